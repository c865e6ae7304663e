/*
 * Prepends theme contest views to the host's flipper decorations and removes them on request; null
 * views or a missing presenter are ignored.
 */
package com.torrovex.video.chat.activity

import android.view.View
import com.torrovex.video.chat.presenter.contest.IThemeContestPresenter

class ThemeContestViewAdapter(private val chatFraBase: ChatFraBase) : IThemeContestPresenter.OnThemeContestViewListener {
    override fun addThemeContestView(view: View?) {
        view?.let { chatFraBase.flipperDecoratePresenter?.prependItem(it) }
    }

    override fun removeThemeContestView(view: View?) {
        view?.let { chatFraBase.flipperDecoratePresenter?.removeItem(it) }
    }
}
