/*
 * Runs on the main thread after an upload result: it hides the loading overlay, stops the
 * countdown, shows a success toast, reports the cover type with the room id, then dismisses the
 * dialog.
 */
package com.app.live.activity.dialog;


import android.view.View;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R;

class UploadCoverDialog$2 implements Runnable {
    final UploadCoverDialog dialog;

    public UploadCoverDialog$2(UploadCoverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.loadingLayout != null) {
            dialog.loadingLayout.setVisibility(View.GONE);
        }
        dialog.cancelCountDown();
        ToastUtils.showToastResId(dialog.context, R.string.rating_feedback_success, 0);
        UploadCoverReporter.reportStats(3, 0, 1, dialog.coverType, dialog.roomId);
        dialog.dismiss();
    }
}
