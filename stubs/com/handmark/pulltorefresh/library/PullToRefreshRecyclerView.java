// Stand-in for the pull-to-refresh library's base for a RecyclerView that a subclass creates.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class PullToRefreshRecyclerView<T extends View> extends PullToRefreshBase<T> {
    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
