/*
 * Implements the application tracer hooks: a foreground check, a time-window check, a ping, and
 * two report forms. Each report builds a DualTracerImpl record through RendaBexUtils.createReport,
 * fills it with values under decoded keys, and finishes with commit. The ping hands its result to
 * a DownloadCallback that carries the WebViewStat.
 */
package com.app.util;

import com.app.common.runtime.ApplicationDelegate$Tracer;
import com.app.common.webview.WebViewStat;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.util.base.DualTracerImpl;
import com.obleno.recordlib.service.report.HttpPingItem;
import com.obleno.recordlib.service.report.NetTestManager;

import app.AppGlobals;

public final class ReportTracer implements ApplicationDelegate$Tracer {
    /**
     * A static field that nothing in this class assigns.
     */
    public static ReportTracer instance;

    @Override // com.app.common.runtime.ApplicationDelegate$Tracer
    public final boolean isForeground() {
        // Foreground means the status counter for state 2 is above zero.
        return AppGlobals.commonInfo.getActStatusNumber(2) > 0;
    }

    @Override // com.app.common.runtime.ApplicationDelegate$Tracer
    public final boolean isNetworkChanged(String name, long from, long to) {
        // Returns FeedbackUtils.isTimeValid for the given name and range as is.
        return FeedbackUtils.isTimeValid(name, from, to);
    }

    @Override // com.app.common.runtime.ApplicationDelegate$Tracer
    public final void pingGoogle(WebViewStat webViewStat) {
        // The DownloadCallback is set on the item before it is enqueued, so it is in place for any
        // result.
        HttpPingItem httpPingItem = new HttpPingItem(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 10000, true);
        httpPingItem.callback = new DownloadCallback(httpPingItem, webViewStat);
        NetTestManager.getInstance().enqueue(httpPingItem);
    }

    @Override // com.app.common.runtime.ApplicationDelegate$Tracer
    public final void report(int first, int second, String detail) {
        DualTracerImpl prefs = RendaBexUtils.createReport("", "", StringDecryptor.decrypt("", ""));
        RendaBexUtils.putDecodedInt("", "", StringDecryptor.decrypt("", ""), prefs, first);
        RendaBexUtils.putDecodedInt("", "", StringDecryptor.decrypt("", ""), prefs, second);
        // Concatenating with "" turns a null detail into the text "null" instead of failing.
        prefs.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + detail);
        // commit comes after every put, so the record holds all three values.
        prefs.commit();
    }

    @Override // com.app.common.runtime.ApplicationDelegate$Tracer
    public final void report(WebViewStat webViewStat) {
        // A null stat produces no report.
        if (webViewStat == null) {
            return;
        }
        DualTracerImpl prefs = RendaBexUtils.createReport("", "", StringDecryptor.decrypt("", ""));
        prefs.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webViewStat.url);
        // putNumber takes the value before the key, while putInt and putString take the key first;
        // keep that order when adding fields.
        prefs.putNumber(webViewStat.startTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putNumber(webViewStat.loadStartTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putNumber(webViewStat.loadFinishTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putNumber(webViewStat.requestCount, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putNumber(webViewStat.errorCount, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putNumber(webViewStat.totalBytes, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putNumber(webViewStat.elapsedTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webViewStat.statusCode);
        prefs.putNumber(webViewStat.firstPaintTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putNumber(webViewStat.domReadyTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webViewStat.errorMessage);
        prefs.putNumber(webViewStat.resourceCount, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putNumber(webViewStat.jsErrorCount, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putNumber(webViewStat.scrollCount, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        prefs.putNumber(webViewStat.renderTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The result is stored as an enum ordinal, so reordering that enum's constants changes the
        // numbers reported.
        prefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webViewStat.result.ordinal());
        prefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webViewStat.retryCount);
        prefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webViewStat.networkType);
        prefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webViewStat.flags);
        // A constant 0 is written under its own decoded key on every stat report.
        RendaBexUtils.putDecodedInt("", "", StringDecryptor.decrypt("", ""), prefs, 0);
        prefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webViewStat.sessionCount);
        prefs.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webViewStat.userAgent);
        prefs.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webViewStat.referrer);
        prefs.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), webViewStat.tail);
        // As with the other report, commit follows every field.
        prefs.commit();
    }
}
