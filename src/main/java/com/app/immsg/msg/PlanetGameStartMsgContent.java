/*
 * Start message for a planet game, carrying left time, total life, anchor rank and rank total as
 * ints, plus the common data handled by BaseContent. It has two forms: a JSON byte payload, read
 * by the byte[] constructor and produced by encode, and a Parcel, read by the Parcel constructor.
 * A Parcel is read strictly in sequence, so the writer must use the same order: the four ints as
 * listed, then the common data. Both probability methods return 1.0.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanetGameStartMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private int mAnchorRank;
    private int mLeftTime;
    private int mRankTotal;
    private int mTotalLife;

    public PlanetGameStartMsgContent() {
    }

    /**
     * The bytes are decoded with the charset name returned by StringDecryptor. An
     * UnsupportedEncodingException is ignored and leaves str null.
     */
    public PlanetGameStartMsgContent(byte[] data) {
        String str = null;
        try {
            str = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException unused) {
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optInt yields 0 for a missing or non-numeric key, so an absent field reads as 0.
            this.mLeftTime = jSONObject.optInt(StringDecryptor.decrypt("", ""));
            this.mTotalLife = jSONObject.optInt(StringDecryptor.decrypt("", ""));
            this.mAnchorRank = jSONObject.optInt(StringDecryptor.decrypt("", ""));
            this.mRankTotal = jSONObject.optInt(StringDecryptor.decrypt("", ""));
            // The common fields are read from the same JSON object, after this type's own fields.
            readCommonDataFromJson(jSONObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    public PlanetGameStartMsgContent(Parcel parcel) {
        this.mLeftTime = ParcelUtils.readIntFromParcel(parcel);
        this.mTotalLife = ParcelUtils.readIntFromParcel(parcel);
        this.mAnchorRank = ParcelUtils.readIntFromParcel(parcel);
        this.mRankTotal = ParcelUtils.readIntFromParcel(parcel);
        readCommonDataFromParcel(parcel);
    }

    /**
     * Puts the four ints and then the common data into one JSON object. If a JSONException stops
     * this partway, the partly filled object is still encoded. If the charset is unsupported,
     * encode returns null instead of bytes.
     */
    @Override
    public byte[] encode() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecryptor.decrypt("", ""), this.mLeftTime);
            jSONObject.put(StringDecryptor.decrypt("", ""), this.mTotalLife);
            jSONObject.put(StringDecryptor.decrypt("", ""), this.mAnchorRank);
            jSONObject.put(StringDecryptor.decrypt("", ""), this.mRankTotal);
            writeCommonDataToJson(jSONObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            return jSONObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getLeftTime() {
        return this.mLeftTime;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getRankTotal() {
        return this.mRankTotal;
    }

    public int getTotalLife() {
        return this.mTotalLife;
    }

    public int getmAnchorRank() {
        return this.mAnchorRank;
    }

    /**
     * Returns 1.0 whatever the argument; probabilityOfShow below does the same.
     */
    @Override
    public double probabilityOfSend(int i) {
        return 1.0d;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1.0d;
    }
}
