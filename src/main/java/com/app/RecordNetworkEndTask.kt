/*
 * Records when the network stage of a tracked request ended, for the producer matching
 * networkProducerName ignoring case, by marking its per-host Stats as a network load.
 */
package com.app

import android.text.TextUtils
import com.facebook.imagepipeline.request.ImageRequest

internal class RecordNetworkEndTask(
    private val listener: RequestStatsListener,
    private val producerName: String,
    private val requestId: String,
    private val endNetworkTime: Long
) : Runnable {

    override fun run() {
        val isEqualsIgnoreCase = networkProducerName.equals(producerName, ignoreCase = true)
        val stats = listener.activeRequests[requestId] ?: return
        if (!isEqualsIgnoreCase) {
            return
        }
        val request: ImageRequest = stats.imageRequest ?: return
        val requestHost = getRequestHost(listener, request)
        if (TextUtils.isEmpty(requestHost)) {
            return
        }
        // The bucket and entry are the ones RecordNetworkStartTask stores; if that task never ran
        // for this request, one of them is missing and nothing changes.
        val requestHosts = listener.statsByRequest[requestHost!!] ?: return
        val stats2 = requestHosts[requestId] ?: return
        stats2.loadFrom = Stats.LoadFrom.NETWORK
        stats2.endNetworkTime = endNetworkTime
    }
}
