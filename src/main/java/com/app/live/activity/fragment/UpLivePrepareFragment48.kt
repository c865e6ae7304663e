/*
 * Click handler that closes the prepare screen: it hides the tip container and the keyboard, then
 * finishes the hosting live activity.
 */
package com.app.live.activity.fragment

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class UpLivePrepareFragment48 : View.OnClickListener {
    constructor(fragment: UpLivePrepareFragment) {
        this.fragment = fragment
    }

    private val fragment: UpLivePrepareFragment

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        fragment.hideTipContainer()
        fragment.hideKeyboard()
        // liveActivity must be non-null; a null value throws before the click is tracked.
        fragment.liveActivity!!.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
