/*
 * Holds four strings, each set to empty by the constructor.
 */
package fenbenex;

public class TRIPLE {
    int  iNum = 4;
    String[]  sss = new String[iNum];

    TRIPLE() {  
        int  j;
        for (j=0; j<iNum; j++) { sss[j] = ""; }
    }
}
