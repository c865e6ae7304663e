/*
 * Builds and parses a session HTTP request that adds a target user to the sender's blacklist. The
 * base class drives it: getBaseUrl supplies the address, and getGetTextParam gives no GET
 * parameters. getPostTextParam encodes targetUid, fromUid, an optional remark and the device
 * parameters as a query string. onRawResultContent maps the server reply to 1 for success or 2 for
 * failure.
 */
package com.app.letter.message;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddToBlacklistMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * The caller fills fromUid, remark and targetUid; they are read only when getPostTextParam
     * builds the body.
     */
    public String fromUid;
    public String remark;
    public String targetUid;

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        // All request data travels in the POST body built below.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap params = new HashMap<>();
        String fromId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        params.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, params, fromId, "", ""), StringDecryptor.decrypt("", "")), targetUid);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), fromUid);
        String remarkTrim = this.remark;
        // A null or empty remark is left out of the body rather than sent blank.
        if (!TextUtils.isEmpty(remarkTrim)) {
            AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), params, remarkTrim);
        }
        // Device parameters are merged last, so if a key clashes they overwrite the entries above.
        params.putAll(AppHelper.buildDeviceParams());
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String response) {
        // A null or empty reply counts as failure (2) without any parsing.
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.optInt(ObfuscatedStrings.KEY_CODE);
            com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + code);
            // Success needs both a top-level code of 200 and a nested status of 1; for example,
            // code 200 with status 0 returns 2.
            if (code == 200) {
                int status = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + status);
                if (1 == status) {
                    // On success a Runnable is posted through ThreadHandlers.postToFirst before 1
                    // is returned.
                    ThreadHandlers.postToFirst(new AddToBlacklistMessage$1(this));
                    return 1;
                }
                return 2;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    public AddToBlacklistMessage(boolean z) {
        super(z);
    }
}
