/*
 * Applies the regular banner response on the main thread: a success with items merges them, and a
 * failure reports an error to the callback.
 */
package com.torrovex.video.chat.gift;

import com.torrovex.tasksystem.banner.BannerData;

class RechargeBannerManager$4$1 implements Runnable {
    final RechargeBannerManager$4 this$1;
    final int val$result;
    final Object val$objParam;

    public RechargeBannerManager$4$1(RechargeBannerManager$4 callback, int result, Object objParam) {
        this$1 = callback;
        val$result = result;
        val$objParam = objParam;
    }

    @Override
    public void run() {
        if (this$1.this$0.released) {
            return;
        }
        RechargeBannerManager manager = this$1.this$0;
        // Set before the result is checked, so even after a failure, later loadBanners calls merge
        // cached data instead of sending the request again.
        manager.dataLoaded = true;
        if (val$result == 1 && val$objParam instanceof BannerData) {
            manager.bannerData = (BannerData) val$objParam;
            // A successful but empty list neither merges nor reports an error.
            if (manager.bannerData.data != null && !manager.bannerData.data.isEmpty()) {
                manager.mergeBannerData(1);
            }
        } else {
            if (manager.callback != null) {
                manager.callback.onBannerDataRequestError();
            }

        }
    }
}
