/*
 * Builds a GuildLiveInfo from a JSON object string. It reads name, cover and description as text,
 * status as an int and startTime as a long, each under a key produced by StringDecryptor.
 */
package com.torrovex.video.chat.guild;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class GuildLiveInfo {
    public String cover;
    public String name;
    public int status;
    public long startTime;
    public String description;

    public static GuildLiveInfo parse(String info) {
        // Null or empty input returns null before any parsing is attempted.
        if (TextUtils.isEmpty(info)) {
            return null;
        }
        GuildLiveInfo guildLiveInfo = new GuildLiveInfo();
        try {
            JSONObject jsonObject = new JSONObject(info);
            // The opt getters return a default ("" or 0) for an absent key, so an object with only
            // some keys still yields an instance.
            guildLiveInfo.name = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            guildLiveInfo.cover = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            guildLiveInfo.status = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            guildLiveInfo.startTime = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            guildLiveInfo.description = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            guildLiveInfo = null;
        }
        return guildLiveInfo;
    }
}
