/*
 * Level-picker scene: a dithered background sprite plus a LevelSelector that builds and shows
 * tiles for the unlocked levels of one chapter. Scene touches go first to a click detector, then
 * to a scroll detector. Scrolling moves the camera vertically only while the running offset stays
 * within fixed bounds. A chosen level held in iLevelClicked, where -1 means none, is started
 * through ScreenManager.loadGameScene.
 */
package com.sm.scene;

import com.sm.base.BaseScene;
import com.sm.extras.LevelSelector;
import com.sm.manager.ScreenManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.opengl.util.GLState;

public class LevelSelectionScene extends BaseScene implements ScrollDetector.IScrollDetectorListener, IOnSceneTouchListener, ClickDetector.IClickDetectorListener {
    /**
     * Area size handed to LevelSelector when it lays out its tiles.
     */
    protected static int CAMERA_WIDTH = 720;
    protected static int CAMERA_HEIGHT = 480;
    protected static int LEVELS = 30;
    protected static int LEVEL_COLUMNS_PER_SCREEN = 4;
    protected static int LEVEL_ROWS_PER_SCREEN = 3;
    protected static int LEVEL_PADDING = 50;
    final int maxUnlockedLevel = 7;
    final int levelSelectorChapter = 1;
    private LevelSelector levelSelector;
    /**
     * -1 is the "nothing chosen" sentinel that loadLevel ignores; any other value starts that
     * level.
     */
    private int iLevelClicked = -1;
    private int mMaxLevelReached = 7;
    private SurfaceScrollDetector mScrollDetector;
    private ClickDetector mClickDetector;
    /**
     * mCurrentY is the total vertical camera offset applied by onScroll, and a scroll step is
     * accepted only if the new offset stays within [mMinY, mMaxY].
     */
    private float mMaxY = 0;
    private float mCurrentY = 0;
    private float mMinY = 0;

    @Override
    public void createScene() {
        // Both detectors are created before the scene touch listener is set at the end, so they
        // exist when the first touch arrives.
        mScrollDetector = new SurfaceScrollDetector(this);
        mClickDetector = new ClickDetector(this);

        createBackground();
        LevelSelector levelSelector = new LevelSelector(maxUnlockedLevel, levelSelectorChapter, CAMERA_WIDTH, CAMERA_HEIGHT, this, resourcesManager.engine);
        // Tiles are created from the level texture and font before show is called.
        levelSelector.createTiles(resourcesManager.levels, resourcesManager.font);
        levelSelector.show();
        setOnSceneTouchListener(this);

    }

    /**
     * Back does nothing on this screen.
     */
    @Override
    public void onBackKeyPressed() {

    }

    @Override
    public ScreenManager.SceneType getSceneType() {
        // setScene records this value, so currentSceneType is null while this scene is shown.
        return null;
    }

    @Override
    public void disposeScene() {

    }

    /**
     * Dithering is enabled before each draw of the background sprite to soften colour banding.
     */
    private void createBackground() {
        attachChild(new Sprite(400, 240, resourcesManager.menu_background_region, vbom) {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        });
    }

    private void CreateLevelBoxes() {
        int totalRows = (LEVELS / LEVEL_COLUMNS_PER_SCREEN) + 1;
        int spaceBetweenRows = (CAMERA_HEIGHT / LEVEL_ROWS_PER_SCREEN) - LEVEL_PADDING;
        int spaceBetweenColumns = (CAMERA_WIDTH / LEVEL_COLUMNS_PER_SCREEN) - LEVEL_PADDING;
        int iLevel = 1;
        int boxX = LEVEL_PADDING;
        int boxY = LEVEL_PADDING;

        for (int y = 0; y < totalRows; ++y) {
            for (int x = 0; x < LEVEL_COLUMNS_PER_SCREEN; ++x) {
                final int levelToLoad = iLevel;
                Rectangle box = new Rectangle(boxX, boxY, 50, 50, vbom) {
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (levelToLoad >= mMaxLevelReached) {
                            iLevelClicked = -1;
                        } else {
                            iLevelClicked = levelToLoad;
                        }
                        return false;
                    }
                };
                if (iLevel >= mMaxLevelReached) {
                    box.setColor(0.0f, 0.0f, 0.9f);
                } else {
                    box.setColor(0.0f, 0.9f, 0.0f);
                }
                box.setAlpha(0.5f);
                attachChild(box);
                if (iLevel < 10) {
                    attachChild(new Text(boxX + 18, boxY + 15, resourcesManager.font, String.valueOf(iLevel), vbom));
                } else {
                    attachChild(new Text(boxX + 10, boxY + 15, resourcesManager.font, String.valueOf(iLevel), vbom));
                }
                registerTouchArea(box);
                iLevel++;
                boxX = boxX + LEVEL_PADDING + spaceBetweenColumns;
                if (iLevel > LEVELS) {
                    break;
                }
            }
            if (iLevel > LEVELS) {
                break;
            }

            boxY = boxY + LEVEL_PADDING + spaceBetweenRows;
            boxX = LEVEL_PADDING;
        }
        mMaxY = boxY - CAMERA_HEIGHT + 200;
    }

    public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
    }

    public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
        // A step is dropped whole, not clamped: with bounds [0, 100] and mCurrentY 90, a distance
        // of -20 gives 110, which is rejected, so the camera stays at 90.
        if (((mCurrentY - pDistanceY) < mMinY) || ((mCurrentY - pDistanceY) > mMaxY))
            return;

        // Camera and mCurrentY move by the same -pDistanceY, keeping the tracked offset equal to
        // the camera shift.
        camera.offsetCenter(0, -pDistanceY);
        mCurrentY -= pDistanceY;
    }

    public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
    }

    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // Every event is fed to both detectors. loadLevel then runs on every touch, so a pending
        // choice starts the game on the next touch even if no click is detected.
        mClickDetector.onTouchEvent(pSceneTouchEvent);
        mScrollDetector.onTouchEvent(pSceneTouchEvent);

        loadLevel(iLevelClicked);
        return true;
    }

    public void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY) {
        loadLevel(iLevelClicked);
    }

    /**
     * Ignores the -1 sentinel; otherwise the level number goes straight to loadGameScene.
     */
    private void loadLevel(int iLevel) {
        if (iLevel != -1) {
            ScreenManager.getInstance().loadGameScene(engine, iLevel);
        }
    }

}
