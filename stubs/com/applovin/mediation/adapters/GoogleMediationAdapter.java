package com.applovin.mediation.adapters;

import android.util.Log;

/**
 * Stand-in for the ad SDK's Google mediation adapter (an outside ad service, not rebuilt here): only the log
 * call the app makes; it loads no ads.
 */
public class GoogleMediationAdapter {
    public void log(String message) {
        Log.d("GoogleMediationAdapter", String.valueOf(message));
    }
}
