// Stand-in for AndEngine's Color: nothing is drawn, so its parts are not kept.
package org.andengine.util.adt.color;

public class Color {

	public static final Color WHITE = new Color(1, 1, 1);

	public Color(float pRed, float pGreen, float pBlue) {
	}
}
