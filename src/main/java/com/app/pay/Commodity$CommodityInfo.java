/*
 * Builds an info object from JSON; a null input returns null, and otherwise both tag fields are
 * read through KeyedValueHelpers.optKeyedString with keys obtained from StringDecryptor.decrypt.
 */
package com.app.pay;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class Commodity$CommodityInfo {
    public String mTagUrl; // 商品标签图
    public String mTagTxt; // 商品标签文本

    public static Commodity$CommodityInfo parse(JSONObject json) {
        if (json == null)
            return null;

        Commodity$CommodityInfo ret = new Commodity$CommodityInfo();
        ret.mTagUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        ret.mTagTxt = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);

        return ret;
    }
}
