/*
 * Reuses AboutScreen's back and dispose steps, changing only the image and the scene type reported
 * to ScreenManager.
 */
package com.sm.scene;

import com.sm.manager.ScreenManager;

import org.andengine.entity.sprite.Sprite;

/**
 * Shows the help image; like the about screen, back returns to the menu and disposes this scene.
 */
public class HelpScene extends AboutScreen {

	@Override
	public void createScene() {
		attachChild(new Sprite(400, 240, resourcesManager.help_screen_region, vbom));
	}

	@Override
	public ScreenManager.SceneType getSceneType() {
		return ScreenManager.SceneType.SCENE_HELP;
	}
}
