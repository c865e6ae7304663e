/*
 * Handles taps in CommonTwoBtnHorizontalDialog according to its type. Type 0 dismisses, type 1
 * dismisses and then calls onClickCancel, and any other value calls onClickConfirm.
 */
package com.app.user.view

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TwoBtnClickListener(
    val dialog: CommonTwoBtnHorizontalDialog,
    clickType: Int
): View.OnClickListener{
    val clickType: Int

    init {
        this.clickType = clickType
    }

    override fun onClick(view: View) {
        when(clickType) {
            0 -> {
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                dialog.dismiss()
                dialog.dialogInterface?.onClickCancel(dialog)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // The dialog stays open, and a null dialogInterface makes the tap only reach the
                // analytics tracking.
                dialog.dialogInterface?.onClickConfirm(dialog)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
