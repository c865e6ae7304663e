package com.app.notification;

class FinishRunnable
        implements Runnable
{
    final ActivityAct.JsBridge parent;


    public FinishRunnable(ActivityAct.JsBridge jsBridge)
    {
        parent = jsBridge;
    }

    @Override
    public void run()
    {
        parent.activity.finish();
    }
}
