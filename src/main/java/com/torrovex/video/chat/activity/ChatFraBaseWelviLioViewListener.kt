/*
 * Adds and removes the views supplied by the presenter on the fragment's flipper decorate
 * presenter. When that presenter is null, the views are dropped.
 */
package com.torrovex.video.chat.activity

import android.view.View
import com.torrovex.video.chat.welvilio.presenter.LiveWelviLioPresenter

class ChatFraBaseWelviLioViewListener(
    private val base: ChatFraBase
) : LiveWelviLioPresenter.OnAddWelviLioViewListener {
    override fun addWelviLioView(view: View) {
        base.flipperDecoratePresenter?.addItem(view)
    }

    override fun removeWelviLioView(view: View) {
        base.flipperDecoratePresenter?.removeItem(view)
    }
}
