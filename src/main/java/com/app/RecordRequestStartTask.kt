/*
 * Begins tracking an image request: only http or https sources with a non-empty host get a fresh
 * Stats, holding the request and beginTime, in activeRequests under requestId. Other requests are
 * never tracked, so the later tasks find nothing and return early.
 */
package com.app

import android.text.TextUtils
import com.app.live.utils.classload.ImageUtils.FrescoScheme
import com.facebook.imagepipeline.request.ImageRequest

internal class RecordRequestStartTask(
    private val listener: RequestStatsListener,
    private val request: ImageRequest?,
    private val beginTime: Long,
    private val requestId: String
) : Runnable {

    override fun run() {
        val sourceUri = request?.sourceUri ?: return
        val scheme = sourceUri.scheme
        if ((FrescoScheme.HTTP.scheme.equals(scheme, ignoreCase = true)
                || FrescoScheme.HTTPS.scheme.equals(scheme, ignoreCase = true))
            && !TextUtils.isEmpty(getRequestHost(listener, request))
        ) {
            val stats = Stats()
            stats.imageRequest = request
            stats.beginTime = beginTime
            // A repeated requestId replaces the earlier Stats.
            listener.activeRequests[requestId] = stats
        }
    }
}
