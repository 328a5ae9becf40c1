/*
 * Prepares tabular data for a neural network and maps its results back to real units, with all
 * data kept in a shared NN_PARAMETERS object. The csv readers load a file into alsAllRows and
 * parse its ';' fields into raw arrays in file column order. The reorder methods then copy columns
 * into the *R arrays by order number, coefficients_to_unit derives per-column scale factors, and
 * the norm methods map values to 0..1 with fun1. printTable methods write fixed-width reports and
 * ';' files for NeuroPH, read_neuroph_array2data loads the network's outputs, and the renorm
 * methods map them back with fun2. Each stage reads arrays that the previous stage fills.
 */
package fenbenex;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * Instances hold only the two row lists; every other value lives in the NN_PARAMETERS passed to
 * each method. One instance can therefore serve all three data sets, provided each file read is
 * followed by its array2data call before the next read replaces alsAllRows.
 */
public class AGNIS {

    /**
     * Non-empty text rows of the last file read by read_csv_file_file2array, with every ','
     * already turned into '.' and CR removed. The array2data readers and read_neuroph_array2data
     * consume it, so a read must come first. A successful read replaces it with a new list.
     */
    ArrayList<String> alsAllRows=null;
    /**
     * Scratch list of the ';' fields of the row being parsed. Each array2data reader recreates it
     * and clears it after every row, so index 0 always refers to the first field of the current
     * row.
     */
    ArrayList<String> alsOneRow=null;

//
// FUNKCIJOS, kurios crosstransformuoja duomenis ir nurodo transformavimo budą; la naturelle u /0,1/
//
      double fun1( double x, double x0, double dx)
      {
                // Scales x into the unit range when dx is 1/(to-from) from coefficients_to_unit.
                // With from=10 and to=20, dx=0.1, so x=15 maps to 0.5, x=10 to 0 and x=20 to 1;
                // values outside the interval land below 0 or above 1.
                return (x-x0)*dx;
      }
      double fun2( double x, double x0, double dx)
      {
                // Inverse of fun1 with the same x0 and dx. With x0=10 and dx=0.1, a network output
                // of 0.5 becomes 10+0.5/0.1 = 15, and fun1(15,10,0.1) gives 0.5 back.
                return x0 + x/dx;
      }

//#####################################################################
void print_double_format_2(PrintWriter pw,
                                int    i,
                                double d1, 
                                double d2, 
                                DUKOEF ddd) throws IOException {
// Writes one row of the intervals report: the index in %3d, the declared lower bound d1, the
// observed minimum, the fixed " min ... max " text, the observed maximum and the declared upper
// bound d2, each value as %13.3f. ddd[0] and ddd[1] must hold the minimum and maximum, as the
// interval_values_* scans store them.
double d3,d4;
DUKOEF    C1;
    //--------------------
    C1=ddd;
     d3=C1.ddd[0];
     d4=C1.ddd[1];
     //--------------------    
     pw.printf("%3d    ", i);
    print_double_format(pw, d1,13,3);
     print_double_format(pw, d3,13,3);
    pw.printf("%17s ", "   min  ...  max ");
    print_double_format(pw, d4,13,3);
    print_double_format(pw, d2,13,3);
    pw.print(" \n");
}
//#####################################################################
void true_intervals(int    w,               // w==1(training); w==2(validation); w==3(prediction);
                    NN_PARAMETERS nPar) throws IOException {
// Writes a report that compares, per reordered column, the declared From/To interval with the
// minimum and maximum actually found in the data set chosen by w. w==1 and w==2 cover inputs and
// then outputs; w==3 covers inputs only, since prediction rows carry no outputs. Columns are
// indexed in the reordered layout, so the *R data arrays must already be filled.
String title1;
String s1,s2; int    ii;
double d1,d2;
DUKOEF    Z1;
    // ---------------------------------
    s2="";
    // The output path follows w, and the second switch picks the matching section, so a file
    // always receives the data set named in its first line.
    switch(w) {
          case 1: s2=nPar.sW_Trai_InOut_File22inter; break;
          case 2: s2=nPar.sW_Vali_InOut_File22inter; break;
          case 3: s2=nPar.sW_Pred_InOut_File22inter; break;
           default: break;
         }
      title1="--------------------------\n";
      //-----------------------------
      FileWriter out2 = new FileWriter(s2);
      PrintWriter pw2 = new PrintWriter(out2);
// ------------------------------------------------------------- 11
    switch(w) {
          case 1:
                s1="Training,  iInputLayer = "+nPar.iInputLayer;
                pw2.println (s1);
                for (ii=0; ii<nPar.iInputLayer; ii++)  {
                    d1=nPar.dInp_IntervalFrom_R[ii];
                    d2=nPar.dInp_IntervalTo_R[ii];
                    // Each data set and side has its own scanner: _11 and _12 for training inputs
                    // and outputs, _21 and _22 for validation, _31 for prediction inputs. Each
                    // receives the reordered column index ii.
                    Z1=interval_values_11(1,ii,nPar);
                    print_double_format_2(pw2,ii,d1,d2,Z1);
                 }
                pw2.print(title1);
                s1="Training,  iOutputLayer = "+nPar.iOutputLayer;
                pw2.println (s1);
                for (ii=0; ii<nPar.iOutputLayer; ii++)  {
                    d1=nPar.dOut_IntervalFrom_R[ii];
                    d2=nPar.dOut_IntervalTo_R[ii];
                    Z1=interval_values_12(2,ii,nPar);
                    print_double_format_2(pw2,ii,d1,d2,Z1);
                 }
                pw2.print(title1);
          break;
          case 2:
             s1="Validation,  iInputLayer = "+nPar.iInputLayer;
             pw2.println (s1);
             for (ii=0; ii<nPar.iInputLayer; ii++)  {
                 d1=nPar.dInp_IntervalFrom_R[ii];
                 d2=nPar.dInp_IntervalTo_R[ii];
                 Z1=interval_values_21(1,ii,nPar);
                 print_double_format_2(pw2,ii,d1,d2,Z1);
              }
             pw2.print(title1);
             s1="Validation,  iOutputLayer = "+nPar.iOutputLayer;
             pw2.println (s1);
             for (ii=0; ii<nPar.iOutputLayer; ii++)  {
                 d1=nPar.dOut_IntervalFrom_R[ii];
                 d2=nPar.dOut_IntervalTo_R[ii];
                 Z1=interval_values_22(2,ii,nPar);
                 print_double_format_2(pw2,ii,d1,d2,Z1);
              }
             pw2.print(title1);
          break;
          case 3:
             s1="Prediction,  iInputLayer = "+nPar.iInputLayer;
             pw2.println (s1);
             for (ii=0; ii<nPar.iInputLayer; ii++)  {
                 d1=nPar.dInp_IntervalFrom_R[ii];
                 d2=nPar.dInp_IntervalTo_R[ii];
                 Z1=interval_values_31(1,ii,nPar);
                 print_double_format_2(pw2,ii,d1,d2,Z1);
              }
             pw2.print(title1);
          break;
           default: break;
         }
    //-----------------------------
    pw2.close();
    pw2=null;
    out2=null;
   }
 //#####################################################################
      DUKOEF interval_values_11( final int w,
                                 final int independ,
                                 NN_PARAMETERS nPar) {
      DUKOEF interval_values_11;
      // Starts the minimum at 1e100 and the maximum at -1e100, so the first value replaces both.
      // Values 4, -2 and 7 give min -2 and max 7. With zero training events the pair stays (1e100,
      // -1e100), with the minimum above the maximum.
      final double inf=1.e100;
      int     i;
      double  x;
      double  d1,d2;
      interval_values_11 = new DUKOEF();
                // ---------------------------
             d1=  inf;
             d2=- inf;
            for(i=0; i<nPar.nTrainingEvents;i++) {
               // independ is a reordered column index into XTrainingInputR, so
               // reorder_data_01_for_training must have run before this scan.
               x=nPar.XTrainingInputR[i][independ];
               if(d1>x) { d1=x; }
               if(d2<x) { d2=x; }
            }
             // ddd[0] holds the minimum and ddd[1] the maximum, the order in which
             // print_double_format_2 reads them.
             interval_values_11.ddd[0]=d1;
             interval_values_11.ddd[1]=d2;
         return interval_values_11;
      }
// ----------------------------------------------------------------
      DUKOEF interval_values_12( final int w,
                                 final int independ,
                                 NN_PARAMETERS nPar) {
      DUKOEF interval_values_12;
      // Same min/max scan as interval_values_11, over the output column independ of
      // YTrainingOutputR.
      final double inf=1.e100;
      int     i;
      double  x;
      double  d1,d2;
      interval_values_12 = new DUKOEF();
                // ---------------------------
             d1= inf;
             d2=-inf;
            for(i=0; i<nPar.nTrainingEvents;i++) {
               x=nPar.YTrainingOutputR[i][independ];
               if(d1>x) { d1=x; }
               if(d2<x) { d2=x; }
            }
             interval_values_12.ddd[0]=d1;
             interval_values_12.ddd[1]=d2;
         return interval_values_12;
      }
      
// ----------------------------------------------------------------
      DUKOEF interval_values_21( final int w,
                                 final int independ,
                                 NN_PARAMETERS nPar) {
      DUKOEF interval_values_21;
      // Same scan over the validation inputs XValidationInputR, bounded by nEventsForValidation
      // rather than the training count.
      final double inf=1.e100;
      int     i;
      double  x;
      double  d1,d2;
      interval_values_21 = new DUKOEF();
                // ---------------------------
             d1= inf;
             d2=-inf;
            for(i=0; i<nPar.nEventsForValidation;i++) {
               x=nPar.XValidationInputR[i][independ];
               if(d1>x) { d1=x; }
               if(d2<x) { d2=x; }
            }
             interval_values_21.ddd[0]=d1;
             interval_values_21.ddd[1]=d2;
         return interval_values_21;
      }
// ----------------------------------------------------------------
      DUKOEF interval_values_22( final int w,
                                 final int independ,
                                 NN_PARAMETERS nPar) {
      DUKOEF interval_values_22;
      // Same scan over the validation outputs YValidationOutputR; it needs
      // reorder_data_01_for_validation to have filled them.
      final double inf=1.e100;
      int     i;
      double  x;
      double  d1,d2;
      interval_values_22 = new DUKOEF();
                // ---------------------------
             d1= inf;
             d2=-inf;
            for(i=0; i<nPar.nEventsForValidation;i++) {
               x=nPar.YValidationOutputR[i][independ];
               if(d1>x) { d1=x; }
               if(d2<x) { d2=x; }
            }
             interval_values_22.ddd[0]=d1;
             interval_values_22.ddd[1]=d2;
         return interval_values_22;
      }
// ----------------------------------------------------------------
      DUKOEF interval_values_31( final int w,
                                 final int independ,
                                 NN_PARAMETERS nPar) {
      DUKOEF interval_values_31;
      // Same scan over the prediction inputs XPredictionInputR, bounded by nEventsForPrediction.
      final double inf=1.e100;
      int     i;
      double  x;
      double  d1,d2;
      interval_values_31 = new DUKOEF();
                // ---------------------------
             d1= inf;
             d2=-inf;
            for(i=0; i<nPar.nEventsForPrediction;i++) {
               x=nPar.XPredictionInputR[i][independ];
               if(d1>x) { d1=x; }
               if(d2<x) { d2=x; }
            }
             interval_values_31.ddd[0]=d1;
             interval_values_31.ddd[1]=d2;
         return interval_values_31;
      }
// ----------------------------------------------------------------
    
//#####################################################################
 void coefficients_to_unit(NN_PARAMETERS nPar,
     PrintWriter pw2) throws IOException {
        // Derives per-column scale coefficients from the declared reordered intervals: x0 is the
        // lower bound and aaa the reciprocal of the interval width, the pair that fun1 and fun2
        // take. From=2 and To=6 give x0=2 and aaa=0.25. Equal bounds give 1./0. = Infinity, and
        // reversed bounds give a negative aaa. The method must follow
        // reorder_data_01_for_training, which fills the *_IntervalFrom_R/To_R arrays, and precede
        // the norm and renorm methods.
        int i;
        double x,y;
        double dx;

            dx = 0.;
            x = 0.;
            y = 0.;
            for(i=0; i<nPar.iInputLayer; i++)  {
                            x = nPar.dInp_IntervalFrom_R[i];
                            y = nPar.dInp_IntervalTo_R[i];
                            // Coefficients are stored by reordered index, the same index that the
                            // *R and *N data arrays use, so norm and renorm can pair them column
                            // by column.
                            nPar.dInp_x0[i] = x;
                            dx = y - x;
                            nPar.dInp_aaa[i] = 1./dx;
                        }
                        for(i=0; i<nPar.iOutputLayer; i++)  {
                            x = nPar.dOut_IntervalFrom_R[i];
                            y = nPar.dOut_IntervalTo_R[i];
                            nPar.dOut_x0[i] = x;
                            dx = y - x;
                            nPar.dOut_aaa[i] = 1./dx;
                        }
                         
    }
 //#####################################################################   
 void print_string_format(PrintWriter pw,final String Txt,final int n) throws IOException {
 String s;
 // Builds a width-only pattern: n=9 gives "%9s", which right-aligns Txt in 9 characters. Longer
 // text is printed whole, which pushes the rest of its row to the right.
 s="%";   s=s + String.valueOf(n);  s=s+"s";
pw.printf(s,Txt);
 }
 void print_double_format(PrintWriter pw,double x,int n1,int n2) throws IOException {
 String s;
 // n1=13 and n2=3 give "%13.3f", so 2.5 prints as 2.500 right-aligned in 13 characters.
 // PrintWriter.printf formats with the default locale, so the decimal mark in these reports
 // follows the machine's locale.
 s="%";   s=s + String.valueOf(n1);  s=s+".";  s=s + String.valueOf(n2)+"f";
 pw.printf(s,x);
 }
 void print_int_format(PrintWriter pw,int n,int m) throws IOException {
 String s;
 // m=7 gives "%7d", so print_int_format(pw, 42, 7) writes five blanks and then 42.
 s="%";   s=s + String.valueOf(m)+"d";
 pw.printf(s,n);
 }
 //#####################################################################
 void reorder_data_01_for_training(NN_PARAMETERS nPar) {
        // Moves every input and output column, with its metadata, from file order to the slot
        // given by its order number. If iInp_OrderNumber is {2,0,1}, input 0 goes to slot 2, input
        // 1 to slot 0 and input 2 to slot 1 of each *_R array. Order numbers are expected to form
        // a permutation of 0..n-1. A repeated number makes the later column overwrite the earlier
        // one and leaves some slot unwritten.
        int i, k, i0;
        String s0;
        double x0;

        for (i = 0; i < nPar.iInputLayer; i++) {
            i0 = nPar.iInp_OrderNumber[i];
            // The _R order number equals its own slot, so after reordering the order row of
            // all_titles_1 reads 0, 1, 2 and so on for every filled slot.
            nPar.iInp_OrderNumber_R[i0] = i0;
            s0 = nPar.sInp_ColumnABC[i];
            nPar.sInp_ColumnABC_R[i0] = s0;
            s0 = nPar.sInp_UserPar[i];
            nPar.sInp_UserPar_R[i0] = s0;
            x0 = nPar.dInp_IntervalFrom[i];
            nPar.dInp_IntervalFrom_R[i0] = x0;
            x0 = nPar.dInp_IntervalTo[i];
            nPar.dInp_IntervalTo_R[i0] = x0;
            k = nPar.iInp_Precision1[i];
            nPar.iInp_Precision1_R[i0] = k;
            k = nPar.iInp_Precision2[i];
            nPar.iInp_Precision2_R[i0] = k;
            s0 = nPar.sInp_Description[i];
            nPar.sInp_Description_R[i0] = s0;
        }

        for (i = 0; i < nPar.iOutputLayer; i++) {
            i0 = nPar.iOut_OrderNumber[i];
            nPar.iOut_OrderNumber_R[i0] = i0;
            s0 = nPar.sOut_ColumnABC[i];
            nPar.sOut_ColumnABC_R[i0] = s0;
            s0 = nPar.sOut_UserPar[i];
            nPar.sOut_UserPar_R[i0] = s0;
            x0 = nPar.dOut_IntervalFrom[i];
            nPar.dOut_IntervalFrom_R[i0] = x0;
            x0 = nPar.dOut_IntervalTo[i];
            nPar.dOut_IntervalTo_R[i0] = x0;
            k = nPar.iOut_Precision1[i];
            nPar.iOut_Precision1_R[i0] = k;
            k = nPar.iOut_Precision2[i];
            nPar.iOut_Precision2_R[i0] = k;
            s0 = nPar.sOut_Description[i];
            nPar.sOut_Description_R[i0] = s0;
        }

        // Training rows use the same mapping, so XTrainingInputR[k][i0] lines up with the *_R
        // metadata and with the interval and coefficient arrays at i0.
        for (k = 0; k < nPar.nTrainingEvents; k++) {
            for (i = 0; i < nPar.iInputLayer; i++) {
                x0 = nPar.XTrainingInput[k][i];
                i0 = nPar.iInp_OrderNumber[i];
                nPar.XTrainingInputR[k][i0] = x0;
            }
            for (i = 0; i < nPar.iOutputLayer; i++) {
                x0 = nPar.YTrainingOutput[k][i];
                i0 = nPar.iOut_OrderNumber[i];
                nPar.YTrainingOutputR[k][i0] = x0;
            }
        }

    }
//#####################################################################
void reorder_data_01_for_validation(NN_PARAMETERS nPar) {
      // Applies the same column permutation to validation rows. It reads the order numbers
      // directly, but the _R metadata and intervals used to scale and print these rows come only
      // from reorder_data_01_for_training.
      int  i,k,i0;
      double x0;
for(k=0; k<nPar.nEventsForValidation; k++) {
      for( i=0; i<nPar.iInputLayer; i++ )  { 
                                     x0=nPar.XValidationInput[k][i];
                                      i0=nPar.iInp_OrderNumber[i];
                                     nPar.XValidationInputR[k][i0]=x0;  
                                    }
      for(i=0; i<nPar.iOutputLayer; i++ ) {   
                                     x0=nPar.YValidationOutput[k][i];
                                      i0=nPar.iOut_OrderNumber[i];
                                     nPar.YValidationOutputR[k][i0]=x0; 
                                    }
      }
   }
//#####################################################################
void reorder_data_01_for_prediction(NN_PARAMETERS nPar) {
      // Only inputs are moved, since prediction rows have no observed outputs.
      int  i,k,i0;
      double x0;
for(k=0; k<nPar.nEventsForPrediction; k++) {
      for( i=0; i<nPar.iInputLayer; i++ )  { 
                                     x0=nPar.XPredictionInput[k][i];
                                      i0=nPar.iInp_OrderNumber[i];
                                     nPar.XPredictionInputR[k][i0]=x0;  
                                    }
      }
   }
//#####################################################################
void all_titles_0(PrintWriter pw,NN_PARAMETERS nPar) throws IOException {
// Writes the four header rows of the file-order tables: source column numbers, order numbers,
// column letters and user names. Each cell is as wide as its column's values (precision + Nozy,
// the same +2 the table rows add). The info, input and output groups are separated by "  #  " as
// in the rows. Info cells start at index 1, so index 0 never appears.
int Nozy = 2;
int i,k,m;
String s0;
     for(i=1; i<nPar.iInfoLayer;i++) {
              k=nPar.iInfo_ColumnNumber[i];    m=nPar.iInfo_Precision[i]+Nozy; 
              print_int_format(pw, k, m );
                }    
      pw.write("  #  ");    
            for ( i=0; i<nPar.iInputLayer;i++) {
             k  =nPar.iInp_ColumnNumber[i];   m=nPar.iInp_Precision1[i]+Nozy;
              print_int_format(pw, k, m );
               }
      pw.write("  #  "); 
            for ( i=0; i<nPar.iOutputLayer;i++) {
             k =nPar.iOut_ColumnNumber[i];    m=nPar.iOut_Precision1[i]+Nozy; 
              print_int_format(pw, k, m );
               }
     pw.write("\n");
//-----------------------------------------------------------------------------------------------
     for(i=1; i<nPar.iInfoLayer;i++) {
             k=nPar.iInfo_OrderNumber[i];   m=nPar.iInfo_Precision[i]+Nozy; 
              print_int_format(pw, k, m );
          }
      pw.write("  #  "); 
               for ( i=0; i<nPar.iInputLayer;i++)  {
                   k=nPar.iInp_OrderNumber[i];    m=nPar.iInp_Precision1[i]+Nozy;
                   print_int_format(pw, k, m );
                }
      pw.write("  #  "); 
               for ( i=0; i<nPar.iOutputLayer;i++) {
                   k=nPar.iOut_OrderNumber[i];    m=nPar.iOut_Precision1[i]+Nozy; 
                   print_int_format(pw, k, m );
                }
      pw.write("\n"); 
//----------------------------------------------------------------------------------------   
      for(i=1; i<nPar.iInfoLayer;i++) {
                s0=nPar.sInfo_ColumnABC[i];  m=nPar.iInfo_Precision[i]+Nozy; 
                print_string_format(pw, s0, m );
                }                 
      pw.write("  #  "); 
               for ( i=0; i<nPar.iInputLayer;i++) {
                s0=nPar.sInp_ColumnABC[i];  m=nPar.iInp_Precision1[i]+Nozy;
                print_string_format(pw, s0, m );
                }
      pw.write("  #  ");
               for ( i=0; i<nPar.iOutputLayer;i++) {
                s0=nPar.sOut_ColumnABC[i];  m=nPar.iOut_Precision1[i]+Nozy;
                print_string_format(pw, s0, m );
                }
     pw.write("\n");
 //----------------------------------------------------------------------------------
    for( i=1; i<nPar.iInfoLayer;i++) {
               s0=nPar.sInfo_UserPar[i];  m=nPar.iInfo_Precision[i]+Nozy;
               print_string_format(pw, s0, m );
               }
      pw.write("  #  ");
               for ( i=0; i<nPar.iInputLayer;i++)  {
                s0=nPar.sInp_UserPar[i];  m=nPar.iInp_Precision1[i]+Nozy;
                print_string_format(pw, s0, m ); 
                }
      pw.write("  #  ");
               for ( i=0; i<nPar.iOutputLayer;i++) {
                s0=nPar.sOut_UserPar[i];  m=nPar.iOut_Precision1[i]+Nozy; 
                print_string_format(pw, s0, m );
                }
     pw.write("\n");
}
//#####################################################################
void all_titles_1(PrintWriter pw,NN_PARAMETERS nPar) throws IOException {
// Header of the reordered tables, in three rows: order numbers, column letters and user names.
// Input and output cells come from the *_R arrays with their *_R widths, so
// reorder_data_01_for_training must have run. Info cells stay in file order.
int Nozy = 2;
int i,k,m;
     for(i=1; i<nPar.iInfoLayer;i++) {
             k=nPar.iInfo_OrderNumber[i];  m=nPar.iInfo_Precision[i]+Nozy; 
              print_int_format(pw, k, m );
       }
               pw.write("  #  ");
            for ( i=0; i<nPar.iInputLayer;i++)   {
             k=nPar.iInp_OrderNumber_R[i];   m=nPar.iInp_Precision1_R[i]+Nozy; 
              print_int_format(pw, k, m );
               }
              pw.write("  #  ");
            for ( i=0; i<nPar.iOutputLayer;i++)   {
             k=nPar.iOut_OrderNumber_R[i];   m=nPar.iOut_Precision1_R[i]+Nozy; 
              print_int_format(pw, k, m );
               }
           pw.write("\n");
     for(i=1; i<nPar.iInfoLayer;i++) {   
          String s0=nPar.sInfo_ColumnABC[i];  m=nPar.iInfo_Precision[i]+Nozy; 
                print_string_format(pw, s0, m );
        }
                pw.write("  #  ");
            for ( i=0; i<nPar.iInputLayer;i++)  {
            String s0=nPar.sInp_ColumnABC_R[i];  m=nPar.iInp_Precision1_R[i]+Nozy; 
                print_string_format(pw, s0, m );
                }
                pw.write("  #  ");
            for ( i=0; i<nPar.iOutputLayer;i++)  {
            String s0=nPar.sOut_ColumnABC_R[i];  m=nPar.iOut_Precision1_R[i]+Nozy; 
                print_string_format(pw, s0, m );
                }
                pw.write("\n");
    for( i=1; i<nPar.iInfoLayer;i++) {
               String s0=nPar.sInfo_UserPar[i];  m=nPar.iInfo_Precision[i]+Nozy;
               print_string_format(pw, s0, m );
               }
                pw.write("  #  ");
            for ( i=0; i<nPar.iInputLayer;i++)  {  
            String s0=nPar.sInp_UserPar_R[i];  m=nPar.iInp_Precision1_R[i]+Nozy;
                print_string_format(pw, s0, m );
                }
                pw.write("  #  ");  
            for ( i=0; i<nPar.iOutputLayer;i++)  {
            String s0=nPar.sOut_UserPar_R[i];  m=nPar.iOut_Precision1_R[i]+Nozy; 
                print_string_format(pw, s0, m );
                }
               pw.write("\n");
  }
//#####################################################################
void all_titles_2(PrintWriter pw,NN_PARAMETERS nPar) throws IOException {
// Header of the scaled tables: the same three rows as all_titles_1, but input and output cells
// take a fixed width.
int Nozy = 2;
// K=7 matches the %7.4f cells of the scaled tables, so every input and output header cell is 7
// wide whatever the column's precision. A name longer than 7 characters widens its cell.
int K=7;
int i,k,m;
     for(i=1; i<nPar.iInfoLayer;i++) {
             k=nPar.iInfo_OrderNumber[i];  m=nPar.iInfo_Precision[i]+Nozy; 
              print_int_format(pw, k, m );
       }
               pw.write("  #  ");
            for ( i=0; i<nPar.iInputLayer;i++)   {
             k=nPar.iInp_OrderNumber_R[i];               
              print_int_format(pw, k, K );
               }
              pw.write("  #  ");
            for ( i=0; i<nPar.iOutputLayer;i++)   {
             k=nPar.iOut_OrderNumber_R[i];             
              print_int_format(pw, k, K );
               }
           pw.write("\n");
     for(i=1; i<nPar.iInfoLayer;i++) {   
          String s0=nPar.sInfo_ColumnABC[i];  m=nPar.iInfo_Precision[i]+Nozy; 
                print_string_format(pw, s0, m );
        }
                pw.write("  #  ");
            for ( i=0; i<nPar.iInputLayer;i++)  {
            String s0=nPar.sInp_ColumnABC_R[i];               
                print_string_format(pw, s0, K );
                }
                pw.write("  #  ");
            for ( i=0; i<nPar.iOutputLayer;i++)  {
            String s0=nPar.sOut_ColumnABC_R[i];               
                print_string_format(pw, s0, K );
                }
                pw.write("\n");
    for( i=1; i<nPar.iInfoLayer;i++) {
               String s0=nPar.sInfo_UserPar[i];  m=nPar.iInfo_Precision[i]+Nozy;
               print_string_format(pw, s0, m );
               }
                pw.write("  #  ");
            for ( i=0; i<nPar.iInputLayer;i++)  {  
            String s0=nPar.sInp_UserPar_R[i];               
                print_string_format(pw, s0, K );
                }
                pw.write("  #  ");  
            for ( i=0; i<nPar.iOutputLayer;i++)  {
            String s0=nPar.sOut_UserPar_R[i];               
                print_string_format(pw, s0, K );
                }
               pw.write("\n");
  }
 //#####################################################################
void titles2origin_validation(PrintWriter pw,NN_PARAMETERS nPar, boolean bInputs) throws IOException {
String s,s1,s2;
String  t;
int i;
t ="   ";
              // Header of the flat result table: a 7-wide row label, then names separated by three
              // spaces and not padded to column widths. Each output name appears twice, the second
              // time with '*', matching the observed and computed pairs written by printTable_V5.
              // bInputs false leaves out the input names, for the outputs-only _out file.
              s1=" RolNo ";
              print_string_format(pw, s1, 7 );
            for(i=1; i<nPar.iInfoLayer;i++)  { s=nPar.sInfo_UserPar[i]; pw.write(s+t); }
            if (bInputs) for(i=0; i<nPar.iInputLayer;i++)  { s=nPar.sInp_UserPar_R[i]; pw.write(s+t); }
            for(i=0; i<nPar.iOutputLayer;i++) { s1=nPar.sOut_UserPar_R[i]; s2=s1+"*"; pw.write(s1+t+s2+t); }
              pw.write("\n");
}
 //#####################################################################
void titles2origin_predicting(PrintWriter pw,NN_PARAMETERS nPar) throws IOException {
// Prediction form of the flat header. Inputs always appear, and each output appears once with '*',
// since printTable_P5 writes only computed outputs.
String s,s1;
String  t;
int i;
t ="   ";
              s1=" RolNo ";
              print_string_format(pw, s1, 7 );
            for(i=1; i<nPar.iInfoLayer;i++)  { s=nPar.sInfo_UserPar[i]; pw.write(s+t); }
            for(i=0; i<nPar.iInputLayer;i++)  { s=nPar.sInp_UserPar_R[i]; pw.write(s+t); }
            for(i=0; i<nPar.iOutputLayer;i++)  { s1=nPar.sOut_UserPar_R[i]+"*"; pw.write(s1+t); }
              pw.write("\n");
}
        //#####################################################################
void print_h_line(PrintWriter pw,NN_PARAMETERS nPar) throws IOException {
// Draws a '=' rule as long as the sum of the cell widths of all info columns from index 1, all
// inputs and all outputs, plus 12. Info precisions 8 and 10, three inputs of precision 6 and one
// output of precision 6 give 10+12+24+8+12 = 66 characters.
int k=0;
int i;
int Nozy = 2;
                for(i=1; i<nPar.iInfoLayer;i++) {k=k+nPar.iInfo_Precision[i]+Nozy;  }
                for(i=0; i<nPar.iInputLayer;i++) {k=k+nPar.iInp_Precision1[i]+Nozy; }
                // The sums use file-order precisions. When order numbers form a permutation, this
                // gives the same total as the reordered *_R ones, so the same rule serves the
                // reordered tables.
                for(i=0; i<nPar.iOutputLayer;i++){ k=k+nPar.iOut_Precision1[i]+Nozy; }   k=k+12;
                for(i=0; i<k;i++) { pw.write("="); }
                pw.write("\n");
    }
//#####################################################################
void print_h_line_2(PrintWriter pw,NN_PARAMETERS nPar) throws IOException {
// Rule for the scaled tables: each input and output counts a fixed K=7, matching all_titles_2.
// Info widths 10 and 12, three inputs and one output give 22+21+7+12 = 62 characters.
int k=0;
int i;
int Nozy = 2;
int K=7;
                for(i=1; i<nPar.iInfoLayer;i++) {k=k+nPar.iInfo_Precision[i]+Nozy;     }
                for(i=0; i<nPar.iInputLayer;i++) {k=k+K; }
                for(i=0; i<nPar.iOutputLayer;i++){ k=k+K;  }    
                k=k+12;
                for(i=0; i<k;i++) { pw.write("="); }
                pw.write("\n"); 
 }                
//#####################################################################
void printTable_C0(final NN_PARAMETERS nPar,
                   PrintWriter pw) throws Throwable {
// Dumps each reordered interval with its coefficients x0 and aaa, for checking
// coefficients_to_unit, which must run first. String concatenation prints doubles with
// Double.toString, for example 0.25 or 1.0E-4, so the columns are not fixed-width and always use
// '.'.
int    i; 
double d1,d2,x0,dx; 
String title1;
         title1 ="  N  #  From ... To   #  x0 ... aaa \n";
         pw.write(title1);
         title1 =" iInputLayer = "+ nPar.iInputLayer+"\n";
         pw.write(title1);
         for(i=0; i<nPar.iInputLayer; i++) {
             d1=nPar.dInp_IntervalFrom_R[i];
             d2=nPar.dInp_IntervalTo_R[i];
             x0=nPar.dInp_x0[i];
             dx=nPar.dInp_aaa[i];
             title1 =i+ "  #  "+ d1 +"  "+ d2+"  #  "+x0+"  "+dx+"  \n";
             pw.write(title1);
         }
         title1 =" iOutputLayer = "+ nPar.iOutputLayer+"\n";
         pw.write(title1);
         for(i=0; i<nPar.iOutputLayer; i++) {
             d1=nPar.dOut_IntervalFrom_R[i];
             d2=nPar.dOut_IntervalTo_R[i];
             x0=nPar.dOut_x0[i];
             dx=nPar.dOut_aaa[i];
             title1 =i+ "  #  "+ d1 +"  "+ d2+"  #  "+x0+"  "+dx+"  \n";
             pw.write(title1);
         }
    }
//#####################################################################
void printTable_T0(NN_PARAMETERS nPar) throws Throwable {
// Writes the training rows in file column order with raw values, framed by rules above and below
// the all_titles_0 header and after the rows. Each row shows only info columns 1 and 2, the regime
// number and the experiment label. Inputs and outputs follow as %w.pf, with w = Precision1+2 and p
// = Precision2.
int j,jj, kk;
String x, x1;
         // - - - - - - - - - - - - - - - - - - - -
         FileWriter out0 = new FileWriter(nPar.sW_Trai_InOut_File21);
         PrintWriter pw0 = new PrintWriter(out0);
         //---------------- h
         print_h_line(pw0,nPar);
            all_titles_0(pw0,nPar);
         print_h_line(pw0,nPar);
         //---------------------------------------------
         for(j=0; j<nPar.nTrainingEvents; j++) {
            //------- Info
            x=String.valueOf(nPar.iTrai_RegimeNo[j]);
            // The +2 matches Nozy in the header methods, so each value ends under the end of its
            // header cell.
            kk=nPar.iInfo_Precision[1]+2;
            print_string_format(pw0, x,kk);
            x1=nPar.sTrai_ExperLabel[j];
            kk=nPar.iInfo_Precision[2]+2;
            print_string_format(pw0, x1,kk);
            //---------------
            pw0.write("  #  ");
            for(jj=0; jj<nPar.iInputLayer; jj++) { 
                kk=nPar.iInp_Precision1[jj]+2;
                print_double_format(pw0, nPar.XTrainingInput[j][jj], kk, nPar.iInp_Precision2[jj]);   
             }
            //---------------
            pw0.write("  #  ");
             for(jj=0; jj<nPar.iOutputLayer; jj++) { 
                 kk=nPar.iOut_Precision1[jj]+2;
                 print_double_format(pw0, nPar.YTrainingOutput[j][jj], kk, nPar.iOut_Precision2[jj]);     
              }
            //-----------
            pw0.write("\n");
        }
         //-----------------------
         print_h_line(pw0,nPar);
         //---
         pw0.close(); 
         pw0=null;  out0=null; 
}
//#####################################################################
void printTable_T1(NN_PARAMETERS nPar) throws Throwable {
// Same table built from the reordered real values XTrainingInputR and YTrainingOutputR with the
// *_R precisions, under all_titles_1. It requires reorder_data_01_for_training.
int j,jj, kk;
String x, x1;
         //-----------------------------------------
         FileWriter out1 = new FileWriter(nPar.sW_Trai_InOut_File22);
         PrintWriter pw1 = new PrintWriter(out1);
      //---------------- h
         print_h_line(pw1,nPar);
            all_titles_1(pw1,nPar);
         print_h_line(pw1,nPar);
         //---------------------------------------------
        for(j=0; j<nPar.nTrainingEvents; j++) {
            //------- Info
            x=String.valueOf(nPar.iTrai_RegimeNo[j]);
            kk=nPar.iInfo_Precision[1]+2;
            print_string_format(pw1, x,kk);
            x1=nPar.sTrai_ExperLabel[j];
            kk=nPar.iInfo_Precision[2]+2;
            print_string_format(pw1, x1,kk);
            //---------------
            pw1.write("  #  ");
            for(jj=0; jj<nPar.iInputLayer; jj++) { 
                kk=nPar.iInp_Precision1_R[jj]+2;
                print_double_format(pw1, nPar.XTrainingInputR[j][jj], kk, nPar.iInp_Precision2_R[jj]);   
             }
            //---------------
            pw1.write("  #  ");
             for(jj=0; jj<nPar.iOutputLayer; jj++) { 
                 kk=nPar.iOut_Precision1_R[jj]+2;
                 print_double_format(pw1, nPar.YTrainingOutputR[j][jj], kk, nPar.iOut_Precision2_R[jj]);    
              }
            //-----------
            pw1.write("\n");
        }
         //-----------------------
         print_h_line(pw1,nPar);
         //---
         pw1.close(); 
         pw1=null;  out1=null; 
}
         //#####################################################################
void printTable_T2(NN_PARAMETERS nPar) throws Throwable {
// Scaled training table built from XTrainingInputN and YTrainingOutputN, which
// norm_data_01_for_training fills. Every value prints as %7.4f, so 0.5 appears as " 0.5000".
// Values lie in 0..1 only when the data stay inside the declared intervals; others still print,
// wider if needed.
int j,jj, kk;
String x, x1;

         //-----------------------------------------
         FileWriter out2 = new FileWriter(nPar.sW_Trai_InOut_File23N);
         PrintWriter pw2 = new PrintWriter(out2);
      //---------------- h
         print_h_line_2(pw2,nPar);
           all_titles_2(pw2,nPar);
         print_h_line_2(pw2,nPar);
         //---------------------------------------------
         for(j=0; j<nPar.nTrainingEvents; j++) {
            //------- Info
            x=String.valueOf(nPar.iTrai_RegimeNo[j]);
            kk=nPar.iInfo_Precision[1]+2;
            print_string_format(pw2, x,kk);
            x1=nPar.sTrai_ExperLabel[j];
            kk=nPar.iInfo_Precision[2]+2;
            print_string_format(pw2, x1,kk);
            //---------------
            pw2.write("  #  ");
            for(jj=0; jj<nPar.iInputLayer; jj++) {   
                                         print_double_format(pw2, nPar.XTrainingInputN[j][jj], 7, 4);     }
            //---------------
            pw2.write("  #  ");
             for(jj=0; jj<nPar.iOutputLayer; jj++) {
                                         print_double_format(pw2, nPar.YTrainingOutputN[j][jj], 7, 4);     }
            //-----------
            pw2.write("\n");
         }
         //-----------------------
         print_h_line_2(pw2,nPar);
         //---
         pw2.close(); 
         pw2=null;  out2=null; 
}
        //#####################################################################
void printTable_T2_NEUROPH(final NN_PARAMETERS nPar) throws Throwable {
// Writes the scaled training rows for NeuroPH with no header: inputs, then outputs, each value
// followed by ';'. A row therefore looks like 0.5;0.25;1.0; with a ';' after the last value as
// well.
int j,jj;
         //-----------------------------------------
         FileWriter out22 = new FileWriter(nPar.sW_Trai_InOut_File23NN);
         PrintWriter pw22 = new PrintWriter(out22);
         for(j=0; j<nPar.nTrainingEvents; j++) {
                for(jj=0; jj<nPar.iInputLayer; jj++) {
                                         // print(double) uses Double.toString, so these files
                                         // always use '.' and full precision, unlike the
                                         // printf-based helpers that follow the locale.
                                         pw22.print(nPar.XTrainingInputN[j][jj]);  
                                         pw22.write(";");
           }
                for(jj=0; jj<nPar.iOutputLayer; jj++) { 
                                              pw22.print(nPar.YTrainingOutputN[j][jj]);  pw22.write(";");
           }
         pw22.write("\n");
         }
         pw22.close(); 
         pw22=null;  out22=null; 
}
         //#####################################################################
void printTable_V0(final NN_PARAMETERS nPar) throws Throwable {
// Raw validation table in file order under all_titles_0, in the row layout of printTable_T0 with
// the validation arrays. Unlike printTable_T0, it writes no closing rule after the rows.
int j, jj, kk;
String x, x1;
    //-------------
         FileWriter out21 = new FileWriter(nPar.sW_Vali_InOut_File21);
         PrintWriter pw21 = new PrintWriter(out21);
         print_h_line(pw21,nPar);
            all_titles_0(pw21,nPar);
         print_h_line(pw21,nPar);
         //---------------------------------------------
         for(j=0; j<nPar.nEventsForValidation; j++) {
            //------- Info
            x=String.valueOf(nPar.iVali_RegimeNo[j]);
            kk=nPar.iInfo_Precision[1]+2;
            print_string_format(pw21, x,kk);
            x1=nPar.sVali_ExperLabel[j];
            kk=nPar.iInfo_Precision[2]+2;
            print_string_format(pw21, x1,kk);
            //---------------
            pw21.write("  #  ");
            for(jj=0; jj<nPar.iInputLayer; jj++) { 
                kk=nPar.iInp_Precision1[jj]+2;
                print_double_format( pw21, nPar.XValidationInput[j][jj], kk, nPar.iInp_Precision2[jj]);    
            }
            //---------------
           pw21.write("  #  ");
             for(jj=0; jj<nPar.iOutputLayer; jj++) {   
                 kk=nPar.iOut_Precision1[jj]+2;
                 print_double_format( pw21, nPar.YValidationOutput[j][jj], kk, nPar.iOut_Precision2[jj]); }
            //-----------
            pw21.write("\n");
         }
         
         
    pw21.close(); 
    pw21=null;  out21=null;
    
}
//======================================================
void printTable_V1(NN_PARAMETERS nPar) throws Throwable{
// Reordered validation table, the validation counterpart of printTable_T1, also without a closing
// rule. It needs reorder_data_01_for_validation.
int j,jj, kk;
String x, x1;
         //--------------------------------------------
         FileWriter out22 = new FileWriter(nPar.sW_Vali_InOut_File22);
         PrintWriter pw22 = new PrintWriter(out22);
         print_h_line(pw22,nPar);
         all_titles_1(pw22,nPar);
         print_h_line(pw22,nPar);
         //---------------------------------------------
         for(j=0; j<nPar.nEventsForValidation; j++) {
            //------- Info
            x=String.valueOf(nPar.iVali_RegimeNo[j]);
            kk=nPar.iInfo_Precision[1]+2;
            print_string_format(pw22, x,kk);
            x1=nPar.sVali_ExperLabel[j];
            kk=nPar.iInfo_Precision[2]+2;
            print_string_format(pw22, x1,kk);
            //---------------
            pw22.write("  #  ");
            for(jj=0; jj<nPar.iInputLayer; jj++) { 
                kk=nPar.iInp_Precision1_R[jj]+2;
                print_double_format( pw22, nPar.XValidationInputR[j][jj], kk, nPar.iInp_Precision2_R[jj]);       }
            //---------------
           pw22.write("  #  ");
             for( jj=0; jj<nPar.iOutputLayer; jj++) {
                 kk=nPar.iOut_Precision1_R[jj]+2;
                 print_double_format( pw22, nPar.YValidationOutputR[j][jj], kk, nPar.iOut_Precision2_R[jj]); }
            //-----------
            pw22.write("\n");
         }
         
    pw22.close(); 
    pw22=null;  out22=null;
    
}
//======================================================
void printTable_V2(NN_PARAMETERS nPar) throws IOException{
// Scaled validation table in the %7.4f layout of printTable_T2, built from the arrays that
// norm_data_01_for_validation fills.
int j,jj, kk;
String x, x1;
     //----------------------------
     FileWriter out23X = new FileWriter(nPar.sW_Vali_InOut_File23N);
     PrintWriter pw23X = new PrintWriter(out23X);
     //---------------- h
     print_h_line_2(pw23X,nPar);
       all_titles_2(pw23X,nPar);
     print_h_line_2(pw23X,nPar);
    //----------------------------
    for(j=0; j<nPar.nEventsForValidation; j++) {
         //------- Info
         x=String.valueOf(nPar.iVali_RegimeNo[j]);
         kk=nPar.iInfo_Precision[1]+2;
         print_string_format(pw23X, x,kk);
         x1=nPar.sVali_ExperLabel[j];
         kk=nPar.iInfo_Precision[2]+2;
         print_string_format(pw23X, x1,kk);
         //---------------
         pw23X.write("  #  ");
         for(jj=0; jj<nPar.iInputLayer; jj++) {     
                                    print_double_format( pw23X, nPar.XValidationInputN[j][jj],7,4);      }
         //---------------
         pw23X.write("  #  ");
         for( jj=0; jj<nPar.iOutputLayer; jj++) {     
                                    print_double_format( pw23X, nPar.YValidationOutputN[j][jj],7,4);    }
         //-----------
         pw23X.write("\n");
    }
         print_h_line_2(pw23X,nPar);
         pw23X.close();  
         pw23X=null; out23X=null; 
    }
//#####################################################################
void printTable_V2_NEUROPH (final NN_PARAMETERS nPar) throws IOException {
// Semicolon rows of scaled validation inputs and observed outputs for NeuroPH, in the same layout
// as printTable_T2_NEUROPH.
int j, jj;

    //--------------------------------------------------------
         FileWriter out24XX = new FileWriter(nPar.sW_Vali_InOut_File23NN);
         PrintWriter pw24XX = new PrintWriter(out24XX);
            //------------------------------------------------
     for(j=0; j<nPar.nEventsForValidation; j++) {
                for(jj=0; jj<nPar.iInputLayer; jj++) {
                                             pw24XX.print(nPar.XValidationInputN[j][jj]);   pw24XX.write(";");
                }
                for( jj=0; jj<nPar.iOutputLayer; jj++) {
                                              pw24XX.print(nPar.YValidationOutputN[j][jj]);   pw24XX.write(";");
                 } 
                 pw24XX.write("\n");
      }
        //----------------------------------------------------------
  
    pw24XX.close(); 
    pw24XX=null; out24XX=null;
}
//#####################################################################
void printTable_P2_NEUROPH (final NN_PARAMETERS nPar) throws IOException {
int j, jj;
         // Same layout for the scaled prediction rows, which have inputs only.
         FileWriter out23XX = new FileWriter(nPar.sW_Pred_In_File23NN);
         PrintWriter pw23XX = new PrintWriter(out23XX);
     for(j=0; j<nPar.nEventsForPrediction; j++) {
                for(jj=0; jj<nPar.iInputLayer; jj++) {
                                             pw23XX.print(nPar.XPredictionInputN[j][jj]);   pw23XX.write(";");
                }
                 pw23XX.write("\n");
      }
    pw23XX.close(); 
    pw23XX=null; out23XX=null;
}
         //#####################################################################
void printTable_V3(final NN_PARAMETERS nPar) throws IOException {
// Scaled validation table whose output cells hold the network outputs YValidation_2_OutputN, not
// the observed ones. It must therefore follow read_neuroph_array2data(4, ...).
int j,jj, kk;
String x, x1;
    //--------------------------------------------------------
    FileWriter out24 = new FileWriter(nPar.sW_Vali_InOut_File24N);
    PrintWriter pw24 = new PrintWriter(out24);
    //--------------------------------------------------------
        //---------------- h
     print_h_line_2(pw24,nPar);
       all_titles_2(pw24,nPar);
     print_h_line_2(pw24,nPar);
     //--------------------------------------------------------
     for(j=0; j<nPar.nEventsForValidation; j++) {
          //------- Info
          x=String.valueOf(nPar.iVali_RegimeNo[j]);
          kk=nPar.iInfo_Precision[1]+2;
          print_string_format(pw24, x,kk);
          x1=nPar.sVali_ExperLabel[j];
          kk=nPar.iInfo_Precision[2]+2;
          print_string_format(pw24, x1,kk);
          //---------------
          pw24.write("  #  ");
          for(jj=0; jj<nPar.iInputLayer; jj++) {
                        print_double_format(pw24, nPar.XValidationInputN[j][jj],7,4);        }
          //---------------
          pw24.write("  #  ");
          for( jj=0; jj<nPar.iOutputLayer; jj++) {
                        print_double_format(pw24, nPar.YValidation_2_OutputN[j][jj],7,4);        }
         //-----------
         pw24.write("\n");
      }
     //------------------------------------------------------
     print_h_line_2(pw24,nPar);
     //---
    pw24.close(); 
    pw24=null;  out24=null;
}
         
//#####################################################################
void printTable_V4(final NN_PARAMETERS nPar, String sFileName) throws IOException {
// Writes reordered real validation inputs and the outputs de-scaled by
// renorm_data_10_after_validation to the caller's file name, in the printTable_T1 layout without a
// closing rule. An output interval of 10..20 and a network output of 0.5 show as 15.000 when
// Precision2 is 3.
int j,jj, kk;
String x, x1;    
    //-------------------------------
    FileWriter out25 = new FileWriter(sFileName);
    PrintWriter pw25 = new PrintWriter(out25);
    print_h_line(pw25,nPar);
    all_titles_1(pw25,nPar);
    print_h_line(pw25,nPar);
        //---------------------------------------------
    for(j=0; j<nPar.nEventsForValidation; j++) {
        //------- Info
        x=String.valueOf(nPar.iVali_RegimeNo[j]);
        kk=nPar.iInfo_Precision[1]+2;
        print_string_format(pw25, x,kk);
        x1=nPar.sVali_ExperLabel[j];
        kk=nPar.iInfo_Precision[2]+2;
        print_string_format(pw25, x1,kk);
        //---------------
        pw25.write("  #  ");
        for(jj=0; jj<nPar.iInputLayer; jj++) { 
            kk=nPar.iInp_Precision1_R[jj]+2;
            print_double_format( pw25, nPar.XValidationInputR[j][jj], kk, nPar.iInp_Precision2_R[jj]);  }
            //---------------
           pw25.write("  #  ");
             for(jj=0; jj<nPar.iOutputLayer; jj++) {
                 kk=nPar.iOut_Precision1_R[jj]+2;
                 print_double_format( pw25, nPar.YValidation_2_OutputR[j][jj], kk, nPar.iOut_Precision2_R[jj]); }
            //-----------
            pw25.write("\n");
    }
         pw25.close(); 
         pw25=null; 
         out25=null;


}
//#####################################################################
void printTable_V5(final NN_PARAMETERS nPar, String sFileName) throws IOException{
// Writes two flat tables, to sFileName and to sFileName+"_out". Each row holds a 7-wide row index,
// the regime number and the label, then the reordered inputs (first file only), then for each
// output the observed value followed by the computed one in the same width. No "  #  " separators
// or rules are written, matching titles2origin_validation.
int j,jj, kk;
String x, x1;    
         FileWriter out26 = new FileWriter(sFileName);
         PrintWriter pw26 = new PrintWriter(out26);
         titles2origin_validation(pw26,nPar,true);
         for(j=0; j<nPar.nEventsForValidation; j++) {
                // j is the zero-based position in the validation arrays, not the csv line number,
                // since the header and rows skipped by the reader are not counted.
                print_int_format( pw26, j, 7);
               x=String.valueOf(nPar.iVali_RegimeNo[j]);
               kk=nPar.iInfo_Precision[1]+2;
                print_string_format(pw26, x,kk);
               x1=nPar.sVali_ExperLabel[j];
               kk=nPar.iInfo_Precision[2]+2;
               print_string_format(pw26, x1,kk);
               for(jj=0; jj<nPar.iInputLayer; jj++) { 
                  kk=nPar.iInp_Precision1_R[jj]+2;
                  print_double_format( pw26, nPar.XValidationInputR[j][jj], kk, nPar.iInp_Precision2_R[jj]); }
            
              for(jj=0; jj<nPar.iOutputLayer; jj++) {
                  kk=nPar.iOut_Precision1_R[jj]+2;
                 // Observed value first and computed value second, the order of the "name" and
                 // "name*" header pair.
                 print_double_format( pw26, nPar.YValidationOutputR[j][jj], kk, nPar.iOut_Precision2_R[jj]);
                 print_double_format( pw26, nPar.YValidation_2_OutputR[j][jj], kk, nPar.iOut_Precision2_R[jj]);
              }
              pw26.write("\n");
         }          
         pw26.close(); 
         pw26=null; 
         out26=null;
         //--------------------------------------------------
         FileWriter out27 = new FileWriter(sFileName+"_out");
          // The second file repeats the row loop without the input cells and is opened only after
          // the first is closed.
          PrintWriter pw27 = new PrintWriter(out27);
            titles2origin_validation(pw27,nPar,false);
         for(j=0; j<nPar.nEventsForValidation; j++)
         {
                       print_int_format( pw27, j, 7);
                      x=String.valueOf(nPar.iVali_RegimeNo[j]);
                      kk=nPar.iInfo_Precision[1]+2;
                       print_string_format(pw27, x,kk);
                      x1=nPar.sVali_ExperLabel[j];
                      kk=nPar.iInfo_Precision[2]+2;
                      print_string_format(pw27, x1,kk);
                      for(jj=0; jj<nPar.iOutputLayer; jj++)
                      {
                                       kk=nPar.iOut_Precision1_R[jj]+2;
                                       print_double_format( pw27, nPar.YValidationOutputR[j][jj], kk, nPar.iOut_Precision2_R[jj]);
                                       print_double_format( pw27, nPar.YValidation_2_OutputR[j][jj], kk, nPar.iOut_Precision2_R[jj]);
                      }
                      pw27.write("\n");
               }
               pw27.close(); 
               pw27=null; 
               out27=null;
         //--------------------------------------------------
}//============================================

//#####################################################################
void printTable_P0(final NN_PARAMETERS nPar) throws Throwable {
// Raw prediction inputs in file order under all_titles_0. Each row ends with the output separator
// and no output cells, while the header still lists the output columns.
int j,jj,kk;
String x,x1;

    //-------------- AA1 ----------
                  FileWriter out01 = new FileWriter(nPar.sW_Pred_In_File21);     // *.txt
                  PrintWriter pw01 = new PrintWriter(out01);

        //---------------- h
         print_h_line(pw01,nPar);
         all_titles_0(pw01,nPar);
         print_h_line(pw01,nPar);
         //---------------------------------------------
         for(j=0; j<nPar.nEventsForPrediction; j++) {
            //------- Info
            x=String.valueOf(nPar.iPre_RegimeNo[j]);
            kk=nPar.iInfo_Precision[1]+2;
            print_string_format(pw01, x,kk);
            x1=nPar.sPre_ExperLabel[j];
            kk=nPar.iInfo_Precision[2]+2;
            print_string_format(pw01, x1,kk);
            //---------------
            pw01.write("  #  ");
            for(jj=0; jj<nPar.iInputLayer; jj++) { 
                kk=nPar.iInp_Precision1[jj]+2;
                print_double_format(pw01, nPar.XPredictionInput[j][jj], kk, nPar.iInp_Precision2[jj]);   }
            //---------------
            pw01.write("  #  ");
            //-----------
            pw01.write("\n");
        }
         //-----------------------
        pw01.close(); 
        pw01=null;  out01=null; 
}
//======================================================
 void printTable_P1(NN_PARAMETERS nPar) throws Throwable{
 // Reordered real prediction inputs under all_titles_1, with no output cells. It needs
 // reorder_data_01_for_prediction and reorder_data_01_for_training for the *_R widths.
 int j,jj,kk;
 String x,x1;
    
    //-------------- AA1 ----------
                  FileWriter out01 = new FileWriter(nPar.sW_Pred_In_File22);     // *.txt
                  PrintWriter pw01 = new PrintWriter(out01);

        //---------------- h
         print_h_line(pw01,nPar);
         all_titles_1(pw01,nPar);
         print_h_line(pw01,nPar);
         //---------------------------------------------
         for(j=0; j<nPar.nEventsForPrediction; j++) {
            //------- Info
            x=String.valueOf(nPar.iPre_RegimeNo[j]);
            kk=nPar.iInfo_Precision[1]+2;
            print_string_format(pw01, x,kk);
            x1=nPar.sPre_ExperLabel[j];
            kk=nPar.iInfo_Precision[2]+2;
            print_string_format(pw01, x1,kk);
            //---------------
            pw01.write("  #  ");
            for(jj=0; jj<nPar.iInputLayer; jj++) { 
                kk=nPar.iInp_Precision1_R[jj]+2;
                print_double_format(pw01, nPar.XPredictionInputR[j][jj], kk, nPar.iInp_Precision2_R[jj]);       }
                
            //---------------
            pw01.write("  #  ");
            //-----------
            pw01.write("\n");
        }
        pw01.close(); 
        pw01=null;  out01=null; 
}
//======================================================
 void printTable_P2 (NN_PARAMETERS nPar) throws IOException{
 // Scaled prediction inputs in the fixed %7.4f cells of all_titles_2, with no output cells.
 int j,jj,k,m;
 String x,x1;
   //----------------------------------------
                 FileWriter out23X = new FileWriter(nPar.sW_Pred_In_File23N);   // *.txt
                 PrintWriter pw23X = new PrintWriter(out23X);
        //---------------- h
        print_h_line_2(pw23X,nPar);
          all_titles_2(pw23X,nPar);
        print_h_line_2(pw23X,nPar);
        //---------------------------------------------
        for(j=0; j<nPar.nEventsForPrediction; j++) {
           //------- Info
           x=String.valueOf(nPar.iPre_RegimeNo[j]);
           k=nPar.iInfo_Precision[1]+2;
           print_string_format(pw23X, x, k);
           x1=nPar.sPre_ExperLabel[j];
           k=nPar.iInfo_Precision[2]+2;
           print_string_format(pw23X, x1, k);
           //---------------
           pw23X.write("  #  ");
           for(jj=0; jj<nPar.iInputLayer; jj++) {   
                                      k=7; m=4;
                                      print_double_format(pw23X, nPar.XPredictionInputN[j][jj], k, m);      }
           //---------------
           pw23X.write("  #  ");
           //-----------
           pw23X.write("\n");
        }
                //---
        print_h_line_2(pw23X,nPar);
        pw23X.close();  
        pw23X=null; out23X=null; 
     
}
//====================
void printTable_P3(final NN_PARAMETERS nPar) throws IOException {
// Scaled prediction inputs followed by the network outputs YPrediction_2_OutputN, so it must
// follow read_neuroph_array2data(5, ...).
int j,jj,k,m,kk;
String  x,x1;
    //-----------------------------------------------------------------------
                  FileWriter out26x = new FileWriter(nPar.sW_Pred_InOut_File24N);   // *.txt
                  PrintWriter pw26x = new PrintWriter(out26x);
         //---------------- h
         print_h_line_2(pw26x,nPar);
           all_titles_2(pw26x,nPar);
         print_h_line_2(pw26x,nPar);
         //---------------------------------------------
         for(j=0; j<nPar.nEventsForPrediction; j++) {
            //------- Info
            x=String.valueOf(nPar.iPre_RegimeNo[j]);
            kk=nPar.iInfo_Precision[1]+2;
            print_string_format(pw26x,x,kk);
            x1=nPar.sPre_ExperLabel[j];
            kk=nPar.iInfo_Precision[2]+2;
            print_string_format(pw26x, x1,kk);
            //---------------
            pw26x.write("  #  ");
            for(jj=0; jj<nPar.iInputLayer; jj++) {
                                      k=7; m=4;
                                      print_double_format(pw26x, nPar.XPredictionInputN[j][jj], k, m);     }
            //---------------
            pw26x.write("  #  ");
             for(jj=0; jj<nPar.iOutputLayer; jj++) {   
                                         print_double_format(pw26x, nPar.YPrediction_2_OutputN[j][jj],7,4);        }
            //-----------
           pw26x.write("\n");
        }
        //---------------
        print_h_line_2(pw26x,nPar);
        pw26x.close();   pw26x=null;   out26x=null;
     

}
//======================================================
void printTable_P4(final NN_PARAMETERS nPar, String sFileName) throws IOException{
 // Reordered real prediction inputs and the outputs that renorm_data_10_after_prediction has
 // mapped back to real units, written to the caller's file name under all_titles_1.
 int j,jj,kk;
 String x,x1;
    //------------------------------------------------------
                 FileWriter out26b = new FileWriter(sFileName);
                 PrintWriter pw26b = new PrintWriter(out26b);
         //---------------- h
        print_h_line(pw26b,nPar);
           all_titles_1(pw26b,nPar);
         print_h_line(pw26b,nPar);
         //---------------------------------------------
        for(j=0; j<nPar.nEventsForPrediction; j++) {
           //------- Info
           x=String.valueOf(nPar.iPre_RegimeNo[j]);
           kk=nPar.iInfo_Precision[1]+2;
            print_string_format(pw26b, x,kk);
           x1=nPar.sPre_ExperLabel[j];
           kk=nPar.iInfo_Precision[2]+2;
           print_string_format(pw26b, x1,kk);
           //---------------
           pw26b.write("  #  ");
           for(jj=0; jj<nPar.iInputLayer; jj++) { 
               kk=nPar.iInp_Precision1_R[jj]+2;
               print_double_format(pw26b, nPar.XPredictionInputR[j][jj], kk,  nPar.iInp_Precision2_R[jj]);       }
           //---------------
           pw26b.write("  #  ");
            for(jj=0; jj<nPar.iOutputLayer; jj++) { 
                kk=nPar.iOut_Precision1_R[jj]+2;
                print_double_format( pw26b, nPar.YPrediction_2_OutputR[j][jj], kk, nPar.iOut_Precision2_R[jj]);    }
           //-----------
           pw26b.write("\n");
        }
        //-------------------
        pw26b.close(); 
        pw26b=null; 
        out26b=null;
    
}
//======================================================
void printTable_P5(final NN_PARAMETERS nPar, String sFileName) throws IOException{
// Flat prediction table under titles2origin_predicting: row index, regime number, label, reordered
// inputs and computed outputs only, since prediction rows have no observed values.
int j,jj, kk;
String x, x1;    
    //-----------------------------------------------------------------------------------
                  FileWriter out26c = new FileWriter(sFileName);   // *.txt
                  PrintWriter pw26c = new PrintWriter(out26c);
                 titles2origin_predicting(pw26c,nPar);
    //------------------------------------------------------------------------------------
    for( j=0; j<nPar.nEventsForPrediction; j++) {
                  // The row index restarts at 0 and counts only rows that the prediction reader
                  // accepted.
                  print_int_format(pw26c, j, 7);
                 x=String.valueOf(nPar.iPre_RegimeNo[j]);
                 kk=nPar.iInfo_Precision[1]+2;
                 print_string_format(pw26c, x,kk);
                 x1=nPar.sPre_ExperLabel[j];
                 kk=nPar.iInfo_Precision[2]+2;
                 print_string_format(pw26c, x1,kk);
                 for(jj=0; jj<nPar.iInputLayer; jj++)      { 
                    kk=nPar.iInp_Precision1_R[jj]+2;
                    print_double_format(pw26c, nPar.XPredictionInputR[j][jj], kk, nPar.iInp_Precision2_R[jj]); }
              for(jj=0; jj<nPar.iOutputLayer; jj++)     {
                 kk=nPar.iOut_Precision1_R[jj]+2;
                 print_double_format( pw26c, nPar.YPrediction_2_OutputR[j][jj], kk, nPar.iOut_Precision2_R[jj]);    }
                 pw26c.write("\n");
            }
                 //------------------------------------------------------------------------
                 pw26c.close(); 
                 pw26c=null; 
                 out26c=null;
                 //-----------------------------------------------------------------------
}
   //#####################################################################
void norm_data_01_for_training(NN_PARAMETERS nPar) {
// Fills the scaled arrays from the reordered ones with fun1, taking each column's coefficients at
// the same reordered index. It needs reorder_data_01_for_training and coefficients_to_unit first.
// Observed outputs are scaled too, since they are the training targets written by
// printTable_T2_NEUROPH.
double x,y;
int    i,j;
        for(j=0; j<nPar.nTrainingEvents; j++) {
              for( i=0; i<nPar.iInputLayer; i++) {  
                              x=nPar.XTrainingInputR[j][i];
                           y=fun1(x,nPar.dInp_x0[i],nPar.dInp_aaa[i]);
                          nPar.XTrainingInputN[j][i]=y;
                         }
              for( i=0; i<nPar.iOutputLayer; i++) {   
                                x=nPar.YTrainingOutputR[j][i];
                             y=fun1(x,nPar.dOut_x0[i],nPar.dOut_aaa[i]);
                            nPar.YTrainingOutputN[j][i]=y;  
                         }
        }
    }
   //#####################################################################
void norm_data_01_for_validation(NN_PARAMETERS nPar) {
// Uses the coefficients taken from the declared intervals, so validation values share the training
// scale. A value outside its interval maps outside 0..1 instead of being clipped.
double x,y;
int    i,j;
        for(j=0; j<nPar.nEventsForValidation; j++) {
              for( i=0; i<nPar.iInputLayer; i++) {  
                              x=nPar.XValidationInputR[j][i];
                           y=fun1(x,nPar.dInp_x0[i],nPar.dInp_aaa[i]);
                          nPar.XValidationInputN[j][i]=y; 
                          }
              for( i=0; i<nPar.iOutputLayer; i++) {   
                                x=nPar.YValidationOutputR[j][i];
                             y=fun1(x,nPar.dOut_x0[i],nPar.dOut_aaa[i]);
                            nPar.YValidationOutputN[j][i]=y;  
                          }
      }
  }
   //#####################################################################
void norm_data_01_for_prediction(NN_PARAMETERS nPar) {
// Scales prediction inputs only. Outputs for these rows come later from the network, already in
// scaled form.
double x,y;
int    i,j;
       for(j=0; j<nPar.nEventsForPrediction; j++) {
             for( i=0; i<nPar.iInputLayer; i++) {  
                             x=nPar.XPredictionInputR[j][i];
                          y=fun1(x,nPar.dInp_x0[i],nPar.dInp_aaa[i]);   
                          nPar.XPredictionInputN[j][i]=y;
                          }
          }
  }
//#####################################################################
void renorm_data_10_after_validation(NN_PARAMETERS nPar) {
double x,y;
int    i,j;
       
       for(j=0; j<nPar.nEventsForValidation; j++) {
                for( i=0; i<nPar.iOutputLayer; i++) {   
                              x=nPar.YValidation_2_OutputN[j][i];
                            y=fun2(x,nPar.dOut_x0[i],nPar.dOut_aaa[i]);
                          nPar.YValidation_2_OutputR[j][i]=y;  
                             }
           }
    }
//#####################################################################
void renorm_data_10_after_prediction(NN_PARAMETERS nPar) {
// Same inverse mapping for prediction outputs, after read_neuroph_array2data(5, ...). Its results
// feed printTable_P4 and printTable_P5.
double x,y;
int    i,j;
       
        for(j=0; j<nPar.nEventsForPrediction; j++) {
                for( i=0; i<nPar.iOutputLayer; i++) {   
                              x=nPar.YPrediction_2_OutputN[j][i];
                            y=fun2(x,nPar.dOut_x0[i],nPar.dOut_aaa[i]);
                          nPar.YPrediction_2_OutputR[j][i]=y;                
                          }
             }
    }


// Appends ten decimal zeros; adds '.' first if the text has none
   public String  st2st1(String J0, int L) {
    // "12" becomes "12.0000000000" and "3.5" becomes "3.50000000000", so at least ten digits
    // always follow the point. st2st2 relies on this when Q is at most 10.
    String s0;
    char r;
    int  j, LL;
    //---------------------------
    s0= J0;
    LL=s0.length();
    //----------------
         for(j=0; j<LL;j++) {
                r=s0.charAt(j);
                 if(r=='.')     {
                     s0=s0+"0000000000";
                     return s0;
                      }      
                 }
           s0=s0+".0000000000";
           return s0;
}
// Copies the text up to '.' and Q characters after it
public String st2st2(String JJ0, int Q) {
    String t;
    char r;
    int j, k, L;
    //===========================================

    t="";
   // "3.50000000000" with Q=2 gives "3.50", and text without '.' is returned whole. If fewer than
   // Q characters follow the point, charAt throws StringIndexOutOfBoundsException, which is why
   // such text is first padded by st2st1.
   L=JJ0.length();
   //----------------------
   k=0;
      for(j=0; j<L;j++) {
          r=JJ0.charAt(j);
          if(r!='.')     { 
                           t=t+r;
                           }
          if(r=='.') {
                            t=t+r;
                            k=j;
                         // The inner loop reuses j and is followed by break, so the outer loop
                         // never resumes after the point and any later characters are dropped.
                         for(j=k+1; j<=k+Q;j++) { 
                             r=JJ0.charAt(j);
                             t=t+r;
                                             }  
                        break;     
                      }
       }
       return t;
 }

   //#####################################################################
// Tikrinimai: koks tekstas nuskaites is *.csv failo
//             kaip suprato, kaip suskaldo
      void check1(String ll, PrintWriter pw, ArrayList<String> aals) {
       // Writes the raw line and then each field of aals, all with "%s" and with no separator or
       // line break, so the fields run together after the line. This shows how a csv line was
       // split.
       String str; 
       String s;
       String x; 
       int  j, k;
          //-----------
          s="%s";
          x=ll;

          pw.printf(s, x);
              //-------
              k=aals.size();
                 for(j=0; j<k; j++) {
                             str=aals.get(j);
                             pw.printf(s, str);
                 }
         }
   //#####################################################################
      String readFileAsString(String filePath) throws Exception{
       // new String(byte[]) decodes with the platform default charset, so non-ASCII labels depend
       // on the machine's settings. The whole file is held in memory at once.
       return new String( Files.readAllBytes( Paths.get(filePath)));
         }

     //  read_csv_file_file2array
     //   Nuskaito *.csv, ji suskaldo i eilutes;   prancuzu *.csv'ams fiksuojame ',' --> '.'  
     void read_csv_file_file2array(int w, NN_PARAMETERS nPar, PrintWriter pw) throws Exception {
      
      int  j,Long;
      String str;
      String s,filePath;
      char r,rt,rz;
              //--------------------------
                    filePath="";
                    // w picks the source: 1 training, 2 validation, 3 prediction, 4 and 5 the
                    // validation and prediction results computed by NeuroPH. Any other value
                    // leaves the path empty. The method then only logs a message and returns,
                    // leaving alsAllRows from the previous read in place.
                    switch(w) {
              case 1: filePath= nPar.sR_Trai_InOut_File1; break;
              case 2: filePath= nPar.sR_Vali_InOut_File1; break;
              case 3: filePath= nPar.sR_Pred_In_File1; break;
              case 4: filePath= nPar.sW_Vali_InOut_File34NN; break;
              case 5: filePath= nPar.sW_Pred_InOut_File34NN; break;
                default: break;
                 }
              if(filePath.isEmpty())   {pw.write("Unknown task... <"+filePath+" > wrong *.csv file ...\n");
                  return;
                                              }
//-----------------------------------------------------------------------------------
           s="============== Read "+filePath +" data  ...   ==========\n";
           pw.write(s);
//-----------------------------------------------------------------------------------
                    String content = readFileAsString(filePath);
              //===========================================================================
                alsAllRows = new ArrayList<String>();
                     // Builds rows one character at a time: every ',' becomes '.', so decimal
                     // commas parse with Double.parseDouble. CR is dropped and LF ends a row,
                     // while the ';' field separators are kept. "1;2;E7;3,5\r\n" becomes the row
                     // "1;2;E7;3.5", and a comma inside a text field also turns into '.'.
                     str="";
                     //---------
                     rt=13;  // '\r'
                     rz=10;  // '\n'
                     //---------------
                         Long=content.length();
                          //======================================================
                          for(j=0; j<Long;j++) {r=content.charAt(j);
                              //------------
                              if(r==',') { str=str+".";   }
                              //------------
                              else if(r!=rt) {
                                      // Because empty rows are never added, every kept row has a
                                      // first character, which the array2data readers read with
                                      // charAt(0).
                                      if(r!=rz)   { str=str+r;                                                         }
                                      else        { if(!str.isEmpty()) alsAllRows.add(str);     str="";
                                                            }
                                       }
                                 }
           
              // The text after the last LF is added as a final row. Empty rows, such as the one
              // after a final line break, are never kept, so no reader takes them for data.
              if(!str.isEmpty()) alsAllRows.add(str);
              str="";
              // The row count goes to standard output, not to the pw log that receives the other
              // messages.
              System.out.println("Size of alsAllRows = " + alsAllRows.size());
        
     }   // read_csv_file_file2array        

//#####################################################################
void read_csv_file_for_training_array2data(NN_PARAMETERS nPar, PrintWriter pw) throws IOException {
         
        // Turns alsAllRows from read_csv_file_file2array(1, ...) into training arrays in file
        // column order. Row 0 is the header. k counts accepted rows and is also the event index.
        // Reading stops when k reaches nTrainingEvents, so extra rows are ignored, and a shorter
        // file leaves the later slots with their previous values.
        alsOneRow = new ArrayList<String>();
       //-----------------------------------------------------------------------------------
       String  s = "============== Extract *.csv data for training ...   ==========\n";
       pw.write(s);
       //----------------------------------------
        int k = -1;
        int Long = 0;
        int j, jj, jj1;
        String str = "";
        String s1;
        double x = 0;
        char rt;
        char add = ';';
        char curr;
        int Size=alsAllRows.size(); 
        // first row is the header; rows starting with '0' are skipped
        for(jj=1; jj<Size;jj++) {
                      str=alsAllRows.get(jj);    
                  System.out.println("** 22 ** "+ str + " " + jj);
                  rt=str.charAt(0);
                  if(rt!='0') { 
                             k++;
                       // The check follows k++, so with nTrainingEvents=3 the fourth accepted row
                       // returns before it is parsed.
                       if(k>=nPar.nTrainingEvents)    return;
                      Long=str.length();
                          String char_="";
                                 // Fields are split by hand on ';', so empty fields are kept and
                                 // field indexes match csv column positions: "a;;b" gives "a", ""
                                 // and "b".
                                 for(j=0; j<Long;j++) {  
                                      curr=str.charAt(j);
                                      if(curr==add) {   alsOneRow.add(char_);     char_="";            }
                                      else          {   char_=char_+curr;                               }
                                 }
                            //------------- paskutinis
                            alsOneRow.add(char_);     char_=""; 
                  //---------------------------------------------------------------------
                            //------------- RegimeNo
                             s1=alsOneRow.get(1);
                             // Field 1 is the regime number and field 2 the experiment label. A
                             // non-integer field 1 throws NumberFormatException, which ends the
                             // read with the earlier rows already stored.
                             nPar.iTrai_RegimeNo[k]=Integer.parseInt(s1);
                            //-------------  ExperLabel
                              s1=alsOneRow.get(2);
                               nPar.sTrai_ExperLabel[k]=s1;      
                      //---------------------------------------------------------------------
                                  for(jj1=0; jj1<nPar.iInputLayer;jj1++) {
                                              // iInp_ColumnNumber gives the zero-based field index
                                              // of each input. With {3} for inputs and {4} for
                                              // outputs, the row "5;2;E7;0.1;3.5" stores RegimeNo
                                              // 2, label E7, X=0.1 and Y=3.5. A field index past
                                              // the row's end throws IndexOutOfBoundsException.
                                              j=nPar.iInp_ColumnNumber[jj1];
                                              char_=alsOneRow.get(j);
                                               x=Double.parseDouble( char_ );
                                        nPar.XTrainingInput[k][jj1]=x;
                                  }
                            for(jj1=0; jj1<nPar.iOutputLayer;jj1++) {
                                              j=nPar.iOut_ColumnNumber[jj1];
                                              char_=alsOneRow.get(j);
                                              x=Double.parseDouble( char_ );
                                 nPar.YTrainingOutput[k][jj1]=x; 
                                      }
                                      // Clearing keeps indexes relative to the current row;
                                      // without it, the next row's fields would be appended after
                                      // this row's fields.
                                      alsOneRow.clear(); 
                     //------------------------------ 
                  }          
        }      
    }// read_csv_file_for_training_array2data
//#####################################################################
void read_csv_file_for_validation_array2data(NN_PARAMETERS nPar, PrintWriter pw) throws Exception {
         
        // Same parsing as the training reader, filling the validation arrays from the alsAllRows
        // of read_csv_file_file2array(2, ...). It stops after nEventsForValidation accepted rows.
        alsOneRow = new ArrayList<String>();
       //-----------------------------------------------------------------------------------
       String  s = "============== Extract *.csv data for validation ...   ==========\n";
       pw.write(s);
       //----------------------------------------
     int k=-1;
     int Long=0;
     int j,jj,jj1;
     char r;
     String str="";
     
     String s1;
     double x=0;
     //===============
    char add=';';
    char curr;
     
     int Size=alsAllRows.size(); 
for(jj=1; jj<Size;jj++) {
//------------------------------------------------
      str=alsAllRows.get(jj);    
      System.out.println("** 22 ** "+str +" "+ jj);

  r=str.charAt(0);
  if(r!='0') { 
                
  k++;
  if(k>=nPar.nEventsForValidation )    return;
                Long=str.length();
                //----------------------
                String char_="";
               
              for(j=0; j<Long;j++) {  
                     curr=str.charAt(j);
                    if(curr==add)        { alsOneRow.add(char_);     char_="";            }
                    else                 { char_=char_+curr; }
                       }
                 //----------------- paskutinis
                  alsOneRow.add(char_);     char_=""; 
        //---------------------------------------------------------------------
                                  //------------- RegimeNo
                                   s1=alsOneRow.get(1);
                                    nPar.iVali_RegimeNo[k]=Integer.parseInt(s1);
                                   //-------------  ExperLabel
                                     s1=alsOneRow.get(2);
                                      nPar.sVali_ExperLabel[k]=s1;      
        //---------------------------------------------------------------------
 for(jj1=0; jj1<nPar.iInputLayer;jj1++) {
                                  j=nPar.iInp_ColumnNumber[jj1];
                                 char_=alsOneRow.get(j);
                                         x=Double.parseDouble( char_ );
                                 nPar.XValidationInput[k][jj1]=x;
                               }
   for(jj1=0; jj1<nPar.iOutputLayer;jj1++) {
                                  j=nPar.iOut_ColumnNumber[jj1];
                                 char_=alsOneRow.get(j);
                                      x=Double.parseDouble( char_ );
                         nPar.YValidationOutput[k][jj1]=x; 
                             }
                  alsOneRow.clear(); 
                //------------------------------ 
   }          
 }      
 }
//#####################################################################
void read_csv_file_for_prediction_array2data(NN_PARAMETERS nPar, PrintWriter pw) throws Exception {
        // Prediction rows supply only the info and input fields. Output column numbers are not
        // read here, so a prediction csv may lack those columns.
        alsOneRow = new ArrayList<String>();
       //-----------------------------------------------------------------------------------
       String  s = "============== Extract *.csv data for prediction ...   ==========\n";
       pw.write(s);
       //----------------------------------------
        int k=-1;
       int Long=0;
       int j,jj,jj1;
       char r;
        String str="";
       String s1;
       double x=0;
     char add=';';
       char curr;
     int Size=alsAllRows.size(); 
for(jj=1; jj<Size;jj++) {
      str=alsAllRows.get(jj);    
      System.out.println("** 22 ** "+str +" "+ jj);
            r=str.charAt(0);
    if(r!='0') { 
            k++;
        if(k>=nPar.nEventsForPrediction)    return;
                  Long=str.length();
String char_="";
   for(j=0; j<Long;j++) {  curr=str.charAt(j);
                                  if(curr==add) { alsOneRow.add(char_); char_="";}
                                  else          { char_=char_+curr;   }
                                  }
                         alsOneRow.add(char_);     char_=""; // paskutinis
     //-----------------------------------------------------------------------------------
                  //------------- RegimeNo
                   s1=alsOneRow.get(1);
                    nPar.iPre_RegimeNo[k]=Integer.parseInt(s1);
                   //-------------  ExperLabel
                     s1=alsOneRow.get(2);
                      nPar.sPre_ExperLabel[k]=s1;      
     //-----------------------------------------------------------------------------------
 for(jj1=0; jj1<nPar.iInputLayer;jj1++) { 
                         // Inputs use the same column numbers as in training, so a prediction file
                         // must keep the training file's column layout.
                         j=nPar.iInp_ColumnNumber[jj1];
                           char_=alsOneRow.get(j);
                         x=Double.parseDouble( char_ );
                      nPar.XPredictionInput[k][jj1]=x;
                               }
   
                   alsOneRow.clear(); 
            //------------------------------ 
   }          
 }      
     }
//#####################################################################
// Reads the outputs computed by NeuroPH (w==4 validation, w==5 prediction) into
// YValidation_2_OutputN or YPrediction_2_OutputN. The *_34N.txt file has no header and one row per
// event in the 23NN layout: iInputLayer scaled inputs, then iOutputLayer scaled outputs.
void read_neuroph_array2data(int w, NN_PARAMETERS nPar, PrintWriter pw) throws Exception {
       read_csv_file_file2array(w, nPar, pw);
       // Any w other than 4 selects the prediction array.
       double[][] Y = (w==4) ? nPar.YValidation_2_OutputN : nPar.YPrediction_2_OutputN;
       // There is no header row here, so k starts at 0. Rows beyond the array length or beyond the
       // rows read are skipped. split drops the empty string after the trailing ';', and outputs
       // start at field iInputLayer: with two inputs and one output, "0.1;0.2;0.7;" stores 0.7.
       for(int k=0; k<Y.length && k<alsAllRows.size(); k++) {
              String[] sss = alsAllRows.get(k).split(";");
              for(int jj1=0; jj1<nPar.iOutputLayer; jj1++) { Y[k][jj1]=Double.parseDouble(sss[nPar.iInputLayer+jj1]); }
       }
}
//#####################################################################

void pr(String ll) {
 System.out.println(ll);
}

// First blank-separated word of the text
String extractString (String J0){
    char r;
    int j, L;
    boolean sBoo;
    String str;

    // "  42 abc" gives "42". Empty or all-blank text gives "", which makes extractInt and
    // extractDouble throw NumberFormatException.
    str=""; sBoo=false;
    L=J0.length();

                for(j=0; j<L;j++) {
                    r=J0.charAt(j);
                       if(!sBoo)        { if(r!=' ' && r!=' ')  { sBoo=true;   str=str+r;     }   }
                       else             { if(r==' ')            { return str;                       }
                        if(r!=' ')         {                         str=str+r;                 }
                   
 }
 }
      return str;
          }
//#####################################################################
int extractInt (String  K0){
    // Integer.parseInt accepts only an optional sign and digits, so a first word of "42.0" throws
    // NumberFormatException.
    return Integer.parseInt(extractString(K0));
  }
//#####################################################################
double extractDouble (String  K0){
    // Double.parseDouble accepts '.' decimals and exponents such as 1e-3, but not ',' decimals.
    return Double.parseDouble(extractString(K0));
  }
 //#####################################################################
// Splits the text into the first three blank-separated words (sss[1..3])
TRIPLE extract3(String J0) {
              // Each word has a started flag (sBooN) and a finished flag (BNN). Only one branch of
              // the else-if chain runs per character, so a word begins only after the previous one
              // has ended. "a  bb c d" gives sss[1]="a", sss[2]="bb" and sss[3]="c". Later words
              // are ignored, missing words stay "", and sss[0] is never set.
              TRIPLE T = new TRIPLE();
              String s1,s2,s3;
              boolean sBoo1,sBoo2,sBoo3,B11,B22,B33;
              char r;
              int j, L;
              //----------------------------------------
              s1=""; s2=""; s3="";
              //---------
              sBoo1=false;   B11=false;
              sBoo2=false;   B22=false;
              sBoo3=false;   B33=false;
              //----------------------------------
              L=J0.length();
    //---------------------------------------
                for(j=0; j<L;j++) {
                    r=J0.charAt(j);
                //---------------------------------------------------
                //  first                 
                 if(!sBoo1&&!B11)   { if(r!=' ' && r!=' ')   { sBoo1=true;   s1=s1+r;     }   }
                 else if(sBoo1&&!B11)   { if(r==' ' )             { B11=true;                   }   else  { if(r!=' ') {s1=s1+r; }  }   }
                //---------------------------------------------------
                 //  second
           else if(B11&&!sBoo2)    { if(r!=' ' && r!=' ')   { sBoo2=true;   s2=s2+r;     }   }
           else if(sBoo2&&!B22)    { if(r==' ' )             { B22=true;                   }   else  { if(r!=' ') {s2=s2+r; }  }   }
                //---------------------------------------------------
                 //  third
           else if(B22&&!sBoo3)    { if(r!=' ' && r!=' ')   { sBoo3=true;   s3=s3+r;     }   }
           else if(sBoo3&&!B33)    { if(r==' ' )             { B33=true;                   }   else  { if(r!=' ') {s3=s3+r; }  }   }
    }    
   // Slots start at 1, so writing sss[3] needs an array of length at least 4.
   T.sss[1] = s1;
   T.sss[2] = s2;
   T.sss[3] = s3;
   return T;
          }
 //#####################################################################  
// Splits the text into the first seven blank-separated words (sss[1..7])
SEPTA extract7(String J0){ 
              // Same state machine for seven words: "1 2 3 4 5 6 7 8" gives sss[1..7] = "1".."7"
              // and drops "8". Writing sss[7] needs an array of length at least 8.
              SEPTA T = new SEPTA();
              String s1,s2,s3,s4,s5,s6,s7;
              boolean sBoo1,sBoo2,sBoo3,sBoo4,sBoo5,sBoo6,sBoo7,B11,B22,B33,B44,B55,B66,B77;
              char r;
              int j, L;
              //----------------------------------------
              s1=""; s2=""; s3=""; s4=""; s5=""; s6=""; s7="";
              //---------
              sBoo1=false;   B11=false;
              sBoo2=false;   B22=false;
              sBoo3=false;   B33=false;
              sBoo4=false;   B44=false;
              sBoo5=false;   B55=false;
              sBoo6=false;   B66=false;
              sBoo7=false;   B77=false;
              //----------------------------------
              L=J0.length();                 
              //---------------
                  for(j=0; j<L;j++) {
                    r=J0.charAt(j);
//---------------------------------------------------
//  first                 
     if(!sBoo1&&!B11)   { if(r!=' ' && r!=' ')   { sBoo1=true;   s1=s1+r;     }   }
     else if(sBoo1&&!B11)   { if(r==' ' )             { B11=true;                   }   else  { if(r!=' ') {s1=s1+r; }  }   }
//---------------------------------------------------
//  second
else if(B11&&!sBoo2)    { if(r!=' ' && r!=' ')   { sBoo2=true;   s2=s2+r;     }   }
else if(sBoo2&&!B22)    { if(r==' ' )             { B22=true;                   }   else  { if(r!=' ') {s2=s2+r; }  }   }
//---------------------------------------------------
//  third
else if(B22&&!sBoo3)    { if(r!=' ' && r!=' ')   { sBoo3=true;   s3=s3+r;     }   }
else if(sBoo3&&!B33)    { if(r==' ' )             { B33=true;                   }   else  { if(r!=' ') {s3=s3+r; }  }   }
//---------------------------------------------------
//  4
else if(B33&&!sBoo4)    { if(r!=' ' && r!=' ')   { sBoo4=true;   s4=s4+r;     }   }
else if(sBoo4&&!B44)    { if(r==' ' )             { B44=true;                   }   else  { if(r!=' ') {s4=s4+r; }  }   }
//---------------------------------------------------
//  5
else if(B44&&!sBoo5)    { if(r!=' ' && r!=' ')   { sBoo5=true;   s5=s5+r;     }   }
else if(sBoo5&&!B55)    { if(r==' ' )             { B55=true;                   }   else  { if(r!=' ') {s5=s5+r; }  }   }
//---------------------------------------------------
//  6
else if(B55&&!sBoo6)    { if(r!=' ' && r!=' ')   { sBoo6=true;   s6=s6+r;     }   }
else if(sBoo6&&!B66)    { if(r==' ' )             { B66=true;                   }   else  { if(r!=' ') {s6=s6+r; }  }   }
//---------------------------------------------------
//  7
else if(B66&&!sBoo7)    { if(r!=' ' && r!=' ')   { sBoo7=true;   s7=s7+r;     }   }
else if(sBoo7&&!B77)    { if(r==' ' )             { B77=true;                   }   else  { if(r!=' ') {s7=s7+r; }  }   }
            //---------------------------------------------------
  }    
   T.sss[1] = s1;
   T.sss[2] = s2;
   T.sss[3] = s3;
   T.sss[4] = s4;
   T.sss[5] = s5;
   T.sss[6] = s6;
   T.sss[7] = s7;
   return T;
          }
           //#####################################################################
           
// Splits the text into the first eight blank-separated words (sss[1..8])
OCTA extract8(String J0){
      // Same state machine for eight words. Text with fewer words leaves the trailing slots "",
      // and writing sss[8] needs an array of length at least 9.
      OCTA T = new OCTA();
      String s1,s2,s3,s4,s5,s6,s7,s8;
      boolean sBoo1,sBoo2,sBoo3,sBoo4,sBoo5,sBoo6,sBoo7,sBoo8,B11,B22,B33,B44,B55,B66,B77,B88;
      char r;
      int j, L;
          //----------------------------------------
          s1=""; s2=""; s3=""; s4=""; s5=""; s6=""; s7=""; s8="";
          //---------
          sBoo1=false;   B11=false;
          sBoo2=false;   B22=false;
          sBoo3=false;   B33=false;
          sBoo4=false;   B44=false;
          sBoo5=false;   B55=false;
          sBoo6=false;   B66=false;
          sBoo7=false;   B77=false;
          sBoo8=false;   B88=false;
          //----------------------------------
  L=J0.length();                 
  //---------------
      for(j=0; j<L;j++) {
          r=J0.charAt(j);
//---------------------------------------------------
//  first                 
        if(!sBoo1&&!B11)   { if(r!=' ' && r!=' ')   { sBoo1=true;   s1=s1+r;     }   }
        else if(sBoo1&&!B11)   { if(r==' ' )             { B11=true;                   }   else  { if(r!=' ') {s1=s1+r; }  }   }
//---------------------------------------------------
//  second
else if(B11&&!sBoo2)    { if(r!=' ' && r!=' ')   { sBoo2=true;   s2=s2+r;     }   }
else if(sBoo2&&!B22)    { if(r==' ' )             { B22=true;                   }   else  { if(r!=' ') {s2=s2+r; }  }   }
//---------------------------------------------------
//  third
else if(B22&&!sBoo3)    { if(r!=' ' && r!=' ')   { sBoo3=true;   s3=s3+r;     }   }
else if(sBoo3&&!B33)    { if(r==' ' )             { B33=true;                   }   else  { if(r!=' ') {s3=s3+r; }  }   }
//---------------------------------------------------
//  4
else if(B33&&!sBoo4)    { if(r!=' ' && r!=' ')   { sBoo4=true;   s4=s4+r;     }   }
else if(sBoo4&&!B44)    { if(r==' ' )             { B44=true;                   }   else  { if(r!=' ') {s4=s4+r; }  }   }
//---------------------------------------------------
//  5
else if(B44&&!sBoo5)    { if(r!=' ' && r!=' ')   { sBoo5=true;   s5=s5+r;     }   }
else if(sBoo5&&!B55)    { if(r==' ' )             { B55=true;                   }   else  { if(r!=' ') {s5=s5+r; }  }   }
//---------------------------------------------------
//  6
else if(B55&&!sBoo6)    { if(r!=' ' && r!=' ')   { sBoo6=true;   s6=s6+r;     }   }
else if(sBoo6&&!B66)    { if(r==' ' )             { B66=true;                   }   else  { if(r!=' ') {s6=s6+r; }  }   }
//---------------------------------------------------
//  7
else if(B66&&!sBoo7)    { if(r!=' ' && r!=' ')   { sBoo7=true;   s7=s7+r;     }   }
else if(sBoo7&&!B77)    { if(r==' ' )             { B77=true;                   }   else  { if(r!=' ') {s7=s7+r; }  }   }
        //---------------------------------------------------
//  8
else if(B77&&!sBoo8)    { if(r!=' ' && r!=' ')   { sBoo8=true;   s8=s8+r;     }   }
else if(sBoo8&&!B88)    { if(r==' ' )             { B88=true;                   }   else  { if(r!=' ') {s8=s8+r; }  }   }
            //---------------------------------------------------
  }
   T.sss[1] = s1;
   T.sss[2] = s2;
   T.sss[3] = s3;
   T.sss[4] = s4;
   T.sss[5] = s5;
   T.sss[6] = s6;
   T.sss[7] = s7;
   T.sss[8] = s8;
   return T;
          }
 //#####################################################################
 void  copyfiles(NN_PARAMETERS nPar) throws IOException {
     // Refreshes the three read paths sR_* from the task directory. It deletes them, then copies
     // in the training, validation and prediction csv files named sTaskDirectory + *_we + ".csv".
     // The catch covers only FileNotFoundException. A missing source makes Files.copy throw
     // NoSuchFileException, another IOException, which leaves through the throws clause and skips
     // the remaining copies.
     File File1;
     //-------------
     String str0;
     
     // Removes the three copies it is about to make. File.delete returns false without
     // throwing when a file is absent. sTaskDirectory already ends with '/'.
     str0=nPar.sR_Trai_InOut_File1;
     File1 = new File(str0);
     File1.delete();     
     //------------------------------------------------ 
     str0=nPar.sR_Vali_InOut_File1;
     File1 = new File(str0);
     File1.delete();     
    //-----------------------------------------------   
     str0=nPar.sR_Pred_In_File1;
     File1 = new File(str0);
     File1.delete();    
 //-----------------------------------------------  
 File1=null;
         
 String str1=nPar.sTaskDirectory+nPar.sTrainingFileName_we   + ".csv";
 String str2=nPar.sTaskDirectory+nPar.sValidationFileName_we + ".csv";
 String str3=nPar.sTaskDirectory+nPar.sPredictionFileName_we + ".csv";
 try {
      // Copies the task-named csv files to the read paths sR_*, deleted above, since Files.copy
      // without options throws FileAlreadyExistsException when the target already exists.
      Path ss1 = Paths.get(str1);
      Path Ss1 = Paths.get(nPar.sR_Trai_InOut_File1);
      Files.copy(ss1, Ss1);
       
      Path ss2 = Paths.get(str2);
      Path Ss2 = Paths.get(nPar.sR_Vali_InOut_File1);
      Files.copy(ss2, Ss2);
      
      Path ss3 = Paths.get(str3);
      Path Ss3 = Paths.get(nPar.sR_Pred_In_File1);
      Files.copy(ss3, Ss3);
 } catch (FileNotFoundException ex) {   ex.printStackTrace();         }
 
 }  
      
}
