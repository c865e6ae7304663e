package com.obleno.recordlib.service.core;

import android.media.AudioRecord;

import com.obleno.recordlib.livesdk.LiveSDKApi;

import java.util.Arrays;

/**
 * Reads the captured playback audio (screen record mode) while the client captures it, and hands
 * each read to the live SDK's external audio input.
 */
final class PlaybackAudioReader implements Runnable {
    private final KsyRecordClient client;
    private final int bufferSize;

    PlaybackAudioReader(KsyRecordClient client, int bufferSize) {
        this.client = client;
        this.bufferSize = bufferSize;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[Math.max(bufferSize, 1024)];
        while (client.audioCapturing) {
            AudioRecord record = client.audioRecord;
            if (record == null) {
                break;
            }
            int read = record.read(buffer, 0, buffer.length);
            if (read < 0) {
                break;
            }
            LiveSDKApi sdk = client.liveSdk;
            if (read > 0 && sdk != null) {
                sdk.sendAudioBufferList(Arrays.copyOf(buffer, read), read);
            }
        }
    }
}
