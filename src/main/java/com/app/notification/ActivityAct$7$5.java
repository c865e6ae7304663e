/*
 * Main-thread Runnable that sends a legion id back to the activity that opened this page as an OK
 * result, then closes the page.
 */
package com.app.notification;

import android.app.Activity;
import android.content.Intent;


class ActivityAct$7$5 implements Runnable {
    final /* synthetic */ ActivityAct$7 parent;
    final /* synthetic */ String legionId;

    public ActivityAct$7$5(ActivityAct$7 red, String str) {
        this.parent = red;
        this.legionId = str;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra(ActivityAct.EXTRA_RESERVED_S, this.legionId);
        // The result has to be set before finish() so that the caller receives the extra.
        this.parent.this$0.setResult(Activity.RESULT_OK, intent);
        this.parent.this$0.finish();
    }
}
