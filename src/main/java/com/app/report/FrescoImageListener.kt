/*
 * Passes Fresco ControllerListener events for one image to a DefaultReportListener: submit starts
 * the report, the final image marks success, and either a final or an intermediate failure marks
 * failure; other events are ignored.
 */
package com.app.report

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.ControllerListener
import com.facebook.imagepipeline.image.ImageInfo

class FrescoImageListener(url: String?, source: Int) : ControllerListener<ImageInfo> {
    val report: FrescoReportHelper.DefaultReportListener

    init {
        // A null url becomes an empty string before parsing.
        report = FrescoReportHelper.DefaultReportListener(url ?: "", source)
    }

    override fun onSubmit(id: String?, callerContext: Any?) {
        report.start()
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        report.success()
    }

    override fun onFailure(id: String?, th: Throwable?) {
        // A null throwable is replaced with a plain Exception, so fail always receives a cause.
        val e = th ?: Exception()
        report.fail(e)
    }

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
    }

    override fun onIntermediateImageFailed(id: String?, th: Throwable?) {
        val e = th ?: Exception()
        report.fail(e)
    }

    override fun onRelease(id: String?) {
    }
}
