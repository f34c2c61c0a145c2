// Stand-in for AndEngine's ScaleMenuItemDecorator: holds the item at its centre; the scales only
// change drawing.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem {

	private final IMenuItem mMenuItem;

	public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
		super(0, 0, pMenuItem.getWidth(), ((Entity) pMenuItem).getHeight());
		mMenuItem = pMenuItem;
		pMenuItem.setPosition(getWidth() / 2, getHeight() / 2);
		// Positions set on the decorator move it and not the item; AndEngine's decorator passes
		// them on to the item.
		attachChild((Entity) pMenuItem);
	}

	@Override
	public int getID() {
		return mMenuItem.getID();
	}
}
