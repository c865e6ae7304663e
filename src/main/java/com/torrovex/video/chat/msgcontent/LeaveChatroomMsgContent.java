/*
 * Carries the name, logo and uid of a user leaving a chat room as a message body. It converts to
 * and from JSON bytes and a Parcel. The byte constructor decodes the bytes with a charset name
 * built at runtime, then reads three required strings followed by the shared base fields; encode
 * writes the same three values and the base fields, then turns the JSON text into bytes. Both
 * Parcel directions use the fixed order logo, name, uid, then base data. probabilityOfSend thins
 * sending according to count, while showing is always allowed.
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

@MessageTag(value = "app:leavechatroommsgcontent", flag = 3)
public class LeaveChatroomMsgContent extends BaseContent {
    /**
     * Name and logo start as "" but uid starts as null, which is what remains if a constructor
     * path leaves them unset.
     */
    private String sMyName = "";
    private String sLogo = "";
    private String sUid;

    public LeaveChatroomMsgContent(byte[] data) {
        String text;

        try {
            // XOR-decodes the charset name in place
            byte[] encoded = {};
            byte[] key = {-121, -110};
            int length = encoded.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            String charsetName = new String(encoded, StandardCharsets.UTF_8);
            // An unknown charset name throws UnsupportedEncodingException; the catch prints it and
            // leaves text null for the JSON step.
            text = new String(data, charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            text = null;
        }

        try {
            JSONObject json = new JSONObject(text);
            // getString throws when a key is missing, and the setters run in order, so a missing
            // later key leaves the earlier fields set and skips the base data.
            this.setLogo(json.getString(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{68, 56})));
            this.setName(json.getString(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{})));
            this.setUid(json.getString(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{})));
            this.readCommonDataFromJson(json);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {70, -111};
            int length = encoded.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * Builds an outgoing message from the three values; base data is not set here.
     */
    public LeaveChatroomMsgContent(String sMyName, String sLogo, String sUid) {
        this.sMyName = sMyName;
        this.sLogo = sLogo;
        this.sUid = sUid;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();

        try {
            // Values are written as logo, name, uid, the same order in which the byte
            // constructor's setters run.
            json.put(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{5, 80}), this.sLogo);
            json.put(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}), this.sMyName);
            json.put(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}), this.sUid);
            this.writeCommonDataToJson(json);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {-72, 49};
            int length = encoded.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            String text = json.toString();
            // XOR-decodes the charset name in place
            byte[] encoded = {};
            byte[] key = {-76, 94};
            int length = encoded.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            // Returns null if the charset name is unsupported, so callers must handle a null
            // payload.
            return text.getBytes(new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public double probabilityOfSend(int count) {
        // A count of zero or less gives 1.0. Below 10000 the result is 0.0001 * count / 4, so a
        // count of 100 gives 0.0025 and 9999 gives about 0.25. From 10000 upward it is 0.0001 *
        // count, so 10000 gives 1.0 and 20000 gives 2.0.
        return count > 0 ? 0.0001D * count / (count < 10000 ? 4.0D : 1.0D) : 1.0D;
    }

    @Override
    public double probabilityOfShow(int count) {
        // Showing is allowed at 1.0 for every count.
        return 1.0D;
    }

    /**
     * Returns sMyName, the value encode and writeToParcel store as the name.
     */
    public String getName() {
        return this.sMyName;
    }

    public String getLogo() {
        return this.sLogo;
    }

    public void setLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public void setName(String sMyName) {
        this.sMyName = sMyName;
    }

    public void setUid(String sUid) {
        this.sUid = sUid;
    }

    public String getUid() {
        return this.sUid;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<LeaveChatroomMsgContent> CREATOR = new Parcelable.Creator<LeaveChatroomMsgContent>() {
        public LeaveChatroomMsgContent createFromParcel(Parcel source) {
            return new LeaveChatroomMsgContent(source);
        }

        public LeaveChatroomMsgContent[] newArray(int size) {
            return new LeaveChatroomMsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order logo, name, uid, then base data must match the Parcel constructor.
        ParcelUtils.writeToParcel(dest, sLogo);
        ParcelUtils.writeToParcel(dest, sMyName);
        ParcelUtils.writeToParcel(dest, sUid);
        writeCommonDataToParcel(dest);
    }

    /**
     * Reads in the same order writeToParcel wrote; changing either method alone swaps the fields.
     */
    public LeaveChatroomMsgContent(Parcel source) {
        setLogo(ParcelUtils.readFromParcel(source));
        setName(ParcelUtils.readFromParcel(source));
        setUid(ParcelUtils.readFromParcel(source));
        readCommonDataFromParcel(source);
    }
}
