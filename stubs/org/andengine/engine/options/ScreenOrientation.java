// Stand-in for AndEngine's ScreenOrientation; the manifest sets the orientation.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
