/*
 * Exercises the PROJECT, SHOW and EDIT menus through MenuHelper: each menu item runs on its own
 * thread while the test thread answers its modal dialogs. One test creates a project with New,
 * closes it and opens it again, and expects every parameter back; Save must then rewrite the .pro
 * and .prohh files byte for byte. The other tests check the refusal messages given in the wrong
 * state, and that a failed open leaves no project open while a failed write leaves changes
 * pending. The last test checks that the show and edit dialogs reach the project files. The
 * folders pmt1 to pmt6 are cleared before they are used.
 */
package fenbenex;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

import static fenbenex.MenuHelper.answer;
import static fenbenex.MenuHelper.choose;
import static fenbenex.MenuHelper.finish;
import static fenbenex.MenuHelper.fresh;
import static fenbenex.MenuHelper.menu;
import static fenbenex.MenuHelper.message;
import static fenbenex.MenuHelper.newProject;
import static fenbenex.MenuHelper.read;
import static fenbenex.MenuHelper.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProjectMenuTest {

    /**
     * The chooser is given the project folder, not the .pro file, and exactly one message is
     * expected.
     */
    static void open(FENBENEX f, String sName) throws Exception {
        Thread t = menu(f, "open_project");
        choose(new File(sName));
        assertTrue(message().contains(" is open."));
        finish(t);
    }

    @Test
    void newCloseOpenGivesBackTheSameProject() throws Exception {
        FENBENEX f = fresh("pmt1");
        // These are seventeen answers in the field order listed at MenuHelper.newProject; the
        // 15th, "1", is iToPredict.
        newProject(f, "pmt1", "first", "3", "2", "6", "1", "500", "0.25", "1", "1.0E-8",
                "7", "train", "5", "vali", "1", "4", "pred");
        assertTrue(new File("pmt1/pmt1.pro").exists());
        String sPro = read("pmt1/pmt1.pro");
        String sProhh = read("pmt1/pmt1.prohh");
        // The .pro text holds no backslash, so every stored path has the '/' form asserted below.
        assertFalse(sPro.contains("\\"));

        assertEquals("Project pmt1 closed. ", run(f, "close_project"));
        // Close clears nnpar1, so the values checked after opening can only come from the project
        // files.
        assertEquals(null, FENBENEX.nnpar1);
        open(f, "pmt1");

        NN_PARAMETERS p = FENBENEX.nnpar1;
        assertEquals(500, p.nEpoch);
        assertEquals(0.25, p.dRate);
        assertEquals(1, p.nEscapeRequest);
        assertEquals(1.0E-8, p.dEscapeTNE2);
        assertEquals(7, p.nTrainingEvents);
        assertEquals(6, p.iHiddenLayer);
        assertEquals(1, p.iToPredict);
        // A data file name is the project folder, the base name from the dialog and a fixed
        // suffix, e.g. base "train" gives pmt1/train_trai_1.csv.
        assertEquals("pmt1/train_trai_1.csv", p.sR_Trai_InOut_File1);
        assertEquals("pmt1/train_trai_22inter.txt", p.sW_Trai_InOut_File22inter);
        assertEquals("pmt1/train_training.dat", p.sRW_Training_File5);
        assertEquals("pmt1/train_training.txt", p.sRW_Training_File6);
        assertEquals("pmt1/train_training_temp.dat", p.sRW_Training_File7);
        assertEquals("pmt1/train_training_temp.txt", p.sRW_Training_File8);
        assertEquals("pmt1/vali_vali_22inter.txt", p.sW_Vali_InOut_File22inter);
        assertEquals("pmt1/vali_vali_23N.txt", p.sW_Vali_InOut_File23N);
        assertEquals("pmt1/vali_vali_35.xlsx", p.sW_Vali_XLSX_InOut_File35);
        assertEquals("pmt1/pred_pred_22inter.txt", p.sW_Pred_InOut_File22inter);
        assertEquals("pmt1/pred_pred_23N.txt", p.sW_Pred_In_File23N);
        assertEquals("4444", p.sW_Pred_XLSX_InOut_File35_Sheet);
        assertEquals(3, p.iInfoLayer);
        // The layers were never edited in this test, so these are the values that New fills in by
        // itself.
        assertEquals(4, p.iInp_ColumnNumber[1]);
        assertEquals("P1", p.sInp_UserPar[1]);
        assertEquals(10000.0, p.dOut_IntervalTo[0]);

        // Save of a changed project writes what Open reads back, info rows included.
        f.bCurrentProjectSaved = false;
        // No edit was made, so clearing the flag by hand is what makes Save write; without it,
        // Save answers as it does at the second call below.
        assertEquals("Changes in project pmt1 saved. ", run(f, "save_project"));
        assertEquals(sPro, read("pmt1/pmt1.pro"));
        assertEquals(sProhh, read("pmt1/pmt1.prohh"));
        assertEquals("No changes to save ... ", run(f, "save_project"));

        // Clone as... is handled like Close.
        assertEquals("Project pmt1 closed. ", run(f, "clone_project"));
        // Clone left no project open, so both Close and Save refuse.
        assertEquals("No open project.  ", run(f, "close_project"));
        assertEquals("No project, no save ...  New project first...", run(f, "save_project"));
    }

    @Test
    void refusalsWhileAProjectIsOpenOrNamed() throws Exception {
        FENBENEX f = fresh("pmt2");
        Thread t = menu(f, "new_project");
        // An empty task name in the first field ends New after one message, where a full New shows
        // two.
        answer("");
        assertEquals("Task name is absent.  ", message());
        finish(t);

        newProject(f, "pmt2", "second");
        assertEquals("Close current project pmt2 before Exit.", run(f, "exit"));
        assertEquals("Project is open. pmt2Please close first.", run(f, "open_project"));
        assertEquals("Close current project pmt2 before creating a new one.", run(f, "new_project"));
        run(f, "close_project");

        FENBENEX g = fresh("pmt3");
        newProject(g, "pmt3");
        run(g, "close_project");
        Thread t2 = menu(g, "new_project");
        // For a name whose folder already exists there are two messages; the first is read and
        // dropped, and the second is the refusal.
        answer("pmt3");
        message();
        assertEquals("Project pmt3 exist. Use Clone.", message());
        finish(t2);
        // The refused New leaves no project open, so Save does not write over pmt3.
        assertEquals("No project, no save ...  New project first...", run(g, "save_project"));
    }

    @Test
    void failedOpenOrEditWriteIsNotTakenForDone() throws Exception {
        FENBENEX f = fresh("pmt5");
        // The folder holds a .pro file that is not a project, so Open must fail and name the
        // absolute path.
        new File("pmt5").mkdir();
        MenuHelper.csv("pmt5/pmt5.pro", "not a project\n");
        Thread t = menu(f, "open_project");
        choose(new File("pmt5"));
        assertEquals("No project  " + new File("pmt5").getAbsolutePath() + " to open.", message());
        finish(t);
        // Save shows that the failed open left no project open.
        assertEquals("No project, no save ...  New project first...", run(f, "save_project"));

        // The layer file cannot be written once the project folder is gone: changes stay pending.
        MenuHelper.remove(new File("pmt6"));
        newProject(f, "pmt6");
        // New writes pmt6, and then the folder is deleted under the open project, so the layer
        // file cannot be written.
        MenuHelper.remove(new File("pmt6"));
        t = menu(f, "output_layers");
        // Only the first field, the output column, is changed.
        answer("7");
        finish(t);
        // Show refuses while changes are pending, which proves the failed write did not mark them
        // as saved.
        assertEquals("Save changes first.   ", run(f, "show_project"));
    }

    @Test
    void showViewsAndEditDialogsReachTheProjectFiles() throws Exception {
        FENBENEX f = fresh("pmt4");
        assertEquals("No project, no show ...  New project first...", run(f, "show_project"));
        // Only the first ten answers are given, so the base names keep the aaa, bbb and ccc that
        // the show dialogs report below.
        newProject(f, "pmt4", "fourth", "3", "2", "10", "1", "100", "0.01", "0", "1.0E-8");

        Thread t = menu(f, "show_project");
        // Called with no values, answer only reads the fields; these are the six general fields in
        // order.
        assertEquals(List.of("pmt4", "fourth", "3", "2", "10", "1"), answer());
        finish(t);
        t = menu(f, "show_project_training");
        List<String> shown = answer();
        finish(t);
        // Field 3 of the training view holds the escape TNE2 as typed; fields 11 and 12 hold the
        // error history file and the saved training file.
        assertEquals("1.0E-8", shown.get(3));
        assertEquals("pmt4/aaa_trai_4_net_er.dat", shown.get(11));
        assertEquals("pmt4/aaa_training.dat", shown.get(12));
        t = menu(f, "show_project_validation");
        assertEquals("pmt4/bbb_vali_1.csv", answer().get(2));
        finish(t);
        t = menu(f, "show_project_prediction");
        assertEquals("pmt4/ccc_pred_1.csv", answer().get(3));
        finish(t);
        t = menu(f, "show_info");
        assertEquals(18, answer().size());
        finish(t);
        t = menu(f, "show_input_str");
        // Field 3 is the first input's user parameter, P0 by default; the output's default is R0.
        assertEquals("P0", answer().get(3));
        finish(t);
        t = menu(f, "show_output_str");
        assertEquals("R0", answer().get(3));
        finish(t);

        t = menu(f, "input_layers");
        // There are nine fields for each of the two inputs. The 4th is the user parameter and the
        // 5th and 6th the interval, which is why "mass" and 9 read back below.
        answer("5", "1", "XY", "speed", "2", "8", "8", "2", "fast", "6", "0", "XZ", "mass", "1", "9", "8", "2", "heavy");
        finish(t);
        t = menu(f, "output_layers");
        answer("7", "0", "YY", "power", "0", "50", "9", "3", "watts");
        finish(t);
        t = menu(f, "training_parameters");
        // The four fields are epochs, rate, escape request and escape TNE2.
        answer("4321", "0.125", "1", "2.5E-9");
        finish(t);
        // The edits reach .prohh and .pro without any Save.
        assertTrue(read("pmt4/pmt4.prohh").contains("speed"));
        assertTrue(read("pmt4/pmt4.prohh").contains("watts"));
        assertTrue(read("pmt4/pmt4.pro").contains("4321"));

        run(f, "close_project");
        // Reopening reads the edited values back from the files into nnpar1.
        Thread t2 = menu(f, "open_project");
        choose(new File("pmt4"));
        message();
        finish(t2);
        NN_PARAMETERS p = FENBENEX.nnpar1;
        assertEquals(4321, p.nEpoch);
        assertEquals(0.125, p.dRate);
        assertEquals(2.5E-9, p.dEscapeTNE2);
        assertEquals("mass", p.sInp_UserPar[1]);
        assertEquals(9.0, p.dInp_IntervalTo[1]);
        assertEquals(50.0, p.dOut_IntervalTo[0]);

        // About opens with the first sentence held in INFORMATION.
        assertTrue(run(f, "about").startsWith(new INFORMATION().senten1[0][0]));
    }
}
