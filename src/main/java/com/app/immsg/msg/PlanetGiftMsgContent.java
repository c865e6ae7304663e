/*
 * Gift message for the planet game, carrying a sender uid string and three ints (current life,
 * top-one gold and own gold), plus BaseContent's common data. The byte[] constructor and encode
 * handle the JSON byte form. The Parcel constructor reads the Parcel form, in the order sUid,
 * curLife, topOneGold, myGold, then common data, and a writer must follow that exact order. Both
 * probability methods return 1.0.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanetGiftMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private int curLife;
    private int myGold;
    private String sUid;
    private int topOneGold;

    public PlanetGiftMsgContent() {
    }

    /**
     * The charset name comes from StringDecryptor. If it is unsupported, the exception is ignored
     * and str stays null.
     */
    public PlanetGiftMsgContent(byte[] data) {
        String str = null;
        try {
            str = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException unused) {
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optString without a default gives "" for a missing uid key.
            this.sUid = jSONObject.optString(StringDecryptor.decrypt("", ""));
            this.curLife = jSONObject.optInt(StringDecryptor.decrypt("", ""));
            // The explicit 0 defaults match optInt's own default, so all three int fields read as
            // 0 when their keys are absent.
            this.topOneGold = jSONObject.optInt(StringDecryptor.decrypt("", ""), 0);
            this.myGold = jSONObject.optInt(StringDecryptor.decrypt("", ""), 0);
            // Common data is read from the same JSON object, after this type's own fields.
            readCommonDataFromJson(jSONObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    public PlanetGiftMsgContent(Parcel parcel) {
        this.sUid = ParcelUtils.readFromParcel(parcel);
        this.curLife = ParcelUtils.readIntFromParcel(parcel);
        this.topOneGold = ParcelUtils.readIntFromParcel(parcel);
        this.myGold = ParcelUtils.readIntFromParcel(parcel);
        readCommonDataFromParcel(parcel);
    }

    /**
     * Writes sUid and the three ints, then the common data, into one object. A JSONException stops
     * filling, but the partial object is still serialized. An unsupported charset makes encode
     * return null.
     */
    @Override
    public byte[] encode() {
        JSONObject jSONObj = new JSONObject();
        try {
            jSONObj.put(StringDecryptor.decrypt("", ""), this.sUid);
            jSONObj.put(StringDecryptor.decrypt("", ""), this.curLife);
            jSONObj.put(StringDecryptor.decrypt("", ""), this.topOneGold);
            jSONObj.put(StringDecryptor.decrypt("", ""), this.myGold);
            writeCommonDataToJson(jSONObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            return jSONObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getCurLife() {
        return this.curLife;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getMyGold() {
        return this.myGold;
    }

    public int getTopOneGold() {
        return this.topOneGold;
    }

    public String getsUid() {
        return this.sUid;
    }

    /**
     * Returns 1.0 for any argument, as probabilityOfShow does.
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
