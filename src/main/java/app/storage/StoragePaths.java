/*
 * Resolves and caches the app's files and cache directory paths from the static application, which
 * must be set before use. Each getter prefers the external app-specific directory when external
 * storage is mounted or not removable, otherwise the internal one. Until a path is found, or while
 * application is null, the getter returns null and retries on the next call.
 */
package app.storage;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import com.lorbenix.mnn.StatusBarTinter;

/**
 * StoragePaths 负责为后续的文件操作提供路径。
 */
public final class StoragePaths {
    public static Application application;
    public static String filesDirPath;
    public static String cacheDirPath;
    public static StatusBarTinter mnnConfig;

    /**
     * 返回通用文件的存放目录，通常在 ./files 下。
     */
    public static String getFilesDirPath() {
        // An empty string counts as unset, so it is resolved again.
        if (TextUtils.isEmpty(filesDirPath) && application != null) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    || !Environment.isExternalStorageRemovable()) {
                if (application.getExternalFilesDir(null) != null) {
                    filesDirPath = application.getExternalFilesDir(null).getPath();
                }
            } else {
                if (application.getFilesDir() != null) {
                    filesDirPath = application.getFilesDir().getPath();
                }
            }
        }
        return filesDirPath;
    }

    /**
     * 返回通用文件的缓存目录，通常在 ./cache 下。
     */
    public static String getCacheDirPath() {
        if (TextUtils.isEmpty(cacheDirPath) && application != null) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    || !Environment.isExternalStorageRemovable()) {
                // getExternalCacheDir can return null, in which case nothing is cached and null is
                // returned.
                if (application.getExternalCacheDir() != null) {
                    cacheDirPath = application.getExternalCacheDir().getPath();
                }
            } else {
                if (application.getFilesDir() != null) {
                    cacheDirPath = application.getCacheDir().getPath();
                }
            }
        }
        return cacheDirPath;
    }
}
