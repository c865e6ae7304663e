package com.lanvitor.rtc.internal.base;

/**
 * Decides whether a processor drops a frame; isInput is true for incoming frames, false for
 * those handed on.
 */
public interface Frame$Dropping {
    Frame$Dropping Default = new Frame$Dropping() {
        @Override
        public boolean shouldDropFrame(BaseFrame frame, boolean isInput) {
            return false;
        }
    };

    boolean shouldDropFrame(BaseFrame frame, boolean isInput);
}
