/*
 * Lets one object serve as three listeners: audio record samples, a network JSON response and a
 * boolean result. It forwards each call to a matching static method on LVRTCEngine, passing along
 * the engine it was built with.
 */
package com.lanvitor.rtc;

import com.lanvitor.rtc.callback.LVResultCallback1;
import com.lanvitor.rtc.internal.network.LVNetHelper;
import org.webrtc.voiceengine.WebRtcAudioRecord;

import java.nio.ByteBuffer;

import org.json.JSONObject;

public final class RtcEngineCallbacks implements LVResultCallback1, LVNetHelper.ResponseCallback,
        WebRtcAudioRecord.WebRtcAudioRecordCallback {
    public final LVRTCEngine engine;

    public RtcEngineCallbacks(LVRTCEngine engine) {
        this.engine = engine;
    }

    // interface WebRtcAudioRecordCallback
    @Override
    public int onAudioSampleCallack(ByteBuffer data, int size, int samples, int bytesPerSample) {
        // Whatever int the engine's handler returns goes back to the audio recorder unchanged.
        return LVRTCEngine.invokeAudioSampleCallback(engine, data, size, samples, bytesPerSample);
    }

    // interface LVNetHelper.ResponseCallback
    @Override
    public void onResponse(JSONObject responseMsg, Exception exception) {
        LVRTCEngine.invokeIpInfoResult(engine, responseMsg, exception);
    }

    // interface LVResultCallback1
    @Override
    public void onResult(Object result) {
        // The result must be a Boolean, or the cast throws ClassCastException before the engine is
        // reached.
        LVRTCEngine.invokeMixStreamResult(engine, (Boolean) result);
    }
}
