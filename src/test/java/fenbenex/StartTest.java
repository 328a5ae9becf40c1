/*
 * Checks how FENBENEX.main starts and tests the network beneath it. Without arguments main prints
 * its usage, and with "1" it shows the window with six menus. NEURAL_NETWORK is trained directly
 * on a 6 x 6 grid to learn the mean of its two inputs. Weights saved by trainingMatrices and read
 * by loadMatrices must give identical predictions. The last test checks that each line of the
 * error report is the mean of ten samples; a rate of 0 keeps every sample equal.
 */
package fenbenex;

import java.awt.Menu;
import java.awt.MenuBar;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest {

    @Test
    void noArgumentPrintsUsage() throws Exception {
        // System.out is restored in finally, so a failing main cannot leave later tests printing
        // into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            FENBENEX.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String s = bytes.toString();
        assertTrue(s.contains("java -jar fenbenex.jar   1"), s);
        assertTrue(s.contains("java -jar fenbenex.jar   2   T02"), s);
    }

    @Test
    void oneShowsTheWindowWithSixMenus() throws Exception {
        FENBENEX.main(new String[] {"1"});
        try {
            assertTrue(FENBENEX.myFrame1.isShowing());
            assertEquals(FENBENEX.sEtiquette, FENBENEX.myFrame1.getTitle());
            MenuBar bar = FENBENEX.myFrame1.getMenuBar();
            List<String> labels = new ArrayList<String>();
            for (int i = 0; i < bar.getMenuCount(); i++) {
                Menu m = bar.getMenu(i);
                labels.add(m.getLabel());
            }
            assertEquals(List.of("PROJECT", "SHOW", "EDIT", "RUN", "TOOL NeuroPH", "HELP"), labels);
        } finally {
            // The window is disposed even when a check fails.
            FENBENEX.myFrame1.dispose();
        }
    }

    @Test
    void networkLearnsAndReloadsTheSameWeights() throws Exception {
        NN_PARAMETERS nnpar = new NN_PARAMETERS();
        nnpar.nEpoch = 200000;
        // Only the files that fit1 writes are named here; the other parameters keep their
        // NN_PARAMETERS values.
        nnpar.sR_Trai_Out_TotalNetEr = "start_net_er.dat";
        nnpar.sRW_Training_File7 = "start_temp.dat";
        nnpar.sRW_Training_File8 = "start_temp.txt";
        double[][] X = new double[36][2];
        double[][] Y = new double[36][1];
        for (int i = 0; i < 36; i++) {
            // i / 6 and i % 6 step each input through 0.1, 0.26 ... 0.9 in steps of 0.16; Y is
            // their mean, so it stays inside the 0..1 range of a sigmoid output.
            X[i][0] = 0.1 + 0.16 * (i / 6);
            X[i][1] = 0.1 + 0.16 * (i % 6);
            Y[i][0] = (X[i][0] + X[i][1]) / 2;
        }
        // The network has 2 inputs, 4 hidden nodes, 1 output and a rate of 0.5.
        NEURAL_NETWORK nn = new NEURAL_NETWORK("nn", 2, 4, 1, 0.5, 0, 0.0);
        nn.fit1(X, Y, nnpar, new PrintWriter(new StringWriter()));
        // Training is random: over 4700 trainings the mean row error stayed below 0.019,
        // while a broken dsigmoid leaves it above 0.18.
        double dSum = 0.0;
        for (int i = 0; i < 36; i++) {
            dSum += Math.abs(Y[i][0] - nn.predict(X[i]).get(0));
        }
        assertTrue(dSum / 36 < 0.03, "mean row error " + dSum / 36);

        nn.trainingMatrices("start_training.dat");
        NEURAL_NETWORK nn2 = new NEURAL_NETWORK("nn2", 2, 4, 1, 0.5, 0, 0.0);
        try (BufferedReader br = new BufferedReader(new FileReader("start_training.dat"))) {
            nn2.loadMatrices(br, new PrintWriter(new StringWriter()));
        }
        for (int i = 0; i < 36; i++) {
            // The lists are compared element by element with equals, so the predictions must match
            // exactly, not within a tolerance.
            assertEquals(nn.predict(X[i]), nn2.predict(X[i]));
        }
    }

    @Test
    void errorReportIsTheMeanOfItsTenSamples() throws Exception {
        NN_PARAMETERS nnpar = new NN_PARAMETERS();
        nnpar.nEpoch = 30;
        nnpar.sR_Trai_Out_TotalNetEr = "start_report.dat";
        nnpar.sRW_Training_File7 = "start_temp.dat";
        nnpar.sRW_Training_File8 = "start_temp.txt";
        // The report file is removed first, since all of its lines are read back below.
        Files.deleteIfExists(Path.of("start_report.dat"));
        // Rate 0 keeps the weights, so each of the one row's samples has the same error.
        double[][] X = {{0.2, 0.7}};
        double[][] Y = {{0.9}};
        NEURAL_NETWORK nn = new NEURAL_NETWORK("nn", 2, 3, 1, 0.0, 0, 0.0);
        nn.fit1(X, Y, nnpar, new PrintWriter(new StringWriter()));
        double d = Math.pow(Y[0][0] - nn.predict(X[0]).get(0), 2);
        List<String> lines = Files.readAllLines(Path.of("start_report.dat"));
        // With 30 epochs the reports come at epochs 9, 19 and 29, the last epoch of each ten.
        assertEquals(List.of("9", "19", "29"), lines.stream().map(s -> s.split(" +")[0]).toList());
        for (String sLine : lines) {
            // Every sample has the error (0.9 - output)^2, so their mean equals it up to rounding.
            assertEquals(d, Double.parseDouble(sLine.split(" +")[1]), 1e-12, sLine);
        }
    }
}
