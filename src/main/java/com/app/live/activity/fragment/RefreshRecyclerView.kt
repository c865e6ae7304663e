/*
 * Supplies a pull-to-refresh view backed by a plain RecyclerView, and detects the end of the list
 * from its vertical scroll metrics.
 */
package com.app.live.activity.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView

class RefreshRecyclerView protected constructor() : PullToRefreshRecyclerView(null, null) {
    override fun createRefreshableView(context: Context, attrs: AttributeSet?): View {
        val recyclerView = RecyclerView(context, attrs)
        return recyclerView
    }

    // 列表已滚动到底部时返回 true
    override fun i(): Boolean {
        val recyclerView = refreshableView as RecyclerView?
        return if (recyclerView != null) {
            val extent = recyclerView.computeVerticalScrollExtent()
            val curOffset = recyclerView.computeVerticalScrollOffset()
            val total = recyclerView.computeVerticalScrollRange()
            // For example, an offset of 900 plus an extent of 100 against a range of 1000 gives
            // true. A list shorter than the view (offset 0, extent at least the range) also counts
            // as at the end.
            curOffset + extent >= total
        } else {
            false
        }
    }
}
