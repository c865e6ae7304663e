/*
 * Handles the interaction gift config query result. On success it passes the config to the live
 * activity and switches the visible gift setting icon between its open and closed images.
 */
package com.app.live.activity.fragment

import android.view.View
import com.app.common.common.ResultCallback
import com.app.live.activity.dialog.`QueryInteractionGiftConfigMessage$Result`
import com.app.livesdk.R

internal class GiftConfigResultCallback(private val host: UpLivePrepareFragment) : ResultCallback {
    override fun onResult(result: Int, obj: Any?) {
        // Result code 1 with the expected result type is the only case handled; any other code or
        // payload is ignored.
        if (result == 1 && obj is `QueryInteractionGiftConfigMessage$Result`) {
            val interactionGiftResult = obj as? `QueryInteractionGiftConfigMessage$Result`
            val liveActivity = host.liveActivity
            if (liveActivity != null && interactionGiftResult != null) {
                liveActivity.updateInteractionGift(interactionGiftResult)
                // The icon is swapped only while it is visible. A hidden icon keeps its old image,
                // though the activity is still updated.
                if (host.avatarImage3!!.getVisibility() == View.VISIBLE) {
                    // A switchValue of 1 shows the open image; 0 or any other value shows the
                    // closed one.
                    if (interactionGiftResult.switchValue == 1) {
                        host.avatarImage3!!.setImageResource(R.drawable.gift_set_pre_open)
                    } else {
                        host.avatarImage3!!.setImageResource(R.drawable.gift_set_pre_close)
                    }
                }
            }
        }
    }
}
