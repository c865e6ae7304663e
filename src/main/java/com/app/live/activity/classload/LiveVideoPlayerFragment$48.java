/*
 * Dialog click handler that only drops the fragment's loading dialog reference and reports the
 * click to the analytics auto-track helper, leaving the fragment running, unlike the handler that
 * finishes it.
 */
package com.app.live.activity.classload;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LiveVideoPlayerFragment$48 implements DialogInterface.OnClickListener {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$48(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(DialogInterface dialog, int which) {
      this.owner.loadingDialog = null;
      SensorsDataAutoTrackHelper.trackDialog(dialog, which);
   }
}
