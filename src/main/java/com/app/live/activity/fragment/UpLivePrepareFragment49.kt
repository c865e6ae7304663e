/*
 * Click handler that checks the fragment's category name before acting. A null name shows one
 * toast and an empty name shows another. Otherwise it writes a long into CrashPrefs under a key
 * derived from the current user and the category, then flips the clicked view's selected state.
 */
package com.app.live.activity.fragment

import android.view.View
import android.support.v4.media.a_2
import app.AppContext
import app.AppGlobals
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.common.util.ToastUtils
import com.app.crash.CrashPrefs
import com.app.livesdk.R
import com.app.user.account.AccountManager2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class UpLivePrepareFragment49 : View.OnClickListener {
    constructor(fragment: UpLivePrepareFragment) {
        this.fragment = fragment
    }

    private val fragment: UpLivePrepareFragment

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        fragment.hideTipContainer()
        // Each early exit still reports the click to analytics before returning, so every path is
        // tracked exactly once.
        if (fragment.categoryName == null) {
            ToastUtils.showToastResId(
                AppGlobals.application, R.string.no_fam, 2500
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // Checked after the null case, so this branch only sees a non-null empty string.
        if (fragment.categoryName == "") {
            ToastUtils.showToastResId(
                AppGlobals.application, R.string.try_later, 2500
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        System.currentTimeMillis()
        val crashPrefs = CrashPrefs.getInstance(AppGlobals.application)
        val userId = AccountManager2.instance.getUserId()
        val categoryName = fragment.categoryName
        // Key built from the user id and the category name
        crashPrefs.putLong(
            0L,
            a_2.q(AnchorSubJsonUtils.newKeyBuilder(crashPrefs, userId), CrashPrefs.famSelectKey, categoryName)
        )
        // Toggles the selection rather than setting it, so two clicks restore the original look.
        // It is only reached when the category name is non-empty.
        view.isSelected = !view.isSelected
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
