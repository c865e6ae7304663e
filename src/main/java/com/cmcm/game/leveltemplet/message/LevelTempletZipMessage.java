package com.cmcm.game.leveltemplet.message;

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
 * Asks the server for the level template game's settings for a user. On success the result object
 * is the settings object of the answer's data, which LevelTempletSrcManager keeps.
 */
public class LevelTempletZipMessage extends SessionManager$BaseSessionHttpMsg2 {

    private final String uid;

    public LevelTempletZipMessage(String uid, ResultCallback callback) {
        super(true);
        this.uid = uid;
        setCallback(callback);
        addSignature();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getServerAddress() + "/leveltemplet/getzip";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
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
            setResultObject(data);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
