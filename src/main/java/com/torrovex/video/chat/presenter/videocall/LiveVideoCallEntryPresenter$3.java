/*
 * Runnable posted by the click handler when a call is not allowed. It shows a toast with the "call
 * failed, streamer in PK" string using the host's context, so host must still be set when it runs.
 */
package com.torrovex.video.chat.presenter.videocall;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

class LiveVideoCallEntryPresenter$3 implements Runnable {
    final LiveVideoCallEntryPresenter outer;

    public LiveVideoCallEntryPresenter$3(LiveVideoCallEntryPresenter this$0) {
        this.outer = this$0;
    }

    @Override
    public void run() {
        ToastUtils.showToast(this.outer.host.getContext(), 0, ResourceManager.getInstance().getString(R$string.call_failed_streamer_in_pk));
    }
}
