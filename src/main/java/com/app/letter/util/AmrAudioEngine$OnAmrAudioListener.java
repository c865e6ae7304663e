/*
 * Callbacks for AmrRecorder events; error code -1 is sent by the recorder error path and -2 by the
 * player error path.
 */
package com.app.letter.util;

public interface AmrAudioEngine$OnAmrAudioListener {
    int ERROR_PLAYER = -2;
    int ERROR_RECORDER = -1;

    void onError(int errorCode);

    void onPlayCompletion();

    void onRecordCompletion(long duration);
}
