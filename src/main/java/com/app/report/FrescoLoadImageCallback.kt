/*
 * Reports one image load through LoadImageCallback: the report starts as soon as the callback is
 * built, completion marks success, and failure marks failure.
 */
package com.app.report

import com.app.live.utils.classload.`ImageUtils$LoadImageCallback`

import android.graphics.Bitmap
import android.view.View
import com.app.live.utils.ExceptionHolder

class FrescoLoadImageCallback(url: String?, source: Int) : `ImageUtils$LoadImageCallback` {
    val report: FrescoReportHelper.DefaultReportListener

    init {
        report = FrescoReportHelper.DefaultReportListener(url ?: "", source)
        report.start()
    }

    override fun onLoadingComplete(imageUri: String?, view: View?, loadedBitmap: Bitmap?) {
        report.success()
    }

    override fun onLoadingFailed(imageUri: String?, view: View?, e: ExceptionHolder?) {
        // A missing holder or throwable becomes a plain Exception.
        val ee = e?.throwable ?: Exception()
        report.fail(ee)
    }
}
