/*
 * Fetches a list of users for a room. It sends roomId and lastCount as query parameters and reads
 * back a user list and a new lastCount into an InviteRecentMessage$RecentResult. Unlike the nearby
 * requests, success depends only on the data object being present, not on a status code.
 */
package app.vcall2;

import com.torrovex.video.chat.vcall.sevencontrol.invite.InviteRecentMessage$RecentResult;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter;
import androidx.work.impl.workers.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InviteRecentRequest extends SessionManager$BaseSessionHttpMsg2 {

    public String roomId;
    public int lastCount;

    public InviteRecentRequest(boolean doSing) {
        super(doSing);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        HashMap hashMap = new HashMap();
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, ObfuscatedStrings.QUERY_KEY);
        // lastCount is handed to a_2.z as an int together with the map, and roomId follows as a
        // plain value that may be null.
        a_2.z(new StringBuilder(), lastCount, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomId);
        return hashMap;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String raw) {
        try {
            JSONObject jSONObject = new JSONObject(raw);
            InviteRecentMessage$RecentResult r = new InviteRecentMessage$RecentResult();
            ArrayList<VcallInviteAdapter.User> list = new ArrayList<>();
            String listKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            JSONObject data = jSONObject.optJSONObject(listKey);
            // No status field is read: a reply without this object returns 2, and any reply with
            // it returns 1.
            if (data == null) {
                return 2;
            }
            r.lastCount = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray array = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing array is not an error; the result then carries an empty list and still
            // returns 1.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    VcallInviteAdapter.User user = VcallInviteAdapter.User.parse(array.optJSONObject(i));
                    // Entries that User.parse turns into null are dropped, so the list can be
                    // shorter than the array.
                    if (user != null) {
                        list.add(user);
                    }
                }
            }
            r.mList = list;
            setResultObject(r);
            return 1;
        } catch (JSONException e) {
            // Malformed or empty JSON text ends here with 2.
            e.printStackTrace();
            return 2;
        }
    }
}
