/*
 * Session HTTP message that sends its values only as post text and keeps the parsed JSON answer as
 * its result. getPostTextParam fills a map with page, sessionId, tagType, subType, category, the
 * flavor's data pid and several fixed entries, then turns the map into a query string. The public
 * fields are read there, so they must be set before the post text is built. onRawResultContent
 * reports 1 when the answer parses as a JSON object and 2 otherwise.
 */
package com.app.user.World.bean;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import flavor.CommonFlavorHolder;
import app.request4.RequestParamEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WorldDetailRequest extends SessionManager$BaseSessionHttpMsg2 {
    public int page;
    public String sessionId;
    public int tagType;
    public int subType;
    public int category;

    @Override
    public final String getBaseUrl() {
        StringBuilder baseUrl = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(baseUrl, "", ""), baseUrl);
    }

    @Override
    public final Map getGetTextParam() {
        // No GET parameter map; every request value travels in the post text.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap parameter = new HashMap();
        String firstFixedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putDecrypted("", "", StringDecryptor.decrypt("", ""), parameter, firstFixedKey);
        String pageKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), page, "", parameter, pageKey);
        // sessionId goes in unchanged, so a null id is stored as a null value.
        parameter.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sessionId);
        String tagTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Each putIntParam call receives one int field, the map and the current key, and its
        // return value is decoded into the next key, so tagType, subType and category must stay in
        // this order.
        String subTypeKey = StringDecoder.decode(RequestParamEncoder.putIntParam(tagType, parameter, tagTypeKey, "", ""),
                StringDecryptor.decrypt("", ""));
        String categoryKey = StringDecoder.decode(RequestParamEncoder.putIntParam(subType, parameter, subTypeKey, "", ""),
                StringDecryptor.decrypt("", ""));
        String secondFixedKey = StringDecoder.decode(RequestParamEncoder.putIntParam(category, parameter, categoryKey, "", ""),
                StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putDecrypted("", "", StringDecryptor.decrypt("", ""), parameter, secondFixedKey);
        String thirdFixedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putDecrypted("", "", StringDecryptor.decrypt("", ""), parameter, thirdFixedKey);
        // The data pid is read from the shared flavor holder each time the post text is built.
        parameter.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CommonFlavorHolder.commonFlavor.getDataPid());
        String lastFixedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putDecrypted("", "", StringDecryptor.decrypt("", ""), parameter, lastFixedKey);
        return UrlQueryBuilder.buildQuery(parameter);
    }

    @Override
    public final int onRawResultContent(String response) {
        // TextUtils.isEmpty treats null like an empty string, both giving 2.
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            // Any valid JSON object counts as success, with no status check unlike
            // WorldListRequest; a body such as a JSON array throws JSONException and gives 2.
            setResultObject(responseJson);
            return 1;
        } catch (JSONException err) {
            err.printStackTrace();
            return 2;
        }
    }

    public WorldDetailRequest(boolean isDataRequest) {
        super(isDataRequest);
    }
}
