/*
 * Request message that switches a user's messages off for one type. The constructors store the
 * fields, attach the callback and call build(). The body always carries the user id and the type.
 * Depending on the type, it also carries a time window shifted from local hours by the device's
 * zone offset, or an rid, or a level number. Device parameters are added, and the whole map is
 * encoded as a query string. The reply's nested data string becomes the result object, and
 * onRawResultContent returns 1 whatever the server sends.
 */
package com.app.notification;

import com.app.common.common.ResultCallback;
import com.app.immsg.bean.StringExtension;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


public class NotifiManagerUtils$SetUserMessageOff
extends SessionManager$BaseSessionHttpMsg2 {
    private String uId;
    private String rid;
    private String type;
    private int startTime;
    private int levelnum;
    private int endTime;

    /**
     * Overload without a level number: levelnum keeps its default of 0, so a type that sends the
     * level sends 0.
     */
    public NotifiManagerUtils$SetUserMessageOff(String uId, int type, String rid, int startTime, int endTime, ResultCallback resultCallback) {
        super(false);
        this.uId = uId;
        this.rid = rid;
        // The type is kept as text because the body compares it with decoded string constants and
        // sends it as a string.
        this.type = String.valueOf(type);
        this.startTime = startTime;
        this.endTime = endTime;
        this.setCallback(resultCallback);
        this.build();
    }

    public NotifiManagerUtils$SetUserMessageOff(String uId, int type, String rid, int startTime, int levelnum, int endTime, ResultCallback resultCallback) {
        super(false);
        this.uId = uId;
        this.rid = rid;
        this.type = String.valueOf(type);
        this.startTime = startTime;
        this.levelnum = levelnum;
        this.endTime = endTime;
        this.setCallback(resultCallback);
        this.build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.uId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.type);
        // Zone and daylight-saving offsets in whole hours, used to shift the local time range
        int zoneOffset = Calendar.getInstance().get(Calendar.ZONE_OFFSET) / 3600000;
        // Integer division drops partial hours. For example, at UTC+8 with no daylight saving,
        // zoneOffset is 8 and dstOffset is 0, so startTime 22 becomes 14 and endTime 7 becomes -1;
        // the result is sent without wrapping into 0–23. At UTC+5:30 the offset truncates to 5.
        int dstOffset = Calendar.getInstance().get(Calendar.DST_OFFSET) / 3600000;
        String type = this.type;
        // The shifted window is added only when the type equals this first decoded constant.
        if (StringExtension.equalsString("", "", StringDecryptor.decrypt("", ""), type)) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.startTime - zoneOffset - dstOffset));
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.endTime - zoneOffset - dstOffset));
        }
        String type1 = this.type;
        // rid is added only for the type matching this second constant; for any other type it is
        // not sent, even when non-null.
        if (StringExtension.equalsString("", "", StringDecryptor.decrypt("", ""), type1)) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
        }
        // levelnum is sent only for this third type, so the overload that sets it matters just for
        // that type.
        if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(this.type)) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.levelnum));
        }
        // Device parameters are merged last, so any key they share with the entries above replaces
        // those values. HashMap keeps no fixed parameter order.
        hashMap.putAll(AppHelper.buildDeviceParams());
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public int onRawResultContent(String content) {
        try {
            JSONObject jSONObject = new JSONObject(content);
            // getInt throws JSONException when the code key is missing or not numeric; that case
            // goes to the catch.
            if (jSONObject.getInt(ObfuscatedStrings.KEY_CODE) == 200) {
                // On 200, the string field inside the nested data object becomes the result. If
                // either key is missing, the exception skips setResultObject.
                this.setResultObject(jSONObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        // Returns 1 even after a parse failure or a non-200 code. The only sign of failure the
        // callback gets is that no result object was set.
        return 1;
    }
}
