/*
 * Fetches a URL supplied by the caller with a plain GET, outside the session message base class.
 * It reports to the callback either 1 with the raw body or 2 with null. The constructor stores the
 * URL and the callback, then build() sets the URL, the method and a listener. A null or empty URL
 * makes build() throw NullPointerException out of the constructor. Only the listener's response,
 * error and timeout hooks do anything; the others are empty.
 */
package com.app.user.account.social.model.network;

import android.text.TextUtils;

import com.app.common.http.HttpMsg;
import com.app.common.http.HttpRequest;
import com.app.live.StringDecryptor;
import com.app.common.common.ResultCallback;
import com.app.live.uicommon.StringDecoder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SnsBindModel$YoutubeChannelMsg extends HttpRequest {
    ResultCallback mCallback;
    String url;

    public SnsBindModel$YoutubeChannelMsg(String url, ResultCallback cb) {
        this.url = url;
        this.mCallback = cb;
        build();
    }

    /**
     * The return value is true whenever the method returns, because the only other path throws,
     * and the constructor ignores it.
     */
    private boolean build() {
        if (!TextUtils.isEmpty(this.url)) {
            setUrl(this.url);
            setMethod(HttpMsg.Method.GET);
            setListener(new HttpMsg.AbstractHttpMsgListener() {
                @Override
                public void beforeReadContent() {
                }

                @Override
                public void onResponse(int statusCode, HashMap<String, String> headers, int totalLength, String content, int dataLength) {
                    // statusCode is not checked. For example, a 404 whose body is a JSON object
                    // still reports 1.
                    if (content != null) {
                        try {
                            // The body is parsed only to confirm it is a JSON object; the parsed
                            // object is discarded and the original string is passed on. For
                            // example, "{}" gives (1, "{}"), while "[1]" or "ok" gives (2, null).
                            new JSONObject(content);
                            SnsBindModel$YoutubeChannelMsg.this.mCallback.onResult(1, content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            SnsBindModel$YoutubeChannelMsg.this.mCallback.onResult(2, null);
                        }
                    } else {
                        // A null body counts as a failure and gets the same code, 2.
                        SnsBindModel$YoutubeChannelMsg.this.mCallback.onResult(2, null);
                    }
                }

                @Override
                public void requestStart() {
                }

                @Override
                public void onError(Exception e) {
                    // Errors and socket timeouts both report (2, null), the same as an unparseable
                    // body, so the callback cannot tell these cases apart.
                    SnsBindModel$YoutubeChannelMsg.this.mCallback.onResult(2, null);
                }

                @Override
                public void onSocketTimeOut(Exception e) {
                    SnsBindModel$YoutubeChannelMsg.this.mCallback.onResult(2, null);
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
                public void afterConnect() {
                }

                @Override
                public void secureConnectStart() {
                }

                @Override
                public void secureConnectEnd() {
                }

                @Override
                public void afterSend() {
                }
            });
            return true;
        }
        throw new NullPointerException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
