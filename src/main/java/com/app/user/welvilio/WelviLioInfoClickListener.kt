/*
 * Forwards a click to the fragment: action type 0 calls startSubscribe, any other value calls
 * unSubscribe, and the click is then reported to the Sensors tracker.
 */
package com.app.user.welvilio

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WelviLioInfoClickListener(private val fragment: WelviLioInfoFragment, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionType) {
            0 -> {
                fragment.startSubscribe()
            }

            else -> {
                fragment.unSubscribe()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
