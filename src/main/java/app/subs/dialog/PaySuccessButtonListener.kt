/*
 * Handles clicks in the pay-success dialog: index 0 and any other index both dismiss the dialog
 * and then report the click to the Sensors Data tracker, so the index does not change the outcome.
 */
package app.subs.dialog

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PaySuccessButtonListener(loginDialog: PaySuccessDialog, index: Int) :
    View.OnClickListener {
    val index: Int
    val dialog: PaySuccessDialog

    init {
        dialog = loginDialog
        this.index = index
    }

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

}
