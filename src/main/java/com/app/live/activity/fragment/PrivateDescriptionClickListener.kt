/*
 * Click handler on the prepare screen that opens the private paid live description dialog in the
 * owning fragment's child fragment manager, tagged with a decoded string, then reports the click.
 */
package com.app.live.activity.fragment

import android.view.View
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.torrovex.video.chat.privatepaylive.guide.PrivatePayLiveDescriptionDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PrivateDescriptionClickListener(val owner: UpLivePrepareFragment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        PrivatePayLiveDescriptionDialog().showDialog(
            owner.childFragmentManager,
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
        // Reports the click to the analytics tracker after the dialog is requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
