/*
 * When a network probe finishes, this callback writes one debug log line and sends one
 * sensors-only tracer event. Both carry the video id, video type, SDK type, error code and message
 * captured at construction, followed by the probe's outcome and delay. The log text and the event
 * are built from the same locals, so they always show the same numbers.
 */
package com.app.live.activity.fragment;

import app.crypto6.StringFogDecryptor;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.util.NetSpeedProbe$INetSpeedCallback;
import com.app.util.base.DualTracerImpl;
import com.ralviria.recordlib.service.util.ModuleLog;

/**
 * The five final fields are fixed at construction and read only in onFinishProbe, after the probe
 * reports back.
 */
class LiveResultStat$2 implements NetSpeedProbe$INetSpeedCallback {
    final String vid;
    final int videoType;
    final int sdkType;
    final int errorCode;
    final String errorMsg;

    public LiveResultStat$2(String vid, int videoType, int sdkType, int errorCode, String errorMsg) {
        this.vid = vid;
        this.videoType = videoType;
        this.sdkType = sdkType;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public void onFinishProbe(boolean isSuccess, long delay) {
        // Log the probe result first, then report the same values.
        String tag = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Each value is appended after a label that appendConfigText adds to the builder, giving
        // one label-and-value line for the log.
        StringBuilder sb = new StringBuilder();
        LiveStringUtils.appendConfigText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(vid);
        LiveStringUtils.appendConfigText("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(videoType);
        LiveStringUtils.appendConfigText("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(sdkType);
        LiveStringUtils.appendConfigText("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(errorCode);
        LiveStringUtils.appendConfigText("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(errorMsg);
        LiveStringUtils.appendConfigText("", "",
                StringDecryptor.decrypt("", ""), sb);
        // The outcome is coded as 1 for success and 2 for failure, not as 1 and 0; the event at
        // the end uses the same coding.
        sb.append(isSuccess ? 1 : 2);
        LiveStringUtils.appendConfigText("", "",
                StringDecryptor.decrypt("", ""), sb);
        // The cast keeps only the low 32 bits of the delay, so a value above Integer.MAX_VALUE
        // would wrap around. Using delayInt for both the log and the event keeps those two outputs
        // equal even then.
        int delayInt = (int) delay;
        sb.append(delayInt);
        ModuleLog.debug(tag, sb.toString());
        // The event holds the same seven values as the log line, in the same order, and goes out
        // only after all of them are added.
        DualTracerImpl builder = DualTracerImpl.createSensorsOnly(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.addText(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vid);
        builder.addInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoType);
        builder.addInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sdkType);
        builder.addInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), errorCode);
        builder.addText(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), errorMsg);
        builder.addInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isSuccess ? 1 : 2);
        builder.addInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), delayInt);
        builder.send();
    }
}
