/*
 * Carries one gift chat message: the sender's uid, name and logo, the gift fields, count,
 * animation type, star values and grade, panel, combo and lock settings, plus a SendGiftTargetInfo
 * object that holds the receiver. encode() and the byte[] constructor turn the content into a
 * UTF-8 JSON object and back, and writeToParcel() and the Parcel constructor copy it field by
 * field. Each of these four paths passes the shared fields to the base class's common-data
 * helpers. The receiver getters and setters all read and write through the one target info object.
 * probabilityOfShow thins out gifts from other users as the message cache grows.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import com.app.live.utils.CommonsSDK$GiftType;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torrovex.video.chat.gift.SendGiftTargetInfo;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:starmsgcontent", flag = 3)
// 礼物
public class StarMsgContent extends BaseContent {
    public static final int TYPE_STAR = 260;

    private String sUid = "";
    private String sLogo = "";
    private String sMyName = "";
    private String param1;      // 礼物icon
    private String param2;      // 礼物名称
    private String giftImage;   // 礼物图片
    private String orderStamp;
    private int giftCount;
    private String mGiftUrl;
    private int animationType;
    /**
     * Starts as the string "0" rather than null, so a message built without a star value still
     * reports "0".
     */
    private String mStar = "0";
    private String totalStar;
    private int isRecharge;
    /**
     * Public and set directly by the Parcel and JSON constructors, not only through setTrans.
     */
    public String trans = "";
    /**
     * -1 is the default here and also the JSON fallback when the key is absent, so -1 marks a
     * value that was never supplied.
     */
    private int originPrice = -1;
    private int expAdd = -1;

    /**
     * Created eagerly so the receiver getters and setters, and encode(), have an object to use
     * even when no target info is passed in. setSendGiftTargetInfo replaces this instance, and the
     * r* accessors then act on the new object.
     */
    private SendGiftTargetInfo sendGiftTargetInfo = new SendGiftTargetInfo();

    /**
     * True only when the receiver's gift type is RENDABEX.
     */
    public boolean isPkOtherGift() {
        return sendGiftTargetInfo.giftType == CommonsSDK$GiftType.RENDABEX;
    }

    public SendGiftTargetInfo getSendGiftTargetInfo() {
        return sendGiftTargetInfo;
    }

    public void setSendGiftTargetInfo(SendGiftTargetInfo sendGiftTargetInfo) {
        this.sendGiftTargetInfo = sendGiftTargetInfo;
    }

    /**
     * write request data to byte array stream
     */

    @Override
    public byte[] encode() {
        // A fresh object is filled with every key that the byte[] constructor reads back, so key
        // names here and there must stay identical.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("logo", sLogo);
            jsonObj.put("name", sMyName);
            jsonObj.put("uid", sUid);
            jsonObj.put("param1", param1);
            jsonObj.put("param2", param2);
            jsonObj.put("giftImage", giftImage);
            jsonObj.put("orderstamp", orderStamp);
            jsonObj.put("giftcount", giftCount);
            jsonObj.put("downloaduri", mGiftUrl);
            jsonObj.put("animationType", animationType);
            jsonObj.put("star", mStar);
            jsonObj.put("totalStar", totalStar);
            // The receiver fields come from sendGiftTargetInfo, not from fields of this class, so
            // they follow whatever object is currently attached.
            jsonObj.put("rUid", sendGiftTargetInfo.targetUid);
            jsonObj.put("rName", sendGiftTargetInfo.targetName);
            jsonObj.put("rLogo", sendGiftTargetInfo.targetAvatar);
            jsonObj.put("isRecharge", isRecharge);
            // The JSON value for "trans" is taken from the target's gift type, not from the trans
            // field; the decoder passes it back through sendGiftTargetInfo.setTrans.
            jsonObj.put("trans", sendGiftTargetInfo.giftType.transData);
            jsonObj.put("gradeID", gradeID);
            jsonObj.put("gradeCount", gradeCount);
            jsonObj.put("panelStyle", panelStyle);
            jsonObj.put("comboStyle", comboStyle);
            jsonObj.put("originPrice", originPrice);
            jsonObj.put("expAdd", expAdd);
            jsonObj.put("lockType", lockType);
            // Shared base-class fields are appended to the same object after the gift-specific
            // keys.
            writeCommonDataToJson(jsonObj);

        } catch (JSONException e) {
            e.getMessage();
        }

        try {
            // Encoding uses UTF-8, and the byte[] constructor decodes with the same charset.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the read order in the Parcel constructor; a field added in one
        // place must go in at the same position in the other, or every later read picks up the
        // wrong value.
        ParcelUtils.writeToParcel(out, sLogo);
        ParcelUtils.writeToParcel(out, sMyName);
        ParcelUtils.writeToParcel(out, sUid);
        ParcelUtils.writeToParcel(out, param1);
        ParcelUtils.writeToParcel(out, param2);
        ParcelUtils.writeToParcel(out, giftImage);
        ParcelUtils.writeToParcel(out, orderStamp);
        ParcelUtils.writeToParcel(out, giftCount);
        ParcelUtils.writeToParcel(out, mGiftUrl);
        ParcelUtils.writeToParcel(out, animationType);
        ParcelUtils.writeToParcel(out, mStar);
        ParcelUtils.writeToParcel(out, totalStar);
        // Common data sits in the middle of the sequence, after totalStar and before isRecharge,
        // and the Parcel constructor reads it at that same point.
        writeCommonDataToParcel(out);
        ParcelUtils.writeToParcel(out, isRecharge);
        ParcelUtils.writeToParcel(out, trans);
        ParcelUtils.writeToParcel(out, sendGiftTargetInfo);
        ParcelUtils.writeToParcel(out, gradeID);
        ParcelUtils.writeToParcel(out, gradeCount);
        ParcelUtils.writeToParcel(out, panelStyle);
        ParcelUtils.writeToParcel(out, comboStyle);
        ParcelUtils.writeToParcel(out, originPrice);
        ParcelUtils.writeToParcel(out, expAdd);
        ParcelUtils.writeToParcel(out, lockType);
    }

    public static final Parcelable.Creator<StarMsgContent> CREATOR = new Parcelable.Creator<StarMsgContent>() {

        @Override
        public StarMsgContent[] newArray(int size) {
            return new StarMsgContent[size];
        }

        @Override
        public StarMsgContent createFromParcel(Parcel source) {
            // Rebuilds the message through the Parcel constructor, which reads fields in
            // writeToParcel's order.
            return new StarMsgContent(source);
        }
    };


    /**
     * Sets only the sender and gift fields. Receiver info stays as the empty SendGiftTargetInfo,
     * gradeID stays "0" so isGradeGift() is false, and originPrice and expAdd stay -1.
     */
    public StarMsgContent(String name, String logo, String uid, String param1, String param2,
                          String giftImage, String orderstamp, int giftCount, String downloaduri,
                          int animationType, String star, String totalStar, int isRecharge) {
        this.sLogo = logo;
        this.sMyName = name;
        this.sUid = uid;
        this.param1 = param1;
        this.param2 = param2;
        this.giftImage = giftImage;
        this.orderStamp = orderstamp;
        this.giftCount = giftCount;
        this.mGiftUrl = downloaduri;
        this.animationType = animationType;
        this.mStar = star;
        this.totalStar = totalStar;
        this.isRecharge = isRecharge;
    }

    /**
     * Mirrors writeToParcel step for step: strings through readFromParcel, ints through
     * readIntFromParcel, and the target info through the class-typed read.
     */
    public StarMsgContent(Parcel in) {
        setLogo(ParcelUtils.readFromParcel(in));
        setMyName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setParam1(ParcelUtils.readFromParcel(in));
        setParam2(ParcelUtils.readFromParcel(in));
        setGiftImage(ParcelUtils.readFromParcel(in));
        setOrderStamp(ParcelUtils.readFromParcel(in));
        setGiftCount(ParcelUtils.readIntFromParcel(in));
        setGiftUrl(ParcelUtils.readFromParcel(in));
        setAnimationType(ParcelUtils.readIntFromParcel(in));
        setStar(ParcelUtils.readFromParcel(in));
        setTotalStar(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
        setIsRecharge(ParcelUtils.readIntFromParcel(in));
        trans = ParcelUtils.readFromParcel(in);
        setSendGiftTargetInfo(ParcelUtils.readFromParcel(in, SendGiftTargetInfo.class));
        setGradeID(ParcelUtils.readFromParcel(in));
        setGradeCount(ParcelUtils.readIntFromParcel(in));
        setPanelStyle(ParcelUtils.readIntFromParcel(in));
        setComboStyle(ParcelUtils.readIntFromParcel(in));
        setOriginPrice(ParcelUtils.readIntFromParcel(in));
        setExpAdd(ParcelUtils.readIntFromParcel(in));
        setLockType(ParcelUtils.readIntFromParcel(in));
    }

    public StarMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            // Decodes with UTF-8 to match encode().
            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // optString returns an empty string for a missing key, so absent text fields become ""
            // rather than null.
            setLogo(jsonObj.optString("logo"));
            setMyName(jsonObj.optString("name"));
            setUid(jsonObj.optString("uid"));
            setParam1(jsonObj.optString("param1"));
            setParam2(jsonObj.optString("param2"));
            setGiftImage(jsonObj.optString("giftImage"));
            setOrderStamp(jsonObj.optString("orderstamp"));
            setGiftCount(jsonObj.optInt("giftcount"));
            setGiftUrl(jsonObj.optString("downloaduri"));
            setAnimationType(jsonObj.optInt("animationType"));
            setStar(jsonObj.optString("star"));
            setTotalStar(jsonObj.optString("totalStar"));
            readCommonDataFromJson(jsonObj);
            // The receiver fields are written into the existing target info object, so a message
            // decoded from bytes keeps the instance created at field initialisation.
            sendGiftTargetInfo.targetUid = jsonObj.optString("rUid");
            sendGiftTargetInfo.targetName = jsonObj.optString("rName");
            sendGiftTargetInfo.targetAvatar = jsonObj.optString("rLogo");
            setIsRecharge(jsonObj.optInt("isRecharge", 0));
            trans = jsonObj.optString("trans");
            // The raw trans string is kept in the public field and also handed to the target info,
            // which is the reverse of encode() reading it from the gift type.
            sendGiftTargetInfo.setTrans(trans);
            // Only a missing key falls back to "0". A present but empty gradeID is stored as "",
            // and isGradeGift() treats it as false too.
            setGradeID(jsonObj.optString("gradeID", "0"));
            setGradeCount(jsonObj.optInt("gradeCount"));
            setPanelStyle(jsonObj.optInt("panelStyle"));
            setComboStyle(jsonObj.optInt("comboStyle"));
            // The -1 fallbacks match the field defaults. An older payload without these keys
            // therefore looks the same as a message built by the constructor.
            setOriginPrice(jsonObj.optInt("originPrice", -1));
            setExpAdd(jsonObj.optInt("expAdd", -1));
            setLockType(jsonObj.optInt("lockType", 0));
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Used for logging; it also pulls in the base class's common data as JSON and the isMine flag.
     */
    public String toString() {
        return "StarMsgContent giftName=" + param2 +
                " fromUser=" + sMyName +
                " fromUserId=" + sUid +
                " mStar=" + mStar +
                " orderstamp=" + orderStamp +
                " giftCount=" + giftCount +
                " animationType=" + animationType +
                " lastContribute=" + " totalStar=" + totalStar +
                " commonData=" + commonData.toJson() +
                " downloaduri=" + mGiftUrl +
                " isMine= " + getIsMine() +
                " iconUrl= " + param1 +
                " giftImage= " + giftImage;
    }

    @Override
    public double probabilityOfSend(int cachedMsgSize) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int cachedMsgSize) {
        // With an empty cache every gift is shown (returns 1). The throttling below applies only
        // once messages are queued.
        if (cachedMsgSize > 0) {
            // This check runs before the ownership check, so any gift with a count above 1 returns
            // 0 even when it is the user's own.
            if (getGiftCount() > 1) {
                return 0;
            }
            // 自己的礼物总是显示，别人的礼物按比例显示
            if (!getIsMine()) {
                // The value grows linearly with the backlog. For example, 500 cached messages give
                // 0.05 and 5000 give 0.5, and it reaches 1 at 10000.
                return (0.0001 * cachedMsgSize);
            }
        }

        return 1;
    }

    public String getUid() {
        return sUid;
    }

    public void setUid(String sUid) {
        this.sUid = sUid;
    }

    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public String getMyName() {
        return sMyName;
    }

    public void setMyName(String sMyName) {
        this.sMyName = sMyName;
    }

    public String getStar() {
        return mStar;
    }

    public void setStar(String star) {
        this.mStar = star;
    }

    public String getGiftUrl() {
        return mGiftUrl;
    }

    public void setGiftUrl(String url) {
        this.mGiftUrl = url;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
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

    public int getAnimationType() {
        return animationType;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    public String getTotalStar() {
        return totalStar;
    }

    public void setTotalStar(String totalStar) {
        this.totalStar = totalStar;
    }


    /**
     * The receiver accessors below have no fields of their own; they delegate to
     * sendGiftTargetInfo.
     */
    public String getrUid() {
        return sendGiftTargetInfo.targetUid;
    }
    public String getrName() {
        return sendGiftTargetInfo.targetName;
    }

    public void setrUid(String rUid) {
        sendGiftTargetInfo.targetUid = rUid;
    }

    public void setrName(String rName) {
        sendGiftTargetInfo.targetName = rName;
    }

    public String getrLogo() {
        return sendGiftTargetInfo.targetAvatar;
    }

    public void setrLogo(String rLogo) {
        sendGiftTargetInfo.targetAvatar = rLogo;
    }

    public int getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getTrans() {
        return trans;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    /**
     * Defaults to "0", which isGradeGift() reads as not graded.
     */
    private String gradeID = "0";
    private int gradeCount = 0;
    private int panelStyle;
    private int comboStyle;
    private int lockType;

    public String getGradeID() {
        return gradeID;
    }

    public void setGradeID(String gradeID) {
        this.gradeID = gradeID;
    }

    public int getGradeCount() {
        return gradeCount;
    }

    public void setGradeCount(int gradeCount) {
        this.gradeCount = gradeCount;
    }

    public int getPanelStyle() {
        return panelStyle;
    }

    public void setPanelStyle(int panelStyle) {
        this.panelStyle = panelStyle;
    }

    public int getComboStyle() {
        return comboStyle;
    }

    public void setComboStyle(int comboStyle) {
        this.comboStyle = comboStyle;
    }

    public boolean isGradeGift() {
        // A gift counts as graded only when gradeID is non-null, non-empty and not exactly "0".
        // For example, "3" gives true, while "0" or "" gives false.
        return !TextUtils.isEmpty(gradeID) && !TextUtils.equals("0", gradeID);
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public int getExpAdd() {
        return expAdd;
    }

    public void setExpAdd(int expAdd) {
        this.expAdd = expAdd;
    }

    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }
}
