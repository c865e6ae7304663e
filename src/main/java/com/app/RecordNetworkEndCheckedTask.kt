/*
 * Runs when a producer finishes its network stage: if producerName matches networkProducerName
 * ignoring case, the request's Stats in the statsByRequest bucket for its host is marked as a
 * network load and given endNetworkTime. A missing active entry, image request, host, bucket or
 * per-host entry ends the run unchanged.
 */
package com.app

import android.text.TextUtils

internal class RecordNetworkEndCheckedTask(
    private val listener: RequestStatsListener,
    private val producerName: String,
    private val requestId: String,
    private val endNetworkTime: Long
) : Runnable {

    override fun run() {
        val isEqualsIgnoreCase = networkProducerName.equals(producerName, ignoreCase = true)
        val stats = requestId.let { listener.activeRequests[it] } ?: return
        if (!isEqualsIgnoreCase) {
            return
        }
        val request = stats.imageRequest ?: return
        val requestHost = getRequestHost(listener, request)
        if (TextUtils.isEmpty(requestHost)) {
            return
        }
        val requestHosts = listener.statsByRequest[requestHost!!] ?: return
        val stats2 = requestHosts[requestId] ?: return
        if (networkProducerName.equals(producerName, ignoreCase = true)) {
            stats2.loadFrom = Stats.LoadFrom.NETWORK
            stats2.endNetworkTime = endNetworkTime
        }
    }
}
