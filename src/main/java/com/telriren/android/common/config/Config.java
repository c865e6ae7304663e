package com.telriren.android.common.config;

/** Settings of the device-info library: the probes log their reflective calls when debugEnabled is on (off by default). */
public final class Config {
    public static boolean debugEnabled;

    private Config() {
    }
}
