/*
 * Callback that receives a ByteBuffer of audio data along with five integer parameters.
 */
package com.obleno.recordlib.livesdk;

import java.nio.ByteBuffer;

public interface VoiceAudioDataCallback {
    void onChangeVoiceAudioData(ByteBuffer byteBuffer, int i, int i2, int i3, int i4, int i5);
}
