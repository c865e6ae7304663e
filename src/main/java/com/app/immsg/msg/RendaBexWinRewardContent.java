/*
 * Carries reward fields: type, total, diamonds, user id, PK id, nickname, and separate host and
 * audience descriptions. It builds them from a JSON byte payload or a Parcel and encodes them back
 * to JSON bytes, with each path also reading or writing the base class's common data. A private
 * boolean flag is outside both formats and is touched only through setBozhuMe and getBozhuMe.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import androidx.core.content.e_2;
import androidx.work.impl.workers.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RendaBexWinRewardContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("","");

    /**
     * Named values for the type field; nothing here checks type against them, so any int that is
     * read is kept.
     */
    public final static int WIN_TYPE_1 = 1;
    public final static int WIN_TYPE_3 = 3;
    public final static int WIN_TYPE_6 = 6;
    public final static int WIN_TYPE_9 = 9;

    /**
     * Starts false and is not read from JSON or a Parcel, so a decoded object stays false until
     * setBozhuMe is called.
     */
    private boolean nBozhuMe = false;

    public int type;
    public int total;
    public int diamonds;
    public String uid;
    public String pkid;
    //昵称
    public String nickname;


    public String audienceDesc;
    public String hostDesc;

    public RendaBexWinRewardContent() {
    }

    /**
     * The bytes are decoded with a charset named by a constant string before parsing. Only opt
     * getters are used, so missing keys leave strings empty and numbers at 0. A JSONException ends
     * parsing before the common data is read.
     */
    public RendaBexWinRewardContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("",""));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            uid = json.optString(StringDecryptor.decrypt("",""));
            pkid = json.optString(StringDecryptor.decrypt("",""));
            nickname = json.optString(StringDecryptor.decrypt("",""));
            hostDesc = json.optString(StringDecryptor.decrypt("",""));
            audienceDesc = json.optString(StringDecryptor.decrypt("",""));

            type = json.optInt(StringDecryptor.decrypt("",""));
            diamonds = json.optInt(StringDecryptor.decrypt("",""));
            total = json.optInt(StringDecryptor.decrypt("",""));


            readCommonDataFromJson(json);
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
            e.getMessage();
        }
    }

    /**
     * Field order is a contract with the Parcel's writer: five strings, then three ints, then the
     * common data.
     */
    public RendaBexWinRewardContent(Parcel in) {
        uid = ParcelUtils.readFromParcel(in);
        pkid = ParcelUtils.readFromParcel(in);
        nickname = ParcelUtils.readFromParcel(in);

        hostDesc = ParcelUtils.readFromParcel(in);
        audienceDesc = ParcelUtils.readFromParcel(in);

        type = ParcelUtils.readIntFromParcel(in);
        diamonds = ParcelUtils.readIntFromParcel(in);
        total = ParcelUtils.readIntFromParcel(in);

        readCommonDataFromParcel(in);
    }


    /**
     * A JSONException is caught and the partly filled object is still serialized. Null is returned
     * only when the charset is unsupported.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt("",""), uid);
            json.put(StringDecryptor.decrypt("",""), pkid);
            json.put(StringDecryptor.decrypt("",""), nickname);

            json.put(StringDecryptor.decrypt("",""), hostDesc);
            json.put(StringDecryptor.decrypt("",""), audienceDesc);

            json.put(StringDecryptor.decrypt("",""), type);
            json.put(StringDecryptor.decrypt("",""), diamonds);
            json.put(StringDecryptor.decrypt("",""), total);

            writeCommonDataToJson(json);
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
            e.getMessage();
        }
        try {
            return json.toString().getBytes(StringDecryptor.decrypt("",""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public boolean getBozhuMe() {
        return nBozhuMe;
    }

    public void setBozhuMe(boolean b) {
        nBozhuMe = b;
    }

    /**
     * Both probabilities are 1 for every magnitude, unlike the PK tip contents that return 0.
     */
    @Override
    public double probabilityOfShow(int magnitude) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int magnitude) {
        return 1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("",""));
        RendaBexUtils.appendCharAndKey(builder, uid, '\'', "", "");
        RendaBexUtils.appendInt("", "", builder, type);
        a_2.A(builder, pkid, "", "");
        RendaBexUtils.appendInt("", "", builder, diamonds);
        return e_2.n(builder, total, '}');
    }
}
