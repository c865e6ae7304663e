/*
 * Holds a charge prize message: a total value, a count, and one gift's id, name and image URL.
 * Instances come from a Parcel, from raw JSON bytes, or directly from the five-argument
 * constructor. encode writes the same five fields plus the BaseContent common data back to JSON
 * bytes. Every key, the charset name and the tag come from passing two StringDecryptor results
 * into StringCrypto.decrypt.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargePrizeMsgContent extends BaseContent {
    /**
     * Computed once at class load through both decryption stages and returned by getMessageTag.
     */
    public static final String MESSAGE_TAG = StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private int totalValue;
    private int count;
    private String giftId;
    private String giftName;
    private String giftUrl;


    /**
     * Reads two ints and then three strings in this fixed order before the common data, so the
     * writer must use the same sequence.
     */
    public ChargePrizeMsgContent(Parcel in) {
        super();
        setTotalValue(ParcelUtils.readIntFromParcel(in));
        setCount(ParcelUtils.readIntFromParcel(in));
        setGiftId(ParcelUtils.readFromParcel(in));
        setGiftName(ParcelUtils.readFromParcel(in));
        setGiftUrl(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    public ChargePrizeMsgContent() {
    }

    /**
     * Sets the five fields directly and leaves the BaseContent common data untouched.
     */
    public ChargePrizeMsgContent(int totalValue, int count, String giftId, String giftName, String giftUrl) {
        this.totalValue = totalValue;
        this.count = count;
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftUrl = giftUrl;
    }


    public int getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int currentState) {
        return 0 < currentState ? 0 : 1.0f;
    }

    @Override
    public double probabilityOfShow(int currentState) {
        return 0 < currentState ? 0 : 1.0f;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), totalValue);
            jsonObj.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), count);
            jsonObj.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftId);
            jsonObj.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftName);
            jsonObj.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftUrl);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
        try {
            return jsonObj.toString().getBytes(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * If decoding the bytes fails, jsonStr stays null and is still passed to JSONObject. A
     * JSONException is printed and leaves unset fields at null or 0. When their keys are absent,
     * both int fields fall back to 0 and the strings to "".
     */
    public ChargePrizeMsgContent(byte[] data) {
        super();
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setTotalValue(jsonObj.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0));
            setCount(jsonObj.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0));
            setGiftId(jsonObj.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setGiftName(jsonObj.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setGiftUrl(jsonObj.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
