/*
 * Builds one tracer record carrying the gift id and a type code, then sends it.
 */
package com.app.game.newluckyturnplate;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

public final class GiftRequestSender {
    public static void sendGift(int giftId, boolean typeFlag) {
        DualTracerImpl backup = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), backup, giftId);
        // typeFlag maps to code 2 when true and 1 when false.
        backup.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), typeFlag ? 2 : 1);
        backup.send();
    }
}
