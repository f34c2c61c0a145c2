/*
 * Full-screen ad scene: a scaled background sprite, the ad bitmap pushed into the activity's image
 * view on the UI thread, and a skip button. Skip or back starts loading the current level through
 * ScreenManager. Disposal requests another full-screen ad and puts the banner bitmap back into the
 * same view at banner size.
 */
package com.sm.scene;

import android.graphics.Bitmap;

import com.sm.MainActivity;
import com.sm.base.BaseScene;
import com.sm.extras.BannerAdvertisment;
import com.sm.extras.FullScreenAdvertisment;
import com.sm.manager.ImagesManager;
import com.sm.manager.ScreenManager;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class FullAddScene extends BaseScene {

  private Sprite skipImg;

  @Override
  public void createScene() {
    Sprite bgImg = new Sprite(0f, 0f,
      resourcesManager.background_region, resourcesManager.vbom);
    bgImg.setScale(2);
    setBackground(new SpriteBackground(bgImg));
    setFullAddScreen(FullScreenAdvertisment.fullAddImg);

    float posX = camera.getCenterX();
    float posY = camera.getCenterY();

    // Placed at a fixed offset of 345 and 190 units from the camera centre, so its position
    // follows the camera size.
    skipImg = new Sprite(posX + 345, posY + 190,
      resourcesManager.skip_region,
      ImagesManager.getInstance().vbom) {

      @Override
      protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
      }

      @Override
      public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                   final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // Only the release triggers skipping, but returning true consumes every event, so down and
        // move touches on the button do not reach the scene.
        if (pSceneTouchEvent.isActionUp()) {
          onBackKeyPressed();
        }
        return true;
      }
    };
    registerTouchArea(skipImg);
    attachChild(skipImg);
  }

  /**
   * Copies the ad's click target into the banner's ClickUrl and raises the activity flag. The view
   * is changed through runOnUiThread because Android views may only be touched on the UI thread.
   * The bitmap is scaled to CameraWidth - 100 by CameraHeight.
   */
  public void setFullAddScreen(Bitmap bitmap) {
    BannerAdvertisment.ClickUrl = FullScreenAdvertisment.ClickUrl;
    MainActivity.showFullAddScreen = true;
    MainActivity.gameActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        MainActivity.addView.setImageBitmap(Bitmap.createScaledBitmap(bitmap,
          MainActivity.CameraWidth - 100,
          MainActivity.CameraHeight, false));
      }
    });
  }

  @Override
  public void onBackKeyPressed() {
    // The flag is cleared and the game load is started, which switches the engine to the loading
    // scene, before this scene is detached and disposed.
    MainActivity.showFullAddScreen = false;
    ScreenManager.getInstance().loadGameScene(engine, MainGameScene.levelNumber);
    disposeScene();
  }

  @Override
  public ScreenManager.SceneType getSceneType() {
    // Because setScene reads this value, currentSceneType reads SCENE_SPLASH while this scene is
    // shown.
    return ScreenManager.SceneType.SCENE_SPLASH;
  }

  @Override
  public void disposeScene() {
    FullScreenAdvertisment.getFullAddController().getFullScreenAdd();
    MainActivity.gameActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Restores banner size: full width and 15% of the height, multiplied before dividing, so a
        // height of 480 gives 480 * 15 = 7200, / 100 = 72.
        MainActivity.addView.setImageBitmap(Bitmap.createScaledBitmap(BannerAdvertisment.bitmap,
          MainActivity.CameraWidth, MainActivity.CameraHeight * 15 / 100, false));
      }
    });
    detachSelf();
    dispose();
  }
}
