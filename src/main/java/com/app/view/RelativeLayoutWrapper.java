/*
 * A RelativeLayout that reports each size change to an optional ActionCallback, after the
 * superclass has handled it.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutWrapper extends RelativeLayout {
    public ActionCallback actionCallback;

    public interface ActionCallback {
        /**
         * The arguments are new width, new height, old width and old height, in the order
         * View.onSizeChanged passes them.
         */
        void onSizeChanged(int i, int i2, int i3, int i4);
    }

    public RelativeLayoutWrapper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        if (this.actionCallback != null) {
            this.actionCallback.onSizeChanged(i, i2, i3, i4);
        }
    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }
}
