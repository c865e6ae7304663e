/*
 * File helpers: one copies an in-memory stream into a file, replacing any existing file. Two
 * others build absolute paths inside an app-private directory obtained through Context.getDir.
 */
package com.app.cms_cloud_config.util;

import android.content.Context;

import com.app.live.StringDecryptor;

import crypto.StringCipher;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtil2 {
    /**
     * Set to 0 in the static initializer.
     */
    public static final int DEFAULT_MODE;

    /**
     * Deletes any existing file, then copies in 4096-byte chunks and returns true at end of
     * stream. An IOException from opening, writing or closing is logged and gives false.
     */
    public static boolean writeStreamToFile(ByteArrayInputStream inputStream, File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read >= 0) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        // This return still runs the finally block (flush, fsync, close) before
                        // true reaches the caller.
                        return true;
                    }
                }
            } finally {
                fileOutputStream.flush();
                try {
                    // A failed fsync is ignored. A failed close is thrown to the outer catch and
                    // turns the result into false.
                    fileOutputStream.getFD().sync();
                } catch (IOException e2) {
                }
                fileOutputStream.close();
            }
        } catch (IOException e) {
            CloudLogger.log(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
            return false;
        }
    }

    /**
     * Builds the directory path, a separator, str and a fixed suffix. Mode 0 is
     * Context.MODE_PRIVATE, and getDir creates the directory if it is missing. Returns null for a
     * null context and "" on any exception; ConfigPullTask treats both as no path.
     */
    public static String getCacheFilePath(Context context, String str) {
        try {
            if (context != null) {
                return context.getApplicationContext().getDir(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0).getAbsolutePath() + File.separator + str + StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            return null;
        } catch (Exception e) {
            return "";
        }
    }

    static {
        DEFAULT_MODE = 0;
        StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Built the same way as getCacheFilePath, with its own directory and suffix strings, and the
     * same null and "" results.
     */
    public static String getCacheDirPath(Context context, String str) {
        try {
            if (context != null) {
                return context.getApplicationContext().getDir(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0).getAbsolutePath() + File.separator + str + StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            return null;
        } catch (Exception e) {
            return "";
        }
    }
}
