package com.app.anchor.subscription;

// Marker interface for the host of the subscription pages
public interface AnchorSubscriptionHost {
}
