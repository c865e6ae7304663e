/*
 * Handles a cancelled request: it leaves activeRequests and, if a per-host entry exists, that
 * entry gets endTime and the CANCEL result, then is logged and flushed.
 */
package com.app

import android.text.TextUtils

internal class RecordRequestCancelTask(
    private val listener: RequestStatsListener,
    private val requestId: String,
    private val endTime: Long
) : Runnable {

    override fun run() {
        // Removal comes first, so the request stops being active even when a later lookup fails
        // and the task returns early.
        val stats = listener.activeRequests.remove(requestId) ?: return
        val request = stats.imageRequest ?: return
        val requestHost = getRequestHost(listener, request)
        if (TextUtils.isEmpty(requestHost)) {
            return
        }
        val requestHosts = listener.statsByRequest[requestHost!!] ?: return
        val stats2 = requestHosts[requestId] ?: return
        stats2.endTime = endTime
        stats2.result = Stats.Result.CANCEL
        logRequestResult(listener, null, stats2, null)
        flushStats(listener)
    }
}
