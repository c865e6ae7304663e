/*
 * Calls the string decoder on two decrypted values and discards the returned text.
 */
package com.torrovex.video.chat.util;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class VcallNoticeSender {
    public static void send() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
