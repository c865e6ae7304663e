/*
 * Carries the end of a SEVEN session as a tagged chat message holding one integer end type next to
 * the base common data. The int constructor builds it for sending. encode and the byte-array
 * constructor convert it to and from JSON bytes. writeToParcel and the Parcel constructor (reached
 * through CREATOR) move it between Android components, and both write and read the common data
 * before the end type.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SEVEN结束消息体
 */
@MessageTag(flag = 3, value = "app:interactsevenendcontent")
public class InteractSevenEndContent extends BaseContent {

    /**
     * 结束类型
     */
    private int endMsgType;

    public InteractSevenEndContent(int msgType) {
        endMsgType = msgType;
    }

    /**
     * XORs the data in place with the repeating key and returns it.
     */
    private static byte[] xor(byte[] data, byte[] key) {
        // For data of length 3 and a key of length 2, the bytes are XORed with key[0], key[1],
        // key[0]. Empty data returns unchanged, and non-empty data needs a non-empty key.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public int getEndMsgType() {
        return endMsgType;
    }

    @Override
    public byte[] encode() {
        // The common data goes in first; if it throws a JSONException, the end type is not added.
        // Returns null only when the charset name is not supported.
        JSONObject jsonObject = new JSONObject();
        try {
            writeCommonDataToJson(jsonObject);
            jsonObject.put(new String(xor(new byte[]{}, new byte[]{78, 58}), StandardCharsets.UTF_8), endMsgType);
        } catch (JSONException e) {
            new String(xor(new byte[]{}, new byte[]{106, 104}), StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            return jsonObject.toString().getBytes(new String(xor(new byte[]{}, new byte[]{-12, -86}), StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public InteractSevenEndContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, new String(xor(new byte[]{}, new byte[]{51, -110}), StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException ignored) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            readCommonDataFromJson(jsonObject);
            // A missing or non-numeric end type reads as 0.
            endMsgType = jsonObject.optInt(new String(xor(new byte[]{}, new byte[]{66, -67}), StandardCharsets.UTF_8), 0);
        } catch (JSONException e) {
            new String(xor(new byte[]{}, new byte[]{-28, -5}), StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public InteractSevenEndContent(Parcel parcel) {
        // Must read in the same order as writeToParcel: common data first, then the end type.
        readCommonDataFromParcel(parcel);
        endMsgType = ParcelUtils.readIntFromParcel(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeCommonDataToParcel(parcel);
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(endMsgType));
    }

    public static final Parcelable.Creator<InteractSevenEndContent> CREATOR = new Parcelable.Creator<InteractSevenEndContent>() {
        @Override
        public InteractSevenEndContent createFromParcel(Parcel parcel) {
            return new InteractSevenEndContent(parcel);
        }

        @Override
        public InteractSevenEndContent[] newArray(int size) {
            return new InteractSevenEndContent[size];
        }
    };

    @Override
    public double probabilityOfShow(int count) {
        return 1.0;
    }

    @Override
    public double probabilityOfSend(int count) {
        return 1.0;
    }
}
