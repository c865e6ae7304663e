/*
 * Holds an interaction solution id in two ints, interact and interact2, where an interact2 of -1
 * means it was not set. The int constructor keeps the id in interact2 and, for a fixed set of ids,
 * sends interact as 0. The JSON constructor reconciles the two fields so that both end up holding
 * the id. solutionId prefers interact2 whenever it is not negative. encode writes both fields plus
 * common data.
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

public class InteractSwitch2MsgContent extends BaseContent {
    public static final Parcelable.Creator<InteractSwitch2MsgContent> CREATOR;
    public static final String MESSAGE_TAG;
    private int interact;
    private int interact2;

    static {
        MESSAGE_TAG = StringDecryptor.decrypt("", "");
        CREATOR = new Parcelable.Creator<InteractSwitch2MsgContent>() {
            @Override
            public InteractSwitch2MsgContent createFromParcel(Parcel source) {
                return new InteractSwitch2MsgContent(source);
            }

            @Override
            public InteractSwitch2MsgContent[] newArray(int size) {
                return new InteractSwitch2MsgContent[size];
            }
        };
    }

    /**
     * With 64 as input, interact becomes 0, interact2 stays 64 and solutionId returns 64. With 8
     * as input, both fields hold 8. The preset -1 is overwritten at once.
     */
    public InteractSwitch2MsgContent(int interact) {
        this.interact2 = -1;
        this.interact = interact;
        this.interact2 = interact;
        // These solution ids are carried only in interact2; interact is sent as 0
        if (this.interact == 16 || this.interact == 64 || this.interact == 128 || this.interact == 1024 || this.interact == 2048 || this.interact == 524288) {
            this.interact = 0;
        }
    }

    public InteractSwitch2MsgContent(byte[] data) {
        this.interact2 = -1;
        String json;
        try {
            json = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            json = null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.interact = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            // A missing interact2 reads as -1 and is then copied from interact, so {interact:5}
            // leaves both at 5. {interact:0, interact2:64} sets interact to 64, which means the
            // decoded object no longer has the 0 the sender wrote.
            this.interact2 = jsonObject.optInt(StringDecryptor.decrypt("", ""), -1);
            if (this.interact2 >= 0) {
                this.interact = this.interact2;
            } else {
                this.interact2 = this.interact;
            }
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * The read order is interact, common data, then interact2. Unlike JSON decoding, nothing is
     * reconciled here, so interact can stay 0 while interact2 holds the id. readIntFromParcel
     * returns an Integer, which is unboxed with intValue.
     */
    public InteractSwitch2MsgContent(Parcel in) {
        this.interact2 = -1;
        this.interact = ParcelUtils.readIntFromParcel(in).intValue();
        readCommonDataFromParcel(in);
        this.interact2 = ParcelUtils.readIntFromParcel(in).intValue();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), this.interact);
            jsonObject.put(StringDecryptor.decrypt("", ""), this.interact2);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int mode) {
        return 1.0d;
    }

    @Override
    public double probabilityOfShow(int mode) {
        return 1.0d;
    }

    /**
     * A negative interact2 means no separate id was given, so interact is used instead. For
     * example, interact 3 with interact2 -1 returns 3.
     */
    public int solutionId() {
        return this.interact2 < 0 ? this.interact : this.interact2;
    }
}
