/*
 * A ResultCallback for the daily check-in dialog. It receives an int result code and an Object
 * payload in onResult.
 */
package com.app.user.task;

import com.app.common.common.ResultCallback;

class DailyCheckInDialog$10
    implements ResultCallback
{

    BaseCheckInDialog dialog;

    public DailyCheckInDialog$10(BaseCheckInDialog basecheckindialog)
    {
    }

    @Override
    public void onResult(int result, Object objParam)
    {
        throw null;
    }
}
