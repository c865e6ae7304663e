/*
 * Receives OkHttp's per-call lifecycle events, finds the HttpRequest tied to each Call through a
 * TaskCache, and passes the matching stage to that request's listener: request start, DNS, TLS,
 * connect and body read. Connection outcomes also update shared stores. A successful connect
 * resets the IP's failure count and records the host's protocol and address in ProtocolCache and
 * DnsCache. A failed connect records the failure, and a failed connect or call drops a DnsCache
 * entry derived from the request URL. Each event is logged through printEvent with its offset from
 * callStartNanos, which callStart sets, while the debug call statistics live in the companion
 * object.
 */
package com.app.network.http2

import com.app.beam.data.BeamDataUtils
import com.app.common.http.CheckInPopup
import com.app.common.http.HttpRequest
import com.app.live.StringDecryptor
import com.app.network.dns.DnsCache
import com.app.network.dns.IpStatusStore
import app.codec.CryptoHelper
import app.logging3.LogHelper
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealConnection
import z0.ProtocolCache

internal class Http2_EventListener(map: MutableMap<Call, HttpRequest>) : EventListener() {
    /**
     * Weak wrapper over the shared Call-to-HttpRequest map, and every hook that needs the request
     * goes through it. A lookup yields null when the call was never registered or the map has been
     * collected, and every caller below checks for that.
     */
    internal var taskCache: TaskCache = TaskCache(map)
    /**
     * A single field per listener instance, written by callStart and read by printEvent and
     * callEnd, so offsets are measured from the latest callStart this instance saw.
     */
    internal var callStartNanos: Long = 0L

    override fun callEnd(call: Call) {
        val builder = StringBuilder()
        BeamDataUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
        printEvent(builder.append((call as RealCall).originalRequest.url.host).toString())

        val networkModuleI = LogHelper.networkModule
        // The statistics run only when a network module is installed and reports debug mode; a
        // null module skips them.
        if (networkModuleI?.isDebug() ?: false) {
            // taskCount and totalDuration are companion fields shared by every listener instance,
            // so both are updated under the class monitor.
            synchronized(Http2_EventListener::class.java) {
                taskCount += 1
                totalDuration += System.nanoTime() - callStartNanos
                // Logs the running count and the mean duration in milliseconds. For example, three
                // calls totalling 600,000,000 ns give 200,000,000 ns, logged as 200. The count is
                // incremented before the division, so it is at least 1 here.
                printEvent(
                    CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + taskCount
                            + CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + TimeUnit.NANOSECONDS.toMillis(totalDuration / taskCount)
                )
            }
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        // Drops the DNS cache entry derived from the request URL; when the call has no cached
        // HttpRequest this does nothing.
        removeDnsAndClearHeartbeat(taskCache.getHttpMsg(call), null)
        val builder = StringBuilder()
        BeamDataUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
        builder.append((call as RealCall).originalRequest.url.host)
        BeamDataUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
        printEvent(
            builder.append(
                if (ioe != null) ioe.message
                else CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            ).toString()
        )
    }

    override fun callStart(call: Call) {
        val httpMsg = taskCache.getHttpMsg(call)
        // The listener is notified before callStartNanos is reset, so this event's own log line
        // already measures from the new start.
        if (httpMsg != null && httpMsg.getListener() != null) {
            httpMsg.getListener().requestStart()
        }
        callStartNanos = System.nanoTime()
        printEvent(CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        // getHostName may do a reverse lookup when the socket address was built from an IP alone.
        var host = inetSocketAddress?.hostName ?: ""
        val realCall = call as RealCall
        val url = realCall.originalRequest.url
        // When the socket's host name matches the URL host ignoring case, the match is logged and
        // host takes the URL's exact spelling, which then keys the stores below.
        if (host.equals(url.host, ignoreCase = true)) {
            val builder = StringBuilder()
            builder.append(CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            builder.append(host)
            BeamDataUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
            LogHelper.log(builder.append(url.host).toString())
            host = realCall.originalRequest.url.host
        }
        printEvent(
            CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + host
                    + CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + protocol
        )
        val ipStatusStore = IpStatusStore.getInstance()
        // A successful connect clears the failure count that connectFailed increments for this
        // host/IP pair.
        ipStatusStore.resetFailCount(host, inetSocketAddress.address.hostAddress)
        // OkHttp reports a null protocol when none was negotiated, and then the per-host protocol
        // cache is left unchanged.
        if (host != null && protocol != null) {
            ProtocolCache.getInstance().protocols.put(host, protocol)
            CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            Objects.toString(protocol)
            CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        }
        val dnsCache = DnsCache.getInstance()
        // Stores the address that just connected under the host name.
        dnsCache.putAddress(host, inetSocketAddress.address)
        val httpMsg = taskCache.getHttpMsg(call)
        if (httpMsg != null && httpMsg.getListener() != null) {
            httpMsg.getListener().afterConnect()
        }
    }

    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        val httpMsg = taskCache.getHttpMsg(call)
        // The request's DNS entry is dropped first, then the failure is counted against the
        // socket's host/IP pair; connectEnd resets that count on success.
        removeDnsAndClearHeartbeat(httpMsg, inetSocketAddress.address.hostAddress)
        val ipStatusStore = IpStatusStore.getInstance()
        ipStatusStore.recordFailure(inetSocketAddress.hostName, inetSocketAddress.address.hostAddress)
        if (httpMsg != null && httpMsg.getListener() != null) {
            httpMsg.getListener().connectFailed()
        }
        //处理 SSL 错误发送
        if (ioe is SSLException) {
            // Only SSL failures are reported to the network module, with host, IP and the
            // exception text; without a module the report is skipped but still logged.
            val host = inetSocketAddress.hostName
            val ip = inetSocketAddress.address.hostAddress
            val msgCheck = ioe.localizedMessage

            val network = LogHelper.networkModule
            network?.reportSSLFailed(host, ip, msgCheck)

            printEvent(
                CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + inetSocketAddress.hostName
                        + CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + inetSocketAddress.address.hostAddress
            )
        }

        // Every connect failure, SSL or not, ends with a log line holding the full URL and the
        // exception message.
        val builder = StringBuilder()
        BeamDataUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
        builder.append((call as RealCall).originalRequest.url)
        BeamDataUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
        printEvent(
            builder.append(
                if (ioe != null) ioe.message
                else CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            ).toString()
        )

    }

    /**
     * OkHttp can call this more than once per call when it tries several routes, so each attempt
     * logs its own host, IP and proxy.
     */
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        val builder = StringBuilder()
        builder.append(CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        builder.append(inetSocketAddress.hostName)
        builder.append(CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        builder.append(inetSocketAddress.address.hostAddress)
        BeamDataUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
        printEvent(builder.append(proxy).toString())
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        val httpMsg = taskCache.getHttpMsg(call)
        val socketAddress = (connection as RealConnection).socket().inetAddress
        // host and ip stay empty strings when the socket reports no remote address.
        var host: String? = ""
        var ip: String? = ""
        if (socketAddress != null) {
            host = socketAddress.hostName
            ip = socketAddress.hostAddress
        }
        val store = IpStatusStore.getInstance()
        // IpStatusStore classifies this host/IP pair. The result and the connection's protocol are
        // stored on the request only when it has a listener, so requests without one keep neither.
        val type = store.getIpType(host, ip).toString()
        if (httpMsg != null && httpMsg.getListener() != null) {
            httpMsg.setProtocol(connection.protocol().toString())
            httpMsg.setIpFrom(type)
        }
        printEvent(CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + connection.toString())
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        val builder = StringBuilder()
        BeamDataUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
        // Logs the IP of the route whose connection is being released.
        printEvent(builder.append(connection.route().socketAddress.address.hostAddress).toString())
    }

    /**
     * DNS start and end are forwarded to the listener as is; the resolved address list is not used
     * here.
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        val httpMsg = taskCache.getHttpMsg(call)
        if (httpMsg != null && httpMsg.getListener() != null) {
            httpMsg.getListener().dnsEnd()
        }
        printEvent(CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    override fun dnsStart(call: Call, domainName: String) {
        val httpMsg = taskCache.getHttpMsg(call)
        if (httpMsg != null && httpMsg.getListener() != null) {
            httpMsg.getListener().dnsStart()
        }

        printEvent(CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + domainName)

    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {}

    override fun requestBodyStart(call: Call) {}

    override fun requestHeadersEnd(call: Call, request: Request) {}

    override fun requestHeadersStart(call: Call) {}

    override fun responseBodyEnd(call: Call, byteCount: Long) {}

    /**
     * Tells the listener that reading the response body is about to begin.
     */
    override fun responseBodyStart(call: Call) {
        val httpMsg = taskCache.getHttpMsg(call)
        if (httpMsg != null && httpMsg.getListener() != null) {
            httpMsg.getListener().beforeReadContent()
        }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {}

    override fun responseHeadersStart(call: Call) {}

    /**
     * The TLS handshake events fire only for HTTPS connections, between connectStart and
     * connectEnd, and are logged before being forwarded.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        printEvent(CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        val httpMsg = taskCache.getHttpMsg(call)
        if (httpMsg != null && httpMsg.getListener() != null) {
            httpMsg.getListener().secureConnectEnd()
        }
    }

    override fun secureConnectStart(call: Call) {
        printEvent(CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        val httpMsg = taskCache.getHttpMsg(call)
        if (httpMsg != null && httpMsg.getListener() != null) {
            httpMsg.getListener().secureConnectStart()
        }
    }

    /**
     * Feeds the request URL into a CheckInPopup and lets parseUrl derive contentView, then removes
     * that value from DnsCache. Exceptions from parseUrl are swallowed, so removal still runs with
     * whatever contentView holds. A null request does nothing.
     */
    private fun removeDnsAndClearHeartbeat(httpMsg: HttpRequest?, hostAddress: String?) {
        if (httpMsg != null) {
            val url = httpMsg.getUrl()
            val cp = CheckInPopup()
            cp.context = url
            try {
                cp.parseUrl()
            } catch (e: Exception) {
            }

            val dnsCache = DnsCache.getInstance()
            dnsCache.removeAddress(cp.contentView as String?)
        }
    }

    private fun printEvent(msg: String) {
        val end = System.nanoTime()
        val duration = end - callStartNanos
        // 输出：距 callStart 的耗时（秒）、事件内容、线程 id
        val format = CryptoHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        // Dividing by 1E09 yields seconds as a Double, e.g. an offset of 250,000,000 ns becomes
        // 0.25. Before any callStart, callStartNanos is 0 and the raw nanoTime is shown.
        LogHelper.log(String.format(format, duration / 1E09, msg, Thread.currentThread().id))
    }

    /**
     * Process-wide counters behind callEnd's debug average, guarded by the class monitor.
     */
    companion object {
        private var taskCount: Long = 0
        private var totalDuration: Long = 0
    }


}
