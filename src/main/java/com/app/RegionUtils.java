package com.app;

import android.text.TextUtils;

import app.config.remote.RemoteConfig;

/**
 * The share regions: which share apps the share panel puts first for a country. Each region is a
 * comma-separated list of country codes that the remote config hands down; a country that no list
 * names belongs to no region.
 */
public final class RegionUtils {
    private static final String SECTION = "share_region";

    private RegionUtils() {
    }

    /** The country of this device and account, as CountryCodes resolves it. */
    public static String getCountryCode() {
        return CountryCodes.getCountryCode();
    }

    public static boolean isFacebookLineRegion(String country) {
        return inRegion("facebook_line", country);
    }

    public static boolean isFeedLineRegion(String country) {
        return inRegion("feed_line", country);
    }

    public static boolean isInstagramLineRegion(String country) {
        return inRegion("instagram_line", country);
    }

    public static boolean isInstagramRegion(String country) {
        return inRegion("instagram", country);
    }

    public static boolean isInstagramFeedRegion(String country) {
        return inRegion("instagram_feed", country);
    }

    public static boolean isLineRegion(String country) {
        return inRegion("line", country);
    }

    public static boolean isWhatsAppRegion(String country) {
        return inRegion("whatsapp", country);
    }

    private static boolean inRegion(String region, String country) {
        if (TextUtils.isEmpty(country)) {
            return false;
        }
        String list = RemoteConfig.getString(SECTION, region, "");
        if (TextUtils.isEmpty(list)) {
            return false;
        }
        String code = country.trim();
        for (String item : list.split(",")) {
            if (code.equalsIgnoreCase(item.trim())) {
                return true;
            }
        }
        return false;
    }
}
