/*
 * Gathers the nine chat-call setting arguments into one DualTracerImpl record and commits it. Each
 * argument goes to the same tracer in parameter order, under a key built from StringDecryptor
 * output, and the tracer is committed once at the end.
 */
package com.app.live.utils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.vk.sdk.api.model.b;

public final class ChatCallSettingUtils {

    public static void submitSettings(int action, int source, int type, String label, String accountValue, int status, int position, int count, String extra) {
        DualTracerImpl tracer = b.c("", "", StringDecryptor.decrypt("", ""));
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, action);
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, source);
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, type);
        b.B("", "", StringDecryptor.decrypt("", ""), tracer, label);
        // The key for accountValue is not a fixed decrypted string. It comes from this decoded
        // lookup name, passed with AccountManager2.instance and the tracer to b.g.
        String lookupName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String accountKey = b.g(AccountManager2.instance, tracer, lookupName, "", "");
        b.B("", "", accountKey, tracer, accountValue);
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, status);
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, position);
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, count);
        String extraKey = StringDecryptor.decrypt("", "");
        // Unlike the other arguments, extra is written straight through tracer.putString under a
        // decoded key.
        tracer.putString(StringDecoder.decode(extraKey, StringDecryptor.decrypt("", "")), extra);
        // Called last, once all nine arguments have been handed to the tracer.
        tracer.commit();
    }
}
