package com.app.http.check

import com.app.live.StringDecryptor
import strings.StringCombiner
import kotlin.concurrent.thread
import org.json.JSONObject

/**
 * Kind 0 starts a host check for the given [HostCheckParams] unless one is
 * already running; any other kind parses a configuration [JSONObject].
 */
class HostCheckParseInvoker(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val params = arg as HostCheckParams
                if (!HostCheckManager.checkStarted.compareAndSet(false, true)) {
                    HostCheckManager.logDebug(
                        StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    )
                } else {
                    val task = HostCheckRunnable(params, 0)
                    thread { task.invoke() }
                }
                return Unit
            }
            else -> return HostCheckParser.parseHostCheckConfig(arg as JSONObject)
        }
    }
}
