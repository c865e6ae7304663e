/*
 * A Runnable that calls manager.showResult(), so showing the result can be posted to run later.
 */
package com.app.user.task;

class CheckInResultManager$2
    implements Runnable
{

    final CheckInResultManager manager;

    public CheckInResultManager$2(CheckInResultManager checkinresultmanager)
    {
        super();
        manager = checkinresultmanager;
    }

    public void run()
    {
        manager.showResult();
    }
}
