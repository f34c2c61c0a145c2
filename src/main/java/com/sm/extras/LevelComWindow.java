/*
 * Level-complete panel: a 650 by 400 sprite carrying a double-size next-level button whose release
 * calls the game scene's nextLevel. display hides the HUD, stops the camera following anything and
 * places the panel at the camera centre. It then attaches the panel to the scene, or moves it to
 * the end of the scene's children.
 */
package com.sm.extras;

import com.sm.manager.ImagesManager;
import com.sm.scene.MainGameScene;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LevelComWindow extends Sprite
{
	private Sprite NextLevel;
	private MainGameScene gameScene ;
	  
	 public enum StarsCount
	  {
	    ONE,
	    TWO,
	    THREE;
	  }


	  public LevelComWindow(VertexBufferObjectManager pSpriteVertexBufferObject, Scene scene, 
			  MainGameScene gameScene)
	  {
		  super(0, 0, 650, 400, ImagesManager.getInstance().complete_window_region, pSpriteVertexBufferObject);
		  this.gameScene = gameScene;
		  attachNextLevel(pSpriteVertexBufferObject, scene);
	  }

	  /**
	   * The button is registered as a touch area on the scene passed in, not on this sprite. It
	   * returns true for every event, so touches never pass through, but only a release advances
	   * the level.
	   */
	  private void attachNextLevel(VertexBufferObjectManager pSpriteVertexBufferObject, Scene scene)
	  {
		  NextLevel = new Sprite(100, 100,    ImagesManager.getInstance().nextLevel ,      ImagesManager.getInstance().vbom )
			  {
				  @Override
				  protected void onManagedUpdate(float pSecondsElapsed)
				  {
					  super.onManagedUpdate(pSecondsElapsed);
				  }

			        @Override
			        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
			            float pTouchAreaLocalX, float pTouchAreaLocalY) 
			        {
			            if (pSceneTouchEvent.isActionUp()) 
			            {
			            	gameScene.nextLevel();
			            }
			            return true;
			        }
			};
		  NextLevel .setScale(2);
			 attachChild(NextLevel );
			 scene.registerTouchArea(NextLevel );
	  }



	  public  void display(StarsCount starsCount, Scene scene, Camera camera)
	  {
	    switch (starsCount)
	    {
	   
	    }

	    camera.getHUD().setVisible(false);
	    camera.setChaseEntity(null);
	    this.setPosition(camera.getCenterX(), camera.getCenterY());

	    // Detaching and reattaching puts the panel last in the scene's child list, so it is drawn
	    // above entities added since it was first shown.
	    if (!hasParent())
	    {
	      scene.attachChild(this);
	    }
	    else
	    {
	      scene.detachChild(this);
	      scene.attachChild(this);
	      super.setVisible(true);
	    }
	  }
}
