package com.app.animation.webp

import android.view.ViewGroup
import java.io.File

/**
 * The listener of a started gift animation (FullGiftAnimController.realStart): each run that stops counts down the
 * loops; while loops are left the file plays again, else the view is removed and the end is reported (2008 when the
 * file could not be played), as the controller's own loop listener does.
 */
internal class GiftAnimationStartCallback(
    private val controller: FullGiftAnimController,
    private val request: WebpAnimationInfo,
    private val dst: File,
    private val config: AnimConfig
) : FullGiftAnimView.Listener {

    override fun onStart() {}

    override fun onCycle(count: Int, infiniteAnim: Boolean) {}

    override fun onStop(state: Int) {
        controller.loopCount--
        if (controller.loopCount > 0) {
            controller.realStart(request, dst, config, controller.loopCount)
            return
        }
        val view = controller.animView
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            controller.animView = null
        }
        controller.reportError(request, if (state != 0) 2008 else 0)
    }
}
