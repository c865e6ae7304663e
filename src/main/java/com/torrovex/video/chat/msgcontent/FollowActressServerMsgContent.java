/*
 * Carries a payload of five strings and an int type under a message tag. It has two serialized
 * forms: JSON bytes through encode and the byte[] constructor, and an Android Parcel through
 * writeToParcel, the Parcel constructor and CREATOR. Each pair must agree on keys or order and
 * ends with the base class's common data. probabilityOfSend scales with a positive type, and
 * probabilityOfShow is fixed at 1.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

@MessageTag(value = "app:followmsgserver", flag = 3)
public class FollowActressServerMsgContent extends BaseContent {

    /**
     * Stays 0 unless it is read from JSON or a Parcel, or set through setType; the five-argument
     * constructor does not set it.
     */
    private int type;
    /**
     * These three start as empty strings, while fUid and fName start null unless the constructor
     * sets them.
     */
    private String sMyName = "";
    private String sLogo = "";
    private String sUid = "";
    private String fUid;
    private String fName;

    /**
     * Android uses this to rebuild instances; it hands off to the Parcel constructor, whose read
     * order must match writeToParcel.
     */
    public static final Parcelable.Creator<FollowActressServerMsgContent> CREATOR = new Parcelable.Creator() {

        @Override
        public FollowActressServerMsgContent createFromParcel(Parcel source) {
            return new FollowActressServerMsgContent(source);
        }

        @Override
        public FollowActressServerMsgContent[] newArray(int size) {
            return new FollowActressServerMsgContent[size];
        }
    };

    public FollowActressServerMsgContent(String name, String logoUrl, String uid, String followUid, String followName) {
        this.sMyName = name;
        this.sLogo = logoUrl;
        this.sUid = uid;
        this.fName = followName;
        this.fUid = followUid;
    }

    /**
     * Turns the bytes from encode back into a string, then a JSONObject, and copies each value
     * through its setter.
     */
    public FollowActressServerMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{40, -51}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Absent string keys become empty strings and an absent type becomes 0. A JSONException is
        // only caught, leaving earlier fields set and later ones unchanged.
        try {
            JSONObject obj = new JSONObject(jsonStr);
            setLogo(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{16, 94})));
            setName(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            setUid(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            setFuid(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            setFName(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            setType(obj.optInt(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            // Read last so the base class takes its shared keys from the same object that encode
            // wrote them to.
            readCommonDataFromJson(obj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{116, -9});
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        // Uses the same six keys the byte[] constructor reads, followed by the base class's common
        // data.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{-44, -113}), sLogo);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), sMyName);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), sUid);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), fUid);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), fName);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), type);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-108, 52});
            e.getMessage();
        }
        // If the charset name is rejected, the method returns null instead of bytes.
        try {
            return jsonObj.toString().getBytes(xorDecode(new byte[]{}, new byte[]{-50, 48}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads five strings, then the int type, then common data, which is the order writeToParcel
     * writes them. Moving one read without the matching write shifts every later value.
     */
    public FollowActressServerMsgContent(Parcel in) {
        setLogo(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setFuid(ParcelUtils.readFromParcel(in));
        setFName(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, sLogo);
        ParcelUtils.writeToParcel(dest, sMyName);
        ParcelUtils.writeToParcel(dest, sUid);
        ParcelUtils.writeToParcel(dest, fUid);
        ParcelUtils.writeToParcel(dest, fName);
        // The boxed int is written in the sixth slot, where the Parcel constructor reads it back
        // with readIntFromParcel.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(type));
        writeCommonDataToParcel(dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFName() {
        return this.fName;
    }

    public String getFuid() {
        return this.fUid;
    }

    public String getLogo() {
        return this.sLogo;
    }

    public String getName() {
        return this.sMyName;
    }

    public String getUid() {
        return this.sUid;
    }

    public void setFName(String str) {
        this.fName = str;
    }

    public void setFuid(String str) {
        this.fUid = str;
    }

    public void setLogo(String str) {
        this.sLogo = str;
    }

    public void setName(String str) {
        this.sMyName = str;
    }

    public void setUid(String str) {
        this.sUid = str;
    }

    @Override
    public double probabilityOfSend(int type) {
        if (type > 0) {
            double send = type * 1.0E-4d;
            return type < 10000 ? send / 4.0d : send;
        } else {
            return 1;
        }
    }

    @Override
    public double probabilityOfShow(int type) {
        return 1;
    }

    // XORs the bytes in place with the repeating key and reads them as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index restarts at 0 once it reaches the key length, and the data array is
        // modified in place.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
