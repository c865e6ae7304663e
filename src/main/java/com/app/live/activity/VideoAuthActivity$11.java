/*
 * Handles the server's reply to the video verification request that is sent after a successful
 * upload.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.utils.VideoAuthApplyMessage$Result;
import com.app.livesdk.R$string;

class VideoAuthActivity$11 implements ResultCallback {
    final VideoAuthActivity this$0;

    public VideoAuthActivity$11(VideoAuthActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onResult(int retType, Object message) {
        // Loading is hidden first, so it is cleared on every outcome.
        this$0.hideLoading();
        // Only retType 1 closes the activity. It sets result code 1 only for a Result with code 0;
        // any other retType keeps the screen open with a toast.
        if (retType == 1) {
            if (message instanceof VideoAuthApplyMessage$Result) {
                if (((VideoAuthApplyMessage$Result) message).code != 0) {
                    ToastUtils.showToast(this$0, 0, ResourceManager.getInstance().getString(R$string.upload_failed));
                } else {
                    this$0.setResult(1);
                }
            }
            this$0.finish();
        } else {
            ToastUtils.showToast(this$0, 0, ResourceManager.getInstance().getString(R$string.upload_failed));
        }
    }
}
