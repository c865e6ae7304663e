/*
 * Click handler that toggles location sharing on the prepare screen. With a known location it
 * flips isNormalMode, mirrors it on the view and reschedules the locate runnable on the first
 * handler. Turning sharing on also posts a location fetch; turning it off shows an
 * unknown-location label, submits live info with code 102 and shows a toast. Without a location it
 * forces the mode off and requests permissions from the live activity.
 */
package com.app.live.activity.fragment

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat
import app.AppContext
import app.AppGlobals
import com.app.common.util.ThreadHandlers
import com.app.common.util.ToastUtils
import com.app.livesdk.R
import com.app.util.PermissionUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class UpLivePrepareFragment50 : View.OnClickListener {
    constructor(fragment: UpLivePrepareFragment) {
        this.fragment = fragment
    }

    private val fragment: UpLivePrepareFragment

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        if (fragment.location != null) {
            fragment.isNormalMode = !fragment.isNormalMode
            view.isSelected = fragment.isNormalMode
            // Removing before posting keeps at most one pending copy of locateRunnable on that
            // handler, even after rapid clicks.
            ThreadHandlers.getFirstHandler().removeCallbacks(fragment.locateRunnable)
            ThreadHandlers.getFirstHandler().post(fragment.locateRunnable)
            if (fragment.isNormalMode) {
                ThreadHandlers.getFirstHandler().post(fragment.fetchLocationRunnable)
            } else {
                fragment.locationText!!.setAppText(R.string.nearby_header_location_unknown)
                fragment.submitLiveInfo(102)
                ToastUtils.showToastResId(
                    AppGlobals.application, R.string.uplive_prepare_location_closed, 0
                )
            }
        } else {
            fragment.isNormalMode = false
            view.isSelected = false
            val act: Activity? = fragment.liveActivity
            // Request code 1 identifies this request in the activity's permission result callback.
            // liveActivity must be non-null.
            ActivityCompat.requestPermissions(act!!, PermissionUtil.permissionsApi30, 1)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
