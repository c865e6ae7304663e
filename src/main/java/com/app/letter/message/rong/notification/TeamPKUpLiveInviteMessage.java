/*
 * Defines an IM message content that carries a uid string and a pool number and converts them
 * between JSON and Android Parcel forms. encode writes both fields and the base class's common
 * data as JSON bytes, which the byte-array constructor reads back. A string constructor parses
 * JSON text directly. writeToParcel and the Parcel constructor behind CREATOR must agree on the
 * order: pool number, then uid, then common data. JSON keys and the charset name are XOR-masked
 * byte arrays that are unmasked each time they are used.
 */
package com.app.letter.message.rong.notification;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组队邀请-请求上麦
 */
@MessageTag(value = "live:teambattlerecall", flag = 3)
@SuppressLint("ParcelCreator")
public class TeamPKUpLiveInviteMessage extends BaseContent {

    /**
     * Starts at 1, but both JSON constructors overwrite it using optInt, which gives 0 when the
     * key is absent. A parsed message without that key therefore ends with 0, not 1.
     */
    private int mPoolNum = 1;
    private String mUid;

    public TeamPKUpLiveInviteMessage() {
    }

    // Unmasks a string stored as bytes XOR-ed with a repeating key.
    private static String xorDecode(byte[] data, byte[] key, Charset charset) {
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, charset);
    }

    public int getmPoolNum() {
        return mPoolNum;
    }
    public String getmUid() {
        return mUid;
    }

    public void setmPoolNum(int mPoolNum) {
        this.mPoolNum = mPoolNum;
    }
    public void setmUid(String mUid) {
        this.mUid = mUid;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(xorDecode(new byte[]{88, 70, 92, 119}, new byte[]{53, 19}, StandardCharsets.UTF_8), this.mUid);
            jsonObject.put(xorDecode(new byte[]{-94, 55, -96, 8, -93, 41, -70, 10}, new byte[]{-49, 103}, StandardCharsets.UTF_8), this.mPoolNum);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            xorDecode(new byte[]{88, 75, 93, 86, 87, 96, 113, 125, 98, 108, 123, 119, 124}, new byte[]{18, 24}, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            return jsonObject.toString().getBytes(xorDecode(new byte[]{-118, -108, -103, -19, -25}, new byte[]{-33, -64}, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes the pool number before the uid, so the Parcel constructor must read them in this
        // same order.
        ParcelUtils.writeToParcel(dest, mPoolNum);
        ParcelUtils.writeToParcel(dest, mUid);
        this.writeCommonDataToParcel(dest);
    }

    /**
     * Decodes the bytes and parses both fields; a missing uid key becomes an empty string through
     * optString.
     */
    public TeamPKUpLiveInviteMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, xorDecode(new byte[]{89, -81, 74, -42, 52}, new byte[]{12, -5}, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.setmPoolNum(jsonObject.optInt(xorDecode(new byte[]{-20, -107, -18, -86, -19, -117, -12, -88}, new byte[]{-127, -59}, StandardCharsets.UTF_8)));
            this.setmUid(jsonObject.optString(xorDecode(new byte[]{7, -65, 3, -114}, new byte[]{106, -22}, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigns the fields directly rather than through the setters, which has the same result
     * because the setters only store the value.
     */
    public TeamPKUpLiveInviteMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            this.mPoolNum = jsonObject.optInt(xorDecode(new byte[]{59, 80, 57, 111, 58, 78, 35, 109}, new byte[]{86, 0}, StandardCharsets.UTF_8));
            this.mUid = jsonObject.optString(xorDecode(new byte[]{91, -63, 95, -16}, new byte[]{54, -108}, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            xorDecode(new byte[]{-42, 123, -45, 102, -39, 80, -1, 77, -20, 92, -11, 71, -14}, new byte[]{-100, 40}, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    public TeamPKUpLiveInviteMessage(Parcel in) {
        // Reads with readIntFromParcel first to match the int that writeToParcel writes first.
        this.setmPoolNum(ParcelUtils.readIntFromParcel(in));
        this.setmUid(ParcelUtils.readFromParcel(in));
        this.readCommonDataFromParcel(in);
    }
    public static final Parcelable.Creator<TeamPKUpLiveInviteMessage> CREATOR = new Parcelable.Creator<TeamPKUpLiveInviteMessage>() {
        public TeamPKUpLiveInviteMessage createFromParcel(Parcel source) {
            return new TeamPKUpLiveInviteMessage(source);
        }

        public TeamPKUpLiveInviteMessage[] newArray(int size) {
            return new TeamPKUpLiveInviteMessage[size];
        }
    };

    /**
     * Yields 1 only when messageLength is 0 or negative; for example, 5 gives 0.
     */
    public double probabilityOfSend(int messageLength) {
        if (messageLength > 0) {
            return 0;
        }
        return 1;

    }

    public double probabilityOfShow(int messageLength) {
        if (messageLength > 0) {
            return 0;
        }
        return 1;
    }

}
