/*
 * Receives the outcome of an HTTP request and reports it to a ResultCallback as code 1 or 2,
 * together with the response text when there is one. The transport failure hooks, onError and
 * onSocketTimeOut, report 2 with null content. onResponse parses the body as JSON and reports 1
 * only when a decoded status field equals 200. The connection-phase hooks do nothing.
 */
package com.app.user.account;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpMsg;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class AttribEditCallbackListener extends HttpMsg.AbstractHttpMsgListener
{
    public AttribEditCallbackListener(final ResultCallback callback)
    {
        this.callback = callback;
    }

    /**
     * The connection-phase hooks are left empty, so only error, timeout and response events reach
     * the callback.
     */
    @Override
    public void dnsStart()
    {
    }

    @Override
    public void dnsEnd()
    {
    }

    @Override
    public void connectFailed()
    {
    }

    @Override
    public void secureConnectStart()
    {
    }

    @Override
    public void secureConnectEnd()
    {
    }

    @Override
    public void onError(final Exception ex)
    {
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + ex.toString());
        // result is not used
        StringDecoder.decode(KeyedValueHelpers.joinKeyedValue("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        ex.toString();
        // An error carries no response body, so the callback gets null content along with code 2.
        callback.onResult(2, null);
    }

    @Override
    public void onResponse(final int i, final HashMap<String, String> hashMap, final int j, final String content, final int size)
    {
        final String tag = StringDecoder.decode(KeyedValueHelpers.joinKeyedValue("", "",
                KeyedValueHelpers.joinKeyedValue("", "",
                KeyedValueHelpers.joinKeyedValue("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""), "", ""), StringDecryptor.decrypt("", ""));
        final StringBuilder sb = new StringBuilder();
        androidx.work.impl.workers.a_2.q(i, "", "", StringDecryptor.decrypt("", ""), sb);
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, AnchorSubJsonUtils.buildLogLine("", "", StringDecryptor.decrypt("", ""), sb, content));
        // A null or empty body skips both branches, so the callback is not invoked at all in that
        // case.
        if (!TextUtils.isEmpty(content))
        {
            try
            {
                // getInt throws JSONException when the field is missing or not numeric, which
                // leads to the failure report below instead of a crash.
                final int status = new JSONObject(content).getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                // 200 means the edit was accepted
                if (status == 200)
                {
                    callback.onResult(1, content);
                    return;
                }
            }
            catch (JSONException ex)
            {
                ex.printStackTrace();
            }
            // Reached for any non-200 status and after a parse failure, with the raw content still
            // passed on; for example, a status of 500 gives onResult(2, content).
            callback.onResult(2, content);
        }
    }

    @Override
    public void onSocketTimeOut(final Exception ex)
    {
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + ex.toString());
        // A timeout is reported the same way as onError: code 2 with null content.
        callback.onResult(2, null);
    }

    /**
     * Set once in the constructor and used by each event that ends the request.
     */
    final ResultCallback callback;
}
