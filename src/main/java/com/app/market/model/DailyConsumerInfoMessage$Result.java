/*
 * Holds daily consumption data: banners, the ListInfo tiers, intro text, the remaining time and
 * the consumed value, with both longs starting at zero.
 */
package com.app.market.model;

import java.util.List;

import app.model7.BannerItem;
import app.model7.ListInfo;

public class DailyConsumerInfoMessage$Result {
    public List<BannerItem> bannerList;
    public List<ListInfo> castList;
    public String introduce;
    public long leftTime = 0;
    public boolean leftTimeShow;
    public long value = 0;

    public DailyConsumerInfoMessage$Result() {
    }
}
