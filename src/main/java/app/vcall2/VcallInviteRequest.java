/*
 * Sends a room invite for a list of users as a POST body and reads the reply's status. The main
 * constructor joins the users' uids into one string, picks source from inviteType, stores the
 * remaining fields and calls build(). getPostTextParam turns the fields into a query string
 * through UrlQueryBuilder. onRawResultContent returns 1 for status 200, 5 for status 432 and 2 for
 * anything else.
 */
package app.vcall2;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter;
import androidx.work.impl.workers.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VcallInviteRequest extends SessionManager$BaseSessionHttpMsg2 {

    public boolean isPrivate;

    public String roomId;
    public String uids;
    public String inviteType;
    public int count;
    public String extra;
    public String message;
    public int source;
    public int sceneType;

    public VcallInviteRequest(String roomId, String inviteType, ArrayList<VcallInviteAdapter.User> uids, ResultCallback callback) {
        this(roomId, inviteType, uids, 0, "", "", callback);
    }

    public VcallInviteRequest(String roomId, String inviteType, ArrayList<VcallInviteAdapter.User> uids, int sceneType, String extra, String content, ResultCallback callback) {
        super(false);
        // uids is seeded before the loop because every iteration concatenates onto it; with an
        // empty list it keeps this value.
        this.uids = "";
        setCallback(callback);
        this.roomId = roomId;
        this.inviteType = inviteType;
        // inviteType must not be null, since equals is called on it. source is 1 when it matches
        // the text_default_content resource string and 2 for any other value.
        this.source = inviteType.equals(ResourceManager.getInstance().getString(R.string.text_default_content)) ? 1 : 2;
        for (int i = 0; i < uids.size(); i++) {
            // The last uid is concatenated directly, while every earlier one goes through a_2.C
            // with a decrypted value; with three users, the first two take the a_2.C path and the
            // third the plain one.
            if (i == uids.size() - 1) {
                this.uids = this.uids + uids.get(i).uid;
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(this.uids);
                builder.append(uids.get(i).uid);
                this.uids = a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
            }
        }
        this.count = 0;
        this.sceneType = sceneType;
        this.extra = extra;
        this.message = content;

        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), inviteType);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uids);

        a_2.z(new StringBuilder(), source, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (!TextUtils.isEmpty(message)) {
            AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), hashMap, message);
        }
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ResourceManager.getInstance().getString(R.string.text_default_content));
        // count is sent only when it is positive; the main constructor sets it to 0.
        if (count > 0) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(count));
        }

        a_2.z(new StringBuilder(), sceneType, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // isPrivate starts false and no constructor sets it, so this entry appears only when a
        // caller sets the field.
        if (isPrivate) {
            AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (!TextUtils.isEmpty(extra)) {
            AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), hashMap, extra);
        }

        // HashMap keeps no insertion order, so the order of the puts above does not fix the order
        // of the pairs.
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return 2;
        } else {
            try {
                JSONObject jSONObject = new JSONObject(raw);
                String statusKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                int status = jSONObject.optInt(statusKey);
                if (status == 200) {
                    return 1;
                }
                // Status 432 is kept apart from other failures: a reply with status 432 gives 5,
                // while 500 gives 2.
                if (status == 432) {
                    return 5;
                }
                return 2;
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }

    /**
     * Only passes doSign to the base class. There is no callback and no build() call, uids stays
     * null, and source and sceneType stay at 0.
     */
    public VcallInviteRequest(boolean doSign) {
        super(doSign);
    }

}
