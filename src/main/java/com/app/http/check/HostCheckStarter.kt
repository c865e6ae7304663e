/*
 * Checks a site's hosts by delegating to HostCheckManager.checkHostAndReplace. It supplies an HTTP
 * ping as the probe and logDebug as the logger. Any entries of hosts that are not Strings are
 * dropped before the call.
 */
package com.app.http.check

import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

class HostCheckStarter : Function4<String, String, Boolean, List<*>, Any?> {
    override fun invoke(site: String, host: String, flag: Boolean, hosts: List<*>): Any? {
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), site)
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), host)
        return HostCheckManager.checkHostAndReplace(site, host, flag, hosts.filterIsInstance<String>(),
            { _, check, post -> ping(check, post) }, { msg -> HostCheckManager.logDebug(msg) })
    }

    /** Asks the host's ping path (POST when the host wants it); the host is usable when it answers 200. */
    private fun ping(host: String, post: Boolean): Boolean {
        // This avoids a double slash: the hosts "h/" and "h" both become "h/ping".
        val url = host + if (host.endsWith("/")) "ping" else "/ping"
        // A new client is built for each ping, with connect, write and read each limited to 7000
        // ms.
        val client = OkHttpClient.Builder()
            .connectTimeout(7000L, TimeUnit.MILLISECONDS)
            .writeTimeout(7000L, TimeUnit.MILLISECONDS)
            .readTimeout(7000L, TimeUnit.MILLISECONDS)
            .build()
        val request = if (post) {
            Request.Builder().url(url).post("".toRequestBody("text/plain".toMediaTypeOrNull())).build()
        } else {
            Request.Builder().url(url).get().build()
        }
        return try {
            // use closes the response. Any status other than 200, such as 204, counts as unusable.
            client.newCall(request).execute().use { it.code == 200 }
        } catch (e: Exception) {
            HostCheckManager.logDebug("ping $url failed: $e")
            false
        }
    }
}
