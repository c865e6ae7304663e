/*
 * Runnable posted to the activity's handler once the switch request returns. It always hides the
 * loading indicator. On result 1 it flips the switch icon and writes the new value to CrashPrefs
 * under the current user id.
 */
package com.app.notification;

import com.app.crash.CrashPrefs;
import com.app.user.account.AccountManager2;
import app.AppGlobals;

class NotificationDynamicAct$3$1
implements Runnable {
    final NotificationDynamicAct$3 this$1;
    final int val$result;

    public NotificationDynamicAct$3$1(NotificationDynamicAct$3 callback, int result) {
        this.this$1 = callback;
        this.val$result = result;
    }

    @Override
    public void run() {
        this.this$1.this$0.hideLoading();
        // Any result other than 1 leaves both the icon and the stored value unchanged.
        if (this.val$result == 1) {
            boolean bl = !this.this$1.this$0.boostSwitchView.isSelected();
            this.this$1.this$0.boostSwitchView.setSelected(bl);
            CrashPrefs.getInstance(AppGlobals.application).putBooleanBuiltAlt(AccountManager2.instance.getUserId(), bl);
        }
    }
}
