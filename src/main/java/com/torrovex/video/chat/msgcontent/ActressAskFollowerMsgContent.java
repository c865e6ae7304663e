/*
 * Carries a chat message holding a logo, a name and a host id, and converts it to and from two
 * forms: JSON bytes through encode and the byte[] constructor, and an Android Parcel through
 * writeToParcel and the Parcel constructor. In both forms the base class's common data follows the
 * three own fields, so each reader must consume fields in the order its writer produced them. The
 * JSON keys are computed at run time by DecoderHolder.decoder, so encode and the byte[]
 * constructor only agree when their byte tables yield the same names.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The flag combines the counted and persisted bits of MessageTag, and the value string is the type
 * identifier the IM library pairs with this class.
 */
@MessageTag(flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED, value = "app:actressaskfollowermsgcontent")
public class ActressAskFollowerMsgContent extends BaseContent {
    private String sLogo = "";
    private String sMyName = "";
    private String sHostId = "";
    /**
     * Neither encode nor writeToParcel writes this field, so every decoded or unparceled copy
     * starts with it back at true.
     */
    public boolean clickable = true;
    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor, which must
     * read in the order writeToParcel writes.
     */
    public static final Parcelable.Creator<ActressAskFollowerMsgContent> CREATOR = new Parcelable.Creator<ActressAskFollowerMsgContent>() {
        @Override
        public ActressAskFollowerMsgContent createFromParcel(Parcel source) {
            return new ActressAskFollowerMsgContent(source);
        }

        @Override
        public ActressAskFollowerMsgContent[] newArray(int size) {
            return new ActressAskFollowerMsgContent[size];
        }
    };

    public ActressAskFollowerMsgContent(String name, String logo, String hostid) {
        this.sMyName = name;
        this.sLogo = logo;
        this.sHostId = hostid;
    }

    /**
     * Parses a payload produced by encode: the bytes become text using a charset name built by the
     * key loop below, and then the JSON fields are read; if that charset is rejected, jsonStr
     * stays null.
     */
    public ActressAskFollowerMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] encoded = new byte[0];
            byte[] key = new byte[]{(byte) 58, (byte) -53};
            // XOR each byte with the repeating key
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                keyIndex++;
            }
            jsonStr = new String(data, new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // optString yields an empty string for a missing key, so a payload lacking some keys still
        // decodes, while a JSON parse failure sends control to the catch and leaves all three
        // fields at their initial empty strings.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            byte[] bytes = new byte[0];
            byte[] bytes2 = new byte[0];
            byte[] bytes3 = new byte[0];
            byte[] bytes4 = new byte[0];
            byte[] bytes5 = new byte[0];
            setLogo(jsonObject.optString(DecoderHolder.decoder.decode(bytes, new byte[]{(byte) 111, (byte) -79})));
            setName(jsonObject.optString(DecoderHolder.decoder.decode(bytes2, bytes3)));
            setHostId(jsonObject.optString(DecoderHolder.decoder.decode(bytes4, bytes5)));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = new byte[0];
            byte[] key = new byte[]{(byte) -30, (byte) -112};
            // XOR each byte with the repeating key
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * Reads logo, name and host id in that order, then the base class's common data; this mirrors
     * writeToParcel, and changing either order shifts every later field.
     */
    public ActressAskFollowerMsgContent(Parcel in) {
        setLogo(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setHostId(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * Builds a JSON object from the three fields plus common data and returns its text as bytes in
     * the charset named by the second loop; if that charset is unsupported, the method returns
     * null instead of throwing.
     */
    @Override
    public byte[] encode() {
        byte[] data = null;
        JSONObject jsonObject = new JSONObject();
        try {
            byte[] bytes = new byte[0];
            byte[] bytes2 = new byte[]{(byte) -24, (byte) -42};
            byte[] bytes3 = new byte[0];
            byte[] bytes4 = new byte[0];
            byte[] bytes5 = new byte[0];
            byte[] bytes6 = new byte[0];
            jsonObject.put(DecoderHolder.decoder.decode(bytes, bytes2), this.sLogo);
            jsonObject.put(DecoderHolder.decoder.decode(bytes3, bytes4), this.sMyName);
            jsonObject.put(DecoderHolder.decoder.decode(bytes5, bytes6), this.sHostId);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = new byte[0];
            byte[] key = new byte[]{(byte) -104, (byte) 55};
            // XOR each byte with the repeating key
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String json = jsonObject.toString();
            byte[] encoded = new byte[0];
            byte[] key = new byte[]{(byte) 35, (byte) -42};
            // XOR each byte with the repeating key
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                keyIndex++;
            }
            return json.getBytes(new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return data;
        }
    }

    public String getLogo() {
        return this.sLogo;
    }

    public String getName() {
        return this.sMyName;
    }

    public String getHostId() {
        return this.sHostId;
    }

    public void setLogo(String logo) {
        this.sLogo = logo;
    }

    public void setName(String n) {
        this.sMyName = n;
    }

    public void setHostId(String h) {
        this.sHostId = h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes logo, name and host id, then common data; the Parcel constructor reads them back in
     * exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        ParcelUtils.writeToParcel(dest, this.sLogo);
        ParcelUtils.writeToParcel(dest, this.sMyName);
        ParcelUtils.writeToParcel(dest, this.sHostId);
        writeCommonDataToParcel(dest);
    }

    /**
     * Returns 1.0 whatever the type, and probabilityOfSend below does the same.
     */
    @Override
    public double probabilityOfShow(int type) {
        return 1.0d;
    }

    @Override
    public double probabilityOfSend(int type) {
        return 1.0d;
    }
}
