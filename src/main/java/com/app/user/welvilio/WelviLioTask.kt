/*
 * Runs one of three actions on MyWelviLioActivity, selected by mode: 0 shows the task list
 * refreshing, 1 acts on the pull-to-refresh list found by R.id.recycler_view if it exists, and any
 * other value passes the activity to MyWelviLioActivityRenewals1.onRenewalsResult.
 */
package com.app.user.welvilio

import com.app.live.uicommon.R
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView

class WelviLioTask(val activity: MyWelviLioActivity, val mode :Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> activity.showTaskListRefreshing();
            1 -> {
                val base: PullToRefreshBase<*>? = activity.findViewById<PullToRefreshListView>(R.id.recycler_view)
                base?.k()
            }
            else -> MyWelviLioActivityRenewals1.onRenewalsResult(activity);
        }
    }
}
