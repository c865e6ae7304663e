/*
 * Session HTTP message that posts the uid and taskId fields to the message's url as a form query
 * built by UrlQueryBuilder. It then parses the response: a JSON status of 200 gives result code 1
 * and a TaskConsumeResult holding the gold value, and anything else gives 2. Callers must set uid
 * and taskId before the request is sent, because getPostTextParam reads them at that time.
 */
package taskaction;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.tasksystem.result.TaskConsumeResult;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A task action of the task screen (a task done, a reward taken): posts the user's and the task's
 * ids to the address the caller gives and reads the coins won into a TaskConsumeResult.
 */
public final class TaskActionMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final int type;
    public String uid;
    public String taskId;
    private String requestUrl;

    public TaskActionMessage(boolean encrypt, int type) {
        super(encrypt);
        this.type = type;
    }

    @Override
    public final String getBaseUrl() {
        if (requestUrl == null) {
            // The url is captured on the first call and reused, so changing url afterwards does
            // not change the address.
            requestUrl = url;
        }
        return requestUrl;
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), taskId);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) throws JSONException {
        if (TextUtils.isEmpty(content)) {
            // An empty body counts as failure (2) without being parsed, so no JSONException is
            // thrown for it.
            return 2;
        }
        JSONObject json = new JSONObject(content);
        if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
            return 2;
        }
        JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        TaskConsumeResult result = new TaskConsumeResult();
        result.data = new TaskConsumeResult.Data();
        // A missing data object still yields a result, with gold left unset.
        if (data != null) {
            result.data.gold = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        setResultObject(result);
        return 1;
    }
}
