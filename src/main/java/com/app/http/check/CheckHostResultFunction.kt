/*
 * Checks one host by sending a ping request and returns whether the host answered as expected. It
 * is invoked with an origin, a host URL and a post flag. It builds a new OkHttp client whose event
 * listener shares a logger and timing refs, and stores a step record for the call in
 * HostCheckLogger.cache. It then runs the call synchronously, records which step failed, reports
 * the outcome to HostCheckReporter and removes the record. The collected text goes to the activity
 * in one showLog call, and a failed check marks the activity's failCount.
 */
package com.app.http.check

import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException

internal class CheckHostResultFunction(private val receiver: Any) :
    Function3<String, String, Boolean, Boolean> {

    /**
     * Returns true when the activity is already finishing, and then makes no request; otherwise it
     * returns true only if the response passes the body check.
     */
    override fun invoke(p1: String, p2: String, p3: Boolean): Boolean {
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), p1)
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), p2)
        val host: HostCheckActivity = this.receiver as HostCheckActivity
        var result = false
        if (host.isFinishing) {
            result = true
        } else {
            val sb = StringBuilder()
            // sb collects this check's log lines through the logger and is shown in full at the
            // end.
            val logger = ReportAction(sb, 0)
            RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), p1)
            RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), p2)

            logger.invoke("### checkHost $p2")
            logger.invoke("# origin: $p1, host: $p2 post: $p3")
            // The decoded suffix test chooses between "ping" and "/ping" as the path appended to
            // the host.
            val pingPath = if (p2.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) "ping" else "/ping"
            val url = p2 + pingPath

            // timestamps filled in by the event listener, all starting at the same instant
            val startNanos = Ref.LongRef()
            startNanos.element = System.nanoTime()
            // Each LongRef is a mutable box handed to the listener, so its callbacks can overwrite
            // these values while the call runs.
            val t1 = Ref.LongRef().apply { element = startNanos.element }
            val t2 = Ref.LongRef().apply { element = startNanos.element }
            val t3 = Ref.LongRef().apply { element = startNanos.element }
            val t4 = Ref.LongRef().apply { element = startNanos.element }
            val t5 = Ref.LongRef().apply { element = startNanos.element }
            val t6 = Ref.LongRef().apply { element = startNanos.element }
            val t7 = Ref.LongRef().apply { element = startNanos.element }
            val t8 = Ref.LongRef().apply { element = startNanos.element }
            val t9 = Ref.LongRef().apply { element = startNanos.element }
            // Connect, write and read each time out after 7000 ms, so a stalled host fails after
            // about 7 s in that phase rather than blocking indefinitely.
            val obj = OkHttpClient.Builder().eventListener(CheckHostOkHttpClient(
                logger, startNanos, t1, t4, t2, t3, t5, t6, t7, t8, t9
            )).connectTimeout(7000L, TimeUnit.MILLISECONDS).writeTimeout(7000L, TimeUnit.MILLISECONDS).readTimeout(7000L, TimeUnit.MILLISECONDS).build()

            // With the post flag set, the request is a POST with an empty body of the decoded
            // media type; otherwise it is a plain GET.
            val request = if (p3) {
                Request.Builder().url(url).post(RequestBody.create(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).toMediaTypeOrNull(), "")).build()
            } else {
                Request.Builder().url(url).get().build()
            }

            // Taken after the client is built, so the reported duration covers only execution and
            // body reading, or the time until the exception.
            val requestStart = System.nanoTime()
            val call: Call = obj.newCall(request)
            // The record is put in the cache before execute, so listener callbacks and the code
            // below can find it by call; the finally block removes it on every path.
            HostCheckLogger.cache.put(call, HostCheckConnectReport.HostCheckStep())
            var cachedHost = false
            try {
                var exception: Exception? = null
                try {
                    // execute blocks the calling thread, so this function must run off the Android
                    // main thread.
                    val response = call.execute()
                    val body = response.body
                    // A missing body becomes an empty string, which never contains the marker and
                    // so fails the check.
                    var json = body?.string() ?: ""
                    var responseCode = response.code
                    // All three conditions must hold: a 200 response with a 30-character body
                    // fails even if it contains the marker.
                    cachedHost = json.length < 25 && json.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) && responseCode == 200
                    if (cachedHost) {
                        HostCheckLogger.cache[call]?.setStep(HostCheckConnectReport.HttpStep.HTTP_LOGIC_SUCCESS)
                    }
                    // The !! holds because the entry was put before the call and is removed only
                    // in the finally block.
                    HostCheckReporter.reportConnectData(p1, p2, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - requestStart), HostCheckLogger.cache[call]!!)
                } catch (ioe: Exception) {
                    exception = ioe
                }
                if (exception != null) {
                    val e = exception
                    // The most specific exception type decides the failed step: DNS, TCP or TLS,
                    // and anything else counts as a request failure.
                    when (e) {
                        is UnknownHostException -> HostCheckLogger.cache[call]?.setStep(HostCheckConnectReport.HttpStep.HTTP_DNS_FAIL)
                        is ConnectException -> HostCheckLogger.cache[call]?.setStep(HostCheckConnectReport.HttpStep.HTTP_TCP_FAIL)
                        is SSLPeerUnverifiedException -> HostCheckLogger.cache[call]?.setStep(HostCheckConnectReport.HttpStep.HTTP_TLS_FAIL)
                        else -> HostCheckLogger.cache[call]?.setStep(HostCheckConnectReport.HttpStep.HTTP_REQUEST_FAIL)
                    }
                    HostCheckReporter.reportConnectFail(p1, p2, e, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - requestStart), HostCheckLogger.cache[call]!!)
                    cachedHost = false
                }
            } finally {
                HostCheckLogger.cache.remove(call)
            }

            result = cachedHost
            // The finish line is appended to sb so that the whole check reaches the activity as
            // one log message.
            host.showLog(sb.append("checking finish $p2 result: $cachedHost\n").toString())
        }
        // A failure sets failCount to 1 unless it is already 2, which is left unchanged; success
        // never resets it.
        if (host.failCount.get() != 2 && !result) {
            host.failCount.set(1)
        }
        return result
    }

}
