/*
 * Holds two kinds of values: build switches fixed at false, and many named texts plus getters that
 * all get their text from resolve(). The named fields are computed once, when the class
 * initializes, in the order they are declared. Each getter calls resolve again on every call and
 * keeps nothing. The volatile loaded flag, with init and ensureLoaded, is a separate one-way
 * switch that none of the texts depend on.
 */
package com.app.live.utils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Hidden keys, paths and hosts that the requests and pages share, with the build's switches.
 * Each text is resolved once, through the project's string decoder.
 */
public final class ObfuscatedStrings {

    /**
     * Each switch is a static final boolean set from a literal, so it is a compile-time constant.
     * javac copies the false value into every class that reads it, and reading it does not
     * initialize this class. Changing a switch means recompiling the classes that read it, not
     * just this one.
     */
    public static final boolean DEBUG = false;
    public static final boolean ENV_FLAG = false;
    public static final boolean IS_TEST = false;
    public static final boolean configFlag = false;
    public static final boolean debug = false;
    public static final boolean debugMode = false;
    public static final boolean enabled = false;
    public static final boolean enabledFlag = false;
    public static final boolean flag = false;
    public static final boolean isDebug = false;
    public static final boolean isTestServer = false;
    public static final boolean layoutMode = false;
    public static final boolean useAltHosts = false;
    public static final boolean useCustomHost = false;
    public static final boolean useFixedUrl = false;
    public static final boolean useTestServer = false;

    /**
     * These fields are set by a method call, so they are not compile-time constants and callers
     * read them at run time. The first use of any of them runs resolve() for every field in
     * declaration order. Any exception thrown there would surface as an
     * ExceptionInInitializerError and leave the class unusable for the rest of the process.
     */
    public static final String ASTRO_EVENT_ID = resolve();
    public static final String BASE_URL_PATH = resolve();
    public static final String CODE = resolve();
    public static final String CODE_KEY = resolve();
    public static final String DATA = resolve();
    public static final String DATA_KEY = resolve();
    public static final String DISCOVER_RULE_URL = resolve();
    public static final String DYNAMIC_FLAG_URL = resolve();
    public static final String H5_BASE_URL = resolve();
    public static final String KEY_CODE = resolve();
    public static final String KEY_COUNT = resolve();
    public static final String KEY_DATA = resolve();
    public static final String KEY_GAME_LIST = resolve();
    public static final String KEY_LIST = resolve();
    public static final String KEY_LIVE_ID = resolve();
    public static final String KEY_PRIMARY = resolve();
    public static final String KEY_RESULT = resolve();
    public static final String KEY_ROOM_CODE = resolve();
    public static final String KEY_SECONDARY = resolve();
    public static final String KEY_STATUS = resolve();
    public static final String KEY_UID = resolve();
    public static final String KEY_USER_ID = resolve();
    public static final String PARAM_KEY = resolve();
    public static final String PARAM_KEYWORD = resolve();
    public static final String PARAM_UID = resolve();
    public static final String PATH_SUFFIX = resolve();
    public static final String PATH_SUFFIX_DEFAULT = resolve();
    public static final String PATH_SUFFIX_FIRST = resolve();
    public static final String QUERY_KEY = resolve();
    public static final String QUESTION_PAGE = resolve();
    public static final String RESULT_CODE_KEY = resolve();
    public static final String RESULT_OBJECT_KEY = resolve();
    public static final String STATUS = resolve();
    public static final String STATUS_CODE_KEY = resolve();
    public static final String STATUS_KEY = resolve();
    public static final String USER_ID_KEY = resolve();
    public static final String apiPath = resolve();
    public static final String captchaUrl = resolve();
    public static final String cityKey = resolve();
    public static final String codeKey = resolve();
    public static final String contentKey = resolve();
    public static final String dataKey = resolve();
    public static final String firstParamKey = resolve();
    public static final String keyCode = resolve();
    public static final String keyData = resolve();
    public static final String keyMessage = resolve();
    public static final String keyPageNum = resolve();
    public static final String keyRoomId = resolve();
    public static final String keySceneType = resolve();
    public static final String keyTabType = resolve();
    public static final String keyTitle = resolve();
    public static final String keyUserId = resolve();
    public static final String latitudeKey = resolve();
    public static final String longitudeKey = resolve();
    public static final String newcomerPath = resolve();
    public static final String nickNameKey = resolve();
    public static final String pageKey = resolve();
    public static final String pageSizeKey = resolve();
    public static final String provinceKey = resolve();
    public static final String remarkKey = resolve();
    public static final String resultCodeKey = resolve();
    public static final String resultDataKey = resolve();
    public static final String resultKey = resolve();
    public static final String ridKey = resolve();
    public static final String roomIdKey = resolve();
    public static final String secondParamKey = resolve();
    public static final String sessionKey = resolve();
    public static final String statusKey = resolve();
    public static final String tagKey = resolve();
    public static final String tagSeparator = resolve();
    public static final String tagsKey = resolve();
    public static final String testServerHost = resolve();
    public static final String thirdRechargeUrl = resolve();
    public static final String titleKey = resolve();
    public static final String topicKey = resolve();
    public static final String uidKey = resolve();
    public static final String userIdKey = resolve();
    public static final String userPagePath = resolve();
    public static final String userPrefix = resolve();
    public static final String videoPrefix = resolve();

    /**
     * Both StringDecryptor.decrypt calls run, left to right, before StringDecoder.decode receives
     * their results. The method is private, takes no parameters and is called only from this
     * class.
     */
    private static String resolve() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Volatile, so a write by init on one thread is seen by ensureLoaded on another. It starts
     * false, and nothing here ever sets it back.
     */
    private static volatile boolean loaded;

    /**
     * Only flips the flag; calling it again changes nothing.
     */
    public static void init() {
        loaded = true;
    }

    /**
     * Calls init only while the flag still reads false. Two threads that both pass the check
     * before either writes may each call init, which does no harm because init only sets the same
     * flag to true.
     */
    public static void ensureLoaded() {
        if (!loaded) {
            init();
        }
    }

    /**
     * Adds nothing of its own and goes through getBaseUrl, so any change to getBaseUrl changes
     * this result too.
     */
    public static String getUrls() {
        return getBaseUrl();
    }

    /**
     * Like every getter below, this repeats the full decrypt-and-decode work of resolve on each
     * call instead of reading a stored field. Code that calls it often pays that cost every time.
     */
    public static String appHost() {
        return resolve();
    }

    public static String d() {
        return resolve();
    }

    public static String getAchievementUrl() {
        return resolve();
    }

    public static String getActivityCenterUrl() {
        return resolve();
    }

    public static String getActivityUrlPrefix() {
        return resolve();
    }

    public static String getAltBaseUrl() {
        return resolve();
    }

    public static String getApiHost() {
        return resolve();
    }

    public static String getBaseHost() {
        return resolve();
    }

    public static String getBaseUrl() {
        return resolve();
    }

    public static String getBaseUrlPart() {
        return resolve();
    }

    public static String getCalendarUrl() {
        return resolve();
    }

    public static String getCheckInUrl() {
        return resolve();
    }

    public static String getDailyTaskUrl() {
        return resolve();
    }

    public static String getEntryUrl() {
        return resolve();
    }

    public static String getH5BaseUrl() {
        return resolve();
    }

    public static String getH5Host() {
        return resolve();
    }

    public static String getHost() {
        return resolve();
    }

    public static String getHostPrefix() {
        return resolve();
    }

    public static String getHttpHost() {
        return resolve();
    }

    public static String getLinkHosts() {
        return resolve();
    }

    public static String getLiveH5Prefix() {
        return resolve();
    }

    public static String getPart1() {
        return resolve();
    }

    public static String getPart2() {
        return resolve();
    }

    public static String getPart3() {
        return resolve();
    }

    public static String getPrefix() {
        return resolve();
    }

    public static String getRulesBaseUrl() {
        return resolve();
    }

    public static String getServerUrl() {
        return resolve();
    }

    public static String getTaskCenterUrl() {
        return resolve();
    }

    public static String getUrlPrefix() {
        return resolve();
    }

    public static String getWebHost() {
        return resolve();
    }
}
