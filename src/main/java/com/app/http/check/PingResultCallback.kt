/*
 * Turns a ping result into a host check report that combines the original connection exception
 * with the ping outcome and a derived error level.
 */
package com.app.http.check

import com.obleno.recordlib.service.report.`PingConfig$GoogleTestCb`

import com.app.live.StringDecryptor
import com.app.live.uicommon.UiStringDecoder
import com.app.live.utils.FeedbackUtils
import com.obleno.recordlib.service.report.HttpPingItem

class PingResultCallback(
    private val report: HttpPingItem,
    private val isTimeout: Boolean,
    private val cde: Exception,
    private val host: String,
    private val ip: String,
    private val timeStamp: Long,
    private val step: HostCheckConnectReport.HostCheckStep,
    private val mac: String
) : `PingConfig$GoogleTestCb` {
    override fun onResult(success: Boolean) {
        // Checks the ping item's start and end times with FeedbackUtils.isTimeValid under a
        // decoded key.
        val isValidStartTime = FeedbackUtils.isTimeValid(
            UiStringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            ),
            report.startTime, report.endTime
        )
        // Timeout takes precedence: isTimeout true gives 1 even when the time check passes.
        // Otherwise a valid time gives 2, and neither gives 0.
        val error =
            if (isTimeout) 1 else if (isValidStartTime) 2 else 0
        // The connection exception supplies both the numeric error code and the message text,
        // while success comes from the ping.
        HostCheckParser.reportHostCheckResult(
            host,
            ip,
            FeedbackUtils.getErrorCode(cde),
            cde.toString(),
            false,
            timeStamp,
            success,
            step,
            error,
            mac
        )
    }
}
