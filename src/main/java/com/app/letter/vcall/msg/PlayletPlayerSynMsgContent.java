/*
 * IM message content that carries one extra string read from a JSON payload and identifies itself
 * by a fixed tag. The JSON constructor fills extra, and getExtra reads it back.
 */
package com.app.letter.vcall.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PlayletPlayerSynMsgContent extends AbsBaseMsgContent {

    /**
     * Worked out once when the class loads; getCMMessageTag returns it for every instance.
     */
    public static final String CM_MESSAGE_TAG = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public PlayletPlayerSynMsgContent(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing field gives an empty string. Malformed JSON is only printed, which leaves
            // extra null.
            extra = jsonObject.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves extra null until it is set elsewhere in the package.
     */
    public PlayletPlayerSynMsgContent() {
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    String extra;

    public String getExtra() {
        return extra;
    }

}
