/*
 * Sends analytics events about connection checks against hosts. A success is reported at once. A
 * failure first queues a ping test and is reported only from that test's callback. Both paths end
 * in sendReport, which adds a snapshot of the current network and the per-stage timings held in a
 * HostCheckStep. A shared version number, changeable through setVersion, goes with every event.
 */
package com.cmcm.http.check

import com.app.util.base.DualTracerImpl
import com.app.BloodEyeApplication
import com.cmcm.cmim.CMIMNetworkHelper
import com.cmcm.live.utils.Commons
import com.cmcm.report.OperatorUtils
import com.ralviria.recordlib.service.report.GoolgePingConfig
import com.obleno.recordlib.service.report.NetTestManager
import com.ralviria.recordlib.service.report.PingConfig

class HostCheckConnectReport {

    /**
     * Mutable holder that the caller fills with per-stage timings and the last stage reached;
     * sendReport only reads it.
     */
    class HostCheckStep {
        var domainTime = 0

        var connectTime = 0

        var secureConnectTime = 0

        var requestTime = 0

        var responseTime = 0

        /**
         * Defaults to UNKNOWN, which is reported as errortype 0.
         */
        var stage = HttpStep.UNKNOWN
    }

    companion object {
        private val operator: Pair<String, String> by lazy {
            OperatorUtils.getSimOperatorInfo(BloodEyeApplication.getInstance())
        }

        /**
         * Sent as the hostversion string; it stays 2 until setVersion changes it.
         */
        private var version = 2
        fun getVersion(): Int {
            return version
        }

        fun setVersion(version: Int) {
            this.version = version
        }

        /**
         * Failure path used by reportFailure's ping callback: success is always false here, and
         * networkOK carries the ping outcome instead.
         */
        fun report(
            url: String,
            errorCode: Int,
            message: String,
            beginTime: Long,
            networkOK: Boolean,
            httpStep: HostCheckStep,
            changed: Int
        ) {
            sendReport(
                    url,
                    errorCode,
                    message,
                    false,
                    beginTime,
                    networkOK,
                    httpStep,
                    changed
            )
        }

        /**
         * Reports a passed check with error code 0, an empty message, networkOK true and
         * netchanged 0; the host argument becomes the reported host field.
         */
        fun reportSuccess(
            origin: String,
            host: String,
            beginTime: Long,
            httpStep: HostCheckStep
        ) {
            sendReport(
                    host,
                    0,
                    "",
                    true,
                    beginTime,
                    true,
                    httpStep,
                    0
            )
        }

        private fun sendReport(
            url: String,
            errorCode: Int,
            message: String,
            success: Boolean,
            beginTime: Long,
            networkOK: Boolean,
            httpStep: HostCheckStep,
            changed: Int
        ) {
            // Network state is read once, at report time, not when the check began.
            val netInfo = CMIMNetworkHelper.getNetworkInfo(true)
            // network type 1 reports the Wi-Fi strength, any other the mobile one
            val level = if (netInfo.netType == 1) {
                netInfo.wifiStrength
            } else {
                netInfo.mobileStrength
            }
            // The strength is sent as an absolute value, so a level of -65 is reported as 65.
            val strength = Math.abs(level)
            val builder = DualTracerImpl.obtain("kewl_check_host_connect")
            builder.putString("host", url)
            builder.putLong("duration", beginTime)
            builder.putInt("errorcode", errorCode)
            builder.putString("errortext", message)
            builder.putString("hostversion", "$version")
            builder.putBoolean("success", success)
            // Begin and end fields both get the same single snapshot, so in this event they never
            // differ.
            builder.putInt("begin_nettype", netInfo.netType)
            builder.putInt("end_nettype", netInfo.netType)
            builder.putInt("begin_strength", strength)
            builder.putInt("end_strength", strength)
            builder.putInt("netchanged", changed)
            builder.putBoolean("ping", networkOK)
            builder.putInt("domaintime", httpStep.domainTime)
            builder.putInt("secureconnectiontime", httpStep.secureConnectTime)
            builder.putInt("connecttime", httpStep.connectTime)
            builder.putInt("requesttime", httpStep.requestTime)
            builder.putInt("responsetime", httpStep.responseTime)
            // The enum ordinal is sent, so reordering or inserting HttpStep constants changes the
            // reported numbers; for example, HTTP_TCP_FAIL is sent as 4.
            builder.putInt("errortype", httpStep.stage.ordinal)
            builder.putString("detail", " ")
            builder.report()
        }
    }

    /**
     * Success and failure constants alternate per stage from DNS through response, and
     * HTTP_LOGIC_SUCCESS comes last with ordinal 11.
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
        HTTP_LOGIC_SUCCESS
    }

    /**
     * Unlike the companion methods, this is an instance method. It checks whether the network
     * changed for origin, then queues a ping test, and it reports only when that test's callback
     * runs, so the event is sent asynchronously.
     */
    fun reportFailure(
        origin: String,
        host: String,
        error: Exception,
        beginTime: Long,
        httpStep: HostCheckStep
    ) {
        val connected = Commons.isNetworkChanged(
                origin,
                System.currentTimeMillis() - beginTime,
                System.currentTimeMillis()
        )
        // The ping outcome becomes the event's ping field, so a failing host can be told apart
        // from a device with no working network.
        val config = GoolgePingConfig(error, "s3.amazonaws.com", 80, 3000, true)
        config.setTestCb(object : PingConfig.GoogleTestCb {
            override fun onResult(success: Boolean) {
                val result = Commons.isNetworkChanged("s3.amazonaws.com", config.startTs, config.endTs)
                // The netchanged code is 1 if the network changed around the original request,
                // else 2 if it changed during the ping, else 0; a change in both cases still gives
                // 1.
                val netCode = if (connected) {
                    1
                } else if (result) {
                    2
                } else {
                    0
                }
                report(
                        host,
                        Commons.getErrorCode(error),
                        error.toString(),
                        beginTime,
                        success,
                        httpStep,
                        netCode
                )
            }
        })
        // Adding the task to the manager is what starts the test; nothing is reported before its
        // callback fires.
        NetTestManager.getInstance().addNetTask(config)
    }
}
