/*
 * Forwards microphone playback progress to the GL encoder's render handler as message 52, with the
 * position and total packed into the message's two int arguments.
 */
package com.obleno.recordlib.service.core;

import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;
import com.obleno.recordlib.service.glrecoder.GlRenderHandler;
import com.obleno.recordlib.service.infolistener.PushSDKVideoInfoListener$MicProgressCallBack;

class KsyRecordClient$17 implements PushSDKVideoInfoListener$MicProgressCallBack {
    final KsyRecordClient this$0;

    public KsyRecordClient$17(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void onProgress(long currentPos, long totalTime) {
        GLCameraEncoder gLCameraEncoder = this.this$0.glRecorder;
        if (gLCameraEncoder != null) {
            // The casts keep only the low 32 bits, so a value above 2147483647 wraps; for example,
            // 2147483648 becomes -2147483648.
            int intCurrentPos = (int) currentPos;
            int intTotalTime = (int) totalTime;
            GlRenderHandler handler = gLCameraEncoder.getHandler();
            // Without an encoder or a render handler, the progress update is dropped.
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(52, intCurrentPos, intTotalTime));
            }
        }
    }
};
