/*
 * An image-load callback for a gift's icon. On success it stores the loaded bitmap as the gift's
 * iconBitmap; on failure it decodes the bundled gift drawable and stores that instead.
 */
package com.app.game.garritia.bean

import android.graphics.Bitmap
import android.view.View
import com.app.common.resource.BitmapUtils
import com.app.live.utils.ExceptionHolder
import com.app.live.utils.classload.`ImageUtils$LoadImageCallback` as LoadImageCallback
import com.app.livesdk.R

/**
 * Because the constructor is internal, only code in the same module can create it. The callback
 * keeps the gift it writes into.
 */
class IconLoadCallback internal constructor(private val mGarriTiaGiftInfo: GarriTiaGiftInfo): LoadImageCallback {

    override fun onLoadingComplete(uriStr: String, displayView: View?, bitmapObj: Bitmap) {
        mGarriTiaGiftInfo.iconBitmap = bitmapObj
    }

    override fun onLoadingFailed(uriStr: String, displayView: View?, failReason: ExceptionHolder) {
        // fall back to the default gift drawable
        mGarriTiaGiftInfo.iconBitmap = BitmapUtils.decodeResource(R.drawable.gift, null, true)
    }

}
