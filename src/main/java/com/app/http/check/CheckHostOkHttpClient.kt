/*
 * Times the phases of an OkHttp call and writes them into the host-check step that
 * HostCheckLogger.cache holds for that call. Each start callback stamps System.nanoTime() into a
 * shared LongRef, and the matching end callback stamps its own LongRef, stores the difference on
 * the step and advances the step to the matching success value. The refs come from the creator, so
 * it can read the raw stamps too, and a start must run before its end for a duration to make
 * sense. A call with no cache entry is still timed into the refs, but no step is updated.
 */
package com.app.http.check

import com.app.game.pk.rendabex.RendaBexUtils
import com.app.http.check.HostCheckConnectReport.HttpStep
import com.app.live.StringDecryptor
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Records the timing of each connection phase into the step cached for the call.
 */
class CheckHostOkHttpClient : EventListener {
    /**
     * Sink for progress messages; most callbacks pass one to it, which keeps the order of phases
     * visible.
     */
    private val log: (String) -> Unit
    /**
     * Each LongRef holds the nanoTime of one phase boundary; an end whose start never ran
     * subtracts the ref's earlier value (zero for a fresh LongRef), so the stored time is
     * meaningless.
     */
    private val dnsEnd: Ref.LongRef
    private val dnsStart: Ref.LongRef
    private val requestEnd: Ref.LongRef
    private val requestStart: Ref.LongRef
    private val responseEnd: Ref.LongRef
    private val responseStart: Ref.LongRef
    private val tcpEnd: Ref.LongRef
    private val tcpStart: Ref.LongRef
    private val tlsEnd: Ref.LongRef
    private val tlsStart: Ref.LongRef

    /**
     * Only logs; totals are written by the per-phase end callbacks, not here.
     */
    override fun callEnd(call: Call) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    /**
     * Records nothing: the step keeps the last phase it reached, which tells the failure point.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
    }

    override fun callStart(call: Call) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    /**
     * In OkHttp the TLS handshake runs between connectStart and connectEnd, so the connect total
     * includes the TLS time.
     */
    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        tcpEnd.element = System.nanoTime()
        val step: HostCheckConnectReport.HostCheckStep? = HostCheckLogger.cache.get(call)
        if (null != step) {
            // Durations are nanoseconds narrowed to Int, which holds up to 2^31 ns, about 2.1 s;
            // for tcpStart 1,000,000 and tcpEnd 1,450,000 the stored value is 450,000.
            step.setConnectTotalTime((tcpEnd.element - tcpStart.element).toInt())
        }
        // The cache is looked up again rather than reusing step; both lookups use the same call
        // key, so a missing entry skips both updates.
        val step2: HostCheckConnectReport.HostCheckStep? = HostCheckLogger.cache.get(call)
        if (null != step2) {
            step2.setStep(HttpStep.HTTP_TCP_SUCCESS)
        }
    }

    /**
     * Marks TCP_FAIL without touching tcpEnd, so no connect time is stored for the failed attempt.
     */
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        val step: HostCheckConnectReport.HostCheckStep? = HostCheckLogger.cache.get(call)
        if (null != step) {
            step.setStep(HttpStep.HTTP_TCP_FAIL)
        }
    }

    /**
     * Not called when OkHttp reuses a pooled connection, in which case tcpStart and tcpEnd keep
     * earlier values and connectEnd does not run.
     */
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        tcpStart.element = System.nanoTime()
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    /**
     * Only the list size is logged, not the resolved addresses.
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), domainName)
        log.invoke("# dnsEnd $domainName ${inetAddressList.size}")
        dnsEnd.element = System.nanoTime()
        val step: HostCheckConnectReport.HostCheckStep? = HostCheckLogger.cache.get(call)
        if (null != step) {
            // For dnsStart 2,000,000 and dnsEnd 2,300,000 the stored domain time is 300,000 ns.
            step.setDomainTotalTime((dnsEnd.element - dnsStart.element).toInt())
        }
        val step2: HostCheckConnectReport.HostCheckStep? = HostCheckLogger.cache.get(call)
        if (null != step2) {
            step2.setStep(HttpStep.HTTP_DNS_SUCCESS)
        }
    }

    /**
     * The domain name is logged before the stamp, so logging time falls outside the measured DNS
     * span.
     */
    override fun dnsStart(call: Call, domainName: String) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), domainName)
        log.invoke("# dnsStart $domainName")
        dnsStart.element = System.nanoTime()
    }

    /**
     * OkHttp fires body events only for requests that send a body, so for a body-less request no
     * request total is stored.
     */
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke("# requestBodyEnd $byteCount")
        requestEnd.element = System.nanoTime()
        val step: HostCheckConnectReport.HostCheckStep? = HostCheckLogger.cache.get(call)
        if (null != step) {
            // The span runs from requestHeadersStart to here, so it covers writing both headers
            // and body.
            step.setRequestTotalTime((requestEnd.element - requestStart.element).toInt())
        }
    }

    override fun requestBodyStart(call: Call) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    /**
     * requestStart is stamped at headers start, not body start, so the request span includes
     * header writing.
     */
    override fun requestHeadersStart(call: Call) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        requestStart.element = System.nanoTime()
    }

    /**
     * The step becomes HTTP_RESPONSE_SUCCESS once the whole body is read, after the DNS, TCP and
     * TLS marks.
     */
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke("# responseBodyEnd $byteCount")
        responseEnd.element = System.nanoTime()
        val step: HostCheckConnectReport.HostCheckStep? = HostCheckLogger.cache.get(call)
        if (null != step) {
            // Measured from responseHeadersStart, so header reading is included; for 5,000,000 to
            // 5,800,000 the value is 800,000 ns.
            step.setResponseTotalTime((responseEnd.element - responseStart.element).toInt())
        }
        val step2: HostCheckConnectReport.HostCheckStep? = HostCheckLogger.cache.get(call)
        if (null != step2) {
            step2.setStep(HttpStep.HTTP_RESPONSE_SUCCESS)
        }
    }

    override fun responseBodyStart(call: Call) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    /**
     * responseStart marks the start of reading headers, which pairs with responseEnd in
     * responseBodyEnd.
     */
    override fun responseHeadersStart(call: Call) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        responseStart.element = System.nanoTime()
    }

    /**
     * Called only for TLS connections; for plain HTTP the TLS time and HTTP_TLS_SUCCESS are never
     * set.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        tlsEnd.element = System.nanoTime()
        val step: HostCheckConnectReport.HostCheckStep? = HostCheckLogger.cache.get(call)
        if (null != step) {
            // Same nanosecond-to-Int narrowing as the other totals; for 3,000,000 to 3,200,000 the
            // stored value is 200,000.
            step.setSecureConnectionTotalTime((tlsEnd.element - tlsStart.element).toInt())
        }
        val step2: HostCheckConnectReport.HostCheckStep? = HostCheckLogger.cache.get(call)
        if (null != step2) {
            step2.setStep(HttpStep.HTTP_TLS_SUCCESS)
        }
    }

    /**
     * Runs after connectStart and before connectEnd, so the TLS span is nested inside the TCP
     * span.
     */
    override fun secureConnectStart(call: Call) {
        RendaBexUtils.requireNonNullCall("", "", StringDecryptor.decrypt("", ""), call)
        log.invoke(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        tlsStart.element = System.nanoTime()
    }

    /**
     * The refs are stored as given, so the creator keeps handles to the same stamps; the parameter
     * order differs from the field order, so callers must match this signature.
     */
    constructor(log: (String) -> Unit, dnsStart: Ref.LongRef, dnsEnd: Ref.LongRef, tcpStart: Ref.LongRef, tlsStart: Ref.LongRef, tlsEnd: Ref.LongRef, tcpEnd: Ref.LongRef, requestStart: Ref.LongRef, requestEnd: Ref.LongRef, responseStart: Ref.LongRef, responseEnd: Ref.LongRef) : super() {
        this.log = log
        this.dnsStart = dnsStart
        this.dnsEnd = dnsEnd
        this.tcpStart = tcpStart
        this.tlsStart = tlsStart
        this.tlsEnd = tlsEnd
        this.tcpEnd = tcpEnd
        this.requestStart = requestStart
        this.requestEnd = requestEnd
        this.responseStart = responseStart
        this.responseEnd = responseEnd
    }
}
