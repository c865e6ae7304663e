/*
 * Wraps a multi-process MMKV store, named from the app package plus a decoded suffix, behind a
 * lazily created singleton, and holds the decoded key names that callers use with it. Static
 * initializers run in textual order. The keys set at their declarations are decoded first, then
 * the static block fills the remaining keys and creates the lock. getString and putString take
 * these keys and leave empty keys, and putString also null values, unread or unwritten.
 */
package com.torrovex.push.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.common.common.MediaUtils;
import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;

import com.app.apollo.KeyDecoder;

public final class PreferenceStore {

    /**
     * Decoded at class load, before the static block sets the keys that follow.
     */
    public static final String KEY_B = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_C = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_D;
    public static final String KEY_E;
    public static final String KEY_F;
    public static final String KEY_G;
    public static final String KEY_H;
    public static final String KEY_I;
    public static final String KEY_J;
    public static final String KEY_K;
    public static final String KEY_L;
    public static final String KEY_M;
    public static final String KEY_N;
    public static final String KEY_O;
    public static final String KEY_P;
    public static final String KEY_Q;
    public static final String KEY_R;
    public static final String KEY_S;
    public static final String KEY_T;
    /** The country stored when the token was registered, whether the token must be fetched again, and the extra value and number the token report sends. */
    public static final String KEY_COUNTRY = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String needFetchTokenKey = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_EXTRA_VALUE = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_EXTRA_NUMBER = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Created only by getInstance and never replaced once set.
     */
    public static PreferenceStore instance;
    /**
     * Assigned in the static block, so it exists before any getInstance call can run.
     */
    public static final Object lock;
    public MmkvPreferences preferences;

    public PreferenceStore() {
        preferences = null;
        preferences = MmkvPreferences.withIdMultiProcess(MediaUtils.getAppPackageName() + KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * The context is only checked for null and not otherwise used. Once the instance exists, later
     * calls return it even with a null context, and the first call with a null context returns
     * null.
     */
    public static PreferenceStore getInstance(Context context) {
        synchronized (lock) {
            if (instance == null && context != null) {
                instance = new PreferenceStore();
            }
        }
        return instance;
    }

    /**
     * A missing key reads as an empty string, while an empty or null key returns null without
     * touching the store.
     */
    public final String getString(String key) {
        if (!TextUtils.isEmpty(key)) {
            return this.preferences.mmkv.decodeString(key, "");
        }
        return null;
    }

    /**
     * Empty keys and null values are ignored, so a null can never be written. An empty string, by
     * contrast, is stored.
     */
    public final void putString(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            if (value != null) {
                // The write goes through the SharedPreferences.Editor interface of the MMKV store.
                SharedPreferences.Editor editor = this.preferences.mmkv.edit();
                editor.putString(key, value);
                editor.apply();
            }
        }
    }

    static {
        // These six decoded values are discarded; the KEY_D to KEY_T assignments that follow
        // depend on their position in this block.
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_D = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_E = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_F = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_G = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_H = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_I = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_J = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_K = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_L = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_M = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_N = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_O = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_P = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_Q = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_R = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_S = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_T = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Runs after every field declared with an initializer, so the singleton starts empty after
        // class load.
        instance = null;
        lock = new Object();
    }
}
