/*
 * Confirm handler for the success dialog. Pressing the button finishes the report activity.
 */
package com.app.user.dialog.report;

class ReportUserActivity$1$1 implements SubmitSuccessDialog.ICallBack {
    final ReportUserActivity$1 listener;

    public ReportUserActivity$1$1(ReportUserActivity$1 listener) {
        this.listener = listener;
    }

    @Override
    public void confirm() {
        listener.activity.finish();
    }
}
