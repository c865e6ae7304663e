package com.cmcm.live.utils;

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

    private ServerAddressUtils() {
    }

    public static String getApiBaseUrl() {
        return AppConfig.getApiBaseUrl();
    }

    public static String getServerAddress() {
        return AppConfig.getServerHost();
    }
}
