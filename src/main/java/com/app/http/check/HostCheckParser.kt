/*
 * Turns a host-check configuration JSON into a HostCheckParams that holds a response code, an
 * interval, the host list, the country, a report URL and a host map. Each of these falls back to a
 * default when its JSON entry is missing. The country code chooses which host array is read, and
 * it also prefixes the keys used for the report URL and the host map. reportHostCheckResult runs
 * apart from parsing: it collects one result, the current network type, the signal strength and
 * the step timings into a builder from RendaBexUtils.getPrefs, then sends it. logHostCheck passes
 * debug text to ModuleLog.
 */
package com.app.http.check

import android.net.ConnectivityManager
import android.text.TextUtils
import com.app.KeyedValueHelpers
import com.app.CountryCodes
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import strings.StringCombiner
import com.im.imlogic.IMNetworkHelper
import java.net.URLEncoder
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Parses the host-check configuration JSON into [HostCheckParams] and reports
 * host-check results.
 */
object HostCheckParser {

    /**
     * Parses the host-check configuration JSON into [HostCheckParams].
     *
     * Hosts are read from the entry keyed by the upper-cased country code when
     * the JSON has one, otherwise from the default entry.
     */
    @JvmStatic
    fun parseHostCheckConfig(json: JSONObject): HostCheckParams {
        // When this nested object is absent, respCode falls back to 0 and interval falls back to 1
        // instead of being read from it.
        val respObj = json.optJSONObject(
            StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        )
        val respCode = if (respObj != null) {
            RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), respObj)
        } else {
            0
        }
        val interval = if (respObj != null) {
            RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), respObj)
        } else {
            1
        }
        // The country code is URL-encoded and then upper-cased with the default locale, so "us"
        // becomes the key "US". A null result leaves an empty country, which sends the lookup
        // below to the default host array.
        val encodedCountry: String? = URLEncoder.encode(CountryCodes.getCountryCode())
        val country = encodedCountry?.uppercase(Locale.getDefault()) ?: ""
        var arrayArray: JSONArray? = null
        // An empty country, or one with no entry of its own, uses the default array. optJSONArray
        // gives null when the value under the key is not an array, and that leaves the host list
        // empty.
        if (country.isNotEmpty() && json.has(country)) {
            logHostCheck("createHostInfos use coutry: $country")
            arrayArray = json.optJSONArray(country)
        } else {
            logHostCheck(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            arrayArray = json.optJSONArray(
                StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            )
        }
        // This reads a country-specific report URL such as "US.S3.REPORT". When that key is
        // missing or empty, the general value read in the next branch is used.
        val everythingReportUrl = json.optString("$country.S3.REPORT")
        val r = if (TextUtils.isEmpty(everythingReportUrl)) {
            RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), json)
        } else {
            everythingReportUrl
        }
        var defaultRlStringMap: Map<String, String>? = null
        // The key looks like "US.DEFAULT.HOSTS". Each member of that object is copied as a string
        // pair, and a missing or non-object entry leaves the map empty.
        val everythingReportCfg = "$country.DEFAULT.HOSTS"
        if (everythingReportCfg.isNotEmpty() && json.has(everythingReportCfg)) {
            val reportJsonObject = json.optJSONObject(everythingReportCfg)
            if (reportJsonObject != null) {
                val hostMap = HashMap<String, String>()
                val keys = reportJsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    hostMap[key] = reportJsonObject.optString(key)
                }
                defaultRlStringMap = hostMap
            }
        }
        if (defaultRlStringMap == null) {
            defaultRlStringMap = emptyMap()
        }
        var hostInfos: List<HostInfo>? = null
        if (arrayArray != null) {
            val infos = ArrayList<HostInfo>(arrayArray.length())
            var i = 0
            while (i < arrayArray.length()) {
                // getJSONObject throws when an element is not an object, so a single malformed
                // entry makes the whole parse fail.
                val jsonObject = arrayArray.getJSONObject(i)
                val hostInfo = HostInfo(jsonObject)
                infos.add(hostInfo)
                i++
            }
            hostInfos = infos
        }
        if (hostInfos == null) {
            hostInfos = emptyList()
        }
        // The host list and the map are never null here; both default to empty, so callers can
        // iterate them directly.
        return HostCheckParams(respCode, interval, hostInfos, country, r, defaultRlStringMap)
    }

    @JvmStatic
    fun logHostCheck(msg: String) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(
            StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            msg
        )
    }

    /**
     * Reports a host-check result together with the current network type,
     * signal strength and the per-step connection timings of [step].
     * Nothing is reported when no network information is available.
     */
    @JvmStatic
    fun reportHostCheckResult(
            originSite: String,
            oldHost: String,
            errorCode: Int,
            params: String,
            isHostCheckSucceed: Boolean,
            callTime: Long,
            isUsedCache: Boolean,
            step: HostCheckConnectReport.HostCheckStep,
            attempts: Int,
            response: String
    ) {
        KeyedValueHelpers.checkKeyedNotNull("", "", StringDecryptor.decrypt("", ""), originSite)
        KeyedValueHelpers.checkKeyedNotNull("", "", StringDecryptor.decrypt("", ""), oldHost)
        KeyedValueHelpers.checkKeyedNotNull("", "", StringDecryptor.decrypt("", ""), params)
        val info = IMNetworkHelper.getCurrentNetworkInfo(true) ?: return
        // The signal comes from the Wi-Fi reading on TYPE_WIFI and from the mobile reading
        // otherwise. abs turns a negative reading such as -65 into 65.
        val signal = if (info.type == ConnectivityManager.TYPE_WIFI) info.wifiStrengths else info.mobileStrengths
        val signalStrength = Math.abs(signal)
        // Every field below goes into this one builder, and nothing leaves it until send() at the
        // end.
        val builder = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""))
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), builder, oldHost)
        builder.addLong(callTime, StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), builder, errorCode)
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), builder, params)
        RendaBexUtils.setStringValue("", "", StringDecryptor.decrypt("", ""), builder, response)
        // Booleans are reported as ints, 1 for true and 0 for false; isUsedCache is handled the
        // same way.
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), builder, if (isHostCheckSucceed) 1 else 0)
        builder.addInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.type)
        builder.addInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.type)
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), builder, signalStrength)
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), builder, signalStrength)
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), builder, attempts)
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), builder, if (isUsedCache) 1 else 0)
        // The five phase totals of step are added in order: domain, secure connection, connect,
        // request and response.
        builder.addInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), step.domainTotalTime)
        builder.addInt(
            StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            step.secureConnectionTotalTime
        )
        builder.addInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), step.connectTotalTime)
        builder.addInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), step.requestTotalTime)
        builder.addInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), step.responseTotalTime)
        // The step is sent as its enum ordinal, so reordering that enum's constants changes the
        // reported values.
        builder.addInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), step.step.ordinal)
        builder.addString(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), " ")
        builder.send()
    }
}
