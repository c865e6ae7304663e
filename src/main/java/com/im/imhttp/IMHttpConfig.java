package com.im.imhttp;

/** Connection settings of an IMHttpRequest. */
public class IMHttpConfig {
    public boolean mIsEnableDnsCache = false;
    public boolean mIsEnableHostnameVerify = true;
    public boolean mIsEnableSSLVerify = true;
    public boolean mIsEnableSystemProxy = true;

    /** A new config with the default settings. */
    public static IMHttpConfig defaultConfig() {
        return new IMHttpConfig();
    }
}
