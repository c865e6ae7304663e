/*
 * Click handler that hides the keyboard and tip container and clears the pay info. It then either
 * requests the required permissions or opens the image picker, and always finishes by passing code
 * 103 to submitLiveInfo.
 */
package com.app.live.activity.fragment

import android.view.View
import com.app.util.PermissionUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Requests the required permissions if missing, otherwise opens the image picker.
 */
class PermissionClickListener(private val fragment: UpLivePrepareFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        fragment.hideKeyboard()
        fragment.hideTipContainer()
        UpLivePrepareFragment.resetLivePayInfo(fragment)
        // When hasAnyPermission returns true for the required set, a runtime request with request
        // code 2 is made; the picker opens only in the other branch.
        if (PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions())) {
            fragment.requestPermissions(PermissionUtil.getRequiredPermissions(), 2)
        } else {
            fragment.openImagePicker()
        }
        fragment.submitLiveInfo(103)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
