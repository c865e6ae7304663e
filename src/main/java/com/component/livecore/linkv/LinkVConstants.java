package com.component.livecore.linkv;

import com.app.live.StringDecryptor;

public final class LinkVConstants {
    public static final String DEFAULT_TAG;
    public static final String LOG_TAG;
    // The country code the RTC engine is given once it is authorised (LMLiveSDK$1).
    public final String isoCountryCode = StringDecryptor.decrypt("", "");

    static {
        DEFAULT_TAG = StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        LOG_TAG = StringDecryptor.decrypt("", "");
    }
}
