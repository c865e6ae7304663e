/*
 * Callback interface with a single method that is told whether execution has finished.
 */
package com.component.glkit;

public interface LMGLKitHandler {
	void onLMGLKitHandlerExecute(boolean finish);
}
