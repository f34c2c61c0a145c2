// Stand-in for AndEngine's GLState: there is no OpenGL.
package org.andengine.opengl.util;

public class GLState {

	public void enableDither() {
	}
}
