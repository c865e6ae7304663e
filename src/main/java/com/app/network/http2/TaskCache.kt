/*
 * Holds the Call-to-HttpRequest map only weakly. Once the map is collected, every operation
 * quietly does nothing and lookups return null.
 */
package com.app.network.http2

import com.app.common.http.HttpRequest
import java.lang.ref.WeakReference
import okhttp3.Call

internal class TaskCache(map: MutableMap<Call, HttpRequest>) {
    internal var refTaskMap: WeakReference<MutableMap<Call, HttpRequest>> = WeakReference(map)

    fun cacheHttpMsg(call: Call, msg: HttpRequest) {
        refTaskMap.get()?.set(call, msg)
    }

    fun  getHttpMsg(call: Call) : HttpRequest? {
       return  refTaskMap.get()?.get(call)
    }

    fun remove(call: Call) {
        refTaskMap.get()?.remove(call)
    }

}
