/*
 * Defines a session HTTP request that posts a campaign id and type and turns the JSON reply into a
 * CampaignAdMessage$Result holding an image Uri. The constructor logs both arguments, stores them
 * in final fields, registers the callback and then calls build(). onRawResultContent parses the
 * raw reply and returns 1 only when the status field is 200, a data object exists and its image
 * URL is non-empty. Every other path returns 2, including an empty reply and a parse error.
 */
package com.app.live.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request4.RequestParamEncoder;

/**
 * Campaign AD 联网请求
 */
public final class CampaignAdRequest extends SessionManager$BaseSessionHttpMsg2 {
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final String campaignId;
    public final String campaignType;

    /**
     * 构造一个CampaignAdRequest对象
     * @param campaignId 广告活动ID
     * @param campaignType 广告活动类型
     * @param callback ResultCallback
     */
    public CampaignAdRequest(String campaignId, String campaignType, ResultCallback callback) {
        // Passes true to the base session message constructor, whereas CheckBindRequest leaves
        // this flag to its caller.
        super(true);

        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        // Both helper calls receive the same builder, id first and type second, and the string
        // returned by the second call is what gets logged.
        androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, campaignId);
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                KeyedValueHelpers.appendUiKeyedWithSuffix("", "", StringDecryptor.decrypt("", ""), builder, campaignType));
        // The fields are assigned before setCallback and build(), so any use of them during
        // build() sees the constructor arguments.
        this.campaignId = campaignId;
        this.campaignType = campaignType;

        setCallback(callback);
        build();
    }

    /**
     * 获取WebServer基本请求Url
     *
     * @return 返回基本请求的URL
     */
    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        // The URL is assembled in a fresh builder on each call and nothing is cached between
        // calls.
        return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        // No GET parameters are supplied here; the two fields travel in the POST body instead.
        return null;
    }

    /**
     * 获取 HTTP 请求的POST Body
     */
    @Override
    public final String getPostTextParam() {
        // Both values go under decoded keys and are encoded as a query string; a null id or type
        // is put into the map as null and left to buildQuery.
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), campaignId);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), campaignType);
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public final int onRawResultContent(String content) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag,
                KeyedValueHelpers.appendUiKeyedWithSuffix("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), content));
        // A null or empty reply fails at once with 2 and sets no result object.
        if (TextUtils.isEmpty(content))
            return 2;

        try {
            JSONObject contentObject = new JSONObject(content);
            int errorno = contentObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optInt yields 0 when the status field is missing or not numeric, so such replies
            // fall through to 2.
            if (errorno == 200) {
                JSONObject dataObject = contentObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (dataObject != null) {
                    CampaignAdMessage$Result resultObject = new CampaignAdMessage$Result();
                    String imageUrl = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // optString returns an empty string for an absent key, so a data object
                    // without an image URL counts as failure and no result is set.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        resultObject.uri = Uri.parse(imageUrl);
                        // The result is set before returning 1, so success is never reported
                        // without a populated result object.
                        setResultObject(resultObject);
                        return 1;
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON is only printed, and control drops to the failure return below.
            e.printStackTrace();
        }

        return 2;
    }
}
