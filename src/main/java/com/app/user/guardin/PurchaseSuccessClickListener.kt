/*
 * Closes a purchase-success dialog on any click, since both action branches just dismiss it, and
 * then reports the click to analytics.
 */
package com.app.user.guardin

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PurchaseSuccessClickListener(
    private val dialog: PurchaseSuccessDialog,
    private val action: Int // both actions dismiss the dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
