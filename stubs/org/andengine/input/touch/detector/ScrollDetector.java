// Stand-in for AndEngine's ScrollDetector: a finger that moves while down scrolls by the distance moved.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

public class ScrollDetector {

	private final IScrollDetectorListener mScrollDetectorListener;
	private boolean mScrolling;
	private float mLastX;
	private float mLastY;

	public ScrollDetector(IScrollDetectorListener pScrollDetectorListener) {
		mScrollDetectorListener = pScrollDetectorListener;
	}

	public void onTouchEvent(TouchEvent pSceneTouchEvent) {
		int pointerID = pSceneTouchEvent.getPointerID();
		float distanceX = pSceneTouchEvent.getX() - mLastX;
		float distanceY = pSceneTouchEvent.getY() - mLastY;
		mLastX = pSceneTouchEvent.getX();
		mLastY = pSceneTouchEvent.getY();
		// Scrolling starts on the first move of any size, from any pointer; AndEngine waits for a
		// minimum distance (10 by default) and follows one pointer.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
			if (mScrolling) {
				mScrollDetectorListener.onScroll(this, pointerID, distanceX, distanceY);
			} else {
				mScrolling = true;
				mScrollDetectorListener.onScrollStarted(this, pointerID, distanceX, distanceY);
			}
		} else if (pSceneTouchEvent.isActionUp() && mScrolling) {
			mScrolling = false;
			mScrollDetectorListener.onScrollFinished(this, pointerID, distanceX, distanceY);
		}
	}

	public interface IScrollDetectorListener {
		void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}
}
