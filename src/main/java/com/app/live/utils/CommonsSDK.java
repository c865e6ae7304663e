package com.app.live.utils;

/** State shared by the live SDK's common parts. */
public final class CommonsSDK {
    /** Set when the layout direction changed and the SDK's views must be laid out again. */
    public static volatile boolean needsRefresh;
    public static volatile boolean initialized;

    /**
     * The kind of build the live SDK runs in, set by the host at start. This app is the full, overseas build,
     * so each stays false unless a host sets it: the lite build leaves out the profile's signature and videos and
     * the extra search rows; the alternate PK title names the PK tab with its second title; the domestic build is
     * the one for the home market.
     */
    public static volatile boolean liteBuild;
    public static volatile boolean altPkTitle;
    public static volatile boolean domesticBuild;
    /** A host's own button style (custom colours on buttons such as the novice task button); this app keeps its own. */
    public static volatile boolean customStyle;
    /** The fans group entry on the follow buttons (on in this app: FollowButton always offers it once followed). */
    public static volatile boolean welviLioEnabled = true;

    public static boolean isLiteMode() {
        return liteBuild;
    }

    public static boolean isLite() {
        return liteBuild;
    }

    public static boolean isAltPkTitleEnabled() {
        return altPkTitle;
    }

    public static boolean useAlternateStrings() {
        return altPkTitle;
    }

    public static boolean isDomesticBuild() {
        return domesticBuild;
    }

    public static boolean isCustomStyle() {
        return customStyle;
    }

    public static boolean isWelviLioEnabled() {
        return welviLioEnabled;
    }

    /** True when the given click time is at most half a second ago (a click too soon after the last). */
    public static boolean isFastClick(long clickTime) {
        return System.currentTimeMillis() - clickTime <= 500;
    }
}
