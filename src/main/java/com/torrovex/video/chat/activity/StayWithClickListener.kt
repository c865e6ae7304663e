/*
 * On click, hands the message's link to the host's clearHostState, reports action code 2205, then
 * tells the Sensors Data auto-track helper about the clicked view.
 */
package com.torrovex.video.chat.activity

import android.view.View
import com.app.immsg.msg.StayWithMessageMessage
import com.app.util.ActionReporter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class StayWithClickListener(
    private val chatFraBase: ChatFraBase,
    private val message: StayWithMessageMessage
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        chatFraBase.clearHostState(message.link)
        ActionReporter.reportCode(2205)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
