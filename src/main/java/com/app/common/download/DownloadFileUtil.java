/*
 * Path helpers for local downloads. ensureFile makes sure a file and its parent directories exist,
 * and joinPath rewrites a separator pattern in the base path to File.separator before passing both
 * parts to the a_2 helpers.
 */
package com.app.common.download;

import com.app.live.StringCodec;

import com.app.live.StringDecryptor;

import java.io.File;
import java.io.IOException;

/**
 * 下载文件与路径工具。
 */
public final class DownloadFileUtil {

    /**
     * Decrypts two strings and discards the results. Any exception is ignored.
     */
    public static void warmUp() {
        try {
            StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", ""));
            StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", ""));
        } catch (Exception ex) {
        }
    }

    /**
     * 确保文件及其所在目录存在。
     */
    public static File ensureFile(String filePath) {
        File targetFile = new File(filePath);
        File parentDir = targetFile.getParentFile();
        if (!parentDir.exists()) {
            // mkdirs creates every missing directory in the chain, not just the last one.
            parentDir.mkdirs();
        }
        try {
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return targetFile;
    }

    /**
     * 拼接本地下载路径，并统一其中的分隔符。
     */
    public static String joinPath(String basePath, String relativePath) {
        String normalizedPath = basePath;

        if (normalizedPath != null && normalizedPath.indexOf(StringDecryptor.decrypt(StringCodec.decode("", ""),
                StringCodec.decode("", ""))) != -1) {
            // replaceAll treats its first argument as a regular expression, not a literal.
            normalizedPath = normalizedPath.replaceAll(StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", "")), File.separator);
        }
        return android.support.v4.media.a_2.q(android.support.v4.media.a_2.u(relativePath),
                File.separator, normalizedPath);
    }
}
