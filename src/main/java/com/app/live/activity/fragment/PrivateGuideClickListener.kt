/*
 * Click handler on the prepare screen that launches the private paid live guide. If the private
 * live toggle (avatarImage2) is already selected, it shows a mutual-exclusion toast and stops.
 * Otherwise, when hosted in UpLiveActivity, it clears every share selection and the fragment's
 * selected index, then shows the guide through the activity's pay controller. Finishing the guide
 * stores the pending id on that controller, disables the guide, reports the action and starts the
 * live.
 */
package com.app.live.activity.fragment

import android.view.View
import com.app.common.util.ToastUtils
import com.app.live.activity.UpLiveActivity
import com.app.livesdk.R
import com.app.util.ActionReporter
import com.torrovex.video.chat.privatepaylive.guide.GuideCallback
import com.torrovex.video.chat.privatepaylive.guide.PrivatePayLiveGuideScenes
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PrivateGuideClickListener(val owner: UpLivePrepareFragment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val selected = owner.avatarImage2?.isSelected
        // A null state, when avatarImage2 is absent, counts as not selected.
        if (selected != null && selected) {
            ToastUtils.showToastResId(owner.context, R.string.private_live_pay_guide_mutex_toast, 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // Outside UpLiveActivity, the click only reaches the analytics report.
        if (owner.activity is UpLiveActivity) {
            val pay = (owner.activity as UpLiveActivity).payLiveController
            owner.legionShareView!!.setSelected(false)
            owner.groupShareView!!.setSelected(false)
            val shares = owner.shareIcons
            if (shares != null && shares.size > 0) {
                for (i in shares.indices) {
                    shares[i].setSelected(false)
                }
            }
            // -1 means no share target is chosen, and selectedIndex copies it.
            owner.selectedId = -1
            owner.selectedIndex = owner.selectedId
            pay.showGuide(owner.childFragmentManager, PrivatePayLiveGuideScenes.LIVE_PREPARE, object :
                GuideCallback {
                override fun onCancel() {}

                override fun onEnd(pendingId: String?) {
                    ActionReporter.reportWithFlag(
                        426,
                        "",
                        owner.liveDescription,
                        owner.isSpecialMode()
                    )
                    // Both fields are set before startLive, so that call already sees the pending
                    // id and the disabled guide.
                    pay.pendingId = pendingId
                    pay.guideDisabled = true
                    owner.startLive()
                }
            })
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
