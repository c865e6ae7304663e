/*
 * Supplies danmaku settings through a lazily created singleton. Speed and horizontal spacing come
 * from cloud config values and fall back to a fixed value when out of range. The error, maximum
 * length, minimum interval and row count are fixed.
 */
package com.torrovex.video.chat;

import com.app.live.utils.cloudconfig.CloudConfigValues;

public final class DefaultDanmakuConfig implements DanmakuManager$IDanmakuConfig {

    public static DefaultDanmakuConfig instance;
    public static final Object instanceLock = new Object();

    @Override
    public double danmakuFloatingSpeed() {
        double sampleRateLow = CloudConfigValues.getSampleRateLow();
        // A cloud value of 0.005 or 6.0 falls outside 0.01 to 5.0 and yields 0.2, while 1.5 is
        // returned as is.
        if (sampleRateLow < 0.01 || sampleRateLow > 5.0) {
            return 0.2;
        }
        return sampleRateLow;
    }

    @Override
    public double danmakuFloatingSpeedError() {
        return 0f;
    }

    @Override
    public double danmakuHorizonalSpacing() {
        double sampleRateHigh = CloudConfigValues.getSampleRateHigh();
        // Spacing accepts the range 0.0 to 5.0, so zero is allowed here, unlike speed; any value
        // outside it gives 0.5.
        if (sampleRateHigh < 0.0 || sampleRateHigh > 5.0) {
            return 0.5f;
        }
        return sampleRateHigh;
    }

    @Override
    public int danmakuMaxLength() {
        return 70;
    }

    @Override
    public long danmakuMinIntervalMillis() {
        return 300;
    }

    @Override
    public int danmakuRowCount() {
        return 2;
    }

    public static DefaultDanmakuConfig getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new DefaultDanmakuConfig();
            }
            return instance;
        }
    }
}
