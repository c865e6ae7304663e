/*
 * Records the outcome of one HTTP request into a report builder. run() writes the URL and the
 * timing and error details captured by the constructor. On success it writes the connection
 * details and prepares the builder at once. On failure it hands the half-filled builder, a
 * time-check result and a start timestamp to a PingTestCallback and enqueues a ping. report() and
 * doReport() take such a builder with a ping item and the same details, append the ping outcome
 * and prepare it.
 */
package com.app.live.utils;

import android.net.Uri;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.util.NetworkUtil;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ContentValuesBuilder;
import com.app.util.base.DualTracerImpl;

class Commons$3 implements Runnable {
    /**
     * A snapshot of one request's outcome, set once by the constructor and only read by run().
     */
    final boolean success;
    final String error;
    final long downtime;
    final long downsize;
    final long allTime;
    final long contime;
    final long serverTime;
    final int retInterface;
    final int retError;
    final int httpCode;
    final long requestStartMs;
    final long requestEndMs;
    final int reqId;
    final int retryCount;
    final String ipFrom;
    final String protocol;
    final int httpStep;
    final long dnsTime;
    final long tlsTime;
    final String url;

    public Commons$3(final String url, final boolean success, final String error, final long downtime, final long downsize, final long allTime, final long contime, final long serverTime, final int retInterface, final int retError, final int httpCode, final long requestStartMs, final long requestEndMs, final int reqId, final int retryCount, final String ipFrom, final String protocol, final int httpStep, final long dnsTime, final long tlsTime) {
        this.url = url;
        this.success = success;
        this.error = error;
        this.downtime = downtime;
        this.downsize = downsize;
        this.allTime = allTime;
        this.contime = contime;
        this.serverTime = serverTime;
        this.retInterface = retInterface;
        this.retError = retError;
        this.httpCode = httpCode;
        this.requestStartMs = requestStartMs;
        this.requestEndMs = requestEndMs;
        this.reqId = reqId;
        this.retryCount = retryCount;
        this.ipFrom = ipFrom;
        this.protocol = protocol;
        this.httpStep = httpStep;
        this.dnsTime = dnsTime;
        this.tlsTime = tlsTime;
    }

    /**
     * Forwards unchanged to doReport. tracer is a DualTracerImpl passed where a
     * ContentValuesBuilder is expected, so DualTracerImpl must be assignable to that type. Apart
     * from the ping item and pingSuccess, the parameters match what run() hands to
     * PingTestCallback.
     */
    public static void report(final com.obleno.recordlib.service.report.HttpPingItem httpPingItem, final boolean urlTimeValid, final DualTracerImpl tracer, final String systemProperties, final long startNanos, final int reqId, final int retryCount, final String ipFrom, final String protocol, final int httpStep, final long dnsTime, final long tlsTime, final boolean pingSuccess) {
        doReport(httpPingItem, urlTimeValid, tracer, systemProperties, startNanos, reqId, retryCount, ipFrom, protocol, httpStep, dnsTime, tlsTime, pingSuccess);
    }

    private static void doReport(final com.obleno.recordlib.service.report.HttpPingItem httpPingItem, final boolean urlTimeValid, final ContentValuesBuilder contentValuesBuilder, final String systemProperties, final long startNanos, final int reqId, final int retryCount, final String ipFrom, final String protocol, final int httpStep, final long dnsTime, final long tlsTime, final boolean pingSuccess) {
        // Nothing is written or prepared unless the ping item is marked secure; otherwise the
        // builder is left as the caller filled it.
        if (httpPingItem.secure) {
            // Computed even when urlTimeValid is already true, in which case it does not affect
            // timeState.
            final boolean hostTimeValid = FeedbackUtils.isTimeValid(com.obleno.recordlib.service.report.HttpPingItem.DEFAULT_HOST, httpPingItem.startTime, httpPingItem.endTime);
            int timeState;
            // The request URL takes priority: 1 when its time window checked valid, else 2 when
            // the ping's own start and end times check valid against the default host, else 0.
            // Example: urlTimeValid false and hostTimeValid true gives 2.
            if (urlTimeValid) {
                timeState = 1;
            } else if (hostTimeValid) {
                timeState = 2;
            } else {
                timeState = 0;
            }
            contentValuesBuilder.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), systemProperties);
            // Ping success is stored as 1 and failure as 2, not as 0 and 1.
            contentValuesBuilder.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pingSuccess ? 1 : 2);
            // Nanoseconds since startNanos, clamped to Integer.MAX_VALUE before the int cast so a
            // long wait cannot wrap negative; for example 3,000,000,000 ns is stored as
            // 2147483647.
            contentValuesBuilder.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (int) Math.min(System.nanoTime() - startNanos, Integer.MAX_VALUE));
            contentValuesBuilder.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), timeState);
            contentValuesBuilder.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reqId);
            contentValuesBuilder.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), retryCount);
            contentValuesBuilder.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ipFrom);
            contentValuesBuilder.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), protocol);
            contentValuesBuilder.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), httpStep);
            // putLong takes the value first and the key second, the reverse of putInt and
            // putStringOrEmpty; keep that order when adding fields.
            contentValuesBuilder.putLong(dnsTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            contentValuesBuilder.putLong(tlsTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Called only after every field has been written.
            contentValuesBuilder.prepare();
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            String.valueOf(contentValuesBuilder.values);
        }
    }

    @Override
    public void run() {
        // A null or empty URL skips everything, so nothing is written or enqueued.
        if (!TextUtils.isEmpty(this.url)) {
            final Uri uri = Uri.parse(this.url);
            // Only the scheme, a separator, the host and the path are kept, so the query and
            // fragment are not recorded; a missing scheme or host is appended as the text "null".
            final StringBuilder builder = new StringBuilder().append(uri.getScheme()).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(uri.getHost()).append(uri.getPath());
            final boolean inAct = AppGlobals.commonInfo.getActStatusNumber(2) > 0;
            final DualTracerImpl pkPrefs = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
            pkPrefs.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), builder.toString());
            final String s = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String s2;
            // The success flag picks one of two fixed strings for this field rather than a number.
            if (this.success) {
                s2 = StringDecryptor.decrypt("", "");
            } else {
                s2 = StringDecryptor.decrypt("", "");
            }
            pkPrefs.putString(s, StringDecoder.decode(s2, StringDecryptor.decrypt("", "")));
            pkPrefs.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.error);
            pkPrefs.putLong(this.downtime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            pkPrefs.putLong(this.downsize, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            pkPrefs.putLong(this.allTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            pkPrefs.putLong(this.contime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), pkPrefs, inAct ? 1 : 0);
            final String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            pkPrefs.putLong(this.serverTime, StringDecoder.decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, pkPrefs, accountKey, "", ""), StringDecryptor.decrypt("", "")));
            pkPrefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.retInterface);
            String f = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String s3;
            // The error field stays empty on success or when retError is zero or negative; only a
            // failed request with a positive retError gets a value derived from it.
            if (this.success || this.retError <= 0) {
                s3 = "";
            }
            else {
                s3 = android.support.v4.media.a_2.p(new StringBuilder(), "", this.retError);
            }
            pkPrefs.putStringOrEmpty(f, s3);
            pkPrefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.httpCode);
            // Failure path: the builder is not prepared here. It goes to a PingTestCallback with
            // the remaining connection details, and a ping item is queued on NetTestManager.
            if (!this.success) {
                // Checked now, while the request's own start and end times are at hand, and the
                // result travels with the callback.
                final boolean timeValid = FeedbackUtils.isTimeValid(this.url, this.requestStartMs, this.requestEndMs);
                final com.obleno.recordlib.service.report.HttpPingItem httpPingItem = new com.obleno.recordlib.service.report.HttpPingItem(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 10000, inAct);
                final String systemProperties = NetworkUtil.getSystemProperties();
                // Taken just before the ping is built and enqueued, so elapsed time measured from
                // it starts at queueing.
                final long nanoTime = System.nanoTime();
                final int reqId = this.reqId;
                final int retryCount = this.retryCount;
                final String ipFrom = this.ipFrom;
                final String protocol = this.protocol;
                final int httpStep = this.httpStep;
                final long dnsTime = this.dnsTime;
                final long tlsTime = this.tlsTime;
                // Attached before enqueue so the item is complete when the manager receives it.
                httpPingItem.callback = new PingTestCallback(httpPingItem, timeValid, pkPrefs, systemProperties, nanoTime, reqId, retryCount, ipFrom, protocol, httpStep, dnsTime, tlsTime);
                com.obleno.recordlib.service.report.NetTestManager.getInstance().enqueue(httpPingItem);
            }
            else {
                // Success path: fixed values and three zero ints are written, then the same
                // connection details the failure path passes to the callback, and the builder is
                // prepared at once.
                BeanHelper.putToBean("", "", StringDecryptor.decrypt("", ""), pkPrefs, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), pkPrefs, 0);
                RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), pkPrefs, 0);
                RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), pkPrefs, 0);
                pkPrefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.reqId);
                pkPrefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.retryCount);
                pkPrefs.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.ipFrom);
                pkPrefs.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.protocol);
                pkPrefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.httpStep);
                pkPrefs.putLong(this.dnsTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                pkPrefs.putLong(this.tlsTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Only this branch prepares the builder inside run().
                pkPrefs.prepare();
            }
        }
    }
}
