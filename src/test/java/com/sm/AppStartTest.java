/*
 * Checks start-up: at 1.9 s the 2-second timer has not fired; after menuItem ticks on, the menu
 * shows Play, Help and About as items 0 to 2, is both ScreenManager's current scene and the
 * engine's, and the splash texture has left the GPU.
 */
package com.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sm.manager.ScreenManager;
import com.sm.scene.MenuScreen;
import com.sm.scene.SplashScreen;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void theSplashGivesWayToTheMenuAndItsThreeItems() {
		GameDriver game = new GameDriver();
		// Just under the 2 s timer, so the splash must still be showing.
		game.tick(1.9f);
		assertTrue(game.scene() instanceof SplashScreen);

		Entity play = game.menuItem(0);
		assertSame(game.images.play_region, ((Sprite) play.getChildByIndex(0)).getTextureRegion());
		assertSame(game.images.help_region, ((Sprite) game.menuItem(1).getChildByIndex(0)).getTextureRegion());
		assertSame(game.images.about_region, ((Sprite) game.menuItem(2).getChildByIndex(0)).getTextureRegion());
		assertEquals(ScreenManager.SceneType.SCENE_MENU, ScreenManager.getInstance().getCurrentSceneType());
		assertTrue(game.scene() instanceof MenuScreen);
		assertSame(game.current(), game.scene());
		assertFalse(game.images.splash_region.getTexture().isLoadedToHardware());
	}
}
