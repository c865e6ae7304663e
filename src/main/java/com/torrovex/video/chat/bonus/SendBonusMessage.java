/*
 * An HTTP request on a session that posts the stored bonus values and turns the reply into a
 * BonusSendMessage$Result. The constructor stores every value, registers the callback and calls
 * build. getPostTextParam uses sendType to choose which fields go into the body.
 * onRawResultContent parses the reply: a 400 code yields an error result, and any other code sends
 * the data object through parseResult. It returns 1 only for a successful result.
 */
package com.torrovex.video.chat.bonus;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送 bonus 的请求，结果解析为 BonusSendMessage$Result
 */
public final class SendBonusMessage extends SessionManager$BaseSessionHttpMsg2 {

    public final String roomId;
    public final String targetUserId;
    public final int sendType;
    public final String bonusId;
    public final String bonusName;
    public final String bonusContent;
    public final int count;
    public final String message;
    public final String extraInfo;
    public final String reason;
    public final int duration;
    public final int level;

    public SendBonusMessage(String roomId, String userId, int sendType, String bonusId, String bonusName, String bonusContent,
                              int count, String message, String extraInfo, String reason, int duration, int level, ResultCallback callback) {
        super(true);
        this.roomId = roomId;
        this.targetUserId = userId;
        this.sendType = sendType;
        this.bonusId = bonusId;
        this.bonusName = bonusName;
        this.bonusContent = bonusContent;
        this.count = count;
        this.message = message;
        this.extraInfo = extraInfo;
        this.reason = reason;
        this.duration = duration;
        this.level = level;
        this.setCallback(callback);
        // build runs last, after every field and the callback are assigned, so anything it reads
        // from this object is already set.
        this.build();
    }

    public static BonusSendMessage$Result parseResult(JSONObject root) {
        // A null object gives null, not a failure result.
        if (root == null) {
            return null;
        }
        BonusSendMessage$Result result = new BonusSendMessage$Result();
        // A missing status key defaults to 0, which counts as failure just like an explicit 0.
        int status = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), root, 0);
        if (status == 0) {
            // On failure, remainGold keeps its default value and is never read from root.
            result.isSuccess = false;
            return result;
        }
        int remainGold = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""),  root);
        result.isSuccess = true;
        result.remainGold = remainGold;
        return result;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // Both a_2 calls share one fresh StringBuilder, and no field of this request goes into the
        // URL.
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final String getPostTextParam() {
        // A HashMap has no defined iteration order, so the parameters reach buildQuery in no fixed
        // order.
        HashMap<String, String> params = new HashMap();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUserId);
        int sendType = this.sendType;
        // sendType itself is passed to a_2.z along with params and a decoded name.
        a_2.z(
                new StringBuilder(),
                sendType,
                "",
                params,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String bonusPrefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        params.put(bonusPrefix, bonusId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bonusName);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bonusContent);
        String msg = this.message;
        // sendType chooses the extra fields: a nonzero value adds count, the message and
        // extraInfo, while 0 adds the message, reason, duration and level. Fields outside the
        // chosen branch are never sent, so for example count is ignored when sendType is 0.
        if (sendType != 0) {
            a_2.z(
                    new StringBuilder(),
                    count,
                    "",
                    params,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), params, msg);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraInfo);
        } else {
            AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), params, msg);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reason);
            // The ints become decimal strings by concatenation, for example a duration of 30 gives
            // "30".
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.duration);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.level);
        }
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final Map getGetTextParam() {
        // There are no GET parameters; everything this request sends is built in getPostTextParam.
        return null;
    }

    @Override
    public final int onRawResultContent(String content) {
        // Null or empty content returns 2 and sets no result object.
        if (TextUtils.isEmpty(content)) {
            return 2;
        } else {
            try {
                JSONObject json = new JSONObject(content);
                // optInt yields 0 for a missing or non-numeric value, so only an explicit 400
                // takes the error path.
                if (400 == json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    // getJSONObject throws if this object is missing; the catch below handles it,
                    // and the method ends with 2 and no result set.
                    JSONObject dataJson = json.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    BonusSendMessage$Result errorResult = new BonusSendMessage$Result();
                    BonusSendMessage$PetErrorInfo errorInfo = new BonusSendMessage$PetErrorInfo();
                    errorInfo.code = dataJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The error code comes from the nested object, but the message comes from the
                    // top level.
                    errorInfo.msg = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    errorResult.petErrorInfo = errorInfo;
                    this.setResultObject(errorResult);
                    // An error result is stored for the callback, yet the return value is still 2.
                    return 2;
                } else {
                    JSONObject data = json.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // data is non-null here because getJSONObject throws rather than return null,
                    // so parseResult always returns a result object.
                    BonusSendMessage$Result result = parseResult(data);
                    if (result != null) {
                        this.setResultObject(result);
                        if (result.isSuccess) {
                            // Returns 1 only when parseResult read a nonzero status; a zero status
                            // stores the failed result and returns 2.
                            return 1;
                        }

                        return 2;
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing key is only logged, and control falls through to
                // return 2.
                e.printStackTrace();
            }

        }
        return 2;
    }
}
