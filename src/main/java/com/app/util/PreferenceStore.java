/*
 * Process-wide holder for one key-value store opened by id, with a set of string keys computed
 * once when the class loads. Callers obtain the single lazily built instance through getInstance
 * and write strings through putString.
 */
package com.app.util;

import com.app.beam.data.BeamDataUtils;
import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;

import codec.TextDecoder;

public final class PreferenceStore {

    /**
     * Null until the first getInstance call; assigned only while the class lock is held.
     */
    public static PreferenceStore instance;
    public static final String keyFirst = TextDecoder.decode(BeamDataUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String keySecond = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyThird = TextDecoder.decode(BeamDataUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String keyFourth = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyFifth = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keySixth = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keySeventh = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyEighth = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyNinth = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTenth = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyEleventh = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Opened when an instance is built, so the one singleton holds the only handle this class
     * creates.
     */
    public final MmkvPreferences preferences = MmkvPreferences.withId(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

    public PreferenceStore() {
        // Each construction reads an int under one decoded key, defaulting to 0, and writes 1
        // under a decoded key.
        this.preferences.mmkv.decodeInt(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        this.preferences.mmkv.edit().putInt(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
    }

    /**
     * Both the method and the inner block lock the class object, so concurrent first callers still
     * create exactly one instance and all get it.
     */
    public static synchronized PreferenceStore getInstance() {
        PreferenceStore preferenceStore;
        synchronized (PreferenceStore.class) {
            if (instance == null) {
                instance = new PreferenceStore();
            }
            preferenceStore = instance;
        }
        return preferenceStore;
    }

    /**
     * Writes str2 under key str through the store's editor.
     */
    public final void putString(String str, String str2) {
        this.preferences.mmkv.edit().putString(str, str2);
    }
}
