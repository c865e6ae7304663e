/*
 * Reacts to the paid-live broadcast dialog. Paying starts a private-key fetch for the current
 * video id when the network is connected, and LiveVideoPlayerFragment$28$1 handles the outcome.
 * Without a connection, a network-error toast is shown and no request is made. Closing the dialog
 * ends the fragment whatever isUpdate is.
 */
package com.app.live.activity.classload;

import app.AppContext;
import com.app.common.resource.ResourceManager;
import com.app.common.util.NetworkUtil;
import com.app.common.util.ToastUtils;
import com.app.live.pay.PaidLiveRequestManager;
import com.app.livesdk.R$string;
import com.app.user.dialog.PaidLiveBroadcastDialog;

import lib.core.live.paid.PaidLiveActionHandler;

class LiveVideoPlayerFragment$28 implements PaidLiveBroadcastDialog.ActionListener, PaidLiveActionHandler {
    final /* synthetic */ LiveVideoPlayerFragment this$0;

    public LiveVideoPlayerFragment$28(LiveVideoPlayerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onPay() {
        AppContext.context.getApplicationContext();
        if (NetworkUtil.isNetworkConnected()) {
            // A new request manager, bound to the fragment's main handler, is built for each tap.
            new PaidLiveRequestManager(this.this$0.mainHandler).fetchPrivateKey(this.this$0.videoInfo.getVideoId(), new LiveVideoPlayerFragment$28$1(this));
            return;
        }
        ToastUtils.showToast(this.this$0.getActivity(), 0, ResourceManager.getInstance().getString(R$string.message_for_network_error));
    }

    @Override
    public void onClose(boolean isUpdate) {
        this.this$0.finishWithResult();
    }
}
