/*
 * Holds seven string keys, each computed once at class initialization by passing two
 * StringDecryptor results to StringDecoder.decode, and builds the share text for watching a live
 * stream from two of them. getShareWatchLiveText looks up RemoteConfig under keyA and keyD,
 * passing the localized share_info_from_watch_live string as the default value. Any exception from
 * the decoding surfaces as a class initialization failure on first use.
 */
package com.app.util;

import app.config.remote.RemoteConfig;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;

public final class ShareStringConstants {

    public static final String keyA = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("",
            ""));
    public static final String keyB = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("",
            ""));
    public static final String keyC = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("",
            ""));
    public static final String keyD = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("",
            ""));
    public static final String keyE = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("",
            ""));
    public static final String keyF = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("",
            ""));
    public static final String keyG = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("",
            ""));

    public static String getShareWatchLiveText() {
        String defaultValue = ResourceManager.getInstance().getString(R$string.share_info_from_watch_live);
        return RemoteConfig.getString(keyA, keyD, defaultValue);
    }

}
