/*
 * Supplies a second set of danmaku settings. Speed and spacing come from the same cloud values
 * with the same fallbacks as DefaultDanmakuConfig, but the speed error is 0.1 and there are ten
 * rows instead of two.
 */
package com.torrovex.video.chat;

import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.app.livesdk.StringDecoder;

public final class LoggingDanmakuConfig implements DanmakuManager$IDanmakuConfig {
    @Override
    public final double danmakuFloatingSpeed() {
        double result;
        double sampleRateLow = CloudConfigValues.getSampleRateLow();
        // A cloud speed outside 0.01 to 5.0, such as 0 or 7.5, falls back to 0.2; values in range
        // are returned unchanged.
        if (sampleRateLow < 0.01 || sampleRateLow > 5.0) {
            result = 0.2;
        } else {
            result = sampleRateLow;
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return result;
    }

    @Override
    public final double danmakuFloatingSpeedError() {
        return 0.1;
    }

    @Override
    public final double danmakuHorizonalSpacing() {
        double result;
        double sampleRateHigh = CloudConfigValues.getSampleRateHigh();
        // Spacing outside 0.0 to 5.0, for example -1, falls back to 0.5; 0 itself is kept.
        if (sampleRateHigh < 0.0 || sampleRateHigh > 5.0) {
            result = 0.5;
        } else {
            result = sampleRateHigh;
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return result;
    }

    @Override
    public final int danmakuMaxLength() {
        return 70;
    }

    @Override
    public final long danmakuMinIntervalMillis() {
        return 300;
    }

    @Override
    public final int danmakuRowCount() {
        return 10;
    }
}
