/*
 * Runs on the main thread to store the recharge progress result and merge it into the banner as a
 * type 3 item.
 */
package com.torrovex.video.chat.gift;

class RechargeBannerManager$3$1$1 implements Runnable {
    final RechargeBannerManager$3$1 this$2;
    final Object val$objParam;

    public RechargeBannerManager$3$1$1(RechargeBannerManager$3$1 callback, Object objParam) {
        this$2 = callback;
        val$objParam = objParam;
    }

    @Override
    public void run() {
        // Checked again because the manager can be released after the post and before this runs.
        if (this$2.this$1.this$0.released) {
            return;
        }
        RechargeBannerManager manager = this$2.this$1.this$0;
        manager.progressBean = (RechargeProgressInfo) val$objParam;
        manager.mergeBannerData(3);
    }
}
