/*
 * Describes one recharge-offer status request for the base session message. The caller sets vid
 * after construction, and the post body carries vid together with the signed-in account's data,
 * encoded by AnchorSubJsonUtils.putAccountAndEncode. The answer's data object becomes a
 * RechargeOffersBean tied to the current user id.
 */
package offerrequest;

import android.text.TextUtils;

import com.app.immsg.bean.RechargeOffersBean;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Asks for the state of the signed-in user's recharge offer in a room (RechargeOffersPresenter's
 * refresh): the answer is the offer (RechargeOffersBean), or nothing when the user has none.
 */
public final class OffersStatusMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final int type;
    /**
     * Not set by the constructor, so it must be assigned before the body is built; otherwise the
     * map holds null for that key.
     */
    public String vid;

    public OffersStatusMessage(boolean flag, int type) {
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
        String str = "";
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str)), this.vid);
        String strDecode = StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str));
        return com.app.anchor.subscription.bean.AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, hashMap, strDecode, hashMap);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final int onRawResultContent(String str) {
        // A null or empty answer is a failure (2), and no result object is set.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            // optJSONObject yields null when the field is missing or is not an object, and that
            // null is handed to RechargeOffersBean.fromJson, whose handling decides the result.
            JSONObject data = new JSONObject(str).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(RechargeOffersBean.fromJson(AccountManager2.instance.getUserId(), data));
            return 1;
        } catch (Exception unused) {
            // Any parse or build error, including a malformed body, returns 2.
            return 2;
        }
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }
}
