/*
 * Carries one task-bonus message (user, reward, gift, task progress and links) between explicit
 * fields, JSON bytes and an Android Parcel. The byte constructor and encode are the JSON pair, and
 * the Parcel constructor reads a fixed sequence. Each path handles this class's fields first and
 * BaseContent's common data last. Fields are public and also have plain setters, which both
 * decoding constructors use to store values. Both display probabilities drop to 0 once likeCount
 * is positive.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import flavor.CommonFlavorHolder;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class BonusTaskMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public String uid;// 用户信息
    public String name;
    public String logo;
    public String coin_desc;// 铜钱描述
    public String outLink;// 外跳
    public String giftId;// 礼物ID
    public String gift;// 送礼
    public String alias;
    public int verified;// 是否认证
    public String innerAvator;// 内跳
    public String innerName;
    public String innerLink;
    public int gold;
    public int taskType;// 任务类型
    public int totalNumber;// 总次数
    public int completedNumber;// 完成次数

    /**
     * Takes alias from the current flavor's getAlias() rather than from an argument. innerAvator,
     * innerName, innerLink and outLink stay null, so put drops those keys on encode.
     */
    public BonusTaskMsgContent(String uid, String name, String logo, String coin_desc, int gold, int taskType, int totalNumber, int completedNumber, String gift, int verified, String giftId) {
        this.uid = uid;
        this.name = name;
        this.logo = logo;
        this.coin_desc = coin_desc;
        this.gold = gold;
        this.taskType = taskType;
        this.totalNumber = totalNumber;
        this.completedNumber = completedNumber;
        this.gift = gift;
        this.verified = verified;
        this.giftId = giftId;
        alias = CommonFlavorHolder.commonFlavor.getAlias();
    }

    /**
     * Leaves every field at its Java default (null or 0), including alias.
     */
    public BonusTaskMsgContent() {

    }

    /**
     * Turns the bytes into text with the charset name from StringDecryptor and stores each key
     * through its setter.
     */
    public BonusTaskMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString and optInt are called without a fallback, so a missing key yields "" or 0,
            // not null.
            setUid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setName(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setLogo(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setCoin_desc(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setGold(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setTaskType(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setTotalNumber(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setCompletedNumber(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setGift(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setVerified(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setGiftId(jsonObj.optString(StringDecryptor.decrypt("", "")));
            // The three inner values come only from this nested object; when it is missing they
            // stay null, unlike the top-level strings, which become empty.
            JSONObject taskObj = jsonObj.optJSONObject(StringDecryptor.decrypt("", ""));
            if (taskObj != null) {
                setInnerAvator(taskObj.optString(StringDecryptor.decrypt("", "")));
                setInnerLink(taskObj.optString(StringDecryptor.decrypt("", "")));
                setInnerName(taskObj.optString(StringDecryptor.decrypt("", "")));
            }
            setOutLink(jsonObj.optString(StringDecryptor.decrypt("", "")));
            // alias is taken from the payload, so a decoded message carries the alias that was
            // encoded rather than the local flavor's.
            setAlias(jsonObj.optString(StringDecryptor.decrypt("", "")));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The order of reads is the parcel layout: coin_desc comes before logo here, while the JSON
     * constructor reads logo first. Reordering any read shifts every later value into the wrong
     * field.
     */
    public BonusTaskMsgContent(Parcel in) {
        setUid(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setCoin_desc(ParcelUtils.readFromParcel(in));
        setLogo(ParcelUtils.readFromParcel(in));
        setGold(ParcelUtils.readIntFromParcel(in));
        setTaskType(ParcelUtils.readIntFromParcel(in));
        setTotalNumber(ParcelUtils.readIntFromParcel(in));
        setCompletedNumber(ParcelUtils.readIntFromParcel(in));
        setGift(ParcelUtils.readFromParcel(in));
        setVerified(ParcelUtils.readIntFromParcel(in));
        setGiftId(ParcelUtils.readFromParcel(in));
        setInnerAvator(ParcelUtils.readFromParcel(in));
        setInnerLink(ParcelUtils.readFromParcel(in));
        setInnerName(ParcelUtils.readFromParcel(in));
        setOutLink(ParcelUtils.readFromParcel(in));
        setAlias(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * Writes all sixteen public fields into one JSONObject and then appends BaseContent's common
     * data; a null string makes put remove that key.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), uid);
            jsonObject.put(StringDecryptor.decrypt("", ""), name);
            jsonObject.put(StringDecryptor.decrypt("", ""), coin_desc);
            jsonObject.put(StringDecryptor.decrypt("", ""), logo);
            jsonObject.put(StringDecryptor.decrypt("", ""), gold);
            jsonObject.put(StringDecryptor.decrypt("", ""), taskType);
            jsonObject.put(StringDecryptor.decrypt("", ""), totalNumber);
            jsonObject.put(StringDecryptor.decrypt("", ""), completedNumber);
            jsonObject.put(StringDecryptor.decrypt("", ""), gift);
            jsonObject.put(StringDecryptor.decrypt("", ""), verified);
            jsonObject.put(StringDecryptor.decrypt("", ""), giftId);
            jsonObject.put(StringDecryptor.decrypt("", ""), innerAvator);
            jsonObject.put(StringDecryptor.decrypt("", ""), innerLink);
            jsonObject.put(StringDecryptor.decrypt("", ""), innerName);
            jsonObject.put(StringDecryptor.decrypt("", ""), outLink);
            jsonObject.put(StringDecryptor.decrypt("", ""), alias);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        // Returns null instead of bytes if the charset name is rejected.
        try {
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 1 when likeCount is zero or negative and 0 otherwise; for example, likeCount 0 gives
     * 1 and likeCount 3 gives 0.
     */
    @Override
    public double probabilityOfShow(int likeCount) {
        return likeCount > 0 ? 0 : 1;
    }

    /**
     * Applies the same rule as probabilityOfShow: likeCount 0 gives 1 and any positive count gives
     * 0.
     */
    @Override
    public double probabilityOfSend(int likeCount) {
        return likeCount > 0 ? 0 : 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setters do no validation or null handling, and both decoding constructors go through them,
     * so logic added here also changes decoding.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getCoin_desc() {
        return coin_desc;
    }

    public void setCoin_desc(String coin_desc) {
        this.coin_desc = coin_desc;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getCompletedNumber() {
        return completedNumber;
    }

    public void setCompletedNumber(int completedNumber) {
        this.completedNumber = completedNumber;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getInnerAvator() {
        return innerAvator;
    }

    public void setInnerAvator(String innerAvator) {
        this.innerAvator = innerAvator;
    }

    public String getInnerName() {
        return innerName;
    }

    public void setInnerName(String innerName) {
        this.innerName = innerName;
    }

    public String getInnerLink() {
        return innerLink;
    }

    public void setInnerLink(String innerLink) {
        this.innerLink = innerLink;
    }

    public String getOutLink() {
        return outLink;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
