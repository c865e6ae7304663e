package com.app;

/**
 * Tells whether the app's install attribution is blocked where the user is: in the country group that
 * the attribution trackers keep out (AdjustTracker.isTrackingReady checks the same group).
 */
public final class AppStateChecker {

    private static final AppStateChecker instance = new AppStateChecker();

    private AppStateChecker() {
    }

    public static AppStateChecker getInstance() {
        return instance;
    }

    public static boolean isBlocked(AppStateChecker checker) {
        return checker.isBlockedCountry();
    }

    public boolean isBlockedCountry() {
        return CountryCodes.isCountryGroupThree(CountryCodes.getCountryCode());
    }
}
