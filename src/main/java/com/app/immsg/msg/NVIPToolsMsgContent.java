/*
 * Holds five strings (title, description, image, gift id and button text) and converts them
 * between a Parcel, JSON bytes and a JSON string. encode and buildJson write the same five keys,
 * and the byte[] and String constructors read those keys back through the setters. The Parcel
 * constructor, readFromParcel and writeToParcel share one field order. Send and show probabilities
 * drop to zero once their argument is positive.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class NVIPToolsMsgContent extends BaseContent implements Parcelable {
    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Delegates to the Parcel constructor, so it relies on the same read order as writeToParcel.
     */
    public static final Parcelable.Creator<NVIPToolsMsgContent> CREATOR = new Parcelable.Creator<NVIPToolsMsgContent>() {

        @Override // android.os.Parcelable.Creator
        public NVIPToolsMsgContent createFromParcel(Parcel parcel) {
            return new NVIPToolsMsgContent(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public NVIPToolsMsgContent[] newArray(int i) {
            return new NVIPToolsMsgContent[i];
        }
    };
    private String mBtnContent;
    private String mDesc;
    private String mGiftId;
    private String mImage;
    private String mTitle;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves all five fields null until the setters or readFromParcel fill them.
     */
    public NVIPToolsMsgContent() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other shifts every value into the wrong field.
     */
    public NVIPToolsMsgContent(Parcel parcel) {
        this.mTitle = parcel.readString();
        this.mDesc = parcel.readString();
        this.mImage = parcel.readString();
        this.mGiftId = parcel.readString();
        this.mBtnContent = parcel.readString();
    }

    public void readFromParcel(Parcel parcel) {
        this.mTitle = parcel.readString();
        this.mDesc = parcel.readString();
        this.mImage = parcel.readString();
        this.mGiftId = parcel.readString();
        this.mBtnContent = parcel.readString();
    }

    @Override // com.app.immsg.msg.base.BaseContent
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Uses the same keys as buildJson and converts the text with the charset named by the final
     * StringFogCrypto call. A null field is left out of the JSON, because org.json's put with a
     * null value removes the key. Returns null if the charset is unsupported or a put fails.
     */
    @Override // com.app.immsg.msg.base.BaseContent
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getBtnContent());
            json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getImage());
            json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getGiftId());
            json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getTitle());
            json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getDesc());
            return json.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Mirrors encode, decoding the bytes with the same charset. optString gives an empty string
     * for an absent key, so a field dropped for being null comes back empty. After an error, any
     * fields not yet set stay null.
     */
    public NVIPToolsMsgContent(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setBtnContent(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setImage(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setGiftId(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setTitle(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setDesc(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (UnsupportedEncodingException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the same keys as the byte[] constructor, but catches only JSONException and logs it
     * through BeanHelper.logParseError.
     */
    public NVIPToolsMsgContent(String str) {
        try {
            JSONObject json = new JSONObject(str);
            setBtnContent(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setImage(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setGiftId(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setTitle(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setDesc(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * Produces the same JSON as encode but as a String, or logs and returns null if a put throws.
     */
    public String buildJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getBtnContent());
            json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getImage());
            json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getGiftId());
            json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getTitle());
            json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getDesc());
            return json.toString();
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
            return null;
        }
    }

    /**
     * This write order fixes the read order of the Parcel constructor and readFromParcel, and the
     * flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mTitle);
        parcel.writeString(this.mDesc);
        parcel.writeString(this.mImage);
        parcel.writeString(this.mGiftId);
        parcel.writeString(this.mBtnContent);
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setTitle(String str) {
        this.mTitle = str;
    }

    public String getDesc() {
        return this.mDesc;
    }

    public void setDesc(String str) {
        this.mDesc = str;
    }

    public String getImage() {
        return this.mImage;
    }

    public void setImage(String str) {
        this.mImage = str;
    }

    public String getGiftId() {
        return this.mGiftId;
    }

    public void setGiftId(String str) {
        this.mGiftId = str;
    }

    public String getBtnContent() {
        return this.mBtnContent;
    }

    public void setBtnContent(String str) {
        this.mBtnContent = str;
    }

    /**
     * Returns 1.0 only for i of 0 or below, so i = 0 gives 1.0 and i = 3 gives 0.0.
     * probabilityOfShow follows the same rule.
     */
    @Override // com.app.immsg.msg.base.BaseContent
    public double probabilityOfSend(int i) {
        return i > 0 ? 0.0d : 1.0d;
    }

    @Override // com.app.immsg.msg.base.BaseContent
    public double probabilityOfShow(int i) {
        return i > 0 ? 0.0d : 1.0d;
    }
}
