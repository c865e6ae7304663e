/*
 * Calls a callback when scrolling comes to rest with the last item visible. onScrolled records the
 * last visible position for whichever layout manager is in use. onScrollStateChanged compares that
 * position with the item count once the list is idle. The callback can therefore fire again each
 * time scrolling stops at the end.
 */
package com.app.kotlin.listadatper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder

class LoadMoreScrollListener(callback: () -> Unit) : RecyclerView.OnScrollListener() {
    private val callback: () -> Unit
    private var scrollState: Int = 0
    private var lastVisiblePosition = 0
    private var offsets: IntArray? = null
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState = newState
        val layoutManager = recyclerView.layoutManager
        val childCount = layoutManager?.childCount ?: 0
        val itemCount = layoutManager?.itemCount ?: 0
        if (childCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: an itemCount of 20 with last visible position 19 fires the callback;
            // itemCount counts every adapter position, including any headers and footers from
            // HeaderAndFooterAdapter.
            if (lastVisiblePosition >= itemCount - 1) {
                callback.invoke()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            if (offsets == null) {
                // Sized to the span count once and then reused; each span reports its own last
                // visible position, and the largest is kept.
                offsets = IntArray(layoutManager.spanCount)
            }
            layoutManager.findLastVisibleItemPositions(offsets!!)
            lastVisiblePosition = offsets!!.maxOrNull()!!
        } else {
            // Any other layout manager throws RuntimeException.
            throw RuntimeException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        }
    }

    init {
        this.callback = callback
    }
}
