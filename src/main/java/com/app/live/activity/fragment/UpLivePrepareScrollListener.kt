/*
 * When the gold game list comes to rest, works out a game position from the visible range and
 * stores it in host.gameIndex. It reads the first and last visible positions from
 * goldGameLayoutManager and picks an index from the gap between them. Nothing happens while
 * scrolling, before the layout manager exists, after the activity dies or when gameList is empty.
 */
package com.app.live.activity.fragment

import androidx.recyclerview.widget.RecyclerView
import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder

internal class UpLivePrepareScrollListener(private val host: UpLivePrepareFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        
        if (host.goldGameLayoutManager == null || !host.isActivityAlive()) return
        if (host.gameList.size <= 0) return

        val firstVisibleItemPosition = host.goldGameLayoutManager!!.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = host.goldGameLayoutManager!!.findLastVisibleItemPosition()
        // This is last minus first, which is one less than the number of visible items.
        val visibleItemCount = lastVisibleItemPosition - firstVisibleItemPosition

        // Example: visible positions 3 to 6 give a gap of 3, so gameIndex becomes 5, the item
        // before the last visible one.
        if (visibleItemCount >= 2) {
            host.gameIndex = lastVisibleItemPosition - 1
        } else if (visibleItemCount == 1) {
            if (firstVisibleItemPosition == 0) {
                host.gameIndex = firstVisibleItemPosition
            } else if (lastVisibleItemPosition == host.gameList.size - 1) {
                host.gameIndex = lastVisibleItemPosition
            }
        } else if (visibleItemCount == 0) {
            // A gap of 0 means a single visible item, and its position is taken.
            host.gameIndex = firstVisibleItemPosition
        }

        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""))
        val gameIndex = host.gameIndex
    }
}
