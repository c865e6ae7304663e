/*
 * Runs on the manager's handler after a forbid request and shows the admin_no_have_pre_mute toast
 * unless the result is 1.
 */
package com.app.user.anchorcard;

import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R$string;

import app.AppContext;

class AnchorCardReportManager$4$1 implements Runnable {
    final AnchorCardReportManager$4 this$1;
    final int val$result;

    public AnchorCardReportManager$4$1(AnchorCardReportManager$4 callback, int result) {
        this$1 = callback;
        val$result = result;
    }

    @Override
    public void run() {

        // Only 1 counts as success; any other code shows the toast.
        if (val$result != 1) {

            ToastUtils.showToastResId(AppContext.application.getApplicationContext(), R$string.admin_no_have_pre_mute, 0);
        }
    }
}
