/*
 * Parses a JSON string into an image list, a webp string, message text, a resource type, sender
 * uid, nickname, face, level and an image type, and exposes them through getters. Parsing happens
 * once, in the String constructor. Setters cover most fields but not img or imgType, so those two
 * come only from the JSON.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class BeameMoticonsMsgContent extends AbsBaseMsgContent {
    /**
     * Values for resourceType; PNG (1) is the parse default, and only WEBP (2) makes isShowAnimPic
     * true.
     */
    public static final int IMG_TYPE_PNG = 1;
    public static final int IMG_TYPE_WEBP = 2;
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String[] img;
    private String webp;
    private String msg;
    private int resourceType;
    private String uid;
    private String nickname;
    private String face;
    private int level;
    private int imgType;

    public BeameMoticonsMsgContent() {

    }

    public BeameMoticonsMsgContent(String str) {
        parse(str);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * Any exception is swallowed, so malformed JSON leaves every field at its declared default of
     * null or 0.
     */
    private void parse(String str) {
        try {
            JSONObject jObj = new JSONObject(str);
            JSONArray jsonArray = jObj.optJSONArray(StringDecryptor.decrypt("", ""));
            // img stays null when the key is absent or not an array; otherwise it gets one entry
            // per element, and optString turns non-string elements into text.
            if (jsonArray != null) {
                img = new String[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    img[i] = jsonArray.optString(i);
                }
            }
            // Missing string keys become "", a missing resourceType becomes 1 (PNG), and a missing
            // level or imgType becomes 0.
            webp = jObj.optString(StringDecryptor.decrypt("", ""), "");
            msg = jObj.optString(StringDecryptor.decrypt("", ""), "");
            resourceType = jObj.optInt(StringDecryptor.decrypt("", ""), IMG_TYPE_PNG);
            uid = jObj.optString(StringDecryptor.decrypt("", ""), "");
            nickname = jObj.optString(StringDecryptor.decrypt("", ""), "");
            face = jObj.optString(StringDecryptor.decrypt("", ""), "");
            level = jObj.optInt(StringDecryptor.decrypt("", ""), 0);
            imgType = jObj.optInt(StringDecryptor.decrypt("", ""));
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the internal array itself, so a caller writing into it changes this message.
     */
    public String[] getImg() {
        return img;
    }

    public String getWebp() {
        return webp;
    }

    public String getMsg() {
        return msg;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
    }

    public int getLevel() {
        return level;
    }

    public int getImgType() {
        return imgType;
    }

    public boolean isShowAnimPic() {
        return resourceType == IMG_TYPE_WEBP;
    }

    public void setWebp(String webp) {
        this.webp = webp;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setLevel(int level) {
        this.level = level;
    }

}
