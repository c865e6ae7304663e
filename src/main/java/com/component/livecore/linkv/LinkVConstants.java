package com.component.livecore.linkv;

import com.app.live.StringDecryptor;

public final class LinkVConstants {
    public static final String DEFAULT_TAG;
    public static final String LOG_TAG;
    public final String logPrefix = StringDecryptor.decrypt("", "");

    static {
        DEFAULT_TAG = StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        LOG_TAG = StringDecryptor.decrypt("", "");
    }
}
