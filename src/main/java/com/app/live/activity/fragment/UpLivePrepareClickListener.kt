/*
 * On click, hides the tip container and runs the host's width animation on the bottom panel, then
 * passes the view to the analytics click tracker.
 */
package com.app.live.activity.fragment

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class UpLivePrepareClickListener(private val host: UpLivePrepareFragment) : View.OnClickListener {
    /**
     * The annotation marks this method for the analytics library's click instrumentation.
     */
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        host.hideTipContainer()
        host.animateViewWidth(host.bottomPanelView)

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
