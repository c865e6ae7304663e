/*
 * Carries an update made of two string ids, a long value and two int fields, in the same JSON and
 * Parcel pattern as the task message. encode() puts the five fields and the base common data into
 * a JSONObject and converts its text to bytes. The byte[] constructor parses them back with opt
 * getters. writeToParcel and the Parcel constructor copy the fields in one shared order. Both
 * probability methods always return 1.0.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import textcodecs.StringDecoderFactory;

@MessageTag(value = "app:redpktupdatemsgcontent", flag = 3)
public class BonusUpdateMsgContent extends BaseContent {
    public String vid;

    public String uid;

    public int grab_condition;

    /**
     * Kept as long in every path (put, writeLong, optLong, readLong), so large values survive
     * without being cut to int.
     */
    public long nowtime;

    public int notice_done_at;

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        StringDecoder decoder = StringDecoderFactory.stringDecoder;
        try {
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{-81, -25}), vid);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), uid);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), nowtime);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), grab_condition);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), notice_done_at);
            // Base-class data is merged into the same object after the five fields.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {-12, -66};
            // XOR with a repeating key
            int keyIndex = 0;
            int index = 0;
            while (index < encoded.length) {
                if (keyIndex >= key.length) {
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
            String json = jsonObject.toString();
            byte[] encoded = {};
            byte[] key = {119, -84};
            // XOR with a repeating key
            int index = 0;
            int keyIndex = 0;
            while (index < encoded.length) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            return json.getBytes(new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final Parcelable.Creator<BonusUpdateMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public BonusUpdateMsgContent createFromParcel(Parcel source) {
            return new BonusUpdateMsgContent(source);
        }

        @Override
        public BonusUpdateMsgContent[] newArray(int size) {
            return new BonusUpdateMsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vid);
        dest.writeString(uid);
        dest.writeLong(nowtime);
        dest.writeInt(grab_condition);
        dest.writeInt(notice_done_at);
        writeCommonDataToParcel(dest);
    }

    /**
     * Mirrors writeToParcel read for read; a long read where an int was written, or the reverse,
     * would shift every later value.
     */
    public BonusUpdateMsgContent(Parcel in) {
        vid = in.readString();
        uid = in.readString();
        nowtime = in.readLong();
        grab_condition = in.readInt();
        notice_done_at = in.readInt();
        readCommonDataFromParcel(in);
    }

    /**
     * Decodes the bytes with a charset name from the decoder. If that throws, jsonStr stays null
     * and the parse below works on null.
     */
    public BonusUpdateMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            StringDecoder decoder = StringDecoderFactory.stringDecoder;
            String s = decoder.decode(new byte[]{}, new byte[]{-122, -45});
            jsonStr = new String(data, s);
            decoder.decode(new byte[]{}, new byte[]{});
            decoder.decode(new byte[]{}, new byte[]{});
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            StringDecoder decoder = StringDecoderFactory.stringDecoder;
            // Missing keys give defaults instead of exceptions: "" for the ids and 0 for the long
            // and ints.
            vid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{-93, 5}));
            uid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            nowtime = jsonObject.optLong(decoder.decode(new byte[]{}, new byte[]{}));
            grab_condition = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            notice_done_at = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {53, -88};
            // XOR with a repeating key
            int index = 0;
            int keyIndex = 0;
            while (index < encoded.length) {
                if (keyIndex >= key.length) {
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

    @Override
    public double probabilityOfShow(int i) {
        return 1.0;
    }

    @Override
    public double probabilityOfSend(int i) {
        return 1.0;
    }

    /**
     * Leaves all fields at defaults: null ids and zero numbers.
     */
    public BonusUpdateMsgContent() {
        super();
    }
}
