// Stand-in for AndEngine's BaseGameActivity: builds the Engine, shows a plain view where the GL surface
// would be, then runs the game's start steps at once, as AndEngine does once its surface exists.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {

	protected Engine mEngine;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		onSetContentView();
		onCreateResources(() -> onCreateScene(pScene -> {
			mEngine.setScene(pScene);
			// The populate callback does nothing; in AndEngine's activity it goes on to call
			// onGameCreated.
			onPopulateScene(pScene, () -> {
			});
		}));
	}

	protected void onSetContentView() {
		setContentView(new View(this));
	}

	public Engine getEngine() {
		return mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}
}
