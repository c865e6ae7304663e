/*
 * Session HTTP message that asks for one page of the world list for a country and accepts the
 * answer only when its status field is 200. The constructor fixes the paging and sort values,
 * resolves the country code, then sets the callback and adds the signature; getPostTextParam turns
 * those fields plus flavor and fixed entries into the post text. sinceId and untilId are sent only
 * when non-negative, and the constructor sets both to -1, so requests built here never carry them.
 */
package com.app.user.World.bean;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import flavor.CommonFlavorHolder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WorldListRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final int page;
    public final String countryCode;
    public final int pageSize;
    public final int sortType;
    public final int sinceId;
    public final int untilId;
    public final int listType;

    @Override
    public final String getBaseUrl() {
        StringBuilder baseUrl = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(baseUrl, "", ""), baseUrl);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap parameter = new HashMap();
        String pageSizeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pageSize, "", parameter, pageSizeKey);
        String pageKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), page, "", parameter, pageKey);
        parameter.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), countryCode);
        parameter.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(sortType));
        // Zero counts as a real id and is sent; only negatives are left out.
        if (sinceId >= 0) {
            parameter.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(sinceId));
        }
        if (untilId >= 0) {
            parameter.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(untilId));
        }
        String firstFixedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putDecrypted("", "", StringDecryptor.decrypt("", ""), parameter, firstFixedKey);
        String secondFixedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putDecrypted("", "", StringDecryptor.decrypt("", ""), parameter, secondFixedKey);
        String flavorKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The value returned by the flavor step is decoded into afterFlavorKey, so this step must
        // run before that key is used.
        String afterFlavorKey = StringDecoder.decode(
                com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, parameter, flavorKey, "", ""),
                StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putDecrypted("", "", StringDecryptor.decrypt("", ""), parameter, afterFlavorKey);
        String listTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // This call's result is the post text itself, so every map entry must be added before this
        // line.
        return com.vk.sdk.api.model.b.e(listType, parameter, listTypeKey, parameter);
    }

    @Override
    public final int onRawResultContent(String response) {
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            // Only a status field equal to 200 counts; optInt gives 0 for a missing field, so an
            // empty object or a 404 status both return 2 and set no result object.
            if (responseJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                setResultObject(responseJson);
                return 1;
            }
        } catch (JSONException err) {
            // Parse errors fall through to the shared failure return below.
            err.printStackTrace();
        }
        return 2;
    }

    /**
     * super(true) is passed on every call; only list type, callback and country come from the
     * caller.
     */
    public WorldListRequest(int listType, CancelableResultCallback callback, String countryCode) {
        super(true);
        // Every request built here asks for page 1 with 30 entries and sort type 0.
        this.page = 1;
        // A null or empty countryCode falls back to the current account's country, so callers may
        // pass null for the user's own country.
        if (TextUtils.isEmpty(countryCode)) {
            this.countryCode = AccountManager2.instance.getCurrentAccount().countryCode;
        } else {
            this.countryCode = countryCode;
        }
        this.pageSize = 30;
        this.sortType = 0;
        // -1 keeps both ids out of the post text through the non-negative checks in
        // getPostTextParam.
        this.sinceId = -1;
        this.untilId = -1;
        this.listType = listType;
        setCallback(callback);
        addSignature();
    }
}
