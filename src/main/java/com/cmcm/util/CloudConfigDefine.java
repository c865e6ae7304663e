/*
 * Gives every screen one place to read the server-driven switches and values of a single
 * RemoteConfig section. The key strings are computed once, when the class is initialised, and each
 * getter names its own key. Every getter reads RemoteConfig again on each call and keeps nothing
 * here, so a newer config shows up on the next read. Integer reads pass a fallback of 0, except
 * the host fail rate, which passes 1. String reads fall back to the empty string, and on/off
 * switches go through isOn, which treats only the value 1 as on.
 */
package com.cmcm.util;

import app.config.remote.RemoteConfig;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * The cloud configuration switches and values the screens read: each is one key of the app's remote config section
 * (RemoteConfig), with the value that applies while the server has sent none (switches off, texts and urls empty).
 */
public final class CloudConfigDefine {

    /** The remote config section these keys live in. */
    public static final String SECTION = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Each getter below names its key directly, so renaming or removing a key means changing its
     * getter in the same step.
     */
    public static final String KEY_HOST_URL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_AD_DISPATCH_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_COINS_RANKING_CONFIG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_DIAMOND_RANKING_CONFIG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_FANS_RANKING_CONFIG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_GOLD_RUSH_URL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_HOST_CHECK_INTERVAL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_HOST_FAIL_RATE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_INVITE_FRIENDS_SWITCH = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_PAYPAL_BROWSER_GUIDE_CONFIG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_PAYPAL_GUIDE_CONFIG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_RECHARGE_TIP_LINK = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_RECHARGE_TIP_TEXT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_RECHARGE_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_STICKER_DELAY_TIME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_TRADING_BILL_URL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_WEB_VIEW_PRELOAD_CONFIG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The keys from here on are on/off switches read through isOn; the keys above are raw integers
     * or strings returned as they are.
     */
    public static final String KEY_CLOUD_FEEDBACK_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_COINS_RANKING_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_DIAMOND_RANKING_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_FANS_RANKING_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_GAME_VIDEO_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_GIFT_LIST_V2_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_GLOBAL_COUNTRY_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_HOST_CHECK_TOAST_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_MALL_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_OFFLINE_INVITE_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_PAYPAL_BROWSER_GUIDE_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_PAYPAL_GUIDE_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_PLAYGROUND_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_POKEMON_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_RANK_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_RANKING_DAY_TAB_ON = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_RANKING_TOTAL_TAB_ON = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_RANKING_WEEK_TAB_ON = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_RECHARGE_TIP_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_TRADING_BILL_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_TRIVIA_CODE_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_TRIVIA_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_UNITY_AD_ENTRY_THREE_OPEN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_UNITY_AD_ENTRY_TWO_OPEN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_VIP_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_WATCH_AD_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_WEB_VIEW_PRELOAD_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_WITHDRAWAL_OPEN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * showSubscriberGifts reads this key through isOn like the other switches, even though its
     * name does not follow the switch pattern.
     */
    public static final String KEY_SUBSCRIBER_GIFTS = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * All members are static, and the private constructor prevents instances.
     */
    private CloudConfigDefine() {
    }

    /**
     * The fallback of 0 leaves an unset switch off. Only an exact 1 turns it on, so a stored 2 or
     * -1 also reads as off.
     */
    private static boolean isOn(String key) {
        return RemoteConfig.getInt(0, SECTION, key) == 1;
    }

    /**
     * The result is "" when the server sent no host url, so callers should test for emptiness
     * before using it.
     */
    public static String checkHostUrl() {
        return RemoteConfig.getString(SECTION, KEY_HOST_URL, "");
    }

    /**
     * The value is returned as a plain integer, and 0 when unset; the meaning of each number is
     * decided by the caller.
     */
    public static int getAdDispatchType() {
        return RemoteConfig.getInt(0, SECTION, KEY_AD_DISPATCH_TYPE);
    }

    /**
     * The coins, diamond and fans ranking configs are integers read separately from their matching
     * enabled switches; a config can be set while its switch is off.
     */
    public static int getCoinsRankingConfig() {
        return RemoteConfig.getInt(0, SECTION, KEY_COINS_RANKING_CONFIG);
    }

    public static int getDiamondRankingConfig() {
        return RemoteConfig.getInt(0, SECTION, KEY_DIAMOND_RANKING_CONFIG);
    }

    public static int getFansRankingConfig() {
        return RemoteConfig.getInt(0, SECTION, KEY_FANS_RANKING_CONFIG);
    }

    public static String getGoldRushUrl() {
        return RemoteConfig.getString(SECTION, KEY_GOLD_RUSH_URL, "");
    }

    /**
     * Read as a plain integer with a fallback of 0; any unit or lower limit is left to the caller.
     */
    public static int getHostCheckInterval() {
        return RemoteConfig.getInt(0, SECTION, KEY_HOST_CHECK_INTERVAL);
    }

    public static int getHostFailRate() {
        // This is the only integer read with a fallback of 1, so with no server value the rate is
        // 1, not 0. Changing that fallback changes behaviour for every user without a config.
        return RemoteConfig.getInt(1, SECTION, KEY_HOST_FAIL_RATE);
    }

    /**
     * The switch is returned as a raw integer instead of going through isOn, so the caller decides
     * what values other than 0 and 1 mean.
     */
    public static int getInviteFriendsSwitch() {
        return RemoteConfig.getInt(0, SECTION, KEY_INVITE_FRIENDS_SWITCH);
    }

    /**
     * The browser guide config and the guide config below are strings kept apart from their
     * isPaypal...Enabled switches; an empty string means the server sent none.
     */
    public static String getPaypalBrowserGuideConfig() {
        return RemoteConfig.getString(SECTION, KEY_PAYPAL_BROWSER_GUIDE_CONFIG, "");
    }

    public static String getPaypalGuideConfig() {
        return RemoteConfig.getString(SECTION, KEY_PAYPAL_GUIDE_CONFIG, "");
    }

    /**
     * The tip link and the tip text below come from separate keys, so one may be set while the
     * other is empty; both are kept apart from isRechargeTipEnabled.
     */
    public static String getRechargeTipLink() {
        return RemoteConfig.getString(SECTION, KEY_RECHARGE_TIP_LINK, "");
    }

    public static String getRechargeTipText() {
        return RemoteConfig.getString(SECTION, KEY_RECHARGE_TIP_TEXT, "");
    }

    /**
     * Unset gives 0, the same value the server could send on purpose, so the caller cannot tell
     * the two apart.
     */
    public static int getRechargeType() {
        return RemoteConfig.getInt(0, SECTION, KEY_RECHARGE_TYPE);
    }

    public static int getStickerDelayTime() {
        return RemoteConfig.getInt(0, SECTION, KEY_STICKER_DELAY_TIME);
    }

    /**
     * Paired with isTradingBillEnabled only by its caller; this getter returns the url whether or
     * not that switch is on.
     */
    public static String getTradingBillUrl() {
        return RemoteConfig.getString(SECTION, KEY_TRADING_BILL_URL, "");
    }

    /**
     * An empty string means no preload config; isWebViewPreloadEnabled is read independently.
     */
    public static String getWebViewPreloadConfig() {
        return RemoteConfig.getString(SECTION, KEY_WEB_VIEW_PRELOAD_CONFIG, "");
    }

    /**
     * This and every is... method below are single isOn reads, each true only while its key holds
     * 1.
     */
    public static boolean isCloudFeedbackEnabled() {
        return isOn(KEY_CLOUD_FEEDBACK_ENABLED);
    }

    /**
     * The coins, diamond and fans ranking switches are separate keys, so any mix of them may be
     * on.
     */
    public static boolean isCoinsRankingEnabled() {
        return isOn(KEY_COINS_RANKING_ENABLED);
    }

    public static boolean isDiamondRankingEnabled() {
        return isOn(KEY_DIAMOND_RANKING_ENABLED);
    }

    public static boolean isFansRankingEnabled() {
        return isOn(KEY_FANS_RANKING_ENABLED);
    }

    public static boolean isGameVideoEnabled() {
        return isOn(KEY_GAME_VIDEO_ENABLED);
    }

    public static boolean isGiftListV2Enabled() {
        return isOn(KEY_GIFT_LIST_V2_ENABLED);
    }

    public static boolean isGlobalCountryEnabled() {
        return isOn(KEY_GLOBAL_COUNTRY_ENABLED);
    }

    public static boolean isHostCheckToastEnabled() {
        return isOn(KEY_HOST_CHECK_TOAST_ENABLED);
    }

    public static boolean isMallEnabled() {
        return isOn(KEY_MALL_ENABLED);
    }

    public static boolean isOfflineInviteEnabled() {
        return isOn(KEY_OFFLINE_INVITE_ENABLED);
    }

    public static boolean isPaypalBrowserGuideEnabled() {
        return isOn(KEY_PAYPAL_BROWSER_GUIDE_ENABLED);
    }

    public static boolean isPaypalGuideEnabled() {
        return isOn(KEY_PAYPAL_GUIDE_ENABLED);
    }

    public static boolean isPlaygroundEnabled() {
        return isOn(KEY_PLAYGROUND_ENABLED);
    }

    public static boolean isPokemonEnabled() {
        return isOn(KEY_POKEMON_ENABLED);
    }

    public static boolean isRankEnabled() {
        return isOn(KEY_RANK_ENABLED);
    }

    /**
     * The day, total and week tab switches are read independently, so all three can be off at
     * once; callers must handle a ranking with no tab enabled.
     */
    public static boolean isRankingDayTabOn() {
        return isOn(KEY_RANKING_DAY_TAB_ON);
    }

    public static boolean isRankingTotalTabOn() {
        return isOn(KEY_RANKING_TOTAL_TAB_ON);
    }

    public static boolean isRankingWeekTabOn() {
        return isOn(KEY_RANKING_WEEK_TAB_ON);
    }

    public static boolean isRechargeTipEnabled() {
        return isOn(KEY_RECHARGE_TIP_ENABLED);
    }

    public static boolean isTradingBillEnabled() {
        return isOn(KEY_TRADING_BILL_ENABLED);
    }

    public static boolean isTriviaCodeEnabled() {
        return isOn(KEY_TRIVIA_CODE_ENABLED);
    }

    public static boolean isTriviaEnabled() {
        return isOn(KEY_TRIVIA_ENABLED);
    }

    /**
     * The third and second ad entries each have their own key and can be turned on separately.
     */
    public static boolean isUnityAdEntryThreeOpen() {
        return isOn(KEY_UNITY_AD_ENTRY_THREE_OPEN);
    }

    public static boolean isUnityAdEntryTwoOpen() {
        return isOn(KEY_UNITY_AD_ENTRY_TWO_OPEN);
    }

    public static boolean isVipEnabled() {
        return isOn(KEY_VIP_ENABLED);
    }

    public static boolean isWatchAdEnabled() {
        return isOn(KEY_WATCH_AD_ENABLED);
    }

    public static boolean isWebViewPreloadEnabled() {
        return isOn(KEY_WEB_VIEW_PRELOAD_ENABLED);
    }

    /**
     * Like the other switches, an unset key reads as closed.
     */
    public static boolean isWithdrawalOpen() {
        return isOn(KEY_WITHDRAWAL_OPEN);
    }

    public static boolean showSubscriberGifts() {
        return isOn(KEY_SUBSCRIBER_GIFTS);
    }
}
