/*
 * Shows a gift animation inside a parent ViewGroup, replays it a set number of times and reports
 * how it ended. startAnimation stores the play count and calls the three-argument realStart, which
 * adds the view, sizes it from AnimConfig percentages and queues play. Each onStop lowers
 * loopCount and then either replays through startAnimation or removes the view and calls
 * reportError, which runs SimpleGiftAnimationCallback on the main thread. The four-argument
 * realStart configures the existing view's Fresco drawee from the same config.
 */
package com.app.animation.webp

import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.File
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import app.crypto.StringFogHelper
import com.app.animation.AnimationLog
import com.app.animation.common.AnimationEndListener
import com.app.live.StringDecryptor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import com.tellevio.animation.core.R

class FullGiftAnimController(parent: ViewGroup) {
    val container: ViewGroup = parent
    var animView: FullGiftAnimView? = null
    // 循环次数
    var loopCount: Int = 1
    var finishListener: ((WebpAnimationInfo, Int) -> Unit)? = null

    companion object {
        private const val ERROR_REASON_TYPE_WEBP_FILE_CHECK_FAIL = 2008

        val animationFileName = StringFogHelper.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
        val readyFileName = StringFogHelper.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )

        fun log(msg: String) {
            AnimationLog.debug(
                StringFogHelper.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                ), msg, true
            )
        }
    }

    fun startAnimation(bean: WebpAnimationInfo, file: File, animConfig: AnimConfig, loop: Int) {
        loopCount = loop
        realStart(bean, file, animConfig)
    }

    private fun realStart(bean: WebpAnimationInfo, file: File, animConfig: AnimConfig) {
        // One view is reused across replays; it is created only when null, which happens on first
        // use and after the final stop clears it.
        if ((animView == null)) {
            animView = FullGiftAnimView(container.context)
        }
        container.addView(animView!!)

        // addView fills in layout params from the container, so this read must come after it.
        val lp = animView!!.layoutParams as FrameLayout.LayoutParams

        if (animConfig != null) {
            // left = screen_w * percent / 100
            lp.leftMargin = container.width * animConfig.leftPercent / 100
            // Integer division truncates: with a 1080 by 1920 container and percents 33, 10 and
            // 50, left is 356, top is 192 and width is 540, while height keeps what addView gave.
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
                // loopCount counts the plays left. A loop of 3 gives stops that take it to 2 and
                // then 1, each replaying, and then to 0, which finishes. A loop of 0 or less still
                // plays once.
                loopCount--
                if (loopCount <= 0) {
                    val view = animView
                    if (view != null) {
                        container.removeView(view)
                        animView = null
                    }
                    // Any nonzero stop state is reported as 2008, and a clean stop is reported as
                    // 0.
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
        // play waits on the container's message queue, so it runs after this method returns and
        // reads animView at that later time.
        container.post { animView!!.play(file, listener) }
    }

    /**
     * 发生错误时回调
     */
    fun reportError(info: WebpAnimationInfo, error: Int) {
        log("$error")
        val action = SimpleGiftAnimationCallback(error, this, info)
        // 在主线程直接执行，否则 post 到主线程
        if (Looper.getMainLooper() == Looper.myLooper()) {
            action.invoke()
        } else {
            mainHandler.value.post(InvokeRunnable(action, 0))
        }
    }

    val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    var callback: AnimationEndListener? = null

    /**
     * 开始播放.
     */
    fun realStart(
        request: WebpAnimationInfo,
        dst: File, config: AnimConfig, loopCount: Int
    ) {
        this.loopCount = loopCount

        val view = animView ?: return
        val uri = Uri.parse("${dst.absolutePath}")

        StringFogHelper.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
        view.trace()
        view.listener = GiftAnimationStartCallback(this, request, dst, config)

        val fullScreen: Boolean = config.fullScreen
        val positionFlag: Int = config.position

        // Full screen always takes CENTER_CROP. Otherwise positions 1, 2 and 3 give FIT_START,
        // FIT_END and FIT_CENTER, and any other code, such as 0, gives CENTER.
        val nativeScaleType: ScalingUtils.ScaleType =
            if (fullScreen) ScalingUtils.ScaleType.CENTER_CROP
            else when (positionFlag) {
                1 -> ScalingUtils.ScaleType.FIT_START
                2 -> ScalingUtils.ScaleType.FIT_END
                3 -> ScalingUtils.ScaleType.FIT_CENTER
                else -> ScalingUtils.ScaleType.CENTER
            }

        val view2 = view.findViewById<SimpleDraweeView>(R.id.fullGiftView)

        (view2!!.hierarchy as GenericDraweeHierarchy).setActualImageScaleType(nativeScaleType)

        view2!!.controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setControllerListener(view.controllerListener)
            .build()

        if (!fullScreen && positionFlag == 3) {
            view.trace()

            val firstView = view.findViewById<View>(R.id.giftLayout)!!
            firstView.apply {
                visibility = View.INVISIBLE

                // A top-left pivot makes the layout shrink toward its top-left corner, so its left
                // and top edges stay in place.
                pivotX = 0f
                pivotY = 0f

                // A widthPercent of 40 gives a scale of 0.4 on both axes, which keeps the aspect
                // ratio.
                val scale = config.widthPercent / 100f
                scaleX = scale
                scaleY = scale

                val task = GiftViewUpdater(
                    config.leftPercent,
                    view,
                    firstView,
                    config.topPercent, 0
                )
                // The updater is queued on the view, so it runs after this method returns; nothing
                // in this method makes giftLayout visible again.
                view.post(task)
            }
        }
    }
}
