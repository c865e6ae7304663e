/*
 * Reports the SIM operator code and name as a pair, asking the telephony service first and, if
 * that throws, reading operator system properties through shell commands instead. The shell helper
 * gathers a command's output line by line, then closes the reader and destroys the process even
 * when reading fails.
 */
package com.cmcm.report

import android.content.Context
import android.telephony.TelephonyManager
import java.io.BufferedReader
import java.io.InputStreamReader

internal object OperatorUtils {

    fun getSimOperatorInfo(context: Context): Pair<String, String> {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Any exception thrown here, including a failed cast of the service, switches to the
            // shell fallback below.
            Pair(tm.simOperator, tm.simOperatorName)
        } catch (e: Exception) {
            // Fall back to reading the operator system properties through the shell
            var operatorNumeric = runShellCommand("getprop gsm.operator.numeric").trim()
            operatorNumeric = if (operatorNumeric.isEmpty()) "" else operatorNumeric
            // When the property holds several comma-separated values, only the first is kept, so
            // "111,222" becomes "111"; the name property is handled the same way.
            operatorNumeric = if (operatorNumeric.contains(",")) {
                val numerics = operatorNumeric.split(",")
                if (numerics.isEmpty()) "" else numerics[0]
            } else operatorNumeric

            var operatorAlpha = runShellCommand("getprop gsm.operator.alpha").trim()
            operatorAlpha = if (operatorAlpha.isEmpty()) "" else operatorAlpha
            operatorAlpha = if (operatorAlpha.contains(",")) {
                val alphas = operatorAlpha.split(",")
                if (alphas.isEmpty()) "" else alphas[0]
            } else operatorAlpha

            "getOperatorInfoByShell $operatorNumeric $operatorAlpha"
            Pair(operatorNumeric, operatorAlpha)
        }
    }

    private fun runShellCommand(cmd: String): String {
        val process = Runtime.getRuntime().exec(cmd)
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        val result = StringBuilder()
        var line: String?

        try {
            // Every line gets a newline appended, so the output ends with one, which the callers
            // trim away.
            do {
                line = reader.readLine()
                if (line != null) {
                    result.append(line).append('\n')
                }
            } while (line != null)
        } finally {
            reader.close()
            process.destroy()
        }

        return result.toString()
    }
}
