/*
 * Reacts to the game switch on the prepare screen. It toggles the beauty controls and refreshes
 * the layout, and in one live mode it also pushes the new switch state to the fragment.
 */
package com.app.live.activity.fragment

import android.view.View
import android.widget.CompoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class GameSwitchCheckedListener(private val fragment: UpLivePrepareFragment) : CompoundButton.OnCheckedChangeListener {

    @SensorsDataInstrumented
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Checked hides the beauty controls and unchecked shows them. Visibility is set before
        // updateLayoutForMode runs.
        if (isChecked) {
            val unused = UpLivePrepareFragment.LOG_TAG
            fragment.updateBeautyVisibility(View.GONE)
        } else {
            val unused2 = UpLivePrepareFragment.LOG_TAG
            fragment.updateBeautyVisibility(View.VISIBLE)
        }
        fragment.updateLayoutForMode()
        var mode = fragment.liveMode2
        // Only live mode 8 forwards the change, passing the avatar mode and 1 for checked or 0 for
        // unchecked.
        if (mode == 8) {
            var gameMode = fragment.avatarMode
            var goldFlag: Int
            if (isChecked) {
                goldFlag = 1
            } else {
                goldFlag = 0
            }
            fragment.updateLiveState(mode, gameMode, goldFlag)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }
}
