/*
 * Builds a JSON object describing the device from three values: manufacturer and model text, the
 * Android API level as decimal text, and a fixed platform string. Each value is put through
 * c_2.a(json, key, value), which logs a failed put instead of throwing, so the object is returned
 * even when a put fails.
 */
package com.iab.omid.library.applovin.utils;

import android.os.Build;

import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class b {
    public static String b() {
        return StringDecryptor.decrypt("", "");
    }

    public static String a() {
        StringBuilder sb = new StringBuilder();
        a_2.A(sb, Build.MANUFACTURER, "", "");
        sb.append(Build.MODEL);
        return sb.toString();
    }

    public static String c() {
        // The integer API level is converted to its decimal string.
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static JSONObject d() {
        JSONObject json = new JSONObject();
        String model = a();
        c_2.a(json, StringDecryptor.decrypt("", ""), model);
        String osVersion = c();
        c_2.a(json, StringDecryptor.decrypt("", ""), osVersion);
        String platform = b();
        c_2.a(json, StringDecryptor.decrypt("", ""), platform);
        return json;
    }
}
