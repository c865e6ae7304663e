/*
 * Listener for an HTTP message from the shared http library whose only behaviour is to record when
 * the request begins. requestStart() stores the current wall-clock time in startTs. Every other
 * callback, including all three onResponse variants, the error, timeout, retry and cancel hooks
 * and the connection-phase hooks, is an empty override, so no response data or failure is handled
 * here.
 */
package com.app.util;

import com.app.common.http.HttpMsg;

import java.io.InputStream;
import java.util.HashMap;

class ALGDataUtil$1 extends HttpMsg.AbstractHttpMsgListener {

    /**
     * Stays 0 until requestStart() runs; after that it holds milliseconds since the epoch from
     * System.currentTimeMillis().
     */
    long startTs = 0;

    public ALGDataUtil$1() {
    }

    @Override
    public void onResponse(int retCode, HashMap<String, String> responseHeaders, int nWillReadBytes, String responseContent, int nRealHttpResponseCode) {

    }

    @Override
    public void onStartError(Exception exception) {

    }

    @Override
    public void requestStart() {
        // Each new start overwrites the previous value, so after a retry only the latest start
        // time is kept.
        this.startTs = System.currentTimeMillis();
    }

    @Override
    public void dnsStart() {

    }

    @Override
    public void dnsEnd() {

    }

    @Override
    public void afterConnect() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onResponse(int retCode, HashMap<String, String> responseHeaders, int nWillReadBytes, InputStream input, int nRealHttpResponseCode) {

    }

    @Override
    public void onResponse(int retCode, HashMap<String, String> responseHeaders, int nWillReadBytes, byte[] data, int nRealHttpResponseCode) {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onSocketTimeOut(Exception e) {

    }

    @Override
    public void afterSend() {

    }

    @Override
    public void secureConnectStart() {

    }

    @Override
    public void secureConnectEnd() {

    }

    @Override
    public void connectFailed() {

    }

    @Override
    public void beforeReadContent() {

    }

    @Override
    public void onRetry(int currentRetryTime, int totalRetryTime) {

    }
}
