/*
 * Turns a File or a path string into a content Uri through FileProvider, using the application
 * context and the authority from AppGlobals.commonInfo.
 */
package com.app.live.utils;

import android.net.Uri;

import androidx.core.content.FileProvider;

import app.AppGlobals;

import java.io.File;

public final class FileUriUtils {
    public static Uri fromFile(File path) {
        return FileProvider.getUriForFile(AppGlobals.application, AppGlobals.commonInfo.getFileProvider(), path);
    }

    public static Uri fromPath(String path) {
        return FileProvider.getUriForFile(AppGlobals.application, AppGlobals.commonInfo.getFileProvider(), new File(path));
    }
}
