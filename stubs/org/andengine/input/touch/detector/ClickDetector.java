// Stand-in for AndEngine's ClickDetector: a finger put down and lifted again is a click.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

public class ClickDetector {

	private final IClickDetectorListener mClickDetectorListener;
	private int mPointerID = -1;

	public ClickDetector(IClickDetectorListener pClickDetectorListener) {
		mClickDetectorListener = pClickDetectorListener;
	}

	public void onTouchEvent(TouchEvent pSceneTouchEvent) {
		// A press held for any length of time counts as a click; AndEngine's ClickDetector counts
		// it only within a maximum time, 200 ms by default.
		if (pSceneTouchEvent.isActionDown()) {
			mPointerID = pSceneTouchEvent.getPointerID();
		} else if (pSceneTouchEvent.isActionUp() && pSceneTouchEvent.getPointerID() == mPointerID) {
			mPointerID = -1;
			mClickDetectorListener.onClick(this, pSceneTouchEvent.getPointerID(), pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		}
	}

	public interface IClickDetectorListener {
		void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY);
	}
}
