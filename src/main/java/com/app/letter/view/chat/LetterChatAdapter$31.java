/*
 * Click handler that opens the anchor page for the user id captured when the listener was made. It
 * uses the adapter's context and fixed launch arguments, then records the click for analytics.
 */
package com.app.letter.view.chat;

import android.view.View;

import app.AppGlobals;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$31 implements View.OnClickListener {
   final LetterChatAdapter outer$0;
   final String val$userid;

   public LetterChatAdapter$31(LetterChatAdapter adapter, String userid) {
      this.outer$0 = adapter;
      this.val$userid = userid;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      // The null, 0, true and -1 values are passed unchanged on every click; only the user id
      // varies between rows.
      AppGlobals.commonInfo.launchAnchorAct(this.outer$0.context, this.val$userid, null, 0, true, -1);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
