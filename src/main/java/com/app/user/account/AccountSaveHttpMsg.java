/*
 * Sends a user's edited profile to the server as a POST request and reads back a single integer
 * result. getPostTextParam turns the fields of accountInfo into a string map. It reads accountInfo
 * without a null check, so the field must be assigned before the message is sent.
 * onRawResultContent then checks the reply in stages and returns 1 only when every stage passes,
 * otherwise 2. On success it stores the inner code through setResultObject.
 */
package com.app.user.account;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.tag.TagSaveInfo;
import app.request4.RequestParamEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountSaveHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public AccountInfo accountInfo;

    /**
     * The boolean is handed unchanged to the base session message.
     */
    public AccountSaveHttpMsg(boolean glide) {
        super(glide);
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // One fresh StringBuilder is passed both to the inner a_2.m call and to a_2.C, and the
        // string a_2.C returns is the base URL.
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public String getPostTextParam() {
        // Plain profile fields go in first, each under its own decoded key, and the tag list is
        // flattened to one string by TagSaveInfo.toParamString.
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.accountInfo.nickname);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.accountInfo.encodedKey);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.accountInfo.birthday);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.accountInfo.signature);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.accountInfo.area);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.accountInfo.industry);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.accountInfo.school);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.accountInfo.area);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TagSaveInfo.toParamString(this.accountInfo.tags));
        // Flags are sent inverted: "1" when the option is off
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Each visibility flag is handed with the map and a key to putIntParam, and the decoded
        // string it returns becomes the key for the next entry. These lines therefore form a chain
        // whose order must be kept. The age flag is the one stored directly here, so ageHidden
        // false gives the value "1".
        map.put(StringDecoder.decode(RequestParamEncoder.putIntParam(!this.accountInfo.genderHidden ? 1 : 0, map, key, "", ""), StringDecryptor.decrypt("", "")), String.valueOf(!this.accountInfo.ageHidden ? 1 : 0));
        String key2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String key3 = StringDecoder.decode(RequestParamEncoder.putIntParam(!this.accountInfo.areaHidden ? 1 : 0, map, key2, "", ""), StringDecryptor.decrypt("", ""));
        String key4 = StringDecoder.decode(RequestParamEncoder.putIntParam(!this.accountInfo.jobHidden ? 1 : 0, map, key3, "", ""), StringDecryptor.decrypt("", ""));
        String key5 = StringDecoder.decode(RequestParamEncoder.putIntParam(!this.accountInfo.schoolHidden ? 1 : 0, map, key4, "", ""), StringDecryptor.decrypt("", ""));
        // After the birthday flag, the chain ends with identityType written as its decimal string,
        // so a type of 3 is sent as "3".
        map.put(StringDecoder.decode(RequestParamEncoder.putIntParam(!this.accountInfo.birthdayHidden ? 1 : 0, map, key5, "", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.accountInfo.identityType));
        String key6 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The finished map, extraParams and a last decoded key go to b.e, and its result is
        // returned as the POST text.
        return com.vk.sdk.api.model.b.e(this.accountInfo.extraParams, map, key6, map);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // Returning null supplies no GET parameters.
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        // The raw reply is logged before any check, including when it is empty.
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), content));
        // Null or empty content counts as failure and returns 2.
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(content);
            // optInt yields 0 when the status field is missing or not numeric, so such a reply
            // fails the 200 test just like an explicit error code.
            int result = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (result != 200) {
                return 2;
            }
            JSONObject jsondata = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jsondata == null) {
                return 2;
            }
            // A missing inner code also reads as 0, yet it is still stored and the method returns
            // 1. Callers must interpret the stored Integer themselves.
            int resultCode = jsondata.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(Integer.valueOf(resultCode));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
