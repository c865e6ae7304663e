package com.app.notification;

/** The page names its title (changeTitle): the title bar shows it. */
class ActivityAct$7$1 implements Runnable {
    final /* synthetic */ ActivityAct$7 parent;
    final /* synthetic */ String val$name;

    public ActivityAct$7$1(ActivityAct$7 red, String str) {
        this.parent = red;
        this.val$name = str;
    }

    @Override
    public void run() {
        ActivityAct act = this.parent.this$0;
        act.title = this.val$name;
        if (act.titleText != null) {
            act.titleText.setAppText(this.val$name);
        }
    }
}
