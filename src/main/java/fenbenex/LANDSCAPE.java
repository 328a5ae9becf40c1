/*
 * Derives window geometry from the default toolkit's screen size. The constructor sets a centered
 * window of half the screen each way; screen_dimension instead uses the whole screen and sets the
 * inner area fields, which stay zero until it runs.
 */
package fenbenex;

import java.awt.Dimension;
import java.awt.Toolkit;

public class LANDSCAPE
{

	int iWidth;
	int iHeight;
	int iWidth1;
	int iHeight1;
	int ix0MainWin;
	int iy0MainWin;
	int iScreenWidth;
	int iScreenHeight;
	int ix0Screen;
	int iy0Screen;

	LANDSCAPE()
     {
          Dimension screenSize1 = Toolkit.getDefaultToolkit ().getScreenSize();
          iWidth 		= screenSize1.width;
          iHeight 	= screenSize1.height;
          iWidth1 	= iWidth / 2;
          ix0MainWin = iWidth / 4;
          iHeight1 	= iHeight/ 2;
          iy0MainWin = iHeight / 4;
     } // end constructor


public void screen_dimension()
	{
		Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize();
          iWidth 	= screenSize.width; //computer screen size
          iHeight 	= screenSize.height;
          iWidth1 	= iWidth;
          ix0MainWin = 0;
          iHeight1 = iHeight;
          iy0MainWin = 0;
          iScreenWidth = (int) (iWidth1 * 0.9);
          // On a 1920-pixel screen: width 1728, left offset 86 after integer division.
          ix0Screen = ix0MainWin + iScreenWidth / 20 ;
          iScreenHeight = (int) (iHeight1 * 0.8);
          iy0Screen = iy0MainWin + iScreenHeight / 20 ;
	}

}
