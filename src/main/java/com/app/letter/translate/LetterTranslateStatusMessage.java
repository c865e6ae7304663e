/*
 * Builds a signed session HTTP request whose body carries the account parameters and the current
 * user id. onRawResultContent turns the raw reply into 1, with a
 * LetterTranslateStatusMessage$Result set as the result object, or into 2 on an empty reply, a
 * code other than 200, a missing data object or malformed JSON. The callback passed to the
 * constructor receives that outcome.
 */
package com.app.letter.translate;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks whether the letters of this user are translated (the home screen asks once a login, VideoListActivity): the
 * answer's status goes to the callback as a LetterTranslateStatusMessage$Result (1), or the request failed (2).
 */
public final class LetterTranslateStatusMessage extends SessionManager$BaseSessionHttpMsg2 {

    public LetterTranslateStatusMessage(ResultCallback callback) {
        super(false);
        addSignature();
        setCallback(callback);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return KeyedValueHelpers.buildString("", "", a_2.m(sb, "", ""), sb);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // putAccountParam fills in the account fields. The key it returns is then used to store
        // the user id.
        HashMap<String, String> params = new HashMap<>();
        String accountKey = StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        params.put(StringDecryptor.decrypt(AnchorSubJsonUtils.putAccountParam(AccountManager2.instance, params, accountKey, "", ""), StringDecryptor.decrypt("", "")),
                AccountManager2.instance.getUserId());
        // The map is encoded as a query string and sent as the POST body.
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String responseContent) {
        // A null or empty reply fails without any parsing.
        if (TextUtils.isEmpty(responseContent)) {
            return 2;
        }
        try {
            JSONObject jsonObj = new JSONObject(responseContent);
            int code = jsonObj.optInt(StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A reply with no code field gives optInt 0, so it fails here just like any other
            // non-200 code.
            if (code != 200) {
                return 2;
            }
            JSONObject data = jsonObj.optJSONObject(StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data == null) {
                return 2;
            }
            LetterTranslateStatusMessage$Result result = new LetterTranslateStatusMessage$Result();
            // A missing status field yields 0, and the request still counts as a success with
            // status 0.
            result.status = data.optInt(StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The result is stored before returning 1, so the success callback can read it.
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            // Malformed JSON is logged and falls through to the failure return below.
            e.printStackTrace();
        }
        return 2;
    }
}
