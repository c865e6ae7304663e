/*
 * Closes the HostCheckActivity when its bound view is clicked, then records the click with the
 * Sensors Data autotrack helper.
 */
package com.app.http.check

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FinishOnClickListener(private val activity: HostCheckActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
