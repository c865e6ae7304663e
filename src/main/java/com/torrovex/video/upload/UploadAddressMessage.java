/*
 * Asks the API host for an upload address for one file name, posting that name as the only
 * query-string field. onRawResultContent accepts a reply only when its status field is 200 and its
 * data object holds two non-empty strings. It stores them in a RequestUploadAddressMessage$Result
 * and returns 1; every other reply returns 2.
 */
package com.torrovex.video.upload;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import com.app.livesdk.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadAddressMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Must be set before getPostTextParam builds the body, since it is the only value posted.
     */
    public String fileName;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public UploadAddressMessage(boolean flag) {
        super(flag);
    }

    @Override
    public final String getBaseUrl() {
        return ObfuscatedStrings.getApiHost();
    }

    @Override
    public final Map getGetTextParam() {
        // There are no GET parameters; everything goes in the POST body.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.fileName);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String content) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(content);
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (data != null) {
                    String uploadUrl = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    String imageUrl = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // Both strings must be non-empty. A reply with only one of them stores no
                    // result and falls through to 2.
                    if (!TextUtils.isEmpty(uploadUrl) && !TextUtils.isEmpty(imageUrl)) {
                        RequestUploadAddressMessage$Result result = new RequestUploadAddressMessage$Result();
                        result.uploadUrl = uploadUrl;
                        result.imageUrl = imageUrl;
                        setResultObject(result);
                        return 1;
                    }
                }
            }
        } catch (JSONException e) {
            // A parse error is printed and falls through to the failure code 2.
            e.printStackTrace();
        }
        return 2;
    }
}
