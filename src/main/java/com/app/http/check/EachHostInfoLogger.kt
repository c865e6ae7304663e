/*
 * Forwards each host's check outcome, with its index and origin, to the activity's log display.
 */
package com.app.http.check


class EachHostInfoLogger(private val activity: HostCheckActivity) : Function3<Int, String, Boolean, Unit> {
    override operator fun invoke(index: Int, origin: String, result: Boolean) {
        activity.showLog("eachHostInfoResult: index:$index,  origin: $origin, result：$result")
    }
}
