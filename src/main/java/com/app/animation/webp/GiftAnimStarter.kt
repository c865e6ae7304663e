/*
 * Starts a full-screen gift animation on the adapter's view holder when run. It first installs a
 * start callback that wraps the listener. If the holder has no animation view yet, it looks in the
 * gift's download directory for the ready file and the animation file. It reports error 2002 or
 * 2001 when one is missing or the config cannot be parsed. Otherwise it adds a FullGiftAnimView
 * filling the container, fires the start callback and passes the ready file, parsed config and
 * loop count to realStart. When a view already exists, it only logs.
 */
package com.app.animation.webp

import android.view.ViewGroup
import app.crypto.StringFogHelper
import com.app.animation.common.AnimationEndListener
import com.app.animation.common.AnimationResult
import com.app.common.download.DownloadUtil
import com.app.live.StringDecryptor
import java.io.File

/**
 * 开始动画
 */
class GiftAnimStarter(
    val adapter: LMWebpAnimationPlayAdapter,
    val request: WebpAnimationInfo,
    val loopCount: Int,
    val listener: AnimationEndListener
) : Runnable {

    override fun run() {

        val animationPlayer = adapter.viewHolder
        val loopCount = getCount()

        // The callback is built and installed before the view check, so it is replaced even on the
        // path that starts nothing.
        val startCallback = `LMWebpAnimationPlayAdapter$1`(adapter, listener)
        val request = this@GiftAnimStarter.request

        // 会重置 listener
        animationPlayer.callback = startCallback

        FullGiftAnimController.log(
            StringFogHelper.decrypt(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )

        // An existing animView means playback was already set up, so this path only logs and does
        // not start a second view.
        if (animationPlayer.animView != null) {
            FullGiftAnimController.log(
                StringFogHelper.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
            )
        } else {
            val downloadUtil = DownloadUtil.getInstance()

            val giftUrl = request.resourceUrl

            val type = DownloadUtil.TYPE_FILE

            val parentPath = downloadUtil.getOrCreatePath(giftUrl, type, "")

            // The ready file is checked before the animation file, so when both are absent the
            // reported code is 2002.
            val readyFile = File(parentPath, FullGiftAnimController.readyFileName)
            if (!readyFile.exists()) {
                animationPlayer.reportError(request, 2002)
            } else {
                // This is the same directory as parentPath, computed again with the same
                // arguments.
                val getAnimationDownloadPath = DownloadUtil.getInstance()
                    .getOrCreatePath(giftUrl, type, "")

                val srcFile = File(getAnimationDownloadPath, FullGiftAnimController.animationFileName)
                if (!srcFile.exists()) {
                    animationPlayer.reportError(request, 2001)
                } else {
                    val config: AnimConfig
                    // A parse failure gets the same code 2001 as a missing file, and the return
                    // leaves no view added.
                    try {
                        config = AnimConfig.create(srcFile.readText())
                    } catch (e: Exception) {
                        animationPlayer.reportError(request, 2001)
                        e.printStackTrace()
                        return
                    }

                    val view = FullGiftAnimView(animationPlayer.container.context)
                    // The view is stored on the holder before it is added, so a later run on this
                    // holder takes the logging branch.
                    animationPlayer.animView = view

                    val layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    animationPlayer.container.addView(view, layoutParams)

                    val result = AnimationResult()
                    // The start callback fires with a fresh AnimationResult before realStart
                    // begins playback.
                    startCallback.onAnimationStart(request, result)

                    animationPlayer.realStart(request, readyFile, config, loopCount)
                }
            }
        }
    }

    /**
     * A loop count of 0 becomes 1 and other values pass through unchanged, so 3 stays 3.
     */
    private fun getCount(): Int {
        return if (loopCount == 0) 1 else loopCount
    }
}
