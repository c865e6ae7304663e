/*
 * Judges one host-check HTTP exchange and reports how it ended. A successful, well-formed response
 * sets the shared result flag, marks the shared step object as logically successful and reports
 * the elapsed time. An error or socket timeout that carries an exception marks the step with the
 * matching failure and reports that exception instead. Nothing beyond the caller-owned result and
 * step objects is changed.
 */
package com.app.http.check

import com.app.common.http.HttpMsg
import com.app.http.check.HostCheckConnectReport.HttpStep
import com.app.live.StringDecryptor
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * Listener for a host check request: marks the result and reports the reached step.
 */
class CheckHostListener : HttpMsg.AbstractHttpMsgListener {

    /**
     * Shared with the caller, which reads element afterwards; only onResponse sets it, and only to
     * true, so a failed or rejected exchange leaves whatever value the caller started with.
     */
    private val result: Ref.BooleanRef
    /**
     * Mutable step record also owned by the caller; each outcome method overwrites its step before
     * passing it to the reporter, so the report carries the final phase reached.
     */
    private val step: HostCheckConnectReport.HostCheckStep
    private val origin: String
    private val host: String
    /**
     * Subtracted from System.currentTimeMillis() to get each reported cost, so it must come from
     * the same clock for the cost to be in milliseconds.
     */
    private val startTime: Long


    override fun connectFailed() {
        val reason = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        throw NotImplementedError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + reason)
    }

    override fun dnsEnd() {
        val reason = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        throw NotImplementedError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + reason)
    }

    override fun dnsStart() {
        val reason = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        throw NotImplementedError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + reason)
    }

    /**
     * A null exception is only logged, with no step change and no report.
     */
    override fun onError(exception: Exception?) {
        HostCheckLogger.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        if (null != exception) {
            var checkStep = step
            val origin = origin
            val host = host
            val exception = exception
            val cost = System.currentTimeMillis() - startTime
            val step = checkStep
            // The step is updated before reporting so the report sees HTTP_RESPONSE_FAIL rather
            // than the last phase set elsewhere.
            checkStep.setStep(HttpStep.HTTP_RESPONSE_FAIL)
            HostCheckReporter.reportConnectFail(origin, host, exception, cost, step)
        }
    }

    /**
     * Any response that fails the check below is only logged: result, step and reporter are left
     * untouched.
     */
    override fun onResponse(responseCode: Int, headers: HashMap<String, String>?, responseLength: Int, respData: String?, http: Int) {
        HostCheckLogger.log("checkHost responseCode:$responseCode respData: $respData")
        // All four conditions must hold: a non-null body, status 200, a body shorter than 25
        // characters and a body containing the expected marker; for example a 200 with a
        // 30-character body is rejected even if it contains the marker.
        if (null != respData && 200 == responseCode && respData.length < 25 && respData.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            result.element = true
            var checkStep = step
            val origin = origin
            val host = host
            val cost = System.currentTimeMillis() - startTime
            val step = checkStep
            checkStep.setStep(HttpStep.HTTP_LOGIC_SUCCESS)
            HostCheckReporter.reportConnectData(origin, host, cost, step)
        }
    }

    /**
     * Same shape as onError, but a timeout is recorded as HTTP_TCP_FAIL; a null exception again
     * produces no report.
     */
    override fun onSocketTimeOut(exception: Exception?) {
        HostCheckLogger.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        if (null != exception) {
            var checkStep = step
            val origin = origin
            val host = host
            val exception = exception
            val cost = System.currentTimeMillis() - startTime
            val step = checkStep
            checkStep.setStep(HttpStep.HTTP_TCP_FAIL)
            HostCheckReporter.reportConnectFail(origin, host, exception, cost, step)
        }
    }

    override fun secureConnectEnd() {
        val reason = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        throw NotImplementedError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + reason)
    }

    override fun secureConnectStart() {
        val reason = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        throw NotImplementedError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + reason)
    }

    /**
     * Every argument is stored as given; result and step stay shared with the caller, which reads
     * them after the exchange.
     */
    constructor(result: Ref.BooleanRef, step: HostCheckConnectReport.HostCheckStep, origin: String, host: String, startTime: Long) : super() {
        this.result = result
        this.step = step
        this.origin = origin
        this.host = host
        this.startTime = startTime
    }
}
