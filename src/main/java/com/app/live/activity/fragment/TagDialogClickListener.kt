/*
 * Click handler that opens the tag picker dialog through the fragment, then reports the click to
 * the auto-track helper.
 */
package com.app.live.activity.fragment

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Shows the tag picker dialog on click.
 */
class TagDialogClickListener(private val fragment: UpLivePrepareFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        fragment.showTagDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
