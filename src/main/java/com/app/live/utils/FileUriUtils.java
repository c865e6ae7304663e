package com.app.live.utils;

import android.net.Uri;

import androidx.core.content.FileProvider;

import app.AppGlobals;
import appflavor.AppFlavor;

import java.io.File;

public final class FileUriUtils {
    public static Uri fromFile(File path) {
        return FileProvider.getUriForFile(AppGlobals.application, AppFlavor.delegate.getFileProvider(), path);
    }

    public static Uri fromPath(String path) {
        return FileProvider.getUriForFile(AppGlobals.application, AppFlavor.delegate.getFileProvider(), new File(path));
    }
}
