/*
 * A Handler for the daily check-in dialog, bound to the Looper passed in. handleMessage reads the
 * static BaseCheckInDialog.state.
 */
package com.app.user.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

class DailyCheckInDialog$1
    extends Handler
{

    BaseCheckInDialog dialog;

    public DailyCheckInDialog$1(BaseCheckInDialog basecheckindialog, Looper looper)
    {
        // Messages are handled on the thread of the given looper, not on the thread that sends
        // them.
        super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message msg)
    {
        super.handleMessage(msg);
        int currentState = BaseCheckInDialog.state;
        throw null;
    }
}
