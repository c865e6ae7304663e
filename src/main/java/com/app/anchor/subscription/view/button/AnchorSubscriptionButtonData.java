package com.app.anchor.subscription.view.button;

import android.view.View;

/**
 * The button of a subscription item (AnchorSubscriptionCommonItemLayout.setButtonData): its click
 * listener and its data, an icon resource, a text or a layout id as its style says.
 */
public abstract class AnchorSubscriptionButtonData {
    private final View.OnClickListener clickListener;
    private final Object data;

    public AnchorSubscriptionButtonData(View.OnClickListener clickListener, Object data) {
        this.clickListener = clickListener;
        this.data = data;
    }

    public abstract AnchorSubscriptionButtonStyle getStyle();

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Object getData() {
        return data;
    }
}
