/*
 * Sends one analytics event when a request moves from one host to a replacement. The event carries
 * the origin, both hosts, the host-check version, the SIM operator and a network snapshot. This
 * version defaults to 1 and is kept apart from the connect report's version.
 */
package com.cmcm.http.check

import com.app.util.base.DualTracerImpl
import com.app.BloodEyeApplication
import com.cmcm.cmim.CMIMNetworkHelper
import com.cmcm.report.OperatorUtils
import com.app.user.account.AccountManager2

class HostCheckReplaceReport {

    companion object {
        /**
         * Computed on first use and then reused; first is sent as operatorid and second as
         * operator.
         */
        val operator: Pair<String, String> by lazy {
            OperatorUtils.getSimOperatorInfo(BloodEyeApplication.getInstance())
        }
        private var version = 1
        fun setVersion(setTo: Int) {
            version = setTo
        }

        fun getVersion(): Int {
            return version
        }

        fun report(
            origin: String,
            fromHost: String,
            toHost: String
        ) {
            val netInfo = CMIMNetworkHelper.getNetworkInfo(true)
            val builder = DualTracerImpl.create("kewl_check_host_replace_android")
            builder.putString("origin", origin)
            builder.putString("from_host", fromHost)
            builder.putString("to_host", toHost)
            builder.putString("host_version", "${HostCheckReplaceReport.getVersion()}")
            builder.putString("operator", HostCheckReplaceReport.operator.second)
            builder.putString("operatorid", HostCheckReplaceReport.operator.first)
            builder.putInt("report_ver", 1)
            // True only when the network is both available and connected.
            builder.putBoolean("is_connected", netInfo.available && netInfo.connected)
            builder.putInt("net_type", netInfo.netType)
            builder.putInt("mobile_strengths", netInfo.mobileStrength)
            builder.putInt("wifi_strengths", netInfo.wifiStrength)
            // Sends an empty area when there is no account info or the account has no area.
            builder.putString("area", AccountManager2.getInst().getAccountInfo()?.getArea() ?: "")
            builder.report()
        }
    }
}
