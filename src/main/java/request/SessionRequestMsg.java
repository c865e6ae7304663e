package request;

import android.text.TextUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.work.impl.workers.a_2;

/**
 * A signed session request that tells the server which answer the user gave to a prompt of the given type
 * (ShowOtherAppDialog sends type 3 when its prompt is closed or cancelled). The result object is the answer's
 * status code, handed on with result 1 once the answer reads.
 */
public final class SessionRequestMsg extends SessionManager$BaseSessionHttpMsg2 {
    public final int type;

    public SessionRequestMsg(boolean encrypt, int type) {
        super(encrypt);
        this.type = type;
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
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(type));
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
            setResultObject(Integer.valueOf(jSONObject.optInt(statusKey)));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
