/*
 * Stores the extra banner response on the main thread and merges its first item into the front of
 * the list.
 */
package com.torrovex.video.chat.gift;

import com.torrovex.tasksystem.banner.BannerData;

class RechargeBannerManager$5$1 implements Runnable {
    final RechargeBannerManager$5 this$1;
    final Object val$objParam;

    public RechargeBannerManager$5$1(RechargeBannerManager$5 callback, Object objParam) {
        this$1 = callback;
        val$objParam = objParam;
    }

    @Override
    public void run() {
        if (this$1.this$0.released) {
            return;
        }
        RechargeBannerManager manager = this$1.this$0;
        manager.extraBannerData = (BannerData) val$objParam;
        // With no regular data yet, the extra data also becomes bannerData, so the impression
        // listener's non-null check passes.
        if (manager.bannerData == null) {
            manager.bannerData = manager.extraBannerData;
        }
        manager.mergeBannerData(2);
    }
}
