/*
 * Main-thread Runnable that passes the share payload from the page to ActivityAct.handleShareData
 * for the hosting activity.
 */
package com.app.notification;

class ActivityAct$7$6 implements Runnable {
    final /* synthetic */ ActivityAct$7 parent;
    final /* synthetic */ String val$param;

    public ActivityAct$7$6(ActivityAct$7 red, String str) {
        this.parent = red;
        this.val$param = str;
    }

    @Override
    public void run() {
        ActivityAct.handleShareData(this.parent.this$0, this.val$param);
    }
}
