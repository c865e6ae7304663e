/*
 * When run, acts on the activity by action type: 0 calls k() on its pull-to-refresh list, skipped
 * if that view is absent, and any other value calls UIThreadImpl.runErrorCallback.
 */
package com.app.user.welvilio

import com.app.live.uicommon.R
import com.handmark.pulltorefresh.library.PullToRefreshListView

class WelviLioManageTask(val activity: WelviLioManageActivity, private val actionType: Int) : Runnable {
    override fun run() {
        when {
            actionType == 0 -> {
                activity.findViewById<PullToRefreshListView>(R.id.recycler_view)?.k()
            }

            else -> {
                UIThreadImpl.runErrorCallback(activity)
            }
        }
    }
}
