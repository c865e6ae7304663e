/*
 * Carries the anchor reward screen's data as public fields: banner and reward item lists, intro
 * text, and coupon, diamond and live-length counters.
 */
package com.app.market.model;

import java.util.List;

import app.model7.BannerItem;
import app.model7.ItemInfo;

public class AnchorExcitationInfoMessage$Result {
    public String activeCoupon;
    public List<BannerItem> bannerList;
    public String couponName;
    public int currentCoupon;
    public int diamondPre;
    public int diamondSum;
    public String introduce;
    public int liveLength;
    public int liveMax;
    public int liveTiemPre;
    public List<ItemInfo> rewardItemList;

    public AnchorExcitationInfoMessage$Result() {
    }
}
