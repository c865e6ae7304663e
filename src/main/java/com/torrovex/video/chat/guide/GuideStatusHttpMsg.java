/*
 * A session-based HTTP request that posts a single request-type field and turns the JSON reply
 * into a result object whose shape depends on that type. The caller sets requestType to
 * TYPE_STATUS or TYPE_GIFT_COUNT before sending. The status type keeps the whole reply object,
 * while the gift-count type keeps one integer read from the reply's data object.
 * onRawResultContent returns 1 on success and 2 otherwise.
 */
package com.torrovex.video.chat.guide;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuideStatusHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Must be set before the post body is built. It is compared to the two constants by reference,
     * so it has to be one of those instances and not an equal copy.
     */
    public String requestType;
    public static final String TYPE_STATUS = StringDecoder.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TYPE_GIFT_COUNT = StringDecoder.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public GuideStatusHttpMsg(boolean isRequireSession) {
        super(isRequireSession);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
    }

    @Override
    public final Map getGetTextParam() {
        // No query parameters; the request type goes only in the POST body.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // The body carries just the request type as a single encoded key-value pair.
        HashMap map = new HashMap();
        map.put(StringDecoder.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.requestType);
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public final int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            // An empty reply counts as failure.
            return 2;
        } else {
            try {
                JSONObject object = new JSONObject(content);
                // Only a reply whose checked field equals 200 can succeed; any other value falls
                // through to failure.
                if (object.optInt(StringDecoder.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                    int giftNum;
                    if (this.requestType == TYPE_STATUS) {
                        // For a status request, the whole JSON object becomes the result.
                        this.setResultObject(object);
                        return 1;
                    }

                    JSONObject dataObj;
                    if (this.requestType == TYPE_GIFT_COUNT) {
                        dataObj = object.optJSONObject(ApiConfig.DATA_KEY);
                        StringDecoder.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        giftNum = NewUserSendGiftGuideManager.DEFAULT_VALUE;
                        // A missing data object leaves no result object set, but the reply still
                        // counts as success.
                        if (dataObj != null) {
                            // A missing count field yields 0.
                            this.setResultObject(dataObj.optInt(StringDecoder.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0));
                        }

                        return 1;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Reached on a parse error, a non-200 value, or a requestType that matches neither
            // constant.
            return 2;
        }
    }
}
