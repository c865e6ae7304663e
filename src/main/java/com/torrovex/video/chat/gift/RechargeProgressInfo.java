/*
 * Parses a JSON object into recharge progress: two whole-number counters and, when the object
 * holds an array under the looked-up key, a list of per-step entries. Each entry reads its days,
 * coin award and status from its own JSON object.
 */
package com.torrovex.video.chat.gift;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RechargeProgressInfo {
    public ArrayList dataList;
    public final int progressDays;
    public final int totalDays;

    public RechargeProgressInfo(JSONObject jsonObject) {
        this.progressDays = KeyedValueHelpers.getInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
        this.totalDays = KeyedValueHelpers.getInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), jsonObject);
        JSONArray array = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObject);
        // When the array is absent, dataList stays null rather than empty, so readers must check
        // for null; a present but empty array gives an empty list.
        if (array != null) {
            this.dataList = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Array slots that are not JSON objects make optJSONObject return null and are
                // skipped, so the list can be shorter than the array.
                if (item != null) {
                    ThirthRechargeProgressBean$ThirthDataInfo thirthDataInfo = new ThirthRechargeProgressBean$ThirthDataInfo();
                    thirthDataInfo.rechargeDays = KeyedValueHelpers.getInt("", "", StringDecryptor.decrypt("", ""), item);
                    thirthDataInfo.awardCoin = KeyedValueHelpers.getInt("", "", StringDecryptor.decrypt("", ""), item);
                    thirthDataInfo.status = KeyedValueHelpers.getInt("", "", StringDecryptor.decrypt("", ""), item);
                    this.dataList.add(thirthDataInfo);
                }
            }
        }
    }
}
