/*
 * Turns a JSON message of this message type into a pet dress-up update. It reads an icon and a
 * platform value from the top level and a uid, nickname and level from one nested object. Every
 * key is produced at runtime by the shared decoder in DecoderHolder. The fields are public, so
 * callers can read them directly, through the getters, or set them through the setters.
 */
package com.torrovex.video.chat.pet.message;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import org.json.JSONException;
import org.json.JSONObject;

import bt.MessageType;
import com.app.livesdk.StringDecoder;

@MessageType("calvatra:petdressupmsg")
@SuppressLint("ParcelCreator")
public class UpdatePetDecorateMsgContent extends AbsBaseMsgContent {

    public UpdatePetDecorateMsgContent() {
    }

    public UpdatePetDecorateMsgContent(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            StringDecoder decoder = DecoderHolder.decoder;
            dress_up_icon = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{-104, -122}), "");
            platform = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            // optJSONObject returns null when the nested object is missing or is not an object. In
            // that case uid, nickname and level stay null, while the top-level fields are still ""
            // or their parsed values.
            JSONObject userJsonObject = jsonObject.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (userJsonObject != null) {
                uid = userJsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
                nickname = userJsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
                level = userJsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            }
        } catch (JSONException e) {
            // A JSONException is thrown only by the JSONObject constructor here, before any
            // assignment, so bad JSON leaves all five fields null.
            e.printStackTrace();
        }
    }

    public String getDress_up_icon() {
        return dress_up_icon;
    }

    public String getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The fields are declared after the constructor, but Java initialises them before the
     * constructor body runs, so the parsed values are not overwritten.
     */
    public String dress_up_icon;
    public String platform;
    public String uid;
    public String nickname;
    public String level;

    public void setDress_up_icon(String dress_up_icon) {
        this.dress_up_icon = dress_up_icon;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
