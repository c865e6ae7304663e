/*
 * Binds a native scene-detection engine to Java: the class initializer loads seven native
 * libraries, and native methods set up a device, load a model, run detection on a Bitmap into a
 * result struct, and release model data.
 */
package com.lanlavik.library;

import android.graphics.Bitmap;

import com.app.live.StringDecryptor;

public class GYAISceneChain {
	/**
	 * Opaque handle that Java only stores through setNativePtr and returns through getNativePtr.
	 */
	private long nativePtr;

	static {
		try {
			System.loadLibrary(StringDecryptor.decrypt("", ""));
			System.loadLibrary(StringDecryptor.decrypt("", ""));
			System.loadLibrary(StringDecryptor.decrypt("", ""));
			System.loadLibrary(StringDecryptor.decrypt("", ""));
			System.loadLibrary(StringDecryptor.decrypt("", ""));
			System.loadLibrary(StringDecryptor.decrypt("", ""));
			System.loadLibrary(StringDecryptor.decrypt("", ""));
		} catch (Exception ex) {
			ex.printStackTrace();
		} catch (Error err) {
			err.printStackTrace();
		}
	}

	public native int setupWithModel(SDKModelConfig sdkModelConfig);

	/**
	 * The sceneId selects the scene, and the int result is a native status code.
	 */
	public native int forwardDetect(
			Bitmap originalBitmap,
			GYDetectCommonResultStruct gyDetectResultStruct,
			int sceneId);

	public native int initInstance(SDKDeviceConfig sdkDeviceConfig);

	public native int cleanupModelData();

	public void setNativePtr(long nativePtr) {
		this.nativePtr = nativePtr;
	}

	public long getNativePtr() {
		return this.nativePtr;
	}
}
