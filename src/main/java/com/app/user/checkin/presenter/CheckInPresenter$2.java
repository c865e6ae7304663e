/*
 * Second step of loadStatus. When the info request answers 1 with a StatusBO, it sends an ExpMsg
 * whose reply goes through CheckInPresenter$1 into CheckInPresenter$2$1, which shows the dialog;
 * any other 1 or a 2 shows the dialog as failed.
 */
package com.app.user.checkin.presenter;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.user.checkin.model.CheckInMessage$ExpMsg;
import com.app.user.checkin.presenter.bo.StatusBO;

class CheckInPresenter$2 implements ResultCallback {
    final CheckInPresenter this$0;
    final CheckInPresenter$OnCheckInListener val$listener;

    public CheckInPresenter$2(CheckInPresenter this$0, CheckInPresenter$OnCheckInListener listener) {
        super();
        this.this$0 = this$0;
        this.val$listener = listener;
    }

    @Override
    public void onResult(int i, Object obj) {
        if (i == 1) {
            if (obj != null && obj instanceof StatusBO) {
                StatusBO statusBO = (StatusBO) obj;
                ResultCallback expCallback = new CheckInPresenter$2$1(this, statusBO);
                CheckInMessage$ExpMsg expMsg = new CheckInMessage$ExpMsg(
                        true,
                        new CheckInPresenter$1(this.this$0, expCallback)
                );
                HttpClient.getInstance().send(expMsg);
                // expCallback ignores code 3, so this opens no dialog; the real answer arrives
                // later through CheckInPresenter$1.
                expCallback.onResult(3, null);
            } else {
                this.val$listener.showCheckInDialog(false, null, null);
            }
        } else if (i == 2) {
            this.val$listener.showCheckInDialog(false, null, null);
        }
    }
}
