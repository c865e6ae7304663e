/*
 * Posts one boarding of the sightseeing bus and tags the answer with this request's own
 * transaction id. getPostTextParam reads the public fields as they are when it runs, so they must
 * be filled in before that. onRawResultContent returns 1 with the KeyValue, or 2 for a reply that
 * is empty, not JSON or not status 200.
 */
package busrequest;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import app.pair.KeyValue;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Boards the sightseeing bus with the ticket of the live room.
 * Its result is a KeyValue of the transaction id and the state code of the ride, so that the live room drops answers
 * of an earlier ride.
 */
public final class BoardingMessage extends SessionManager$BaseSessionHttpMsg2 {
    /** Which boarding this is (0: the viewer boards in the live room). */
    public final int kind;
    public String ticketNo;
    public String anchorName;
    public String vid;
    public String transactionId;

    public BoardingMessage(boolean session, int kind) {
        super(session);
        this.kind = kind;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        return new HashMap();
    }

    @Override
    public final String getPostTextParam() {
        HashMap params = new HashMap();
        // Each of the four strings is sent as an empty value when it is null or empty, so every
        // key is always put.
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(ticketNo) ? "" : ticketNo);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(anchorName) ? "" : anchorName);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(vid) ? "" : vid);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(transactionId) ? "" : transactionId);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(content);
            int status = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Any status other than 200 fails with code 2, and so does a missing one, which optInt
            // reads as 0.
            if (status != 200) {
                return 2;
            }
            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A reply without a data object still succeeds; reading from an empty object makes the
            // state code 0.
            if (data == null) {
                data = new JSONObject();
            }
            // The transaction id comes from this request, not from the reply, so the live room can
            // compare it with its current one. For example, state 3 on id T gives KeyValue(T, 3).
            setResultObject(new KeyValue(transactionId, Integer.valueOf(data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
