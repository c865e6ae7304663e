package com.app.http.check

class HostCheckParams(val code: Int, val timeout: Int, val hosts: List<*>, val domain: String?, val ip: String?, val headers: Map<*, *>?)
