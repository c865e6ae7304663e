/*
 * Turns a JSON array of broadcaster entries into a list of GuildBroadcasterInfo objects, one per
 * element and in array order. Each element is read field by field through JsonValueReader, using
 * keys produced by StringDecryptor. Six fields are read as text and two as integers.
 */
package com.torrovex.video.chat.guild;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.JsonValueReader;
import com.app.live.StringDecryptor;

public final class GuildBroadcasterInfo {
    public String avatarUrl;
    public String nickname;
    public String uid;
    public String country;
    public String level;
    public String signature;
    public int onlineState;
    public int followerCount;

    /**
     * Throws JSONException when the input is not a JSON array or when an element is not an object.
     * An empty array gives an empty list, never null.
     */
    public static ArrayList<GuildBroadcasterInfo> parseBroadcasters(String guildBroadcaster) throws JSONException {
        ArrayList<GuildBroadcasterInfo> guildBroadcasters = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(guildBroadcaster);
        for (int i = 0; i < jsonArray.length(); i++) {
            GuildBroadcasterInfo broadcasterInfo = new GuildBroadcasterInfo();
            JSONObject broadcasterSingle = jsonArray.getJSONObject(i);
            // Every value comes only from the current element, so fields of one broadcaster never
            // mix with another's. How a missing key is handled is left to JsonValueReader.
            broadcasterInfo.nickname = JsonValueReader.readString("", "", StringDecryptor.decrypt("", ""), broadcasterSingle);
            broadcasterInfo.country = JsonValueReader.readString("", "", StringDecryptor.decrypt("", ""), broadcasterSingle);
            broadcasterInfo.uid = JsonValueReader.readString("", "", StringDecryptor.decrypt("", ""), broadcasterSingle);
            broadcasterInfo.avatarUrl = JsonValueReader.readString("", "", StringDecryptor.decrypt("", ""), broadcasterSingle);
            broadcasterInfo.level = JsonValueReader.readString("", "", StringDecryptor.decrypt("", ""), broadcasterSingle);
            broadcasterInfo.signature = JsonValueReader.readString("", "", StringDecryptor.decrypt("", ""), broadcasterSingle);
            broadcasterInfo.onlineState = JsonValueReader.readInt("", "", StringDecryptor.decrypt("", ""), broadcasterSingle);
            broadcasterInfo.followerCount = JsonValueReader.readInt("", "", StringDecryptor.decrypt("", ""), broadcasterSingle);
            guildBroadcasters.add(broadcasterInfo);
        }
        return guildBroadcasters;
    }
}
