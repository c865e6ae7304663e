/*
 * An image-load callback for a gift's main image. On success it stores the loaded bitmap as the
 * gift's imageBitmap. On failure it does nothing, so imageBitmap stays null unless an earlier load
 * set it.
 */
package com.app.game.garritia.bean

import android.graphics.Bitmap
import android.view.View
import com.app.live.utils.ExceptionHolder
import com.app.live.utils.classload.`ImageUtils$LoadImageCallback` as LoadImageCallback
class ImageLoadCallback internal constructor(private val mGarriTiaGiftInfo: GarriTiaGiftInfo) :
    LoadImageCallback {

    override fun onLoadingComplete(uriStr: String, displayView: View?, bitmapObj: Bitmap) {
        mGarriTiaGiftInfo.imageBitmap = bitmapObj
    }

    /**
     * No fallback image is used here, unlike IconLoadCallback.
     */
    override fun onLoadingFailed(uriStr: String, displayView: View?, failReason: ExceptionHolder) {
    }

}
