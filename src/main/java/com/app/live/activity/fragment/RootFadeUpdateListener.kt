/*
 * Per-frame update that applies the same math as BottomPanelFadeListener to a root view passed in:
 * it slides and fades rootView by the animated fraction of mTagAreaWidth and shifts the content
 * layout the opposite way.
 */
package com.app.live.activity.fragment

import android.animation.ValueAnimator
import android.view.View

internal class RootFadeUpdateListener(private val host: UpLivePrepareFragment, private val rootView: View, private val mTagAreaWidth: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        rootView.setTranslationX(mTagAreaWidth * value)
        rootView.setAlpha(1.0f - value)
        // At a value of 1 the content reaches x 0 and rootView is fully transparent.
        host.contentLayout!!.setTranslationX(-mTagAreaWidth * (1.0f - value))
    }
}
