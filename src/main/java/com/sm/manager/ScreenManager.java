/*
 * Central singleton that holds every scene instance and switches the engine between them. Most
 * create methods load that screen's resources through ImagesManager, build the scene and show it,
 * while setScene keeps the engine, currentScene and currentSceneType in step. Game and menu
 * transitions first show the shared loading scene and unload the outgoing textures. They then load
 * the incoming resources inside a one-shot engine timer. createSplashScene runs first, and
 * createMenuScene must run before loadGameScene or loadMenuScene because it builds the loading
 * scene those two show.
 */
package com.sm.manager;

import com.sm.base.BaseScene;
import com.sm.extras.BannerAdvertisment;
import com.sm.extras.FullScreenAdvertisment;
import com.sm.scene.AboutScreen;
import com.sm.scene.FullAddScene;
import com.sm.scene.HelpScene;
import com.sm.scene.LevelSelectionScene;
import com.sm.scene.LoadingScreen;
import com.sm.scene.MainGameScene;
import com.sm.scene.MenuScreen;
import com.sm.scene.SplashScreen;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class ScreenManager {

    public enum SceneType {
        SCENE_SPLASH, SCENE_MENU, SCENE_GAME, SCENE_LOADING, SCENE_ABOUT, SCENE_HELP, SCENE_SCORE, SCENE_FULLADD
    }

    /**
     * Created eagerly at class initialisation, so the engine field below copies ImagesManager's
     * engine at that moment; that engine must already be set before ScreenManager is first used.
     */
    private static final ScreenManager INSTANCE = new ScreenManager();
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;
    private BaseScene splashScene;
    private BaseScene menuScene;
    private BaseScene gameScene;
    private BaseScene loadingScene;
    private BaseScene aboutScene;
    private BaseScene helpScene;
    private BaseScene scoreScene;
    public BaseScene fullAddScene;
    private BaseScene levelSelectionScene;
    private Engine engine = ImagesManager.getInstance().engine;
    private BaseScene currentScene;
    /**
     * Guards disposeSplashScene so the splash resources are released once; a later createMenuScene
     * would otherwise call disposeScene on the nulled splashScene.
     */
    private boolean  isSplashDisposed=false;

    /**
     * The engine is switched first, then the bookkeeping is updated; the type is read from the
     * scene itself, so getCurrentSceneType reports whatever that scene's getSceneType returns.
     */
    public void setScene(BaseScene scene) {
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }

    /**
     * Maps a type to its stored instance. A scene whose create method has not run is still null,
     * and the overload dereferences its argument, so the matching create method must come first.
     */
    public void setScene(SceneType sceneType) {
        switch (sceneType) {
            case SCENE_MENU:
                setScene(menuScene);
                break;
            case SCENE_GAME:
                setScene(gameScene);
                break;
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_LOADING:
                setScene(loadingScene);
                break;
            case SCENE_ABOUT:
                setScene(aboutScene);
                break;
            case SCENE_HELP:
                setScene(helpScene);
                break;
            case SCENE_SCORE:
                setScene(scoreScene);
                break;
            case SCENE_FULLADD:
                setScene(fullAddScene);
                break;
            default:
                break;
        }
    }

    /**
     * The loading scene is also built here and kept for every later game/menu transition. The
     * splash is disposed only after the menu is current, so the engine is never left showing a
     * disposed scene.
     */
    public void createMenuScene() {
        ImagesManager.getInstance().loadMenuResources();
        menuScene = new MenuScreen();
        loadingScene = new LoadingScreen();
        getInstance().setScene(menuScene);
        disposeSplashScene();
    }
    
    public void createLevelSelectionScene() {
        ImagesManager.getInstance().loadMenuResources();
        ImagesManager.getInstance().loadGameResources();
        levelSelectionScene = new LevelSelectionScene();
        getInstance().setScene(levelSelectionScene);
    }
    /**
     * Does not switch the engine; the scene is handed to AndEngine's onCreateScene callback
     * instead, and currentSceneType keeps its initial SCENE_SPLASH.
     */
    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
        ImagesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScreen();
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }

    private void disposeSplashScene() {
    	if(!isSplashDisposed){
    		ImagesManager.getInstance().unloadSplashScreen();
    		splashScene.disposeScene();
    		splashScene = null;
    		isSplashDisposed=true;
    	}
    }

    public void createAboutScene() {
        ImagesManager.getInstance().loadAboutScreen();
        aboutScene = new AboutScreen();
        currentScene = aboutScene;
        getInstance().setScene(aboutScene);
    }

    public void createHelpScene() {
        ImagesManager.getInstance().loadHelpScreen();
        helpScene = new HelpScene();
        currentScene = helpScene;
        getInstance().setScene(helpScene);
    }
    
    public void createFullAddScene() {
        fullAddScene = new FullAddScene();
        currentScene = fullAddScene;
        getInstance().setScene(fullAddScene);
    }

    /**
     * The level is stored in the static MainGameScene.levelNumber before the scene is built. The
     * loading scene is shown and menu textures are released immediately, while resource loading is
     * deferred to a timer firing about 0.1 s later.
     */
    public void loadGameScene(final Engine mEngine, int level) {
    	MainGameScene.levelNumber = level;
        setScene(loadingScene);
        ImagesManager.getInstance().unloadMenuTextures();
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
            public void onTimePassed(TimerHandler pTimerHandler) {
                // The handler removes itself from the engine before doing the work, so the load
                // runs once.
                mEngine.unregisterUpdateHandler(pTimerHandler);
                ImagesManager.getInstance().loadGameResources();
                gameScene = new MainGameScene();
                //Show Add...
                new BannerAdvertisment();
				FullScreenAdvertisment.getFullAddController().getFullScreenAdd();
                setScene(gameScene);
            }
        }));
    }

    /**
     * Rebuilds the game scene without loading anything, so the game resources must still be loaded
     * from the previous loadGameScene.
     */
    public void resetGame(final Engine mEngine, int level) {
             gameScene = new MainGameScene();
            setScene(gameScene);
    }
    
    /**
     * gameScene must already exist, since it is disposed here. The stored menuScene is reused
     * rather than rebuilt once the menu textures are reloaded in the timer.
     */
    public void loadMenuScene(final Engine mEngine) {
        setScene(loadingScene);
        gameScene.disposeScene();
        BannerAdvertisment.endTimer();
        ImagesManager.getInstance().unloadGameTextures();
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
            public void onTimePassed(TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                ImagesManager.getInstance().loadMenuTextures();
                setScene(menuScene);
            }
        }));
    }

    public static ScreenManager getInstance() {
        return INSTANCE;
    }

    public SceneType getCurrentSceneType() {
        return currentSceneType;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }
}
