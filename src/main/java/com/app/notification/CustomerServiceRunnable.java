package com.app.notification;

import app.AppGlobals;

class CustomerServiceRunnable
        implements Runnable
{
    final ActivityAct.JsBridge parent;
    final String uid;

    public CustomerServiceRunnable(ActivityAct.JsBridge jsBridge, String s)
    {
        parent = jsBridge;
        uid = s;
    }

    @Override
    public void run()
    {
        AppGlobals.commonInfo.showCustomerServiceChatDialog(parent.activity, uid);
    }
}
