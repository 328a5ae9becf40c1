/*
 * Implements a single-hidden-layer feed-forward network whose weights and biases are MATRIX
 * objects updated in place. predict runs a forward pass, and fit1 draws random sample rows and
 * hands each to train2, which runs the same forward pass, scores the error with sigma2, adjusts
 * both layers and returns the score. train2 averages the scores of ten consecutive samples,
 * starting at epochs chosen by gap, and result3 logs that average. fit1 can stop early through
 * condition2, and it saves weights and a summary whenever a score goes below 0.00001 and below the
 * last saved score. saveMatrices and loadMatrices share one file layout: three size lines, then
 * the four matrices.
 */
package fenbenex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NEURAL_NETWORK {
    /**
     * weights_ih is h-by-i, so multiplying it by an i-by-1 input column gives an h-by-1 hidden
     * column, which matches bias_h.
     */
    MATRIX weights_ih, bias_h;
    /**
     * weights_ho is o-by-h, mapping the hidden column to o outputs, which matches bias_o.
     */
    MATRIX weights_ho, bias_o;
    double l_rate;

  /**
   * When this is 1, fit1 checks every score with condition2 and stops at the first one under
   * dEscape_TNE2; any other value turns the early stop off.
   */
  int           iEscape_Request = 0;
  double       dEscape_TNE2    = 0.0;

    int iInput = 0;
    int iHidden = 0;
    int iOutput = 0;
    /**
     * Number of samples added to dSum10 in the current ten-sample reporting run.
     */
    int iCounter = 0;
    /**
     * True while a reporting run is in progress, so train2 keeps accumulating scores without
     * consulting gap.
     */
    boolean bCheck = false;
    // Sum of the errors of the samples counted for the next report; kept over calls.
    double dSum10 = 0.0;
    Date currentDate1=new Date();

    /**
     * Score and epoch at which fit1 stopped early; both stay 0 if the loop runs to the end.
     */
    double dError2 = 0.0;
    int    iEpochs2= 0;


    /**
     * The sizes fixed here set the shapes that later calls must match: each X needs i entries and
     * each Y needs o.
     */
    public NEURAL_NETWORK(String sss, int i, int h, int o, double dRate, int iE_R, double dE_TNE2) {
        l_rate = dRate;
        iEscape_Request = iE_R;
        dEscape_TNE2    = dE_TNE2;

        iInput = i;
        iHidden = h;
        iOutput = o;

        weights_ih = new MATRIX(h, i);
        weights_ho = new MATRIX(o, h);
        bias_h = new MATRIX(h, 1);
        bias_o = new MATRIX(o, 1);

        etiquette(sss, i, h, o, dRate);
    }

    /**
     * Same forward pass as the first half of train2, but the weights are left unchanged.
     */
    public List<Double> predict(double[] X) { // GET PREDICTED VALUE FROM NN
        // Generating the Hidden Outputs
        MATRIX input = MATRIX.fromArray(X);
        MATRIX hidden = MATRIX.multiply(weights_ih, input);
        hidden.add(bias_h);
        // activation function!
        hidden.sigmoid();

        // Generating the output's output!
        MATRIX output = MATRIX.multiply(weights_ho, hidden);
        output.add(bias_o);
        output.sigmoid();

        // Sending back to the caller!
        return output.toArray();
    }

    /**
     * Returns true only when dEr1 is strictly below the threshold, for example 0.4E-8 against
     * 1E-8, and then logs the epoch and score to the console and to pw2; an equal score returns
     * false.
     */
    boolean condition2(int iWhich, double dEr1, PrintWriter pw2) {
      double d1 = dEr1 - dEscape_TNE2;

      if (d1 < 0.0) {
        System.out.printf(Locale.US, "%,d", iWhich);
        System.out.println("   " +dEr1+ " < " +dEscape_TNE2);
            pw2.println(iWhich + "   " + dEr1);

            return true;
                }
      else {return false;}
    }


    /**
     * Each epoch is one draw of a random row, with replacement, so within a run some rows may be
     * used several times and others never; rows of X and Y are paired by index, and an empty X
     * makes X[0] throw.
     */
    public void fit1(double[][] X,
                     double[][] Y,
                     NN_PARAMETERS nnpar3,
                     PrintWriter pw1) throws IOException {
      // Starts huge so the first score under 0.00001 always counts as a new minimum.
      double dErrorMin = 1E100;
              int epochs1 = nnpar3.nEpoch;

      boolean bEscapeValue = false;
      boolean bContinueTrain = true;

            for (int i1 = 0; i1 < epochs1; i1++) {
                // Math.random is in [0,1), so the index stays in 0..X.length-1; with 50 rows,
                // 0.999 gives 49.
                int sampleN = (int) (Math.random() * X.length);

                double  dError = train2(X[sampleN], Y[sampleN], nnpar3, pw1, i1, epochs1);

              if(iEscape_Request == 1) {
                bEscapeValue=condition2(i1, dError, pw1);

                  if (!bEscapeValue) {bContinueTrain = true;}
                  else {bContinueTrain = false;}
                              }

              // dErrorMin changes only when a score is also under 0.00001, so it tracks the best
              // saved score, not the best score seen.
              if (dErrorMin > dError) {
                if (0.00001 > dError) {
                  dErrorMin = dError;
                  // Each save overwrites both files, so they always hold the latest best network.
                  trainingMatrices(nnpar3.sRW_Training_File7);
                  training_info(nnpar3.sRW_Training_File8,
                       dErrorMin, i1, epochs1);
                    }

              }

              // The break comes after the save check, so a stopping sample that also sets a new
              // minimum is written first.
              if (!bContinueTrain) {
                dError2 = dError;
                iEpochs2 = i1;
                break;
            }
          } // for - i1
    }

    double result33(MATRIX error2) {
        return error2.sigma2();
    }

    /**
     * The error file is reopened in append mode on each call, so earlier lines, even those from
     * previous runs, are kept.
     */
    void result3(NN_PARAMETERS nnpar3,
            PrintWriter         pw1,
            int                 iEp1,
            int                 iEp2,
            double              dError
            ) throws IOException {

        File fi7 = new File(nnpar3.sR_Trai_Out_TotalNetEr);
        FileOutputStream fos7 = new FileOutputStream(fi7, true);
        PrintWriter pw7 = new PrintWriter(fos7);
        pw7.append(iEp1 + "   " + dError + "\n");
        pw7.close();
        fos7.close();

        System.out.printf(Locale.US,"%,10d", iEp1);
        System.out.print("     ");
        System.out.printf(Locale.US,"%,10d", iEp2);
        System.out.print("     ");

        // The average is scaled by 1E8 and tagged "E-8"; 0.000000253 prints as 25.3E-8.
        System.out.printf("%12.1f", (dError*100000000));
        System.out.print("E-8      ");

        System.out.printf("%12.1f", (dEscape_TNE2*100000000));
        System.out.print("E-8      ");

        System.out.println(ZonedDateTime.now().format(
        new DateTimeFormatterBuilder()
        .append(DateTimeFormatter.ofPattern("yyyy-MM-dd'  T  'HH:mm:ss"))
        .appendOffsetId()
        .toFormatter()));

    }

    /**
     * The reporting interval widens as the epoch grows; epoch 250 falls in (100,1000] and gets 20,
     * so runs start at 240, 260 and so on.
     */
    int gap(int iii) {
      if (0 < iii && iii <= 10) {return 2;
          } else if (10 < iii && iii <= 100) {return 5;
          } else if (100 < iii && iii <= 1000) {return 20;
          } else if (1000 < iii && iii <= 10000) {return 200;
          } else if (10000 < iii && iii <= 100000) {return 2000;
          } else if (100000 < iii && iii <= 1000000) {return 20000;
          } else if (1000000 < iii && iii <= 10000000) {return 100000;
          } else if (10000000 < iii && iii <= 100000000) {return 1000000;
          } else if (100000000 < iii && iii <= 1000000000) {return 5000000;
          } else {
        // Zero, negative values and values above 1E9 fall back to 2, so epoch 0 (0 % 2 == 0)
        // starts a reporting run.
        return 2;
      }

  }

    public double train2(double[]           X,
                         double[]           Y,
                         NN_PARAMETERS      nnpar4,
                         PrintWriter        pw1,
                         int                iEp1,
                         int                iEp2
                        ) throws IOException {

    // Once bCheck is set it stays true over later calls until iCounter reaches 10, so the gap test
    // is skipped during that run of samples.
    if (bCheck == false) {
      // With gap 20, a run starting at 240 covers 240 to 249 and is reported at 249; the next run
      // starts at 260.
      if(iEp1 % gap(iEp1) == 0) {
        bCheck = true;
      }
    }


        // Generating the Hidden Outputs
        //Converts the input array into a matrix which we can use to train the NN.
        MATRIX input1 = MATRIX.fromArray(X);


        //Generates Hidden array to feed back as Input for final outputs
        MATRIX hidden1 = MATRIX.multiply(weights_ih, input1);
        hidden1.add(bias_h);
        // activation function!
        hidden1.sigmoid();


        // Generating the output's output!
        MATRIX output1 = MATRIX.multiply(weights_ho, hidden1);
        output1.add(bias_o);
        output1.sigmoid();


        // Convert array to matrix object
        MATRIX target1 = MATRIX.fromArray(Y);

        // Calculating the error
        MATRIX error1 = MATRIX.subtract(target1, output1);

        // The score is taken before any weight changes, so it reflects the network as it was when
        // the sample was presented.
        double dw1 = result33(error1);

        if (bCheck == true) {
          dSum10 += dw1;
          iCounter++;

            // The ten-score average is reported under the epoch of the tenth sample.
            if (iCounter >= 10) {
              iCounter = 0;
              bCheck = false;
              dSum10 = dSum10 / 10.0;

              result3(nnpar4, pw1, iEp1, iEp2, dSum10);

              dSum10 = 0.0;
            }
        }



        /////////////////////////////////////// Backpropagation ///////////////////////////////////////
        //**************************************************************************************//
        // Calculate gradient

        MATRIX gradient1 = output1.dsigmoid();
        // The output gradient is dsigmoid of the output combined with the error and scaled by
        // l_rate; it serves as the bias_o step and, multiplied by the transposed hidden column, as
        // the weight_ho step.
        gradient1.multiply(error1);
        gradient1.multiply(l_rate);


        ////////////////////////////Calculate delta for weight_HO///////////////////////////////////////
        // Calculate transposed hidden
        MATRIX hidden_T = MATRIX.transpose(hidden1);
        // An o-by-1 gradient times the 1-by-h transposed hidden column gives an o-by-h delta,
        // which matches weights_ho.
        MATRIX who_delta = MATRIX.multiply(gradient1, hidden_T);
        /////////////////////////////////////////////////////////////////////////////////////////////
        // Adjust the weight by delta
        weights_ho.add(who_delta);

        // Adjust the bias by its delta
        bias_o.add(gradient1);
        //**************************************************************************************//
        ///////////////////////////////////Calculate the hidden layer errors///////////////////////
        // Calculate transposed weights
        MATRIX who_T = MATRIX.transpose(weights_ho);
        // Multiplying the error by transposed weights_ho gives an h-by-1 error share for each
        // hidden unit.
        MATRIX hidden_errors = MATRIX.multiply(who_T, error1);

        // Calculate hidden gradient
        MATRIX h_gradient = hidden1.dsigmoid();
        h_gradient.multiply(hidden_errors);
        h_gradient.multiply(l_rate);


        ////////////////////////////Calculate input->hidden deltas//////////////////////////////////////
        // Calculate transposed input
        MATRIX i_T = MATRIX.transpose(input1);
        // An h-by-1 gradient times the 1-by-i transposed input gives an h-by-i delta, which
        // matches weights_ih.
        MATRIX wih_delta = MATRIX.multiply(h_gradient, i_T);
        // Adjust the weight by delta
        weights_ih.add(wih_delta);

        // Adjust the bias by its delta
        bias_h.add(h_gradient);

        // The caller receives the score from before this update, as used by fit1's stop and save
        // checks.
        return dw1;
    }


    void show_5(MATRIX mmm, String sName, PrintWriter printWriter1) {
      int icol, irow;
      double d1;
      icol = mmm.cols;
      irow = mmm.rows;
      // The header gives cols before rows, while the loops walk data[row][col] and print one row
      // per line at two decimals.
      printWriter1.print("MATRIX Name = " + sName + "["+icol+" x "+irow+"], [cols x rows] \n");
                      for (int i1 = 0; i1 < irow; i1++) {
                         for (int i2 = 0; i2 < icol; i2++) {
                          d1 = mmm.data[i1][i2];
                          printWriter1.printf("%6.2f", d1);
                            }
                      printWriter1.print("\n");
                        }
                  }

    public void etiquette(String sName, int i1, int i2, int i3, double d1) {
        System.out.println("NeuralNetwork " + sName);
                System.out.println("iInputLayer  = " + i1);
        System.out.println("nHiddenLayer = " + i2);
        System.out.println("iOutputLayer = " + i3);
        System.out.println("       dRate = " + d1 + "\n");
        };

    //Public Methods
   public void saveMatrices(PrintWriter pw2) {

         // Each size is written before its label, so loadMatrices can parse the number; the matrix
         // order here must match the read order in loadMatrices.
         pw2.println(iInput + "    iInput");
         pw2.println(iHidden+ "    iHidden");
         pw2.println(iOutput+ "    iOutput");

         weights_ih.output_matrix_compact(pw2);
         weights_ho.output_matrix_compact(pw2);
         bias_h.output_matrix_compact(pw2);
         bias_o.output_matrix_compact(pw2);
     }


     /**
      * Values are read into the matrices created by the constructor, in the order saveMatrices
      * wrote them, and each is echoed to pw0. An IOException is printed and rethrown, so the
      * caller still sees the failure.
      */
     public void loadMatrices(BufferedReader br1, PrintWriter pw0) throws IOException {
         try {
            String sx = br1.readLine();
            iInput = weights_ih.extractInt(sx);
            pw0.println(iInput + "    iInput");

            sx = br1.readLine();
            iHidden = weights_ih.extractInt(sx);
            pw0.println(iHidden+ "    iHidden");

            sx = br1.readLine();
            iOutput = weights_ih.extractInt(sx);
            pw0.println(iOutput+ "    iOutput");

            weights_ih.input_matrix_compact(br1, pw0);

            weights_ho.input_matrix_compact(br1, pw0);

            bias_h.input_matrix_compact(br1, pw0);

            bias_o.input_matrix_compact(br1, pw0);

           } catch (IOException e) {
               e.printStackTrace();
               throw e;
           }
   }


     public void trainingMatrices(String sFilename1) throws IOException {
       // FileWriter without the append flag truncates the file, so only the most recent save
       // survives.
       FileWriter file24 = new FileWriter(sFilename1);
       PrintWriter printwriter24 = new PrintWriter(file24);
              saveMatrices(printwriter24);
       printwriter24.close();
               printwriter24 = null;
               file24 = null;
       }

     /**
      * Overwrites the summary with the settings and with the epoch and score of the latest saved
      * minimum.
      */
     public void training_info(String sFileName2, double dError1, int iEpochs, int iEpochsTotal) throws IOException {
         FileWriter file25 = new FileWriter(sFileName2);
         PrintWriter printwriter25 = new PrintWriter(file25);

         printwriter25.println("    InputLayer = " + iInput);
         printwriter25.println("   HiddenLayer = " + iHidden);
         printwriter25.println("   OutputLayer = " + iOutput);
         printwriter25.println("          Rate = " + l_rate);
         printwriter25.println(" EscapeRequest = " + iEscape_Request);
         printwriter25.println("    EscapeTNE2 = " + dEscape_TNE2);
         printwriter25.println("   EpochsTotal = " + iEpochsTotal);
         printwriter25.println("   N of epochs = " + iEpochs);
         printwriter25.println("  Current TNE2 = " + dError1);

         printwriter25.close();
         printwriter25 = null;
         file25 = null;
        }


  }
