package com.app.anchor.subscription.fragment;

import com.app.anchor.subscription.AnchorSubscriptionHost;

/**
 * The signed-in user's own subscriptions that SubscriptionPageManager.showUserTabPage pushes (subscribing,
 * expired): the same tab pages as the host's, built from the TabsInfo of its arguments.
 */
public class AnchorSubscriptionUserTabFragment extends AnchorSubscriptionHostTabFragment {

    public AnchorSubscriptionUserTabFragment(AnchorSubscriptionHost host) {
        super(host);
    }
}
