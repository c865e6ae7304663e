/*
 * Signed, session-based HTTP request that posts an empty encoded parameter body and turns the
 * integer status in the JSON reply into a FlagState result object.
 */
package app.bubble.response;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import app.flags2.FlagState;
import app.request4.RequestParamEncoder;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONObject;

public final class StatusRequest extends SessionManager$BaseSessionHttpMsg2 {

    public StatusRequest() {
        super(true);
        addSignature();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public Map getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        return RequestParamEncoder.emptyEncodedParams();
    }

    @Override
    public int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            // Empty or null content returns 2 and sets no result.
            return 2;
        }
        try {
            JSONObject result = new JSONObject(content);
            final int code = result.getInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            FlagState state = new FlagState();
            // Only a code of exactly 200 sets enabled, and count keeps the raw code either way;
            // for example, 404 gives enabled false and count 404.
            state.enabled = (code == 200);
            state.count = code;
            setResultObject(state);
        } catch (Exception e) {
            // ignore
        }
        // A parse failure or a missing key also reaches this line, so 1 is returned with no result
        // object set.
        return 1;
    }
}
