package com.app.live.activity.fragment

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Moves focus to the title edit field and shows the keyboard on click.
 */
class TitleFocusClickListener(private val fragment: UpLivePrepareFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        fragment.hideTipContainer()
        fragment.titleEdit!!.requestFocus()
        fragment.showKeyboard()
        UpLivePrepareFragment.resetLivePayInfo(fragment)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
