/*
 * Forwards an HTTP result to HostCheckManager, but only when the URL is non-null.
 */
package com.app.http.check

import java.net.URL

class HostCheckBridgeImpl : `HostCheckBridge$Interface` {
    override fun markHttpResult(url: URL?, success: Boolean?) {
        if (url != null) {
            HostCheckManager.markHttpResult(url, success!!)
        }
    }
}
