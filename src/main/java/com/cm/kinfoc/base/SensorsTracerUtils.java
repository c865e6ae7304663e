package com.cm.kinfoc.base;

import android.text.TextUtils;

import com.app.user.account.AccountInfo;
import com.app.util.base.DualTracerImpl;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * The events the home screen sends to the analytics service only: the signed-in user that the events belong to, and
 * the taps on the up-live entry.
 */
public final class SensorsTracerUtils {

    private SensorsTracerUtils() {
    }

    /** Ties the following analytics events to the signed-in user's id. */
    public static void login(AccountInfo accountInfo) {
        if (accountInfo == null || TextUtils.isEmpty(accountInfo.userId)) {
            return;
        }
        SensorsDataAPI.sharedInstance().login(accountInfo.userId);
    }

    /** One tap on the way to going live: where it came from, what was done, and the live it concerns. */
    public static void trackUplive(short source, byte action, byte liveType, String liveId, byte result, String extra) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly("uplive_entry");
        tracer.putShort("source", source);
        tracer.putByte("action", action);
        tracer.putByte("live_type", liveType);
        tracer.putString("liveid", liveId);
        tracer.putByte("result", result);
        tracer.putString("extra", extra);
        tracer.report();
    }
}
