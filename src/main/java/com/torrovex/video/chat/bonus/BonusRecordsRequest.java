/*
 * Builds a GET request for a page of bonus records and turns the server's reply into a
 * BonusRecordsMessage$Result. The constructor stores the user id, token and page size, registers
 * the callback and then calls build(). getGetTextParam supplies those three values as parameters
 * and getPostTextParam supplies no body. onRawResultContent takes the raw reply, picks out one
 * nested object and hands it to parseRecords, which calls parseRecord for each array entry. The
 * finished result is passed on through setResultObject.
 */
package com.torrovex.video.chat.bonus;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BonusRecordsRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final String token;
    public final String userId;
    public final int pageSize;

    public BonusRecordsRequest(String userId, String token, int pageSize, ResultCallback resultCallback) {
        // The superclass flag is fixed to true here, whereas SponsorBonusRequest lets its caller
        // choose it.
        super(true);
        this.userId = userId;
        this.token = token;
        this.pageSize = pageSize;
        setCallback(resultCallback);
        // build() runs last because the fields it may read through getGetTextParam must already
        // hold the constructor's arguments.
        build();
    }

    /**
     * Returns null only for a null input; otherwise a result object is always returned.
     * record_list is not assigned here when the array lookup finds nothing, so callers can see
     * either no list or an empty one.
     */
    public static BonusRecordsMessage$Result parseRecords(JSONObject json) {
        if (json == null) {
            return null;
        }
        BonusRecordsMessage$Result result = new BonusRecordsMessage$Result();
        JSONArray jsonArray = AnchorSubJsonUtils.getJsonArray(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                json
        );
        if (jsonArray != null) {
            result.record_list = new ArrayList();
            // Example: an array of three entries where the second has no sender object gives a
            // record_list of two records, kept in array order. optJSONObject returns null for an
            // entry that is not an object, parseRecord then returns null, and that entry is
            // dropped as well.
            for (int i = 0; i < jsonArray.length(); ++i) {
                BonusRecordsMessage$BonusRecord record = parseRecord(jsonArray.optJSONObject(i));
                // Records without a sender are skipped.
                if (record != null && record.sender != null) {
                    result.record_list.add(record);
                }
            }
        }
        return result;
    }

    /**
     * Fills a record from seven keyed scalar fields and one nested sender object, each read
     * through a KeyedValueHelpers lookup whose key comes from a StringDecryptor call. Returns null
     * only when the input is null.
     */
    private static BonusRecordsMessage$BonusRecord parseRecord(JSONObject recordJson) {
        if (recordJson == null) {
            return null;
        }
        BonusRecordsMessage$BonusRecord bonusRecord = new BonusRecordsMessage$BonusRecord();
        bonusRecord.coin_type = KeyedValueHelpers.optKeyedInt(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                recordJson
        );
        bonusRecord.coin_number = KeyedValueHelpers.optKeyedInt(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                recordJson
        );
        bonusRecord.coin_left_number = KeyedValueHelpers.optKeyedInt(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                recordJson
        );
        bonusRecord.coin_status = KeyedValueHelpers.optKeyedInt(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                recordJson
        );
        bonusRecord.redpkt_id = KeyedValueHelpers.optKeyedString(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                recordJson
        );
        bonusRecord.coin_desc = KeyedValueHelpers.optKeyedString(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                recordJson
        );
        bonusRecord.redpkt_url = KeyedValueHelpers.optKeyedString(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                recordJson
        );
        JSONObject senderJson = KeyedValueHelpers.optKeyedJsonObject(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                recordJson
        );
        // sender stays null when the nested object is absent, and parseRecords uses that null to
        // discard the whole record, so this lookup decides whether a record is kept at all.
        BonusRecordsMessage$BonusTaskSender sender = null;
        if (senderJson != null) {
            sender = new BonusRecordsMessage$BonusTaskSender();
            sender.uid = KeyedValueHelpers.optKeyedString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    senderJson
            );
            sender.name = KeyedValueHelpers.optKeyedString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    senderJson
            );
            sender.face = KeyedValueHelpers.optKeyedString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    senderJson
            );
            sender.gender = KeyedValueHelpers.optKeyedInt(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    senderJson
            );
            sender.level = KeyedValueHelpers.optKeyedInt(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    senderJson
            );
            sender.verified = KeyedValueHelpers.optKeyedInt(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    senderJson
            );
        }
        bonusRecord.sender = sender;
        return bonusRecord;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C(
                "",
                "",
                androidx.work.impl.workers.a_2.m(builder, "", ""),
                builder
        );
    }

    @Override
    public final Map getGetTextParam() {
        // The user id and token are put directly; the int page size is instead passed together
        // with the map to androidx.work.impl.workers.a_2.z.
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userId);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.token);
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return hashMap;
    }

    @Override
    public final String getPostTextParam() {
        // No request body is sent; every input travels in the map from getGetTextParam.
        return null;
    }

    /* Returns 1 when a result object was set, 2 otherwise. */
    @Override
    public final int onRawResultContent(String str) {
        // Null and empty replies return 2 without setting a result object.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            // getJSONObject throws JSONException when the key is missing or not an object, which
            // the catch turns into 2. It never returns null, so parseRecords always receives an
            // object here and any reply that parses reaches setResultObject and returns 1.
            json = json.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            BonusRecordsMessage$Result result = parseRecords(json);
            if (result != null) {
                setResultObject(result);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
        return 2;
    }
}
