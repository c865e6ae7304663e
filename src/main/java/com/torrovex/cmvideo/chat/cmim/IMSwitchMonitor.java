package com.torrovex.cmvideo.chat.cmim;

import android.text.TextUtils;

import app.config.remote.RemoteConfig;

import java.util.TimerTask;

public class IMSwitchMonitor {
    private static final Object lock = new Object();

    private TimerTask timerTask = new SwitchCheckTask(this);
    private boolean monitoring = false;

    /**
     * Reads the remote switch on every call.
     */
    public static boolean isImEnabled() {
        return RemoteConfig.isCmimEnabled();
    }

    public static boolean isImFeatureEnabled(String featureKey) {
        // A null or empty key counts as disabled without asking RemoteConfig.
        return !TextUtils.isEmpty(featureKey) && RemoteConfig.isCmimTypeEnabled(featureKey);
    }
}
