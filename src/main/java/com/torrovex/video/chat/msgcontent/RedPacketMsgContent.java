/*
 * Carries a red-packet chat message made of a packet id, an effect code, the sending user's id,
 * nickname and logo URL, and a per-mille value. As in the praise messages, the fields travel as
 * JSON bytes through encode and the byte[] constructor, and through Parcel via writeToParcel, the
 * Parcel constructor and CREATOR. Every path ends with the BaseContent common-data helpers. Both
 * probability methods return 1.0 for every input, so this content is never filtered on show or
 * send.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.livesdk.StringDecoder;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ea.DecoderHolder;

/**
 * Flag 3 differs from the 16 used by the praise messages, so the Rong IM library handles this type
 * under a different storage and counting mode.
 */
@MessageTag(value = "app:redpacketmsgcontent", flag = 3)
public class RedPacketMsgContent extends BaseContent {

    /**
     * The string fields are null until set; the byte[] constructor sets them to an empty string
     * when a key is absent, but the Parcel constructor stores whatever was written.
     */
    private String packetId;
    private int effect;
    private String mUserId;
    private String mUserNickname;
    private String mUserLogoUrl;
    /**
     * The per-mille value gets 1000 as a JSON fallback, but stays at the field default of 0 if
     * parsing fails before it is read.
     */
    private int mPermill;

    /**
     * Reads in the same order writeToParcel writes: packetId, effect, user id, nickname, logo URL,
     * permill, then the common data.
     */
    public RedPacketMsgContent(Parcel in) {
        this.setPacketId(ParcelUtils.readFromParcel(in));
        this.setEffect(ParcelUtils.readIntFromParcel(in));
        this.setmUserId(ParcelUtils.readFromParcel(in));
        this.setmUserNickname(ParcelUtils.readFromParcel(in));
        this.setmUserLogoUrl(ParcelUtils.readFromParcel(in));
        this.setmPermill(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1.0d;
    }

    @Override
    public double probabilityOfSend(int i) {
        return 1.0d;
    }

    public RedPacketMsgContent(byte[] data) {
        // jsonStr stays null if the charset lookup below throws, and that null then reaches the
        // JSONObject constructor.
        String jsonStr = null;

        try {
            // the charset name is stored XOR-encoded
            byte[] charsetName = {};
            byte[] charsetKey = {17, 111};
            // keyPos wraps to 0 after the last key byte, so a two-byte key repeats as key[0],
            // key[1], key[0] over the name.
            for (int pos = 0, keyPos = 0; pos < charsetName.length; pos++, keyPos++) {
                if (keyPos >= charsetKey.length) {
                    keyPos = 0;
                }
                charsetName[pos] ^= charsetKey[keyPos];
            }
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
            byte[] packetIdKeyData = {};
            byte[] packetIdKeyMask = {10, -14};
            StringDecoder decoder = DecoderHolder.stringDecoder;
            // Here the setters are bypassed and the fields are written directly; the explicit
            // empty-string fallback keeps these strings non-null whenever this line runs.
            packetId = jsonObject.optString(decoder.decode(packetIdKeyData, packetIdKeyMask), "");
            // A missing or non-numeric effect reads as 0.
            effect = jsonObject.optInt(decoder.decode(new byte[] {}, new byte[] {}));
            mUserId = jsonObject.optString(decoder.decode(new byte[] {}, new byte[] {}), "");
            mUserNickname = jsonObject.optString(decoder.decode(new byte[] {}, new byte[] {}), "");
            mUserLogoUrl = jsonObject.optString(decoder.decode(new byte[] {}, new byte[] {}), "");
            byte[] permillKeyData = new byte[8];
            permillKeyData[0] = 12;
            permillKeyData[1] = 113;
            permillKeyData[2] = 4;
            permillKeyData[3] = 83;
            permillKeyData[4] = 12;
            permillKeyData[5] = 72;
            permillKeyData[6] = 13;
            permillKeyData[7] = 77;
            // optInt falls back to 1000 when the key is absent or not a number, so a message
            // without it reads as 1000, while an explicit 250 in the JSON stays 250.
            mPermill = jsonObject.optInt(decoder.decode(permillKeyData, new byte[] {}), 1000);
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            // When a JSONException occurs, fields parsed before the throw keep their values and
            // the rest stay null or 0; construction does not fail.
            byte[] tag = {};
            byte[] tagKey = {56, -122};
            for (int pos = 0, keyPos = 0; pos < tag.length; pos++, keyPos++) {
                if (keyPos >= tagKey.length) {
                    keyPos = 0;
                }
                tag[pos] ^= tagKey[keyPos];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        // Values are taken through the getters, and JSONObject.put with a null value removes the
        // key, so a null packetId is left out and the byte[] constructor then reads it back as an
        // empty string.
        JSONObject jsonObject = new JSONObject();
        try {
            byte[] packetIdKeyData = {};
            byte[] packetIdKeyMask = {-122, 120};
            StringDecoder decoder = DecoderHolder.stringDecoder;
            jsonObject.put(decoder.decode(packetIdKeyData, packetIdKeyMask), getPacketId());
            jsonObject.put(decoder.decode(new byte[] {}, new byte[] {}), getEffect());
            jsonObject.put(decoder.decode(new byte[] {}, new byte[] {}), getmUserId());
            jsonObject.put(decoder.decode(new byte[] {}, new byte[] {}), getmUserNickname());
            jsonObject.put(decoder.decode(new byte[] {}, new byte[] {}), getmUserLogoUrl());
            jsonObject.put(decoder.decode(new byte[] {}, new byte[] {}), getmPermill());
            // This runs only when all six puts succeed; after a JSONException the partial object
            // is still serialized.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            byte[] tag = {};
            byte[] tagKey = {10, 1};
            for (int pos = 0, keyPos = 0; pos < tag.length; pos++, keyPos++) {
                if (keyPos >= tagKey.length) {
                    keyPos = 0;
                }
                tag[pos] ^= tagKey[keyPos];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String json = jsonObject.toString();
            // the charset name is stored XOR-encoded
            byte[] charsetName = {};
            byte[] charsetKey = {30, -116};
            for (int pos = 0, keyPos = 0; pos < charsetName.length; pos++, keyPos++) {
                if (keyPos >= charsetKey.length) {
                    keyPos = 0;
                }
                charsetName[pos] ^= charsetKey[keyPos];
            }
            // If the charset name is rejected, the method returns null, so callers must allow for
            // that.
            return json.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<RedPacketMsgContent> CREATOR = new Parcelable.Creator() {
        public RedPacketMsgContent createFromParcel(Parcel source) {
            return new RedPacketMsgContent(source);
        }

        public RedPacketMsgContent[] newArray(int size) {
            return new RedPacketMsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is fixed and matched one for one by the Parcel constructor, with the
        // common data last.
        ParcelUtils.writeToParcel(dest, getPacketId());
        ParcelUtils.writeToParcel(dest, getEffect());
        ParcelUtils.writeToParcel(dest, getmUserId());
        ParcelUtils.writeToParcel(dest, getmUserNickname());
        ParcelUtils.writeToParcel(dest, getmUserLogoUrl());
        ParcelUtils.writeToParcel(dest, getmPermill());
        writeCommonDataToParcel(dest);
    }


    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public int getEffect() {
        return effect;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getmUserNickname() {
        return mUserNickname;
    }

    public void setmUserNickname(String mUserNickname) {
        this.mUserNickname = mUserNickname;
    }

    public String getmUserLogoUrl() {
        return mUserLogoUrl;
    }

    public void setmUserLogoUrl(String mUserLogoUrl) {
        this.mUserLogoUrl = mUserLogoUrl;
    }

    /**
     * This value is passed through exactly as stored, with no range check against 0 to 1000.
     */
    public int getmPermill() {
        return mPermill;
    }

    public void setmPermill(int mPermill) {
        this.mPermill = mPermill;
    }
}
