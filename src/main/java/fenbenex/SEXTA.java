/*
 * Holds seven strings in sss, each set empty by the constructor.
 */
package fenbenex;

public class SEXTA {
    int iNum = 7;
    String[] sss = new String[ iNum ];
    SEXTA(){
        for ( int i=0;  i< iNum;  i++ )
            sss[i]="";
    }

} // class SEXTA
