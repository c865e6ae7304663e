/*
 * Session HTTP message that asks for the join and gift animation states of either the anchor or
 * the viewer side, as chosen by anchorMode. getPostTextParam passes a map and
 * AccountManager2.instance to putAccountAndLookup, then adds a mode-dependent entry and turns the
 * map into a query string. onRawResultContent parses the reply into a LiveSettingGetMessage$Result
 * passed to setResultObject. anchorMode must be set before the body is built and before the reply
 * is parsed, because both read it.
 */
package com.torrovex.video.chat.gamecenter.livesetting;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiveSettingGetHttpMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * The constructor does not take this value, so it stays false unless the caller sets it after
     * construction.
     */
    public boolean anchorMode; // 主播端获取主播开关， 用户端获取观众的开关

    /**
     * flag goes straight to the base message and is not used here.
     */
    public LiveSettingGetHttpMessage(boolean flag) {
        super(flag);
    }

    @Override
    public final String getPostTextParam() {
        // 拼接参数
        HashMap<String, String> map = new HashMap<String, String>();
        String apikey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The decoded return of putAccountAndLookup becomes the map key under which the mode value
        // is stored on the next line.
        String apivalue = StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map, apikey, "", ""), StringDecryptor.decrypt("", ""));
        // Only the value changes with anchorMode; the key is the same for both sides.
        map.put(apivalue, anchorMode ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        // No field is read here, so the URL is the same in both modes.
        return a_2.C("", "", a_2.m(urlBuilder, "", ""), urlBuilder);
    }

    @Override
    public final int onRawResultContent(String result) {
        // A null or empty body returns 2 without setting a result object.
        if (TextUtils.isEmpty(result)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(result);
            // getString throws when either field is absent, and the catch then returns 2, so both
            // fields must be present even in a successful reply.
            String status = json.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String lmStatus = json.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (status.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                JSONObject dataJson = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                // A matching status with no data object still returns 2 and sets no result object.
                if (dataJson != null) {
                    LiveSettingGetMessage$Result rslt = new LiveSettingGetMessage$Result(this);
                    // Anchor and viewer replies carry the two states under different field names,
                    // and optString gives a default instead of throwing when a field is missing.
                    if (anchorMode) {
                        rslt.joinAniState = dataJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rslt.giftAniState = dataJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } else {
                        rslt.joinAniState = dataJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        rslt.giftAniState = dataJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    setResultObject(rslt);
                    // This is the only path that returns 1, and only here is the result object a
                    // Result.
                    return 1;
                }
                return 2;
            } else {
                // On a non-matching status the result object becomes the lmStatus string while the
                // return is still 2, so a caller must not assume the object is a Result.
                setResultObject(lmStatus);
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2;
    }

    @Override
    public final Map getGetTextParam() {
        // Returns null because every parameter goes in the POST text.
        return null;
    }
}
