// Stand-in for the pull-to-refresh library: a RecyclerView inside the pull-to-refresh layout.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PullToRefreshRecyclerView2 extends PullToRefreshBase<RecyclerView> {
    public PullToRefreshRecyclerView2(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View d(Context context, AttributeSet attrs) {
        return new RecyclerView(context, attrs);
    }
}
