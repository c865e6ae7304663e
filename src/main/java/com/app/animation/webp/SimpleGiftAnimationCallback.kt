package com.app.animation.webp

import com.app.animation.common.AnimationResult

/**
 * The end of a gift animation (FullGiftAnimController.reportError): the controller's callback hears that the animation
 * of info ended, with error as the result code (0 when it played through).
 */
internal class SimpleGiftAnimationCallback(
    private val error: Int,
    private val controller: FullGiftAnimController,
    private val info: WebpAnimationInfo
) : () -> Unit {

    override fun invoke() {
        controller.callback?.onAnimationEnd(info, AnimationResult(error))
    }
}
