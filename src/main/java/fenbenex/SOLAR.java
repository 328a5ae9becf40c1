/*
 * Holds the console menu labels and the run-level helpers around a neural network task: closing
 * the output writers at exit, writing a results header with the file names and the task comment,
 * timing the job from a stored start string, and running the network over the validation or
 * prediction rows held in NN_PARAMETERS. The prediction helpers fill the parameter object's output
 * arrays in place, reading iInputLayer inputs and storing iOutputLayer outputs per case, so those
 * arrays must already be sized for the event counts. how_long reads the static start string, which
 * must be set before it runs.
 */
package fenbenex;

import java.io.IOException;
import java.io.PrintWriter;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class SOLAR {
    /**
     * The pattern gives fixed positions (year 0-3, month 5-6, day 8-9, hour 11-12, minute 14-15,
     * second 17-18), which how_long relies on when slicing characters.
     */
    static DateTimeFormatter dtFormat1  = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Captured once, when the class is first initialized.
     */
    static LocalDateTime    DateTimeStart = LocalDateTime.now();
    static String  sDateTimeForm1, sDateTimeForm2;
    
    /**
     * Indexed by task number, so each label's leading digit equals its index; case_0 prints
     * sLabel[iTask].
     */
    static String[] sLabel = new String[]{"0 - exit ",
          "1 - conversion coefficients",
          "2 - input DATA  from        *.csv   file  for training",
          "3 - TASK - training",
          "4 - input DATA  from        *.csv   file  for validation",
          "5 - TASK - validation",
          "6 - validation output",
          "7 - input DATA  from        *.csv   file  for Prediction",
          "8 - TASK - Prediction",
          "9 - Prediction output"};

    void case_111(int iTask) {
        
    }

    // Writes the file names and the task comment into the results file
    void final_output(NN_PARAMETERS NN_TaskParams_0, AGNIS agnis_0, PrintWriter pOutputFile_log, PrintWriter pOutputFile_results, PrintWriter pOutputFile_summary) throws IOException {
        String  delim = " ;  ";
        String  newLine = "\n";
        int  it;
        String  head_s1, head_s2, head_s3, head_s4;
        // The underline above and below the task comment is exactly as long as the comment; an
        // empty comment gives two blank lines.
        int iTempInt = NN_TaskParams_0.sTaskComment.length();
        pOutputFile_results.write ( " ============== Final output starts ....   ========== "+"\n"+"\n"); 
        pOutputFile_results.write ( "  ......... RECURRENT NEURAL NETWORK ......... "+"\n"+"\n"); 
        
        head_s1 = "                                        File name ";  head_s1 = head_s1 + newLine; 
        head_s2 = "              Input data for training : ";  head_s2 = head_s2 + NN_TaskParams_0.sTrainingFileName_we; head_s2 = head_s2 + newLine;
        head_s3 = "            Input data for Validation : ";  head_s3 = head_s3 + NN_TaskParams_0.sValidationFileName_we; head_s3 = head_s3 + newLine;
        head_s4 = "            Input data for Prediction : ";  head_s4 = head_s4 + NN_TaskParams_0.sPredictionFileName_we; head_s4 = head_s4 + newLine;
        pOutputFile_results.write ( head_s1); 
        pOutputFile_results.write ( head_s2); 
        pOutputFile_results.write ( head_s3); 
        pOutputFile_results.write ( head_s4); 
        pOutputFile_results.write ( delim); 
        for (it=0; it<iTempInt; it++) {  pOutputFile_results.write ( '_' ); }
        pOutputFile_results.write (newLine);
        pOutputFile_results.write ( NN_TaskParams_0.sTaskComment );   pOutputFile_results.write (newLine);
        for (it=0; it<iTempInt; it++) {  pOutputFile_results.write ( '_' ); }
        pOutputFile_results.write (newLine);
    }

    // Finalize program execution
    void case_0(int iTask, Scanner scanner, PrintWriter pOutputFile_log, PrintWriter pOutputFile_results, PrintWriter pOutputFile_summary) throws IOException {
        // All three writers are closed here, so no output can be written after this call.
        pOutputFile_log.close();
        pOutputFile_results.close();
        pOutputFile_summary.close();
        // iTask must lie in 0..9 or the array lookup throws.
        System.out.println( "\n" + sLabel[iTask] );
        scanner.close();
    }

    // JOB length
    public void how_long(PrintWriter pOutputFile_results) { 
        String sHowLong, sFinal; 
        LocalDateTime    DateTimeEnd = LocalDateTime.now();
        // This local variable shadows the static field of the same name, so the field stays
        // unchanged.
        String sDateTimeForm2 = DateTimeEnd.format(dtFormat1);
        sHowLong = " Job starts : " + sDateTimeForm1 + " ,     job ends : " + sDateTimeForm2 + " \n";
        pOutputFile_results.write (sHowLong);
        
        // Both strings must follow dtFormat1, and sDateTimeForm1 must be set before this call;
        // otherwise charAt or parseInt fails.
        int    i1, i2, iLen = sDateTimeForm1.length();
        char[][] iCh = new char[iLen][2];        for (i1=0; i1<iLen; i1++){iCh[i1][0] = sDateTimeForm1.charAt(i1);  iCh[i1][1] = sDateTimeForm2.charAt(i1);}
        
        int[][] iTT  = new int[6][2];
        String[][] sTT = new String[6][2]; 
        for (i1=0; i1<6; i1++){ for (i2=0; i2<2; i2++){  iTT[i1][i2] = 0; sTT[i1][i2] = ""; } }
           
        for (i1=0; i1<4; i1++){ sTT[0][0] = sTT[0][0] + iCh[i1][0] ;  sTT[0][1] = sTT[0][1] + iCh[i1][1] ;  }// year
        for (i1=5; i1<=6; i1++){ sTT[1][0] = sTT[1][0] + iCh[i1][0] ; sTT[1][1] = sTT[1][1] + iCh[i1][1] ; }// month
        for (i1=8; i1<=9; i1++){ sTT[2][0] = sTT[2][0] + iCh[i1][0] ; sTT[2][1] = sTT[2][1] + iCh[i1][1] ; }// day
        for (i1=11; i1<=12; i1++){ sTT[3][0] = sTT[3][0] + iCh[i1][0] ; sTT[3][1] = sTT[3][1] + iCh[i1][1] ; }// hours
        for (i1=14; i1<=15; i1++){ sTT[4][0] = sTT[4][0] + iCh[i1][0] ; sTT[4][1] = sTT[4][1] + iCh[i1][1] ; }// minutes
        for (i1=17; i1<=18; i1++){ sTT[5][0] = sTT[5][0] + iCh[i1][0] ; sTT[5][1] = sTT[5][1] + iCh[i1][1] ; }// seconds

        // Each two- or four-character slice becomes an int, for example "07" becomes 7.
        for (i1=0; i1<6; i1++){ for (i2=0; i2<2; i2++){    iTT[i1][i2] = Integer.parseInt(sTT[i1][i2]); }  } 
 
        // Borrowing runs from seconds up to days, like column subtraction. Example: start
        // 10:59:50, end 11:00:10; seconds 10<50 become 70 and minutes drop to -1, giving 20 s;
        // minutes -1<59 become 59 and hours drop to 10, giving 0 min; hours 10-10 give 0, so the
        // result is 0 days 0 hours 0 minutes 20 seconds.
        int[] id = new int[4];  // duration = days, hours, min, sec
        if( iTT[5][1] < iTT[5][0]) {iTT[5][1] = iTT[5][1] + 60;       iTT[4][1] = iTT[4][1] - 1;}        id[3] = iTT[5][1] - iTT[5][0];
        
        if( iTT[4][1] < iTT[4][0]) {iTT[4][1] = iTT[4][1] + 60;       iTT[3][1] = iTT[3][1] - 1;}        id[2] = iTT[4][1] - iTT[4][0];
        
        if( iTT[3][1] < iTT[3][0]) {iTT[3][1] = iTT[3][1] + 24;       iTT[2][1] = iTT[2][1] - 1;}        id[1] = iTT[3][1] - iTT[3][0];
        
        // A day borrow adds the length of the start month, taken from the start year and month;
        // the month and year fields feed only this step and are not part of the reported duration.
        if( iTT[2][1] < iTT[2][0]) {iTT[2][1] = iTT[2][1] + DayOfMonth( iTT[0][0] , iTT[1][0]);       iTT[1][1] = iTT[1][1] - 1;}   id[0] = iTT[2][1] - iTT[2][0];
        
        sFinal = "Job cpu time:  ";          sFinal = sFinal + String.valueOf(id[0]);    sFinal = sFinal + " days ";
        sFinal = sFinal + String.valueOf(id[1]);    sFinal = sFinal + " hours ";   sFinal = sFinal + String.valueOf(id[2]);    sFinal = sFinal + " minutes ";
        sFinal = sFinal + String.valueOf(id[3]);    sFinal = sFinal + " seconds. \n";
        pOutputFile_results.write (sFinal);
        
    } 
    public static int DayOfMonth( int iYear, int iMonth ) { //  Days in month ...   , iMonth = 1,2,3, ..12
        int iFeb=28;
        // A year divisible by 4 gets 29, but divisibility by 100 then resets it to 28, and by 400
        // back to 29. So 2024 and 2000 give 29 and 1900 gives 28.
        if( iYear/4*4 == iYear) {iFeb=29;}
        if( iYear/100*100 == iYear) {iFeb=28;}
        if( iYear/400*400 == iYear) {iFeb=29;}
        // Any month outside 1..12 falls to the default and yields 0.
        switch( iMonth ){
        case 1:  return 31; // January
        case 2:  return iFeb; // February
        case 3:  return 31; // March
        case 4:  return 30; // April
        case 5:  return 31; // May
        case 6:  return 30; // June
        case 7:  return 31; // July
        case 8:  return 31; // August
        case 9:  return 30; // September
        case 10: return 31; // October
        case 11: return 30; // November
        case 12: return 31; // December
        default: return 0;
          }        
    }


/**
 * Fills YPrediction_2_OutputN row by row: each prediction case is copied into the reused buffer x,
 * passed to NN_1.predict, and the first iOutputLayer values of the returned list are stored. The
 * list must hold at least iOutputLayer values, or get throws.
 */
void predict_output_pred(NN_PARAMETERS NN_TaskParams_0, NEURAL_NETWORK NN_1) {

        double[] x; 
        x = new double[NN_TaskParams_0.iInputLayer];
        List<Double> y = new ArrayList<Double>();

        for (int iCase = 0; iCase < NN_TaskParams_0.nEventsForPrediction; iCase++) {
            for (int i2 = 0; i2 < NN_TaskParams_0.iInputLayer; i2 ++) x[i2] = 0;
            // Overwrites the zeroes just written, so x holds exactly this case's iInputLayer
            // inputs.
            for (int i2 = 0; i2 < NN_TaskParams_0.iInputLayer; i2 ++) x[i2] = NN_TaskParams_0.XPredictionInputN[iCase][i2];
            y = NN_1.predict(x);
            // store the network output for this case
            for (int i2 = 0; i2 < NN_TaskParams_0.iOutputLayer; i2 ++) {
                 NN_TaskParams_0.YPrediction_2_OutputN[iCase][i2] =  y.get( i2 );
            }
            // Empties the list returned by predict before the next case.
            y.clear();
        } // for iCase 
}

/**
 * Same flow as predict_output_pred, but over nEventsForValidation rows of XValidationInputN,
 * writing into YValidation_2_OutputN.
 */
void predict_output_vali(NN_PARAMETERS NN_TaskParams_0, NEURAL_NETWORK NN_1) {

        double[] x; 
        x = new double[NN_TaskParams_0.iInputLayer];
        List<Double> y = new ArrayList<Double>();

        for (int iCase = 0; iCase < NN_TaskParams_0.nEventsForValidation; iCase++) {
            for (int i2 = 0; i2 < NN_TaskParams_0.iInputLayer; i2 ++) x[i2] = 0;
            for (int i2 = 0; i2 < NN_TaskParams_0.iInputLayer; i2 ++) x[i2] = NN_TaskParams_0.XValidationInputN[iCase][i2];
            y = NN_1.predict(x);
            // store the network output for this case
            for (int i2 = 0; i2 < NN_TaskParams_0.iOutputLayer; i2 ++) {
                 NN_TaskParams_0.YValidation_2_OutputN[iCase][i2] =  y.get( i2 );
            }
            y.clear();
        } // for iCase 
}

//  **************************************************************************************
public static void training_out( String keys, NN_PARAMETERS NN_TaskParams_0 ) {
        int i1, i2, i3;

        System.out.println("training through epochoes: nEpoch = " + NN_TaskParams_0.nEpoch);
                        
            for (i1 = 0; i1 < NN_TaskParams_0.nTrainingEvents; i1++) {
                System.out.print( keys + " :  " );
                for (i2 = 0; i2 < NN_TaskParams_0.iInputLayer; i2++) System.out.print( NN_TaskParams_0.XTrainingInput[i1][i2] + "  " );
                System.out.print("  =>  ");
                for (i3 = 0; i3 < NN_TaskParams_0.iOutputLayer; i3++) System.out.print( NN_TaskParams_0.YTrainingOutput[i1][i3] + "  " );
                System.out.print( " \n");
            }
}

/**
 * Each row must have at least two elements, since x[0] and x[1] are printed as the operands of the
 * xor label before the network's full output list.
 */
static void predict_output_1(double[][] inputs, NEURAL_NETWORK NN_1) {

        List<Double> y;

            System.out.println("\nTest: ");

            for (double[] x: inputs) {
                System.out.print(x[0] + " xor " + x[1] + "  =  ");
                y = NN_1.predict(x);
                System.out.println(y.toString());
            }
            
}








/**
 * Runs predict on each prediction row between a start banner and an end banner in the results
 * file; the outputs go neither to the parameter arrays nor to the file.
 */
void predict_output_2(AGNIS agnis_0, NN_PARAMETERS NN_TaskParams_0, NEURAL_NETWORK NN_1, PrintWriter pResultsFile) throws IOException {

        List<Double> y = null;
        double[] x; 
        x = new double[NN_TaskParams_0.iInputLayer];
        int i2, iCase, iLen1;

            pResultsFile.write ("\n ============== Prediction starts ...   ========== \n"); 
        for (iCase = 0; iCase < NN_TaskParams_0.nEventsForPrediction; iCase++) {
            // The buffer length equals iInputLayer, so each row of XPredictionInputN must have at
            // least that many values.
            iLen1 = x.length;
            for (i2 = 0; i2 < iLen1; i2 ++) x[i2] = 0;
            for (i2 = 0; i2 < iLen1; i2 ++) x[i2] = NN_TaskParams_0.XPredictionInputN[iCase][i2];
            y = NN_1.predict(x);
            
            y.clear();
         }
        pResultsFile.write ("\n ============== Prediction done.   ========== \n"); 
 
}

}
