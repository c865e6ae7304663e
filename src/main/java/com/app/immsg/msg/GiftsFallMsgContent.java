/*
 * Holds the logo, giftImage, id, zipUrl and type of a gift message and converts them between JSON
 * bytes, an Android Parcel and plain fields. The charset name and every JSON key are produced at
 * runtime by passing two StringDecryptor results through StringDecoder.decode. In both parse paths
 * and in encode, the shared common data sits between zipUrl and type rather than at the end. The
 * three-argument constructor is the only path that sets just some of the fields.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 典藏礼物消息。
 */
public class GiftsFallMsgContent extends BaseContent {
    /**
     * A two-step derivation run once at class load; getMessageTag returns this stored result.
     */
    public static final String MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private String logo;//头像
    private String giftImage;//普通礼物
    private String id;//动态礼物id
    private String zipUrl;//动态礼物url
    private int type;//是否使用动态礼物0是动态礼物1是普通礼物

    /**
     * Sets only logo, id and type, so giftImage and zipUrl stay null. encode then leaves their
     * keys out, because org.json's put removes a key whose value is null.
     */
    public GiftsFallMsgContent(String logo, String id, int type) {
        setLogo(logo);
        setId(id);
        setType(type);
    }

    public GiftsFallMsgContent(byte[] data) {
        String jsonString = null;

        try {
            // An unsupported charset is only printed, leaving jsonString null for the parse below.
            jsonString = new String(data, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Every key is read with getString or getInt, so the first missing key throws and
            // skips the remaining setters. In that case readCommonDataFromJson and setType may
            // never run, and type keeps 0.
            JSONObject jsonObject = new JSONObject(jsonString);
            setLogo(jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setGiftImage(jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setId(jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setZipUrl(jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            readCommonDataFromJson(jsonObject);
            setType(jsonObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads by position: four strings, then the common data, then type. The writer must follow
     * this exact order because the common data sits in the middle rather than at the end.
     */
    public GiftsFallMsgContent(Parcel in) {
        setLogo(ParcelUtils.readFromParcel(in));
        setGiftImage(ParcelUtils.readFromParcel(in));
        setId(ParcelUtils.readFromParcel(in));
        setZipUrl(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
        setType(ParcelUtils.readIntFromParcel(in));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), logo);
            jsonObject.put(StringDecoder.decode( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftImage);
            jsonObject.put(StringDecoder.decode( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), id);
            jsonObject.put(StringDecoder.decode( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), zipUrl);
            writeCommonDataToJson(jsonObject);
            // Type is written after the common data to match the parse order, though JSON key
            // order has no effect on reading.
            jsonObject.put(StringDecoder.decode( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
        } catch (JSONException e) {
            // The failure is logged and the partly filled object is still encoded below.
            BeanHelper.logException("", "", StringDecryptor.decrypt("", ""), e);
        }

        try {
            // Returns null only when the charset name is unsupported.
            return jsonObject.toString().getBytes(StringDecoder.decode( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public double probabilityOfSend(int sendCurr) {
        // Returns 1 for any sendCurr; the argument is not used.
        return 1;
    }

    @Override
    public double probabilityOfShow(int showCurr) {
        // Returns 1 for any showCurr; the argument is not used.
        return 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Each labelled segment is followed by its raw value. StringBuilder.append writes a null
        // field as the text null, so an object from the three-argument constructor shows null for
        // zipUrl and giftImage.
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(logo);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(id);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(type);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(zipUrl);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(giftImage);
        return sb.toString();
    }

}
