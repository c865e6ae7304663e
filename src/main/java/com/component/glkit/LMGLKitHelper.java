/*
 * Static utilities that find the app's cache and files directories from the application context
 * and cache each path once found. They also pass asset and bitmap loading to the single
 * LMGLKitResourceLoader installed with setResourceLoader. The loader-backed methods use that
 * loader without a null check, so setResourceLoader must run before any of them.
 */
package com.component.glkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 辅助类
 */
public final class LMGLKitHelper {
	 
	/**
	 * Shared by every loading method below; it stays null until setResourceLoader is called, and a
	 * later call replaces it.
	 */
	private static LMGLKitResourceLoader mResourceLoader = null;

	/** 应用缓存目录 */
	private static String mAppCachePath = null;
	public static String getAppCachePath() {
		// Only a non-empty path is cached, so a null from a missing context or directory is
		// retried on the next call.
		if ( !TextUtils.isEmpty(mAppCachePath) ) {
			return mAppCachePath;
		}
		Context context = LMGLKitRuntime.getApplication();
		if ( null == context ) {
			return null;
		}

		// The external cache is used when storage is mounted or is built in; if that gives no
		// directory, the internal cache directory below is the fallback.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
				!Environment.isExternalStorageRemovable()) {
			File dir = context.getExternalCacheDir();
			if ( null != dir ) {
				mAppCachePath = dir.getPath();
			}
		}
		if ( TextUtils.isEmpty(mAppCachePath) ) {
			File dir = context.getCacheDir();
			if ( null != dir ) {
				mAppCachePath = dir.getPath();
			}
		}

		return mAppCachePath;
	}

	/** 应用内部磁盘目录 */
	private static String mAppFilesPath = null;
	public static String getAppFilesPath() {
		if ( !TextUtils.isEmpty(mAppFilesPath) ) {
			return mAppFilesPath;
		}
		Context context = LMGLKitRuntime.getApplication();
		if ( null == context ) {
			return null;
		}

		// Same choice as getAppCachePath: the external files directory first, then the internal
		// files directory as fallback.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
				!Environment.isExternalStorageRemovable()) {
			File dir = context.getExternalFilesDir(null);
			if ( null != dir ) {
				mAppFilesPath = dir.getPath();
			}
		}
		if ( TextUtils.isEmpty(mAppFilesPath) ) {
			File dir = context.getFilesDir();
			if ( null != dir ) {
				mAppFilesPath = dir.getPath();
			}
		}

		return mAppFilesPath;
	}

	/**
	 * 配置自定义资源加载器
	 * @param loader 实现回调函数的Loader
	 */
	public static void setResourceLoader(LMGLKitResourceLoader loader) {
		mResourceLoader = loader;
	}

	/**
	 * 加载assets资源数据
	 * 需实现LMGLKitResourceLoader
	 * @param fileName 文件名
	 * @return 文件数据
	 */
	public static byte[] loadFileDataFromAssets(String fileName) {
		return mResourceLoader.onLMGLKitResourceLoadFileDataFromAssets(fileName);
	}

	/**
	 * 加载位图
	 * 需实现LMGLKitResourceLoader
	 * @param fileName 文件路径
	 * @return 位图
	 */
	public static Bitmap loadBitmapFromPath(String fileName) {
		return mResourceLoader.onLMGLKitResourceLoadBitmapFromSDCard(fileName);
	}

	/**
	 * 加载位图
	 * 需实现LMGLKitResourceLoader
	 * @param fileName 文件名
	 * @return 位图
	 */
	public static Bitmap loadBitmapFromAssets(String fileName) {
		return mResourceLoader.onLMGLKitResourceLoadBitmapFromAssets(fileName);
	}

	/**
	 * 检测assets资源文件是否存在
	 * @param fileName 文件名称
	 * @return -1 参数错误 0 不存在 1存在
	 */
	public static int isAssetsFileExist(String fileName) {
		// A null or empty name returns -1 before the loader is consulted.
		if ( TextUtils.isEmpty(fileName) ) {
			return -1;
		}
		if ( mResourceLoader.isLMGLKitResourceExistFromAssets(fileName) ) {
			return 1;
		}
		return 0;
	}

	/**
	 * 检测assets资源目录是否存在
	 * @param path 文件夹名称
	 * @return 总是返回1
	 */
	public static int isAssetsPathExist(String path) {
		return 1;
	}
}
