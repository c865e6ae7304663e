/*
 * Sends an invite as a session POST whose three values are fixed at construction, and reports only
 * whether the server took it. The constructor stores the fields and registers the callback before
 * calling build, so both are in place when build runs; getPostTextParam form-encodes the values
 * and onRawResultContent maps the answer's status to the result code.
 */
package request;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Invites the users picked in the exclusive list dialog (ExclusiveListMainFragment) to the room: their ids joined
 * with commas, the invite type and the room's video id. The answer is 1 when the server accepts it, else 2.
 */
public final class InviteRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Passed through as one value, already joined by the caller; no splitting or checking happens
     * here.
     */
    public final String uids;
    public final int type;
    public final String videoId;

    public InviteRequest(String uids, int type, String videoId, ResultCallback callback) {
        super(false);
        this.uids = uids;
        this.type = type;
        this.videoId = videoId;
        setCallback(callback);
        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uids);
        // The type goes out as decimal text; e.g. 3 is sent as "3".
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(type));
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoId);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(raw);
            String statusKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Only status 200 gives 1; a missing status reads as 0 and gives 2. No result object
            // is set here.
            return jSONObject.optInt(statusKey) == 200 ? 1 : 2;
        } catch (JSONException e) {
            // Unparsable JSON also ends as 2.
            e.printStackTrace();
            return 2;
        }
    }
}
