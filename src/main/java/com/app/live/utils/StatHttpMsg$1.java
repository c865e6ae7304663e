/*
 * Each callback first updates the request's statistics through StatHttpRequest's static accessors,
 * then fetches the owner's listener and forwards the same arguments to it when it is non-null. So
 * the statistics are always complete before the owner's code runs. A step counter marks the
 * phases: 1 at start, 2 after connect, 3 before reading content, 4 at a response. onError leaves
 * the step at whatever the last phase set, so the step held when report runs marks the last phase
 * reached. Only the onResponse overloads and onError call report; every other event is only
 * forwarded.
 */
package com.app.live.utils;

import com.app.common.http.HttpMsg;

import java.io.InputStream;
import java.util.HashMap;

/**
 * The listener a StatHttpRequest sends with: it times the phases of the request (start, DNS, TLS,
 * connect, content read, end), reports the outcome through the request's report(), and hands every
 * event on to the listener the request's owner set (the answer as onResponse, as the transports send it).
 */
class StatHttpMsg$1 extends HttpMsg.HttpMsgAdapter {
    final StatHttpRequest request;

    StatHttpMsg$1(StatHttpRequest request) {
        this.request = request;
    }

    /**
     * The listener is looked up on every event instead of being cached here, so whatever the
     * request holds at that moment is the one called. A null result means the event is only timed.
     */
    private HttpMsg.HttpMsgListener original() {
        return StatHttpRequest.getOriginalListener(this.request);
    }

    /**
     * The length and the end tick are written before report runs, so report reads this request's
     * final values. The int totalLength of a response widens to long here.
     */
    private void finish(boolean success, Exception exception, String response, int code, long length) {
        StatHttpRequest.setContentLength(this.request, length);
        StatHttpRequest.setEndTick(this.request, System.currentTimeMillis());
        this.request.report(success, exception, response, code);
    }

    @Override
    public void onStart() {
        StatHttpRequest.resetTicks(this.request);
        // Step 1 means the request started but is not yet connected.
        StatHttpRequest.setStep(this.request, 1);
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void dnsStart() {
        // Every stamp is wall-clock milliseconds, so a phase lasts its end tick minus its start
        // tick. For example, dnsStart at 1000 and dnsEnd at 1045 give 45 ms of DNS.
        StatHttpRequest.setDnsStartTick(this.request, System.currentTimeMillis());
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.dnsStart();
        }
    }

    @Override
    public void dnsEnd() {
        StatHttpRequest.setDnsEndTick(this.request, System.currentTimeMillis());
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.dnsEnd();
        }
    }

    @Override
    public void secureConnectStart() {
        StatHttpRequest.setTLSStartTick(this.request, System.currentTimeMillis());
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.secureConnectStart();
        }
    }

    @Override
    public void secureConnectEnd() {
        StatHttpRequest.setTLSEndTick(this.request, System.currentTimeMillis());
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.secureConnectEnd();
        }
    }

    /**
     * Nothing is stamped or reported for a failed connect; the outcome is reported only if onError
     * or a response follows.
     */
    @Override
    public void connectFailed() {
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.connectFailed();
        }
    }

    @Override
    public void afterConnect() {
        StatHttpRequest.setConnectedTick(this.request, System.currentTimeMillis());
        // Step 2: the connection is up and nothing has been read yet.
        StatHttpRequest.setStep(this.request, 2);
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.afterConnect();
        }
    }

    @Override
    public void afterSend() {
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.afterSend();
        }
    }

    @Override
    public void onHeadersDone() {
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onHeadersDone();
        }
    }

    @Override
    public void beforeReadContent() {
        StatHttpRequest.setReadContentTick(this.request, System.currentTimeMillis());
        // Step 3: reading of the body has begun.
        StatHttpRequest.setStep(this.request, 3);
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.beforeReadContent();
        }
    }

    @Override
    public void onResponse(int status, HashMap<String, String> headers, int totalLength, String body, int type) {
        StatHttpRequest.setStep(this.request, 4);
        // Success means exactly status 200. A 204 or a 304 is reported as a failure that carries
        // that status code, with the body text and totalLength as the content length.
        finish(status == 200, null, body, status, totalLength);
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onResponse(status, headers, totalLength, body, type);
        }
    }

    @Override
    public void onResponse(int status, HashMap<String, String> headers, int totalLength, InputStream inputStream,
                           int type) {
        StatHttpRequest.setStep(this.request, 4);
        // The stream is passed on unread, since reading it here would use it up before the owner's
        // listener gets it. report therefore receives an empty response text.
        finish(status == 200, null, "", status, totalLength);
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onResponse(status, headers, totalLength, inputStream, type);
        }
    }

    @Override
    public void onResponse(int status, HashMap<String, String> headers, int totalLength, byte[] body, int type) {
        StatHttpRequest.setStep(this.request, 4);
        // As with the stream, the bytes are not turned into text, and report receives an empty
        // response text.
        finish(status == 200, null, "", status, totalLength);
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onResponse(status, headers, totalLength, body, type);
        }
    }

    @Override
    public void onProgress(int progress, int total) {
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onProgress(progress, total);
        }
    }

    @Override
    public void onSocketTimeOut(Exception ex) {
        // A socket timeout only stamps nothing and reports nothing; it is reported only if the
        // transport then calls onError.
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onSocketTimeOut(ex);
        }
    }

    @Override
    public void onError(Exception ex) {
        // Errors report failure with the exception, code 0 and length 0, and they keep the step
        // where it was.
        finish(false, ex, "", 0, 0);
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onError(ex);
        }
    }

    @Override
    public void onException(Exception exception) {
        // From here to the end, each event is only forwarded to the owner's listener.
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onException(exception);
        }
    }

    @Override
    public void onCancel() {
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onRetry() {
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onRetry();
        }
    }

    @Override
    public void onRetryStart() {
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onRetryStart();
        }
    }

    @Override
    public void onComplete() {
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onFinish() {
        HttpMsg.HttpMsgListener listener = original();
        if (listener != null) {
            listener.onFinish();
        }
    }
}
