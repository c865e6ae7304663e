/*
 * Writes string values to one private SharedPreferences file named by PREFS_NAME. The static prefs
 * handle is set only by the constructor, so an instance must be created before save is called;
 * otherwise save fails on a null handle.
 */
package com.zalrolin.web2app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.wep2app.KeyBuilder;
import com.zalrolin.web2app.Web2App;

public final class PrefsStore {

    public static final String PREFS_NAME =  KeyBuilder.build(com.app.live.StringDecryptor.decrypt(
            "",
            ""
    ),com.app.live.StringDecryptor.decrypt(
            "",
            ""
    ));

    static {
        // keys resolved once at class load; the results are not kept
        KeyBuilder.build(com.app.live.StringDecryptor.decrypt(
                "",
                ""
        ),com.app.live.StringDecryptor.decrypt(
                "",
                ""
        ));
        KeyBuilder.build(com.app.live.StringDecryptor.decrypt(
                "",
                ""
        ),com.app.live.StringDecryptor.decrypt(
                "",
                ""
        ));
        KeyBuilder.build(com.app.live.StringDecryptor.decrypt(
                "",
                ""
        ),com.app.live.StringDecryptor.decrypt(
                "",
                ""
        ));
    }

    /**
     * Shared by all instances. Each construction reassigns it to the same file.
     */
    public static SharedPreferences prefs;

    public PrefsStore() {
        prefs = Web2App.ContextHolder.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores null as "". commit writes synchronously on the calling thread, and its success flag
     * is ignored.
     */
    public static void save(String key, String value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value == null ? NONE : value);
        edit.commit();
    }

    private static final String NONE = "";
}
