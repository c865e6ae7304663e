/*
 * Either places and shows a view over a gift animation view, or records an event, depending on
 * mode. The constructor arguments are typed Any so one class serves both cases. In mode 0,
 * giftLayout must be a FullGiftAnimView and view a View. In any other mode both must be Strings,
 * and they are written together with the two percent values before a flush. A wrong type throws
 * ClassCastException.
 */
package com.app.animation.webp

import android.view.View
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder

/**
 * mode 0: 按百分比定位礼物布局并显示；其他: 上报事件.
 */
class GiftViewUpdater(
    premises: Int,
    val giftLayout: Any,
    val view: Any,
    val topPercent: Int,
    val mode: Int
) : Runnable {

    /**
     * The premises argument is kept as the horizontal percent.
     */
    val leftPercent = premises


    override fun run() {
        when (mode) {
            0 -> {
                val animView = giftLayout as FullGiftAnimView
                val width = animView.width
                val height = animView.height
                animView.trace()
                val layout = view as View
                // The product is computed as an Int before dividing by 100f. For example, width
                // 1080 and leftPercent 25 give 27000 / 100f = 270f pixels.
                layout.translationX = width * leftPercent / 100f
                layout.translationY = height * topPercent / 100f
                // The view becomes visible only after both offsets are set, so it does not appear
                // at its old position.
                layout.visibility = View.VISIBLE
            }
            else -> {
                val tracer = com.vk.sdk.api.model.b.c(
                    "",
                    "",
                    StringDecryptor.decrypt("", "")
                )
                // In this mode giftLayout and view are cast to String, and each value is stored
                // under a decoded key.
                tracer.putString(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), giftLayout as String
                )
                tracer.putString(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), view as String
                )
                tracer.putInt(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), leftPercent
                )
                tracer.putInt(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), topPercent
                )
                // Flush is called once, after all four values have been put.
                tracer.flush()
            }
        }
    }
}
