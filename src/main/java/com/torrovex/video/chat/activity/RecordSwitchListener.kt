/*
 * Copies the record switch's checked state into the fragment's recordEnabled flag. It then passes
 * the tap to the analytics auto-track helper.
 */
package com.torrovex.video.chat.activity

import android.widget.CompoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class RecordSwitchListener(private val base: ChatFraBase) : CompoundButton.OnCheckedChangeListener {
    @SensorsDataInstrumented
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            base.recordEnabled = true
        } else {
            base.recordEnabled = false
        }
        // Tracking runs after the flag is set, for both checked and unchecked states.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }
}
