/*
 * Scroller whose two startScroll overloads ignore any passed or default duration and use the
 * public scrollDuration field instead, so its owner must set that field before scrolling starts;
 * until then it is 0.
 */
package com.app.view;

import android.content.Context;
import android.widget.Scroller;

public final class DurationScroller extends Scroller {

    public int scrollDuration;

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.scrollDuration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.scrollDuration);
    }


    public DurationScroller(Context context) {
        super(context);
    }
}
