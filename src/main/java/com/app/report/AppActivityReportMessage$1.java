/*
 * A result callback tied to an AppActivityReportMessage; its onResult ignores every result code
 * and payload.
 */
package com.app.report;

import com.app.common.common.ResultCallback;

class AppActivityReportMessage$1 implements ResultCallback {
    final AppActivityReportMessage message;

    public AppActivityReportMessage$1(AppActivityReportMessage message) {
        this.message = message;
    }

    @Override
    public void onResult(int resultCode, Object data) {
    }
}
