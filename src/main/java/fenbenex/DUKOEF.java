/*
 * Holds a two-element double array that the constructor zeroes.
 */
package fenbenex;

public class DUKOEF
{

	int 	iNum 	= 2;

	double[] 	ddd 	= new double[iNum];

 	DUKOEF()
	{
		for (int i = 0; i < iNum; i++) ddd[i] = 0.0;
	}
}
