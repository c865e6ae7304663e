/*
 * Adds game container views to the fragment's flipper decorate presenter and removes them from it.
 */
package com.torrovex.video.chat.activity

import android.view.View
import com.torrovex.video.chat.gamecontainer.presenter.GameContainerPresenter.OnAddGameContainerViewListener

class GameContainerListener(private val base: ChatFraBase) : OnAddGameContainerViewListener {
    override fun addGameContainerView(view: View) {
        base.flipperDecoratePresenter?.addItem(view)
    }

    override fun removeGameContainerView(view: View) {
        // Unlike add, removal asserts the presenter is non-null and throws NullPointerException
        // when it is null.
        base.flipperDecoratePresenter!!.removeItem(view)
    }
}
