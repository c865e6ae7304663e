/*
 * Handles taps on the recharge banner: it forwards the tapped item to the manager's callback and
 * reports a click statistic whose action ID depends on the banner type.
 */
package com.torrovex.video.chat.gift;

import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerItemData;

class RechargeBannerManager$1 implements RecyclerViewBanner.BannerClickListener {
    final RechargeBannerManager this$0;

    public RechargeBannerManager$1(RechargeBannerManager manager) {
        this$0 = manager;
    }

    @Override
    public void onBannerClick(int position) {
        // A position outside the list, or no callback, means nothing happens at all, not even the
        // statistic.
        if (position < 0 || position >= this$0.bannerItems.size() || this$0.callback == null) {
            return;
        }

        BannerItemData itemData = (BannerItemData) this$0.bannerItems.get(position);
        if (itemData != null) {
            this$0.callback.onBannerItemClick(itemData);
            // Type 2 maps to 13, type 3 to 15, and any other type (for example 1) to 14.
            int actionID = 14;
            if (this$0.bannerType == 2) {
                actionID = 13;
            } else if (this$0.bannerType == 3) {
                actionID = 15;
            }

            // 2 marks a click
            RecyclerViewBanner.sendStatistic(actionID, 2, itemData.id, itemData.url);
        }

    }
}
