/*
 * Posts a user id, a target id and device parameters, and treats the reply as success only when
 * the top-level status is 200 and a nested flag equals 1. On success it hands a
 * RemoveFromBlacklistMessage$1 built around this message to ThreadHandlers.postToFirst, then
 * returns 1. The fields are public and the constructor leaves them unset, so callers must assign
 * them before the body is built.
 */
package com.app.letter.message;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.utils.AppHelper;
import com.app.common.util.ThreadHandlers;
import com.app.livesdk.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnblockUserMessage extends SessionManager$BaseSessionHttpMsg2 {
    public String targetId;
    public String userId;

    @Override
    public final int onRawResultContent(String responseContent) {
        if (TextUtils.isEmpty(responseContent)) {
            return 2;
        }
        try {
            JSONObject jsonObj = new JSONObject(responseContent);
            // A missing status reads as 0 and fails this check.
            if (jsonObj.optInt(ObfuscatedStrings.RESULT_CODE_KEY) != 200) {
                return 2;
            }

            JSONObject data = jsonObj.optJSONObject(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            // Example: a nested flag of 1 passes, while 0, any other value, a missing flag or a
            // missing nested object returns 2.
            if (data == null || 1 != data.optInt(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")))) {
                return 2;
            }

            // This point is reached only after both checks pass, so the follow-up task is never
            // posted for an empty, malformed or failed reply.
            ThreadHandlers.postToFirst(new RemoveFromBlacklistMessage$1(this));

            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        String accountKey = StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
        // The account helper receives the map and accountKey, and the string it returns becomes
        // the key under which userId is stored.
        params.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountParam(AccountManager2.instance, params,
                accountKey, "", ""),
                com.app.live.StringDecryptor.decrypt("", "")), userId);
        params.put(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", "")), targetId);
        // putAll runs last, so a device parameter whose key matches an earlier key replaces that
        // entry.
        params.putAll(AppHelper.buildDeviceParams());
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // Rebuilt on every call from a new StringBuilder, through a different helper than the
        // other messages use.
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    public UnblockUserMessage(boolean isNeedCrypt) {
        super(isNeedCrypt);
    }
}
