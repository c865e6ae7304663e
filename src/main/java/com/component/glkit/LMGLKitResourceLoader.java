/*
 * Supplies asset bytes, bitmaps and asset existence checks; LMGLKitHelper passes its static
 * loading methods on to it.
 */
package com.component.glkit;

import android.graphics.Bitmap;

public interface LMGLKitResourceLoader {
	byte[] onLMGLKitResourceLoadFileDataFromAssets(String name);
	Bitmap onLMGLKitResourceLoadBitmapFromSDCard(String name);
	Bitmap onLMGLKitResourceLoadBitmapFromAssets(String name);
	boolean isLMGLKitResourceExistFromAssets(String name);
}
