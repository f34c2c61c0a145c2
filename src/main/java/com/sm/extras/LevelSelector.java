/*
 * Builds a chapter's level-select grid as one entity: createTiles adds five columns by two rows of
 * numbered tiles, and show attaches the grid to the scene and registers each tile as a touch area.
 * createTiles must run before show, since show registers only the tiles present at that moment. An
 * unlocked tile starts its level through ScreenManager when the touch is released.
 */
package com.sm.extras;

import com.sm.manager.ScreenManager;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * A chapter's grid of numbered level tiles, centred on the given camera size. Tiles above
 * maxUnlockedLevel are locked, greyed and do nothing when touched.
 */
public class LevelSelector extends Entity {

	private static final int COLUMNS = 5;
	private static final int ROWS = 2;
	private static final int TILE_DIMENSION = 80;
	private static final int TILE_PADDING = 20;

	private final int maxUnlockedLevel;
	private final int chapter;
	private final Scene scene;
	private final Engine engine;
	private final float initialX;
	private final float initialY;

	public LevelSelector(int maxUnlockedLevel, int chapter, int cameraWidth, int cameraHeight, Scene scene, Engine engine) {
		super(0, 0, 0, 0);
		this.maxUnlockedLevel = maxUnlockedLevel;
		this.chapter = chapter;
		this.scene = scene;
		this.engine = engine;
		// The first tile's centre, so that the grid sits in the middle of the camera.
		this.initialX = (cameraWidth - (COLUMNS - 1) * (TILE_DIMENSION + TILE_PADDING)) / 2f;
		// For 800 by 480, x is (800 − 4 × 100) / 2 = 200 and y is (480 + 100) / 2 = 290, so tile
		// centres run 200 to 600 across and the second row sits 100 lower at 190.
		this.initialY = (cameraHeight + (ROWS - 1) * (TILE_DIMENSION + TILE_PADDING)) / 2f;
	}

	public void createTiles(TextureRegion tileRegion, Font font) {
		// Chapter c holds levels (c − 1) × 10 + 1 to c × 10, so chapter 1 shows 1 to 10 and
		// chapter 2 shows 11 to 20.
		int level = (chapter - 1) * ROWS * COLUMNS + 1;
		for (int row = 0; row < ROWS; row++) {
			for (int column = 0; column < COLUMNS; column++) {
				LevelTile tile = new LevelTile(initialX + column * (TILE_DIMENSION + TILE_PADDING),
						initialY - row * (TILE_DIMENSION + TILE_PADDING), level, level > maxUnlockedLevel, tileRegion);
				// The label's position is in the tile's own coordinates, so 40, 40 puts the number
				// at the centre of an 80 px tile.
				tile.attachChild(new Text(TILE_DIMENSION / 2f, TILE_DIMENSION / 2f, font, String.valueOf(level), engine.getVertexBufferObjectManager()));
				attachChild(tile);
				level++;
			}
		}
	}

	public void show() {
		// The parent check keeps a second call from attaching again and registering every tile
		// twice.
		if (!hasParent()) {
			scene.attachChild(this);
			for (int i = 0; i < getChildCount(); i++) {
				scene.registerTouchArea(getChildByIndex(i));
			}
		}
	}

	private class LevelTile extends Sprite {

		private final int level;
		private final boolean locked;

		LevelTile(float x, float y, int level, boolean locked, TextureRegion tileRegion) {
			super(x, y, TILE_DIMENSION, TILE_DIMENSION, tileRegion, engine.getVertexBufferObjectManager());
			this.level = level;
			this.locked = locked;
			if (locked) {
				setColor(0.4f, 0.4f, 0.4f);
			}
		}

		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if (pSceneTouchEvent.isActionUp() && !locked) {
				ScreenManager.getInstance().loadGameScene(engine, level);
			}
			// A locked tile still consumes the touch, so nothing under it reacts.
			return true;
		}
	}
}
