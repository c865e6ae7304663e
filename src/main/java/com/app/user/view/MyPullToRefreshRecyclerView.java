/*
 * A pull-to-refresh wrapper whose inner view is a plain RecyclerView, built from the same context
 * and attributes.
 */
package com.app.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class MyPullToRefreshRecyclerView extends PullToRefreshRecyclerView<RecyclerView> {

    public MyPullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final View d(Context context, AttributeSet attrs) {
        return new RecyclerView(context, attrs);
    }

    @Override
    public final boolean g() {
        RecyclerView recyclerView = getRefreshableView();
        if (recyclerView != null) {
            int extent = recyclerView.computeVerticalScrollExtent();
            int offset = recyclerView.computeVerticalScrollOffset();
            int range = recyclerView.computeVerticalScrollRange();
            if (extent + offset >= range) {
                return true;
            }
        }
        return false;
    }
}
