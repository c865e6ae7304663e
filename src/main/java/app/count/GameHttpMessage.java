/*
 * Sends one room request whose four caller-set values are posted in the body, and turns the
 * reply's data object into a CheckInResult. The request's type is fixed at construction, while
 * source, taskType, taskId and vid are filled afterwards. At send time getPostTextParam puts those
 * four values into a map. It then lets putAccountAndEncode add the account and encode the body. A
 * reply is a success only when it parses; the parsed awards are then kept as the result object.
 */
package app.count;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import taskdata.CheckInResult;

/**
 * A room request of the kind its type names; 6 claims a daily task of a host without a contract
 * (NonSignTaskListener: source, task type and id, room); the answer is the awards it gave.
 */
public final class GameHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final int type;

    /**
     * These four fields are set by the caller before sending. Each one is put into the body under
     * its own decoded key.
     */
    public String source;
    public String taskType;
    public String taskId;
    public String vid;

    public GameHttpMessage(boolean flag, int type) {
        super(flag);
        this.type = type;
    }

    // its parameters are posted (getPostTextParam)
    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final Map getGetTextParam() {
        return null;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final String getPostTextParam() {
        // This one empty string is reused as both arguments of every decrypt call below.
        String str = "";
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), this.source);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), this.taskType);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), this.taskId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), this.vid);
        // This fifth decoded value is not put into the map. It is handed to putAccountAndEncode
        // next to it.
        String strDecode = StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str));
        // putAccountAndEncode receives the account manager and the map, passed twice, and its
        // return value is the posted body.
        return com.app.anchor.subscription.bean.AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, hashMap, strDecode, hashMap);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final int onRawResultContent(String str) {
        // A null or empty body fails at once, without any parsing.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            // optJSONObject returns null when the key is absent or holds no object, and that null
            // is handed to CheckInResult.parse unchanged.
            JSONObject data = new JSONObject(str).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The result object is set only on this path, so callers find awards only when 1 is
            // returned.
            setResultObject(CheckInResult.parse(data));
            return 1;
        } catch (Exception unused) {
            // Any exception fails the request with 2 and leaves the result object unset. This
            // includes a body that is not JSON and a throw from CheckInResult.parse.
            return 2;
        }
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }
}
