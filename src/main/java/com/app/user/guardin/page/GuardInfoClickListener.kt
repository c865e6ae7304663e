/*
 * Handles a click on the guard info screen: type 0 finishes the activity, type 1 selects page 0,
 * any other type selects page 1, then reports the click.
 */
package com.app.user.guardin.page

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GuardInfoClickListener(private val activity: GuardInfoActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        when (type) {
            0 -> activity.finish()
            1 -> activity.selectPage(0, true)
            else -> activity.selectPage(1, true)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
