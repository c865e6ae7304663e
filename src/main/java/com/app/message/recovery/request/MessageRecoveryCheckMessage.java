package com.app.message.recovery.request;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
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
 * Tells the server that the account's message recovery has been taken up (MessageRecoveryTask at its end,
 * the recharge dialog of the recovery page as it starts again), so it checks the recovery's state; the answer
 * is its status.
 */
public final class MessageRecoveryCheckMessage extends SessionManager$BaseSessionHttpMsg2 {

    public MessageRecoveryCheckMessage() {
        super(true);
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
        HashMap<String, String> params = new HashMap<>();
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, params, key, params);
    }

    @Override
    public final int onRawResultContent(String content) throws JSONException {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        JSONObject json = new JSONObject(content);
        int status = json.optInt(ObfuscatedStrings.statusKey);
        setResultObject(status);
        return status == 200 ? 1 : 2;
    }
}
