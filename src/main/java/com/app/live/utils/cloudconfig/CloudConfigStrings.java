/*
 * Defines public string constants named as sections and keys of the cloud configuration. Each one
 * is produced when the class is initialized, by calling StringDecryptor.decrypt with a pair of
 * arguments. The class keeps no other state and has no methods, so callers read the fields
 * directly.
 */
package com.app.live.utils.cloudconfig;

import com.app.live.StringDecryptor;

/**
 * Sections and keys of the cloud configuration. The names are hidden strings, like the
 * other hidden strings of the code.
 */
public final class CloudConfigStrings {
    /**
     * These fields are set by a method call rather than a literal, so they are not compile-time
     * constants. Other classes read them at run time instead of copying the value in. The first
     * such read initializes this class, which runs every decrypt call in this list in declaration
     * order.
     */
    public static final String ACADEMY_KEY = StringDecryptor.decrypt("", "");
    public static final String ACADEMY_SECTION = StringDecryptor.decrypt("", "");
    public static final String CALL_BTN_STYLE = StringDecryptor.decrypt("", "");
    public static final String CHAT_CALL_SECTION = StringDecryptor.decrypt("", "");
    public static final String HOME_SECTION = StringDecryptor.decrypt("", "");
    public static final String HOME_VCHAT_KEY = StringDecryptor.decrypt("", "");
    public static final String HOME_VCHAT_SECTION = StringDecryptor.decrypt("", "");
    public static final String KEY_GOOGLE_DNS = StringDecryptor.decrypt("", "");
    public static final String KEY_HEART_BEAT_INTERVAL = StringDecryptor.decrypt("", "");
    public static final String KEY_HTTP2 = StringDecryptor.decrypt("", "");
    public static final String KEY_LOCAL_DNS = StringDecryptor.decrypt("", "");
    public static final String KEY_LOCAL_DNS_EXPIRE = StringDecryptor.decrypt("", "");
    public static final String KEY_MAX_FAIL_COUNT_PER_IP = StringDecryptor.decrypt("", "");
    public static final String KEY_POLL_INTERVAL = StringDecryptor.decrypt("", "");
    public static final String KEY_PUSH_LOGIN = StringDecryptor.decrypt("", "");
    public static final String KEY_REFRESH_SWITCH = StringDecryptor.decrypt("", "");
    public static final String KEY_SYSTEM_DNS = StringDecryptor.decrypt("", "");
    public static final String NETWORK_SECTION = StringDecryptor.decrypt("", "");
    public static final String WEB_TOKEN_KEY = StringDecryptor.decrypt("", "");
    public static final String WEB_TOKEN_SECTION = StringDecryptor.decrypt("", "");
    /**
     * A new constant follows the same pattern: its value is settled together with all the others
     * during that one initialization.
     */
    public static final String SECTION = StringDecryptor.decrypt("", "");
    public static final String accountNameKey = StringDecryptor.decrypt("", "");
    public static final String bufferSection = StringDecryptor.decrypt("", "");
    public static final String cacheLastWatermarkKey = StringDecryptor.decrypt("", "");
    public static final String cacheNextWatermarkKey = StringDecryptor.decrypt("", "");
    public static final String chasingBySkipKey = StringDecryptor.decrypt("", "");
    public static final String chasingEnabledKey = StringDecryptor.decrypt("", "");
    public static final String chasingPlaybackRateKey = StringDecryptor.decrypt("", "");
    public static final String chasingStartCacheDurationKey = StringDecryptor.decrypt("", "");
    public static final String chasingStopCacheDurationKey = StringDecryptor.decrypt("", "");
    public static final String checkInConfigKey = StringDecryptor.decrypt("", "");
    public static final String checkInSection = StringDecryptor.decrypt("", "");
    public static final String checkKey = StringDecryptor.decrypt("", "");
    public static final String checkSection = StringDecryptor.decrypt("", "");
    public static final String clockDiffKey = StringDecryptor.decrypt("", "");
    public static final String clockDiffSection = StringDecryptor.decrypt("", "");
    public static final String cloudConfigK = StringDecryptor.decrypt("", "");
    public static final String cloudConfigM = StringDecryptor.decrypt("", "");
    public static final String cloudConfigN = StringDecryptor.decrypt("", "");
    public static final String configData = StringDecryptor.decrypt("", "");
    public static final String configKey = StringDecryptor.decrypt("", "");
    public static final String configSection = StringDecryptor.decrypt("", "");
    public static final String domain = StringDecryptor.decrypt("", "");
    public static final String encodedPartOne = StringDecryptor.decrypt("", "");
    public static final String encodedPartTwo = StringDecryptor.decrypt("", "");
    public static final String extendedTrieWordListKey = StringDecryptor.decrypt("", "");
    public static final String extendedWordCheckGroup = StringDecryptor.decrypt("", "");
    public static final String extendedWordCheckKey = StringDecryptor.decrypt("", "");
    public static final String extendedWordListKey = StringDecryptor.decrypt("", "");
    public static final String fallbackConfig = StringDecryptor.decrypt("", "");
    public static final String inviteLimitKey = StringDecryptor.decrypt("", "");
    public static final String inviteLimitSection = StringDecryptor.decrypt("", "");
    public static final String loginCountKey = StringDecryptor.decrypt("", "");
    /**
     * The JVM runs class initialization once, under a lock, and finishes it before any thread can
     * read these fields. Every reader therefore sees the values already set, and being final, they
     * cannot be reassigned afterwards.
     */
    public static final String mainConfig = StringDecryptor.decrypt("", "");
    public static final String maxBufferTimeSecondsSuffix = StringDecryptor.decrypt("", "");
    public static final String moneySwitchKey = StringDecryptor.decrypt("", "");
    public static final String moneySwitchSection = StringDecryptor.decrypt("", "");
    public static final String nicknameKey = StringDecryptor.decrypt("", "");
    public static final String notificationDaysKey = StringDecryptor.decrypt("", "");
    public static final String notificationTextKey = StringDecryptor.decrypt("", "");
    public static final String paramFive = StringDecryptor.decrypt("", "");
    public static final String paramFour = StringDecryptor.decrypt("", "");
    public static final String phoneNumberKey = StringDecryptor.decrypt("", "");
    public static final String playerSection = StringDecryptor.decrypt("", "");
    public static final String pushMergeKey = StringDecryptor.decrypt("", "");
    public static final String pushMergeSection = StringDecryptor.decrypt("", "");
    public static final String statusCodeKey = StringDecryptor.decrypt("", "");
    public static final String switchKey = StringDecryptor.decrypt("", "");
    public static final String switchSection = StringDecryptor.decrypt("", "");
    public static final String tokenKey = StringDecryptor.decrypt("", "");
    public static final String trieWordListKey = StringDecryptor.decrypt("", "");
    public static final String webViewCacheKey = StringDecryptor.decrypt("", "");
    public static final String webViewCacheSection = StringDecryptor.decrypt("", "");
    public static final String wordCheckGroup = StringDecryptor.decrypt("", "");
    /**
     * If any decrypt call throws, initialization fails with ExceptionInInitializerError. Every
     * later use of any field here then fails with NoClassDefFoundError, so one failing entry makes
     * all of the constants unreachable.
     */
    public static final String wordListKey = StringDecryptor.decrypt("", "");
}
