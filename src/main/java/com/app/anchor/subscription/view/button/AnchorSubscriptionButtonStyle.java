package com.app.anchor.subscription.view.button;

/** How a subscription item shows its right-hand button: an icon, a text, or an inflated view. */
public enum AnchorSubscriptionButtonStyle {
    ICON,
    TEXT,
    VIEW
}
