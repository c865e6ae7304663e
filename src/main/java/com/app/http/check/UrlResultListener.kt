package com.app.http.check

import base.app.network.host.HostCallbacks
import java.net.URL

object UrlResultListener : HostCallbacks.UrlResultCallback {
    override fun onResult(url: URL?, success: Boolean?) {
        if (url != null) {
            // A null url is ignored. A null success with a non-null url throws.
            HostCheckManager.markHttpResult(url, success!!)
        }
    }
}
