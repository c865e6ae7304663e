/*
 * Handles a tap on one entry of the boost message list. When the adapter's callback is the boost
 * dialog and that dialog holds a manager, it asks the manager to stop video for the entry's
 * summary with mode 1. It then reports event 54 with the room id, the audio and free-join flags
 * and the host uid from the entry's title. The tap is passed to the analytics click tracker in
 * every case.
 */
package com.app.live.boost.uplive;

import android.content.Context;
import android.view.View;

import com.app.live.boost.util.LiveVideoLauncher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.feed.JsonRecord;

public final class BeamBoostItemClickListener implements View.OnClickListener {
   public final BeamBoostMessageAdapter adapter;
   public final JsonRecord boostUserInfo;

   public BeamBoostItemClickListener(BeamBoostMessageAdapter adapter, JsonRecord boostUserInfo) {
      this.adapter = adapter;
      this.boostUserInfo = boostUserInfo;
   }

   @Override
   public final void onClick(View view) {
      BeamBoostMessageAdapter messageAdapter = this.adapter;
      // Any other callback type, or a dialog whose manager is null, yields null and goes straight
      // to click tracking.
      UpLiveBeamBoostManager manager = messageAdapter.callback instanceof UpLiveBeamBoostDialog ? ((UpLiveBeamBoostDialog) messageAdapter.callback).manager : null;
      if (manager != null) {
         Context context = view.getContext();
         JsonRecord info = this.boostUserInfo;
         manager.stopVideoForGift(context, 1, info.summary);
         String hostUid = info.title;
         UpLiveInteractListener callback = manager.callback;
         boolean vCallAudio;
         boolean freeJoin;
         if (callback != null) {
            vCallAudio = callback.isVCallAudio();
            freeJoin = callback.isFreeJoin();
         } else {
            // With no interact callback both flags default to true, so the event then reports
            // audio and free join.
            freeJoin = true;
            vCallAudio = true;
         }

         LiveVideoLauncher.reportEvent(manager.roomId, vCallAudio, 54, freeJoin, hostUid, false);
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
