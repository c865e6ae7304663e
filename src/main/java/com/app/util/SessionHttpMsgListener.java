/*
 * Relays HttpMsg events for one SessionHttpRequest to callbacks read from that request. A string
 * response is stored on the request and then reported with code 1. Start errors, errors and socket
 * timeouts report code 2 with the exception's text, and a cancel reports code 2 with null. Byte
 * and stream responses, retries and all progress events are ignored. Each event reads its callback
 * through its own static accessor on SessionHttpRequest.
 */
package com.app.util;

import com.app.common.http.HttpMsg;

import java.io.InputStream;
import java.util.HashMap;

class SessionHttpMsgListener extends HttpMsg.AbstractHttpMsgListener {

    /**
     * The request whose callbacks receive every result; it is set once, in the constructor.
     */
    final /* synthetic */ SessionHttpRequest request;

    @Override
    public void onRetry(int retryCount, int errorCode) {
    }

    @Override
    public void onStartError(Exception e) {
        SessionHttpRequest.getCallback(this.request).onResult(2, e.toString());
    }

    @Override
    public void onError(Exception e) {
        SessionHttpRequest.getCallbackOfSession(this.request).onResult(2, e.toString());
    }

    @Override
    public void onSocketTimeOut(Exception e) {
        SessionHttpRequest.getCallbackOfMsg(this.request).onResult(2, e.toString());
    }

    @Override
    public void onCancelled() {
        // A cancel carries no message, so the callback receives null.
        SessionHttpRequest.getCallbackOfHttp(this.request).onResult(2, null);
    }

    @Override
    public void onResponse(int errorCode, HashMap<String, String> responseHeader, int dataSize, InputStream data, int resultCode) {
    }

    @Override
    public void onResponse(int resultCode, HashMap<String, String> headers, int contentLength, byte[] data, int dataFormat) {
    }

    @Override
    public void onResponse(int resultCode, HashMap<String, String> headers, int contentLength, String data, int dataType) {
        // The data is stored first, because the callback below reads the result back from the
        // request.
        this.request.setResultObject(data);

        SessionHttpRequest.getCallbackOfRequest(this.request).onResult(1, SessionHttpRequest.getResultObject(this.request));
    }

    public SessionHttpMsgListener(SessionHttpRequest request) {
        this.request = request;
    }

    @Override
    public void requestStart() {
    }

    @Override
    public void beforeReadContent() {
    }

    @Override
    public void dnsStart() {
    }

    @Override
    public void dnsEnd() {
    }

    @Override
    public void connectFailed() {
    }

    @Override
    public void secureConnectStart() {
    }

    @Override
    public void secureConnectEnd() {
    }

    @Override
    public void afterConnect() {
    }

    @Override
    public void afterSend() {
    }
}
