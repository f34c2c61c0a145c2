/*
 * Shows the splash image centred on the camera; back is ignored while it shows, and disposing
 * detaches it from its parent and frees it.
 */
package com.sm.scene;

import com.sm.base.BaseScene;
import com.sm.manager.ScreenManager;

import org.andengine.entity.sprite.Sprite;

/**
 * Shown while the game starts; ScreenManager replaces it with the menu and disposes it.
 */
public class SplashScreen extends BaseScene {

	@Override
	public void createScene() {
		attachChild(new Sprite(400, 240, resourcesManager.splash_region, vbom));
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public ScreenManager.SceneType getSceneType() {
		return ScreenManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		detachSelf();
		dispose();
	}
}
