/*
 * Carries a game-start notice with a remaining-time value and a life count. It converts the notice
 * to and from JSON bytes for the IM transport, and to and from a Parcel for Android. encode puts
 * the time, then BaseContent's common data, then the life count into one JSONObject and serializes
 * it. The byte[] constructor parses that layout back with optInt, so absent fields come back as 0.
 * writeToParcel and the Parcel constructor must keep the same order (time, life, common data), and
 * CREATOR sends Parcel rebuilding to the Parcel constructor.
 */
package com.torrovex.video.chat.msgcontent;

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
 * 游戏开始消息
 */
@MessageTag(flag = 3,value = "app:passgamestartmsg")
public class TempletGameStartMsgContent extends BaseContent {
    /**
     * Assigned only in the constructors. There is no setter, so after construction it can only be
     * read through getLeftTime.
     */
    private int mLeftTime;       // 剩余时间
    /**
     * The int constructor never sets this, so a message built that way encodes and parcels a life
     * count of 0.
     */
    private int mTotalLife;      // 生命总数


    /**
     * Takes only the time. The life count keeps its default of 0 until a decode or Parcel read
     * replaces it.
     */
    public TempletGameStartMsgContent(int leftTime) {
        mLeftTime = leftTime;
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // 字符串按字节与掩码循环异或还原
            byte[] leftTimeKey = {};
            byte[] leftTimeMask = {-18, -36};
            int leftTimeKeyLength = leftTimeKey.length;
            int leftTimeMaskLength = leftTimeMask.length;
            int leftTimeMaskIndex = 0;
            int leftTimeKeyIndex = 0;
            // Each key byte is XORed in place with a mask byte, and the mask index wraps to 0 at
            // the mask length. With a 2-byte mask, key positions 0, 1, 2, 3 use mask bytes 0, 1,
            // 0, 1. The wrap check runs before the XOR, so the mask index never goes past the end.
            while (leftTimeKeyIndex < leftTimeKeyLength) {
                if (leftTimeMaskIndex >= leftTimeMaskLength) {
                    leftTimeMaskIndex = 0;
                }
                leftTimeKey[leftTimeKeyIndex] ^= leftTimeMask[leftTimeMaskIndex];
                leftTimeKeyIndex++;
                leftTimeMaskIndex++;
            }
            Charset leftTimeCharset = StandardCharsets.UTF_8;
            jsonObject.put(new String(leftTimeKey, leftTimeCharset), getLeftTime());
            // Common data goes into the same JSONObject between the two game fields, so one JSON
            // string carries everything.
            super.writeCommonDataToJson(jsonObject);
            byte[] totalLifeKey = {};
            byte[] totalLifeMask = {-60, 14};
            int totalLifeKeyLength = totalLifeKey.length;
            int totalLifeMaskLength = totalLifeMask.length;
            int totalLifeKeyIndex = 0;
            int totalLifeMaskIndex = 0;
            while (totalLifeKeyIndex < totalLifeKeyLength) {
                if (totalLifeMaskIndex >= totalLifeMaskLength) {
                    totalLifeMaskIndex = 0;
                }
                totalLifeKey[totalLifeKeyIndex] ^= totalLifeMask[totalLifeMaskIndex];
                totalLifeKeyIndex++;
                totalLifeMaskIndex++;
            }
            Charset totalLifeCharset = StandardCharsets.UTF_8;
            jsonObject.put(new String(totalLifeKey, totalLifeCharset), getTotalLife());
        } catch (JSONException e) {
            // A JSONException skips the puts that follow the failing one. Encoding still goes on
            // below and serializes whatever keys were already added.
            byte[] errorText = {};
            byte[] errorMask = {-73, 58};
            int errorTextLength = errorText.length;
            int errorMaskLength = errorMask.length;
            int errorTextIndex = 0;
            int errorMaskIndex = 0;
            while (errorTextIndex < errorTextLength) {
                if (errorMaskIndex >= errorMaskLength) {
                    errorMaskIndex = 0;
                }
                errorText[errorTextIndex] ^= errorMask[errorMaskIndex];
                errorTextIndex++;
                errorMaskIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(errorText, utf8);
            e.getMessage();
        }
        try {
            String jsonStr = jsonObject.toString();
            byte[] charsetName = {};
            byte[] charsetMask = {69, 53};
            int charsetNameLength = charsetName.length;
            int charsetMaskLength = charsetMask.length;
            int charsetNameIndex = 0;
            int charsetMaskIndex = 0;
            while (charsetNameIndex < charsetNameLength) {
                if (charsetMaskIndex >= charsetMaskLength) {
                    charsetMaskIndex = 0;
                }
                charsetName[charsetNameIndex] ^= charsetMask[charsetMaskIndex];
                charsetNameIndex++;
                charsetMaskIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            // Returns the JSON text as bytes in the charset named by the decoded name. If that
            // name is unsupported, the catch below runs and encode returns null.
            return jsonStr.getBytes(new String(charsetName, utf8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    public int getTotalLife() {
        return mTotalLife;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, which reads time, life, then
        // common data. Reordering one side without the other swaps the two ints.
        ParcelUtils.writeToParcel(dest, mLeftTime);
        ParcelUtils.writeToParcel(dest, mTotalLife);
        super.writeCommonDataToParcel(dest);
    }


    @Override
    public double probabilityOfSend(int count) {
        // The long literal widens to 1.0, so the result is the same for every count.
        return 1L;
    }

    @Override
    public double probabilityOfShow(int count) {
        // Also widens to 1.0 for any count passed in.
        return 1L;
    }



    /**
     * Reverses encode: bytes become text in the decoded charset, the text is parsed as JSON, and
     * each field is read back.
     */
    public TempletGameStartMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] charsetName = {};
            byte[] charsetMask = {34, -70};
            int charsetNameLength = charsetName.length;
            int charsetMaskLength = charsetMask.length;
            int charsetNameIndex = 0;
            int charsetMaskIndex = 0;
            while (charsetNameIndex < charsetNameLength) {
                if (charsetMaskIndex >= charsetMaskLength) {
                    charsetMaskIndex = 0;
                }
                charsetName[charsetNameIndex] ^= charsetMask[charsetMaskIndex];
                charsetNameIndex++;
                charsetMaskIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            String encoding = new String(charsetName, utf8);
            // If the charset name is unsupported, the exception is swallowed and jsonStr stays
            // null for the parse below.
            jsonStr = new String(data, encoding);
        } catch (UnsupportedEncodingException ex) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            byte[] leftTimeKey = {};
            byte[] leftTimeMask = {-26, -48};
            int leftTimeKeyLength = leftTimeKey.length;
            int leftTimeMaskLength = leftTimeMask.length;
            int leftTimeKeyIndex = 0;
            int leftTimeMaskIndex = 0;
            while (leftTimeKeyIndex < leftTimeKeyLength) {
                if (leftTimeMaskIndex >= leftTimeMaskLength) {
                    leftTimeMaskIndex = 0;
                }
                leftTimeKey[leftTimeKeyIndex] ^= leftTimeMask[leftTimeMaskIndex];
                leftTimeKeyIndex++;
                leftTimeMaskIndex++;
            }
            Charset leftTimeCharset = StandardCharsets.UTF_8;
            // optInt gives 0 instead of throwing when the key is absent or cannot be read as a
            // number, so a missing time decodes as 0.
            mLeftTime = jsonObject.optInt(new String(leftTimeKey, leftTimeCharset));
            super.readCommonDataFromJson(jsonObject);
            byte[] totalLifeKey = {};
            byte[] totalLifeMask = {-75, -44};
            int totalLifeKeyLength = totalLifeKey.length;
            int totalLifeMaskLength = totalLifeMask.length;
            int totalLifeKeyIndex = 0;
            int totalLifeMaskIndex = 0;
            while (totalLifeKeyIndex < totalLifeKeyLength) {
                if (totalLifeMaskIndex >= totalLifeMaskLength) {
                    totalLifeMaskIndex = 0;
                }
                totalLifeKey[totalLifeKeyIndex] ^= totalLifeMask[totalLifeMaskIndex];
                totalLifeKeyIndex++;
                totalLifeMaskIndex++;
            }
            Charset totalLifeCharset = StandardCharsets.UTF_8;
            // Same rule for the life count: a missing or non-numeric value becomes 0.
            mTotalLife = jsonObject.optInt(new String(totalLifeKey, totalLifeCharset));
        } catch (JSONException e) {
            byte[] errorText = {};
            byte[] errorMask = {-78, 31};
            int errorTextLength = errorText.length;
            int errorMaskLength = errorMask.length;
            int errorTextIndex = 0;
            int errorMaskIndex = 0;
            while (errorTextIndex < errorTextLength) {
                if (errorMaskIndex >= errorMaskLength) {
                    errorMaskIndex = 0;
                }
                errorText[errorTextIndex] ^= errorMask[errorMaskIndex];
                errorTextIndex++;
                errorMaskIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(errorText, utf8);
            e.getMessage();
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote: time, life, then common data.
     */
    public TempletGameStartMsgContent(Parcel in) {
        mLeftTime = ParcelUtils.readIntFromParcel(in);
        mTotalLife = ParcelUtils.readIntFromParcel(in);
        super.readCommonDataFromParcel(in);
    }

    /**
     * Android calls this to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TempletGameStartMsgContent> CREATOR = new Parcelable.Creator<TempletGameStartMsgContent>() {
        @Override
        public TempletGameStartMsgContent createFromParcel(Parcel source) {
            return new TempletGameStartMsgContent(source);
        }

        @Override
        public TempletGameStartMsgContent[] newArray(int size) {
            return new TempletGameStartMsgContent[size];
        }
    };
}
