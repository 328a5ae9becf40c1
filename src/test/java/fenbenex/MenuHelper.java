package fenbenex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.assertFalse;

/**
 * Test helper: runs a menu item through actionPerformed, as the menu does, on a thread of its own,
 * and answers the modal dialogs it shows. Needs a display (Xvfb).
 */
class MenuHelper {

    static StringWriter log;

    // A fresh window object and log for each test; the project folder is removed first.
    static FENBENEX fresh(String sName) throws IOException {
        log = new StringWriter();
        FENBENEX.printwriter00 = new PrintWriter(log);
        remove(new File(sName));
        return new FENBENEX(" ", 0, 0, 0);
    }

    static void remove(File f) throws IOException {
        if (f.exists()) {
            Files.walk(f.toPath()).sorted(Comparator.reverseOrder()).map(p -> p.toFile()).forEach(File::delete);
        }
    }

    static Thread menu(FENBENEX f, String sCmd) {
        Thread t = new Thread(() -> f.actionPerformed(new ActionEvent(f, ActionEvent.ACTION_PERFORMED, sCmd)));
        t.start();
        return t;
    }

    static void finish(Thread t) throws InterruptedException {
        t.join(120000);
        assertFalse(t.isAlive(), "menu item still running");
    }

    static JDialog last;

    // The next dialog shown, never the one answered last; given time to enter its modal loop.
    static JDialog dialog() throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && w != last) {
                    Thread.sleep(100);
                    last = (JDialog) w;
                    return last;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog shown");
    }

    static <T> List<T> find(Container c, Class<T> k) {
        List<T> found = new ArrayList<T>();
        for (Component child : c.getComponents()) {
            if (k.isInstance(child)) {
                found.add(k.cast(child));
            } else if (child instanceof Container) {
                found.addAll(find((Container) child, k));
            }
        }
        return found;
    }

    static void close(JDialog d, Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
        for (int i = 0; i < 500 && d.isShowing(); i++) {
            Thread.sleep(10);
        }
    }

    // Reads the text of a message dialog and presses OK.
    static String message() throws Exception {
        JDialog d = dialog();
        JOptionPane p = find(d, JOptionPane.class).get(0);
        String s = String.valueOf(p.getMessage());
        close(d, () -> p.setValue(JOptionPane.OK_OPTION));
        return s;
    }

    // Fills the text fields of a dialog in order (null keeps a field), presses OK and returns
    // what the fields showed before.
    static List<String> answer(String... values) throws Exception {
        JDialog d = dialog();
        JOptionPane p = find(d, JOptionPane.class).get(0);
        List<JTextField> fields = find(d, JTextField.class);
        List<String> shown = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < fields.size(); i++) {
                shown.add(fields.get(i).getText());
                if (i < values.length && values[i] != null) {
                    fields.get(i).setText(values[i]);
                }
            }
        });
        close(d, () -> p.setValue(JOptionPane.OK_OPTION));
        return shown;
    }

    static void choose(File dir) throws Exception {
        JDialog d = dialog();
        JFileChooser c = find(d, JFileChooser.class).get(0);
        close(d, () -> {
            c.setSelectedFile(dir.getAbsoluteFile());
            c.approveSelection();
        });
    }

    // PROJECT > New, answering its dialog in field order: name, comment, info, input, hidden,
    // output, epochs, rate, escape request, escape TNE2, training events, training base,
    // validation events, validation base, iToPredict, prediction events, prediction base.
    static void newProject(FENBENEX f, String... values) throws Exception {
        Thread t = menu(f, "new_project");
        answer(values);
        message();
        message();
        finish(t);
    }

    // A project of 2 inputs (columns 3, 4, both 0..1) and 1 output (column 5, 10..30), with
    // its three data files written as a saved table is: CRLF, a decimal comma, a final line break
    // and one row marked 0 that must be skipped. y = 10 + 20*(x1+x2)/2.
    static void makeProject(FENBENEX f, String sName, String sEpochs, String sToPredict, String sTrain) throws Exception {
        newProject(f, sName, "test", "3", "2", "4", "1", sEpochs, "0.5", "0", "0.001",
                "25", sTrain, "4", "bbb", sToPredict, "3", "ccc");
        Thread t = menu(f, "input_layers");
        answer("3", "0", "D", "x1", "0", "1", "8", "4", "first", "4", "1", "E", "x2", "0", "1", "8", "4", "second");
        finish(t);
        t = menu(f, "output_layers");
        answer("5", "0", "F", "y", "10", "30", "8", "3", "result");
        finish(t);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                sb.append(row(1, i * 0.25, j * 0.25));
                if (i == 2 && j == 2) {
                    sb.append("0;1;skip;9;9;99\r\n");
                }
            }
        }
        csv(sName + "/" + sTrain + ".csv", sb.toString());
        csv(sName + "/bbb.csv", row(1, 0.1, 0.3) + "0;2;skip;9;9;99\r\n" + row(2, 0.9, 0.6) + row(3, 0.4, 0.4) + row(4, 0.7, 0.2));
        csv(sName + "/ccc.csv", row(1, 0.2, 0.2) + row(2, 0.8, 0.6) + row(3, 0.5, 0.1));
    }

    static String row(int iRegime, double x1, double x2) {
        double y = 10 + 20 * (x1 + x2) / 2;
        return ("1;" + iRegime + ";L" + iRegime + ";" + x1 + ";" + x2 + ";" + y).replace('.', ',') + "\r\n";
    }

    static void csv(String sFile, String sRows) throws IOException {
        Files.writeString(new File(sFile).toPath(), "Sign;RegNo;Label;x1;x2;y\r\n" + sRows);
    }

    static String read(String sFile) throws IOException {
        return Files.readString(new File(sFile).toPath());
    }

    // Runs a menu item that ends with one message, and returns the message.
    static String run(FENBENEX f, String sCmd) throws Exception {
        Thread t = menu(f, sCmd);
        String s = message();
        finish(t);
        return s;
    }

    // The numbers of a table row, e.g. of *_vali_26.dat.
    static double[] numbers(String sLine) {
        String[] sss = sLine.trim().split(" +");
        double[] d = new double[sss.length];
        for (int i = 0; i < sss.length; i++) {
            try {
                d[i] = Double.parseDouble(sss[i]);
            } catch (NumberFormatException e) {
                d[i] = Double.NaN;
            }
        }
        return d;
    }
}
