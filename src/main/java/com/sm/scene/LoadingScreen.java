/*
 * A reusable white scene showing "Loading..." at (400, 240), which ScreenManager displays while
 * game or menu resources are being swapped.
 */
package com.sm.scene;

import com.sm.base.BaseScene;
import com.sm.manager.ScreenManager;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;

public class LoadingScreen extends BaseScene {

    @Override
    public void createScene() {
        setBackground(new Background(Color.WHITE));
        attachChild(new Text(400, 240, resourcesManager.font, "Loading...", vbom));
    }

    /**
     * Back is ignored so a transition in progress cannot be interrupted.
     */
    @Override
    public void onBackKeyPressed() {
    }

    @Override
    public ScreenManager.SceneType getSceneType() {
        return ScreenManager.SceneType.SCENE_LOADING;
    }

    @Override
    public void disposeScene() {
    }

}
