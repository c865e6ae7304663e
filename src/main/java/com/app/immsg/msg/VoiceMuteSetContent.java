/*
 * Holds a voice mute setting received as message content: a type string, an int mute value, a uid
 * and a name, parsed once from a JSON string and then exposed only through getters.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint's ParcelCreator check is suppressed; this class declares no CREATOR field of its own.
 */
@SuppressLint({"ParcelCreator"})
public class VoiceMuteSetContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String type;
    private int mute;
    private String uid;
    private String name;

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getType() {
        return type;
    }

    public int getMute() {
        return mute;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public VoiceMuteSetContent() {
    }

    // Absent keys give an empty string or 0; a JSONException leaves the fields not yet set at null
    // or 0.
    public VoiceMuteSetContent(String content) {
        try {
            JSONObject jsonObj = new JSONObject(content);
            type = jsonObj.optString(StringDecryptor.decrypt("", ""));
            mute = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            uid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            name = jsonObj.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, type, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, mute);
        RendaBexUtils.appendCharAndKey(sb, uid, '\'', "", "");
        // Ends the text with name and a closing quote and brace through a_2.q.
        return a_2.q(sb, name, "'}");
    }
}
