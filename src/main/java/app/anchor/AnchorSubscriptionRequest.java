/*
 * Builds one signed HTTP request for the current account and parses its reply. The constructor
 * signs the request, and getPostTextParam fills a fresh map through two AnchorSubJsonUtils calls
 * and returns the body. onRawResultContent stores the parsed subscription result with
 * setResultObject and returns 1, or returns 2 on any failure.
 */
package app.anchor;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import app.subscription.SubscriptionParser;
import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnchorSubscriptionRequest extends SessionManager$BaseSessionHttpMsg2 {

    public AnchorSubscriptionRequest() {
        super(true);
        
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        // Null here; the request's parameters come from getPostTextParam instead.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap postParamMap = new HashMap();
        AccountManager2 accountManager2 = AccountManager2.instance;
        // Both helpers get the same account manager and map. The inner call runs first, and its
        // result goes through StringDecoder.decode to become an argument of the outer call, whose
        // return value is the body.
        return AnchorSubJsonUtils.putAccountAndEncode(accountManager2, postParamMap, StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(accountManager2, postParamMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), postParamMap);
    }

    @Override
    public final int onRawResultContent(String resultStr) {
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            String successCode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // optInt yields 0 when the status is missing or not numeric, so such replies return 2
            // like any non-200 status.
            if (!((jsonObject.optInt(successCode) == 200))) {
                return 2;
            }
            String resultKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            JSONObject resultObj = jsonObject.optJSONObject(resultKey);
            if (!(resultObj != null)) {
                return 2;
            }
            setResultObject(SubscriptionParser.parse(resultObj));
            return 1;
        } catch (JSONException e) {
            // Malformed JSON lands here and also ends in 2.
            e.printStackTrace();
        }
        return 2;
    }
}
