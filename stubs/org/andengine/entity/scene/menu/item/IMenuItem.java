// Stand-in for AndEngine's IMenuItem: the members the project calls.
package org.andengine.entity.scene.menu.item;

public interface IMenuItem {
	int getID();

	void setPosition(float pX, float pY);

	float getWidth();
}
