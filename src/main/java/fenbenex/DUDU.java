/*
 * Holds two package-visible integer fields that both start at zero.
 */
package fenbenex;

class DUDU
{
	int 	i1 = 0;
	int 	i2 = 0;
}
