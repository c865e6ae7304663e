/*
 * Holds a gift message between a sender and an anchor: ids, names, video id, gift id and name,
 * price, giftStall, countdown and source. It converts this data between three forms. The byte[]
 * constructor and encode turn it to and from JSON bytes, using keys from
 * StringDecoder.CIPHER.decrypt and a charset whose name each method builds by XOR. The Parcel
 * constructor and writeToParcel move it through an Android Parcel in a fixed field order. Every
 * one of these paths handles BaseContent's common data last, and source alone decides isEasterEgg
 * and isGiftCombo.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MessageTag registers the type string with the RongCloud IM library, with the ISCOUNTED flag.
 */
@MessageTag(value = "app:wordgiftmsgcontent", flag = MessageTag.ISCOUNTED)
public class GiftWorldMsgContent extends BaseContent {
    /**
     * The source value that marks a combo; isEasterEgg and isGiftCombo both compare source against
     * it.
     */
    public static final int GIFT_COMBO_EASTER_EGGS = 1;
    /**
     * Set equal to GIFT_COMBO_EASTER_EGGS, so its value is 1 as well.
     */
    public static final int MAX_SUPPORT_NUMBER = GIFT_COMBO_EASTER_EGGS;

    private String anchorId;
    private String anchorName;
    private String senderId;
    private String senderName;
    private String videoId;
    private String giftId;
    private String giftName;
    private int price;
    private int giftStall;
    private int countdown;
    private int source;


    /**
     * Android uses this creator to rebuild an object from a Parcel through the Parcel constructor
     * and to allocate typed arrays.
     */
    public static final Parcelable.Creator<GiftWorldMsgContent> CREATOR = new Parcelable.Creator() {
        public GiftWorldMsgContent createFromParcel(Parcel source) {
            return new GiftWorldMsgContent(source);
        }

        public GiftWorldMsgContent[] newArray(int size) {
            return new GiftWorldMsgContent[size];
        }
    };

    public int getGiftStall() {
        return giftStall;
    }

    public void setGiftStall(int giftStall) {
        this.giftStall = giftStall;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: seven strings, then price,
     * giftStall, countdown and source, then common data. Moving or adding a read on only one side
     * shifts every value after it.
     */
    public GiftWorldMsgContent(Parcel in) {
        this.setAnchorId(ParcelUtils.readFromParcel(in));
        this.setAnchorName(ParcelUtils.readFromParcel(in));
        this.setSenderId(ParcelUtils.readFromParcel(in));
        this.setSenderName(ParcelUtils.readFromParcel(in));
        this.setVideoId(ParcelUtils.readFromParcel(in));
        this.setGiftId(ParcelUtils.readFromParcel(in));
        this.setGiftName(ParcelUtils.readFromParcel(in));
        this.setPrice(ParcelUtils.readIntFromParcel(in));
        this.setGiftStall(ParcelUtils.readIntFromParcel(in));
        this.setCountdown(ParcelUtils.readIntFromParcel(in));
        this.setSource(ParcelUtils.readIntFromParcel(in));
        this.readCommonDataFromParcel(in);
    }

    /**
     * Decodes data as text, then fills the fields from the JSON. If the first step fails, jsonStr
     * stays null and is still passed to the parser. A JSONException in the second step stops at
     * the failing key: earlier fields keep their values and the rest, including common data, are
     * skipped.
     */
    public GiftWorldMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // XOR-decode the charset name
            byte[] encoded = {};
            byte[] key = {90, -46};
            // Repeating-key XOR: i walks the bytes and k wraps to 0 when it reaches the key
            // length. With this 2-byte key, byte 0 uses key[0], byte 1 uses key[1] and byte 2 uses
            // key[0] again.
            for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
            }
            // new String(byte[], String) throws UnsupportedEncodingException when the decoded name
            // is not a charset the runtime supports.
            jsonStr = new String(data, new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject object = new JSONObject(jsonStr);
            // getString throws JSONException when a key is missing, and getInt also throws when
            // the value cannot be read as an int. That makes each field through countdown
            // required.
            this.setAnchorId(object.getString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{57, -110}))); //主播ID
            this.setAnchorName(object.getString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))); //主播昵称
            this.setSenderId(object.getString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))); //赠送者ID
            this.setSenderName(object.getString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))); //赠送者昵称
            this.setVideoId(object.getString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{})));//直播id
            this.setGiftId(object.getString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{})));
            this.setGiftName(object.getString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))); //礼物名称
            this.setPrice(object.getInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))); //赠送价格
            this.setGiftStall(object.getInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{})));
            this.setCountdown(object.getInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{})));
            // optInt instead, so a missing source reads as 0, which makes both isEasterEgg and
            // isGiftCombo false.
            this.setSource(object.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{})));
            // Runs only when every getter above has succeeded.
            this.readCommonDataFromJson(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Serializes the fields under the same keys the byte[] constructor reads, so the payload can
     * be decoded back into this class. Returns null when the charset name is not supported.
     */
    public byte[] encode() {
        JSONObject object = new JSONObject();
        String jsonStr;
        try {
            // JSONObject.put with a null value removes the key, so a null String field is absent
            // from the output.
            object.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{3, -80}), this.anchorId); //主播ID
            object.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), this.anchorName); //主播昵称
            object.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), this.senderId); //赠送者ID
            object.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), this.senderName); //赠送者昵称
            object.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), this.videoId);//直播id
            object.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), this.giftId);
            object.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), this.giftName); //礼物名称
            object.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), this.price); //赠送价格
            object.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), this.giftStall);
            object.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), this.countdown);
            object.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), this.source);
            // Common data is written after the gift fields, matching readCommonDataFromJson coming
            // last in the byte[] constructor.
            this.writeCommonDataToJson(object);
        } catch (JSONException e) {
            // XOR-decode; the result is not used
            byte[] encoded = {};
            byte[] key = {32, -71};
            for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }

        // Runs even after a JSONException above, serializing whatever keys were put before the
        // failure.
        try {
            jsonStr = object.toString();
            // XOR-decode the charset name
            byte[] encoded = {};
            byte[] key = {77, -19};
            for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
            }
            // getBytes(String) encodes the JSON text in the named charset and throws
            // UnsupportedEncodingException for an unknown name.
            return jsonStr.getBytes(new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 0 signals that the flattened object holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract with the Parcel constructor, and both must stay in step. The
     * four ints are boxed with Integer.valueOf before being written, and common data goes last.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, anchorId);
        ParcelUtils.writeToParcel(dest, anchorName);
        ParcelUtils.writeToParcel(dest, senderId);
        ParcelUtils.writeToParcel(dest, senderName);
        ParcelUtils.writeToParcel(dest, videoId);
        ParcelUtils.writeToParcel(dest, giftId);
        ParcelUtils.writeToParcel(dest, giftName);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(price));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(giftStall));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(countdown));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(source));
        this.writeCommonDataToParcel(dest);
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * True only when source lies in 1..GIFT_COMBO_EASTER_EGGS. With that bound at 1, source 1
     * gives true while 0, 2 or -1 give false, which matches isGiftCombo for every int.
     */
    public boolean isEasterEgg() {
        return this.source > 0 && this.source <= GIFT_COMBO_EASTER_EGGS;
    }

    /**
     * Exact match on source equal to 1.
     */
    public boolean isGiftCombo() {
        return this.source == GIFT_COMBO_EASTER_EGGS;
    }

    /**
     * Returns 1 for every currentSize; the argument is not read.
     */
    public double probabilityOfSend(int currentSize) {
        return 1;
    }

    /**
     * Returns 1 for every currentSize, the same as probabilityOfSend.
     */
    public double probabilityOfShow(int currentSize) {
        return 1;
    }


    /**
     * Each label comes from StringDecoder.CIPHER.decrypt. String values are followed by a single
     * quote while numbers are not, and a closing brace ends the text.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))
                .append(anchorId).append('\'')
                .append(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))
                .append(anchorName).append('\'')
                .append(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))
                .append(senderId).append('\'')
                .append(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))
                .append(senderName).append('\'')
                .append(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))
                .append(videoId).append('\'')
                .append(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))
                .append(giftId).append('\'')
                .append(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))
                .append(giftName).append('\'')
                .append(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))
                .append(price)
                .append(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))
                .append(giftStall)
                .append(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}))
                .append(source)
                .append('}');
        return builder.toString();
    }


}
