/*
 * Turns an image delivered by the image loader into a nine-patch background for the target view.
 * The bitmap is not applied in the loader callback itself; it is posted through the host's main
 * handler inside a ChatTaskRunnable. That step ends in applyBitmap. Load failures change nothing.
 */
package com.torrovex.video.chat.activity

import com.app.live.utils.classload.`ImageUtils$LoadImageCallback`

import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import com.app.letter.util.NineImageUtils
import com.app.live.utils.ExceptionHolder

class NinePatchLoadCallback(
    private val chatFraBase: ChatFraBase,
    private val targetView: View
) : `ImageUtils$LoadImageCallback` {
    override fun onLoadingComplete(uri: String?, view: View?, bitmap: Bitmap?) {
        ChatFraBase.logTag
        // Posting through mainHandler keeps the background change on that handler's thread,
        // whatever thread the loader calls back on.
        chatFraBase.mainHandler.post(ChatTaskRunnable(this, 1, bitmap, targetView))
    }

    /** On the main thread (ChatTaskRunnable kind 1): a loaded nine-patch image becomes the view's background. */
    fun applyBitmap(bitmap: Bitmap?, targetView: View) {
        if (bitmap == null) return
        val chunk = bitmap.ninePatchChunk
        // A null bitmap, or one without a valid nine-patch chunk, leaves the background unchanged.
        if (NinePatch.isNinePatchChunk(chunk)) {
            val ninePatchChunk = NineImageUtils.NinePatchChunk.deserialize(chunk)
            val paddings = ninePatchChunk?.mPaddings

            // Missing or all-zero paddings fall back to an empty Rect, so the drawable adds no
            // padding. Otherwise the chunk's paddings, for example left 8 and top 4, become the
            // drawable's padding.
            if (paddings == null) {
                targetView.background = NinePatchDrawable(chatFraBase.hostContext.resources, bitmap, chunk, Rect(), null)
            } else if (paddings.left == 0 && paddings.top == 0 && paddings.right == 0 && paddings.bottom == 0) {
                targetView.background = NinePatchDrawable(chatFraBase.hostContext.resources, bitmap, chunk, Rect(), null)
            } else {
                targetView.background = NinePatchDrawable(chatFraBase.hostContext.resources, bitmap, chunk, paddings, null)
            }
        }
    }

    override fun onLoadingFailed(str: String?, view: View?, exceptionHolder: ExceptionHolder?) {
    }
}
