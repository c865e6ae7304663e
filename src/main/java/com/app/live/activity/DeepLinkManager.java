/*
 * Keeps one shared, lazily created manager that holds a deep link check result (hasResult,
 * resultUri, startTime) and the callback that should receive it. setCallback stores the new
 * callback and, if a result is already held, hands it over at once, so a callback registered late
 * still gets the result. The result fields are public and are only read here. The static
 * reportDeepLink writes a debug line with the link and two timings, then, for a non-empty link,
 * fills a tracer with the user or device id, the link and the timings, and reports it.
 */
package com.app.live.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class DeepLinkManager {
    public static DeepLinkManager instance;
    public static final String LOG_TAG = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public boolean hasResult;
    public Uri resultUri;
    public DeepLinkChecker$IDeepLinkCallback callback;
    public long startTime;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building one.
     */
    public static DeepLinkManager getInstance() {
        if (instance == null) {
            synchronized (DeepLinkManager.class) {
                if (instance == null) {
                    instance = new DeepLinkManager();
                }
            }
        }
        return instance;
    }

    // Logs the deep link result and, for a non-empty link, reports it with the user or device id.
    public static void reportDeepLink(String str, long j, long j2) {
        StringBuilder stringBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), stringBuilder, str);
        KeyedValueHelpers.appendDecrypted("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        // The log line always carries a constant 0 ahead of the two passed values j and j2, in
        // that order.
        stringBuilder.append(0L);
        KeyedValueHelpers.appendDecrypted("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(j);
        KeyedValueHelpers.appendDecrypted("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        String message = stringBuilder.append(j2).toString();
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, message);
        // TextUtils.isEmpty treats null like "", so a missing or empty link is only logged and
        // never reported.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        AccountManager2 accountManager = AccountManager2.instance;
        // A logged-in user is identified by user id; otherwise the encoded device info is sent in
        // the same field.
        String f = accountManager.isLoggedIn() ? accountManager.getUserId() : AppHelper.getEncodedDeviceInfo();
        DualTracerImpl prefs = RendaBexUtils.createTracer("", "", StringDecryptor.decrypt("", ""));
        String value = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        BeanHelper.addDecodedString("", "", StringDecryptor.decrypt("", ""), prefs, value);
        RendaBexUtils.addStringField("", "", StringDecryptor.decrypt("", ""), prefs, f);
        RendaBexUtils.addStringField("", "", StringDecryptor.decrypt("", ""), prefs, str);
        // The tracer gets the same three numbers as the log line (0, j, j2), each under its own
        // key; report() comes last, after every field is set.
        prefs.putLong(0L, UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putLong(j, UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putLong(j2, UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.report();
    }

    public final void setCallback(DeepLinkChecker$IDeepLinkCallback iDeepLinkCallback) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        stringBuilder.append(iDeepLinkCallback);
        KeyedValueHelpers.appendDecrypted("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        String message = stringBuilder.append(this.hasResult).toString();
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, message);
        // The field is overwritten even with null, replacing any callback set before.
        this.callback = iDeepLinkCallback;
        // With no stored result nothing is called here; with one, the new callback receives the
        // held Uri and start time immediately.
        if (this.hasResult && iDeepLinkCallback != null) {
            iDeepLinkCallback.onDeepLinkCheckResult(this.resultUri, this.startTime);
        }
    }
}
