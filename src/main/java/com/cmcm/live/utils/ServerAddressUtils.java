package com.cmcm.live.utils;

import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.util.AppConfig;

/**
 * The server addresses that the requests are built on, as the remote config hands them down (AppConfig): the API
 * base address and the server host.
 */
public final class ServerAddressUtils {
    /** The API base address; the translation requests append their paths to it. */
    public static final String API_HOST = AppConfig.getApiBaseUrl();
    /** The translation entry request: whether translation is offered, under the API base address. */
    public static final String TRANSLATE_ENTRY_URL = API_HOST + "/trans/getEntry";
    /** The broadcaster's shop request (ShopHttpManager posts user id, token and page), under the API base address. */
    public static final String SHOP_URL = API_HOST + "/shop/getShopInfo";

    /**
     * The ranking lists (RankingListFra: received diamonds, fans and sent coins, each by day, week and in total), under
     * the API base address; paths in the first commit's hidden form.
     */
    public static final String RANKING_DIAMOND_DAY = API_HOST + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String RANKING_DIAMOND_WEEK = API_HOST + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String RANKING_DIAMOND_TOTAL = API_HOST + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String RANKING_FANS_DAY = API_HOST + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String RANKING_FANS_WEEK = API_HOST + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String RANKING_FANS_TOTAL = API_HOST + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String RANKING_COINS_DAY = API_HOST + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String RANKING_COINS_WEEK = API_HOST + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String RANKING_COINS_TOTAL = API_HOST + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private ServerAddressUtils() {
    }

    public static String getApiBaseUrl() {
        return AppConfig.getApiBaseUrl();
    }

    public static String getServerAddress() {
        return AppConfig.getServerHost();
    }

    /**
     * The rank page, a web page under the H5 base address as the family rank page is (GroupUrls); the home page adds
     * the account's rank parameter. Path in the first commit's hidden form.
     */
    public static String getRankUrl() {
        return ObfuscatedStrings.getH5BaseUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * The cupid frame animation that CupidAnimDialog plays before it shows the reward: a file on the server, its
     * address in the first commit's hidden form (judgement: the whole address, as no base of animation files stands).
     */
    public static String getCupidAnimUrl() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * The Tencent login token requests (TencentTokenManager by type: the login, the match and the toy-catch token),
     * under the server host; paths in the first commit's hidden form.
     */
    public static String getLoginTokenAddress() {
        return getServerAddress() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static String getMatchTokenAddress() {
        return getServerAddress() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static String getToyCatchTokenAddress() {
        return getServerAddress() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * The templet game's grab-reward request (TempletGrabRewardMessage posts idx, video id and reward type), under the
     * API base address as the Christmas game's info request is; path in the first commit's hidden form.
     */
    public static String getTempletGrabRewardUrl() {
        return API_HOST + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
