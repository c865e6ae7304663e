/*
 * Closes a successful request: it leaves activeRequests first, and if the bucket for the given
 * request's host holds a Stats for requestId, that entry gets endTime and the SUCCESS result and
 * is logged and flushed. Without a host, bucket or entry the task ends after the removal.
 */
package com.app

import android.text.TextUtils
import com.facebook.imagepipeline.request.ImageRequest

internal class RecordRequestSuccessTask(
    private val listener: RequestStatsListener,
    private val requestId: String,
    private val request: ImageRequest?,
    private val endTime: Long
) : Runnable {

    override fun run() {
        listener.activeRequests.remove(requestId)
        val requestHost = getRequestHost(listener, request)
        if (TextUtils.isEmpty(requestHost)) {
            return
        }
        val requestHosts = listener.statsByRequest[requestHost!!] ?: return
        val stats = requestHosts[requestId] ?: return
        stats.endTime = endTime
        stats.result = Stats.Result.SUCCESS
        logRequestResult(listener, request, stats, null)
        flushStats(listener)
    }
}
