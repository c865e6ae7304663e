/*
 * Turns a token-request result into a handler message. It logs the result code and thread, builds
 * a LoginGetTokenWrapper$MsgResultInfo from the nested JSON object of a successful response, and
 * sends it as message 101 whenever a handler is present. result is 1 when the four fields were
 * read and 2 when the request failed or returned nothing. It stays 0 if JSON parsing threw.
 */
package com.app.user.login.development;

import android.os.Handler;
import android.os.Message;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.ModuleLog;

import org.json.JSONException;
import org.json.JSONObject;

class LoginGetTokenWrapper$1 implements ResultCallback {
    final Handler val$handler;
    final LoginTokenConstants this$0;

    public LoginGetTokenWrapper$1(LoginTokenConstants this$0, Handler handler) {
        this.this$0 = this$0;
        this.val$handler = handler;
    }

    @Override
    public void onResult(int t, Object v) {
        // With a null handler nothing happens, not even the log line.
        if (this.val$handler != null) {
            Message message;
            LoginGetTokenWrapper$MsgResultInfo data;
            this.this$0.getClass();
            StringBuilder sb = new StringBuilder();
            androidx.work.impl.workers.a_2.q(t, "", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(Thread.currentThread().getName());
            ModuleLog.debug(LoginTokenConstants.TAG, sb.toString());
            // Any code other than 1 gives result 2 with all four fields null.
            if (t != 1) {
                data = new LoginGetTokenWrapper$MsgResultInfo();
                data.token = null;
                data.userId = null;
                data.aid = null;
                data.openId = null;
                data.result = 2;
            } else {
                data = new LoginGetTokenWrapper$MsgResultInfo();
                if (v != null) {
                    try {
                        // Only the JSONObject constructor and getJSONObject can throw here.
                        // optString returns an empty string for a missing key, so an object that
                        // lacks some fields still yields result 1.
                        JSONObject obj = new JSONObject(String.valueOf(v)).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String token = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String userId = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String aid = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String openId = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        data.token = token;
                        data.userId = userId;
                        data.aid = aid;
                        data.openId = openId;
                        data.result = 1;
                    } catch (JSONException e) {
                        // On a parse error the fields keep their defaults, result 0 and null
                        // strings, and the message is still sent below.
                        e.printStackTrace();
                    }
                } else {
                    data.result = 2;
                }
            }
            message = this.val$handler.obtainMessage();
            message.what = 101;
            message.obj = data;
            this.val$handler.sendMessage(message);
        }
    }
}
