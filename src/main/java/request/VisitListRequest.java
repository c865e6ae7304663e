/*
 * Requests one page of the visit list and turns the answer into a list of AccountInfo. The
 * constructor does all the setup: it stores the two inputs, sets the callback, adds the signature
 * and builds the request, so the object is ready to send once constructed. The parameters travel
 * in the POST body. onRawResultContent returns 1 with the parsed list, or 2 for an empty body or a
 * status other than 200.
 */
package request;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.HttpCallback;

/**
 * One page of the visitor list (MsgVisitListFra): who visited me (isSelfLook 1) or whom I visited (2). The answer
 * is the page's accounts, a list of AccountInfo.
 */
public final class VisitListRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final int isSelfLook;
    public final int page;

    /**
     * Nothing else needs to be called after construction: the callback, signature and build steps
     * all run here, after the two fields are set.
     */
    public VisitListRequest(int isSelfLook, int page, HttpCallback callback) {
        super(true);
        this.isSelfLook = isSelfLook;
        this.page = page;
        setCallback(callback);
        addSignature();
        build();
    }

    @Override
    public final String getBaseUrl() {
        return ObfuscatedStrings.getApiHost() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // Both values are posted as decimal strings, so page 3 becomes "3". The string returned by
        // putAccountAndEncode is the whole POST body.
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(isSelfLook));
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(page));
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, params, key, params);
    }

    @Override
    public final int onRawResultContent(String content) throws JSONException {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        JSONObject json = new JSONObject(content);
        // Any status other than 200 counts as failure 2, the same as an empty body. A body that is
        // not JSON throws JSONException out of this method.
        if (json.optInt(ObfuscatedStrings.statusKey) != 200) {
            return 2;
        }
        JSONObject data = json.optJSONObject(ObfuscatedStrings.DATA_KEY);
        ArrayList<AccountInfo> accounts = new ArrayList<>();
        // A missing data object or a missing list leaves the list empty, and the method still
        // returns 1.
        JSONArray list = data == null ? null : data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                // An entry is skipped when fromJson returns null for it, so the result can be
                // shorter than the page. The -1 is passed through as it stands.
                AccountInfo info = AccountInfo.fromJson(-1, list.optJSONObject(i));
                if (info != null) {
                    accounts.add(info);
                }
            }
        }
        setResultObject(accounts);
        return 1;
    }
}
