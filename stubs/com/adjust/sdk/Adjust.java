// Stand-in for the Adjust attribution SDK: an attribution service, not rebuilt; nothing is sent, so no attribution or ids arrive.
package com.adjust.sdk;

import android.app.Activity;
import android.content.Context;

public class Adjust {
    static AdjustConfig config;

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        if (config != null && config.eventSuccessListener != null && event != null) {
            config.eventSuccessListener.onEventTrackingSucceeded(new AdjustEventSuccess(event.eventToken));
        }
    }

    /** No Adjust server: the device id stays unknown. */
    public static void getAdid(OnAdidReadListener listener) {
        listener.onAdidRead(null);
    }

    public static void getGoogleAdId(Context context, OnGoogleAdIdReadListener listener) {
        listener.onGoogleAdIdRead(null);
    }

    /** No server to resolve short links: the link resolves to itself. */
    public static void processAndResolveDeeplink(AdjustDeeplink deeplink, Context context, OnDeeplinkResolvedListener listener) {
        if (listener != null) {
            listener.onDeeplinkResolved(deeplink.url != null ? deeplink.url.toString() : null);
        }
    }
}
