/*
 * Animator listener that locks the prepare screen's start button and animation flag while an
 * animation runs, then restores them when it ends. At start it either sets the next button's label
 * or refreshes the tag input, depending on whether a pending title exists.
 */
package com.app.live.activity.fragment

import android.animation.Animator
import android.text.TextUtils
import com.app.livesdk.R

internal class AnimationStateListener(private val host: UpLivePrepareFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        host.startButton!!.setClickable(false)
        host.animationEnabled = false
        // TextUtils.isEmpty treats null and "" alike. Either one takes the label branch: the game
        // settings text for an UpLiveGamePrepareFragment host, the category tip text otherwise.
        if (TextUtils.isEmpty(host.pendingTitle)) {
            if (host is UpLiveGamePrepareFragment) {
                host.nextButton!!.setAppText(R.string.game_live_setting)
            } else {
                host.nextButton!!.setAppText(R.string.category_tip)
            }
        } else {
            host.updateTagInput()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // This records 258 on end, where BottomPanelShowListener records 257, so host code reading
        // requestCode can tell these two endings apart.
        host.requestCode = 258
        host.isSaving = false
        host.animationEnabled = true
        host.startButton!!.setClickable(true)
        host.contentLayout!!.requestLayout()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
