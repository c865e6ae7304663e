/*
 * Last step of the loadStatus chain: it takes the seven-day map from CheckInPresenter$1 and opens
 * the dialog with the StatusBO captured earlier, or with false and nulls on failure.
 */
package com.app.user.checkin.presenter;

import android.util.SparseArray;

import com.app.common.common.ResultCallback;
import com.app.user.checkin.presenter.bo.StatusBO;

class CheckInPresenter$2$1 implements ResultCallback {
    final StatusBO val$statusBO;
    final CheckInPresenter$2 this$1;

    public CheckInPresenter$2$1(CheckInPresenter$2 outer, StatusBO statusBO) {
        super();
        this.this$1 = outer;
        this.val$statusBO = statusBO;
    }

    @Override
    public void onResult(int i, Object obj) {
        // Codes other than 1 and 2, such as the 3 that CheckInPresenter$2 sends, change nothing.
        if (i == 1) {
            if (obj == null || !(obj instanceof SparseArray)) {
                this.this$1.val$listener.showCheckInDialog(false, null, null);
            } else {
                this.this$1.val$listener.showCheckInDialog(true, this.val$statusBO, (SparseArray) obj);
            }
        } else if (i == 2) {
            this.this$1.val$listener.showCheckInDialog(false, null, null);
        }
    }
}
