/*
 * Turns a web page's parameter map into a URL-encoded query when the request starts, then reduces
 * however the request ends to one result code for the page's callback. Every end state goes
 * through answer, and the answered flag lets that callback fire at most once per listener.
 */
package com.app.util;

import com.app.common.http.HttpMsg;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * The listener of a web page's request (WebHttpMsg): when it starts, the page's parameters become the query the
 * client sends; a 2xx answer's text goes to the request's result callback with 1, any other end with 2.
 */
class WebHttpMsg$1 extends HttpMsg.AbstractHttpMsgListener {
    final WebHttpMsg msg;
    /**
     * Set after the first delivered result; it stays false while no callback is set, so a callback
     * set later still gets the next end.
     */
    private boolean answered;

    WebHttpMsg$1(WebHttpMsg msg) {
        this.msg = msg;
    }

    @Override
    public void onStart() {
        StringBuilder query = new StringBuilder();
        try {
            // Order follows HashMap iteration, not the order the page gave; a null value is sent
            // empty, so {q: null} becomes "q=".
            for (Map.Entry<String, String> param : msg.params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        ((HttpMsg) msg).params = query.toString();
    }

    @Override
    public void onTextReceived(int status, HashMap<String, String> headers, int sequence, String body, int totalLength) {
        // Example: status 204 hands over 1 with the body, 404 hands over 2 with null.
        answer(status >= 200 && status < 300 ? 1 : 2, status >= 200 && status < 300 ? body : null);
    }

    @Override
    public void onError(Exception ex) {
        answer(2, null);
    }

    @Override
    public void onException(Exception exception) {
        answer(2, null);
    }

    @Override
    public void onSocketTimeOut(Exception ex) {
        answer(2, null);
    }

    @Override
    public void onCancel() {
        answer(2, null);
    }

    private void answer(int result, String text) {
        if (answered || msg.resultCallback == null) {
            return;
        }
        answered = true;
        msg.resultCallback.onResult(result, text);
    }
}
