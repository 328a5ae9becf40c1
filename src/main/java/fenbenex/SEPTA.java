/*
 * Holds eight strings in sss, each set empty by the constructor.
 */
package fenbenex;

public class SEPTA {
    int iNum = 8;
    String[] sss = new String[ iNum ];
    SEPTA(){
        for ( int i=0;  i< iNum;  i++ )
            sss[i]="";
    }

} // class SEPTA
