/*
 * Recorder info listener bound to an AmrRecorder: when the maximum duration is reached it stops
 * the recorder, reports completion, then releases it; all other info codes are ignored.
 */
package com.app.letter.util;

import android.media.MediaRecorder;

class AmrAudioEngine$1 implements MediaRecorder.OnInfoListener {
    final AmrRecorder this$0;

    public AmrAudioEngine$1(AmrRecorder recorder) {
        this.this$0 = recorder;
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        // 800: maximum recording duration reached
        if(what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            try {
                // stop() can throw if the recorder is in a bad state; catching it lets the
                // listener call and release still run.
                mediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(this.this$0.listener != null) {
                // Reports a fixed 60000 ms rather than a measured length.
                this.this$0.listener.onRecordCompletion(60000L);
            }

            // Release runs whether or not a listener is set.
            this.this$0.release();
        }

    }
}
