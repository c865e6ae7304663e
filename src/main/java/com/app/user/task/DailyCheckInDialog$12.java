/*
 * A second dismiss listener for the daily check-in dialog. Like $11, its onDismiss reads the
 * static BaseCheckInDialog.state when the dialog closes.
 */
package com.app.user.task;

import android.content.DialogInterface;

class DailyCheckInDialog$12
    implements DialogInterface.OnDismissListener
{

    BaseCheckInDialog dialog;

    public DailyCheckInDialog$12(BaseCheckInDialog basecheckindialog)
    {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface)
    {
        int currentState = BaseCheckInDialog.state;
        throw null;
    }
}
