/*
 * Handles the free-entry key result on the controller's handler. A successful result is checked
 * for two refusals, not subscribed and free times used up, and each is shown as a toast. Otherwise
 * it sends a type 3 live request whose result goes to PrivatePayLiveWatcherController$8. Any other
 * code or result type hides the loading dialog and shows a network error, and nothing happens once
 * the controller is destroyed.
 */
package com.torrovex.video.chat.privatepaylive;

import app.AppGlobals;
import app.live.request.LiveRequestMessage;

import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.live.pay.PaidLiveFetchPrivateKeyRequest$Result;
import com.app.livesdk.R$string;

class PrivatePayLiveWatcherController$6$1 implements Runnable {
    final /* synthetic */ PrivatePayLiveWatcherController$6 parentCallback;
    final /* synthetic */ int code;
    final /* synthetic */ Object objParam;

    public PrivatePayLiveWatcherController$6$1(PrivatePayLiveWatcherController$6 parentCallback, int code, Object objParam) {
        this.parentCallback = parentCallback;
        this.code = code;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        if (!this.parentCallback.watcherController.isDestroyed) {
            // Success needs code 1 and a PaidLiveFetchPrivateKeyRequest$Result; anything else
            // falls through to the error toast below.
            if (this.code == 1 && this.objParam != null && (this.objParam instanceof PaidLiveFetchPrivateKeyRequest$Result)) {
                PaidLiveFetchPrivateKeyRequest$Result result = (PaidLiveFetchPrivateKeyRequest$Result) this.objParam;
                // A not-subscribed result reuses the network error text.
                if (result.mIsPayLiveNotSubscribe) {
                    ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.net_err, 0);
                    return;
                } else if (result.mIsPayLiveFreeTimesNotEnough) {
                    ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.anchor_sub_toast_free_count_used, 0);
                    return;
                } else if (this.parentCallback.watcherController.videoInfo == null) {
                    return;
                } else {
                    // PrivatePayLiveWatcherController$8 hides the loading dialog, then either
                    // enters the room with the returned password or quits.
                    LiveRequestMessage liveRequestMessage = new LiveRequestMessage(this.parentCallback.watcherController.videoInfo.getVideoId(), 3, false, new PrivatePayLiveWatcherController$8(this.parentCallback.watcherController));
                    HttpClient httpClient = HttpClient.getInstance();
                    httpClient.sendRequest(liveRequestMessage);
                    return;
                }
            }
            // Reached for a non-success code, a null object or an unexpected result type.
            if (this.parentCallback.watcherController.processListener != null) {
                this.parentCallback.watcherController.processListener.hideLoadingDialog();
            }
            ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.net_err, 0);
        }
    }
}
