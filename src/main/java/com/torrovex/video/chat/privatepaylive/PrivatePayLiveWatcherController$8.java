/*
 * Last step of both paid entry paths, handling the room access fetch on the controller's handler.
 * It hides the loading dialog whenever a listener is set. A result marked paid enters the room
 * with the returned password, reports the event and releases the controller. Any other outcome
 * quits the room and shows a pay-failed toast.
 */
package com.torrovex.video.chat.privatepaylive;

import app.AppGlobals;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.pay.PaidLiveFetchRequest$Result;
import com.app.livesdk.R$string;
import com.app.util.ActionReporter;

class PrivatePayLiveWatcherController$8 implements ResultCallback {
    final /* synthetic */ PrivatePayLiveWatcherController watcherController;

    public PrivatePayLiveWatcherController$8(PrivatePayLiveWatcherController watcherController) {
        this.watcherController = watcherController;
    }

    @Override
    public void onResult(int i, Object obj) {
        watcherController.handler.post(() -> {
            if (watcherController.processListener != null) {
                watcherController.processListener.hideLoadingDialog();
            }
            // Needs code 1, a PaidLiveFetchRequest$Result and isPay true; any miss falls through
            // to quitting.
            if (i == 1 && (obj instanceof PaidLiveFetchRequest$Result)) {
                PaidLiveFetchRequest$Result result = (PaidLiveFetchRequest$Result) obj;
                if (result.isPay) {
                    if (watcherController.processListener != null) {
                        watcherController.processListener.enterLiveRoom(result.mPassword);
                    }
                    ActionReporter.reportCode(12048);
                    // Released after the password is handed on, so the preview controller stops
                    // once the room is entered; the return skips the failure path.
                    watcherController.release();
                    return;
                }
            }
            // Reached for a failed request, an unexpected result type or an unpaid result.
            if (watcherController.processListener != null) {
                watcherController.processListener.quitLiveRoom();
            }
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R$string.paid_pay_failed));
        });
    }
}
