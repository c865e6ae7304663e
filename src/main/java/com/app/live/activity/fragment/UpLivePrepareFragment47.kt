/*
 * Click handler that hides the soft keyboard attached to the fragment's title field and then
 * resets the fragment's live payment info through a static helper on UpLivePrepareFragment.
 */
package com.app.live.activity.fragment

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.live.StringDecryptor
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class UpLivePrepareFragment47 : View.OnClickListener {
    constructor(fragment: UpLivePrepareFragment) {
        this.fragment = fragment
    }

    private val fragment: UpLivePrepareFragment

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The service comes from AnchorSubJsonUtils.getSystemServiceByKey, using the title field's
        // context. The as cast throws if anything other than an InputMethodManager comes back.
        val inputManager: InputMethodManager = AnchorSubJsonUtils.getSystemServiceByKey(
            fragment.titleEdit!!.context, "", "", StringDecryptor.decrypt("", "")
        ) as InputMethodManager
        // titleEdit must be non-null here. Its window token ties the hide request to that field's
        // window, and flag 0 asks for no special hide behavior.
        inputManager.hideSoftInputFromWindow(fragment.titleEdit!!.windowToken, 0)
        UpLivePrepareFragment.resetLivePayInfo(fragment)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
