package com.drarivik.cloudconfig.init;

import android.content.Context;

import com.app.BloodEyeApplication;

/**
 * The context the cloud config works in: the host app's.
 */
public class CloudConfigEnv {

    public static Context getContext() {
        return BloodEyeApplication.getContext();
    }
}
