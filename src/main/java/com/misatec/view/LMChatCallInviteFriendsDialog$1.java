/*
 * Click listener that closes its dialog and then reports the click to the analytics auto-tracker.
 */
package com.misatec.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LMChatCallInviteFriendsDialog$1 implements View.OnClickListener {
   final LMChatCallInviteFriendsDialog this$0;

   public LMChatCallInviteFriendsDialog$1(LMChatCallInviteFriendsDialog dialog) {
      this.this$0 = dialog;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      this.this$0.dismiss();
      // Tracking runs after dismiss, so the click is still recorded once the dialog is gone.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
