/*
 * Reports banner impressions and clicks by taking the item at the reported position and passing
 * its id and url to RecyclerViewBanner.sendStatistic under category 8, with action 1 for a show
 * and action 2 for a click.
 */
package com.torrovex.money.view;

import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.List;

/**
 * Banner曝光与点击上报
 */
public final class BannerItemListener implements OnItemShowListener, RecyclerViewBanner.BannerClickListener {

    public final List<BannerItemData> itemsList;

    public BannerItemListener(List<BannerItemData> itemsList) {
        this.itemsList = itemsList;
    }

    /** 上报曝光事件 */
    @Override
    public void ItemShowListener(int bannerType, int position) {
        // A null list or a position outside 0..size-1 is ignored, so nothing is reported for it.
        if (itemsList == null || position < 0 || position >= itemsList.size()) return;
        BannerItemData data = itemsList.get(position);
        RecyclerViewBanner.sendStatistic(8, 1, data.id, data.url);
    }

    /** 上报点击事件 */
    @Override
    public void onBannerClick(int position) {
        if (itemsList == null || position < 0 || position >= itemsList.size()) return;
        BannerItemData data = itemsList.get(position);
        RecyclerViewBanner.sendStatistic(8, 2, data.id, data.url);
    }
}
