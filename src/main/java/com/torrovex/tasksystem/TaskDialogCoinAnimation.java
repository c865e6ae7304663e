package com.torrovex.tasksystem;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import com.app.security.util.ManagedDialog;

/**
 * The reward dialog of the task screen: shows the coins a finished task gave (TaskBaseActivity
 * builds and shows it), closes from its close and confirm buttons and plays the coin animation on
 * the reward text once it is up (the posted animation does nothing once the dialog is gone).
 */
public final class TaskDialogCoinAnimation {
    public Activity activity;
    public Handler handler;
    public ManagedDialog dialog;
    public TextView rewardCoinText;

    public final void dismiss() {
        if (dialog != null && dialog.isShowing() && activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
