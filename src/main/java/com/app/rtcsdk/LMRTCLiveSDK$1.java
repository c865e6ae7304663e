/*
 * Turns the RTC engine's callback events into updates on the enclosing LMRTCLiveSDK. The events
 * are remote users joining or leaving, decoded remote frames, mixed and captured audio, volume and
 * quality stats, and publish, play and room state changes. Each handler reads or writes the outer
 * instance's shared state (mRemoteDataList, mRemoteStreamIdMap, mHostPullUrl, the sound-level
 * marks, mSendRenderVideoFrame and the report handler) or hands work to its methods. Many handlers
 * return early once isWorking() is false, so late events after shutdown change nothing. Engine
 * user IDs pass through fixSDKUserID before use as map keys, which lets the join, frame and leave
 * handlers agree on keys. Failures of publishing, playing or the room connection end in
 * roomDisconnect and a StatsReporter report.
 */
package com.app.rtcsdk;

import android.text.TextUtils;

import androidx.core.content.e_2;

import com.app.appmultilibrary.audio.APPVoiceChanger;
import com.app.common.util.NetTimeHelper;
import com.app.live.StringDecryptor;
import com.obleno.recordlib.livesdk.LiveSDKReportHandler;
import com.obleno.recordlib.service.model.base.FrameData;
import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.callback.LVRTCCallback;
import com.lanvitor.rtc.entity.LVAVConfig;
import com.lanvitor.rtc.entity.LVAudioVolume;
import com.lanvitor.rtc.entity.LVUser;
import com.lanvitor.rtc.entity.LVVideoStatistic;

import com.app.livesdk.StringDecoder;
import app.view.geometry.SettingsState;
import mb.StatsReporter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class LMRTCLiveSDK$1 implements LVRTCCallback {
   /**
    * The enclosing SDK; every handler reads and changes its state through this reference.
    */
   final LMRTCLiveSDK this$0;

   public LMRTCLiveSDK$1(LMRTCLiveSDK sdk) {
      this.this$0 = sdk;
   }

   /**
    * Registers a joining user. The host's own echoed stream only records the pull URL; any other
    * user gets a started remote stream, a SettingsState entry and a stream URL entry.
    */
   @Override
   public void onAddRemoter(LVUser user) {
      String sdkUserId = user.userId;
      LMRTCLiveSDK sdk = this.this$0;
      StringBuilder message = new StringBuilder(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      message.append(sdkUserId);
      sdk.liveLog(message.toString());
      // The join is logged even when the SDK has stopped; only the state changes below are
      // skipped.
      if (!this.this$0.isWorking()) {
         return;
      }
      if (TextUtils.isEmpty(sdkUserId)) {
         return;
      }
      // Normalising the ID here keeps the keys the same as those used by onDrawFrame and
      // onDeleteRemoter.
      String userId = this.this$0.fixSDKUserID(sdkUserId);
      String streamUrl = null;
      // A host that is not in OBS push mode sees its own stream reported as a remoter. That case
      // only captures the pull URL and returns, so no remote entry or remote stream is created for
      // it.
      if (this.this$0.mIsHost && userId.equals(this.this$0.getMyUserId()) && !this.this$0.isOBSPush()) {
         String[] pullUrls = user.pullUrls;
         // Without a pull URL there is nothing to store, so the login callback is not signalled
         // either.
         if (pullUrls.length == 0) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
         }
         this.this$0.mHostPullUrl = pullUrls[0];
         // Login is reported as successful only once the host's pull URL is known.
         if (LMRTCLiveSDK.getLoginRoomCallback(this.this$0) != null) {
            sdk = this.this$0;
            sdk.callActionCallback(LMRTCLiveSDK.getLoginRoomCallback(sdk), true, 0, null);
         }

         sdk = this.this$0;
         sdk.startBeamForReport(sdk.mHostPullUrl, this.this$0.mRoomId);
         sdk = this.this$0;
         StringBuilder pullUrlMessage = new StringBuilder(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
         );
         pullUrlMessage.append(this.this$0.mHostPullUrl);
         sdk.liveLog(pullUrlMessage.toString());
         return;
      }

      // In OBS push mode the own-ID branch stores the pull URL but does not return. That user then
      // falls through to the normal remote handling below.
      if (this.this$0.isOBSPush()) {
         if (TextUtils.equals(userId, this.this$0.getMyUserId())) {
            String[] pullUrls = user.pullUrls;
            if (pullUrls.length == 0) {
               StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               return;
            }
            this.this$0.mHostPullUrl = pullUrls[0];
            if (LMRTCLiveSDK.getLoginRoomCallback(this.this$0) != null) {
               sdk = this.this$0;
               sdk.callActionCallback(LMRTCLiveSDK.getLoginRoomCallback(sdk), true, 0, null);
            }
         }

         // the OBS push stream of this user is not handled as a remote
         if (TextUtils.equals(userId, "1111" + this.this$0.getMyUserId())) {
            return;
         }
      }

      // Runs for every user that reaches here, before the data entry exists; for a new user the
      // entry is created right after.
      LMRTCLiveSDK.startRemoteStreamOf(this.this$0, user);
      LMRTCLiveSDK logSdk;
      // An entry is created only on the first join. A later rejoin reuses the existing
      // SettingsState, but title and enabled are reset below either way.
      if (!this.this$0.mRemoteDataList.containsKey(userId)) {
         SettingsState newData = new SettingsState();
         this.this$0.mRemoteDataList.put(userId, newData);
         logSdk = this.this$0;
         StringBuilder addMessage = new StringBuilder(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
         );
         addMessage.append(userId);
         addMessage.append(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
         );
         addMessage.append(newData);
         logSdk.liveLog(addMessage.toString());
      }

      SettingsState remoteData = this.this$0.mRemoteDataList.get(userId);
      remoteData.title = userId;
      remoteData.enabled = false;
      logSdk = this.this$0;
      StringBuilder dataMessage = new StringBuilder(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      dataMessage.append(userId);
      dataMessage.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      dataMessage.append(String.valueOf(this.this$0.mRemoteDataList.get(userId)));
      logSdk.liveLog(dataMessage.toString());
      // With no pull URLs, streamUrl stays null and null is stored in the map. containsKey in
      // onDrawFrame is still true for that user.
      String[] pullUrls = user.pullUrls;
      if (pullUrls.length > 0) {
         streamUrl = pullUrls[0];
      }

      this.this$0.mRemoteStreamIdMap.put(userId, streamUrl);
      remoteData.subtitle = streamUrl;
      // Always overwritten, so it holds the most recently added user.
      this.this$0.mLastRemoteId = userId;
      this.this$0.mLiveSDKReportHandler.addStream(userId, streamUrl);
      // For room type 10 the remote video is started at join time with a 0x0 size. Other room
      // types start it on the first decoded frame in onDrawFrame.
      if (this.this$0.mRoomType == 10) {
         this.this$0.remoteVideoBegin(userId, streamUrl, 0, 0);
      }
   }

   @Override
   public void onAudioMixStream(ByteBuffer buffer, int sampleRate, int channels, int samplesPerChannel, int bitsPerSample, LVConstants.AudioRecordType type) {
      if (!this.this$0.isWorking()) {
         return;
      }
      this.this$0.mAudioPCMFrame.sampleRate = sampleRate;
      this.this$0.mAudioPCMFrame.channelCount = channels;
      this.this$0.mAudioPCMFrame.bitDepth = bitsPerSample;
      // Growing the array first lets the whole buffer capacity be copied; the frame length is then
      // set to that capacity.
      this.this$0.mAudioPCMFrame.ensureCapacity(buffer.capacity());
      buffer.get(this.this$0.mAudioPCMFrame.data, 0, buffer.capacity());
      this.this$0.mAudioPCMFrame.length = buffer.capacity();
      // The timestamp is the arrival time from System.nanoTime, not a time supplied by the engine.
      this.this$0.mAudioPCMFrame.timestamp = System.nanoTime();
      this.this$0.mAudioSamplerProxy.onNewFrame(this.this$0.mAudioPCMFrame);
   }

   @Override
   public void onAudioMixerPlayerFinish() {
      // Finish and progress events are not handled on the callback thread; Runnables holding this
      // callback are queued through postCommand.
      this.this$0.postCommand(new MusicSwitchRunnable(this));
   }

   @Override
   public void onAudioMixerPlayerProgress(int progress) {
      this.this$0.postCommand(new MusicProgressRunnable(this, progress));
   }

   /**
    * Runs captured audio through the voice changer. The result code tells which stage failed: -1
    * to -4 for bad input, init errors shifted by -10000, processing errors by -30000. Example: an
    * init result of -3 returns -10003. Success returns the processed count.
    */
   @Override
   public int onAudioSampleCallack(ByteBuffer buffer, int sampleRate, int channels, int bitsPerSample) {
      if (buffer == null) {
         return -1;
      }
      if (sampleRate <= 0) {
         return -2;
      }
      // Only mono or stereo 16-bit PCM is accepted; anything else is rejected before the changer
      // is touched.
      if (1 != channels && 2 != channels) {
         return -3;
      }
      if (16 != bitsPerSample) {
         return -4;
      }
      ByteBuffer outBuffer = LMRTCLiveSDK.getVoiceChangerOutputBuffer(this.this$0);
      // With no output buffer, 0 is returned and the audio passes through unprocessed.
      if (outBuffer == null) {
         return 0;
      }
      APPVoiceChanger changer;
      if (LMRTCLiveSDK.getVoiceChanger(this.this$0) == null) {
         changer = new APPVoiceChanger();
         // The third argument is bytes per sample; since only 16 bits are accepted, it is always
         // 2.
         int initResult = changer.initialize2(sampleRate, channels, bitsPerSample / 8);
         if (initResult != 0) {
            // A changer that failed to initialise is released and not stored, so the next call
            // tries to create one again.
            changer.release();
            return initResult - 10000;
         }

         LMRTCLiveSDK.setVoiceChanger(this.this$0, changer);
      }

      // A non-zero count means settings changes are pending; they are applied before processing so
      // this buffer already uses them.
      if (LMRTCLiveSDK.getVoiceChangeModifyCount(this.this$0).get() != 0) {
         LMRTCLiveSDK.applyVoiceChanger(this.this$0);
      }

      changer = LMRTCLiveSDK.getVoiceChanger(this.this$0);
      int inPosition = buffer.position();
      int inRemaining = buffer.remaining();
      int outPosition = outBuffer.position();
      int outRemaining = outBuffer.remaining();
      // Both buffers are passed with their current position and remaining length, so processing
      // covers only the unread input and the free output space.
      int processed = changer.processBuffer(buffer, inPosition, inRemaining, outBuffer, outPosition, outRemaining, false);
      if (processed < 0) {
         return processed - 30000;
      }

      if (this.this$0.changeVoiceAudioDataCallBack != null) {
         // The listener gets the output buffer plus the input buffer's remaining length and
         // position as they stand after processing.
         this.this$0.changeVoiceAudioDataCallBack.onChangeVoiceAudioData(outBuffer, sampleRate, channels, bitsPerSample, buffer.remaining(), buffer.position());
      }

      return processed;
   }

   /**
    * For each reported volume, queues sendRemoteAudioVolume and raises the host or audience
    * sound-level mark. A mark only rises: 0 becomes 1 on any volume of at least 1, and 0 or 1
    * becomes 2 at or above the baseline. Example: baseline 30, host mark 0; volume 5 gives 1, then
    * volume 40 gives 2.
    */
   @Override
   public void onAudioVolumeUpdate(ArrayList<LVAudioVolume> volumes) {
      if (!this.this$0.isWorking()) {
         return;
      }
      if (volumes != null && volumes.size() != 0) {
         Iterator iterator = volumes.iterator();

         // The outer loop body runs once: the return follows right after the inner loop has
         // consumed every entry.
         while(true) {
            while(iterator.hasNext()) {
               LVAudioVolume audioVolume = (LVAudioVolume)iterator.next();
               String userId = audioVolume.userId;
               int volume = audioVolume.volume;
               if (!TextUtils.isEmpty(userId)) {
                  // userId and volume are captured now, but the baseline is read only when the
                  // queued command runs.
                  this.this$0.postCommand(() -> this.this$0.sendRemoteAudioVolume(userId, volume, this.this$0.getVolumeBaseLine()));
               }

               // Entries whose ID differs from the local user's, and all entries when the local ID
               // is empty, update the audience mark instead.
               if (!TextUtils.isEmpty(this.this$0.getMyUserId()) && this.this$0.getMyUserId().equals(userId)) {
                  if (this.this$0.isMarkHostSoundLevel == 0 && volume >= this.this$0.getVolumeBaseLine()) {
                     this.this$0.isMarkHostSoundLevel = 2;
                  } else if (this.this$0.isMarkHostSoundLevel == 0 && volume >= 1) {
                     this.this$0.isMarkHostSoundLevel = 1;
                  } else if (this.this$0.isMarkHostSoundLevel == 1 && volume >= this.this$0.getVolumeBaseLine()) {
                     this.this$0.isMarkHostSoundLevel = 2;
                  }
               } else if (this.this$0.isMarkAudienceSoundLevel == 0 && volume >= this.this$0.getVolumeBaseLine()) {
                  this.this$0.isMarkAudienceSoundLevel = 2;
               } else if (this.this$0.isMarkAudienceSoundLevel == 0 && volume >= 1) {
                  this.this$0.isMarkAudienceSoundLevel = 1;
               } else if (this.this$0.isMarkAudienceSoundLevel == 1 && volume >= this.this$0.getVolumeBaseLine()) {
                  this.this$0.isMarkAudienceSoundLevel = 2;
               }
            }

            return;
         }
      }
   }

   /**
    * Tears down a leaving user. The stream map entry goes first, so onDrawFrame drops any later
    * frames for it. Then come the leave notice, end-of-stream (skipped for room type 13), stopping
    * the stream, a queued remoteVideoEnd and removal from the report handler. The mRemoteDataList
    * entry stays, so a rejoin reuses it.
    */
   @Override
   public void onDeleteRemoter(String sdkUserId) {
      LMRTCLiveSDK sdk = this.this$0;
      StringBuilder message = new StringBuilder(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      message.append(sdkUserId);
      sdk.liveLog(message.toString());
      if (!this.this$0.isWorking()) {
         return;
      }
      if (TextUtils.isEmpty(sdkUserId)) {
         return;
      }
      String userId = this.this$0.fixSDKUserID(sdkUserId);
      this.this$0.mRemoteStreamIdMap.remove(userId);
      this.this$0.remoteLeave(userId);
      if (this.this$0.mRoomType != 13) {
         this.this$0.sendRemoteVideoEOS(userId);
      }

      LMRTCLiveSDK.stopRemoteStreamOf(this.this$0, userId);
      this.this$0.postCommand(() -> {
         this.this$0.remoteVideoEnd(userId);
      });
      if (this.this$0.mLiveSDKReportHandler != null) {
         this.this$0.mLiveSDKReportHandler.removeStream(userId);
      }

      LMRTCLiveSDK logSdk = this.this$0;
      StringBuilder removedMessage = new StringBuilder(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      removedMessage.append(userId);
      logSdk.liveLog(removedMessage.toString());
      // A host asks for a new stream mix after someone leaves, except in room type 6.
      if (this.this$0.mIsHost) {
         if (this.this$0.mRoomType == 6) {
            return;
         }

         this.this$0.mixStreamRequest();
      }
   }

   /**
    * Forwards a decoded remote frame to the encoder path and returns a delay taken from the side
    * info. The delay is 0 whenever the SDK has stopped, the buffer is empty, the user is unknown,
    * there is no side info, parsing fails or the delay is out of range.
    */
   @Override
   public long onDrawFrame(ByteBuffer src, int w, int h, int yLength, String streamId, String extraInfo) {
      long delay = 0L;
      if (!this.this$0.isWorking()) {
         return 0L;
      }
      if (src != null && src.capacity() > 0) {
         String userId = this.this$0.fixSDKUserID(streamId);
         // Frames from users not in the stream map, either not yet joined or already deleted, are
         // logged and dropped.
         if (!this.this$0.mRemoteStreamIdMap.containsKey(userId)) {
            LMRTCLiveSDK sdk = this.this$0;
            StringBuilder message = new StringBuilder(
               StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            );
            message.append(userId);
            sdk.liveLog(message.toString());
            return 0L;
         }
         String streamUrl = this.this$0.mRemoteStreamIdMap.get(userId);
         SettingsState remoteData = this.this$0.mRemoteDataList.get(userId);
         if (remoteData == null) {
            this.this$0.liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return 0L;
         }
         FrameData sharedFrame = FrameData.DEFAULT_FRAME;
         long nanoTime = System.nanoTime();
         ((Buffer)src).rewind();
         // The lock guards the single mSendRenderVideoFrame, which is shared and refilled for
         // every frame.
         synchronized(this.this$0.mFrameLock) {
            this.this$0.mSendRenderVideoFrame.setBitrate(w);
            this.this$0.mSendRenderVideoFrame.frameRate = h;
            this.this$0.mSendRenderVideoFrame.readFrom(src);
            // A non-zero yLength overrides the stored width, and half of it goes into halfWidth
            // and height. Example: yLength 720 stores 720, 360 and 360.
            if (yLength != 0) {
               this.this$0.mSendRenderVideoFrame.width = yLength;
               this.this$0.mSendRenderVideoFrame.halfWidth = yLength / 2;
               this.this$0.mSendRenderVideoFrame.height = yLength / 2;
            }

            this.this$0.mSendRenderVideoFrame.timestamp = nanoTime;
            this.this$0.mSendRenderVideoFrame.codec = userId;
            this.this$0.mSendRenderVideoFrame.keyInterval = remoteData.sortOrder;
            this.this$0.mSendRenderVideoFrame.enabled = false;
            this.this$0.mSendRenderVideoFrame.rotation = 180;
            this.this$0.mSendRenderVideoFrame.layers = 1;
            this.this$0.mSendRenderVideoFrame.profile = this.this$0.mRoomType;
            // only forward buffers that fit an I420 frame of the given size
            if (src.capacity() <= w * h * 3 / 2 || src.capacity() <= yLength * h * 3 / 2) {
               LMRTCLiveSDK sdk = this.this$0;
               sdk.sendToCameraEncoder2RemoteVideo(sdk.mSendRenderVideoFrame);
            }
         }

         // Called on every frame, outside the lock, with the frame's real size, unlike the 0x0
         // call at join time.
         this.this$0.remoteVideoBegin(userId, streamUrl, w, h);
         if (TextUtils.isEmpty(extraInfo)) {
            return 0L;
         }
         // delay between the sender's timestamp in the side info and the network time
         try {
            long elapsed = NetTimeHelper.getNetworkTime() - new JSONObject(extraInfo).optLong(StringDecoder.decode(
               StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Only differences from 0 to 100000 are accepted; a negative or larger value leaves
            // the delay at 0. If the key is absent, optLong yields 0, so elapsed equals the
            // network time itself and is kept only if it falls in that range.
            if (elapsed >= 0L && elapsed <= 100000L) {
               delay = elapsed;
            }
         } catch (JSONException e) {
         }

         return delay;
      } else {
         return 0L;
      }
   }

   @Override
   public void onError(int code) {
      LMRTCLiveSDK sdk = this.this$0;
      StringBuilder message = new StringBuilder(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      message.append(code);
      sdk.liveLog(message.toString());
   }

   @Override
   public void onExitRoomComplete() {
      this.this$0.liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
   }

   /**
    * A kick-off naming another room is only logged. One for the current room is logged, then
    * disconnects and is reported if the SDK is still working, with timings and a flagged session
    * for a host and a session report for a viewer.
    */
   @Override
   public void onKickOff(int reason, String roomId) {
      if (!roomId.equals(this.this$0.mRoomId)) {
         LMRTCLiveSDK sdk = this.this$0;
         StringBuilder message = new StringBuilder(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
         );
         message.append(reason);
         message.append(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
         );
         message.append(roomId);
         message.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         message.append(this.this$0.mRoomId);
         sdk.liveLog(message.toString());
      } else {
         LMRTCLiveSDK sdk = this.this$0;
         StringBuilder message = new StringBuilder(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
         );
         message.append(reason);
         message.append(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
         );
         message.append(roomId);
         sdk.liveLog(message.toString());
         if (!this.this$0.isWorking()) {
            return;
         }

         this.this$0.roomDisconnect(reason, roomId);
         if (this.this$0.mIsHost) {
            StatsReporter.reportTimings(this.this$0.mSdkType, reason, this.this$0.mVid, this.this$0.mRoomId, "");
            StatsReporter.reportFlaggedSession(this.this$0.mRoomId, 20, this.this$0.mSdkType, false, false);
         } else {
            StatsReporter.reportSession(this.this$0.mRoomId, 20, this.this$0.mSdkType, true, false);
         }
      }

   }

   @Override
   public String onMediaSideInfoInPublishVideoFrame() {
      // Returning null supplies no side info for published frames from this callback.
      return null;
   }

   @Override
   public void onMicphoneEnabled(String userId, boolean enabled) {
      LVRTCCallback.super.onMicphoneEnabled(userId, enabled);
   }

   @Override
   public void onMixComplete(boolean success) {
      LMRTCLiveSDK sdk = this.this$0;
      StringBuilder message = new StringBuilder(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      message.append(success);
      sdk.liveLog(message.toString());
      // The mix result is passed on with an empty message.
      this.this$0.onMixStreamResult(success, "");
   }

   @Override
   public void onPlayQualityUpdate(LVVideoStatistic statistic, String sdkUserId) {
      if (!this.this$0.isWorking()) {
         return;
      }
      // The ID is normalised before the null check, so a null statistic returns only after that
      // call.
      String userId = this.this$0.fixSDKUserID(sdkUserId);
      if (statistic == null) {
         return;
      }
      // Delegates are notified on the command queue with the video bitrate as a double; the user
      // ID is passed as both identifiers.
      this.this$0.postCommand(() -> this.this$0.notifyDelegates(
         delegate -> delegate.onPlayerPlayingTick(userId, userId, (double)statistic.videoBitratebps)));
      if (this.this$0.mLiveSDKReportHandler != null) {
         this.this$0
            .mLiveSDKReportHandler
            .updateStats(userId, statistic.audioBitratebps, statistic.videoBitratebps, statistic.videoSentPackets, statistic.videoLostPackets);
      }
   }

   @Override
   public void onPlayStateUpdate(int state, String sdkUserId) {
      LMRTCLiveSDK sdk = this.this$0;
      StringBuilder message = new StringBuilder(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      message.append(sdkUserId);
      message.append(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      message.append(state);
      sdk.liveLog(message.toString());
      String userId = this.this$0.fixSDKUserID(sdkUserId);
      // Any non-zero state is reported. When the failing stream is the host's and this client is a
      // viewer, a disconnect with -10014 is also queued; failures on other users' streams are only
      // reported.
      if (state != 0) {
         if (!TextUtils.isEmpty(userId)) {
            if (userId.equalsIgnoreCase(this.this$0.hostStreamID) && this.this$0.mIsViewer) {
               this.this$0.postCommand(() -> {
                  this.this$0.roomDisconnect(-10014, this.this$0.mRoomId);
               });
            }
         }

         LMRTCLiveSDK reportSdk = this.this$0;
         StatsReporter.reportSessionDetails(false, false, reportSdk.mRoomId, 21, reportSdk.mSdkType, false, e_2.g(state, ""));
      }

   }

   /**
    * Stores publish statistics in the report handler fields. Loss is scaled to 0..255 as
    * lost/sent*255. Example: 10 lost of 200 sent gives 12.75, truncated to 12. Zero sent packets
    * gives 0 and avoids dividing by zero.
    */
   @Override
   public void onPublishQualityUpdate(LVVideoStatistic statistic) {
      if (!this.this$0.isWorking()) {
         return;
      }
      int lossRate = statistic.videoSentPackets;
      if (lossRate != 0) {
         lossRate = (int)(255.0D * (statistic.videoLostPackets * 1.0D / lossRate));
      } else {
         lossRate = 0;
      }

      double videoBitrate = statistic.videoBitratebps;
      double audioBitrate = statistic.audioBitratebps;
      double videoFps = statistic.videoFps;
      int frameWidth = statistic.frameWidth;
      int frameHeight = statistic.frameHeight;
      if (this.this$0.mLiveSDKReportHandler != null) {
         LiveSDKReportHandler reportHandler = this.this$0.mLiveSDKReportHandler;
         // The values go in as follows: loss into fairCount, fps into sumScore, video bitrate into
         // sumQuality, audio bitrate into sumRatio, width into sampleCount and height into
         // errorCount.
         reportHandler.fairCount = lossRate;
         reportHandler.sumScore = videoFps;
         reportHandler.sumQuality = videoBitrate;
         reportHandler.sumRatio = audioBitrate;
         reportHandler.sampleCount = frameWidth;
         reportHandler.errorCount = frameHeight;
      }

   }

   @Override
   public void onPublishStateUpdate(int state) {
      LMRTCLiveSDK sdk = this.this$0;
      StringBuilder message = new StringBuilder(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      message.append(state);
      message.append(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      message.append(this.this$0.mMinVideoBitrate);
      sdk.liveLog(message.toString());
      // State 0 is the success path. A host requests a mix, the minimum video bitrate is reapplied
      // after multiplying by 1000 (300 becomes 300000), and the mic is enabled unless output is
      // muted.
      if (state == 0) {
         if (this.this$0.mIsHost) {
            this.this$0.mixStreamRequest();
         }

         if (LMRTCLiveSDK.getLiveRoom(this.this$0) != null) {
            LVAVConfig avConfig = LMRTCLiveSDK.getLiveRoom(this.this$0).getAVConfig();
            if (avConfig != null) {
               avConfig.setVideoMinBitrate(this.this$0.mMinVideoBitrate * 1000);
               LMRTCLiveSDK.getLiveRoom(this.this$0).setAVConfig(avConfig);
            }

            LMRTCLiveSDK.getLiveRoom(this.this$0).enableMic(!this.this$0.mMuteOutput.get());
         }
      } else {
         // Any other state queues a disconnect and reports the failure; for a host the timing
         // reason text ends with the state code.
         this.this$0.postCommand(() -> {
            this.this$0.roomDisconnect(state, this.this$0.mRoomId);
         });
         if (this.this$0.mIsHost) {
            LMRTCLiveSDK reportSdk = this.this$0;
            StringBuilder reason = new StringBuilder(
               StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            );
            reason.append(state);
            StatsReporter.reportTimings(reportSdk.mSdkType, state, reportSdk.mVid, reportSdk.mRoomId, reason.toString());
            StatsReporter.reportFlaggedSession(this.this$0.mRoomId, 20, this.this$0.mSdkType, false, false);
         } else {
            StatsReporter.reportSession(this.this$0.mRoomId, 20, this.this$0.mSdkType, true, false);
         }
      }

   }

   @Override
   public void onRoomDisconnected(int reason) {
      if (!this.this$0.isWorking()) {
         return;
      }
      LMRTCLiveSDK sdk = this.this$0;
      StringBuilder message = new StringBuilder(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      message.append(reason);
      message.append(
         StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      message.append(this.this$0.mRoomId);
      sdk.liveLog(message.toString());
      // Unlike the publish failure path, the disconnect here runs directly on the callback thread
      // rather than through postCommand.
      this.this$0.roomDisconnect(reason, this.this$0.mRoomId);
      if (this.this$0.mIsHost) {
         StatsReporter.reportTimings(this.this$0.mSdkType, reason, this.this$0.mVid, this.this$0.mRoomId, "");
         StatsReporter.reportFlaggedSession(this.this$0.mRoomId, 20, this.this$0.mSdkType, false, false);
      } else {
         StatsReporter.reportSession(this.this$0.mRoomId, 20, this.this$0.mSdkType, true, false);
      }

   }

   @Override
   public void onRoomReconnected() {
   }
}
