/*
 * Carries the animation type, remaining time and total life for a game start, and moves them
 * between JSON bytes and a Parcel. The two forms order the fields differently. JSON reads
 * animation type and left time, then the common data, then total life. The Parcel reads all three
 * ints before the common data. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class GhostGameStartMsg extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private int mAnimationType;
    private int mLeftTime;
    private int mTotalLife;


    /**
     * Sets only two values; total life stays 0 until it is parsed from JSON or a Parcel.
     */
    public GhostGameStartMsg(int animationType, int leftTime) {
        super();
        mAnimationType = animationType;
        mLeftTime = leftTime;
    }

    public GhostGameStartMsg(byte[] data) {
        super();
        String jsonStr = null;
        try {
            // A charset failure is ignored silently, leaving jsonStr null.
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Absent keys give 0 through optInt.
            mAnimationType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            mLeftTime = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            readCommonDataFromJson(jsonObject);
            mTotalLife = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * The order of reads must match whatever wrote the parcel: the three ints first, then the
     * common data.
     */
    public GhostGameStartMsg(Parcel parcel) {
        super();
        mAnimationType = ParcelUtils.readIntFromParcel(parcel);
        mLeftTime = ParcelUtils.readIntFromParcel(parcel);
        mTotalLife = ParcelUtils.readIntFromParcel(parcel);
        readCommonDataFromParcel(parcel);
    }

    /**
     * The Parcelable fixed constant
     */
    public static final Parcelable.Creator<GhostGameStartMsg> CREATOR = new Parcelable.Creator<GhostGameStartMsg>() {

        @Override
        public GhostGameStartMsg createFromParcel(Parcel source) {

            return new GhostGameStartMsg(source);
        }

        @Override
        public GhostGameStartMsg[] newArray(int size) {

            // Returns an array of the requested size with every slot null.
            return new GhostGameStartMsg[size];
        }
    };

    @Override
    public byte[] encode() {
        // Keys are written in the same order the byte constructor reads them, with the common data
        // between left time and total life.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), mAnimationType);
            jsonObject.put(StringDecryptor.decrypt("", ""), mLeftTime);
            writeCommonDataToJson(jsonObject);
            jsonObject.put(StringDecryptor.decrypt("", ""), mTotalLife);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // Returns null only when the charset name is not supported.
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfShow(int model) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int model) {
        return 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getAnimationType() {
        return mAnimationType;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    public int getTotalLife() {
        return mTotalLife;
    }
}
