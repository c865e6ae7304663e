/*
 * Builds and commits one statistics event for a bottom-entry action. It creates a tracer, then
 * writes an account-derived value, the app type, the target button, the action and the dialog
 * stage into it under keys obtained from StringDecryptor and StringDecoder.
 */
package com.torrovex.video.chat.manager.entry;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class EntryStatReporter {

    public static void report(int targetButton, int action, String appType, String dialogStage) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
            StringDecryptor.decrypt("", ""));
        String decodedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

        com.vk.sdk.api.model.b.n("", "",
            com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, decodedKey, "", ""), tracer, 1);
        com.vk.sdk.api.model.b.B("", "",
            StringDecryptor.decrypt("", ""), tracer, appType);
        com.vk.sdk.api.model.b.n("", "",
            StringDecryptor.decrypt("", ""), tracer, targetButton);
        com.vk.sdk.api.model.b.n("", "",
            StringDecryptor.decrypt("", ""), tracer, action);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")), dialogStage);
        // Commit is the final step, so every field has to be written before it.
        tracer.commit();
    }
}
