/*
 * Registers a tracked http or https request under its host in statsByRequest when its network
 * stage starts, so the end, success, failure and cancel tasks can find it by host and requestId.
 * The Stats from activeRequests is stamped with the network origin, uri and beginNetworkTime
 * before it is stored.
 */
package com.app

import android.net.Uri
import android.text.TextUtils
import com.app.live.utils.classload.ImageUtils.FrescoScheme
import java.util.HashMap

internal class RecordNetworkStartTask(
    private val listener: RequestStatsListener,
    private val requestId: String,
    private val beginNetworkTime: Long
) : Runnable {

    override fun run() {
        val stats = listener.activeRequests[requestId] ?: return
        val request = stats.imageRequest ?: return
        val requestHost = getRequestHost(listener, request)
        if (TextUtils.isEmpty(requestHost)) {
            return
        }
        val uri: Uri = request.sourceUri ?: return
        val scheme = uri.scheme
        if ((FrescoScheme.HTTP.scheme.equals(scheme, ignoreCase = true)
                || FrescoScheme.HTTPS.scheme.equals(scheme, ignoreCase = true))
        ) {
            // Creates the host bucket on first use; later requests to the same host share it,
            // keyed by requestId, and a repeated requestId overwrites the earlier entry.
            if (!listener.statsByRequest.containsKey(requestHost!!)) {
                listener.statsByRequest[requestHost] = HashMap()
            }

            val requestHosts = listener.statsByRequest[requestHost]
            if (requestHosts != null) {
                stats.loadFrom = Stats.LoadFrom.NETWORK
                stats.uri = uri
                stats.beginNetworkTime = beginNetworkTime
                requestHosts[requestId] = stats
            }
        }
    }
}
