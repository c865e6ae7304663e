/*
 * Sets the processor's videoEnded flag when the surface AVC decoder reports the end of its output
 * stream. The processor argument is only passed to Objects.toString, so any decoder that calls
 * this listener marks the video side as ended.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

import java.util.Objects;

import crypto.TextDecryptor;

class Mp4InputProcessor$9 implements MediaCodecSurfaceAVCDecoder$OnDecoderStreamEndListener {
    final Mp4InputProcessor this$0;

    public Mp4InputProcessor$9(Mp4InputProcessor processor) {
        this$0 = processor;
    }

    @Override
    public void onOutStreamEnd(MediaCodecProcessor processor) {
        TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(processor);
        this$0.videoEnded = true;
        TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }
}
