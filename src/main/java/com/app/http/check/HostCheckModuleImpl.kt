/*
 * Connects the host-check module to the app's own services: it fetches the host check list over
 * HTTP, reads interval, fail-percent and tip-switch values from cloud config, and keeps the last
 * check time in CrashPrefs. A connection failure does not go straight to a report. It starts a
 * ping through NetTestManager, and the ping's callback carries the failure details forward. The
 * sensor and replace report methods each get a prefs object from RendaBexUtils, write their
 * fields, and call flush only as the final step.
 */
package com.app.http.check

import android.content.Context
import android.text.TextUtils
import androidx.work.impl.workers.a_2
import com.app.CountryCodes
import com.app.KeyedValueHelpers
import com.app.common.common.ResultCallback
import com.app.common.http.HttpClient
import com.app.common.http.HttpMsg
import com.app.common.http.HttpRequest
import com.app.crash.CrashPrefs
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.kotlin.message.SimpleMessage
import com.app.live.StringDecryptor
import com.app.live.uicommon.StringDecoder as UiStringDecoder
import com.app.live.utils.FeedbackUtils
import com.app.live.utils.ObfuscatedStrings
import com.app.user.account.AccountManager2
import com.app.util.AppConfig
import com.ralviria.recordlib.service.util.LogHelper
import com.obleno.recordlib.service.report.HttpPingItem
import com.obleno.recordlib.service.report.NetTestManager
import app.log2.CrashReporter
import app.AppGlobals
import com.app.livesdk.StringDecoder
import com.im.imlogic.IMNetworkHelper
import java.io.File

class HostCheckModuleImpl : `HostCheckModule$HostCheckModuleI` {
    override fun getApplicationContext(): Context = AppGlobals.application

    /**
     * There are two request paths. With useDataRequest set, a SimpleMessage request parses the
     * body through HostCheckParseInvoker(1). Without it, a plain text GET is sent and its result
     * reaches the caller through FetchCheckListListener. Both paths allow 7000 ms to connect and
     * 7000 ms to read.
     */
    override fun fetchCheckList(url: String, callback: ResultCallback, useDataRequest: Boolean) {
        LogHelper.logInfo(
            UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            "" + url + "" + useDataRequest,
        )
        if (useDataRequest) {
            SimpleMessage.createRequest<Any>(
                url,
                HostCheckParseInvoker(1),
                null,
                Pair(
                    UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                )
            )
                .apply {
                    // In this branch the caller's callback is the listener itself. The GET branch
                    // wraps it in FetchCheckListListener instead.
                    listener = callback
                    connectTimeout = 7000
                    readTimeout = 7000
                }
                .also { HttpClient.execute(it) }
        } else {
            HttpRequest(url)
                .apply {
                    method = HttpMsg.Method.GET
                    type = HttpMsg.ResponseType.TEXT
                    connectTimeout = 7000
                    readTimeout = 7000
                    listener = FetchCheckListListener(callback)
                }
                .also { HttpClient.execute(it) }
        }
    }

    override fun checkHostUrl(): String {
        val key = AppConfig.keyHeaderName
        // The builder starts with the base URL from CheckConstants. appendKeyed adds to it and
        // returns the final URL string.
        val builder = StringBuilder().append(CheckConstants.getBaseUrl())

        return KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), builder)
    }

    override fun checkHostInterval(): Int {
        val key = AppConfig.keyHeaderName
        val config = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
        )

        // checkHostInterval, cloudConfigHostCheckFailPercent and isHostCheckTipSwitch make the
        // same call shape. Only the first argument differs: 1, 70 and 0.
        return a_2.a(1, "", "", StringDecryptor.decrypt("", ""), config)
    }

    override fun cloudConfigHostCheckFailPercent(): Int {
        val key = AppConfig.keyHeaderName
        val config = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
        )

        return a_2.a(70, "", "", StringDecryptor.decrypt("", ""), config)
    }

    override fun isHostCheckTipSwitch(): Boolean {
        val key = AppConfig.keyHeaderName
        val config = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
        )

        // The switch is on only when the value is exactly 1. Any other number, including 2 or -1,
        // gives false.
        return a_2.a(0, "", "", StringDecryptor.decrypt("", ""), config) == 1
    }

    override fun getISOCode(): String = CountryCodes.getCountryCode()

    override fun isTest(): Boolean = ObfuscatedStrings.IS_TEST

    override fun log(tag: String?, message: String?) {
        LogHelper.logInfo(tag, message)
    }

    override fun isAccountLogin(): Boolean = AccountManager2.getInstance().isLoggedIn

    /**
     * The argument order is value first, then key, as in putLong in setLastHostCheckTime. Here the
     * value passed is 0L.
     */
    override fun getLastHostCheckTime(): Long = CrashPrefs.getInstance(AppGlobals.application).getLong(0L, CrashPrefs.lastHostCheckTimeKey)

    // Always stores the current time; the passed value is not used.
    override fun setLastHostCheckTime(timeMillis: Long) {
        CrashPrefs.getInstance(AppGlobals.application).putLong(System.currentTimeMillis(), CrashPrefs.lastHostCheckTimeKey)
    }

    override fun dumpSysteminfo(): String = FeedbackUtils.buildDeviceInfo()

    override fun uploadLogFile(report: File?, event: String?): Boolean =
        report != null && event != null && CrashReporter.sendReport(report, event, emptyMap())

    override fun connectReportFail(prev: String, ip: String, exception: Exception, negin: Long, stepStrategy: HostCheckConnectReport.HostCheckStep, domain: String) {
        // negin is a start timestamp. For example, with the clock at 10_000 and negin at 4_000,
        // failTime is 6_000 ms. The time is read twice, so failTime and currentTime come from
        // separate clock reads.
        val failTime = System.currentTimeMillis() - negin
        val currentTime = System.currentTimeMillis()
        val isTimeValid = FeedbackUtils.isTimeValid(prev, failTime, currentTime)
        val request = HttpPingItem(
            UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            3000,
            true,
        )

        // The callback keeps the ping item, the time check result and every failure detail, so the
        // report can be built when the ping finishes. It is attached before the item is handed to
        // NetTestManager.
        request.callback = PingResultCallback(
            request,
            isTimeValid,
            exception,
            prev,
            ip,
            negin,
            stepStrategy,
            domain,
        )

        NetTestManager.getInstance().enqueue(request)
    }

    override fun connectReportData(url: String?, hostDomain: String?, port: Int, clientIp: String?, progress: Boolean, failNum: Long, percent: Boolean, ip: HostCheckConnectReport.HostCheckStep?, exception: Int, remoteIp: String?) {
        // Null strings become "" and a null step becomes a new HostCheckStep, so
        // reportHostCheckResult always receives non-null values.
        HostCheckParser.reportHostCheckResult(url ?: "", hostDomain ?: "", port, clientIp ?: "", progress, failNum, percent, ip ?: HostCheckConnectReport.HostCheckStep(), exception, remoteIp ?: "")
    }

    override fun sensorReportCheckResult(result: Int) {
        val userId = AccountManager2.getInstance().userId
        val prefs = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""))

        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), prefs, result)
        prefs.putText(
            UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            if (TextUtils.isEmpty(userId)) "" else userId,
        )
        // flush comes after every field of this report has been written. Any new field must be put
        // before it.
        prefs.flush()
    }

    override fun sensorReportCheckDomainTime(failNum: Long, failNew: Long) {
        val prefs = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""))

        prefs.putLong(
            System.currentTimeMillis() - failNum,
            UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        )

        prefs.putLong(
            if (failNew <= 0L) 0L else failNew,
            UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        )
        prefs.flush()
    }

    override fun sensorReportFailDomain(domain: String?, ip: Int, errorCode: Int, errorType: Int, reason: String?) {
        val prefs = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""))
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), prefs, domain)
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), prefs, ip)
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), prefs, errorCode)
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), prefs, 0)
        prefs.putString(
            UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            "",
        )
        prefs.flush()
    }

    override fun sensorReportToastTips(status: Int) {
        val prefs = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""))
        prefs.putInt(
            UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            status,
        )
        prefs.flush()
    }

    override fun replaceReportData(ip: String, ping: String, result: String, trace: String, hostName: String, reqUrl: String) {
        // Network info is read once, so the four network fields below all come from the same
        // snapshot.
        val networkInfo = IMNetworkHelper.getCurrentNetworkInfo(true)
        val prefs = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""))

        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), prefs, ip)
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), prefs, ping)
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), prefs, result)
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), prefs, reqUrl)
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), prefs, trace)
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), prefs, hostName)
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), prefs, 1)
        prefs.putInt(
            UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            if (networkInfo.available && networkInfo.connected) {
                1
            } else 0,
        )
        prefs.putInt(
            UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            networkInfo.type,
        )
        prefs.putInt(
            UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            networkInfo.mobileStrengths,
        )
        prefs.putInt(
            UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            networkInfo.wifiStrengths,
        )

        val key = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        // The area is "" when there is no current account or when the account has no area.
        val value = AccountManager2.getInstance().getCurrentAccount()?.area ?: ""
        prefs.putString(key, value)
        prefs.flush()
    }
}
