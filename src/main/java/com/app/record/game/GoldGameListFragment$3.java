/*
 * Reports a statistic each time the banner shows an item, using that item's id and url from the
 * BannerData the banner was built with.
 */
package com.app.record.game;

import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

class GoldGameListFragment$3 implements OnItemShowListener {
    final /* synthetic */ BannerData val$data;
    final /* synthetic */ GoldGameListFragment this$0;

    public GoldGameListFragment$3(GoldGameListFragment goldGameListFragment, BannerData bannerData) {
        this.this$0 = goldGameListFragment;
        this.val$data = bannerData;
    }

    @Override
    public void ItemShowListener(int i, int i2) {
        // The position must fall inside the list and point to a non-null item; the first argument
        // is not used.
        if (this.val$data.data != null && this.val$data.data.size() > i2 && this.val$data.data.get(i2) != null) {
            RecyclerViewBanner.sendStatistic(111, 1, this.val$data.data.get(i2).id, this.val$data.data.get(i2).url);
        }
    }
}
