/*
 * Closes a reward dialog on click and then reports the click to Sensors Data auto-tracking.
 */
package app.selvavik

import android.view.View
import com.app.game.constellation.SelvavikRewardDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RewardDialogDismissListener(
    @JvmField val dialog: SelvavikRewardDialog,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Mode 0 and every other value run the same two steps, so the mode passed in does not
        // change what a click does.
        when (mode) {
            0 -> {
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
