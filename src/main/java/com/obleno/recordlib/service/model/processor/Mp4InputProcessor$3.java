/*
 * Forwards every video frame to mediaSink.recorderCore.processFrame when a sink is set. On a frame
 * whose isKeyFrame() returns true, it then posts handler message 2, which sets videoPaused and
 * stops frameListenerSource.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Frame;

import java.util.Objects;

import crypto.TextDecryptor;
import app.media.frame.MediaFrame;

class Mp4InputProcessor$3 implements Frame.Listener {
    final Mp4InputProcessor this$0;

    public Mp4InputProcessor$3(Mp4InputProcessor processor) {
        this$0 = processor;
    }

    @Override
    public void onNewFrame(FrameData frame) {
        // With no sink the frame is dropped here, but the key-frame check below still runs.
        if (this$0.mediaSink != null) {
            this$0.mediaSink.recorderCore.processFrame(frame);
        }

        TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(frame);
        if (frame instanceof MediaFrame && ((MediaFrame) frame).isKeyFrame()) {
            TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            Objects.toString(frame);
            // The message is posted after the frame was forwarded, so the flagged frame has
            // reached the sink before the handler stops the source.
            this$0.handler.sendEmptyMessage(2);
        }
    }
}
