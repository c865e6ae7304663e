/*
 * Click handler that sends feedback. When the fragment has a host activity, it turns the captured
 * SpannableStringBuilder into text and passes it with type 2 to FeedbackUtils.sendFeedback. With
 * no host activity it only tracks the click.
 */
package com.app.live.activity.fragment

import android.text.SpannableStringBuilder
import android.view.View
import com.app.live.utils.FeedbackUtils
import com.app.livesdk.LiveSdkManager
import com.app.util.ActivityNavigator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class UpLivePrepareFragment56 : View.OnClickListener {
    constructor(fragment: UpLivePrepareFragment, sb: SpannableStringBuilder) {
        this.fragment = fragment
        spannableStringBuilder = sb
    }

    private val fragment: UpLivePrepareFragment
    /**
     * This is the source of the feedback text, and it is read only when a click happens.
     */
    private val spannableStringBuilder: SpannableStringBuilder?

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        val activity = fragment.hostActivity
        // A null host activity skips the feedback call entirely, but the click is still reported
        // below.
        if (activity != null) {
            val listener = LiveSdkManager.getInstance().listener
            val text = spannableStringBuilder.toString()
            listener as ActivityNavigator
            FeedbackUtils.sendFeedback(activity, 2, text)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
