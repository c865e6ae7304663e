/*
 * Holds the state of a mask game start message: time left, an anchor rank and total, three mask
 * times, plus the common fields that BaseContent reads and writes. An instance comes from a JSON
 * byte payload, from a Parcel, or starts empty and is filled through the setters. encode writes
 * the six integers in the same order the byte constructor reads them and then appends the common
 * data, so a payload it produces can be read back by the byte constructor. Every message grade
 * gets a show and send probability of 1.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class MaskGameStartMsgContent extends BaseContent {
    /**
     * Tag returned by getMessageTag for this content type.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private int mLeftTime;
    private int mAnchorRank;
    private int mAnchorTotal;
    private int maskTime1;
    private int maskTime2;
    private int maskTime3;

    public MaskGameStartMsgContent() {
    }

    /**
     * Missing keys give 0 through optInt. If the JSONObject cannot be built, the JSONException is
     * swallowed and all six integers keep their default of 0.
     */
    public MaskGameStartMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            mLeftTime = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            mAnchorRank = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            mAnchorTotal = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            maskTime1 = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            maskTime2 = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            maskTime3 = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            // Common data is read only after the six integers are set, from the same JSON object.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Reads six ints and then the common data in a fixed order, so whatever writes the parcel must
     * use exactly this order; a shifted read would put, say, the rank into mLeftTime.
     */
    public MaskGameStartMsgContent(Parcel source) {
        mLeftTime = ParcelUtils.readIntFromParcel(source);
        mAnchorRank = ParcelUtils.readIntFromParcel(source);
        mAnchorTotal = ParcelUtils.readIntFromParcel(source);
        maskTime1 = ParcelUtils.readIntFromParcel(source);
        maskTime2 = ParcelUtils.readIntFromParcel(source);
        maskTime3 = ParcelUtils.readIntFromParcel(source);
        readCommonDataFromParcel(source);
    }

    /**
     * Shown for every grade, unlike content types that return 0 above grade 0.
     */
    @Override
    public double probabilityOfShow(int curMsgGrade) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int curMsgGrade) {
        return 1;
    }

    /**
     * If any put throws, the remaining puts and the common data are skipped, but the partial
     * object is still turned into bytes.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), mLeftTime);
            jsonObject.put(StringDecryptor.decrypt("", ""), mAnchorRank);
            jsonObject.put(StringDecryptor.decrypt("", ""), mAnchorTotal);
            jsonObject.put(StringDecryptor.decrypt("", ""), maskTime1);
            jsonObject.put(StringDecryptor.decrypt("", ""), maskTime2);
            jsonObject.put(StringDecryptor.decrypt("", ""), maskTime3);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // Returns null only when the charset name is rejected, so callers of encode must
            // handle null.
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getAnchorRank() {
        return mAnchorRank;
    }

    public int getAnchorTotal() {
        return mAnchorTotal;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getMaskTime1() {
        return maskTime1;
    }

    public int getMaskTime2() {
        return maskTime2;
    }

    public int getMaskTime3() {
        return maskTime3;
    }

    public void setAnchorRank(int anchorRank) {
        this.mAnchorRank = anchorRank;
    }

    public void setAnchorTotal(int anchorTotal) {
        this.mAnchorTotal = anchorTotal;
    }

    public void setLeftTime(int leftTime) {
        this.mLeftTime = leftTime;
    }

    public void setMaskTime1(int maskTime1) {
        this.maskTime1 = maskTime1;
    }

    public void setMaskTime2(int maskTime2) {
        this.maskTime2 = maskTime2;
    }

    public void setMaskTime3(int maskTime3) {
        this.maskTime3 = maskTime3;
    }

}
