/*
 * Collects per-remote-user playback statistics and a session record, and sends them through
 * StatsReporter. Streams are added, sampled through updateStats and removed by user id in
 * streamStats, and finishReport reports all remaining streams and resets the session. Timed work
 * runs as self-rescheduling runnables on a main-looper handler: a one-second tick updates session
 * duration, registers a pending QoS listener and shifts per-stream counters, and a five-second
 * tick reports each stream when reporting is enabled.
 */
package com.obleno.recordlib.livesdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.user.account.AccountManager2;
import com.lanvitor.rtc.internal.base.Processor$QosManager;
import mb.LiveRoomStats;
import mb.RecordSegment;
import mb.ReportRemoteStats;
import mb.StatsReporter;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LiveSDKReportHandler {
   public final Runnable reportRunnable = new Runnable() {
      public void run() {
         long now = System.currentTimeMillis();
         LiveSDKReportHandler handler = LiveSDKReportHandler.this;
         if (now < handler.endTime) {
            // Before endTime the duration refreshes at most once per durationTime; e.g. startTime
            // 10000, durationTime 5000 and lastReportTime 10000 give duration 5000 at now 15000,
            // and lastReportTime moves to 15000.
            if (handler.lastReportTime + handler.durationTime <= now) {
               handler.sessionStats.duration = now - handler.startTime;
               handler.lastReportTime = now;
            }
         } else if (handler.lastReportTime < handler.endTime) {
            handler.sessionStats.duration = handler.endTime - handler.startTime;
            handler.lastReportTime = handler.endTime;
         } else {
            handler.mainHandler.removeCallbacksAndMessages((Object)null);
         }

         QosAddRun qosAddRun = handler.pendingQosAdd;
         if (qosAddRun != null) {
            // The pending QoS listener is registered once at least 3000 ms have passed since its
            // last add time, then cleared so it is not added twice.
            if (now - qosAddRun.getLastAddTime() >= 3000L) {
               handler.pendingQosAdd.addTime(now);
               handler.qosManager.addListener(handler.pendingQosAdd.getTimeInterval(), handler.pendingQosAdd);
               handler.pendingQosAdd = null;
            }
         }

         // The shift runs only while the session is not reportable; e.g. counts 4, 2, 1, 0 become
         // 0, 4, 2, 1, dropping the oldest, and recentFlag is reset only when positive.
         if (!StatsReporter.checkStatsReportable(handler.sessionStats.sessionId)) {
            Iterator iterator = handler.streamStats.entrySet().iterator();

            while(iterator.hasNext()) {
               ReportRemoteStats stats = (ReportRemoteStats)((Map.Entry)iterator.next()).getValue();
               if (stats != null) {
                  // shift the per-interval counters by one slot
                  stats.recentCount3 = stats.recentCount2;
                  stats.recentCount2 = stats.recentCount1;
                  stats.recentCount1 = stats.recentCount;
                  stats.recentCount = 0;
                  stats.recentTotal3 = stats.recentTotal2;
                  stats.recentTotal2 = stats.recentTotal1;
                  stats.recentTotal1 = stats.recentTotal;
                  stats.recentTotal = 0;
                  if (stats.recentFlag > 0) {
                     stats.recentFlag = 0;
                  }
               }
            }
         }

         handler.mainHandler.postDelayed(handler.reportRunnable, 1000L);
      }
   };
   public final Runnable statsRunnable = new Runnable() {
      public void run() {
         boolean reportable = StatsReporter.checkStatsReportable(LiveSDKReportHandler.this.sessionStats.sessionId);
         if (reportable) {
            Iterator iterator = LiveSDKReportHandler.this.streamStats.entrySet().iterator();

            while(iterator.hasNext()) {
               ReportRemoteStats stats = (ReportRemoteStats)((Map.Entry)iterator.next()).getValue();
               if (stats != null) {
                  StatsReporter.reportRemoteStats(stats);
               }
            }
         }

         // Reschedules itself every 5000 ms whether or not it reported.
         LiveSDKReportHandler.this.mainHandler.postDelayed(LiveSDKReportHandler.this.statsRunnable, 5000L);
      }
   };
   public final Runnable stopRunnable = new Runnable() {
      public void run() {
         LiveSDKReportHandler.this.finishReport();
      }
   };
   /**
    * All runnables here run on the main thread through this handler, so
    * removeCallbacksAndMessages(null) cancels all of them at once.
    */
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final Runnable streamCountRunnable = new StreamCountRunnable(this);
   public final Runnable urlStatsRunnable = new UrlStatsRunnable(this);
   public final Runnable qosReportRunnable = new QosReportRunnable(this);
   /**
    * Keyed by remote user id, not stream id; entries are made in addStream and removed in
    * removeStream or by finishReport.
    */
   public final ConcurrentHashMap<String, ReportRemoteStats> streamStats = new ConcurrentHashMap<>();
   public final Processor$QosManager qosManager;
   public final boolean isHost;
   public final LiveRoomStats totalStats = new LiveRoomStats();
   public final RecordSegment sessionStats = new RecordSegment();
   public final ConcurrentHashMap<String, Integer> userStats = new ConcurrentHashMap<>();
   public int fairCount;
   public int goodCount;
   public int sampleCount;
   public int errorCount;
   public double sumQuality;
   public double sumRatio;
   public double sumScore;
   public boolean isPublishing;
   public long lastSampleTime = 0L;
   public long lastFlushTime = 0L;
   public int minValue;
   public int maxValue;
   /**
    * finishReport reports only while this is above 0 and then sets it to 0, so a second call
    * reports nothing.
    */
   public long startTime;
   public long endTime;
   public long durationTime;
   public long lastReportTime;
   public QosAddRun pendingQosAdd;
   public String[] urls;
   public long firstInitTime;
   public long playerInitTime;
   public long renderFrameCount;
   public int mixWidth;
   public int mixHeight;
   public int mixBitrate;

   public LiveSDKReportHandler(String sessionId, int sdkType, boolean isHost, Processor$QosManager qosManager) {
      this.sessionStats.sdkType = sdkType;
      this.sessionStats.sessionId = sessionId;
      this.qosManager = qosManager;
      this.isHost = isHost;
   }

   public final void finishReport() {
      Handler handler = this.mainHandler;
      // Cancels every pending runnable first so no tick runs during or after the final report.
      handler.removeCallbacksAndMessages((Object)null);
      long now = System.currentTimeMillis();
      long start = this.startTime;
      RecordSegment segment = this.sessionStats;
      segment.duration = now - start;
      // liveMode is 1 for the host and 2 otherwise.
      segment.liveMode = this.isHost ? 1 : 2;
      ConcurrentHashMap statsMap = this.streamStats;
      if (start > 0L && segment != null) {
         LiveRoomStats roomStats = this.totalStats;
         if (statsMap != null && statsMap.size() != 0) {
            int index = 0;

            ReportRemoteStats stats;
            // Only the first entry iterated gets true as the last argument, and ConcurrentHashMap
            // defines no order, so which stream gets it is not fixed.
            for(Iterator iterator = statsMap.entrySet().iterator(); iterator.hasNext(); ++index) {
               stats = (ReportRemoteStats)((Map.Entry)iterator.next()).getValue();
               if (stats != null) {
                  StatsReporter.reportSegmentInfo(stats, segment, roomStats, index == 0);
               }
            }
         } else {
            // With no remote streams the segment is still reported once, with null stream stats
            // and true.
            StatsReporter.reportSegmentInfo(null, segment, roomStats, true);
         }
      }

      statsMap.clear();
      handler.removeCallbacks(this.statsRunnable);
      this.startTime = 0L;
   }

   public final void addStream(String userId, String streamId) {
      if (!TextUtils.isEmpty(userId)) {
         // Skips an empty user id and the signed-in account's own id, compared without case, and
         // keeps an existing entry, so a repeat user keeps its first stream id.
         if (!userId.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
            ConcurrentHashMap statsMap = this.streamStats;
            ReportRemoteStats stats = (ReportRemoteStats)statsMap.get(userId);
            if (stats == null) {
               stats = new ReportRemoteStats();
               stats.streamId = streamId;
               stats.userId = userId;
               long now = System.currentTimeMillis();
               if (stats.startTime == 0L) {
                  stats.startTime = now;
               }

               statsMap.put(userId, stats);
            }
         }
      }
   }

   public final void removeStream(String userId) {
      ReportRemoteStats stats = this.streamStats.remove(userId);
      long now;
      if (stats != null) {
         now = System.currentTimeMillis();
         // Stamps the end time and reports this one stream with false; an unknown user id does
         // nothing.
         stats.endTime = now;
         LiveRoomStats roomStats = this.totalStats;
         StatsReporter.reportSegmentInfo(stats, this.sessionStats, roomStats, false);
      }
   }

   public final void updateStats(String userId, double videoRate, double audioRate, int totalPackets, int lostPackets) {
      ReportRemoteStats stats = this.streamStats.get(userId);
      if (stats != null) {
         int count = stats.idleCount;
         if (count != 5) {
            stats.idleCount = count + 1;
         }

         count = stats.sampleCount;
         // Set only while still 0.0, so it holds the first nonzero rate; a first sample of 0.0
         // leaves it for the next.
         if (stats.firstVideoRate == 0.0D) {
            stats.firstVideoRate = videoRate;
         }

         if (videoRate > stats.maxVideoRate) {
            stats.maxVideoRate = videoRate;
         }

         if (stats.firstAudioRate == 0.0D) {
            stats.firstAudioRate = audioRate;
         }

         if (audioRate > stats.maxAudioRate) {
            stats.maxAudioRate = audioRate;
         }

         // Totals and sampleCount grow by one sample per call, so an average is total divided by
         // sampleCount.
         stats.totalVideoRate += videoRate;
         stats.totalAudioRate += audioRate;
         stats.sampleCount = count + 1;
         float lossRatio;
         // Loss buckets are up to 1% low, up to 5% mild, up to 10% medium, and above that high; 3
         // of 100 lost counts as mild, 10 of 100 as medium, and zero total packets as low.
         if (totalPackets != 0) {
            lossRatio = lostPackets * 1.0F / totalPackets;
         } else {
            lossRatio = 0.0F;
         }

         if (lossRatio <= 0.01F) {
            ++stats.lowLossCount;
         } else if (lossRatio <= 0.05F) {
            ++stats.mildLossCount;
         } else if (lossRatio <= 0.1F) {
            ++stats.mediumLossCount;
         } else if (lossRatio > 0.1F) {
            ++stats.highLossCount;
         }

         // Every sample for a known user leaves idleCount at 0.
         stats.idleCount = 0;
      }

   }
}
