/*
 * Handles an account-info reply: on state 1 with an AccountInfo, it stores the account through
 * AccountManager2 and then posts a NobilityUpdateEvent on the default EventBus. Any other state or
 * data is ignored.
 */
package com.app.util;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

import de.greenrobot.event.EventBus;

import app.live.chat.NobilityUpdateEvent;

class CommonInfoImpl$3 implements ResultCallback {

    final CommonInfoImpl outer;

    public CommonInfoImpl$3(CommonInfoImpl this$0) {
        outer = this$0;
    }

    @Override
    public void onResult(int state, Object data) {
        if (state == 1 && data != null && data instanceof AccountInfo) {
            AccountManager2.instance.saveAccount((AccountInfo) data);
            EventBus.getDefault().post(new NobilityUpdateEvent());
        }

    }
}
