// Stand-in for AndEngine's BoundCamera: no bounds are set, so it is a plain Camera.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {

	public BoundCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
