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
 * Saves the subscription texts a host edits on the host details page (AnchorSubscriptionHostDetailsFragment
 * .saveEditorContent): the announcement, the reminder and the auto reply; a text left null is not sent. The
 * result object is the answer's status code (200 when saved), handed on with result 1 once the answer reads.
 */
public final class HostInfoUpdateMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final int type;
    public String announcement;
    public String reminder;
    public String autoReply;

    public HostInfoUpdateMessage(boolean encrypt, int type) {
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
        if (announcement != null) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), announcement);
        }
        if (reminder != null) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reminder);
        }
        if (autoReply != null) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), autoReply);
        }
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
