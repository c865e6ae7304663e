/*
 * Reacts to the call quit dialog. Cancel reports the dismissal with a side-dependent tag. Confirm
 * requests hang-up, then reports the quit with the text looked up for the fragment's reportSource.
 */
package com.misatec.fragment;

import com.app.report.ReportConstants;
import com.misatec.view.ChatCallQuitDialog;

class CallChatFragment$12 implements ChatCallQuitDialog.IDialogQuitListener {
    final CallChatFragment this$0;

    public CallChatFragment$12(CallChatFragment fragment) {
        this.this$0 = fragment;
    }

    @Override // com.misatec.view.ChatCallQuitDialog.IDialogQuitListener
    public void onCancel() {
        String tag = CallChatFragment.TAG;
        String reportTag = this.this$0.isCaller() ? ReportConstants.reportLowM : ReportConstants.reportLowH;
        ReportConstants.reportChatWithLevel(2, reportTag, ReportConstants.reportLowQ, "");
    }

    @Override // com.misatec.view.ChatCallQuitDialog.IDialogQuitListener
    public void onConfirm() {
        String tag = CallChatFragment.TAG;
        this.this$0.requestHangUp();
        // On confirm the caller is tagged reportLowL instead of the reportLowM used on cancel; the
        // callee uses reportLowH both times.
        String reportTag = this.this$0.isCaller() ? ReportConstants.reportLowL : ReportConstants.reportLowH;
        ReportConstants.reportChatWithLevel(
            2,
            reportTag,
            ReportConstants.reportLowO,
            ReportConstants.lookupReportText(this.this$0.reportSource)
        );
    }
}
