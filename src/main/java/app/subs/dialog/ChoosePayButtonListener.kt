/*
 * Dispatches clicks in the pay-choice dialog on a fixed index, then reports each click to the
 * Sensors Data tracker after handling it.
 */
package app.subs.dialog

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ChoosePayButtonListener(loginDialog: ChoosePayDialog, index: Int) :
    View.OnClickListener {
    val index: Int
    val dialog: ChoosePayDialog

    init {
        dialog = loginDialog
        this.index = index
    }

    override fun onClick(v: View) {
        when (index) {
            // Close path: it dismisses the dialog without notifying the listener, so closing gives
            // no callback.
            0 -> {
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                // The listener is read at click time, so it may be set after the buttons are
                // wired; when it is null only the tracking call runs.
                if (dialog.listener != null) {
                    dialog.listener!!.onClickBtn1(dialog)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                if (dialog.listener != null) {
                    dialog.listener!!.onClickBtn2(dialog)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

}
