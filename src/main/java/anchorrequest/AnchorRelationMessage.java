/*
 * Posts the host uid, the target uid and the type as a query body to an address built from hidden
 * strings, then reads the JSON answer. Only a status of 200 gives result 1, with the relation
 * number from a nested object as the result object. Any other status, or text that is not JSON,
 * gives 2 and sets no result.
 */
package anchorrequest;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks how a user stands in a host's room (the user card asks it for the user it shows): the answer's
 * relation code goes to the callback as an Integer (0 when the answer gives none).
 */
public final class AnchorRelationMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final String hostUid;
    public final String targetUid;
    public final int type;

    public AnchorRelationMessage(String hostUid, String targetUid, ResultCallback callback, int type) {
        super(true);
        this.hostUid = hostUid;
        this.targetUid = targetUid;
        this.type = type;
        // The callback and the signature are set before build(), and the uid and type fields are
        // assigned before all three calls.
        setCallback(callback);
        addSignature();
        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hostUid);
        param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
        // type is sent as its decimal text; for example, 3 becomes "3".
        param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(type));
        return UrlQueryBuilder.buildQuery(param);
    }

    @Override
    public final int onRawResultContent(String content) {
        try {
            // Empty or malformed text throws JSONException, which the catch below turns into 2
            // with no result object.
            JSONObject json = new JSONObject(content);
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optInt gives 0 for an absent or non-numeric value, so a missing object and a missing
            // relation both report 0.
            int relation = data == null ? 0 : data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The relation is stored as an Integer before returning 1, which is the type the
            // callback receives.
            setResultObject(Integer.valueOf(relation));
            return 1;
        } catch (JSONException e) {
            return 2;
        }
    }
}
