/*
 * Holds the read-write lock for the on-disk signature cache and builds the path of that cache file
 * under the app's files directory. It also offers a guard that throws when called on the main
 * thread, for work that must stay off it.
 */
package com.app.common.apisex;

import android.os.Looper;

import app.AppGlobals;
import app.codec.CryptoHelper;

import com.app.live.StringDecryptor;

import java.io.File;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SignatureCacheFile {
    public static final String prefixKey = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String cacheFileName = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Throws IllegalStateException only when the calling thread's looper is the main looper. A
     * thread with no looper passes.
     */
    public static void checkNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    public static String getCacheFilePath() {
        // Builds the path from the absolute path of a prefixKey subdirectory of getFilesDir, then
        // the platform separator, then cacheFileName.
        return android.support.v4.media.a_2.u(new File(AppGlobals.application.getFilesDir(), prefixKey).getAbsolutePath()).append(File.separator).append(cacheFileName).toString();
    }
}
