/*
 * Session HTTP message that posts chat-call settings for a target uid and parses the reply into a
 * SetChatCallSettingMessage$Result. The constructor used fixes hasPriceRange. That value decides
 * whether getPostTextParam sends only the uid, or also the flag and both price values after
 * normalizeValue has run on them. onRawResultContent returns 1 after storing the result through
 * setResultObject. It returns 2 on a non-200 status, a missing object or a JSON error.
 */
package com.app.live.utils;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.vk.sdk.api.model.b;

import app.request4.RequestParamEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetChatCallSettingRequest extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Sent only when hasPriceRange is 1, after passing through normalizeValue.
     */
    public String maxPriceValue;
    public String minPriceValue;
    public final int targetUid;
    public int flag;
    /**
     * Set to 0 or 1 by the constructor and never changed, so it picks the request body for the
     * object's whole life.
     */
    public final int hasPriceRange;

    /**
     * Uid-only form: flag and the price values keep their defaults (0, null) and are left out of
     * the body.
     */
    public SetChatCallSettingRequest(int targetUid, ResultCallback param) {
        super(true);
        this.targetUid = targetUid;
        hasPriceRange = 0;
        // Runs after the fields are assigned in both constructors.
        addSignature();
        setCallback(param);
    }


    /**
     * Price-range form: the body carries the uid, the flag and both price values.
     */
    public SetChatCallSettingRequest(int targetUid, int flag, String minPriceValue, String maxPriceValue, ResultCallback param) {
        super(true);
        this.targetUid = targetUid;
        this.flag = flag;
        this.minPriceValue = minPriceValue;
        hasPriceRange = 1;
        this.maxPriceValue = maxPriceValue;
        addSignature();
        setCallback(param);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final String getPostTextParam() {
        HashMap map = new HashMap();
        String key_target_uid = StringDecryptor.decrypt("", "");
        map.put(StringDecoder.decode(key_target_uid, StringDecryptor.decrypt("", "")), String.valueOf(this.targetUid));
        if (this.hasPriceRange == 1) {
            String key_flag = StringDecryptor.decrypt("", "");
            key_flag = StringDecoder.decode(key_flag, StringDecryptor.decrypt("", ""));
            // The string returned by encodeIntParam, which also receives the map and the flag key,
            // is decoded and used as the key for the minimum price.
            String flag = RequestParamEncoder.encodeIntParam(this.flag, map, key_flag, "", "");
            map.put(StringDecoder.decode(flag, StringDecryptor.decrypt("", "")), normalizeValue(this.minPriceValue));
            String key_max_price = StringDecryptor.decrypt("", "");
            map.put(StringDecoder.decode(key_max_price, StringDecryptor.decrypt("", "")), normalizeValue(this.maxPriceValue));
        }
        // All parameters travel in this POST body.
        return UrlQueryBuilder.buildQuery(map);
    }


    @Override
    public final int onRawResultContent(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String key = StringDecryptor.decrypt("", "");
            // optInt yields 0 for a missing key, so a reply without a status is treated as a
            // failure, just like any code other than 200.
            if (jsonObject.optInt(StringDecoder.decode(key, StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            } else {
                key = StringDecryptor.decrypt("", "");
                JSONObject body = jsonObject.optJSONObject(StringDecoder.decode(key, StringDecryptor.decrypt("", "")));
                if (body == null) {
                    return 2;
                } else {
                    key = StringDecryptor.decrypt("", "");
                    JSONObject settings = body.optJSONObject(StringDecoder.decode(key, StringDecryptor.decrypt("", "")));
                    // The result object is built before the settings check but is stored only on
                    // the success path.
                    SetChatCallSettingMessage$Result result = new SetChatCallSettingMessage$Result();

                    if (settings == null) {
                        return 2;
                    }

                    String key_code = StringDecryptor.decrypt("", "");
                    String key_do_not_disturb = StringDecryptor.decrypt("", "");
                    String key_max_price = StringDecryptor.decrypt("", "");
                    String key_min_price = StringDecryptor.decrypt("", "");
                    String key_remaining_time = StringDecryptor.decrypt("", "");
                    String key_default_price = StringDecryptor.decrypt("", "");
                    String key_price = StringDecryptor.decrypt("", "");
                    String key_state = StringDecryptor.decrypt("", "");
                    // code is read from the outer body object, while every other field comes from
                    // the nested settings object. Any missing key becomes 0.
                    result.code = body.optInt(StringDecoder.decode(key_code, StringDecryptor.decrypt("", "")));
                    result.doNotDisturb = settings.optInt(StringDecoder.decode(key_do_not_disturb, StringDecryptor.decrypt("", "")));
                    result.maxPrice = settings.optInt(StringDecoder.decode(key_max_price, StringDecryptor.decrypt("", "")));
                    result.minPrice = settings.optInt(StringDecoder.decode(key_min_price, StringDecryptor.decrypt("", "")));
                    result.remaining_time = settings.optInt(StringDecoder.decode(key_remaining_time, StringDecryptor.decrypt("", "")));
                    result.price  = settings.optInt(StringDecoder.decode(key_price, StringDecryptor.decrypt("", "")));
                    result.state = settings.optInt(StringDecoder.decode(key_state, StringDecryptor.decrypt("", "")));
                    result.defaultPrice = settings.optInt(StringDecoder.decode(key_default_price, StringDecryptor.decrypt("", "")));
                    // The result must be stored before 1 is returned, since 1 signals success to
                    // the caller.
                    setResultObject(result);
                    return 1;
                }
            }
        } catch (JSONException e) {
            // Malformed content, for example text that is not JSON, ends here and counts as
            // failure.
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Null or empty input is first replaced by a decoded default. The value is then passed with a
     * decrypted delimiter to b.A. A null array swaps the value for a decoded fallback, and a
     * two-element array puts a decrypted prefix in front of it through BeanHelper.concatString.
     * Any other length returns the value unchanged.
     */
    public static String normalizeValue(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        String delimiter = StringDecryptor.decrypt("", "");
        String[] strings = b.A("", "", delimiter, value);
        if (strings == null) {
            value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (strings.length == 2) {
            String prefix = StringDecryptor.decrypt("", "");
            value = BeanHelper.concatString("", "", prefix, value);
        }

        return value;
    }

    /**
     * No query parameters are sent, because the whole payload goes in the POST body.
     */
    @Override
    public final Map getGetTextParam() {
        return null;
    }
}
