/*
 * Holds what one gift show needs: the sender (userId, userName, userLogo), the gift (id, name,
 * icon, animation url and zip), the receiver (rUid, rName, rLogo), and the banner look
 * (showContentBg, showHeadBg, showTxtColor), plus the combo, grade and slot counters. Fields are
 * public and are set either directly or through the setters, and several getters under other names
 * read the same fields. The copy constructor duplicates an entry. reset() and clear() put the
 * per-show counters and view state back to their starting values. The only logic beyond this is
 * one message-type check.
 */
package com.torrovex.video.chat.gift;

import com.app.live.utils.CommonsSDK$GiftType;

import android.graphics.Rect;
import android.text.TextUtils;

import core.app.util.HandlerFactory;
import core.live.chat.gift.show.BonusItem;

import com.app.live.utils.CommonsSDK;

import java.util.List;

public class GiftShowItemBean {

    /**
     * Both defaults are built once, when the class is initialised, from the resource base url at
     * that moment. showContentBg and showHeadBg start from them.
     */
    public static final String DEFAULT_BG_URL = HandlerFactory.getResourceBaseUrl() + "giftinfo_bg_default.png";
    public static final String DEFAULT_HEAD_BG_URL = HandlerFactory.getResourceBaseUrl() + "giftinfo_head_default.png";

    public String userId;
    public String userName;
    public String userLogo;
    public int userVerifyType;
    public String familyIcon;
    public String giftUrl;
    public String giftIcon;
    public String giftName;
    public String giftId;
    public String msgContentGold;
    public int animationType;
    public boolean isMine;
    public List<BonusItem> bonusItems;

    /**
     * -1 is the value reset() and clear() put back. The copy constructor does not copy it, so a
     * copy starts at -1.
     */
    public int requestId = -1;
    public Rect bounds;
    public String mZipUrl = "";
    public boolean canShow = true;
    public String rUid = "";
    public String rName = "";
    public String rLogo = "";
    public CommonsSDK$GiftType giftType = CommonsSDK$GiftType.COMMON;
    public boolean giftOnFailed = false;
    public boolean needsRefresh = false;
    public int retryCount = 0;
    public String messageType = "";
    /**
     * lastIndex, sequence and slotIndex all start at -1 and, unlike requestId, are carried over by
     * the copy constructor.
     */
    public int lastIndex = -1;
    public int sequence = -1;
    public int slotIndex = -1;
    public String showContent;
    public String showLogo;
    public String showContentBg = DEFAULT_BG_URL;
    public String showTxtColor = "#ffffde00";
    public String showHeadBg = DEFAULT_HEAD_BG_URL;
    public int lockType;
    /**
     * reset() and clear() restore comboStep and groupCount to 1. Neither of them touches
     * mergeCount or initialCount, and the copy constructor does not copy those two either.
     */
    public int comboLevel = 0;
    public Object payload;
    public int mergeCount;
    public int initialCount = 1;
    public int comboStep = 1;
    public int repeatCount = 1;
    public int groupCount = 1;
    public boolean flagged = false;
    public VideoAnimType animType = VideoAnimType.OLD;

    /** How long the show of this gift lasts, in ms. */
    public int duration;

    public int gradeCount = 0;
    /**
     * What a gift message built from this entry (GiftMsgContent(GiftShowItemBean, ...)) carries on: its two gift
     * params and image, the grade, the original price and the exp it adds (-1: not given), and the extra of the
     * sender's common data.
     */
    public String param1;
    public String param2;
    public String giftImage;
    public String gradeId = "0";
    public int originPrice = -1;
    public int expAdd = -1;
    public String commonExtra;
    public int priority;

    public String extraInfo;

    /**
     * Puts the per-show state back: requestId becomes -1, userItemKey empty, comboStep and
     * groupCount 1, animationType 0, and payload and bounds null. Unlike clear(), it sets
     * repeatCount to 0 and leaves gradeCount, lockType and familyIcon as they are.
     */
    public void reset(int repeatCount) {
        requestId = -1;
        userItemKey = "";
        comboStep = 1;
        this.repeatCount = 0;
        groupCount = 1;
        animationType = 0;
        payload = null;
        bounds = null;
    }

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    // The names that the gift animator uses for the members above.
    public void setSlot(int slot) {
        setSlotIndex(slot);
    }

    public boolean isStarMsg() {
        return isStarMessage();
    }

    public String getNameColor() {
        return getShowTxtColor();
    }

    public String getContentBgUrl() {
        return getShowContentBg();
    }

    public String getHeadBgUrl() {
        return getShowHeadBg();
    }

    public int getSequence() {
        return sequence;
    }

    public String getShowContentBg() {
        return showContentBg;
    }

    public void setRLogo(String rLogo) {
        this.rLogo = rLogo;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Gives false for a zero count and for any negative count.
     */
    public boolean hasGrades() {
        if (gradeCount > 0) {
            return true;
        }
        return false;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * TextUtils.equals accepts null, so a null messageType gives false rather than throwing. The
     * default empty string also gives false.
     */
    public boolean isStarMessage() {
        return TextUtils.equals(messageType, "StarMsgContent");
    }

    /**
     * Builds one line of name= value pairs. payload, bounds, the param fields and comboStep,
     * repeatCount and groupCount are not included.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("userId= ").append(userId);
        sb.append(" userName= ").append(userName);
        sb.append(" userLogo= ").append(userLogo);
        sb.append(" userVerifyType= ").append(userVerifyType);
        sb.append(" giftUrl= ").append(giftUrl);
        sb.append(" giftIcon= ").append(giftIcon);
        sb.append(" giftId= ").append(giftId);
        sb.append(" giftName= ").append(giftName);
        sb.append(" msgContentGold= ").append(msgContentGold);
        sb.append(" mZipUrl= ").append(mZipUrl);
        sb.append(" animationType= ").append(animationType);
        sb.append(" isMine= ").append(isMine);
        sb.append(" userItemKey= ").append(userItemKey);
        sb.append(" itemGold= ").append(itemGold);
        sb.append(" rUid= ").append(rUid);
        sb.append(" rName= ").append(rName);
        sb.append(" rLogo= ").append(rLogo);
        sb.append(" giftOnFailed= ").append(giftOnFailed);
        sb.append(" giftType= ").append(giftType.getKey());
        sb.append(" gradeCount= ").append(gradeCount);

        sb.append(" messageType= ").append(messageType);
        sb.append(" lockType= ").append(lockType);
        sb.append(" familyIcon= ").append(familyIcon);
        sb.append(" showContent= ").append(showContent);
        sb.append(" showLogo= ").append(showLogo);
        sb.append(" showContentBg= ").append(showContentBg);
        sb.append(" showTxtColor= ").append(showTxtColor);
        sb.append(" showHeadBg= ").append(showHeadBg);
        sb.append(" retryCount= ").append(retryCount);
        sb.append(" extra = ").append(extraInfo);
        return sb.toString();
    }

    public void setShowContentBg(String showContentBg) {
        this.showContentBg = showContentBg;
    }

    public void setShowHeadBg(String showHeadBg) {
        this.showHeadBg = showHeadBg;
    }

    public void setShowTxtColor(String showTxtColor) {
        this.showTxtColor = showTxtColor;
    }

    public String getShowHeadBg() {
        return showHeadBg;
    }

    public void setRName(String rName) {
        this.rName = rName;
    }

    public void setRUid(String rUid) {
        this.rUid = rUid;
    }


    /**
     * reset() and clear() set userItemKey to an empty string, not null. Neither of them touches
     * itemGold.
     */
    public String userItemKey;
    public int itemGold;


    public int getComboLevel() {
        return comboLevel;
    }

    public void setComboLevel(int comboLevel) {
        this.comboLevel = comboLevel;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getShowTxtColor() {
        return showTxtColor;
    }

    public void ignore(int repeatCount) {
    }

    /**
     * Works like reset(), but sets repeatCount to 1 and also zeroes gradeCount and lockType and
     * empties familyIcon. This way the grade and lock state of an earlier show does not carry
     * over.
     */
    public void clear() {
        requestId = -1;
        userItemKey = "";
        gradeCount = 0;
        comboStep = 1;
        repeatCount = 1;
        groupCount = 1;
        animationType = 0;
        lockType = 0;
        familyIcon = "";
        payload = null;
        bounds = null;
    }

    public void setGiftType(CommonsSDK$GiftType type) {
        this.giftType = type;
    }

    public void setFamilyIcon(String familyIcon) {
        this.familyIcon = familyIcon;
    }

    /**
     * OLD is the default for animType. The copy constructor carries the value over.
     */
    public enum VideoAnimType {
        OLD, V2
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public GiftShowItemBean() {
    }

    /**
     * Copies the fields one by one, so references such as bonusItems and payload are shared with
     * the source, not cloned. requestId, bounds, canShow, needsRefresh, flagged, priority,
     * mergeCount, initialCount, pending, holder and sourceUrl are not copied and keep their
     * defaults. A null source throws NullPointerException at the first read.
     */
    public GiftShowItemBean(GiftShowItemBean o) {
        userId = o.userId;
        userName = o.userName;
        userLogo = o.userLogo;
        userVerifyType = o.userVerifyType;
        giftUrl = o.giftUrl;
        giftIcon = o.giftIcon;
        giftName = o.giftName;
        giftId = o.giftId;
        msgContentGold = o.msgContentGold;
        mZipUrl = o.mZipUrl;
        animationType = o.animationType;
        isMine = o.isMine;
        gradeCount = o.gradeCount;
        groupCount = o.groupCount;
        comboStep = o.comboStep;
        repeatCount = o.repeatCount;
        userItemKey = o.userItemKey;
        itemGold = o.itemGold;
        rUid = o.rUid;
        rName = o.rName;
        rLogo = o.rLogo;
        giftType = o.giftType;
        giftOnFailed = o.giftOnFailed;
        retryCount = o.retryCount;

        messageType = o.messageType;
        lastIndex = o.lastIndex;
        sequence = o.sequence;
        slotIndex = o.slotIndex;
        lockType = o.lockType;
        familyIcon = o.familyIcon;
        showContent = o.showContent;
        showLogo = o.showLogo;
        showContentBg = o.showContentBg;
        showTxtColor = o.showTxtColor;
        showHeadBg = o.showHeadBg;

        payload = o.payload;
        sortKey = o.sortKey;
        tag = o.tag;
        extraTag = o.extraTag;

        bonusItems = o.bonusItems;
        animType = o.animType;
        comboLevel = o.comboLevel;
        duration = o.duration;
        param1 = o.param1;
        param2 = o.param2;
        giftImage = o.giftImage;
        gradeId = o.gradeId;
        originPrice = o.originPrice;
        expAdd = o.expAdd;
        commonExtra = o.commonExtra;
        extraInfo = o.extraInfo;
    }

    public int sortKey;
    public String tag;
    public String extraTag;
    public boolean pending;

    /**
     * A mutable box for one int. The copy constructor does not copy holder, so a copy starts
     * without one.
     */
    public static class IntHolder {
        public int value;
    }

    public IntHolder holder;

    public String sourceUrl;
}
