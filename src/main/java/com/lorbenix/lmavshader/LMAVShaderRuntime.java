/*
 * Wraps a native shader library: the static block loads it, and the native methods initialize, set
 * effect intensity, process a texture and release the context. A long field tracks that context,
 * and finalize refuses to finish while it is nonzero. A private helper resolves prefixed or
 * relative paths and decodes them into a Bitmap, returning null on empty or failed input.
 */
package com.lorbenix.lmavshader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.media.a_2;
import android.text.TextUtils;

import app.storage.StoragePaths;

import com.app.common.resource.AssetLoader;

public class LMAVShaderRuntime {
    public static final int LMAV_SHADER_EFFECT_SMOOTH = 1;
    public static final int LMAV_SHADER_EFFECT_WHITEN = 2;
    public static final int LMAV_SHADER_EFFECT_BIGEYE = 3;
    public static final int LMAV_SHADER_EFFECT_FACESHRINK = 4;

    /**
     * Nonzero means a native context is still treated as live; finalize then throws before
     * reaching release.
     */
    private long mNativeContext;

    // The native context must have been released before the object is finalized.
    @Override
    public void finalize() throws Throwable {
        if (0 != mNativeContext) {
            throw new RuntimeException("LMAVShaderRuntime->NOT_DEALLOC");
        }
        this.release();
        super.finalize();
    }

    public native int initialize();
    public native int updateComposerNodeIntensity(int effectType, float intensity);
    public native int processTexture(int textureId, int width, int height, int orientation, float[][] faceLmArray);
    public native void release();
    public native boolean invalid();
    public static native void setResourceRootPath(String path);

    static {
        // Runs once when the class is initialized, so the library is loaded before any native
        // method here can be called.
        System.loadLibrary("lmavshader");
    }

    private static Bitmap loadBitmap(String path) {
        if (TextUtils.isEmpty(path)){
            return null;
        }
        // A bare prefix such as exactly "cache:" yields null; otherwise the six-character prefix
        // is dropped and the rest is resolved under a StoragePaths directory.
        if (path.startsWith("cache:")) {
            if (path.length() > 6) {
                path = a_2.u(a_2.C(StoragePaths.getFilesDirPath(), "/")).append(path.substring(6)).toString();
            } else {
                return null;
            }
        }else if (path.startsWith("files:")) {
            if (path.length() > 6) {
                path = a_2.u(a_2.C(StoragePaths.getCacheDirPath(), "/")).append(path.substring(6)).toString();
            } else {
                return null;
            }
        }else if (path.startsWith("assets:")) {
            return AssetLoader.loadBitmap(path.substring(7));
        } else if (!path.startsWith("/")) {
            path = a_2.C(a_2.C(StoragePaths.getFilesDirPath(), "/"), path);
        }
        String resource = path;
        Bitmap bmp = null;
        if (!TextUtils.isEmpty(resource)) {
            try {
                bmp = BitmapFactory.decodeFile(resource);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bmp;
    }
}
