package com.lanvitor.rtc.internal.base;

/**
 * Receives the frames that a capture source or processor of the RTC engine hands on.
 */
public interface Frame$Listener {
    void onNewFrame(BaseFrame frame);
}
