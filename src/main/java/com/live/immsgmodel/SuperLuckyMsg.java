/*
 * Models a live-room reward message as a mutable bean of twenty fields, filled in one of two ways.
 * The first is the no-argument constructor plus setters. The second is the String constructor,
 * which parses a JSON object and reads each field under a key name produced by the ByteStringKeys
 * decoder. Getters return the values as stored, with no conversion. toString lays out the first
 * fifteen fields as labelled text, ending with lockGiftId, so isMax, rewardUrl and the pet fields
 * are not part of it.
 */
package com.live.immsgmodel;

import android.annotation.SuppressLint;

import java.nio.charset.StandardCharsets;

import text.ResponseMessageBuilder;
import bt.MessageType;
import da.ByteStringKeys;

import org.json.JSONException;
import org.json.JSONObject;

import codec.ByteDecoder;

@MessageType("live:superluck")
@SuppressLint("ParcelCreator")
public class SuperLuckyMsg extends AbsBaseMsgContent {
    /**
     * These are public constants. msgVer and rewardType are plain ints, and nothing in this class
     * checks incoming values against these constants.
     */
    public static final int MSG_VER = 1;
    public static final int REWARD_TYPE_GOLD = 1;
    /**
     * No field has an initializer. After the no-argument constructor every String is null and
     * every int is 0 until a setter or the JSON constructor assigns it.
     */
    private int msgVer;
    private int rewardValue;
    private int rewardPower;
    private String rewardImage;
    private int rewardType;
    private int totalValue;
    private String giftId;
    private String giftName;
    private String giftImage;
    private String hostId;
    private String uid;
    private String uname;
    private String logo;
    private String tabId;
    private String lockGiftId;
    /**
     * isMax and isMaxPet are ints, not booleans, so callers compare the number themselves.
     */
    private int isMax;
    private String rewardUrl;
    private int isMaxPet;
    private String rewardPetUrl;
    private String rewardPetImage;

    /**
     * Used when building the message field by field through the setters; nothing is parsed here.
     */
    public SuperLuckyMsg() {
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getHostId() {
        return hostId;
    }

    public int getIsMax() {
        return isMax;
    }

    public String getLockGiftId() {
        return lockGiftId;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Reads isMaxPet. This accessor pair drops the "is" prefix that getIsMax and setIsMax keep.
     */
    public int getMaxPet() {
        return isMaxPet;
    }

    public int getMsgVer() {
        return msgVer;
    }

    public String getRewardImage() {
        return rewardImage;
    }

    public String getRewardPetImage() {
        return rewardPetImage;
    }

    public String getRewardPetUrl() {
        return rewardPetUrl;
    }

    public int getRewardPower() {
        return rewardPower;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public String getTabId() {
        return tabId;
    }

    public int getTotalValue() {
        return totalValue;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    /**
     * Each setter stores its argument as given, including null, with no validation.
     */
    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public void setIsMax(int isMax) {
        this.isMax = isMax;
    }

    public void setLockGiftId(String lockGiftId) {
        this.lockGiftId = lockGiftId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMaxPet(int isMaxPet) {
        this.isMaxPet = isMaxPet;
    }

    public void setMsgVer(int msgVer) {
        this.msgVer = msgVer;
    }

    public void setRewardImage(String rewardImage) {
        this.rewardImage = rewardImage;
    }

    public void setRewardPetImage(String rewardPetImage) {
        this.rewardPetImage = rewardPetImage;
    }

    public void setRewardPetUrl(String rewardPetUrl) {
        this.rewardPetUrl = rewardPetUrl;
    }

    public void setRewardPower(int rewardPower) {
        this.rewardPower = rewardPower;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardUrl(String rewardUrl) {
        this.rewardUrl = rewardUrl;
    }

    public void setRewardValue(int rewardValue) {
        this.rewardValue = rewardValue;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    @Override
    public String toString() {
        // Each value is preceded by its decoded label. A single-quote character follows msgVer,
        // rewardValue, rewardPower, rewardImage and hostId. StringBuilder.append writes a null
        // String field as the text "null".
        StringBuilder builder = new StringBuilder();
        ByteDecoder byteDecoder = ByteStringKeys.DECODER;
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.msgVer);
        builder.append('\'');
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.rewardValue);
        builder.append('\'');
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.rewardPower);
        builder.append('\'');
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.rewardImage);
        builder.append('\'');
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.rewardType);
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.totalValue);
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.giftId);
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.giftName);
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.giftImage);
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.hostId);
        builder.append('\'');
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.uid);
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.uname);
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.logo);
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.tabId);
        builder.append(byteDecoder.decode(new byte[]{}, new byte[]{}));
        // The builder so far, lockGiftId and a closing '}' are passed to
        // ResponseMessageBuilder.appendAndBuild, and the String it returns is the result.
        return ResponseMessageBuilder.appendAndBuild(builder, this.lockGiftId, '}');
    }

    /**
     * Malformed text does not make this constructor throw, because the JSONException is caught. A
     * failed parse leaves null strings and zero ints.
     */
    public SuperLuckyMsg(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            ByteDecoder byteDecoder = ByteStringKeys.DECODER;
            // optInt and optString without a fallback return 0 and "" for a missing key. So after
            // a successful parse an absent string field is "", while after a failed parse it stays
            // null. For example, {} gives msgVer 0 and giftId "", but text that is not JSON gives
            // giftId null.
            this.msgVer = jsonObject.optInt(byteDecoder.decode(new byte[]{}, new byte[]{33, 69}));
            this.rewardValue = jsonObject.optInt(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.rewardPower = jsonObject.optInt(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.rewardImage = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.rewardType = jsonObject.optInt(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.totalValue = jsonObject.optInt(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.giftId = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.giftName = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.giftImage = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.hostId = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.uid = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.uname = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.logo = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.tabId = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.lockGiftId = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.isMax = jsonObject.optInt(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.rewardUrl = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.isMaxPet = jsonObject.optInt(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.rewardPetUrl = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
            this.rewardPetImage = jsonObject.optString(byteDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            // XOR-decodes a string whose result is discarded
            byte[] data = {};
            byte[] key = {-122, 87};
            int length = data.length;
            int keyLength = key.length;
            int j = 0;
            // j steps through the key and wraps to 0 on reaching keyLength, so with a two-byte key
            // byte i is XORed with key[i % 2]. Bytes 0, 1, 2 and 3 use key[0], key[1], key[0] and
            // key[1].
            for (int i = 0; i < length; i++) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ key[j]);
                j++;
            }
            new String(data, StandardCharsets.UTF_8);
            // The exception message is read but neither logged nor rethrown, so the only sign of a
            // parse failure is the unset fields.
            e.getMessage();
        }
    }
}
