/*
 * Builds a DualTracerImpl from a decoded name and writes into it, through the b helpers, the
 * message, the code, the contribution and an empty string. It then passes the tracer to
 * BeamDataUtils.invokeResolvedCallbackAndClose with -1. send is the shorthand that uses
 * contribution 0.
 */
package com.torrovex.video.chat.util;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class ChatNoticeSender {

    public static void send(int code, String msg) {

        sendWithExtra(code, 0, msg);

    }

    public static void sendWithExtra(int code, int contrib, String msg) {
        String url = StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        DualTracerImpl tracer = DualTracerImpl.createAll(url);
        com.vk.sdk.api.model.b.B("", "",
                StringDecryptor.decrypt(""),
                tracer, msg);
        String key = StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // The g helper takes the account manager, the tracer and a decoded key, and its result
        // fills the slot where the other calls pass a decrypted name.
        com.vk.sdk.api.model.b.n("", "",
                com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, key, "", ""),
                tracer, code);
        com.vk.sdk.api.model.b.n("", "",
                StringDecryptor.decrypt(""),
                tracer, contrib);
        String msgBox = "";
        com.vk.sdk.api.model.b.o("", "",
                StringDecryptor.decrypt(""),
                tracer, msgBox);
        BeamDataUtils.invokeResolvedCallbackAndClose("", "",
                StringDecryptor.decrypt(""), tracer, -1);
    }
}
