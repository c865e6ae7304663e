/*
 * Carries a mask-game start chat message made of six int fields: remaining time, anchor rank,
 * anchor total and three mask times. It uses the same payload path as the reward message. The
 * byte[] constructor decodes bytes to a string and parses the JSON, and encode builds the JSON and
 * turns it into bytes. The Parcel constructor and writeToParcel cover the Parcel form. The class's
 * own fields always come first and the BaseContent common data follows.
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

//面具游戏开始消息
@MessageTag(value = "", flag = 3)
public class MaskGameStartMsgContent extends BaseContent {


    /**
     * Defaults of 0, which mAnchorRank also gets implicitly, are what a decoded message keeps for
     * any key missing from the payload.
     */
    private int mLeftTime = 0;
    private int mAnchorRank;
    private int mAnchorTotal = 0;

    private int maskTime1 = 0;
    private int maskTime2 = 0;
    private int maskTime3 = 0;

    public MaskGameStartMsgContent() {
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    public void setLeftTime(int leftTime) {
        this.mLeftTime = leftTime;
    }

    public int getAnchorRank() {
        return mAnchorRank;
    }

    public void setAnchorRank(int anchorRank) {
        mAnchorRank = anchorRank;
    }

    public int getAnchorTotal() {
        return mAnchorTotal;
    }

    public void setAnchorTotal(int anchorTotal) {
        mAnchorTotal = anchorTotal;
    }

    public int getMaskTime1() {
        return maskTime1;
    }

    public void setMaskTime1(int maskTime1) {
        this.maskTime1 = maskTime1;
    }

    public int getMaskTime2() {
        return maskTime2;
    }

    public void setMaskTime2(int maskTime2) {
        this.maskTime2 = maskTime2;
    }

    public int getMaskTime3() {
        return maskTime3;
    }

    public void setMaskTime3(int maskTime3) {
        this.maskTime3 = maskTime3;
    }

    /**
     * Decodes the payload and fills the fields. If the charset is rejected, json stays null before
     * parsing.
     */
    public MaskGameStartMsgContent(byte[] bytes) {
        String json = null;
        try {
            byte[] charsetName = {};
            byte[] charsetKey = {49, -10};
            // decode the obfuscated charset name with its repeating XOR key
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            json = new String(bytes, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            // Do Nothing
        }

        try {
            // optInt yields 0 for absent or non-numeric keys, so only text that is not JSON ends
            // up in the catch.
            JSONObject jsonObject = new JSONObject(json);
            mLeftTime = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{106, 58}));
            mAnchorRank = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            mAnchorTotal = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            maskTime1 = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            maskTime2 = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            maskTime3 = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            // Common data is read from the same object after the game fields, matching the order
            // encode writes them.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            // Fields parsed before the failure keep their values.
            byte[] tag = {};
            byte[] tagKey = {16, 22};
            // decode the obfuscated tag with its repeating XOR key
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tag[i] ^= tagKey[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }

    }

    @Override
    public byte[] encode() {
        // Puts keys in the order the byte[] constructor reads them; a key renamed here must also
        // be renamed there.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{-114, 16}), mLeftTime);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), mAnchorRank);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), mAnchorTotal);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), maskTime1);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), maskTime2);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), maskTime3);
            // Common data follows the game fields. If a put throws, the keys already added are
            // still serialized below.
            writeCommonDataToJson(jsonObject);

        } catch (JSONException e) {
            byte[] tag = {};
            byte[] tagKey = {-9, -19};
            // decode the obfuscated tag with its repeating XOR key
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tag[i] ^= tagKey[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String json = jsonObject.toString();
            byte[] charsetName = {};
            byte[] charsetKey = {122, -66};
            // decode the obfuscated charset name with its repeating XOR key
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            // Uses a charset name rebuilt by the same repeating-key loop as in the constructor.
            return json.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returned only when the charset is rejected.
        return null;
    }

    @Override
    public double probabilityOfShow(int type) {
        // Always 1, whatever the type.
        return 1;
    }

    @Override
    public double probabilityOfSend(int type) {
        return 1;
    }


    /**
     * Parcel values are positional, so these six writes and the common data must stay in the same
     * order as the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, mLeftTime);
        ParcelUtils.writeToParcel(dest, mAnchorRank);
        ParcelUtils.writeToParcel(dest, mAnchorTotal);
        ParcelUtils.writeToParcel(dest, maskTime1);
        ParcelUtils.writeToParcel(dest, maskTime2);
        ParcelUtils.writeToParcel(dest, maskTime3);
        writeCommonDataToParcel(dest);
    }

    /**
     * Reads the six ints in write order and then the common data. Unlike the reward message, it
     * has no name-tail bean to copy into commonData.
     */
    public MaskGameStartMsgContent(Parcel in) {
        mLeftTime = ParcelUtils.readIntFromParcel(in);
        mAnchorRank = ParcelUtils.readIntFromParcel(in);
        mAnchorTotal = ParcelUtils.readIntFromParcel(in);
        maskTime1 = ParcelUtils.readIntFromParcel(in);
        maskTime2 = ParcelUtils.readIntFromParcel(in);
        maskTime3 = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);

    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<MaskGameStartMsgContent> CREATOR = new Parcelable.Creator<MaskGameStartMsgContent>() {
        public MaskGameStartMsgContent createFromParcel(Parcel source) {
            return new MaskGameStartMsgContent(source);
        }

        public MaskGameStartMsgContent[] newArray(int size) {
            return new MaskGameStartMsgContent[size];
        }
    };

}
