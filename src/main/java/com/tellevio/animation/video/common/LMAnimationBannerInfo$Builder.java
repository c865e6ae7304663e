/*
 * Fluent builder for LMAnimationBannerInfo: setters store values and return the builder, and build
 * copies them into a new banner, renaming several fields on the way. Values never set stay null,
 * or 0 for bannerType.
 */
package com.tellevio.animation.video.common;

import com.app.animation.common.AnimationInfo;

public class LMAnimationBannerInfo$Builder {

    private int bannerType;

    private String showHeadBg;

    /**
     * Set by setReceiverUserInfo and copied to receiverInfo; the sender field works the same way
     * through setSenderUserInfo and senderInfo.
     */
    private AnimationInfo receiverBaseUserInfo;

    private AnimationInfo senderBaseUserInfo;

    private GiftInfo giftInfo;

    /**
     * The show-prefixed fields land under other names: showSvgaUrl becomes svgaUrl, showLogo
     * becomes logoUrl, showTxtColor becomes txtColor, showContentBg becomes contentBgUrl,
     * showHeadBg becomes headBgUrl and showSvgaTxtColor becomes svgaTxtColor; only showContent
     * keeps its name.
     */
    private String showSvgaUrl;

    private String showContentBg;

    private String showContent;

    private String showSvgaTxtColor;

    private String showTxtColor;

    private String showLogo;

    public LMAnimationBannerInfo build() {
        // Each call makes a new banner, but the GiftInfo and user info objects are shared by
        // reference, so later changes to them show in every banner built from this builder.
        LMAnimationBannerInfo lMAnimationBannerInfo = new LMAnimationBannerInfo();
        lMAnimationBannerInfo.senderInfo = this.senderBaseUserInfo;
        lMAnimationBannerInfo.receiverInfo = this.receiverBaseUserInfo;
        lMAnimationBannerInfo.giftInfo = this.giftInfo;
        lMAnimationBannerInfo.bannerType = this.bannerType;
        lMAnimationBannerInfo.svgaUrl = this.showSvgaUrl;
        lMAnimationBannerInfo.logoUrl = this.showLogo;
        lMAnimationBannerInfo.showContent = this.showContent;
        lMAnimationBannerInfo.txtColor = this.showTxtColor;
        lMAnimationBannerInfo.contentBgUrl = this.showContentBg;
        lMAnimationBannerInfo.headBgUrl = this.showHeadBg;
        lMAnimationBannerInfo.svgaTxtColor = this.showSvgaTxtColor;
        return lMAnimationBannerInfo;
    }

    public LMAnimationBannerInfo$Builder setBannerType(int bannerType) {
        this.bannerType = bannerType;
        return this;
    }

    public LMAnimationBannerInfo$Builder setReceiverUserInfo(AnimationInfo receiverUserInfo) {
        this.receiverBaseUserInfo = receiverUserInfo;
        return this;
    }

    /**
     * The gift decides the banner's lock type; without one, getLockType returns -1.
     */
    public LMAnimationBannerInfo$Builder setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
        return this;
    }

    public LMAnimationBannerInfo$Builder setSenderUserInfo(AnimationInfo senderUserInfo) {
        this.senderBaseUserInfo = senderUserInfo;
        return this;
    }

    public LMAnimationBannerInfo$Builder setShowSvgaUrl(String showSvgaUrl) {
        this.showSvgaUrl = showSvgaUrl;
        return this;
    }

    public LMAnimationBannerInfo$Builder setShowLogo(String showLogo) {
        this.showLogo = showLogo;
        return this;
    }

    public LMAnimationBannerInfo$Builder setShowContent(String showContent) {
        this.showContent = showContent;
        return this;
    }

    public LMAnimationBannerInfo$Builder setShowTxtColor(String showTxtColor) {
        this.showTxtColor = showTxtColor;
        return this;
    }

    public LMAnimationBannerInfo$Builder setShowContentBg(String showContentBg) {
        this.showContentBg = showContentBg;
        return this;
    }

    public LMAnimationBannerInfo$Builder setShowHeadBg(String showHeadBg) {
        this.showHeadBg = showHeadBg;
        return this;
    }

    public LMAnimationBannerInfo$Builder setShowSvgaTxtColor(String showSvgaTxtColor) {
        this.showSvgaTxtColor = showSvgaTxtColor;
        return this;
    }
}
