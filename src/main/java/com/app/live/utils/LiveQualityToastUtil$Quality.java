/*
 * Immutable record of one quality check holding the display state, a netStart value and the
 * sampled push bit rate. LiveQualityToastUtil$2 builds it with netStart set to 1.
 */
package com.app.live.utils;

public class LiveQualityToastUtil$Quality {
    private int netStart;
    private int pushBitRate;
    private int qualityState;

    public LiveQualityToastUtil$Quality(int qualityState, int netStart, int pushBitRate) {
        this.qualityState = qualityState;
        this.netStart = netStart;
        this.pushBitRate = pushBitRate;
    }

    public int getQualityState() {
        return this.qualityState;
    }

    public int getNetStart() {
        return this.netStart;
    }

    public int getPushBitRate() {
        return this.pushBitRate;
    }
}
