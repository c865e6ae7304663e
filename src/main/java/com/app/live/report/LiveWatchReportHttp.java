/*
 * Sends one watch-quality report for a live stream as a POST request. The constructor sets the URL
 * and method, installs a listener whose callbacks all do nothing, stores its inputs, and then
 * turns buildJson output into the body. The body is deflate-compressed, Base64-encoded,
 * URL-encoded and given a decoded prefix. buildJson combines identifiers from
 * LiveWatchReportHttpBaseInfo with a status label picked from the status code. It adds a single
 * stats entry whose counters are differences between the current and last-reported values in
 * QosReportData.
 */
package com.app.live.report;

import android.text.TextUtils;
import android.util.Base64;

import app.view.geometry.QosReportData;

import androidx.work.impl.workers.a_2;

import com.app.common.http.HttpMsg;
import com.app.common.http.HttpRequest;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import flavor.ChannelConfigs;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveWatchReportHttp extends HttpRequest {

    /**
     * HTTP status of the watch session; only 401 and 403 map to their own status labels in
     * buildJson.
     */
    public final int statusCode;
    /**
     * Cumulative playback counters together with the values already reported; buildJson sends the
     * differences.
     */
    public final QosReportData watchStats;
    public final LiveWatchReportHttpBaseInfo baseInfo;

    public LiveWatchReportHttp(LiveWatchReportHttpBaseInfo baseInfo, QosReportData watchStats, int statusCode) {
        // getBaseUrl reads no instance fields, so calling it before they are assigned gives the
        // same URL.
        setUrl(getBaseUrl());
        setMethod(HttpMsg.Method.POST);

        // Every callback is empty, so failures, retries and responses are ignored and nothing is
        // read back from the server.
        setListener(new HttpMsg.AbstractHttpMsgListener() {
            @Override
            public void connectFailed() {

            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSocketTimeOut(Exception e) {

            }

            @Override
            public void onStartError(Exception e) {

            }

            @Override
            public void onResponse(int i, HashMap<String, String> hashMap, int i1, String s, int i2) {

            }

            @Override
            public void onResponse(int i, HashMap<String, String> hashMap, int i1, byte[] bytes, int i2) {

            }

            @Override
            public void onResponse(int i, HashMap<String, String> hashMap, int i1, InputStream inputStream, int i2) {

            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void requestStart() {

            }

            @Override
            public void secureConnectStart() {

            }

            @Override
            public void secureConnectEnd() {

            }

            @Override
            public void dnsStart() {

            }

            @Override
            public void dnsEnd() {

            }

            @Override
            public void afterSend() {

            }

            @Override
            public void afterConnect() {

            }

            @Override
            public void beforeReadContent() {

            }

            @Override
            public void onRetry(int i, int i1) {

            }
        });

        // These must be set before buildJson runs below, since it reads all three fields.
        this.watchStats = watchStats;
        this.baseInfo = baseInfo;
        this.statusCode = statusCode;

        try {
            String json = buildJson();
            // Stays empty when buildJson yields an empty string, so an empty body is set in that
            // case.
            String content = "";
            if (!TextUtils.isEmpty(json)) {
                byte[] deflateOfJson = deflate(json);
                // Base64.DEFAULT inserts line breaks and can produce '+', '/' and '=', which the
                // URL encoding on the next line escapes.
                String base64 = Base64.encodeToString(deflateOfJson, Base64.DEFAULT);
                String reqData = URLEncoder.encode(base64, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The decoded prefix is prepended to the encoded payload to form the body text.
                content = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + reqData;
            }

            setReqTextData(content);
        } catch (Exception e) {
            // the request is sent without a body
        }
    }

    /**
     * Compresses the string's bytes, in a charset whose name is decoded at call time, using
     * default Deflater settings in one finish-and-deflate pass.
     */
    public static byte[] deflate(String content) throws UnsupportedEncodingException {
        byte[] input = content.getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The buffer is sized at twice the input length. The result keeps only as many bytes as
        // the single deflate call reported writing.
        byte[] output = new byte[input.length * 2];
        Deflater compresser = new Deflater();
        compresser.setInput(input);
        compresser.finish();
        int compressedDataLength = compresser.deflate(output);
        // Releases the Deflater's native resources right after use.
        compresser.end();
        byte[] result = new byte[compressedDataLength];
        System.arraycopy(output, 0, result, 0, compressedDataLength);
        return result;
    }

    /**
     * Builds the report as a JSON object holding base info, a decoded constant, the channel, a
     * status label, a one-element stats array and the report index. Throws JSONException, which
     * the constructor catches.
     */
    public final String buildJson() throws JSONException {
        JSONObject json = new JSONObject();

        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo.appVer);
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo.watcherUid);
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo.liveId);
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo.traceId);
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ChannelConfigs.getChannel());
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo.videoUrl);
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo.serverIp);

        final String status;
        // 401 and 403 each get their own label; every other code, including 200, gets the default.
        switch (statusCode) {
            case 401:
                status = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            case 403:
                status = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            default:
                status = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
        }
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), status);

        JSONArray arr1 = new JSONArray();
        JSONObject item = new JSONObject();
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.streamType);
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.streamFormat);
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.resolution);
        // Worked example: 10 samples at average 200, with 6 reported at 150, give interval 4 and
        // totalBytes 2000 - 900 = 1100, so 275 is sent. With no new samples or a non-positive
        // total, the overall averageRate is sent instead.
        long interval = watchStats.sampleCount - watchStats.reportedSampleCount;
        long totalBytes = watchStats.sampleCount * watchStats.averageRate - watchStats.reportedSampleCount * watchStats.reportedAverageRate;
        // average over the samples added since the last report
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                interval > 0 && totalBytes > 0 ? totalBytes / interval : watchStats.averageRate);
        // These counters are sent as increments since the previous report, e.g. 500 frames now
        // with 420 reported gives 80.
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.frameCount - watchStats.reportedFrameCount);
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.droppedFrames - watchStats.reportedDroppedFrames);
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.bufferCount - watchStats.reportedBufferCount);
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.bufferTime - watchStats.reportedBufferTime);
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.receivedBytes - watchStats.reportedReceivedBytes);
        // A stall still in progress counts as one extra stall in this report.
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.stallCount - watchStats.reportedStallCount + (watchStats.stalling != 0 ? 1 : 0));
        // These two fields are always sent as zero.
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0L);
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0L);
        // Elapsed time is clamped at zero, so a start time later than the current time never
        // yields a negative value.
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Math.max(watchStats.currentTime - watchStats.startTime, 0L));
        // First-frame and connect times are sent as stored, not as differences.
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.firstFrameTime);
        item.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.connectTime);
        arr1.put(item);
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), arr1);

        // Taken unchanged from watchStats and placed at top level next to the stats array.
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchStats.reportIndex);

        return json.toString();
    }

    /**
     * The URL depends only on CheckConstants.primaryHostSuffix and fixed arguments, built up in
     * one shared StringBuilder; no request field is read.
     */
    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", BeanHelper.appendEncoded(CheckConstants.primaryHostSuffix, sb, "", ""), sb);
    }
}
