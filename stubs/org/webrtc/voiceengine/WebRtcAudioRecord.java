// Stand-in for WebRTC's WebRtcAudioRecord (no native audio engine here): keeps the sample callback and the
// buffer that recorded 10 ms blocks would be handed in.
package org.webrtc.voiceengine;

import java.nio.ByteBuffer;

public class WebRtcAudioRecord {
    /** 10 ms of 48 kHz stereo 16-bit audio. */
    private static final int BUFFER_SIZE = 48000 / 100 * 2 * 2;

    public interface WebRtcAudioRecordCallback {
        int onAudioSampleCallack(ByteBuffer data, int size, int samples, int bytesPerSample);
    }

    private static WebRtcAudioRecordCallback audioSampleCallback;
    private static ByteBuffer sampleBuffer;

    public static synchronized ByteBuffer setAudioSampleCallback(boolean enable, WebRtcAudioRecordCallback callback) {
        if (enable) {
            audioSampleCallback = callback;
            if (sampleBuffer == null) {
                sampleBuffer = ByteBuffer.allocateDirect(BUFFER_SIZE);
            }
        } else {
            audioSampleCallback = null;
            sampleBuffer = null;
        }
        return sampleBuffer;
    }
}
