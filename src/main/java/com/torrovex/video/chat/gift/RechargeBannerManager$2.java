/*
 * Reports an impression statistic each time the banner shows an item, using the same banner-type
 * mapping as the click listener (2 to 13, 3 to 15, otherwise 14).
 */
package com.torrovex.video.chat.gift;

import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerItemData;

class RechargeBannerManager$2 implements OnItemShowListener {
    final RechargeBannerManager this$0;

    public RechargeBannerManager$2(RechargeBannerManager manager) {
        this$0 = manager;
    }

    @Override
    public void ItemShowListener(int index, int position) {
        // Requires bannerData to be set, which $5$1 also arranges when only the extra banner has
        // arrived; the index argument is not used.
        if (this$0.bannerData != null && this$0.bannerItems.size() > position && this$0.bannerItems.get(position) != null) {
            int actionID = 14;
            if (this$0.bannerType == 2) {
                actionID = 13;
            } else if (this$0.bannerType == 3) {
                actionID = 15;
            }
            // 1 marks an impression
            RecyclerViewBanner.sendStatistic(actionID, 1, ((BannerItemData) this$0.bannerItems.get(position)).id, ((BannerItemData) this$0.bannerItems.get(position)).url);
        }
    }
}
