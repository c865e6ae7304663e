/*
 * Forwards HTTP results to HostCheckManager and drops any with a null URL.
 */
package com.app.http.check

import java.net.URL

object UrlResultListener : `HostCheckBridge$Interface` {
    override fun markHttpResult(url: URL?, success: Boolean?) {
        if (url != null) {
            // Success must be non-null here, or !! throws.
            HostCheckManager.markHttpResult(url, success!!)
        }
    }
}
