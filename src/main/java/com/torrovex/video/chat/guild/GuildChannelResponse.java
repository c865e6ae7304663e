/*
 * Parses a channel response JSON object and keeps only its broadcaster list. That list is taken as
 * the string value of one key and handed to GuildBroadcasterInfo.parseBroadcasters.
 */
package com.torrovex.video.chat.guild;

import java.util.List;

import org.json.JSONObject;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class GuildChannelResponse {

    public List<GuildBroadcasterInfo> broadcasters;

    public static GuildChannelResponse parseResponse(String resp) {
        GuildChannelResponse channelResponse = new GuildChannelResponse();
        try {
            JSONObject jsonObject = new JSONObject(resp);
            jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            channelResponse.broadcasters = GuildBroadcasterInfo.parseBroadcasters(jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        }catch (Exception e) {
            e.printStackTrace();
        }
        return channelResponse;
    }

}
