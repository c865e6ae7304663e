/*
 * Handles clicks on the daily check-in dialog. The action passed at construction selects the
 * behavior. Action 0 starts a check-in and shows the loading group. Any other value closes the
 * dialog and reports the close.
 */
package com.app.user.task;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.app.user.checkin.presenter.CheckInPresenter;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.report3.ReportSender;

/**
 * 描述:每日签到弹窗 View 点击事件Listener
 */
public final class DailyCheckInClickListener implements View.OnClickListener {
    public final int action;
    public final DailyCheckInLMDialog dialog;

    /**
     * One listener instance per clickable view. The action value chooses the branch in onClick.
     */
    public DailyCheckInClickListener(DailyCheckInLMDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DailyCheckInLMDialog dialog = this.dialog;
        switch (action) {
            case 0:
                DialogWindowController controller = dialog.getParams();
                if (controller != null) {
                    // Window animations are cleared before the check-in request starts.
                    controller.setWindowAnimations(0);
                }
                Group loadingGroup = dialog.loadingGroup;
                if (loadingGroup != null) {
                    loadingGroup.setVisibility(View.VISIBLE);
                }
                // The presenter hands the check-in outcome to a CheckInResultCallback that holds
                // this dialog.
                CheckInPresenter.getInstance().checkIn(new CheckInResultCallback(dialog));
                break;
            // Every action other than 0 lands here.
            default:
                dialog.dismiss();
                // The first argument is the next day number. For example, dayCount 2 reports 3.
                ReportSender.sendReport(dialog.checkInInfo.dayCount + 1, 4, 3, 0);
                dialog.reportEvent(10000702);
                break;
        }
        // Reached after either branch, so every click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
