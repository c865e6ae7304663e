/*
 * Holds a feed event: the honey count plus the feeding user's uid, nickname and level, all stored
 * as strings. The String constructor reads the count from the top level and the user fields from a
 * nested object. The no-arg constructor plus the setters build an instance by hand, and toString
 * joins the four fields in a quoted key-value form.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PetFeedEventMessage extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    /**
     * These fields are package-private, so classes in this package can read them without the
     * getters.
     */
    String honey_num;
    String level;
    String nickname;
    String uid;

    public PetFeedEventMessage() {
    }

    public PetFeedEventMessage(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // The explicit "" default makes a missing key give an empty string rather than null.
            this.honey_num = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            JSONObject userJson = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            // Without the nested user object, uid, nickname and level stay null while honey_num is
            // still set. Callers may therefore see both null and "" values.
            if (userJson != null) {
                this.uid = userJson.optString(StringDecryptor.decrypt("", ""), "");
                this.nickname = userJson.optString(StringDecryptor.decrypt("", ""), "");
                this.level = userJson.optString(StringDecryptor.decrypt("", ""), "");
            }
        } catch (Exception e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getHoney_num() {
        return this.honey_num;
    }

    public String getLevel() {
        return this.level;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getUid() {
        return this.uid;
    }

    public void setHoney_num(String str) {
        this.honey_num = str;
    }

    public void setLevel(String str) {
        this.level = str;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setUid(String str) {
        this.uid = str;
    }

    @Override
    public String toString() {
        // Appends honey_num, uid, nickname and level in that order, each wrapped in single quotes,
        // and ends with "'}".
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.honey_num, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.uid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.nickname, '\'', "", "");
        return a_2.q(sb, this.level, "'}");
    }
}
