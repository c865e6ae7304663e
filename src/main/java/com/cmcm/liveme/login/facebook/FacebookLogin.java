/*
 * Holds a callback slot and two state counters for the Facebook step, plus static checks that
 * return fixed values.
 */
package com.cmcm.liveme.login.facebook;

import com.cm.common.common.AsyncActionCallback;

public class FacebookLogin {

    private static final String TAG = "FacebookLogin";
    private int loadState = 0;
    private int retryCount = 0;

    AsyncActionCallback callback = null;

    public static boolean isSdkDisabled() {
        return false;
    }

    public static boolean isSdkAvailable() {
        return true;
    }


}
