/*
 * Holds figures about a WebView page (timestamps, counts, status code, result, network type, and
 * text such as URL and user agent) in public mutable fields that callers set directly. toString
 * serialises every field except hasCache into one string, in an order that differs from the
 * declaration order, ending with tail and a closing "'}". Nothing validates or relates the fields,
 * so any mix of values can be rendered.
 */
package com.app.common.webview;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import strings.StringJoin;

/**
 * WebView 统计数据容器。
 */
public final class WebViewStat {
    public long startTime;
    public long loadStartTime;
    public long loadFinishTime;
    public long elapsedTime;
    public int statusCode;
    public long firstPaintTime;
    public long domReadyTime;
    /**
     * Text fields start as "" rather than null, so an untouched instance passes non-null strings
     * to the quoting helper in toString.
     */
    public String url = "";
    public String errorMessage = "";
    public long resourceCount;
    public long requestCount;
    public long errorCount;
    public long jsErrorCount;
    public long totalBytes;
    public long scrollCount;
    public long renderTime;
    /**
     * May stay null; toString appends it through StringBuilder.append(Object), which writes "null"
     * in that case.
     */
    public CMWebViewStat.Result result;
    public int retryCount;
    public int networkType;
    public int sessionCount;
    public String userAgent = "";
    public String referrer = "";
    public boolean hasCache;
    /**
     * Appended last, just before the closing "'}", so it always lands at the very end of the
     * output.
     */
    public String tail = "";
    public int flags;

    @Override
    public final String toString() {
        // The output is positional: each numeric value follows a label fragment added through
        // appendLookupQ, so moving or dropping one append shifts every later label/value pair.
        StringBuilder sb = new StringBuilder();
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        AnchorSubJsonUtils.appendLookupQ("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, url, '\'', "", ""), sb);
        sb.append(this.startTime);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.loadStartTime);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.loadFinishTime);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.requestCount);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.errorCount);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.totalBytes);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.elapsedTime);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.statusCode);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.firstPaintTime);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.domReadyTime);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        AnchorSubJsonUtils.appendLookupQ("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, errorMessage, '\'', "", ""), sb);
        sb.append(this.resourceCount);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.jsErrorCount);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.scrollCount);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.renderTime);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.result);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.retryCount);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.networkType);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.flags);
        // Unlike the other separators, the one before the literal 0 comes from StringJoin and is
        // appended directly.
        sb.append(StringJoin.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        sb.append(0);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.sessionCount);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
        AnchorSubJsonUtils.appendLookupQ("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, userAgent, '\'', "", ""), sb);
        AnchorSubJsonUtils.appendLookupQ("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, referrer, '\'', "", ""), sb);
        // a_2.q receives the builder, tail and "'}", and its return value is the method's result.
        return android.support.v4.media.a_2.q(sb, this.tail, "'}");
    }
}
