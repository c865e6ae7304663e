/*
 * A session HTTP message that posts the uid to the inherited url and turns the JSON reply into a
 * TaskListResult. The caller sets uid and url before the message is sent, and getBaseUrl pins the
 * address the first time it is asked for. The uid is put in a map and turned into the post body by
 * UrlQueryBuilder. onRawResultContent checks the reply's status code and copies each task object's
 * fields into a TaskListResult.Data. It stores the result through setResultObject and returns 1,
 * or returns 2 for an empty reply or a code other than 200.
 */
package taskinfo;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.tasksystem.result.TaskListResult;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The task screen's task list request: posts the user's id to the address the caller gives and
 * reads the tasks into a TaskListResult.
 */
public final class UserTaskMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final int type;
    public String uid;
    private String requestUrl;

    public UserTaskMessage(boolean encrypt, int type) {
        super(encrypt);
        this.type = type;
    }

    @Override
    public final String getBaseUrl() {
        // The address is read from url only on the first call, so any later change to url does not
        // reach this message.
        if (requestUrl == null) {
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
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) throws JSONException {
        // A null or empty body fails with 2 before any parsing, so it throws no JSONException. A
        // body that is not valid JSON still throws from the constructor below.
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        JSONObject json = new JSONObject(content);
        // optInt gives 0 for a missing code, so a reply without a status code also fails with 2.
        if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
            return 2;
        }
        JSONArray list = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        TaskListResult result = new TaskListResult();
        // The list is created before the array is checked, so a reply with no task array still
        // yields success with an empty list rather than a null one.
        result.data = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                // Entries that are not JSON objects are skipped, and the rest of the list is still
                // read.
                if (item == null) {
                    continue;
                }
                TaskListResult.Data data = new TaskListResult.Data();
                data.id = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.title = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.desc = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.icon = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Through optInt and optString, a missing numeric field reads as 0 and a missing
                // text field reads as an empty text.
                data.gold = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.pace = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.loop = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.addgold = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.status = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.order = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.type = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.task = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.pacecount = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.data.add(data);
            }
        }
        // success is set only after every entry is read, and the result is handed over before 1
        // reports success.
        result.success = true;
        setResultObject(result);
        return 1;
    }
}
