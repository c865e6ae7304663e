/*
 * Reads one int or string from a Gson JsonObject without letting a failure escape: an empty or
 * null key returns 0 or null up front, and a missing key, a null object, a JSON null or a value
 * that cannot be read as that type throws inside the try and also ends in 0 or null, so callers
 * cannot tell a stored 0 from a failure.
 */
package com.app.util;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.HashMap;

public final class JsonParseUtil {
    public static final int[] emptySizes = {};
    public static final int[] defaultSizes = {
            90,
            80,
    };

    public final HashMap index = new HashMap();
    public final HashMap cache = new HashMap();

    public static int getIntSafely(JsonObject jsonObject, String key) {

        if (TextUtils.isEmpty(key)) return 0;
        try {
            return jsonObject.get(key).getAsInt();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.getStackTrace();
        }
        return 0;
    }

    public static String getStringSafely(JsonObject jsonObject, String key) {

        if (TextUtils.isEmpty(key)) return null;
        try {
            return jsonObject.get(key).getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.getStackTrace();
        }
        return null;
    }
}
