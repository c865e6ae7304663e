/*
 * Message content carrying uid, liveStatus, videoId, three anchor fields and three star fields. It
 * round-trips through a UTF-8 JSON body, via encode and the byte-array constructor, and through a
 * Parcel, via writeToParcel and the Parcel constructor. Both paths handle the fields first and the
 * base class's common data last; the Parcel reader must follow the writer's order exactly because
 * values carry no keys. The two probability methods return 0 or 1 depending only on whether the
 * lost-contact count is positive.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:starpassmsgcontent", flag = 3)
public class VoiceLiveThroughPopContent extends BaseContent {

    public static final Parcelable.Creator<VoiceLiveThroughPopContent> CREATOR = new VoiceLiveThroughPopContentCreator();
    public String uid;
    public String liveStatus;
    public String videoId;
    public String anchorLogo;
    public String anchorName;
    public int anchorLevel;
    public String starId;
    public String starName;
    public String starLogo;

    /**
     * Leaves every string null and anchorLevel 0 until setters run.
     */
    public VoiceLiveThroughPopContent() {

    }

    /**
     * Arguments map in order: u to uid, l to liveStatus, v to videoId, then the three anchor
     * fields, then s to starId, tg to starName and st to starLogo.
     */
    public VoiceLiveThroughPopContent(String u, String l, String v, String anchorLogo, String anchorName, int anchorLevel, String s, String tg, String st) {
        this.uid = u;
        this.liveStatus = l;
        this.videoId = v;
        this.anchorLogo = anchorLogo;
        this.anchorName = anchorName;
        this.anchorLevel = anchorLevel;
        this.starId = s;
        this.starName = tg;
        this.starLogo = st;
    }

    /**
     * Decodes a UTF-8 JSON body. A missing string key decodes as null; getInt throws on a missing
     * key and the catch then leaves that field and every later one, including the common data, unset.
     */
    public VoiceLiveThroughPopContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString with a null fallback keeps each absent key as a null field.
            this.setUid(jsonObj.optString("uid", null));
            this.setLiveStatus(jsonObj.optString("liveStatus", null));
            this.setVideoId(jsonObj.optString("videoId", null));
            this.setAnchorLogo(jsonObj.optString("anchorLogo", null));
            this.setAnchorName(jsonObj.optString("anchorName", null));
            this.setAnchorLevel(jsonObj.getInt("anchorLevel"));
            this.setStarId(jsonObj.optString("starId", null));
            this.setStarName(jsonObj.optString("starName", null));
            this.setStarLogo(jsonObj.optString("starLogo", null));
            // Common data is read last, so a missing anchorLevel key skips it.
            this.readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {

        // Writes the same keys the byte-array constructor reads; JSONObject.put with a null value
        // removes the key, so a null string field is omitted and decodes back to null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("uid", uid);
            jsonObj.put("liveStatus", liveStatus);
            jsonObj.put("videoId", videoId);
            jsonObj.put("anchorLogo", anchorLogo);
            jsonObj.put("anchorName", anchorName);
            jsonObj.put("anchorLevel", anchorLevel);
            jsonObj.put("starId", starId);
            jsonObj.put("starName", starName);
            jsonObj.put("starLogo", starLogo);
            this.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            e.getMessage();
        }

        byte[] data = null;
        try {
            // UTF-8 matches the charset the byte-array constructor decodes with.
            data = jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getAnchorLogo() {
        return anchorLogo;
    }

    public void setAnchorLogo(String anchorLogo) {
        this.anchorLogo = anchorLogo;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public int getAnchorLevel() {
        return anchorLevel;
    }

    public void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    public String getStarId() {
        return starId;
    }

    public void setStarId(String starId) {
        this.starId = starId;
    }

    public String getStarName() {
        return starName;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public String getStarLogo() {
        return starLogo;
    }

    public void setStarLogo(String starLogo) {
        this.starLogo = starLogo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order exactly, with anchorLevel
        // written as an int in sixth place.
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, liveStatus);
        ParcelUtils.writeToParcel(dest, videoId);
        ParcelUtils.writeToParcel(dest, anchorLogo);
        ParcelUtils.writeToParcel(dest, anchorName);
        ParcelUtils.writeToParcel(dest, anchorLevel);
        ParcelUtils.writeToParcel(dest, starId);
        ParcelUtils.writeToParcel(dest, starName);
        ParcelUtils.writeToParcel(dest, starLogo);
        this.writeCommonDataToParcel(dest);
    }

    /**
     * Reads in writeToParcel's order; changing one side alone would shift every later value into
     * the wrong field.
     */
    public VoiceLiveThroughPopContent(Parcel in) {
        this.setUid(ParcelUtils.readFromParcel(in));
        this.setLiveStatus(ParcelUtils.readFromParcel(in));
        this.setVideoId(ParcelUtils.readFromParcel(in));
        this.setAnchorLogo(ParcelUtils.readFromParcel(in));
        this.setAnchorName(ParcelUtils.readFromParcel(in));
        this.setAnchorLevel(ParcelUtils.readIntFromParcel(in));
        this.setStarId(ParcelUtils.readFromParcel(in));
        this.setStarName(ParcelUtils.readFromParcel(in));
        this.setStarLogo(ParcelUtils.readFromParcel(in));
        this.readCommonDataFromParcel(in);
    }

    @Override
    public double probabilityOfSend(int countOfLoseContact) {
        if (countOfLoseContact > 0)
            return 0;
        else
            return 1;
    }

    @Override
    public double probabilityOfShow(int countOfLoseContact) {
        if (countOfLoseContact > 0)
            return 0;
        else
            return 1;
    }

}
