/*
 * Turns the result of a report submission into a presenter call: code 1 calls onSubmitSuccess, and
 * any other code writes a debug log line and then calls onSubmitFailed.
 */
package com.app.user.dialog.report;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

class ReportSubmitCallback implements ResultCallback {

    final ReportModel model;
    final ReportContract$Presenter callback;

    public ReportSubmitCallback(ReportModel model, ReportContract$Presenter callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onResult(int responseCode, Object object) {
        if (responseCode == 1) {
            callback.onSubmitSuccess();
        } else {
            // The failure log is given the response code and the raw response object, so the reply
            // can be read from the debug output.
            String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.q(responseCode, "", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, LiveStringUtils.appendLiveSdkValue("", "", StringDecryptor.decrypt("", ""), builder, object));
            callback.onSubmitFailed();
        }
    }
}
