// Stand-in for AndEngine's Entity (anchor-centre): a tree with position, size, scale, visibility and
// colour, updates and touch hits; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class Entity {

	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private Entity mParent;
	private float mX;
	private float mY;
	private final float mWidth;
	private final float mHeight;
	private float mScale = 1;
	private boolean mVisible = true;
	private boolean mDisposed;
	private float mRed = 1;

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	/** Only red is kept: no colour is drawn, and the tiles tell locked from open by it. */
	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
	}

	public float getRed() {
		return mRed;
	}

	public void setAlpha(float pAlpha) {
	}

	public Entity getParent() {
		return mParent;
	}

	public boolean hasParent() {
		return mParent != null;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void attachChild(Entity pEntity) {
		// There is no parent check, so a child that already has a parent is added again and stays
		// in the old parent's list; AndEngine throws IllegalStateException here.
		mChildren.add(pEntity);
		pEntity.mParent = this;
	}

	public boolean detachChild(Entity pEntity) {
		// The parent link is cleared even when pEntity is not a child; AndEngine clears it only
		// when the child is removed.
		pEntity.mParent = null;
		return mChildren.remove(pEntity);
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public boolean isDisposed() {
		return mDisposed;
	}

	public void dispose() {
		mDisposed = true;
	}

	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Never called: nothing is drawn. */
	protected void preDraw(GLState pGLState, Camera pCamera) {
	}

	/** Local points run from the lower-left corner (0, 0) to (width, height); scale acts around the centre. */
	public float[] getSceneCenterCoordinates() {
		float[] center = { mX, mY };
		for (Entity parent = mParent; parent != null; parent = parent.mParent) {
			center[0] = parent.mX + (center[0] - parent.mWidth / 2) * parent.mScale;
			center[1] = parent.mY + (center[1] - parent.mHeight / 2) * parent.mScale;
		}
		return center;
	}

	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
		float[] parent = mParent == null ? new float[] { pX, pY } : mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
		// Each call returns a new array; AndEngine's Entity returns one shared array that the next
		// call overwrites.
		return new float[] { (parent[0] - mX) / mScale + mWidth / 2, (parent[1] - mY) / mScale + mHeight / 2 };
	}

	public boolean contains(float pX, float pY) {
		float[] local = convertSceneCoordinatesToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
