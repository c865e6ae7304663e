/*
 * Callback taking a FrameData and the MediaCodecEncoder involved, used to report an input-frame
 * error.
 */
package com.obleno.recordlib.service.model.processor;

import com.obleno.recordlib.service.model.base.FrameData;

/**
 * 输入帧异常回调
 */
public interface BaseMediaCodecProcessor$OnMediaCodecListener {
    void inputFrameError(FrameData frame, MediaCodecEncoder encoder);
}
