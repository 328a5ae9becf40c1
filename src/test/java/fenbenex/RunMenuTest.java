/*
 * Drives the RUN menu items on projects built by makeProject, whose data follow y = 10 +
 * 20*(x1+x2)/2 with y scaled from 10..30. The first test runs every item in menu order. It checks
 * the tables each item writes and how close the trained network comes, and that Load Training
 * brings back the same network. The other tests check that a second Input for Training with its
 * own base name copies the new data again, and that an early stop by escape TNE2 ends the error
 * history at the stopping epoch.
 */
package fenbenex;

import java.io.File;

import org.junit.jupiter.api.Test;

import static fenbenex.MenuHelper.fresh;
import static fenbenex.MenuHelper.makeProject;
import static fenbenex.MenuHelper.numbers;
import static fenbenex.MenuHelper.read;
import static fenbenex.MenuHelper.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RunMenuTest {

    @Test
    void allRunItemsInMenuOrder() throws Exception {
        FENBENEX f = fresh("rmt");
        makeProject(f, "rmt", "100000", "1", "aaa");

        assertEquals("File rmt/aaa_trai_1.csv loaded for training.", run(f, "input_for_training"));
        String[] rows = read("rmt/aaa_trai_21.txt").split("\n");
        // This is 25 data rows plus 6 and 1 other lines; keeping the row marked 0 would make it
        // 33.
        assertEquals(6 + 25 + 1, rows.length);
        assertFalse(read("rmt/aaa_trai_21.txt").contains("skip"));
        assertTrue(new File("rmt/aaa_trai_22.txt").exists());
        assertTrue(read("rmt/aaa_trai_22inter.txt").contains("Training,  iOutputLayer = 1"));
        assertTrue(read("rmt/aaa_trai_23N.txt").contains(" 0.5000"));
        // The first two rows are the grid points (0, 0) and (0, 0.25), with scaled y 0 and 0.125.
        assertTrue(read("rmt/aaa_trai_23NN.txt").startsWith("0.0;0.0;0.0;\n0.0;0.25;0.125;\n"));
        // MenuHelper.log captures printwriter00, which fresh redirects; this line holds the output
        // interval 10.0 to 30.0.
        assertTrue(MenuHelper.log.toString().contains("0  #  10.0  30.0  #  10.0  0.05"));

        // There are 100000 epochs, from makeProject, and the message names the saved training
        // file.
        assertTrue(run(f, "training").contains("rmt/aaa_training.dat"));
        assertTrue(new File("rmt/aaa_trai_4_net_er.dat").length() > 0);
        // The saved training starts with the input count in the form that extractInt reads back.
        assertTrue(read("rmt/aaa_training.dat").startsWith("2    iInput"));
        assertTrue(read("rmt/aaa_training.txt").contains("EpochsTotal = 100000"));

        assertEquals("File rmt/bbb_vali_1.csv loaded for validation.", run(f, "input_for_validation"));
        // There are four rows, because bbb's row marked 0 is dropped.
        assertEquals(4, read("rmt/bbb_vali_23NN.txt").split("\n").length);
        assertTrue(new File("rmt/bbb_vali_21.txt").exists() && new File("rmt/bbb_vali_22.txt").exists());
        assertTrue(new File("rmt/bbb_vali_23N.txt").exists());

        run(f, "validation");
        assertTrue(new File("rmt/bbb_vali_24N.txt").exists() && new File("rmt/bbb_vali_25.txt").exists());
        String s26 = read("rmt/bbb_vali_26.dat");
        String[] lines = s26.split("\n");
        // One header line and four data rows.
        assertEquals(5, lines.length);
        for (int i = 1; i < 5; i++) {
            double[] d = numbers(lines[i]);
            // RolNo, RegNo and Label (one word here), x1, x2, observed y, computed y*. Training is
            // random: over 8000 trainings the worst row was 1.13 off here and 1.43 off at x1 0.8,
            // x2 0.6; a broken dsigmoid puts a row 6 or more off.
            assertEquals(d[4], d[5], 3.0, lines[i]);
        }
        // Row 2 has x1 0.9 and x2 0.6, so its observed y is 10 + 20*0.75 = 25.
        assertEquals(25.0, numbers(lines[2])[4], 1e-9);
        assertTrue(new File("rmt/bbb_vali_26.dat_out").exists());

        // A fresh Input_for_Training makes a new network; Load Training brings the trained one
        // back, and Validation gives the same outputs again.
        run(f, "input_for_training");
        assertEquals("Training loaded from file rmt/aaa_training.dat .", run(f, "load_training"));
        run(f, "input_for_validation");
        run(f, "validation");
        // The text is identical, so the reloaded weights reproduce every output to the printed
        // digits.
        assertEquals(s26, read("rmt/bbb_vali_26.dat"));

        assertEquals("File rmt/ccc_pred_1.csv loaded for prediction.", run(f, "input_for_prediction"));
        assertTrue(new File("rmt/ccc_pred_21.txt").exists() && new File("rmt/ccc_pred_22.txt").exists());
        assertTrue(read("rmt/ccc_pred_23N.txt").contains(" 0.8000"));
        assertEquals("ANN predicted using data of rmt/ccc_pred_23N.txt .", run(f, "prediction"));
        assertTrue(new File("rmt/ccc_pred_24N.txt").exists() && new File("rmt/ccc_pred_25.txt").exists());
        String[] p26 = read("rmt/ccc_pred_26.dat").split("\n");
        // One header line and three data rows.
        assertEquals(4, p26.length);
        // x1 0.8, x2 0.6 gives y 24
        assertEquals(24.0, numbers(p26[2])[4], 3.0);
    }

    @Test
    void secondRunWithOwnBaseNamesCopiesAgain() throws Exception {
        FENBENEX f = fresh("rmt2");
        // Ten epochs and no prediction are enough here; the base name mytrain gives files named
        // mytrain_trai_*.
        makeProject(f, "rmt2", "10", "0", "mytrain");
        run(f, "input_for_training");
        // The source is replaced by one row of regime 7, and the second load must copy it over the
        // earlier mytrain_trai_1.csv.
        MenuHelper.csv("rmt2/mytrain.csv", MenuHelper.row(7, 0.5, 0.5));
        assertEquals("File rmt2/mytrain_trai_1.csv loaded for training.", run(f, "input_for_training"));
        assertTrue(read("rmt2/mytrain_trai_1.csv").contains("1;7;L7"));
        assertTrue(new File("rmt2/mytrain_trai_23NN.txt").exists());
    }

    @Test
    void earlyStopEndsTheErrorHistoryWithoutOverwritingIt() throws Exception {
        FENBENEX f = fresh("rmt3");
        makeProject(f, "rmt3", "1000000", "0", "aaa");
        Thread t = MenuHelper.menu(f, "training_parameters");
        // The nulls keep one million epochs, while escape request 1 with TNE2 1.0E-4 lets training
        // stop early.
        MenuHelper.answer(null, null, "1", "1.0E-4");
        MenuHelper.finish(t);
        run(f, "input_for_training");
        run(f, "training");
        String[] lines = read("rmt3/aaa_trai_4_net_er.dat").split("\n");
        for (String sLine : lines) {
            // Each history line holds two numbers, an epoch and an error, and neither is negative.
            assertEquals(2, numbers(sLine).length, sLine);
            assertTrue(numbers(sLine)[0] >= 0 && numbers(sLine)[1] >= 0, sLine);
        }
        double[] stop = numbers(lines[lines.length - 1]);
        // The last line is the stop: its error is under the escape bound, and the summary gives
        // the same epoch.
        assertTrue(stop[1] < 1.0E-4);
        assertTrue(read("rmt3/aaa_training.txt").contains("N of epochs = " + (int) stop[0]));
    }
}
