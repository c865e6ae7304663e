/*
 * Filters the reply to the check-in info request. Only result 1 carrying a CheckInInfo is
 * forwarded as 1 with that object; every other pair reaches the caller as 2 with null and is
 * written to the debug log with the original code and object.
 */
package com.app.user.checkin.presenter;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.livesdk.StringDecoder;
import com.app.user.checkin.presenter.info.CheckInInfo;

class CheckInPresenter$3 implements ResultCallback {
    final CheckInPresenter this$0;
    final ResultCallback val$callback;

    public CheckInPresenter$3(CheckInPresenter this$0, ResultCallback callback) {
        super();
        this.this$0 = this$0;
        this.val$callback = callback;
    }

    @Override
    public void onResult(int i, Object obj) {
        if (i != 1 || !(obj instanceof CheckInInfo)) {
            // The caller sees only 2, while the log keeps the real code i and obj.
            this.val$callback.onResult(2, null);
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.q(i, "", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CardInfo.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, obj));
        } else {
            this.val$callback.onResult(1, obj);
        }
    }
}
