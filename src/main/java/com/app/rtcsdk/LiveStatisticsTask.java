/*
 * Runnable that delivers playback statistics for a string. Kind 0 casts target to LMRTCLiveSDK$1
 * and payload to LVVideoStatistic; any other kind casts them to LMRTCLiveSDK and PlaybackStats.
 * Mismatched types fail with ClassCastException when run.
 */
package com.app.rtcsdk;

import com.app.vcall.record.record.PlaybackStats;
import com.lanvitor.rtc.entity.LVVideoStatistic;

public final class LiveStatisticsTask implements Runnable {
   public final int kind;
   public final String text;
   public final Object target;
   public final Object payload;

   public LiveStatisticsTask(Object target, String text, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.text = text;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         LMRTCLiveSDK$1.dispatchVideoStatistic((LMRTCLiveSDK$1)this.target, this.text, (LVVideoStatistic)this.payload);
         return;
      default:
         LMRTCLiveSDK.invokePlayQualityNotify((LMRTCLiveSDK)this.target, this.text, (PlaybackStats)this.payload);
      }
   }
}
