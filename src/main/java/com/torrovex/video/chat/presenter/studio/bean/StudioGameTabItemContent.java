/*
 * Parses one tab JSON object into a content string, a style type, a title and a list of
 * StudioGameItem. All keys come from the decryptor helpers. Entries of the game array that are not
 * objects are dropped, and each remaining entry becomes an item with image URLs, name,
 * description, type, state, jump URL and extra. The style type is what StudioGameAdapter compares
 * against the STYLE constants to choose padding.
 */
package com.torrovex.video.chat.presenter.studio.bean;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import app.studio.parse.StudioGameItem;
import com.app.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudioGameTabItemContent {
    /**
     * StudioGameAdapter adds padding only for STYLE_2 and STYLE_3; STYLE_1 and unknown values get
     * none.
     */
    public static final int STYLE_1 = 1;
    public static final int STYLE_2 = 2;
    public static final int STYLE_3 = 3;

    private int styleType;

    private String title;

    private String content;

    /**
     * Left null when the game array is missing or empty, so callers of getGameItems must handle
     * null rather than an empty list.
     */
    private List<StudioGameItem> gameItems;

    public static StudioGameTabItemContent parseJson(JSONObject json) {
        // A null object yields null, not an empty tab.
        if (json == null) {
            return null;
        }
        StudioGameTabItemContent tab = new StudioGameTabItemContent();


        String content = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        int styleType = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);

        JSONArray gameList = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), json);
        // An empty array skips the whole block, so gameItems stays null instead of becoming an
        // empty list.
        if (gameList != null && gameList.length() > 0) {
            List<StudioGameItem> list = new ArrayList<>();
            for (int i = 0; i < gameList.length(); i++) {
                JSONObject itemJson = gameList.optJSONObject(i);
                StudioGameItem item;
                // Skipped entries shift positions: an array of object, number, object gives a list
                // of 2 items, so list indices need not match array indices.
                if (itemJson == null) {
                    item = null;
                } else {
                    item = new StudioGameItem();
                    String imageUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    String altImageUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    String name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    String description = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    int type = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), itemJson);
                    JsonHelper.getString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    int state = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), itemJson);
                    String jumpUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    String extra = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), itemJson);
                    item.imageUrl = imageUrl;
                    item.altImageUrl = altImageUrl;
                    item.name = name;
                    item.description = description;
                    item.type = type;
                    item.state = state;
                    item.jumpUrl = jumpUrl;
                    item.extra = extra;
                }
                if (item != null) {
                    list.add(item);
                }
            }
            tab.setGameItems(list);
        }

        // The title uses plain optString, which returns an empty string when the key is absent,
        // while the other fields go through the keyed helpers.
        tab.setTitle(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        tab.setContent(content);
        tab.setStyleType(styleType);
        return tab;
    }


    public int getStyleType() {
        return styleType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<StudioGameItem> getGameItems() {
        return gameItems;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameItems(List<StudioGameItem> gameItems) {
        this.gameItems = gameItems;
    }
}
