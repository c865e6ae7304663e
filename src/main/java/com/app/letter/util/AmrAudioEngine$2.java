/*
 * Recorder error listener: reports ERROR_RECORDER (-1) to the listener if one is set, then
 * releases the recorder, ignoring the what and extra codes.
 */
package com.app.letter.util;

import android.media.MediaRecorder;

class AmrAudioEngine$2 implements MediaRecorder.OnErrorListener {
    final AmrRecorder this$0;

    public AmrAudioEngine$2(AmrRecorder recorder) {
        this.this$0 = recorder;
    }

    @Override
    public void onError(MediaRecorder mediaRecorder, int what, int extra) {
        if(this.this$0.listener != null) {
            this.this$0.listener.onError(-1);
        }

        this.this$0.release();
    }
}
