/*
 * Touch callback set through setObjectTouchListener; it reports the action, the position and
 * whether the touch is inside.
 */
package com.component.glkit;

public interface LMGLKitObjectTouchListener {
	int onLMGLKitObjectTouchEvent(String name, int action, float x, float y, boolean inside);
}
