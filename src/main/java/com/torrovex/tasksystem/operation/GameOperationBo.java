/*
 * Builds a game operation entry from one flat JSON object. It reads eight string values by key
 * into a new banner item, then reads a separate title string from the same object.
 */
package com.torrovex.tasksystem.operation;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.torrovex.tasksystem.banner.BannerItemData;

import org.json.JSONObject;

public class GameOperationBo {
    public BannerItemData bannerItemData;
    public String operationTitle;

    public static GameOperationBo fromJson(JSONObject jsonObject) {
        // Null input gives null instead of an empty entry.
        if (jsonObject == null) return null;

        GameOperationBo data = new GameOperationBo();
        BannerItemData bannerItemData = new BannerItemData();
        // Every field is read through KeyedValueHelpers.optKeyedString with a key from
        // StringDecryptor.decrypt, so what a missing key yields depends on that helper.
        bannerItemData.id = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        bannerItemData.title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        bannerItemData.img = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        bannerItemData.url = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        bannerItemData.type = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        bannerItemData.status = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        bannerItemData.order = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        bannerItemData.extra = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        data.bannerItemData = bannerItemData;

        // The title is read from the same top-level object as the banner fields, not from a nested
        // one.
        data.operationTitle = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        return data;
    }

}
