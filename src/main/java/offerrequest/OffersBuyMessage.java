package offerrequest;

import android.text.TextUtils;

import app.flags2.FlagState;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Buys the signed-in user's recharge offer (RechargeOffersDialog's buy button). The answer is a
 * FlagState: enabled when the server took the purchase, else count holds the server's code (449 the
 * offer ended, 451 bought already, 407 too frequent).
 */
public final class OffersBuyMessage extends SessionManager$BaseSessionHttpMsg2 {

    public OffersBuyMessage() {
        super(true);
        addSignature();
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
        String strDecode = StringDecoder.decode(StringDecryptor.decrypt(str, str), StringDecryptor.decrypt(str, str));
        return com.app.anchor.subscription.bean.AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, hashMap, strDecode, hashMap);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final int onRawResultContent(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            int code = new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            FlagState state = new FlagState();
            state.enabled = code == 200;
            state.count = code;
            setResultObject(state);
            return 1;
        } catch (Exception unused) {
            return 2;
        }
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }
}
