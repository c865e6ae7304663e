/*
 * Holds a live-room tip message made of a text, an int type, an int reward type and a reward
 * source string, plus BaseContent's common data, and converts it to and from JSON bytes and
 * Android Parcels. The JSON read uses opt lookups, so absent keys give empty strings and zeros
 * instead of aborting the parse. isTypeValid and isRewardValid then check the parsed numbers
 * against fixed sets. The probability methods allow sending and showing only when the given count
 * is not positive.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import da.ByteStringKeys;
import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * The type Live tips msg content.
 */
@MessageTag(value = "app:livetipscontent", flag = 3)
public class LiveTipsMsgContent extends BaseContent {
    /**
     * The constant REWARD_GOLD.
     */
    public static final int REWARD_GOLD = 1;
    /**
     * The constant REWARD_SILVER.
     */
    public static final int REWARD_SILVER = 2;
    /**
     * The constant REWARD_COPPER.
     */
    public static final int REWARD_COPPER = 3;

    /**
     * The constant CREATOR.
     */
    public static final Parcelable.Creator<LiveTipsMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public LiveTipsMsgContent createFromParcel(Parcel source) {
            // Delegates all reading to the Parcel constructor, which must mirror writeToParcel.
            return new LiveTipsMsgContent(source);
        }

        @Override
        public LiveTipsMsgContent[] newArray(int size) {
            return new LiveTipsMsgContent[size];
        }
    };
    private String text;
    private int type;
    /**
     * The Reward type.
     */
    private int rewardType;
    /**
     * The Reward type src.
     */
    private String rewardTypeSrc;


    /**
     * Instantiates a new Live tips msg content.
     *
     * @param text       the text
     * @param type       the type
     * @param rewardType the reward type
     */
    public LiveTipsMsgContent(String text, int type, int rewardType) {
        // rewardTypeSrc is left null and the common data keeps its defaults.
        this.text = text;
        this.type = type;
        this.rewardType = rewardType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LiveTipsMsgContent(Parcel in) {
        // Reads must match writeToParcel: text, type, rewardType, rewardTypeSrc, then common data.
        // Reordering either side corrupts every later field.
        setText(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readIntFromParcel(in));
        setRewardType(ParcelUtils.readIntFromParcel(in));
        setRewardTypeSrc(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * Instantiates a new Live tips msg content.
     */
    public LiveTipsMsgContent() {
    }

    @Override
    public byte[] encode() {
        // A JSONException while putting keys is swallowed below, so whatever keys were added
        // before it are still encoded.
        JSONObject jsonObj = new JSONObject();

        try {
            StringDecoder decoder = ByteStringKeys.decoder;
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{98, -66}), text);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), type);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), rewardType);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), rewardTypeSrc);
            writeCommonDataToJson(jsonObj);

        } catch (JSONException e) {
            // Decode the text with its repeating XOR key
            byte[] textData = {};
            byte[] textKey = {13, -22};
            int keyIndex = 0;
            for (int i = 0; i < textData.length; i++) {
                if (keyIndex >= textKey.length) {
                    keyIndex = 0;
                }
                textData[i] ^= textKey[keyIndex];
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(textData, charset);
            e.getMessage();
        }

        try {
            String jsonString = jsonObj.toString();
            // Decode the charset name with its repeating XOR key
            byte[] charsetData = {};
            byte[] charsetKey = {5, -44};
            int keyIndex = 0;
            for (int i = 0; i < charsetData.length; i++) {
                if (keyIndex >= charsetKey.length) {
                    keyIndex = 0;
                }
                charsetData[i] ^= charsetKey[keyIndex];
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // If the decoded charset name is unsupported, the exception is printed and the method
            // returns null.
            return jsonString.getBytes(new String(charsetData, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Write into the object.
     *
     * @param out   the out
     * @param flags the flags
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the contract the Parcel constructor reads back.
        ParcelUtils.writeToParcel(out, text);
        ParcelUtils.writeToParcel(out, type);
        ParcelUtils.writeToParcel(out, rewardType);
        ParcelUtils.writeToParcel(out, rewardTypeSrc);
        writeCommonDataToParcel(out);

    }

    /**
     * Instantiates a new Live tips msg content.
     *
     * @param data the data
     */
    public LiveTipsMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // Decode the charset name with its repeating XOR key
            byte[] charsetData = {};
            byte[] charsetKey = {82, 123};
            int keyIndex = 0;
            for (int i = 0; i < charsetData.length; i++) {
                if (keyIndex >= charsetKey.length) {
                    keyIndex = 0;
                }
                charsetData[i] ^= charsetKey[keyIndex];
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String charsetName = new String(charsetData, charset);
            // When the charset is unsupported, jsonStr stays null and only the stack trace is
            // printed.
            jsonStr = new String(data, charsetName);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            StringDecoder decoder = ByteStringKeys.decoder;
            // optString and optInt never throw for a missing key; they yield "" and 0. For
            // example, a payload with only a text key gives type 0 and rewardType 0, which both
            // validity checks below reject.
            setText(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{14, -112})));
            setType(jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setRewardType(jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setRewardTypeSrc(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            readCommonDataFromJson(jsonObj);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardTypeSrc() {
        return rewardTypeSrc;
    }

    public void setRewardTypeSrc(String rewardTypeSrc) {
        this.rewardTypeSrc = rewardTypeSrc;
    }

    /**
     * Is type valid boolean.
     *
     * @return the boolean
     */
    public boolean isTypeValid() {
        // Accepts exactly the six types 1 through 6. The 0 that optInt gives for a missing type
        // returns false.
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5 || type == 6) {
            return true;
        }
        return false;
    }

    /**
     * Whether the reward type is gold, silver or copper.
     *
     * @return boolean boolean
     */
    public boolean isRewardValid() {
        // True only for 1, 2 or 3, so a rewardType defaulted to 0 by the JSON read counts as no
        // reward.
        if (rewardType == REWARD_GOLD || rewardType == REWARD_SILVER || rewardType == REWARD_COPPER) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringDecoder decoder = ByteStringKeys.decoder;
        StringBuilder result = new StringBuilder();

        // The output covers type, rewardType and text but not rewardTypeSrc. A null text prints as
        // "null".
        result.append(decoder.decode(new byte[]{}, new byte[]{}));
        result.append(type);
        result.append(decoder.decode(new byte[]{}, new byte[]{}));
        result.append(rewardType);
        result.append(decoder.decode(new byte[]{}, new byte[]{}));
        result.append(text);

        return result.toString();
    }

    @Override
    public double probabilityOfSend(int totalNum) {
        // For example, totalNum 3 gives 0 and totalNum 0 gives 1. Any negative count also gives 1.
        if (totalNum > 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public double probabilityOfShow(int totalNum) {
        // This follows the same rule as probabilityOfSend: 0 for any positive count, otherwise 1.
        if (totalNum > 0) {
            return 0;
        }
        return 1;
    }
}
