/*
 * Carries one gift message: a vid, uid, head and name, gift image, name, id and resource url,
 * price, animation type, rUid, rName, rHead, send count and lock type. An instance is filled in
 * one of three ways: through the setters after the no-argument constructor, from JSON bytes in the
 * byte[] constructor, or from a Parcel. encode writes the JSON fields in the same order the byte[]
 * constructor reads them, with lock type last. Show and send probabilities are 1.0 only for
 * conversation types at or below zero.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import org.json.JSONObject;

/**
 * 礼物
 */
@SuppressLint("ParcelCreator")
public class LiveChatGiftContent extends BaseContent {
    private String vid;
    private String uid;
    private String giftImg;
    private String resourceUrl;
    private String giftName;
    private String giftId;
    private int price;
    private String animationType;
    private String rUid;
    private String rName;
    private String rHead;
    private int sendNum;
    private String head;
    private String name;
    private int lockType;

    /**
     * Computed once when the class loads; getMessageTag returns this shared value.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * Leaves every string null and every number 0 until the setters are called.
     */
    public LiveChatGiftContent() {
    }

    /**
     * The bytes become text through the charset name from StringDecryptor and are parsed as one
     * JSON object; any exception is printed, fields set before it keep their values and the rest
     * stay null or 0.
     */
    public LiveChatGiftContent(byte[] data) {
        try {
            String jsonStr = new String(data, StringDecryptor.decrypt("", ""));
            JSONObject jsonObj = new JSONObject(jsonStr);
            this.setVid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setUid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setHead(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setName(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setGiftImg(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setGiftName(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setGiftId(jsonObj.optString(StringDecryptor.decrypt("", "")));
            // optInt gives 0 for a missing or non-numeric price and converts numeric strings, so
            // "12" becomes 12; sendNum and lockType follow the same rule.
            this.setPrice(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            this.setAnimationType(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setrUid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setrName(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setrHead(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setSendNum(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            this.setResourceUrl(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setLockType(jsonObj.optInt(StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads fourteen values in a fixed order, with price as the eighth and sendNum as the
     * thirteenth read as ints, then the common data; the writer must use exactly this order or
     * values land in the wrong fields.
     */
    public LiveChatGiftContent(Parcel p) {
        this.setVid(ParcelUtils.readFromParcel(p));
        this.setUid(ParcelUtils.readFromParcel(p));
        this.setHead(ParcelUtils.readFromParcel(p));
        this.setName(ParcelUtils.readFromParcel(p));
        this.setGiftImg(ParcelUtils.readFromParcel(p));
        this.setGiftName(ParcelUtils.readFromParcel(p));
        this.setGiftId(ParcelUtils.readFromParcel(p));
        this.setPrice(ParcelUtils.readIntFromParcel(p));
        this.setAnimationType(ParcelUtils.readFromParcel(p));
        this.setrUid(ParcelUtils.readFromParcel(p));
        this.setrName(ParcelUtils.readFromParcel(p));
        this.setrHead(ParcelUtils.readFromParcel(p));
        this.setSendNum(ParcelUtils.readIntFromParcel(p));
        this.setResourceUrl(ParcelUtils.readFromParcel(p));
        this.readCommonDataFromParcel(p);
    }

    @Override
    public double probabilityOfShow(int conVersationType) {
        // Positive types give 0.0 and all others give 1.0, e.g. type 1 gives 0.0 and type 0 gives
        // 1.0.
        return conVersationType > 0? 0.0D: 1.0D;
    }

    @Override
    public double probabilityOfSend(int conversationType) {
        return conversationType > 0? 0.0D: 1.0D;
    }


    /**
     * Any exception while building or encoding returns null instead of a byte array, so callers
     * must handle null.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            // The org.json put removes the key when the value is null, so an unset string field is
            // left out here and reads back as "" through optString in the byte[] constructor.
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getVid());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getUid());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getHead());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getName());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getGiftImg());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getGiftName());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getGiftId());
            // Price, sendNum and lockType go in as JSON numbers, which optInt on the reading side
            // returns unchanged.
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getPrice());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getAnimationType());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getrUid());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getrName());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getrHead());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getSendNum());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getResourceUrl());
            jsonObj.put(StringDecryptor.decrypt("", ""),this.getLockType());
            // Uses the charset name from StringDecryptor to turn the JSON text into bytes.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getVid() {
        return this.vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGiftImg() {
        return this.giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftId() {
        return this.giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getPrice() {
        return this.price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAnimationType() {
        return this.animationType;
    }

    public void setAnimationType(String animationType) {
        this.animationType = animationType;
    }

    public String getrUid() {
        return this.rUid;
    }

    public void setrUid(String rUid) {
        this.rUid = rUid;
    }

    public String getrName() {
        return this.rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getrHead() {
        return this.rHead;
    }

    public void setrHead(String rHead) {
        this.rHead = rHead;
    }

    public int getSendNum() {
        return this.sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public String getHead() {
        return this.head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResourceUrl() {
        return this.resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Set by the byte[] constructor and written by encode; it defaults to 0 when the key is
     * absent.
     */
    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }
}
