package com.app.live.activity.fragment

import com.app.common.util.DisplayUtils
import com.app.view.RelativeLayoutWrapper

/**
 * Detects soft-keyboard show/hide via root view size changes and
 * updates the start button and cover image accordingly.
 */
class SizeChangeCallback(val fragment: UpLivePrepareFragment) : RelativeLayoutWrapper.ActionCallback {

    override fun onSizeChanged(width: Int, height: Int, old_width: Int, old_height: Int) {
        fragment.isSaving = height < (DisplayUtils.computeScreenHeight() * 0.70f).toInt()
        fragment.coverImage!!.postDelayed(SizeChangeRunnable(this), 1)
        if (fragment.isSaving) {
            fragment.coverImage!!.setClickable(false)
        } else {
            fragment.coverImage!!.setClickable(true)
        }
    }
}
