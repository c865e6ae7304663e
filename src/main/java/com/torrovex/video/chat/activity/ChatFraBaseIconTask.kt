/*
 * Shows the message's icon in the host presenter's right icon view, but only when that presenter
 * is a LiveHostPresenter.
 */
package com.torrovex.video.chat.activity

import android.text.TextUtils
import android.view.View
import com.app.immsg.msg.LiveNoncontractedAnchorLightContent
import com.torrovex.video.chat.presenter.host.LiveHostPresenter

class ChatFraBaseIconTask(
    private val base: ChatFraBase,
    private val msg: LiveNoncontractedAnchorLightContent
) : Runnable {
    override fun run() {
        (base.liveHostPresenter as? LiveHostPresenter)?.let { host ->
            val icon = msg.getIcon()
            // An empty or null icon leaves the view as it was, neither hidden nor changed.
            if (!TextUtils.isEmpty(icon)) {
                host.rightIconView.displayImage(-1, icon)
                host.rightIconView.setVisibility(View.VISIBLE)
            }
        }
    }
}
