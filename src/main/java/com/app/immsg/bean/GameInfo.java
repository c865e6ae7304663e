/*
 * Holds one game entry and builds it from a JSONObject through fromJson. Each field is read under
 * a key from StringDecryptor.decrypt, and optString and optInt supply "" and 0 for absent keys, so
 * a parsed GameInfo never holds null strings. The fields are public and nothing checks them after
 * parsing, for example that minPlayers stays below maxPlayers or progress below maxProgress.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class GameInfo {

    public String name;
    public String icon;
    public int type;
    public int minPlayers;
    public int maxPlayers;
    public int status;
    public String url;
    public String description;
    public String tag;
    public String partyId;
    public String fireworksUrl;
    public int taskCount;
    public int progress;
    public int maxProgress;
    public String doneTitle;
    public String doneContent;

    /**
     * A null object gives null, not an empty GameInfo. No key is required: a number stored as the
     * string "4" still reads as 4 through optInt, while text that is not a number reads as 0.
     */
    public static GameInfo fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        GameInfo gameInfo = new GameInfo();
        gameInfo.name = jo.optString(StringDecryptor.decrypt("", ""));
        gameInfo.icon = jo.optString(StringDecryptor.decrypt("", ""));
        gameInfo.type = jo.optInt(StringDecryptor.decrypt("", ""));
        jo.optString(StringDecryptor.decrypt("", ""));
        gameInfo.minPlayers = jo.optInt(StringDecryptor.decrypt("", ""));
        gameInfo.maxPlayers = jo.optInt(StringDecryptor.decrypt("", ""));
        gameInfo.status = jo.optInt(StringDecryptor.decrypt("", ""));
        jo.optString(StringDecryptor.decrypt("", ""));
        jo.optString(StringDecryptor.decrypt("", ""));
        jo.optString(StringDecryptor.decrypt("", ""));
        jo.optString(StringDecryptor.decrypt("", ""));
        jo.optString(StringDecryptor.decrypt("", ""));
        gameInfo.url = jo.optString(StringDecryptor.decrypt("", ""));
        gameInfo.description = jo.optString(StringDecryptor.decrypt("", ""));
        gameInfo.tag = jo.optString(StringDecryptor.decrypt("", ""));
        gameInfo.partyId = jo.optString(StringDecryptor.decrypt("", ""));
        gameInfo.fireworksUrl = jo.optString(StringDecryptor.decrypt("", ""));
        gameInfo.taskCount = jo.optInt(StringDecryptor.decrypt("", ""));
        gameInfo.progress = jo.optInt(StringDecryptor.decrypt("", ""));
        gameInfo.maxProgress = jo.optInt(StringDecryptor.decrypt("", ""));
        gameInfo.doneTitle = jo.optString(StringDecryptor.decrypt("", ""));
        gameInfo.doneContent = jo.optString(StringDecryptor.decrypt("", ""));

        return gameInfo;
    }
}
