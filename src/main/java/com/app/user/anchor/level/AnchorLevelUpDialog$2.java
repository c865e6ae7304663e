/*
 * A main-looper handler that moves the privilege pager forward one page on message 1. Together
 * with the page listener, which posts again after each selection, it forms the auto-scroll loop.
 */
package com.app.user.anchor.level;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class AnchorLevelUpDialog$2 extends Handler {

    final AnchorLevelUpDialog this$0;

    public AnchorLevelUpDialog$2(AnchorLevelUpDialog dialog, Looper looper) {
        super(looper);
        this$0 = dialog;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if(message.what != 1) {
            return;
        }
        // advance to the next page, wrapping back to the first
        int i = 1 + this$0.privilegePager.getCurrentItem();
        // With 3 pages and the current item at 2, i becomes 3, which is not below the count, so it
        // wraps to 0.
        if(i >= this$0.privilegePager.getAdapter().getCount()) {
            i = 0;
        }
        this$0.privilegePager.setCurrentItem(i);
    }
}
