/*
 * Parses two nested objects of one JSON object into a daily and a weekly ObsRankListInfo. A null
 * nested object still yields a list, since ObsRankListInfo accepts null, but that list fails
 * isValid().
 */
package com.torrovex.video.chat.presenter.obsrank.bean;

import com.app.JsonHelper;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class ObsRankPairInfo {
    public final ObsRankListInfo dailyRank;
    public final ObsRankListInfo weeklyRank;

    public ObsRankPairInfo(JSONObject jsonObject) {
        this.dailyRank = new ObsRankListInfo(JsonHelper.getJsonObject("", "", StringDecryptor.decrypt("", ""), jsonObject));
        this.weeklyRank = new ObsRankListInfo(JsonHelper.getJsonObject("", "", StringDecryptor.decrypt("", ""), jsonObject));
    }
}
