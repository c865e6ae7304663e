/*
 * Image-load callback that hands a successfully loaded bitmap to the fragment's mainHandler2 as
 * message 257, so the bitmap is handled on that handler's thread. Load failures are ignored.
 */
package com.app.live.activity.fragment

import android.graphics.Bitmap
import android.os.Message
import android.view.View
import com.app.live.utils.ExceptionHolder
import com.app.live.utils.classload.`ImageUtils$LoadImageCallback`

internal class UpLivePrepareFragment53 : `ImageUtils$LoadImageCallback` {
    constructor(fragment: UpLivePrepareFragment) {
        this.fragment = fragment
    }

    private val fragment: UpLivePrepareFragment

    override fun onLoadingComplete(imageUri: String, view: View, loadedImage: Bitmap) {
        // obtainMessage takes a Message from the pool. mainHandler2 must be non-null when loading
        // completes.
        val msg: Message = fragment.mainHandler2!!.obtainMessage(257)
        msg.obj = loadedImage
        fragment.mainHandler2!!.sendMessage(msg)
    }

    override fun onLoadingFailed(imageUri: String, view: View, failReason: ExceptionHolder?) {}
}
