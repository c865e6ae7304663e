/*
 * Keeps the app's settings in one SharedPreferences file behind a process-wide instance that
 * getInstance creates lazily from the application context. Keys come two ways: public constants
 * computed by resolve() when the class loads, and private literal keys starting with crash_prefs_
 * that the typed accessors below use. Per-user values append the user id (sometimes another id or
 * suffix) to a key with no separator, so each account gets its own entry under the same prefix.
 * Reads go through read(), which falls back to the caller's default when the value is missing or
 * of another type; writes use apply(), except the ...AndRecord methods and clearAll, which use
 * commit() and write at once.
 */
package com.app.crash;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * The app's key-value settings: flags, counters, times and cached texts, most of them kept per user.
 * Keys are hidden strings; a per-user key is the key followed by the user id.
 */
public final class CrashPrefs {
    /**
     * The shared instance, volatile so that the double-checked creation in getInstance publishes a
     * fully built object to threads that read it without taking the lock.
     */
    public static volatile CrashPrefs instance;
    public static ServiceConfigManager$IAppStatus callback;


    /**
     * Each public key below is computed by resolve() during class initialisation, in declaration
     * order, before any of them can be read. Because they come from a method call rather than a
     * literal, they are not compile-time constants, so other classes read them from this class at
     * run time instead of having the text copied in. KEY_UPLIVE_CLICK is used in this class with a
     * user id appended (getUpliveAnimState); the others are not read by any method shown here.
     */
    public static final String ANCHOR_KEY_PREFIX = resolve();
    public static final String BADGE_DISABLED_KEY = resolve();
    public static final String BADGE_RED_DOT_KEY = resolve();
    public static final String COUNTDOWN_KEY = resolve();
    public static final String CRASH_KEY_REG_PHONE = resolve();
    public static final String CRASH_STRING_K = resolve();
    public static final String CRASH_STRING_L = resolve();
    public static final String CRASH_STRING_V = resolve();
    public static final String CRASH_STRING_W = resolve();
    public static final String FIRST_ENTER_KEY = resolve();
    public static final String FIRST_INT_SWITCH_KEY = resolve();
    public static final String FUNC_TELL_US_MORE = resolve();
    public static final String GENDER_SELECT_KEY = resolve();
    public static final String GUIDE_FOLLOW_KEY = resolve();
    public static final String KEY_ACCOUNT = resolve();
    public static final String KEY_AGREE_WITH_TERMS = resolve();
    public static final String KEY_APPLY_GUIDE = resolve();
    public static final String KEY_AREA_CODE = resolve();
    public static final String KEY_AT_ALL_COUNT = resolve();
    public static final String KEY_AT_ALL_TIME = resolve();
    public static final String KEY_BLACKBOX = resolve();
    public static final String KEY_BLOCKED_LIST = resolve();
    public static final String KEY_BULLETIN_TEXTS = resolve();
    public static final String KEY_CACHED_CODE = resolve();
    public static final String KEY_CACHED_EMAIL = resolve();
    public static final String KEY_CACHED_STEP = resolve();
    public static final String KEY_CAMERA_BACK = resolve();
    public static final String KEY_CAMPAIGN_HANDLED = resolve();
    public static final String KEY_COUNTRY_NAME = resolve();
    public static final String KEY_CURRENT_BULLETIN = resolve();
    public static final String KEY_DEFAULT_STICKER_APPLIED = resolve();
    public static final String KEY_EFFECT_DIALOG_SHOWN = resolve();
    public static final String KEY_EMAIL = resolve();
    public static final String KEY_EMAIL_ACCOUNT = resolve();
    public static final String KEY_END_HOUR = resolve();
    public static final String KEY_END_MINUTE = resolve();
    public static final String KEY_EXPORT_BIG_SIZE_IMAGE = resolve();
    public static final String KEY_EXTRA_LIST = resolve();
    public static final String KEY_FLAGGED_IDS = resolve();
    public static final String KEY_FOLLOWED_SUFFIX = resolve();
    public static final String KEY_FOLLOW_COUNT = resolve();
    public static final String KEY_FRIEND_RECOMMEND_TIME = resolve();
    public static final String KEY_GAME_TABS = resolve();
    public static final String KEY_GAME_TYPES = resolve();
    public static final String KEY_HISTORY_LOCATION = resolve();
    public static final String KEY_HISTORY_LOGIN_TIME = resolve();
    public static final String KEY_IM_GUIDE_CONFIRMED = resolve();
    public static final String KEY_LANGUAGE = resolve();
    public static final String KEY_LAST_LOCATION = resolve();
    public static final String KEY_LEAK_CANARY = resolve();
    public static final String KEY_LETTER_REMINDER = resolve();
    public static final String KEY_LEVEL_REACHED = resolve();
    public static final String KEY_LEVEL_REACHED_TIP = resolve();
    public static final String KEY_LIVE_WARNING = resolve();
    public static final String KEY_LOCATION = resolve();
    public static final String KEY_LOGIN_EMAIL = resolve();
    public static final String KEY_LOGIN_STATE = resolve();
    public static final String KEY_MIRROR = resolve();
    public static final String KEY_NETWORK_ENV = resolve();
    public static final String KEY_NEW_REG_CHECK_IN = resolve();
    public static final String KEY_NORMAL_LETTER = resolve();
    public static final String KEY_NOTE_NOTIFY = resolve();
    public static final String KEY_NOTIFICATION_TIP_SHOWN = resolve();
    public static final String KEY_NO_DISTURB = resolve();
    public static final String KEY_NO_DISTURB_END_HOUR = resolve();
    public static final String KEY_NO_DISTURB_END_MINUTE = resolve();
    public static final String KEY_NO_DISTURB_START_HOUR = resolve();
    public static final String KEY_NO_DISTURB_START_MINUTE = resolve();
    public static final String KEY_OFFICIAL_LETTER = resolve();
    public static final String KEY_OFFICIAL_PUSH = resolve();
    public static final String KEY_PEEK_STATUS = resolve();
    public static final String KEY_PK_GIFT_NO_REMIND = resolve();
    public static final String KEY_PLAY_CHECK_DELAY = resolve();
    public static final String KEY_PRELOAD_STICKER_URL = resolve();
    public static final String KEY_PUSH_TIP_COUNT = resolve();
    public static final String KEY_PUSH_TIP_TIME = resolve();
    public static final String KEY_RECOMMEND_ACTION_DATE = resolve();
    public static final String KEY_RECOMMEND_DATE = resolve();
    public static final String KEY_RECOMMEND_SHOWN = resolve();
    public static final String KEY_RECOMMEND_SYNCED = resolve();
    public static final String KEY_RECOMMEND_TIME = resolve();
    public static final String KEY_REGISTER_EMAIL = resolve();
    public static final String KEY_RONGYUN_REPORT = resolve();
    public static final String KEY_SENSOR = resolve();
    public static final String KEY_SESSION_RESET = resolve();
    public static final String KEY_SHOP_INFO = resolve();
    public static final String KEY_SOCIAL_TYPES = resolve();
    public static final String KEY_START_HOUR = resolve();
    public static final String KEY_START_MINUTE = resolve();
    public static final String KEY_STICKER_PANEL_SHOWN = resolve();
    public static final String KEY_STRANGER_LETTER = resolve();
    public static final String KEY_SYS_UNREAD_NUM = resolve();
    public static final String KEY_TAB_CONFIG = resolve();
    public static final String KEY_TAB_LIST = resolve();
    public static final String KEY_TAG_LIST = resolve();
    public static final String KEY_THANKS_TIP_SHOWN = resolve();
    public static final String KEY_TIME_LIMIT_GIFTS_DATE = resolve();
    public static final String KEY_UNREAD_NUM = resolve();
    public static final String KEY_UPDATE_VERSION = resolve();
    public static final String KEY_UPLIVE_CLICK = resolve();
    public static final String KEY_UPLIVE_COVER = resolve();
    public static final String KEY_VCALL_CHECK_DELAY = resolve();
    public static final String KEY_VERIFY_TIME = resolve();
    public static final String KEY_WATCH_DURATION = resolve();
    public static final String KEY_WEBSOCKET_NO_ACK = resolve();
    public static final String KEY_WORLD_POPUP_SHOWN = resolve();
    public static final String LIVE_DATA_KEY = resolve();
    public static final String LOCAL_PIC_PUSH_COUNT = resolve();
    public static final String LOCATION_TIP_SHOWN = resolve();
    public static final String NEW_USER_GUIDE_KEY_SUFFIX = resolve();
    public static final String NOTIFY_SWITCH_KEY = resolve();
    public static final String SECOND_INT_SWITCH_KEY = resolve();
    public static final String SLIDE_GUIDE_KEY_PREFIX = resolve();
    public static final String STAR_DESC_POP_KEY = resolve();
    public static final String THIRD_INT_SWITCH_KEY = resolve();
    public static final String VERIFY_PHONE_SHOWN = resolve();
    public static final String alertText = resolve();
    public static final String announceKeyPrefixFirst = resolve();
    public static final String announceKeyPrefixSecond = resolve();
    public static final String avatarPathKey = resolve();
    public static final String beautyTipKey = resolve();
    public static final String buttonText = resolve();
    public static final String callGuideKey = resolve();
    public static final String cleanUserIds = resolve();
    public static final String configKey = resolve();
    public static final String countKey = resolve();
    public static final String crashFeedbackTimeKey = resolve();
    public static final String crashInfoKey = resolve();
    public static final String crashStringH2 = resolve();
    public static final String crashStringJ2 = resolve();
    public static final String crashStringO2 = resolve();
    public static final String crashStringT1 = resolve();
    public static final String crashStringU1 = resolve();
    public static final String crashStringg2 = resolve();
    public static final String crashStringh3 = resolve();
    public static final String crashStringi3 = resolve();
    public static final String crashTaskKey = resolve();
    public static final String deepConfigKey = resolve();
    public static final String detailText = resolve();
    public static final String dialogText = resolve();
    public static final String disturbEndHour = resolve();
    public static final String disturbEndMinute = resolve();
    public static final String disturbStartHour = resolve();
    public static final String disturbStartMinute = resolve();
    public static final String encryptedKey1 = resolve();
    public static final String encryptedKey10 = resolve();
    public static final String encryptedKey12 = resolve();
    public static final String encryptedKey13 = resolve();
    public static final String encryptedKey18 = resolve();
    public static final String encryptedKey19 = resolve();
    public static final String encryptedKey2 = resolve();
    public static final String encryptedKey24 = resolve();
    public static final String encryptedKey25 = resolve();
    public static final String encryptedKey27 = resolve();
    public static final String encryptedKey28 = resolve();
    public static final String encryptedKey29 = resolve();
    public static final String encryptedKey3 = resolve();
    public static final String encryptedKey31 = resolve();
    public static final String encryptedKey32 = resolve();
    public static final String encryptedKey33 = resolve();
    public static final String encryptedKey4 = resolve();
    public static final String encryptedKey6 = resolve();
    public static final String encryptedKey8 = resolve();
    public static final String encryptedKey9 = resolve();
    public static final String encryptedText01 = resolve();
    public static final String encryptedText06 = resolve();
    public static final String encryptedText08 = resolve();
    public static final String encryptedText11 = resolve();
    public static final String encryptedText12 = resolve();
    public static final String encryptedText24 = resolve();
    public static final String encryptedText25 = resolve();
    public static final String encryptedText26 = resolve();
    public static final String encryptedText27 = resolve();
    public static final String entryCacheKey = resolve();
    public static final String entryKey = resolve();
    public static final String famSelectKey = resolve();
    public static final String firstAnnounceKey = resolve();
    public static final String firstSwitchKey = resolve();
    public static final String flashTitleText = resolve();
    public static final String footerText = resolve();
    public static final String gameStartKey = resolve();
    public static final String guideShownKey = resolve();
    public static final String headerText = resolve();
    public static final String hostKey = resolve();
    public static final String imageText = resolve();
    public static final String indexText = resolve();
    public static final String kVisitGame = resolve();
    public static final String keyAdShowEnabled = resolve();
    public static final String keyAdShowTime = resolve();
    public static final String keyB0 = resolve();
    public static final String keyC02 = resolve();
    public static final String keyD = resolve();
    public static final String keyD02 = resolve();
    public static final String keyE02 = resolve();
    public static final String keyF02 = resolve();
    public static final String keyS = resolve();
    public static final String keySuffix = resolve();
    public static final String keySysDownloadPackageName = resolve();
    public static final String keySysDownloadUrl = resolve();
    public static final String keySystemDownloadFlag = resolve();
    public static final String keyT = resolve();
    public static final String keyTestSwitch = resolve();
    public static final String keyThirdPartyAccountId = resolve();
    public static final String keyTitleToggle = resolve();
    public static final String keyU = resolve();
    public static final String keyU2 = resolve();
    public static final String keyV = resolve();
    public static final String keyW = resolve();
    public static final String keyW0 = resolve();
    public static final String lastAliveReportKey = resolve();
    public static final String lastCleanTime = resolve();
    public static final String lastHostCheckTimeKey = resolve();
    public static final String lastLogUploadKey = resolve();
    public static final String launchLocaleKey = resolve();
    public static final String launchReferrerKey = resolve();
    public static final String launchThemeKey = resolve();
    public static final String localPicPushDayKey = resolve();
    public static final String localPushInitKey = resolve();
    public static final String loginClearExtraKey = resolve();
    public static final String loginClearKey = resolve();
    public static final String loginFlagKey = resolve();
    public static final String loginInfoKey = resolve();
    public static final String logoutResetKey = resolve();
    public static final String longSettingKey = resolve();
    public static final String messageText = resolve();
    public static final String needCleanUsers = resolve();
    public static final String noticeText = resolve();
    public static final String notifySettingKey = resolve();
    public static final String notifySwitchKey = resolve();
    public static final String notifyTipShownKey = resolve();
    public static final String periodText = resolve();
    public static final String pkGiftSendSelectedKey = resolve();
    public static final String previewTipCountKey = resolve();
    public static final String primaryCountryKey = resolve();
    public static final String reportValueKey = resolve();
    public static final String saveRecordVideoKey = resolve();
    public static final String secondAnnounceKey = resolve();
    public static final String secondSwitchKey = resolve();
    public static final String secondaryCountryKey = resolve();
    public static final String sendToAllTipKey = resolve();
    public static final String sessionKey = resolve();
    public static final String shareIndexKey = resolve();
    public static final String showAutoText = resolve();
    public static final String sidKey104 = resolve();
    public static final String sidKey106 = resolve();
    public static final String sidKey107 = resolve();
    public static final String sidKey108 = resolve();
    public static final String socialTabsKey = resolve();
    public static final String splashUrlText = resolve();
    public static final String statusText = resolve();
    public static final String storedListKey = resolve();
    public static final String subGuideShowCountKey = resolve();
    public static final String subGuideShowTimeKey = resolve();
    public static final String suffixText = resolve();
    public static final String summaryText = resolve();
    public static final String switchConfigKey = resolve();
    public static final String switchKey = resolve();
    public static final String tabOrderKey = resolve();
    public static final String tdRiskInfoKey = resolve();
    public static final String tdRiskKey = resolve();
    public static final String tdRiskSwitchKey = resolve();
    public static final String testSwitchKey = resolve();
    public static final String text05 = resolve();
    public static final String text06 = resolve();
    public static final String text15 = resolve();
    public static final String text16 = resolve();
    public static final String text17 = resolve();
    public static final String text18 = resolve();
    public static final String text28 = resolve();
    public static final String text32 = resolve();
    public static final String text51 = resolve();
    public static final String thirdCrashTimeKey = resolve();
    public static final String tokenKey = resolve();
    public static final String uploadTimeKey = resolve();
    public static final String watchTimeoutKey = resolve();
    public static final String worldTabNameKeySuffix = resolve();

    /**
     * The private keys are plain literals with the crash_prefs_ prefix, reached only through the
     * typed accessors of this class. Most accessors append a user id, so user "42" reads
     * crash_prefs_Bool42 through getBool; the ones used bare, such as PREF_AUTO_FLAG, PREF_COUNT
     * and PREF_LIFECYCLE_STATE, hold a single value for the whole install.
     */
    private static final String PREF_ACTIVE = "crash_prefs_Active";
    private static final String PREF_ANCHOR_GIFT_ANIM_ENABLED = "crash_prefs_AnchorGiftAnimEnabled";
    private static final String PREF_ANCHOR_GIFT_ANIMATION_OFF = "crash_prefs_AnchorGiftAnimationOff";
    private static final String PREF_ANCHOR_GIFT_ANIMATION_SHOWN = "crash_prefs_AnchorGiftAnimationShown";
    private static final String PREF_ANCHOR_JOIN_ANIM_ENABLED = "crash_prefs_AnchorJoinAnimEnabled";
    private static final String PREF_ANCHOR_JOIN_ANIMATION_SHOWN = "crash_prefs_AnchorJoinAnimationShown";
    private static final String PREF_ARTIFACT_TIP_SHOWN = "crash_prefs_ArtifactTipShown";
    private static final String PREF_AUDIENCE_GIFT_ANIM_ENABLED = "crash_prefs_AudienceGiftAnimEnabled";
    private static final String PREF_AUDIENCE_JOIN_ANIM_ENABLED = "crash_prefs_AudienceJoinAnimEnabled";
    private static final String PREF_AUTO_FLAG = "crash_prefs_AutoFlag";
    private static final String PREF_BOOL = "crash_prefs_Bool";
    private static final String PREF_BOOLEAN = "crash_prefs_Boolean";
    private static final String PREF_MY_PAGE_NOTICE = "crash_prefs_MyPageNotice";
    private static final String PREF_GUIDE_STEP = "crash_prefs_GuideStep";
    private static final String PREF_BOOLEAN_BUILT = "crash_prefs_BooleanBuilt";
    private static final String PREF_BOOLEAN_BUILT_ALT = "crash_prefs_BooleanBuiltAlt";
    private static final String PREF_BOOLEAN_DEFAULT_TRUE = "crash_prefs_BooleanDefaultTrue";
    private static final String PREF_BOOLEAN_FALSE = "crash_prefs_BooleanFalse";
    private static final String PREF_BOOLEAN_FALSE2 = "crash_prefs_BooleanFalse2";
    private static final String PREF_BOOLEAN_FALSE3 = "crash_prefs_BooleanFalse3";
    private static final String PREF_BOOLEAN_FALSE_ALT = "crash_prefs_BooleanFalseAlt";
    private static final String PREF_BOOLEAN_FALSE_B = "crash_prefs_BooleanFalseB";
    private static final String PREF_BOOLEAN_FLAG = "crash_prefs_BooleanFlag";
    private static final String PREF_BOOLEAN_KEYED = "crash_prefs_BooleanKeyed";
    private static final String PREF_BOOLEAN_KEYED2 = "crash_prefs_BooleanKeyed2";
    private static final String PREF_BOOLEAN_PREFIXED = "crash_prefs_BooleanPrefixed";
    private static final String PREF_BOOLEAN_PREFIXED_ALT = "crash_prefs_BooleanPrefixedAlt";
    private static final String PREF_BOOLEAN_STAMPED = "crash_prefs_BooleanStamped";
    private static final String PREF_BOOLEAN_TRUE_DEFAULT = "crash_prefs_BooleanTrueDefault";
    private static final String PREF_BOOLEAN_TRUE_KEY = "crash_prefs_BooleanTrueKey";
    private static final String PREF_BOOLEAN_TRUE_V = "crash_prefs_BooleanTrueV";
    private static final String PREF_BOOLEAN_TRUE_X = "crash_prefs_BooleanTrueX";
    private static final String PREF_BOOLEAN_VALUE = "crash_prefs_BooleanValue";
    private static final String PREF_BOOST_ENABLED = "crash_prefs_BoostEnabled";
    private static final String PREF_CALL_NOTIFY_ENABLED = "crash_prefs_CallNotifyEnabled";
    private static final String PREF_CALL_VIBRATE_ENABLED = "crash_prefs_CallVibrateEnabled";
    private static final String PREF_CHAT_BOX_ICONS = "crash_prefs_ChatBoxIcons";
    private static final String PREF_CONTRIBUTION_HIDDEN = "crash_prefs_ContributionHidden";
    private static final String PREF_COUNT = "crash_prefs_Count";
    private static final String PREF_COUNT_ONE = "crash_prefs_CountOne";
    private static final String PREF_CRASH_VIDEO_INFO_UPLOAD = "crash_prefs_CrashVideoInfoUpload";
    private static final String PREF_CURRENT_BULLETIN_JSON = "crash_prefs_CurrentBulletinJson";
    private static final String PREF_DEFAULT_FLAG = "crash_prefs_DefaultFlag";
    private static final String PREF_ENABLED = "crash_prefs_Enabled";
    private static final String PREF_FANS_BUFF = "crash_prefs_FansBuff";
    private static final String PREF_FANS_BUFF_TIPS_SHOWN = "crash_prefs_FansBuffTipsShown";
    private static final String PREF_TASK_VISITED = "crash_prefs_TaskVisited";
    private static final String PREF_AD_WATCH_TIME = "crash_prefs_AdWatchTime";
    private static final String PREF_FANS_HIDDEN = "crash_prefs_FansHidden";
    private static final String PREF_FLAG = "crash_prefs_Flag";
    private static final String PREF_FLAG_COUNT = "crash_prefs_FlagCount";
    private static final String PREF_FLAG_DEFAULT_TRUE = "crash_prefs_FlagDefaultTrue";
    private static final String PREF_FLAG_SET = "crash_prefs_FlagSet";
    private static final String PREF_FLAG_TRUE = "crash_prefs_FlagTrue";
    private static final String PREF_FLAG_TRUE2 = "crash_prefs_FlagTrue2";
    private static final String PREF_FLAG_TRUE_KEY_I2 = "crash_prefs_FlagTrueKeyI2";
    private static final String PREF_FLAG_TRUE_KEYED = "crash_prefs_FlagTrueKeyed";
    private static final String PREF_FLAG_TRUE_WITH_SUFFIX = "crash_prefs_FlagTrueWithSuffix";
    private static final String PREF_GIFT_ANIMATION_SHOWN = "crash_prefs_GiftAnimationShown";
    private static final String PREF_IM_GUIDE_CONFIRMED = "crash_prefs_ImGuideConfirmed";
    private static final String PREF_INT_A = "crash_prefs_IntA";
    private static final String PREF_INT_DEFAULT_NEGATIVE = "crash_prefs_IntDefaultNegative";
    private static final String PREF_INT_DEFAULT_NEGATIVE_ALT = "crash_prefs_IntDefaultNegativeAlt";
    private static final String PREF_INT_FOR_USER = "crash_prefs_IntForUser";
    private static final String PREF_INT_KEY = "crash_prefs_IntKey";
    private static final String PREF_INT_KEY_ALT = "crash_prefs_IntKeyAlt";
    private static final String PREF_INT_KEYED = "crash_prefs_IntKeyed";
    private static final String PREF_INT_PREFIXED = "crash_prefs_IntPrefixed";
    private static final String PREF_INT_PREFIXED_ALT = "crash_prefs_IntPrefixedAlt";
    private static final String PREF_INT_VALUE = "crash_prefs_IntValue";
    private static final String PREF_INT_WITH_PREFIX = "crash_prefs_IntWithPrefix";
    private static final String PREF_INT_WITH_X_SUFFIX = "crash_prefs_IntWithXSuffix";
    private static final String PREF_INT_WITH_Y_SUFFIX = "crash_prefs_IntWithYSuffix";
    private static final String PREF_JOIN_ANIMATION_SHOWN = "crash_prefs_JoinAnimationShown";
    private static final String PREF_LAST_PHONE_ACCOUNT = "crash_prefs_LastPhoneAccount";
    private static final String PREF_LIFECYCLE_STATE = "crash_prefs_LifecycleState";
    private static final String PREF_LONG_BUILT = "crash_prefs_LongBuilt";
    private static final String PREF_LONG_KEYED = "crash_prefs_LongKeyed";
    private static final String PREF_LONG_RANGE = "crash_prefs_LongRange";
    private static final String PREF_LONG_WITH_KEY_D2 = "crash_prefs_LongWithKeyD2";
    private static final String PREF_LONG_WITH_KEY_E2 = "crash_prefs_LongWithKeyE2";
    private static final String PREF_LONG_WITH_SUFFIX = "crash_prefs_LongWithSuffix";
    private static final String PREF_N_FLAG = "crash_prefs_NFlag";
    private static final String PREF_PAID_LETTER_COIN = "crash_prefs_PaidLetterCoin";
    private static final String PREF_PAID_LETTER_ENABLED = "crash_prefs_PaidLetterEnabled";
    private static final String PREF_PAID_LETTER_ON = "crash_prefs_PaidLetterOn";
    private static final String PREF_PAYMENT_AMOUNT = "crash_prefs_PaymentAmount";
    private static final String PREF_RINGTONE_ENABLED = "crash_prefs_RingtoneEnabled";
    private static final String PREF_SHOP_INFO_JSON = "crash_prefs_ShopInfoJson";
    private static final String PREF_SHOW_CLARITY_TAG = "crash_prefs_ShowClarityTag";
    private static final String PREF_SHOW_LAYOUT_NEW_TAG = "crash_prefs_ShowLayoutNewTag";
    private static final String PREF_SHOW_SHARE_SCREEN_TAG = "crash_prefs_ShowShareScreenTag";
    private static final String PREF_SHOW_YOUTUBE_TAG = "crash_prefs_ShowYoutubeTag";
    private static final String PREF_SHOWN_GUIDE = "crash_prefs_ShownGuide";
    private static final String PREF_POLICY_AGREED = "crash_prefs_PolicyAgreed";
    private static final String PREF_AGREED_POLICY_VERSION = "crash_prefs_AgreedPolicyVersion";
    private static final String PREF_STRANGER_LEVEL = "crash_prefs_StrangerLevel";
    private static final String PREF_STRING = "crash_prefs_String";
    private static final String PREF_STRING_DEFAULT = "crash_prefs_StringDefault";
    private static final String PREF_BOOLEAN_Z = "crash_prefs_BooleanZ";
    private static final String PREF_STRING_WITH_S2 = "crash_prefs_StringWithS2";
    private static final String PREF_STRING_FROM_INT_LONG = "crash_prefs_StringFromIntLong";
    private static final String PREF_STRING_KEYED = "crash_prefs_StringKeyed";
    private static final String PREF_STRING_OTHER = "crash_prefs_StringOther";
    private static final String PREF_STRING_PREFIXED = "crash_prefs_StringPrefixed";
    private static final String PREF_STRING_PREFIXED_ALT = "crash_prefs_StringPrefixedAlt";
    private static final String PREF_STRING_VALUE = "crash_prefs_StringValue";
    private static final String PREF_SWITCH_CONNECTION_FLAG = "crash_prefs_SwitchConnectionFlag";
    private static final String PREF_TOGGLE_VALUE = "crash_prefs_ToggleValue";
    private static final String PREF_TOGGLED = "crash_prefs_Toggled";
    private static final String PREF_U_VALUE = "crash_prefs_UValue";
    private static final String PREF_USER_CACHED = "crash_prefs_UserCached";
    private static final String PREF_USER_MESSAGE_STATE = "crash_prefs_UserMessageState";
    private static final String PREF_USER_RECORD = "crash_prefs_UserRecord";
    private static final String PREF_VIBRATE_ENABLED = "crash_prefs_VibrateEnabled";
    private static final String PREF_VIEWER_GIFT_ANIMATION_OFF = "crash_prefs_ViewerGiftAnimationOff";
    private static final String PREF_REFRESH_STATE = "crash_prefs_refreshState";

    /**
     * The one preference file that every accessor reads and writes; final and set once in the
     * constructor.
     */
    public final SharedPreferences sp;

    /**
     * Public, so a second wrapper can be built next to the shared one; it opens a file of the same
     * name, and callers that want one shared object go through getInstance.
     */
    public CrashPrefs(Context context) {
        // The application context is taken so the long-lived instance keeps no reference to the
        // activity or service that was passed in; the file name comes from resolve(), and
        // MODE_PRIVATE restricts the file to this app.
        this.sp = context.getApplicationContext().getSharedPreferences(resolve(), Context.MODE_PRIVATE);
    }

    /**
     * Every hidden key and the file name come from here: StringDecryptor's output is handed to
     * StringDecoder. The method takes no argument, so what each field receives is decided entirely
     * inside those two helpers.
     */
    private static String resolve() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Double-checked locking: the first, unsynchronised null check keeps later calls lock-free,
     * and the second check inside the lock stops two threads that both saw null from building two
     * instances. Only the context of the first call is used; contexts passed later are ignored. A
     * null context on that first call fails in the constructor with a NullPointerException.
     */
    public static CrashPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (CrashPrefs.class) {
                if (instance == null) {
                    instance = new CrashPrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * Another name for getInstance; it returns the same shared object and follows the same
     * first-context rule.
     */
    public static CrashPrefs getDefaultSp(Context context) {
        return getInstance(context);
    }

    /**
     * Looks the key up in the map of all stored entries instead of calling a typed getter, so a
     * value of the wrong type reaches the caller as an Object to check, not as the
     * ClassCastException the typed SharedPreferences getters throw. Gives null when the key is
     * absent.
     */
    private Object read(String key) {
        return sp.getAll().get(key);
    }

    /**
     * True when any value of any type is stored under the key, including one the typed getters
     * here would reject for its type and answer with their default.
     */
    public final boolean containsKey(String key) {
        return sp.contains(key);
    }

    /**
     * Falls back to the default when the key is missing or holds something other than a Boolean;
     * for example an Integer 1 stored under the key yields the default, not true.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        Object value = read(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /**
     * Same rule for text: a missing key or a non-String value gives the default, which the caller
     * may pass as null.
     */
    public final String getString(String key, String defaultValue) {
        Object value = read(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /**
     * The rating prompt's record, "<epoch millis>,<count>": RatingDialog writes it when the prompt is
     * dismissed, VideoListActivity reads it to decide whether to ask again.
     */
    public static final String KEY_RATING_RECORD = "last_show_rating_dialog";

    /**
     * Gives "" rather than null when the record was never written or is not text, so a caller sees
     * one empty value for both cases.
     */
    public final String getRatingRecord() {
        return getString(KEY_RATING_RECORD, "");
    }

    /**
     * The up-live button's animation for an account: 1 (nothing stored yet) while the home screen
     * may play it, 2 once the user has tapped up-live, so it is not played again for that uid. Kept
     * under KEY_UPLIVE_CLICK + uid, where the home page stores the same 2 on its up-live tap.
     */
    public final int getUpliveAnimState(String userId) {
        // The key is the resolved KEY_UPLIVE_CLICK with the uid appended directly; any stored
        // Integer is returned as it is, and a value of another type reads as the default 1.
        return getInt(1, KEY_UPLIVE_CLICK + userId);
    }

    public final void setUpliveAnimState(String userId, int state) {
        // Written with apply(), which updates the in-memory map at once, so a getUpliveAnimState
        // straight after sees the new state even before the file is on disk.
        putInt(KEY_UPLIVE_CLICK + userId, state);
    }

    /**
     * Default first, key second: the reverse of getBoolean and getString. A value of another type,
     * including a Long stored under the same key, gives the default.
     */
    public final int getInt(int defaultValue, String key) {
        Object value = read(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /**
     * Default first, as in getInt. A stored Integer is not widened: instanceof Long fails and the
     * default comes back, so a key written with putInt has to be read with getInt.
     */
    public final long getLong(long defaultValue, String key) {
        Object value = read(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    /**
     * Uses 0 as the default, so 0 stands both for a stored 0 and for nothing stored.
     */
    public final long getLong(String key) {
        return getLong(0L, key);
    }

    /**
     * apply() changes the in-memory map at once and writes the file in the background, so a
     * process killed right after the call may lose the value.
     */
    public final void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Android's editor treats a null value as removing the key, so passing null here deletes the
     * entry rather than storing null.
     */
    public final void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public final void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * The same write with the value first, matching getInt's order; both overloads end in one
     * apply().
     */
    public final void putInt(int value, String key) {
        putInt(key, value);
    }

    /**
     * Value first, key second, matching getLong; every long setter of the class ends here except
     * putLongRange, which edits the file itself.
     */
    public final void putLong(long value, String key) {
        sp.edit().putLong(key, value).apply();
    }

    /** Writes at once: the value is on disk when the call returns. */
    public final void putBooleanAndRecord(String key, boolean value) {
        // commit() blocks the calling thread until the file is written and returns whether that
        // worked; the result is dropped here. Unlike putBoolean, the value is on disk before the
        // method returns.
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * Synchronous text write with commit(); its success result is not returned.
     */
    public final void putStringAndRecord(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    /**
     * Synchronous int write with commit(); its success result is not returned.
     */
    public final void putIntAndRecord(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }

    /**
     * Removes every entry in the file, hidden-key and crash_prefs_ ones of all users alike, and
     * commits at once, so each getter afterwards returns its default.
     */
    public final void clearAll() {
        sp.edit().clear().commit();
    }

    /**
     * Removes only the bare PREF_DEFAULT_FLAG entry that setDefaultFlag writes, so containsKey on
     * it turns false again; asynchronous, via apply().
     */
    public final void clearFlagDefault() {
        sp.edit().remove(PREF_DEFAULT_FLAG).apply();
    }

    /**
     * One value for the whole install, not per user; false until written.
     */
    public final boolean getAutoFlag() {
        return getBoolean(PREF_AUTO_FLAG, false);
    }

    /**
     * The id is appended with no separator: user "42" reads crash_prefs_Bool42. A null userId
     * becomes the text "null" by string concatenation, giving crash_prefs_Boolnull.
     */
    public final boolean getBool(String userId) {
        return getBoolean(PREF_BOOL + userId, false);
    }

    /**
     * Default true: an account with nothing stored reads as on, and only an explicitly stored
     * false turns it off.
     */
    public final boolean getBooleanDefaultTrue(String userId) {
        return getBoolean(PREF_BOOLEAN_DEFAULT_TRUE + userId, true);
    }

    public final boolean getBooleanFalse(String userId) {
        return getBoolean(PREF_BOOLEAN_FALSE + userId, false);
    }

    public final boolean getBooleanFalse2(String userId) {
        return getBoolean(PREF_BOOLEAN_FALSE2 + userId, false);
    }

    public final boolean getBooleanFalse3(String userId) {
        return getBoolean(PREF_BOOLEAN_FALSE3 + userId, false);
    }

    public final boolean getBooleanFalseAlt(String userId) {
        return getBoolean(PREF_BOOLEAN_FALSE_ALT + userId, false);
    }

    public final boolean getBooleanFalseB(String userId) {
        return getBoolean(PREF_BOOLEAN_FALSE_B + userId, false);
    }

    /**
     * Reads PREF_BOOLEAN_KEYED, the entry putBooleanKeyed writes; false until that write.
     */
    public final boolean getBooleanFalseKeyed(String userId) {
        return getBoolean(PREF_BOOLEAN_KEYED + userId, false);
    }

    /**
     * Reads the entry putBooleanPrefixedAlt writes, defaulting to true, so the flag stays on until
     * false is stored.
     */
    public final boolean getBooleanPrefixedAlt(String userId) {
        return getBoolean(PREF_BOOLEAN_PREFIXED_ALT + userId, true);
    }

    /**
     * Reads the entry putBooleanStamped writes; true until false is stored for that user.
     */
    public final boolean getBooleanStamped(String userId) {
        return getBoolean(PREF_BOOLEAN_STAMPED + userId, true);
    }

    public final boolean getBooleanTrueDefault(String userId) {
        return getBoolean(PREF_BOOLEAN_TRUE_DEFAULT + userId, true);
    }

    public final boolean getBooleanTrueKey(String userId) {
        return getBoolean(PREF_BOOLEAN_TRUE_KEY + userId, true);
    }

    public final boolean getBooleanTrueV(String userId) {
        return getBoolean(PREF_BOOLEAN_TRUE_V + userId, true);
    }

    public final boolean getBooleanTrueX(String userId) {
        return getBoolean(PREF_BOOLEAN_TRUE_X + userId, true);
    }

    /**
     * Install-wide counter; 0 until written, and this class offers no writer that increments it.
     */
    public final int getCount() {
        return getInt(0, PREF_COUNT);
    }

    /**
     * The bare PREF_FLAG entry, written by setFlag; hasFlag uses the same prefix with a user id
     * appended, and those per-user entries are separate from this one.
     */
    public final boolean getFlag() {
        return getBoolean(PREF_FLAG, false);
    }

    /**
     * Key example: user "42" gives crash_prefs_FlagCount42; 0 when nothing is stored.
     */
    public final int getFlagCount(String userId) {
        return getInt(0, PREF_FLAG_COUNT + userId);
    }

    public final boolean getFlagDefaultTrue(String userId) {
        return getBoolean(PREF_FLAG_DEFAULT_TRUE + userId, true);
    }

    /**
     * The default of -1 lets a caller tell "never stored" apart from a stored 0.
     */
    public final int getIntDefaultNegative(String userId) {
        return getInt(-1, PREF_INT_DEFAULT_NEGATIVE + userId);
    }

    /**
     * Same -1 default as getIntDefaultNegative, under its own key.
     */
    public final int getIntDefaultNegativeAlt(String userId) {
        return getInt(-1, PREF_INT_DEFAULT_NEGATIVE_ALT + userId);
    }

    /**
     * Reads the entry setIntA writes; 0 until then.
     */
    public final int getIntDefaultZero(String userId) {
        return getInt(0, PREF_INT_A + userId);
    }

    /**
     * Reads the entry putIntPrefixedAlt writes; 0 until then.
     */
    public final int getIntPrefixedAlt(String userId) {
        return getInt(0, PREF_INT_PREFIXED_ALT + userId);
    }

    /**
     * Install-wide text written by setLastPhoneAccount; "" when none was stored.
     */
    public final String getLastPhoneAccount() {
        return getString(PREF_LAST_PHONE_ACCOUNT, "");
    }

    public final boolean getNFlag() {
        return getBoolean(PREF_N_FLAG, false);
    }

    /**
     * Kept as text, not as a number; "" when nothing is stored for the user.
     */
    public final String getPaymentAmount(String userId) {
        return getString(PREF_PAYMENT_AMOUNT + userId, "");
    }

    /**
     * Reads the bare PREF_STRING_DEFAULT entry that putStringDefault writes, whereas
     * getStringDefault(userId) reads that prefix with a user id appended, a different entry.
     */
    public final String getString() {
        return getString(PREF_STRING_DEFAULT, "");
    }

    /**
     * Reads the entry setStringValue writes; "" when missing.
     */
    public final String getStringValue(String userId) {
        return getString(PREF_STRING_VALUE + userId, "");
    }

    public final String getStringDefault(String userId) {
        return getString(PREF_STRING_DEFAULT + userId, "");
    }

    /**
     * Reads the entry setStringOther writes, giving "" instead of null when missing.
     */
    public final String getStringOrEmpty(String userId) {
        return getString(PREF_STRING_OTHER + userId, "");
    }

    /**
     * Reads the entry putStringPrefixed writes; "" when missing.
     */
    public final String getStringPrefixed(String userId) {
        return getString(PREF_STRING_PREFIXED + userId, "");
    }

    /**
     * Install-wide flag, false until written.
     */
    public final boolean getSwitchConnectionFlag() {
        return getBoolean(PREF_SWITCH_CONNECTION_FLAG, false);
    }

    /**
     * Reads the entry putUserMessageState writes; 0 when never stored.
     */
    public final int getUserMessageState(String userId) {
        return getInt(0, PREF_USER_MESSAGE_STATE + userId);
    }

    /**
     * "" when nothing is stored for the user.
     */
    public final String getUserRecord(String userId) {
        return getString(PREF_USER_RECORD + userId, "");
    }

    public final boolean hasFansBuff(String userId) {
        return getBoolean(PREF_FANS_BUFF + userId, false);
    }

    /**
     * Per-user form of the flag: PREF_FLAG with the id appended, separate from the bare entry
     * getFlag and setFlag use.
     */
    public final boolean hasFlag(String userId) {
        return getBoolean(PREF_FLAG + userId, false);
    }

    /**
     * False until written for that user.
     */
    public final boolean hasShownGuide(String userId) {
        return getBoolean(PREF_SHOWN_GUIDE + userId, false);
    }

    /** The user agreed to the privacy policy (the home page asks again only for a newer version). */
    public final void setPolicyAgreed(String userId) {
        // Only true is written for this key; apart from clearAll, nothing in this class turns it
        // back to false.
        putBoolean(PREF_POLICY_AGREED + userId, true);
    }

    public final boolean isPolicyAgreed(String userId) {
        return getBoolean(PREF_POLICY_AGREED + userId, false);
    }

    /** The policy version the user agreed to; 0 when none. */
    public final void setAgreedPolicyVersion(String userId, int version) {
        // A separate entry from PREF_POLICY_AGREED: storing a version does not set the agreed
        // flag, and setPolicyAgreed does not store a version.
        putInt(PREF_AGREED_POLICY_VERSION + userId, version);
    }

    public final int getAgreedPolicyVersion(String userId) {
        return getInt(0, PREF_AGREED_POLICY_VERSION + userId);
    }

    /**
     * The animation switches default to true: a new account sees the animation until false is
     * stored.
     */
    public final boolean isAnchorGiftAnimEnabled(String userId) {
        return getBoolean(PREF_ANCHOR_GIFT_ANIM_ENABLED + userId, true);
    }

    /**
     * The "off" flags default the other way, to false, so a new account also reads as animation on
     * here.
     */
    public final boolean isAnchorGiftAnimationOff(String userId) {
        return getBoolean(PREF_ANCHOR_GIFT_ANIMATION_OFF + userId, false);
    }

    /**
     * Default true, as for the other animation flags.
     */
    public final boolean isAnchorGiftAnimationShown(String userId) {
        return getBoolean(PREF_ANCHOR_GIFT_ANIMATION_SHOWN + userId, true);
    }

    public final boolean isAnchorJoinAnimEnabled(String userId) {
        return getBoolean(PREF_ANCHOR_JOIN_ANIM_ENABLED + userId, true);
    }

    public final boolean isAnchorJoinAnimationShown(String userId) {
        return getBoolean(PREF_ANCHOR_JOIN_ANIMATION_SHOWN + userId, true);
    }

    /**
     * Pairs with setArtifactTipShown, which only ever stores true; false until then.
     */
    public final boolean isArtifactTipShown(String userId) {
        return getBoolean(PREF_ARTIFACT_TIP_SHOWN + userId, false);
    }

    public final boolean isAudienceGiftAnimEnabled(String userId) {
        return getBoolean(PREF_AUDIENCE_GIFT_ANIM_ENABLED + userId, true);
    }

    public final boolean isAudienceJoinAnimEnabled(String userId) {
        return getBoolean(PREF_AUDIENCE_JOIN_ANIM_ENABLED + userId, true);
    }

    /**
     * Default true; setBoostEnabled below writes either value to the same per-user entry.
     */
    public final boolean isBoostEnabled(String userId) {
        return getBoolean(PREF_BOOST_ENABLED + userId, true);
    }

    public final void setBoostEnabled(String userId, boolean value) {
        putBoolean(PREF_BOOST_ENABLED + userId, value);
    }

    public final boolean isCallNotifyEnabled(String userId) {
        return getBoolean(PREF_CALL_NOTIFY_ENABLED + userId, true);
    }

    public final boolean isCallVibrateEnabled(String userId) {
        return getBoolean(PREF_CALL_VIBRATE_ENABLED + userId, true);
    }

    /**
     * Install-wide, not per user; false until written.
     */
    public final boolean isCrashVideoInfoUpload() {
        return getBoolean(PREF_CRASH_VIDEO_INFO_UPLOAD, false);
    }

    /**
     * Pairs with setFansBuffTipsShown, which only stores true.
     */
    public final boolean isFansBuffTipsShown(String userId) {
        return getBoolean(PREF_FANS_BUFF_TIPS_SHOWN + userId, false);
    }

    public final void setFansBuffTipsShown(String userId) {
        putBoolean(PREF_FANS_BUFF_TIPS_SHOWN + userId, true);
    }

    /** Kept when the task grid's activity-page task is opened (TaskGridAdapter). */
    public final void setTaskVisited(Boolean visited) {
        // Install-wide. The boxed Boolean is unboxed for putBoolean, so passing null throws a
        // NullPointerException.
        putBoolean(PREF_TASK_VISITED, visited);
    }

    /** When the user last watched an ad of this type in the given slot (ms), 0 if the slot is unused (AdUtil.checkAdFrequency). */
    public final long getAdWatchTime(String adType, String userId, int slot) {
        // Key example: adType "video", user "42" and slot 0 give crash_prefs_AdWatchTimevideo42_0;
        // the "_" is the only separator, placed before the slot number.
        return getLong(0L, PREF_AD_WATCH_TIME + adType + userId + "_" + slot);
    }

    public final void setAdWatchTime(String adType, String userId, int slot, long time) {
        // Builds the same key shape as getAdWatchTime; the time is stored as the caller passes it.
        putLong(time, PREF_AD_WATCH_TIME + adType + userId + "_" + slot);
    }

    public final boolean isFlagSet(String userId) {
        return getBoolean(PREF_FLAG_SET + userId, false);
    }

    public final boolean isGiftAnimationShown(String userId) {
        return getBoolean(PREF_GIFT_ANIMATION_SHOWN + userId, true);
    }

    /**
     * Install-wide; false until written.
     */
    public final boolean isImGuideConfirmed() {
        return getBoolean(PREF_IM_GUIDE_CONFIRMED, false);
    }

    public final boolean isJoinAnimationShown(String userId) {
        return getBoolean(PREF_JOIN_ANIMATION_SHOWN + userId, true);
    }

    /**
     * Default true for the ringtone, as for the vibration flags.
     */
    public final boolean isRingtoneEnabled(String userId) {
        return getBoolean(PREF_RINGTONE_ENABLED + userId, true);
    }

    public final boolean isToggled(String userId) {
        return getBoolean(PREF_TOGGLED + userId, false);
    }

    /**
     * False until written for that user.
     */
    public final boolean isUserCached(String userId) {
        return getBoolean(PREF_USER_CACHED + userId, false);
    }

    public final boolean isVibrateEnabled(String userId) {
        return getBoolean(PREF_VIBRATE_ENABLED + userId, true);
    }

    public final boolean isViewerGiftAnimationOff(String userId) {
        return getBoolean(PREF_VIEWER_GIFT_ANIMATION_OFF + userId, false);
    }

    /**
     * Stores the wall-clock time in ms under the user's key; it follows the device clock, so a
     * changed clock changes what later comparisons see.
     */
    public final void markActive(String userId) {
        putLong(System.currentTimeMillis(), PREF_ACTIVE + userId);
    }

    /**
     * Stores only true; no reader for this key is in this class.
     */
    public final void markEnabled(String userId) {
        putBoolean(PREF_ENABLED + userId, true);
    }

    /**
     * Writes the same PREF_FLAG_TRUE entry as setFlagTrue, also with true.
     */
    public final void markFlagTrue(String userId) {
        putBoolean(PREF_FLAG_TRUE + userId, true);
    }

    public final void putBooleanBuilt(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN_BUILT + userId, value);
    }

    public final void putBooleanBuiltAlt(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN_BUILT_ALT + userId, value);
    }

    /**
     * Writes the same PREF_BOOLEAN_FLAG entry as setBooleanFlag.
     */
    public final void putBooleanFlag(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN_FLAG + userId, value);
    }

    /**
     * Writes the entry getBooleanFalseKeyed reads.
     */
    public final void putBooleanKeyed(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN_KEYED + userId, value);
    }

    public final void putBooleanKeyed2(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN_KEYED2 + userId, value);
    }

    /**
     * Writes PREF_BOOLEAN_PREFIXED, not the _ALT entry that getBooleanPrefixedAlt reads.
     */
    public final void putBooleanPrefixed(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN_PREFIXED + userId, value);
    }

    public final void putBooleanPrefixedAlt(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN_PREFIXED_ALT + userId, value);
    }

    public final void putBooleanStamped(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN_STAMPED + userId, value);
    }

    public final void putContributionHidden(String userId, boolean value) {
        putBoolean(PREF_CONTRIBUTION_HIDDEN + userId, value);
    }

    public final void putFansHidden(String userId, boolean value) {
        putBoolean(PREF_FANS_HIDDEN + userId, value);
    }

    /**
     * The int setters of this group take the value first and the user id second.
     */
    public final void putIntForUser(int value, String userId) {
        putInt(PREF_INT_FOR_USER + userId, value);
    }

    public final void putIntPrefixed(int value, String userId) {
        putInt(PREF_INT_PREFIXED + userId, value);
    }

    /**
     * Writes the entry getIntPrefixedAlt reads.
     */
    public final void putIntPrefixedAlt(int value, String userId) {
        putInt(PREF_INT_PREFIXED_ALT + userId, value);
    }

    public final void putIntWithPrefix(int value, String userId) {
        putInt(PREF_INT_WITH_PREFIX + userId, value);
    }

    /**
     * Here the user id comes before the suffix: user "42" gives 42crash_prefs_IntWithXSuffix,
     * unlike the prefix keys elsewhere.
     */
    public final void putIntWithXSuffix(int value, String userId) {
        putInt(userId + PREF_INT_WITH_X_SUFFIX, value);
    }

    /**
     * Same id-first key shape, but with the user id as the first argument and the value second,
     * the reverse of putIntWithXSuffix.
     */
    public final void putIntWithYSuffix(String userId, int value) {
        putInt(userId + PREF_INT_WITH_Y_SUFFIX, value);
    }

    /**
     * Install-wide value; no user id is appended.
     */
    public final void putLifecycleState(int value) {
        putInt(PREF_LIFECYCLE_STATE, value);
    }

    public final void putLongBuilt(long value, String userId) {
        putLong(value, PREF_LONG_BUILT + userId);
    }

    /**
     * Writes the same PREF_PAID_LETTER_COIN entry as setPaidLetterCoins.
     */
    public final void putPaidLetterCoin(String userId, String value) {
        putString(PREF_PAID_LETTER_COIN + userId, value);
    }

    public final void putPaidLetterOn(String userId, boolean value) {
        putBoolean(PREF_PAID_LETTER_ON + userId, value);
    }

    public final void putStrangerLevel(int value, String userId) {
        putInt(PREF_STRANGER_LEVEL + userId, value);
    }

    /**
     * Writes the bare entry that the no-argument getString() reads.
     */
    public final void putStringDefault(String value) {
        putString(PREF_STRING_DEFAULT, value);
    }

    /**
     * Packs both numbers into one text entry as "count,time", for example 3 and 5000 give
     * "3,5000", so both change in a single write; a reader has to split on the comma.
     */
    public final void putStringFromIntLong(int count, long time, String userId) {
        putString(PREF_STRING_FROM_INT_LONG + userId, count + "," + time);
    }

    public final void putStringKeyed(String userId, String value) {
        putString(PREF_STRING_KEYED + userId, value);
    }

    public final void putStringPrefixed(String userId, String value) {
        putString(PREF_STRING_PREFIXED + userId, value);
    }

    public final void putStringPrefixedAlt(String userId, String value) {
        putString(PREF_STRING_PREFIXED_ALT + userId, value);
    }

    /**
     * Value first, user id second; getUserMessageState reads it back.
     */
    public final void putUserMessageState(int value, String userId) {
        putInt(PREF_USER_MESSAGE_STATE + userId, value);
    }

    /**
     * Install-wide timestamp in ms of the most recent call.
     */
    public final void refreshState() {
        putLong(System.currentTimeMillis(), PREF_REFRESH_STATE);
    }

    public final void saveChatBoxIcons(String userId, String value) {
        putString(PREF_CHAT_BOX_ICONS + userId, value);
    }

    public final void setArtifactTipShown(String userId) {
        putBoolean(PREF_ARTIFACT_TIP_SHOWN + userId, true);
    }

    /**
     * A system letter that leads to the personal page arrived: the personal tab shows its red point until
     * the tab is opened (VideoListActivity).
     */
    public final void recordMyPageNotice() {
        // Install-wide, not per user.
        putBoolean(PREF_MY_PAGE_NOTICE, true);
    }

    public final boolean hasMyPageNotice() {
        return getBoolean(PREF_MY_PAGE_NOTICE, false);
    }

    /**
     * Cleared by storing false rather than removing the key, so containsKey stays true afterwards.
     */
    public final void clearMyPageNotice() {
        putBoolean(PREF_MY_PAGE_NOTICE, false);
    }

    /**
     * Records that a guide's step was shown to the user in a role (host or viewer); the highest step shown
     * is kept (ChristmasGuideDialog).
     */
    public final void markGuideShown(String userId, boolean host, int step, String guideKey) {
        // Key example: user "42", host true and guideKey "xmas" give
        // crash_prefs_GuideStep42_1_xmas; the viewer role uses _0_ in the same place.
        String key = PREF_GUIDE_STEP + userId + (host ? "_1_" : "_0_") + guideKey;
        // Only a higher step is stored: showing step 3 and then step 2 keeps 3. Because the
        // default is 0, a step of 0 or below is never written.
        if (step > getInt(0, key)) {
            putInt(key, step);
        }
    }

    /** How far the user has been shown the guide in that role: its highest step, 0 before any (ChristmasDialogManager). */
    public final int getTriggerTimes(String userId, boolean host, String guideKey) {
        // Builds the same key as markGuideShown, so both calls must pass the same role and
        // guideKey to meet.
        return getInt(0, PREF_GUIDE_STEP + userId + (host ? "_1_" : "_0_") + guideKey);
    }

    /**
     * Writes PREF_BOOLEAN with the id appended; no reader for it is in this class.
     */
    public final void setBoolean(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN + userId, value);
    }

    public final void setBooleanFlag(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN_FLAG + userId, value);
    }

    public final void setBooleanValue(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN_VALUE + userId, value);
    }

    /**
     * Stores the constant 1, not an increment, so repeated calls leave 1.
     */
    public final void setCountOne(String userId) {
        putInt(PREF_COUNT_ONE + userId, 1);
    }

    public final void setCurrentBulletinJson(String userId, String value) {
        putString(PREF_CURRENT_BULLETIN_JSON + userId, value);
    }

    /**
     * Install-wide; clearFlagDefault removes it again.
     */
    public final void setDefaultFlag() {
        putBoolean(PREF_DEFAULT_FLAG, true);
    }

    /**
     * Writes the bare PREF_FLAG entry that getFlag reads.
     */
    public final void setFlag(boolean value) {
        putBoolean(PREF_FLAG, value);
    }

    /**
     * Same entry and value as markFlagTrue.
     */
    public final void setFlagTrue(String userId) {
        putBoolean(PREF_FLAG_TRUE + userId, true);
    }

    public final void setFlagTrue2(String userId) {
        putBoolean(PREF_FLAG_TRUE2 + userId, true);
    }

    public final void setFlagTrueKeyI2(String userId) {
        putBoolean(PREF_FLAG_TRUE_KEY_I2 + userId, true);
    }

    /** Whether the recommend page has shown its anchors to this user (set by setFlagTrueKeyI2). */
    public final boolean hasVisitorRecommended(String userId) {
        // False until setFlagTrueKeyI2 has run for that user.
        return getBoolean(PREF_FLAG_TRUE_KEY_I2 + userId, false);
    }

    public final void setFlagTrueKeyed(String userId) {
        putBoolean(PREF_FLAG_TRUE_KEYED + userId, true);
    }

    public final void setFlagTrueWithSuffix(String userId) {
        putBoolean(PREF_FLAG_TRUE_WITH_SUFFIX + userId, true);
    }

    /**
     * Reads the entry setFlagTrueWithSuffix writes; false until then.
     */
    public final boolean getFlagWithSuffix(String userId) {
        return getBoolean(PREF_FLAG_TRUE_WITH_SUFFIX + userId, false);
    }

    /**
     * Writes the entry getIntDefaultZero reads.
     */
    public final void setIntA(int value, String userId) {
        putInt(PREF_INT_A + userId, value);
    }

    public final void setIntKey(int value) {
        putInt(PREF_INT_KEY, value);
    }

    public final void setIntKeyAlt(int value) {
        putInt(PREF_INT_KEY_ALT, value);
    }

    public final void setIntKeyed(int value, String userId) {
        putInt(PREF_INT_KEYED + userId, value);
    }

    public final void setIntValue(int value, String userId) {
        putInt(PREF_INT_VALUE + userId, value);
    }

    public final void setLastPhoneAccount(String value) {
        putString(PREF_LAST_PHONE_ACCOUNT, value);
    }

    public final void setLongKeyed(long value, String userId) {
        putLong(value, PREF_LONG_KEYED + userId);
    }

    /**
     * Key is prefix, user id and target id with no separators: "42" and "7" give
     * crash_prefs_LongWithSuffix427.
     */
    public final void setLongWithSuffix(long value, String userId, String targetId) {
        putLong(value, PREF_LONG_WITH_SUFFIX + userId + targetId);
    }

    public final void setNFlag(boolean value) {
        putBoolean(PREF_N_FLAG, value);
    }

    /**
     * Same entry as putPaidLetterCoin.
     */
    public final void setPaidLetterCoins(String userId, String value) {
        putString(PREF_PAID_LETTER_COIN + userId, value);
    }

    public final void setPaidLetterEnabled(String userId, boolean value) {
        putBoolean(PREF_PAID_LETTER_ENABLED + userId, value);
    }

    public final void setShopInfoJson(String userId, String value) {
        putString(PREF_SHOP_INFO_JSON + userId, value);
    }

    public final void setStringKeyed(String userId, String value) {
        putString(PREF_STRING_KEYED + userId, value);
    }

    public final void setStringOther(String userId, String value) {
        putString(PREF_STRING_OTHER + userId, value);
    }

    public final void setStringValue(String userId, String value) {
        putString(PREF_STRING_VALUE + userId, value);
    }

    public final void setToggleValue(String userId, String value) {
        putString(PREF_TOGGLE_VALUE + userId, value);
    }

    public final void setToggled(String userId, boolean value) {
        putBoolean(PREF_TOGGLED + userId, value);
    }

    public final void setUValue(String value) {
        putString(PREF_U_VALUE, value);
    }

    /**
     * The tag flags default to true, so a tag shows for a user until false is stored under that
     * user's key.
     */
    public final boolean shouldShowClarityTag(String userId) {
        return getBoolean(PREF_SHOW_CLARITY_TAG + userId, true);
    }

    public final boolean shouldShowLayoutNewTag(String userId) {
        return getBoolean(PREF_SHOW_LAYOUT_NEW_TAG + userId, true);
    }

    public final boolean shouldShowShareScreenTag(String userId) {
        return getBoolean(PREF_SHOW_SHARE_SCREEN_TAG + userId, true);
    }

    public final boolean shouldShowYoutubeTag(String userId) {
        return getBoolean(PREF_SHOW_YOUTUBE_TAG + userId, true);
    }

    /**
     * Install-wide long, no user id appended.
     */
    public final void storeLongWithKeyD2(long value) {
        putLong(value, PREF_LONG_WITH_KEY_D2);
    }

    public final void storeLongWithKeyE2(long value) {
        putLong(value, PREF_LONG_WITH_KEY_E2);
    }

    /** Keeps when a range began and how long it is, per user. */
    public final void putLongRange(String userId, long start, long count) {
        // Both longs go into one editor and one apply(), so they are stored together. The count
        // key puts _count before the id: user "42" gives crash_prefs_LongRange42 for the start and
        // crash_prefs_LongRange_count42 for the count.
        sp.edit().putLong(PREF_LONG_RANGE + userId, start).putLong(PREF_LONG_RANGE + "_count" + userId, count).apply();
    }

    public final void setBooleanZ(String userId, boolean value) {
        putBoolean(PREF_BOOLEAN_Z + userId, value);
    }

    /**
     * "" when nothing is stored under the prefix with that account id appended.
     */
    public final String getStringWithS2(String accountId) {
        return getString(PREF_STRING_WITH_S2 + accountId, "");
    }
}
