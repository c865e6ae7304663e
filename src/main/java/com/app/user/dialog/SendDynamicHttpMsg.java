package com.app.user.dialog;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a moment made of what the profile page just uploaded (SendDynamicDialog): the fields as the page put them in
 * the dialog's params (the picture list as JSON, or the video's url, cover and id). The answer is 1 when the server
 * took the moment (code 200), 2 otherwise. The URL and keys are hidden constants in the form of the neighbouring
 * requests.
 */
final class SendDynamicHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    final Map<String, String> params;

    SendDynamicHttpMsg(Map<String, String> params, ResultCallback callback) {
        super(false);
        this.params = params;
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        return UrlQueryBuilder.buildQuery(this.params);
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(content);
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                setResultObject(content);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
