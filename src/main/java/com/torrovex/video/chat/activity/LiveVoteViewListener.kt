/*
 * Adds live vote views to the fragment's flipper decorate presenter and removes them; both calls
 * do nothing when the presenter is null.
 */
package com.torrovex.video.chat.activity

import android.view.View
import com.torrovex.video.chat.presenter.vote.LMLiveVotePresenter.OnLiveVoteViewListener

class LiveVoteViewListener(private val base: ChatFraBase) : OnLiveVoteViewListener {
    override fun addLiveVoteView(view: View) {
        base.flipperDecoratePresenter?.addItem(view)
    }

    override fun removeLiveVoteView(view: View) {
        base.flipperDecoratePresenter?.removeItem(view)
    }
}
