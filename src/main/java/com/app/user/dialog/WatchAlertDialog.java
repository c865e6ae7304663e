/*
 * Alert dialog whose cancel, OK and close views all forward their clicks to a single
 * caller-supplied listener. It is centered, has no title, and cannot be cancelled by touching
 * outside.
 */
package com.app.user.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class WatchAlertDialog extends ManagedDialog implements View.OnClickListener {
    public View.OnClickListener listener = null;

    public WatchAlertDialog(Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R$layout.watch_alert_dialog);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R$drawable.bg_dialog_alert);

        findViewById(R$id.txt_cancel).setOnClickListener(this);
        findViewById(R$id.txt_ok).setOnClickListener(this);
        findViewById(R$id.img_close).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // listener must be assigned before any click, since it is called without a null check. The
        // click is recorded afterwards.
        listener.onClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
