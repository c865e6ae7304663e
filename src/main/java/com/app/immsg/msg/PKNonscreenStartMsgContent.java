/*
 * Turns a JSON message payload into a PK start record. The string constructor reads one integer
 * time, seven string fields and an optional array of strike entries, then passes the same JSON
 * object to the base class's readCommonDataFromJson. After that, the values are read and replaced
 * through plain getters and setters, and toString renders them into one line of text through
 * RendaBexUtils helpers. The no-argument constructor leaves every field at its default and the
 * strike list empty, so callers that build a message by hand depend on the setters.
 */
package com.app.immsg.msg;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.PKStrikeInfoData;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PKNonscreenStartMsgContent extends AbsBaseMsgContent {

    /**
     * Tag returned by getCMMessageTag, fixed once when the class loads.
     */
    public final static String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * Read with optInt, so a missing key yields 0.
     */
    private int pktime;
    //   pk唯一标识
    private String pkid;
    //   视频id
    private String vid;
    //   主播id
    private String uid;
    //   主播昵称
    private String nickname;
    //   性别
    private String sex;
    //   头像
    private String face;
    //   背景图
    private String backUrl;
    //   打击信息
    private ArrayList<PKStrikeInfoData> strikeInfoList = new ArrayList<>();

    public PKNonscreenStartMsgContent() {
    }

    public PKNonscreenStartMsgContent(String data) {
        try {
            // A payload that fails to parse throws here and goes straight to the catch block.
            // Every field then keeps its default, and readCommonDataFromJson is skipped.
            JSONObject jsonObject = new JSONObject(data);
            this.pktime = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            // optString gives an empty string for a missing key, so after a good parse these
            // string fields are not null.
            this.pkid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.vid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.nickname = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.sex = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.face = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.backUrl = jsonObject.optString(StringDecryptor.decrypt("", ""));
            JSONArray jsonArray = jsonObject.optJSONArray(StringDecryptor.decrypt("", ""));
            // A missing array and an empty one both skip the loop, so the list stays in its
            // initial empty state.
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // One entry per array element, added in array order; a two-element array ends
                    // up as list indexes 0 and 1.
                    PKStrikeInfoData strikeInfoData = new PKStrikeInfoData();
                    strikeInfoData.strikeType = jsonArray.optJSONObject(i).optInt(StringDecryptor.decrypt("", ""));
                    strikeInfoData.strikeReason = jsonArray.optJSONObject(i).optString(StringDecryptor.decrypt("", ""));
                    strikeInfoData.strikeCount = jsonArray.optJSONObject(i).optInt(StringDecryptor.decrypt("", ""));
                    this.strikeInfoList.add(strikeInfoData);
                }
            }
            // Common fields are read last, so this runs only when every message-specific step
            // finished without a JSONException.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            String msg = StringDecryptor.decrypt("", "");
            msg = e.getMessage();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getPktime() {
        return pktime;
    }

    public String getPkid() {
        return pkid;
    }

    public String getVid() {
        return vid;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getFace() {
        return face;
    }

    public String getBackUrl() {
        return backUrl;
    }

    /**
     * Returns the field's own list, so a caller that adds to it changes this message.
     */
    public ArrayList<PKStrikeInfoData> getStrikeInfoList() {
        return strikeInfoList;
    }

    public void setPktime(int pktime) {
        this.pktime = pktime;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setStrikeInfoList(ArrayList<PKStrikeInfoData> strikeInfoList) {
        this.strikeInfoList = strikeInfoList;
    }

    @Override
    public String toString() {
        // Output follows field declaration order: the time, then the seven quoted string fields,
        // then the strike list through its own toString, then a closing brace.
        final StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb,pktime);
        RendaBexUtils.appendCharAndKey(sb, pkid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, uid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, nickname, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, sex, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, face, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, backUrl, '\'', "", "");
        sb.append(strikeInfoList );
        sb.append('}');
        return sb.toString();
    }

}
