/*
 * Level 1's first platform ends at x 400; running at 200 px/s from x 100, the player reaches it
 * after 1.5 s, falls, and the level is rebuilt as a new scene at the same number. Back then goes
 * through the loading screen to the menu, with game textures unloaded and the camera as
 * MainGameScene.disposeScene leaves it.
 */
package com.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sm.scene.LoadingScreen;
import com.sm.scene.MainGameScene;
import com.sm.scene.MenuScreen;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameFallAndBackTest {

	@Test
	public void fallingStartsTheLevelAgainAndBackLeavesForTheMenu() {
		GameDriver game = new GameDriver();
		Camera camera = game.engine.getCamera();
		game.startLevel(1);
		Scene level = game.scene();
		game.tick(1.5f);
		assertSame(level, game.scene());
		game.tick(1f);
		assertTrue(game.scene() instanceof MainGameScene);
		assertNotSame(level, game.scene());
		assertEquals(1, MainGameScene.levelNumber);

		game.tick(0.5f);
		// The camera follows the player, whose centre sits just above the ground top at 100, below
		// the menu's centre y of 240.
		assertTrue(camera.getCenterY() < 200);
		game.back();
		assertTrue(game.scene() instanceof LoadingScreen);
		game.engine.onUpdate(0.1f);
		assertTrue(game.scene() instanceof MenuScreen);
		assertTrue(game.images.menu_background_region.getTexture().isLoadedToHardware());
		assertFalse(game.images.player_region.getTexture().isLoadedToHardware());
		assertEquals(400, camera.getCenterX(), 0);
		assertEquals(240, camera.getCenterY(), 0);
		assertNull(camera.getHUD());
	}
}
