/*
 * Handles purchase dialog clicks by action code: 0 closes the dialog and passes the option view's
 * selected flag to the dialog's callback, if one is set, while any other value flips that flag and
 * swaps the checkbox image between selected and unselected. Each click is then reported to
 * analytics.
 */
package com.app.user.guardin

import android.view.View
import com.app.livesdk.R
import com.app.view.BaseImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class PurchaseOptionClickListener(
    private val dialog: PurchaseDialog,
    private val optionRef: Ref.ObjectRef<BaseImageView>,
    private val action: Int // 0 = confirm purchase, otherwise toggle the selection
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
                dialog.callback?.onPurchaseClicked(optionRef.element.isSelected)
            }
            else -> {
                // The new state is read from optionRef but written to btnSelected, so both must be
                // the same view for repeated taps to alternate.
                val newSelectedState = !optionRef.element.isSelected
                val options = (dialog.findViewById(R.id.btnSelected) as BaseImageView)
                options.isSelected = newSelectedState
                val drawableId = if (newSelectedState) R.drawable.group_select else R.drawable.group_unselect
                options.setImageResource(drawableId)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
