/*
 * Holds an invitation message about a host, with the host's ids, profile data, counters, the
 * target id toUid and a source code, all parsed from a JSON string. The string constructor reads
 * every field with org.json opt lookups, so absent keys become empty strings or 0 and only a
 * malformed string throws; that exception is swallowed and leaves all fields at their defaults.
 * The rest of the class is plain getters and setters, the tag returned by getCMMessageTag, and a
 * toString that writes the fields for display.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses the lint check that asks Parcelable classes for a CREATOR field; this class declares
 * none.
 */
@SuppressLint("ParcelCreator")
public class RendaBexInviteContent extends AbsBaseMsgContent {
    /**
     * Tag returned by getCMMessageTag to identify this content type.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String vid; // 主播ID
    private String uid; // 主播通信中的id
    private String nickname; // 主播名称
    private String headurl; // 主播头像
    private int level; // 主播等级
    private int sex; // 主播性别
    private int diamonds; // 主播钻石数量
    private int watchnum; // 主播观看人数
    private int is_verified;//是否是认证
    private String worn_badge;// 佩戴勋章
    private int anchor_level;
    /**
     * Defaults to an empty string, and source to 0; both keep these values when the JSON string
     * cannot be parsed.
     */
    private String toUid  = ""; // 要跟谁PK
    private int source = 0;

    public RendaBexInviteContent() {
    }

    public RendaBexInviteContent(String jsonStr) {

        try {
            // Only this call can throw JSONException here; with a malformed string every field
            // stays at its default, for example level 0, toUid empty and nickname null.
            JSONObject jsonObj = new JSONObject(jsonStr);
            vid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            uid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            nickname = jsonObj.optString(StringDecryptor.decrypt("", ""));
            headurl = jsonObj.optString(StringDecryptor.decrypt("", ""));
            // optInt returns 0 when the key is missing or its value cannot be read as a number, so
            // a real 0 cannot be told apart from absence.
            level = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            sex = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            diamonds = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            watchnum = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            is_verified = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            worn_badge = jsonObj.optString(StringDecryptor.decrypt("", ""));
            anchor_level = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            // optString returns an empty string for a missing key, so toUid is not null after a
            // successful parse.
            toUid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            source = jsonObj.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    public int getWatchnum() {
        return watchnum;
    }

    public void setWatchnum(int watchnum) {
        this.watchnum = watchnum;
    }



    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
    }

    public String getWorn_badge() {
        return worn_badge;
    }

    public void setWorn_badge(String worn_badge) {
        this.worn_badge = worn_badge;
    }

    public int getAnchor_level() {
        return anchor_level;
    }

    public void setAnchor_level(int anchor_level) {
        this.anchor_level = anchor_level;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Fields are written in declared order up to anchor_level, then source; toUid is left out of
     * the text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(builder, vid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, uid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, nickname, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, headurl, '\'', "", "");
        RendaBexUtils.appendInt("", "", builder, level);
        RendaBexUtils.appendInt("", "", builder, sex);
        RendaBexUtils.appendInt("", "", builder, diamonds);
        RendaBexUtils.appendInt("", "", builder, watchnum);
        RendaBexUtils.appendInt("", "", builder, is_verified);
        RendaBexUtils.appendCharAndKey(builder, worn_badge, '\'', "", "");
        return e_2.n(builder.append(anchor_level).append('\'').append(StringDecryptor.decrypt("", "")),
                source, '}');
    }
}
