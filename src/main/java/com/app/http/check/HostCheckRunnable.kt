/*
 * HostCheckParseInvoker runs kind 0 on a new thread to perform one host check: it records the
 * start time, applies the params, and in finally clears the started flag and reports the timing.
 * Any other kind requests the host-check list and passes it to a ResultCallback with code 1.
 */
package com.app.http.check

import com.app.common.common.ResultCallback

class HostCheckRunnable(val data: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val checkStarted = HostCheckManager.checkStarted
                val params = data as HostCheckParams
                try {
                    HostCheckManager.checkStartTime = System.currentTimeMillis()
                    HostCheckManager.toastStateManager.onCheckStart()
                    HostCheckManager.applyHostData(params)
                    val checkInProgress = HostCheckManager.checkInProgress
                    // If checkInProgress is set after the params are applied, both flags are reset
                    // and CheckTaskRunnable is posted to the main handler. Otherwise the module
                    // stores the current time as the last check time.
                    if (checkInProgress.get()) {
                        checkStarted.set(false)
                        checkInProgress.set(false)
                        HostCheckManager.mainHandler.post(CheckTaskRunnable())
                    } else {
                        val currentTimeMillis = System.currentTimeMillis()
                        HostCheckModuleHolder.module?.setLastHostCheckTime(currentTimeMillis)
                        com.ralviria.recordlib.service.util.NetworkMonitor.networkInfo
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // This also runs after an exception, so a failed check does not block the next
                    // compareAndSet in HostCheckParseInvoker.
                    checkStarted.set(false)
                    val startTime = HostCheckManager.checkStartTime
                    val endTime = HostCheckManager.checkEndTime
                    HostCheckModuleHolder.module?.sensorReportCheckDomainTime(startTime, endTime)
                }
                return Unit
            }
            else -> {
                // Fetches the check list and hands it to the callback (code 1: a list came).
                val callback = data as ResultCallback
                HostCheckManager.requestHostCheckList { params -> callback.onResult(1, params) }
                return Unit
            }
        }
    }
}
