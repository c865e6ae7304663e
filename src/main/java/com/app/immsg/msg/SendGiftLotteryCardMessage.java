/*
 * Holds a gift lottery card notice. One constructor parses a JSON string into six string fields,
 * while the empty constructor and the setters let the same fields be filled by hand. The getters
 * return the fields unchanged.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"ParcelCreator"})
public class SendGiftLotteryCardMessage extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    // dayNum and quantity are kept as strings exactly as received, with no numeric check.
    String dayNum;
    String quantity;
    String rewardImage;
    String rewardName;
    String userId;
    String userName;

    public SendGiftLotteryCardMessage() {
    }

    public SendGiftLotteryCardMessage(String messageContent) {
        try {
            JSONObject jsonObject = new JSONObject(messageContent);
            // optString stores an empty string for any missing key.
            this.userId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.userName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.rewardName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.rewardImage = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.dayNum = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.quantity = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getDayNum() {
        return this.dayNum;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getRewardImage() {
        return this.rewardImage;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRewardImage(String rewardImage) {
        this.rewardImage = rewardImage;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    // Overrides the base setter to write this class's own userId field, which getUserId reads.
    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
