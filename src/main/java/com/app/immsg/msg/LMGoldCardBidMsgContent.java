/*
 * Holds a gold-card bid chat message parsed from a JSON string: a top-level text field, plus uid,
 * face, nickname and level read from one nested object. The constructor runs parse once. Calling
 * parse again overwrites text on every valid input, but changes the user fields only when the
 * nested object is present.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LMGoldCardBidMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String text;
    private String uid;
    private int level;
    private String nickname;
    private String face;

    public String getFace() {
        return face;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getText() {
        return text;
    }

    public String getUid() {
        return uid;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public LMGoldCardBidMsgContent(String chatContentStr) {
        parse(chatContentStr);
    }

    /**
     * If the string is not valid JSON, nothing is assigned and the error is only printed, so
     * earlier values stay in place.
     */
    public void parse(String chatContentStr) {
        try {
            JSONObject result = new JSONObject(chatContentStr);
            // optString yields an empty string for a missing key, so text is never null after a
            // successful parse.
            this.text = result.optString(StringDecryptor.decrypt("", ""));

            JSONObject response = result.optJSONObject(StringDecryptor.decrypt("", ""));
            // Without the nested object the user fields keep their previous values. On a fresh
            // instance those are null for the strings and 0 for level.
            if (null != response) {
                this.uid = response.optString(StringDecryptor.decrypt("", ""));
                this.face = response.optString(StringDecryptor.decrypt("", ""));
                this.nickname = response.optString(StringDecryptor.decrypt("", ""));
                // optInt gives 0 when the key is absent or cannot be read as a number.
                this.level = response.optInt(StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }
}
