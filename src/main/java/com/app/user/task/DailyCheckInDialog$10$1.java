/*
 * A Runnable holding the result code and payload given to DailyCheckInDialog$10. This lets the
 * result be handled later when it runs, and run() reads BaseCheckInDialog.state.
 */
package com.app.user.task;

class DailyCheckInDialog$10$1
    implements Runnable
{

    final DailyCheckInDialog$10 callback;
    final int result;
    final Object objParam;

    public DailyCheckInDialog$10$1(DailyCheckInDialog$10 callback, int result, Object objParam)
    {
        this.callback = callback;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run()
    {
        int currentState = BaseCheckInDialog.state;
        throw null;
    }
}
