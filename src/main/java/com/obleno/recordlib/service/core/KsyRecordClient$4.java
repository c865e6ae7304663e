/*
 * Frame callback that feeds camera byte frames to the client's face callback. A frame is passed on
 * only when it is non-null and valid, has format 1 and width 17, and a face callback is set. The
 * first argument is true when the configured camera type is 1.
 */
package com.obleno.recordlib.service.core;

import com.obleno.recordlib.service.datasource.FrameCallback2;
import com.obleno.recordlib.service.datasource.VideoFrame2;

class KsyRecordClient$4 implements FrameCallback2 {
    final KsyRecordClient this$0;

    public KsyRecordClient$4(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void cameraArrayDataFameAvailable(VideoFrame2 frame) {
        if (this.this$0.faceCallback != null && frame != null && frame.isValid() && frame.format == 1 && frame.width == 17) {
            this.this$0.faceCallback.processFrame(this.this$0.config.getCameraType() == 1, frame.size, frame.data);
        }
    }
};
