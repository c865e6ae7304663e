/*
 * Adapts the marquee presenter's open-active-center request so that it opens the chat fragment's
 * active-center dialog, passing the map captured at construction.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.presenter.marquee.LiveMarqueeNewPresenter
import java.util.HashMap

internal class ActiveCenterCallback(
    private val chatFra: ChatFraBase,
    private val hashMap: HashMap<String, Any?>
) : LiveMarqueeNewPresenter.IOpenActiveCenterCallback {
    override fun openActiveCenter(str: String?, str2: String?) {
        this.chatFra.showActiveCenterDialog(12, str, str2, this.hashMap)
    }
}
