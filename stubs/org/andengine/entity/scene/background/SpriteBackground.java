// Stand-in for AndEngine's SpriteBackground: nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground extends Background {

	public SpriteBackground(Sprite pSprite) {
		super(null);
	}
}
