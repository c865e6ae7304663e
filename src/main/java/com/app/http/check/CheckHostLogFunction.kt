/*
 * Passes each log string it receives, after a non-null check, to the HostCheckActivity it wraps.
 */
package com.app.http.check

import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor

internal class CheckHostLogFunction(private val receiver: Any) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), p1)
        // The cast throws if the receiver is not a HostCheckActivity.
        val host: HostCheckActivity = this.receiver as HostCheckActivity
        host.showLog(p1)
    }
}
