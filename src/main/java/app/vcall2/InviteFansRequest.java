/*
 * Requests one page of users that can be invited and turns the JSON reply into an
 * InviteFansMessage$FansResult. A caller sets role, offset and keyword before the request goes
 * out, and getGetTextParam puts them into the query map. onRawResultContent copies the next page's
 * role and offset into the result so they can be set on the following request. It returns 1 once
 * the result is stored with setResultObject and 2 otherwise.
 */
package app.vcall2;

import com.torrovex.video.chat.vcall.sevencontrol.invite.InviteFansMessage$FansResult;

import android.text.TextUtils;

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

public final class InviteFansRequest extends SessionManager$BaseSessionHttpMsg2 {
    /** The page the fans invite list asks for: the role and offset the last answer handed back, and the search word. */
    public String role;
    public String offset;
    public String keyword;

    public InviteFansRequest(boolean doSing) {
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
        // The AnchorSubJsonUtils entry goes in first and role, offset and keyword follow; HashMap
        // accepts null values, so a field left unset is put as null.
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), role);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), offset);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), keyword);
        return hashMap;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String raw) {
        // TextUtils.isEmpty covers both null and the empty string, so either one returns 2 before
        // any parsing.
        if (TextUtils.isEmpty(raw)) {
            return 2;
        } else {
            try {
                JSONObject jSONObject = new JSONObject(raw);
                // Only a status of exactly 200 reads the data; a missing status reads as 0 through
                // optInt and returns 2.
                if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                    JSONObject data = jSONObject.optJSONObject(ObfuscatedStrings.DATA_KEY);
                    InviteFansMessage$FansResult r = new InviteFansMessage$FansResult();
                    String listKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    JSONArray array = data.optJSONArray(listKey);
                    ArrayList<VcallInviteAdapter.User> list = new ArrayList<>();
                    // Each array entry is parsed into a VcallInviteAdapter.User in turn, so the
                    // list keeps the reply's order.
                    for (int i = 0; i < array.length(); i++) {
                        VcallInviteAdapter.User user = VcallInviteAdapter.User.parse(array.optJSONObject(i));
                        list.add(user);
                    }
                    r.mList = list;
                    // isNextPage is true only for the value 1; 0, 2 or a missing field all give
                    // false.
                    r.isNextPage = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                    r.role = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    r.offset = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // optInt gives 0 when this field is missing.
                    r.lastCount = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(r);
                    return 1;
                } else {
                    return 2;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }
}
