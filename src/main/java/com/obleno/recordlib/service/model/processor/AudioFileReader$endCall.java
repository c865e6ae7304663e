/*
 * Callback interface through which an audio reader hands over its final frame.
 */
package com.obleno.recordlib.service.model.processor;

import com.obleno.recordlib.service.model.base.FrameData;

/**
 * 音频结束回调
 */
public interface AudioFileReader$endCall {
    public void endReader(final FrameData audioEndFrame);
}
