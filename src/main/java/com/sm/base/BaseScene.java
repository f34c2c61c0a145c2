/*
 * Base for game scenes: each subclass builds its content in createScene, which the constructor
 * calls, and reaches the engine, activity, buffer manager and camera through fields copied from
 * the ImagesManager singleton.
 */
package com.sm.base;

import android.app.Activity;

import com.sm.manager.ImagesManager;
import com.sm.manager.ScreenManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

abstract public class BaseScene extends Scene{
	
	protected  ImagesManager resourcesManager = ImagesManager.getInstance();
	protected  Engine engine = resourcesManager.engine;
	protected  Activity activity = resourcesManager.activity;
	protected  VertexBufferObjectManager vbom = resourcesManager.vbom;
	protected  BoundCamera camera = resourcesManager.camera;
	
	/**
	 * The field initializers above run before this body, so createScene can use them, but a
	 * subclass's own field initializers have not run yet when it executes.
	 */
	public  BaseScene(){
		this.createScene();
	}
	 abstract public void  createScene();
	 abstract public ScreenManager.SceneType getSceneType();
	 abstract public void disposeScene();
	 abstract public void onBackKeyPressed();

}
