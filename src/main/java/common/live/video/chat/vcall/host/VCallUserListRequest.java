/*
 * Sends a room id and a host id as a POST request and turns the answer into two lists of users the
 * host may invite. The constructor sets the fields and the callback, then calls build().
 * getPostTextParam posts liveId and userId, and onRawResultContent parses two arrays of the data
 * object into a Result through addUsers. The result code is 1 with a Result set, or 2 for empty
 * text, no data object or JSON that fails to parse; VCallUserListCallback then reads the Result.
 */
package common.live.video.chat.vcall.host;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.vcall.host.VCallUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks for the users a host may invite to a guest call (HostVCallListDialog): the room and the host are sent; the
 * answer's priority and normal invite lists come back as {@link VCallUser}s in a {@link Result} (hidden users,
 * which VCallUser.fromJson drops, are left out).
 */
public final class VCallUserListRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String liveId;
    public final String userId;

    /** The two invite lists of the answer. */
    public static final class Result {
        /**
         * Both lists start empty and are final, so a missing array in the answer leaves an empty
         * list, never null.
         */
        public final ArrayList<VCallUser> priorityUsers = new ArrayList<>();
        public final ArrayList<VCallUser> normalUsers = new ArrayList<>();
    }

    /**
     * Unlike ApplyListRequest, the flag passed to the superclass comes from the caller. The
     * callback is set as given, with no null check here.
     */
    public VCallUserListRequest(String liveId, String userId, boolean encrypt, ResultCallback callback) {
        super(encrypt);
        this.liveId = liveId;
        this.userId = userId;
        setCallback(callback);
        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), liveId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject data = new JSONObject(content).optJSONObject(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data == null) {
                return 2;
            }
            Result result = new Result();
            // Each call reads its own key into its own list, so priority and normal users never
            // mix. A missing array is skipped by addUsers.
            addUsers(data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), result.priorityUsers);
            addUsers(data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), result.normalUsers);
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Appends the usable entries of array to users, in order. Elements that are not objects, and
     * objects for which VCallUser.fromJson returns null, are skipped; for example, [user, 5,
     * hidden user] adds one user.
     */
    private static void addUsers(JSONArray array, ArrayList<VCallUser> users) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            VCallUser user = item != null ? VCallUser.fromJson(item) : null;
            if (user != null) {
                users.add(user);
            }
        }
    }
}
