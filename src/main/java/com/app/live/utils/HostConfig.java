package com.app.live.utils;

/**
 * The server hosts the app talks to: the API base address (web pages ask for it) and the live API
 * origin ("scheme://host"), against which the IM delegate tells its own requests apart. Both are
 * the hidden host values that ObfuscatedStrings holds.
 */
public final class HostConfig {
    private HostConfig() {
    }

    public static String getBaseUrl() {
        return ObfuscatedStrings.getBaseUrl();
    }

    public static String getLiveHost() {
        return ObfuscatedStrings.getHttpHost();
    }
}
