/*
 * Fluent builder for GiftInfo: each setter stores one value and returns the builder so calls can
 * be chained, and build copies the stored values into a new GiftInfo. Unset values keep Java
 * defaults, except the naming strings, which start empty, and originPrice, which starts at -1, the
 * same values the no-argument GiftInfo constructor gives. One builder can be built more than once;
 * each build makes a new GiftInfo, but all of them share the same gradeCounts array and receiver
 * list references.
 */
package com.tellevio.animation.video.common;

import androidx.annotation.Nullable;

import com.app.immsg.msg.SendToAllUserGiftContent;
import com.app.live.utils.CommonsSDK$GiftType;

import java.util.List;

public class GiftInfo$Builder {
    private String familyIcon;
    private String flyIcon;
    private String flyWebP;
    private int giftCount;
    private String giftIcon;
    private String giftId;
    private String giftName;
    private int giftRewardAmount;
    private int giftStyleType;
    private CommonsSDK$GiftType giftType;
    private String giftUrl;
    private int gold;
    private int gradeCount;
    private int[] gradeCounts;
    private boolean isFirstSendGift;
    private boolean isNaming;
    private int lockType;
    /**
     * The only public field, so it can be assigned directly as well as through setParentId.
     */
    public int parentId;
    private int price;
    @Nullable
    private List<SendToAllUserGiftContent.ReceiverUsers> receiveUids;
    private String resourceUrl;
    private String namingUid = "";
    private String namingName = "";
    private String namingUrl = "";
    private int originPrice = -1;

    public GiftInfo build() {
        // The int constructor skips the field defaults, so namingUid and originPrice are assigned
        // here; the values on the next two lines are then replaced by the builder's own values
        // further down.
        GiftInfo giftInfo = new GiftInfo(0);
        giftInfo.namingUid = "";
        giftInfo.originPrice = -1;
        giftInfo.parentId = this.parentId;
        giftInfo.giftId = this.giftId;
        giftInfo.giftName = this.giftName;
        giftInfo.giftUrl = this.giftUrl;
        giftInfo.giftIcon = this.giftIcon;
        giftInfo.lockType = this.lockType;
        // Together with lockType, familyIcon picks the label of the common gift icon: lock type 12
        // with a non-empty familyIcon shows the icon.
        giftInfo.familyIcon = this.familyIcon;
        giftInfo.giftType = this.giftType;
        giftInfo.gradeCount = this.gradeCount;
        giftInfo.giftCount = this.giftCount;
        // Only the array reference is copied, so changing the array after build also changes the
        // built GiftInfo.
        giftInfo.gradeCounts = this.gradeCounts;
        giftInfo.flyIcon = this.flyIcon;
        giftInfo.flyWebP = this.flyWebP;
        giftInfo.isNaming = this.isNaming;
        giftInfo.namingUid = this.namingUid;
        giftInfo.price = this.price;
        giftInfo.gold = this.gold;
        giftInfo.originPrice = this.originPrice;
        // The list is shared by reference in the same way, and getReceiverIds reads it at call
        // time.
        giftInfo.receiveUids = this.receiveUids;
        giftInfo.resourceUrl = this.resourceUrl;
        giftInfo.giftStyleType = this.giftStyleType;
        giftInfo.isFirstSendGift = this.isFirstSendGift;
        giftInfo.giftRewardAmount = this.giftRewardAmount;
        return giftInfo;
    }

    public GiftInfo$Builder setFamilyIcon(String familyIcon) {
        this.familyIcon = familyIcon;
        return this;
    }

    public GiftInfo$Builder setFlyIcon(String flyIcon) {
        this.flyIcon = flyIcon;
        return this;
    }

    public GiftInfo$Builder setFlyWebP(String flyWebP) {
        this.flyWebP = flyWebP;
        return this;
    }

    public GiftInfo$Builder setGiftCount(int giftCount) {
        this.giftCount = giftCount;
        return this;
    }

    public GiftInfo$Builder setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
        return this;
    }

    public GiftInfo$Builder setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public GiftInfo$Builder setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public GiftInfo$Builder setGiftRewardAmount(int giftRewardAmount) {
        this.giftRewardAmount = giftRewardAmount;
        return this;
    }

    public GiftInfo$Builder setGiftStyleType(int giftStyleType) {
        this.giftStyleType = giftStyleType;
        return this;
    }

    /**
     * Any type other than COMMON makes prepareGiftList map a null gift name to an empty string.
     */
    public GiftInfo$Builder setGiftType(CommonsSDK$GiftType giftType) {
        this.giftType = giftType;
        return this;
    }

    public GiftInfo$Builder setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
        return this;
    }

    public GiftInfo$Builder setGold(int gold) {
        this.gold = gold;
        return this;
    }

    public GiftInfo$Builder setGradeCount(int gradeCount) {
        this.gradeCount = gradeCount;
        return this;
    }

    public GiftInfo$Builder setGradeCounts(int[] gradeCounts) {
        this.gradeCounts = gradeCounts;
        return this;
    }

    public GiftInfo$Builder setIsFirstSendGift(boolean isFirstSendGift) {
        this.isFirstSendGift = isFirstSendGift;
        return this;
    }

    /**
     * The values 12 and 46 change the label chosen in CommonGiftBravaTorProcessor.prepareGiftList.
     */
    public GiftInfo$Builder setLockType(int lockType) {
        this.lockType = lockType;
        return this;
    }

    public GiftInfo$Builder setNaming(boolean isNaming) {
        this.isNaming = isNaming;
        return this;
    }

    public GiftInfo$Builder setNamingName(String namingName) {
        this.namingName = namingName;
        return this;
    }

    /**
     * Null is stored as given; only the initial value is an empty string.
     */
    public GiftInfo$Builder setNamingUid(String namingUid) {
        this.namingUid = namingUid;
        return this;
    }

    public GiftInfo$Builder setNamingUrl(String namingUrl) {
        this.namingUrl = namingUrl;
        return this;
    }

    public GiftInfo$Builder setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
        return this;
    }

    public GiftInfo$Builder setParentId(int parentId) {
        this.parentId = parentId;
        return this;
    }

    public GiftInfo$Builder setPrice(int price) {
        this.price = price;
        return this;
    }

    public GiftInfo$Builder setReceiveUids(@Nullable List<SendToAllUserGiftContent.ReceiverUsers> receiveUids) {
        this.receiveUids = receiveUids;
        return this;
    }

    public GiftInfo$Builder setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
        return this;
    }
}
