/*
 * Builds a summary from a JSON root: a title, optional nested objects for level and day counts and
 * for display strings, and a group detail. Every JSON key is resolved at runtime by decrypting and
 * then decoding, through KeyedValueHelpers or StringDecoder. Fields whose nested object is missing
 * keep their Java defaults, so ints stay 0 and strings stay null.
 */
package com.app.anchor.subscription.bean;

import com.app.KeyedValueHelpers;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public final class AnchorSubSummary {
    public int vipLevel;
    public int validDays;
    public int bonusDays;
    public String title;
    public String iconUrl;
    public String linkUrl;
    public String subtitle;
    public GroupDetailBo groupDetail;

    public static AnchorSubSummary fromJson(JSONObject root) {
        AnchorSubSummary summary = new AnchorSubSummary();
        summary.title = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), root);
        root.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        JSONObject vip = KeyedValueHelpers.getKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), root);
        // The level, valid-day and bonus-day counts are each requested with a fallback of 0, and
        // are read only when this nested object exists.
        if (vip != null) {
            vip.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            summary.vipLevel = KeyedValueHelpers.getKeyedIntValueWithFallback("", "", StringDecryptor.decrypt("", ""), vip, 0);
            summary.validDays = KeyedValueHelpers.getKeyedIntValueWithFallback("", "", StringDecryptor.decrypt("", ""), vip, 0);
            summary.bonusDays = KeyedValueHelpers.getKeyedIntValueWithFallback("", "", StringDecryptor.decrypt("", ""), vip, 0);
        }
        JSONObject group = KeyedValueHelpers.getKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), root);
        // The subtitle, icon URL and link URL are read only when this nested object exists;
        // otherwise they stay null.
        if (group != null) {
            summary.subtitle = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), group);
            summary.iconUrl = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), group);
            summary.linkUrl = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), group);
        }
        // optJSONObject gives null when the key is absent or not an object, and that null goes
        // straight to GroupDetailBo.fromJson.
        summary.groupDetail = GroupDetailBo.fromJson(root.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        return summary;
    }
}
