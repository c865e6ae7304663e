/*
 * Carries a per-anchor animation event: the anchor's id, name and logo, a current life value, a
 * negative count, a tribe number and an animation type. Like the gift message, it converts to and
 * from a UTF-8 JSON object through encode() and the byte[] constructor, and to and from a Parcel
 * through writeToParcel() and the Parcel constructor, with the base class adding its common data
 * each time. Both probability methods return 1, so these messages are sent and shown whatever the
 * cache size.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:waranimmsgcontent", flag = 3)
public class WarAnimMsgContent extends BaseContent {

    public static final int ANIM_POSITIVE = 0;
    public static final int ANIM_NEGATIVE = 1;

    private String anchorId;
    private String anchorName;
    private String anchorLogo;
    private int curLife;        // 现有生命值
    private int negativeNum;
    private int anchorTribe;
    private int animType;

    /**
     * Leaves every field at its Java default: null strings and zero ints.
     */
    public WarAnimMsgContent() {

    }

    @Override
    public byte[] encode() {
        // Keys written here must match the names the byte[] constructor reads.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("anchorId", anchorId);
            jsonObj.put("anchorName", anchorName);
            jsonObj.put("anchorLogo", anchorLogo);
            jsonObj.put("curLife", curLife);
            jsonObj.put("negativeNum", negativeNum);
            jsonObj.put("anchorTribe", anchorTribe);
            jsonObj.put("animType", animType);
            // Common data is added after the anchor fields; the JSON path, unlike the parcel path,
            // does not depend on order.
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public WarAnimMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException ignored) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Missing keys decode as "" for strings and 0 for ints. A payload without animType
            // therefore yields 0, the same as the no-argument constructor.
            anchorId = jsonObj.optString("anchorId");
            anchorName = jsonObj.optString("anchorName");
            anchorLogo = jsonObj.optString("anchorLogo");
            curLife = jsonObj.optInt("curLife");
            negativeNum = jsonObj.optInt("negativeNum");
            anchorTribe = jsonObj.optInt("anchorTribe");
            animType = jsonObj.optInt("animType");
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            e.getMessage();
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back exactly.
        // Common data comes last here, unlike the gift message, where it sits mid-sequence.
        ParcelUtils.writeToParcel(dest, anchorId);
        ParcelUtils.writeToParcel(dest, anchorName);
        ParcelUtils.writeToParcel(dest, anchorLogo);
        ParcelUtils.writeToParcel(dest, curLife);
        ParcelUtils.writeToParcel(dest, negativeNum);
        ParcelUtils.writeToParcel(dest, anchorTribe);
        ParcelUtils.writeToParcel(dest, animType);
        writeCommonDataToParcel(dest);
    }

    public WarAnimMsgContent(Parcel source) {
        // The read order must match writeToParcel, including reading common data last.
        anchorId = ParcelUtils.readFromParcel(source);
        anchorName = ParcelUtils.readFromParcel(source);
        anchorLogo = ParcelUtils.readFromParcel(source);
        curLife = ParcelUtils.readIntFromParcel(source);
        negativeNum = ParcelUtils.readIntFromParcel(source);
        anchorTribe = ParcelUtils.readIntFromParcel(source);
        animType = ParcelUtils.readIntFromParcel(source);
        readCommonDataFromParcel(source);
    }

    public WarAnimMsgContent(String anchorId, String anchorName, String anchorLogo, int curLife, int negativeNum, int anchorTribe, int animType) {
        this.anchorId = anchorId;
        this.anchorName = anchorName;
        this.anchorLogo = anchorLogo;
        this.curLife = curLife;
        this.negativeNum = negativeNum;
        this.anchorTribe = anchorTribe;
        this.animType = animType;
    }

    @Override
    public double probabilityOfSend(int cachedMsgSize) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int cachedMsgSize) {
        return 1;
    }

    public static final Parcelable.Creator<WarAnimMsgContent> CREATOR = new Parcelable.Creator<WarAnimMsgContent>() {
        @Override
        public WarAnimMsgContent createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so parcel layout changes need only be kept in
            // sync between that constructor and writeToParcel.
            return new WarAnimMsgContent(source);
        }

        @Override
        public WarAnimMsgContent[] newArray(int size) {
            return new WarAnimMsgContent[size];
        }
    };

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorLogo() {
        return anchorLogo;
    }

    public int getCurLife() {
        return curLife;
    }

    public int getNegativeNum() {
        return negativeNum;
    }

    public int getAnchorTribe() {
        return anchorTribe;
    }

    public int getAnimType() {
        return animType;
    }
}
