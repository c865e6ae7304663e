/*
 * Receives the result of the anchor user-info query. On error it shows the cover image with an
 * empty string and binds a blank AccountInfo to the watch session; on success it stores the
 * anchor's account, sets the title, shows the cover, binds the session and sends message 1. For
 * live rooms whose activity is still alive it also applies the beam config, schedules the report
 * runnable and counts this user's watched lives.
 */
package com.app.live.activity.classload;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.Beam9ConfigApplier;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.AnchorDialogQueryManager$UserInfoCallBack;
import com.app.util.UaReportDispatcher;
import com.app.util.PrefsUtil;
import com.app.util.DailyTaskTracker;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import app.common.prefs.SettingsStore;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.torrovex.video.chat.manager.WatchLiveSession;
import app.AppGlobals;

class LiveVideoPlayerFragment$34 implements AnchorDialogQueryManager$UserInfoCallBack {
   final LiveVideoPlayerFragment outerFragment;

   public LiveVideoPlayerFragment$34(LiveVideoPlayerFragment fragment) {
      this.outerFragment = fragment;
   }

   /**
    * A blank AccountInfo keeps the session bound to an account even when the query fails.
    */
   @Override
   public void error() {
      LiveVideoPlayerFragment.showCoverImage(this.outerFragment, "");
      WatchLiveSession session = this.outerFragment.chatManager;
      if(session != null) {
         session.bindAccount(new AccountInfo());
      }

   }

   @Override
   public void success(Object response) {
      AnchorFriend friend = (AnchorFriend)response;
      LiveVideoPlayerFragment fragment = this.outerFragment;
      String titleFirst;
      String titleSecond;
      String titleThird;
      // The title text depends on whether the friend status is 1 or any other value.
      if(friend.status == 1) {
         titleFirst = StringDecryptor.decrypt("", "");
         titleSecond = "";
         titleThird = "";
      } else {
         titleFirst = StringDecryptor.decrypt("", "");
         titleSecond = "";
         titleThird = "";
      }

      fragment.liveTitle = StringDecoder.decode(titleFirst, StringDecryptor.decrypt(titleSecond, titleThird));
      this.outerFragment.accountInfo2 = friend.accountInfo;
      // The cover image receives the account's cityName3 value.
      LiveVideoPlayerFragment.showCoverImage(this.outerFragment, this.outerFragment.accountInfo2.cityName3);
      WatchLiveSession session = this.outerFragment.chatManager;
      if(session != null) {
         session.bindAccount(this.outerFragment.accountInfo2);
      }

      // Message 1 is sent only after accountInfo2 and the session binding are set.
      Message message = this.outerFragment.messageHandler.obtainMessage(1);
      this.outerFragment.messageHandler.sendMessage(message);
      if(this.outerFragment.accountInfo2 != null && !TextUtils.isEmpty(this.outerFragment.accountInfo2.honorTitle) && this.outerFragment.chatFragment != null) {
         this.outerFragment.chatFragment.postToMainHandler(this.outerFragment.accountInfo2.honorTitle);
      }

      if(this.outerFragment.videoInfo.isOnline()) {
         Activity activity = (LiveVideoPlayerActivity)this.outerFragment.getActivity();
         if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Channel type is 3 for an official channel live, otherwise 1.
            int channelType = this.outerFragment.videoInfo.isOfficialChannelLive() ? 3 : 1;
            Beam9ConfigApplier.applyBeamConfig(this.outerFragment.videoInfo.getVideoId(), 2, PrefsUtil.getInt(SettingsStore.getInstance().prefs, SettingsStore.settingKey, 1), this.outerFragment.currentRoomId2, this.outerFragment.getShowCategory(), this.outerFragment.getShowSubCategory(), this.outerFragment.lastVisibility, this.outerFragment.liveTitle, 2, this.outerFragment.videoInfo.getVtype(), channelType, 200, this.outerFragment.videoInfo.isBirthdayLive(), Beam9DimensUtils$NineBeamMode.NINE_MODE, false);
            UaReportDispatcher.dispatchReport(9, UaReportDispatcher.eventKey, null, null);
            // The report runnable runs after 600000 ms, which is 10 minutes.
            this.outerFragment.mainHandler.postDelayed(this.outerFragment.reportRunnable, 600000L);
            boolean initialized = AppGlobals.initialized;
            DailyTaskTracker.getInstance();
            // Counting happens only when DailyTaskTracker allows reporting and the day check
            // passes.
            if(DailyTaskTracker.canReport() && DailyTaskTracker.isSameDay()) {
               CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
               AccountManager2 accountManager = AccountManager2.instance;
               String userId = accountManager.getCurrentUserId();
               StringBuilder keyBuilder = RendaBexUtils.newKeyBuilder(prefs);
               int watchCount = prefs.getInt(0, AnchorSubJsonUtils.buildKey("", "", StringDecryptor.decrypt("", ""), keyBuilder, userId));
               // count watched lives per user up to 25 and report the 20th and the 25th
               if(watchCount < 25) {
                  CrashPrefs countPrefs = CrashPrefs.getInstance(AppGlobals.application);
                  String currentUserId = accountManager.getCurrentUserId();
                  StringBuilder countKeyBuilder = RendaBexUtils.newKeyBuilder(countPrefs);
                  // The count is stored under a per-user key. Example: a stored 19 is written back
                  // as 20 and fires the twentieth-watch event, a stored 24 becomes 25 and fires
                  // the twenty-fifth, and from 25 on nothing changes.
                  countPrefs.putInt(AnchorSubJsonUtils.buildKey("", "", StringDecryptor.decrypt("", ""), countKeyBuilder, currentUserId), 1 + watchCount);
                  if(watchCount == 19) {
                     UaReportDispatcher.report(DailyTaskTracker.twentiethWatchEvent, null, null);
                  } else if(watchCount == 24) {
                     UaReportDispatcher.report(DailyTaskTracker.twentyFifthWatchEvent, null, null);
                  }
               }
            }
         }
      }

      VideoDataInfo videoInfo = this.outerFragment.videoInfo;
      // The anchor's hasPassword value is recorded as the old follow state for live rooms only.
      if(videoInfo != null && videoInfo.isOnline() && this.outerFragment.videoInfo != null && this.outerFragment.accountInfo2 != null) {
         this.outerFragment.broadcasterData.recordOldIsFollow(this.outerFragment.accountInfo2.hasPassword);
      }

   }
}
