/*
 * HTTP message that posts longUrl as a form-encoded field to an endpoint under the API host and
 * parses the JSON reply into a result holding a short link. longUrl must be set before
 * getPostTextParam builds the body. onRawResultContent returns 1 when it stored a result and 2
 * otherwise.
 */
package com.app.live.utils;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareShortLinkRequest extends SessionManager$BaseSessionHttpMsg2 {
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public String longUrl;

    public ShareShortLinkRequest(boolean z) {
        super(z);
    }

    @Override
    public final String getBaseUrl() {
        return ObfuscatedStrings.getApiHost() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final Map getGetTextParam() {
        // No query parameters are sent; the long URL goes in the POST body.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.longUrl);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        String message = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), stringBuilder, str);
        com.ralviria.recordlib.service.util.ModuleLog.debug(ShareShortLinkRequest.logTag, message);
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            int optInt = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optInt == 200) {
                JSONObject dataObject = jSONObject.optJSONObject(ObfuscatedStrings.DATA_KEY);
                if (dataObject != null) {
                    ShareShortLinkMessage$Result shareShortLinkMessage$Result = new ShareShortLinkMessage$Result();
                    // Read with optString, so a missing field gives an empty string and still
                    // counts as success.
                    shareShortLinkMessage$Result.shortLink = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    this.setResultObject(shareShortLinkMessage$Result);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
