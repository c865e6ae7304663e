/*
 * Records the outcome of one HTTP exchange: the text body goes into mResponseContent, and
 * isHaveError becomes true on cancel, error, socket timeout or start error. The other callbacks do
 * nothing.
 */
package com.app.cms_cloud_config.util;

import com.app.common.http.HttpMsg;

import java.io.InputStream;
import java.util.HashMap;

class CMSQueryListener extends HttpMsg.AbstractHttpMsgListener {
    public boolean isHaveError;
    public String mResponseContent;

    @Override
    public void onCancelled() {
        this.isHaveError = true;
    }

    private CMSQueryListener() {
        this.isHaveError = false;
    }

    /**
     * The helper argument is unused; only the private constructor's reset of the flag runs.
     */
    public CMSQueryListener(AccessHelper helper) {
        this();
    }

    @Override
    public void onError(Exception e) {
        this.isHaveError = true;
    }

    @Override
    public void onRetry(int i, int i2) {
    }

    @Override
    public void afterConnect() {
    }

    @Override
    public void afterSend() {
    }

    @Override
    public void beforeReadContent() {
    }

    @Override
    public void connectFailed() {
        // Sets the flag to false, which clears any error recorded by an earlier callback.
        this.isHaveError = false;
    }

    @Override
    public void dnsEnd() {
    }

    @Override
    public void dnsStart() {
    }

    @Override
    public void onSocketTimeOut(Exception e) {
        this.isHaveError = true;
    }

    @Override
    public void onStartError(Exception e) {
        this.isHaveError = true;
    }

    @Override
    public void requestStart() {
    }

    @Override
    public void secureConnectEnd() {
    }

    @Override
    public void secureConnectStart() {
    }

    /**
     * Stream and byte-array bodies are dropped, so a body is kept only when it arrives through the
     * String overload.
     */
    @Override
    public void onResponse(int i, HashMap<String, String> hashMap, int i2, InputStream inputStream, int i3) {
    }

    @Override
    public void onResponse(int i, HashMap<String, String> hashMap, int i2, byte[] bArr, int i3) {
    }

    @Override
    public void onResponse(int i, HashMap<String, String> hashMap, int i2, String str, int i3) {
        this.mResponseContent = str;
    }
}
