/*
 * When a network probe finishes, this callback builds a sensors-only tracer event from the source,
 * video id and DNS flag captured at construction plus the probe's success flag and delay, then
 * sends it.
 */
package com.app.live.activity.fragment;

import app.crypto6.StringFogDecryptor;
import com.app.live.StringDecryptor;
import com.app.util.NetSpeedProbe$INetSpeedCallback;
import com.app.util.base.DualTracerImpl;

/**
 * Holds, as final fields, the three values known before the probe ran, so they can be reported
 * with its later result.
 */
class LiveResultStat$1 implements NetSpeedProbe$INetSpeedCallback {
    final int source;
    final String vid;
    final int parseDnsOk;

    public LiveResultStat$1(int source, String vid, int parseDnsOk) {
        this.source = source;
        this.vid = vid;
        this.parseDnsOk = parseDnsOk;
    }

    @Override
    public void onFinishProbe(boolean isSuccess, long delay) {
        DualTracerImpl builder = DualTracerImpl.createSensorsOnly(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.addInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
        // The success flag chooses which of two string values goes into this field, so the event
        // records the outcome as text, not as a number.
        builder.addString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecryptor.decryptPair(isSuccess ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.addLong(delay, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.addString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        builder.addText(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vid);
        builder.addInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), parseDnsOk);
        // Nothing is sent until every field has been added.
        builder.send();
    }
}
