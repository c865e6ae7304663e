package com.cmcm.game.trivia.message;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.utils.ApiConfig;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.cmcm.live.utils.ServerAddressUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server whether the trivia show the user signed up for has begun. On success the result
 * object is the show's video id ("" while it has none).
 */
public class TriviaInitCheckMessage extends SessionManager$BaseSessionHttpMsg2 {

    private final String id;

    public TriviaInitCheckMessage(String id, ResultCallback callback) {
        super(true);
        this.id = id;
        setCallback(callback);
        addSignature();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/trivia/initcheck";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        return params;
    }

    // its parameters go in the url (getGetTextParam)
    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject data = new JSONObject(content).optJSONObject(ApiConfig.DATA_KEY);
            if (data == null) {
                return 2;
            }
            setResultObject(data.optString("vid"));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
