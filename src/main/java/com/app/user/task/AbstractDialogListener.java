/*
 * Base listener for both a dialog's show and its dismiss events.
 */
package com.app.user.task;

import android.content.DialogInterface;

/**
 * 可以监听到弹框的显示消失
 */
public abstract class AbstractDialogListener implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    public abstract void onDialogEvent();
}
