/*
 * Dismiss callback that passes the dialog together with two boolean flags.
 */
package com.app.user.task;

import android.content.DialogInterface;

public interface DailyCheckInDialog$OnDismissListener
{

    public abstract void onDismiss(DialogInterface dialog, boolean firstFlag, boolean secondFlag);
}
