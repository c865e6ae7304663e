package com.app.follow.message;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

/**
 * The moment lists and the request path each is loaded from (appended to the API host by
 * MyDynamicListRequest); the pages also tell the lists apart by these paths. The paths are hidden
 * strings, as the app's other request paths are.
 */
public enum DynamicConstant {
    HOT_DYNAMIC_URL,
    VIDEO_DYNAMIC_URL,
    FOLLOW_LIST_URL,
    PAY_DYNAMIC_URL,
    MY_DYNAMIC_URL,
    LEGION_DYNAMIC_URL,
    DYNAMIC_TOPIC_URL;

    private final String val;

    DynamicConstant() {
        this.val = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public String getVal() {
        return val;
    }
}
