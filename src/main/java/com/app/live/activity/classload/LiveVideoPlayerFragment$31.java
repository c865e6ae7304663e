/*
 * Builds and wires the chat side of a live or replay room once the fragment is still usable,
 * running on whatever thread posts this Runnable. It picks a chat fragment class from the video's
 * state, makes the outer fragment every callback that chat fragment calls, and places it in the
 * input container. It then swaps the fragment's message dispatcher for a new one fed by a fresh
 * ContentDispatcher on EventBus, initialises it from the current account and video, and joins the
 * IM chat room when live and connected. The chat fragment must exist before the dispatcher wiring
 * reads it, and a basic view stat is sent once per fragment.
 */
package com.app.live.activity.classload;

import msg.listener.ContentDispatcher;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.WindowManager;

import com.app.crash.CrashPrefs;
import com.app.KeyedValueHelpers;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.VideoDataInfo;
import com.app.live.StringDecryptor;
import com.app.live.utils.LiveLogHelper;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R$id;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.NearbyJoinManager;
import com.app.view.ScrollFrameLayout;
import com.app.beam.data.BeamDataUtils;
import com.app.live.activity.fragment.LiveStatReporter;
import app.dispatch.DispatchRunnable;
import app.chat.stats.IMStatsRecorder;
import com.live.imutil.IMDelegateHolder;
import com.torrovex.video.chat.activity.ChatFraAudioLive;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraGoldGameWatchLive;
import com.torrovex.video.chat.activity.ChatFraReplayLive;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.bulletin.BulletinContract$View;
import com.torrovex.video.chat.bulletin.BulletinPresenter;
import com.torrovex.video.chat.stats.IMStats$IMType;
import com.torrovex.video.chat.stats.IMStats$StatsItem;

import de.greenrobot.event.EventBus;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Keeps only the fragment it acts on; run reads and writes that fragment's fields directly.
 */
class LiveVideoPlayerFragment$31 implements Runnable {
   final LiveVideoPlayerFragment outerFragment;

   public LiveVideoPlayerFragment$31(LiveVideoPlayerFragment fragment) {
      this.outerFragment = fragment;
   }

   @Override
   public void run() {
      LiveVideoPlayerFragment fragment = this.outerFragment;
      String tag = LiveVideoPlayerFragment.LOG_TAG;
      // Every step below is skipped once isUnavailable reports true, so nothing is built for a
      // fragment that can no longer be used.
      if(!fragment.isUnavailable()) {
         StringBuilder builder = new StringBuilder();
         KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
         builder.append(fragment.videoInfo);
         KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
         String captureMessage = builder.append(fragment.videoInfo.getCaptureUrl()).toString();
         com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, captureMessage);
         // The window flag needs an attached activity; getActivity is null once the fragment is
         // detached.
         if(fragment.getActivity() != null && fragment.isAdded()) {
            // keep the screen on while the video is shown
            fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         }

         // A new chat fragment is made only while the SDK listener is set; otherwise the existing
         // chatFragment is kept. Example: an online room that is not audio but is a gold game gets
         // ChatFraGoldGameWatchLive, and any offline room gets ChatFraReplayLive.
         if(LiveSdkManager.getInstance().listener != null) {
            VideoDataInfo videoInfo = fragment.videoInfo;
            if(videoInfo.isOnline()) {
               if(videoInfo.isAudioLive()) {
                  fragment.chatFragment = new ChatFraAudioLive();
               } else if(videoInfo.isGoldGameVideo()) {
                  fragment.chatFragment = new ChatFraGoldGameWatchLive();
               } else {
                  fragment.chatFragment = new ChatFraWatchLive();
               }
            } else {
               fragment.chatFragment = new ChatFraReplayLive();
            }
         }

         // Live rooms get video-call wiring; replays instead hand the chat fragment to the player
         // holder as its media controller.
         if(fragment.videoInfo.isOnline()) {
            fragment.chatFragment.setVcallDelegate(fragment);
            fragment.chatFragment.setChatInputEnabled(fragment.isBackgrounded);
            // Audience mode is on only when defaultCategory equals 24.
            fragment.chatFragment.setAudienceMode(fragment.defaultCategory == 24);
            fragment.chatFragment.setVcallUiListener(new LiveVideoPlayerFragment$35(fragment));
            // The treasure box shows only when the coin task value is exactly 1.
            fragment.chatFragment.setTaskTreasureBoxShow(fragment.videoInfo.getCoin_task() == 1);
         } else {
            KewlPlayerVideoHolder playerHolder = fragment.playerHolder;
            if(playerHolder != null) {
               playerHolder.setMediaController(fragment.chatFragment);
            }
         }

         boolean openGiftPanel;
         Activity activity = fragment.activity;
         if(activity instanceof LiveVideoPlayerActivity) {
            LiveVideoPlayerActivity playerActivity = (LiveVideoPlayerActivity)activity;
            VideoDataInfo giftVideoInfo = fragment.videoInfo;
            // Auto-opening needs source type 81, a nine video and no earlier auto-open on this
            // activity; a null videoInfo counts as no.
            if(playerActivity.sourceType == 81 && giftVideoInfo != null && giftVideoInfo.isNineVideo() && !playerActivity.giftPanelAutoOpened) {
               openGiftPanel = true;
            } else {
               openGiftPanel = false;
            }

            // the gift panel opens by itself only once per activity
            if(openGiftPanel) {
               playerActivity.giftPanelAutoOpened = true;
            }
         } else {
            openGiftPanel = false;
         }

         // False is passed in every other case, so the panel is explicitly closed, not left as
         // before.
         fragment.chatFragment.setGiftPanelVisible(openGiftPanel);
         if(fragment.chatFragment != null) {
            if(fragment.videoInfo.isOnline()) {
               ChatFraSdk chatSdk = fragment.chatFragment;
               if(chatSdk != null) {
                  int vcallState = fragment.vcallState;
                  // Only a positive vcallState is forwarded; zero or less leaves the chat
                  // fragment's live status unchanged.
                  if(vcallState > 0) {
                     chatSdk.setLiveStatus(vcallState);
                  }
               }
            }

            fragment.chatFragment.bindRoomInfo(fragment.videoInfo);
         }

         // The fragment registers itself for each callback role and copies its saved room id and
         // title before bindChatFragment runs.
         ChatFraWatchLiveBase watchFragment = fragment.chatFragment;
         watchFragment.cmCallBack = fragment;
         // the room's player page (cleared again as the page lets its room go: releaseChatViews)
         watchFragment.playerFragment = fragment;
         watchFragment.chatRoomMsgListener = fragment;
         watchFragment.callBack = fragment;
         watchFragment.forYouCallback = fragment;
         watchFragment.savedRoomId = fragment.savedRoomId;
         watchFragment.savedTitle = fragment.savedTitle;
         fragment.bindChatFragment();
         ChatFraWatchLiveBase boundFragment = fragment.chatFragment;
         boundFragment.userDialogHelperB = fragment.userDialog;
         boundFragment.setVideoPlayerDelegate(new LiveVideoPlayerFragment$36(fragment));
         // The chat fragment is attached only when there is an activity, this is not the first
         // load, the fragment is added and the activity is not finishing; commitAllowingStateLoss
         // lets the replace go through even after state was saved, and message 102 follows it on
         // the fragment's handler.
         if(fragment.activity != null && !fragment.isFirstLoad && fragment.isAdded() && !fragment.isActivityFinishing()) {
            fragment.getChildFragmentManager().beginTransaction().replace(R$id.input_view_container_layout, fragment.chatFragment).commitAllowingStateLoss();
            Handler messageHandler = fragment.messageHandler;
            Message message = messageHandler.obtainMessage();
            message.what = 102;
            messageHandler.sendMessage(message);
         }

         // Guild video data and the bulletin presenter apply only to ChatFraBase instances.
         if(fragment.chatFragment instanceof ChatFraBase) {
            if (fragment.chatFragment instanceof BulletinContract$View) {
               // The room's bulletin board: the presenter binds itself to the chat fragment as its view.
               new BulletinPresenter((BulletinContract$View) fragment.chatFragment, fragment.mainHandler);
            }
            fragment.chatFragment.bindGuildVideoData(fragment.videoInfo);
         }

         // DispatchRunnable with code 25 is posted on the scroll layout unless the
         // LiveLogHelper.PREF_KEY flag is already true in CrashPrefs, where a missing key reads as
         // false.
         if(fragment.scrollLayout != null) {
            Context context = fragment.getContext();
            String prefKey = LiveLogHelper.PREF_KEY;
            if(!CrashPrefs.getInstance(context).getBoolean(LiveLogHelper.PREF_KEY, false)) {
               fragment.scrollLayout.post(new DispatchRunnable(fragment, 25));
            }
         }

         StringBuilder dispatcherBuilder = new StringBuilder();
         KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), dispatcherBuilder);
         dispatcherBuilder.append(fragment.chatFragmentBase);
         KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), dispatcherBuilder);
         com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, dispatcherBuilder.append(fragment.videoInfo).toString());
         // IM stats are reset first so the Init time stamped here, from the monotonic
         // elapsedRealtime clock, starts a fresh record for this room.
         IMStatsRecorder recorder = IMStatsRecorder.getInstance();
         recorder.reset();
         IMStatsRecorder statsRecorder = IMStatsRecorder.getInstance();
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         statsRecorder.putStatLong(IMStats$IMType.Unknown, "", IMStats$StatsItem.Init, SystemClock.elapsedRealtime());
         // Each run makes a new ContentDispatcher, so listeners from an earlier run are not
         // carried over.
         fragment.vcallCallback = new ContentDispatcher();
         ChatMessageDispatcher oldDispatcher = fragment.chatFragmentBase;
         // The previous dispatcher is released and cleared before its replacement is built, so
         // only one dispatcher stays wired to the room.
         if(oldDispatcher != null) {
            oldDispatcher.release(false);
            fragment.chatFragmentBase = null;
         }

         // The new dispatcher and the live-end notifier both listen on the ContentDispatcher,
         // which is registered on EventBus only when not already registered, since EventBus
         // rejects a second registration of the same subscriber.
         ChatMessageDispatcher newDispatcher = fragment.chatFragmentBase = new ChatMessageDispatcher(fragment.videoInfo.isOnline(), false, fragment.isImChatRoom());
         fragment.vcallCallback.addListener(newDispatcher);
         fragment.vcallCallback.addListener(fragment.watchLiveEndNotifier);
         ContentDispatcher contentDispatcher = fragment.vcallCallback;
         if(!EventBus.getDefault().isRegistered(contentDispatcher)) {
            EventBus.getDefault().register(contentDispatcher);
         }

         // The dispatcher gets the fragment as accompany provider and the chat fragment as its
         // view; the hot level is copied only when a chat fragment exists.
         ChatMessageDispatcher messageDispatcher = fragment.chatFragmentBase;
         messageDispatcher.accompanyProvider = fragment;
         ChatFraBase chatFragment = fragment.chatFragment;
         messageDispatcher.chatView = chatFragment;
         if(chatFragment != null) {
            messageDispatcher.chatroomHotLevel = chatFragment.getPendingState();
         }

         fragment.chatFragmentBase.registerEventBus();
         BeamDataUtils.logDecoded("", "", StringDecryptor.decrypt("", ""), tag);
         VideoDataInfo videoInfo = fragment.videoInfo;
         // Nine-beam audio rooms and audio lives stop the scroll layout from being cleared.
         if(videoInfo != null && videoInfo.isNineBeamAudio() || fragment.isAudioLive()) {
            ScrollFrameLayout layout = fragment.scrollLayout;
            if(layout != null) {
               layout.setCanClear(false);
            }
         }

         // Ids for init come from the current account and the video in the order init takes them,
         // followed by the IM chat-room flag and both subscribe flags.
         ChatMessageDispatcher initDispatcher = fragment.chatFragmentBase;
         AccountManager2 accountManager = AccountManager2.instance;
         String userId = accountManager.getCurrentAccount().userId;
         String videoId = fragment.videoInfo.getVideoId();
         String roomId = accountManager.getCurrentAccount().nickname;
         String hostId = accountManager.getCurrentAccount().avatarUrl;
         String anchorId = fragment.videoInfo.getUserId();
         String anchorName = fragment.videoInfo.getUname();
         int accountType = accountManager.getCurrentAccount().accountType;
         boolean imChatRoom = fragment.isImChatRoom();
         fragment.videoInfo.getProgramme_id();
         initDispatcher.init(userId, videoId, roomId, hostId, anchorId, anchorName, accountType, imChatRoom, fragment.videoInfo.isSubscribeHost(), fragment.videoInfo.isSubscribeUpgrade());
         // The subscribe request goes out right after init, for the anchor's user id and this
         // video id.
         fragment.chatFragmentBase.sendSubscribeRequest(fragment.videoInfo.getUserId(), fragment.videoInfo.getVideoId());
         // nearbyFlag is 1 when NearbyJoinManager adds this video as nearby, else 0.
         fragment.chatFragmentBase.nearbyFlag = NearbyJoinManager.getInstance().addIfNearby(fragment.videoInfo) ? 1 : 0;
         fragment.chatFragmentBase.videoCategory = fragment.getShowSubCategory();
         fragment.getShowCategory();
         VideoDataInfo scoreInfo = fragment.videoInfo;
         if(scoreInfo != null) {
            scoreInfo.getIdscore();
         }

         ChatMessageDispatcher followDispatcher = fragment.chatFragmentBase;
         if(followDispatcher != null) {
            VideoDataInfo followInfo = fragment.videoInfo;
            if(followInfo != null) {
               // isFollowPending mirrors whether this is an official channel live; it is left
               // untouched when either dispatcher or videoInfo is null.
               followDispatcher.isFollowPending = followInfo.isOfficialChannelLive();
            }
         }

         // Only live rooms record IM state at entrance, typed CMIM for IM chat rooms; the join
         // runs only when the IM delegate is connected, otherwise the entrance is recorded as not
         // connected.
         if(fragment.videoInfo.isOnline()) {
            IMStats$IMType imType;
            if(IMDelegateHolder.getDelegate().isConnected()) {
               if(fragment.isImChatRoom()) {
                  imType = IMStats$IMType.CMIM;
               } else {
                  imType = IMStats$IMType.Rongyun;
               }

               IMStatsRecorder.getInstance().recordConnectedAtEntrance(imType, fragment.videoInfo.getVideoId(), true);
               ChatMessageDispatcher joinDispatcher = fragment.chatFragmentBase;
               String joinUserId = accountManager.getCurrentAccount().userId;
               String joinVideoId = fragment.videoInfo.getVideoId();
               String joinRoomId = accountManager.getCurrentAccount().nickname;
               String joinHostId = accountManager.getCurrentAccount().avatarUrl;
               int joinAccountType = accountManager.getCurrentAccount().accountType;
               boolean joinImChatRoom = fragment.isImChatRoom();
               // Join fields are set directly on the dispatcher, and the static cachedRoomId and
               // initialized are shared by all dispatchers; joinStartTime is taken just before
               // joinChatRoom so it times the join itself.
               joinDispatcher.userId = joinUserId;
               joinDispatcher.roomId2 = joinVideoId;
               ChatMessageDispatcher.cachedRoomId = joinVideoId;
               ChatMessageDispatcher.initialized = joinImChatRoom;
               joinDispatcher.roomId = joinRoomId;
               joinDispatcher.chatRoomHost = joinHostId;
               joinDispatcher.fanCount = joinAccountType;
               joinDispatcher.joinStartTime = System.currentTimeMillis();
               joinDispatcher.joinChatRoom();
            } else {
               if(fragment.isImChatRoom()) {
                  imType = IMStats$IMType.CMIM;
               } else {
                  imType = IMStats$IMType.Rongyun;
               }

               IMStatsRecorder.getInstance().recordConnectedAtEntrance(imType, fragment.videoInfo.getVideoId(), false);
            }
         }

         BeamDataUtils.logDecoded("", "", StringDecryptor.decrypt("", ""), tag);
         // reportVideoInfo is skipped when ispvt is 1 or 2.
         if(this.outerFragment.videoInfo.getIspvt() != 1 && this.outerFragment.videoInfo.getIspvt() != 2) {
            this.outerFragment.reportVideoInfo();
         }

         LiveVideoPlayerFragment reportFragment = this.outerFragment;
         // isResumed makes the basic stat fire once per fragment; a missing videoInfo reports an
         // empty id and type 0, while a vtype of 3 gives reportBasicStat(1, 3, 0, id).
         if(!reportFragment.isResumed) {
            reportFragment.isResumed = true;
            VideoDataInfo reportInfo = reportFragment.videoInfo;
            String reportVideoId;
            if(reportInfo != null) {
               reportVideoId = reportInfo.getVideoId();
            } else {
               reportVideoId = "";
            }

            VideoDataInfo typeInfo = this.outerFragment.videoInfo;
            int videoType;
            if(typeInfo != null) {
               videoType = typeInfo.getVtype();
            } else {
               videoType = 0;
            }

            LiveStatReporter.reportBasicStat(1, videoType, 0, reportVideoId);
         }
      }

   }
}
