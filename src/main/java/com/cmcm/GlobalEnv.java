package com.cmcm;

import android.content.Context;
import android.text.TextUtils;

import app.AppContext;

import com.app.CountryCodes;
import com.app.RegionUtils;
import com.app.common.common.MediaUtils;
import com.app.live.utils.ObfuscatedStrings;

/**
 * Where and as what the app runs: its context, the country of this device and account, the app's version,
 * and the regions that country belongs to.
 */
public final class GlobalEnv {

    private GlobalEnv() {
    }

    public static Context getAppContext() {
        return AppContext.getContext();
    }

    /** The country of this device and account, as CountryCodes resolves it. */
    public static String getCountryCode() {
        return CountryCodes.getCountryCode();
    }

    public static String getCountry() {
        return getCountryCode();
    }

    /** The app's version name. */
    public static String getVersion() {
        return MediaUtils.getVersionName();
    }

    /** The server environment the app talks to: "test" on the test server, else "release" (the cloud config's key ends with it). */
    public static String getEnvTag() {
        return ObfuscatedStrings.isTestServer ? "test" : "release";
    }

    /** Whether this device's country is one where LINE is offered first (RegionUtils' line region). */
    public static boolean isLineRegion(Context context) {
        return RegionUtils.isLineRegion(getCountryCode());
    }

    /**
     * Whether the account's region asks the user to agree to the privacy policy. The region comes from the
     * server with the account; an account that the server placed in no region asks nothing (judgement: the
     * policy's address and version come from the server's login status answer, which decides for a region).
     */
    public static boolean isPolicyRequired(String regionCode) {
        return !TextUtils.isEmpty(regionCode);
    }
}
