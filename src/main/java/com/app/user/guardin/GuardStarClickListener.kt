/*
 * A click handler shared by a bar's two buttons, where type picks the action. Type 0 forwards a
 * rate click. Any other value calls followClick and then asks FollowUtil for the opposite of the
 * owner's current state, with FollowStateCallback handling the reply. Both paths report the click
 * to Sensors analytics.
 */
package com.app.user.guardin

import android.view.View
import com.app.user.dialog.FollowUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GuardStarClickListener(private val owner: GuardStarBarController, type: Int) :
        View.OnClickListener {

    private val type: Int

    init {
        this.type = type
    }

    override fun onClick(view: View) {
        val native_changeTheme: Int
        native_changeTheme = type
        when (native_changeTheme) {
            0 -> {
                owner.listener.rateClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            else -> {
                owner.listener.followClick()
                // owner.following is not changed here; only FollowStateCallback updates it once
                // the request answers.
                val follow = !owner.following
                FollowUtil.follow(owner.info.userId, follow, FollowStateCallback(owner))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        }
    }
}
