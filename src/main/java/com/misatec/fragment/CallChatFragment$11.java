/*
 * Reacts to the end-call tip dialog. Cancelling reports an event tagged by caller or callee side.
 * Confirming asks the fragment to hang up and sends no report.
 */
package com.misatec.fragment;

import com.app.report.ReportConstants;
import com.misatec.view.AnchorEndCallTipDialog;

class CallChatFragment$11 implements AnchorEndCallTipDialog.IDialogQuitListener {
    final CallChatFragment this$0;

    public CallChatFragment$11(CallChatFragment fragment) {
        this.this$0 = fragment;
    }

    @Override // com.misatec.view.AnchorEndCallTipDialog.IDialogQuitListener
    public void onCancel() {
        String tag = CallChatFragment.TAG;
        // The caller side uses reportLowM, the callee side reportLowH.
        String reportTag = this.this$0.isCaller() ? ReportConstants.reportLowM : ReportConstants.reportLowH;
        ReportConstants.reportChatWithLevel(2, reportTag, ReportConstants.reportLowQ, "");
    }

    @Override // com.misatec.view.AnchorEndCallTipDialog.IDialogQuitListener
    public void onConfirm() {
        String tag = CallChatFragment.TAG;
        this.this$0.requestHangUp();
    }
}
