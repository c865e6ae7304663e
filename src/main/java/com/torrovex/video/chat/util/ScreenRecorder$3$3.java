/*
 * Runnable that links the outer recorder's media projection to the encoder input surface by
 * creating a virtual display, then starts video draining. It reads its size, density and surface
 * from values captured by ScreenRecorder$3. Before the display is created, it checks that the
 * projection exists and that the surface is usable. Each failure, whether from a check, a null
 * display or any thrown Exception, runs the same teardown (stop audio, release capture, finish the
 * muxer with true, then onRecordFailed) and ends the run. Only the success path posts
 * drainVideoTask.
 */
package com.torrovex.video.chat.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class ScreenRecorder$3$3 implements Runnable {
    final /* synthetic */ ScreenRecorder$3 this$1;

    public ScreenRecorder$3$3(ScreenRecorder$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        try {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int width = this.this$1.val$width;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int height = this.this$1.val$height;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int density = this.this$1.val$density;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Without a projection there is nothing to create a display from, so recording is
            // abandoned before any display exists.
            if (this.this$1.this$0.mediaProjection == null) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                this.this$1.this$0.stopAudioRecording();
                this.this$1.this$0.releaseCapture();
                this.this$1.this$0.finishMuxer(true);
                this.this$1.this$0.recordCallback.onRecordFailed();
                return;
            }
            // isValid is checked as well as null because a released Surface object can still be
            // non-null but can no longer receive frames.
            if (this.this$1.val$inputSurface == null || !this.this$1.val$inputSurface.isValid()) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                this.this$1.this$0.stopAudioRecording();
                this.this$1.this$0.releaseCapture();
                this.this$1.this$0.finishMuxer(true);
                this.this$1.this$0.recordCallback.onRecordFailed();
                return;
            }
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Mirrors the screen into the captured input surface at the captured width, height and
            // density, with flags 0 for no extra display options. The null handler makes the
            // ScreenRecorder$3$3$1 callbacks run on the looper of the thread calling
            // createVirtualDisplay. The result goes into the shared virtualDisplay field of the
            // outer recorder.
            this.this$1.this$0.virtualDisplay = this.this$1.this$0.mediaProjection.createVirtualDisplay(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.this$1.val$width, this.this$1.val$height, this.this$1.val$density, 0, this.this$1.val$inputSurface, new ScreenRecorder$3$3$1(this), null);
            if (this.this$1.this$0.virtualDisplay != null) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                this.this$1.this$0.virtualDisplay.getDisplay().getDisplayId();
                // The drain is posted only once the display exists, so drainVideoTask first runs
                // with a frame source attached to the encoder's surface.
                this.this$1.this$0.videoHandler.post(this.this$1.this$0.drainVideoTask);
                return;
            }
            // Reached only when createVirtualDisplay returned null; this path uses the same
            // teardown as the checks above.
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            this.this$1.this$0.stopAudioRecording();
            this.this$1.this$0.releaseCapture();
            this.this$1.this$0.finishMuxer(true);
            this.this$1.this$0.recordCallback.onRecordFailed();
        } catch (Exception e) {
            StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            int maxChunkSize = ScreenRecorder.MAX_CHUNK_SIZE;
            this.this$1.this$0.stopAudioRecording();
            this.this$1.this$0.releaseCapture();
            this.this$1.this$0.finishMuxer(true);
            this.this$1.this$0.recordCallback.onRecordFailed();
        }
    }
}
