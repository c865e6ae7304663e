/*
 * Inflates the guide stub, fades the view in, and schedules GuideHideTask on the dialog handler to
 * fade it out 3000 ms later.
 */
package com.torrovex.video.chat.gift_v2.fragment

import android.view.ViewStub
import com.torrovex.video.chat.guide.NewUserSendGiftGuideManager

class GuideInflateTask(
    private val dialog: GiftPanelDialog,
    private val viewStub: ViewStub
) : Runnable {
    override fun run() {
        // ViewStub.inflate works only once, so running this task a second time throws
        // IllegalStateException.
        val view = viewStub.inflate()
        NewUserSendGiftGuideManager.fadeView(view, true, null, 400)
        dialog.handler.postDelayed(GuideHideTask(dialog, view), 3000L)
    }
}
