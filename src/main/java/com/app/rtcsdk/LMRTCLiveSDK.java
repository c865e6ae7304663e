/*
 * Wraps an RTC engine behind the base live-SDK contract: it authenticates the user, logs into a
 * room, publishes local audio and video, pulls remote streams, and asks the engine to mix streams
 * out to push URLs. The intended order is liveSDKInit, whose auth runs once per user ID and is
 * cached in the static initUserID, then liveSDKloginRoom, which installs the room callback and
 * hands the login result to invokeLoginRoomResult; that method records remote users, applies any
 * pending encode config and starts publishing. The isIJKDecode flag picks how remote streams play:
 * through a local MultiPlayer or through the engine's startPlayingStream. liveSDKStartBeam
 * switches to the engine and replays every recorded remote user. Voice-changer state is shared
 * with the room callback object through static accessors, and a modify counter marks that the
 * config must be applied again. liveSDKLogoutAndReleaseRoom tears everything down.
 */
package com.app.rtcsdk;

import com.obleno.recordlib.livesdk.IMLiveActionCallback;
import com.app.vcall.record.record.MultiPlayer$PlayerVideoOutputListener;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.app.appmultilibrary.audio.APPVoiceChanger;
import com.app.common.util.LivePushConfigManager;
import com.app.common.util.NetTimeHelper;
import com.app.common.util.StringUtils2;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.vcall.KeyProvider;
import com.app.vcall.record.record.MultiPlayManager$playQualityListener;
import com.app.vcall.record.record.MultiPlayer;
import com.app.vcall.record.record.PlaybackStats;
import com.app.vcall.record.record.SinglePlayer;
import com.obleno.recordlib.livesdk.BaseLiveSDK;
import com.obleno.recordlib.livesdk.LiveRoomInfoStore;
import com.obleno.recordlib.livesdk.LiveSDKReportHandler;
import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.LVRTCEngine;
import com.lanvitor.rtc.entity.LVAVConfig;
import com.lanvitor.rtc.entity.LVMixStreamConfig;
import com.lanvitor.rtc.entity.LVMixStreamInput;
import com.lanvitor.rtc.entity.LVUser;

import info.AudioMixerSource;
import app.media.frame.SpectrumFrame;
import app.media.frame.VideoFrame2;
import app.view.geometry.SettingsState;
import app.view.geometry.ViewItem;
import app.layout.RectConfig;
import app.layout.RectLayoutUtil;
import mb.StatsReporter;
import com.app.livesdk.StringDecoder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements the player video-output and play-quality listeners so that the MultiPlayer built in
 * initMultiPlayManager can report decoded frames to playerVideoOutput and stats to onPlayQuality.
 */
public class LMRTCLiveSDK extends BaseLiveSDK
        implements MultiPlayer$PlayerVideoOutputListener, MultiPlayManager$playQualityListener {

    /**
     * Returned by liveSDKTAG as this SDK's log tag.
     */
    private static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Prepended by string concatenation to the user ID for OBS pushes. For user "42", OBS_PREX +
     * "42" gives "111142", the ID that loginRoom uses and that handleAudienceLoginRoomSuccessMix
     * skips.
     */
    private static final int OBS_PREX = 1111;

    //麦上播放器
    private MultiPlayer mPlayerManager = null;

    /**
     * Users passed to startRemoteStream(LVUser) that had a non-empty pull URL, keyed by the fixed
     * SDK user ID. liveSDKStartPullStream takes their first pull URL in place of the one it is
     * given.
     */
    private final ConcurrentHashMap<String, LVUser> playUsers = new ConcurrentHashMap<>();
    /**
     * Filled from the login result for non-hosts. invokeLoginRoomResult fails the login with
     * -10014 when it is still empty.
     */
    private final List<LVUser> mListUsersOfRoom = new ArrayList<>();
    /**
     * Marks user IDs for which liveSDKStartPullStream was called. In room type 13 this flag lets a
     * viewer pull a stream without the room-ID URL check.
     */
    private final ConcurrentHashMap<String, Boolean> startPlayUsers = new ConcurrentHashMap<>();
    /**
     * Passed to the engine's loginRoom as its audio-only flag.
     */
    private final boolean mIsAudioOnly;
    //RTC引擎实例
    private LVRTCEngine mLiveRoom;
    /**
     * Set only after a successful login. liveSDKSetEncodeParams uses its null state to choose
     * between deferring the AV config and applying it at once.
     */
    private IMLiveActionCallback mLoginRoomCallback;


    //######################################### 变声器相关 ########################################

    /**
     * 变声器的实例
     */
    private volatile APPVoiceChanger mVoiceChanger;

    /**
     * 变声出错的时间戳
     */
    private volatile long mLastVoiceChangerErrorTimestamp;

    /**
     * 语音的配置参数
     */
    private volatile RectConfig mVoiceChangeConfig;

    /**
     * 变声器的更新次数
     */
    private final AtomicInteger mVoiceChangeModifyCount = new AtomicInteger(0);

    /**
     * 变声器输出缓冲
     */
    private volatile ByteBuffer mVoiceChangerOutputBuffer;

    /**
     * 设置变声器参数
     *
     * @return 0 成功
     */
    @Override
    public int setVoiceChangerConfig(float scale, int maxCount, int spacing, int radius) {
        // Builds a fresh config and publishes it with one volatile write. A reader that loads
        // mVoiceChangeConfig therefore sees all four values already set.
        RectConfig rectConfig = new RectConfig();
        rectConfig.scale = scale;
        rectConfig.maxCount = maxCount;
        rectConfig.spacing = spacing;
        rectConfig.radius = radius;
        this.mVoiceChangeConfig = rectConfig;
        // The counter is bumped after the config is published, so whoever sees the new count also
        // finds the new config.
        this.mVoiceChangeModifyCount.incrementAndGet();
        return 0;
    }

    /**
     * 应用变声器参数
     *
     * @return 0 成功，负数为失败的步骤和错误码
     */
    private int applyVoiceChangerConfig() {
        // The counter is reset first, so an update that arrives during this apply bumps it again
        // and is picked up next time. The reset also happens on the -1 and -2 early returns.
        this.mVoiceChangeModifyCount.set(0);

        // Local copies of the volatile fields keep a concurrent swap from mixing two configs
        // within one apply.
        final APPVoiceChanger voiceChanger = this.mVoiceChanger;
        if (voiceChanger == null) {
            return -1;
        }

        final RectConfig rectConfig = this.mVoiceChangeConfig;
        if (rectConfig == null) {
            return -2;
        }

        int result;

        // Rate and tempo are forced to 1.0 so that only pitch and speech settings change the
        // voice. A failure code from each step is offset by its step, so -5 here becomes -1005.
        result = voiceChanger.setRate(1.0f);
        if (result != 0) {
            return result - 1000;
        }

        result = voiceChanger.setTempo(1.0f);
        if (result != 0) {
            return result - 2000;
        }

        // The scale field is passed as the pitch shift in semitones. For example, a return of -2
        // becomes -3002.
        result = voiceChanger.setPitchSemiTones(rectConfig.scale);
        if (result != 0) {
            return result - 3000;
        }

        // The last step has the 4000 offset, so a caller can tell from the thousands digit which
        // of the four steps failed.
        result = voiceChanger.setSpeech(rectConfig.maxCount, rectConfig.spacing, rectConfig.radius);
        if (result != 0) {
            return result - 4000;
        }

        return 0;
    }


    /**
     * 变声器
     *
     * @param enable 是否可用
     * @return 是否成功
     */
    @Override
    public boolean setVoiceChangerState(boolean enable) {
        // Idempotent. Enabling when a buffer is already held returns true without touching the
        // engine.
        if (enable) {
            if (this.mVoiceChangerOutputBuffer != null) {
                return true;
            }
            // Marks the config pending so that it is applied again once samples start flowing
            // after the enable.
            mVoiceChangeModifyCount.incrementAndGet();
            // The engine returns the output buffer on success. A null return leaves the changer
            // disabled and the method reports false.
            this.mVoiceChangerOutputBuffer = this.mLiveRoom.setAudioSampleCallbackEnable(true);
            if (this.mVoiceChangerOutputBuffer == null) {
                return false;
            }
        } else {
            if (this.mVoiceChangerOutputBuffer == null) {
                return true;
            }
            // Disables the engine callback before dropping the buffer reference, so the disabled
            // state matches mVoiceChangerOutputBuffer being null.
            this.mLiveRoom.setAudioSampleCallbackEnable(false);
            this.mVoiceChangerOutputBuffer = null;
        }
        return true;
    }


    /**
     * Passes the main looper to the base class. mSdkType 3 is the value this SDK puts into the
     * session stats reports in enterRoomFailed.
     */
    public LMRTCLiveSDK(Context context, String myPublishStreamID, int roomType, boolean isAnchor, String myRemotePosId, boolean isViewer, boolean isAudioOnly, int maxVidAlphaFrames, int fps) {
        super(myPublishStreamID, myRemotePosId, maxVidAlphaFrames, isAnchor, isViewer, roomType, Looper.getMainLooper(), fps);
        mRoomType = roomType;
        mSdkType = 3;
        this.mIsAudioOnly = isAudioOnly;

        // 不使用测试环境，使用国际环境
        LVRTCEngine.setUseTestEnv(false);
        LVRTCEngine.setUseInternationalEnv(true);

        // Reports loaded native libraries to crash reporting, then logs the publish stream ID and
        // the anchor flag.
        FireBaseCrashUtil.reportLoadedLibraries(FireBaseCrashUtil.sessionKeyNames);
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + myPublishStreamID + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + isAnchor);
    }

    //供房间回调访问本类状态的静态方法
    public static APPVoiceChanger getVoiceChanger(LMRTCLiveSDK sdk) {
        return sdk.mVoiceChanger;
    }

    public static ByteBuffer getVoiceChangerOutputBuffer(LMRTCLiveSDK sdk) {
        return sdk.mVoiceChangerOutputBuffer;
    }

    public static void setVoiceChanger(LMRTCLiveSDK sdk, APPVoiceChanger voiceChanger) {
        sdk.mVoiceChanger = voiceChanger;
    }

    /**
     * The result code of applyVoiceChangerConfig is discarded here.
     */
    public static void applyVoiceChanger(LMRTCLiveSDK sdk) {
        sdk.applyVoiceChangerConfig();
    }

    /**
     * Lets the room callback reach the private LVUser overload of startRemoteStream.
     */
    public static void startRemoteStreamOf(LMRTCLiveSDK sdk, LVUser user) {
        sdk.startRemoteStream(user);
    }

    public static void stopRemoteStreamOf(LMRTCLiveSDK sdk, String userID) {
        sdk.stopRemoteStream(userID);
    }

    public static LVRTCEngine getLiveRoom(LMRTCLiveSDK sdk) {
        return sdk.mLiveRoom;
    }

    public static IMLiveActionCallback getLoginRoomCallback(LMRTCLiveSDK sdk) {
        return sdk.mLoginRoomCallback;
    }

    /**
     * Returns the live counter, not a snapshot, so the callback can test it and act on it.
     */
    public static AtomicInteger getVoiceChangeModifyCount(LMRTCLiveSDK sdk) {
        return sdk.mVoiceChangeModifyCount;
    }

    /***
     * 登录房间失败
     */
    private void enterRoomFailed(IMLiveActionCallback callback, int errorCode) {
        // With a null callback nothing happens at all, not even the stats report.
        if (callback == null) {
            return;
        }
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + errorCode);
        // Both roles send the same session report, with the first two boolean flags swapped by
        // role and the error code passed as text.
        if (mIsHost) {
            StatsReporter.reportSessionDetails(false, true, mRoomId, 12, mSdkType, false, android.support.v4.media.a_2.h(errorCode, ""));
        } else {
            StatsReporter.reportSessionDetails(true, false, mRoomId, 12, mSdkType, false, android.support.v4.media.a_2.h(errorCode, ""));
        }
        if (mIsHost) {
            //主播登录直接回调IM就行 无需进行其他操作
            callActionCallback(callback, false, 0, null);
        } else {
            //观众登录失败按断开房间处理
            roomDisconnect(errorCode, mRoomId);
        }
    }


    /***
     * 观众登录成功之后记录房间内用户的拉流地址
     * @param myUserList 房间内的用户
     */
    private void handleAudienceLoginRoomSuccessMix(List<LVUser> myUserList) {
        // A null or empty list records nothing, which leaves mListUsersOfRoom empty so that
        // invokeLoginRoomResult then fails the login with -10014.
        if (myUserList == null || myUserList.size() <= 0) {
            return;
        }
        List<LVUser> userIDs = myUserList;
        for (LVUser userInfo : userIDs) {
            // IDs are normalised with fixSDKUserID. The first pull URL is used, or "" when the
            // user has none.
            String userID = fixSDKUserID(userInfo.userId);
            String url = userInfo.pullUrls.length > 0 ? userInfo.pullUrls[0] : "";
            // Skips the user's own OBS-push identity. For my ID "42", user "111142" is not
            // recorded as a remote stream.
            if (!TextUtils.equals(userID, OBS_PREX + getMyUserId())) {
                mRemoteStreamIdMap.put(userID, url);
            }
        }
        // Every user in the list is appended, the skipped OBS identity included.
        mListUsersOfRoom.addAll(userIDs);
    }


    private void initLive(IMLiveActionCallback callback) {

        // Takes the engine singleton. If the host stream ID is already known, pulling starts
        // before auth completes.
        mLiveRoom = LVRTCEngine.getInstance(mContext);
        if (!StringUtils2.isEmpty(hostStreamID)) {
            startRemoteStream(hostID, hostStreamID);
        }
        String myUserID;
        // Both branches give the plain user ID. The OBS prefix is added only in loginRoom.
        if (isOBSPush()) {
            myUserID = "" + getMyUserId();
        } else {
            myUserID = getMyUserId();
        }
        // Auth runs only when the static initUserID differs from this user. initUserID is set only
        // on success, so a failed auth is tried again on the next init.
        if (TextUtils.isEmpty(initUserID) || !initUserID.equals(myUserID)) {
            String countryCode = AccountManager2.Companion.getInstance().getCurrentAccount().countryCode;
            mLiveRoom.setISOCountryCode(countryCode);
            KeyProvider.getInstance();
            String appId = KeyProvider.keyOne;
            KeyProvider.getInstance();
            // The country code is set before auth. The result arrives asynchronously as an
            // Integer, where 0 means success.
            mLiveRoom.auth(appId, KeyProvider.keyTwo, myUserID, errorCode -> {
                liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + errorCode);
                if (errorCode.intValue() == 0) {
                    initUserID = myUserID;
                    callback.onActionResult(true, 0, "");
                } else {
                    callback.onActionResult(false, errorCode, null);
                }
            });
        } else {
            callback.onActionResult(true, 0, "");
        }

    }

    /**
     * Static, so a later SDK instance for the same user skips auth entirely.
     */
    private static volatile String initUserID = "";

    @Override
    public void liveSDKInit(IMLiveActionCallback callback) {
        initLive(callback);
    }

    @Override
    public void onPlayQuality(String userID, PlaybackStats stats) {
        // Stats are dropped while the SDK is not working or when they are null.
        if (!isWorking()) {
            return;
        }
        if (stats == null) {
            return;
        }
        // The user ID is passed as both identifiers of the playing tick, with the play time. The
        // delegate call is posted through postCommand.
        postCommand(() -> notifyDelegates(listener -> listener.onPlayerPlayingTick(userID, userID, stats.playTime)));
        LiveSDKReportHandler reportHandler = this.mLiveSDKReportHandler;
        if (reportHandler != null) {
            // The bitrate is truncated to int. The other two values are fixed constants.
            reportHandler.updateStats(userID, 0.0, stats.frameRate, 255, (int) stats.bitrate);
        }
    }

    /***
     * 登录房间
     */
    public void loginRoom(IMLiveActionCallback callback) {
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", "")
                , StringDecryptor.decrypt("", "")) + getMyUserId() + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + mIsHost + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + mIsViewer + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + mRoomType);

        // Without an engine, meaning initLive has not run, the method returns and the callback is
        // never invoked.
        if (mLiveRoom == null) {
            return;
        }
        // The room callback is installed before login so that events raised during login reach
        // this instance.
        setLiveRoomCallback();
        // OBS pushes log in under the prefixed ID and with the host flag false. For user "42" the
        // ID is "111142".
        String userId = isOBSPush() ? OBS_PREX + getMyUserId() : getMyUserId();

        // The login result is routed to invokeLoginRoomResult.
        mLiveRoom.loginRoom(mRoomId, userId, isOBSPush() ? false : mIsHost, mIsAudioOnly,
                (error, lvUserList) -> invokeLoginRoomResult(callback, error, lvUserList));
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + hostStreamID + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + mRemoteDataList.size() + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + mLiveRoom);
        //有主播流时直接开始拉流
        if (!StringUtils2.isEmpty(hostStreamID)) {
            startRemoteStream(hostID, hostStreamID);
        }
    }

    private void initMultiPlayManager() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Hands the current PCM frame to the sampler proxy before the player manager is ensured.
        mAudioSamplerProxy.onNewFrame(mAudioPCMFrame);
        // Created once. Decoded video goes to playerVideoOutput, quality stats go to
        // onPlayQuality, raw audio goes to the sampler proxy, and volumes are posted to
        // sendRemoteAudioVolume.
        if (mPlayerManager == null) {
            mPlayerManager = new MultiPlayer(hostID, getMyUserId());
            mPlayerManager.videoOutputListener = this;
            //添加音频原始数据输出回调接口
            mPlayerManager.dataSource = mAudioSamplerProxy;
            mPlayerManager.playQualityListener = this;
            mPlayerManager.setAudioVolumeListener((userId, audioVolume) ->
                    postCommand(() -> sendRemoteAudioVolume(userId, audioVolume, getVolumeBaseLine())));
        }
    }

    private void startRemoteStream(String userID, String pushAddress) {
        // isIJKDecode picks the local player path. Otherwise the engine plays the stream and
        // pushAddress is not used.
        if (isIJKDecode) {
            initMultiPlayManager();
            // An empty address starts nothing on the local player path.
            if (!TextUtils.isEmpty(pushAddress)) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                MultiPlayer playerManager = mPlayerManager;
                StringBuilder builder = new StringBuilder();
                LiveStringUtils.appendAll("", "", StringDecryptor.decrypt("", ""), builder, userID);
                String message = LiveStringUtils.appendAllToString("", "", StringDecryptor.decrypt("", ""), builder, pushAddress);
                com.ralviria.recordlib.service.util.RecordLog.logTagged(MultiPlayer.TAG, message);
                ConcurrentHashMap<String, SinglePlayer> players = playerManager.players;
                // An existing player gets the new playUrl but is reopened only when its url
                // differs, so repeated calls with the same address do not restart playback.
                if (players.containsKey(userID)) {
                    SinglePlayer player = players.get(userID);
                    if (pushAddress != null) {
                        player.playUrl = pushAddress;
                    }
                    if (!player.url.equals(pushAddress)) {
                        player.open(pushAddress);
                    }
                } else {
                    // A new player is wired to the manager's volume, video and audio listeners,
                    // takes the manager's delay when that is non-zero, and is registered under
                    // userID.
                    SinglePlayer player = new SinglePlayer(userID, pushAddress);
                    if (pushAddress != null) {
                        player.playUrl = pushAddress;
                    }
                    player.volumeListener = playerManager.audioVolumeListener;
                    player.open(pushAddress);
                    player.videoListener = playerManager.videoOutputListener;
                    player.audioListener = playerManager;
                    int delayMs = playerManager.delayMs;
                    if (delayMs != 0) {
                        player.setDelay(delayMs);
                    }
                    players.put(userID, player);
                }
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            }
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            if (mLiveRoom != null) {
                // The engine expects the restored SDK user ID, not the fixed form used as map keys
                // here.
                String restoreUserID = restoreSDKUserID(userID);
                mLiveRoom.startPlayingStream(restoreUserID);
            }
        }
    }

    private void setLiveRoomCallback() {
        if (mLiveRoom == null) {
            return;
        }
        // The callback object holds this instance and reaches its state through the static
        // accessors.
        mLiveRoom.setLiveRoomCallback(new LMRTCLiveSDK$1(this));
    }

    @Override
    public void setRoomInfo(String encodeVid, String bitRate) {
    }

    /***
     * 混流
     *
     * @return 0 成功，-1 没有可混流的画面
     */
    @Override
    public int liveSDKDoMixStream() {
        // Only a host or an OBS push mixes. Any other role returns 0 without contacting the
        // engine.
        int rst = 0;
        if (mIsHost || isOBSPush()) {
            ArrayList<String> pushURLs = new ArrayList<>();
            String hostPullUrl = mHostPullUrl;
            // The layout is computed from the mix size, room type, scene data and the remote users
            // recorded so far.
            List<ViewItem> viewItems = RectLayoutUtil.buildRects(
                    getMyUserId(),
                    hostPullUrl,
                    mMixWidth,
                    mMixHeight,
                    mRoomType,
                    isOBSPush(),
                    mLastRemoteId,
                    dynamicSceneData,
                    mRemoteDataList,
                    mRemoteStreamIdMap);
            // No layout items means there is nothing to mix, so the method returns -1.
            if (viewItems == null || viewItems.isEmpty()) {
                return -1;
            }
            // mMixOutputUrl may hold several push URLs joined by a separator. When it is empty,
            // the mix is still sent with an empty push list.
            if (!TextUtils.isEmpty(mMixOutputUrl)) {
                String[] splitString = mMixOutputUrl.split(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                pushURLs.addAll(Arrays.asList(splitString));
                liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + Arrays.toString(splitString));
            } else {
                liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
            LVMixStreamConfig lvMixStreamConfig = new LVMixStreamConfig();
            lvMixStreamConfig.width = mMixWidth;
            lvMixStreamConfig.height = mMixHeight;
            //设置旁路直播背景图
            if (mRoomType != 8 && mRoomType != 9) {
                lvMixStreamConfig.outputBackgroundImage = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            } else {
                lvMixStreamConfig.outputBackgroundImage = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            }
            // The output frame rate has a floor of 15. A configured 10 becomes 15, while 24 stays
            // 24.
            int usemMixStreamFps = Math.max(mMixStreamFps, 15);
            lvMixStreamConfig.outputBitrate = getMixBitRate();
            lvMixStreamConfig.outputFps = usemMixStreamFps;
            lvMixStreamConfig.pushUrls = pushURLs;
            ArrayList<LVMixStreamInput> streamInputs = new ArrayList<>();
            // Each item with bounds becomes one input. For example, Rect(10, 20, 110, 220) gives x
            // 10, y 20, width 100, height 200. Items or bounds that are null are skipped.
            for (int i = 0; i < viewItems.size(); i++) {
                LVMixStreamInput lmRTCMixStreamInput = new LVMixStreamInput();
                ViewItem viewItem = viewItems.get(i);
                if (viewItem == null ||
                        viewItem.bounds == null) {
                    continue;
                }
                Rect dstRect = viewItem.bounds;
                lmRTCMixStreamInput.height = dstRect.height();
                lmRTCMixStreamInput.width = dstRect.width();
                lmRTCMixStreamInput.xPosition = dstRect.left;
                lmRTCMixStreamInput.yPosition = dstRect.top;
                // The item's label is used as the engine user ID of the input.
                lmRTCMixStreamInput.userId = viewItem.label;
                streamInputs.add(lmRTCMixStreamInput);
            }
            lvMixStreamConfig.inputStreamList = streamInputs;
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + lvMixStreamConfig.width + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + lvMixStreamConfig.height + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + lvMixStreamConfig.outputFps + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + lvMixStreamConfig.outputBitrate);
            // A null engine means the config is built but not sent, and the method still returns
            // 0.
            if (mLiveRoom != null) {
                mLiveRoom.mixStream(lvMixStreamConfig);
            }
            rst = 0;
        }
        return rst;
    }


    @Override
    public void liveSDKSetEncodeParams(int outWidth, int outHeight, int inWidth, int inHeight,
                                       int outputVideoKBPS, int outputVideoFPS, int encodeGopInSec) {

        // Before login the config is only stored, and invokeLoginRoomResult or liveSDKStartBeam
        // applies it. After login it is applied at once and the stored copy is cleared. Rates are
        // in kbps, so 800 becomes 800000 bps.
        if (mLoginRoomCallback == null) {
            // Encode size is taken from the in* arguments and capture size from the out*
            // arguments.
            mAVConfig = new LVAVConfig().setVideoEncodeWidth(inWidth).setVideoEncodeHeight(inHeight).
                    setVideoCaptureWidth(outWidth).setVideoCaptureHeight(outHeight).
                    setVideoFrameRate(outputVideoFPS).setVideoTargetBitrate(outputVideoKBPS * 1000).
                    setVideoMinBitrate(mMinVideoBitrate * 1000).
                    setVideoDegradationPreference(0);
        } else {
            mAVConfig = null;
            LVAVConfig avConfig = new LVAVConfig().setVideoEncodeWidth(inWidth).setVideoEncodeHeight(inHeight).
                    setVideoCaptureWidth(outWidth).setVideoCaptureHeight(outHeight).
                    setVideoFrameRate(outputVideoFPS).setVideoTargetBitrate(outputVideoKBPS * 1000).
                    setVideoMinBitrate(mMinVideoBitrate * 1000).
                    setVideoDegradationPreference(0);
            if (mLiveRoom != null) {
                mLiveRoom.setAVConfig(avConfig);
            }
        }
    }

    /***
     * userID 经过处理过的userID, 删除多余头部
     * @param userID 用户id
     */

    private void stopRemoteStream(String userID) {
        // Stops the stream on both the engine and the local player, whichever one was playing it.
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + userID);
        if (mLiveRoom != null) {
            String restoreUserID = restoreSDKUserID(userID);
            mLiveRoom.stopPlayingStream(restoreUserID);
        }
        if (mPlayerManager != null) {
            mPlayerManager.removePlayer(userID);
        }
    }

    @Override
    public void liveSDKSetPlayerMute(String userID, boolean mute) {

        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        mRemoteDataList.size();
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        toString();
        // An empty user ID is ignored.
        if (StringUtils2.isEmpty(userID)) {
            return;
        }

        // The local player path mutes with a flag of 1 or 0. The engine path sets play volume to 0
        // or 100.
        if (mPlayerManager != null && isIJKDecode) {
            mPlayerManager.setMute(mute ? 1 : 0, userID);
        } else if (mLiveRoom != null) {
            String restoreUserID = restoreSDKUserID(userID);
            mLiveRoom.setPlayVolume(restoreUserID, mute ? 0 : 100);
        }
    }

    @Override
    public int liveSDKGetMicVolume() {
        if (mLiveRoom != null) {
            // Reads the local user's own level from the engine and also posts it as a
            // remote-volume update. Returns 0 without an engine.
            int currentAudioVolumevolume = mLiveRoom.getSoundLevelByUserId(restoreSDKUserID(getMyUserId()));
            postCommand(() -> sendRemoteAudioVolume(getMyUserId(), currentAudioVolumevolume, getVolumeBaseLine()));
            return currentAudioVolumevolume;
        }
        return 0;
    }

    @Override
    public void liveSDKSetCanSpeake(boolean openSpeaker) {
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + openSpeaker);
        if (mLiveRoom != null) {
            mLiveRoom.enableSpeakerphone(openSpeaker);
        }
    }

    /***
     * 播放器渲染回调
     * @param frame    视频帧数据，codec 为用户 id
     */
    @Override
    public void playerVideoOutput(final VideoFrame2 frame) {
        // Frames are dropped unless the SDK is working. The frame's codec field carries the user
        // ID.
        if (!isWorking()) {
            return;
        }
        final String userIdInVideo = frame.codec;
        if (TextUtils.isEmpty(userIdInVideo)) {
            return;
        }
        SettingsState remoteSetting;
        // The user must already have a SettingsState and a stream ID mapping. Otherwise the frame
        // is logged and dropped.
        remoteSetting = mRemoteDataList.get(userIdInVideo);
        if (remoteSetting == null) {
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return;
        }
        String key = userIdInVideo;
        key = mRemoteStreamIdMap.get(key);
        if (TextUtils.isEmpty(key)) {
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return;
        }
        // The frame's bitrate and frameRate fields carry width and height. A zero dimension drops
        // the frame.
        int width = frame.bitrate;
        int height = frame.frameRate;
        if (width == 0 || height == 0) {
            return;
        }
        // The frame goes to the encoder before remoteVideoBegin is told the stream's size.
        sendToCameraEncoder2RemoteVideo(frame);
        remoteVideoBegin(userIdInVideo, key, width, height);
    }

    /**
     * 设置推流伴音
     *
     * @param filePathInAssets 伴音的本地文件路径
     */
    @Override
    public int liveSDKSetPushLiveMusic(final String filePathInAssets) {
        // Host only. A non-host gets -1. Any current music is stopped before the new file starts.
        int playStat = -1;
        if (mIsHost && mLiveRoom != null) {
            stopPushLiveMusic();
            // The accompaniment is mixed into both the sent stream and local playout.
            playStat = mLiveRoom.startAudioMixing(filePathInAssets,
                    LVConstants.LVAudioMixingMode.SEND_AND_PLAYOUT, 0);
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + playStat + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + filePathInAssets);
        }
        return playStat;
    }


    /**
     * @param url 媒体文件的 Uri
     * @return startAudioMixing 的结果，不能伴音时为 -1
     */
    @Override
    public int liveSDKSetPushLiveMusic(final Uri url) {
        int playStat = -1;
        if (mIsHost && mLiveRoom != null) {
            stopPushLiveMusic();
            // The Uri overload follows the same flow and returns the engine's start result.
            playStat = mLiveRoom.startAudioMixing(url, false, 0);
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + playStat + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + url);
        }
        return playStat;
    }

    /**
     * 停止推伴音
     */
    @Override
    public int liveSDKStopPushLiveMusic() {
        // Returns -1 for a non-host, and the result is logged either way.
        int stopAudioMixing = -1;
        if (mIsHost && mLiveRoom != null) {
            stopAudioMixing = mLiveRoom.stopAudioMixing();
        }
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + stopAudioMixing);
        return stopAudioMixing;
    }

    /**
     * 暂停推伴音
     */
    @Override
    public int liveSDKPausePushLiveMusic() {
        int pauseAduioMixing = -1;
        // Host only. Any other role gets -1.
        if (mIsHost) {
            pauseAduioMixing = mLiveRoom.pauseAudioMixing();
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + pauseAduioMixing);
        }
        return pauseAduioMixing;
    }

    /**
     * 继续推伴音
     */
    @Override
    public int liveSDKResumePushLiveMusic() {
        int resumeAudioMixing = -1;
        // Host only, like pause. Any other role gets -1.
        if (mIsHost) {
            resumeAudioMixing = mLiveRoom.resumeAudioMixing();
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + resumeAudioMixing);
        }
        return resumeAudioMixing;
    }

    /**
     * 设置伴音播放位置，单位毫秒
     *
     * @param curTimeStamp 播放位置
     * @return 0 成功，非主播为 -1
     */
    @Override
    public int liveSDKSetPushLiveMusicCurTS(long curTimeStamp) {
        int locationAudioMixing = -1;
        if (mIsHost) {
            // Clamps the position. With a total of 180000 ms, a request of 200000 becomes 179000.
            // Negative values become 0, including a result below zero when the total is under 1000
            // ms.
            long mixingTotalLength = mLiveRoom.getAudioMixingTotalLength();
            if (curTimeStamp > mixingTotalLength) {
                curTimeStamp = mixingTotalLength - 1000;
            }
            if (curTimeStamp < 0) {
                curTimeStamp = 0;
            }
            // Returns 0 for a host no matter what the engine does with the position.
            mLiveRoom.setAudioMixingPosition((int) curTimeStamp);
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")).concat(""));
            locationAudioMixing = 0;
        }
        return locationAudioMixing;
    }

    /**
     * 设置伴音音量
     *
     * @param volume 音量
     */
    @Override
    public int liveSDKSetLiveMusicVolume(int volume) {
        int setAudioMixingVolume = -1;
        if (mIsHost) {
            // Host only. Any other role gets -1 and the engine is not called.
            setAudioMixingVolume = mLiveRoom.adjustAudioMixingVolume(volume);
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + setAudioMixingVolume);
        }
        return setAudioMixingVolume;
    }

    /**
     * @return 获取伴音音量
     */
    @Override
    public int liveSDKGetLiveMusicVolume() {
        // A non-host gets the default of 50 without querying the engine.
        int volume = 50;
        if (mIsHost) {
            volume = mLiveRoom.getAudioMixingVolume();
            liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + volume);
        }
        return volume;
    }

    @Override
    public int liveSDKGetVolumeBaseLine() {
        // The volume baseline is fixed at 1.
        return 1;
    }

    /**
     * 用户有纹理支持则支持纹理推送
     */
    @Override
    public boolean liveSDKIsUserTexture() {
        // Texture push needs renderer support first. A host then needs only the push config
        // enabled, while others also need AppConfig.isBiometricOn.
        if (!isRenderSupportTexture()) {
            return false;
        }
        boolean res = false;
        if (mIsHost) {
            res = LivePushConfigManager.getInstance().isEnabled();
        } else {
            res = AppConfig.isBiometricOn() && LivePushConfigManager.getInstance().isEnabled();
        }
        return res;
    }

    /**
     * 按房间类型返回方案 id
     */
    @Override
    public int liveSDKGetSolutionId() {
        // Room types 8 and 9 return the single-bit values 1 << 29 and 1 << 30. Every other type
        // returns 4.
        if (mRoomType == 8) {
            return 536870912;
        }
        if (mRoomType == 9) {
            return 1073741824;
        }
        return 4;
    }

    @Override
    public void liveSDKSetAudioMixingMode(int mode) {
        if (mLiveRoom != null) {
            // Modes 1, 4 and 8 map to engine modes. Any other value, for example 2, leaves
            // PLAYOUT_ONLY.
            LVConstants.LVAudioMixingMode mixingMode = LVConstants.LVAudioMixingMode.PLAYOUT_ONLY;
            switch (mode) {
                case 1:
                    mixingMode = LVConstants.LVAudioMixingMode.SEND_ONLY;
                    break;
                case 4:
                    mixingMode = LVConstants.LVAudioMixingMode.SEND_AND_PLAYOUT;
                    break;
                case 8:
                    mixingMode = LVConstants.LVAudioMixingMode.REPLACE_MIC_AND_SEND_ONLY;
                    break;
                default:
                    break;
            }
            mLiveRoom.setAudioMixingMode(mixingMode);
        }
    }

    @Override
    public int liveSDKSendVideoTextureFrameToSDK(SpectrumFrame frame) {
        if (mLiveRoom == null) {
            return -1;
        }

        // Error codes name the failed check: -1 no engine, -2 zero channels or samples, -3
        // negative sample rate (0 passes), -4 non-positive timestamp.
        int channels = frame.channels;
        int samples = frame.frameCount;
        if (channels == 0 || samples == 0) {
            return -2;
        }
        int sampleRate = frame.sampleRate;
        if (sampleRate < 0) {
            return -3;
        }
        long ts = frame.timestamp2;
        if (ts <= 0) {
            return -4;
        }
        float[] gl_output_buffer = frame.samples;
        // The stream ID embeds the current network time, so it varies between calls.
        String streamID = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + NetTimeHelper.getNetworkTime() + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        mLiveRoom.sendVideoFrame(channels, samples, sampleRate, gl_output_buffer, ts, streamID);
        return 0;
    }


    @Override
    public void liveSDKStartSoundMonitor(int intervalInMS) {
        // Re-registers the player volume listener, which liveSDKStopSoundMonitor sets to null.
        if (isIJKDecode) {
            if (mPlayerManager != null) {
                mPlayerManager.setAudioVolumeListener((userId, audioVolume) ->
                        postCommand(() -> sendRemoteAudioVolume(userId, audioVolume, getVolumeBaseLine())));
            }
        }
        if (mLiveRoom != null) {
            mLiveRoom.startSoundLevelMonitor(intervalInMS);
        }
    }

    @Override
    public void liveSDKStopSoundMonitor() {
        // Clears the player listener and stops the engine monitor.
        if (mPlayerManager != null) {
            mPlayerManager.setAudioVolumeListener(null);
        }
        if (mLiveRoom != null) {
            mLiveRoom.stopSoundLevelMonitor();
        }
    }

    @Override
    public void liveSDKLinkRoomForUser(String roomId, String userId, String pushAddress, String playAddress) {
        if (mLiveRoom != null) {
            // Only the room ID and the restored user ID reach the engine.
            String restoreUserID = restoreSDKUserID(userId);
            mLiveRoom.linkRoom(roomId, restoreUserID);
        }
    }

    @Override
    public void liveSDKUnlinkRoom(String roomId) {
        if (mLiveRoom != null) {
            mLiveRoom.unlinkRoom(roomId);
        }
    }

    @Override
    public void liveSDKUnlinkRoomByRoomAndUser(String roomId, String userId) {
        // Stops pulling the user's stream before unlinking the room.
        stopRemoteStream(userId);
        if (mLiveRoom != null) {
            String restoreUserID = restoreSDKUserID(userId);
            mLiveRoom.unlinkRoom(roomId, restoreUserID);
        }
    }

    @Override
    public void liveSDKUnlinkUser(String roomId, String userId) {
    }

    @Override
    public void liveSDKLogoutAndReleaseRoom() {
        // The player manager is released and its listeners detached first so that it stops calling
        // back into this instance.
        if (mPlayerManager != null) {
            mPlayerManager.release();
            mPlayerManager.setAudioVolumeListener(null);
            mPlayerManager.playQualityListener = null;
            mPlayerManager.videoOutputListener = null;
            mPlayerManager.dataSource = null;
            mPlayerManager = null;
        }

        // The voice changer is released here as well, so the static accessors return null
        // afterwards.
        if (mVoiceChanger != null) {
            mVoiceChanger.release();
            mVoiceChanger = null;
        }

        if (mLiveRoom != null) {
            // A host stops mixing first. Then publishing stops, the callback is detached, an OBS
            // push sends a room message, and the logout runs without a completion callback.
            if (mIsHost) {
                mLiveRoom.stopMixStream();
            }
            mLiveRoom.stopPublishing();
            mLiveRoom.setLiveRoomCallback(null);
            if (isOBSPush()) {
                mLiveRoom.sendRoomMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
            mLiveRoom.setLiveRoomCallback(null);
            mLiveRoom.logoutRoom(null);
            mLiveRoom = null;
        }
    }

    @Override
    public String liveSDKTAG() {
        return TAG;
    }

    private void startRemoteStream(LVUser user) {
        // Ignores a null user, an empty ID and the local user's own ID.
        if (user == null) {
            return;
        }
        String userId = user.userId;
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (TextUtils.equals(userId, getMyUserId())) {
            return;
        }
        if (TextUtils.equals(userId, getMyUserId())) {
            return;
        }
        String userID = fixSDKUserID(userId);
        String[] pullUrls = user.pullUrls;
        String pullUrl;
        if (pullUrls.length > 0) {
            pullUrl = pullUrls[0];
        } else {
            pullUrl = "";
        }
        // A user with no pull URL is returned on before being stored in playUsers.
        if (TextUtils.isEmpty(pullUrl)) {
            return;
        }
        // Recorded before the filters below, so a later liveSDKStartPullStream can find the user.
        playUsers.put(userID, user);
        boolean started = Boolean.TRUE.equals(startPlayUsers.get(userID));
        // In room type 13 a viewer pulls only users already requested through
        // liveSDKStartPullStream, and such users skip the room-ID check.
        if (mIsViewer && mRoomType == 13 && started) {
            this.startRemoteStream(userID, pullUrl);
            return;
        }
        // Other viewers that are neither host nor OBS push pull only URLs containing the room ID.
        // In room "r1", a URL for "r2" is skipped.
        if (mIsViewer && !mIsHost && !pullUrl.contains(mRoomId) && !isOBSPush()) {
            return;
        }
        this.startRemoteStream(userID, pullUrl);
    }

    @Override
    public void liveSDKStartPullStream(String userID, String pullUrl) {
        // The started flag is set before the room-13 check, so a user who arrives later through
        // startRemoteStream(LVUser) is still pulled.
        LVUser lvUser = playUsers.get(userID);
        this.startPlayUsers.put(userID, Boolean.TRUE);
        if (mRoomType == 13 && lvUser == null) {
            return;
        }

        String pullUrl2 = pullUrl;
        // The engine-reported pull URL wins over the argument when one exists.
        if (lvUser != null && lvUser.pullUrls != null && lvUser.pullUrls.length > 0) {
            pullUrl2 = lvUser.pullUrls[0];
        }

        this.startRemoteStream(userID, pullUrl2);
    }

    @Override
    public void liveSDKStartBeam() {
        // Releases the local players. Any pending AV config is applied before publishing starts.
        if (mPlayerManager != null) {
            mPlayerManager.release();
        }
        if (mAVConfig != null) {
            mLiveRoom.setAVConfig(mAVConfig);
        }
        if (mLiveRoom != null) {
            mLiveRoom.startPublishing();
        }
        // Switches to engine playback. Because the flag is now false, each recorded user, with
        // title as ID and subtitle as URL, is started again through the engine path.
        if (isIJKDecode) {
            isIJKDecode = false;
            //改为 RTC 拉流，重新拉取已记录的所有远端用户
            Map<String, SettingsState> temp = mRemoteDataList;
            for (Map.Entry<String, SettingsState> stringPullRelativeLayoutEntry : temp.entrySet()) {
                SettingsState value = stringPullRelativeLayoutEntry.getValue();
                String userId = value.title;
                String pullUrl = value.subtitle;
                startRemoteStream(userId, pullUrl);
            }
        }
    }

    @Override
    public void liveSDKStartOrStopVideoRecord(boolean isStart) {
        // Only while working. Recording mixes audio when started and is turned off when stopped.
        if (mLiveRoom != null && isWorking()) {
            mLiveRoom.setAudioRecordFlag(isStart
                    ? LVConstants.AudioRecordType.MIX
                    : LVConstants.AudioRecordType.NONE);
        }
    }

    @Override
    public int liveSDKStartExternalAudioMixer() {
        if (mLiveRoom != null) {
            // Returns the engine's result, or -1 without an engine.
            return mLiveRoom.startExternalAudioMixer();
        }
        return -1;
    }

    @Override
    public void liveSDKStartExternalAudioMixer(AudioMixerSource source) {

    }

    @Override
    public void liveSDKStopExternalAudioMixer() {
        if (mLiveRoom != null) {
            mLiveRoom.stopExternalAudioMixer();
        }
    }

    @Override
    public void liveSDKSendAudioBufferList(byte[] local, int length) {
        if (mLiveRoom != null) {
            // Passes the byte buffer and its length straight to the engine.
            mLiveRoom.sendAudioBufferList(local, length);
        }
    }

    @Override
    public void liveSDKStopPullStream(String userId, String pullUrl) {
        // Stops by user ID through the shared stopRemoteStream.
        stopRemoteStream(userId);
    }

    @Override
    public void liveSDKStopBeam() {
        if (mLiveRoom != null) {
            // Stops publishing only. The room stays joined.
            mLiveRoom.stopPublishing();
        }
    }

    @Override
    public int liveSDKSendVideI420FrameToSDK(VideoFrame2 output) {
        // Error codes by check: -10 no engine, -11 no frame, -12 no data, -20 bad timestamp, -21
        // bad size, -23 data shorter than the frame's declared length.
        if (mLiveRoom == null) {
            return -10;
        }
        if (output == null) {
            return -11;
        }
        byte[] gl_output_buffer = output.data;
        if (gl_output_buffer == null) {
            return -12;
        }
        // The bitrate and frameRate fields carry width and height here too, and layers carries the
        // pixel format.
        int width = output.bitrate;
        int height = output.frameRate;
        int pixelFormat = output.layers;
        int length = gl_output_buffer.length;
        int rotate = output.rotation;
        long ts = output.timestamp;
        if (ts <= 0) {
            return -20;
        }
        if (width <= 0 || height <= 0) {
            return -21;
        }
        if (length < output.length) {
            return -23;
        }
        int format = 1;
        // I420 size for formats 1, 2 and 3. 640x480 gives chroma planes of 320*240 = 76800, so
        // 307200 + 153600 = 460800 bytes. Odd sizes round up: 5x3 gives 15 + 6 + 6 = 27.
        if (pixelFormat == 1 || pixelFormat == 3 || pixelFormat == 2) {
            int uv_len = ((width + 1) >> 1) * ((height + 1) >> 1);
            int max_len = (width * height) + uv_len + uv_len;
            if (length < max_len) {
                return -30;
            }
            // Longer buffers are cut to exactly one frame.
            length = max_len;
        }
        // Format 1 is sent as engine format 0 and format 3 as format 1. Format 2 passes the size
        // check but returns -40, as does any other value.
        if (pixelFormat == 1) {
            format = 0;
        } else if (pixelFormat != 3) {
            return -40;
        }

        String streamID = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + NetTimeHelper.getNetworkTime() + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Copies exactly length bytes into a direct buffer, then rewinds so the engine reads from
        // position 0.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(length);
        byteBuffer.put(gl_output_buffer, 0, length);
        byteBuffer.rewind();
        mLiveRoom.sendVideoFrame(byteBuffer, width, height, rotate, format, ts, streamID);
        return 0;
    }

    @Override
    public void liveSDKStartAudioCallBack() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if (mPlayerManager != null) {
            // Resumes the local players. Nothing happens when no player manager exists.
            mPlayerManager.resume();
        }
    }

    @Override
    public void liveSDKStopAudioCallBack() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if (mPlayerManager != null) {
            // Pauses the local players.
            mPlayerManager.pause();
        }
    }

    @Override
    public void liveSDKSetOpenAudioPlayer(boolean open) {
        if (mLiveRoom != null) {
            // Forwards the open flag to the engine's audio player.
            mLiveRoom.setOpenAudioPlayer(open);
        }
    }

    @Override
    public void liveSDKloginRoom(IMLiveActionCallback callback) {
        loginRoom(callback);
    }

    /***
     * 登录房间结果：成功后开始推流，并记录和上报房间内用户的拉流信息
     *
     * @param callback   登录回调
     * @param error      错误码，0 为成功
     * @param lvUserList 房间内的用户
     */

    private void invokeLoginRoomResult(IMLiveActionCallback callback, Integer error, ArrayList<LVUser> lvUserList) {
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + error + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + mIsViewer);
        // error is an Integer, unboxed here, and 0 means success.
        if (error.intValue() == 0) {

            // The engine may have been released during login. That case takes the failure path and
            // passes on the success code.
            if (mLiveRoom == null) {
                enterRoomFailed(callback, error);
                return;
            }

            if (!mIsHost) {
                handleAudienceLoginRoomSuccessMix(lvUserList);
            }
            setRoomInfo(LiveRoomInfoStore.logTag, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // In room type 8, a host opens the audio player.
            if (mIsHost && mRoomType == 8) {
                setOpenAudioPlayer(true);
            }

            // Pending encode config is applied before publishing, and only by non-viewers.
            if (!mIsViewer && mAVConfig != null) {
                mLiveRoom.setAVConfig(mAVConfig);
            }
            if (!mIsViewer) {
                mLiveRoom.startPublishing();
            }

            // Stored before the audience checks so that the failure path below can clear it again.
            mLoginRoomCallback = callback;
            if (!mIsHost) {
                // An audience member with no room users fails with -10014.
                if (mListUsersOfRoom.size() == 0) {
                    enterRoomFailed(callback, -10014);
                    mLoginRoomCallback = null;
                    return;
                }
                // Each room user is added to stream reporting and gets a SettingsState, created
                // disabled or updated with the latest pull URL. The collected IDs are then
                // reported.
                String[] userIDs = new String[mListUsersOfRoom.size()];
                for (int ii = 0; ii < mListUsersOfRoom.size(); ii++) {
                    LVUser lvUser = mListUsersOfRoom.get(ii);
                    String userId = fixSDKUserID(lvUser.userId);
                    String pullUrl = lvUser.pullUrls.length > 0 ? lvUser.pullUrls[0] : "";
                    userIDs[ii] = userId;
                    mLiveSDKReportHandler.addStream(userId, pullUrl);
                    if (!mRemoteDataList.containsKey(userId)) {
                        SettingsState settingsState = new SettingsState();
                        settingsState.subtitle = pullUrl;
                        settingsState.title = userId;
                        settingsState.enabled = false;
                        mRemoteDataList.put(userId, settingsState);
                        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")) + userId + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")) + settingsState);
                    } else {
                        SettingsState settingsState = mRemoteDataList.get(userId);
                        settingsState.subtitle = pullUrl;
                    }
                }
                reportLoginEndInfo(userIDs);
            }
            // Audio sampling starts for every role after a successful login. Room type 7 also
            // polls sound levels every 100 ms.
            mAudioSamplerProxy.processorStart();
            if (mRoomType == 7) {
                startSoundMonitor(100);
            }

            // Only non-hosts get the success callback here. A host receives none from this method.
            if (!mIsHost) {
                if (mLoginRoomCallback != null) {
                    callActionCallback(mLoginRoomCallback, true, 0, null);
                }
            }
        } else {
            enterRoomFailed(callback, error);
        }
        liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }


    /***
     * 重启音频设备
     */
    @Override
    public void liveSDKSetRestartAudioDevice(int retry, int playId) {
        if (mLiveRoom != null) {
            // Forwards the retry count and play ID to the engine's audio-device restart.
            mLiveRoom.restartAudioDevice(retry, playId);
        }
    }


    /**
     * Encode config held until login or liveSDKStartBeam applies it. It is null once the config
     * has been applied directly.
     */
    private LVAVConfig mAVConfig;


    @Override
    public void liveSDKSetMuteOutput(boolean open, boolean mute) {
        // Only open is read here. open true disables the mic and false enables it.
        if (mLiveRoom != null) {
            mLiveRoom.enableMic(!open);
        }
    }


}
