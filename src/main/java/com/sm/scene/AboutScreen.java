/*
 * The image sits at 400, 240, the centre of the 800 by 480 camera. Back sets the menu first, then
 * detaches and disposes this scene; HelpScene inherits both steps.
 */
package com.sm.scene;

import com.sm.base.BaseScene;
import com.sm.manager.ScreenManager;

import org.andengine.entity.sprite.Sprite;

/**
 * Shows the about image; back returns to the menu and disposes this scene.
 */
public class AboutScreen extends BaseScene {

	@Override
	public void createScene() {
		attachChild(new Sprite(400, 240, resourcesManager.about_screen_region, vbom));
	}

	@Override
	public void onBackKeyPressed() {
		ScreenManager.getInstance().setScene(ScreenManager.SceneType.SCENE_MENU);
		disposeScene();
	}

	@Override
	public ScreenManager.SceneType getSceneType() {
		return ScreenManager.SceneType.SCENE_ABOUT;
	}

	@Override
	public void disposeScene() {
		detachSelf();
		dispose();
	}
}
