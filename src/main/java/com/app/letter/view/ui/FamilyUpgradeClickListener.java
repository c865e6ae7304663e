/*
 * Handles two dialog buttons by view id. img_close sends an appeal report with action code 8,
 * while txt_view sends code 7 and then calls callback.toH5(). Both then dismiss the dialog, and
 * any other id only reaches the analytics call.
 */
package com.app.letter.view.ui;

import android.view.View;

import com.app.chatview.R;
import com.app.report.ReportSender;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FamilyUpgradeClickListener implements View.OnClickListener {

    public FamilyUpgradeDialog.CallBack callback;
    public View headerView;
    public View bodyView;
    public View footerView;
    public View buttonView;
    public ManagedDialog dialog;
    public int reportType;
    public String reportText;

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close) {
            ReportSender.sendAppeal(this.reportType, 8, 2, this.reportText);
            this.dialog.dismiss();
        }else if (id == R.id.txt_view) {
            // Here the report is sent before toH5, the reverse of the order in
            // FamilyGuideClickListener.
            ReportSender.sendAppeal(this.reportType, 7, 2, this.reportText);
            this.callback.toH5();
            this.dialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
