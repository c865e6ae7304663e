package com.app.animation.webp

import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.File

class FullGiftAnimController(parent: ViewGroup) {
    private val container: ViewGroup = parent
    private var animView: FullGiftAnimView? = null
    private var loopCount = 0
    var finishListener: ((WebpAnimationInfo, Int) -> Unit)? = null

    companion object {
        private const val ERROR_REASON_TYPE_WEBP_FILE_CHECK_FAIL = 2008
    }

    fun startAnimation(bean: WebpAnimationInfo, file: File, animConfig: AnimConfig, loop: Int) {
        loopCount = loop
        realStart(bean, file, animConfig)
    }

    private fun realStart(bean: WebpAnimationInfo, file: File, animConfig: AnimConfig) {
        if ((animView == null)) {
            animView = FullGiftAnimView.create(container.context)
        }
        container.addView(animView!!)

        val lp = animView!!.layoutParams as FrameLayout.LayoutParams

        if (animConfig != null) {
            // left = screen_w * percent / 100
            lp.leftMargin = container.width * animConfig.leftPercent / 100
            lp.topMargin = container.height * animConfig.topPercent / 100
            lp.width = container.width * animConfig.widthPercent / 100
        } else {
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT
        }
        animView!!.layoutParams = lp
        val listener = object : FullGiftAnimView.Listener {
            override fun onCycle(count: Int, infiniteAnim: Boolean) {}

            override fun onStart() {}

            override fun onStop(state: Int) {
                loopCount--
                if (loopCount <= 0) {
                    val view = animView
                    if (view != null) {
                        container.removeView(view)
                        animView = null
                    }
                    if (state != 0) {
                        reportError(bean, ERROR_REASON_TYPE_WEBP_FILE_CHECK_FAIL)
                    } else {
                        reportError(bean, 0)
                    }
                } else {
                    startAnimation(bean, file, animConfig, loopCount)
                }
            }
        }
        container.post { animView!!.play(file, listener) }
    }

    private fun reportError(bean: WebpAnimationInfo, reason: Int) {
        finishListener?.invoke(bean, reason)
    }
}
