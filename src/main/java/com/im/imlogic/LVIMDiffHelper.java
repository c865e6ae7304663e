package com.im.imlogic;

/**
 * What differs between the apps that share this IM SDK, by app id: the debug query host and the unread message path.
 * This build holds one app's hosts: the debug host is the SDK's own (IMUrlConfig, as LVIMSDK.initConfig sets it)
 * and the path is the one the SDK gives.
 */
final class LVIMDiffHelper {

    private LVIMDiffHelper() {
    }

    static String getDiffDebugHost(String appId) {
        return IMUrlConfig.getLinkVDebugUrl();
    }

    static String getDiffUrlPath(String appId, String defaultPath) {
        return defaultPath;
    }
}
