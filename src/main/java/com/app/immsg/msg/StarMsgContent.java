/*
 * Holds the data of one gift message: the sender, the receiver, the gift's image, link, count and
 * animation, its star figures and a group of display settings. encode turns the fields into a JSON
 * object, adds the shared BaseContent data, and returns the text as bytes. The byte[] constructor
 * reverses this by parsing that JSON, and the Parcel constructor restores the same fields from an
 * Android Parcel in a fixed order. Flag fields arrive as ints and are read back through boolean
 * getters. probabilityOfShow and probabilityOfSend give each message a display and send weight,
 * and the two privilege getters serve the PrivilegeDisplay interface.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.common.util.StringUtils2;
import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.CommonsSDK$GiftType;

import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.style.PrivilegeDisplay;

/**
 * Extends BaseContent, which owns the shared common data and the gift message tag that this class
 * reads and writes but does not store itself.
 */
public class StarMsgContent extends BaseContent implements PrivilegeDisplay {
    public static final int TYPE_STAR = 260;
    /**
     * Static and computed once when the class loads; getMessageTag returns this same string for
     * every instance.
     */
    public static final String MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private int animationType;
    private int comboStyle;
    private int expAdd;
    private String feimaiImg;
    private String feimaiWebp;
    private int giftCount;
    private String giftImage;
    /**
     * Only three values are produced when reading, RENDABEX, VCALL or COMMON, because both read
     * paths go through getGiftTypeByKey. It stays null only if set directly or never set.
     */
    private CommonsSDK$GiftType giftType;
    private int gradeCount;
    /**
     * Stored as a raw int; the byte[] constructor defaults it to 0 when the key is absent.
     */
    private int isRecharge;
    /**
     * Neither constructor assigns this, so it starts at 0 and isShowGiftAnim reports true until
     * setIsShowGiftAnim(2) is called.
     */
    private int isShowGiftAnim;
    /**
     * Starts at 0 like isShowGiftAnim; only the value 2 hides the message in isShowMsg.
     */
    private int isShowMsg;
    /**
     * Kept as an int, 1 meaning true, so it can be written to JSON and Parcel as a number;
     * isWearSendGiftHideCard reads it as a boolean.
     */
    private int isWearSendGiftHide;
    private int lockType;
    private String mGiftUrl;
    private String mStar;
    private String orderStamp;
    /**
     * -1 is the default set by every constructor and the fallback in the byte[] constructor, so a
     * maintainer can tell an absent price from a real 0.
     */
    private int originPrice;
    private int panelStyle;
    private String param1;
    private String param2;
    private String rLogo;
    private String rName;
    private String rUid;
    private String showContent;
    private String showContentBg;
    private String showHeadBg;
    private String showLogo;
    private String showTxtColor;
    private String sLogo;
    private String sMyName;
    private String sUid;
    private String totalStar;
    /**
     * Public and mutable. In the byte[] constructor it holds the raw gift type key read from JSON
     * before it is mapped to giftType. In the Parcel constructor it is read as its own entry,
     * separate from the gift type key.
     */
    public String trans;

    /**
     * Builds an outgoing message from explicit values; fields not in the parameter list, such as
     * receiver data, gift type and display styles, must be set through setters before encode.
     */
    public StarMsgContent(String name, String logo, String uid, String param1, String param2, String image, String time, int count, String url, int type, String star, String totalStar, int isRecharge, boolean showSubscribePrivilege, boolean showSubscribePrivilegeUpgrade) {
        // These defaults repeat in all three constructors. Here the three sender strings and mStar
        // are overwritten right after, so only trans, originPrice, expAdd and gradeCount keep
        // their default values.
        this.sUid = "";
        this.sLogo = "";
        this.sMyName = "";
        this.mStar = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.trans = "";
        this.originPrice = -1;
        this.expAdd = -1;
        this.gradeCount = 0;
        this.sLogo = logo;
        this.sMyName = name;
        this.sUid = uid;
        this.param1 = param1;
        this.param2 = param2;
        this.giftImage = image;
        this.orderStamp = time;
        this.giftCount = count;
        this.mGiftUrl = url;
        this.animationType = type;
        this.mStar = star;
        this.totalStar = totalStar;
        this.isRecharge = isRecharge;
        this.isShowSubscribePrivilege = showSubscribePrivilege;
        this.isShowSubscribePrivilegeUpgrade = showSubscribePrivilegeUpgrade;
    }

    /**
     * Declared after the constructor but still initialised before it runs, as all Java instance
     * fields are; they back isShowPrivilege and isShowPrivilegeUpgrade.
     */
    private boolean isShowSubscribePrivilege;
    private boolean isShowSubscribePrivilegeUpgrade;

    @Override
    public byte[] encode() {
        String jsonStr = null;
        // Every field is put under its own string key; the byte[] constructor must read the same
        // keys for a round trip to keep values.
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sLogo);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sMyName);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sUid);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.param1);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.param2);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.giftImage);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.orderStamp);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.giftCount);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mGiftUrl);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.animationType);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mStar);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.totalStar);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rUid);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rName);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rLogo);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.isRecharge);
            // A null giftType is written as an empty string, which getGiftTypeByKey maps back to
            // COMMON when read.
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.giftType != null ? this.giftType.getKey() : "");
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.gradeCount);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.panelStyle);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.comboStyle);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.originPrice);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.expAdd);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.lockType);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.showContent);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.showLogo);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.showContentBg);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.showTxtColor);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.showHeadBg);
            // The two booleans are written as 1 or 0 because the readers compare the stored int
            // with 1; any other number reads back as false.
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.isShowSubscribePrivilege ? 1 : 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.isShowSubscribePrivilegeUpgrade ? 1 : 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getFeimaiImg());
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getFeimaiWebp());
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.isWearSendGiftHide);
            // The value comes from the base class gift message tag, so it is the BaseContent state
            // that gets written here.
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getGiftMysteryIdentifier());
            // Appends the BaseContent common data to the same object after the fields of this
            // class.
            writeCommonDataToJson(obj);
        } catch (JSONException e) {
            // A JSONException stops the puts at the failing key, but the object built so far is
            // still turned into bytes below, so the output may hold only some of the fields.
            BeanHelper.logException("", "", StringDecryptor.decrypt("", ""), e);
        }
        try {
            jsonStr = obj.toString();
            // The charset name comes from StringDecoder; the byte[] constructor decodes with the
            // same call, so both sides must keep using one charset.
            return jsonStr.getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Callers get null instead of bytes when the charset is not supported.
            return null;
        }
    }

    public String getStar() {
        return this.mStar;
    }

    public void setStar(String star) {
        this.mStar = star;
    }

    public String getTrans() {
        return this.trans;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public int getAnimationType() {
        return this.animationType;
    }

    public int getGiftCount() {
        return this.giftCount;
    }

    public String getLogo() {
        return this.sLogo;
    }

    public String getMyName() {
        return this.sMyName;
    }

    public String getUid() {
        return this.sUid;
    }

    public String getParam1() {
        return this.param1;
    }

    public String getParam2() {
        return this.param2;
    }

    public String getOrderStamp() {
        return this.orderStamp;
    }

    public String getTotalStar() {
        return this.totalStar;
    }

    public String getGiftUrl() {
        return this.mGiftUrl;
    }

    public String getGiftImage() {
        return this.giftImage;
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

    public String getrLogo() {
        return this.rLogo;
    }

    public void setrLogo(String rLogo) {
        this.rLogo = rLogo;
    }

    public CommonsSDK$GiftType getGiftType() {
        return this.giftType;
    }

    public void setGiftType(CommonsSDK$GiftType giftType) {
        this.giftType = giftType;
    }

    public int getGradeCount() {
        return this.gradeCount;
    }

    public void setGradeCount(int gradeCount) {
        this.gradeCount = gradeCount;
    }

    /**
     * gradeCount defaults to 0 in every constructor and when the JSON key is missing, so a message
     * counts as a grade gift only when a positive count was supplied, for example 3.
     */
    public boolean isGradeGift() {
        return getGradeCount() > 0;
    }

    /**
     * Parses a message received as bytes; it is the reverse of encode and reads keys in a slightly
     * different order, which does not matter for JSON.
     */
    public StarMsgContent(byte[] data) {
        String jsonStr = null;
        this.sUid = "";
        this.sLogo = "";
        this.sMyName = "";
        this.mStar = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.trans = "";
        this.originPrice = -1;
        this.expAdd = -1;
        this.gradeCount = 0;
        try {
            // If the charset is unsupported the exception is only printed and jsonStr stays null,
            // which then reaches the JSONObject constructor below.
            jsonStr = new String(data, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString returns an empty string for a missing key, so absent text fields become
            // empty strings rather than null.
            setLogo(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setMyName(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setUid(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setParam1(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setParam2(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setGiftImage(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setOrderStamp(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // optInt returns 0 for a missing or non-numeric key, so a message without a count
            // reads as a count of 0.
            setGiftCount(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setGiftUrl(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setAnimationType(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setStar(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setTotalStar(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // The shared base data is read between the sender fields and the receiver fields; its
            // position has no effect on JSON parsing.
            readCommonDataFromJson(jsonObj);
            setrUid(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setrName(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setrLogo(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setIsRecharge(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0));
            // The raw key is kept in trans and then mapped, so an unknown or empty key becomes
            // COMMON while trans still holds the text that was received.
            this.trans = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setGiftType(getGiftTypeByKey(this.trans));
            setGradeCount(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setPanelStyle(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setComboStyle(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // The explicit -1 fallback matches the constructor default, so a missing price or
            // experience value stays -1 instead of becoming 0.
            setOriginPrice(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1));
            setExpAdd(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1));
            setLockType(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0));
            setShowContent(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setShowLogo(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setShowContentBg(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setShowTxtColor(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setShowHeadBg(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // Only the stored int 1 gives true, matching the 1 or 0 that encode writes; missing
            // keys give false through the 0 fallback.
            setShowSubscribePrivilege(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1);
            setShowSubscribePrivilegeUpgrade(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1);
            // The empty-string fallback is given explicitly here, with the same result as the
            // one-argument optString used elsewhere.
            setFeimaiImg(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
            setFeimaiWebp(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
            // Missing keys give 0, which isWearSendGiftHideCard reads as false.
            setIsWearSendGiftHideCard(jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // Stores the value in the BaseContent gift message tag through the setter, not in a
            // field of this class.
            setGiftMysteryIdentifier(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (JSONException e) {
            // A parse failure is logged and the constructor still returns; fields set before the
            // failure keep their parsed values and the rest keep their defaults.
            BeanHelper.logException("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * Restores a message from an Android Parcel. Parcel data has no keys, so each read takes the
     * next value in sequence, and the writing side must write the same types in exactly this order
     * or every later field shifts.
     */
    public StarMsgContent(Parcel in) {
        this.sUid = "";
        this.sLogo = "";
        this.sMyName = "";
        this.mStar = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.trans = "";
        this.originPrice = -1;
        this.expAdd = -1;
        this.gradeCount = 0;
        setLogo(ParcelUtils.readFromParcel(in));
        setMyName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setParam1(ParcelUtils.readFromParcel(in));
        setParam2(ParcelUtils.readFromParcel(in));
        setGiftImage(ParcelUtils.readFromParcel(in));
        setOrderStamp(ParcelUtils.readFromParcel(in));
        // readIntFromParcel returns an Integer that is unboxed with intValue here.
        setGiftCount(ParcelUtils.readIntFromParcel(in).intValue());
        setGiftUrl(ParcelUtils.readFromParcel(in));
        setAnimationType(ParcelUtils.readIntFromParcel(in).intValue());
        setStar(ParcelUtils.readFromParcel(in));
        setTotalStar(ParcelUtils.readFromParcel(in));
        // Base class data sits in the middle of the stream, after totalStar and before isRecharge,
        // so that position is part of the format.
        readCommonDataFromParcel(in);
        setIsRecharge(ParcelUtils.readIntFromParcel(in).intValue());
        // trans and the gift type key are two separate entries in the stream, so trans here is not
        // the source of giftType.
        this.trans = ParcelUtils.readFromParcel(in);
        // Receiver fields come in the order logo, name, uid, the reverse of their order in the
        // JSON paths; only the Parcel order matters here.
        setrLogo(ParcelUtils.readFromParcel(in));
        setrName(ParcelUtils.readFromParcel(in));
        setrUid(ParcelUtils.readFromParcel(in));
        // Goes through getGiftTypeByKey, so an empty or unknown key in the stream becomes COMMON
        // rather than null.
        setGiftType(getGiftTypeByKey(ParcelUtils.readFromParcel(in)));
        setGradeCount(ParcelUtils.readIntFromParcel(in).intValue());
        setPanelStyle(ParcelUtils.readIntFromParcel(in).intValue());
        setComboStyle(ParcelUtils.readIntFromParcel(in).intValue());
        setOriginPrice(ParcelUtils.readIntFromParcel(in).intValue());
        setExpAdd(ParcelUtils.readIntFromParcel(in).intValue());
        setLockType(ParcelUtils.readIntFromParcel(in).intValue());
        setShowContent(ParcelUtils.readFromParcel(in));
        setShowLogo(ParcelUtils.readFromParcel(in));
        setShowContentBg(ParcelUtils.readFromParcel(in));
        setShowTxtColor(ParcelUtils.readFromParcel(in));
        setShowHeadBg(ParcelUtils.readFromParcel(in));
        // Booleans travel as ints in the stream too; only 1 reads back as true.
        setShowSubscribePrivilege(ParcelUtils.readIntFromParcel(in).intValue() == 1);
        setShowSubscribePrivilegeUpgrade(ParcelUtils.readIntFromParcel(in).intValue() == 1);
        setFeimaiImg(ParcelUtils.readFromParcel(in));
        setFeimaiWebp(ParcelUtils.readFromParcel(in));
        setIsWearSendGiftHideCard(ParcelUtils.readIntFromParcel(in).intValue());
        setGiftMysteryIdentifier(ParcelUtils.readFromParcel(in));
    }

    @Override
    public String getMessageTag() {
        // Returns the shared static tag, so every StarMsgContent reports the same tag.
        return MESSAGE_TAG;
    }

    public boolean isShowMsg() {
        // Any value other than 2 counts as shown, including the default 0; for example 1 gives
        // true and 2 gives false.
        return this.isShowMsg != 2;
    }

    public void setIsShowMsg(int isShowMsg) {
        this.isShowMsg = isShowMsg;
    }

    public boolean isShowGiftAnim() {
        // Same rule as isShowMsg: only 2 turns the gift animation off.
        return this.isShowGiftAnim != 2;
    }

    public void setIsShowGiftAnim(int isShowGiftAnim) {
        this.isShowGiftAnim = isShowGiftAnim;
    }

    // Unknown or empty keys fall back to a common gift.
    public CommonsSDK$GiftType getGiftTypeByKey(String key) {
        // The match ignores case, so "vcall" and "VCALL" would both match the VCALL key; RENDABEX
        // is checked first.
        if (!StringUtils2.isEmpty(key) && key.equalsIgnoreCase(CommonsSDK$GiftType.RENDABEX.getKey())) {
            return CommonsSDK$GiftType.RENDABEX;
        }
        if (!StringUtils2.isEmpty(key) && key.equalsIgnoreCase(CommonsSDK$GiftType.VCALL.getKey())) {
            return CommonsSDK$GiftType.VCALL;
        }
        return CommonsSDK$GiftType.COMMON;
    }

    public boolean isPkOtherGift() {
        // True only for the RENDABEX type, which getGiftTypeByKey sets when the key matches.
        return this.giftType != null && this.giftType == CommonsSDK$GiftType.RENDABEX;
    }

    public String getShowContent() {
        return this.showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public String getShowLogo() {
        return this.showLogo;
    }

    public void setShowLogo(String showLogo) {
        this.showLogo = showLogo;
    }

    public String getShowContentBg() {
        return this.showContentBg;
    }

    public void setShowContentBg(String showContentBg) {
        this.showContentBg = showContentBg;
    }

    public String getShowTxtColor() {
        return this.showTxtColor;
    }

    public void setShowTxtColor(String showTxtColor) {
        this.showTxtColor = showTxtColor;
    }

    public String getShowHeadBg() {
        return this.showHeadBg;
    }

    public void setShowHeadBg(String showHeadBg) {
        this.showHeadBg = showHeadBg;
    }

    public int getComboStyle() {
        return this.comboStyle;
    }

    public void setComboStyle(int comboStyle) {
        this.comboStyle = comboStyle;
    }

    public int getLockType() {
        return this.lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public int getPanelStyle() {
        return this.panelStyle;
    }

    public void setPanelStyle(int panelStyle) {
        this.panelStyle = panelStyle;
    }

    public boolean isWearSendGiftHideCard() {
        // Only the value 1 counts as true; 0, 2 or any other number gives false.
        return this.isWearSendGiftHide == 1;
    }

    public int getIsWearSendGiftHide() {
        return this.isWearSendGiftHide;
    }

    public void setIsWearSendGiftHideCard(int isWearSendGiftHide) {
        this.isWearSendGiftHide = isWearSendGiftHide;
    }

    public String getGiftMysteryIdentifier() {
        // The identifier lives in the base class gift message tag, so setting either name changes
        // both.
        return getGiftMessageTag();
    }

    public void setGiftMysteryIdentifier(String giftMysteryIdentifier) {
        setGiftMessageTag(giftMysteryIdentifier);
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getOriginPrice() {
        return this.originPrice;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public int getExpAdd() {
        return this.expAdd;
    }

    public void setExpAdd(int expAdd) {
        this.expAdd = expAdd;
    }

    public void setLogo(String logo) {
        this.sLogo = logo;
    }

    public void setMyName(String myName) {
        this.sMyName = myName;
    }

    public void setUid(String uid) {
        this.sUid = uid;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setOrderStamp(String orderStamp) {
        this.orderStamp = orderStamp;
    }

    public void setGiftUrl(String giftUrl) {
        this.mGiftUrl = giftUrl;
    }

    public void setAnimationType(int type) {
        this.animationType = type;
    }

    public void setTotalStar(String totalStar) {
        this.totalStar = totalStar;
    }

    public int getIsRecharge() {
        return this.isRecharge;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }

    // Multi-gift messages are never shown to others; single gifts from others scale with the view count.
    @Override
    public double probabilityOfShow(int viewCount) {
        // A zero or negative view count returns 1.0 before any other check, so every message shows
        // when there are no viewers.
        if (viewCount <= 0) {
            return 1.0d;
        }
        // This check runs before the ownership check, so with a positive view count a gift of 2 or
        // more returns 0.0 even when it is the user's own.
        if (getGiftCount() > 1) {
            return 0.0d;
        }
        // The user's own single gift always shows once the view count is positive.
        if (getIsMine()) {
            return 1.0d;
        }
        // Grows linearly with no cap: 500 views gives 0.05, 10000 gives 1.0 and 20000 gives 2.0.
        return ((double) viewCount) * 1.0E-4d;
    }

    @Override
    public double probabilityOfSend(int viewCount) {
        // Every message is sent, whatever the view count.
        return 1.0d;
    }

    @Override
    public String toString() {
        // Builds a readable dump by adding a label through KeyedValueHelpers before each value;
        // receiver fields, gift type and prices are left out.
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.param2);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.sMyName);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.sUid);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.mStar);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.orderStamp);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.giftCount);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.animationType);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.totalStar);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        // Reads the user level from the BaseContent common data, so commonData must be set before
        // toString is called.
        sb.append(this.commonData.mUserLevel);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.mGiftUrl);
        // This label is appended directly with StringDecoder instead of through KeyedValueHelpers,
        // and the ownership flag follows it.
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(getIsMine());
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.param1);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.giftImage);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.showContent);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.showLogo);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.showContentBg);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.showTxtColor);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.showHeadBg);
        return sb.toString();
    }

    @Override
    public boolean isShowPrivilege() {
        // Serves PrivilegeDisplay with the subscribe privilege flag that the constructors fill
        // from the constructor argument, JSON or the Parcel.
        return this.isShowSubscribePrivilege;
    }

    public void setShowSubscribePrivilege(boolean showSubscribePrivilege) {
        this.isShowSubscribePrivilege = showSubscribePrivilege;
    }

    @Override
    public boolean isShowPrivilegeUpgrade() {
        // Serves PrivilegeDisplay with the upgrade flag, read and written the same way as the
        // privilege flag.
        return this.isShowSubscribePrivilegeUpgrade;
    }

    public void setShowSubscribePrivilegeUpgrade(boolean showSubscribePrivilegeUpgrade) {
        this.isShowSubscribePrivilegeUpgrade = showSubscribePrivilegeUpgrade;
    }

    public String getFeimaiImg() {
        return this.feimaiImg;
    }

    public void setFeimaiImg(String feimaiImg) {
        this.feimaiImg = feimaiImg;
    }

    public String getFeimaiWebp() {
        return this.feimaiWebp;
    }

    public void setFeimaiWebp(String feimaiWebp) {
        this.feimaiWebp = feimaiWebp;
    }
}
