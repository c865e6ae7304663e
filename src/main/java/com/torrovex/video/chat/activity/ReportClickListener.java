/*
 * Serves as the report callback of a hide-user dialog. When report is clicked, it copies the
 * hidden message's id and send state, plus the user id, into an account record. It then opens a
 * report-and-appeal dialog for that record on the chat fragment.
 */
package com.torrovex.video.chat.activity;

import com.app.user.account.AccountInfo;
import com.app.user.dialog.UserHideStatusDialog;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.live.immsgmodel.MessageFlowHideBean;

/**
 * Trigger report dialog for hide message user.
 */
public final class ReportClickListener implements UserHideStatusDialog.OnHideUserDialogReportClickListener {
    public final ChatFraBase chatFra;
    public final MessageFlowHideBean hideBean;
    public final String userId;

    public ReportClickListener(ChatFraBase chatFra, MessageFlowHideBean hideBean, String userId) {
        this.chatFra = chatFra;
        this.hideBean = hideBean;
        this.userId = userId;
    }
    @Override
    public final void onReportClick() {
        // The fragment supplies the dialog's context, its videoDataInfo and the child fragment
        // manager that hosts the dialog.
        ChatFraBase fra = chatFra;
        ReportAndAppealDialog mReportAndAppealDialog = new ReportAndAppealDialog(fra.getContext());
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.msgId = hideBean.msgId;
        accountInfo.sendState = hideBean.sendState;
        accountInfo.userId = userId;
        mReportAndAppealDialog.setReportArgs(accountInfo, false, "", userId, 1, userId, fra.videoDataInfo, 0, "", 0);
        // The hidden message's flag is carried onto the dialog after its report arguments are set.
        mReportAndAppealDialog.hideFlag = hideBean.flag;
        // The dialog is shown under the chat fragment's child fragment manager, tagged with the
        // dialog class name.
        mReportAndAppealDialog.show12(fra.getChildFragmentManager(), ReportAndAppealDialog.class.getName());
    }
}
