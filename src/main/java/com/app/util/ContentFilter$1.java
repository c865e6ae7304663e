/*
 * Handler that counts down the state field of its CheckListResult by one step per message.
 */
package com.app.util;

import android.os.Handler;
import android.os.Message;

class ContentFilter$1 extends Handler {

    final CheckListResult outer;

    public ContentFilter$1(CheckListResult contentFilter) {
        outer = contentFilter;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 1 acts; state never goes below 0, so 3 becomes 2 while 0 or a negative value
        // becomes 0.
        if (msg.what == 1) {
            if (outer.state <= 0) {
                outer.state = 0;
            } else {
                outer.state = outer.state - 1;
            }
        }
    }
}
