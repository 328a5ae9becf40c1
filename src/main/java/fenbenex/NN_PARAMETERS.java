/*
 * Holds one network task's settings as package-private mutable fields: task and project names,
 * file names for the training, validation and prediction stages, layer counts, per-column
 * parameter arrays, training settings and data matrices, all open to the whole package. The two
 * methods only read these fields and write them as a fixed-width text report to the caller's
 * PrintWriter, taking each row's label from an INFORMATION object. control_output_1 prints the
 * scalar settings and file names section by section. control_output_2 prints the per-column info,
 * input and output tables, followed by a column heading. The arrays start null, so they must be
 * filled up to the counts iInfoLayer, iInputLayer and iOutputLayer before control_output_2 runs.
 */
package fenbenex;

import java.io.PrintWriter;

/**
 * There is no constructor, so every field starts from its initializer or the Java default, which
 * is null for sCurrentProjectFile1 and the others on that declaration.
 */
public class NN_PARAMETERS {
    /**
     * These start empty, so an unset name prints as blank padding rather than the word null.
     */
    String sTaskNameAndDirectory = "";
    String sTaskDirectory = "";
    String sTaskComment = "";

    /**
     * These have no initializer and so start null; both the header concatenation and printf's %s
     * turn a null into the text null, which is what the report shows for any not yet assigned.
     */
    String sCurrentProjectFile1, sCurrentProjectFilehh1, sCurrentProjectFile2, sCurrentProjectFilehh2,
            sPathFile1, sPathFile2;

    /**
     * control_output_1 prints the training names in declaration order against sItem_0_Training[4]
     * to [15]; the 30-character width is only a minimum, so a longer name widens its row instead
     * of being cut.
     */
    String
            sTrainingFileName_we = "",
            sR_Trai_InOut_File1 = "",
            sW_Trai_InOut_File21 = "",
            sW_Trai_InOut_File22 = "",
            sW_Trai_InOut_File22inter = "",
            sW_Trai_InOut_File23N = "",
            sW_Trai_InOut_File23NN = "",
            sR_Trai_Out_TotalNetEr = "",
            sRW_Training_File5 = "",
            sRW_Training_File6 = "",
            sRW_Training_File7 = "",
            sRW_Training_File8 = "";

    /**
     * control_output_1 prints the validation names in declaration order against
     * sItem_0_Validation[2] to [18].
     */
    String
            sValidationFileName_we = "",
            sR_Vali_InOut_File1 = "",
            sW_Vali_InOut_File21 = "",
            sW_Vali_InOut_File22 = "",
            sW_Vali_InOut_File22inter = "",
            sW_Vali_InOut_File23N = "",
            sW_Vali_InOut_File23NN = "",
            sW_Vali_InOut_File24N = "",
            sW_Vali_InOut_File25 = "",
            sW_Vali_Out_File26 = "",
            sW_Vali_XLSX_InOut_File25 = "",
            sW_Vali_XLSX_InOut_File25_Sheet = "",
            sW_Vali_InOut_File34NN = "",
            sW_Vali_InOut_File35 = "",
            sW_Vali_Out_File36 = "",
            sW_Vali_XLSX_InOut_File35 = "",
            sW_Vali_XLSX_InOut_File35_Sheet = "";

    /**
     * control_output_1 prints the prediction names in declaration order against
     * sItem_0_Prediction[3] to [19].
     */
    String
            sPredictionFileName_we = "",
            sR_Pred_In_File1 = "",
            sW_Pred_In_File21 = "",
            sW_Pred_In_File22 = "",
            sW_Pred_InOut_File22inter = "",
            sW_Pred_In_File23N = "",
            sW_Pred_In_File23NN = "",
            sW_Pred_InOut_File24N = "",
            sW_Pred_InOut_File25 = "",
            sW_Pred_Out_File26 = "",
            sW_Pred_XLSX_InOut_File25 = "",
            sW_Pred_XLSX_InOut_File25_Sheet = "",
            sW_Pred_InOut_File34NN = "",
            sW_Pred_InOut_File35 = "",
            sW_Pred_Out_File36 = "",
            sW_Pred_XLSX_InOut_File35 = "",
            sW_Pred_XLSX_InOut_File35_Sheet = "";

    /**
     * All five print as %d rows. iInfoLayer, iInputLayer and iOutputLayer also bound the table
     * loops in control_output_2, so with iInputLayer at 1 only index 0 of each input array is
     * read. A count above an array's length throws ArrayIndexOutOfBoundsException, and a count of
     * zero or less prints the count row with no table rows.
     */
    int
            iInfoLayer = 3,
            iInputLayer = 1,
            iHiddenLayer = 1,
            iOutputLayer = 1,
            iToPredict = 0;

    int[ ]   iTrai_Sign = null, iTrai_RegimeNo=null;
    String[ ]   sTrai_ExperLabel=null;

    int[]   iVali_Sign=null, iVali_RegimeNo=null;
    String[ ] sVali_ExperLabel= null;

    int[ ]   iPre_Sign = null, iPre_RegimeNo=null;
    String[ ] sPre_ExperLabel= null;

    // ======================input parameters==================
    int[ ]  iInfo_ColumnNumber = null,
            iInfo_OrderNumber = null;
    /**
     * For each i below iInfoLayer, control_output_2 reads entry i of these and of the int arrays
     * declared just above and just below, six in all; all six must be non-null whenever iKas2 ends
     * up 0.
     */
    String [ ] sInfo_ColumnABC = null,
            sInfo_UserPar = null;
    int[ ]  iInfo_Precision = null;
    String [ ] sInfo_Description = null;

    /**
     * When iKas2 is 0 or 1, control_output_2 reads entry i of each input array for every i below
     * iInputLayer. The interval bounds print with three decimals, so 0.25 shows as 0.250 and
     * 1.23456 as 1.235.
     */
    int[ ]  iInp_ColumnNumber = null,
            iInp_OrderNumber = null;
    String [ ] sInp_ColumnABC = null,
             sInp_UserPar = null;
    double []  dInp_IntervalFrom = null,
            dInp_IntervalTo = null;
    int[ ]  iInp_Precision1 = null,
            iInp_Precision2= null;
    String [ ] sInp_Description = null;

    int[ ]   iInp_OrderNumber_R = null;
    String [ ] sInp_ColumnABC_R= null,
            sInp_UserPar_R = null;
    double []   dInp_IntervalFrom_R= null,
             dInp_IntervalTo_R= null;
    int[ ] iInp_Precision1_R= null,
            iInp_Precision2_R= null;
    String [ ]  sInp_Description_R= null;

    double []
            dInp_x0 = null, dInp_aaa = null;


    // ======================output parameters==================
    int[ ]  iOut_ColumnNumber = null,
            iOut_OrderNumber = null;
    /**
     * The output arrays follow the input layout and are read for every i below iOutputLayer when
     * iKas2 is 0 or 2.
     */
    String [ ] sOut_ColumnABC =null,
            sOut_UserPar = null;
    double []  dOut_IntervalFrom = null,
            dOut_IntervalTo = null;
    int[ ]  iOut_Precision1 = null,
            iOut_Precision2= null;
    String [ ] sOut_Description = null;

    int[ ]
            iOut_OrderNumber_R = null;
    String [ ] sOut_ColumnABC_R= null,
            sOut_UserPar_R = null;
    double []  dOut_IntervalFrom_R= null,
             dOut_IntervalTo_R= null;
    int[ ] iOut_Precision1_R= null,
            iOut_Precision2_R= null;
    String [ ]   sOut_Description_R = null;
    double [] dOut_x0= null, dOut_aaa= null;
    // ========================================================


    int   nEpoch = 0;
   /**
    * This prints with %-10.4f, so only four decimals show: a rate of 0.00012 appears as 0.0001,
    * though the field keeps its full value.
    */
   double  dRate = 0.01;
    /**
     * Its label, like the one for dEscapeTNE2, comes from sItem_1_Training[12] and [13] rather
     * than from sItem_0_Training.
     */
    int nEscapeRequest = 0;
    double dEscapeTNE2 = 0.001;
    /**
     * These counts print as %d rows under the training, validation and prediction sections, in
     * that order.
     */
    int nTrainingEvents = 0,
            nEventsForValidation = 0,
            nEventsForPrediction = 0;

    double
            [] [] XTrainingInput = null,
                XValidationInput = null,
                XPredictionInput = null,

            YTrainingOutput = null,
            YValidationOutput = null,
            YValidation_2_Output = null,
            YPrediction_2_Output = null,

    XTrainingInputR = null,
            XValidationInputR = null,
            XPredictionInputR = null,

    YTrainingOutputR = null,
            YValidationOutputR = null,
            YValidation_2_OutputR = null,
            YPrediction_2_OutputR = null,

    XTrainingInputN = null,
            XValidationInputN = null,
            XPredictionInputN = null,

    YTrainingOutputN = null,
            YValidationOutputN = null,
            YValidation_2_OutputN = null,
            YPrediction_2_OutputN = null;

    String  sDateTimeForm1 = "",  sDateTimeForm2 = "";


    // ******************************************************************
    void control_output_1(int iKas, PrintWriter out1, INFORMATION info1){

        // An iKas above 1 adds a changed-epochs banner, and any iKas of 1 or more adds a header
        // naming sCurrentProjectFile1; for 0 or below neither prints, but every row below still
        // does.
        if ( iKas>1 )
        { out1.println("**************** nEpochoes changed.  ****************************");  }

        // Each following row prints a value padded to a fixed width, then its label from info1.
        // sItem_0_Project needs indices 0 to 6 and 10 to 13, Training 0 to 15, Validation 0 to 18
        // and Prediction 0 to 19; otherwise an ArrayIndexOutOfBoundsException stops the report
        // part way. sItem_0_Project[6] is the line between sections. The %d rows need integral
        // values and %-10.4f needs a floating value, so changing a field to another kind throws
        // IllegalFormatConversionException. dRate 0.01 prints as 0.0100; dEscapeTNE2 prints in full
        // (1.0E-8), so it reads back unchanged.
        if (iKas>=1)
            {out1.println("**************** "+sCurrentProjectFile1+" ****************************");}


        {out1.printf("%-60s \n", info1.sItem_0_Project[0]);}
        {out1.printf("%-20s %-40s \n", sTaskNameAndDirectory, info1.sItem_0_Project[1]);}
        {out1.printf("%-20s %-40s \n", sCurrentProjectFile1, info1.sItem_0_Project[2]);}
        {out1.printf("%-20s %-40s \n", sCurrentProjectFilehh1, info1.sItem_0_Project[3]);}
        {out1.printf("%-60s \n", info1.sItem_0_Project[4]);}
        {out1.printf("%-45s %-15s \n", sTaskComment, info1.sItem_0_Project[5]);}
        {out1.printf("%-60s \n", info1.sItem_0_Project[6]);}

        {out1.printf("%-10d %-50s \n", iInfoLayer, info1.sItem_0_Project[10]);}
        {out1.printf("%-10d %-50s \n", iInputLayer, info1.sItem_0_Project[11]);}
        {out1.printf("%-10d %-50s \n", iHiddenLayer, info1.sItem_0_Project[12]);}
        {out1.printf("%-10d %-50s \n", iOutputLayer, info1.sItem_0_Project[13]);}
        {out1.printf("%-60s \n", info1.sItem_0_Project[6]);}

        {out1.printf("%-60s \n", info1.sItem_0_Training[0]);}
        {out1.printf("%-10d %-50s \n", nEpoch, info1.sItem_0_Training[1]);}
        {out1.printf("%-10.4f %-50s \n", dRate, info1.sItem_0_Training[2]);}
        {out1.printf("%-10d %-50s \n", nEscapeRequest, info1.sItem_1_Training[12]);}
        {out1.printf("%-10s %-50s \n", dEscapeTNE2, info1.sItem_1_Training[13]);}
        {out1.printf("%-10d %-50s \n", nTrainingEvents, info1.sItem_0_Training[3]);}
        {out1.printf("%-30s %-30s \n", sTrainingFileName_we, info1.sItem_0_Training[4]);}
        {out1.printf("%-30s %-30s \n", sR_Trai_InOut_File1, info1.sItem_0_Training[5]);}

        {out1.printf("%-30s %-30s \n", sW_Trai_InOut_File21, info1.sItem_0_Training[6]);}
        {out1.printf("%-30s %-30s \n", sW_Trai_InOut_File22, info1.sItem_0_Training[7]);}
        {out1.printf("%-30s %-30s \n", sW_Trai_InOut_File22inter, info1.sItem_0_Training[8]);}
        {out1.printf("%-30s %-30s \n", sW_Trai_InOut_File23N, info1.sItem_0_Training[9]);}
        {out1.printf("%-30s %-30s \n", sW_Trai_InOut_File23NN, info1.sItem_0_Training[10]);}
        {out1.printf("%-30s %-30s \n", sR_Trai_Out_TotalNetEr, info1.sItem_0_Training[11]);}
        {out1.printf("%-30s %-30s \n", sRW_Training_File5, info1.sItem_0_Training[12]);}
        {out1.printf("%-30s %-30s \n", sRW_Training_File6, info1.sItem_0_Training[13]);}
        {out1.printf("%-30s %-30s \n", sRW_Training_File7, info1.sItem_0_Training[14]);}
        {out1.printf("%-30s %-30s \n", sRW_Training_File8, info1.sItem_0_Training[15]);}
        {out1.printf("%-60s \n", info1.sItem_0_Project[6]);}

        {out1.printf("%-60s \n", info1.sItem_0_Validation[0]);}
        {out1.printf("%-10d %-50s \n", nEventsForValidation, info1.sItem_0_Validation[1]);}
        {out1.printf("%-30s %-30s \n", sValidationFileName_we, info1.sItem_0_Validation[2]);}
        {out1.printf("%-30s %-30s \n", sR_Vali_InOut_File1, info1.sItem_0_Validation[3]);}
        {out1.printf("%-30s %-30s \n", sW_Vali_InOut_File21, info1.sItem_0_Validation[4]);}
        {out1.printf("%-30s %-30s \n", sW_Vali_InOut_File22, info1.sItem_0_Validation[5]);}
        {out1.printf("%-30s %-30s \n", sW_Vali_InOut_File22inter, info1.sItem_0_Validation[6]);}
       {out1.printf("%-30s %-30s \n", sW_Vali_InOut_File23N, info1.sItem_0_Validation[7]);}
        {out1.printf("%-30s %-30s \n", sW_Vali_InOut_File23NN, info1.sItem_0_Validation[8]);}
        {out1.printf("%-30s %-30s \n", sW_Vali_InOut_File24N, info1.sItem_0_Validation[9]);}
        {out1.printf("%-30s %-30s \n", sW_Vali_InOut_File25, info1.sItem_0_Validation[10]);}

        {out1.printf("%-30s %-30s \n", sW_Vali_Out_File26, info1.sItem_0_Validation[11]);}
        {out1.printf("%-30s %-30s \n", sW_Vali_XLSX_InOut_File25, info1.sItem_0_Validation[12]);}
        {out1.printf("%-30s %-30s \n", sW_Vali_XLSX_InOut_File25_Sheet, info1.sItem_0_Validation[13]);}

        {out1.printf("%-30s %-30s \n", sW_Vali_InOut_File34NN, info1.sItem_0_Validation[14]);}
        {out1.printf("%-30s %-30s \n", sW_Vali_InOut_File35, info1.sItem_0_Validation[15]);}

        {out1.printf("%-30s %-30s \n", sW_Vali_Out_File36, info1.sItem_0_Validation[16]);}
        {out1.printf("%-30s %-30s \n", sW_Vali_XLSX_InOut_File35, info1.sItem_0_Validation[17]);}
        {out1.printf("%-30s %-30s \n", sW_Vali_XLSX_InOut_File35_Sheet, info1.sItem_0_Validation[18]);}
        {out1.printf("%-60s \n", info1.sItem_0_Project[6]);}


        {out1.printf("%-60s \n", info1.sItem_0_Prediction[0]);}
        {out1.printf("%-10d %-50s \n", iToPredict, info1.sItem_0_Prediction[1]);}
        {out1.printf("%-10d %-50s \n", nEventsForPrediction, info1.sItem_0_Prediction[2]);}
        {out1.printf("%-30s %-30s \n", sPredictionFileName_we, info1.sItem_0_Prediction[3]);}
        {out1.printf("%-30s %-30s \n", sR_Pred_In_File1, info1.sItem_0_Prediction[4]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_In_File21, info1.sItem_0_Prediction[5]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_In_File22, info1.sItem_0_Prediction[6]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_InOut_File22inter, info1.sItem_0_Prediction[7]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_In_File23N, info1.sItem_0_Prediction[8]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_In_File23NN, info1.sItem_0_Prediction[9]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_InOut_File24N, info1.sItem_0_Prediction[10]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_InOut_File25, info1.sItem_0_Prediction[11]);}

        {out1.printf("%-30s %-30s \n", sW_Pred_Out_File26, info1.sItem_0_Prediction[12]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_XLSX_InOut_File25, info1.sItem_0_Prediction[13]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_XLSX_InOut_File25_Sheet, info1.sItem_0_Prediction[14]);}

        {out1.printf("%-30s %-30s \n", sW_Pred_InOut_File34NN, info1.sItem_0_Prediction[15]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_InOut_File35, info1.sItem_0_Prediction[16]);}

        {out1.printf("%-30s %-30s \n", sW_Pred_Out_File36, info1.sItem_0_Prediction[17]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_XLSX_InOut_File35, info1.sItem_0_Prediction[18]);}
        {out1.printf("%-30s %-30s \n", sW_Pred_XLSX_InOut_File35_Sheet, info1.sItem_0_Prediction[19]);}
        {out1.printf("%-60s \n", info1.sItem_0_Project[6]);}

    } // void control_output_1(...

    // *******************************************************************
    void control_output_2(int iKas, int iKas2, PrintWriter out1,
                          INFORMATION info1){


        // Holds the row pattern. The input and output tables share the same nine-field pattern,
        // whose conversions must match the argument types in order, or printf throws
        // IllegalFormatConversionException.
        String sFormat = "";
       // Case 1 forces iKas2 to 0, so the info, input and output tables all print whatever the
       // caller passed.
       if (iKas==1){iKas2=0;}
       // A single index is shared by all the loops below, and each loop resets it to its own
       // start.
       int i;

        // The banner rules match control_output_1, except that the header names
        // sCurrentProjectFilehh1; the two name rows after it always print.
        if ( iKas>1 )
        { out1.println("**************** Input/Output parameters changed.  ****************************");  }

        if (iKas>=1)
        {   out1.println("**************** "+sCurrentProjectFilehh1+" ****************************"); }

        {out1.printf("%-20s %-40s \n", sTaskNameAndDirectory, info1.sItem_0_Project[1]);}
        {out1.printf("%-20s %-40s \n", sCurrentProjectFilehh1, info1.sItem_0_Project[3]);}



       // An iKas2 of 0 prints the info table, 1 or 0 the input table, and 2 or 0 the output table.
       // Any other value prints none, yet the trailer below still prints. Info rows hold the six
       // fields that extract6 reads back.
       if (iKas2==0){
           {out1.printf("%-10d %-50s \n", iInfoLayer, info1.sItem_0_Project[10]);}
           // Each row prints entry i of iInfo_ColumnNumber, iInfo_OrderNumber, sInfo_ColumnABC,
           // sInfo_UserPar, iInfo_Precision and sInfo_Description, in that order, as padded
           // columns.
           for (i=0; i<iInfoLayer; i++) {
               out1.printf("%-5d %-5d %-5s %-7s %-3d %-30s \n", iInfo_ColumnNumber[i], iInfo_OrderNumber[i],
                       sInfo_ColumnABC[i], sInfo_UserPar[i], iInfo_Precision[i], sInfo_Description[i]);
           }
       }
       if (iKas2==1 || iKas2==0){
           {out1.printf("%-10d %-50s \n", iInputLayer, info1.sItem_0_Project[11]);}
           for (i=0; i<iInputLayer; i++) {
               // For example, an interval of 0 to 1 prints as 0.000 and 1.000, each padded to ten
               // characters and followed by two spaces.
               sFormat = "%-5d %-5d %-5s %-7s %-10.3f  %-10.3f  %-3d %-3d %-30s \n";

               out1.printf(sFormat, iInp_ColumnNumber[i], iInp_OrderNumber[i], sInp_ColumnABC[i],
                       sInp_UserPar[i],
                       dInp_IntervalFrom[i], dInp_IntervalTo[i], iInp_Precision1[i],
                       iInp_Precision2[i], sInp_Description[i]);
           }
       }

       if  (iKas2==2 || iKas2==0){
           {out1.printf("%-10d %-50s \n", iOutputLayer, info1.sItem_0_Project[13]);}
           // Set once before the loop; rows come out in array order, starting at index 0.
           sFormat = "%-5d %-5d %-5s %-7s %-10.3f  %-10.3f  %-3d %-3d %-30s \n";
           for (i=0; i<iOutputLayer; i++) {

               out1.printf(sFormat, iOut_ColumnNumber[i], iOut_OrderNumber[i], sOut_ColumnABC[i],
                       sOut_UserPar[i],
                       dOut_IntervalFrom[i], dOut_IntervalTo[i], iOut_Precision1[i],
                       iOut_Precision2[i], sOut_Description[i]);
           } //for (i=0;..
       }

        // This separator and the heading lines below print whatever iKas2 is.
        out1.printf("%-30s \n", "=====================");
        {out1.printf("%-30s \n", info1.sItemTab2[35]);   };
        sFormat = "%-8s %-8s %-8s   %-8s %-8s %-8s    %-8s %-20s \n";
        // Entries 3 to 10 print on one line, each padded to nine characters and followed by a bar,
        // and entry 11 ends the line; entry 12 is not printed between the two lines.
        for (i=3; i<=10; i++){
            out1.printf("%-9s | ", info1.sItemTab2[i]);
        }
        {out1.printf("%-20s \n", info1.sItemTab2[11]);   };

        // A second line does the same for entries 13 to 20 and is ended by entry 21.
        for (i=13; i<=20; i++){
            out1.printf("%-9s | ", info1.sItemTab2[i]);
        }
        {out1.printf("%-20s \n", info1.sItemTab2[21]);   };


    }// void control_output_2(...


} // END class NN_PARAMETERS
