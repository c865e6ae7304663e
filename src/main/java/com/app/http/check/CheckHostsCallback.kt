/*
 * Turns a four-argument callback into a HostCheckManager.checkHostAndReplace call, sending results
 * and log lines back to the owning HostCheckActivity.
 */
package com.app.http.check

import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor

class CheckHostsCallback(private val activity: HostCheckActivity) : Function4<String, String, Boolean, List<*>, Boolean> {
    override operator fun invoke(requestId: String, domain: String, useLegacy: Boolean, hostList: List<*>): Boolean {
        // Both ids are checked for null before the check runs.
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), requestId)
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), domain)
        val success = HostCheckManager.checkHostAndReplace(
            requestId, domain, useLegacy, hostList.map { it.toString() },
            CheckHostResultFunction(activity),
            CheckHostLogFunction(activity)
        )
        // A failed check sets the activity's shared failCount to 2, while a success leaves it
        // unchanged.
        if (!success) {
            activity.failCount.set(2)
        }
        return success
    }
}
