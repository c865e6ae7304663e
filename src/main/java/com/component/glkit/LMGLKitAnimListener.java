/*
 * Callbacks given to LMGLKitObjectHelper.setObjectAnim that report animation state changes, errors
 * with a code and message, and progress with position and anchor.
 */
package com.component.glkit;

public interface LMGLKitAnimListener {
	void onAnimStateChanged(String objectName, String animName, float progress, int state);
	void onAnimError(String objectName, String animName, float progress, int code, String msg);
	void onAnimProgress(String objectName, String animName, float progress,
			float x, float y, float anchorX, float anchorY);
}
