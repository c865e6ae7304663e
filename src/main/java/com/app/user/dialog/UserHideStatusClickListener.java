/*
 * Handles clicks for UserHideStatusDialog, choosing its behaviour from the action given at
 * construction. Action 0 opens an admin-management dialog for the dialog's target user and live
 * session, passing the current account's user level. Any other action forwards to the dialog's
 * optional report listener and then dismisses the dialog. Both branches end with a tracking call.
 */
package com.app.user.dialog;

import android.view.View;

import com.app.user.account.AccountManager2;
import com.app.user.admin.dialog.AdminManageDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class UserHideStatusClickListener implements View.OnClickListener {
    public final int action;
    public final UserHideStatusDialog dialog;

    public UserHideStatusClickListener(UserHideStatusDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UserHideStatusDialog dialog2 = this.dialog;
        switch (this.action) {
            case 0:
                String str = UserHideStatusDialog.TAG;
                AdminManageDialog.TYPE type = AdminManageDialog.TYPE.ADMIN;
                int level = AccountManager2.instance.getSettings().userLevel;
                // The admin dialog is stored on the owning dialog before it is shown, so the owner
                // keeps a reference to it.
                AdminManageDialog adminManageDialog = new AdminManageDialog(dialog2.context, type, level, false, false, dialog2.targetUserId, dialog2.liveId, true, 0, 0, new UserHideStatusDialog$1(dialog2));
                dialog2.adminManageDialog = adminManageDialog;
                adminManageDialog.showDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            // Every action other than 0 lands here. A missing report listener just skips the
            // callback, and the dialog is still dismissed.
            default:
                UserHideStatusDialog.OnHideUserDialogReportClickListener onHideUserDialogReportClickListener = dialog2.reportClickListener;
                if (onHideUserDialogReportClickListener != null) {
                    onHideUserDialogReportClickListener.onReportClick();
                }
                dialog2.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
