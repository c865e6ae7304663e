/*
 * A vertical LinearLayout that keeps the Context it was built with and removes child views only
 * when given a non-null view.
 */
package com.cmcm.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class VideoListHeaderView extends LinearLayout {
    private Context context;

    public VideoListHeaderView(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * A null argument is skipped, so removeView is called only with a real view.
     */
    public final void removeChildView(View child) {
        if (child != null) {
            removeView(child);
        }
    }

}
