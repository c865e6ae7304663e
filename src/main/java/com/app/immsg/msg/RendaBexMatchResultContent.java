/*
 * Holds the outcome of a match: a result code, pk id, a host's identity and face, link and stream
 * details, punishment data, timing, a list of strike records, a surrender value, toUid and a
 * qualifying flag. The JSON-string constructor reads all of these with org.json opt lookups and
 * builds one PKStrikeInfoData per element of the strike array. Because opt lookups do not throw,
 * only a malformed string reaches the catch, which swallows it and leaves every field at its
 * initial value. Getters and setters expose each field, getCMMessageTag returns the tag, and
 * toString renders most fields.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.PKStrikeInfoData;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses the lint check that asks Parcelable classes for a CREATOR field; this class declares
 * none.
 */
@SuppressLint("ParcelCreator")
public class RendaBexMatchResultContent extends AbsBaseMsgContent {
    /**
     * Tag returned by getCMMessageTag to identify this content type.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private int result;
    private String pkid;
    private String vid;
    private String uid;
    private String nickname;
    private String face;
    private int main;
    private String link_sig;
    private String pktitle;
    private String punish;
    private String roomid;
    private String streamid;
    private int punishtime;
    private int pktime;
    private boolean isQualifying;
    /**
     * Starts empty; the constructor appends parsed strikes in array order, and the getter returns
     * this same list, so callers that change it change this object.
     */
    private ArrayList<PKStrikeInfoData> strikeInfoList = new ArrayList<>();
    /**
     * The value -1 remains only when parsing fails or the default constructor is used; parsed JSON
     * without the surrender key gives 0, because optInt here has no -1 fallback.
     */
    private int surrender = -1;
    private String toUid  = ""; // 要跟谁PK

    public RendaBexMatchResultContent() {
    }

    public RendaBexMatchResultContent(String jsonStr) {

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The explicit fallback 0 matches optInt's own default, so a missing or non-numeric
            // result reads as 0.
            result = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
            pkid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            uid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            nickname = jsonObj.optString(StringDecryptor.decrypt("", ""));
            face = jsonObj.optString(StringDecryptor.decrypt("", ""));
            main = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            link_sig = jsonObj.optString(StringDecryptor.decrypt("", ""));
            pktitle = jsonObj.optString(StringDecryptor.decrypt("", ""));
            punish = jsonObj.optString(StringDecryptor.decrypt("", ""));
            roomid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            streamid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            punishtime = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            pktime = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            JSONArray array = jsonObj.optJSONArray(StringDecryptor.decrypt("", ""));
            // A missing or empty strike array leaves the list empty.
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    PKStrikeInfoData strikeInfoData = new PKStrikeInfoData();
                    // Each element supplies a type, reason and count; for example, an array of
                    // three objects yields three PKStrikeInfoData entries in the same order, with
                    // missing keys reading as 0 or an empty string.
                    strikeInfoData.strikeType=array.optJSONObject(i).optInt(StringDecryptor.decrypt("", ""));
                    strikeInfoData.strikeReason=array.optJSONObject(i).optString(StringDecryptor.decrypt("", ""));
                    strikeInfoData.strikeCount=array.optJSONObject(i).optInt(StringDecryptor.decrypt("", ""));
                    strikeInfoList.add(strikeInfoData);
                }
            }
            surrender = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            toUid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            // Only the value 1 sets the flag; 0, 2 or a missing key all give false.
            isQualifying = jsonObj.optInt(StringDecryptor.decrypt("", ""),0)==1;
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getPkid() {
        return pkid;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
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

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getMain() {
        return main;
    }

    public void setMain(int main) {
        this.main = main;
    }

    public String getLink_sig() {
        return link_sig;
    }

    public void setLink_sig(String link_sig) {
        this.link_sig = link_sig;
    }

    public String getPktitle() {
        return pktitle;
    }

    public void setPktitle(String pktitle) {
        this.pktitle = pktitle;
    }

    public String getPunish() {
        return punish;
    }

    public void setPunish(String punish) {
        this.punish = punish;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getStreamid() {
        return streamid;
    }

    public void setStreamid(String streamid) {
        this.streamid = streamid;
    }

    public int getPunishtime() {
        return punishtime;
    }

    public void setPunishtime(int punishtime) {
        this.punishtime = punishtime;
    }

    public int getPktime() {
        return pktime;
    }

    public void setPktime(int pktime) {
        this.pktime = pktime;
    }

    public ArrayList<PKStrikeInfoData> getStrikeInfoList() {
        return strikeInfoList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show up in this
     * object.
     */
    public void setStrikeInfoList(ArrayList<PKStrikeInfoData> strikeInfoList) {
        this.strikeInfoList = strikeInfoList;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public void setSurrender(int surrender) {
        this.surrender = surrender;
    }

    public int getSurrender() {
        return surrender;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getToUid() {
        return toUid;
    }

    public boolean isQualifying() {
        return isQualifying;
    }

    public void setQualifying(boolean qualifying) {
        isQualifying = qualifying;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // strikeInfoList is appended through its own toString, which writes the PKStrikeInfoData
        // entries inside brackets; toUid and isQualifying are not included.
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", builder, result);
        RendaBexUtils.appendCharAndKey(builder, pkid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, vid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, uid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, nickname, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, face, '\'', "", "");
        RendaBexUtils.appendInt("", "", builder, main);
        RendaBexUtils.appendCharAndKey(builder, link_sig, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, pktitle, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, punish, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, roomid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, streamid, '\'', "", "");
        RendaBexUtils.appendInt("", "", builder, punishtime);
        RendaBexUtils.appendInt("", "", builder, pktime);
        return e_2.n(builder.append(strikeInfoList).append(StringDecryptor.decrypt("", "")), surrender,
                '}');
    }
}
