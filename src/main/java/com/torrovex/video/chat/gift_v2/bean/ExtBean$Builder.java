/*
 * Collects the context of a gift send through chained setters and copies it into a new
 * LiveGiftState on build. Each setter stores one value and returns the same builder, so calls can
 * be chained in any order and a repeated call keeps the last value. Fields that are never set
 * reach the state as null, false or 0. Because build reads the fields without clearing them, one
 * builder can produce several states, and object fields such as the combo and hand-gift info are
 * shared by reference, not copied.
 */
package com.torrovex.video.chat.gift_v2.bean;

import app.gift.GiftExtra;
import app.gift.GiftRef;
import app.gift.LiveGiftState;
import app.gift.Options;

public class ExtBean$Builder {
    private GiftRef sendGrade;
    private String tabId;
    private boolean isNeedShowGiftFra;
    private int clickCount;
    private boolean isUnitedLive;// 是否联合直播
    private int vType;
    private String videoId;
    private boolean isShowSubscribePrivilege;// 是否显示订阅入口
    private boolean isShowSubscribePrivilegeUpgrade; // 是否显示订阅升级框
    private String key;
    private int srcType;
    private String webViewH5Name;
    private boolean isSendTOAllUser;
    private int officialId;
    private String hostId;
    private Options comboInfo; // 礼物连击的信息
    private GiftExtra handGiftInfo; // 手势送礼信息
    private int from;

    public ExtBean$Builder() {
    }

    /** LiveGiftState keeps the values in this order under its own names (key in title, source type in rank, ...). */
    public LiveGiftState build() {
        // A new state is made on each call, so states built earlier are not changed by later
        // setter calls on this builder.
        LiveGiftState ext = new LiveGiftState();
        ext.gift = this.sendGrade;
        ext.giftId = this.tabId;
        ext.selected = this.isNeedShowGiftFra;
        ext.count = this.clickCount;
        ext.locked = this.isUnitedLive;
        ext.position = this.vType;
        ext.label = this.videoId;
        ext.hidden = this.isShowSubscribePrivilege;
        ext.active = this.isShowSubscribePrivilegeUpgrade;
        ext.title = this.key;
        ext.rank = this.srcType;
        ext.tag = this.webViewH5Name;
        ext.visible = this.isSendTOAllUser;
        ext.index = this.officialId;
        ext.desc = this.hostId;
        // The value from setFrom lands in type, and the next two lines put comboInfo in options
        // and handGiftInfo in tabInfo, so readers of the state must use those names.
        ext.type = this.from;
        ext.options = this.comboInfo;
        ext.tabInfo = this.handGiftInfo;
        return ext;
    }

    /**
     * Stores the count exactly as given with no range check, so zero or negative counts pass
     * through to the state's count.
     */
    public ExtBean$Builder setClickCount(int clickCount) {
        this.clickCount = clickCount;
        return this;
    }

    public ExtBean$Builder setComboInfo(Options mComboInfo) {
        this.comboInfo = mComboInfo;
        return this;
    }

    public ExtBean$Builder setFrom(int from) {
        this.from = from;
        return this;
    }

    public ExtBean$Builder setHandGiftInfo(GiftExtra handGiftInfo) {
        this.handGiftInfo = handGiftInfo;
        return this;
    }

    public ExtBean$Builder setHostId(String hostId) {
        this.hostId = hostId;
        return this;
    }

    public ExtBean$Builder setKey(String key) {
        this.key = key;
        return this;
    }

    public ExtBean$Builder setNeedShowGiftFra(boolean needShowGiftFra) {
        this.isNeedShowGiftFra = needShowGiftFra;
        return this;
    }

    public ExtBean$Builder setOfficialId(int officialId) {
        this.officialId = officialId;
        return this;
    }

    public ExtBean$Builder setSendGrade(GiftRef sendGrade) {
        this.sendGrade = sendGrade;
        return this;
    }

    /**
     * Stored in isSendTOAllUser and copied to the state's visible flag by build.
     */
    public ExtBean$Builder setSendTOAllUser(boolean sendTOAllUser) {
        this.isSendTOAllUser = sendTOAllUser;
        return this;
    }

    public ExtBean$Builder setShowSubscribePrivilege(boolean showSubscribePrivilege) {
        this.isShowSubscribePrivilege = showSubscribePrivilege;
        return this;
    }

    public ExtBean$Builder setShowSubscribePrivilegeUpgrade(boolean mShowSubscribePrivilegeUpgrade) {
        this.isShowSubscribePrivilegeUpgrade = mShowSubscribePrivilegeUpgrade;
        return this;
    }

    public ExtBean$Builder setSrcType(int srcType) {
        this.srcType = srcType;
        return this;
    }

    public ExtBean$Builder setTabId(String tabId) {
        this.tabId = tabId;
        return this;
    }

    public ExtBean$Builder setUnitedLive(boolean unitedLive) {
        this.isUnitedLive = unitedLive;
        return this;
    }

    public ExtBean$Builder setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    public ExtBean$Builder setWebViewH5Name(String webViewH5Name) {
        this.webViewH5Name = webViewH5Name;
        return this;
    }

    /**
     * The lowercase v follows the field name; the value ends up in the state's position.
     */
    public ExtBean$Builder setvType(int vType) {
        this.vType = vType;
        return this;
    }
}
