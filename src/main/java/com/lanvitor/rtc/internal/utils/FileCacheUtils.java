package com.lanvitor.rtc.internal.utils;

import android.content.Context;

import java.io.File;

/**
 * The engine's folders under the app's files: its working folder, downloaded audio cache, captured
 * logs and its config file.
 */
public final class FileCacheUtils {
    public static final String ROOT_DIR = "lvrtc";
    public static final String DEFAULT_DIR = "default";
    public static final String cacheDirName = "cache";
    public static final String LOG_DIR = "log";
    public static final String CONFIG_FILE = "config.json";

    private FileCacheUtils() {
    }

    private static File root(Context context) {
        if (context == null) {
            return null;
        }
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, ROOT_DIR);
    }

    /** The named folder under the engine's root, created when missing; null when it can't be. */
    public static File getCacheDir(Context context, String name) {
        File root = root(context);
        if (root == null) {
            return null;
        }
        File dir = new File(root, name);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /** The folder that captured logs are collected in before upload. */
    public static File getCapturePath(Context context, String name) {
        return getCacheDir(context, name);
    }

    /** A file in the engine's root folder (the folder is created, the file is not). */
    public static File getCacheFile(Context context, String fileName) {
        File root = root(context);
        if (root == null || (!root.exists() && !root.mkdirs())) {
            return null;
        }
        return new File(root, fileName);
    }

    /** Deletes the downloaded files of the cache folder. */
    public static void clear(Context context) {
        File root = root(context);
        if (root != null) {
            deleteContents(new File(root, cacheDirName));
        }
    }

    /** Deletes everything under the engine's root folder. */
    public static void removeAllFiles(Context context) {
        deleteContents(root(context));
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
