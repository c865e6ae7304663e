/*
 * Routes clicks from the subscription guide fragment by a type code fixed at construction. Type 0
 * asks the fragment's dialog closer, if one is set, to close the dialog, and every other type
 * starts the payment flow. Each branch then reports the click to Sensors Data auto-tracking before
 * returning.
 */
package com.app.anchor.subscription.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SubscriptionGuideClickListener implements android.view.View.OnClickListener
{

    /**
     * The int selects the branch in onClick; values other than 0, 1 and 2 fall to the default
     * case, which behaves exactly like 1 and 2.
     */
    public SubscriptionGuideClickListener(SubscriptionGuideFragment subscriptionguidefragment, int i)
    {
        clickType = i;
        fragment = subscriptionguidefragment;
    }

    @Override
    public final void onClick(View view)
    {
        SubscriptionGuideFragment subscriptionguidefragment = fragment;
        switch (clickType)
        {
        case 0:
        {
            int i = SubscriptionGuideFragment.DEFAULT_VALUE;
            // With no closer attached, a type-0 click does nothing but get tracked.
            if (subscriptionguidefragment.dialogCloser != null)
            {
                subscriptionguidefragment.dialogCloser.closeDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        case 1:
        {
            int j = SubscriptionGuideFragment.DEFAULT_VALUE;
            subscriptionguidefragment.startPayment();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        case 2:
        {
            int k = SubscriptionGuideFragment.DEFAULT_VALUE;
            subscriptionguidefragment.startPayment();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        default:
        {
            int l = SubscriptionGuideFragment.DEFAULT_VALUE;
            subscriptionguidefragment.startPayment();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        }
    }

    public final int clickType;
    public final SubscriptionGuideFragment fragment;
}
