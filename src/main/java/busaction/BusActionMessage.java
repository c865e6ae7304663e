package busaction;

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
 * Sightseeing bus action of the viewer: leave the bus, or ask for the live it goes to next.
 * Its result is a KeyValue of the transaction id and what the server answers (the address of the next live for action 4, the state code else), so that the live room drops answers
 * of an earlier ride.
 */
public final class BusActionMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final int action;
    public String ticketNo;
    public String vid;
    public String transactionId;

    /** action: 3 leaves the bus, 4 asks for the live the bus takes the user to next. */
    public BusActionMessage(boolean session, int action) {
        super(session);
        this.action = action;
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
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                String.valueOf(action));
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(ticketNo) ? "" : ticketNo);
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
            if (status != 200) {
                return 2;
            }
            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data == null) {
                data = new JSONObject();
            }
            setResultObject(new KeyValue(transactionId, action == 4 ? (Object) data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : (Object) Integer.valueOf(data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
