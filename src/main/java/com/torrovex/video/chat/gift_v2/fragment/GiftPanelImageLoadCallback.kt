/*
 * Sets the gift panel's skin layout background from a bitmap once the image loader finishes; a
 * failed load leaves the background unchanged.
 */
package com.torrovex.video.chat.gift_v2.fragment

import com.app.live.utils.classload.`ImageUtils$LoadImageCallback`

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.app.live.utils.ExceptionHolder

class GiftPanelImageLoadCallback(private val dialog: GiftPanelDialog) : `ImageUtils$LoadImageCallback` {

    override fun onLoadingComplete(imageUri: String?, view: View?, bitmap: Bitmap?) {
        val giftSkinLayout = dialog.giftSkinLayout
        // Skips a destroyed dialog, a missing layout or a recycled bitmap, since a recycled bitmap
        // cannot be drawn.
        if (!dialog.destroyed && giftSkinLayout != null && bitmap != null && !bitmap.isRecycled) {
            giftSkinLayout.background = BitmapDrawable(bitmap)
        }
    }

    override fun onLoadingFailed(imageUri: String?, view: View?, failReason: ExceptionHolder?) {}
}
