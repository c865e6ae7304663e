/*
 * Handles clicks in the subscription time-out dialog; every click dismisses the dialog first. A
 * type-0 click also reports action code 15112 and forwards to the dialog's subscription callback
 * when one is set, while any other type only dismisses. Each path ends with a Sensors Data click
 * tracking call.
 */
package com.app.anchor.subscription.dialog;

import android.view.View;

import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SubscriptionGuideTimeOutClickListener implements android.view.View.OnClickListener
{

    public SubscriptionGuideTimeOutClickListener(SubscriptionGuideTimeOutDialog subscriptionguidetimeoutdialog, int i)
    {
        clickType = i;
        dialog = subscriptionguidetimeoutdialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (clickType)
        {
        case 0:
        {
            SubscriptionGuideTimeOutDialog subscriptionguidetimeoutdialog = dialog;
            subscriptionguidetimeoutdialog.dismiss();
            ActionReporter.reportCode(15112);
            // The callback is read after dismiss, so it must still be set on the dismissed dialog
            // to be notified.
            SubscriptionGuideTimeOutDialog.SubTimeOutCallback callback = subscriptionguidetimeoutdialog.callback;
            if (callback != null)
            {
                callback.onSubscriptionClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        default:
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
    }

    public final int clickType;
    public final SubscriptionGuideTimeOutDialog dialog;
}
