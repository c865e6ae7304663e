package com.app.notification;

/** The page asks to be closed (closePage): the screen finishes. */
class ActivityAct$7$4 implements Runnable {
    final /* synthetic */ ActivityAct$7 parent;

    public ActivityAct$7$4(ActivityAct$7 red) {
        this.parent = red;
    }

    @Override
    public void run() {
        this.parent.this$0.finish();
    }
}
