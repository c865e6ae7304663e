/*
 * Carries a single on/off flag for an interaction function. An instance is built from a boolean,
 * from JSON bytes using the key that encode writes, or from a Parcel that stores the flag as an
 * int. Base-class common data follows the flag in each path. Send and show probabilities are fixed
 * at 1 for every mode.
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

public class InteractSwitchMsgContent extends BaseContent {
    public static final Parcelable.Creator<InteractSwitchMsgContent> CREATOR;
    public static final String MESSAGE_TAG;
    private boolean interactFunctionOn;

    static {
        MESSAGE_TAG = StringDecryptor.decrypt("", "");
        CREATOR = new Parcelable.Creator<InteractSwitchMsgContent>() {
            @Override
            public InteractSwitchMsgContent createFromParcel(Parcel source) {
                return new InteractSwitchMsgContent(source);
            }

            @Override
            public InteractSwitchMsgContent[] newArray(int size) {
                return new InteractSwitchMsgContent[size];
            }
        };
    }

    public InteractSwitchMsgContent(boolean interactFunctionOn) {
        this.interactFunctionOn = interactFunctionOn;
    }

    /**
     * The flag ends up false when its key is missing (optBoolean's default) or when parsing
     * throws, since the field's Java default is also false.
     */
    public InteractSwitchMsgContent(byte[] data) {
        String json;
        try {
            json = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            json = null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.interactFunctionOn = jsonObject.optBoolean(StringDecryptor.decrypt("", ""), false);
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * The flag is stored as an int: 0 reads as false, and any other value, negatives included,
     * reads as true. It is read before common data, so the Parcel must have been written in that
     * order.
     */
    public InteractSwitchMsgContent(Parcel in) {
        boolean switchOn = true;
        if (ParcelUtils.readIntFromParcel(in).intValue() == 0) {
            switchOn = false;
        }
        this.interactFunctionOn = switchOn;
        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), this.interactFunctionOn);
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

    public boolean isSwitchOn() {
        return this.interactFunctionOn;
    }
}
