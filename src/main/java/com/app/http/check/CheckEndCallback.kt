/*
 * Called once per checked host, it ANDs each host's success into a shared flag; when the check
 * ends it stores the elapsed time and passes the combined result to the toast state manager.
 */
package com.app.http.check

import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import kotlin.jvm.internal.Ref

class CheckEndCallback(
    val allSucceeded: Ref.BooleanRef,
    val hostList: Ref.ObjectRef<*>
) : Function3<Int, String, Boolean, Any?> {
    override fun invoke(code: Int, host: String, succeeded: Boolean): Any? {
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), host)
        allSucceeded.element = allSucceeded.element && succeeded
        // The check ends on code 1, or on code 0 when only one host is checked.
        if (code == 1 || code == 0 && (hostList.element as List<*>).size == 1) {
            // For example, a start of 1000 and a current time of 1450 store 450 ms.
            HostCheckManager.checkEndTime = System.currentTimeMillis() - HostCheckManager.checkStartTime
            HostCheckManager.toastStateManager.onCheckEnd(allSucceeded.element)
        }
        return Unit
    }
}
