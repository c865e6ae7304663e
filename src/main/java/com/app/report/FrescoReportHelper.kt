/*
 * Pairs the report listener contract with a default implementation. It records the start time in
 * start, and start, success and fail each call ReportHelper.reportEmpty without passing its url,
 * source, timing or cause.
 */
package com.app.report

import android.net.Uri

class FrescoReportHelper {
    interface ReportListener {
        fun success()
        fun start()
        fun fail(cause: Throwable)
    }

    class DefaultReportListener(val url: String, source: Int) : ReportListener {
        private val uri: Uri
        val source: Int
        private var startTime: Long = 0

        init {
            uri = Uri.parse(url)
            this.source = source
        }

        override fun success() {
            ReportHelper.reportEmpty()
        }

        override fun start() {
            ReportHelper.reportEmpty()
            startTime = System.currentTimeMillis()
        }

        override fun fail(cause: Throwable) {
            ReportHelper.reportEmpty()
        }
    }
}
