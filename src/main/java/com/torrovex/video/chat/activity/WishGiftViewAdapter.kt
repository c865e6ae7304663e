/*
 * Appends each non-null wish gift view to the host's flipper decorations through addItem, when
 * that presenter exists.
 */
package com.torrovex.video.chat.activity

import android.view.View
import com.torrovex.video.chat.presenter.wishlist.WishListPresenter

class WishGiftViewAdapter(private val chatFraBase: ChatFraBase) : WishListPresenter.OnWishGiftViewListener {
    override fun addWishGiftView(view: View?) {
        view?.let { chatFraBase.flipperDecoratePresenter?.addItem(it) }
    }

    override fun removeWishGiftView(view: View?) {
    }
}
