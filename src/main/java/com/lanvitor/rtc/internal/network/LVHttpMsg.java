/*
 * A plain request holder with no logic beyond its defaults: method GET, text answer, priority,
 * retries and id 0, and not canceled. Only url is fixed at construction. The three onResponse
 * overloads carry the content as a String, a byte array or a stream, one per ResponseType.
 */
package com.lanvitor.rtc.internal.network;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * One request of the RTC SDK's HTTP client: url, method, headers and body, how the answer is read
 * (text, bytes or stream), its priority in LVHttpManager's queue, retries, and the listener told
 * of each step.
 */
public class LVHttpMsg {

    public enum Method {
        GET, POST, PUT, DELETE
    }

    public enum ResponseType {
        TEXT, BINARY, STREAM
    }

    /** The steps of a request, as LVHttpManager's workers run it. */
    public interface HttpMsgListener {
        void beforeSend();

        void afterConnect();

        void beforeReadContent();

        void afterSend();

        void onResponse(int code, HashMap<String, String> headers, int length, String content);

        void onResponse(int code, HashMap<String, String> headers, int length, byte[] content);

        void onResponse(int code, HashMap<String, String> headers, int length, InputStream content);

        /**
         * Failures arrive as LVHttpException, while a socket timeout has its own callback with the
         * plain exception.
         */
        void onError(LVHttpException exception);

        void onSocketTimeOut(Exception exception);
    }

    /** A listener that handles only the steps it overrides. */
    public static abstract class AbstractHttpMsgListener implements HttpMsgListener {
        @Override
        public void beforeSend() {
        }

        @Override
        public void afterConnect() {
        }

        @Override
        public void beforeReadContent() {
        }

        @Override
        public void afterSend() {
        }

        @Override
        public void onResponse(int code, HashMap<String, String> headers, int length, String content) {
        }

        @Override
        public void onResponse(int code, HashMap<String, String> headers, int length, byte[] content) {
        }

        @Override
        public void onResponse(int code, HashMap<String, String> headers, int length, InputStream content) {
        }

        @Override
        public void onError(LVHttpException exception) {
        }

        @Override
        public void onSocketTimeOut(Exception exception) {
        }
    }

    private final String url;
    /**
     * Kept apart from url, which is final, so url always holds the address given at construction.
     */
    private String redirectUrl;
    private Method method = Method.GET;
    private ResponseType type = ResponseType.TEXT;
    /**
     * Final and handed out live by getHeaders, so changes made through that map reach the request.
     */
    private final Map<String, String> headers = new HashMap<>();
    /**
     * The text and binary bodies are separate fields; both can be set, and each getter returns
     * only its own.
     */
    private String reqTextData;
    private byte[] reqBinaryData;
    private boolean multipartMode;
    private int priority;
    private int retry;
    private int id;
    /**
     * Volatile, so a cancel set on one thread is seen by a worker reading it on another.
     */
    private volatile boolean canceled;
    private HttpMsgListener listener;

    /**
     * Nothing here checks url, so a null or empty address is kept as given.
     */
    public LVHttpMsg(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public ResponseType getType() {
        return type;
    }

    public void setType(ResponseType type) {
        this.type = type;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addHeader(String name, String value) {
        // This is a HashMap put, so a second header with the same name overwrites the first, and
        // names match case-sensitively.
        headers.put(name, value);
    }

    public String getReqTextData() {
        return reqTextData;
    }

    public void setReqTextData(String reqTextData) {
        this.reqTextData = reqTextData;
    }

    public byte[] getReqBinaryData() {
        return reqBinaryData;
    }

    public void setReqBinaryData(byte[] reqBinaryData) {
        this.reqBinaryData = reqBinaryData;
    }

    public boolean isMultipartMode() {
        return multipartMode;
    }

    public void setMultipartMode(boolean multipartMode) {
        this.multipartMode = multipartMode;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getRetry() {
        return retry;
    }

    /**
     * Defaults to 0; the count is stored as given, with no bounds check.
     */
    public void setRetry(int retry) {
        this.retry = retry;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Only stores the flag; it does not touch the listener or a request already in flight.
     */
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public HttpMsgListener getListener() {
        return listener;
    }

    public void setListener(HttpMsgListener listener) {
        this.listener = listener;
    }
}
