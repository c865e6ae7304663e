/*
 * Makes the host's second bottom layout gone while the effect dialog is shown and visible again
 * when dialogHint is called.
 */
package com.app.live.activity.fragment

import android.view.View
import com.app.live.activity.UpLiveActivity

internal class EffectDialogCallback(private val host: UpLivePrepareFragment) : UpLiveActivity.UpLiveEffectDialogFragmentCallBack {
    override fun dialogHint() {
        host.bottomLayout2!!.setVisibility(View.VISIBLE)
    }

    override fun dialogShow() {
        host.bottomLayout2!!.setVisibility(View.GONE)
    }
}
