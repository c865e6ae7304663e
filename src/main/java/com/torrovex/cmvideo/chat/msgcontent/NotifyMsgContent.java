/*
 * Represents a notification message for the Rong IM library, carrying sender details, two free
 * parameters, a type, gold, last contribution, order stamp, gift count, verify type and animation
 * type. It converts to and from UTF-8 JSON bytes and to and from a Parcel, with BaseContent
 * helpers adding the common fields last in each format. The JSON keys and the Parcel field order
 * each have to match between the reading and writing sides.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag string is the type name the IM library uses to map incoming messages to this class.
 */
@MessageTag(value = "app:notifymsgcontent", flag = 3)
public class NotifyMsgContent extends BaseContent {
    /**
     * These are the values carried in nType.
     */
    public static final int TYPE_THANKS = 257;
    public static final int TYPE_WITHDRAW = 258;
    public static final int TYPE_NORMAL = 259;

    public static final int DEFINE_GIFT_SEND_SUCCESS = 1;

    private String sLogo = "";
    private String sMyName = "";
    private String sUid = "";
    private String param2;
    private String param1;
    private int nType;
    private String orderStamp;
    private int giftCount;
    private String sGold = "0";
    private int mLastContribute = 0;
    private int mUserVerifyType;

    /**
     * Neither of these public fields is written by encode or writeToParcel, so they do not survive
     * either round trip.
     */
    public int mGiftKValue;

    public int mCountType;

    public static final int ANIMA_TYPE_CAR = 1000;
    public static final int ANIMA_TYPE_HEART = 1001;
    public static final int ANIMA_TYPE_SHIP = 1002;
    public static final int ANIMA_TYPE_CHEST_IN = 3000;
    public static final int ANIMA_TYPE_CHEST_COIN = 3001;
    public static final int ANIMA_TYPE_DEFAULT = 0;
    private int animationType;

    public static final Parcelable.Creator<NotifyMsgContent> CREATOR = new NotifyMsgContentCreator();

    public NotifyMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 is supported on every Java platform, so this catch is not expected to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            // optString and optInt return "" and 0 for missing keys, so absent fields replace the
            // defaults: with no "gold" key, sGold becomes "" rather than "0". Malformed JSON is
            // caught below, and any fields not yet set keep their defaults.
            JSONObject jsonObject = new JSONObject(jsonStr);
            setLogo(jsonObject.optString("logo"));
            setName(jsonObject.optString("name"));
            setUid(jsonObject.optString("uid"));
            setParam1(jsonObject.optString("param1"));
            setParam2(jsonObject.optString("param2"));
            setType(jsonObject.optInt("type"));
            setGold(jsonObject.optString("gold"));
            setLastContribute(jsonObject.optInt("lastContribute"));
            setOrderStamp(jsonObject.optString("orderstamp"));
            setGiftCount(jsonObject.optInt("giftcount"));
            setVerifyType(jsonObject.optInt("verifytype"));
            setAnimationType(jsonObject.optInt("animationType"));
            readCommonDataFromJson(jsonObject);

        } catch (JSONException e) {
            e.getMessage();
        }
    }

    public NotifyMsgContent(Parcel in) {
        // Reads must follow exactly the order writeToParcel uses, or every later field is misread.
        setLogo(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setParam1(ParcelUtils.readFromParcel(in));
        setParam2(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readIntFromParcel(in));
        setGold(ParcelUtils.readFromParcel(in));
        setLastContribute(ParcelUtils.readIntFromParcel(in));
        setOrderStamp(ParcelUtils.readFromParcel(in));
        setGiftCount(ParcelUtils.readIntFromParcel(in));
        setVerifyType(ParcelUtils.readIntFromParcel(in));
        setAnimationType(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }


    public NotifyMsgContent(String name, String logo, String uid, String param1, String param2, int type) {
        // Delegates with gold "0".
        this(name, logo, uid, param1, param2, type, "0");
    }

    public NotifyMsgContent(String name, String logo, String uid, String param1, String param2, int type, String gold) {
        // Fills the rest with an empty order stamp, gift count 0, verify type 2, last contribution
        // 0 and animation type 0.
        this(name, logo, uid, param1, param2, type, gold, "", 0, 2, 0, 0);
    }

    public NotifyMsgContent(String name, String logo, String uid, String param1, String param2,
                            int type, String gold, String orderstamp, int giftCount, int render, int lastContribute, int animationType) {
        this.sMyName = name;
        this.sLogo = logo;
        this.sUid = uid;
        this.param2 = param2;
        this.param1 = param1;
        this.nType = type;
        this.sGold = gold;
        this.mLastContribute = lastContribute;
        orderStamp = orderstamp;
        this.giftCount = giftCount;
        // The parameter named render is stored as the user verify type.
        this.mUserVerifyType = render;
        this.animationType = animationType;
    }

    @Override
    public byte[] encode() {
        // Keys must match the byte[] constructor, including the camel-case "lastContribute" and
        // "animationType". JSONObject.put with a null value removes the key, so a null param1 is
        // read back as "".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("logo", sLogo);
            jsonObject.put("name", sMyName);
            jsonObject.put("uid", sUid);
            jsonObject.put("param1", param1);
            jsonObject.put("param2", param2);
            jsonObject.put("type", nType);
            jsonObject.put("gold", sGold);
            jsonObject.put("lastContribute", mLastContribute);
            jsonObject.put("orderstamp", orderStamp);
            jsonObject.put("giftcount", giftCount);
            jsonObject.put("verifytype", mUserVerifyType);
            jsonObject.put("animationType", animationType);
            writeCommonDataToJson(jsonObject);

        } catch (JSONException e) {
            // On a JSON error the partly filled object is still encoded and returned.
            e.getMessage();
        }
        byte[] data = null;
        try {
            data = jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order mirrors the Parcel constructor field for field, ending with the common data.
        ParcelUtils.writeToParcel(dest, sLogo);
        ParcelUtils.writeToParcel(dest, sMyName);
        ParcelUtils.writeToParcel(dest, sUid);
        ParcelUtils.writeToParcel(dest, param1);
        ParcelUtils.writeToParcel(dest, param2);
        ParcelUtils.writeToParcel(dest, nType);
        ParcelUtils.writeToParcel(dest, sGold);
        ParcelUtils.writeToParcel(dest, mLastContribute);
        ParcelUtils.writeToParcel(dest, orderStamp);
        ParcelUtils.writeToParcel(dest, giftCount);
        ParcelUtils.writeToParcel(dest, mUserVerifyType);
        ParcelUtils.writeToParcel(dest, animationType);
        writeCommonDataToParcel(dest);
    }

    public String getName() {
        return sMyName;
    }

    public void setName(String name) {
        this.sMyName = name;
    }

    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String logo) {
        this.sLogo = logo;
    }

    public String getUid() {
        return sUid;
    }

    public void setUid(String uid) {
        this.sUid = uid;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setType(int type) {
        this.nType = type;
    }

    public int getType() {
        return nType;
    }

    public String getGold() {
        return sGold;
    }

    public void setGold(String gold) {
        this.sGold = gold;
    }

    public String getOrderStamp() {
        return orderStamp;
    }

    public void setOrderStamp(String orderStamp) {
        this.orderStamp = orderStamp;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setVerifyType(int val) {
        mUserVerifyType = val;
    }

    public int getVerifyType() {
        return mUserVerifyType;
    }

    public int getLastContribute() {
        return mLastContribute;
    }

    public void setLastContribute(int val) {
        mLastContribute = val;
    }

    public int getAnimationType() {
        return animationType;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    /** Notifications are shown in every room. */
    @Override
    public double probabilityOfShow(int enterRoomCount) {
        return 1;
    }

    /** Notifications are always sent. */
    @Override
    public double probabilityOfSend(int enterRoomCount) {
        return 1;
    }
}
