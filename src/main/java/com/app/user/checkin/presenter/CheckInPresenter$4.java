/*
 * Handles the reply to a check-in request: result 1 with a CheckInResult goes to the caller as 1
 * and then stores today's date as the check-in day; anything else goes on as 2 with obj unchanged
 * and is logged.
 */
package com.app.user.checkin.presenter;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.livesdk.StringDecoder;
import com.app.user.checkin.presenter.info.CheckInResult;

class CheckInPresenter$4 implements ResultCallback {
    final CheckInPresenter this$0;
    final ResultCallback val$callback;

    public CheckInPresenter$4(CheckInPresenter this$0, ResultCallback callback) {
        super();
        this.this$0 = this$0;
        this.val$callback = callback;
    }

    @Override
    public void onResult(int i, Object obj) {
        if (i == 1 && obj instanceof CheckInResult) {
            this.val$callback.onResult(1, obj);
            // The date is written after the caller's callback returns, and isCheckedToday builds
            // its key the same way, so a call to it inside that callback still sees the old day.
            CheckInPresenter$InstanceHolder.getInstance().saveCheckInDate();
        } else {
            // Unlike CheckInPresenter$3, the failure keeps obj, so the caller can inspect what
            // came back.
            this.val$callback.onResult(2, obj);
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.q(i, "", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CardInfo.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, obj));
        }
    }
}
