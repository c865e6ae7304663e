package shared.base.app.user;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import crypto.StringCipher;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server for the recommended interest tags (EditInterestActivity). The answer's result object is the list of
 * tag texts, in the server's order. Server path and keys stay in the project's hidden form.
 */
public final class InterestRequest extends SessionManager$BaseSessionHttpMsg2 {

    public InterestRequest(ResultCallback callback) {
        super(true);
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return BeanHelper.buildUrl("", "", a_2.m(sb, "", ""), sb);
    }

    // the request carries only the session's own parameters
    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    // the request carries only the session's own parameters
    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String result) throws JSONException {
        JSONObject json = new JSONObject(result);
        if (json.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
            return 2;
        }
        JSONObject data = json.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        JSONArray tags = data == null ? null : data.optJSONArray(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ArrayList<String> list = new ArrayList<>();
        if (tags != null) {
            for (int i = 0; i < tags.length(); i++) {
                String tag = tags.optString(i);
                if (tag != null && tag.length() > 0) {
                    list.add(tag);
                }
            }
        }
        setResultObject(list);
        return 1;
    }
}
