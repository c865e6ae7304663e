/*
 * Sends one tracked event. reportEvent builds a sensors-only tracer tagged with TAG and hands it
 * scene, code and message through helper calls. It passes result last, to
 * BeamDataUtils.addIntAndReport.
 */
package com.torrovex.video.chat.util;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

public final class EventReporter {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static void reportEvent(int code, int result, String scene, String message) {
        // All four values go to the same tracer instance, which is created here for this call
        // only.
        DualTracerImpl createSensorsOnly = DualTracerImpl.createSensorsOnly(TAG);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, scene);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, code);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, message);
        BeamDataUtils.addIntAndReport("", "", StringDecryptor.decrypt("", ""), createSensorsOnly, result);
    }
}
