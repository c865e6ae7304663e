/*
 * Parses a gift-broadcast message from a JSON string into sender, gift, combo, display-flag, cost,
 * banner and receiver fields, then exposes them through getters and setters. The constructor reads
 * each field with optInt or optString, so a missing key yields 0 or an empty string instead of an
 * exception. It then calls readCommonDataFromJson on the same object and builds the receiver list
 * from an array of objects, each holding a rid and a status. Any exception in the constructor is
 * caught: fields assigned before it keep their values and later ones stay at Java defaults.
 * Several boolean accessors turn integer flags into booleans: 2 hides the animation or the text
 * message, and 1 hides the card.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Messages of this type are built only from a JSON string. setCommonData is overridden as a no-op,
 * so common data reaches this class only through readCommonDataFromJson in the constructor.
 */
@SuppressLint("ParcelCreator")
public class SendToAllUserGiftContent extends AbsBaseMsgContent {

    /**
     * Returned by getCMMessageTag; computed once when the class loads.
     */
    public final static String CM_MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Set only by the constructor and read only through getLockType; there is no setter.
     */
    private int lockType;

    private String senderUid;//自己的id
    private String senderName;//自己的name
    private int giftId;//礼物id
    private String giftName;//礼物名称
    private String giftImg;//礼物图片
    private String giftDynamicImg; //动图
    private int animationType;//动画样式
    /**
     * Kept as the raw JSON string; getSendNum converts it to an int on every call.
     */
    private String sendNum;//当前礼物送出数量
    private int mComboCount;//本次礼物连击个数
    private int mGradeCount;//总等级数
    private int mComboStyle;//连击样式
    private String mOrderStamp;//组装后的字符串
    /**
     * Any value except 2, including 0 from a missing key, makes isShowGiftAnim() return true.
     */
    private int isShowGiftAnim;//是否显示赠送动画(2=不显示)
    private int isShowMsg;//是否显示赠送文本消息(2=不显示)
    private int finanType;//资金类型
    private String gold;//所需金币数
    private String star;//所需星钻数
    /**
     * Null only if the constructor threw before creating the list. Otherwise it is non-null and
     * may be empty; setSendResult can replace it with any list, including null.
     */
    private List<ReceiverUsers> sendResult;//接收者的状态
    protected int bannerType;

    /**
     * 为1时隐藏礼物卡片
     */
    private int isWearSendGiftHide;
    /**
     * mp4下载地址
     */
    private String mMp4DownLoadUrl;
    /**
     * 动图下载地址
     */
    private String mWebpDivideUrl;


    /**
     * Banner display fields. The constructor fills them through their public setters rather than
     * by direct assignment, so a subclass that overrides those setters sees the parsed values
     * during construction.
     */
    protected String showSvgaUrl;    //横幅svga
    protected String showSvgaTxtColor;
    protected String showContent; //文本内容
    protected String showLogo; //icon地址
    protected String showContentBg; //背景地址
    protected String showTxtColor; //文本色值
    protected String showHeadBg; //头像背景地址

    /**
     * Reads every field in one pass over a single JSONObject. If the string is not valid JSON, the
     * first line throws and all fields stay at their defaults.
     */
    public SendToAllUserGiftContent(String json) {
        try {
            final JSONObject jsonObject = new JSONObject(json);
            senderUid = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            senderName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftId = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftImg = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftDynamicImg = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            animationType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            lockType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sendNum = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            mComboCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            mGradeCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            mComboStyle = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            mOrderStamp = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            isShowGiftAnim = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            isShowMsg = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            finanType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gold = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            star = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            isWearSendGiftHide = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            mMp4DownLoadUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            mWebpDivideUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The explicit default of 0 matches what optInt would return anyway when the banner
            // key is missing.
            setBannerType(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0));
            setShowSvgaUrl(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setShowSvgaTxtColor(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setShowContent(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setShowLogo(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setShowContentBg(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setShowTxtColor(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setShowHeadBg(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            // Fields shared by all message types are read from the same object after the gift
            // fields, so a failure here leaves the gift fields set but sendResult null.
            readCommonDataFromJson(jsonObject);
            {
                // The list is created before the array lookup, so a missing or empty array still
                // leaves an empty list rather than null.
                sendResult = new ArrayList<>();
                final JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final JSONObject item = jsonArray.optJSONObject(i);
                        // optJSONObject returns null for elements that are not objects, and those
                        // elements are skipped. For example, an array holding an object, the
                        // number 5 and another object yields two receivers.
                        if (item != null) {
                            // ReceiverUsers is an inner class, so each receiver created here is
                            // bound to this message instance.
                            ReceiverUsers tag = new ReceiverUsers();
                            ReceiverUsers.assignRid(tag, item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            ReceiverUsers.assignStatus(tag, item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            sendResult.add(tag);
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    public String getWebpDivideUrl() {
        return mWebpDivideUrl;
    }

    public String getMp4DownLoadUrl() {
        return mMp4DownLoadUrl;
    }

    /**
     * True only for the exact value 1; for example, 2 returns false.
     */
    public boolean isWearSendGiftHideCard() {
        return isWearSendGiftHide == 1;
    }

    /**
     * Deliberately empty, so common data supplied through this setter is ignored rather than
     * stored.
     */
    @Override
    public void setCommonData(BaseContent.CommonData commonData) {
    }

    public int getAnimationType() {
        return animationType;
    }

    public int getBannerType() {
        return bannerType;
    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * 是否显示赠送动画
     */
    public boolean isShowGiftAnim() {
        // A missing key gives 0, which still returns true; only the value 2 suppresses the
        // animation.
        return isShowGiftAnim != 2;
    }


    /**
     * 是否显示赠送文本消息
     */
    public boolean isShowMsg() {
        // Like isShowGiftAnim: the text message is hidden only when the stored value is 2.
        return isShowMsg != 2;
    }


    /**
     * 获取本次连击个数
     */
    public int getComboCount() {
        return mComboCount;
    }

    /**
     * 获取总个数
     */
    public int getGradeCount() {
        return mGradeCount;
    }

    /**
     * 获取连击样式
     */
    public int getComboStyle() {
        return mComboStyle;
    }

    /**
     * 获取组装后的字串
     */
    public String getOrderStamp() {
        return mOrderStamp;
    }

    public void setShowSvgaTxtColor(String showSvgaTxtColor) {
        this.showSvgaTxtColor = showSvgaTxtColor;
    }

    public String getShowSvgaTxtColor() {
        return showSvgaTxtColor;
    }

    public void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    public String getSenderUid() {
        return senderUid;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }


    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftDynamicImg(String giftDynamicImg) {
        this.giftDynamicImg = giftDynamicImg;
    }

    public String getGiftDynamicImg() {
        return giftDynamicImg;
    }

    public int getLockType() {
        return lockType;
    }

    public void setComboStyle(int comboStyle) {
        this.mComboStyle = comboStyle;
    }

    public void setSendNum(String sendNum) {
        this.sendNum = sendNum;
    }

    /**
     * Parses sendNum each time. For example, "12" gives 12, while null, "", " 12" and "abc" all
     * throw NumberFormatException inside and give 0.
     */
    public int getSendNum() {
        int balance = 0;
        String str = sendNum;
        try {
            balance = Integer.parseInt(str);
        } catch (NumberFormatException e) {
        }
        return balance;
    }

    public void setOrderStamp(String orderStamp) {
        this.mOrderStamp = orderStamp;
    }

    public void setComboCount(int comboCount) {
        this.mComboCount = comboCount;
    }

    public void setGradeCount(int gradeCount) {
        this.mGradeCount = gradeCount;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setFinanType(int finanType) {
        this.finanType = finanType;
    }

    public int getFinanType() {
        return finanType;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getGold() {
        return gold;
    }

    public void setSendResult(List<ReceiverUsers> sendResult) {
        this.sendResult = sendResult;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this message's
     * receivers.
     */
    public List<ReceiverUsers> getReceiveUids() {
        return sendResult;
    }

    /**
     * Holds one receiver entry from the receiver array: its rid and its status. The static assign
     * helpers set the same fields as the instance setters; the constructor's parsing loop uses
     * them.
     */
    public class ReceiverUsers {
        private String rid;
        private int status;

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getRid() {
            return rid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public static void assignStatus(ReceiverUsers tag, int status) {
            tag.status = status;
        }

        public static void assignRid(ReceiverUsers tag, String rid) {
            tag.rid = rid;
        }
    }

    /**
     * Also called from the constructor, so an override here runs before construction finishes.
     */
    public void setShowSvgaUrl(String showSvgaUrl) {
        this.showSvgaUrl = showSvgaUrl;
    }

    public String getShowSvgaUrl() {
        return showSvgaUrl;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowLogo(String showLogo) {
        this.showLogo = showLogo;
    }

    public String getShowLogo() {
        return showLogo;
    }

    public void setShowContentBg(String showContentBg) {
        this.showContentBg = showContentBg;
    }

    public String getShowContentBg() {
        return showContentBg;
    }

    public void setShowTxtColor(String showTxtColor) {
        this.showTxtColor = showTxtColor;
    }

    public String getShowTxtColor() {
        return showTxtColor;
    }

    public void setShowHeadBg(String showHeadBg) {
        this.showHeadBg = showHeadBg;
    }

    public String getShowHeadBg() {
        return showHeadBg;
    }
}
