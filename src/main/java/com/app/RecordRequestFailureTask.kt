/*
 * Handles a failed image request. It keeps one sample message per exception class in extraInfo,
 * removes the request from activeRequests and looks up its per-host Stats. If
 * FeedbackUtils.isTimeValid accepts the uri and network times, that entry is simply dropped.
 * Otherwise, for a network load with a known throwable, request and uri, an HttpPingItem is queued
 * with NetTestManager whose callback fills a ReportLazyDialog with the failure and device network
 * state. The Stats is then stamped with endTime and the FAILURE result, logged and flushed.
 */
package com.app

import android.text.TextUtils
import app.AppGlobals
import com.app.common.device.DeviceIdUtils
import com.app.common.util.NetworkUtil
import com.app.live.StringDecryptor
import com.app.live.uicommon.StringDecoder
import com.app.live.utils.FeedbackUtils
import com.app.report.ReportLazyDialog
import com.facebook.imagepipeline.decoder.DecodeException
import com.facebook.imagepipeline.request.ImageRequest
import com.ralviria.recordlib.service.util.NetworkMonitor
import com.obleno.recordlib.service.report.HttpPingItem
import com.obleno.recordlib.service.report.NetTestManager
import java.io.FileNotFoundException
import java.io.IOException
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal class RecordRequestFailureTask(
    private val listener: RequestStatsListener,
    private val throwable: Throwable?,
    private val request: ImageRequest?,
    private val requestId: String,
    private val endTime: Long
) : Runnable {

    override fun run() {
        if (throwable != null) {
            val canonicalName = throwable.javaClass.name
            // Only the first failure per exception class name is kept, so extraInfo grows by at
            // most one entry per distinct class; later failures of the same class leave it
            // unchanged.
            if (!TextUtils.isEmpty(canonicalName) && !listener.extraInfo.containsKey(canonicalName)) {
                val builder = StringBuilder()
                KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), builder)
                // A request with no sourceUri contributes an empty string here instead of stopping
                // the entry.
                builder.append(request?.sourceUri?.toString() ?: "")
                KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), builder)
                listener.extraInfo[canonicalName] = builder.append(throwable.toString()).toString()
            }
        }

        // Removed before any check, so the request stops being active even if no per-host stats
        // exist.
        listener.activeRequests.remove(requestId)
        val requestHost = getRequestHost(listener, request)
        if (TextUtils.isEmpty(requestHost)) {
            return
        }
        val requestHosts = listener.statsByRequest[requestHost!!] ?: return
        val stats = requestHosts[requestId] ?: return
        val uri = stats.uri
        // When this check passes the per-host entry is removed and the method returns before the
        // failure is stamped, logged or flushed.
        if (FeedbackUtils.isTimeValid(uri?.toString() ?: "", stats.beginNetworkTime, stats.endNetworkTime)) {
            requestHosts.remove(requestId)
            return
        }

        if (throwable != null && request != null && uri != null && stats.loadFrom == Stats.LoadFrom.NETWORK) {
            // Sampled now; the callback reads the same status again later into activeStatus, so
            // the two values can differ if it changes before the ping completes.
            val isMobile = AppGlobals.commonInfo.getActStatusNumber(2) > 0
            val exception = Exception(throwable)
            val pingUrl = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            val item = HttpPingItem(pingUrl, 10000, isMobile)
            val systemProperties = NetworkUtil.getSystemProperties()
            // Start mark for cost, which the callback computes as elapsed System.nanoTime
            // nanoseconds narrowed to Int; for example 1.5 s gives 1500000000.
            val index = System.nanoTime()
            // Runs when the ping completes; its Boolean argument selects result 1 when true and 2
            // when false.
            item.callback = Callback {
                val lazyDialog = ReportLazyDialog()
                // Whole request span from the start task's beginTime to this task's endTime, for
                // example 5300 minus 5000 gives 300, narrowed to Int.
                val totalTime = (endTime - stats.beginTime).toInt()
                val result = (if (it) 1 else 2).toByte()
                val cost = (System.nanoTime() - index).toInt()
                val activeStatus = (if (AppGlobals.commonInfo.getActStatusNumber(2) > 0) 1 else 0).toByte()
                KeyedValueHelpers.checkKeyedNotNull(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    systemProperties
                )
                // Branch order matters: every subclass of IOException listed here is tested before
                // IOException itself, so for example an UnknownHostException gets 5, not a code
                // from the IOException branch. Throwables outside these types get 11.
                val errorType = when (throwable) {
                    is SocketException -> 4
                    is UnknownHostException -> 5
                    is ProtocolException -> 6
                    is SocketTimeoutException -> 7
                    is IllegalArgumentException -> 8
                    is DecodeException -> 9
                    is FileNotFoundException -> 10
                    is IOException -> {
                        // Holds the unchanged toString() text, class name plus message; the first
                        // check that holds gives 2, the second gives 3, and neither gives 1.
                        val lowerCase = throwable.toString()
                        when {
                            lowerCase.o(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            ) -> {
                                2
                            }
                            lowerCase.o(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            ) -> {
                                3
                            }
                            else -> {
                                1
                            }
                        }
                    }
                    else -> {
                        11
                    }
                }

                // The report receives values in a fixed sequence: uri, host, country code, device
                // IP, network type code, the two parts of helperLazy, totalTime, errorType,
                // throwable text, a constant zero byte, systemProperties, result, cost and
                // activeStatus, and lazyDialog.a() is called last.
                lazyDialog.d(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), uri.toString()
                )
                lazyDialog.d(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), uri.host
                )
                lazyDialog.d(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), CountryCodes.getCountryCode()
                )
                val ipKey = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
                val defaultIp = ""
                // Stays empty when no interface yields an address or enumeration throws, since the
                // catch only prints the stack trace; the empty default then goes into the report.
                var ipAddress: String? = ""
                // Picks a non-IPv6 address of the device's network interfaces
                try {
                    val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                    ipAddress = ""
                    while (networkInterfaces.hasMoreElements()) {
                        val inetAddresses = networkInterfaces.nextElement().inetAddresses
                        while (inetAddresses.hasMoreElements()) {
                            val address = inetAddresses.nextElement()
                            // IPv6 addresses are skipped, so only non-IPv6 ones can be chosen.
                            if (address is Inet6Address) {
                                continue
                            }
                            val hostAddress = address.hostAddress
                            // An address equal to the decoded constant is passed over.
                            if (StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ) != hostAddress
                            ) {
                                ipAddress = address.hostAddress
                                // break leaves only the inner loop over one interface's addresses,
                                // so the outer loop continues and a match on a later interface
                                // replaces this one; the final value is the last match found.
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                lazyDialog.d(ipKey, ipAddress ?: defaultIp)
                val networkTypeKey = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
                val isDebug = AppGlobals.isDebug
                val networkType = DeviceIdUtils.getNetworkType()
                // Network type code: 1 to 4 when networkType equals one of four decoded names,
                // tested in that order; otherwise 11 when NetworkMonitor reports neither mobile
                // nor wifi, else 12.
                lazyDialog.c(
                    networkTypeKey,
                    when {
                        TextUtils.equals(
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            ), networkType
                        ) -> 1
                        TextUtils.equals(
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            ), networkType
                        ) -> 2
                        TextUtils.equals(
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            ), networkType
                        ) -> 3
                        TextUtils.equals(
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            ), networkType
                        ) -> 4
                        !NetworkMonitor.isMobile() && !NetworkMonitor.isWifi() -> 11
                        !NetworkMonitor.isMobile() && !NetworkMonitor.isWifi() -> 13
                        else -> 12
                    }
                )
                // helperLazy is a Lazy whose value is a pair; its second part is reported before
                // its first.
                val second = lazyDialog.helperLazy.value
                lazyDialog.d(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), second.second
                )
                lazyDialog.d(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), second.first
                )
                lazyDialog.c(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), totalTime
                )
                lazyDialog.c(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), errorType
                )
                lazyDialog.d(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), throwable.toString()
                )
                lazyDialog.b(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), 0.toByte()
                )
                lazyDialog.d(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), systemProperties
                )
                lazyDialog.b(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), result
                )
                lazyDialog.c(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), cost
                )
                lazyDialog.b(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), activeStatus
                )
                lazyDialog.a()
            }
            // The report is built only inside the callback; the steps below stamp the failure
            // whether or not a ping was queued.
            NetTestManager.getInstance().enqueue(item)
        }
        // Reached for every failure whose entry failed the time check, with or without a
        // throwable, request or network origin.
        stats.endTime = endTime
        stats.result = Stats.Result.FAILURE
        logRequestResult(listener, request, stats, throwable)
        flushStats(listener)
    }
}
