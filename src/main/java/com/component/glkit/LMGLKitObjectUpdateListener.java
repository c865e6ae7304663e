/*
 * Callback set through setObjectUpdateListener; it receives an object's position, anchor and
 * rotation.
 */
package com.component.glkit;

public interface LMGLKitObjectUpdateListener {
	void onLMGLKitObjectUpdate(String name, float x, float y, float anchorX, float anchorY, float rotate);
}
