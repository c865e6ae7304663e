/*
 * Callback for a room's raw audio buffers; the controller's implementation discards the data.
 */
package com.component.livecore.room;

public interface LMStreamAudioObserver {
    void onLMStreamRoomAudioObserverData(String roomId, byte[] audioBuffer, int len, int sampleRate, int channels);
}
