/*
 * Expects seven open levels: tiles 1 to 7 keep full red and 8 to 10 are greyed to 0.4. Tapping
 * tile 8 or the empty corner at 780, 20 leaves the selection in place, while tile 3 shows the
 * loading text and then level 3.
 */
package com.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sm.scene.LevelSelectionScene;
import com.sm.scene.LoadingScreen;
import com.sm.scene.MainGameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectionTest {

	@Test
	public void lockedTilesDoNothingAndAnOpenTileStartsItsLevel() {
		GameDriver game = new GameDriver();
		game.tapOn(game.menuItem(0));
		LevelSelectionScene selection = (LevelSelectionScene) game.scene();
		assertNotNull(GameDriver.find(selection, game.images.menu_background_region));
		for (int level = 1; level <= 10; level++) {
			assertEquals(level <= 7 ? 1 : 0.4f, GameDriver.find(selection, "" + level).getParent().getRed(), 0);
		}

		game.tapOn(GameDriver.find(selection, "8").getParent());
		game.tap(780, 20);
		// Time for any load a tap might have started; none must have.
		game.tick(0.2f);
		assertSame(selection, game.scene());

		game.tapOn(GameDriver.find(selection, "3").getParent());
		assertNotNull(GameDriver.find(game.scene(), "Loading..."));
		assertTrue(game.scene() instanceof LoadingScreen);
		game.engine.onUpdate(0.1f);
		assertTrue(game.scene() instanceof MainGameScene);
		assertEquals(3, MainGameScene.levelNumber);
	}
}
