package com.app.common.http;

import android.text.TextUtils;

import com.app.common.apisex.SignatureInfo;
import com.app.common.apisex.UnauthorizedHandler;

import java.util.Map;

import org.json.JSONObject;

/**
 * A request message for the app's servers: an HttpMsg with the url it was built for, the request body,
 * the retry and cancel state that the HTTP/1.x workers keep, and the hooks its subclasses fill in
 * (base url, GET parameters, POST text) before it is sent.
 */
public class HttpRequest extends HttpMsg {

    private String baseUrl;

    private String redirectUrl;

    private volatile boolean canceled;

    private int retry;

    private boolean wrapToImCon = true;

    private String ipFrom;

    private String protocol;

    private SignatureInfo apiSixSignatureInfo;

    private UnauthorizedHandler apiSixHttpListener;

    /** The time stamp sent with the signed POST parameters, which the reply is decrypted with. */
    protected String stringForgTime;

    public HttpRequest() {
    }

    public HttpRequest(String url) {
        super(url);
        this.baseUrl = url;
    }

    /** The url without the session and signature parameters that beforeRequestStart() adds. */
    public String getBaseUrl() {
        return this.baseUrl;
    }

    public void setUrl(String url) {
        this.url = url;
        if (this.baseUrl == null) {
            this.baseUrl = url;
        }
    }

    // none by default: the message subclasses override it (SessionManager$BaseSessionHttpMsg2.beforeRequestStart reads it)
    public Map<String, String> getGetTextParam() {
        return null;
    }

    // none by default: the message subclasses override it
    public String getPostTextParam() {
        return null;
    }

    // none by default: no first-commit message adds signed GET parameters
    public Map<String, String> getApiSixGetParams() {
        return null;
    }

    /** Called on the worker thread before the request is sent; false stops it. */
    public boolean beforeRequestStart() {
        return true;
    }

    // a hook that HttpRequestManager.submit calls: no first-commit message overrides it
    public void onMsgAddToQueue() {
    }

    public void setType(ResponseType type) {
        this.responseType = type;
    }

    public ResponseType getType() {
        return this.responseType;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public Method getMethod() {
        return this.method;
    }

    public void setListener(HttpMsgListener listener) {
        this.callback = listener;
    }

    public HttpMsgListener getListener() {
        return this.callback;
    }

    public void addHeaders(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    public void addHreaderKeyAndValue(String key, String value) {
        this.headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public void setReqTextData(String text) {
        this.params = text;
    }

    public String getReqTextData() {
        return this.params;
    }

    public void setReqBinaryData(byte[] data) {
        this.data = data;
    }

    public byte[] getReqBinaryData() {
        return this.data;
    }

    public boolean isMultipartMode() {
        return this.isMultipart;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    /** The request was canceled before its answer was delivered: tells the listener. */
    public void onCancel(JSONObject cancelInfo) {
        HttpMsgListener listener = getListener();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public int getRetry() {
        return this.retry;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }

    public int getRealRetryExecuteCount() {
        return this.retryCount;
    }

    public void retry() {
        this.retryCount++;
    }

    /** A failed send may go again while fewer retries have run than getRetry() allows, as the HTTP/1.x worker counts. */
    public boolean canRetry() {
        return this.retryCount < this.retry;
    }

    public void setId(int id) {
        this.requestCode = id;
    }

    public int getId() {
        return this.requestCode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean matchTag(String tag) {
        return TextUtils.equals(tag, this.tag);
    }

    public boolean isWrapToImCon() {
        return this.wrapToImCon;
    }

    public void setWrapToImCon(boolean wrapToImCon) {
        this.wrapToImCon = wrapToImCon;
    }

    public String getIpFrom() {
        return this.ipFrom;
    }

    public void setIpFrom(String ipFrom) {
        this.ipFrom = ipFrom;
    }

    public String getProtocol() {
        return this.protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public SignatureInfo getApiSixSignatureInfo() {
        return this.apiSixSignatureInfo;
    }

    public void setApiSixHttpListener(UnauthorizedHandler listener) {
        this.apiSixHttpListener = listener;
    }

    /** A request is a reply when it is sent again after its API signature was renewed. */
    public boolean isApiSixReply() {
        return this.apiSixHttpListener != null;
    }

    /** Hands this request to the HTTP manager, which sends it and calls its listener back. */
    public int request() {
        return HttpManager.getInstance().send(this);
    }

    public String getStringForgTime() {
        return this.stringForgTime;
    }
}
