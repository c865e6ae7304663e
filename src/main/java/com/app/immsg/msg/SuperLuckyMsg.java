/*
 * Carries one reward notice parsed from a JSON string: reward amount, power, type and image, a
 * total value, the gift involved, the user and host ids, a tab id, a locked gift id, and two int
 * flags each paired with reward links and images. The JSON constructor fills every field in one
 * pass; after that the getters and setters only store and return values, and nothing is derived
 * from other fields. getCMMessageTag returns the class-wide tag constant, and toString renders
 * most fields as text.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import androidx.work.impl.workers.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lint check for a Parcelable class without its own CREATOR is suppressed; this class declares
 * none.
 */
@SuppressLint("ParcelCreator")
public class SuperLuckyMsg extends AbsBaseMsgContent {
    /**
     * Resolved once at class load and shared by every instance through getCMMessageTag.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public static final int REWARD_TYPE_GOLD = 1;
    /**
     * Not read anywhere in this class; the JSON constructor takes msgVer from the payload instead
     * of this constant.
     */
    public static final int MSG_VER = 1;
    private int msgVer;//消息版本
    private int rewardType;//奖励类型，1=金币
    private int rewardValue;//奖励值
    private int rewardPower;//奖励威望值
    private String rewardImage;//奖励图片

    private int totalValue;//所有奖励总价钱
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
     * Kept as an int, not a boolean, because it is read with optInt; an absent key gives 0.
     */
    private int isMax;
    private String rewardUrl;
    private int isMaxPet;
    private String rewardPetUrl;
    private String rewardPetImage;

    /**
     * Leaves every int at 0 and every string at null, so the fields must be filled through the
     * setters.
     */
    public SuperLuckyMsg() {
    }

    /**
     * optInt returns 0 and optString returns an empty string for an absent key, so a payload
     * missing some keys still gives an object with no null strings for the keys it skipped; key
     * order in the JSON does not matter.
     */
    public SuperLuckyMsg(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            this.msgVer = obj.optInt(StringDecryptor.decrypt("", ""));
            this.rewardValue = obj.optInt(StringDecryptor.decrypt("", ""));
            this.rewardPower = obj.optInt(StringDecryptor.decrypt("", ""));
            this.rewardImage = obj.optString(StringDecryptor.decrypt("", ""));

            this.rewardType = obj.optInt(StringDecryptor.decrypt("", ""));
            this.totalValue = obj.optInt(StringDecryptor.decrypt("", ""));
            this.giftId = obj.optString(StringDecryptor.decrypt("", ""));
            this.giftName = obj.optString(StringDecryptor.decrypt("", ""));
            this.giftImage = obj.optString(StringDecryptor.decrypt("", ""));

            this.hostId = obj.optString(StringDecryptor.decrypt("", ""));
            this.uid = obj.optString(StringDecryptor.decrypt("", ""));
            this.uname = obj.optString(StringDecryptor.decrypt("", ""));
            this.logo = obj.optString(StringDecryptor.decrypt("", ""));
            this.tabId = obj.optString(StringDecryptor.decrypt("", ""));
            this.lockGiftId = obj.optString(StringDecryptor.decrypt("", ""));

            this.isMax = obj.optInt(StringDecryptor.decrypt("", ""));
            this.rewardUrl = obj.optString(StringDecryptor.decrypt("", ""));

            this.isMaxPet = obj.optInt(StringDecryptor.decrypt("", ""));
            this.rewardPetUrl = obj.optString(StringDecryptor.decrypt("", ""));
            this.rewardPetImage = obj.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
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
     * Returns the isMaxPet field; this getter and setMaxPet drop the field's "is" prefix.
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

    /**
     * Pairs with getMaxPet and writes the same isMaxPet field.
     */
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
        StringBuilder stringBuilder = new StringBuilder();
        // The three leading ints are appended directly, each followed by a single quote character.
        stringBuilder.append(StringDecryptor.decrypt("", "")).append(msgVer).append('\'');
        stringBuilder.append(StringDecryptor.decrypt("", "")).append(rewardValue).append('\'');
        stringBuilder.append(StringDecryptor.decrypt("", "")).append(rewardPower).append('\'');
        stringBuilder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(stringBuilder, rewardImage, '\'', "", "");
        RendaBexUtils.appendInt("", "", stringBuilder, rewardType);
        RendaBexUtils.appendInt("", "", stringBuilder, totalValue);
        a_2.A(stringBuilder, giftId, "", "");
        a_2.A(stringBuilder, giftName, "", "");
        a_2.A(stringBuilder, giftImage, "", "");
        RendaBexUtils.appendCharAndKey(stringBuilder, hostId, '\'', "", "");
        a_2.A(stringBuilder, uid, "", "");
        a_2.A(stringBuilder, uname, "", "");
        a_2.A(stringBuilder, logo, "", "");
        a_2.A(stringBuilder, tabId, "", "");
        return android.support.v4.media.a_2.o(stringBuilder, lockGiftId, '}');
    }
}
