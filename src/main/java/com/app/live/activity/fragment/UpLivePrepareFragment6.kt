/*
 * Click handler that hides the tip container, then opens the privilege rule dialog through the
 * fragment's static helper, then reports the click to analytics, in that order.
 */
package com.app.live.activity.fragment

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class UpLivePrepareFragment6 : View.OnClickListener {
    constructor(fragment: UpLivePrepareFragment) {
        this.fragment = fragment
    }

    private val fragment: UpLivePrepareFragment

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        fragment.hideTipContainer()
        UpLivePrepareFragment.showPrivilegeRuleDlg(fragment)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
