/*
 * Declares one no-argument method, update(), through which implementers are called back.
 */
package com.app.anchor.subscription.view;

public interface AnchorSubscriptionItemData$Callback {
    void update();
}
