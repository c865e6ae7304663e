/*
 * Completes an HttpMsg request whose send went through the IM bridge, reporting the bridge's
 * result to the request's own listener. A failed send becomes an Exception whose text carries the
 * error code, both message ids, the sequence, the server time, the request id and the URL, and it
 * also updates the delegate's failure window. A successful send becomes an onResponse call that
 * uses the headers given at construction.
 */
package com.live.imutil;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpMsg;
import com.app.live.StringDecryptor;
import com.im.imcore.IMBridger;
import com.im.imlogic.IMMsg;

import com.app.livesdk.StringDecoder;

import java.util.HashMap;

public class SendMessageCallback implements IMBridger.IMSendMessageListener 
{
    final CMIMDelegate delegate;
    
    final HttpMsg request;
    final HashMap emptyResponseHeaders;
    final String url;
    
    public SendMessageCallback(CMIMDelegate delegate, final HttpMsg request, final String url, final HashMap headers)
    {
        this.delegate = delegate;
        this.request = request;
        this.url = url;
        this.emptyResponseHeaders = headers;
    }
    
    @Override
    public void onIMSendMessageCallback(int errorCode, int appbizErrorCode, String appbizErrorDetail, IMMsg message, Object param) 
    {
        // Without a listener the result is dropped, and the failure window below is not updated
        // either.
        HttpMsg.HttpMsgListener listener = request.callback;
        if (listener == null) {
            return;
        }

        if (errorCode != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(errorCode);
            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(message.cmsgid);
            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(message.smsgid);
            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(message.sequence);
            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(message.stime);
            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(message.requestID);
            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(this.url);
            String detail = KeyedValueHelpers.appendLabelToString("", "", StringDecryptor.decrypt("", ""), sb);
            listener.onError(new Exception(detail));

            // The first failure stamps lastDownGradeTime, and any failure within 60000 ms of that
            // stamp raises failCount. For example, failures at t, t+10 s and t+50 s give failCount
            // 3. One at t+70 s resets both fields to 0 without counting itself, and the next
            // failure starts a new window at 1.
            if (this.delegate.lastDownGradeTime == 0) {
                this.delegate.lastDownGradeTime = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() - this.delegate.lastDownGradeTime <= 60000) {
                this.delegate.failCount++;
            } else {
                this.delegate.lastDownGradeTime = 0;
                this.delegate.failCount = 0;
            }

            return;
        }

        try {
            // Gateway messages pass on the real HTTP status and body, and a null or blank body is
            // reported as length 0. Other messages always report status 200 with no body. The last
            // argument is 2 on every path.
            if (message.isGatewayMessage()) {
                String responseContent = message.responseContent;
                if (TextUtils.isEmpty(responseContent)) {
                    listener.onResponse(message.httpResponseCode, this.emptyResponseHeaders, 0, "", 2);
                } else {
                    listener.onResponse(message.httpResponseCode, this.emptyResponseHeaders, responseContent.length(), responseContent, 2);
                }
            } else {
                listener.onResponse(200, this.emptyResponseHeaders, 0, "", 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(e);
        }
    }
}
