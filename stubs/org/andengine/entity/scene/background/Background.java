// Stand-in for AndEngine's Background: nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {

	public Background(Color pColor) {
	}
}
