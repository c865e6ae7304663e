/*
 * Click handler bound to one PopupWindow: each click dismisses that popup, then reports the click
 * to analytics.
 */
package com.app.live.activity.fragment

import android.view.View
import android.widget.PopupWindow
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class UpLivePrepareFragment59 : View.OnClickListener {
    constructor(fragment: UpLivePrepareFragment, popup: PopupWindow) {
        this.fragment = fragment
        livestarPop = popup
    }

    private val fragment: UpLivePrepareFragment
    private val livestarPop: PopupWindow

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Dismissing a PopupWindow that is not showing does nothing, so repeated clicks are
        // harmless.
        livestarPop.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
