/*
 * Carries a red packet message: packet id, effect, the sending user's id, nickname and logo URL,
 * and mPermill. It is built from an Android Parcel or a JSON byte payload and turned back into
 * JSON bytes by encode. Both input paths read the six fields and then the base class's common
 * data. The show and send probabilities are 1.0 for every argument.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPacketMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private int effect;
    /**
     * The JSON path sets this to 1000 when the key is absent, while the Parcel path stores
     * whatever int it reads.
     */
    private int mPermill;
    private String packetId;
    private String mUserId;
    private String mUserNickname;
    private String mUserLogoUrl;
    public RedPacketMsgContent(Parcel parcel) {
        // Read order is packet id, effect, user id, nickname, logo URL, mPermill, then common
        // data. The parcel must have been written in exactly this order.
        packetId = ParcelUtils.readFromParcel(parcel);
        effect = ParcelUtils.readIntFromParcel(parcel);
        mUserId = ParcelUtils.readFromParcel(parcel);
        mUserNickname = ParcelUtils.readFromParcel(parcel);
        mUserLogoUrl = ParcelUtils.readFromParcel(parcel);
        mPermill = ParcelUtils.readIntFromParcel(parcel);
        readCommonDataFromParcel(parcel);
    }

    public RedPacketMsgContent(byte[] bytes) {
        String text = null;
        try {
            // If the charset is unsupported, the stack trace is printed and text stays null.
            text = new String(bytes, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject json = new JSONObject(text);
            // String fields fall back to "" and effect falls back to 0 when their keys are
            // missing, so a sparse payload still builds an object.
            packetId = json.optString(StringDecryptor.decrypt("", ""), "");
            effect = json.optInt(StringDecryptor.decrypt("", ""));
            mUserId = json.optString(StringDecryptor.decrypt("", ""), "");
            mUserNickname = json.optString(StringDecryptor.decrypt("", ""), "");
            mUserLogoUrl = json.optString(StringDecryptor.decrypt("", ""), "");
            // A missing key gives 1000 rather than 0. For example, a payload holding only the
            // packet id yields effect 0 and mPermill 1000.
            mPermill = json.optInt(StringDecryptor.decrypt("", ""), 1000);
            readCommonDataFromJson(json);
        } catch (JSONException e) {
            // On a parse failure, the fields already read keep their values and the rest stay null
            // or 0.
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        // Writes through the getters, under the keys the byte constructor reads, then appends the
        // common data. If a put throws, the remaining puts are skipped, but the partial object is
        // still encoded below.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt("", ""), getPacketId());
            json.put(StringDecryptor.decrypt("", ""), getEffect());
            json.put(StringDecryptor.decrypt("", ""), getmUserId());
            json.put(StringDecryptor.decrypt("", ""), getmUserNickname());
            json.put(StringDecryptor.decrypt("", ""), getmUserLogoUrl());
            json.put(StringDecryptor.decrypt("", ""), getmPermill());
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            // Returns null only if the charset is unsupported.
            return json.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getEffect() {
        return effect;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getPacketId() {
        return packetId;
    }

    public int getmPermill() {
        return mPermill;
    }

    public String getmUserId() {
        return mUserId;
    }

    public String getmUserLogoUrl() {
        return mUserLogoUrl;
    }

    public String getmUserNickname() {
        return mUserNickname;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public void setmPermill(int mPermill) {
        this.mPermill = mPermill;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setmUserLogoUrl(String mUserLogoUrl) {
        this.mUserLogoUrl = mUserLogoUrl;
    }

    public void setmUserNickname(String mUserNickname) {
        this.mUserNickname = mUserNickname;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1.0d;
    }

    @Override
    public double probabilityOfSend(int i) {
        return 1.0d;
    }
}
