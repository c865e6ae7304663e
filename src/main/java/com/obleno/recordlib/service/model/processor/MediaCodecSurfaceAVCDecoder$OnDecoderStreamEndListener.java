/*
 * Listener told when a decoder reaches the end of its output stream; it is passed that processor.
 */
package com.obleno.recordlib.service.model.processor;

public interface MediaCodecSurfaceAVCDecoder$OnDecoderStreamEndListener {
    void onOutStreamEnd(MediaCodecProcessor mediaCodecProcessor);
}
