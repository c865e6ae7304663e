/*
 * Task that shows the no_fam string resource as a toast through the application context, passing
 * 2500 as its duration argument.
 */
package com.app.notification;

import app.AppGlobals;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R;

class JSShareFragment$8
        implements Runnable {
    final com.app.notification.JSShareFragment fragment;

    public JSShareFragment$8(com.app.notification.JSShareFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(),  R.string.no_fam, 2500);
    }
}
