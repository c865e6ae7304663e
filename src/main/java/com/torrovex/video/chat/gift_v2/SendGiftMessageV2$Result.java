/*
 * Mutable holder for the outcome of a gift send. It carries the status code, balance, order,
 * combo, display and naming fields, with named int constants for the status and error codes.
 * Fields are set directly or through the setters and read back through plain getters. toString
 * prints ten of the fields as key and value pairs for logging.
 */
package com.torrovex.video.chat.gift_v2;

import androidx.annotation.NonNull;

import strings.StringHelper;
import com.app.immsg.msg.GiftMsgContent;
import com.app.live.StringDecryptor;

import java.util.List;

import org.json.JSONArray;

public class SendGiftMessageV2$Result {
    /**
     * Named codes the status field can be compared against: SUCCESS 1, INSUFFICIENT 0 and FAILED
     * 2, plus the larger numbered codes.
     */
    public static final int  ALL_SEND_GIFT_NUM_MIN= 50024;
    public static final int BAG_GIFT_FAST = 400;
    public static final int BLOCKED_EACH = 50007;
    public static final int BLOCKED_HIM = 50006;
    public static final int BLOCKED_YOU = 50005;
    public static final int BAG_GIFT_NOT_ENOUGH = 688;
    public static final int FAILED = 2;
    public static final int FAMILLY_FAILED = 50014;
    public static final int INSUFFICIENT = 0;
    public static final int ME_PLUS_GIFT_NOT_MEMBER = 50025;
    public static final int SUCCESS = 1;
    private int createIdRemainValue;
    public int comboStyle;
    public int bannerType;
    private int expAdd;
    public int finanType;
    public String feimaiImg;
    public String feimaiWebp;



    private String giftImage;
    private int isWearHideGift;
    public int price;
    public int receiverSex;
    private String resourceUrl;
    public String rHeadphoto;
    public String rName;
    public String rid;
    public int sceneType;
    public int senderSex;
    public String showContentBg;
    public String showHeadBg;
    public String showLogo;
    public String cupidId;
    public int sourceType;
    public String textShadowColor;
    public String trans;
    public String userHeadFrameUrl;
    public int minExpr;
    public int isShowGiftAnim;   //是否显示漫天礼物特效
    public int isShowMsg;   //是否显示文字礼物

    /**
     * Starts as FAILED (2), so a result that never gets its status assigned reads as a failure.
     */
    public int status = 2;
    public long remainValue;
    public int gradeCount;
    public String orderID;
    public int comboCount;
    public int msgValue;

    public int panelStyle;

    /**
     * Stored as an int, but isAllMicGift() is true only for exactly 1; 0, 2 or any other value
     * reads as false.
     */
    public int isAllMicGift = 0;
    public String showContent;
    public int eggType;
    public JSONArray eggGiftListStr;
    public int parentId;
    public List<GiftMsgContent> blindBoxList;
    /**
     * The naming strings default to an empty string rather than null, so their getters return null
     * only if null is assigned directly.
     */
    public String namingUid = "";
    public String namingName = "";
    public String namingUrl = "";
    public String showTxtColor;
    public String showSvgaTxtColor;
    public String showSvgaUrl;
    public boolean isNaming;
    public String h5Url;


    public String getNamingUid() {
        return namingUid;
    }

    public String getNamingName() {
        return namingName;
    }

    public String getNamingUrl() {
        return namingUrl;
    }

    public boolean isNaming() {
        return isNaming;
    }

    public int getCreateIdRemainValue() {
        return createIdRemainValue;
    }

    public String getFeimaiImg() {
        return feimaiImg;
    }

    public String getFeimaiWebp() {
        return feimaiWebp;
    }

    public int getExpAdd() {
        return expAdd;
    }

    public int getIsWearHideGift(){
        return isWearHideGift;
    }

    public void setIsWearHideGift(int isWearHideGift){
        this.isWearHideGift = isWearHideGift;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    /**
     * Private, and reached only through getOriginPrice and setOriginPrice, unlike price above,
     * which is public.
     */
    private int originPrice;
    public int getOriginPrice() {
        return originPrice;
    }

    public void setCreateIdRemainValue(int createIdRemainValue) {
        this.createIdRemainValue = createIdRemainValue;
    }

    public void setExpAdd(int expAdd) {
        this.expAdd = expAdd;
    }

    public void setFeimaiImg(String feimaiImg) {
        this.feimaiImg = feimaiImg;
    }

    public void setFeimaiWebp(String feimaiWebp) {
        this.feimaiWebp = feimaiWebp;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    /**
     * Any value other than 1 counts as not an all-mic gift.
     */
    public boolean isAllMicGift() {
        return isAllMicGift == 1;
    }


    @Override
    @NonNull
    public String toString() {
        // Output order is status, sceneType, sourceType, remainValue, gradeCount, orderID,
        // comboCount, panelStyle, comboStyle and msgValue, each preceded by a key from appendKey.
        // A null orderID prints as "null", because StringBuilder.append does that for a null
        // String.
        StringBuilder b2 = new StringBuilder();
        StringHelper.appendKey("", "", StringDecryptor.decrypt("", ""), b2);
        b2.append(this.status);
        StringHelper.appendKey("", "", StringDecryptor.decrypt("", ""), b2);
        b2.append(this.sceneType);
        StringHelper.appendKey("", "", StringDecryptor.decrypt("", ""), b2);
        b2.append(this.sourceType);
        StringHelper.appendKey("", "", StringDecryptor.decrypt("", ""), b2);
        b2.append(this.remainValue);
        StringHelper.appendKey("", "", StringDecryptor.decrypt("", ""), b2);
        b2.append(this.gradeCount);
        StringHelper.appendKey("", "", StringDecryptor.decrypt("", ""), b2);
        b2.append(this.orderID);
        StringHelper.appendKey("", "", StringDecryptor.decrypt("", ""), b2);
        b2.append(this.comboCount);
        StringHelper.appendKey("", "", StringDecryptor.decrypt("", ""), b2);
        b2.append(this.panelStyle);
        StringHelper.appendKey("", "", StringDecryptor.decrypt("", ""), b2);
        b2.append(this.comboStyle);
        StringHelper.appendKey("", "", StringDecryptor.decrypt("", ""), b2);
        b2.append(this.msgValue);
        return b2.toString();
    }
}
