/*
 * Times each phase of one HTTP request, reports the outcome to statistics sinks, and passes every
 * event on to a caller-supplied listener. The base HttpMsg drives the request through
 * innerListener, which is set to the anonymous statListener built in the constructor. Its
 * callbacks stamp the shared timestamp fields and stage, then forward to listener. On a string,
 * bytes or error result, recordResult turns those fields into durations for AppEnv's handler and
 * for Permissions; stream and timeout results take other paths. reportStat sends a separate event
 * only after a progress callback has reported a positive total length, and results also notify the
 * account's ApiCaller of success or failure for the URL.
 */
package com.app.live.utils;

import android.text.TextUtils;

import com.app.common.http.HttpMsg;
import com.app.common.http.RespErrCodeException;
import com.app.user.account.AccountManager2;
import com.app.util.ActionHandler;

import java.io.InputStream;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import image.ImageLoader;

import org.json.JSONObject;

import env.AppEnv;

import api.ApiCaller;

import com.app.livesdk.StringDecoder;

import report.StatReporter;

import constants.ConstantsHolder;

import da.ByteStringKeys;

import helper.Permissions;

/**
 * Subclasses supply the request itself; this layer adds only timing and reporting around the
 * HttpMsg callbacks.
 */
public abstract class StatHttpMsg extends HttpMsg {
    /**
     * Gates the reportHttpStat call to AppEnv's handler in recordResult, and also enables the
     * Permissions report.
     */
    public boolean statEnabled = false;
    public long sendDone;
    public long readStart;
    public long readEnd;
    /**
     * Phase last reached: 1 started, 2 connecting, 3 reading header, 4 reading content. It is
     * reported as-is, so on failure it shows where the request stopped.
     */
    public int stage;
    public boolean detailedStats = false;
    /**
     * When true, the Permissions report in recordResult runs even if statEnabled is false.
     */
    public boolean reportEnabled = false;
    /**
     * Caller's listener. Eleven of the seventeen statListener callbacks forward to it without a
     * null check, so setListener must run before the request starts.
     */
    public Listener listener;
    public long requestStart;
    public long startTime;
    public long connectTime;
    public long contentStartTime;
    public long responseTime;
    public long responseLength;
    /**
     * Wrapper listener that records timings before delegating. It is installed as the base class's
     * innerListener.
     */
    public Listener statListener;

    /**
     * The phases and results of one request as the stat message times them: start, queue, connect,
     * send, header and content reads, the text/bytes/stream result, errors and progress. The message's
     * own statListener records the times and hands each event on to {@link #listener}.
     */
    public interface Listener {
        void onRequestStart();

        void onQueued();

        void onDequeued();

        void onRequestPrepared();

        void beforeConnect();

        void afterConnect();

        void afterSend();

        void beforeReadHeader();

        void afterReadHeader();

        void beforeReadContent();

        void onStringResult(int statusCode, HashMap<String, String> headers, int millis, String stringData, int errCode);

        void onBytesResult(int statusCode, HashMap<String, String> headers, int millis, byte[] byteData, int errCode);

        void onStreamResult(int statusCode, HashMap<String, String> headers, int millis, InputStream isData, int errCode);

        void onProgress(int nBytes, int totalLength);

        void onError(Exception e);

        void onRecoverableError(Exception e);

        void onSocketTimeOut(Exception e);
    }

    public StatHttpMsg(String url, boolean statEnabled, boolean detailedStats) {
        super(url);
        this.statEnabled = statEnabled;
        this.detailedStats = detailedStats;
        // Each statListener has its own responseSeen flag, so the gating on reports applies per
        // message.
        statListener = new Listener() {
            public boolean responseSeen = false;

            @Override
            public void onRequestStart() {
                requestStart = System.currentTimeMillis();
                stage = 1;
            }

            @Override
            public void beforeReadHeader() {
                stage = 3;
                readStart = System.currentTimeMillis();
            }

            @Override
            public void onQueued() {

            }

            @Override
            public void onDequeued() {

            }


            @Override
            public void beforeConnect() {
                stage = 2;
                // All timestamps are reset to one instant at connect, so any phase that never
                // fires yields a zero duration. For example, if afterConnect is never called,
                // connectTime minus startTime reports 0, not a value left from an earlier attempt.
                startTime = readStart = readEnd = connectTime = contentStartTime = responseTime = System.currentTimeMillis();
                responseLength = 0;
                listener.beforeConnect();
            }

            @Override
            public void onRequestPrepared() {
                sendDone = System.currentTimeMillis();
            }

            @Override
            public void afterReadHeader() {
                readEnd = System.currentTimeMillis();
            }

            @Override
            public void onBytesResult(int statusCode, HashMap<String, String> headers, int millis, byte[] byteData, int errCode) {
                responseTime = System.currentTimeMillis();
                // Stores the callback's millis argument in responseLength. That value is what
                // recordResult reports as the length.
                responseLength = millis;
                // Success passes the caller-given errCode through as the HTTP-layer result code.
                // The bytes result passes no body, so no JSON code is parsed.
                recordResult(true, null, "", errCode);
                listener.onBytesResult(statusCode, headers, millis, byteData, errCode);
                // The event report is skipped unless onProgress saw a positive total length for
                // this request.
                if (responseSeen) {
                    reportStat(StatHttpMsg.this, true, 0, "");
                }
                ApiCaller apiCaller = AccountManager2.instance.apiCaller;
                if (apiCaller != null) {
                    apiCaller.onRequestResult(url, true);
                }
            }

            @Override
            public void onStringResult(int statusCode, HashMap<String, String> headers, int millis, String stringData, int errCode) {
                responseTime = System.currentTimeMillis();
                responseLength = millis;
                // The string body is passed on so recordResult can read a numeric code from it as
                // JSON.
                recordResult(true, null, stringData, errCode);
                listener.onStringResult(statusCode, headers, millis, stringData, errCode);
                if (responseSeen) {
                    reportStat(StatHttpMsg.this, true, 0, "");
                }
                ApiCaller apiCaller = AccountManager2.instance.apiCaller;
                if (apiCaller != null) {
                    apiCaller.onRequestResult(url, true);
                }
            }

            @Override
            public void onStreamResult(int statusCode, HashMap<String, String> headers, int millis, InputStream isData, int errCode) {
                // Stream results neither stamp responseTime nor call recordResult. They only
                // forward, report the event and notify ApiCaller.
                listener.onStreamResult(statusCode, headers, millis, isData, errCode);
                if (responseSeen) {
                    reportStat(StatHttpMsg.this, true, 0, "");
                }
                ApiCaller apiCaller = AccountManager2.instance.apiCaller;
                if (apiCaller != null) {
                    apiCaller.onRequestResult(url, true);
                }
            }

            @Override
            public void onError(Exception e) {
                String extraMsg = "";
                // 1021 is the fallback event code when the exception is null or of an unrecognized
                // type.
                int errCode = 1021;
                // HTTP-layer result code 1 marks a general error; onSocketTimeOut uses 2.
                recordResult(false, e, "", 1);
                if (responseSeen) {
                    if (e != null) {
                        extraMsg = e.toString();
                        if (e instanceof RespErrCodeException) {
                            // A RespErrCodeException carries its own code, which replaces the
                            // fallback.
                            errCode = ((RespErrCodeException) e).getErrCode();
                        } else if (e instanceof UnknownHostException) {
                            // Unknown-host failures get their own code, 2014.
                            errCode = 2014;
                        }
                    }
                    reportStat(StatHttpMsg.this, false, errCode, extraMsg);

                }
                // The caller is notified after the statistics are recorded, so the recorded stage
                // and timestamps are those at failure time.
                listener.onError(e);
                ApiCaller apiCaller = AccountManager2.instance.apiCaller;
                if (apiCaller != null) {
                    apiCaller.onRequestResult(url, false);
                }
            }

            @Override
            public void onRecoverableError(Exception e) {
                listener.onRecoverableError(e);
            }

            @Override
            public void onProgress(int nBytes, int totalLength) {
                listener.onProgress(nBytes, totalLength);
                if (totalLength > 0) {
                    // Once set, responseSeen stays true for the life of this listener.
                    responseSeen = true;
                }

            }

            @Override
            public void beforeReadContent() {
                contentStartTime = System.currentTimeMillis();
                stage = 4;
                listener.beforeReadContent();
            }

            @Override
            public void afterConnect() {
                connectTime = System.currentTimeMillis();
                listener.afterConnect();
            }

            @Override
            public void afterSend() {
                listener.afterSend();
            }

            @Override
            public void onSocketTimeOut(Exception e) {
                // A null exception is replaced with a new one, so recordResult always gets a
                // non-null exception for timeouts.
                recordResult(false, e!=null?e: new Exception(xorDecode(new byte[]{}, new byte[]{-122,-62})), "", 2);
                if (responseSeen) {
                    // Timeouts are reported with the fixed code 124.
                    reportStat(StatHttpMsg.this, false, 124, xorDecode(new byte[]{}, new byte[]{111,72}));
                }
                listener.onSocketTimeOut(e);
                ApiCaller apiCaller = AccountManager2.instance.apiCaller;
                if (apiCaller != null) {
                    apiCaller.onRequestResult(url, false);
                }
            }
        };
        // The listener is installed here, so a message built with this constructor records timings
        // even before setListener.
        this.innerListener = this.statListener;
    }

    /**
     * Same callbacks as the other constructor, but statEnabled and detailedStats keep their false
     * defaults and innerListener is not set here. It is installed when setListener is called.
     */
    public StatHttpMsg(String url) {
        super(url);
        statListener = new Listener() {
            public boolean responseSeen = false;

            @Override
            public void onRequestStart() {
                requestStart = System.currentTimeMillis();
                stage = 1;
            }

            @Override
            public void onQueued() {

            }

            @Override
            public void onDequeued() {

            }

            @Override
            public void beforeReadHeader() {
                stage = 3;
                readStart = System.currentTimeMillis();
            }

            @Override
             public void beforeConnect() {
                 stage = 2;
                 startTime = readStart = readEnd = connectTime = contentStartTime = responseTime = System.currentTimeMillis();
                 responseLength = 0;
                listener.beforeConnect();
            }

            @Override
            public void onRequestPrepared() {
                sendDone = System.currentTimeMillis();
            }

            @Override
            public void afterReadHeader() {
                readEnd = System.currentTimeMillis();
            }

            @Override
            public void onBytesResult(int statusCode, HashMap<String, String> headers, int millis, byte[] byteData, int errCode) {
                responseTime = System.currentTimeMillis();
                responseLength = millis;
                recordResult(true, null, "", errCode);
                listener.onBytesResult(statusCode, headers, millis, byteData, errCode);
                if (responseSeen) {
                    reportStat(StatHttpMsg.this, true, 0, "");
                }
                ApiCaller apiCaller = AccountManager2.instance.apiCaller;
                if (apiCaller != null) {
                    apiCaller.onRequestResult(url, true);
                }
            }

            @Override
            public void onStringResult(int statusCode, HashMap<String, String> headers, int millis, String stringData, int errCode) {
                responseTime = System.currentTimeMillis();
                responseLength = millis;
                recordResult(true, null, stringData, errCode);
                listener.onStringResult(statusCode, headers, millis, stringData, errCode);
                if (responseSeen) {
                    reportStat(StatHttpMsg.this, true, 0, "");
                }
                ApiCaller apiCaller = AccountManager2.instance.apiCaller;
                if (apiCaller != null) {
                    apiCaller.onRequestResult(url, true);
                }
            }

            @Override
            public void onStreamResult(int statusCode, HashMap<String, String> headers, int millis, InputStream isData, int errCode) {
                listener.onStreamResult(statusCode, headers, millis, isData, errCode);
                if (responseSeen) {
                    reportStat(StatHttpMsg.this, true, 0, "");
                }
                ApiCaller apiCaller = AccountManager2.instance.apiCaller;
                if (apiCaller != null) {
                    apiCaller.onRequestResult(url, true);
                }
            }

            @Override
            public void onError(Exception e) {
                String extraMsg = "";
                int errCode = 1021;
                recordResult(false, e, "", 1);
                if (responseSeen) {
                    if (e != null) {
                        extraMsg = e.toString();
                        if (e instanceof RespErrCodeException) {
                            errCode = ((RespErrCodeException) e).getErrCode();
                        } else if (e instanceof UnknownHostException) {
                            errCode = 2014;
                        }
                    }
                    reportStat(StatHttpMsg.this, false, errCode, extraMsg);

                }
                listener.onError(e);
                ApiCaller apiCaller = AccountManager2.instance.apiCaller;
                if (apiCaller != null) {
                    apiCaller.onRequestResult(url, false);
                }
            }

            @Override
            public void onRecoverableError(Exception e) {
                listener.onRecoverableError(e);
            }

            @Override
            public void onProgress(int nBytes, int totalLength) {
                listener.onProgress(nBytes, totalLength);
                if (totalLength > 0) {
                    responseSeen = true;
                }

            }

            @Override
            public void beforeReadContent() {
                contentStartTime = System.currentTimeMillis();
                stage = 4;
                listener.beforeReadContent();
            }

            @Override
            public void afterConnect() {
                connectTime = System.currentTimeMillis();
                listener.afterConnect();
            }

            @Override
            public void afterSend() {
                listener.afterSend();
            }

            @Override
            public void onSocketTimeOut(Exception e) {
                recordResult(false, e!=null?e: new Exception(xorDecode(new byte[]{}, new byte[]{-122,-62})), "", 2);
                if (responseSeen) {
                    reportStat(StatHttpMsg.this, false, 124, xorDecode(new byte[]{}, new byte[]{111,72}));
                }
                listener.onSocketTimeOut(e);
                ApiCaller apiCaller = AccountManager2.instance.apiCaller;
                if (apiCaller != null) {
                    apiCaller.onRequestResult(url, false);
                }
            }
        };
    }

    // XOR-decodes the bytes in place with a repeating key and reads them as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index wraps to 0 after the last key byte, so a two-byte key applies as
        // k0,k1,k0,k1… over the data. The key must be non-empty whenever data is non-empty.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    /**
     * Turns the timestamp fields into durations and sends them to up to two reporters. Example:
     * startTime 1000, connectTime 1040, contentStartTime 1100, responseTime 1250 gives total 250,
     * connect 40 and content read 150. sendDone minus requestStart and readEnd minus readStart are
     * sent alongside.
     */
    public void recordResult(boolean isSuc, Exception exception, String response, int httpLayerResultCode) {
        long code = 0;
        if (this.statEnabled) {
            // A numeric code is read from the body only on success with a non-empty response.
            // Non-JSON bodies leave it at 0.
            if (isSuc && !TextUtils.isEmpty(response)) {
                try {
                    JSONObject json = new JSONObject(response);
                    code = json.optInt(xorDecode(new byte[]{}, new byte[]{97,56}));
                } catch (Exception e) {
                    code = 0;
                    e.printStackTrace();
                }
            }
            // The end time is the last stamped responseTime. On error paths that is still the
            // value set in beforeConnect, so the durations stop at connect.
            long endTime = this.responseTime;
            ((ActionHandler) AppEnv.handler).reportHttpStat(this.url, isSuc, this.startTime, endTime, (endTime - this.contentStartTime), this.responseLength, (endTime - this.startTime), (this.connectTime - this.startTime), exception, this.httpCode, this.retryCount, (!TextUtils.isEmpty(serverIp) ? serverIp : ""), (!TextUtils.isEmpty(this.errorMessage) ? this.errorMessage : ""), this.stage, (this.sendDone - this.requestStart), (this.readEnd - this.readStart), code, httpLayerResultCode);
        }

        if (this.reportEnabled || this.statEnabled) {
            long j = 0;
            // Same parsing pattern as above, but reading a different key, for the Permissions
            // report.
            if (!isSuc || TextUtils.isEmpty(response)) {
                j = 0;
            } else {
                try {
                    j = (long) new JSONObject(response).optInt(xorDecode(new byte[]{}, new byte[]{-54,-78}));
                } catch (Exception e2) {
                    j = 0;
                    e2.printStackTrace();
                }
            }
            long time = this.startTime;
            long endTime2 = this.responseTime;
            String source = Permissions.source;
            // An empty URL skips the Permissions report entirely.
            if (!TextUtils.isEmpty(this.url)) {
                StringBuilder builder = new StringBuilder();
                // The error description is built only for failures whose exception has a message.
                // Otherwise an empty string is reported.
                if (!isSuc && exception != null && exception.getMessage() != null) {
                    String message = exception.getMessage();
                    StringDecoder decoder = ConstantsHolder.decoder;
                    // The decoded pattern is stripped from the message before it is appended.
                    String cleanedMessage = message.replaceAll(decoder.decode(new byte[]{-122}, new byte[]{}), "");
                    builder.append(decoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(Permissions.getErrorType(exception));
                    builder.append(decoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(exception.getClass().getSimpleName());
                    ImageLoader.appendDecoded(decoder, new byte[]{}, new byte[]{}, builder, cleanedMessage);
                }
                // The constant 1 and the error type are extra arguments that only this report
                // receives.
                Permissions.reportHttpStat(this.url, isSuc, time, endTime2, (endTime2 - this.contentStartTime), this.responseLength, (endTime2 - time), (this.connectTime - time), builder.toString(), this.httpCode, this.retryCount, (!TextUtils.isEmpty(serverIp) ? serverIp : ""), (!TextUtils.isEmpty(this.errorMessage) ? this.errorMessage : ""), this.stage, (this.sendDone - this.requestStart), (this.readEnd - this.readStart), j, 1, Permissions.getErrorType(exception), httpLayerResultCode);
            }
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
        this.innerListener = this.statListener;
    }


    // Sends the request outcome as an event
    public static void reportStat(StatHttpMsg httpTask, boolean succ, int responseCode, String msg) {
        HashMap<String, String> properties = new HashMap<String, String>();
        StringDecoder decoder = ByteStringKeys.decoder;
        properties.put(decoder.decode(new byte[]{}, new byte[]{}) , "" + succ);
        StatReporter.putCode(responseCode, "", properties, decoder.decode(new byte[]{}, new byte[]{}));

        properties.put(decoder.decode(new byte[]{}, new byte[]{}) , msg);
        String eventName = decoder.decode(new byte[]{}, new byte[]{});
        ((ActionHandler) AppEnv.handler).reportEvent(eventName, properties, false, true, false);
    }

    /**
     * Unchecked exception that carries only a message.
     */
    public static class DecryptException extends RuntimeException {
        public DecryptException(String msg) {
            super(msg);
        }
    }
}
