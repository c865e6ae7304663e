/*
 * Parses one ranking list from JSON. An array of entries becomes ObsRankItem objects, and
 * top-level keys give the list's id, total, title and description. isValid() lets callers reject a
 * list with no id, a negative total or no entries.
 */
package com.torrovex.video.chat.presenter.obsrank.bean;

import android.text.TextUtils;

import com.app.JsonHelper;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ObsRankListInfo {
    public ArrayList<ObsRankItem> items;
    public String rankDesc;
    public String rankId;
    public String rankTitle;
    public int total;

    public ObsRankListInfo(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONArray jsonArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObject);
            // items stays null when the array is missing or empty, which isValid() treats as
            // invalid.
            if (jsonArray != null && jsonArray.length() > 0) {
                this.items = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemJson = jsonArray.optJSONObject(i);
                    // An element that is not a JSON object still adds an ObsRankItem with all
                    // fields null, so items keeps one entry per array position.
                    ObsRankItem obsRankItem = new ObsRankItem();
                    if (itemJson != null) {
                        obsRankItem.userId = JsonHelper.getString("", "", StringDecryptor.decrypt("", ""), itemJson);
                        // The value is read but not stored.
                        JsonHelper.getString("", "", StringDecryptor.decrypt("", ""), itemJson);
                        obsRankItem.nickname = JsonHelper.getString("", "", StringDecryptor.decrypt("", ""), itemJson);
                        obsRankItem.avatarUrl = JsonHelper.getString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    }
                    this.items.add(obsRankItem);
                }
            }
            this.rankId = JsonHelper.getString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            this.total = JsonHelper.getInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
            this.rankTitle = JsonHelper.getString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            this.rankDesc = JsonHelper.getString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        }
    }

    /**
     * True only with a non-empty rankId, a total of zero or more, and at least one item. A null
     * source object always fails, because rankId then stays null.
     */
    public final boolean isValid() {
        ArrayList<ObsRankItem> itemList;
        return !TextUtils.isEmpty(this.rankId) && this.total >= 0 && (itemList = this.items) != null && !itemList.isEmpty();
    }
}
