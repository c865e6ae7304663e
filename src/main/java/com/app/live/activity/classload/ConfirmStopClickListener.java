/*
 * Dialog click listener that clears the owner's encryptor and stops the chat fragment's video call
 * with the user-quit reason when one is active. It then reports the click to the Sensors analytics
 * helper.
 */
package com.app.live.activity.classload;

import android.content.DialogInterface;

import com.app.vcall.VCall$StopReason;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ConfirmStopClickListener implements DialogInterface.OnClickListener {
    private final LiveVideoPlayerFragment owner;

    public ConfirmStopClickListener(LiveVideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        owner.encryptor = null;
        if (owner.chatFragment != null && owner.chatFragment.isInVcall() && owner.chatFragment != null) {
            owner.chatFragment.onVcallStopped(VCall$StopReason.USER_QUIT);
        }
        // The click is tracked whether or not a call was stopped.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
