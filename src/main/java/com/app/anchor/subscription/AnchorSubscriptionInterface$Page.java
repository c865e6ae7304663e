/*
 * Contract for a subscription page: its page type, role, inner fragment manager and container id,
 * plus a way to close itself.
 */
package com.app.anchor.subscription;

import androidx.fragment.app.FragmentManager;

public interface AnchorSubscriptionInterface$Page {
    AnchorSubscriptionInterface.PageType getPageType();

    FragmentManager getInnerFragmentManager();

    AnchorSubscriptionInterface.Role getRole();

    int getContainerId();

    void closePage();
}
