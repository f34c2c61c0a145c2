/*
 * Opens help from menu item 1 and about from item 2, and checks that each shows its image, is
 * ScreenManager's current scene, and that back returns to the menu and disposes it. Reopening help
 * must build a new scene rather than reuse the disposed one.
 */
package com.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sm.manager.ScreenManager;
import com.sm.scene.AboutScreen;
import com.sm.scene.HelpScene;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpAndAboutTest {

	@Test
	public void helpAndAboutOpenFromTheMenuAndBackReturnsToIt() {
		GameDriver game = new GameDriver();
		game.tapOn(game.menuItem(1));
		Scene help = game.scene();
		assertTrue(help instanceof HelpScene);
		assertSame(help, game.current());
		assertNotNull(GameDriver.find(help, game.images.help_screen_region));
		game.back();
		assertEquals(ScreenManager.SceneType.SCENE_MENU, ScreenManager.getInstance().getCurrentSceneType());
		// AboutScreen's disposeScene, inherited by HelpScene, is what makes this true.
		assertTrue(help.isDisposed());

		game.tapOn(game.menuItem(1));
		assertTrue(game.scene() instanceof HelpScene && game.scene() != help);
		game.back();

		game.tapOn(game.menuItem(2));
		Scene about = game.scene();
		assertTrue(about instanceof AboutScreen);
		assertEquals(ScreenManager.SceneType.SCENE_ABOUT, ScreenManager.getInstance().getCurrentSceneType());
		assertNotNull(GameDriver.find(about, game.images.about_screen_region));
		game.back();
		// After back, the engine's scene and ScreenManager's current one must be the same menu.
		assertSame(game.scene(), game.current());
		assertEquals(ScreenManager.SceneType.SCENE_MENU, ScreenManager.getInstance().getCurrentSceneType());
		assertTrue(about.isDisposed());
	}
}
