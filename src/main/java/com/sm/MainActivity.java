/*
 * Starts the game on a fixed 800 by 480 landscape camera, lays an ad ImageView over the engine's
 * view and hands scenes to ScreenManager. The engine calls the overrides in order: options, then
 * resources, where gameActivity and ImagesManager are set, then the splash scene, then population,
 * which arms a one-shot 2-second timer that builds the menu. The back key goes to whatever scene
 * ScreenManager holds as current.
 */
package com.sm;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;

import com.sm.extras.BannerAdvertisment;
import com.sm.manager.ImagesManager;
import com.sm.manager.ScreenManager;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity {

	/**
	 * Camera size in scene units; full-screen images are placed at its centre, 400 by 240.
	 */
	public static final int CameraWidth = 800;
	public static final int CameraHeight = 480;

	public static MainActivity gameActivity;
	/** Shows the banner and the full-screen ad over the game; a tap opens the ad's ClickUrl. */
	public static ImageView addView;
	/** True while FullAddScene shows, so banner refreshes leave addView alone. */
	public static boolean showFullAddScreen = false;

	private BoundCamera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new BoundCamera(0, 0, CameraWidth, CameraHeight);
		// RatioResolutionPolicy keeps the 800:480 ratio on any screen by leaving bars at the
		// edges; the first argument asks for full screen.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CameraWidth, CameraHeight), camera);
	}

	@Override
	protected void onSetContentView() {
		// The engine's view is set first, so the ad view added after it is drawn over the game,
		// centred along the bottom edge.
		super.onSetContentView();
		addView = new ImageView(this);
		addView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ClickUrl is read at tap time, so the link follows whichever ad was last
				// received.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BannerAdvertisment.ClickUrl)));
			}
		});
		addContentView(addView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		gameActivity = this;
		// ScreenManager reads ImagesManager's engine once, so this comes before anything touches it.
		ImagesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		ScreenManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// The handler removes itself from the engine before the menu is built.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				ScreenManager.getInstance().createMenuScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ScreenManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Returning true for every back press keeps Android's default back handling from
			// running; each scene's onBackKeyPressed decides what back does, and the splash's does
			// nothing.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
