/*
 * A session-based HTTP message that supplies no GET or POST parameters of its own. Its response
 * handler treats an empty or unparsable body as failure (2) and any well-formed JSON object text
 * as success (1), storing an empty result object.
 */
package com.torrovex.video.chat.official.live.msg;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfficialChannelExtendHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public OfficialChannelExtendHttpMsg(boolean z) {
        super(z);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            // Only the JSONObject constructor can throw here, because optJSONObject returns null
            // for a missing key, so malformed text yields 2 and any valid object yields 1.
            new JSONObject(str).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(new OfficialChannelExtendMessage$Result());
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
