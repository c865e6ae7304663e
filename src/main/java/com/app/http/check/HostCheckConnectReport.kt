/*
 * Handles failed host connections in two independent steps. First, when the host check module
 * exists, it may queue a ping task whose callback carries the failure details and a sampling
 * decision. Second, when a report channel URL is set, it packs device, app, host and error details
 * into JSON, Base64-encodes it, URL-encodes the result and builds a GET call. That call is not run
 * here. It is posted to HostCheckConfig.handler as message 1. reportHttpStep instead passes a step
 * result straight to the module without sampling. HostCheckStep is the mutable record of the phase
 * reached, phase times and counters that travels with each report.
 */
package com.app.http.check

import android.content.Context
import android.os.Build
import android.os.Message
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import com.obleno.recordlib.service.report.HttpPingItem
import com.obleno.recordlib.service.report.NetTestManager
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

object HostCheckConnectReport {
    /**
     * Read as a string at the start of each report, so changing it affects only reports made after
     * the change.
     */
    var hostVersion: Int = 2
    /**
     * Computed on first access and then cached for the life of the process. It holds the SIM
     * operator code and the operator name. If reading the telephony service throws, both values
     * become "none".
     */
    val simInfo: Lazy<Pair<String, String>> = lazy {
        val context: Context = HostCheckModuleHolder.module.applicationContext
        try {
            val telephonyManager: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            Pair<String, String>(
                telephonyManager.simOperator,
                telephonyManager.simOperatorName
            )
        } catch (e: Exception) {
            Pair<String, String>("none", "none")
        }
    }

    /**
     * Takes stepState as nullable. When it is null, the ping callback gets a fresh HostCheckStep
     * with step UNKNOWN and every time and counter at zero.
     */
    fun reportConnectResult(
        origin: String,
        host: String,
        exception: Exception,
        startTs: Long,
        stepState: HostCheckConnectReport.HostCheckStep?
    ) {
        val version: String = hostVersion.toString()

        //采样
        if (HostCheckModuleHolder.module != null) {
            // Both time arguments are read separately, so the cost is the milliseconds from
            // startTs to this point.
            val sampled: Boolean = shouldSample(
                origin,
                System.currentTimeMillis() - startTs,
                System.currentTimeMillis()
            )
            val checkTask = HttpPingItem(
                "s3.amazonaws.com",
                3000,
                true
            )
            // The callback gets the task itself and all the failure context, so the later ping
            // result can be linked to this failure.
            checkTask.callback = PingResultCallback(
                checkTask,
                sampled,
                exception,
                origin,
                host,
                startTs,
                stepState ?: HostCheckStep(),
                version
            )
            NetTestManager.getInstance().enqueue(checkTask)
        }

        //上报
        val mErrorMsg: String = exception.toString()
        val url: String? = CoverTrackHelper.channel
        // With no channel URL, the whole upload step is skipped. The ping above is still queued.
        if (!TextUtils.isEmpty(url)) {
            var encodeValue: String? = null
            // An empty host leaves encodeValue null, so the check further down sends nothing.
            if (!TextUtils.isEmpty(host)) {
                var jsonObjBase: JSONObject? = null
                try {
                    jsonObjBase = JSONObject("{}")
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (jsonObjBase != null) {
                    // The device model, board, brand, hardware and UI language, joined by hyphens.
                    val DEV_ID: String =
                        Build.MODEL + "-" + Build.BOARD + "-" + Build.BRAND + "-" + Build.HARDWARE + "-" + Locale.getDefault()
                            .getLanguage()

                    var encodeData: ByteArray? = null
                    try {
                        // If any put throws, the error is printed, encodeData stays null and no
                        // request is built.
                        jsonObjBase.put(
                            "country",
                            "" + HostCheckModuleHolder.module?.isoCode
                        )
                        jsonObjBase.put("dev", DEV_ID)
                        jsonObjBase.put(
                            "apppkg",
                            "" + CoverTrackHelper.packageName
                        )
                        jsonObjBase.put(
                            "appver",
                            "" + CoverTrackHelper.versionCode
                        )
                        jsonObjBase.put(
                            "osver",
                            "" + Build.VERSION.SDK_INT
                                    + "," + Build.VERSION.RELEASE
                        )
                        jsonObjBase.put("ostype", "1")
                        jsonObjBase.put("host", "" + host)
                        jsonObjBase.put("emsg", "" + mErrorMsg)
                        jsonObjBase.put(
                            "tm",
                            "" + System.currentTimeMillis()
                        )
                        jsonObjBase.put("net", "" + CoverTrackHelper.describeNetwork())
                        val content: String = jsonObjBase.toString()
                        encodeData = content.toByteArray(StandardCharsets.UTF_8)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (encodeData != null) {
                        // Flag 0 is Base64.DEFAULT, whose output can contain '+', '/', '=' and
                        // line breaks. That is why the text is URL-encoded before it goes in the
                        // query string.
                        val b64Data = Base64.encode(encodeData, 0)
                        if (b64Data != null) {
                            var resultValue: String? = null
                            try {
                                resultValue = String(b64Data, StandardCharsets.UTF_8)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            // If the Base64 text comes out empty, the raw JSON is URL-encoded
                            // instead. If URL-encoding the Base64 text throws, the Base64 text is
                            // sent unencoded.
                            if (TextUtils.isEmpty(resultValue)) {
                                try {
                                    encodeValue =
                                        URLEncoder.encode(jsonObjBase.toString(), "UTF-8")
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                }
                            } else {
                                try {
                                    encodeValue = URLEncoder.encode(resultValue, "UTF-8")
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                    encodeValue = resultValue
                                }
                            }
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(encodeValue)) {
                // A new client is built for each report, but it shares CoverTrackHelper's
                // connection pool. It allows only HTTP/1.1, uses no cache and waits at most 10
                // seconds each to connect, read and write.
                val client: OkHttpClient = OkHttpClient.Builder().apply {
                    connectTimeout(10000, TimeUnit.MILLISECONDS)
                    readTimeout(10000, TimeUnit.MILLISECONDS)
                    writeTimeout(10000, TimeUnit.MILLISECONDS)
                    cache(null)
                    connectionPool(CoverTrackHelper.connectionPool)
                    protocols(Collections.singletonList(Protocol.HTTP_1_1))
                }.build()

                val sb = StringBuilder()
                // The result looks like
                // channel?x-vc=<versionCode>&x-tm=<now>&x-country=<isoCode>&x-rpt=<encoded
                // payload>. A null isoCode is appended as the text "null".
                sb.append("$url?x-vc=")
                    .append(CoverTrackHelper.versionCode)
                    .append("&x-tm=")
                    .append(System.currentTimeMillis())
                    .append("&x-country=")
                    .append(HostCheckModuleHolder.module?.isoCode)
                    .append("&x-rpt=")
                    .append(encodeValue)

                val url2: String = sb.toString()

                val call: Call = Request.Builder().apply { url(url2); get() }.build().let {
                    client.newCall(
                        it
                    )
                }
                // The call is only created here. Running it is left to whatever handles message
                // what=1 on this handler. With no handler, the call is dropped.
                if (HostCheckConfig.handler != null) {
                    val msg: Message = Message.obtain()
                    msg.what = 1
                    msg.obj = call
                    HostCheckConfig.handler.sendMessage(msg)
                }
            }
        }
    }

    /** Samples a failure report at the cloud-configured percentage (0..100) of the host check module. */
    private fun shouldSample(origin: String, costMs: Long, now: Long): Boolean {
        val percent = HostCheckModuleHolder.module?.cloudConfigHostCheckFailPercent() ?: 0
        return percent > 0 && Random(now xor origin.hashCode().toLong() xor costMs).nextInt(100) < percent
    }

    /**
     * Unlike reportConnectResult, this always forwards the step when the module exists, with no
     * sampling and no upload. The other arguments are fixed: 0, an empty string, true, the cost,
     * true and 0.
     */
    fun reportHttpStep(
        origin: String,
        host: String,
        costMs: Long,
        httpStep: HostCheckStep
    ) {
        val version: String = hostVersion.toString()

        //采样
        if (HostCheckModuleHolder.module != null) {
            HostCheckModuleHolder.module?.connectReportData(
                origin,
                host,
                0,
                "",
                true,
                costMs,
                true,
                httpStep,
                0,
                version
            )
        }
    }

    /**
     * Each connection phase has a success and a fail value, in the order DNS, TCP, TLS, request,
     * response. HTTP_LOGIC_SUCCESS has no fail value.
     */
    enum class HttpStep {
        UNKNOWN,
        HTTP_DNS_SUCCESS,
        HTTP_DNS_FAIL,

        HTTP_TCP_SUCCESS,
        HTTP_TCP_FAIL,

        HTTP_TLS_SUCCESS,
        HTTP_TLS_FAIL,

        HTTP_REQUEST_SUCCESS,
        HTTP_REQUEST_FAIL,

        HTTP_RESPONSE_SUCCESS,
        HTTP_RESPONSE_FAIL,
        HTTP_LOGIC_SUCCESS;
    }

    /**
     * Mutable counters and phase times that start at zero. httpStep starts as UNKNOWN until a
     * step is recorded.
     */
    class HostCheckStep {
        /**
         * setStep and the read-only step property both go through this field, so a direct write
         * and setStep have the same effect.
         */
        var httpStep: HttpStep = HttpStep.UNKNOWN
        fun setStep(step: HttpStep) {
            httpStep = step
        }
        /** The last step the request reached (what the parser reports). */
        val step: HttpStep get() = httpStep

        // Phase durations in ms, set by the check client's event listener when a phase ends.
        private var dnsMs = 0
        private var tlsMs = 0
        private var tcpMs = 0
        private var requestMs = 0
        private var responseMs = 0
        /**
         * The phase times are public only through these getters and the matching setters, so a
         * caller cannot write a field without going through a setter.
         */
        val domainTotalTime: Int get() = dnsMs
        val secureConnectionTotalTime: Int get() = tlsMs
        val connectTotalTime: Int get() = tcpMs
        val requestTotalTime: Int get() = requestMs
        val responseTotalTime: Int get() = responseMs
        fun setDomainTotalTime(ms: Int) { dnsMs = ms }
        fun setSecureConnectionTotalTime(ms: Int) { tlsMs = ms }
        fun setConnectTotalTime(ms: Int) { tcpMs = ms }
        fun setRequestTotalTime(ms: Int) { requestMs = ms }
        fun setResponseTotalTime(ms: Int) { responseMs = ms }
        /**
         * Plain public counters. This class never checks them against each other, so whoever
         * updates them must keep them consistent.
         */
        var attempts = 0
        var successes = 0
        var failures = 0
        var retries = 0
        var timeouts = 0
    }
}
