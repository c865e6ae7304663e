/*
 * Runnable that finishes the activity held by the ActivityAct$7 bridge, so the finish can be
 * posted to run later.
 */
package com.app.notification;

class FinishRunnable
        implements Runnable
{
    final ActivityAct$7 parent;


    public FinishRunnable(ActivityAct$7 jsBridge)
    {
        parent = jsBridge;
    }

    @Override
    public void run()
    {
        parent.this$0.finish();
    }
}
