/*
 * Result callback for the gold game list. It moves handling onto the fragment's mainHandler, and
 * only in single mode with a live activity does it mark the games as loaded. A result code of 1
 * with a non-empty list replaces the fragment's game list, resets the index, refreshes the adapter
 * and shows the layout, while an empty list hides the layout.
 */
package com.app.live.activity.fragment

import android.view.View
import com.app.common.common.ResultCallback
import com.app.live.activity.adapter.PrepareGoldGameListAdapter

internal class UpLivePrepareFragment63 : ResultCallback {
    constructor(fragment: UpLivePrepareFragment) {
        this.fragment = fragment
    }

    private val fragment: UpLivePrepareFragment

    override fun onResult(code: Int, data: Any?) {
        fragment.mainHandler.post(object : Runnable {
            override fun run() {
                // The conditions are checked when the runnable runs, not when onResult is called,
                // so a mode change or teardown in between drops the result.
                if (fragment.isSingleMode() && fragment.isActivityAlive()) {
                    fragment.goldGameLoaded = true
                    // goldGameLoaded is already true at this point, so any other code or data type
                    // leaves the layout unchanged but still counts as loaded.
                    if (code == 1 && data is ArrayList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val gameList = data as ArrayList<Nothing>
                        if (gameList != null && gameList.size > 0) {
                            // The list is replaced, not merged, and gameIndex returns to 0 so it
                            // points into the new contents.
                            fragment.gameList.clear()
                            fragment.gameList.addAll(gameList)
                            fragment.gameIndex = 0
                            val adapter: PrepareGoldGameListAdapter? = fragment.goldGameAdapter
                            if (adapter != null) {
                                adapter.games = fragment.gameList
                                adapter.notifyDataSetChanged()
                            }
                            if (fragment.goldGameLayout != null) {
                                fragment.goldGameLayout!!.setVisibility(View.VISIBLE)
                            }
                        } else {
                            if (fragment.goldGameLayout != null) {
                                fragment.goldGameLayout!!.setVisibility(View.GONE)
                            }
                        }
                    }
                }
            }
        })
    }
}
