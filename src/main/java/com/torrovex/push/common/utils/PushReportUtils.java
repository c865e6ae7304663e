/*
 * Builds and sends one analytics event for push activity. reportPushEvent resolves an event name
 * and several property values through StringResolver and StringDecryptor, then creates a
 * sensors-only DualTracerImpl event. It attaches those values as properties, adds a foreground
 * flag and the caller's type, value and extraValue, and sends the event with report(). nullToEmpty
 * is the shared normaliser that keeps the resolved properties from carrying null.
 */
package com.torrovex.push.common.utils;

import android.app.Activity;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import text.StringResolver;

public final class PushReportUtils {
    /**
     * Returns "" for both null and empty input and any other string unchanged, so a
     * whitespace-only value such as " " passes through as it is.
     */
    public static String nullToEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static void reportPushEvent(int type, String value, String extraValue) {
        String eventName = StringResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String secondValue = StringResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String firstValue = StringResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String thirdValue = StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String fourthValue = StringResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String fifthValue = StringResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String sixthValue = StringResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String lastValue = StringResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The event is created from the resolved name only; each property below is added to this
        // same object before the single report() call at the end.
        DualTracerImpl event = DualTracerImpl.createSensorsOnly(eventName);
        // Each resolved property value goes through nullToEmpty, so a value that resolves to null
        // is sent as "" rather than left out or sent as null.
        event.put(StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                PushReportUtils.nullToEmpty(firstValue));
        event.put(StringResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), PushReportUtils.nullToEmpty(secondValue));
        event.put(StringResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), PushReportUtils.nullToEmpty(thirdValue));
        event.put(StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                PushReportUtils.nullToEmpty(fourthValue));
        event.put(StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                PushReportUtils.nullToEmpty(fifthValue));
        event.put(StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                PushReportUtils.nullToEmpty(sixthValue));
        String keyPrefix = StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String foregroundKey = StringResolver.resolve(com.vk.sdk.api.model.b.g(AccountManager2.instance, event, keyPrefix, "",
                ""), StringDecryptor.decrypt("", ""));
        // 1 when an activity is in the foreground with status 2, otherwise 0
        Activity foregroundAct = AppGlobals.commonInfo.getForegroundAct();
        // The null check comes first so getForegroundActStatus is never called without an
        // activity; a foreground activity with any status other than 2, for example 1, also yields
        // 0.
        event.putInt(foregroundKey, foregroundAct != null && AppGlobals.commonInfo.getForegroundActStatus(foregroundAct) == 2 ? 1 : 0);
        event.put(StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                PushReportUtils.nullToEmpty(lastValue));
        // Unlike the resolved properties above, extraValue and value are put exactly as the caller
        // passed them, with no nullToEmpty step, and type is added as an int.
        event.putString(StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraValue);
        event.putInt(StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
        event.putString(StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
        // report() is the last step, so it runs only after every property, including the
        // foreground flag, has been set.
        event.report();
    }
}
