/*
 * Handles button clicks in a dialog and tells the buttons apart by view id. Each known button
 * sends an appeal report with its own action code (3 for txt_ok, 5 for img_close, 4 for txt_view),
 * always with 2 and reportParam, and then dismisses the dialog. Before that, txt_view also calls
 * callback.toH5(). The creator must set dialog, callback, reportType and reportParam before any
 * click arrives.
 */
package com.app.letter.view.ui;

import android.view.View;

import com.app.chatview.R;
import com.app.report.ReportSender;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FamilyGuideClickListener implements View.OnClickListener {

    public FamilyGuideDialog.CallBack callback;
    public View headerView;
    public View bodyView;
    public View footerView;
    public ManagedDialog dialog;
    public int reportType;
    public String reportParam;

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_ok) {
            ReportSender.sendAppeal(this.reportType, 3, 2, this.reportParam);
            this.dialog.dismiss();
        }else if (id == R.id.img_close) {
            ReportSender.sendAppeal(this.reportType, 5, 2, this.reportParam);
            this.dialog.dismiss();
        } else if (id == R.id.txt_view) {
            this.callback.toH5();
            ReportSender.sendAppeal(this.reportType, 4, 2, this.reportParam);
            this.dialog.dismiss();
        }

        // Runs for every click, whether or not the id matched, so the analytics helper sees all of
        // them.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
