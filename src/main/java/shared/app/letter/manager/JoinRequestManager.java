package shared.app.letter.manager;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers a group's join notices: a join request (the owner approves or refuses the applicant) or an invitation (the
 * invited user accepts or refuses the inviter's). The answer comes back as 1 with the server's raw reply, or as the
 * server's refusal code (the notice list turns it into its message), or 2 when the server was not reached.
 */
public final class JoinRequestManager {

    public static final class Holder {
        public static final JoinRequestManager INSTANCE = new JoinRequestManager();

        private Holder() {
        }
    }

    private JoinRequestManager() {
    }

    /**
     * @param groupId    the group
     * @param inviterUid who invited (an invitation), empty for a join request
     * @param targetUid  the applicant of a join request, or the invited user
     * @param agree      accept, or refuse
     */
    public void judge(String groupId, String inviterUid, String targetUid, boolean agree, ResultCallback callback) {
        JudgeRequest request = new JudgeRequest(groupId, inviterUid, targetUid, agree);
        request.setCallback(callback);
        request.addSignature();
        request.build();
        HttpClient.getInstance().send(request);
    }

    static final class JudgeRequest extends SessionManager$BaseSessionHttpMsg2 {
        final String groupId;
        final String inviterUid;
        final String targetUid;
        final boolean agree;

        JudgeRequest(String groupId, String inviterUid, String targetUid, boolean agree) {
            super(true);
            this.groupId = groupId;
            this.inviterUid = inviterUid == null ? "" : inviterUid;
            this.targetUid = targetUid;
            this.agree = agree;
        }

        @Override
        public final String getBaseUrl() {
            return ObfuscatedStrings.getApiHost() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        @Override
        public final Map<String, String> getGetTextParam() {
            return null;
        }

        @Override
        public final String getPostTextParam() {
            HashMap<String, String> params = new HashMap<>();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupId);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), inviterUid);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), agree ? "1" : "0");
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, params, key, params);
        }

        @Override
        public final int onRawResultContent(String content) throws JSONException {
            if (TextUtils.isEmpty(content)) {
                return 2;
            }
            int status = new JSONObject(content).optInt(ObfuscatedStrings.statusKey);
            if (status != 200) {
                return status;
            }
            setResultObject(content);
            return 1;
        }
    }
}
