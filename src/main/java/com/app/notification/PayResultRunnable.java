/*
 * Runnable that forwards a payment activity result to PaidLiveConstants.Companion.onActivityResult
 * with the activity's web view, skipping the call when no web view exists.
 */
package com.app.notification;

import com.app.live.pay.PaidLiveConstants;

class PayResultRunnable
        implements Runnable
{
    final ActivityAct activity;

    public PayResultRunnable(ActivityAct activityact)
    {
        activity = activityact;
    }

    @Override
    public void run()
    {
        if(activity.webView != null)
        {
            PaidLiveConstants.Companion.onActivityResult(activity.webView);
        }
    }
}
