package com.app.animation.webp

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.crypto.StringFogHelper
import com.app.animation.AnimationLog
import com.app.animation.common.AnimationEndListener
import com.app.live.StringDecryptor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import com.tellevio.animation.core.R
import java.io.File

/**
 * 全屏礼物动画控制器.
 */
class FullGiftAnimController(container: FrameLayout) {
    companion object {
        val animationFileName = StringFogHelper.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
        val readyFileName = StringFogHelper.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )

        fun log(msg: String) {
            AnimationLog.print(
                StringFogHelper.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                ), msg, true
            )
        }
    }

    val container: ViewGroup = container

    val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    var animView: FullGiftAnimView? = null

    var callback: AnimationEndListener? = null

    // 循环次数
    var loopCount: Int = 1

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
            mainHandler.value.post(RunnableGiftAnimCallback(action, 0))
        }
    }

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
        FullGiftAnimView.trace()
        view.listener = GiftAnimationStartCallback(this, request, dst, config)

        val fullScreen: Boolean = config.fullScreen
        val positionFlag: Int = config.position

        val nativeScaleType: ScalingUtils.ScaleType =
            if (fullScreen) ScalingUtils.ScaleType.CENTER_CROP
            else when (positionFlag) {
                1 -> ScalingUtils.ScaleType.FIT_START
                2 -> ScalingUtils.ScaleType.FIT_END
                3 -> ScalingUtils.ScaleType.FIT_CENTER
                else -> ScalingUtils.ScaleType.CENTER
            }

        val view2 = view.findViewById<SimpleDraweeView>(R.id.fullGiftView)

        (view2.hierarchy as GenericDraweeHierarchy).setActualImageScaleType(nativeScaleType)

        view2.controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setControllerListener(view.controllerListener)
            .build()

        if (!fullScreen && positionFlag == 3) {
            FullGiftAnimView.trace()

            val firstView = view.findViewById<View>(R.id.giftLayout)
            firstView.apply {
                visibility = View.INVISIBLE

                pivotX = 0f
                pivotY = 0f

                val scale = config.widthPercent / 100f
                scaleX = scale
                scaleY = scale

                val task = GiftViewUpdater(
                    config.leftPercent,
                    view,
                    firstView,
                    config.topPercent, 0
                )
                view.post(task)
            }
        }
    }
}
