package com.app.sdk.loginsdkjar;

import android.content.Context;

/**
 * Stand-in for the login SDK's settings (the sign-in service's jar is not part of this build).
 * sdkInitialize would fetch the session ids (sids) from the login server; with no login server
 * here they stay empty and the server counts as not reachable, so the login runners report the
 * network error they have for that case.
 */
public final class Settings {
    /** The access step at which the login server's domain answered. */
    public static final int ACCESS_DOMAIN_HOST_STEP = 1;
    /** No access step succeeded (no login server). */
    public static final int ACCESS_NONE = 0;

    private static Context appContext;
    private static int ipAccessable = ACCESS_NONE;
    private static String registSid = "";
    private static String registSidSig = "";
    private static String thirdSid = "";
    private static String thirdSidSig = "";
    private static String loginSid = "";
    private static String loginSidSig = "";

    private Settings() {
    }

    public static void sdkInitialize(Context context) {
        sdkInitialize(context, false);
    }

    /** Keeps the application context; the sids stay as they are, since no login server answers. */
    public static synchronized void sdkInitialize(Context context, boolean force) {
        if (context != null && (appContext == null || force)) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    public static int getIpAccessable() {
        return ipAccessable;
    }

    public static String getRegistSid() {
        return registSid;
    }

    public static String getRegistSidSig() {
        return registSidSig;
    }

    public static String getThirdSid() {
        return thirdSid;
    }

    public static String getThirdSidSig() {
        return thirdSidSig;
    }

    public static String getLoginSid() {
        return loginSid;
    }

    public static String getLoginSidSig() {
        return loginSidSig;
    }
}
