package com.app.util.base;

import com.app.infoc.InfocDecoder;
import com.app.live.StringDecryptor;

/** Extras of the player intent: the list it was opened from and the source that opened it (bytes). */
public final class PlayerExtraKeys {
    public static final String KEY_FROM_LIST = InfocDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_SOURCE = InfocDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private PlayerExtraKeys() {
    }
}
