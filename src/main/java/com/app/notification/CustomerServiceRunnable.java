/*
 * Runnable that opens the customer service chat dialog through AppGlobals.commonInfo for the
 * stored uid, using the bridge's activity as the host.
 */
package com.app.notification;

import app.AppGlobals;

class CustomerServiceRunnable
        implements Runnable
{
    final ActivityAct$7 parent;
    final String uid;

    public CustomerServiceRunnable(ActivityAct$7 jsBridge, String s)
    {
        parent = jsBridge;
        uid = s;
    }

    @Override
    public void run()
    {
        AppGlobals.commonInfo.showCustomerServiceChatDialog(parent.this$0, uid);
    }
}
