/*
 * Forwards a click on a GuildDeleteDialog button to that dialog's stored listener, passing the
 * dialog and the matching DialogInterface button constant, then records the click for analytics.
 */
package com.torrovex.video.chat.guild

import android.content.DialogInterface
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

// Kind 0 forwards to the positive listener, any other kind to the negative one.
class GuildDeleteDialogClickListener(
    private val dialog: GuildDeleteDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The dialog is not dismissed here, so closing it is left to the listener.
                dialog.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                dialog.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
