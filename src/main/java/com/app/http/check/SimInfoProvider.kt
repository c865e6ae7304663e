/*
 * Reads the SIM operator code and operator name from the telephony service and returns them as a
 * pair.
 */
package com.app.http.check

import android.content.Context
import android.telephony.TelephonyManager
import com.app.live.StringCodec
import com.app.live.StringDecryptor

object SimInfoProvider {
    init {
        StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    }

    // Returns Pair<simOperator, simOperatorName>
    @JvmStatic
    fun getSimInfo(context: Context): Pair<String, String> {
        // Any exception while getting the service or reading its values returns a fallback pair of
        // decoded strings instead of being thrown.
        return try {
            val telephonyManager =
                context.getSystemService(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) as TelephonyManager
            // getSimOperator returns the MCC followed by the MNC, so MCC 310 with MNC 260 gives
            // "310260", and getSimOperatorName returns the carrier display name.
            val simOperator = telephonyManager.getSimOperator()
            val simOperatorName = telephonyManager.getSimOperatorName()
            Pair(simOperator, simOperatorName)
        } catch (e: Exception) {
            Pair(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        }
    }
}
