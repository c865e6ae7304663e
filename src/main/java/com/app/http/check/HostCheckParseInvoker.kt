package com.app.http.check

import com.app.live.StringDecryptor
import executor.ThreadUtils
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
                    HostCheckManager.log(
                        HostCheckStrings.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    )
                } else {
                    ThreadUtils.runInThread(null, HostCheckRunnable(params, 0), 31)
                }
                return Unit
            }
            else -> return HostCheckParser.parseHostCheckConfig(arg as JSONObject)
        }
    }
}
