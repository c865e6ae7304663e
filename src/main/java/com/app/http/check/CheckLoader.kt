package com.app.http.check

/**
 * Loads the host check list, one load at a time: [prepare] sets the path that is asked for,
 * [start] fetches it from the host saved under the given key and hands the result on.
 */
object CheckLoader {

    /** The url of the load that runs now; null when none runs. */
    @Volatile
    var current: String? = null
        private set

    private var path = ""

    fun prepare(path: String) {
        this.path = path
    }

    fun start(hostKey: String, useDataRequest: Boolean, callback: (Any?) -> Unit) {
        val url = CheckPrefs.getString(hostKey) + path
        val module = HostCheckModuleHolder.module
        if (module == null) {
            callback(null)
            return
        }
        current = url
        module.fetchCheckList(url, { _, result ->
            current = null
            callback(result)
        }, useDataRequest)
    }
}
