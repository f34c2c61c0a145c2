// Stand-in for AndEngine's Font: no glyphs are made, so nothing is kept.
package org.andengine.opengl.font;

public class Font {

	public void load() {
	}
}
