/*
 * Moves the send-gift guide mask to stage 1 on click when it has a dialog and no panel showing,
 * then reports the click to analytics.
 */
package com.torrovex.video.chat.guide

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NewUserSendGiftGuideClickListener(val maskView: NewUserSendGiftGuideMaskView) : View.OnClickListener {

    override fun onClick(v: View) {
        val dialog = maskView.guideDialog
        if (dialog != null && !maskView.isPanelShowing()) {
            maskView.setGuideStage(1)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
