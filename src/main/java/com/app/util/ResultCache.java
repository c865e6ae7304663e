/*
 * Holds two static HashMap caches, created when the class loads and shared by every caller.
 */
package com.app.util;

import com.app.live.StringDecryptor;

import java.util.HashMap;

public final class ResultCache {
    public static final HashMap stringCache;
    public static final HashMap objectCache;

    static {
        StringDecryptor.decrypt("", "");
        stringCache = new HashMap();
        objectCache = new HashMap();
    }
}
