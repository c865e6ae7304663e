package com.app.http.check

class HostCheckParams(val code: Int, val timeout: Int, val hosts: List<*>, val domain: String?, val ip: String?, val headers: Map<*, *>?) {

    /** An empty answer: nothing to check (used when the list does not come in time). */
    constructor() : this(0, 0, emptyList<HostInfo>(), null, null, null)

    /** 0: check the hosts, 1: clear the cached hosts, 2: clear them when the version changed, then check. */
    val resetType: Int get() = code

    val version: Int get() = timeout

    /** The country whose host list was used. */
    val region: String? get() = domain

    /** The network operator the server names, when it names one. */
    var operator: String = ""

    /** The default host replacements sent with the list. */
    @Suppress("UNCHECKED_CAST")
    val entries: Map<String, String>? get() = headers as Map<String, String>?

    val hostInfos: List<HostInfo> get() = hosts.filterIsInstance<HostInfo>()
}
