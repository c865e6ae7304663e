package aitoolrequest;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;

/**
 * Switches one AI tool of the host's room on or off (AIToolKitDialog's switch): posts the room id, the tool's
 * play code and the state asked for. A 200 answer is 1; any other answer is 2 with the raw answer as the
 * result, whose code ToolStateUpdateTask reads (60001: the tool's settings are not made yet, 60002: retry).
 */
public final class QueryMoudleIsOpenHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final int type;
    public String roomId;
    public int playCode;
    public int status;

    public QueryMoudleIsOpenHttpMessage(boolean isUrgent, int type) {
        super(isUrgent);
        this.type = type;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(playCode));
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(status));
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            if (new JSONObject(content).optInt(ApiConfig.CODE_KEY) == 200) {
                return 1;
            }
        } catch (JSONException e) {
            return 2;
        }
        setResultObject(content);
        return 2;
    }
}
