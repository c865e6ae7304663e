/*
 * Terms callback that, only when confirmed, posts an UpLiveActivity launch from the fragment's
 * activity to mainHandler. The launch therefore runs after the current handler returns.
 */
package com.app.user;

import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.TermConfirmListener;

class HomePageFra$4$1 implements TermConfirmListener {

    final HomePageFra$4 parent;

    public HomePageFra$4$1(HomePageFra$4 this$1) {
        parent = this$1;
    }

    @Override
    public void onTermConfirm(boolean confirmed) {
        if (confirmed) {
            parent.homePageFra.mainHandler.post(() -> UpLiveActivity.launch(parent.homePageFra.activity, null, 7, 1, "", ""));
        }
    }
}
