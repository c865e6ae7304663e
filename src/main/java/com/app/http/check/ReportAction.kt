/*
 * Acts as a one-argument callback with two modes picked by type: type 0 appends a non-null string
 * line to a shared StringBuilder, and any other type restarts the activity's host check from a
 * HostCheckParams result.
 */
package com.app.http.check

import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor

class ReportAction(
    private val context: Any,  // StringBuilder or HostCheckActivity
    private val type: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // A mismatch between type and the actual argument or context throws
                // ClassCastException.
                val result = p1 as String
                val builder = context as StringBuilder
                RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), result)
                builder.append(result).append('\n')
            }
            else -> {
                val checkListResult = p1 as HostCheckParams
                val activity = context as HostCheckActivity
                activity.startCheckList(checkListResult.hostInfos)
            }
        }
    }
}
