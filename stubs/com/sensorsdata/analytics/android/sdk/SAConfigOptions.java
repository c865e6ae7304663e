// Stand-in for the Sensors Analytics SDK: start options (server address and cache size) kept for SensorsDataAPI.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;
    long maxCacheSize = 32L * 1024 * 1024;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setMaxCacheSize(long maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
        return this;
    }
}
