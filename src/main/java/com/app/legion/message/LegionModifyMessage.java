package com.app.legion.message;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiCommonStringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.request4.RequestParamEncoder;

/**
 * The modify request of the create-or-modify legion page (LegionClickHandler kind 1 in modify mode): sends the
 * current legion's id with the name, introduction and head image of the page. The page's modifyResult gets 1 on
 * success, else 2 with the server's message as the result object, which the page shows.
 */
public final class LegionModifyMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final String legionId;
    public final String name;
    public final String introduction;
    public final String iconUrl;

    public LegionModifyMessage(String legionId, String name, String introduction, String iconUrl) {
        super(true);
        this.legionId = legionId;
        this.name = name;
        this.introduction = introduction;
        this.iconUrl = iconUrl;
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        Map params = new HashMap();
        params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), legionId);
        params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), name);
        params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), introduction);
        if (iconUrl != null) {
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), iconUrl);
        }
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String text) {
        try {
            JSONObject result = new JSONObject(text);
            if (result.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                return 1;
            }
            setResultObject(result.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
