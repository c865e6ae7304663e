/*
 * Click listener that dismisses the given dialog and records the click. The type chooses the
 * branch, and only type 2 does anything extra. Every branch casts the Showable to DialogCore, so
 * the dialog passed in must be one.
 */
package com.app.user.dialog;

import android.view.View;

import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Showable dialog;

    public DialogButtonClickListener(Showable dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0->{
            	((DialogCore) dialog).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            case 1-> {
            	((DialogCore) dialog).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            case 2 -> {
                // Type 2 reports action code 1908 before dismissing.
                ActionReporter.reportCode(1908);
            	((DialogCore) dialog).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            case 3, 4 -> {
            	((DialogCore) dialog).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            case 5 -> {
            	((DialogCore) dialog).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            case 6 ->{
            	((DialogCore) dialog).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            // Unknown types still dismiss, so any int is accepted. AdminSetDialogCreator passes 3
            // and 4, and FullAdminDialogCreator passes 5.
            default -> {
            	((DialogCore) dialog).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }

}
