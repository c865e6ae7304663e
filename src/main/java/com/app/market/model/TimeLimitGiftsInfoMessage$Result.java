/*
 * Holds one time-limited gift offer as public fields: prices (gold, oldGold, vipGold, discount),
 * timing, limits, badges and banners. Unlike the other fields, reserve starts at -1 and isLimitBuy
 * at 1 when the source leaves them unset.
 */
package com.app.market.model;

import java.util.List;

import app.model7.Badge;
import app.model7.BannerItem;

public class TimeLimitGiftsInfoMessage$Result {
    public String area;
    public List<BannerItem> bannerList;
    public float discount;
    public long duration;
    public long expiration;
    public int gold;
    public int id;
    public String introduce;
    public int itemId;
    public List<Badge> itemList;
    public int limitType;
    public int limits;
    public int oldGold;
    public int order;
    public int type;
    public int vipGold;
    public boolean showExpire;
    public int reserve = -1;
    public int isLimitBuy = 1;

    public TimeLimitGiftsInfoMessage$Result() {
    }
}
