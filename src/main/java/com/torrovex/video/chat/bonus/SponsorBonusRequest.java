/*
 * Builds a POST body for a sponsor-bonus request and turns the reply into a
 * BonusNamedMessages$BonusMessageFromSponsor. The caller creates the request and then assigns
 * taskId, extraParam and sign directly, because getPostTextParam reads them each time it builds
 * the body. getGetTextParam contributes no parameter map. onRawResultContent extracts one nested
 * object from the reply, passes it to parseSponsorMessage and stores the result through
 * setResultObject.
 */
package com.torrovex.video.chat.bonus;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SponsorBonusRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * These are public and mutable with no setter; the constructor reads none of them, so each
     * must be set before the body is produced.
     */
    public String taskId;
    public String extraParam;
    public String sign;

    /**
     * This constructor neither sets a callback nor calls build(); it only forwards the flag to the
     * superclass.
     */
    public SponsorBonusRequest(boolean useSessionInformation) {
        super(useSessionInformation);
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
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // The body holds the task id, one extra entry and the sign. A HashMap keeps no insertion
        // order, so the order of these puts does not fix the order in which entries are iterated.
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.taskId);
        String str = this.extraParam;
        // TextUtils.isEmpty treats null and "" alike, so both take the putLookupValue branch with
        // a value produced by StringDecoder.decode; any other extraParam string is handed to
        // putLookupMap unchanged.
        if (TextUtils.isEmpty(str)) {
            AnchorSubJsonUtils.putLookupValue(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    hashMap,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            );
        } else {
            AnchorSubJsonUtils.putLookupMap(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    hashMap,
                    str
            );
        }
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sign);
        // buildQuery turns the assembled map into the string returned as the body.
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    /* Returns 1 when a result object was set, 2 otherwise. */
    @Override
    public final int onRawResultContent(String str) {
        // Null and empty replies return 2.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            // A missing or non-object key throws JSONException. Unlike BonusRecordsRequest, the
            // catch does not return, so control falls through to the final return of 2.
            json = json.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // parseSponsorMessage returns null only for a null input, and getJSONObject never
            // yields null, so any reply that parses returns 1.
            BonusNamedMessages$BonusMessageFromSponsor bonusMessage = parseSponsorMessage(json);
            if (bonusMessage != null) {
                setResultObject(bonusMessage);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Both nested objects are optional and each is read by its own key. When one is absent the
     * matching bean stays null and is still passed to its setter, so the message always exists but
     * its named list, its info bean or both may be null.
     */
    public final BonusNamedMessages$BonusMessageFromSponsor parseSponsorMessage(JSONObject json) {
        if (json == null) {
            return null;
        }
        JSONObject namedListJson = KeyedValueHelpers.optKeyedJsonObject(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                json
        );
        JSONObject infoJson = KeyedValueHelpers.optKeyedJsonObject(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                json
        );
        BonusNamedMessages$BonusNamedList bonusNamedList = null;
        if (namedListJson != null) {
            // The named list takes four string fields from its nested object.
            bonusNamedList = new BonusNamedMessages$BonusNamedList();
            bonusNamedList.uid = KeyedValueHelpers.optKeyedString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    namedListJson
            );
            bonusNamedList.name = KeyedValueHelpers.optKeyedString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    namedListJson
            );
            bonusNamedList.face = KeyedValueHelpers.optKeyedString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    namedListJson
            );
            bonusNamedList.link = KeyedValueHelpers.optKeyedString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    namedListJson
            );
        }
        BonusNamedMessages$TaskBonusInfoBean infoBean = null;
        if (infoJson != null) {
            // The info bean takes three string fields and five int fields from its nested object.
            infoBean = new BonusNamedMessages$TaskBonusInfoBean();
            infoBean.link = KeyedValueHelpers.optKeyedString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    infoJson
            );
            infoBean.img = KeyedValueHelpers.optKeyedString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    infoJson
            );
            infoBean.phase = KeyedValueHelpers.optKeyedInt(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    infoJson
            );
            infoBean.task_schedule = KeyedValueHelpers.optKeyedInt(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    infoJson
            );
            infoBean.phase_text = KeyedValueHelpers.optKeyedString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    infoJson
            );
            infoBean.current = KeyedValueHelpers.optKeyedInt(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    infoJson
            );
            infoBean.next_standard_current = KeyedValueHelpers.optKeyedInt(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    infoJson
            );
            infoBean.standard_measure = KeyedValueHelpers.optKeyedInt(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    infoJson
            );
        }
        // The message is constructed with a reference to this request, before its two parts are
        // attached.
        BonusNamedMessages$BonusMessageFromSponsor bonusMessageFromSponsor = new BonusNamedMessages$BonusMessageFromSponsor(this);
        bonusMessageFromSponsor.setNamedList(bonusNamedList);
        bonusMessageFromSponsor.setInfoBean(infoBean);
        return bonusMessageFromSponsor;
    }
}
