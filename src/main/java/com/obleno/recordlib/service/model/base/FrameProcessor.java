/*
 * Declares a frame processor that also receives frames as a Frame.Listener, accepts frame
 * listeners and an info listener, and has start, pre-stop and stop calls.
 */
package com.obleno.recordlib.service.model.base;

import com.lanvitor.rtc.internal.base.Processor$InfoListener;

/**
 * Frame处理器接口
 */
public interface FrameProcessor  extends Frame.Listener {
    void addFrameListener(Frame.Listener listener);

    void setInfoListener(Processor$InfoListener infoListener);

    void processorStart();

    void stopBefore();

    void processorStop();
}
