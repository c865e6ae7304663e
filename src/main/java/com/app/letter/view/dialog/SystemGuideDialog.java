/*
 * Shows a dialog, 303 dp wide with wrapped height, that wires its go and close buttons to itself
 * when created and reports code 1404. Tapping go opens the app settings screen for the activity
 * field, but only when isActivityValid accepts it, and then reports 1405. Every click, including
 * go, then dismisses the dialog and is passed to click tracking.
 */
package com.app.letter.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.security.util.ManagedDialog;
import com.app.util.ActionReporter;
import com.app.util.PermissionUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SystemGuideDialog extends ManagedDialog implements View.OnClickListener {
    /**
     * Set by the caller, since it is the only activity handed to the settings screen; if
     * isActivityValid rejects it, go only dismisses the dialog.
     */
    public Activity activity;

    public SystemGuideDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R$id.close_btn) {
            dismiss();
        } else if (id == R$id.btn_go) {
            Activity activity = this.activity;
            if (isActivityValid(activity)) {
                PermissionUtil.openAppSettings(activity);
                ActionReporter.reportCode(1405);
            }
            dismiss();
        } else {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R$layout.dialog_system_guide);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 303 dp is converted to whole pixels, so the dialog has the same physical width on every
        // screen density.
        attributes.width = DisplayUtils.dipToPxRounded(303.0F);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        findViewById(R$id.btn_go).setOnClickListener(this);
        findViewById(R$id.close_btn).setOnClickListener(this);

        ActionReporter.reportCode(1404);
    }
}
