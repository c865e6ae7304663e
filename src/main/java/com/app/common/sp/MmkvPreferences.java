/*
 * Wraps one MMKV key-value store per instance and offers static factories for the default store, a
 * store picked by id, and a multi-process store picked by id. initialize must run before any
 * factory, because MMKV has to be initialized before a store can be opened. initialize also sets
 * the library log level and registers a log handler. The put methods write straight through to the
 * wrapped instance with MMKV.encode.
 */
package com.app.common.sp;

import android.content.Context;

import com.app.live.StringCodec;
import com.app.live.StringDecryptor;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

/**
 * Thin wrapper around an {@link MMKV} instance.
 */
public final class MmkvPreferences {
    public static final String TAG;

    public final MMKV mmkv;

    static {
        StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        TAG = MmkvPreferences.class.getSimpleName();
    }

    public MmkvPreferences(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    /**
     * Opens the store named id in MMKV's default single-process mode.
     */
    public static MmkvPreferences withId(String id) {
        MMKV mmkvInstance = MMKV.mmkvWithID(id);
        return new MmkvPreferences(mmkvInstance);
    }

    /* MMKV must already be initialized */
    public static MmkvPreferences getDefault() {
        MMKV mmkvInstance = MMKV.defaultMMKV();
        return new MmkvPreferences(mmkvInstance);
    }

    /** The default store, or the store of that id (the names callers use for getDefault/withId). */
    public static MmkvPreferences getInstance() {
        return getDefault();
    }

    public static MmkvPreferences getInstance(String id) {
        return withId(id);
    }

    /**
     * Returns a wrapper over the same default instance that getDefault uses.
     */
    public static MmkvPreferences getDefaultProcess() {
        MMKV mmkvInstance = MMKV.defaultMMKV();
        return new MmkvPreferences(mmkvInstance);
    }

    /**
     * MULTI_PROCESS_MODE lets other processes of the app open the same id and see its writes.
     */
    public static MmkvPreferences withIdMultiProcess(String id) {
        MMKV mmkvInstance = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE);
        return new MmkvPreferences(mmkvInstance);
    }

    /**
     * synchronized so two callers cannot run MMKV setup at the same time. The log level and
     * handler are set after MMKV.initialize, which starts the library.
     */
    public static synchronized void initialize(Context context) {
        MMKV.initialize(context);
        StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        MMKV.setLogLevel(MMKVLogLevel.LevelWarning);
        MMKV.registerHandler(new storage.MMKVLogger());
    }

    public final void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public final void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }
}
