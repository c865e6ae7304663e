/*
 * Turns JSON array text into GuildBroadcaster rows, one per array element, in array order. Each
 * fromJson call builds a fresh instance, and its rows all start unselected.
 */
package com.torrovex.video.chat.guild;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GuildBroadcasterList {
    /**
     * Stays null when fromJson gets null or empty input, so readers must null-check it rather than
     * expect an empty list.
     */
    public List<GuildBroadcaster> broadcasters;

    public static GuildBroadcasterList fromJson(String str) throws JSONException {
        GuildBroadcasterList guildBroadcasterList = new GuildBroadcasterList();
        if (TextUtils.isEmpty(str)) {
            return guildBroadcasterList;
        }
        // Throws JSONException if the text is not an array, and getJSONObject below throws if any
        // element is not an object; either aborts the whole parse, and no partial list is
        // returned.
        JSONArray jSONArray = new JSONArray(str);
        ArrayList arrayList = new ArrayList(jSONArray.length());
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            GuildBroadcaster guildBroadcaster = new GuildBroadcaster();
            // Each row starts unselected whatever the payload holds.
            guildBroadcaster.selected = false;
            guildBroadcaster.tuid = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
            guildBroadcaster.avatarUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
            guildBroadcaster.nickName = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
            arrayList.add(guildBroadcaster);
        }
        // For input holding two objects, broadcasters ends with two rows in the same order.
        guildBroadcasterList.broadcasters = arrayList;
        return guildBroadcasterList;
    }
}
