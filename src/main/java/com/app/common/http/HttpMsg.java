/*
 * Describes one HTTP request as a set of public mutable fields: URL, method, headers, form params,
 * body bytes, tag, codes and timeouts. It also defines the listener that transports call through
 * the request's life. HttpMsgListener's default methods forward other event names, such as the
 * onResponse overloads, onStartError, requestStart, onRetry(int, int) and onCancelled, to its core
 * callbacks. HttpMsgAdapter and AbstractHttpMsgListener stack empty bodies so that subclasses
 * override only what they need. toMultipart turns the message into a multipart POST and sets its
 * Content-Type.
 */
package com.app.common.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpMsg {

    public enum Method {
        GET, POST, PUT, DELETE
    }

    public enum ResponseType {
        TEXT, STREAM, BINARY
    }

    /**
     * Set by toMultipart and placed into the Content-Type header.
     */
    public String boundary;

    /**
     * HttpManager.send reads this field directly and prefers it to getUrl().
     */
    public String url;

    /**
     * Defaults to GET; HttpManager's IM channel accepts only GET and POST.
     */
    public Method method = Method.GET;

    public HttpMsgListener callback;
    public ResponseType responseType = ResponseType.TEXT;

    public int priority = 0;

    public boolean completed = false;

    /**
     * cancelByTag in HttpManager removes queued messages whose tag matches this value.
     */
    public String tag;

    /**
     * markCompleted changes completed only when it is given this code.
     */
    public int requestCode;

    public String userAgent;

    public int retryCount;

    public int sequence = 0;

    /**
     * Mutable map: HttpManager's IM path URL-decodes its values in place, and toMultipart writes
     * Content-Type into it.
     */
    public Map<String, String> headers = new HashMap<String, String>();

    /**
     * When true, HttpManager skips the IM channel and always sends over HTTP/1.x.
     */
    public boolean isMultipart = false;

    /**
     * Form-style string that HttpManager parses into a key/value map for the IM channel.
     */
    public String params;
    
    public String extraData;
    
    public String label;
    
    public String name;

    public boolean cacheable = true;

    /**
     * Read through isEnabled; false keeps the message off the IM channel (code -4) and leaves it
     * to HTTP.
     */
    public boolean enabled = true;

    public byte[] data;

    /** Connect and read time limits in milliseconds; 0 keeps the client's default. */
    private int connectTimeout;

    private int readTimeout;

    public interface HttpMsgListener {
        void onComplete();

        void onStart();

        void onError(Exception ex);

        void onCancel();

        void onFinish();

        void onProgress(int progress, int total);

        void onTextReceived(int status, HashMap<String, String> headers, int sequence, String body, int totalLength);

        void onStreamReceived(int status, HashMap<String, String> headers, int sequence, InputStream inputStream,
                              int totalLength);

        void onBytesReceived(int status, HashMap<String, String> headers, int sequence, byte[] body, int totalLength);

        void onException(Exception exception);

        void onRetry();

        void onRetryStart();

        void beforeReadContent();

        void afterSend();

        void onSocketTimeOut(Exception ex);

        void afterConnect();

        void onHeadersDone();

        /** The HTTP/1.x worker's events; by default they reach the matching events above. */
        default void onResponse(int status, HashMap<String, String> headers, int totalLength, String body, int type) {
            // The sequence is always passed as 0, and type is dropped.
            onTextReceived(status, headers, 0, body, totalLength);
        }

        default void onResponse(int status, HashMap<String, String> headers, int totalLength, InputStream body, int type) {
            onStreamReceived(status, headers, 0, body, totalLength);
        }

        default void onResponse(int status, HashMap<String, String> headers, int totalLength, byte[] body, int type) {
            onBytesReceived(status, headers, 0, body, totalLength);
        }

        /**
         * Start failures reach the general onError callback.
         */
        default void onStartError(Exception ex) {
            onError(ex);
        }

        default void requestStart() {
            onStart();
        }

        /**
         * The counts are dropped; onRetry() receives neither.
         */
        default void onRetry(int retryCount, int maxRetry) {
            onRetry();
        }

        /** The request was cancelled, as the HTTP/1.x worker's listeners name onCancel. */
        default void onCancelled() {
            onCancel();
        }

        /** Connection phases some listeners time; nothing else is done on them. */
        default void dnsStart() {
        }

        default void dnsEnd() {
        }

        default void secureConnectStart() {
        }

        default void secureConnectEnd() {
        }

        default void connectFailed() {
        }
    }

    /**
     * Gives empty bodies to eleven callbacks and leaves onStart, onFinish, onRetry, onRetryStart,
     * onSocketTimeOut and onHeadersDone abstract.
     */
    public static abstract class HttpMsgAdapter implements HttpMsgListener {

        @Override
        public void onError(Exception ex) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onStreamReceived(int status, HashMap<String, String> headers, int sequence, InputStream inputStream,
                                     int totalLength) {

        }

        @Override
        public void onBytesReceived(int status, HashMap<String, String> headers, int sequence, byte[] body,
                                    int totalLength) {

        }

        @Override
        public void onException(Exception exception) {

        }

        @Override
        public void afterSend() {

        }

        @Override
        public void beforeReadContent() {

        }

        @Override
        public void afterConnect() {
        }


        @Override
        public void onComplete() {

        }

        @Override
        public void onProgress(int progress, int total) {

        }

        @Override
        public void onTextReceived(int status, HashMap<String, String> headers, int sequence, String body,
                                   int totalLength) {
        }
    }

    /** A listener that handles only the events it overrides. */
    public static abstract class AbstractHttpMsgListener extends HttpMsgAdapter {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onRetry() {
        }

        @Override
        public void onRetryStart() {
        }

        @Override
        public void onSocketTimeOut(Exception ex) {
        }

        @Override
        public void onHeadersDone() {
        }
    }

    public HttpMsg() {
    }

    /**
     * method stays GET and responseType stays TEXT until changed.
     */
    public HttpMsg(String url) {
        this.url = url;
    }

    public void reset() {
    }

    /**
     * Zeroes retryCount and returns true. HttpManager.send calls it before the IM channel when url
     * is empty and turns any exception into code -7.
     */
    public boolean resetRetry() throws Exception {
        this.retryCount = 0;
        return true;
    }

    /**
     * Also forces POST and overwrites any existing Content-Type; for example, boundary xyz gives
     * multipart/form-data; boundary=xyz.
     */
    public void toMultipart(String boundary) {
        this.isMultipart = true;
        this.boundary = boundary;
        this.method = Method.POST;
        this.headers.put("Content-Type", "multipart/form-data; boundary=" + this.boundary);
    }


    public void parseResponse(JSONObject data) {
    }


    /**
     * Used by HttpManager when the url field is empty, and always for the per-host protocol
     * lookup.
     */
    public String getUrl() {
        return this.url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRequestCode(int _requestCode) {
        return _requestCode == requestCode;
    }

    /**
     * TextUtils.equals is null-aware, so a null name matches only a message whose name is also
     * null.
     */
    public boolean isNamed(@NonNull String name) {
        return TextUtils.equals(name, this.name);
    }

    /**
     * Calls with another request code are ignored; for example, with requestCode 7,
     * markCompleted(true, 3) leaves completed unchanged.
     */
    public void markCompleted(boolean isCompleted, int request) {
        if (isRequestCode(request)) {
            completed = isCompleted;
        }
    }

    public void setCallback(HttpMsgListener callback) {
        this.callback = callback;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
