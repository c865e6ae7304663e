/*
 * Runs when the guide's fade-out ends: it detaches the guide view from its parent, then ends the
 * first-charge step on the dialog's guide observable, if one exists.
 */
package com.torrovex.video.chat.gift_v2.fragment

import android.animation.Animator
import android.view.ViewGroup
import com.torrovex.video.chat.guide.EmptyAnimatorListener

class GuideFadeEndListener(private val hideTask: GuideHideTask) : EmptyAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        (hideTask.view.parent as ViewGroup).removeView(hideTask.view)
        val observable = hideTask.dialog.guideObservable
        observable?.endFirstCharge()
    }
}
