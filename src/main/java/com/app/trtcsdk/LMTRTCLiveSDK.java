/*
 * Connects the TRTC cloud SDK to the BaseLiveSDK contract used by the live room: it enters a TRTC
 * room, pushes custom video frames (I420 byte arrays or GL textures) and captured audio, pulls
 * remote users either through TRTC remote views or through a MultiPlayer when isIJKDecode is set,
 * mixes and forwards streams to CDN when hosting, and drives background music through the audio
 * effect manager. TRTC events arrive on the inner LMTRTCCloudListener, which keeps three shared
 * maps consistent: mRemoteDataList (user id to SettingsState), mRemoteStreamidList (stream id to
 * user id) and mRemoteStreamIdMap (user id to stream id). Remote video reaches the base class
 * through onRenderVideoFrame or playerVideoOutput, and both forward it with
 * sendToCameraEncoder2RemoteVideo. liveSDKInit must run before liveSDKloginRoom, because enterRoom
 * uses trtcCloud without a null check. liveSDKLogoutAndReleaseRoom destroys the shared TRTC
 * instance and leaves trtcCloud null.
 */
package com.app.trtcsdk;

import com.obleno.recordlib.livesdk.IMLiveActionCallback;
import com.app.vcall.record.record.MultiPlayer$PlayerVideoOutputListener;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.app.common.sp.MmkvPreferences;
import com.app.common.util.LivePushConfigManager;
import com.app.common.util.StringUtils2;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.live.StringDecryptor;
import com.app.live.livemusic.LiveMusicManager;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountManager2;
import com.app.vcall.record.record.MultiPlayManager$playQualityListener;
import com.app.vcall.record.record.MultiPlayer;
import com.app.vcall.record.record.PlaybackStats;
import com.obleno.recordlib.livesdk.BaseLiveSDK;
import com.obleno.recordlib.livesdk.LiveSDKDelegate;
import androidx.core.content.e_2;
import strings.StringCombiner;
import com.obleno.recordlib.livesdk.LiveSDKReportHandler;
import com.tencent.trtc.TRTCStatistics;
import mb.StatsReporter;
import java.util.Iterator;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.util.DebugLog;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import info.AudioMixerSource;
import app.media.frame.SpectrumFrame;
import app.media.frame.VideoFrame2;
import app.layout.RectLayoutUtil;
import app.view.geometry.SettingsState;
import app.view.geometry.ViewItem;

public final class LMTRTCLiveSDK extends BaseLiveSDK implements MultiPlayer$PlayerVideoOutputListener, MultiPlayManager$playQualityListener, TRTCCloudListener.TRTCVideoRenderListener {

    /**
     * Every music call in this class (start, pause, resume, stop, seek and the progress observer)
     * passes this id, so they all act on the same track.
     */
    public final int musicId = 1;
    /**
     * liveSDKGetLiveMusicVolume returns this fixed 100. liveSDKSetLiveMusicVolume changes the SDK
     * volume but never this field.
     */
    public final int liveMusicVolume = 100;
    /**
     * liveSDKDoMixStream rebuilds this only when it gets as far as sending a mix request, so an
     * earlier -1 return leaves the previous value in place.
     */
    public TRTCCloudDef.TRTCStreamEncoderParam encoderParam;
    /**
     * liveSDKDoMixStream replaces this on every call that reaches the layout step, even when the
     * call later returns -1 without publishing.
     */
    public TRTCCloudDef.TRTCStreamMixingConfig mixingConfig;
    /**
     * Filled by liveSDKDoMixStream with the publish mode and one CDN entry per output URL before
     * it is handed to start or update publishing.
     */
    public TRTCCloudDef.TRTCPublishTarget publishTarget;
    public IMLiveActionCallback actionCallback; // 回调
    /**
     * startRemoteStream creates this lazily, and only when isIJKDecode is true. liveSDKStartBeam
     * releases it, and logout releases it and sets it to null.
     */
    public MultiPlayer playerManager = null;
    /**
     * liveSDKTAG returns this tag to the base class.
     */
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The TRTC singleton obtained in liveSDKInit, set to null again in
     * liveSDKLogoutAndReleaseRoom. enterRoom, texture sending and liveSDKSetEncodeParams use it
     * without a null check, so they must run between those two calls.
     */
    public TRTCCloud trtcCloud; // 表示trtc sdk实例
    /**
     * Holds the id of the running publish task. An empty value makes the next liveSDKDoMixStream
     * call start a new task rather than update one. The start and update callbacks set it, and the
     * stop callback and logout clear it.
     */
    public String mediaStreamTaskId = null; // 任务id 用于混流
    /**
     * The capture volume saved when muting, restored on unmute. It falls back to 100 when the
     * volume read at mute time is zero or less.
     */
    public int micVolumeBackup = 100;
    /**
     * Each music method fetches this lazily from trtcCloud the first time it is needed, then
     * reuses it.
     */
    public TXAudioEffectManager audioEffectManager = null; // 音效管理者
    /**
     * Collects remote user ids seen by an audience member after entering. delayedTask reports a
     * snapshot of them.
     */
    public final ArrayList cachedItems = new ArrayList<>();
    /**
     * Set when a host loses the connection and cleared on recovery. While it is set, onStatistics
     * reports the local video bitrate as 0.
     */
    public boolean statusFlag = false;
    /**
     * onEnterRoom posts this one second after a successful entry. It converts cachedItems to a
     * String array at run time, so it sees every id added before then.
     */
    public final Runnable delayedTask = new Runnable() {
        @Override
        public void run() {
            reportLoginEndInfo((String[]) cachedItems.toArray(new String[0]));
        }
    };

    /**
     * 初始化 有参构造
     *
     * @param hostId       uid
     * @param sdkType      sdkTpye
     * @param isHost       是否是主播
     * @param roomId       roomId
     * @param isViewer     是否播放混流模式
     * @param roomType     roomType
     * @param liveSdkAppID liveSdkAppID
     */
    public LMTRTCLiveSDK(String hostId, int sdkType, boolean isHost, String roomId, boolean isViewer, int roomType, int liveSdkAppID) {
        // The super constructor takes the arguments in a different order from this constructor's
        // parameters (room id before room type, then the host and viewer flags). The sdkType
        // passed up is then replaced with 1 on the next line.
        super(hostId, roomId, roomType, isHost, isViewer, sdkType, Looper.getMainLooper(), liveSdkAppID);
        // 本地sdk类型 1是trtc
        this.mSdkType = 1;
        // Reports loaded native libraries to crash reporting before the creation log line is
        // written.
        FireBaseCrashUtil.reportLoadedLibraries(FireBaseCrashUtil.deviceKeyNames);
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hostId + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + isHost);
    }

    @Override
    public final int setVoiceChangerConfig(float f2, int i, int i2, int i3) {
        return 0;
    }

    @Override
    public final boolean setVoiceChangerState(boolean enabled) {
        return false;
    }

    @Override
    public final void setRoomInfo(String key, String pushUrl) {

    }

    @Override
    public final int liveSDKStartExternalAudioMixer() {
        return 0;
    }

    @Override
    public final void liveSDKStopExternalAudioMixer() { }

    @Override
    public final void liveSDKStartExternalAudioMixer(AudioMixerSource audioMixerSource) { }

    /**
     * 初始化 TRTCCloud
     * @param callback 回调
     */
    @Override
    public final void liveSDKInit(IMLiveActionCallback callback) {
        // sharedInstance returns the process-wide TRTC object. Success is reported only as whether
        // it is non-null, with code 0 and an empty message either way.
        this.trtcCloud = TRTCCloud.sharedInstance(mContext);
        callback.onActionResult(this.trtcCloud != null, 0, "");
    }

    @Override
    public final int liveSDKPausePushLiveMusic() {
        // Pausing is skipped silently when the SDK is not initialised, and the method returns 0 in
        // both cases.
        if (trtcCloud != null) {
            if (this.audioEffectManager == null)
                this.audioEffectManager = trtcCloud.getAudioEffectManager();
            this.audioEffectManager.pausePlayMusic(musicId);
        }
        return 0;
    }

    /**
     * 统一登录
     *
     * @param callback 回调
     */
    @Override
    public final void liveSDKloginRoom(IMLiveActionCallback callback) {
        // Login and room entry are the same operation for TRTC, so this only forwards the
        // callback.
        enterRoom(callback);
    }

    /**
     * 登录房间
     * @param callback 回调
     */
    public final void enterRoom(IMLiveActionCallback callback) {
        // The token read from MMKV doubles as the TRTC userSig below. When it is missing, the
        // callback fails with -1 at once, nothing is stored, and trtcCloud is never touched.
        String token = MmkvPreferences.getInstance().mmkv.decodeString(AccountManager2.TOKEN_KEY, "");
        if (TextUtils.isEmpty(token)) {
            callback.onActionResult(false, -1, "");
            return;
        }
        // Kept so that onEnterRoom can answer the host's login asynchronously.
        this.actionCallback = callback;
        // A fresh listener is installed on every entry and replaces any earlier one, so all TRTC
        // events for this session go to the inner class below.
        trtcCloud.setListener(new LMTRTCCloudListener());
        // 设置音频帧回调
        trtcCloud.setAudioFrameListener(new TRTCCloudListener.TRTCAudioFrameListener() {
            @Override
            public void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame  trtcAudioFrame) {
                pushAudioData(trtcAudioFrame.data, trtcAudioFrame.timestamp);
            }
            @Override
            public void onPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame  trtcAudioFrame, String str) {
            }
            @Override
            public void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame  trtcAudioFrame) {
            }
        });

        int loginRole = mIsHost ? TRTCCloudDef.TRTCRoleAnchor : TRTCCloudDef.TRTCRoleAudience;
        // A pushing user's own stream id goes into mHostPullUrl. The mix layout and
        // startBeamForReport in onEnterRoom read it later.
        if(!mIsViewer){
            mHostPullUrl = buildStreamId(mRoomId, getMyUserId());
        }
        // Custom capture means TRTC sends no camera video. The frames come only from
        // liveSDKSendVideI420FrameToSDK and liveSDKSendVideoTextureFrameToSDK.
        trtcCloud.enableCustomVideoCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, true);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        MmkvPreferences.getInstance().mmkv.decodeString("", "");
        params.sdkAppId = 0; // TRTC SDKAppID
        params.strRoomId = mRoomId;
        params.userId = getMyUserId(); // 用户ID
        // The account token from MMKV is sent as the user signature.
        params.userSig = token;  // 用户标识 token
        params.role = loginRole;
        // Remote audio is not received automatically while video is, so startRemoteStream has to
        // unmute each user's audio explicitly with muteRemoteAudio.
        trtcCloud.setDefaultStreamRecvMode(false, true);
        trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
        // Room entry is asynchronous. Its result arrives in LMTRTCCloudListener.onEnterRoom, after
        // the remaining steps here have run.
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);

        // When the host's stream id is already known, pulling it starts right away instead of
        // waiting for onRemoteUserEnterRoom, and it is registered in the same maps that callback
        // fills.
        if (!StringUtils2.isEmpty(hostStreamID) && trtcCloud != null) {
            StringBuilder startRemoteStream = new StringBuilder();
            // 主播的streamId
            FaceCameraHelper.appendTo("", "", StringDecryptor.decrypt("", ""), startRemoteStream);
            liveLog(startRemoteStream.append(hostStreamID).toString());
            // 拉流
            startRemoteStream(hostID, hostStreamID);
            // 主播数据添加进remoteDataList
            if (!StringUtils2.isEmpty(hostID) && mRemoteDataList != null) {
                // The entry has the same shape onRemoteUserEnterRoom builds: subtitle holds the
                // stream id and title the user id. liveSDKStartBeam reads both back to restart
                // pulls.
                SettingsState hostData = new SettingsState();
                hostData.subtitle = hostStreamID;
                hostData.title = hostID;
                hostData.enabled = false;
                mRemoteDataList.put(hostData.title, hostData);
            }

            if (!StringUtils2.isEmpty(hostStreamID) && !StringUtils2.isEmpty(hostID)) {
                // This reverse map is what onRenderVideoFrame checks before it accepts a remote
                // frame.
                ConcurrentHashMap<String, String> concurrentHashMap = this.mRemoteStreamidList;
                if (concurrentHashMap != null) {
                    concurrentHashMap.put(hostStreamID, hostID);
                }
            }
            mLiveSDKReportHandler.addStream(hostID, hostStreamID);
        }
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // An audience member gets success right after the entry request is issued. A host gets the
        // answer from onEnterRoom, which also answers the stored callback on success.
        if (!mIsHost) {
            callActionCallback(callback, true, 0, null);
        }
    }

    /**
     * 录制分享视频时把音频数据交给音频采样（16 位 PCM，时间为本机纳秒）
     */
    private void pushAudioData(byte[] data, long timestamp) {
        if (!isWorking() || !isRecordVoiceInfoToShare || data == null) {
            return;
        }
        mAudioPCMFrame.bitDepth = 16;
        mAudioPCMFrame.ensureCapacity(data.length);
        System.arraycopy(data, 0, mAudioPCMFrame.data, 0, data.length);
        mAudioPCMFrame.length = data.length;
        mAudioPCMFrame.timestamp = System.nanoTime();
        mAudioSamplerProxy.onNewFrame(mAudioPCMFrame);
    }

    /**
     * Receives the TRTC events for the session that enterRoom starts. It updates the outer class's
     * remote maps, pull state, mix requests and reports.
     */
    private class LMTRTCCloudListener extends TRTCCloudListener {
        @Override
        public void onConnectionLost() {
            // Hosts set statusFlag and report timings with code -1 plus a flagged session.
            // Audience members only report a session. Nothing happens when the SDK is not working.
            if (LMTRTCLiveSDK.this.isWorking()) {
                String roomId = LMTRTCLiveSDK.this.mRoomId;
                LMTRTCLiveSDK.this.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + "-1"
                        + StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + roomId);
                if (LMTRTCLiveSDK.this.mIsHost) {
                    LMTRTCLiveSDK lMTRTCLiveSDK = LMTRTCLiveSDK.this;
                    lMTRTCLiveSDK.statusFlag = true;
                    String vid = lMTRTCLiveSDK.mVid;
                    StatsReporter.reportTimings(LMTRTCLiveSDK.this.mSdkType, -1, vid, roomId, "");
                    StatsReporter.reportFlaggedSession(LMTRTCLiveSDK.this.mRoomId, 20, LMTRTCLiveSDK.this.mSdkType, false, false);
                    return;
                }
                StatsReporter.reportSession(LMTRTCLiveSDK.this.mRoomId, 20, LMTRTCLiveSDK.this.mSdkType, true, false);
            }
        }

        @Override
        public void onConnectionRecovery() {
            LMTRTCLiveSDK lMTRTCLiveSDK = LMTRTCLiveSDK.this;
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendText("", "",
                    StringDecryptor.decrypt("", ""), builder);
            builder.append(LMTRTCLiveSDK.this.getMyUserId());
            FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
            lMTRTCLiveSDK.liveLog(builder.append(LMTRTCLiveSDK.this.mRoomId).toString());
            // Clearing the flag lets onStatistics report the real video bitrate again.
            LMTRTCLiveSDK.this.statusFlag = false;
        }

        @Override
        public void onEnterRoom(long j) {
            liveLog("onEnterRoom");
            // TRTC passes a positive elapsed time on success and a negative error code on failure.
            // Zero is treated as a failure here. A failing host gets false on the stored callback,
            // and an audience member is disconnected with the result as its code.
            if (j <= 0) {
                if (LMTRTCLiveSDK.this.mIsHost) {
                    StatsReporter.reportSessionDetails(false, true, LMTRTCLiveSDK.this.mRoomId, 12, LMTRTCLiveSDK.this.mSdkType, false, e_2.i(j, ""));
                } else {
                    StatsReporter.reportSessionDetails(true, false, LMTRTCLiveSDK.this.mRoomId, 12, LMTRTCLiveSDK.this.mSdkType, false, e_2.i(j, ""));
                }
                if (LMTRTCLiveSDK.this.mIsHost) {
                    LMTRTCLiveSDK tRTCLiveSDK = LMTRTCLiveSDK.this;
                    tRTCLiveSDK.callActionCallback(tRTCLiveSDK.actionCallback, false, 0, null);
                    return;
                }
                LMTRTCLiveSDK tRTCLiveSDK = LMTRTCLiveSDK.this;
                tRTCLiveSDK.roomDisconnect((int) j, tRTCLiveSDK.mRoomId);
                return;
            }
            // Logout may already have released the SDK, and then the successful entry is ignored.
            if (LMTRTCLiveSDK.this.trtcCloud == null) {
                return;
            }
            LMTRTCLiveSDK tRTCLiveSDK2 = LMTRTCLiveSDK.this;
            tRTCLiveSDK2.callActionCallback(tRTCLiveSDK2.actionCallback, true, 0, null);
            // Only users who push their own stream start the report beam, using the stream id
            // built in enterRoom.
            if (!LMTRTCLiveSDK.this.mIsViewer) {
                StringBuilder builder = new StringBuilder();
                FaceCameraHelper.appendText("", "",
                        StringDecryptor.decrypt("",
                        ""), builder);
                LMTRTCLiveSDK.this.liveLog(builder.append(LMTRTCLiveSDK.this.mMinVideoBitrate).toString());
                tRTCLiveSDK2 = LMTRTCLiveSDK.this;
                tRTCLiveSDK2.startBeamForReport(tRTCLiveSDK2.mHostPullUrl, LMTRTCLiveSDK.this.mRoomId);
                StringBuilder builder1 = new StringBuilder();
                FaceCameraHelper.appendText("", "",
                        StringDecryptor.decrypt("", ""),
                        builder1);
                LMTRTCLiveSDK.this.liveLog(builder1.append(LMTRTCLiveSDK.this.mHostPullUrl).toString());
            }
            // Audio sampling starts only after a successful entry.
            LMTRTCLiveSDK.this.mAudioSamplerProxy.processorStart();
            // The sound monitor starts automatically only for room type 7, with a 100 ms interval.
            if (LMTRTCLiveSDK.this.mRoomType == 7) {
                LMTRTCLiveSDK.this.startSoundMonitor(100);
            }
            LMTRTCLiveSDK.this.mHandler.postDelayed(LMTRTCLiveSDK.this.delayedTask, 1000L);
        }

        @Override
        public void onError(int i, String str, Bundle bundle) {
            liveLog("onError: " + i + " " + str);
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendText("", "",
                    StringDecryptor.decrypt("", ""), builder);
            builder.append(LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.this.mRoomId, LMTRTCLiveSDK.this.getMyUserId()));
            builder.append(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            builder.append(i);
            FaceCameraHelper.appendText("", "",
                    StringDecryptor.decrypt("", ""), builder);
            LMTRTCLiveSDK.this.liveLog(builder.append(LMTRTCLiveSDK.this.mMinVideoBitrate).toString());
            // Only these five error codes tear down the room. Any other error is just logged.
            // Hosts additionally report timings with the code and a flagged session, and audience
            // members report a plain session.
            if (i == -1305 || i == -1316 || i == -1315 || i == -1314 || i == -1301) {
                LMTRTCLiveSDK tRTCLiveSDK = LMTRTCLiveSDK.this;
                tRTCLiveSDK.roomDisconnect(i, tRTCLiveSDK.mRoomId);
                if (LMTRTCLiveSDK.this.mIsHost) {
                    String vid = LMTRTCLiveSDK.this.mVid;
                    String roomId = LMTRTCLiveSDK.this.mRoomId;
                    StatsReporter.reportTimings(LMTRTCLiveSDK.this.mSdkType, i, vid, roomId,
                            StringCombiner.combine(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + i);
                    StatsReporter.reportFlaggedSession(LMTRTCLiveSDK.this.mRoomId, 20, LMTRTCLiveSDK.this.mSdkType, false, false);
                    return;
                }
                StatsReporter.reportSession(LMTRTCLiveSDK.this.mRoomId, 20, LMTRTCLiveSDK.this.mSdkType, true, false);
            }
        }

        @Override
        public void onExitRoom(int i) {
            liveLog("onExitRoom: " + i);
        }

        /**
         * Runs only while working. It derives the stream id from room and user, registers the user
         * in all three maps and the report handler, starts pulling, and records the user as
         * mLastRemoteId for the mix layout. Hosts then re-mix, and audience members add the id to
         * cachedItems.
         */
        @Override
        public void onRemoteUserEnterRoom(String str) {
            if (LMTRTCLiveSDK.this.isWorking()) {
                String buildStreamId = LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.this.mRoomId, str);
                // The entry is created only once. A repeated enter keeps the existing object,
                // including its sortOrder, and just overwrites the id fields.
                if (!LMTRTCLiveSDK.this.mRemoteDataList.containsKey(str)) {
                    LMTRTCLiveSDK.this.mRemoteDataList.put(str, new SettingsState());
                }
                LMTRTCLiveSDK.this.mRemoteDataList.get(str).subtitle = buildStreamId;
                LMTRTCLiveSDK.this.mRemoteDataList.get(str).title = str;
                LMTRTCLiveSDK.this.mRemoteDataList.get(str).enabled = false;
                LMTRTCLiveSDK.this.mRemoteStreamidList.put(buildStreamId, str);
                LMTRTCLiveSDK.this.mRemoteStreamIdMap.put(str, buildStreamId);
                LMTRTCLiveSDK.this.startRemoteStream(str, buildStreamId);
                LMTRTCLiveSDK.this.mLastRemoteId = str;
                LMTRTCLiveSDK.this.mLiveSDKReportHandler.addStream(str, buildStreamId);
                LMTRTCLiveSDK.this.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + buildStreamId);
                // In room type 10, remote video is announced right away with a size of 0 by 0,
                // before any frame arrives.
                if (LMTRTCLiveSDK.this.mRoomType == 10) {
                    LMTRTCLiveSDK.this.remoteVideoBegin(str, buildStreamId, 0, 0);
                }
                if (LMTRTCLiveSDK.this.mIsHost) {
                    LMTRTCLiveSDK.this.mixStreamRequest();
                }
                if (!LMTRTCLiveSDK.this.mIsHost) {
                    LMTRTCLiveSDK.this.cachedItems.add(str);
                }
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String str, int i) {
            // Unlike enter, this runs even when the SDK is not working. The stream id is rebuilt
            // from the user id, so it matches the key enter stored. Teardown removes the reverse
            // map entry, stops the stream, sends end-of-stream and ends the video before dropping
            // the forward map entry.
            String buildStreamId = LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.this.mRoomId, str);
            LMTRTCLiveSDK.this.mRemoteStreamidList.remove(buildStreamId);
            LMTRTCLiveSDK.this.remoteLeave(str);
            LMTRTCLiveSDK.this.stopRemoteStream(str, buildStreamId);
            LMTRTCLiveSDK.this.sendRemoteVideoEOS(str);
            LMTRTCLiveSDK.this.remoteVideoEnd(str);
            LMTRTCLiveSDK.this.mRemoteStreamIdMap.remove(str);
            if (LMTRTCLiveSDK.this.mLiveSDKReportHandler != null) {
                LMTRTCLiveSDK.this.mLiveSDKReportHandler.removeStream(str);
            }
            if (LMTRTCLiveSDK.this.trtcCloud != null) {
                // The TRTC view is stopped here even in IJK mode, where stopRemoteStream only
                // removed the player.
                LMTRTCLiveSDK.this.trtcCloud.stopRemoteView(str, 0);
            }
            LMTRTCLiveSDK.this.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + buildStreamId);
            // Hosts rebuild the mix so the departed user leaves the layout, except in room type 6.
            if (LMTRTCLiveSDK.this.mIsHost && LMTRTCLiveSDK.this.mRoomType != 6) {
                LMTRTCLiveSDK.this.mixStreamRequest();
            }
        }

        @Override
        public void onRemoteVideoStatusUpdated(String str, int i, int i2, int i3, Bundle bundle) {
            if (LMTRTCLiveSDK.this.isWorking()) {
                String buildStreamId = LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.this.mRoomId, str);
                // Status 1 is only logged. Status 0 is logged and reported, and any other status
                // is ignored.
                if (i2 == 1) {
                    LMTRTCLiveSDK.this.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + buildStreamId
                            + StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else if (i2 == 0) {
                    LMTRTCLiveSDK.this.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + buildStreamId
                            + StringCombiner.combine(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + i2);
                    // Losing the video of the host's own stream ends the room for a viewer, with
                    // code -10012. The comparison ignores case.
                    if (buildStreamId.equalsIgnoreCase(LMTRTCLiveSDK.this.hostStreamID) && LMTRTCLiveSDK.this.mIsViewer) {
                        LMTRTCLiveSDK tRTCLiveSDK = LMTRTCLiveSDK.this;
                        tRTCLiveSDK.roomDisconnect(-10012, tRTCLiveSDK.mRoomId);
                    }
                    StatsReporter.reportSessionDetails(false, false, LMTRTCLiveSDK.this.mRoomId, 21, LMTRTCLiveSDK.this.mSdkType, false, e_2.g(i2, ""));
                }
            }
        }

        @Override
        public void onSendFirstLocalVideoFrame(int i) {
            // Once the first local frame has gone out, a host asks for a mix so the layout
            // includes its own stream.
            if (LMTRTCLiveSDK.this.mIsHost) {
                LMTRTCLiveSDK.this.mixStreamRequest();
            }
            StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            LMTRTCLiveSDK.this.mMuteOutput.get();
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendText("", "",
                    StringDecryptor.decrypt("", ""), builder);
            builder.append(LMTRTCLiveSDK.this.getMyUserId());
            builder.append(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            builder.append(0);
            FaceCameraHelper.appendText("", "",
                    StringDecryptor.decrypt("", ""), builder);
            LMTRTCLiveSDK.this.liveLog(builder.append(LMTRTCLiveSDK.this.mMinVideoBitrate).toString());
        }

        @Override
        public void onStartPublishMediaStream(String str, int i, String str2, Bundle bundle) {
            // Storing the task id makes later liveSDKDoMixStream calls update this task instead of
            // starting another.
            super.onStartPublishMediaStream(str, i, str2, bundle);
            LMTRTCLiveSDK.this.mediaStreamTaskId = str;
        }

        @Override
        public void onStatistics(TRTCStatistics tRTCStatistics) {
            // Only the first local statistics entry is used. When the local array is empty, remote
            // statistics are skipped as well. The six local values go into the report handler
            // fields in order: upLoss, frame rate, video bitrate, audio bitrate, width, height.
            if (tRTCStatistics != null) {
                TRTCStatistics.TRTCLocalStatistics tRTCLocalStatistics = tRTCStatistics.localArray.isEmpty() ? null : tRTCStatistics.localArray.get(0);
                if (tRTCLocalStatistics != null) {
                    int i = tRTCStatistics.upLoss;
                    double d = tRTCLocalStatistics.frameRate;
                    // While statusFlag is set after a host's connection loss, the video bitrate is
                    // forced to 0.
                    double d2 = LMTRTCLiveSDK.this.statusFlag ? 0.0d : tRTCLocalStatistics.videoBitrate;
                    double d3 = tRTCLocalStatistics.audioBitrate;
                    int i2 = tRTCLocalStatistics.width;
                    int i3 = tRTCLocalStatistics.height;
                    if (LMTRTCLiveSDK.this.mLiveSDKReportHandler != null) {
                        LiveSDKReportHandler reportHandlerC = LMTRTCLiveSDK.this.mLiveSDKReportHandler;
                        reportHandlerC.fairCount = i;
                        reportHandlerC.sumScore = d;
                        reportHandlerC.sumQuality = d2;
                        reportHandlerC.sumRatio = d3;
                        reportHandlerC.sampleCount = i2;
                        reportHandlerC.errorCount = i3;
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    builder.append(i);
                    FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(d2);
                    FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(d3);
                    FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(tRTCStatistics.rtt);
                    FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                    LMTRTCLiveSDK.this.liveLog(builder.append(d).toString());
                    // For each remote user, every non-null delegate gets a playing tick carrying
                    // the frame rate. The report handler then gets audio bitrate, video bitrate,
                    // the fixed value 255 and video packet loss.
                    for (TRTCStatistics.TRTCRemoteStatistics tRTCRemoteStatistics : tRTCStatistics.remoteArray) {
                        String userId = tRTCRemoteStatistics.userId;
                        String buildStreamId = LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.this.mRoomId, userId);
                        int i4 = tRTCRemoteStatistics.frameRate;
                        int i5 = tRTCRemoteStatistics.audioBitrate;
                        int i6 = tRTCRemoteStatistics.videoBitrate;
                        int i7 = tRTCRemoteStatistics.videoPacketLoss;
                        for (int i8 = 0; i8 < LMTRTCLiveSDK.this.mDelegateList.size(); i8++) {
                            LiveSDKDelegate liveSDKDelegate = LMTRTCLiveSDK.this.mDelegateList.get(i8);
                            if (liveSDKDelegate != null) {
                                liveSDKDelegate.onPlayerPlayingTick(userId, buildStreamId, (double) i4);
                            }
                        }
                        if (LMTRTCLiveSDK.this.mLiveSDKReportHandler != null) {
                            LMTRTCLiveSDK.this.mLiveSDKReportHandler.updateStats(userId, i5, i6, 255, i7);
                        }
                    }
                }
            }
        }

        @Override
        public void onStopPublishMediaStream(String str, int i, String str2, Bundle bundle) {
            super.onStopPublishMediaStream(str, i, str2, bundle);
            // Clearing the id makes the next mix request start a fresh publish task.
            LMTRTCLiveSDK.this.mediaStreamTaskId = null;
        }

        @Override
        public void onTryToReconnect() {
            LMTRTCLiveSDK lMTRTCLiveSDK = LMTRTCLiveSDK.this;
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendText("", "",
                    StringDecryptor.decrypt("", ""), builder);
            builder.append(LMTRTCLiveSDK.this.getMyUserId());
            FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
            lMTRTCLiveSDK.liveLog(builder.append(LMTRTCLiveSDK.this.mRoomId).toString());
        }

        @Override
        public void onUpdatePublishMediaStream(String str, int i, String str2, Bundle bundle) {
            LMTRTCLiveSDK.this.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + i + StringCombiner.combine(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")) + str);
            // The task id is refreshed from the update callback, and the mix result counts as
            // successful only when the code is 0.
            LMTRTCLiveSDK.this.mediaStreamTaskId = str;
            LMTRTCLiveSDK.this.onMixStreamResult(i == 0,
                    StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i
                    + StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + str);
        }

        @Override
        public void onUserAudioAvailable(String str, boolean z) {
            LMTRTCLiveSDK lMTRTCLiveSDK = LMTRTCLiveSDK.this;
            lMTRTCLiveSDK.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + z + StringCombiner.combine(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")) + str);
        }

        @Override
        public void onUserVideoAvailable(String str, boolean z) {
            LMTRTCLiveSDK lMTRTCLiveSDK = LMTRTCLiveSDK.this;
            lMTRTCLiveSDK.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + z + StringCombiner.combine(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")) + str);
        }

        @Override
        public void onUserVideoSizeChanged(String str, int i, int i2, int i3) {
            String buildStreamId = LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.this.mRoomId, str);
            LMTRTCLiveSDK.this.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + buildStreamId
                    + StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i2
                    + StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i3);
        }

        /**
         * An empty user id is replaced with the local user's id before the volume goes out.
         * isMarkAudienceSoundLevel only moves forward: from 0 to 2 at volume 5 or more, from 0 to
         * 1 at volume 1 to 4, and from 1 to 2 at 5 or more. For example, volumes 3 then 7 move it
         * from 0 to 1, then to 2.
         */
        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int i) {
            Iterator<TRTCCloudDef.TRTCVolumeInfo> it = arrayList.iterator();
            while (it.hasNext()) {
                TRTCCloudDef.TRTCVolumeInfo tRTCVolumeInfo = it.next();
                String str = tRTCVolumeInfo.userId;
                if (TextUtils.isEmpty(str)) {
                    str = LMTRTCLiveSDK.this.getMyUserId();
                }
                int i2 = tRTCVolumeInfo.volume;
                if (str != null) {
                    LMTRTCLiveSDK.this.sendRemoteAudioVolume(str, i2, LMTRTCLiveSDK.this.getVolumeBaseLine());
                }
                if (LMTRTCLiveSDK.this.isMarkAudienceSoundLevel == 0 && i2 >= 5) {
                    LMTRTCLiveSDK.this.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    LMTRTCLiveSDK.this.isMarkAudienceSoundLevel = 2;
                } else if (LMTRTCLiveSDK.this.isMarkAudienceSoundLevel == 0 && i2 >= 1) {
                    LMTRTCLiveSDK.this.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    LMTRTCLiveSDK.this.isMarkAudienceSoundLevel = 1;
                } else if (LMTRTCLiveSDK.this.isMarkAudienceSoundLevel == 1 && i2 >= 5) {
                    LMTRTCLiveSDK.this.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    LMTRTCLiveSDK.this.isMarkAudienceSoundLevel = 2;
                }
            }
        }
    }

    /**
     * 开始混流任务
     */
    @Override
    public final int liveSDKDoMixStream() {
        // Returns 0 without doing anything for non-hosts, -100 when not working, -200 when no
        // layout is produced, -1 when no usable rectangle or no output URL exists, and 0 once a
        // publish request has been sent.
        if (!mIsHost)
            return 0;
        if (!isWorking())
            return -100;
        StringBuilder startMediaStream = new StringBuilder();
        FaceCameraHelper.appendTo("", "", StringDecryptor.decrypt("", ""), startMediaStream);
        liveLog(startMediaStream.append(mRoomType).toString());
        // 混流的布局
        ArrayList<ViewItem> arrayList = RectLayoutUtil.buildRects(getMyUserId(), mHostPullUrl, mMixWidth, mMixHeight, mRoomType, isOBSPush(), mLastRemoteId, dynamicSceneData, mRemoteDataList, mRemoteStreamIdMap);

        if (arrayList == null)
            return -200;
        for (int i = 0; i < arrayList.size(); i++) {
            StringBuilder layoutLog = new StringBuilder();
            layoutLog.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            layoutLog.append(i);
            FaceCameraHelper.appendTo("", "", StringDecryptor.decrypt("", ""), layoutLog);
            layoutLog.append(arrayList.get(i).label);
            FaceCameraHelper.appendTo("", "", StringDecryptor.decrypt("", ""), layoutLog);
            liveLog(layoutLog.append(arrayList.get(i).viewId).toString());
        }

        // LinkedHashSet removes duplicates by ViewItem equality but keeps the first-seen order,
        // which later sets the zOrder values.
        ArrayList<ViewItem> removeDuplicate = new ArrayList<>(new LinkedHashSet(arrayList));
        // 混流
        publishTarget = new TRTCCloudDef.TRTCPublishTarget();
        // The mode is chosen from the number of distinct items before null items or items without
        // bounds are filtered out. More than one item publishes a mixed stream to CDN, and a
        // single item publishes only the big stream.
        if (removeDuplicate.size() > 1) {
            // 混合主播转推混合直播
            publishTarget.mode = TRTCCloudDef.TRTC_PublishMixStream_ToCdn;
        } else {
            // 只转推当前主播直播
            publishTarget.mode = TRTCCloudDef.TRTC_PublishBigStream_ToCdn;
        }

        mixingConfig = new TRTCCloudDef.TRTCStreamMixingConfig();

        for (int i = 0; i < removeDuplicate.size(); i++) {
            StringBuilder layoutLog = new StringBuilder();
            layoutLog.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            layoutLog.append(i);
            FaceCameraHelper.appendTo("", "", StringDecryptor.decrypt("", ""), layoutLog);
            layoutLog.append(removeDuplicate.get(i).label);
            FaceCameraHelper.appendTo("", "", StringDecryptor.decrypt("", ""), layoutLog);
            liveLog(layoutLog.append(removeDuplicate.get(i).viewId).toString());
        }

        // The encoded canvas starts at the configured mix size and grows to cover any rectangle
        // that extends past it. For example, with 720 by 1280 and a rectangle whose right edge is
        // 800, the width becomes 800.
        int maxWidth = this.mMixWidth;
        int maxHeight = this.mMixHeight;
        for (int i = 0; i < removeDuplicate.size(); i++) {
            TRTCCloudDef.TRTCVideoLayout videoLayout = new TRTCCloudDef.TRTCVideoLayout();
            ViewItem viewItem = removeDuplicate.get(i);
            if (viewItem != null) {
                Rect bounds = viewItem.bounds;
                if (bounds != null) {
                    // 画面位置
                    videoLayout.x = bounds.left;
                    videoLayout.y = bounds.top;
                    // 画面大小
                    videoLayout.width = bounds.width();
                    videoLayout.height = bounds.height();
                    // zOrder is the list position plus one, so it starts at 1 and items later in
                    // the list get higher values.
                    videoLayout.zOrder = i + 1;
                    // 这里是配置的当前主播
                    videoLayout.fixedVideoUser.strRoomId = mRoomId;
                    // The item label is used as the TRTC user id whose video fills this rectangle.
                    videoLayout.fixedVideoUser.userId = viewItem.label;
                    // 混流主播列表添加这个主播
                    mixingConfig.videoLayoutList.add(videoLayout);
                    if (bounds.right > maxWidth) {
                        maxWidth = bounds.right;
                    }
                    if (bounds.bottom > maxHeight) {
                        maxHeight = bounds.bottom;
                    }
                }
            }
        }
        // 主播列队没主播
        if (mixingConfig.videoLayoutList.isEmpty()) {
            return -1;
        } else if (TextUtils.isEmpty(mMixOutputUrl)) {
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return -1;
        } else {

            // The output URL can hold several addresses joined by a separator. Each piece becomes
            // its own CDN target on the internal line.
            String[] split = mMixOutputUrl.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            for (int i = 0; i < split.length; i++) {
                TRTCCloudDef.TRTCPublishCdnUrl trtcPublishCdnUrl = new TRTCCloudDef.TRTCPublishCdnUrl();
                trtcPublishCdnUrl.rtmpUrl = split[i];
                trtcPublishCdnUrl.isInternalLine = true;
                // 转推地址
                publishTarget.cdnUrlList.add(trtcPublishCdnUrl);
                liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i + " " + trtcPublishCdnUrl.rtmpUrl);
            }
            // 配置混流背景图
            if (mRoomType == 8 || mRoomType == 9) {
                mixingConfig.backgroundImage = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                mixingConfig.backgroundImage = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            // 混流编码信息
            int fps = this.mMixStreamFps;
            if (fps < 15) {
                fps = 15;
            }

            this.encoderParam = new TRTCCloudDef.TRTCStreamEncoderParam();
            // 画面信息：分辨率，fps，kbps
            this.encoderParam.videoEncodedWidth = maxWidth;
            this.encoderParam.videoEncodedHeight = maxHeight;
            this.encoderParam.videoEncodedFPS = fps;
            this.encoderParam.videoEncodedKbps = getMixBitRate();
            // A GOP value of 1 is sent with the mix encoding.
            this.encoderParam.videoEncodedGOP = 1;

            // 声音信息
            this.encoderParam.audioEncodedChannelNum = 1;
            this.encoderParam.audioEncodedCodecType = 0;
            this.encoderParam.audioEncodedKbps = 64;
            this.encoderParam.audioEncodedSampleRate = 48000;
            StringBuilder encoderLog = new StringBuilder();
            FaceCameraHelper.appendTo("", "", StringDecryptor.decrypt("", ""), encoderLog);
            encoderLog.append(this.encoderParam.videoEncodedWidth);
            FaceCameraHelper.appendTo("", "", StringDecryptor.decrypt("", ""), encoderLog);
            encoderLog.append(this.encoderParam.videoEncodedHeight);
            FaceCameraHelper.appendTo("", "", StringDecryptor.decrypt("", ""), encoderLog);
            encoderLog.append(this.encoderParam.videoEncodedKbps);
            FaceCameraHelper.appendTo("", "", StringDecryptor.decrypt("", ""), encoderLog);
            liveLog(encoderLog.append(this.encoderParam.videoEncodedFPS).toString());
            // With no task id yet, a new publish task starts and its id arrives later in
            // onStartPublishMediaStream. Otherwise the running task is updated in place.
            if (TextUtils.isEmpty(mediaStreamTaskId)) {
                trtcCloud.startPublishMediaStream(publishTarget, encoderParam, mixingConfig);
            } else {
                trtcCloud.updatePublishMediaStream(mediaStreamTaskId, publishTarget, encoderParam, mixingConfig);
            }
            return 0;
        }
    }

    @Override
    public final void liveSDKSetAudioMixingMode(int mode) {

    }

    @Override
    public final void liveSDKSetRestartAudioDevice(int i, int i2) {

    }

    @Override
    public final void liveSDKSetOpenAudioPlayer(boolean open) {

    }

    /**
     * Mirrors startRemoteStream. In IJK mode the user's player is removed, and otherwise the TRTC
     * big-stream view is stopped. The stream id is only logged.
     */
    public final void stopRemoteStream(String userId, String streamId) {
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamId);
        //先playerManager
        if (playerManager != null && isIJKDecode) {
            playerManager.removePlayer(userId);
        } else if (trtcCloud != null) {
            trtcCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        }
    }

    @Override
    public final int liveSDKSetLiveMusicVolume(int i) {
        if (trtcCloud != null) {
            if (this.audioEffectManager == null)
                this.audioEffectManager = trtcCloud.getAudioEffectManager();
            // The volume applies to every music track through setAllMusicVolume. It returns 0
            // whether or not the SDK exists.
            audioEffectManager.setAllMusicVolume(i);
        }
        return 0;
    }


    @Override
    public final void liveSDKSendAudioBufferList(byte[] data, int length) {

    }

    /**
     * Returns -10 before initialisation. The frame's bytes are passed as an I420 byte array, with
     * width and height taken from its bitrate and frameRate fields. The presentation time comes
     * from generateCustomPTS instead of the frame.
     */
    @Override
    public final int liveSDKSendVideI420FrameToSDK(VideoFrame2 videoFrame2) {
        if (trtcCloud == null)
            return -10;
        TRTCCloudDef.TRTCVideoFrame trtcVideoFrame = new TRTCCloudDef.TRTCVideoFrame();
        trtcVideoFrame.bufferType = TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_BYTE_ARRAY;
        trtcVideoFrame.data = videoFrame2.data;
        trtcVideoFrame.width = videoFrame2.bitrate;
        trtcVideoFrame.height = videoFrame2.frameRate;
        trtcVideoFrame.rotation = videoFrame2.rotation;
        trtcVideoFrame.pixelFormat = TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_I420;
        trtcVideoFrame.timestamp = TRTCCloud.generateCustomPTS();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int length = videoFrame2.data.length;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        trtcCloud.sendCustomVideoData(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, trtcVideoFrame);
        return 0;
    }

    /**
     * Receives decoded frames from MultiPlayer in IJK mode. The codec field carries the user id
     * used as the mRemoteDataList key, and frames for unknown users are logged and dropped.
     */
    @Override
    public final void playerVideoOutput(VideoFrame2 videoFrame2) {
        if(!isWorking())
            return;
        String s = videoFrame2.codec;
        SettingsState SettingsState = mRemoteDataList.get(s);
        if (SettingsState == null) {
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }

        sendToCameraEncoder2RemoteVideo(videoFrame2);
        remoteVideoBegin(s, SettingsState.subtitle, videoFrame2.bitrate, videoFrame2.frameRate);
    }

    /**
     * 发送纹理帧
     * @param textureFrame
     * @return
     */
    @Override
    public final int liveSDKSendVideoTextureFrameToSDK(SpectrumFrame textureFrame) {

        // The frame's channels and frameCount fields carry width and height, and either one being
        // 0 rejects the frame with -2.
        int width = textureFrame.channels;
        int height = textureFrame.frameCount;
        if (width == 0 || height == 0) {
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String event = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            DebugLog.reportError(-2, tag, event, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + width + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + height);
            return -2;
        }

        // sampleRate carries the texture id. Negative ids are rejected with -3, while 0 is
        // accepted.
        int textureId = textureFrame.sampleRate;
        if (textureId < 0) {
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String event = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            DebugLog.reportError(-3, tag, event, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + textureId);
            return -3;
        }

        // timestamp2 must be positive or the frame is rejected with -4. It is only checked and
        // logged, because the frame sent to TRTC gets a PTS from generateCustomPTS.
        long timestamp = textureFrame.timestamp2;
        if (timestamp <= 0) {
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String event = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder sb = new StringBuilder();
            FaceCameraHelper.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            DebugLog.reportError(-4, tag, event, sb.append(timestamp).toString());
            return -4;
        }
        TRTCCloudDef.TRTCVideoFrame trtcVideoFrame = new TRTCCloudDef.TRTCVideoFrame();
        trtcVideoFrame.texture = new TRTCCloudDef.TRTCTexture();
        trtcVideoFrame.texture.textureId = textureId;
        trtcVideoFrame.width = width;
        trtcVideoFrame.height = height;
        trtcVideoFrame.timestamp = TRTCCloud.generateCustomPTS();

        trtcCloud.sendCustomVideoData(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, trtcVideoFrame);
        DebugLog.log(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Integer.valueOf(textureId), Integer.valueOf(width), Integer.valueOf(height), Long.valueOf(timestamp)));
        return 0;

    }

    @Override
    public final int liveSDKResumePushLiveMusic() {
        if (trtcCloud != null) {
            if (this.audioEffectManager == null)
                this.audioEffectManager = trtcCloud.getAudioEffectManager();
            // Resuming is skipped when the SDK is not initialised, and 0 is returned in both
            // cases.
            this.audioEffectManager.resumePlayMusic(musicId);
        }
        return 0;
    }

    @Override
    public final int liveSDKSetPushLiveMusic(Uri uri) {
        return 0;
    }

    @Override
    public final int liveSDKGetVolumeBaseLine() {
        // A fixed volume baseline of 5 is returned.
        return 5;
    }

    @Override
    public final String liveSDKTAG() {
        return TAG;
    }

    @Override
    public final void liveSDKStartAudioCallBack() {
        // Only the IJK player has audio callbacks to resume here. TRTC is not touched.
        if (playerManager != null) {
            playerManager.resume();
        }
    }

    @Override
    public final int liveSDKSetPushLiveMusic(String str) {
        // An empty path returns -1. A missing SDK still returns 0 without playing anything.
        if (TextUtils.isEmpty(str))
            return -1;
        if (trtcCloud != null) {
            if (this.audioEffectManager == null)
                this.audioEffectManager = trtcCloud.getAudioEffectManager();
            TXAudioEffectManager.AudioMusicParam audioMusicParam = new TXAudioEffectManager.AudioMusicParam(musicId, str);
            // publish set to true sends the music to remote users as part of the pushed stream,
            // not just to local playback.
            audioMusicParam.publish = true;

            // The observer is registered before startPlayMusic, so early progress and completion
            // events are not lost. Both handlers move their work onto the command thread with
            // postCommand.
            audioEffectManager.setMusicObserver(musicId, new TXAudioEffectManager.TXMusicPlayObserver() {
                @Override
                public void onStart(int id, int errCode) {
                }

                @Override
                public void onPlayProgress(int id, final long curPtsMS, long durationMS) {
                    postCommand(new Runnable() {
                        @Override
                        public void run() {
                            if (mLiveBackMusicCallBack != null) {
                                ((LiveMusicManager) mLiveBackMusicCallBack).updateProgress(curPtsMS);
                            }
                        }
                    });
                }

                @Override
                public void onComplete(int id, int errCode) {
                    postCommand(new Runnable() {
                        @Override
                        public void run() {
                            if (mLiveBackMusicCallBack != null) {
                                ((LiveMusicManager) mLiveBackMusicCallBack).switchMusic(true);
                            }
                        }
                    });
                }
            });
            audioEffectManager.startPlayMusic(audioMusicParam);
        }

        return 0;
    }

    @Override
    public final void liveSDKStartPullStream(String userId, String streamId) {
        startRemoteStream(userId, streamId);
    }

    /**
     * 停止拉流
     * @param userId
     * @param streamId
     */
    @Override
    public final void liveSDKStopPullStream(String userId, String streamId) {
        stopRemoteStream(userId, streamId);
    }

    @Override
    public final int liveSDKStopPushLiveMusic() {
        if (trtcCloud != null) {
            if (this.audioEffectManager == null)
                this.audioEffectManager = trtcCloud.getAudioEffectManager();
            audioEffectManager.stopPlayMusic(musicId);
        }
        return 0;
    }

    /**
     * 切换为主播并开始推流
     */
    @Override
    public final void liveSDKStartBeam() {
        if (trtcCloud == null) {
            return;
        }

        if (playerManager != null) {
            playerManager.release();
        }

        mHostPullUrl = buildStreamId(mRoomId, getMyUserId());
        setMuteOutput(false, true);
        trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
        trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        trtcCloud.enableCustomVideoCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, true);
        // 从 IJK 解码切回 TRTC 拉流
        if (isIJKDecode) {
            isIJKDecode = false;
            for (Map.Entry entry2 : mRemoteDataList.entrySet()) {
                SettingsState value = (SettingsState) entry2.getValue();
                startRemoteStream(value.title, value.subtitle);
            }
        }
    }

    @Override
    public final void liveSDKStopBeam() {
        if (trtcCloud != null) {
            // Stopping the microphone and returning to audience ends pushing, while remote pulls
            // keep running.
            trtcCloud.stopLocalAudio();
            trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        }
    }

    @Override
    public final void liveSDKStartOrStopVideoRecord(boolean start) {

    }

    @Override
    public final void liveSDKStartSoundMonitor(int interval) {
        // In IJK mode the player gets a listener that does nothing. TRTC volume evaluation
        // delivers results every interval milliseconds to onUserVoiceVolume.
        if (isIJKDecode && playerManager != null) {
            playerManager.setAudioVolumeListener((userId, volume) -> {
            });
        }
        if (trtcCloud != null) {
            TRTCCloudDef.TRTCAudioVolumeEvaluateParams params = new TRTCCloudDef.TRTCAudioVolumeEvaluateParams();
            params.interval = interval;
            trtcCloud.enableAudioVolumeEvaluation(true, params);
        }
    }

    @Override
    public final void liveSDKStopSoundMonitor() {
        if (trtcCloud != null) {
            // Turns off the volume evaluation that onUserVoiceVolume depends on.
            trtcCloud.enableAudioVolumeEvaluation(false, new TRTCCloudDef.TRTCAudioVolumeEvaluateParams());
        }
    }

    @Override
    public final void liveSDKStopAudioCallBack() {
        if (playerManager != null) {
            // Pauses the IJK player when one exists. TRTC is not touched.
            playerManager.pause();
        }
    }

    @Override
    public final void liveSDKSetCanSpeake(boolean canSpeake) {
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + canSpeake);
        if (this.trtcCloud != null) {
            TXDeviceManager.TXAudioRoute route;
            // True routes audio to the loudspeaker, and false routes it to the earpiece.
            if (canSpeake) {
                route = TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone;
            } else {
                route = TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece;
            }
            this.trtcCloud.getDeviceManager().setAudioRoute(route);
        }
    }

    @Override
    public final void liveSDKSetEncodeParams(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        // Builds a two-level JSON request for callExperimentalAPI. Only the third through seventh
        // arguments go into the inner object, together with one constant 0 entry. A JSONException
        // is swallowed, and then nothing is sent.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i3);
            jSONObject2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i4);
            jSONObject2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i6);
            jSONObject2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i5);
            jSONObject2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i7);
            jSONObject2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jSONObject2);
            trtcCloud.callExperimentalAPI(jSONObject.toString());
        } catch (JSONException unused) {
        }
    }

    @Override
    public final int liveSDKGetLiveMusicVolume() {
        return liveMusicVolume;
    }

    @Override
    public final boolean liveSDKIsUserTexture() {
        return isRenderSupportTexture();
    }

    /**
     * Runs the same teardown as onRemoteUserLeaveRoom, but removes the map entries by the given
     * ids and does not re-mix. It then drops the cross-room connection.
     */
    @Override
    public final void liveSDKUnlinkUser(String userId, String streamId) {
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamId + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId);
        mRemoteStreamidList.remove(streamId);
        mRemoteStreamIdMap.remove(userId);
        remoteLeave(userId);
        stopRemoteStream(userId,streamId);
        sendRemoteVideoEOS(userId);
        remoteVideoEnd(userId);
        if (mLiveSDKReportHandler != null) {
            mLiveSDKReportHandler.removeStream(userId);
        }

        if (trtcCloud != null){
            trtcCloud.DisconnectOtherRoom();
        }
    }

    /**
     * Registers a user from another room the way onRemoteUserEnterRoom does, but with the given
     * stream id and without touching mRemoteStreamIdMap. onRenderVideoFrame accepts frames only
     * when that id equals buildStreamId of this room and the user.
     */
    @Override
    public final void liveSDKLinkRoomForUser(String s, String userId, String streamId, String s4) {
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamId);
        if (!mRemoteDataList.containsKey(userId)) {
            SettingsState SettingsState = new SettingsState();
            mRemoteDataList.put(userId, SettingsState);
        }

        mRemoteDataList.get(userId).subtitle = streamId;
        mRemoteDataList.get(userId).title = userId;
        mRemoteDataList.get(userId).enabled = false;
        mRemoteStreamidList.put(streamId, userId);
        startRemoteStream(userId, streamId);
        mLastRemoteId = userId;
        mLiveSDKReportHandler.addStream(userId, streamId);
        if (trtcCloud != null){
            // The view and render listener are set again here even when startRemoteStream already
            // set them, which also covers IJK mode.
            trtcCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,null);
            trtcCloud.setRemoteVideoRenderListener(userId, 5, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_BYTE_BUFFER, this);
            try {
                JSONObject obj = new JSONObject();
                obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), s);
                obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
                // The cross-room request is a JSON holding the first argument and the user id. A
                // JSONException is swallowed, and the connection is never requested.
                trtcCloud.ConnectOtherRoom(obj.toString());
            } catch (JSONException unused) {
            }
        }
    }

    @Override
    public final void liveSDKLogoutAndReleaseRoom() {
        // The player's listeners and audio source are detached before the reference is dropped, so
        // it can no longer call back into this object.
        if (playerManager != null) {
            playerManager.release();
            playerManager.setAudioVolumeListener(null);
            playerManager.playQualityListener = null;
            playerManager.videoOutputListener = null;
            playerManager.dataSource = null;
            playerManager = null;
        }

        if (trtcCloud != null) {
            // Hosts stop their publish task, even when no task id was ever received.
            if (mIsHost) {
                if (mIsHost) {
                    trtcCloud.stopPublishMediaStream(mediaStreamTaskId);
                }
            }
            trtcCloud.enableAudioVolumeEvaluation(false, new TRTCCloudDef.TRTCAudioVolumeEvaluateParams());
            // Teardown order: volume evaluation off, leave the room, stop the microphone, detach
            // the listener, then destroy the singleton so the next liveSDKInit gets a fresh
            // instance.
            trtcCloud.exitRoom();
            this.trtcCloud.stopLocalAudio();
            trtcCloud.setListener(null);
            TRTCCloud.destroySharedInstance();
            trtcCloud = null;
        }
        mediaStreamTaskId = null;
    }

    @Override
    public final void liveSDKSetMuteOutput(boolean isMute, boolean z) {
        if (trtcCloud != null) {
            // Muting saves the current capture volume and sets it to 0. Unmuting restores it. For
            // example, volume 80 mutes to 0 and unmutes to 80. A second mute in a row reads 0 and
            // saves 100 instead. The second argument is not used.
            if (isMute) {
                micVolumeBackup = trtcCloud.getAudioCaptureVolume();
                if (micVolumeBackup <= 0) {
                    micVolumeBackup = 100;
                }
                trtcCloud.setAudioCaptureVolume(0);
                return;
            }
            trtcCloud.setAudioCaptureVolume(micVolumeBackup);
        }
    }

    @Override
    public final int liveSDKGetMicVolume() {
        if (trtcCloud != null) {
            return trtcCloud.getAudioCaptureVolume();
        }
        return 0;
    }

    @Override
    public final int liveSDKGetSolutionId() {
        // Room type 8 maps to 2097152, 9 to 4194304 and every other room type to 65536.
        int i = mRoomType;
        if (i == 8) {
            return 2097152;
        }
        if (i == 9) {
            return 4194304;
        }
        return 65536;
    }

    @Override
    public final void liveSDKSetPlayerMute(String id, boolean isMute) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        mRemoteDataList.size();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Empty ids are ignored. In IJK mode the player is told 1 for mute and 0 for unmute.
        // Otherwise the remote volume is set to 0 or 100, but only for users in mRemoteDataList,
        // so unmuting always restores 100.
        if (StringUtils2.isEmpty(id)) {
            return;
        }
        if (playerManager != null && isIJKDecode) {
            playerManager.setMute(isMute ? 1 : 0, id);
            return;
        }
        if (trtcCloud != null && mRemoteDataList.get(id) != null) {
            trtcCloud.setRemoteAudioVolume(id,isMute ? 0 : 100);
        }
    }

    @Override
    public final void liveSDKUnlinkRoom(String str) {
    }

    @Override
    public final void liveSDKUnlinkRoomByRoomAndUser(String str, String str2) {
    }

    @Override
    public final int liveSDKSetPushLiveMusicCurTS(long j) {
        if (trtcCloud != null) {
            if (this.audioEffectManager == null)
                this.audioEffectManager = trtcCloud.getAudioEffectManager();
            // The position is cast to int milliseconds, so values above Integer.MAX_VALUE wrap
            // around.
            this.audioEffectManager.seekMusicToPosInMS(musicId, (int) j);
        }
        return 0;
    }

    @Override
    public final void onPlayQuality(String userId, PlaybackStats playbackStats) {
        if(!isWorking())
            return;
        if (playbackStats == null) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        for (int i = 0; i < this.mDelegateList.size(); i++) {
            LiveSDKDelegate delegate = this.mDelegateList.get(i);
            if (delegate != null) {
                delegate.onPlayerPlayingTick(userId, userId, playbackStats.playTime);
            }
        }
        if (mLiveSDKReportHandler != null) {
            mLiveSDKReportHandler.updateStats(userId, 0.0, playbackStats.frameRate, 255, (int) playbackStats.bitrate);
        }
    }

    @Override
    public final void onRenderVideoFrame(String userId, int streamType, TRTCCloudDef.TRTCVideoFrame frame) {
        if(!isWorking())
            return;
        if (frame == null) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        String streamId = buildStreamId(mRoomId, userId);
        if(!mRemoteStreamidList.containsKey(streamId)){
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }
        String remoteUserId = mRemoteStreamidList.get(streamId);
        if(TextUtils.isEmpty(remoteUserId)){
            return;
        }
        SettingsState remoteData = mRemoteDataList.get(remoteUserId);
        if (remoteData == null) {
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }
        if( frame.buffer == null){
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }
        final FrameData frameData = FrameData.DEFAULT_FRAME;
        long nanoTime = System.nanoTime();

        // A new VideoFrame2 is filled per frame, with width and height stored in its bitrate and
        // frameRate fields, the same fields playerVideoOutput reads. Rotation is fixed at 180, the
        // time is local nanoTime and keyInterval is the user's sortOrder.
        VideoFrame2 videoFrame2 = new VideoFrame2();
        videoFrame2.readFrom(frame.buffer);
        videoFrame2.setBitrate(frame.width);
        videoFrame2.frameRate = frame.height;
        videoFrame2.enabled = false;
        videoFrame2.rotation = 180;
        videoFrame2.timestamp = nanoTime;
        videoFrame2.keyInterval = remoteData.sortOrder;
        videoFrame2.codec = remoteUserId;
        videoFrame2.layers = 4;
        sendToCameraEncoder2RemoteVideo(videoFrame2);
        remoteVideoBegin(remoteUserId, streamId, frame.width, frame.height);
    }

    /**
     * The id is the room id and user id wrapped in three fixed pieces. Enter, leave, status,
     * statistics and render handling all rebuild ids this way, so they must keep using it to match
     * map keys. A null argument is concatenated as the text null.
     */
    public static String buildStreamId(String roomId, String userId) {
        return "" + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + roomId
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final void startRemoteStream(String userId, String streamId) {
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamId);
        // In IJK mode one shared MultiPlayer is created on first use, with the host id and own id.
        // Video, audio data and quality then flow back through playerVideoOutput,
        // mAudioSamplerProxy and onPlayQuality, and play starts the stream from the configured CDN
        // path.
        if (isIJKDecode) {
            // 继续播放
            if (this.playerManager == null) {
                this.playerManager = new MultiPlayer(hostID, getMyUserId());
                this.playerManager.videoOutputListener= LMTRTCLiveSDK.this;
                this.playerManager.dataSource = mAudioSamplerProxy;
                this.playerManager.playQualityListener = LMTRTCLiveSDK.this;
            }
            this.playerManager.play(1, userId, streamId, LivePushConfigManager.getInstance().mCdnPath);
        } else if (trtcCloud != null) {
            // Remote audio must be unmuted per user because automatic audio receiving is off. No
            // view is passed, so video reaches the app only through onRenderVideoFrame as byte
            // buffers.
            trtcCloud.muteRemoteAudio(userId, false);
            trtcCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, null);
            trtcCloud.setRemoteVideoRenderListener(userId, 5, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_BYTE_BUFFER, this);
        }
    }

}
