/*
 * Starts level 2, whose HUD reads Level 2, plays it over its two gaps, and checks the completion
 * window at the camera's centre with the HUD hidden. Its next-level button then runs the loading
 * screen into level 3, and no banner image is set.
 */
package com.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sm.extras.LevelComWindow;
import com.sm.scene.LoadingScreen;
import com.sm.scene.MainGameScene;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With no ad server set, no ad shows and the next level follows through the loading screen. */
@RunWith(RobolectricTestRunner.class)
public class GameFinishTest {

	@Test
	public void finishingALevelGoesOnToTheNext() {
		GameDriver game = new GameDriver();
		Camera camera = game.engine.getCamera();
		game.startLevel(2);
		assertEquals("Level 2", ((Text) camera.getHUD().getChildByIndex(0)).getText());

		// Three platforms at 520 px spacing end at 3 × 520 − 120 = 1440, where completion comes.
		game.playToEnd();
		Entity window = GameDriver.find(game.scene(), game.images.complete_window_region);
		assertTrue(window instanceof LevelComWindow);
		assertEquals(camera.getCenterX(), window.getX(), 0);
		assertEquals(camera.getCenterY(), window.getY(), 0);
		assertFalse(camera.getHUD().isVisible());

		game.tapOn(GameDriver.find(window, game.images.nextLevel));
		assertTrue(game.scene() instanceof LoadingScreen);
		game.engine.onUpdate(0.1f);
		assertTrue(game.scene() instanceof MainGameScene);
		assertEquals(3, MainGameScene.levelNumber);
		assertNull(MainActivity.addView.getDrawable());
	}
}
