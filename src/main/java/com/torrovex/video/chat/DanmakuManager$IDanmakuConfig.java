package com.torrovex.video.chat;

/**
 * The danmaku settings under the names the config classes give them (DefaultDanmakuConfig, LoggingDanmakuConfig):
 * rows, floating speed and its jitter, horizontal spacing, minimum interval between starts, maximum text length.
 * They are the settings DanmakuManager reads as DanmakuConfig, so each one is also answered under that name.
 */
public interface DanmakuManager$IDanmakuConfig extends DanmakuManager.DanmakuConfig {
    double danmakuFloatingSpeed();

    double danmakuFloatingSpeedError();

    double danmakuHorizonalSpacing();

    int danmakuMaxLength();

    long danmakuMinIntervalMillis();

    int danmakuRowCount();

    @Override
    default int getRowCount() {
        return danmakuRowCount();
    }

    @Override
    default double getBaseSpeed() {
        return danmakuFloatingSpeed();
    }

    @Override
    default double getSpeedJitter() {
        return danmakuFloatingSpeedError();
    }

    @Override
    default double getSpacing() {
        return danmakuHorizonalSpacing();
    }

    @Override
    default long getDelay() {
        return danmakuMinIntervalMillis();
    }

    @Override
    default int getMaxTextLength() {
        return danmakuMaxLength();
    }
}
