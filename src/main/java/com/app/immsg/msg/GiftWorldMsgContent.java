/*
 * Holds the fields of a gift message (anchor, sender, room, gift, price, multiplier, countdown and
 * source) and converts them between JSON bytes, an Android Parcel and plain getters and setters.
 * The byte-array constructor turns the bytes into text, parses the JSON, fills each field through
 * its setter and then lets readCommonDataFromJson read the shared data. encode takes the reverse
 * path and adds the shared data with writeCommonDataToJson. The Parcel constructor reads values by
 * position, so its sequence must match whatever wrote the parcel. The source value drives both
 * isEasterEgg and isGiftCombo.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物(以世界范围通知所有房间)消息。
 */
public class GiftWorldMsgContent extends BaseContent {
    /**
     * The source value that isEasterEgg and isGiftCombo test for. With it at 1, a source of 1
     * makes both checks true and the default 0 makes both false.
     */
    public static final int GIFT_COMBO_EASTER_EGGS = 1;
    public static final int MAX_SUPPORT_NUMBER = 1;
    /**
     * Computed once when the class loads; getMessageTag returns this stored value unchanged.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String anchorId;//主播id
    private String anchorName;//主播昵称
    private String senderId;//发送者id
    private String senderName;//发送者昵称
    private String videoId;//房间id
    private String giftId;//礼物id
    private String giftName;//礼物名
    private int price;//价格
    private int giftStall;//礼物倍数标识
    private int countdown;//倒计时标识
    /**
     * The byte constructor reads this with optInt, which yields 0 when the key is absent, matching
     * this initial value.
     */
    private int source = 0;// 礼物来源 （0默认 1彩蛋）

    public GiftWorldMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            // If the charset name is unsupported, the exception is only printed and jsonStr stays
            // null when parsing is attempted.
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // getString and getInt throw JSONException when a key is missing, which skips this
            // setter and every later one, including the common data, leaving those fields at their
            // defaults. Only source uses optInt and so tolerates a missing key.
            JSONObject jsonObject = new JSONObject(jsonStr);
            setAnchorId(jsonObject.getString(StringDecryptor.decrypt("", "")));
            setAnchorName(jsonObject.getString(StringDecryptor.decrypt("", "")));
            setSenderId(jsonObject.getString(StringDecryptor.decrypt("", "")));
            setSenderName(jsonObject.getString(StringDecryptor.decrypt("", "")));
            setVideoId(jsonObject.getString(StringDecryptor.decrypt("", "")));
            setGiftId(jsonObject.getString(StringDecryptor.decrypt("", "")));
            setGiftName(jsonObject.getString(StringDecryptor.decrypt("", "")));
            setPrice(jsonObject.getInt(StringDecryptor.decrypt("", "")));
            setGiftStall(jsonObject.getInt(StringDecryptor.decrypt("", "")));
            setCountdown(jsonObject.getInt(StringDecryptor.decrypt("", "")));
            setSource(jsonObject.optInt(StringDecryptor.decrypt("", "")));
            // Common data is read last, so it is filled only when every required key above was
            // present.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads by position: seven strings, then price, giftStall and source as ints, then the common
     * data. The parcel must have been written in exactly this sequence, or values shift into the
     * wrong fields.
     */
    public GiftWorldMsgContent(Parcel in) {
        setAnchorId(ParcelUtils.readFromParcel(in));
        setAnchorName(ParcelUtils.readFromParcel(in));
        setSenderId(ParcelUtils.readFromParcel(in));
        setSenderName(ParcelUtils.readFromParcel(in));
        setVideoId(ParcelUtils.readFromParcel(in));
        setGiftId(ParcelUtils.readFromParcel(in));
        setGiftName(ParcelUtils.readFromParcel(in));
        setPrice(ParcelUtils.readIntFromParcel(in));
        setGiftStall(ParcelUtils.readIntFromParcel(in));
        setSource(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        // Builds one key per field plus the common data. It returns the text encoded with the
        // charset from StringDecryptor, or null if that charset is unsupported.
        JSONObject jsonObject = new JSONObject();

        try {
            // org.json's put removes a key whose value is null rather than storing it. A null
            // String field is therefore absent from the output, and the byte constructor's
            // getString would throw at that key.
            jsonObject.put(StringDecryptor.decrypt("", ""), anchorId);
            jsonObject.put(StringDecryptor.decrypt("", ""), anchorName);
            jsonObject.put(StringDecryptor.decrypt("", ""), senderId);
            jsonObject.put(StringDecryptor.decrypt("", ""), senderName);
            jsonObject.put(StringDecryptor.decrypt("", ""), videoId);
            jsonObject.put(StringDecryptor.decrypt("", ""), giftId);
            jsonObject.put(StringDecryptor.decrypt("", ""), giftName);
            jsonObject.put(StringDecryptor.decrypt("", ""), price);
            jsonObject.put(StringDecryptor.decrypt("", ""), giftStall);
            jsonObject.put(StringDecryptor.decrypt("", ""), countdown);
            jsonObject.put(StringDecryptor.decrypt("", ""), source);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            // This is the only successful return; reaching the line after the catch means the
            // charset name was rejected.
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns 1 for any sendCurr; the argument is not used.
     */
    @Override
    public double probabilityOfSend(int sendCurr) {
        return 1;
    }

    /**
     * Returns 1 for any showCurr; the argument is not used.
     */
    @Override
    public double probabilityOfShow(int showCurr) {
        return 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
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

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // String fields are appended through appendCharAndKey with a single-quote character, and
        // price and giftStall through appendInt.
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, anchorId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, anchorName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, senderId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, senderName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, videoId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, giftId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, giftName, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, price);
        RendaBexUtils.appendInt("", "", sb, giftStall);
        return e_2.n(sb, source, '}');
    }

    /**
     * 是否彩蛋消息
     *
     * @return true or false
     */
    public boolean isEasterEgg() {
        // With the constant at 1 the range is 0 < source <= 1, which for an int means only source
        // == 1. For example, source 1 gives true, while 0 or 2 give false.
        return source > GIFT_COMBO_EASTER_EGGS - 1 && source <= GIFT_COMBO_EASTER_EGGS;
    }

    /**
     * 是否礼物连击
     */
    public boolean isGiftCombo() {
        // This tests the same single value as isEasterEgg, so for every source the two methods
        // return the same result.
        return source == GIFT_COMBO_EASTER_EGGS;
    }
}
