/*
 * Carries a pet decoration update that the string constructor fills from JSON: the icon and
 * platform come from the top level, and uid, nickname and level come from an optional nested user
 * object. Getters and setters expose the five package-private fields without validation. Strings
 * read from JSON fall back to the empty string, while fields never reached stay null.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class UpdatePetDecorateMsgContent extends AbsBaseMsgContent {
    /**
     * Computed once at class load and returned by getCMMessageTag for every instance.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public @Override
    String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }
    String dress_up_icon;
    String platform;
    String uid;
    /**
     * Kept as text; optString converts a numeric JSON value to its string form, so 5 becomes "5".
     */
    String level;
    String nickname;

    /**
     * Leaves every field null until a setter is called.
     */
    public UpdatePetDecorateMsgContent() {
    }

    /**
     * When the nested user object is absent, uid, nickname and level remain null rather than "",
     * unlike icon and platform; on a JSONException the stack trace is printed and fields already
     * assigned are kept.
     */
    public UpdatePetDecorateMsgContent(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            dress_up_icon = jsonObject.optString(StringDecryptor.decrypt("", ""),"");
            platform = jsonObject.optString(StringDecryptor.decrypt("", ""),"");
            JSONObject user_info = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (user_info!=null){
                uid = user_info.optString(StringDecryptor.decrypt("", ""),"");
                nickname = user_info.optString(StringDecryptor.decrypt("", ""),"");
                level = user_info.optString(StringDecryptor.decrypt("", ""),"");
            }
        } catch (JSONException e) {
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
