/*
 * Supplies player buffering and chase-playback settings from RemoteConfig. Each value is read from
 * the player section with a built-in default used when no remote value exists. Boolean settings
 * are stored as integers, where any non-zero value means enabled. isUseSoundtouch is fixed at
 * false. maxBufferTimeSeconds reuses chasingStartCacheDuration, converted to whole seconds, as the
 * default for a per-stream key in the buffer section.
 */
package com.app.live.activity;

import com.app.KeyedValueHelpers;
import com.app.kewlplayer.PlayerConfig;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigStrings;

import app.config.remote.RemoteConfig;

public final class CloudPlayerConfig implements PlayerConfig {
    @Override
    public final int cacheLastWatermark() {
        return RemoteConfig.getInt(3000, CloudConfigStrings.playerSection, CloudConfigStrings.cacheLastWatermarkKey);
    }

    @Override
    public final int cacheNextWatermark() {
        return RemoteConfig.getInt(1000, CloudConfigStrings.playerSection, CloudConfigStrings.cacheNextWatermarkKey);
    }

    @Override
    public final boolean chasingBySkipEnabled() {
        return RemoteConfig.getInt(0, CloudConfigStrings.playerSection, CloudConfigStrings.chasingBySkipKey) != 0;
    }

    @Override
    public final boolean chasingEnabled() {
        return RemoteConfig.getInt(1, CloudConfigStrings.playerSection, CloudConfigStrings.chasingEnabledKey) != 0;
    }

    @Override
    public final float chasingPlaybackRate() {
        double rate = RemoteConfig.getDouble(CloudConfigStrings.playerSection, CloudConfigStrings.chasingPlaybackRateKey, 4.0);
        // The remote double is narrowed to float, and the default is 4.0.
        return ((float)rate);
    }

    @Override
    public final int chasingStartCacheDuration() {
        return RemoteConfig.getInt(6000, CloudConfigStrings.playerSection, CloudConfigStrings.chasingStartCacheDurationKey);
    }

    @Override
    public final int chasingStopCacheDuration() {
        return RemoteConfig.getInt(3000, CloudConfigStrings.playerSection, CloudConfigStrings.chasingStopCacheDurationKey);
    }

    @Override
    public final boolean isUseSoundtouch() {
        return false;
    }

    @Override
    public final int maxBufferTimeSeconds(String streamId) {
        int duration = this.chasingStartCacheDuration();
        // start cache duration rounded up to whole seconds
        int value = duration / 1000;
        // The millisecond duration is rounded up to whole seconds. 6000 gives 6, 6500 gives 6 with
        // remainder 500, which becomes 7, and 6001 gives 7.
        int offset = duration % 1000;
        if (offset > 0) {
            value += 1;
        }

        String tmp = StringDecryptor.decrypt("","");
        StringBuilder stringBuilder = new StringBuilder("");
        // A null streamId is appended as the text "null", so such calls share one key.
        stringBuilder.append(streamId);
        KeyedValueHelpers.appendSecondaryValue("", "", tmp, stringBuilder);
        stringBuilder.append(CloudConfigStrings.maxBufferTimeSecondsSuffix);
        String suffixKey = stringBuilder.toString();
        // The rounded start-cache duration is only a fallback; a remote value under the per-stream
        // key wins.
        return RemoteConfig.getInt(value, CloudConfigStrings.bufferSection, suffixKey);
    }
}
