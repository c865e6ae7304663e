// Stand-in for the AppLovin MAX rewarded ad: an ad service, not rebuilt; no ad network answers, so every load fails with no fill.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    /** The error code for "no ad to show". */
    public static final int NO_FILL = 204;
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private static Activity currentActivity;

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        currentActivity = activity;
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public static synchronized void updateActivity(Activity activity) {
        currentActivity = activity;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * Unlike the AppLovin SDK, which fetches an ad and answers later, this stub fails at once on
     * the calling thread with code 204.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new Error(NO_FILL, "No ad network is available"));
        }
    }

    /**
     * Always false, unlike the SDK, where it turns true once an ad loads.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd(String placement, String customData) {
        if (listener != null) {
            listener.onAdDisplayFailed(null, new Error(NO_FILL, "No ad is loaded"));
        }
    }

    static final class Error implements MaxError {
        private final int code;
        private final String message;

        Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "MaxError{code=" + code + ", message=" + message + "}";
        }
    }
}
