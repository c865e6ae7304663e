package com.torrovex.video.chat.keyblock;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class KeyBlockKeys {
    public static final String KEY_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    // The bundle key under which the host room hands the key block page the room's live id (KeyBlockDialog.onRestore reads it).
    public static final String ARG_LIVE_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public String text;
    public String liveId;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
