/*
 * Mutable holder for one session's chat settings, which sendReport flattens into a DualTracerImpl
 * event and then partly resets. Callers fill the public fields and then call sendReport. The
 * report is skipped while sessionId is empty. Because sessionId is cleared after sending, a second
 * call does nothing until a new id is set.
 */
package com.torrovex.video.chat.activity;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class ChatState {
    public String sessionId;
    public boolean enabled;
    public boolean muted;
    public boolean micOn;
    public boolean cameraOn;
    public boolean screenShared;
    public boolean visible;
    public boolean locked;
    public String title;
    public String tagText;
    public int resultCode;
    public int level;
    public long timestamp;

    public final void sendReport() {
        // A null or empty sessionId means no report and no reset.
        if (TextUtils.isEmpty(this.sessionId)) {
            return;
        }
        DualTracerImpl
                tracer = com.vk.sdk.api.model.b.c("",
                "", StringDecryptor.decrypt("", ""));
        // Booleans are sent as 1 or 2, but not with one rule. enabled and visible send 1 when
        // true; muted, micOn, cameraOn and screenShared send 2 when true; locked sends 1 when
        // false. For example enabled=true and muted=true give 1 and 2.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.enabled ? 1 : 2);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.muted ? 2 : 1);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.micOn ? 2 : 1);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.cameraOn ? 2 : 1);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.screenShared ? 2 : 1);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.visible ? 1 : 2);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !this.locked ? 1 : 2);
        tracer.putString(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.title);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.tagText);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.resultCode);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.level);
        // The user id is read from AccountManager2 at send time rather than stored here.
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                AccountManager2.instance.getUserId());
        tracer.report();
        // Only resultCode and sessionId are reset; every other field keeps its value into the next
        // session.
        this.resultCode = 0;
        this.sessionId = "";
    }
}
