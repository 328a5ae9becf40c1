/*
 * Manages a neural network project stored as a folder with two text files: a .pro file of scalar
 * settings and data-file paths, and a .prohh file of per-column tables for the info, input and
 * output layers. Both files are loaded into the shared static NN_PARAMETERS object nnpar1. With
 * one command-line argument, main builds an AWT menu frame; its clicks reach actionPerformed,
 * which turns the action command into a number through command() and runs the matching project,
 * edit, show or run step. With two arguments, auto() opens the named folder and runs the run steps
 * in menu order with no dialog. In the graphical regime, project state lives in the boolean flags
 * of the frame instance, and those flags decide which menu items act. Loading keeps a fixed order:
 * read .pro for the counts, size the arrays, read .prohh, then derive the save paths.
 */
package fenbenex;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Scanner;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FENBENEX
        extends Frame implements ActionListener {

      private static final long serialVersionUID = 1L;

      /**
       * Used as the frame title, at the start of the usage text, and in the header that main
       * writes to fenbenex.chk.
       */
      static String sEtiquette = "V A L L U M  -  0 1";

      // Static variables used in static methods: "main", "grafika", "auto".

      static FENBENEX myFrame1 = null;
      /**
       * Built in main before grafika, which reads the main window's location and size from it; it
       * must exist before grafika runs.
       */
      static LANDSCAPE lan1 = null;                          // Program landscape, display parameters.
      /**
       * Its tables sItem_1_*, sItemTab2, senten1 and sExten_* supply the dialog labels, the
       * message halves that wrap a name or path, and the extensions appended to data-file base
       * names.
       */
      static INFORMATION info1 = new INFORMATION();          // Program information.
      /**
       * Stays null until New, Open or auto() creates it, and Close sets it back to null. Methods
       * that read it therefore need an open project, or they throw NullPointerException.
       */
      static NN_PARAMETERS nnpar1 = null;                    // Project and neural network parameters.

      // boolean positions

      boolean bProjectName = false;
      /**
       * These flags are instance fields, so the menu handler uses those of myFrame1, while
       * vanduo1, which auto() uses, keeps its own copies that stay false. bProjectDirectory
       * becomes true once New has made the folder or Open has picked one. Together with
       * bCurrentProject, bProjectName and bCurrentProjectSaved it blocks Open until Close clears
       * all four.
       */
      boolean bProjectDirectory = false;
      /**
       * True while a project is open. New and Exit refuse to act while it is true. The edit items
       * and the table views refuse to act while it is false.
       */
      boolean bCurrentProject = false;
      /**
       * Chooses how both layer editors prefill their fields: from the current arrays when true, or
       * from fixed placeholder rows when false. New clears it, Open sets it, and OK in either
       * editor sets it.
       */
      boolean bCurrentProjectData1 = false;
      boolean bCurrentProjectData2 = false;
      /**
       * True when the project files on disk hold the current values. Save writes only while it is
       * false, and the four Show Project views need it true.
       */
      boolean bCurrentProjectSaved = false;

      // Helper objects

      static FENBENEX vanduo1 = new FENBENEX(" ", 0, 0, 0);
      /**
       * Takes nnpar1 in each of its steps and reads or fills its event arrays. The run steps below
       * call it in a fixed order, and the NeuroPH restores call it as well.
       */
      static AGNIS liepsna1 = new AGNIS();
      /**
       * Supplies predict_output_vali and predict_output_pred, which take nnpar1 and nn1, plus the
       * closing final_output and how_long used by auto(). It also owns the static start time that
       * auto() formats.
       */
      static SOLAR spheric1 = new SOLAR();
      /**
       * Built from the layer counts, rate and escape values only by the Input_for_Training menu
       * item or by auto(). Training, Load Training, Validation and Prediction all need it to
       * exist.
       */
      static NEURAL_NETWORK nn1 = null;
      static SERVICE copy1 = new SERVICE();

      // I/O files

      static FileWriter file00 = null;
      /**
       * printwriter00 writes fenbenex.chk and is the log passed to project reading and input
       * steps.
       */
      static PrintWriter printwriter00 = null;
      /**
       * The file11/printwriter11 pair writes fenbenex.out. It is opened in main, and auto() passes
       * it to final_output and how_long.
       */
      static FileWriter file11 = null;
      static PrintWriter printwriter11 = null;
      /**
       * The file22/printwriter22 pair writes fenbenex.log. training_32 uses a local writer of the
       * same name for the total error file instead of this one.
       */
      static FileWriter file22 = null;
      static PrintWriter printwriter22 = null;

      /**
       * The body is empty, so the title and numbers passed in have no effect. grafika sets the
       * title, location and size on myFrame1 afterwards.
       */
      public FENBENEX(String title, int x, int y, int z) {
      }

      /**
       * Derives the task directory and the four project file names from the stored task name.
       * Example: name proj gives sTaskDirectory proj/, the bare names proj.pro and proj.prohh, and
       * the folder-qualified proj/proj.pro and proj/proj.prohh.
       */
      void all_file_names_2() {
            String sDir1, s21, s22, s31, s32;
            // filter2 trims stray characters off both ends of the name before it is used as a
            // folder name.
            sDir1 = filter2(nnpar1.sTaskNameAndDirectory);
            // Uses a slash, as set_project_values_1 does.
            nnpar1.sTaskDirectory = sDir1 + "/";
            s21 = sDir1 + ".pro";
            s31 = sDir1 + "/" + s21;
            s22 = sDir1 + ".prohh";
            s32 = sDir1 + "/" + s22;
            // The bare names serve create_project_file_2, which resolves them inside the new
            // folder. The folder-qualified File2 names are what save_project_file_2 and
            // save_project_file_hh2 open, relative to the working directory.
            nnpar1.sCurrentProjectFile1 = filter2(s21);
            nnpar1.sCurrentProjectFilehh1 = filter2(s22);
            nnpar1.sCurrentProjectFile2 = filter2(s31);
            nnpar1.sCurrentProjectFilehh2 = filter2(s32);
            return;
      }

      boolean create_project_file_2() {

          /*   1. The directory nnpar1.sTaskNameAndDirectory is created.
               2. The project files (.pro, .prohh) are created in that directory.
               Returns false if the directory could not be created.
         */

        boolean bSuccess = false;

        // USES nnpar1.sTaskNameAndDirectory

        File fDir1 = new File(nnpar1.sTaskNameAndDirectory);
        // mkdir creates only the last path element, so it returns false when the folder already
        // exists or its parent is missing. New reports either case with senten1[4] and drops the
        // project.
        bSuccess = fDir1.mkdir();
        if (bSuccess) {
            // Directory nnpar1.sTaskNameAndDirectory successfully created.
            // Now create files (1),(1hh) within fDir1 directory.
            // USES nnpar1.sCurrentProjectFile1,  nnpar1.sCurrentProjectFilehh1
            File newFile1 = new File(fDir1, nnpar1.sCurrentProjectFile1);
            // Example: folder proj gives proj/proj.pro and proj/proj.prohh, both empty until the
            // save methods fill them.
            File newFile2 = new File(fDir1, nnpar1.sCurrentProjectFilehh1);
            try {
                // createNewFile returns false, without an exception, when the file already exists.
                // Its results are overwritten here and do not change the method's return value.
                bSuccess = newFile1.createNewFile();
                bSuccess = newFile2.createNewFile();
            } catch (IOException e) {
                // An IOException here is only printed, and true is still returned once the folder
                // exists. New then writes both files through the save methods, which create them
                // if needed.
                e.printStackTrace();
            }
        } else {
            // Directory  nnpar1.sTaskNameAndDirectory already exists or was not created for an unknown reason.
            return false;
        }
        return true;
    }       //  create_project_file_2

     /**
      * Fills the input and output table rows with placeholder values in arrays that
      * memory_allocation has already sized. The info table is not touched, so its numbers stay 0
      * and its strings stay null.
      */
     void data_initialization() {

         for(int i1=0; i1 < nnpar1.iInputLayer; i1++) {
            // Example with two inputs: rows 0 and 1 get columns 3 and 4, order numbers 0 and 1,
            // names P0 and P1, intervals 0.001 to 10000, and precisions 6 and 3.
            nnpar1.iInp_ColumnNumber[i1]=3+i1;
            nnpar1.iInp_OrderNumber[i1]=i1;
            nnpar1.sInp_ColumnABC[i1]="DEF";
            nnpar1.sInp_UserPar[i1]="P"+String.valueOf(i1);
            nnpar1.dInp_IntervalFrom[i1]=0.001;
            nnpar1.dInp_IntervalTo[i1]=10000;
            nnpar1.iInp_Precision1[i1]=6;
            nnpar1.iInp_Precision2[i1]=3;
            nnpar1.sInp_Description[i1]="comment"+String.valueOf(i1);
         }
         for(int j=0; j < nnpar1.iOutputLayer; j++) {
            // Output columns start at 10, and descriptions count from comment10. Four outputs
            // therefore become columns 10 to 13, named R0 to R3, with descriptions comment10 to
            // comment13.
            nnpar1.iOut_ColumnNumber[j]=10+j;
            nnpar1.iOut_OrderNumber[j]=j;
            nnpar1.sOut_ColumnABC[j]="DEF";
            nnpar1.sOut_UserPar[j]="R"+String.valueOf(j);
            nnpar1.dOut_IntervalFrom[j]=0.001;
            nnpar1.dOut_IntervalTo[j]=10000;
            nnpar1.iOut_Precision1[j]=6;
            nnpar1.iOut_Precision2[j]=3;
            nnpar1.sOut_Description[j]="comment"+String.valueOf(10+j);
         }
     }           // data_initialization

    // String parsing helpers

    String extractString(String sss) {
        // Returns the first word of a line. Leading spaces and tabs are skipped, characters are
        // collected until the next space, and tabs inside the word are dropped. Example: two
        // spaces, 12, a tab, 3, then " rest" gives 123. An empty or blank line gives "". Only this
        // word survives, so a .pro value written as "Any comment..." is read back as "Any".
        String s1 = "";
        boolean b1 = false;
        int i;
        char c;
        int iSize = sss.length();
        for (i = 0; i < iSize; i++) {
            c = sss.charAt(i);
            if (!b1) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b1 = true;
                    s1 = s1 + c;
                }
            } else if (b1) {
                // Only a space ends the word. A tab is skipped and does not split it.
                if (c == ' ') {
                    return s1;
                } else if (c == '	') {
                    continue;
                } else {
                    s1 = s1 + c;
                }
            }
        }
        return s1;
    }      // extractString

    /**
     * Throws NumberFormatException when the first word is not an integer, and that includes the ""
     * returned for a blank line.
     */
    int extractInt(String s1) {
        return Integer.parseInt(extractString(s1));
    }

    /**
     * Double.parseDouble accepts forms such as 1e-3 but not a decimal comma. The .prohh reader
     * passes its interval values through filter4 before parsing for that reason.
     */
    double extractDouble(String s1) {
        return Double.parseDouble(extractString(s1));
    }

    /**
     * Splits a line into its first six space-separated words, using the same rules as
     * extractString. Each flag pair bN1 and bN2 marks word N as started and ended. Missing words
     * stay "". Anything after the sixth word is ignored, so a multi-word description keeps only
     * its first word. Example: "3 0 DEF P0 6 two words" gives 3, 0, DEF, P0, 6 and two.
     */
    SEXTA extract6(String sss) {
        SEXTA t1 = new SEXTA();
        int i;
        char c;
        String ss1 = "", ss2 = "", ss3 = "", ss4 = "", ss5 = "", ss6 = "";
        boolean b11 = false, b21 = false, b31 = false, b41 = false, b51 = false, b61 = false;
        boolean b12 = false, b22 = false, b32 = false, b42 = false, b52 = false, b62 = false;
        int iSize = sss.length();
        for (i = 0; i < iSize; i++) {
            c = sss.charAt(i);
            if (!b11 && !b12) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b11 = true;
                    ss1 = ss1 + c;
                }
            } else if (b11 && !b12) {
                // A space closes word 1. The next branch then skips any further spaces or tabs
                // until word 2 begins, so runs of blanks count as a single separator.
                if (c == ' ') {
                    b12 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss1 = ss1 + c;
                }
            } else if (b12 && !b21) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b21 = true;
                    ss2 = ss2 + c;
                }
            } else if (b21 && !b22) {
                if (c == ' ') {
                    b22 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss2 = ss2 + c;
                }
            } else if (b22 && !b31) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b31 = true;
                    ss3 = ss3 + c;
                }
            } else if (b31 && !b32) {
                if (c == ' ') {
                    b32 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss3 = ss3 + c;
                }
            } else if (b32 && !b41) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b41 = true;
                    ss4 = ss4 + c;
                }
            } else if (b41 && !b42) {
                if (c == ' ') {
                    b42 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss4 = ss4 + c;
                }
            } else if (b42 && !b51) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b51 = true;
                    ss5 = ss5 + c;
                }
            } else if (b51 && !b52) {
                if (c == ' ') {
                    b52 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss5 = ss5 + c;
                }
            } else if (b52 && !b61) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b61 = true;
                    ss6 = ss6 + c;
                }
            } else if (b61 && !b62) {
                if (c == ' ') {
                    b62 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss6 = ss6 + c;
                }
            }
        }
        // Words are stored in reading order, and open_project_file_2hh reads index 0 as the column
        // number and index 5 as the description.
        t1.sss[0] = ss1;
        t1.sss[1] = ss2;
        t1.sss[2] = ss3;
        t1.sss[3] = ss4;
        t1.sss[4] = ss5;
        t1.sss[5] = ss6;
        return t1;
    }     //  extract6

    /**
     * The nine-word form of extract6, used for input and output table rows. The words are read as:
     * column number, order number, column letters, name, interval start, interval end, two
     * precisions, and a one-word description.
     */
    NONA extract9(String sss) {
        NONA t1 = new NONA();
        int i;
        char c;
        String ss1 = "", ss2 = "", ss3 = "", ss4 = "", ss5 = "", ss6 = "", ss7 = "", ss8 = "", ss9 = "";
        boolean b11 = false, b21 = false, b31 = false, b41 = false, b51 = false, b61 = false, b71 = false, b81 = false, b91 = false;
        boolean b12 = false, b22 = false, b32 = false, b42 = false, b52 = false, b62 = false, b72 = false, b82 = false, b92 = false;
        int iSize = sss.length();
        for (i = 0; i < iSize; i++) {
            c = sss.charAt(i);
            if (!b11 && !b12) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b11 = true;
                    ss1 = ss1 + c;
                }
            } else if (b11 && !b12) {
                if (c == ' ') {
                    b12 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss1 = ss1 + c;
                }
            } else if (b12 && !b21) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b21 = true;
                    ss2 = ss2 + c;
                }
            } else if (b21 && !b22) {
                if (c == ' ') {
                    b22 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss2 = ss2 + c;
                }
            } else if (b22 && !b31) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b31 = true;
                    ss3 = ss3 + c;
                }
            } else if (b31 && !b32) {
                if (c == ' ') {
                    b32 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss3 = ss3 + c;
                }
            } else if (b32 && !b41) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b41 = true;
                    ss4 = ss4 + c;
                }
            } else if (b41 && !b42) {
                if (c == ' ') {
                    b42 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss4 = ss4 + c;
                }
            } else if (b42 && !b51) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b51 = true;
                    ss5 = ss5 + c;
                }
            } else if (b51 && !b52) {
                if (c == ' ') {
                    b52 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss5 = ss5 + c;
                }
            } else if (b52 && !b61) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b61 = true;
                    ss6 = ss6 + c;
                }
            } else if (b61 && !b62) {
                if (c == ' ') {
                    b62 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss6 = ss6 + c;
                }
            } else if (b62 && !b71) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b71 = true;
                    ss7 = ss7 + c;
                }
            } else if (b71 && !b72) {
                if (c == ' ') {
                    b72 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss7 = ss7 + c;
                }
            } else if (b72 && !b81) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b81 = true;
                    ss8 = ss8 + c;
                }
            } else if (b81 && !b82) {
                if (c == ' ') {
                    b82 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss8 = ss8 + c;
                }
            } else if (b82 && !b91) {
                if (c == ' ' || c == '	') {
                    continue;
                } else {
                    b91 = true;
                    ss9 = ss9 + c;
                }
            } else if (b91 && !b92) {
                if (c == ' ') {
                    b92 = true;
                } else if (c == '	') {
                    continue;
                } else {
                    ss9 = ss9 + c;
                }
            }
        }
        t1.sss[0] = ss1;
        t1.sss[1] = ss2;
        t1.sss[2] = ss3;
        t1.sss[3] = ss4;
        t1.sss[4] = ss5;
        t1.sss[5] = ss6;
        t1.sss[6] = ss7;
        t1.sss[7] = ss8;
        t1.sss[8] = ss9;
        return t1;
    }     //  extract9

    /**
     * Checks only the length: "" gives false and any other string gives true. New uses it to tell
     * whether a name was typed at all.
     */
    boolean filter1(String sss) {
        // Checking string length > 0.
        if (sss.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Trims a name to the span from the first to the last character that is a letter, digit, '-',
     * '.' or '/'. Characters outside that set, such as spaces, tabs or underscores, are cut at the
     * ends but kept inside. Example: "  proj_ " gives proj. An empty string gives "".
     */
    String filter2(String sss) {
        boolean b1, b2, b3;
        char c;
        String ttt = "";
        int i1, i, iPra = 0, iGal = 0;
        i1 = sss.length();
        iGal = i1 - 1;
        // Right points
        for (i = i1 - 1; i > 0; i--) {
            b1 = false;
            b2 = false;
            b3 = false;
            c = sss.charAt(i);
            // Codes 45 to 57 cover '-', '.', '/' and the digits. A trailing '/' is therefore kept,
            // while a trailing backslash (code 92) is cut.
            if (45 <= c && c <= 57) {
                b1 = true;
            }  //   - . / 0-9
            if (65 <= c && c <= 90) {
                b2 = true;
            }  //   A - Z
            if (97 <= c && c <= 122) {
                b3 = true;
            }  //   a - z
            if (b1 || b2 || b3) {
                iGal = i;
                break;
            }
        }
        // Left points
        for (i = 0; i < iGal; i++) {
            b1 = false;
            b2 = false;
            b3 = false;
            c = sss.charAt(i);
            // Same character test as the right-hand scan, now searching from the left for the
            // first character to keep.
            if (45 <= c && c <= 57) {
                b1 = true;
            }  //   - . / 0-9
            if (65 <= c && c <= 90) {
                b2 = true;
            }  //   A - Z
            if (97 <= c && c <= 122) {
                b3 = true;
            }  //   a - z
            if (b1 || b2 || b3) {
                iPra = i;
                break;
            }
        }
        // Take the string between selected points
        for (i = iPra; i <= iGal; i++) {
            // Copies indexes iPra through iGal inclusive, e.g. 2 to 5 for "  proj_ ".
            c = sss.charAt(i);
            ttt = ttt + c;
        }
        return ttt;
    }

    /**
     * Returns the text after the last '/' or backslash. It collects characters from the end and
     * then reverses them. Example: /home/u/proj gives proj. A path ending in a separator gives "",
     * and a string with no separator comes back whole. open_project_3 uses it to name the project
     * files after their folder.
     */
    String filter3(String sss) {
        String t1 = "", t2 = "";
        int i, i1;
        char c;
        for (i = (sss.length() - 1); i >= 0; i--) {
            c = sss.charAt(i);
            if (c == '/' || c == '\\') {
                break;
            }
            t1 = t1 + c;
        }
        // The first loop gathered the characters backwards, e.g. jorp, and this loop restores
        // their order.
        for (i1 = t1.length() - 1; i1 >= 0; i1--) {
            c = t1.charAt(i1);
            t2 = t2 + c;
        }
        return t2;
    }

    /**
     * Replaces every comma with a dot so that Double.parseDouble accepts table values written with
     * a decimal comma, e.g. 0,001 becomes 0.001.
     */
    String filter4(String sss) {
        String t1 = "";
        char c;
        for (int i = 0; i < sss.length(); i++) {
            c = sss.charAt(i);
            if (c == ',') {
                t1 = t1 + ".";
            } else {
                t1 = t1 + c;
            }
        }
        return t1;
    }

    /*  BASIC PROCEDURES */

    void memory_allocation() {

        // Firstly set arrays null.
        memory_deallocation();

        // USES nnpar1.iInputLayer, nnpar1.iOutputLayer, nnpar1.iInfoLayer, ...

        // Training Parameters
        nnpar1.iTrai_Sign = new int[nnpar1.nTrainingEvents];
        // Sizes come from the counts already in nnpar1: event arrays get one row per event and one
        // column per input or output. Example: 1 event, 2 inputs and 4 outputs give 1x2 and 1x4
        // matrices. The counts must be read by open_project_file_2 or typed in
        // set_project_values_1 before this runs. A negative count throws
        // NegativeArraySizeException, and zero gives empty arrays.
        nnpar1.iTrai_RegimeNo = new int[nnpar1.nTrainingEvents];
        nnpar1.sTrai_ExperLabel = new String[nnpar1.nTrainingEvents];
        nnpar1.XTrainingInput = new double[nnpar1.nTrainingEvents][nnpar1.iInputLayer];
        nnpar1.YTrainingOutput = new double[nnpar1.nTrainingEvents][nnpar1.iOutputLayer];
        // The R and N variants have the same shape as the raw matrices. input_for_training_31
        // fills them in turn through its reorder and normalise steps.
        nnpar1.XTrainingInputR = new double[nnpar1.nTrainingEvents][nnpar1.iInputLayer];
        nnpar1.YTrainingOutputR = new double[nnpar1.nTrainingEvents][nnpar1.iOutputLayer];
        nnpar1.XTrainingInputN = new double[nnpar1.nTrainingEvents][nnpar1.iInputLayer];
        nnpar1.YTrainingOutputN = new double[nnpar1.nTrainingEvents][nnpar1.iOutputLayer];

        // Validation Parameters
        nnpar1.iVali_Sign = new int[nnpar1.nEventsForValidation];
        nnpar1.iVali_RegimeNo = new int[nnpar1.nEventsForValidation];
        nnpar1.sVali_ExperLabel = new String[nnpar1.nEventsForValidation];
        nnpar1.XValidationInput = new double[nnpar1.nEventsForValidation][nnpar1.iInputLayer];
        nnpar1.YValidationOutput = new double[nnpar1.nEventsForValidation][nnpar1.iOutputLayer];
        nnpar1.YValidation_2_Output = new double[nnpar1.nEventsForValidation][nnpar1.iOutputLayer];
        nnpar1.XValidationInputR = new double[nnpar1.nEventsForValidation][nnpar1.iInputLayer];
        nnpar1.YValidationOutputR = new double[nnpar1.nEventsForValidation][nnpar1.iOutputLayer];
        nnpar1.YValidation_2_OutputR = new double[nnpar1.nEventsForValidation][nnpar1.iOutputLayer];
        nnpar1.XValidationInputN = new double[nnpar1.nEventsForValidation][nnpar1.iInputLayer];
        nnpar1.YValidationOutputN = new double[nnpar1.nEventsForValidation][nnpar1.iOutputLayer];
        nnpar1.YValidation_2_OutputN = new double[nnpar1.nEventsForValidation][nnpar1.iOutputLayer];

        // Prediction Parameters
        nnpar1.iPre_Sign = new int[nnpar1.nEventsForPrediction];
        nnpar1.iPre_RegimeNo = new int[nnpar1.nEventsForPrediction];
        nnpar1.sPre_ExperLabel = new String[nnpar1.nEventsForPrediction];
        nnpar1.XPredictionInput = new double[nnpar1.nEventsForPrediction][nnpar1.iInputLayer];
        // Prediction gets output matrices only in the _2_ form, unlike validation, which also
        // allocates YValidationOutput and its R and N copies.
        nnpar1.YPrediction_2_Output = new double[nnpar1.nEventsForPrediction][nnpar1.iOutputLayer];
        nnpar1.XPredictionInputR = new double[nnpar1.nEventsForPrediction][nnpar1.iInputLayer];
        nnpar1.YPrediction_2_OutputR = new double[nnpar1.nEventsForPrediction][nnpar1.iOutputLayer];
        nnpar1.XPredictionInputN = new double[nnpar1.nEventsForPrediction][nnpar1.iInputLayer];
        nnpar1.YPrediction_2_OutputN = new double[nnpar1.nEventsForPrediction][nnpar1.iOutputLayer];

        // Info
        nnpar1.iInfo_ColumnNumber = new int[nnpar1.iInfoLayer];
        // The info arrays take one entry per info column. Only the .prohh reader fills them;
        // data_initialization does not.
        nnpar1.iInfo_OrderNumber = new int[nnpar1.iInfoLayer];
        nnpar1.sInfo_ColumnABC = new String[nnpar1.iInfoLayer];
        nnpar1.sInfo_UserPar = new String[nnpar1.iInfoLayer];
        nnpar1.iInfo_Precision = new int[nnpar1.iInfoLayer];
        nnpar1.sInfo_Description = new String[nnpar1.iInfoLayer];

        // Input real
        nnpar1.iInp_ColumnNumber = new int[nnpar1.iInputLayer];
        nnpar1.iInp_OrderNumber = new int[nnpar1.iInputLayer];
        nnpar1.sInp_ColumnABC = new String[nnpar1.iInputLayer];
        nnpar1.sInp_UserPar = new String[nnpar1.iInputLayer];
        nnpar1.dInp_IntervalFrom = new double[nnpar1.iInputLayer];
        nnpar1.dInp_IntervalTo = new double[nnpar1.iInputLayer];
        nnpar1.iInp_Precision1 = new int[nnpar1.iInputLayer];
        nnpar1.iInp_Precision2 = new int[nnpar1.iInputLayer];
        nnpar1.sInp_Description = new String[nnpar1.iInputLayer];

        // Input renormalized
        nnpar1.iInp_OrderNumber_R = new int[nnpar1.iInputLayer];
        nnpar1.sInp_ColumnABC_R = new String[nnpar1.iInputLayer];
        nnpar1.sInp_UserPar_R = new String[nnpar1.iInputLayer];
        nnpar1.dInp_IntervalFrom_R = new double[nnpar1.iInputLayer];
        nnpar1.dInp_IntervalTo_R = new double[nnpar1.iInputLayer];
        nnpar1.iInp_Precision1_R = new int[nnpar1.iInputLayer];
        nnpar1.iInp_Precision2_R = new int[nnpar1.iInputLayer];
        nnpar1.sInp_Description_R = new String[nnpar1.iInputLayer];

        // One x0 and one aaa value per input column. Nothing here sets them, so they start at 0.
        nnpar1.dInp_x0 = new double[nnpar1.iInputLayer];
        nnpar1.dInp_aaa = new double[nnpar1.iInputLayer];

        // Output real
        nnpar1.iOut_ColumnNumber = new int[nnpar1.iOutputLayer];
        nnpar1.iOut_OrderNumber = new int[nnpar1.iOutputLayer];
        nnpar1.sOut_ColumnABC = new String[nnpar1.iOutputLayer];
        nnpar1.sOut_UserPar = new String[nnpar1.iOutputLayer];
        nnpar1.dOut_IntervalFrom = new double[nnpar1.iOutputLayer];
        nnpar1.dOut_IntervalTo = new double[nnpar1.iOutputLayer];
        nnpar1.iOut_Precision1 = new int[nnpar1.iOutputLayer];
        nnpar1.iOut_Precision2 = new int[nnpar1.iOutputLayer];
        nnpar1.sOut_Description = new String[nnpar1.iOutputLayer];

        // Output renormalized
        nnpar1.iOut_OrderNumber_R = new int[nnpar1.iOutputLayer];
        nnpar1.sOut_ColumnABC_R = new String[nnpar1.iOutputLayer];
        nnpar1.sOut_UserPar_R = new String[nnpar1.iOutputLayer];
        nnpar1.dOut_IntervalFrom_R = new double[nnpar1.iOutputLayer];
        nnpar1.dOut_IntervalTo_R = new double[nnpar1.iOutputLayer];
        nnpar1.iOut_Precision1_R = new int[nnpar1.iOutputLayer];
        nnpar1.iOut_Precision2_R = new int[nnpar1.iOutputLayer];
        nnpar1.sOut_Description_R = new String[nnpar1.iOutputLayer];

        // data_initialization runs after the last allocation, so every call also resets the input
        // and output tables to placeholders. For that reason open_project_3 reads the .prohh file
        // only after this call.
        nnpar1.dOut_x0 = new double[nnpar1.iOutputLayer];
        nnpar1.dOut_aaa = new double[nnpar1.iOutputLayer];

        // Initialize data
        data_initialization();

        return;
    }            // memory_allocation

    /**
     * Drops the reference to each array that memory_allocation creates, while the counts, names
     * and paths in nnpar1 stay. It reads nnpar1, so Close calls it before setting nnpar1 to null,
     * and memory_allocation calls it first to clear the old arrays.
     */
    void memory_deallocation() {

        // Info
        nnpar1.iInfo_ColumnNumber = null;
        nnpar1.iInfo_OrderNumber = null;
        nnpar1.sInfo_ColumnABC = null;
        nnpar1.sInfo_UserPar = null;
        nnpar1.iInfo_Precision = null;
        nnpar1.sInfo_Description = null;

        // Training Parameters
        nnpar1.iTrai_Sign = null;
        nnpar1.iTrai_RegimeNo = null;
        nnpar1.sTrai_ExperLabel = null;
        nnpar1.XTrainingInput = null;
        nnpar1.YTrainingOutput = null;
        nnpar1.XTrainingInputR = null;
        nnpar1.YTrainingOutputR = null;
        nnpar1.XTrainingInputN = null;
        nnpar1.YTrainingOutputN = null;

        // Validation Parameters
        nnpar1.iVali_Sign = null;
        nnpar1.iVali_RegimeNo = null;
        nnpar1.sVali_ExperLabel = null;
        nnpar1.XValidationInput = null;
        nnpar1.YValidationOutput = null;
        nnpar1.YValidation_2_Output = null;
        nnpar1.XValidationInputR = null;
        nnpar1.YValidationOutputR = null;
        nnpar1.YValidation_2_OutputR = null;
        nnpar1.XValidationInputN = null;
        nnpar1.YValidationOutputN = null;
        nnpar1.YValidation_2_OutputN = null;

        // Prediction Parameters
        nnpar1.iPre_Sign = null;
        nnpar1.iPre_RegimeNo = null;
        nnpar1.sPre_ExperLabel = null;
        nnpar1.XPredictionInput = null;
        nnpar1.YPrediction_2_Output = null;
        nnpar1.XPredictionInputR = null;
        nnpar1.YPrediction_2_OutputR = null;
        nnpar1.XPredictionInputN = null;
        nnpar1.YPrediction_2_OutputN = null;

        // Input real
        nnpar1.iInp_ColumnNumber = null;
        nnpar1.iInp_OrderNumber = null;
        nnpar1.sInp_ColumnABC = null;
        nnpar1.sInp_UserPar = null;
        nnpar1.dInp_IntervalFrom = null;
        nnpar1.dInp_IntervalTo = null;
        nnpar1.iInp_Precision1 = null;
        nnpar1.iInp_Precision2 = null;
        nnpar1.sInp_Description = null;

        // Input renormalized
        nnpar1.iInp_OrderNumber_R = null;
        nnpar1.sInp_ColumnABC_R = null;
        nnpar1.sInp_UserPar_R = null;
        nnpar1.dInp_IntervalFrom_R = null;
        nnpar1.dInp_IntervalTo_R = null;
        nnpar1.iInp_Precision1_R = null;
        nnpar1.iInp_Precision2_R = null;
        nnpar1.sInp_Description_R = null;
        nnpar1.dInp_x0 = null;
        nnpar1.dInp_aaa = null;

        // Output real
        nnpar1.iOut_ColumnNumber = null;
        nnpar1.iOut_OrderNumber = null;
        nnpar1.sOut_ColumnABC = null;
        nnpar1.sOut_UserPar = null;
        nnpar1.dOut_IntervalFrom = null;
        nnpar1.dOut_IntervalTo = null;
        nnpar1.iOut_Precision1 = null;
        nnpar1.iOut_Precision2 = null;
        nnpar1.sOut_Description = null;

        // Output renormalized
        nnpar1.iOut_OrderNumber_R = null;
        nnpar1.sOut_ColumnABC_R = null;
        nnpar1.sOut_UserPar_R = null;
        nnpar1.dOut_IntervalFrom_R = null;
        nnpar1.dOut_IntervalTo_R = null;
        nnpar1.iOut_Precision1_R = null;
        nnpar1.iOut_Precision2_R = null;
        nnpar1.sOut_Description_R = null;
        nnpar1.dOut_x0 = null;
        nnpar1.dOut_aaa = null;

        return;
    }            // memory_deallocation

    // Basic I/O procedures

    /*  Reads the project file (.pro) line by line into nnpar1 and echoes
        every line to printwriter0.  */

    void open_project_file_2(String sName, PrintWriter printwriter0) throws IOException {

        // Each later value line is echoed with its field name. If a field fails to parse, the last
        // logged line shows the field that was read before it.
        printwriter0.write(" ***************** Open project file " + sName + " starts... ***************** \n");

        String sx = "";
        // A missing file throws FileNotFoundException here, before the try. open_project_3 passes
        // it on, and the Open handler then reports that no project was opened.
        FileReader fr1 = new FileReader(sName);
        Scanner myReader1 = new Scanner(fr1);
        // The finally below closes the file also when a field does not parse.
        try {

        // Task package directory
        sx = readCurrentLine(myReader1);
        // The first line is a header that is only echoed. Values follow in a fixed order and are
        // matched by position alone, so this reader and the writer behind save_project_file_2 must
        // keep the same sequence of lines.
        printwriter0.write(sx + '\n');
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sTaskPackageDirectory\n");
        // Only the first word of the line is the value, and any text after it on the same line is
        // ignored.
        sx = extractString(sx);
        // all_file_names_2 later builds the save paths from this stored name, not from the folder
        // picked in the Open dialog.
        nnpar1.sTaskNameAndDirectory = sx;

        // Various project names
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sCurrentProjectFile1 \n");
        sx = extractString(sx);
        // Both bare project file names read here are replaced by all_file_names_2 once loading
        // ends.
        nnpar1.sCurrentProjectFile1 = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sCurrentProjectFilehh1\n");
        sx = extractString(sx);
        nnpar1.sCurrentProjectFilehh1 = sx;

        // Short project description
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " == \n");
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sTaskComment\n");
        sx = extractString(sx);
        // A comment with spaces keeps only its first word: "Any comment..." comes back as "Any".
        nnpar1.sTaskComment = sx;

        // Current structure parameters
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " == \n");
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = iInfoLayer \n");
        sx = extractString(sx);
        // The four layer counts size the arrays in memory_allocation and set the row loops in
        // open_project_file_2hh, so they must be read before either of those runs.
        nnpar1.iInfoLayer = Integer.parseInt(sx);
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = iInputLayer \n");
        sx = extractString(sx);
        nnpar1.iInputLayer = Integer.parseInt(sx);
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = iHiddenLayer \n");
        sx = extractString(sx);
        nnpar1.iHiddenLayer = Integer.parseInt(sx);
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = iOutputLayer \n");
        sx = extractString(sx);
        nnpar1.iOutputLayer = Integer.parseInt(sx);

        // Training Parameters
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " == \n");
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " == Training \n");

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = nEpoch \n");
        sx = extractString(sx);
        nnpar1.nEpoch = Integer.parseInt(sx);
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = dRate \n");
        sx = extractString(sx);
        nnpar1.dRate = Double.parseDouble(sx);
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = nEscapeRequest \n");
        sx = extractString(sx);
        nnpar1.nEscapeRequest = Integer.parseInt(sx);
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = dEscapeTNE2 \n");
        sx = extractString(sx);
        nnpar1.dEscapeTNE2 = Double.parseDouble(sx);

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = nTrainingEvents \n");
        sx = extractString(sx);
        // nTrainingEvents sets the number of rows in every training matrix allocated by
        // memory_allocation.
        nnpar1.nTrainingEvents = Integer.parseInt(sx);
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sTrainingFileName_we \n");
        sx = extractString(sx);
        // Each data-file path is a single word, so a path that contains a space is cut at that
        // space.
        nnpar1.sTrainingFileName_we = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sR_Trai_InOut_File1  \n");
        sx = extractString(sx);
        nnpar1.sR_Trai_InOut_File1 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Trai_InOut_File21  \n");
        sx = extractString(sx);
        nnpar1.sW_Trai_InOut_File21 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Trai_InOut_File22  \n");
        sx = extractString(sx);
        nnpar1.sW_Trai_InOut_File22 = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Trai_InOut_File22inter  \n");
        sx = extractString(sx);
        nnpar1.sW_Trai_InOut_File22inter = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Trai_InOut_File23N  \n");
        sx = extractString(sx);
        nnpar1.sW_Trai_InOut_File23N = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Trai_InOut_File23NN  \n");
        sx = extractString(sx);
        nnpar1.sW_Trai_InOut_File23NN = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sR_Trai_Out_TotalNetEr  \n");
        sx = extractString(sx);
        nnpar1.sR_Trai_Out_TotalNetEr = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sRW_Training_File5  \n");
        sx = extractString(sx);
        nnpar1.sRW_Training_File5 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sRW_Training_File6  \n");
        sx = extractString(sx);
        nnpar1.sRW_Training_File6 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sRW_Training_File7  \n");
        sx = extractString(sx);
        nnpar1.sRW_Training_File7 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sRW_Training_File8  \n");
        sx = extractString(sx);
        nnpar1.sRW_Training_File8 = sx;

        // Validation Parameters
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " == \n");
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " == Validation \n");

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = nEventsForValidation \n");
        sx = extractString(sx);
        // Sets the row count of the validation matrices, just as nTrainingEvents does for
        // training.
        nnpar1.nEventsForValidation = Integer.parseInt(sx);
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sValidationFileName_we \n");
        sx = extractString(sx);
        nnpar1.sValidationFileName_we = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sR_Vali_InOut_File1   \n");
        sx = extractString(sx);
        nnpar1.sR_Vali_InOut_File1 = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_InOut_File21   \n");
        sx = extractString(sx);
        nnpar1.sW_Vali_InOut_File21 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_InOut_File22   \n");
        sx = extractString(sx);
        nnpar1.sW_Vali_InOut_File22 = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_InOut_File22inter  \n");
        sx = extractString(sx);
        nnpar1.sW_Vali_InOut_File22inter = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_InOut_File23N   \n");
        sx = extractString(sx);
        nnpar1.sW_Vali_InOut_File23N = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_InOut_File23NN  \n");
        sx = extractString(sx);
        nnpar1.sW_Vali_InOut_File23NN = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_InOut_File24N  \n ");
        sx = extractString(sx);
        nnpar1.sW_Vali_InOut_File24N = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_InOut_File25  \n ");
        sx = extractString(sx);
        nnpar1.sW_Vali_InOut_File25 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_Out_File26  \n ");
        sx = extractString(sx);
        nnpar1.sW_Vali_Out_File26 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_XLSX_InOut_File25  \n");
        sx = extractString(sx);
        nnpar1.sW_Vali_XLSX_InOut_File25 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_XLSX_InOut_File25_Sheet \n");
        sx = extractString(sx);
        nnpar1.sW_Vali_XLSX_InOut_File25_Sheet = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_InOut_File34NN  /n");
        sx = extractString(sx);
        nnpar1.sW_Vali_InOut_File34NN = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_InOut_File35  /n");
        sx = extractString(sx);
        nnpar1.sW_Vali_InOut_File35 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_Out_File36 /n");
        sx = extractString(sx);
        nnpar1.sW_Vali_Out_File36 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_XLSX_InOut_File35 /n");
        sx = extractString(sx);
        nnpar1.sW_Vali_XLSX_InOut_File35 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sW_Vali_XLSX_InOut_File35_Sheet /n");
        sx = extractString(sx);
        nnpar1.sW_Vali_XLSX_InOut_File35_Sheet = sx;

        // Prediction Parameters
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " == \n");
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " == Prediction \n");

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = iToPredict \n");
        sx = extractString(sx);
        // A value of 1 makes auto() run the prediction steps, and any other value skips them.
        nnpar1.iToPredict = Integer.parseInt(sx);
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = nEventsForPrediction \n");
        sx = extractString(sx);
        nnpar1.nEventsForPrediction = Integer.parseInt(sx);
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " = sPredictionFileName_we \n");
        sx = extractString(sx);
        nnpar1.sPredictionFileName_we = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + "  =  sR_Pred_In_File1  \n");
        sx = extractString(sx);
        nnpar1.sR_Pred_In_File1 = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + "  =  sW_Pred_In_File21 \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_In_File21 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + "  =  sW_Pred_In_File22 \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_In_File22 = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + "  =  sW_Pred_InOut_File22inter \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_InOut_File22inter = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + "  =  sW_Pred_In_File23N \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_In_File23N = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + "  =  sW_Pred_In_File23NN \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_In_File23NN = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + "  =  sW_Pred_InOut_File24N  \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_InOut_File24N = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + "  =  sW_Pred_InOut_File25  \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_InOut_File25 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + "  =   sW_Pred_Out_File26   \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_Out_File26 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + "  =  sW_Pred_XLSX_InOut_File25 \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_XLSX_InOut_File25 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " =  sW_Pred_XLSX_InOut_File25_Sheet \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_XLSX_InOut_File25_Sheet = sx;

        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " =  sW_Pred_InOut_File34NN \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_InOut_File34NN = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " =  sW_Pred_InOut_File35 \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_InOut_File35 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " =  sW_Pred_Out_File36 \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_Out_File36 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " =  sW_Pred_XLSX_InOut_File35 \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_XLSX_InOut_File35 = sx;
        sx = readCurrentLine(myReader1);
        printwriter0.write(sx + " =  sW_Pred_XLSX_InOut_File35_Sheet \n");
        sx = extractString(sx);
        nnpar1.sW_Pred_XLSX_InOut_File35_Sheet = sx;

        } finally {
        // Closing the Scanner also closes fr1, so the second close has no further effect.
        myReader1.close();
        fr1.close();
        }
    }                // open_project_file_2

     // Reads the layer tables (.prohh) into the arrays allocated by memory_allocation().
     void open_project_file_2hh(String sNamehh, PrintWriter printwriter0) throws IOException {

         // Row counts come from nnpar1, so open_project_file_2 and memory_allocation must run
         // first. A file with fewer rows yields "" from readCurrentLine, and the first integer
         // column then throws NumberFormatException.
         int i;
         String sx = "";
         NONA devyni = new NONA();
         SEXTA sesi = new SEXTA();

         FileReader fr1 = new FileReader(sNamehh);
         Scanner myReader1 = new Scanner(fr1);
         try {

         // Task package directory
         sx = readCurrentLine(myReader1);
         printwriter0.write(sx + " == sTaskPackageDirectory\n");
         // The first two lines are only echoed, because those values were already taken from the
         // .pro file.
         sx = readCurrentLine(myReader1);
         printwriter0.write(sx + " == sCurrentProjectFile1hh \n");

         // INFO
         sx = readCurrentLine(myReader1);
         printwriter0.write(sx + " == Info  Layer \n");
         // Run over all iInfoLayer
         for (i = 0; i < nnpar1.iInfoLayer; i++) {
             sx = readCurrentLine(myReader1);
             printwriter0.write(sx + " = .. info layer \n");
             sesi = extract6(sx);
             // Info rows hold six words: column number, order number, column letters, name,
             // precision and description.
             nnpar1.iInfo_ColumnNumber[i] = Integer.parseInt(sesi.sss[0]);
             nnpar1.iInfo_OrderNumber[i] = Integer.parseInt(sesi.sss[1]);
             nnpar1.sInfo_ColumnABC[i] = sesi.sss[2];
             nnpar1.sInfo_UserPar[i] = sesi.sss[3];
             nnpar1.iInfo_Precision[i] = Integer.parseInt(sesi.sss[4]);
             nnpar1.sInfo_Description[i] = sesi.sss[5];
         }

         // INPUT
         sx = readCurrentLine(myReader1);
         printwriter0.write(sx + " == Input  Layer \n");
         // Run over all iInputLayer
         for (i = 0; i < nnpar1.iInputLayer; i++) {
             sx = readCurrentLine(myReader1);
             printwriter0.write(sx + " = .. input layer \n");
             devyni = extract9(sx);
             // Input rows hold nine words in the order that extract9 returns them.
             nnpar1.iInp_ColumnNumber[i] = Integer.parseInt(devyni.sss[0]);
             nnpar1.iInp_OrderNumber[i] = Integer.parseInt(devyni.sss[1]);
             nnpar1.sInp_ColumnABC[i] = devyni.sss[2];
             nnpar1.sInp_UserPar[i] = devyni.sss[3];
             // The interval bounds pass through filter4 so that 0,001 is accepted. The integer
             // columns get no such conversion.
             nnpar1.dInp_IntervalFrom[i] = Double.parseDouble(filter4(devyni.sss[4]));
             nnpar1.dInp_IntervalTo[i] = Double.parseDouble(filter4(devyni.sss[5]));
             nnpar1.iInp_Precision1[i] = Integer.parseInt(devyni.sss[6]);
             nnpar1.iInp_Precision2[i] = Integer.parseInt(devyni.sss[7]);
             nnpar1.sInp_Description[i] = devyni.sss[8];
         }

         // OUTPUT
         sx = readCurrentLine(myReader1);
         printwriter0.write(sx + " == Output  Layer \n");
         // Run over all iOutputLayer
         for (i = 0; i < nnpar1.iOutputLayer; i++) {
             sx = readCurrentLine(myReader1);
             printwriter0.write(sx + " = .. output layer \n");
             devyni = extract9(sx);
             nnpar1.iOut_ColumnNumber[i] = Integer.parseInt(devyni.sss[0]);
             nnpar1.iOut_OrderNumber[i] = Integer.parseInt(devyni.sss[1]);
             nnpar1.sOut_ColumnABC[i] = devyni.sss[2];
             nnpar1.sOut_UserPar[i] = devyni.sss[3];
             nnpar1.dOut_IntervalFrom[i] = Double.parseDouble(filter4(devyni.sss[4]));
             nnpar1.dOut_IntervalTo[i] = Double.parseDouble(filter4(devyni.sss[5]));
             nnpar1.iOut_Precision1[i] = Integer.parseInt(devyni.sss[6]);
             nnpar1.iOut_Precision2[i] = Integer.parseInt(devyni.sss[7]);
             nnpar1.sOut_Description[i] = devyni.sss[8];
         }

         } finally {
         // Closing the Scanner also closes fr1, even when a row failed to parse.
         myReader1.close();
         fr1.close();
         }
     }            // open_project_file_2hh

    /**
     * Returns "" past the end of the file instead of throwing. A short file therefore shows up as
     * a parse error on the first numeric field.
     */
    String readCurrentLine(Scanner myReader1) {
        String sss = "";
        if (myReader1.hasNextLine()) {
            sss = myReader1.nextLine();
        }
        return sss;
    }

    /**
     * Opens the project in folder srr, as PROJECT > Open does for the chosen folder and auto() for
     * its NAME argument.
     */
    void open_project_3(String srr) throws IOException {
        // Example: srr /home/u/proj gives /home/u/proj/proj.pro and /home/u/proj/proj.prohh.
        // filter3 also splits on backslashes, so Windows paths work the same way.
        nnpar1.sPathFile1 = srr + "/" + filter3(srr);
        nnpar1.sPathFile2 = nnpar1.sPathFile1;
        // Extend to files
        nnpar1.sPathFile2 = nnpar1.sPathFile2 + ".prohh";
        nnpar1.sPathFile1 = nnpar1.sPathFile1 + ".pro";
        open_project_file_2(nnpar1.sPathFile1, printwriter00);
        // The .pro is read first for the counts, this call sizes the tables and fills them with
        // placeholders, and the .prohh read below then overwrites them with the stored rows.
        memory_allocation();
        open_project_file_2hh(nnpar1.sPathFile2, printwriter00);
        // Rebuilds the save paths from the name stored in the .pro file, so Save writes relative
        // to the working directory.
        all_file_names_2();
        // Part 1 console controlling
        nnpar1.control_output_1(1, printwriter00, info1);
        // control_output_1 and control_output_2 receive the loaded values with first argument 1
        // and write to printwriter00.
        nnpar1.control_output_2(1, 0, printwriter00, info1);
    }

    /**
     * Overwrites the .pro at sCurrentProjectFile2 through control_output_1 with first argument 0.
     * PrintWriter does not report write errors, so the IOException only comes from opening the
     * file, e.g. when the folder is missing.
     */
    void save_project_file_2() throws IOException {
        FileWriter fw1 = new FileWriter(nnpar1.sCurrentProjectFile2);
        PrintWriter out1 = new PrintWriter(fw1);
        nnpar1.control_output_1(0, out1, info1);
        // Closing out1 flushes it and closes fw1, so the file is complete when the method returns.
        out1.close();
        fw1.close();
    }

    /**
     * Overwrites the .prohh at sCurrentProjectFilehh2 through control_output_2(0, 0, ...). Like
     * the .pro save, it fails only when the file cannot be opened.
     */
    void save_project_file_hh2() throws IOException {
        FileWriter fw1 = new FileWriter(nnpar1.sCurrentProjectFilehh2);
        PrintWriter out1 = new PrintWriter(fw1);
        nnpar1.control_output_2(0, 0, out1, info1);
        out1.close();
        fw1.close();
    }

    //   Edit input layer data.

    void set_data_for_input_layers_3() {

        // Shows one row per input column. On OK it copies the edited text back into the input
        // arrays, and Cancel leaves them unchanged. The arrays must already hold iInputLayer rows.
        int i1, ii, jj;

        // Example with two inputs: "Edit " + sItemTab2[22] + " , 2" + sItemTab2[1].
        String sTitleBar = "Edit " + info1.sItemTab2[22] + " , " + Integer.toString(nnpar1.iInputLayer) + info1.sItemTab2[1];
        // Each row has nine fields, matching the nine values of an input table row.
        JTextField[][] field = new JTextField[nnpar1.iInputLayer][9];

        // GridLayout(0, 10) lays out components in add order, ten per row, with as many rows as
        // needed. Each block below therefore adds exactly ten components: ten header labels, ten
        // second-line labels, and for each data row the Column_n label plus nine fields.
        JPanel panel1 = new JPanel(new GridLayout(0, 10));

        // First header line
        ii = 10;
        jj = 60;
        // The first header row uses sItemTab2 entries 2 to 11, one per grid column.
        String s1 = info1.sItemTab2[2];
        JLabel lab0 = new JLabel(s1);
        ii = ii + 20;
        lab0.setBounds(ii, jj, 40, 14);
        panel1.add(lab0);
        s1 = info1.sItemTab2[3];
        JLabel lab1 = new JLabel(s1);
        ii = ii + 20;
        lab1.setBounds(ii, jj, 30, 14);
        panel1.add(lab1);
        s1 = info1.sItemTab2[4];
        JLabel lab2 = new JLabel(s1);
        ii = ii + 20;
        lab2.setBounds(ii, jj, 30, 14);
        panel1.add(lab2);
        s1 = info1.sItemTab2[5];
        JLabel lab3 = new JLabel(s1);
        ii = ii + 20;
        lab3.setBounds(ii, jj, 30, 14);
        panel1.add(lab3);
        s1 = info1.sItemTab2[6];
        JLabel lab4 = new JLabel(s1);
        ii = ii + 20;
        lab4.setBounds(ii, jj, 30, 14);
        panel1.add(lab4);
        s1 = info1.sItemTab2[7];
        JLabel lab5 = new JLabel(s1);
        ii = ii + 20;
        lab5.setBounds(ii, jj, 30, 14);
        panel1.add(lab5);
        s1 = info1.sItemTab2[8];
        JLabel lab6 = new JLabel(s1);
        ii = ii + 20;
        lab6.setBounds(ii, jj, 30, 14);
        panel1.add(lab6);
        s1 = info1.sItemTab2[9];
        JLabel lab7 = new JLabel(s1);
        ii = ii + 20;
        lab7.setBounds(ii, jj, 30, 14);
        panel1.add(lab7);
        s1 = info1.sItemTab2[10];
        JLabel lab8 = new JLabel(s1);
        ii = ii + 20;
        lab8.setBounds(ii, jj, 30, 14);
        panel1.add(lab8);
        s1 = info1.sItemTab2[11];
        JLabel lab9 = new JLabel(s1);
        ii = ii + 20;
        lab9.setBounds(ii, jj, 90, 14);
        panel1.add(lab9);

        // Second line
        ii = 10;
        jj = 80;
        // The second header row uses sItemTab2 entries 12 to 21, under the same columns.
        s1 = info1.sItemTab2[12];
        JLabel lab10 = new JLabel(s1);
        ii = ii + 20;
        lab10.setBounds(ii, jj, 40, 14);
        panel1.add(lab10);
        s1 = info1.sItemTab2[13];
        JLabel lab11 = new JLabel(s1);
        ii = ii + 20;
        lab11.setBounds(ii, jj, 30, 14);
        panel1.add(lab11);
        s1 = info1.sItemTab2[14];
        JLabel lab12 = new JLabel(s1);
        ii = ii + 20;
        lab12.setBounds(ii, jj, 30, 14);
        panel1.add(lab12);
        s1 = info1.sItemTab2[15];
        JLabel lab13 = new JLabel(s1);
        ii = ii + 20;
        lab13.setBounds(ii, jj, 30, 14);
        panel1.add(lab13);
        s1 = info1.sItemTab2[16];
        JLabel lab14 = new JLabel(s1);
        ii = ii + 20;
        lab14.setBounds(ii, jj, 30, 14);
        panel1.add(lab14);
        s1 = info1.sItemTab2[17];
        JLabel lab15 = new JLabel(s1);
        ii = ii + 20;
        lab15.setBounds(ii, jj, 30, 14);
        panel1.add(lab15);
        s1 = info1.sItemTab2[18];
        JLabel lab16 = new JLabel(s1);
        ii = ii + 20;
        lab16.setBounds(ii, jj, 30, 14);
        panel1.add(lab16);
        s1 = info1.sItemTab2[19];
        JLabel lab17 = new JLabel(s1);
        ii = ii + 20;
        lab17.setBounds(ii, jj, 30, 14);
        panel1.add(lab17);
        s1 = info1.sItemTab2[20];
        JLabel lab18 = new JLabel(s1);
        ii = ii + 20;
        lab18.setBounds(ii, jj, 30, 14);
        panel1.add(lab18);
        s1 = info1.sItemTab2[21];
        JLabel lab19 = new JLabel(s1);
        ii = ii + 20;
        lab19.setBounds(ii, jj, 90, 14);
        panel1.add(lab19);

        // New Values

        jj = 10;
        // Holds the prefill text for one row and is overwritten on each pass.
        String[] s = new String[10];
        for (i1 = 0; i1 < nnpar1.iInputLayer; i1++) {
            ii = 30;
            jj = jj + 20;
            String sLab = "Column_" + String.valueOf(i1 + 1);
            JLabel lab20 = new JLabel(sLab);
            lab20.setBounds(ii, jj, 40, 14);
            panel1.add(lab20);
            // After New this flag is false, so the dialog shows these fixed placeholders rather
            // than the rows that data_initialization wrote.
            if (bCurrentProjectData1) {
                s[0] = String.valueOf(nnpar1.iInp_ColumnNumber[i1]);
                s[1] = String.valueOf(nnpar1.iInp_OrderNumber[i1]);
                s[2] = nnpar1.sInp_ColumnABC[i1];
                s[3] = nnpar1.sInp_UserPar[i1];
                s[4] = String.valueOf(nnpar1.dInp_IntervalFrom[i1]);
                s[5] = String.valueOf(nnpar1.dInp_IntervalTo[i1]);
                s[6] = String.valueOf(nnpar1.iInp_Precision1[i1]);
                s[7] = String.valueOf(nnpar1.iInp_Precision2[i1]);
                s[8] = nnpar1.sInp_Description[i1];
            } else if (!bCurrentProjectData1) {
                // Placeholder row numbers start at 0, so the second row shows column 1 and order
                // 1.
                s[0] = String.valueOf(i1);
                s[1] = String.valueOf(i1);
                s[2] = "DEF";
                s[3] = "P00";
                s[4] = "1.0";
                s[5] = "1000.0";
                s[6] = "7";
                s[7] = "2";
                s[8] = "xxx";
            }
            // field[i1][k] holds value k of row i1 so that the OK branch can read it back by the
            // same indexes.
            field[i1][0] = new JTextField(s[0]);
            ii = ii + 20;
            field[i1][0].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][0]);
            field[i1][1] = new JTextField(s[1]);
            ii = ii + 20;
            field[i1][1].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][1]);
            field[i1][2] = new JTextField(s[2]);
            ii = ii + 20;
            field[i1][2].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][2]);
            field[i1][3] = new JTextField(s[3]);
            ii = ii + 20;
            field[i1][3].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][3]);
            field[i1][4] = new JTextField(s[4]);
            ii = ii + 20;
            field[i1][4].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][4]);
            field[i1][5] = new JTextField(s[5]);
            ii = ii + 20;
            field[i1][5].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][5]);
            field[i1][6] = new JTextField(s[6]);
            ii = ii + 20;
            field[i1][6].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][6]);
            field[i1][7] = new JTextField(s[7]);
            ii = ii + 20;
            field[i1][7].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][7]);
            field[i1][8] = new JTextField(s[8]);
            ii = ii + 20;
            field[i1][8].setBounds(ii, jj, 90, 14);
            panel1.add(field[i1][8]);
        }

        // showConfirmDialog blocks until the dialog closes, and only OK copies the fields back.
        int result = JOptionPane.showConfirmDialog(null, panel1, sTitleBar, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        if (result == JOptionPane.OK_OPTION) {
            for (i1 = 0; i1 < nnpar1.iInputLayer; i1++) {
                // Number fields go straight to parseInt or parseDouble, so they need plain numbers
                // with a dot as decimal mark. No comma conversion is applied here, unlike in the
                // .prohh reader.
                nnpar1.iInp_ColumnNumber[i1] = Integer.parseInt(field[i1][0].getText());
                nnpar1.iInp_OrderNumber[i1] = Integer.parseInt(field[i1][1].getText());
                nnpar1.sInp_ColumnABC[i1] = field[i1][2].getText();
                nnpar1.sInp_UserPar[i1] = field[i1][3].getText();
                nnpar1.dInp_IntervalFrom[i1] = Double.parseDouble(field[i1][4].getText());
                nnpar1.dInp_IntervalTo[i1] = Double.parseDouble(field[i1][5].getText());
                nnpar1.iInp_Precision1[i1] = Integer.parseInt(field[i1][6].getText());
                nnpar1.iInp_Precision2[i1] = Integer.parseInt(field[i1][7].getText());
                nnpar1.sInp_Description[i1] = field[i1][8].getText();
            }
            // From now on both layer editors prefill from the arrays.
            bCurrentProjectData1 = true;
        }
        return;
    } //   set_data_for_input_layers_3

    //   Edit output layer data.

    void set_data_for_output_layers_3() {

        // Same dialog as the input editor, for iOutputLayer rows and the output arrays. The
        // placeholders differ: KLM, R00 and yyy.
        int i1, ii, jj;

        // Example with four outputs: "Edit " + sItemTab2[23] + " , 4" + sItemTab2[1].
        String sTitleBar = "Edit " + info1.sItemTab2[23] + " , " + Integer.toString(nnpar1.iOutputLayer) + info1.sItemTab2[1];
        JTextField[][] field = new JTextField[nnpar1.iOutputLayer][9];

        // Ten components per grid row, exactly as in the input editor.
        JPanel panel1 = new JPanel(new GridLayout(0, 10));

        // First header line
        ii = 10;
        jj = 60;
        String s1 = info1.sItemTab2[2];
        JLabel lab0 = new JLabel(s1);
        ii = ii + 20;
        lab0.setBounds(ii, jj, 40, 14);
        panel1.add(lab0);
        s1 = info1.sItemTab2[3];
        JLabel lab1 = new JLabel(s1);
        ii = ii + 20;
        lab1.setBounds(ii, jj, 30, 14);
        panel1.add(lab1);
        s1 = info1.sItemTab2[4];
        JLabel lab2 = new JLabel(s1);
        ii = ii + 20;
        lab2.setBounds(ii, jj, 30, 14);
        panel1.add(lab2);
        s1 = info1.sItemTab2[5];
        JLabel lab3 = new JLabel(s1);
        ii = ii + 20;
        lab3.setBounds(ii, jj, 30, 14);
        panel1.add(lab3);
        s1 = info1.sItemTab2[6];
        JLabel lab4 = new JLabel(s1);
        ii = ii + 20;
        lab4.setBounds(ii, jj, 30, 14);
        panel1.add(lab4);
        s1 = info1.sItemTab2[7];
        JLabel lab5 = new JLabel(s1);
        ii = ii + 20;
        lab5.setBounds(ii, jj, 30, 14);
        panel1.add(lab5);
        s1 = info1.sItemTab2[8];
        JLabel lab6 = new JLabel(s1);
        ii = ii + 20;
        lab6.setBounds(ii, jj, 30, 14);
        panel1.add(lab6);
        s1 = info1.sItemTab2[9];
        JLabel lab7 = new JLabel(s1);
        ii = ii + 20;
        lab7.setBounds(ii, jj, 30, 14);
        panel1.add(lab7);
        s1 = info1.sItemTab2[10];
        JLabel lab8 = new JLabel(s1);
        ii = ii + 20;
        lab8.setBounds(ii, jj, 30, 14);
        panel1.add(lab8);
        s1 = info1.sItemTab2[11];
        JLabel lab9 = new JLabel(s1);
        ii = ii + 20;
        lab9.setBounds(ii, jj, 90, 14);
        panel1.add(lab9);

        // Second line
        ii = 10;
        jj = 80;
        s1 = info1.sItemTab2[12];
        JLabel lab10 = new JLabel(s1);
        ii = ii + 20;
        lab10.setBounds(ii, jj, 40, 14);
        panel1.add(lab10);
        s1 = info1.sItemTab2[13];
        JLabel lab11 = new JLabel(s1);
        ii = ii + 20;
        lab11.setBounds(ii, jj, 30, 14);
        panel1.add(lab11);
        s1 = info1.sItemTab2[14];
        JLabel lab12 = new JLabel(s1);
        ii = ii + 20;
        lab12.setBounds(ii, jj, 30, 14);
        panel1.add(lab12);
        s1 = info1.sItemTab2[15];
        JLabel lab13 = new JLabel(s1);
        ii = ii + 20;
        lab13.setBounds(ii, jj, 30, 14);
        panel1.add(lab13);
        s1 = info1.sItemTab2[16];
        JLabel lab14 = new JLabel(s1);
        ii = ii + 20;
        lab14.setBounds(ii, jj, 30, 14);
        panel1.add(lab14);
        s1 = info1.sItemTab2[17];
        JLabel lab15 = new JLabel(s1);
        ii = ii + 20;
        lab15.setBounds(ii, jj, 30, 14);
        panel1.add(lab15);
        s1 = info1.sItemTab2[18];
        JLabel lab16 = new JLabel(s1);
        ii = ii + 20;
        lab16.setBounds(ii, jj, 30, 14);
        panel1.add(lab16);
        s1 = info1.sItemTab2[19];
        JLabel lab17 = new JLabel(s1);
        ii = ii + 20;
        lab17.setBounds(ii, jj, 30, 14);
        panel1.add(lab17);
        s1 = info1.sItemTab2[20];
        JLabel lab18 = new JLabel(s1);
        ii = ii + 20;
        lab18.setBounds(ii, jj, 30, 14);
        panel1.add(lab18);
        s1 = info1.sItemTab2[21];
        JLabel lab19 = new JLabel(s1);
        ii = ii + 20;
        lab19.setBounds(ii, jj, 90, 14);
        panel1.add(lab19);

        // New Values

        jj = 10;
        String[] s = new String[10];
        for (i1 = 0; i1 < nnpar1.iOutputLayer; i1++) {
            ii = 30;
            jj = jj + 20;
            String sLab = "Column_" + String.valueOf(i1 + 1);
            JLabel lab20 = new JLabel(sLab);
            lab20.setBounds(ii, jj, 40, 14);
            panel1.add(lab20);
            // Shares bCurrentProjectData1 with the input editor, so OK in either dialog makes both
            // prefill from their arrays.
            if (bCurrentProjectData1) {
                s[0] = String.valueOf(nnpar1.iOut_ColumnNumber[i1]);
                s[1] = String.valueOf(nnpar1.iOut_OrderNumber[i1]);
                s[2] = nnpar1.sOut_ColumnABC[i1];
                s[3] = nnpar1.sOut_UserPar[i1];
                s[4] = String.valueOf(nnpar1.dOut_IntervalFrom[i1]);
                s[5] = String.valueOf(nnpar1.dOut_IntervalTo[i1]);
                s[6] = String.valueOf(nnpar1.iOut_Precision1[i1]);
                s[7] = String.valueOf(nnpar1.iOut_Precision2[i1]);
                s[8] = nnpar1.sOut_Description[i1];
            } else if (!bCurrentProjectData1) {
                // The placeholder row index doubles as column and order number, starting at 0.
                s[0] = String.valueOf(i1);
                s[1] = String.valueOf(i1);
                s[2] = "KLM";
                s[3] = "R00";
                s[4] = "1.0";
                s[5] = "1000.0";
                s[6] = "7";
                s[7] = "2";
                s[8] = "yyy";
            }
            field[i1][0] = new JTextField(s[0]);
            ii = ii + 20;
            field[i1][0].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][0]);
            field[i1][1] = new JTextField(s[1]);
            ii = ii + 20;
            field[i1][1].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][1]);
            field[i1][2] = new JTextField(s[2]);
            ii = ii + 20;
            field[i1][2].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][2]);
            field[i1][3] = new JTextField(s[3]);
            ii = ii + 20;
            field[i1][3].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][3]);
            field[i1][4] = new JTextField(s[4]);
            ii = ii + 20;
            field[i1][4].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][4]);
            field[i1][5] = new JTextField(s[5]);
            ii = ii + 20;
            field[i1][5].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][5]);
            field[i1][6] = new JTextField(s[6]);
            ii = ii + 20;
            field[i1][6].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][6]);
            field[i1][7] = new JTextField(s[7]);
            ii = ii + 20;
            field[i1][7].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][7]);
            field[i1][8] = new JTextField(s[8]);
            ii = ii + 20;
            field[i1][8].setBounds(ii, jj, 90, 14);
            panel1.add(field[i1][8]);
        }

        // Only OK stores the fields, and Cancel leaves the output arrays as they were.
        int result = JOptionPane.showConfirmDialog(null, panel1, sTitleBar, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        if (result == JOptionPane.OK_OPTION) {
            for (i1 = 0; i1 < nnpar1.iOutputLayer; i1++) {
                // Number fields need plain numbers with a dot as decimal mark.
                nnpar1.iOut_ColumnNumber[i1] = Integer.parseInt(field[i1][0].getText());
                nnpar1.iOut_OrderNumber[i1] = Integer.parseInt(field[i1][1].getText());
                nnpar1.sOut_ColumnABC[i1] = field[i1][2].getText();
                nnpar1.sOut_UserPar[i1] = field[i1][3].getText();
                nnpar1.dOut_IntervalFrom[i1] = Double.parseDouble(field[i1][4].getText());
                nnpar1.dOut_IntervalTo[i1] = Double.parseDouble(field[i1][5].getText());
                nnpar1.iOut_Precision1[i1] = Integer.parseInt(field[i1][6].getText());
                nnpar1.iOut_Precision2[i1] = Integer.parseInt(field[i1][7].getText());
                nnpar1.sOut_Description[i1] = field[i1][8].getText();
            }
            // Later openings of either editor prefill from the arrays.
            bCurrentProjectData1 = true;
        }
        return;
    } // set_data_for_output_layers_3

    void set_training_par_3() {

        // Edit training parameters.
        // Used parameters
        //    nnpar1: sTaskNameAndDirectory, sTaskComment, iInputLayer, iHiddenLayer, iOutputLayer,
        //            nEpoch, dRate, nEscapeRequest, dEscapeTNE2

        String sTitleBar = "Project";
        // Two columns, label then value. The name, comment and layer sizes are plain labels that
        // cannot be changed here; only the four training values are editable fields.
        JPanel panel = new JPanel(new GridLayout(0, 2));
        JTextField field4, field5, field6, field7;

        // sItem_1_Project indexes 1, 2, 4, 5 and 6 label the name, comment, and input, hidden and
        // output counts. Index 3, the info count, is not shown here.
        panel.add(new JLabel(info1.sItem_1_Project[1]));
        panel.add(new JLabel(nnpar1.sTaskNameAndDirectory));

        panel.add(new JLabel(info1.sItem_1_Project[2]));
        panel.add(new JLabel(nnpar1.sTaskComment));

        panel.add(new JLabel(info1.sItem_1_Project[4]));
        String s19 = String.valueOf(nnpar1.iInputLayer);
        panel.add(new JLabel(s19));

        panel.add(new JLabel(info1.sItem_1_Project[5]));
        String s17 = String.valueOf(nnpar1.iHiddenLayer);
        panel.add(new JLabel(s17));
        panel.add(new JLabel(info1.sItem_1_Project[6]));
        String s18 = String.valueOf(nnpar1.iOutputLayer);
        panel.add(new JLabel(s18));

        panel.add(new JLabel(info1.sItem_1_Training[0]));
        // The blank label fills the second cell of the section-title row so that the two-column
        // grid stays aligned.
        panel.add(new JLabel(" \n"));
        panel.add(new JLabel(info1.sItem_1_Training[1]));
        String s4 = String.valueOf(nnpar1.nEpoch);
        field4 = new JTextField(s4);
        panel.add(field4);
        panel.add(new JLabel(info1.sItem_1_Training[2]));
        String s5 = String.valueOf(nnpar1.dRate);
        field5 = new JTextField(s5);
        panel.add(field5);

        panel.add(new JLabel(info1.sItem_1_Training[12]));
        String s6 = String.valueOf(nnpar1.nEscapeRequest);
        field6 = new JTextField(s6);
        panel.add(field6);
        panel.add(new JLabel(info1.sItem_1_Training[13]));
        String s7 = String.valueOf(nnpar1.dEscapeTNE2);
        field7 = new JTextField(s7);
        panel.add(field7);

        int result = JOptionPane.showConfirmDialog(null, panel, sTitleBar, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        if (result == JOptionPane.OK_OPTION) {
            // The rate and threshold take a dot as decimal mark.
            nnpar1.nEpoch = Integer.parseInt(field4.getText());
            nnpar1.dRate = Double.parseDouble(field5.getText());
            nnpar1.nEscapeRequest = Integer.parseInt(field6.getText());
            nnpar1.dEscapeTNE2 = Double.parseDouble(field7.getText());
            // Marks the change as unsaved before the Edit case writes the .pro.
            bCurrentProjectSaved = false;
        }

        return;
    } //   set_training_par_3

    //   New Project values.
    void set_project_values_1(NN_PARAMETERS nnpar1) {

        // The parameter hides the static nnpar1. New passes the freshly created static object, so
        // both names refer to the same instance. On Cancel nothing is written, and the object
        // keeps its constructor values.
        String sTitleBar = "New project: ";
        // Two columns with 2-pixel gaps, label then field. Each section title is paired with a
        // blank label.
        JPanel panel = new JPanel(new GridLayout(0, 2, 2, 2));
        JTextField field1, field2, field3, field4, field5, field6, field7, field8, field9;
        JTextField field10, field11, field12, field13, field14, field15, field16, field17;

        panel.add(new JLabel(info1.sItem_1_Project[0]));

        panel.add(new JLabel(" \n"));
        panel.add(new JLabel(info1.sItem_1_Project[1]));
        String s1 = "";
        field1 = new JTextField(s1);
        panel.add(field1);

        panel.add(new JLabel(info1.sItem_1_Project[2]));
        String s2 = "Any comment...";
        field2 = new JTextField(s2);
        panel.add(field2);

        panel.add(new JLabel(info1.sItem_1_Project[3]));
        // Defaults: 3 info, 2 input, 10 hidden and 4 output columns, 100 epochs, rate 0.01, escape
        // request 0 and threshold 0.001.
        String s3 = "3";
        field3 = new JTextField(s3);
        panel.add(field3);

        panel.add(new JLabel(info1.sItem_1_Project[4]));
        String s4 = "2";
        field4 = new JTextField(s4);
        panel.add(field4);

        panel.add(new JLabel(info1.sItem_1_Project[5]));
        String s5 = "10";
        field5 = new JTextField(s5);
        panel.add(field5);

        panel.add(new JLabel(info1.sItem_1_Project[6]));
        String s6 = "4";
        field6 = new JTextField(s6);
        panel.add(field6);

        panel.add(new JLabel(info1.sItem_1_Training[0]));
        panel.add(new JLabel(" \n"));
        panel.add(new JLabel(info1.sItem_1_Training[1]));
        String s7 = "100";
        field7 = new JTextField(s7);
        panel.add(field7);
        panel.add(new JLabel(info1.sItem_1_Training[2]));
        String s15 = "0.01";
        field15 = new JTextField(s15);
        panel.add(field15);

        panel.add(new JLabel(info1.sItem_1_Training[12]));
        String s16 = "0";
        field16 = new JTextField(s16);
        panel.add(field16);
        panel.add(new JLabel(info1.sItem_1_Training[13]));
        String s17 = "0.001";
        field17 = new JTextField(s17);
        panel.add(field17);

        panel.add(new JLabel(info1.sItem_1_Training[3]));
        // One event each for training, validation and prediction, with base names aaa, bbb and
        // ccc.
        String s8 = "1";
        field8 = new JTextField(s8);
        panel.add(field8);
        panel.add(new JLabel(info1.sItem_1_Training[4]));
        String s9 = "aaa";
        field9 = new JTextField(s9);
        panel.add(field9);

        panel.add(new JLabel(info1.sItem_1_Validation[0]));
        panel.add(new JLabel(" \n"));
        panel.add(new JLabel(info1.sItem_1_Validation[1]));
        String s10 = "1";
        field10 = new JTextField(s10);
        panel.add(field10);

        panel.add(new JLabel(info1.sItem_1_Validation[2]));
        String s11 = "bbb";
        field11 = new JTextField(s11);
        panel.add(field11);

        panel.add(new JLabel(info1.sItem_1_Prediction[0]));
        panel.add(new JLabel(" \n"));
        panel.add(new JLabel(info1.sItem_1_Prediction[1]));
        // iToPredict defaults to 0, so auto() skips prediction for a project saved with this
        // value.
        String s12 = "0";
        field12 = new JTextField(s12);
        panel.add(field12);

        panel.add(new JLabel(info1.sItem_1_Prediction[2]));
        String s13 = "1";
        field13 = new JTextField(s13);
        panel.add(field13);
        panel.add(new JLabel(info1.sItem_1_Prediction[3]));
        String s14 = "ccc";
        field14 = new JTextField(s14);
        panel.add(field14);

        int result = JOptionPane.showConfirmDialog(null, panel, sTitleBar, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        if (result == JOptionPane.OK_OPTION) {
            // The name is trimmed with filter2 and sTaskDirectory gets a slash, so the data
            // paths below are name, slash, base and an extension from INFORMATION. Example:
            // name proj and training base aaa give proj/aaa_trai_1.csv. all_file_names_2 later
            // resets sTaskDirectory without rebuilding these paths.
            String sDir1 = filter2(field1.getText());
            String sDir11 = sDir1 + "/";
            nnpar1.sTaskNameAndDirectory = sDir1;
            nnpar1.sTaskDirectory = sDir11;
            nnpar1.sTaskComment = field2.getText();

            nnpar1.iInfoLayer = Integer.parseInt(field3.getText());
            nnpar1.iInputLayer = Integer.parseInt(field4.getText());
            nnpar1.iHiddenLayer = Integer.parseInt(field5.getText());
            nnpar1.iOutputLayer = Integer.parseInt(field6.getText());
            nnpar1.nEpoch = Integer.parseInt(field7.getText());

            nnpar1.dRate = Double.parseDouble(field15.getText());
            nnpar1.nEscapeRequest = Integer.parseInt(field16.getText());
            nnpar1.dEscapeTNE2 = Double.parseDouble(field17.getText());

            // The event counts set the matrix heights in the memory_allocation call that New makes
            // after saving.
            nnpar1.nTrainingEvents = Integer.parseInt(field8.getText());

            // Only the base name is typed. Extensions come from sExten_Trai indexes 1 to 11 and
            // from sExten_Vali and sExten_Pred indexes 1 to 14.
            String ss1 = field9.getText();
            String ss2 = sDir11 + ss1;
            nnpar1.sTrainingFileName_we = ss1;
            nnpar1.sR_Trai_InOut_File1 = ss2 + info1.sExten_Trai[1];
            nnpar1.sW_Trai_InOut_File21 = ss2 + info1.sExten_Trai[2];
            nnpar1.sW_Trai_InOut_File22 = ss2 + info1.sExten_Trai[3];
            nnpar1.sW_Trai_InOut_File23N = ss2 + info1.sExten_Trai[4];
            nnpar1.sW_Trai_InOut_File23NN = ss2 + info1.sExten_Trai[5];
            nnpar1.sR_Trai_Out_TotalNetEr = ss2 + info1.sExten_Trai[6];
            // The 22inter name takes training extension 7, whereas validation and prediction take
            // index 14 for it. The other names follow index order.
            nnpar1.sW_Trai_InOut_File22inter = ss2 + info1.sExten_Trai[7];
            nnpar1.sRW_Training_File5 = ss2 + info1.sExten_Trai[8];
            nnpar1.sRW_Training_File6 = ss2 + info1.sExten_Trai[9];
            nnpar1.sRW_Training_File7 = ss2 + info1.sExten_Trai[10];
            nnpar1.sRW_Training_File8 = ss2 + info1.sExten_Trai[11];

            nnpar1.nEventsForValidation = Integer.parseInt(field10.getText());

            ss1 = field11.getText();
            ss2 = sDir11 + ss1;
            nnpar1.sValidationFileName_we = ss1;
            nnpar1.sR_Vali_InOut_File1 = ss2 + info1.sExten_Vali[1];
            nnpar1.sW_Vali_InOut_File21 = ss2 + info1.sExten_Vali[2];
            nnpar1.sW_Vali_InOut_File22 = ss2 + info1.sExten_Vali[3];
            nnpar1.sW_Vali_InOut_File22inter = ss2 + info1.sExten_Vali[14];
            nnpar1.sW_Vali_InOut_File23N = ss2 + info1.sExten_Vali[4];
            nnpar1.sW_Vali_InOut_File23NN = ss2 + info1.sExten_Vali[5];
            nnpar1.sW_Vali_InOut_File24N = ss2 + info1.sExten_Vali[6];
            nnpar1.sW_Vali_InOut_File25 = ss2 + info1.sExten_Vali[7];
            nnpar1.sW_Vali_Out_File26 = ss2 + info1.sExten_Vali[8];
            nnpar1.sW_Vali_XLSX_InOut_File25 = ss2 + info1.sExten_Vali[9];
            // Sheet names are fixed here: 1111 and 2222 for validation, 3333 and 4444 for
            // prediction.
            nnpar1.sW_Vali_XLSX_InOut_File25_Sheet = "1111";

            nnpar1.sW_Vali_InOut_File34NN = ss2 + info1.sExten_Vali[10];
            nnpar1.sW_Vali_InOut_File35 = ss2 + info1.sExten_Vali[11];
            nnpar1.sW_Vali_Out_File36 = ss2 + info1.sExten_Vali[12];
            nnpar1.sW_Vali_XLSX_InOut_File35 = ss2 + info1.sExten_Vali[13];
            nnpar1.sW_Vali_XLSX_InOut_File35_Sheet = "2222";

            // The value is parsed as typed, and only 1 makes auto() run prediction.
            nnpar1.iToPredict = Integer.parseInt(field12.getText());
            nnpar1.nEventsForPrediction = Integer.parseInt(field13.getText());

            ss1 = field14.getText();
            ss2 = sDir11 + ss1;
            nnpar1.sPredictionFileName_we = ss1;

            nnpar1.sR_Pred_In_File1 = ss2 + info1.sExten_Pred[1];
            nnpar1.sW_Pred_In_File21 = ss2 + info1.sExten_Pred[2];
            nnpar1.sW_Pred_In_File22 = ss2 + info1.sExten_Pred[3];
            nnpar1.sW_Pred_InOut_File22inter = ss2 + info1.sExten_Pred[14];
            nnpar1.sW_Pred_In_File23N = ss2 + info1.sExten_Pred[4];
            nnpar1.sW_Pred_In_File23NN = ss2 + info1.sExten_Pred[5];
            nnpar1.sW_Pred_InOut_File24N = ss2 + info1.sExten_Pred[6];
            nnpar1.sW_Pred_InOut_File25 = ss2 + info1.sExten_Pred[7];
            nnpar1.sW_Pred_Out_File26 = ss2 + info1.sExten_Pred[8];
            nnpar1.sW_Pred_XLSX_InOut_File25 = ss2 + info1.sExten_Pred[9];
            nnpar1.sW_Pred_XLSX_InOut_File25_Sheet = "3333";

            nnpar1.sW_Pred_InOut_File34NN = ss2 + info1.sExten_Pred[10];
            nnpar1.sW_Pred_InOut_File35 = ss2 + info1.sExten_Pred[11];
            nnpar1.sW_Pred_Out_File36 = ss2 + info1.sExten_Pred[12];
            nnpar1.sW_Pred_XLSX_InOut_File35 = ss2 + info1.sExten_Pred[13];
            nnpar1.sW_Pred_XLSX_InOut_File35_Sheet = "4444";

        }
        return;
    }
    // set_project_values_1

    //   Show current Project values.                   0
    void show_project_values_0() {

        // Read-only view of the name, comment and four layer counts. The dialog's answer is
        // ignored, so anything typed into these fields is dropped.
        String sTitleBar = "Show project " + nnpar1.sTaskNameAndDirectory;
        JPanel panel = new JPanel(new GridLayout(0, 2, 2, 2));
        JTextField field1, field2, field3, field4, field5, field6;

        panel.add(new JLabel(info1.sItem_1_Project[0]));
        panel.add(new JLabel(" \n"));
        panel.add(new JLabel(info1.sItem_1_Project[1]));
        String s1 = nnpar1.sTaskNameAndDirectory;
        field1 = new JTextField(s1);
        panel.add(field1);
        panel.add(new JLabel(info1.sItem_1_Project[2]));
        String s2 = nnpar1.sTaskComment;
        field2 = new JTextField(s2);
        panel.add(field2);
        panel.add(new JLabel(info1.sItem_1_Project[3]));
        String s3 = String.valueOf(nnpar1.iInfoLayer);
        field3 = new JTextField(s3);
        panel.add(field3);
        panel.add(new JLabel(info1.sItem_1_Project[4]));
        String s4 = String.valueOf(nnpar1.iInputLayer);
        field4 = new JTextField(s4);
        panel.add(field4);
        panel.add(new JLabel(info1.sItem_1_Project[5]));
        String s5 = String.valueOf(nnpar1.iHiddenLayer);
        field5 = new JTextField(s5);
        panel.add(field5);
        panel.add(new JLabel(info1.sItem_1_Project[6]));
        String s6 = String.valueOf(nnpar1.iOutputLayer);
        field6 = new JTextField(s6);
        panel.add(field6);

        //  OK Button
        JOptionPane.showConfirmDialog(null, panel, sTitleBar, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        return;

    } // show_project_values_0

    //   Show current Project values.                   1
    void show_project_values_1() {

        // Read-only view of the training settings and of the training file names up to
        // sRW_Training_File5. The answer is ignored, so edits are dropped.
        String sTitleBar = "Show project " + nnpar1.sTaskNameAndDirectory;
        JPanel panel = new JPanel(new GridLayout(0, 2, 2, 2));
        JTextField field7, field8, field9;
        JTextField field10, field11, field12, field13, field14, field15, field16, field17, field18, field19;

        panel.add(new JLabel(info1.sItem_1_Training[0]));
        panel.add(new JLabel(" \n"));
        panel.add(new JLabel(info1.sItem_1_Training[1]));
        String s7 = String.valueOf(nnpar1.nEpoch);
        field7 = new JTextField(s7);
        panel.add(field7);
        panel.add(new JLabel(info1.sItem_1_Training[2]));
        String s8 = String.valueOf(nnpar1.dRate);
        field8 = new JTextField(s8);
        panel.add(field8);

        panel.add(new JLabel(info1.sItem_1_Training[12]));
        String s18 = String.valueOf(nnpar1.nEscapeRequest);
        field18 = new JTextField(s18);
        panel.add(field18);
        panel.add(new JLabel(info1.sItem_1_Training[13]));
        String s19 = String.valueOf(nnpar1.dEscapeTNE2);
        field19 = new JTextField(s19);
        panel.add(field19);

        // Labels index sItem_1_Training 3 to 11 in order, each paired with one stored name or
        // count.
        panel.add(new JLabel(info1.sItem_1_Training[3]));
        String s9 = String.valueOf(nnpar1.nTrainingEvents);
        field9 = new JTextField(s9);
        panel.add(field9);
        panel.add(new JLabel(info1.sItem_1_Training[4]));
        String s10 = nnpar1.sTrainingFileName_we;
        field10 = new JTextField(s10);
        panel.add(field10);
        panel.add(new JLabel(info1.sItem_1_Training[5]));
        String s11 = nnpar1.sR_Trai_InOut_File1;
        field11 = new JTextField(s11);
        panel.add(field11);
        panel.add(new JLabel(info1.sItem_1_Training[6]));
        String s12 = nnpar1.sW_Trai_InOut_File21;
        field12 = new JTextField(s12);
        panel.add(field12);
        panel.add(new JLabel(info1.sItem_1_Training[7]));
        String s13 = nnpar1.sW_Trai_InOut_File22;
        field13 = new JTextField(s13);
        panel.add(field13);
        panel.add(new JLabel(info1.sItem_1_Training[8]));
        String s14 = nnpar1.sW_Trai_InOut_File23N;
        field14 = new JTextField(s14);
        panel.add(field14);
        panel.add(new JLabel(info1.sItem_1_Training[9]));
        String s15 = nnpar1.sW_Trai_InOut_File23NN;
        field15 = new JTextField(s15);
        panel.add(field15);
        panel.add(new JLabel(info1.sItem_1_Training[10]));
        String s16 = nnpar1.sR_Trai_Out_TotalNetEr;
        field16 = new JTextField(s16);
        panel.add(field16);
        panel.add(new JLabel(info1.sItem_1_Training[11]));
        String s17 = nnpar1.sRW_Training_File5;
        field17 = new JTextField(s17);
        panel.add(field17);

        //  SHOW Button
        JOptionPane.showConfirmDialog(null, panel, sTitleBar, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        return;
    } // show_project_values_1

    //   Show current Project values.                   2
    void show_project_values_2() {

        String sTitleBar = "Show project " + nnpar1.sTaskNameAndDirectory;
        JPanel panel = new JPanel(new GridLayout(0, 2, 2, 2));
        JTextField field1, field2, field3, field4, field5;
        JTextField field16, field17, field18, field19;
        JTextField field20, field21, field22, field23, field24;
        JTextField field38, field39, field40;

        panel.add(new JLabel(info1.sItem_1_Validation[0]));
        panel.add(new JLabel(" \n"));
        panel.add(new JLabel(info1.sItem_1_Validation[1]));
        String s16 = String.valueOf(nnpar1.nEventsForValidation);
        field16 = new JTextField(s16);
        panel.add(field16);
        panel.add(new JLabel(info1.sItem_1_Validation[2]));
        String s40 = nnpar1.sValidationFileName_we;
        field40 = new JTextField(s40);
        panel.add(field40);
        panel.add(new JLabel(info1.sItem_1_Validation[3]));
        String s39 = nnpar1.sR_Vali_InOut_File1;
        field39 = new JTextField(s39);
        panel.add(field39);
        panel.add(new JLabel(info1.sItem_1_Validation[4]));
        String s17 = nnpar1.sW_Vali_InOut_File21;
        field17 = new JTextField(s17);
        panel.add(field17);
        panel.add(new JLabel(info1.sItem_1_Validation[5]));
        String s18 = nnpar1.sW_Vali_InOut_File22;
        field18 = new JTextField(s18);
        panel.add(field18);

        panel.add(new JLabel(info1.sItem_1_Validation[6]));
        String s19 = nnpar1.sW_Vali_InOut_File23N;
        field19 = new JTextField(s19);
        panel.add(field19);
        panel.add(new JLabel(info1.sItem_1_Validation[7]));
        String s20 = nnpar1.sW_Vali_InOut_File23NN;
        field20 = new JTextField(s20);
        panel.add(field20);
        panel.add(new JLabel(info1.sItem_1_Validation[8]));
        String s21 = nnpar1.sW_Vali_InOut_File24N;
        field21 = new JTextField(s21);
        panel.add(field21);
        panel.add(new JLabel(info1.sItem_1_Validation[9]));
        String s22 = nnpar1.sW_Vali_InOut_File25;
        field22 = new JTextField(s22);
        panel.add(field22);
        panel.add(new JLabel(info1.sItem_1_Validation[10]));
        String s23 = nnpar1.sW_Vali_Out_File26;
        field23 = new JTextField(s23);
        panel.add(field23);
        panel.add(new JLabel(info1.sItem_1_Validation[11]));
        String s24 = nnpar1.sW_Vali_XLSX_InOut_File25;
        field24 = new JTextField(s24);
        panel.add(field24);
        panel.add(new JLabel(info1.sItem_1_Validation[12]));
        String s38 = nnpar1.sW_Vali_XLSX_InOut_File25_Sheet;
        field38 = new JTextField(s38);
        panel.add(field38);

        // The 34NN to 35_Sheet names belong to the NeuroPH restore, which writes File35 and File36
        // instead of File25 and File26.
        panel.add(new JLabel(info1.sItem_1_Validation[13]));
        String s1 = nnpar1.sW_Vali_InOut_File34NN;
        field1 = new JTextField(s1);
        panel.add(field1);
        panel.add(new JLabel(info1.sItem_1_Validation[14]));
        String s2 = nnpar1.sW_Vali_InOut_File35;
        field2 = new JTextField(s2);
        panel.add(field2);
        panel.add(new JLabel(info1.sItem_1_Validation[15]));
        String s3 = nnpar1.sW_Vali_Out_File36;
        field3 = new JTextField(s3);
        panel.add(field3);
        panel.add(new JLabel(info1.sItem_1_Validation[16]));
        String s4 = nnpar1.sW_Vali_XLSX_InOut_File35;
        field4 = new JTextField(s4);
        panel.add(field4);
        panel.add(new JLabel(info1.sItem_1_Validation[17]));
        String s5 = nnpar1.sW_Vali_XLSX_InOut_File35_Sheet;
        field5 = new JTextField(s5);
        panel.add(field5);

        //  SHOW Button
        JOptionPane.showConfirmDialog(null, panel, sTitleBar, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        return;
    }

    //   Show current Project values.                   3
    void show_project_values_3() {

        // Read-only view of the prediction switch, the event count and every prediction file name.
        // Edits are dropped because the dialog's answer is not used.
        String sTitleBar = "Show project " + nnpar1.sTaskNameAndDirectory;
        JPanel panel = new JPanel(new GridLayout(0, 2, 2, 2));
        JTextField field1, field2, field3, field4, field5, field6, field7, field8, field9;
        JTextField field10, field11, field12, field13, field14, field15, field16, field17, field18;

        panel.add(new JLabel(info1.sItem_1_Prediction[0]));
        panel.add(new JLabel(" \n"));
        panel.add(new JLabel(info1.sItem_1_Prediction[1]));
        String s1 = String.valueOf(nnpar1.iToPredict);
        field1 = new JTextField(s1);
        panel.add(field1);

        panel.add(new JLabel(info1.sItem_1_Prediction[2]));
        String s2 = String.valueOf(nnpar1.nEventsForPrediction);
        field2 = new JTextField(s2);
        panel.add(field2);

        panel.add(new JLabel(info1.sItem_1_Prediction[3]));
        String s3 = nnpar1.sPredictionFileName_we;
        field3 = new JTextField(s3);
        panel.add(field3);
        panel.add(new JLabel(info1.sItem_1_Prediction[4]));
        String s4 = nnpar1.sR_Pred_In_File1;
        field4 = new JTextField(s4);
        panel.add(field4);
        panel.add(new JLabel(info1.sItem_1_Prediction[5]));
        String s5 = nnpar1.sW_Pred_In_File21;
        field5 = new JTextField(s5);
        panel.add(field5);
        panel.add(new JLabel(info1.sItem_1_Prediction[6]));
        String s6 = nnpar1.sW_Pred_In_File22;
        field6 = new JTextField(s6);
        panel.add(field6);
        panel.add(new JLabel(info1.sItem_1_Prediction[7]));
        String s7 = nnpar1.sW_Pred_In_File23N;
        field7 = new JTextField(s7);
        panel.add(field7);
        panel.add(new JLabel(info1.sItem_1_Prediction[8]));
        String s8 = nnpar1.sW_Pred_In_File23NN;
        field8 = new JTextField(s8);
        panel.add(field8);
        panel.add(new JLabel(info1.sItem_1_Prediction[9]));
        String s9 = nnpar1.sW_Pred_InOut_File24N;
        field9 = new JTextField(s9);
        panel.add(field9);
        panel.add(new JLabel(info1.sItem_1_Prediction[10]));
        String s10 = nnpar1.sW_Pred_InOut_File25;
        field10 = new JTextField(s10);
        panel.add(field10);
        panel.add(new JLabel(info1.sItem_1_Prediction[11]));
        String s11 = nnpar1.sW_Pred_Out_File26;
        field11 = new JTextField(s11);
        panel.add(field11);
        panel.add(new JLabel(info1.sItem_1_Prediction[12]));
        String s12 = nnpar1.sW_Pred_XLSX_InOut_File25;
        field12 = new JTextField(s12);
        panel.add(field12);
        panel.add(new JLabel(info1.sItem_1_Prediction[13]));
        String s13 = nnpar1.sW_Pred_XLSX_InOut_File25_Sheet;
        field13 = new JTextField(s13);
        panel.add(field13);

        panel.add(new JLabel(info1.sItem_1_Prediction[14]));
        String s14 = nnpar1.sW_Pred_InOut_File34NN;
        field14 = new JTextField(s14);
        panel.add(field14);
        panel.add(new JLabel(info1.sItem_1_Prediction[15]));
        String s15 = nnpar1.sW_Pred_InOut_File35;
        field15 = new JTextField(s15);
        panel.add(field15);
        panel.add(new JLabel(info1.sItem_1_Prediction[16]));
        String s16 = nnpar1.sW_Pred_Out_File36;
        field16 = new JTextField(s16);
        panel.add(field16);
        panel.add(new JLabel(info1.sItem_1_Prediction[17]));
        String s17 = nnpar1.sW_Pred_XLSX_InOut_File35;
        field17 = new JTextField(s17);
        panel.add(field17);
        panel.add(new JLabel(info1.sItem_1_Prediction[18]));
        String s18 = nnpar1.sW_Pred_XLSX_InOut_File35_Sheet;
        field18 = new JTextField(s18);
        panel.add(field18);


        //  SHOW Button
        JOptionPane.showConfirmDialog(null, panel, sTitleBar, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        return;
    } // show_project_values_3

    // Show  Input informations.

    void show_data_for_input_layers_3() {

        // Same table as the input editor but always filled from the arrays, with no copy back. It
        // needs the arrays sized, which holds while a project is open.
        int i1, ii, jj;

        String sTitleBar = "SHOW " + info1.sItemTab2[22] + " , " + Integer.toString(nnpar1.iInputLayer) + info1.sItemTab2[1];
        JTextField[][] field = new JTextField[nnpar1.iInputLayer][9];

        JPanel panel1 = new JPanel(new GridLayout(0, 10));

        // First header line
        ii = 10;
        jj = 60;
        String s1 = info1.sItemTab2[2];
        JLabel lab0 = new JLabel(s1);
        ii = ii + 20;
        lab0.setBounds(ii, jj, 40, 14);
        panel1.add(lab0);
        s1 = info1.sItemTab2[3];
        JLabel lab1 = new JLabel(s1);
        ii = ii + 20;
        lab1.setBounds(ii, jj, 30, 14);
        panel1.add(lab1);
        s1 = info1.sItemTab2[4];
        JLabel lab2 = new JLabel(s1);
        ii = ii + 20;
        lab2.setBounds(ii, jj, 30, 14);
        panel1.add(lab2);
        s1 = info1.sItemTab2[5];
        JLabel lab3 = new JLabel(s1);
        ii = ii + 20;
        lab3.setBounds(ii, jj, 30, 14);
        panel1.add(lab3);
        s1 = info1.sItemTab2[6];
        JLabel lab4 = new JLabel(s1);
        ii = ii + 20;
        lab4.setBounds(ii, jj, 30, 14);
        panel1.add(lab4);
        s1 = info1.sItemTab2[7];
        JLabel lab5 = new JLabel(s1);
        ii = ii + 20;
        lab5.setBounds(ii, jj, 30, 14);
        panel1.add(lab5);
        s1 = info1.sItemTab2[8];
        JLabel lab6 = new JLabel(s1);
        ii = ii + 20;
        lab6.setBounds(ii, jj, 30, 14);
        panel1.add(lab6);
        s1 = info1.sItemTab2[9];
        JLabel lab7 = new JLabel(s1);
        ii = ii + 20;
        lab7.setBounds(ii, jj, 30, 14);
        panel1.add(lab7);
        s1 = info1.sItemTab2[10];
        JLabel lab8 = new JLabel(s1);
        ii = ii + 20;
        lab8.setBounds(ii, jj, 30, 14);
        panel1.add(lab8);
        s1 = info1.sItemTab2[11];
        JLabel lab9 = new JLabel(s1);
        ii = ii + 20;
        lab9.setBounds(ii, jj, 90, 14);
        panel1.add(lab9);

        // Second line
        ii = 10;
        jj = 80;
        s1 = info1.sItemTab2[12];
        JLabel lab10 = new JLabel(s1);
        ii = ii + 20;
        lab10.setBounds(ii, jj, 40, 14);
        panel1.add(lab10);
        s1 = info1.sItemTab2[13];
        JLabel lab11 = new JLabel(s1);
        ii = ii + 20;
        lab11.setBounds(ii, jj, 30, 14);
        panel1.add(lab11);
        s1 = info1.sItemTab2[14];
        JLabel lab12 = new JLabel(s1);
        ii = ii + 20;
        lab12.setBounds(ii, jj, 30, 14);
        panel1.add(lab12);
        s1 = info1.sItemTab2[15];
        JLabel lab13 = new JLabel(s1);
        ii = ii + 20;
        lab13.setBounds(ii, jj, 30, 14);
        panel1.add(lab13);
        s1 = info1.sItemTab2[16];
        JLabel lab14 = new JLabel(s1);
        ii = ii + 20;
        lab14.setBounds(ii, jj, 30, 14);
        panel1.add(lab14);
        s1 = info1.sItemTab2[17];
        JLabel lab15 = new JLabel(s1);
        ii = ii + 20;
        lab15.setBounds(ii, jj, 30, 14);
        panel1.add(lab15);
        s1 = info1.sItemTab2[18];
        JLabel lab16 = new JLabel(s1);
        ii = ii + 20;
        lab16.setBounds(ii, jj, 30, 14);
        panel1.add(lab16);
        s1 = info1.sItemTab2[19];
        JLabel lab17 = new JLabel(s1);
        ii = ii + 20;
        lab17.setBounds(ii, jj, 30, 14);
        panel1.add(lab17);
        s1 = info1.sItemTab2[20];
        JLabel lab18 = new JLabel(s1);
        ii = ii + 20;
        lab18.setBounds(ii, jj, 30, 14);
        panel1.add(lab18);
        s1 = info1.sItemTab2[21];
        JLabel lab19 = new JLabel(s1);
        ii = ii + 20;
        lab19.setBounds(ii, jj, 90, 14);
        panel1.add(lab19);

        // Current Values

        jj = 10;
        String[] s = new String[10];
        for (i1 = 0; i1 < nnpar1.iInputLayer; i1++) {
            ii = 30;
            jj = jj + 20;
            String sLab = "Column_" + String.valueOf(i1 + 1);
            JLabel lab20 = new JLabel(sLab);
            lab20.setBounds(ii, jj, 40, 14);
            panel1.add(lab20);

            // No flag is checked, so this view shows whatever the arrays hold, placeholders
            // included.
            s[0] = String.valueOf(nnpar1.iInp_ColumnNumber[i1]);
            s[1] = String.valueOf(nnpar1.iInp_OrderNumber[i1]);
            s[2] = nnpar1.sInp_ColumnABC[i1];
            s[3] = nnpar1.sInp_UserPar[i1];
            s[4] = String.valueOf(nnpar1.dInp_IntervalFrom[i1]);
            s[5] = String.valueOf(nnpar1.dInp_IntervalTo[i1]);
            s[6] = String.valueOf(nnpar1.iInp_Precision1[i1]);
            s[7] = String.valueOf(nnpar1.iInp_Precision2[i1]);
            s[8] = nnpar1.sInp_Description[i1];

            field[i1][0] = new JTextField(s[0]);
            ii = ii + 20;
            field[i1][0].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][0]);
            field[i1][1] = new JTextField(s[1]);
            ii = ii + 20;
            field[i1][1].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][1]);
            field[i1][2] = new JTextField(s[2]);
            ii = ii + 20;
            field[i1][2].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][2]);
            field[i1][3] = new JTextField(s[3]);
            ii = ii + 20;
            field[i1][3].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][3]);
            field[i1][4] = new JTextField(s[4]);
            ii = ii + 20;
            field[i1][4].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][4]);
            field[i1][5] = new JTextField(s[5]);
            ii = ii + 20;
            field[i1][5].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][5]);
            field[i1][6] = new JTextField(s[6]);
            ii = ii + 20;
            field[i1][6].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][6]);
            field[i1][7] = new JTextField(s[7]);
            ii = ii + 20;
            field[i1][7].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][7]);
            field[i1][8] = new JTextField(s[8]);
            ii = ii + 20;
            field[i1][8].setBounds(ii, jj, 90, 14);
            panel1.add(field[i1][8]);
        }

        // The answer is ignored, so OK and Cancel both just close the view.
        JOptionPane.showConfirmDialog(null, panel1, sTitleBar, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        return;
    } // show_data_for_input_layers_3

    void show_data_for_output_layers_3() {

        // Output version of the read-only table, ten grid columns per row like the editor.
        int i1, ii, jj;

        String sTitleBar = "SHOW " + info1.sItemTab2[23] + " , " + Integer.toString(nnpar1.iOutputLayer) + info1.sItemTab2[1];
        JTextField[][] field = new JTextField[nnpar1.iOutputLayer][9];

        JPanel panel1 = new JPanel(new GridLayout(0, 10));

        // First header line
        ii = 10;
        jj = 60;
        String s1 = info1.sItemTab2[2];
        JLabel lab0 = new JLabel(s1);
        ii = ii + 20;
        lab0.setBounds(ii, jj, 40, 14);
        panel1.add(lab0);
        s1 = info1.sItemTab2[3];
        JLabel lab1 = new JLabel(s1);
        ii = ii + 20;
        lab1.setBounds(ii, jj, 30, 14);
        panel1.add(lab1);
        s1 = info1.sItemTab2[4];
        JLabel lab2 = new JLabel(s1);
        ii = ii + 20;
        lab2.setBounds(ii, jj, 30, 14);
        panel1.add(lab2);
        s1 = info1.sItemTab2[5];
        JLabel lab3 = new JLabel(s1);
        ii = ii + 20;
        lab3.setBounds(ii, jj, 30, 14);
        panel1.add(lab3);
        s1 = info1.sItemTab2[6];
        JLabel lab4 = new JLabel(s1);
        ii = ii + 20;
        lab4.setBounds(ii, jj, 30, 14);
        panel1.add(lab4);
        s1 = info1.sItemTab2[7];
        JLabel lab5 = new JLabel(s1);
        ii = ii + 20;
        lab5.setBounds(ii, jj, 30, 14);
        panel1.add(lab5);
        s1 = info1.sItemTab2[8];
        JLabel lab6 = new JLabel(s1);
        ii = ii + 20;
        lab6.setBounds(ii, jj, 30, 14);
        panel1.add(lab6);
        s1 = info1.sItemTab2[9];
        JLabel lab7 = new JLabel(s1);
        ii = ii + 20;
        lab7.setBounds(ii, jj, 30, 14);
        panel1.add(lab7);
        s1 = info1.sItemTab2[10];
        JLabel lab8 = new JLabel(s1);
        ii = ii + 20;
        lab8.setBounds(ii, jj, 30, 14);
        panel1.add(lab8);
        s1 = info1.sItemTab2[11];
        JLabel lab9 = new JLabel(s1);
        ii = ii + 20;
        lab9.setBounds(ii, jj, 90, 14);
        panel1.add(lab9);

        // Second line
        ii = 10;
        jj = 80;
        s1 = info1.sItemTab2[12];
        JLabel lab10 = new JLabel(s1);
        ii = ii + 20;
        lab10.setBounds(ii, jj, 40, 14);
        panel1.add(lab10);
        s1 = info1.sItemTab2[13];
        JLabel lab11 = new JLabel(s1);
        ii = ii + 20;
        lab11.setBounds(ii, jj, 30, 14);
        panel1.add(lab11);
        s1 = info1.sItemTab2[14];
        JLabel lab12 = new JLabel(s1);
        ii = ii + 20;
        lab12.setBounds(ii, jj, 30, 14);
        panel1.add(lab12);
        s1 = info1.sItemTab2[15];
        JLabel lab13 = new JLabel(s1);
        ii = ii + 20;
        lab13.setBounds(ii, jj, 30, 14);
        panel1.add(lab13);
        s1 = info1.sItemTab2[16];
        JLabel lab14 = new JLabel(s1);
        ii = ii + 20;
        lab14.setBounds(ii, jj, 30, 14);
        panel1.add(lab14);
        s1 = info1.sItemTab2[17];
        JLabel lab15 = new JLabel(s1);
        ii = ii + 20;
        lab15.setBounds(ii, jj, 30, 14);
        panel1.add(lab15);
        s1 = info1.sItemTab2[18];
        JLabel lab16 = new JLabel(s1);
        ii = ii + 20;
        lab16.setBounds(ii, jj, 30, 14);
        panel1.add(lab16);
        s1 = info1.sItemTab2[19];
        JLabel lab17 = new JLabel(s1);
        ii = ii + 20;
        lab17.setBounds(ii, jj, 30, 14);
        panel1.add(lab17);
        s1 = info1.sItemTab2[20];
        JLabel lab18 = new JLabel(s1);
        ii = ii + 20;
        lab18.setBounds(ii, jj, 30, 14);
        panel1.add(lab18);
        s1 = info1.sItemTab2[21];
        JLabel lab19 = new JLabel(s1);
        ii = ii + 20;
        lab19.setBounds(ii, jj, 90, 14);
        panel1.add(lab19);

        // Current Values

        jj = 10;
        String[] s = new String[10];
        for (i1 = 0; i1 < nnpar1.iOutputLayer; i1++) {
            ii = 30;
            jj = jj + 20;
            String sLab = "Column_" + String.valueOf(i1 + 1);
            JLabel lab20 = new JLabel(sLab);
            lab20.setBounds(ii, jj, 40, 14);
            panel1.add(lab20);

            // Values come straight from the output arrays.
            s[0] = String.valueOf(nnpar1.iOut_ColumnNumber[i1]);
            s[1] = String.valueOf(nnpar1.iOut_OrderNumber[i1]);
            s[2] = nnpar1.sOut_ColumnABC[i1];
            s[3] = nnpar1.sOut_UserPar[i1];
            s[4] = String.valueOf(nnpar1.dOut_IntervalFrom[i1]);
            s[5] = String.valueOf(nnpar1.dOut_IntervalTo[i1]);
            s[6] = String.valueOf(nnpar1.iOut_Precision1[i1]);
            s[7] = String.valueOf(nnpar1.iOut_Precision2[i1]);
            s[8] = nnpar1.sOut_Description[i1];

            field[i1][0] = new JTextField(s[0]);
            ii = ii + 20;
            field[i1][0].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][0]);
            field[i1][1] = new JTextField(s[1]);
            ii = ii + 20;
            field[i1][1].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][1]);
            field[i1][2] = new JTextField(s[2]);
            ii = ii + 20;
            field[i1][2].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][2]);
            field[i1][3] = new JTextField(s[3]);
            ii = ii + 20;
            field[i1][3].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][3]);
            field[i1][4] = new JTextField(s[4]);
            ii = ii + 20;
            field[i1][4].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][4]);
            field[i1][5] = new JTextField(s[5]);
            ii = ii + 20;
            field[i1][5].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][5]);
            field[i1][6] = new JTextField(s[6]);
            ii = ii + 20;
            field[i1][6].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][6]);
            field[i1][7] = new JTextField(s[7]);
            ii = ii + 20;
            field[i1][7].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][7]);
            field[i1][8] = new JTextField(s[8]);
            ii = ii + 20;
            field[i1][8].setBounds(ii, jj, 90, 14);
            panel1.add(field[i1][8]);
        }

        JOptionPane.showConfirmDialog(null, panel1, sTitleBar, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        return;
    } // show_data_for_output_layers_3

    void show_data_for_info_layers_3() {

        // Info table view with seven grid columns: the Column_n label and six fields per row.
        int i1, ii, jj;

        // The title uses sItemTab2[50], and the header rows use entries 36 to 42 and 43 to 49.
        String sTitleBar = "SHOW " + info1.sItemTab2[50] + " , " + Integer.toString(nnpar1.iInfoLayer);
        JTextField[][] field = new JTextField[nnpar1.iInfoLayer][9];

        // Seven per row, so both header rows add seven labels and each data row adds seven
        // components.
        JPanel panel1 = new JPanel(new GridLayout(0, 7));

        // First header line
        ii = 10;
        jj = 60;
        String s1 = info1.sItemTab2[36];
        JLabel lab0 = new JLabel(s1);
        ii = ii + 20;
        lab0.setBounds(ii, jj, 40, 14);
        panel1.add(lab0);
        s1 = info1.sItemTab2[37];
        JLabel lab1 = new JLabel(s1);
        ii = ii + 20;
        lab1.setBounds(ii, jj, 30, 14);
        panel1.add(lab1);
        s1 = info1.sItemTab2[38];
        JLabel lab2 = new JLabel(s1);
        ii = ii + 20;
        lab2.setBounds(ii, jj, 30, 14);
        panel1.add(lab2);
        s1 = info1.sItemTab2[39];
        JLabel lab3 = new JLabel(s1);
        ii = ii + 20;
        lab3.setBounds(ii, jj, 30, 14);
        panel1.add(lab3);
        s1 = info1.sItemTab2[40];
        JLabel lab4 = new JLabel(s1);
        ii = ii + 20;
        lab4.setBounds(ii, jj, 30, 14);
        panel1.add(lab4);
        s1 = info1.sItemTab2[41];
        JLabel lab5 = new JLabel(s1);
        ii = ii + 20;
        lab5.setBounds(ii, jj, 30, 14);
        panel1.add(lab5);
        s1 = info1.sItemTab2[42];
        JLabel lab6 = new JLabel(s1);
        ii = ii + 20;
        lab6.setBounds(ii, jj, 30, 14);
        panel1.add(lab6);

        // Second line
        ii = 10;
        jj = 80;
        s1 = info1.sItemTab2[43];
        JLabel lab10 = new JLabel(s1);
        ii = ii + 20;
        lab10.setBounds(ii, jj, 40, 14);
        panel1.add(lab10);
        s1 = info1.sItemTab2[44];
        JLabel lab11 = new JLabel(s1);
        ii = ii + 20;
        lab11.setBounds(ii, jj, 30, 14);
        panel1.add(lab11);
        s1 = info1.sItemTab2[45];
        JLabel lab12 = new JLabel(s1);
        ii = ii + 20;
        lab12.setBounds(ii, jj, 30, 14);
        panel1.add(lab12);
        s1 = info1.sItemTab2[46];
        JLabel lab13 = new JLabel(s1);
        ii = ii + 20;
        lab13.setBounds(ii, jj, 30, 14);
        panel1.add(lab13);
        s1 = info1.sItemTab2[47];
        JLabel lab14 = new JLabel(s1);
        ii = ii + 20;
        lab14.setBounds(ii, jj, 30, 14);
        panel1.add(lab14);
        s1 = info1.sItemTab2[48];
        JLabel lab15 = new JLabel(s1);
        ii = ii + 20;
        lab15.setBounds(ii, jj, 30, 14);
        panel1.add(lab15);
        s1 = info1.sItemTab2[49];
        JLabel lab16 = new JLabel(s1);
        ii = ii + 20;
        lab16.setBounds(ii, jj, 30, 14);
        panel1.add(lab16);

        // Current Values
        jj = 10;
        String[] s = new String[10];
        for (i1 = 0; i1 < nnpar1.iInfoLayer; i1++) {
            ii = 30;
            jj = jj + 20;
            String sLab = "Column_" + String.valueOf(i1 + 1);
            JLabel lab20 = new JLabel(sLab);
            lab20.setBounds(ii, jj, 40, 14);
            panel1.add(lab20);

            // After New, the info strings stay null until a .prohh file is read, since
            // data_initialization leaves this table alone. Such fields show empty.
            s[0] = String.valueOf(nnpar1.iInfo_ColumnNumber[i1]);
            s[1] = String.valueOf(nnpar1.iInfo_OrderNumber[i1]);
            s[2] = nnpar1.sInfo_ColumnABC[i1];
            s[3] = nnpar1.sInfo_UserPar[i1];
            s[4] = String.valueOf(nnpar1.iInfo_Precision[i1]);
            s[5] = nnpar1.sInfo_Description[i1];

            field[i1][0] = new JTextField(s[0]);
            ii = ii + 20;
            field[i1][0].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][0]);
            field[i1][1] = new JTextField(s[1]);
            ii = ii + 20;
            field[i1][1].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][1]);
            field[i1][2] = new JTextField(s[2]);
            ii = ii + 20;
            field[i1][2].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][2]);
            field[i1][3] = new JTextField(s[3]);
            ii = ii + 20;
            field[i1][3].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][3]);
            field[i1][4] = new JTextField(s[4]);
            ii = ii + 20;
            field[i1][4].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][4]);
            field[i1][5] = new JTextField(s[5]);
            ii = ii + 20;
            field[i1][5].setBounds(ii, jj, 30, 14);
            panel1.add(field[i1][5]);
        }

        JOptionPane.showConfirmDialog(null, panel1, sTitleBar, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        return;
    } // show_data_for_info_layers_3

    int command(String cmd1) {

        // Maps an action command to a case number of actionPerformed: 11 to 16 for project, 21 to
        // 23 edit, 31 to 38 run, 41 to 47 show, 51 to 55 the NeuroPH tool, and 61 help. Matching
        // uses ==, which holds because grafika passes these same literals to setActionCommand and
        // identical literals are one interned object. An unmatched command leaves 0, which no case
        // handles.
        int command_number = 0;

        //  1) Project
        if (cmd1 == "new_project") {
            command_number = 11;
        }
        if (cmd1 == "open_project") {
            command_number = 12;
        }
        if (cmd1 == "save_project") {
            command_number = 13;
        }
        if (cmd1 == "clone_project") {
            command_number = 14;
        }
        if (cmd1 == "close_project") {
            command_number = 15;
        }
        if (cmd1 == "exit") {
            command_number = 16;
        }

        //  2) SHOW
        if (cmd1 == "show_project") {
            command_number = 41;
        }
        if (cmd1 == "show_project_training") {
            command_number = 42;
        }
        if (cmd1 == "show_project_validation") {
            command_number = 43;
        }
        if (cmd1 == "show_project_prediction") {
            command_number = 44;
        }
        if (cmd1 == "show_info") {
            command_number = 45;
        }
        if (cmd1 == "show_input_str") {
            command_number = 46;
        }
        if (cmd1 == "show_output_str") {
            command_number = 47;
        }

        //  3) Edit
        if (cmd1 == "input_layers") {
            command_number = 21;
        }
        if (cmd1 == "output_layers") {
            command_number = 22;
        }
        if (cmd1 == "training_parameters") {
            command_number = 23;
        }

        //  4) RUN
        if (cmd1 == "input_for_training") {
            command_number = 31;
        }
        if (cmd1 == "training") {
            command_number = 32;
        }
        if (cmd1 == "save_training") {
            command_number = 35;
        }
        if (cmd1 == "load_training") {
            command_number = 38;
        }
        if (cmd1 == "input_for_validation") {
            command_number = 33;
        }
        if (cmd1 == "validation") {
            command_number = 34;
        }
        if (cmd1 == "input_for_prediction") {
            command_number = 36;
        }
        if (cmd1 == "prediction") {
            command_number = 37;
        }

        //  5) TOOL: NeuroPH
        if (cmd1 == "input_for_training_neuroph") {
            command_number = 51;
        }
        if (cmd1 == "input_for_validation_neuroph") {
            command_number = 52;
        }
        if (cmd1 == "restore_after_validation_neuroph") {
            command_number = 53;
        }
        if (cmd1 == "input_for_prediction_neuroph") {
            command_number = 54;
        }
        if (cmd1 == "restore_after_prediction_neuroph") {
            command_number = 55;
        }

        //  6) Help
        if (cmd1 == "about") {
            command_number = 61;
        }
        return command_number;
    }               //   command

    // RUN steps, shared by the RUN menu, the TOOL NeuroPH menu and auto().

    static void input_for_training_31() throws Throwable {
        // Order matters. Source files are copied, the training data is read (source 1), loaded
        // into the data arrays, reordered, its intervals and unit coefficients are derived, and it
        // is normalised, with a table printed after each stage. The NeuroPH restores renormalise
        // with the coefficients set here, so this step must run before them in each session.
        liepsna1.copyfiles(nnpar1);
        liepsna1.read_csv_file_file2array(1, nnpar1, printwriter00);
        liepsna1.read_csv_file_for_training_array2data(nnpar1, printwriter00);
        liepsna1.printTable_T0(nnpar1);
        liepsna1.reorder_data_01_for_training(nnpar1);
        liepsna1.printTable_T1(nnpar1);
        liepsna1.true_intervals(1, nnpar1);
        liepsna1.coefficients_to_unit(nnpar1, printwriter00);
        liepsna1.printTable_C0(nnpar1, printwriter00);
        liepsna1.norm_data_01_for_training(nnpar1);
        liepsna1.printTable_T2(nnpar1);
        liepsna1.printTable_T2_NEUROPH(nnpar1);
    }

    static void training_32() throws IOException {
        // Opens the total error file fresh for each training run, which truncates earlier
        // contents. result3 appends to the same file, so this writer appends too; else its
        // early-stop line would overwrite the first lines. The local file22 and printwriter22
        // shadow the static ones, so the log opened in main is left untouched.
        new FileWriter(nnpar1.sR_Trai_Out_TotalNetEr).close();
        FileWriter file22 = new FileWriter(nnpar1.sR_Trai_Out_TotalNetEr, true);
        PrintWriter printwriter22 = new PrintWriter(file22);
        nn1.fit1(nnpar1.XTrainingInputN, nnpar1.YTrainingOutputN, nnpar1, printwriter22);
        // Closed right after fitting, so each training run gets its own writer.
        printwriter22.close();
        // File5 receives the matrices that Load Training later reads back through
        // nn1.loadMatrices.
        nn1.trainingMatrices(nnpar1.sRW_Training_File5);
        // File6 gets the final error and epoch count from nn1 next to the requested nEpoch.
        nn1.training_info(nnpar1.sRW_Training_File6, nn1.dError2, nn1.iEpochs2, nnpar1.nEpoch);
    }

    static void input_for_validation_33() throws Throwable {
        // Unlike input_for_training_31, this calls neither copyfiles, true_intervals nor
        // coefficients_to_unit.
        liepsna1.read_csv_file_file2array(2, nnpar1, printwriter00);
        // Source number 2 selects validation in read_csv_file_file2array, where 1 is training and
        // 3 is prediction.
        liepsna1.read_csv_file_for_validation_array2data(nnpar1, printwriter00);
        liepsna1.printTable_V0(nnpar1);
        liepsna1.reorder_data_01_for_validation(nnpar1);
        liepsna1.printTable_V1(nnpar1);
        liepsna1.norm_data_01_for_validation(nnpar1);
        liepsna1.printTable_V2(nnpar1);
        liepsna1.printTable_V2_NEUROPH(nnpar1);
    }

    static void validation_34() throws IOException {
        // Needs nn1 trained or loaded, and the validation arrays prepared by
        // input_for_validation_33.
        spheric1.predict_output_vali(nnpar1, nn1);
        liepsna1.printTable_V3(nnpar1);
        // Renormalising maps the outputs back to data units before the tables go to File25 and
        // File26. The NeuroPH restore writes File35 and File36, so the two results do not
        // overwrite each other.
        liepsna1.renorm_data_10_after_validation(nnpar1);
        liepsna1.printTable_V4(nnpar1, nnpar1.sW_Vali_InOut_File25);
        liepsna1.printTable_V5(nnpar1, nnpar1.sW_Vali_Out_File26);
    }

    static void input_for_prediction_36() throws Throwable {
        // Same sequence as input_for_validation_33, with event arrays sized by
        // nEventsForPrediction.
        liepsna1.read_csv_file_file2array(3, nnpar1, printwriter00);
        // Source number 3 selects the prediction file.
        liepsna1.read_csv_file_for_prediction_array2data(nnpar1, printwriter00);
        liepsna1.printTable_P0(nnpar1);
        liepsna1.reorder_data_01_for_prediction(nnpar1);
        liepsna1.printTable_P1(nnpar1);
        liepsna1.norm_data_01_for_prediction(nnpar1);
        liepsna1.printTable_P2(nnpar1);
        liepsna1.printTable_P2_NEUROPH(nnpar1);
    }

    static void prediction_37() throws IOException {
        // Needs nn1 and the prediction arrays from input_for_prediction_36.
        spheric1.predict_output_pred(nnpar1, nn1);
        liepsna1.printTable_P3(nnpar1);
        // The renormalised results go to File25 and File26 of prediction, separate from the
        // NeuroPH restore's File35 and File36.
        liepsna1.renorm_data_10_after_prediction(nnpar1);
        liepsna1.printTable_P4(nnpar1, nnpar1.sW_Pred_InOut_File25);
        liepsna1.printTable_P5(nnpar1, nnpar1.sW_Pred_Out_File26);
    }

    // Automated regime, called from main() when two arguments are given: opens the project
    // folder sTaskDir and runs the RUN steps in menu order with no dialog.

    static void auto(String sTaskDir) {
        // A fresh NN_PARAMETERS is needed because open_project_3 fills nnpar1 in place.
        nnpar1 = new NN_PARAMETERS();
        try {
            // vanduo1 does the loading, so myFrame1's flags stay untouched. A missing or malformed
            // project prints the trace and ends auto() before any run step.
            vanduo1.open_project_3(sTaskDir);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        try {
            input_for_training_31();
            // Built after the input step, as the Input_for_Training menu item does, with sizes and
            // rates from the loaded project.
            nn1 = new NEURAL_NETWORK("nn1", nnpar1.iInputLayer, nnpar1.iHiddenLayer, nnpar1.iOutputLayer, nnpar1.dRate, nnpar1.nEscapeRequest, nnpar1.dEscapeTNE2);
            training_32();
            // Validation runs with the network just trained, because no matrices are loaded in
            // this regime.
            input_for_validation_33();
            validation_34();
            // iToPredict: Stop/Go, 0/1
            if (nnpar1.iToPredict == 1) {
                input_for_prediction_36();
                prediction_37();
            }
            // how_long needs sDateTimeForm1 in the dtFormat1 layout.
            SOLAR.sDateTimeForm1 = SOLAR.DateTimeStart.format(SOLAR.dtFormat1);
            // final_output receives all three static writers. how_long then writes to
            // fenbenex.out.
            spheric1.final_output(nnpar1, liepsna1, printwriter00, printwriter11, printwriter22);
            spheric1.how_long(printwriter11);
        } catch (Throwable e1) {
            // A failure in any step skips the remaining ones. main still closes the writers
            // afterwards.
            e1.printStackTrace();
        }
    }//    auto

    //   M A I N
    public static void main(String[] args) throws IOException {

        // First start from command lines
        int iTask = 0;
        // The three output files are created in the working directory before the arguments are
        // checked, so even the usage-only run truncates any existing fenbenex.chk, fenbenex.out
        // and fenbenex.log.
        String sTaskDir = "";

        // The writers are static so that grafika's handlers and auto() share them.
        file00 = new FileWriter("fenbenex.chk");
        printwriter00 = new PrintWriter(file00);
        file11 = new FileWriter("fenbenex.out");
        printwriter11 = new PrintWriter(file11);
        file22 = new FileWriter("fenbenex.log");
        printwriter22 = new PrintWriter(file22);

        // Prepare graphic
        myFrame1 = new FENBENEX("", 1, 2, 3);
        // Prepare landscape
        lan1 = new LANDSCAPE();

        // With no argument only the usage text is printed, one argument starts the graphical
        // regime, and two start the automated one. More than two fall through and do nothing.
        // FENBENEX is an AWT Frame and several instances are built before this point, so without a
        // display a HeadlessException is thrown even for the usage text.
        if (args.length == 0) {
            System.out.println(sEtiquette + " , task project T02");
            System.out.println("Run   graphic form : java -jar fenbenex.jar   1       ");
            System.out.println("Run automated form : java -jar fenbenex.jar   2   T02 ");
            return;
        } else if (args.length == 1) {
            // The number is only logged: the argument count, not its value, picks the regime. So
            // "fenbenex.jar 2" with one argument still opens the window, and a non-integer throws
            // NumberFormatException.
            iTask = Integer.parseInt(args[0]);
            printwriter00.write(" ********** " + sEtiquette + " starts, \n" + iTask + " , first  regime (graphical), project = REQUESTED **********\n");
            // printwriter00 stays open for the whole graphical session, is flushed by the Close
            // menu item and closed by Exit or the window's close button.
            grafika();
        } else if (args.length == 2) {
            iTask = Integer.parseInt(args[0]);
            // The project folder, resolved from the working directory when relative. T02 opens
            // T02/T02.pro and T02/T02.prohh.
            sTaskDir = args[1];
            printwriter00.write(" ********** " + sEtiquette + " starts, \n" + iTask + " , second regime (automated), project = " + sTaskDir + " **********\n");
            auto(sTaskDir);
            // Only the automated regime closes the writers before main returns.
            printwriter00.close();
            printwriter11.close();
            printwriter22.close();
            return;
        }
        // Reached after grafika returns. The visible frame keeps the program running on the AWT
        // event thread, so returning here does not end it.
        return;
    }               //    main

    public static void grafika() {

        // C R E A T I O N  of  Frame with Menu Bar
        myFrame1.setTitle(sEtiquette);
        // lan1 must already exist, which main ensures before calling grafika.
        myFrame1.setLocation(lan1.ix0MainWin, lan1.iy0MainWin);
        myFrame1.setSize(lan1.iWidth1, lan1.iHeight1);

        // Create a menu bar
        MenuBar myMenuBar0 = new MenuBar();
        myFrame1.setMenuBar(myMenuBar0);

        // Create PROJECT newItem
        Menu myMenu1 = new Menu("PROJECT");
        // Menus appear in the order they are added: PROJECT, SHOW, EDIT, RUN, TOOL NeuroPH, HELP.
        myMenuBar0.add(myMenu1);

        // Create SHOW newItem
        Menu myMenu4 = new Menu("SHOW");
        myMenuBar0.add(myMenu4);

        // Create EDIT newItem
        Menu myMenu2 = new Menu("EDIT");
        myMenuBar0.add(myMenu2);

        // Create RUN newItem
        Menu myMenu3 = new Menu("RUN");
        myMenuBar0.add(myMenu3);

        // Create TOOL NeuroPH newItem
        Menu myMenu5 = new Menu("TOOL NeuroPH");
        myMenuBar0.add(myMenu5);

        // Create HELP newItem
        Menu myMenu6 = new Menu("HELP");
        myMenuBar0.add(myMenu6);

        // Add newItem PROJECT Group.

        MenuItem myMenuItem11 = new MenuItem("New");
        // Every item takes myFrame1 as listener and an action command literal. A new item needs
        // such a literal here and a matching branch in command() and a case in actionPerformed.
        myMenuItem11.addActionListener(myFrame1);
        myMenuItem11.setActionCommand("new_project");
        myMenu1.add(myMenuItem11);

        MenuItem myMenuItem12 = new MenuItem("Open");
        myMenuItem12.addActionListener(myFrame1);
        myMenuItem12.setActionCommand("open_project");
        myMenu1.add(myMenuItem12);

        MenuItem myMenuItem13 = new MenuItem("Save");
        myMenuItem13.addActionListener(myFrame1);
        myMenuItem13.setActionCommand("save_project");
        myMenu1.add(myMenuItem13);

        MenuItem myMenuItem14 = new MenuItem("Clone as...");
        myMenuItem14.addActionListener(myFrame1);
        myMenuItem14.setActionCommand("clone_project");
        myMenu1.add(myMenuItem14);

        MenuItem myMenuItem15 = new MenuItem("Close");
        myMenuItem15.addActionListener(myFrame1);
        myMenuItem15.setActionCommand("close_project");
        myMenu1.add(myMenuItem15);

        MenuItem myMenuItem16 = new MenuItem("Exit");
        myMenuItem16.addActionListener(myFrame1);
        myMenuItem16.setActionCommand("exit");
        myMenu1.add(myMenuItem16);

        // Add newItem SHOW Group

        MenuItem myMenuItem41 = new MenuItem("Show " + "Project");
        myMenuItem41.addActionListener(myFrame1);
        myMenuItem41.setActionCommand("show_project");
        myMenu4.add(myMenuItem41);

        MenuItem myMenuItem42 = new MenuItem("Show Training Files");
        myMenuItem42.addActionListener(myFrame1);
        myMenuItem42.setActionCommand("show_project_training");
        myMenu4.add(myMenuItem42);

        MenuItem myMenuItem43 = new MenuItem("Show Validation Files");
        myMenuItem43.addActionListener(myFrame1);
        myMenuItem43.setActionCommand("show_project_validation");
        myMenu4.add(myMenuItem43);

        MenuItem myMenuItem44 = new MenuItem("Show Prediction Files");
        myMenuItem44.addActionListener(myFrame1);
        myMenuItem44.setActionCommand("show_project_prediction");
        myMenu4.add(myMenuItem44);

        MenuItem myMenuItem45 = new MenuItem("Show Info Parameters");
        myMenuItem45.addActionListener(myFrame1);
        myMenuItem45.setActionCommand("show_info");
        myMenu4.add(myMenuItem45);

        MenuItem myMenuItem46 = new MenuItem("Show Input Layer str.");
        myMenuItem46.addActionListener(myFrame1);
        myMenuItem46.setActionCommand("show_input_str");
        myMenu4.add(myMenuItem46);

        MenuItem myMenuItem47 = new MenuItem("Show Output Layer str.");
        myMenuItem47.addActionListener(myFrame1);
        myMenuItem47.setActionCommand("show_output_str");
        myMenu4.add(myMenuItem47);

        // Add newItem EDIT Group

        MenuItem myMenuItem21 = new MenuItem("Input Layers");
        myMenuItem21.addActionListener(myFrame1);
        myMenuItem21.setActionCommand("input_layers");
        myMenu2.add(myMenuItem21);

        MenuItem myMenuItem22 = new MenuItem("Output Layers");
        myMenuItem22.addActionListener(myFrame1);
        myMenuItem22.setActionCommand("output_layers");
        myMenu2.add(myMenuItem22);

        MenuItem myMenuItem23 = new MenuItem("Training parameters");
        myMenuItem23.addActionListener(myFrame1);
        myMenuItem23.setActionCommand("training_parameters");
        myMenu2.add(myMenuItem23);

        // Add newItem Run Group

        MenuItem myMenuItem31 = new MenuItem("Input_for_Training");
        // Items can be clicked in any order, but each run step needs what the earlier ones left in
        // nnpar1 and nn1: input before training, and training or Load Training before validation.
        myMenuItem31.addActionListener(myFrame1);
        myMenuItem31.setActionCommand("input_for_training");
        myMenu3.add(myMenuItem31);

        MenuItem myMenuItem32 = new MenuItem("Training");
        myMenuItem32.addActionListener(myFrame1);
        myMenuItem32.setActionCommand("training");
        myMenu3.add(myMenuItem32);

        MenuItem myMenuItem38 = new MenuItem("Load Training");
        myMenuItem38.addActionListener(myFrame1);
        myMenuItem38.setActionCommand("load_training");
        myMenu3.add(myMenuItem38);

        MenuItem myMenuItem33 = new MenuItem("Input_for_Validation");
        myMenuItem33.addActionListener(myFrame1);
        myMenuItem33.setActionCommand("input_for_validation");
        myMenu3.add(myMenuItem33);

        MenuItem myMenuItem34 = new MenuItem("Validation");
        myMenuItem34.addActionListener(myFrame1);
        myMenuItem34.setActionCommand("validation");
        myMenu3.add(myMenuItem34);

        MenuItem myMenuItem36 = new MenuItem("Input_for_Prediction");
        myMenuItem36.addActionListener(myFrame1);
        myMenuItem36.setActionCommand("input_for_prediction");
        myMenu3.add(myMenuItem36);

        MenuItem myMenuItem37 = new MenuItem("Prediction");
        myMenuItem37.addActionListener(myFrame1);
        myMenuItem37.setActionCommand("prediction");
        myMenu3.add(myMenuItem37);

        // Add newItem TOOL NeuroPH Group

        MenuItem myMenuItem51 = new MenuItem("Input_for_Training");
        // The NeuroPH input items run the same input steps as RUN. The training one does not
        // rebuild nn1.
        myMenuItem51.addActionListener(myFrame1);
        myMenuItem51.setActionCommand("input_for_training_neuroph");
        myMenu5.add(myMenuItem51);

        MenuItem myMenuItem52 = new MenuItem("Input_for_Validation");
        myMenuItem52.addActionListener(myFrame1);
        myMenuItem52.setActionCommand("input_for_validation_neuroph");
        myMenu5.add(myMenuItem52);

        MenuItem myMenuItem53 = new MenuItem("Restore_after_Validation");
        myMenuItem53.addActionListener(myFrame1);
        myMenuItem53.setActionCommand("restore_after_validation_neuroph");
        myMenu5.add(myMenuItem53);

        MenuItem myMenuItem54 = new MenuItem("Input_for_Prediction");
        myMenuItem54.addActionListener(myFrame1);
        myMenuItem54.setActionCommand("input_for_prediction_neuroph");
        myMenu5.add(myMenuItem54);

        MenuItem myMenuItem55 = new MenuItem("Restore_after_Prediction");
        myMenuItem55.addActionListener(myFrame1);
        myMenuItem55.setActionCommand("restore_after_prediction_neuroph");
        myMenu5.add(myMenuItem55);

        // Add newItem HELP Group

        MenuItem myMenuItem61 = new MenuItem("About...");
        myMenuItem61.addActionListener(myFrame1);
        myMenuItem61.setActionCommand("about");
        myMenu6.add(myMenuItem61);

        // Create a window listener for close button
        myFrame1.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we) {
                // Ends the program at once, even with a project open, after closing the static
                // writers so that their buffered text is kept.
                printwriter00.close();
                printwriter11.close();
                printwriter22.close();
                // Exits without checking bCurrentProject, unlike the Exit menu item.
                System.exit(0);
            }
        });   //  addWindowListener

        // Display the frame
        myFrame1.setVisible(true);

        // Returns at once, and the menus then run on the AWT event thread.
        return;
    } //     grafika

    @Override
    public void actionPerformed(ActionEvent e) {

        // The literal set by grafika for the clicked item.
        String cmd = e.getActionCommand();
        int iCmd = command(cmd);
        // Becomes true only when New created the project folder.
        boolean bKaip = false;
        String sConclusions = "";

        switch (iCmd) {
            //  1   T H E   F I R S T   I T E M:   PROJECT
            case 11:   //  New Project  ("new_project")
                // A second New while a project is open is refused with senten1[9].
                if (bCurrentProject) {
                    sConclusions = info1.senten1[9][0] + nnpar1.sTaskNameAndDirectory + info1.senten1[9][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "New", JOptionPane.INFORMATION_MESSAGE);
                    break;
                }
                if (!bCurrentProject) {
                    // The layer editors will offer placeholder rows for this project.
                    bCurrentProjectData1 = false;
                    nnpar1 = new NN_PARAMETERS();
                    set_project_values_1(nnpar1);
                    // Set before the name check and cleared again on each failure path below.
                    bCurrentProject = true;
                    // Only an empty name is rejected here, with senten1[2].
                    bProjectName = filter1(nnpar1.sTaskNameAndDirectory);
                    if (!bProjectName) {
                        sConclusions = info1.senten1[2][0] + info1.senten1[2][1];
                        JOptionPane.showMessageDialog(null, sConclusions, "New", JOptionPane.INFORMATION_MESSAGE);
                        bCurrentProject = false;
                        break;
                    } else if (bProjectName) {
                        sConclusions = info1.senten1[1][0] + nnpar1.sTaskNameAndDirectory + info1.senten1[1][1];
                        JOptionPane.showMessageDialog(null, sConclusions, "New", JOptionPane.INFORMATION_MESSAGE);
                        // The names must exist before create_project_file_2, which uses the bare
                        // .pro and .prohh names.
                        all_file_names_2();
                        // Example: name proj creates folder proj holding empty proj.pro and
                        // proj.prohh. If proj already exists, the result is false and the project
                        // is dropped.
                        bKaip = create_project_file_2();
                    }
                    if (bKaip) {
                        try {
                            // The .pro is written first. memory_allocation must come before the
                            // .prohh write so that the layer arrays exist for it, and the .prohh
                            // therefore gets the placeholder rows.
                            save_project_file_2();
                            memory_allocation();
                            save_project_file_hh2();
                            // Part 1 console controlling
                            nnpar1.control_output_1(1, printwriter00, info1);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        // Set after the try even if a write threw, since the exception is only
                        // printed.
                        bCurrentProjectSaved = true;
                        bProjectDirectory = true;
                    } else {
                        sConclusions = info1.senten1[4][0] + nnpar1.sTaskNameAndDirectory + info1.senten1[4][1];
                        JOptionPane.showMessageDialog(null, sConclusions, "New", JOptionPane.INFORMATION_MESSAGE);
                        // No project was made, so none is open.
                        bCurrentProject = false;
                        bProjectName = false;
                        break;
                    }
                    // Allocates again, which resets the layer tables to placeholders after they
                    // were written.
                    memory_allocation();
                    sConclusions = info1.senten1[5][0] + nnpar1.sTaskNameAndDirectory + info1.senten1[5][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "New", JOptionPane.INFORMATION_MESSAGE);
                }
                break;
            case 12:   //  Open Project  ("open_project")
                // Set before any check. After a successful Open the editors prefill from the
                // loaded rows, and the catch clears it on failure.
                bCurrentProjectData1 = true;
                // Any of the four flags blocks Open. Close clears all four.
                if (bCurrentProject || bCurrentProjectSaved || bProjectName || bProjectDirectory) {
                    sConclusions = info1.senten1[15][0] + nnpar1.sTaskNameAndDirectory + info1.senten1[15][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Open", JOptionPane.INFORMATION_MESSAGE);
                    break;
                } else {
                    nnpar1 = null;
                    nnpar1 = new NN_PARAMETERS();
                    // The chooser starts at a fixed folder and accepts only directories. The
                    // chosen folder's last name must match its .pro and .prohh file names.
                    JFileChooser chooser1 = new JFileChooser("e://laukas//fenbenex/");
                    chooser1.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    int returnVal = chooser1.showOpenDialog(this);
                    if (returnVal == JFileChooser.APPROVE_OPTION) {
                        String srr = chooser1.getSelectedFile().getAbsolutePath();
                        //  Project directory is loaded
                        bProjectDirectory = true;
                        // These flags are set before loading and reset in the catch if loading
                        // fails.
                        bProjectName = true;
                        bCurrentProject = true;
                        bCurrentProjectSaved = true;
                        // Work with the files
                        try {
                            // Loads both files, sizes the arrays and derives the save paths, in
                            // that order.
                            open_project_3(srr);
                            // Final steps
                            sConclusions = info1.senten1[16][0] + srr + info1.senten1[16][1];
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Missing or malformed project files: no project is open.
                            bCurrentProjectData1 = false;
                            bProjectDirectory = false;
                            bProjectName = false;
                            bCurrentProject = false;
                            bCurrentProjectSaved = false;
                            sConclusions = info1.senten1[17][0] + srr + info1.senten1[17][1];
                        }
                        JOptionPane.showMessageDialog(null, sConclusions, "Open", JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        bCurrentProjectData1 = false;
                        bProjectDirectory = false;
                        bProjectName = false;
                        bCurrentProject = false;
                        bCurrentProjectSaved = false;
                        // The cancel message omits the path, since none was chosen.
                        sConclusions = info1.senten1[17][0] + info1.senten1[17][1];
                        JOptionPane.showMessageDialog(null, sConclusions, "Open", JOptionPane.INFORMATION_MESSAGE);
                    }
                }
                break;
            case 13:    //  Save Project ("save_project")
                // Writes only an open project with unsaved changes. The edit cases 21 to 23 save
                // at once and set the flag when the write worked, so after them Save reports that
                // nothing is pending.
                if (bCurrentProject && !bCurrentProjectSaved) {
                    try {
                        save_project_file_2();
                        save_project_file_hh2();
                        // Part 1 console controlling
                        nnpar1.control_output_1(1, printwriter00, info1);
                        nnpar1.control_output_2(1, 0, printwriter00, info1);
                        bCurrentProjectSaved = true;
                        sConclusions = info1.senten1[10][0] + nnpar1.sTaskNameAndDirectory + info1.senten1[10][1];
                        JOptionPane.showMessageDialog(null, sConclusions, "Save", JOptionPane.INFORMATION_MESSAGE);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                } else if (!bCurrentProject) {
                    sConclusions = info1.senten1[12][0] + info1.senten1[12][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Save", JOptionPane.INFORMATION_MESSAGE);
                } else if (bCurrentProjectSaved) {
                    sConclusions = info1.senten1[11][0] + info1.senten1[11][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Save", JOptionPane.INFORMATION_MESSAGE);
                }
                break;
            case 14:    //  Clone Project ("clone_project"), handled like Close
            case 15:    //  Close project  ("close_project")
                if (bCurrentProject) {
                    bCurrentProject = false;
                    bCurrentProjectSaved = false;
                    bProjectName = false;
                    bProjectDirectory = false;
                    // memory_deallocation reads nnpar1, so it runs before the reference is dropped
                    // below.
                    memory_deallocation();
                    // The name is read here while nnpar1 still exists.
                    sConclusions = info1.senten1[6][0] + nnpar1.sTaskNameAndDirectory + info1.senten1[6][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Close", JOptionPane.INFORMATION_MESSAGE);
                    // Delete
                    nnpar1 = null;
                    // printwriter00 is opened only in main. Flushing it here writes fenbenex.chk
                    // out and keeps it open for later projects.
                    printwriter00.flush();
                } else {
                    sConclusions = info1.senten1[7][0] + info1.senten1[7][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Close", JOptionPane.INFORMATION_MESSAGE);
                }
                break;
            case 16:    //     Exit ("exit")
                // Exit acts only with no project open. The writers are closed so that buffered
                // text reaches the files before System.exit.
                if (!bCurrentProject) {
                    printwriter00.close();
                    printwriter11.close();
                    printwriter22.close();
                    System.exit(0);
                } else {
                    // A project is still open
                    sConclusions = info1.senten1[8][0] + nnpar1.sTaskNameAndDirectory + info1.senten1[8][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Exit", JOptionPane.INFORMATION_MESSAGE);
                }
                break;

            //  3   T H E   T H I R D   I T E M:   EDIT

            case 21:   // Input layers, buttons Ok-Cancel  ("input_layers")
                // Needs an open project. The .prohh file is rewritten after the dialog whether it
                // ended with OK or Cancel. After Cancel the arrays are unchanged, so the file gets the same rows
                // again.
                if (!bCurrentProject) {
                    sConclusions = info1.senten1[3][0] + info1.senten1[3][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Edit", JOptionPane.INFORMATION_MESSAGE);
                    break;
                }
                // Fills the input arrays on OK. The rewrite below then stores them in the .prohh.
                set_data_for_input_layers_3();
                try {
                    save_project_file_hh2();
                    bCurrentProjectSaved = true;
                    // Part 2 console controlling
                    nnpar1.control_output_2(2, 1, printwriter00, info1);
                } catch (IOException e1) {
                    e1.printStackTrace();
                    // Nothing was written, so the changes stay pending for Save.
                    bCurrentProjectSaved = false;
                }
                break;
            case 22:   // Output layers, buttons Ok-Cancel  ("output_layers")
                if (!bCurrentProject) {
                    sConclusions = info1.senten1[3][0] + info1.senten1[3][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Edit", JOptionPane.INFORMATION_MESSAGE);
                    break;
                }
                // Same flow as the input editor, for the output arrays. The log call passes 2 as
                // its second argument instead of 1.
                set_data_for_output_layers_3();
                try {
                    save_project_file_hh2();
                    bCurrentProjectSaved = true;
                    // Part 2 console controlling
                    nnpar1.control_output_2(2, 2, printwriter00, info1);
                } catch (IOException e1) {
                    e1.printStackTrace();
                    // Nothing was written, so the changes stay pending for Save.
                    bCurrentProjectSaved = false;
                }
                break;
            case 23:   // Training parameters  ("training_parameters")
                // set_training_par_3 clears bCurrentProjectSaved on OK, and the save below sets it
                // again straight away if the file was written.
                if (!bCurrentProject) {
                    sConclusions = info1.senten1[3][0] + info1.senten1[3][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Edit", JOptionPane.INFORMATION_MESSAGE);
                    break;
                }
                // On OK the four training values change in nnpar1, and the .pro is then rewritten.
                set_training_par_3();
                try {
                    save_project_file_2();
                    bCurrentProjectSaved = true;
                    // Part 1 console controlling
                    nnpar1.control_output_1(2, printwriter00, info1);
                } catch (IOException e1) {
                    e1.printStackTrace();
                    // Nothing was written, so the changes stay pending for Save.
                    bCurrentProjectSaved = false;
                }
                break;

            //  4   T H E   F O U R T H   I T E M:   RUN

            case 31:   // Input_for_Training  ("input_for_training")
            case 51:   // TOOL NeuroPH: Input_for_Training  ("input_for_training_neuroph")
                try {
                    // Without an open project nnpar1 is null and this step throws. The trace is
                    // printed and no message is shown.
                    input_for_training_31();
                    sConclusions = info1.senten1[18][0] + nnpar1.sR_Trai_InOut_File1 + info1.senten1[18][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Input_for_training", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception e1) {
                    e1.printStackTrace();
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
                // MAKE NEW NEURAL NETWORK; the NeuroPH item leaves nn1 as it is.
                if (iCmd == 31) {
                    nn1 = new NEURAL_NETWORK("nn1", nnpar1.iInputLayer, nnpar1.iHiddenLayer, nnpar1.iOutputLayer, nnpar1.dRate, nnpar1.nEscapeRequest, nnpar1.dEscapeTNE2);
                }
                break;
            case 32:   // Training  ("training")
                try {
                    // Needs nn1, built by the RUN Input_for_Training item. Load Training can later
                    // replace its matrices.
                    training_32();
                    // The message names the normalised training file, the epoch count and File5,
                    // where the trained matrices were stored.
                    sConclusions = info1.senten1[19][0] + nnpar1.sW_Trai_InOut_File23N + info1.senten1[19][1] + nnpar1.nEpoch + " \n" + info1.senten1[22][0] + nnpar1.sRW_Training_File5 + info1.senten1[22][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Save_Training", JOptionPane.INFORMATION_MESSAGE);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                break;
            case 33:   // Input_for_Validation   ("input_for_validation")
            case 52:   // TOOL NeuroPH: Input_for_Validation  ("input_for_validation_neuroph")
                try {
                    // Uses the coefficients left by Input_for_Training in this session.
                    input_for_validation_33();
                    // The message appears only when every input step worked.
                    sConclusions = info1.senten1[20][0] + nnpar1.sR_Vali_InOut_File1 + info1.senten1[20][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Input_for_validation", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception e1) {
                    e1.printStackTrace();
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
                break;
            case 34:   // Validation  ("validation")
                try {
                    // Uses the network as trained or loaded. Input_for_Validation must have filled
                    // the validation arrays first.
                    validation_34();
                    sConclusions = info1.senten1[21][0] + nnpar1.sW_Vali_InOut_File23N + info1.senten1[21][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Validation", JOptionPane.INFORMATION_MESSAGE);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                break;
            case 35:   // Save Training
                break;
            case 38:   // Load Training  ("load_training")
                FileReader fr23 = null;
                BufferedReader br23 = null;
                try {
                    // Reads the matrices that training_32 wrote to File5, so a trained network can
                    // be reused after Input_for_Training has rebuilt nn1.
                    fr23 = new FileReader(nnpar1.sRW_Training_File5);
                    br23 = new BufferedReader(fr23);
                    // loadMatrices also receives printwriter00, the same writer that the input
                    // steps use.
                    nn1.loadMatrices(br23, printwriter00);
                    sConclusions = info1.senten1[23][0] + nnpar1.sRW_Training_File5 + info1.senten1[23][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Load_Training", JOptionPane.INFORMATION_MESSAGE);
                } catch (IOException e1) {
                    e1.printStackTrace();
                } finally {
                    // Closed also when reading failed or nn1 is not built yet.
                    try { if (br23 != null) br23.close(); } catch (IOException e2) { e2.printStackTrace(); }
                }
                br23 = null;
                fr23 = null;
                break;
            case 36:   // Input_for_Prediction   ("input_for_prediction")
            case 54:   // TOOL NeuroPH: Input_for_Prediction  ("input_for_prediction_neuroph")
                try {
                    // Same input sequence as validation, with source 3 and arrays sized by
                    // nEventsForPrediction.
                    input_for_prediction_36();
                    sConclusions = info1.senten1[24][0] + nnpar1.sR_Pred_In_File1 + info1.senten1[24][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Input_for_prediction", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception e1) {
                    e1.printStackTrace();
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
                break;
            case 37:   // Prediction  ("prediction")
                try {
                    // Needs nn1 trained or loaded and the prediction arrays prepared first.
                    prediction_37();
                    sConclusions = info1.senten1[25][0] + nnpar1.sW_Pred_In_File23N + info1.senten1[25][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Prediction", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception e1) {
                    e1.printStackTrace();
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
                break;

            //  2   T H E   S E C O N D    I T E M:  SHOW

            case 41:   // ("show_project")
                // Needs an open project whose values are saved. senten1[13] reports that no
                // project is open, and senten1[14] that changes are unsaved.
                if (bCurrentProject && bCurrentProjectSaved) {
                    show_project_values_0();
                } else if (!bCurrentProject) {
                    sConclusions = info1.senten1[13][0] + info1.senten1[13][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Show", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    sConclusions = info1.senten1[14][0] + info1.senten1[14][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Show project", JOptionPane.INFORMATION_MESSAGE);
                }
                break;
            case 42:   // ("show_project_training")
                if (bCurrentProject && bCurrentProjectSaved) {
                    show_project_values_1();
                } else if (!bCurrentProject) {
                    sConclusions = info1.senten1[13][0] + info1.senten1[13][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Show", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    sConclusions = info1.senten1[14][0] + info1.senten1[14][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Show project", JOptionPane.INFORMATION_MESSAGE);
                }
                break;
            case 43:   // ("show_project_validation")
                if (bCurrentProject && bCurrentProjectSaved) {
                    show_project_values_2();
                } else if (!bCurrentProject) {
                    sConclusions = info1.senten1[13][0] + info1.senten1[13][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Show", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    sConclusions = info1.senten1[14][0] + info1.senten1[14][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Show project", JOptionPane.INFORMATION_MESSAGE);
                }
                break;
            case 44:   // ("show_project_prediction")
                if (bCurrentProject && bCurrentProjectSaved) {
                    show_project_values_3();
                } else if (!bCurrentProject) {
                    sConclusions = info1.senten1[13][0] + info1.senten1[13][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Show", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    sConclusions = info1.senten1[14][0] + info1.senten1[14][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Show project", JOptionPane.INFORMATION_MESSAGE);
                }
                break;
            case 45:   // ("show_info")
                // These three table views need an open project, saved or not, and read the layer
                // arrays directly.
                if (!bCurrentProject) {
                    sConclusions = info1.senten1[13][0] + info1.senten1[13][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Show", JOptionPane.INFORMATION_MESSAGE);
                    break;
                }
                // Reads the info arrays directly. They are null strings after New until a .prohh
                // has been read.
                show_data_for_info_layers_3();
                break;
            case 46:   // ("show_input_str")
                if (!bCurrentProject) {
                    sConclusions = info1.senten1[13][0] + info1.senten1[13][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Show", JOptionPane.INFORMATION_MESSAGE);
                    break;
                }
                show_data_for_input_layers_3();
                break;
            case 47:   // ("show_output_str")
                if (!bCurrentProject) {
                    sConclusions = info1.senten1[13][0] + info1.senten1[13][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Show", JOptionPane.INFORMATION_MESSAGE);
                    break;
                }
                show_data_for_output_layers_3();
                break;

            //  5   T H E   F I F T H   I T E M:   TOOL: Neuroph

            // The three input items share the RUN cases 31, 33 and 36. The restores read the
            // outputs that NeuroPH computed from the 23NN file and map them back to the data's
            // units with the coefficients that Input_for_Training set.
            case 53:   // Restore_after_Validation  ("restore_after_validation_neuroph")
                try {
                    // Source 4 selects the validation results, and case 55 passes 5 for
                    // prediction.
                    liepsna1.read_neuroph_array2data(4, nnpar1, printwriter00);
                    liepsna1.renorm_data_10_after_validation(nnpar1);
                    liepsna1.printTable_V4(nnpar1, nnpar1.sW_Vali_InOut_File35);
                    liepsna1.printTable_V5(nnpar1, nnpar1.sW_Vali_Out_File36);
                    sConclusions = info1.senten1[21][0] + nnpar1.sW_Vali_InOut_File34NN + info1.senten1[21][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Restore_after_Validation", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case 55:   // Restore_after_Prediction  ("restore_after_prediction_neuroph")
                try {
                    // Same restore as validation, writing the prediction File35 and File36.
                    liepsna1.read_neuroph_array2data(5, nnpar1, printwriter00);
                    liepsna1.renorm_data_10_after_prediction(nnpar1);
                    liepsna1.printTable_P4(nnpar1, nnpar1.sW_Pred_InOut_File35);
                    liepsna1.printTable_P5(nnpar1, nnpar1.sW_Pred_Out_File36);
                    sConclusions = info1.senten1[25][0] + nnpar1.sW_Pred_InOut_File34NN + info1.senten1[25][1];
                    JOptionPane.showMessageDialog(null, sConclusions, "Restore_after_Prediction", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;

            //  6   T H E   S I X T H     I T E M:  H E L P

            case 61:   // ("about")
                // The about text is the two halves of senten1[0] joined.
                sConclusions = info1.senten1[0][0] + info1.senten1[0][1];
                JOptionPane.showMessageDialog(null, sConclusions, "About...", JOptionPane.INFORMATION_MESSAGE);
                break;

        }
        // Commands that map to 0 or 35 reach this point without doing anything.
        return;
    } //actionPerformed
}  //   public class FENBENEX
