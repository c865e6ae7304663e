/*
 * Builds an AI assistant configuration from a JSON object: eight on/off switch ints and four icon
 * ints are read under keys supplied by StringDecryptor, then a JSON array is parsed into ItemInfo
 * objects. The icon ints are written into the parsed items, so all twelve ints must be read before
 * the array is walked.
 */
package com.torrovex.video.chat.presenter.aitools.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.JsonUtils;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import app.chat.model.ItemInfo;

public final class AIAssistantConfigBean {
    public int hintSwitch;
    public int chatSwitch;
    public int giftSwitch;
    public int topGiftSwitch;
    public int vipSwitch;
    public int tarotSwitch;
    public int luckSwitch;
    public int quizSwitch;
    public int firstItemIcon;
    public int secondItemIcon;
    public int thirdItemIcon;
    public int fourthItemIcon;
    public List items;

    public static AIAssistantConfigBean fromJson(JSONObject jSONObject) {
        AIAssistantConfigBean bean = new AIAssistantConfigBean();
        bean.hintSwitch = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        bean.chatSwitch = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        bean.giftSwitch = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        bean.topGiftSwitch = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        bean.vipSwitch = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        bean.tarotSwitch = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        bean.luckSwitch = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        bean.quizSwitch = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        bean.firstItemIcon = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        bean.secondItemIcon = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        bean.thirdItemIcon = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        bean.fourthItemIcon = JsonUtils.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        JSONArray optJSONArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jSONObject);
        // A missing or empty array returns the bean with items left null rather than an empty
        // list, so callers must check items for null.
        if (optJSONArray == null || optJSONArray.length() <= 0) {
            return bean;
        }
        ArrayList arrayList = new ArrayList();
        int length = optJSONArray.length();
        // Indexing follows the raw array position, not the count of kept items: with five entries
        // and a null at index 1, the list holds four items, the entry at index 2 gets
        // thirdItemIcon and the entry at index 4 keeps the count ItemInfo.fromJson gave it.
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                ItemInfo parse = ItemInfo.fromJson(optJSONObject);
                // Only positions 0 to 3 have an icon int to write into count; past that the parsed
                // count is left untouched.
                if (i == 0) {
                    parse.count = bean.firstItemIcon;
                } else if (i == 1) {
                    parse.count = bean.secondItemIcon;
                } else if (i == 2) {
                    parse.count = bean.thirdItemIcon;
                } else if (i == 3) {
                    parse.count = bean.fourthItemIcon;
                }
                arrayList.add(parse);
            }
        }
        bean.items = arrayList;
        return bean;
    }
}
