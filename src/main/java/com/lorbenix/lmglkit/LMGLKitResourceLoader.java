/*
 * Callback contract for checking asset paths and reading assets or SD card files as Bitmaps or raw
 * bytes.
 */
package com.lorbenix.lmglkit;

import android.graphics.Bitmap;

public interface LMGLKitResourceLoader {
    boolean isLMGLKitResourceExistFromAssets(final String path);

    Bitmap onLMGLKitResourceLoadBitmapFromAssets(final String path);

    Bitmap onLMGLKitResourceLoadBitmapFromSDCard(final String path);

    byte[] onLMGLKitResourceLoadFileDataFromAssets(final String path);
}
