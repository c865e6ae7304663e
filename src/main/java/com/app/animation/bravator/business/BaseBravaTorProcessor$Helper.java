/*
 * Finds where a download's files live on disk and loads a GiftConfigParser from one of them.
 * getFileDir asks DownloadUtil for the url's file directory, creating it if needed. The three path
 * helpers each append a fixed decrypted file name to that directory. createVVMatrixConfig then
 * takes such a path and returns a parser only when loading succeeds and yields names.
 */
package com.app.animation.bravator.business;

import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.util.Pair;

import app.crypto.StringFogHelper;

import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;

import gift.config.GiftConfigParser;

public class BaseBravaTorProcessor$Helper {
    /**
     * @param dirPath        带目录的path
     */
    public static GiftConfigParser createVVMatrixConfig(String dirPath) {
        // A null or empty path returns null before any parser is built.
        if (TextUtils.isEmpty(dirPath)) {
            return null;
        }
        GiftConfigParser vvMatrixConfig = new GiftConfigParser();
        final String filePathName = dirPath;
        final int success = 0;
        // All three checks must pass: loadFromFile returns 0, names is non-null, and names has at
        // least one entry. A load that succeeds with an empty names list still gives null.
        if (vvMatrixConfig.loadFromFile(filePathName) == success && vvMatrixConfig.names != null && vvMatrixConfig.names.size() > 0) {
            return vvMatrixConfig;
        } else {
            return null;
        }
    }

    public static String getFileDir(String url) {
        return DownloadUtil.getInstance().getOrCreatePath(url, DownloadUtil.TYPE_FILE, "");
    }

    /**
     * @param url 需要拿到文件路径的下载链接
     * @return File name for vvMatrixConfig.
     */
    public static String getVVMatrixConfig(String url) {
        return getFileDir(url) + StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * @param url 需要拿到文件路径的下载链接
     * @return File name for the video config.
     */
    public static String getVideoConfig(String url) {
        return getFileDir(url) + StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * @param url 需要拿到文件路径的下载链接
     * @return Two file paths inside the download directory of the url.
     */
    public static Pair<String, String> getVideoFile(String url) {
        // The directory is looked up once, so both paths share it and getOrCreatePath runs a
        // single time.
        final String baseVideoName = getFileDir(url);
        String firstPath = a_2.u(baseVideoName).append(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
        String secondPath = a_2.u(baseVideoName).append(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
        return Pair.create(firstPath, secondPath);
    }
}
