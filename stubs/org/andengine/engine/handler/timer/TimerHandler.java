// Stand-in for AndEngine's TimerHandler: calls back once, when its seconds have passed.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {

	private final ITimerCallback mTimerCallback;
	private float mSecondsLeft;
	private boolean mTriggered;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
		mSecondsLeft = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mSecondsLeft -= pSecondsElapsed;
		if (!mTriggered && mSecondsLeft <= 0) {
			mTriggered = true;
			mTimerCallback.onTimePassed(this);
		}
	}
}
