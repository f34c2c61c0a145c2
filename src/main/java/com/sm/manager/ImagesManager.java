/*
 * Holds one shared set of engine objects and texture regions that the scenes read through
 * getInstance. prepareManager must run first, since every load method reads engine for its texture
 * manager and region reads activity for the assets. Loading fills the public region fields; the
 * splash, menu and game atlases can then be unloaded and loaded again while keeping the same
 * regions.
 */
package com.sm.manager;

import android.app.Activity;
import android.graphics.Typeface;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Single shared instance with the engine, camera and every texture region the scenes read. Each atlas
 * is made on its first load and only loaded again after that, so loading twice is safe.
 */
public class ImagesManager {

	private static final ImagesManager INSTANCE = new ImagesManager();

	public Engine engine;
	public Activity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;
	/**
	 * Made with the menu atlas but not unloaded by unloadMenuTextures, so level tiles and the game
	 * HUD can still draw text after the menu textures are gone.
	 */
	public Font font;

	public TextureRegion splash_region, about_screen_region, help_screen_region;
	public TextureRegion menu_background_region, play_region, help_region, about_region, levels;
	public TextureRegion player_region, platform_region, complete_window_region, nextLevel, background_region, skip_region;

	private BitmapTextureAtlas splashTextureAtlas, aboutTextureAtlas, helpTextureAtlas, menuTextureAtlas, gameTextureAtlas;

	public static void prepareManager(Engine engine, Activity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
		// File names passed to region are then read from the assets' gfx folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	}

	public void loadSplashScreen() {
		if (splashTextureAtlas == null) {
			splashTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 512);
			splash_region = region(splashTextureAtlas, "splash.png", 0, 0);
		}
		splashTextureAtlas.load();
	}

	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
	}

	public void loadMenuResources() {
		if (menuTextureAtlas == null) {
			menuTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024);
			menu_background_region = region(menuTextureAtlas, "menu_background.png", 0, 0);
			// Origins fix the largest size each file may take: the four buttons start 100 px apart
			// on y 480, so each must be at most 100 px wide, and the background must end by y 480.
			play_region = region(menuTextureAtlas, "play.png", 0, 480);
			help_region = region(menuTextureAtlas, "help.png", 100, 480);
			about_region = region(menuTextureAtlas, "about.png", 200, 480);
			levels = region(menuTextureAtlas, "level_tile.png", 300, 480);
			font = FontFactory.create(engine.getFontManager(), engine.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
			// Loaded only inside the first-time branch, so later menu loads never create a second
			// font.
			font.load();
		}
		loadMenuTextures();
	}

	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}

	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}

	public void loadAboutScreen() {
		if (aboutTextureAtlas == null) {
			aboutTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 512);
			about_screen_region = region(aboutTextureAtlas, "about_screen.png", 0, 0);
		}
		aboutTextureAtlas.load();
	}

	public void loadHelpScreen() {
		if (helpTextureAtlas == null) {
			helpTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 512);
			help_screen_region = region(helpTextureAtlas, "help_screen.png", 0, 0);
		}
		helpTextureAtlas.load();
	}

	public void loadGameResources() {
		if (gameTextureAtlas == null) {
			gameTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024);
			// Here too origins bound sizes: the window fits in 650 by 400, the player has 50 px of
			// width before the platform at x 700 and 70 px of height before next_level, which has
			// 30 px before skip.
			complete_window_region = region(gameTextureAtlas, "complete_window.png", 0, 0);
			background_region = region(gameTextureAtlas, "background.png", 0, 400);
			player_region = region(gameTextureAtlas, "player.png", 650, 0);
			platform_region = region(gameTextureAtlas, "platform.png", 700, 0);
			nextLevel = region(gameTextureAtlas, "next_level.png", 650, 70);
			skip_region = region(gameTextureAtlas, "skip.png", 650, 100);
		}
		gameTextureAtlas.load();
	}

	public void unloadGameTextures() {
		gameTextureAtlas.unload();
	}

	private TextureRegion region(BitmapTextureAtlas atlas, String file, int x, int y) {
		// A region made here can be drawn only after its atlas is loaded, which each load method
		// does last.
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, file, x, y);
	}

	public static ImagesManager getInstance() {
		return INSTANCE;
	}
}
