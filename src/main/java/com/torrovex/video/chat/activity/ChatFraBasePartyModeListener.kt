/*
 * Lets the party-mode presenter add its container view to, and remove it from, chatFra's flipper
 * decorate presenter, and routes task URLs to chatFra.clearHostState. A null view or a missing
 * flipper presenter turns add and remove into no-ops.
 */
package com.torrovex.video.chat.activity

import android.view.View
import com.torrovex.video.chat.vcall.partymode.IPartyModePresenter

class ChatFraBasePartyModeListener(private val chatFra: ChatFraBase) : IPartyModePresenter.OnPartyModeListener {
    override fun addPartyContainerView(v: View?) {
        if (v != null) {
            chatFra.flipperDecoratePresenter?.prependItem(v)
        }
    }

    override fun openTaskUrl(url: String?) {
        chatFra.clearHostState(url)
    }

    override fun removePartyContainerView(v: View?) {
        if (v != null) {
            chatFra.flipperDecoratePresenter?.removeItem(v)
        }
    }
}
