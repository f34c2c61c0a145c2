/*
 * Drives the real activity: MainActivity is created through Robolectric, touches go straight into
 * the engine's scene, and time moves by calling Engine.onUpdate in 1/60 s steps. Finder helpers
 * walk the entity tree to locate sprites by region and labels by text.
 */
package com.sm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.sm.manager.ImagesManager;
import com.sm.manager.ScreenManager;

import java.util.function.BooleanSupplier;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;

/** Plays the started app as a person would: taps, the back key, and time through Engine.onUpdate. */
final class GameDriver {

	final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	final Engine engine = activity.getEngine();
	final ImagesManager images = ImagesManager.getInstance();

	Scene scene() {
		return engine.getScene();
	}

	Object current() {
		return ScreenManager.getInstance().getCurrentScene();
	}

	void tick(float seconds) {
		// The float sum gathers rounding, so the step count can be one more than seconds × 60.
		for (float passed = 0; passed < seconds; passed += 1 / 60f) {
			engine.onUpdate(1 / 60f);
		}
	}

	void tap(float x, float y) {
		// Press then release at one point; LevelTile acts only on the release and MainGameScene
		// only on the press.
		scene().onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_DOWN, 0, null));
		scene().onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_UP, 0, null));
	}

	void tapOn(Entity entity) {
		// The centre in scene coordinates, which the touch events use.
		float[] center = entity.getSceneCenterCoordinates();
		tap(center[0], center[1]);
	}

	void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** The menu's item, once the splash has passed. */
	Entity menuItem(int id) {
		// Ticks past the splash's 2 s timer; the menu is the child scene of the engine's scene.
		tick(2.1f);
		Scene menu = scene().getChildScene();
		for (int i = 0; ; i++) {
			if (((IMenuItem) menu.getChildByIndex(i)).getID() == id) {
				return menu.getChildByIndex(i);
			}
		}
	}

	/** The first entity under parent, at any depth, that shows the region or the text. */
	static Entity find(Entity parent, Object regionOrText) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			Entity child = parent.getChildByIndex(i);
			// Regions match by identity, text by equals; each child is checked before its own
			// children, depth first.
			if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == regionOrText
					|| child instanceof Text && ((Text) child).getText().equals(regionOrText)) {
				return child;
			}
			Entity found = find(child, regionOrText);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Play, the level's tile, then the loading time. */
	void startLevel(int level) {
		tapOn(menuItem(0));
		// The number's parent is its LevelTile, the registered touch area; the level must be
		// unlocked.
		tapOn(find(scene(), String.valueOf(level)).getParent());
		tick(0.2f);
	}

	/** Jumps near each platform's end (the camera follows the player) until the level is complete. */
	void playToEnd() {
		Scene level = scene();
		// 3600 frames is 60 s of play at 60 fps.
		for (int frame = 0; frame < 3600 && find(level, images.complete_window_region) == null; frame++) {
			float x = engine.getCamera().getCenterX();
			for (int i = 0; i < level.getChildCount(); i++) {
				Entity platform = level.getChildByIndex(i);
				float end = platform.getX() + platform.getWidth() / 2;
				// The chasing camera's centre x stands for the player's x; tapping 5 to 25 px
				// before an edge lands the 160 px jump 15 to 35 px onto the next platform.
				if (((Sprite) platform).getTextureRegion() == images.platform_region && x > end - 25 && x < end - 5) {
					tap(x, 240);
				}
			}
			engine.onUpdate(1 / 60f);
		}
	}

	/** Runs the UI thread's queue until the condition holds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Up to 500 rounds of 10 ms, about 5 s, each running the work queued for the UI thread.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("timed out");
		}
	}
}
