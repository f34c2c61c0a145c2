/*
 * Runs one level as a hand-stepped simulation: createScene lays platforms, the player, the chasing
 * camera and a HUD; onManagedUpdate moves the player each frame with a fixed run speed and
 * gravity; a touch sets the upward speed. The static levelNumber carries the level between scenes
 * and sets the platform count.
 */
package com.sm.scene;

import com.sm.base.BaseScene;
import com.sm.extras.FullScreenAdvertisment;
import com.sm.extras.LevelComWindow;
import com.sm.manager.ScreenManager;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

/**
 * One level: the player runs right by itself over platforms with levelNumber gaps between them; a
 * touch while it stands makes it jump. The last platform's end completes the level; a gap restarts it.
 */
public class MainGameScene extends BaseScene implements IOnSceneTouchListener {

	public static int levelNumber = 1;

	private static final float GROUND_TOP = 100;
	private static final float PLATFORM_WIDTH = 400;
	private static final float GAP_WIDTH = 120;
	private static final float RUN_SPEED = 200;
	private static final float JUMP_SPEED = 600;
	/**
	 * With these, a jump lasts 2 × 600 / 1500 = 0.8 s, rises 600² / (2 × 1500) = 120 px and
	 * carries 200 × 0.8 = 160 px forward, clearing a 120 px gap.
	 */
	private static final float GRAVITY = 1500;

	// createScene runs before field initialisers, so these have none.
	private Sprite player;
	private int platformCount;
	private float velocityY;
	private boolean onGround;
	private boolean levelComplete;

	@Override
	public void createScene() {
		setBackground(new Background(new Color(0.5f, 0.8f, 1f)));
		// Level n has n + 1 platforms, each centred at i × 520 + 200; level 1 has two, spanning x
		// 0 to 400 and 520 to 920.
		platformCount = levelNumber + 1;
		for (int i = 0; i < platformCount; i++) {
			attachChild(new Sprite(i * (PLATFORM_WIDTH + GAP_WIDTH) + PLATFORM_WIDTH / 2, GROUND_TOP / 2,
					PLATFORM_WIDTH, GROUND_TOP, resourcesManager.platform_region, vbom));
		}
		player = new Sprite(100, GROUND_TOP + resourcesManager.player_region.getHeight() / 2, resourcesManager.player_region, vbom);
		attachChild(player);
		onGround = true;
		camera.setChaseEntity(player);

		HUD gameHUD = new HUD();
		gameHUD.attachChild(new Text(120, 440, resourcesManager.font, "Level " + levelNumber, vbom));
		camera.setHUD(gameHUD);
		setOnSceneTouchListener(this);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (levelComplete) {
			return;
		}
		float halfHeight = player.getHeight() / 2;
		boolean wasAboveGround = player.getY() - halfHeight >= GROUND_TOP;
		float x = player.getX() + RUN_SPEED * pSecondsElapsed;
		// Gravity acts even while standing: at 1/60 s the speed becomes −25 and y drops about
		// 0.42, then the ground check below puts the player back on the top and zeroes the speed.
		velocityY -= GRAVITY * pSecondsElapsed;
		float y = player.getY() + velocityY * pSecondsElapsed;
		// The player stands where its centre is over a platform; once below the top it falls on.
		onGround = wasAboveGround && y - halfHeight <= GROUND_TOP && x % (PLATFORM_WIDTH + GAP_WIDTH) <= PLATFORM_WIDTH;
		if (onGround) {
			y = GROUND_TOP + halfHeight;
			velocityY = 0;
		}
		player.setPosition(x, y);

		// The level ends at the right edge of the last platform: for level 1, 2 × 520 − 120 = 920.
		if (x >= platformCount * (PLATFORM_WIDTH + GAP_WIDTH) - GAP_WIDTH) {
			levelComplete = true;
			new LevelComWindow(vbom, this, this).display(LevelComWindow.StarsCount.THREE, this, camera);
		} else if (y < -halfHeight) {
			ScreenManager.getInstance().resetGame(engine, levelNumber);
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// A touch counts only on press and only while standing, so a tap in mid-air does nothing.
		if (pSceneTouchEvent.isActionDown() && onGround) {
			velocityY = JUMP_SPEED;
			onGround = false;
		}
		return true;
	}

	/** Called by the level-complete window; a loaded full-screen ad shows first, and its skip starts the level. */
	public void nextLevel() {
		// The number is raised before the ad or the next load, so whichever follows builds the
		// next level.
		levelNumber++;
		disposeScene();
		if (FullScreenAdvertisment.fullAddImg != null) {
			ScreenManager.getInstance().createFullAddScene();
		} else {
			ScreenManager.getInstance().loadGameScene(engine, levelNumber);
		}
	}

	@Override
	public void onBackKeyPressed() {
		ScreenManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public ScreenManager.SceneType getSceneType() {
		return ScreenManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		// Only undoes the camera changes createScene made, so the menu and other fixed screens
		// find the camera as it was at start; the scene itself is not detached here.
		camera.setHUD(null);
		camera.setChaseEntity(null);
		camera.setCenter(400, 240);
	}
}
