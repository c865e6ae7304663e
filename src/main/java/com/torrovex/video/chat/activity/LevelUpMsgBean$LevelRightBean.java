/*
 * Builds a level-right record from a JSON object, filling one field per keyed lookup, and returns
 * null when the object is null. The two int fields pass 0 as their default. The four string fields
 * take whatever the keyed string helper returns.
 */
package com.torrovex.video.chat.activity;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class LevelUpMsgBean$LevelRightBean {
    public String dialogImg;
    public String dialogImgNew;
    public int effect;
    public String id;
    public String name;
    public int type;

    public static LevelUpMsgBean$LevelRightBean parse(JSONObject json) {
        // Null input gives a null bean, not one filled with defaults.
        if (json == null) {
            return null;
        }
        LevelUpMsgBean$LevelRightBean bean = new LevelUpMsgBean$LevelRightBean();
        bean.type = com.app.KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), json, 0 );
        bean.effect = com.app.KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), json, 0 );
        bean.id = com.app.KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json );
        bean.name = com.app.KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json );
        bean.dialogImg = com.app.KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json );
        bean.dialogImgNew = com.app.KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json );
        return bean;
    }
}
