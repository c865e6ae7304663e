/*
 * Signed session HTTP request that posts the current account's parameters and wraps the reply's
 * data object in a RechargeProgressInfo. The overrides supply the URL, an empty query map and the
 * POST body. onRawResultContent logs the raw reply, requires a status of 200 and a data object,
 * stores the result and returns 1, or returns 2 on any failure.
 */
package live.request;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.gift.RechargeProgressInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class GiftListRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Label for the debug log line written for each response.
     */
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Unlike the boolean constructor at the end, this one calls addSignature after super(true).
     */
    public GiftListRequest() {
        super(true);
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // m runs first as an argument and writes into sb; C then gets its result and the same
        // builder to form the URL.
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        // No query parameters are sent; every call returns a new, empty map.
        Map<String, String> params = new HashMap<>();
        return params;
    }

    @Override
    public final String getPostTextParam() {
        HashMap params = new HashMap<>();
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The same map is passed twice to putAccountAndEncode, together with the account instance
        // and a key; its string result is the POST body.
        return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, params, key, params);
    }

    @Override
    public final int onRawResultContent(String response) {
        // The body is logged before it is checked, so empty replies are logged too.
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), response));

        // A null or empty body fails before parsing.
        if (TextUtils.isEmpty(response)) {
            return 2;
        }

        try {
            JSONObject json = new JSONObject(response);
            // optInt returns 0 for a missing or non-numeric status, so only a literal 200
            // continues.
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }

            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // A missing data field, or one that is not an object, is a failure.
            if (data == null) {
                return 2;
            }

            // The whole data object goes to the RechargeProgressInfo constructor; which fields it
            // reads is decided there.
            RechargeProgressInfo info = new RechargeProgressInfo(data);
            setResultObject(info);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON ends here as failure 2, with no result object set.
            return 2;
        }
    }

    /**
     * Passes the flag through but skips addSignature, unlike the constructor without arguments.
     */
    public GiftListRequest(boolean signed) {
        super(signed);
    }
}
