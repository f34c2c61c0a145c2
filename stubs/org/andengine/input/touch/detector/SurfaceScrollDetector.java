// Stand-in for AndEngine's SurfaceScrollDetector: the touch points stand for the surface points.
package org.andengine.input.touch.detector;

public class SurfaceScrollDetector extends ScrollDetector {

	public SurfaceScrollDetector(IScrollDetectorListener pScrollDetectorListener) {
		super(pScrollDetectorListener);
	}
}
