/*
 * Runs the TOOL NeuroPH menu items in menu order on a ten-epoch project. First the scaled
 * training, validation and prediction inputs are exported as ';'-separated files. Then results are
 * restored from files written here in place of NeuroPH's output. A restore maps outputs in 0..1
 * back onto the output interval 10..30 set by makeProject, so 0.25 gives 15 and 0.75 gives 25. nn1
 * is cleared first to show that the training export leaves it unset.
 */
package fenbenex;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import static fenbenex.MenuHelper.fresh;
import static fenbenex.MenuHelper.makeProject;
import static fenbenex.MenuHelper.numbers;
import static fenbenex.MenuHelper.read;
import static fenbenex.MenuHelper.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NeurophMenuTest {

    @Test
    void inputsForNeurophAndRestoresInMenuOrder() throws Exception {
        FENBENEX f = fresh("nmt");
        makeProject(f, "nmt", "10", "1", "aaa");
        FENBENEX.nn1 = null;

        assertEquals("File nmt/aaa_trai_1.csv loaded for training.", run(f, "input_for_training_neuroph"));
        assertNull(FENBENEX.nn1);
        String[] t23 = read("nmt/aaa_trai_23NN.txt").split("\n");
        // There are 25 rows, the 5 x 5 grid of makeProject without its row marked 0.
        assertEquals(25, t23.length);
        // Row 11 is i 2, j 1 of the grid: x1 0.5, x2 0.25, and scaled y (0.5+0.25)/2 = 0.375.
        assertEquals("0.5;0.25;0.375;", t23[11]);

        assertEquals("File nmt/bbb_vali_1.csv loaded for validation.", run(f, "input_for_validation_neuroph"));
        String[] v23 = read("nmt/bbb_vali_23NN.txt").split("\n");
        assertEquals(4, v23.length);
        // Row 1 is bbb's second data row, since its row marked 0 is dropped: x1 0.9, x2 0.6,
        // scaled y 0.75.
        assertEquals("0.9;0.6;0.75;", v23[1]);

        // NeuroPH's results: the scaled inputs, then the computed outputs, decimal commas,
        // CRLF and a trailing ';'.
        Files.writeString(new File("nmt/bbb_vali_34N.txt").toPath(),
                "0,1;0,3;0,25;\r\n0,9;0,6;0,75;\r\n0,4;0,4;0,5;\r\n0,7;0,2;1;\r\n");
        assertEquals("ANN validated using data of nmt/bbb_vali_34N.txt .", run(f, "restore_after_validation_neuroph"));
        String[] v35 = read("nmt/bbb_vali_35.txt").split("\n");
        assertTrue(v35[5].endsWith("#      15.000"), v35[5]);
        assertTrue(v35[6].endsWith("#      25.000"), v35[6]);
        String[] v36 = read("nmt/bbb_vali_36.dat").split("\n");
        double[] d = numbers(v36[4]);
        // In the fourth row the observed y is 10 + 20*(0.7+0.2)/2 = 19, and the restored output 1
        // maps to the top of the interval, 30.
        assertEquals(19.0, d[4]);
        assertEquals(30.0, d[5]);
        assertTrue(new File("nmt/bbb_vali_36.dat_out").exists());

        assertEquals("File nmt/ccc_pred_1.csv loaded for prediction.", run(f, "input_for_prediction_neuroph"));
        assertEquals("0.2;0.2;\n0.8;0.6;\n0.5;0.1;\n", read("nmt/ccc_pred_23NN.txt"));
        // Unlike the validation results above, this file uses decimal points and LF.
        Files.writeString(new File("nmt/ccc_pred_34N.txt").toPath(), "0.2;0.2;0.2\n0.8;0.6;0.7\n0.5;0.1;0\n");
        assertEquals("ANN predicted using data of nmt/ccc_pred_34N.txt .", run(f, "restore_after_prediction_neuroph"));
        String[] p35 = read("nmt/ccc_pred_35.txt").split("\n");
        assertTrue(p35[6].endsWith("#      24.000"), p35[6]);
        String[] p36 = read("nmt/ccc_pred_36.dat").split("\n");
        // An output of 0.2 gives 10 + 20*0.2 = 14, and 0 gives the bottom of the interval, 10.
        assertEquals(14.0, numbers(p36[1])[4]);
        assertEquals(10.0, numbers(p36[3])[4]);
    }
}
