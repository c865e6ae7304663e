/*
 * Maps a JSON message, registered under the type tag in the annotation, to five read-only fields.
 * These are an int state, a string game id, an int game type, a long timestamp and a string room
 * id. The string constructor fills the fields and the getters expose them; each JSON key comes
 * from the shared decoder.
 */
package com.app.live.audio.webgame;

import android.annotation.SuppressLint;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageType("live:audiogamestatechange")
@SuppressLint({ "ParcelCreator" })
public class AudioWebGameStateChangeMsgContent extends AbsBaseMsgContent {
    private int gamestate;
    private String game_id; // 游戏id
    private int game_type;  // 游戏类型
    private long time;      // 时间戳
    private String live_id; // 直播间id

    // Leaves every field at its Java default: 0 for the numbers and null for the strings.
    public AudioWebGameStateChangeMsgContent() {

    }

    public int getGamestate() {
        return gamestate;
    }

    public String getGame_id() {
        return game_id;
    }

    public int getGame_type() {
        return game_type;
    }

    public long getTime() {
        return time;
    }

    public String getLive_id() {
        return live_id;
    }

    @Override
    public String toString() {
        // Puts a label string from the shared decoder before each field value; the literal quotes
        // close the two string-valued fields.
        StringDecoder decoder = DecoderHolder.decoder;
        return decoder.decode(new byte[]{}, new byte[]{}) +
                gamestate +
                decoder.decode(new byte[]{}, new byte[]{}) + game_id + "'" +
                decoder.decode(new byte[]{}, new byte[]{}) +
                game_type +
                decoder.decode(new byte[]{}, new byte[]{}) + live_id + "'" +
                decoder.decode(new byte[]{}, new byte[]{}) + time +
                "'}";
    }

    // If the JSON fails to parse, the JSONException is caught and every field keeps its default. A
    // key that is absent yields 0 from optInt/optLong and an empty string from optString.
    public AudioWebGameStateChangeMsgContent(String jsonStr) {
        try {
            JSONObject contentJsonObj = new JSONObject(jsonStr);
            StringDecoder decoder = DecoderHolder.decoder;
            // Each key name is produced by the decoder from its byte arrays, so the JSON keys
            // cannot be read off this source.
            gamestate = contentJsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{25, 15}));

            game_id = contentJsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));

            game_type = contentJsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));

            time = contentJsonObj.optLong(decoder.decode(new byte[]{}, new byte[]{}));

            live_id = contentJsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));

        } catch (JSONException e) {
        }
    }

}
