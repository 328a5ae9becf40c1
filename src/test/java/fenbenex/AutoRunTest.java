/*
 * Tests the automated regime, which is FENBENEX.main with the arguments "2" and a project name, on
 * a project that MenuHelper has built and closed through the menus. Each test first removes the
 * project folder with fresh, so files left by an earlier run cannot make an existence check pass.
 * The checks cover the tables written into the project folder, how accurate the validation is, and
 * the files fenbenex.out and fenbenex.chk in the working directory.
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

class AutoRunTest {

    @Test
    void automatedRunWritesEveryTableAndTheResultsFile() throws Exception {
        FENBENEX f = fresh("amt");
        makeProject(f, "amt", "100000", "1", "aaa");
        // Closing first leaves the project only in its folder, and main gets nothing but the name.
        run(f, "close_project");

        FENBENEX.main(new String[] {"2", "amt"});

        for (String s : new String[] {"aaa_trai_21.txt", "aaa_trai_22inter.txt", "aaa_trai_23NN.txt", "aaa_training.dat",
                "bbb_vali_23N.txt", "bbb_vali_24N.txt", "bbb_vali_25.txt", "ccc_pred_23N.txt", "ccc_pred_24N.txt",
                "ccc_pred_25.txt", "ccc_pred_26.dat"}) {
            assertTrue(new File("amt/" + s).exists(), s);
        }
        String[] lines = read("amt/bbb_vali_26.dat").split("\n");
        for (int i = 1; i < lines.length; i++) {
            double[] d = numbers(lines[i]);
            // The bound of RunMenuTest, which trains the same network on the same data.
            assertEquals(d[4], d[5], 3.0, lines[i]);
        }
        String sOut = read("fenbenex.out");
        assertTrue(sOut.contains("Input data for training : aaa"), sOut);
        assertTrue(sOut.contains("Input data for Validation : bbb"), sOut);
        assertTrue(sOut.contains("Input data for Prediction : ccc"), sOut);
        assertTrue(sOut.contains("Job cpu time:  0 days 0 hours"), sOut);
        assertTrue(read("fenbenex.chk").contains("second regime (automated), project = amt"));
    }

    @Test
    void noPredictionWhenStopped() throws Exception {
        FENBENEX f = fresh("amt0");
        // An iToPredict of "0" makes the run validate but write no prediction table.
        makeProject(f, "amt0", "100", "0", "aaa");
        run(f, "close_project");

        FENBENEX.main(new String[] {"2", "amt0"});

        assertTrue(new File("amt0/bbb_vali_26.dat").exists());
        assertFalse(new File("amt0/ccc_pred_21.txt").exists());
        assertTrue(read("fenbenex.out").contains("Job cpu time"));
    }

    @Test
    void aMissingProjectEndsTheRunWithoutTables() throws Exception {
        fresh("amt_none");
        FENBENEX.main(new String[] {"2", "amt_none"});
        // With no project folder, main creates none and leaves fenbenex.out empty.
        assertFalse(new File("amt_none").exists());
        assertEquals("", read("fenbenex.out"));
    }
}
