/*
 * Turns the result of one OkHttp call into at most one call on the client's loginCallback, and
 * none when that field is null. Failures map to error codes: -120 for a transport failure, -110
 * for a null response, -111 for a null body, -112 for an empty body and -113 for unparseable JSON.
 * Each error passes null first and a fixed prefix plus detail as the message. Any body that parses
 * as a JSON object counts as success.
 */
package com.lorbenix.lmtwitter.login;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.live.StringCodec;

import com.app.live.StringDecryptor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseCallback implements Callback {
    final LMTwitterLoginClient client;
    final String code;

    public LoginResponseCallback(LMTwitterLoginClient client, String code) {
        this.client = client;
        this.code = code;
    }

    @Override // okhttp3.Callback
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // The callback is read when the result arrives, not when the request was made, so whatever
        // is set at that moment receives it.
        LoginCallback loginCallback = this.client.loginCallback;
        if (loginCallback != null) {
            loginCallback.error(null, StringCodec.encode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + e.toString(), -120);
        }
    }

    @Override // okhttp3.Callback
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (response != null) {
            int statusCode = response.code();
            ResponseBody body = response.body();
            if (body != null) {
                // Reads the whole body into one string. A response body can be consumed only once.
                String bodyString = body.string();
                // The status code is appended to the message, so a 500 with an empty body reports
                // the prefix followed by 500.
                if (TextUtils.isEmpty(bodyString)) {
                    LoginCallback loginCallback = this.client.loginCallback;
                    if (loginCallback != null) {
                        loginCallback.error(null, StringCodec.encode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")) + statusCode, -112);
                        return;
                    }
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(bodyString);
                    LoginResult2 loginResult = new LoginResult2();
                    loginResult.code = 2;
                    // optString returns an empty string when the field is absent, so a JSON object
                    // without it still succeeds, with an empty token.
                    loginResult.token = jsonObject.optString(StringCodec.encode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    LoginCallback loginCallback = this.client.loginCallback;
                    if (loginCallback != null) {
                        loginCallback.success(loginResult);
                    }
                    return;
                } catch (JSONException e) {
                    LoginCallback loginCallback = this.client.loginCallback;
                    if (loginCallback != null) {
                        loginCallback.error(null, StringCodec.encode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")) + e.toString(), -113);
                    }
                    response.close();
                    return;
                }
            }
            // Reached only when the response has no body.
            LoginCallback loginCallback = this.client.loginCallback;
            if (loginCallback != null) {
                loginCallback.error(null, StringCodec.encode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + statusCode, -111);
                return;
            }
            return;
        }
        LoginCallback loginCallback = this.client.loginCallback;
        if (loginCallback != null) {
            loginCallback.error(null, StringCodec.encode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), -110);
        }
    }
}
