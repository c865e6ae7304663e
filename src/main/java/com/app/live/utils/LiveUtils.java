package com.app.live.utils;

/**
 * Whether the user has agreed to the privacy terms, which the agreement dialog keeps (see
 * {@link FeedbackUtils#isFeatureEnabled()}), and the live state the app is in.
 */
public final class LiveUtils {
    public static final String TAG = "LiveUtils";
    public static volatile String state = "";
    public static volatile boolean authorized;

    public static boolean isAuthorized() {
        return authorized || FeedbackUtils.isFeatureEnabled();
    }

    /** Called once the user's agreement is known in this process. */
    public static void onAuthorized() {
        authorized = true;
    }
}
