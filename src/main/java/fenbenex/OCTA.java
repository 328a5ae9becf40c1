/*
 * Holds nine strings in sss, each set empty by the constructor.
 */
package fenbenex;

public class OCTA {
    int iNum = 9;
    String[] sss = new String[ iNum ];
    OCTA(){
        for ( int i=0;  i< iNum;  i++ )
            sss[i]="";
    }

} // class OCTA
