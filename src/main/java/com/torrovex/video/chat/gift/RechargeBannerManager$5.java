/*
 * Callback for the extra banner request sent on 1103 loads. It ignores failures and results that
 * are not BannerData, and posts accepted data to the main thread.
 */
package com.torrovex.video.chat.gift;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.torrovex.tasksystem.banner.BannerData;

class RechargeBannerManager$5 implements ResultCallback {
    final RechargeBannerManager this$0;

    public RechargeBannerManager$5(RechargeBannerManager manager) {
        this$0 = manager;
    }

    @Override
    public void onResult(int result, final Object objParam) {
        if (result != 1 || !(objParam instanceof BannerData)) {
            return;
        }
        MainThreadHandler.post(new RechargeBannerManager$5$1(this, objParam));
    }
}
