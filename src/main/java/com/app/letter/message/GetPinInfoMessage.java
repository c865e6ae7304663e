/*
 * Builds a session HTTP request that posts a user id, pin code, room id, device id and an extra
 * value as a query string, and turns the JSON reply into a PinInfoModel. The constructor stores
 * the fields, signs the message and registers the callback. getPostTextParam later reads those
 * fields to build the body. onRawResultContent checks the top-level status, reads a nested object,
 * stores the parsed model with setResultObject and maps the nested error code to the return value.
 * getGetTextParam returns null, so the post body is the only parameter set built here.
 */
package com.app.letter.message;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.legionmodel.PinInfoModel;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉取当前密码信息接口
 */

public final class GetPinInfoMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * All five fields are final and assigned only in the constructor, so every body built later
     * reflects the constructor arguments.
     */
    public final String userId;
    public final String pinCode;
    public final String roomId;
    public final String deviceId;
    public final String extra;

    static {
        // The result of this call is discarded; it runs once, when the class is first initialized.
        StringDecryptor.decrypt(KeyedValueHelpers.concat("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
    }

    public GetPinInfoMessage(String userId, String pinCode, String roomId, String deviceId, String extra, ResultCallback c) {
        // Passes false for the same base-constructor flag that the other messages here take as
        // isNeedCrypt.
        super(false);
        this.userId = userId;
        this.pinCode = pinCode;
        this.roomId = roomId;
        this.deviceId = deviceId;
        this.extra = extra;
        addSignature();
        setCallback(c);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // A new StringBuilder is used on each call, so the URL is rebuilt every time rather than
        // cached.
        return KeyedValueHelpers.buildString("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        String accountKey = StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        // The account helper receives the map and accountKey, and the string it returns is turned
        // into the key under which userId is stored.
        params.put(StringDecryptor.decrypt(AnchorSubJsonUtils.putAccountParam(AccountManager2.instance, params, accountKey, "", ""), com.app.live.StringDecryptor.decrypt("", "")), userId);
        params.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")), pinCode);
        params.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), roomId);
        params.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), deviceId);
        params.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")), extra);
        // HashMap iteration order is unspecified, so this method does not fix the order of
        // parameters in the query string.
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String responseContent) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the JSON parser.
        if (TextUtils.isEmpty(responseContent)) {
            return 2;
        }
        int result = 2;
        try {
            JSONObject jsonObj = new JSONObject(responseContent);
            // optInt yields 0 when the key is missing or not numeric, so a reply without a status
            // falls into the != 200 branch.
            result = jsonObj.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            if (result != 200) {
                return 2;
            }

            JSONObject jsonObject = jsonObj.optJSONObject(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            if (jsonObject == null) {
                return 2;
            }

            JSONObject listJsonObj = jsonObject.optJSONObject(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));

            // The error code is read from the nested object, not from the top-level object that
            // carried the status.
            int errcode = jsonObject.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            // The model is stored before the error code is checked, so a reply with a non-200
            // error code still leaves a result object set.
            if (listJsonObj == null) {
                return 2;
            } else {
                PinInfoModel l = PinInfoModel.fromJson(listJsonObj);
                setResultObject(l);
            }
            // Example: nested error code 200 gives 1, error code 41008 is returned as 41008, and a
            // missing error code reads as 0 and returns 0.
            if (errcode == 200) {
                return 1;
            } else {
                return errcode;
            }

        } catch (JSONException e) {
            // Malformed JSON skips the remaining steps and falls through to return 2.
            e.printStackTrace();
        }
        return 2;
    }
}
