/*
 * Base for subscription pages hosted by a page manager. Subclasses supply a back view through
 * createContentView, and this class wires it to pop the current page off the host's stack. When
 * the host shows its pages as a dialog and this fragment is the bottom entry of the back stack,
 * the back view is hidden; it still gets the click listener.
 */
package com.app.anchor.subscription.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.anchor.subscription.AnchorSubscriptionHost;
import com.app.anchor.subscription.AnchorSubscriptionInterface$Page;
import com.app.anchor.subscription.AnchorSubscriptionInterface;
import com.app.user.fra.BaseFra;
import com.app.util.SubscriptionPageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Stack;

public abstract class AnchorSubscriptionBaseFragment extends BaseFra
{

    public AnchorSubscriptionBaseFragment(AnchorSubscriptionHost anchorsubscriptionhost)
    {
        subscriptionInterface = anchorsubscriptionhost;
    }

    /**
     * Called from onViewCreated with the fragment's root view. Return the back view, or null to
     * skip all back handling.
     */
    public abstract View createContentView(View view);

    /**
     * Does nothing without a host; otherwise the host is cast to SubscriptionPageManager, so any
     * non-null host must be one.
     */
    public final void onBackClick()
    {
        if (subscriptionInterface != null)
        {
            ((SubscriptionPageManager)subscriptionInterface).popFragment();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        View backView = createContentView(view);
        if (backView != null)
        {
            if (subscriptionInterface != null)
            {
                SubscriptionPageManager manager = (SubscriptionPageManager)subscriptionInterface;
                // Hiding applies only to dialog-type pages; other page types keep the back view
                // visible.
                if (((AnchorSubscriptionInterface$Page)manager.target).getPageType() == AnchorSubscriptionInterface.PageType.DIALOG)
                {
                    Stack stack = (Stack)manager.backStack;
                    // In a dialog the first page in the stack has nothing to go back to
                    if (this == (!stack.isEmpty() ? stack.elementAt(0) : null))
                    {
                        backView.setVisibility(View.GONE);
                    }
                }
            }
            backView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View view1)
                {
                    onBackClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                }
            });
        }
    }

    public View contentView;
    public final AnchorSubscriptionHost subscriptionInterface;
}
