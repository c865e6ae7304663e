/*
 * Carries a reward message (type, idx, rand, unlockLevel) through the messaging library in two
 * forms: a JSON byte payload and an Android Parcel. encode puts the four fields and the base
 * class's shared data into a JSONObject and turns it into bytes, and the byte[] constructor reads
 * them back, using defaults for missing keys. writeToParcel and the Parcel constructor must keep
 * the same order: type, idx, rand, then unlockLevel, followed by the shared data. The MessageTag
 * annotation ties the class to its tag string in the library.
 */
package com.app.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageTag(value = "app:templetrewardmsgcontent", flag = 3)
public class TempletRewardMsgContent extends BaseContent {
    private String idx;
    /**
     * When decoded from JSON, rand falls back to 1000 and unlockLevel to 1 if the key is absent,
     * while type falls back to 0.
     */
    private int rand;
    private int type;
    private int unlockLevel;
    /**
     * Each key comes from DecoderHolder.decoder at call time, so it must match the key the byte[]
     * constructor decodes for the same field. If a put throws JSONException, the catch does not
     * rethrow, and the object, holding only the entries added so far, is still turned into bytes
     * below.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            byte[] encoded = {};
            byte[] mask = {-74, 10};
            StringDecoder decoder = DecoderHolder.decoder;
            jsonObj.put(decoder.decode(encoded, mask), this.getType());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.getIdx());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.getRand());
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), this.getUnlockLevel());
            // Shared base-class data goes into the same object after the four own fields.
            this.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] mask = {20, -58};
            int length = encoded.length;
            int maskLength = mask.length;
            // XOR the bytes with the repeating mask
            int maskIndex = 0;
            int index = 0;
            while (index < length) {
                // Wrapping keeps maskIndex in 0..maskLength-1. With a two-byte mask, bytes 0, 1, 2
                // and 3 take mask entries 0, 1, 0 and 1.
                if (maskIndex >= maskLength) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            e.getMessage();
        }

        try {
            String json = jsonObj.toString();
            byte[] encoded = {};
            byte[] mask = {76, -33};
            int length = encoded.length;
            int maskLength = mask.length;
            int index = 0;
            int maskIndex = 0;
            while (index < length) {
                if (maskIndex >= maskLength) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The charset name is the string built by the loop above. If the name is not
            // supported, getBytes throws UnsupportedEncodingException and encode returns null
            // instead of bytes.
            return json.getBytes(new String(encoded, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getIdx() {
        return this.idx;
    }

    public int getRand() {
        return this.rand;
    }

    public int getType() {
        return this.type;
    }

    public int getUnlockLevel() {
        return this.unlockLevel;
    }
    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setRand(int rand) {
        this.rand = rand;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlockLevel(int unlockLevel) {
        this.unlockLevel = unlockLevel;
    }
    /**
     * Sets only the four own fields. The shared base-class data is left as the base class
     * initialises it.
     */
    public TempletRewardMsgContent(int type, String idx, int rand, int unlockLevel){
        this.type = type;
        this.idx = idx;
        this.rand = rand;
        this.unlockLevel = unlockLevel;
    }
    /**
     * Returns 1 whatever isShow is.
     */
    @Override
    public double probabilityOfShow(int isShow) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int isSucceed) {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getType());
        ParcelUtils.writeToParcel(dest, getIdx());
        ParcelUtils.writeToParcel(dest, getRand());
        ParcelUtils.writeToParcel(dest, getUnlockLevel());
        writeCommonDataToParcel(dest);
    }
    /**
     * Parcelable needs this static CREATOR to rebuild instances. createFromParcel passes the
     * parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<TempletRewardMsgContent> CREATOR = new Parcelable.Creator<TempletRewardMsgContent>() {

        @Override
        public TempletRewardMsgContent createFromParcel(Parcel source) {
            return new TempletRewardMsgContent(source);
        }

        @Override
        public TempletRewardMsgContent[] newArray(int size) {
            return new TempletRewardMsgContent[size];
        }
    };
    /**
     * Reads in the exact order writeToParcel wrote, with the shared data last.
     */
    public TempletRewardMsgContent(Parcel in){
        this.type = ParcelUtils.readIntFromParcel(in);
        this.idx = ParcelUtils.readFromParcel(in);
        this.rand = ParcelUtils.readIntFromParcel(in);
        this.unlockLevel = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
    }
    /**
     * Turns the payload into a string using a charset name built the same way as in encode. An
     * unsupported name leaves jsonStr null, and that null is then handed to the JSONObject
     * constructor.
     */
    public TempletRewardMsgContent(byte[] data) {
        String jsonStr;
        try {
            byte[] encoded = {};
            byte[] mask = {90, 37};
            int length = encoded.length;
            int maskLength = mask.length;
            // XOR the bytes with the repeating mask
            int index = 0;
            int maskIndex = 0;
            while (index < length) {
                if (maskIndex >= maskLength) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String charsetName = new String(encoded, charset);
            jsonStr = new String(data, charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            jsonStr = null;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            byte[] encoded = {};
            byte[] mask = {-53, -6};
            StringDecoder decoder = DecoderHolder.decoder;
            // optInt and optString return the fallback when a key is missing or cannot be
            // converted. For example, a payload without the rand key yields rand 1000.
            this.type = jsonObj.optInt(decoder.decode(encoded, mask), 0);
            this.idx = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            this.rand = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}), 1000);
            this.unlockLevel = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}), 1);
            // Reads shared base-class data from the same object after the four own fields, in the
            // same order encode wrote it.
            this.readCommonDataFromJson(jsonObj);

        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] mask = {-31, 32};
            int length = encoded.length;
            int maskLength = mask.length;
            int index = 0;
            int maskIndex = 0;
            while (index < length) {
                if (maskIndex >= maskLength) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            e.getMessage();
        }
    }
}
