/*
 * Submit result callback for the report fragment. Success shows the success dialog, and failure
 * does nothing.
 */
package com.app.user.dialog.report;

class ReportUserActivity$1 implements SuccessCallback {
    final ReportUserActivity activity;

    public ReportUserActivity$1(ReportUserActivity activity) {
        this.activity = activity;
    }

    public void fail(String desc) {
    }

    @Override
    public void success(Object object) {
        // The dialog is created on the first success and reused after that.
        if (activity.submitDialog == null) {
            activity.submitDialog = new SubmitSuccessDialog();
        }
        activity.submitDialog.showDialog(activity.getSupportFragmentManager(), "SubmitSuccessDialog");
        // The callback is read only when the button is clicked, so setting it after showDialog
        // still takes effect.
        activity.submitDialog.callback = new ReportUserActivity$1$1(this);
    }
}
