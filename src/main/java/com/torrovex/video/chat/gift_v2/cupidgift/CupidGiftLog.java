/*
 * Sends debug messages for this feature through ModuleLog, all under one tag that is computed once
 * at class load.
 */
package com.torrovex.video.chat.gift_v2.cupidgift;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class CupidGiftLog {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public static void log(String msg) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, msg);
    }
}
