/*
 * Gates logging on the flag a_2.a. a(String) proceeds only when that flag is set and the message
 * is not empty. a(String, Exception) returns early only when there is no exception and either the
 * flag is off or the message is empty. A non-null exception therefore always gets past the check.
 */
package com.iab.omid.library.applovin.utils;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

public final class d_2 {
    public static void a(String str) {
        if (com.iab.omid.library.applovin.a_2.a) {
            if (!TextUtils.isEmpty(str)) {
                StringDecryptor.decrypt("", "");
            }
        }
    }

    public static void a(String str, Exception exc) {
        if ((!com.iab.omid.library.applovin.a_2.a || TextUtils.isEmpty(str)) && exc == null) {
            return;
        }
        StringDecryptor.decrypt("", "");
    }
}
