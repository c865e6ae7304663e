/*
 * Serves the app's settings from one section of the remote config. Each static getter asks
 * RemoteConfig for a fixed key under SECTION, passes a fallback of its own type, and returns the
 * answer as it comes; nothing is cached here. SECTION is resolved during class initialization, so
 * it is in place before any static method runs. The two list getters split a comma-separated
 * string into an array. ensureLoaded makes one early read and records it in a volatile flag, and
 * the singleton's getString reads any key by name.
 */
package com.app.util;

import android.text.TextUtils;
import android.util.Log;

import app.config.remote.RemoteConfig;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * The app's switches and settings that the remote config hands down, each with its default when the
 * config has no value. The names that the requests and pages share are hidden strings.
 */
public final class AppConfig {
    /**
     * The only instance this class creates itself. Static fields are set in textual order, so this
     * exists before SECTION and the constants below, but the default constructor reads none of
     * them.
     */
    private static final AppConfig instance = new AppConfig();
    /**
     * The section every getter reads from. It is set during class initialization, so it is ready
     * before any static method or getInstance returns.
     */
    private static final String SECTION = resolve();
    /**
     * Volatile so that a write on one thread is seen by later checks on other threads. Nothing
     * sets it back to false.
     */
    private static volatile boolean loaded;

    /**
     * Each constant is resolved once, in declaration order, when the class is first used. resolve
     * runs afresh for every field.
     */
    public static final String CHANNEL = resolve();
    public static final String authScheme = resolve();
    public static final String channel = resolve();
    public static final String configName = resolve();
    public static final String configValue = resolve();
    public static final String cookieName = resolve();
    public static final String keyHeaderName = resolve();
    public static final String keyPrefix = resolve();
    public static final String keySuffix = resolve();
    public static final String sdkTag = resolve();
    public static final String signatureSalt = resolve();
    public static final String tag = resolve();
    public static final String value = resolve();

    /**
     * Runs decrypt twice and hands both results to decode. An exception thrown here fails the
     * class's initialization, and every later use of the class fails with it.
     */
    private static String resolve() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns the same object on every call. The class keeps no per-instance state, so this only
     * matters for reaching the instance method getString.
     */
    public static AppConfig getInstance() {
        return instance;
    }

    /** Reads the remote config once, so that the first switch read does not wait for it. */
    public static void ensureLoaded() {
        // The flag is set only after the read returns, so a read that throws leaves it false and
        // the next call tries again. Two threads arriving together may both read, which costs one
        // extra read.
        if (!loaded) {
            // The returned value is not kept; only the call itself matters here.
            RemoteConfig.getString(SECTION, "", "");
            loaded = true;
        }
    }

    public static void reportError(String message) {
        // Logs at error level under the fixed tag "AppConfig". Nothing is thrown or stored.
        Log.e("AppConfig", message);
    }

    public static String getApiBaseUrl() {
        // String reads pass the section, then the key, then the fallback. The key is a literal
        // equal to the method's name, so renaming the method leaves the key alone, while editing
        // the literal makes it read a different setting.
        return RemoteConfig.getString(SECTION, "getApiBaseUrl", "");
    }

    public static int getBufferSize() {
        // Int reads take the fallback first, then the section and key, which differs from
        // getString and getBoolean. A new numeric getter must follow this order.
        return RemoteConfig.getInt(0, SECTION, "getBufferSize");
    }

    public static int getCacheTtlSeconds() {
        return RemoteConfig.getInt(0, SECTION, "getCacheTtlSeconds");
    }

    public static String getClientVersion() {
        return RemoteConfig.getString(SECTION, "getClientVersion", "");
    }

    public static String getDeviceToken() {
        return RemoteConfig.getString(SECTION, "getDeviceToken", "");
    }

    public static String[] getEndpointList() {
        // This local shadows the static field of the same name, so the constant is not read here.
        String value = RemoteConfig.getString(SECTION, "getEndpointList", "");
        // TextUtils.isEmpty treats null and a zero-length string alike, both giving an empty array
        // rather than null. Otherwise "a,b" gives two entries and "a,,b" gives three with an empty
        // middle one. A trailing separator, as in "a,b,", is dropped by String.split, giving two
        // entries. Spaces around entries are kept.
        return TextUtils.isEmpty(value) ? new String[0] : value.split(",");
    }

    public static String[] getFallbackHosts() {
        String value = RemoteConfig.getString(SECTION, "getFallbackHosts", "");
        // Uses the same split as getEndpointList, so changing the separator means changing both
        // methods.
        return TextUtils.isEmpty(value) ? new String[0] : value.split(",");
    }

    public static int getHeartbeatSeconds() {
        return RemoteConfig.getInt(0, SECTION, "getHeartbeatSeconds");
    }

    public static String getLanguageCode() {
        return RemoteConfig.getString(SECTION, "getLanguageCode", "");
    }

    public static long getLastUpdateTime() {
        // A long read with 0L as its fallback, returned as a plain number with no unit conversion.
        return RemoteConfig.getLong(0L, SECTION, "getLastUpdateTime");
    }

    public static int getMaxConnections() {
        return RemoteConfig.getInt(0, SECTION, "getMaxConnections");
    }

    public static int getMaxRetries() {
        return RemoteConfig.getInt(0, SECTION, "getMaxRetries");
    }

    public static int getMaxRetryInterval() {
        return RemoteConfig.getInt(0, SECTION, "getMaxRetryInterval");
    }

    public static int getMinRetryCount() {
        return RemoteConfig.getInt(0, SECTION, "getMinRetryCount");
    }

    public static String getPolicyUrl() {
        return RemoteConfig.getString(SECTION, "getPolicyUrl", "");
    }

    public static String getProtocolUrl() {
        return RemoteConfig.getString(SECTION, "getProtocolUrl", "");
    }

    public static int getQueueLimit() {
        return RemoteConfig.getInt(0, SECTION, "getQueueLimit");
    }

    public static String getRegionCode() {
        return RemoteConfig.getString(SECTION, "getRegionCode", "");
    }

    public static int getRetryDelayMs() {
        return RemoteConfig.getInt(0, SECTION, "getRetryDelayMs");
    }

    public static String getServerHost() {
        return RemoteConfig.getString(SECTION, "getServerHost", "");
    }

    public static int getServiceType() {
        return RemoteConfig.getInt(0, SECTION, "getServiceType");
    }

    public static int getThreadCount() {
        // Any int the config holds is returned as is, including 0 or a negative value. Callers
        // using it as a count or size get no range check here.
        return RemoteConfig.getInt(0, SECTION, "getThreadCount");
    }

    public static int getTimeoutMs() {
        return RemoteConfig.getInt(0, SECTION, "getTimeoutMs");
    }

    public static String getTwDesc() {
        return RemoteConfig.getString(SECTION, "getTwDesc", "");
    }

    public static String getTwTip() {
        return RemoteConfig.getString(SECTION, "getTwTip", "");
    }

    public static String getTwTitle() {
        return RemoteConfig.getString(SECTION, "getTwTitle", "");
    }

    public static String getWebBaseUrl() {
        return RemoteConfig.getString(SECTION, "getWebBaseUrl", "");
    }

    public static boolean isAdsEnabled() {
        // Every flag has false as its fallback, so a missing setting reads as off. The flags below
        // all follow this one pattern.
        return RemoteConfig.getBoolean(SECTION, "isAdsEnabled", false);
    }

    public static boolean isAnalyticsOn() {
        return RemoteConfig.getBoolean(SECTION, "isAnalyticsOn", false);
    }

    public static boolean isAnchorRelationEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isAnchorRelationEnabled", false);
    }

    public static boolean isAudienceDataEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isAudienceDataEnabled", false);
    }

    public static boolean isAudienceDataOn() {
        return RemoteConfig.getBoolean(SECTION, "isAudienceDataOn", false);
    }

    public static boolean isAutoLoginEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isAutoLoginEnabled", false);
    }

    public static boolean isAutoPlayOn() {
        return RemoteConfig.getBoolean(SECTION, "isAutoPlayOn", false);
    }

    public static boolean isAvatarEntryEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isAvatarEntryEnabled", false);
    }

    public static boolean isBetaChannel() {
        return RemoteConfig.getBoolean(SECTION, "isBetaChannel", false);
    }

    public static boolean isBlackboxEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isBlackboxEnabled", false);
    }

    public static boolean isBiometricOn() {
        return RemoteConfig.getBoolean(SECTION, "isBiometricOn", false);
    }

    public static boolean isCacheEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isCacheEnabled", false);
    }

    public static boolean isChatCallEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isChatCallEnabled", false);
    }

    public static boolean isChatCallInviteEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isChatCallInviteEnabled", false);
    }

    public static boolean isChatCallInviteOpen() {
        return RemoteConfig.getBoolean(SECTION, "isChatCallInviteOpen", false);
    }

    public static boolean isChatCallRankingOpen() {
        return RemoteConfig.getBoolean(SECTION, "isChatCallRankingOpen", false);
    }

    public static boolean isChatCallSupported() {
        return RemoteConfig.getBoolean(SECTION, "isChatCallSupported", false);
    }

    public static boolean isCheckDisabled() {
        return RemoteConfig.getBoolean(SECTION, "isCheckDisabled", false);
    }

    public static boolean isCompressionOn() {
        return RemoteConfig.getBoolean(SECTION, "isCompressionOn", false);
    }

    public static boolean isDebugMode() {
        // Comes from the remote config, not from the build's debuggable flag, so it can differ
        // from a check made on the application info.
        return RemoteConfig.getBoolean(SECTION, "isDebugMode", false);
    }

    public static boolean isDeviceSupported() {
        return RemoteConfig.getBoolean(SECTION, "isDeviceSupported", false);
    }

    public static boolean isEmulator() {
        // A remote value; no check of the device is made here.
        return RemoteConfig.getBoolean(SECTION, "isEmulator", false);
    }

    public static boolean isEncryptionOn() {
        return RemoteConfig.getBoolean(SECTION, "isEncryptionOn", false);
    }

    public static boolean isFaceDetectEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isFaceDetectEnabled", false);
    }

    public static boolean isFingerprintOn() {
        return RemoteConfig.getBoolean(SECTION, "isFingerprintOn", false);
    }

    public static boolean isFirstSendGiftEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isFirstSendGiftEnabled", false);
    }

    public static boolean isGeoFenceOn() {
        return RemoteConfig.getBoolean(SECTION, "isGeoFenceOn", false);
    }

    public static boolean isHapticOn() {
        return RemoteConfig.getBoolean(SECTION, "isHapticOn", false);
    }

    public static boolean isHeadlessMode() {
        return RemoteConfig.getBoolean(SECTION, "isHeadlessMode", false);
    }

    public static boolean isInviteCardOpen() {
        return RemoteConfig.getBoolean(SECTION, "isInviteCardOpen", false);
    }

    public static boolean isKeyBlockEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isKeyBlockEnabled", false);
    }

    public static boolean isLocationEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isLocationEnabled", false);
    }

    public static boolean isMicAllowed() {
        return RemoteConfig.getBoolean(SECTION, "isMicAllowed", false);
    }

    public static boolean isMultiBeamEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isMultiBeamEnabled", false);
    }

    public static boolean isMuted() {
        return RemoteConfig.getBoolean(SECTION, "isMuted", false);
    }

    public static boolean isNetworkReady() {
        return RemoteConfig.getBoolean(SECTION, "isNetworkReady", false);
    }

    public static boolean isNewTrtcMultiBeamEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isNewTrtcMultiBeamEnabled", false);
    }

    public static boolean isNightModeOn() {
        return RemoteConfig.getBoolean(SECTION, "isNightModeOn", false);
    }

    public static boolean isNotificationsOn() {
        return RemoteConfig.getBoolean(SECTION, "isNotificationsOn", false);
    }

    public static boolean isOfflineMode() {
        return RemoteConfig.getBoolean(SECTION, "isOfflineMode", false);
    }

    public static boolean isPrefetchDisabled() {
        return RemoteConfig.getBoolean(SECTION, "isPrefetchDisabled", false);
    }

    public static boolean isPrivacyModeOn() {
        return RemoteConfig.getBoolean(SECTION, "isPrivacyModeOn", false);
    }

    public static boolean isPushSoundOn() {
        return RemoteConfig.getBoolean(SECTION, "isPushSoundOn", false);
    }

    public static boolean isRetryEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isRetryEnabled", false);
    }

    public static boolean isReturnEntryEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isReturnEntryEnabled", false);
    }

    public static boolean isRoomLevelEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isRoomLevelEnabled", false);
    }

    public static boolean isRoomPrivsEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isRoomPrivsEnabled", false);
    }

    public static boolean isSearchEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isSearchEnabled", false);
    }

    public static boolean isSecondaryMode() {
        return RemoteConfig.getBoolean(SECTION, "isSecondaryMode", false);
    }

    public static boolean isSessionReady() {
        return RemoteConfig.getBoolean(SECTION, "isSessionReady", false);
    }

    public static boolean isShakeToRefresh() {
        return RemoteConfig.getBoolean(SECTION, "isShakeToRefresh", false);
    }

    public static boolean isShareScreenEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isShareScreenEnabled", false);
    }

    public static boolean isShowProtocol() {
        return RemoteConfig.getBoolean(SECTION, "isShowProtocol", false);
    }

    public static boolean isSilentModeOn() {
        return RemoteConfig.getBoolean(SECTION, "isSilentModeOn", false);
    }

    public static boolean isStrictMode() {
        return RemoteConfig.getBoolean(SECTION, "isStrictMode", false);
    }

    public static boolean isSubscriptionEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isSubscriptionEnabled", false);
    }

    public static boolean isSupportedRuntime() {
        return RemoteConfig.getBoolean(SECTION, "isSupportedRuntime", false);
    }

    public static boolean isSyncOnCharge() {
        return RemoteConfig.getBoolean(SECTION, "isSyncOnCharge", false);
    }

    public static boolean isTrackingEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isTrackingEnabled", false);
    }

    public static boolean isUpdateRequired() {
        // A plain remote switch read on each call. Acting on it is left to the caller.
        return RemoteConfig.getBoolean(SECTION, "isUpdateRequired", false);
    }

    public static boolean isVideoMessageEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isVideoMessageEnabled", false);
    }

    public static boolean isVipMode() {
        return RemoteConfig.getBoolean(SECTION, "isVipMode", false);
    }

    public static boolean useTrtcFaceDetect() {
        return RemoteConfig.getBoolean(SECTION, "useTrtcFaceDetect", false);
    }

    public static String getRechargeRecordUrl() {
        // The URL strings are returned without any parsing or validation.
        return RemoteConfig.getString(SECTION, "getRechargeRecordUrl", "");
    }

    public static String getSplashUrl() {
        return RemoteConfig.getString(SECTION, "getSplashUrl", "");
    }

    public static String getSplashVersion() {
        return RemoteConfig.getString(SECTION, "getSplashVersion", "");
    }

    public static boolean isHttp2Enabled() {
        // Read afresh on each call, so a caller that keeps the result will not see a later value
        // unless it calls again.
        return RemoteConfig.getBoolean(SECTION, "isHttp2Enabled", false);
    }

    public static boolean isViewerTextureEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isViewerTextureEnabled", false);
    }

    /** A setting of the remote config by its plain name. */
    public String getString(String key, String defaultValue) {
        // The key is used exactly as given, under the same SECTION, unlike the static getters
        // whose keys are fixed. As an instance method it is reached through getInstance.
        return RemoteConfig.getString(SECTION, key, defaultValue);
    }
}
