package com.app.live.activity.fragment

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Hides the tip container and animates the width of the bottom panel view.
 */
class BottomPanelClickListener(private val fragment: UpLivePrepareFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        fragment.hideTipContainer()
        fragment.animateViewWidth(fragment.bottomPanelView)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
