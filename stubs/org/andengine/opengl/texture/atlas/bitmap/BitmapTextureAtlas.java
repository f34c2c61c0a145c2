// Stand-in for AndEngine's BitmapTextureAtlas: it only knows whether it is loaded.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

public class BitmapTextureAtlas {

	private boolean mLoadedToHardware;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
	}

	public boolean isLoadedToHardware() {
		return mLoadedToHardware;
	}

	public void load() {
		// True at once; in AndEngine it becomes true only after the GL thread uploads the texture.
		mLoadedToHardware = true;
	}

	public void unload() {
		mLoadedToHardware = false;
	}
}
