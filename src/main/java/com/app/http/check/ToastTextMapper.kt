/*
 * Turns a host-check state code into a string resource id for a toast; unlisted states give 0.
 */
package com.app.http.check

object ToastTextMapper {
    fun map(state: Int): Int {
        return when (state) {
            // States 1 and 2 share one message.
            1 -> R.string.host_check_under_repair
            2 -> R.string.host_check_under_repair
            3 -> R.string.host_check_repair_timeout
            4 -> R.string.host_check_network_stable
            5 -> R.string.host_check_network_unable
            else -> 0
        }
    }
}
