/*
 * Selects a gold game in the prepare list and scrolls the list horizontally to it.
 */
package com.app.live.activity.fragment

import android.view.View
import com.app.live.activity.adapter.PrepareGoldGameListAdapter

class GoldGameItemClickListener(private val fragment: UpLivePrepareFragment) : PrepareGoldGameListAdapter.OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // Nothing happens, not even the index change, when the recycler or its layout manager is
        // missing or the activity is gone.
        if (fragment.goldGameLayoutManager == null || fragment.goldGameRecycler == null || !fragment.isActivityAlive()) {
            return
        }
        // The index is stored before scrolling, so the distance is computed for the newly tapped
        // item.
        fragment.gameIndex = position
        fragment.goldGameRecycler!!.smoothScrollBy(
            fragment.goldGameLayoutManager!!.getScrollDistance(fragment.gameIndex),
            0
        )
    }
}
