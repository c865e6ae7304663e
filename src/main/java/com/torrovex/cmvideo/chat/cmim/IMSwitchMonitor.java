package com.torrovex.cmvideo.chat.cmim;

import android.text.TextUtils;

import app.config.remote.RemoteConfig;

import java.util.Timer;
import java.util.TimerTask;

public class IMSwitchMonitor {
    private static final Object lock = new Object();

    /** How often the running IM re-reads its remote switches. */
    private static final long CHECK_PERIOD_MS = 5 * 60 * 1000L;

    private TimerTask timerTask = new SwitchCheckTask(this);
    private boolean monitoring = false;

    /**
     * Starts the periodic switch check (SwitchCheckTask) once the IM client starts; later calls leave the running
     * check as it is.
     */
    public void start() {
        synchronized (lock) {
            if (monitoring) {
                return;
            }
            monitoring = true;
            new Timer(true).schedule(timerTask, CHECK_PERIOD_MS, CHECK_PERIOD_MS);
        }
    }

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
