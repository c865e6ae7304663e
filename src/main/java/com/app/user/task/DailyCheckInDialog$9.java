/*
 * Countdown listener for the daily check-in dialog, with a per-tick callback and a finish
 * callback. Both read BaseCheckInDialog.state.
 */
package com.app.user.task;

import com.app.util.MyCountDownTimer;

class DailyCheckInDialog$9
    implements MyCountDownTimer.CountDownLitener
{

    BaseCheckInDialog dialog;

    public DailyCheckInDialog$9(BaseCheckInDialog basecheckindialog)
    {
    }

    @Override
    public void onFinish()
    {
        int currentState = BaseCheckInDialog.state;
        throw null;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        int currentState = BaseCheckInDialog.state;
        throw null;
    }
}
