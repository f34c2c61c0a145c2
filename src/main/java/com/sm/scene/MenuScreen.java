/*
 * Main menu: a dithered background sprite with a transparent child MenuScene of three scaled
 * sprite items laid out in one row. Clicks are dispatched by item ID to ScreenManager, opening
 * level selection, help or about, and back ends the process.
 */
package com.sm.scene;

import com.sm.base.BaseScene;
import com.sm.manager.ScreenManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

public class MenuScreen extends BaseScene implements MenuScene.IOnMenuItemClickListener {

    private MenuScene menuChildScene;

    /**
     * IDs 0, 1 and 2 are what the menu items are built with and what onMenuItemClicked switches
     * on, so the two must stay in step.
     */
    private final int MENU_PLAY = 0;
    private final int MENU_HELP = MENU_PLAY + 1;
    private final int MENU_ABOUT = MENU_HELP + 1;

    @Override
    public void createScene() {
        createBackground();
        createMenuChildScene();
    }

    @Override
    public void onBackKeyPressed() {
        // System.exit(0) ends the whole process rather than returning to an earlier scene.
        System.exit(0);
    }

    @Override
    public ScreenManager.SceneType getSceneType() {
        return ScreenManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
    }

    public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY) {
        boolean consumed = true;
        switch (pMenuItem.getID()) {
            case MENU_PLAY:
                ScreenManager.getInstance().createLevelSelectionScene();
                break;
            case MENU_HELP:
                ScreenManager.getInstance().createHelpScene();
                break;
            case MENU_ABOUT:
                ScreenManager.getInstance().createAboutScene();
                break;
            default:
                // An unknown ID is reported as not consumed.
                consumed = false;
                break;
        }
        return consumed;
    }

    private void createBackground() {
        attachChild(new Sprite(400, 240, resourcesManager.menu_background_region, vbom) {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        });
    }

    private void createMenuChildScene() {
        menuChildScene = new MenuScene(camera);

        // Each item scales to 1.2 while selected and back to 1.0 otherwise.
        final IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.play_region, vbom), 1.2f, 1.0f);
        final IMenuItem optionsHelpItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_HELP, resourcesManager.help_region, vbom), 1.2f, 1.0f);
        final IMenuItem optionsAboutItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_ABOUT, resourcesManager.about_region, vbom), 1.2f, 1.0f);
        menuChildScene.addMenuItem(playMenuItem);
        menuChildScene.addMenuItem(optionsHelpItem);
        menuChildScene.addMenuItem(optionsAboutItem);

        // buildAnimations lays out the items itself, so the manual positions below are set
        // afterwards to override that layout. The background is disabled so the menu background
        // sprite shows through.
        menuChildScene.buildAnimations();
        menuChildScene.setBackgroundEnabled(false);

        // Each item sits 15 units further right than the sum of the widths before it; with
        // 100-wide items the x values are 185, 300 and 415, all at y 150.
        playMenuItem.setPosition(185, 150);
        optionsHelpItem.setPosition(200 + playMenuItem.getWidth(), 150);
        optionsAboutItem.setPosition(215 + optionsHelpItem.getWidth() + playMenuItem.getWidth(), 150);

        menuChildScene.setOnMenuItemClickListener(this);
        // The menu is attached as a child scene over this scene, with this scene as its click
        // listener.
        setChildScene(menuChildScene);
    }
}
