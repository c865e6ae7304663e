/*
 * Carries two counters, currentValue and drawCount, plus the common fields handled by BaseContent,
 * under the tag app:eastersyncmsgcontent. encode and the byte[] constructor move the data as UTF-8
 * JSON. writeToParcel and the Parcel constructor move it through a Parcel in a fixed order that
 * both sides must share.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:eastersyncmsgcontent", flag = 3)
public class EasterMsgContent extends BaseContent {
    private int currentValue;
    private int drawCount;


    /**
     * Reads with getInt, so a missing or non-numeric key throws. The catch then leaves both
     * counters at 0 and skips readCommonDataFromJson, because that call comes after them.
     */
    public EasterMsgContent(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            setCurrentValue(jsonObj.getInt("currentValue"));
            setDrawCount(jsonObj.getInt("drawCount"));
            readCommonDataFromJson(jsonObj);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public byte[] encode() {
        // A JSONException here keeps whatever keys were already put, and the partial object is
        // still turned into bytes.
        JSONObject contentObj = new JSONObject();
        try {
            contentObj.put("currentValue", currentValue);
            contentObj.put("drawCount", drawCount);
            writeCommonDataToJson(contentObj);
        } catch (JSONException e) {
            e.getMessage();
        }

        byte[] data = null;
        try {
            data = contentObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is currentValue, drawCount, then common data. The Parcel constructor reads in
        // that same order, so any change must be made on both sides.
        ParcelUtils.writeToParcel(dest, currentValue);
        ParcelUtils.writeToParcel(dest, drawCount);
        writeCommonDataToParcel(dest);

    }

    @Override
    public double probabilityOfSend(int showCount) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int showCount) {
        return 1;
    }

    public static final Parcelable.Creator<EasterMsgContent> CREATOR = new Parcelable.Creator<EasterMsgContent>() {
        @Override
        public EasterMsgContent createFromParcel(Parcel in) {
            return new EasterMsgContent(in);
        }

        @Override
        public EasterMsgContent[] newArray(int size) {
            return new EasterMsgContent[size];
        }
    };


    public EasterMsgContent(Parcel in) {
        setCurrentValue(ParcelUtils.readIntFromParcel(in));
        setDrawCount(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * Sets only the two counters; the common data is not filled in by this constructor.
     */
    public EasterMsgContent(int mCurrentValue, int mDrawCount) {
        setCurrentValue(mCurrentValue);
        setDrawCount(mDrawCount);
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public int getDrawCount() {
        return drawCount;
    }

    public void setDrawCount(int drawCount) {
        this.drawCount = drawCount;
    }
}
