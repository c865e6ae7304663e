/*
 * Adapts an RTC engine (LVRTCEngine) to the CommonIMLive live-session contract: it logs into a
 * room, publishes local camera and microphone, plays remote users' streams and, on the host, asks
 * the engine to mix every participant into one output stream. Login runs doLogin -> imLogin ->
 * initLive -> loginRoom, with a one-time engine authentication shared by all instances through the
 * static isInited flag. Remote video comes either from the engine or, when isIJKDecode is set,
 * from a PlayerManager whose frames return through playerVideoOutput and whose quality samples
 * return through onPlayQuality. mRemoteDataList, mRemoteStreamIdMap and the pk lists are kept in
 * step by linkRoom, playOnStreamId, stopOnStreamId and the unlink methods, and doMixStream reads
 * them to place each mix input. Playback and push statistics are folded into report objects, and
 * teardown runs through onStop -> dologout and doUninitLive.
 */
package com.app.rtcsdk;

import com.ralviria.recordlib.service.model.processor.CommonIMLive;
import livebase.LiveManager;
import livebase.PlayReportData;
import livebase.PullReportData;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.user.account.AccountManager2;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.Processor;
import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.LVRTCEngine;
import com.lanvitor.rtc.entity.LVAVConfig;
import com.lanvitor.rtc.entity.LVMixStreamConfig;
import com.lanvitor.rtc.entity.LVMixStreamInput;
import com.lanvitor.rtc.entity.LVUser;

import appconfig.AppConfig2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import player.PlayQuality;
import player.PlayerManager;
import player.StreamPlayer;

import apicall.ApiCaller;

import devutil.DeviceConfig;
import devutil.DimensionUtil;
import devutil.Executors;

import com.app.livesdk.StringDecoder;

import com.app.live.StringCodec;

import frame.PcmFrame;
import frame.VideoFrameData;

import text.ResponseMessageBuilder;

import mixlayout.StreamSizeHolder;

import report.ErrorCodes;
import report.LiveReporter;
import report.RtcAppConfig;

import rtcenv.RtcEnv;

/**
 * Acts as the player's output and quality listener so that, on the player path, decoded frames and
 * quality samples come back into this object.
 */
public class LVRTCLive extends CommonIMLive implements StreamPlayer.OutputListener, PlayerManager.QualityListener {
    /**
     * Assigned once in the static block and returned as the solution name by getSolutionName.
     */
    private static final String TAG;
    private static final int BITRATE_MIN_DEFAULT = 300;
    /**
     * Push frame rate read by parseQosAndReport, which doubles it for the send and encode fps and
     * sorts it into the fps buckets of the push report.
     */
    double mFps;
    /**
     * Returned by getStreamID, used as the stream URL in each QoS sample, and passed to the push
     * report when startBeam turns a viewer into a publisher.
     */
    String mHostPullUrl;
    /**
     * Minimum video bitrate in kbps: it is multiplied by 1000 before it reaches the engine, both
     * in setEncodeParams and in the login callback.
     */
    int mMinVideoBitrate;
    double mAudioBitrate;
    double mVideoBitrate;
    /**
     * Loss rate on a 0-255 scale; parseQosAndReport converts it with a divisor of 255 into a
     * percentage and into a value out of 10000.
     */
    int mLossRate;
    int isMarkHostSoundLevel;
    int isMarkAudienceSoundLevel;
    /**
     * Main-looper handler that carries the login timeout, the periodic QoS query runnable and the
     * delayed report reset, so all three run on the main thread.
     */
    private Handler mQosQueryHandler;
    /**
     * Created only by initMultiPlayManager, that is only on the player decode path; while it is
     * null the player-based methods fall back to the engine or do nothing.
     */
    private PlayerManager mPlayerManager;
    /**
     * Users returned by a successful audience login; the login callback fails the entry when it
     * stays empty and otherwise registers each user for playback.
     */
    private List<LVUser> mListUsersOfRoom;
    /**
     * Engine instance from LVRTCEngine.getInstance; dologout sets it back to null, which is why
     * most methods check it before each use.
     */
    LVRTCEngine mLiveRoom;
    /**
     * Starts true; initLive and loginRoom turn it into the report's decodeType, 1 when true and 0
     * when false, unless the player decode path forces 2.
     */
    private boolean mPullStreamFromServer;
    /**
     * Maps a remote user id to the stream id or pull URL last recorded for that user; doMixStream
     * walks its keys to build one mix input per remote user.
     */
    HashMap<String, String> mRemoteStreamIdMap;
    /**
     * Encode size starts at 368x640 until setEncodeParams replaces it; parseQosAndReport reports
     * these values as the encode resolution.
     */
    private int mEncodeWidth;
    private int mEncodeHeight;
    /**
     * Guards mRemoteVideoI420Frame, which playOnStreamId and setRemoteIndex both refill and send,
     * so one placeholder is never half-written while another is sent.
     */
    final Object mFrameLock;
    /**
     * Single reusable placeholder frame that is resized and refilled before each send instead of
     * allocating a new frame object each time.
     */
    VideoFrameData mRemoteVideoI420Frame = new VideoFrameData();
    Processor mAudioSamplerProxy;
    /**
     * Template PCM frame handed to the audio sampler in initMultiPlayManager before any player
     * exists.
     */
    PcmFrame mAudioPCMFrame = new PcmFrame(null, 48000, 1, 16, 0L);
    /**
     * Room to log into; the constructor also copies it into mVid, which the mix-stream reports
     * use.
     */
    String mRoomId;
    /**
     * Callback of the login in progress; enterRoomFailed clears it, so a later timeout passes null
     * and enterRoomFailed then returns without reporting again.
     */
    LiveBase.LiveCallback mLoginRoomCallback;
    /**
     * Login timeout task; loginRoom schedules it and the login result, stopBeam, dologout and
     * doUninitLive each remove it.
     */
    private Runnable mLoginRoomTOutRunnable;
    /**
     * Held as the application context when one is available, so this long-lived object does not
     * keep an Activity alive.
     */
    private Context mContext;
    private boolean mIsAudioOnly;
    private static final int CONFIG_MIN_BITRATE = 600;
    /**
     * Static, so one successful authentication covers every later instance in the process;
     * volatile because the auth callback that writes it may run on another thread.
     */
    private static volatile boolean isInited;
    /**
     * LVUser objects seen by startRemoteStream(LVUser), keyed by user id; playOnStreamId prefers
     * their first pull URL over the stream id it receives.
     */
    private final ConcurrentHashMap<String, LVUser> playUsers;
    /**
     * Marks users for whom playOnStreamId has run; a room-13 viewer only starts such a user's
     * stream once the LVUser for that user arrives.
     */
    private final ConcurrentHashMap<String, Boolean> startPlayUsers;

    static {
        // strings are stored XOR-ed with a repeating key
        byte[] bytes = {};
        byte[] key = {-114, -78};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        TAG = new String(bytes, charset);
        // Starts unauthenticated at class load; only a zero result from the engine's auth callback
        // in initLive sets it to true.
        LVRTCLive.isInited = false;
    }

    /**
     * Passed as the base line with every volume sent by sendMicVolumeReport and sendSoundVolume.
     */
    @Override
    public int getVolumeBaseLine() {
        return 1;
    }

    /**
     * Only stores configuration and sets the engine's global test and international environment
     * flags; the engine instance itself is fetched later by initLive or setEncodeParams.
     */
    public LVRTCLive(final Context context, final String mRoomId, final String myUserId, int mRoomType, final boolean mIsHost, final boolean isIJKDecode, boolean isAudioOnly, final int ispvt) {
        // Runs the base class on the main looper, so commands posted through it execute on the UI
        // thread.
        super(Looper.getMainLooper(), 10);
        this.mRemoteStreamIdMap = new HashMap<String, String>();
        this.mEncodeWidth = 368;
        this.mEncodeHeight = 640;
        this.mPullStreamFromServer = true;
        this.mMinVideoBitrate = 0;
        this.mQosQueryHandler = new Handler(Looper.getMainLooper());
        this.isMarkHostSoundLevel = 0;
        this.isMarkAudienceSoundLevel = 0;
        this.mFrameLock = new Object();
        this.mPlayerManager = null;
        this.mListUsersOfRoom = new ArrayList<LVUser>();
        this.playUsers = new ConcurrentHashMap<String, LVUser>();
        startPlayUsers = new ConcurrentHashMap<>();
        // Fires 150 seconds after loginRoom schedules it if no login result has removed it; when
        // the session is still started it fails entry with ENTER_ROOM_FAILED.
        mLoginRoomTOutRunnable = new Runnable() {
            @Override
            public void run() {
                if (mStarted.get() && mQosQueryHandler != null) {
                    byte[] bytes = {};
                    byte[] key = {14, -28};
                    int length = bytes.length;
                    int keyLength = key.length;
                    int index = 0;
                    int keyIndex = 0;
                    while (index < length) {
                        if (keyIndex >= keyLength) {
                            keyIndex = 0;
                        }
                        bytes[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    liveLog(new String(bytes, charset));
                    enterRoomFailed(mLoginRoomCallback, ErrorCodes.ENTER_ROOM_FAILED);
                }
            }
        };
        this.mAudioSamplerProxy = new com.obleno.recordlib.service.model.processor.d_2(10);
        // A null context is kept as null, an Application is kept as it is, and any other context
        // is replaced by its application context.
        if (context == null) {
            this.mContext = context;
        } else if (context instanceof Application) {
            this.mContext = context;
        } else {
            this.mContext = context.getApplicationContext();
        }
        this.mRoomId = mRoomId;
        this.mRoomType = mRoomType;
        this.mIsHost = mIsHost;
        this.myUid = myUserId;
        this.sdk_type = 3;
        this.isIJKDecode = isIJKDecode;
        // The room id also serves as mVid, the id reported by onMixStreamFailed and
        // onMixStreamSuccess.
        this.mVid = mRoomId;
        this.mIsAudioOnly = isAudioOnly;
        this.ispvt = ispvt;
        // These static environment calls run on each construction, so the latest instance's
        // AppConfig2.isTestEnv decides the engine environment.
        LVRTCEngine.setUseTestEnv(AppConfig2.isTestEnv);
        LVRTCEngine.setUseInternationalEnv(true);
        RtcEnv.init(RtcEnv.DEFAULT);
        final StringDecoder decoder = StringCodec.decoder;
        liveLog(decoder.decode(new byte[]{}, new byte[]{}) + mRoomId + decoder.decode(new byte[]{}, new byte[]{}) + mIsHost + decoder.decode(new byte[]{}, new byte[]{}) + AppConfig2.isTestEnv);
    }

    /**
     * Room type 8 yields 536870912 (2 to the 29th) and type 9 yields 1073741824 (2 to the 30th),
     * each a single bit; every other room type yields 4.
     */
    @Override
    public int getSolutionId() {
        if (this.mRoomType == 8)
            return 536870912;
        if (this.mRoomType == 9)
            return 1073741824;
        return 4;
    }

    @Override
    public String getSolutionName() {
        return TAG;
    }

    /**
     * Returns mHostPullUrl, which is null until something assigns it.
     */
    @Override
    public String getStreamID() {
        byte[] bytes = {};
        byte[] key = {-101, 11};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
        return this.mHostPullUrl;
    }

    /**
     * Texture input is used only when the renderer supports textures, the local user is the host
     * and the device configuration allows textures; an audience always gets false.
     */
    @Override
    public boolean isUserTexture() {
        final boolean renderSupportTexture = this.isRenderSupportTexture();
        if (!renderSupportTexture) {
            return false;
        }
        return this.mIsHost && DeviceConfig.getInstance().isTextureSupported();
    }

    /**
     * Registers a cross-room peer: it creates or refreshes the peer's RemoteStreamData, records
     * the stream id, asks the engine to link, starts the play report clock and appends the peer to
     * the pk lists that unlinkRoom later walks.
     */
    @Override
    public void linkRoom(final String roomId, final String userId, final String streamId, final String extraInfo) {
        final StringDecoder decoder = StringCodec.decoder;
        liveLog(decoder.decode(new byte[]{}, new byte[]{}) + userId + decoder.decode(new byte[]{}, new byte[]{}) + streamId + decoder.decode(new byte[]{}, new byte[]{}) + roomId);
        if (!this.mRemoteDataList.containsKey(userId)) {
            final RemoteStreamData remoteStreamData = new RemoteStreamData();
            this.mRemoteDataList.put(userId, remoteStreamData);
        }
        final RemoteStreamData remoteStreamData2 = this.mRemoteDataList.get(userId);
        if (remoteStreamData2 != null) {
            remoteStreamData2.userId = userId;
            remoteStreamData2.streamUrl = streamId;
            // Clearing videoStarted makes playerVideoOutput treat the peer's next frame as a first
            // frame again, which re-runs onFirstRemoteFrame.
            remoteStreamData2.videoStarted = false;
            // An index still at -1 becomes 1, the slot that the room-13 layout in doMixStream
            // draws below the local user.
            if (remoteStreamData2.index == -1) {
                remoteStreamData2.index = 1;
            }
        }
        this.mRemoteStreamIdMap.put(userId, streamId);
        if (this.mLiveRoom != null) {
            this.mLiveRoom.linkRoom(roomId, userId);
        }
        if (this.vcallReportPullData != null && this.vcallReportPullData.getPlayReport(userId) != null) {
            this.vcallReportPullData.getPlayReport(userId).setStartTime(System.currentTimeMillis());
        }
        this.pkRoomList.add(roomId);
        this.pkUserIdList.add(userId);
        this.pkStreamIDList.put(userId, streamId);
    }

    /**
     * The engine needs no separate init step, so success is reported at once.
     */
    @Override
    public void doInitLive(final LiveCallback liveCallback) {
        this.callActionCallback(liveCallback, true, 0, null);
    }

    /**
     * Tears down player links and timers, reports the session's capture frame rate, then files the
     * final pull report and clears the report cache.
     */
    @Override
    public void doUninitLive(final LiveCallback liveCallback) {
        final StringDecoder decoder = StringCodec.decoder;
        liveLog(decoder.decode(new byte[]{}, new byte[]{}));
        this.remoteLeave(null);
        if (this.mPlayerManager != null) {
            decoder.decode(new byte[]{}, new byte[]{});
            // Detaching the output listener and sampler stops any player that is still running
            // from pushing frames or audio back into this object.
            this.mPlayerManager.outputListener = null;
            this.mPlayerManager.audioSampler = null;
        }
        this.mQosQueryHandler.removeCallbacks(this.mQosQueryRunnable);
        this.mQosQueryHandler.removeCallbacks(this.mLoginRoomTOutRunnable);
        this.mAudioSamplerProxy.stop();
        // The rate is only computed after more than 100 units of publish time; for example 3000
        // captured frames over a publish time of 120000 gives 0.025.
        if (this.mPublishTime > 100L) {
            final float frameRate = this.mCaptureFrameNum / (float) this.mPublishTime;
            if (this.mIsHost) {
                LiveReporter.reportHostInfo(false, this.mRoomId, 33, this.sdk_type, false, frameRate + decoder.decode(new byte[]{}, new byte[]{}) + LiveManager.getInstance().getStatsInfo());
            }
            else {
                LiveReporter.reportAudienceInfo(false, this.mRoomId, 33, this.sdk_type, false, frameRate + decoder.decode(new byte[]{}, new byte[]{}) + LiveManager.getInstance().getStatsInfo());
            }
        }
        this.callActionCallback(liveCallback, true, 0, null);
        // Viewers are reported with role 2, and otherwise the role is 1 for the host and 0 for
        // other participants.
        if (this.mIsViewer) {
            this.vcallReportPullData.role = 2;
        }
        else if (this.vcallReportPullData != null) {
            this.vcallReportPullData.role = (this.mIsHost ? 1 : 0);
        }
        this.setVcallReportDataBaseInfo();
        LiveReporter.reportPull(this.vcallReportPullData, this.sdk_type, this.mIsHost);
        this.removeCacheForReport(null);
    }

    /**
     * Builds the host's server-side mix request: one input rectangle per participant whose
     * placement depends on the room type, plus output size, bitrate, fps and push URLs. Non-hosts
     * return 0 without a request, and room types 8 and 9 return -1111 when no scene data is
     * loaded.
     */
    @Override
    public int doMixStream() {
        if (!this.mIsHost) {
            return 0;
        }
        final ArrayList<LVMixStreamInput> list = new ArrayList<LVMixStreamInput>();
        liveLog(StringCodec.decode(new byte[]{}, new byte[]{}) + this.mRoomType);
        // Room type 6 splits the canvas into two halves: the local user on the left and every
        // remote user on the right at the same place, so several remote users would overlap there.
        if (this.mRoomType == 6 && this.mRemoteDataList.size() != 0) {
            final int top = StreamSizeHolder.pkTop;
            final int width = StreamSizeHolder.width / 2;
            // Tile height is four thirds of the half width; with a stored width of 720 each tile
            // is 360 wide and 480 high, starting at pkTop.
            final int height = width * 4 / 3;
            liveLog(StringCodec.decode(new byte[]{}, new byte[]{}) + this.myUid);
            final LVMixStreamInput lvMixStreamInput = new LVMixStreamInput();
            lvMixStreamInput.width = width;
            lvMixStreamInput.height = height;
            lvMixStreamInput.xPosition = 0;
            lvMixStreamInput.yPosition = top;
            lvMixStreamInput.userId = this.myUid;
            list.add(lvMixStreamInput);
            for (final String userId : this.mRemoteStreamIdMap.keySet()) {
                final LVMixStreamInput lvMixStreamInput2 = new LVMixStreamInput();
                lvMixStreamInput2.width = width;
                lvMixStreamInput2.height = height;
                lvMixStreamInput2.xPosition = width;
                lvMixStreamInput2.yPosition = top;
                lvMixStreamInput2.userId = userId;
                list.add(lvMixStreamInput2);
                liveLog(StringCodec.decode(new byte[]{}, new byte[]{}) + userId);
            }
        }
        else if (this.mRoomType == 13) {
            final int top = StreamSizeHolder.multiTop;
            final int width = StreamSizeHolder.width / 2;
            final int height = width * 4 / 3 / 2;
            final LVMixStreamInput lvMixStreamInput3 = new LVMixStreamInput();
            lvMixStreamInput3.width = width;
            lvMixStreamInput3.height = height;
            lvMixStreamInput3.xPosition = 0;
            lvMixStreamInput3.yPosition = top;
            lvMixStreamInput3.userId = this.myUid;
            list.add(lvMixStreamInput3);
            for (final Map.Entry<String, String> entry : this.mRemoteStreamIdMap.entrySet()) {
                // Users without RemoteStreamData, or whose id matches the local id ignoring case,
                // are left out of the grid.
                if (!this.mRemoteDataList.containsKey(entry.getKey()) || entry.getKey().equalsIgnoreCase(this.myUid)) {
                    continue;
                }
                final int index = this.mRemoteDataList.get(entry.getKey()).getIndex();
                final LVMixStreamInput lvMixStreamInput4 = new LVMixStreamInput();
                // Index 1 takes the bottom-left cell (below the local user), index 2 the top-right
                // cell, and any other index the bottom-right cell.
                if (index == 1) {
                    lvMixStreamInput4.width = width;
                    lvMixStreamInput4.height = height;
                    lvMixStreamInput4.xPosition = 0;
                    lvMixStreamInput4.yPosition = top + height;
                }
                else if (index == 2) {
                    lvMixStreamInput4.width = width;
                    lvMixStreamInput4.height = height;
                    lvMixStreamInput4.xPosition = width;
                    lvMixStreamInput4.yPosition = top;
                }
                else {
                    lvMixStreamInput4.width = width;
                    lvMixStreamInput4.height = height;
                    lvMixStreamInput4.xPosition = width;
                    lvMixStreamInput4.yPosition = top + height;
                }
                lvMixStreamInput4.userId = entry.getKey();
                list.add(lvMixStreamInput4);
            }
        }
        else if (this.mRoomType == 8 || this.mRoomType == 9) {
            this.mRemoteViewEnabledLock.writeLock().lock();
            // Without scene data no layout can be computed, so the lock is released and -1111 is
            // returned before any request is made.
            if (this.dynamicSceneData == null) {
                this.mRemoteViewEnabledLock.writeLock().unlock();
                return -1111;
            }
            final Rect rect = Beam9DimensUtils.getRect(this.mMixWidth, this.mMixHeight, this.dynamicSceneData.getHostIndex(), this.dynamicSceneData);
            if (rect != null) {
                final LVMixStreamInput lvMixStreamInput5 = new LVMixStreamInput();
                lvMixStreamInput5.width = rect.width();
                lvMixStreamInput5.height = rect.height();
                lvMixStreamInput5.xPosition = rect.left;
                lvMixStreamInput5.yPosition = rect.top;
                lvMixStreamInput5.userId = this.myUid;
                list.add(lvMixStreamInput5);
                liveLog(StringCodec.decode(new byte[]{}, new byte[]{}) + this.myUid);
            }
            for (final Map.Entry<String, String> entry2 : this.mRemoteStreamIdMap.entrySet()) {
                if (this.mRemoteDataList.containsKey(entry2.getKey())) {
                    // Hidden remote users, and users whose slot yields no rectangle, get no mix
                    // input.
                    if (!this.mRemoteDataList.get(entry2.getKey()).isVisible()) {
                        continue;
                    }
                    final int index = this.mRemoteDataList.get(entry2.getKey()).getIndex();
                    final Rect remoteRect = Beam9DimensUtils.getRect(this.mMixWidth, this.mMixHeight, index, this.dynamicSceneData);
                    if (remoteRect == null) {
                        continue;
                    }
                    final LVMixStreamInput lvMixStreamInput6 = new LVMixStreamInput();
                    lvMixStreamInput6.width = remoteRect.width();
                    lvMixStreamInput6.height = remoteRect.height();
                    lvMixStreamInput6.xPosition = remoteRect.left;
                    lvMixStreamInput6.yPosition = remoteRect.top;
                    lvMixStreamInput6.userId = entry2.getKey();
                    list.add(lvMixStreamInput6);
                    liveLog(StringCodec.decode(new byte[]{}, new byte[]{}) + entry2.getKey());
                }
            }
            this.mRemoteViewEnabledLock.writeLock().unlock();
        }
        else {
            this.mRemoteViewEnabledLock.writeLock().lock();
            liveLog(StringCodec.decode(new byte[]{}, new byte[]{}) + this.myUid);
            final LVMixStreamInput lvMixStreamInput7 = new LVMixStreamInput();
            lvMixStreamInput7.width = StreamSizeHolder.width;
            lvMixStreamInput7.height = StreamSizeHolder.height;
            lvMixStreamInput7.xPosition = 0;
            lvMixStreamInput7.yPosition = 0;
            lvMixStreamInput7.userId = this.myUid;
            list.add(lvMixStreamInput7);
            for (final Map.Entry<String, String> entry3 : this.mRemoteStreamIdMap.entrySet()) {
                // When exactly one remote user is known the window sits at smallY; with more
                // users, the one matching mLastRemoteId moves to smallYLast and the others stay at
                // smallY.
                if (this.mRemoteDataList.size() == 1) {
                    final LVMixStreamInput lvMixStreamInput8 = new LVMixStreamInput();
                    lvMixStreamInput8.width = StreamSizeHolder.smallWidth;
                    lvMixStreamInput8.height = StreamSizeHolder.smallHeight;
                    lvMixStreamInput8.xPosition = StreamSizeHolder.smallX;
                    lvMixStreamInput8.yPosition = StreamSizeHolder.smallY;
                    lvMixStreamInput8.userId = entry3.getKey();
                    list.add(lvMixStreamInput8);
                    liveLog(StringCodec.decode(new byte[]{}, new byte[]{}) +entry3.getKey() + StringCodec.decode(new byte[]{}, new byte[]{}) + entry3.getValue());
                }
                else if (!entry3.getKey().equals(this.mLastRemoteId)) {
                    final LVMixStreamInput lvMixStreamInput9 = new LVMixStreamInput();
                    lvMixStreamInput9.width = StreamSizeHolder.smallWidth;
                    lvMixStreamInput9.height = StreamSizeHolder.smallHeight;
                    lvMixStreamInput9.xPosition = StreamSizeHolder.smallX;
                    lvMixStreamInput9.yPosition = StreamSizeHolder.smallY;
                    lvMixStreamInput9.userId = entry3.getKey();
                    list.add(lvMixStreamInput9);
                    liveLog(StringCodec.decode(new byte[]{}, new byte[]{}) +entry3.getKey() + StringCodec.decode(new byte[]{}, new byte[]{}) + entry3.getValue());
                }
                else {
                    final LVMixStreamInput lvMixStreamInput10 = new LVMixStreamInput();
                    lvMixStreamInput10.width = StreamSizeHolder.smallWidth;
                    lvMixStreamInput10.height = StreamSizeHolder.smallHeight;
                    lvMixStreamInput10.xPosition = StreamSizeHolder.smallX;
                    lvMixStreamInput10.yPosition = StreamSizeHolder.smallYLast;
                    lvMixStreamInput10.userId = entry3.getKey();
                    list.add(lvMixStreamInput10);
                    liveLog(StringCodec.decode(new byte[]{}, new byte[]{}) +entry3.getKey() + StringCodec.decode(new byte[]{}, new byte[]{}) + entry3.getValue());
                }
            }
            this.mRemoteViewEnabledLock.writeLock().unlock();
        }
        final ArrayList<String> pushUrls = new ArrayList<String>();
        // mOutputUrl may hold several push targets in one string; it is split so the engine
        // receives each as a separate push URL.
        if (!TextUtils.isEmpty(mOutputUrl)) {
            final String[] split = mOutputUrl.split(StringCodec.decode(new byte[]{}, new byte[]{}));
            pushUrls.addAll(Arrays.asList(split));
            liveLog(StringCodec.decode(new byte[]{}, new byte[]{}) + Arrays.toString(split));
        }
        else {
            liveLog(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        final LVMixStreamConfig lvMixStreamConfig = new LVMixStreamConfig();
        lvMixStreamConfig.width = mMixWidth;
        lvMixStreamConfig.height = mMixHeight;
        // Room types 8 and 9 use a different background image from the other room types.
        if (this.mRoomType != 8 && this.mRoomType != 9) {
            lvMixStreamConfig.outputBackgroundImage = StringCodec.decode(new byte[]{}, new byte[]{});
        }
        else {
            lvMixStreamConfig.outputBackgroundImage = StringCodec.decode(new byte[]{}, new byte[]{});
        }
        // The output frame rate never goes below 15: an mOutputFps of 10 becomes 15, while 24
        // stays 24.
        final int max = Math.max(mOutputFps, 15);
        lvMixStreamConfig.outputBitrate = this.getMixBitRate();
        lvMixStreamConfig.outputFps = max;
        lvMixStreamConfig.pushUrls = pushUrls;
        lvMixStreamConfig.inputStreamList = list;
        liveLog(StringCodec.decode(new byte[]{}, new byte[]{}) + lvMixStreamConfig.width + StringCodec.decode(new byte[]{}, new byte[]{}) + lvMixStreamConfig.height + StringCodec.decode(new byte[]{}, new byte[]{}) + lvMixStreamConfig.outputFps + StringCodec.decode(new byte[]{}, new byte[]{}) + lvMixStreamConfig.outputBitrate);
        // Without an engine nothing is sent, yet 0 is still returned.
        if (this.mLiveRoom != null) {
            this.mLiveRoom.mixStream(lvMixStreamConfig);
        }
        return 0;
    }

    /**
     * Leaves the room in a set order: the host stops the mix first, recording and remote playback
     * are stopped, publishing stops, the engine callback is detached before logout so no late
     * events arrive, and then timers and the sampler are stopped before the push report is filed
     * and the engine reference dropped.
     */
    private void dologout() {
        byte[] bytes = {};
        byte[] key = {-116, -3};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset));
        this.stopSoundMonitor();
        this.mLiveBackMusicCallBack = null;
        if (this.mLiveRoom != null) {
            if (this.mIsHost) {
                this.mLiveRoom.stopMixStream();
            }
            this.startOrStopVideoRecord(false);
            this.remoteLeave(null);
            mLiveRoom.stopPublishing();
            this.mLiveRoom.setLiveRoomCallback(null);
            this.mLiveRoom.logoutRoom(null);
            if (this.mIsHost) {
                this.mAudioSamplerProxy.stop();
            }
            this.mQosQueryHandler.removeCallbacks(this.mQosQueryRunnable);
            this.mQosQueryHandler.removeCallbacks(this.mLoginRoomTOutRunnable);
            // A push report is filed for the host and for any participant that was publishing,
            // that is not a viewer.
            if (this.mIsHost || !this.mIsViewer) {
                this.stopBeamForReport();
                LiveReporter.reportPush(this.vcallReportPushData);
            }
            this.mLiveRoom = null;
        }
        this.videoInfoCallBack = null;
    }

    /**
     * Records each user returned by an audience login, mapping the user id to the first pull URL
     * or to an empty string when there is none; null or empty input changes nothing.
     */
    private void handleAudienceLoginRoomSuccessMix(final List<LVUser> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        for (final LVUser user : list) {
            final String userId = user.userId;
            byte[] bytes = {};
            byte[] key = {16, 10};
            int length = bytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            liveLog(new String(bytes, charset) + userId);
            final String[] pullUrls = user.pullUrls;
            String streamUrl;
            if (pullUrls.length > 0) {
                streamUrl = pullUrls[0];
            }
            else {
                streamUrl = "";
            }
            this.mRemoteStreamIdMap.put(userId, streamUrl);
        }
        // The users are appended, so a repeated login adds them again to the list the login
        // callback walks.
        this.mListUsersOfRoom.addAll(list);
    }

    /**
     * Ends a failed entry: reports code 12 with the error, stores the error code in the pull
     * report, then notifies a host through the failed action callback and an audience through
     * roomDisconnect. A null callback returns before any of this.
     */
    private void enterRoomFailed(final LiveCallback liveCallback, final int errorCode) {
        if (liveCallback == null) {
            return;
        }
        byte[] bytes = {};
        byte[] key = {-23, 2};
        int index = 0;
        int keyIndex = 0;
        while (index < 37) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset) + errorCode);
        if (this.mIsHost) {
            LiveReporter.reportHostInfo(false, this.mRoomId, 12, this.sdk_type, false, ResponseMessageBuilder.concat("", errorCode));
        }
        else {
            LiveReporter.reportAudienceInfo(this.mIsHostCallMode, this.mRoomId, 12, this.sdk_type, this.mIsThird, ResponseMessageBuilder.concat("", errorCode));
        }
        if (this.vcallReportPullData != null) {
            this.vcallReportPullData.errorCode = errorCode;
        }
        if (this.mIsHost) {
            this.callActionCallback(liveCallback, false, 0, null);
        }
        else {
            this.roomDisconnect(errorCode, this.mRoomId);
        }
        // Clearing the stored callback means a later timeout call passes null and returns at the
        // first check.
        this.mLoginRoomCallback = null;
    }

    /**
     * The AV context, IM room and AV room steps have no separate engine work in this class, so
     * each reports success at once.
     */
    @Override
    public void doAVContextInit(final LiveCallback liveCallback) {
        this.callActionCallback(liveCallback, true, 0, null);
    }

    @Override
    public void doAVContextUninit(final LiveCallback liveCallback) {
        this.callActionCallback(liveCallback, true, 0, null);
    }

    @Override
    public void doEnterIMRoom(final LiveCallback liveCallback) {
        this.callActionCallback(liveCallback, true, 0, null);
    }

    @Override
    public void doExitIMRoom(final LiveCallback liveCallback) {
        this.callActionCallback(liveCallback, true, 0, null);
    }

    @Override
    public void doEnterAVRoom(final LiveCallback liveCallback) {
        this.callActionCallback(liveCallback, true, 0, null);
    }

    @Override
    public void doExitAVRoom(final LiveCallback liveCallback) {
        this.callActionCallback(liveCallback, true, 0, null);
    }

    /**
     * Login is what actually starts the engine: imLogin goes on to initLive, which authenticates
     * and then logs into the room.
     */
    @Override
    public void doLogin(final LiveCallback liveCallback) {
        this.imLogin(liveCallback);
    }

    @Override
    public void doLogout(final LiveCallback liveCallback) {
        this.callActionCallback(liveCallback, true, 0, null);
    }

    private void imLogin(final LiveCallback liveCallback) {
        byte[] bytes = {};
        byte[] key = {-113, -22};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset) + this.myUserId());
        this.initLive(liveCallback);
    }

    /**
     * Gets the engine, sets the report's decode type, then authenticates once per process before
     * logging into the room; after a successful auth later instances go straight to loginRoom.
     */
    private void initLive(final LiveCallback liveCallback) {
        // Both timestamps are taken together; loginRoom measures enterRoomCost from the first and
        // loginRoomCost from the second.
        final long currentTimeMillis = System.currentTimeMillis();
        final long currentTimeMillis2 = System.currentTimeMillis();
        this.mLiveRoom = LVRTCEngine.getInstance(this.mContext);
        final boolean mPullStreamFromServer = this.mPullStreamFromServer;
        int pullFromServer = 0;
        if (mPullStreamFromServer) {
            pullFromServer = 1;
        }
        if (this.vcallReportPullData != null) {
            // The report's decode type is 2 on the player decode path, otherwise 1 when pulling
            // from the server and 0 when not.
            this.vcallReportPullData.decodeType = (this.isIJKDecode ? 2 : pullFromServer);
        }
        // The country code and the app credentials are only sent before the first successful auth.
        if (!isInited) {
            this.mLiveRoom.setISOCountryCode(AccountManager2.Companion.getInstance().countryCode);
            LVRTCEngine mLiveRoom = this.mLiveRoom;
            String appKey = null;
            String appId = RtcAppConfig.getInstance().appId;
            // The test key replaces the normal key when the configuration asks for the test app.
            if (RtcAppConfig.getInstance().useTestApp)
                appKey = RtcAppConfig.getInstance().testAppKey;
            else
                appKey = RtcAppConfig.getInstance().appKey;
            mLiveRoom.auth(appId, appKey, this.myUid, result -> {
                byte[] bytes = {};
                byte[] key = {94, -66};
                int length = bytes.length;
                int keyLength = key.length;
                int index = 0;
                int keyIndex = 0;
                while (index < length) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    bytes[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                liveLog(new String(bytes, charset) + result);
                // A zero result marks the process as authenticated and continues to login; any
                // other result is handed to the caller and leaves isInited false, so the next
                // instance tries again.
                LVRTCLive.isInited = (result.intValue() == 0);
                if (LVRTCLive.isInited) {
                    loginRoom(liveCallback, currentTimeMillis, currentTimeMillis2);
                } else {
                    liveCallback.onResult(false, result, null);
                }
            });
        }
        else {
            this.loginRoom(liveCallback, currentTimeMillis, currentTimeMillis2);
        }
    }

    /**
     * Prepares the player decode path: it hands the template PCM frame to the sampler and, on
     * first use only, creates the PlayerManager and wires this object in as its frame output,
     * audio sampler and quality listener.
     */
    private void initMultiPlayManager() {
        byte[] bytes = {};
        byte[] key = {79, 79};
        int index = 0;
        int keyIndex = 0;
        while (index < 22) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
        this.mAudioSamplerProxy.onNewFrame(this.mAudioPCMFrame);
        if (this.mPlayerManager == null) {
            this.mPlayerManager = new PlayerManager(this.sdk_type, this.hostID, this.myUserId(), AppConfig2.isTestEnv);
            this.mPlayerManager.outputListener = this;
            this.mPlayerManager.audioSampler = this.mAudioSamplerProxy;
            this.mPlayerManager.qualityListener = this;
        }
    }

    /**
     * Plays one remote stream. On the player path the stream is played by URL through
     * PlayerManager; otherwise the engine plays it by user id and the URL is only logged.
     */
    private void startRemoteStream(final String userId, final String streamUrl) {
        final StringDecoder decoder = StringCodec.decoder;
        liveLog(decoder.decode(new byte[]{}, new byte[]{}) + userId + decoder.decode(new byte[]{}, new byte[]{}) + streamUrl + decoder.decode(new byte[]{}, new byte[]{}) + this.isIJKDecode);
        if (this.isIJKDecode) {
            this.initMultiPlayManager();
            // An empty URL starts no player.
            if (!TextUtils.isEmpty(streamUrl)) {
                decoder.decode(new byte[]{}, new byte[]{});
                final PlayerManager mPlayerManager = this.mPlayerManager;
                final String tag = PlayerManager.TAG;
                byte[] bytes = {};
                byte[] key = {12, -69};
                int index = 0;
                int keyIndex = 0;
                while (index < 25) {
                    if (keyIndex >= 2) {
                        keyIndex = 0;
                    }
                    bytes[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                final StringBuilder builder = new StringBuilder().append(new String(bytes, charset)).append(userId);
                byte[] bytes2 = {};
                byte[] key2 = {-31, -94};
                int index2 = 0;
                int keyIndex2 = 0;
                while (index2 < 8) {
                    if (keyIndex2 >= 2) {
                        keyIndex2 = 0;
                    }
                    bytes2[index2] ^= key2[keyIndex2];
                    index2++;
                    keyIndex2++;
                }
                Charset charset2 = StandardCharsets.UTF_8;
                ApiCaller.log(tag, builder.append(new String(bytes2, charset2)).append(streamUrl).toString());
                // An existing player is restarted only when its playing URL differs, so repeating
                // a call with the same URL does not interrupt playback.
                if (mPlayerManager.players.containsKey(userId)) {
                    final StreamPlayer streamPlayer = mPlayerManager.players.get(userId);
                    if (streamUrl != null) {
                        streamPlayer.url = streamUrl;
                    }
                    if (!streamPlayer.playingUrl.equals(streamUrl)) {
                        streamPlayer.play(streamUrl);
                    }
                }
                else {
                    // A new player copies the manager's options and listeners; only the host's
                    // player gets the host sound callback, and a non-zero manager mute state is
                    // applied so new players follow an existing mute.
                    final StreamPlayer streamPlayer2 = new StreamPlayer(userId, streamUrl);
                    if (streamUrl != null) {
                        streamPlayer2.url = streamUrl;
                    }
                    streamPlayer2.playOptions = mPlayerManager.playOptions;
                    streamPlayer2.autoStart = true;
                    streamPlayer2.play(streamUrl);
                    streamPlayer2.outputListener = mPlayerManager.outputListener;
                    streamPlayer2.soundCallback = mPlayerManager.soundCallback;
                    if (userId.equals(mPlayerManager.hostId)) {
                        streamPlayer2.hostSoundCallback = mPlayerManager.hostSoundCallback;
                    }
                    final int muteState = mPlayerManager.muteState;
                    if (muteState != 0) {
                        streamPlayer2.setMuteState(muteState);
                    }
                    mPlayerManager.players.put(userId, streamPlayer2);
                }
            }
            else {
                decoder.decode(new byte[]{}, new byte[]{});
            }
        }
        else {
            decoder.decode(new byte[]{}, new byte[]{});
            if (this.mLiveRoom != null) {
                this.mLiveRoom.startPlayingStream(userId);
            }
        }
    }

    /**
     * Records the user in playUsers, then decides whether to play now: a room-13 viewer plays only
     * users already marked by playOnStreamId; any other viewer who is not host plays only URLs
     * that contain the room id; everyone else plays any non-empty URL.
     */
    final void startRemoteStream(final LVUser lvUser) {
        final String userId = lvUser.userId;
        final String[] pullUrls = lvUser.pullUrls;
        String streamUrl;
        // A user without pull URLs gets an empty URL, which the checks below treat as nothing to
        // play.
        if (pullUrls.length > 0) {
            streamUrl = pullUrls[0];
        }
        else {
            streamUrl = "";
        }
        this.playUsers.put(userId, lvUser);
        if (this.mIsViewer && this.getRoomType() == 13 && userId != null && this.startPlayUsers.get(userId) != null && this.startPlayUsers.get(userId)) {
            if (!ApiCaller.isEmpty(streamUrl)) {
                this.startRemoteStream(userId, streamUrl);
            }
            return;
        }
        // For a viewer, a URL that does not contain mRoomId as a substring is skipped.
        if (this.mIsViewer && !this.mIsHost && !streamUrl.contains(this.mRoomId)) {
            return;
        }
        if (!ApiCaller.isEmpty(streamUrl)) {
            this.startRemoteStream(userId, streamUrl);
        }
    }

    /**
     * Stops one remote stream on whichever path played it; when the player decode path is on but
     * no PlayerManager exists, the engine is asked instead.
     */
    final void stopRemoteStream(final String userId) {
        byte[] bytes = {};
        byte[] key = {122, 90};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset) + userId);
        if (this.mPlayerManager != null && this.isIJKDecode) {
            this.mPlayerManager.stopPlay(userId);
        }
        else if (this.mLiveRoom != null) {
            this.mLiveRoom.stopPlayingStream(userId);
        }
    }

    /**
     * Existing frame listeners are cleared first, so only the newest listener receives frames, and
     * the camera encoder flag is then set.
     */
    @Override
    public void addFrameListener(final Frame.b_2 listener) {
        this.mFrameListenerMgr.clear();
        super.addFrameListener(listener);
        this.isSetCameraEncoder.set(true);
    }

    @Override
    public void setUpliveUrl(final String url) {
        super.setUpliveUrl(url);
    }

    @Override
    public Processor asAudioSampler() {
        return this.mAudioSamplerProxy;
    }

    @Override
    public int getSDKtype() {
        return this.sdk_type;
    }

    @Override
    public String getRoomId() {
        return this.mRoomId;
    }

    /**
     * Only the host controls background music; other roles get -1 and the engine is not called.
     */
    @Override
    public int pausePushLiveMusic() {
        int pauseAudioMixing = -1;
        if (this.mIsHost) {
            pauseAudioMixing = this.mLiveRoom.pauseAudioMixing();
            byte[] bytes = {};
            byte[] key = {105, -92};
            int length = bytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            liveLog(new String(bytes, charset) + pauseAudioMixing);
        }
        return pauseAudioMixing;
    }

    @Override
    public int resumePushLiveMusic() {
        int resumeAudioMixing = -1;
        if (this.mIsHost) {
            resumeAudioMixing = this.mLiveRoom.resumeAudioMixing();
            byte[] bytes = {};
            byte[] key = {-50, -3};
            int length = bytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            liveLog(new String(bytes, charset) + resumeAudioMixing);
        }
        return resumeAudioMixing;
    }

    /**
     * Any playing track is stopped before the new one starts, so only one track is mixed at a
     * time.
     */
    @Override
    public int setPushLiveMusic(final Uri uri) {
        int startAudioMixing = -1;
        if (this.mIsHost) {
            this.stopPushLiveMusic();
            startAudioMixing = this.mLiveRoom.startAudioMixing(uri, false, 0);
            byte[] bytes = {};
            byte[] key = {-103, 36};
            int length = bytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            final StringBuilder builder = new StringBuilder().append(new String(bytes, charset)).append(startAudioMixing);
            byte[] bytes2 = {};
            byte[] key2 = {11, 124};
            int length2 = bytes2.length;
            int keyLength2 = key2.length;
            int index2 = 0;
            int keyIndex2 = 0;
            while (index2 < length2) {
                if (keyIndex2 >= keyLength2) {
                    keyIndex2 = 0;
                }
                bytes2[index2] ^= key2[keyIndex2];
                index2++;
                keyIndex2++;
            }
            Charset charset2 = StandardCharsets.UTF_8;
            liveLog(builder.append(new String(bytes2, charset2)).append(uri).toString());
        }
        return startAudioMixing;
    }

    /**
     * Seeks the host's background music to a position clamped to the track: past the end it
     * becomes total length minus 1000, and anything below zero becomes 0. Hosts get 0 and others
     * get -1.
     */
    @Override
    public int setPushLiveMusicCurTS(long position) {
        int result = 0;
        if (this.mIsHost) {
            final long audioMixingTotalLength = this.mLiveRoom.getAudioMixingTotalLength();
            if (position > audioMixingTotalLength) {
                // For a total of 180000 a request of 200000 becomes 179000; for a total of 500 a
                // request of 800 becomes -500, which the next step raises to 0.
                position = audioMixingTotalLength - 1000L;
            }
            final long clampedPosition = position < 0L ? 0L : position;
            this.mLiveRoom.setAudioMixingPosition((int) clampedPosition);
            byte[] bytes = {};
            byte[] key = {-89, -30};
            int length = bytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            liveLog(new String(bytes, charset) + 0);
        }
        else {
            result = -1;
        }
        return result;
    }

    /**
     * Logs for every role, but only a host stops mixing; others get -1.
     */
    @Override
    public int stopPushLiveMusic() {
        int stopAudioMixing = -1;
        if (this.mIsHost) {
            stopAudioMixing = this.mLiveRoom.stopAudioMixing();
        }
        byte[] bytes = {};
        byte[] key = {-126, -18};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset) + stopAudioMixing);
        return stopAudioMixing;
    }

    @Override
    public int setLiveMusicVolume(final int volume) {
        int adjustAudioMixingVolume = -1;
        if (this.mIsHost) {
            adjustAudioMixingVolume = this.mLiveRoom.adjustAudioMixingVolume(volume);
            byte[] bytes = {};
            byte[] key = {64, 43};
            int length = bytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            liveLog(new String(bytes, charset) + adjustAudioMixingVolume);
        }
        return adjustAudioMixingVolume;
    }

    /**
     * Non-hosts get 50 without asking the engine.
     */
    @Override
    public int getLiveMusicVolume() {
        int audioMixingVolume = 50;
        if (this.mIsHost) {
            audioMixingVolume = this.mLiveRoom.getAudioMixingVolume();
            byte[] bytes = {};
            byte[] key = {-126, -60};
            int length = bytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            liveLog(new String(bytes, charset) + audioMixingVolume);
        }
        return audioMixingVolume;
    }

    /**
     * Only stored here; it takes effect the next time initLive or loginRoom sets the report's
     * decode type.
     */
    @Override
    public void setPullStreamFromServer(final boolean mPullStreamFromServer) {
        byte[] bytes = {};
        byte[] key = {-128, -43};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset) + mPullStreamFromServer);
        this.mPullStreamFromServer = mPullStreamFromServer;
    }

    @Override
    public int getRoomType() {
        return this.mRoomType;
    }

    /**
     * Turns the latest push statistics into a QosData sample and, when push report data exists,
     * adds the sample to its loss and fps buckets, min and max bitrates and running sums; the
     * sample is then handed to a QosRunnable on a background executor.
     */
    @Override
    public void parseQosAndReport() {
        final QosData qosData = new QosData();
        final double factor = 2.0;
        // Integer arithmetic on the 0-255 loss value: a loss of 51 gives lossPercent 30*51/255 = 6
        // and lossRate 10000*51/255 = 2000.
        qosData.lossPercent = 30 * this.mLossRate / 255;
        qosData.sendFps = (int)(this.mFps * factor);
        // Video bitrate is doubled and scaled by 1024/8; a value of 800 gives 800*2*1024/8 =
        // 204800.
        qosData.sendBitrate = (int)(this.mVideoBitrate * factor * 1024.0 / 8.0);
        qosData.audioBitrate = (int)(this.mAudioBitrate * factor * 1024.0 / 8.0);
        qosData.encodeBitrate = qosData.sendBitrate;
        qosData.encodeFps = qosData.sendFps;
        qosData.lossRate = 10000 * this.mLossRate / 255;
        qosData.quality = this.quality;
        qosData.streamUrl = this.mHostPullUrl;
        qosData.videoBitrate = (int)this.mVideoBitrate;
        qosData.fps = (int)this.mFps;
        qosData.width = this.mEncodeWidth;
        qosData.height = this.mEncodeHeight;
        if (this.vcallReportPushData != null) {
            // lossRate buckets: 0 to 100 low, 101 to 500 mid, 501 to 1000 high, above 1000 severe;
            // the lossRate of 2000 from loss 51 counts as severe.
            if (qosData.lossRate >= 0 && qosData.lossRate <= 100) {
                ++this.vcallReportPushData.lowLossCount;
            }
            else if (qosData.lossRate > 100 && qosData.lossRate <= 500) {
                ++this.vcallReportPushData.midLossCount;
            }
            else if (qosData.lossRate > 500 && qosData.lossRate <= 1000) {
                ++this.vcallReportPushData.highLossCount;
            }
            else if (qosData.lossRate > 1000) {
                ++this.vcallReportPushData.severeLossCount;
            }
            // Fps buckets are upper-inclusive steps of 6 up to 24, with anything above 24 in the
            // top bucket; an fps of 0 lands in no bucket.
            if (this.mFps > 0.0 && this.mFps <= 6.0) {
                this.vcallReportPushData.fps6Count++;
            }
            else if (this.mFps > 6.0 && this.mFps <= 12.0) {
                this.vcallReportPushData.fps12Count++;
            }
            else if (this.mFps > 12.0 && this.mFps <= 18.0) {
                this.vcallReportPushData.fps18Count++;
            }
            else if (this.mFps > 18.0 && this.mFps <= 24.0) {
                this.vcallReportPushData.fps24Count++;
            }
            else if (this.mFps > 24.0) {
                ++this.vcallReportPushData.fpsHighCount;
            }
            if (this.mVideoBitrate > this.vcallReportPushData.maxVideoBitrate) {
                this.vcallReportPushData.maxVideoBitrate = (long)this.mVideoBitrate;
            }
            // A stored minimum of 0 counts as unset and is replaced by the next sample.
            if (this.vcallReportPushData.minVideoBitrate == 0L || this.vcallReportPushData.minVideoBitrate > (long)this.mVideoBitrate) {
                this.vcallReportPushData.minVideoBitrate = (long)this.mVideoBitrate;
            }
            if (this.mAudioBitrate > this.vcallReportPushData.maxAudioBitrate) {
                this.vcallReportPushData.maxAudioBitrate = (long)this.mAudioBitrate;
            }
            if (this.vcallReportPushData.minAudioBitrate == 0L || this.vcallReportPushData.minAudioBitrate > (long)this.mAudioBitrate) {
                this.vcallReportPushData.minAudioBitrate = (long)this.mAudioBitrate;
            }
            this.vcallReportPushData.mixBitrate = this.getMixBitRate();
            final StringBuilder mixBuilder = ResponseMessageBuilder.builder("").append(this.mMixWidth);
            byte[] bytes = {34};
            byte[] key = {90, -41};
            int index = 0;
            int keyIndex = 0;
            while (index < 1) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The mix resolution is stored as the mix width, a one-character separator and the mix
            // height.
            this.vcallReportPushData.mixResolution = mixBuilder.append(new String(bytes, charset)).append(this.mMixHeight).toString();
            final StringBuilder encodeBuilder = ResponseMessageBuilder.builder("").append(this.mEncodeWidth);
            byte[] bytes2 = {54};
            byte[] key2 = {78, 80};
            int index2 = 0;
            int keyIndex2 = 0;
            while (index2 < 1) {
                if (keyIndex2 >= 2) {
                    keyIndex2 = 0;
                }
                bytes2[index2] ^= key2[keyIndex2];
                index2++;
                keyIndex2++;
            }
            Charset charset2 = StandardCharsets.UTF_8;
            this.vcallReportPushData.encodeResolution = encodeBuilder.append(new String(bytes2, charset2)).append(this.mEncodeHeight).toString();
            final long audioBitrateSum = this.vcallReportPushData.audioBitrateSum;
            final long videoBitrateSum = this.vcallReportPushData.videoBitrateSum;
            final int sampleCount = this.vcallReportPushData.sampleCount;
            // Running sums plus sampleCount let the report derive average bitrates when it is
            // filed.
            this.vcallReportPushData.videoBitrateSum = videoBitrateSum + (long)this.mVideoBitrate;
            this.vcallReportPushData.audioBitrateSum = audioBitrateSum + (long)this.mAudioBitrate;
            this.vcallReportPushData.sampleCount = sampleCount + 1;
            this.vcallReportPushData.privateType = this.ispvt;
        }
        Executors.execute(new QosRunnable(qosData));
    }

    @Override
    public String myUserId() {
        return this.myUid;
    }

    /**
     * Forwards a captured texture to the engine with a timestamp string as extra info; it sends
     * nothing when the base class rejects the frame, and returns true whenever the base accepted
     * it, even if the engine is gone or the session is not working.
     */
    @Override
    public boolean onTextureFrameCaptured(final int textureId, final int width, final int height, final float[] mtx, final long pts) {
        if (!super.onTextureFrameCaptured(textureId, width, height, mtx, pts)) {
            return false;
        }
        if (this.isWorking() && this.mLiveRoom != null) {
            final long timestamp = DimensionUtil.getTimestamp();
            byte[] bytes = {};
            byte[] key = {73, 16};
            int length = bytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            final StringBuilder builder = new StringBuilder().append(new String(bytes, charset)).append(timestamp);
            byte[] bytes2 = {-8, 124};
            byte[] key2 = {-38, 1};
            int length2 = bytes2.length;
            int keyLength2 = key2.length;
            int index2 = 0;
            int keyIndex2 = 0;
            while (index2 < length2) {
                if (keyIndex2 >= keyLength2) {
                    keyIndex2 = 0;
                }
                bytes2[index2] ^= key2[keyIndex2];
                index2++;
                keyIndex2++;
            }
            Charset charset2 = StandardCharsets.UTF_8;
            final String extraInfo = builder.append(new String(bytes2, charset2)).toString();
            this.mLiveRoom.sendVideoFrame(textureId, width, height, mtx, pts, extraInfo);
        }
        return true;
    }

    /**
     * Players are released before the base class stops and before dologout leaves the room.
     */
    @Override
    public void onStop() {
        if (this.mPlayerManager != null) {
            byte[] bytes = {};
            byte[] key = {16, -105};
            int length = bytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            liveLog(new String(bytes, charset));
            this.mPlayerManager.release();
        }
        super.onStop();
        this.dologout();
    }

    private void sendMicVolumeReport(final int level) {
        this.sendRemoteAudioVolume(this.myUserId(), level, this.getVolumeBaseLine());
    }

    /**
     * Audio callbacks exist only on the player path, so without a PlayerManager this does nothing.
     */
    @Override
    public void startAudioCallback() {
        byte[] bytes = {};
        byte[] key = {-72, -78};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
        if (this.mPlayerManager != null) {
            this.mPlayerManager.startAudioCallback();
        }
    }

    @Override
    public void stopAudioCallback() {
        byte[] bytes = {};
        byte[] key = {51, 43};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
        if (this.mPlayerManager != null) {
            this.mPlayerManager.stopAudioCallback();
        }
    }

    /**
     * Runs 10 seconds after an audience login: it stops playerVideoOutput from updating frame
     * flags and takes a final count of streams that really played.
     */
    private void resetReportAndPlayCount() {
        this.isReport.set(false);
        if (this.vcallReportPullData != null) {
            this.vcallReportPullData.playRealNum = this.getPlayRealNum();
        }
    }

    /**
     * Registers a remote user's stream and starts playing it, preferring the first pull URL known
     * from playUsers over the given stream id. Viewers in room types 6 and 13 also get a blank
     * placeholder frame so their slot appears before real video arrives.
     */
    @Override
    public void playOnStreamId(final String userId, final String streamId) {
        super.playOnStreamId(userId, streamId);
        byte[] bytes = {};
        byte[] key = {13, 116};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        final StringBuilder builder = new StringBuilder().append(new String(bytes, charset)).append(streamId);
        byte[] bytes2 = {};
        byte[] key2 = {-37, -6};
        int length2 = bytes2.length;
        int keyLength2 = key2.length;
        int index2 = 0;
        int keyIndex2 = 0;
        while (index2 < length2) {
            if (keyIndex2 >= keyLength2) {
                keyIndex2 = 0;
            }
            bytes2[index2] ^= key2[keyIndex2];
            index2++;
            keyIndex2++;
        }
        Charset charset2 = StandardCharsets.UTF_8;
        liveLog(builder.append(new String(bytes2, charset2)).append(userId).toString());
        // Nothing is registered unless the session is working.
        if (!this.isWorking()) {
            return;
        }
        final PlayData playData = new PlayData();
        this.mVcallPlayData.put(userId, playData);
        if (this.vcallReportPullData != null && this.vcallReportPullData.getPlayReport(userId) != null) {
            this.vcallReportPullData.getPlayReport(userId).userId = userId;
            this.vcallReportPullData.getPlayReport(userId).streamUrl = streamId;
            this.vcallReportPullData.getPlayReport(userId).setStartTime(System.currentTimeMillis());
        }
        if (!this.mRemoteDataList.containsKey(userId)) {
            final RemoteStreamData remoteStreamData = new RemoteStreamData();
            remoteStreamData.streamUrl = streamId;
            remoteStreamData.userId = userId;
            remoteStreamData.videoStarted = false;
            // A user first seen here is placed at index 1.
            remoteStreamData.index = 1;
            this.mRemoteDataList.put(userId, remoteStreamData);
        }
        this.mRemoteStreamIdMap.put(userId, streamId);
        this.pkStreamIDList.put(userId, streamId);
        String streamUrl = streamId;
        if (this.playUsers.containsKey(userId) && this.playUsers.get(userId) != null && this.playUsers.get(userId) != null && this.playUsers.get(userId).pullUrls.length > 0) {
            streamUrl = this.playUsers.get(userId).pullUrls[0];
        }
        // The mark is set before the room-13 check, so a room-13 user whose LVUser has not arrived
        // yet is played later by startRemoteStream(LVUser).
        this.startPlayUsers.put(userId, true);
        // In room type 13 playback waits for the LVUser, since that is where the user's pull URL
        // comes from.
        if (this.playUsers.get(userId) == null && this.mRoomType == 13) {
            return;
        }
        this.startRemoteStream(userId, streamUrl);
        if (this.mIsViewer && (this.getRoomType() == 6 || this.getRoomType() == 13)) {
            if (this.mRemoteDataList.get(userId) == null) {
                return;
            }
            // Placeholder: 160x160, a buffer of 160*160*4 = 102400 bytes, rotation 180, format 4,
            // carrying the user's slot index and the room type.
            synchronized (this.mFrameLock) {
                this.mRemoteVideoI420Frame.setWidth(160);
                final VideoFrameData mRemoteVideoI420Frame = this.mRemoteVideoI420Frame;
                final int size = 160;
                mRemoteVideoI420Frame.height = size;
                this.mRemoteVideoI420Frame.setData(new byte[this.mRemoteVideoI420Frame.width * size * 4]);
                this.mRemoteVideoI420Frame.mirror = false;
                this.mRemoteVideoI420Frame.rotation = 180;
                this.mRemoteVideoI420Frame.timestamp = 0L;
                this.mRemoteVideoI420Frame.index = this.mRemoteDataList.get(userId).index;
                this.mRemoteVideoI420Frame.userId = userId;
                this.mRemoteVideoI420Frame.format = 4;
                this.mRemoteVideoI420Frame.roomType = this.mRoomType;
                this.sendToCameraEncoder2RemoteVideo(this.mRemoteVideoI420Frame);
            }
        }
    }

    /**
     * Switches the engine's audio record flag between MIX and NONE; it does nothing without an
     * engine or outside a working session.
     */
    @Override
    public void startOrStopVideoRecord(final boolean record) {
        if (this.mLiveRoom != null && this.isWorking()) {
            final LVRTCEngine mLiveRoom = this.mLiveRoom;
            LVConstants.AudioRecordType audioRecordFlag;
            if (record) {
                audioRecordFlag = LVConstants.AudioRecordType.MIX;
            }
            else {
                audioRecordFlag = LVConstants.AudioRecordType.NONE;
            }
            mLiveRoom.setAudioRecordFlag(audioRecordFlag);
        }
    }

    /**
     * Receives each decoded frame from the player path, drops frames for unknown users or an idle
     * session, handles the first frame of each user, and forwards every accepted frame to the
     * encoder path.
     */
    @Override
    public void playerVideoOutput(final VideoFrameData videoFrameData) {
        if (!this.isWorking()) {
            return;
        }
        final String userId = videoFrameData.userId;
        if (!this.mRemoteDataList.containsKey(userId)) {
            byte[] bytes = {};
            byte[] key = {-80, -17};
            int index = 0;
            int keyIndex = 0;
            while (index < 33) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            liveLog(new String(bytes, charset));
            return;
        }
        // Only during the window after login that resetReportAndPlayCount closes are frames
        // counted toward the play report.
        if (this.isReport.get()) {
            if (this.mVcallPlayData.containsKey(userId)) {
                this.mVcallPlayData.get(userId).hasFrame = true;
            }
            if (this.vcallReportPullData != null) {
                this.vcallReportPullData.playRealNum = this.getPlayRealNum();
            }
        }
        // First-frame handling needs a delegate; without one videoStarted stays false and the next
        // frame tries again.
        if (this.mDelegate != null) {
            if (this.mRemoteDataList.get(userId) != null) {
                if (!this.mRemoteDataList.get(userId).videoStarted) {
                    // Posted to the front of the queue so the remote view is set up before other
                    // queued work; a participant who is neither host nor viewer also announces its
                    // own video.
                    this.mHandler.postAtFrontOfQueue(() -> onFirstRemoteFrame(userId, videoFrameData));
                    if (!this.mIsHost && !this.mIsViewer) {
                        this.postCommand(() -> remoteVideoBeginSelf());
                    }
                    // Set right away on this thread, so later frames do not post the first-frame
                    // work again.
                    this.mRemoteDataList.get(userId).videoStarted = true;
                }
            }
        }
        // An audience's pending init callback is completed by the first remote frame and then
        // cleared so it fires only once.
        if (!this.mIsHost && this.mInitLiveCallback != null) {
            this.callActionCallback(this.mInitLiveCallback, true, 0, null);
            this.mInitLiveCallback = null;
        }
        this.sendToCameraEncoder2RemoteVideo(videoFrameData);
    }

    /**
     * Announces a user's video and adds its view with the frame size; the mix is then rebuilt
     * unless the user is the current preview user or the room type is 6.
     */
    private void onFirstRemoteFrame(final String userId, final VideoFrameData videoFrameData) {
        byte[] bytes = {};
        byte[] key = {65, -113};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset) + userId);
        this.remoteVideoBegin(userId);
        this.remoteAdd(userId, videoFrameData.width, videoFrameData.height);
        if (userId != null && !userId.equals(this.mRemotePreviewId) && this.getRoomType() != 6) {
            this.mixStreamRequest(0L, true);
        }
    }

    /**
     * Forwards every quality sample to the delegate, and folds one sample in six into the play
     * report: tickCount climbs from 0 to 5 over five calls, and the sixth call aggregates and
     * resets it to 0.
     */
    @Override
    public void onPlayQuality(final String userId, final PlayQuality playQuality) {
        if (!this.isWorking()) {
            return;
        }
        final PullReportData vcallReportPullData = this.vcallReportPullData;
        if (vcallReportPullData != null && playQuality != null) {
            final PlayReportData playReport = vcallReportPullData.getPlayReport(userId);
            if (playReport != null) {
                this.postCommand(() -> notifyPlayQuality(playReport, playQuality));
                int tickCount = playReport.tickCount;
                if (tickCount == 5) {
                    final PlayReportData reportData = this.vcallReportPullData.getPlayReport(playReport.userId);
                    if (reportData != null) {
                        int sampleCount = reportData.sampleCount;
                        if (reportData.minFps == 0.0) {
                            reportData.minFps = 0.0;
                        }
                        if (0.0 > reportData.maxFps) {
                            reportData.maxFps = 0.0;
                        }
                        if (reportData.minBitrate == 0.0) {
                            // A minimum bitrate of 0 counts as unset and is replaced by the
                            // current bitrate.
                            reportData.minBitrate = playQuality.bitrate;
                        }
                        final long bitrate = playQuality.bitrate;
                        if (bitrate > reportData.maxBitrate) {
                            reportData.maxBitrate = bitrate;
                        }
                        reportData.fpsSum += 0.0;
                        reportData.bitrateSum += (double) bitrate;
                        sampleCount++;
                        reportData.sampleCount = sampleCount;
                        reportData.tickCount = 0;
                        // Loss is converted from the 0-255 scale: 2 gives about 0.008 (low), 10
                        // about 0.039 (mid), 20 about 0.078 (high) and 30 about 0.118 (severe).
                        final float lossRate = playQuality.lossRate / 255.0F;
                        if (lossRate <= 0.01F) {
                            reportData.lowLossCount++;
                        } else if (lossRate <= 0.05F && lossRate > 0.01F) {
                            reportData.midLossCount++;
                        } else if (lossRate <= 0.1F && lossRate > 0.05F) {
                            reportData.highLossCount++;
                        } else if (lossRate > 0.1F) {
                            reportData.severeLossCount++;
                        }
                    }
                } else {
                    final PlayReportData reportData = this.vcallReportPullData.getPlayReport(playReport.userId);
                    if (reportData != null) {
                        tickCount++;
                        reportData.tickCount = tickCount;
                    }
                }
            }
        }
    }

    /**
     * Reads the delegate when the posted command runs, so a delegate cleared in between is
     * skipped.
     */
    private void notifyPlayQuality(final PlayReportData playReport, final PlayQuality playQuality) {
        final LiveBase.Delegate mDelegate = this.mDelegate;
        if (mDelegate != null) {
            mDelegate.onStreamQuality(playReport.userId, playReport.streamUrl, playQuality.level);
        }
    }

    private void remoteVideoBeginSelf() {
        this.remoteVideoBegin(this.myUserId());
    }

    /**
     * Forwards a raw camera frame to the engine: pixel format 1 is sent as engine format 0 and
     * pixel format 3 as format 1, while any other format is dropped.
     */
    @Override
    public void sendVideoFrameToSDK(final byte[] data, final int captureWidth, final int captureHeight, final int width, final int height, final int rotation, final int pixelFormat, final long pts) {
        if (this.mLiveRoom == null) {
            return;
        }
        int format;
        if (pixelFormat == 1) {
            format = 0;
        }
        else {
            if (pixelFormat != 3) {
                return;
            }
            format = 1;
        }
        // The bytes are copied into a new direct buffer for each frame and rewound to position 0,
        // so the engine reads the frame from its start.
        final ByteBuffer directBuffer = ByteBuffer.allocateDirect(data.length);
        directBuffer.put(data);
        directBuffer.rewind();
        final long timestamp = DimensionUtil.getTimestamp();
        byte[] bytes = {};
        byte[] key = {-32, 35};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        final StringBuilder builder = new StringBuilder().append(new String(bytes, charset)).append(timestamp);
        byte[] bytes2 = {84, -109};
        byte[] key2 = {118, -18};
        int length2 = bytes2.length;
        int keyLength2 = key2.length;
        int index2 = 0;
        int keyIndex2 = 0;
        while (index2 < length2) {
            if (keyIndex2 >= keyLength2) {
                keyIndex2 = 0;
            }
            bytes2[index2] ^= key2[keyIndex2];
            index2++;
            keyIndex2++;
        }
        Charset charset2 = StandardCharsets.UTF_8;
        this.mLiveRoom.sendVideoFrame(directBuffer, width, height, rotation, format, pts, builder.append(new String(bytes2, charset2)).toString());
    }

    private void sendSoundVolume(final String userId, final int level) {
        this.sendRemoteAudioVolume(userId, level, this.getVolumeBaseLine());
    }

    /**
     * Starts volume reporting at the given interval; intervals below 1 are ignored. On the player
     * path each level is posted to the command thread before it is sent, and the engine monitor is
     * started too when an engine exists.
     */
    @Override
    public void startSoundMonitor(final int interval) {
        byte[] bytes = {};
        byte[] key = {53, 110};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset));
        if (interval < 1) {
            return;
        }
        if (this.isIJKDecode) {
            if (this.mPlayerManager != null) {
                this.mPlayerManager.setSoundLevelListener((userId, level) -> postCommand(() -> sendSoundVolume(userId, level)));
            }
        }
        if (this.mLiveRoom != null) {
            this.mLiveRoom.startSoundLevelMonitor(interval);
        }
    }

    @Override
    public void stopSoundMonitor() {
        byte[] bytes = {};
        byte[] key = {-61, -56};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset));
        if (this.mLiveRoom != null) {
            this.mLiveRoom.stopSoundLevelMonitor();
        }
    }

    /**
     * Stops publishing and turns the participant into a viewer; viewers and instances without an
     * engine return early. The push report is filed once publishing has stopped.
     */
    @Override
    public void stopBeam() {
        byte[] bytes = {};
        byte[] key = {-88, -119};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset));
        if (this.mIsViewer) {
            return;
        }
        if (this.mLiveRoom != null) {
            mLiveRoom.stopPublishing();
            this.mQosQueryHandler.removeCallbacks(this.mLoginRoomTOutRunnable);
            this.stopBeamForReport();
            this.removeAllListener();
            byte[] bytes2 = {};
            byte[] key2 = {-55, 90};
            int length2 = bytes2.length;
            int keyLength2 = key2.length;
            int index2 = 0;
            int keyIndex2 = 0;
            while (index2 < length2) {
                if (keyIndex2 >= keyLength2) {
                    keyIndex2 = 0;
                }
                bytes2[index2] ^= key2[keyIndex2];
                index2++;
                keyIndex2++;
            }
            Charset charset2 = StandardCharsets.UTF_8;
            liveLog(new String(bytes2, charset2));
            // Becoming a viewer changes later behaviour: startBeam becomes active again and
            // dologout no longer files a push report for a non-host.
            this.mIsViewer = true;
            if (this.vcallReportPullData != null) {
                this.vcallReportPullData.role = (this.mIsHost ? 1 : 0);
            }
            LiveReporter.reportPush(this.vcallReportPushData);
        }
    }

    /**
     * Turns a viewer into a publisher: player-based playback is released, publishing starts, and
     * if the player decode path was on it is switched off and every known remote user is restarted
     * through the engine. A caller that is not a viewer gets nothing but a log line.
     */
    @Override
    public void startBeam(final boolean mix) {
        byte[] bytes = {};
        byte[] key = {-119, -25};
        int index = 0;
        int keyIndex = 0;
        while (index < 9) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset));
        if (this.mIsViewer) {
            if (this.mPlayerManager != null) {
                byte[] bytes2 = {};
                byte[] key2 = {-7, 16};
                int index2 = 0;
                int keyIndex2 = 0;
                while (index2 < 35) {
                    if (keyIndex2 >= 2) {
                        keyIndex2 = 0;
                    }
                    bytes2[index2] ^= key2[keyIndex2];
                    index2++;
                    keyIndex2++;
                }
                Charset charset2 = StandardCharsets.UTF_8;
                new String(bytes2, charset2);
                this.mPlayerManager.release();
            }
            this.mIsViewer = false;
            if (this.mLiveRoom != null) {
                mLiveRoom.startPublishing();
            }
            if (this.isIJKDecode) {
                this.isIJKDecode = false;
                // Because isIJKDecode is already false, startRemoteStream takes the engine branch
                // for each user.
                for (final Map.Entry<String, RemoteStreamData> entry : this.mRemoteDataList.entrySet()) {
                    final RemoteStreamData remoteStreamData = entry.getValue();
                    this.startRemoteStream(remoteStreamData.userId, remoteStreamData.streamUrl);
                }
            }
            this.startBeamForReport(this.mHostPullUrl, this.mRoomId);
            if (this.vcallReportPullData != null) {
                this.vcallReportPullData.pushUrl = this.mHostPullUrl;
            }
            byte[] bytes3 = {};
            byte[] key3 = {110, 127};
            int index3 = 0;
            int keyIndex3 = 0;
            while (index3 < 25) {
                if (keyIndex3 >= 2) {
                    keyIndex3 = 0;
                }
                bytes3[index3] ^= key3[keyIndex3];
                index3++;
                keyIndex3++;
            }
            Charset charset3 = StandardCharsets.UTF_8;
            liveLog(new String(bytes3, charset3));
        }
    }

    /**
     * Only stores the host's stream id and user id; loginRoom reads them to register the host
     * stream, and initMultiPlayManager passes the host id to a new PlayerManager, so this must run
     * before those calls to take effect.
     */
    @Override
    public void startPlayOneStream(final String hostStreamID, final String hostID) {
        byte[] bytes = {};
        byte[] key = {14, -32};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        final StringBuilder builder = new StringBuilder().append(new String(bytes, charset)).append(hostStreamID);
        byte[] bytes2 = {};
        byte[] key2 = {-111, 3};
        int length2 = bytes2.length;
        int keyLength2 = key2.length;
        int index2 = 0;
        int keyIndex2 = 0;
        while (index2 < length2) {
            if (keyIndex2 >= keyLength2) {
                keyIndex2 = 0;
            }
            bytes2[index2] ^= key2[keyIndex2];
            index2++;
            keyIndex2++;
        }
        Charset charset2 = StandardCharsets.UTF_8;
        liveLog(builder.append(new String(bytes2, charset2)).append(hostID).toString());
        this.hostStreamID = hostStreamID;
        this.hostID = hostID;
    }

    /**
     * Stops one remote user: playback stops, the user's entries are removed, the video is ended
     * with end-of-stream at time 0, and a per-user pull report is filed. The pk fields are then
     * cleared even without an engine, but not when the session is not working.
     */
    @Override
    public void stopOnStreamId(final String userId, final String streamId) {
        final StringDecoder decoder = StringCodec.decoder;
        liveLog(decoder.decode(new byte[]{}, new byte[]{}) + streamId + decoder.decode(new byte[]{}, new byte[]{}) + userId + decoder.decode(new byte[]{}, new byte[]{}) + this.pkRoomId);
        if (!this.isWorking()) {
            return;
        }
        if (this.mLiveRoom != null) {
            this.stopRemoteStream(userId);
            this.mRemoteDataList.remove(userId);
            this.mRemoteStreamIdMap.remove(userId);
            this.sendRemoteVideoEOS(userId, 0L);
            this.remoteVideoEnd(userId);
            if (!ApiCaller.isEmpty(userId)) {
                if (this.vcallReportPullData != null) {
                    this.vcallReportPullData.role = (this.mIsHost ? 1 : 0);
                }
                this.setVcallReportDataBaseInfo();
                LiveReporter.reportPullStream(userId, this.vcallReportPullData, this.sdk_type);
                this.removeCacheForReport(userId);
            }
        }
        this.pkRoomId = "";
        this.pkUserId = "";
        this.pkStreamId = "";
    }

    /**
     * Unlinks every room in pkRoomList, then clears each linked user's state and files its pull
     * report; the mix is rebuilt and the pk lists cleared even when there is no engine.
     */
    @Override
    public void unlinkRoom() {
        byte[] bytes = {};
        byte[] key = {-70, 92};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset));
        if (this.mLiveRoom != null) {
            for (int i = 0; i < this.pkRoomList.size(); ++i) {
                this.mLiveRoom.unlinkRoom(this.pkRoomList.get(i));
            }
            for (int j = 0; j < this.pkUserIdList.size(); ++j) {
                final String userId = this.pkUserIdList.get(j);
                this.mRemoteDataList.remove(userId);
                this.mRemoteStreamIdMap.remove(userId);
                this.sendRemoteVideoEOS(userId, 0L);
                this.remoteVideoEnd(userId);
                if (!ApiCaller.isEmpty(userId)) {
                    if (this.vcallReportPullData != null) {
                        this.vcallReportPullData.role = (this.mIsHost ? 1 : 0);
                    }
                    this.setVcallReportDataBaseInfo();
                    LiveReporter.reportPullStream(userId, this.vcallReportPullData, this.sdk_type);
                    this.removeCacheForReport(userId);
                }
            }
        }
        this.mixStreamRequest(0L, true);
        this.pkUserIdList.clear();
        this.pkRoomList.clear();
        this.pkStreamIDList.clear();
    }

    /**
     * Unlinks one user from one room and rebuilds the mix; nothing happens without an engine.
     */
    @Override
    public void unlinkRoomForUser(final String roomId, final String userId) {
        if (this.mLiveRoom != null) {
            this.stopRemoteStream(userId);
            this.pkRoomList.remove(roomId);
            this.mLiveRoom.unlinkRoom(roomId, userId);
            this.mRemoteDataList.remove(userId);
            this.mRemoteStreamIdMap.remove(userId);
            this.sendRemoteVideoEOS(userId, 0L);
            this.remoteVideoEnd(userId);
            if (!ApiCaller.isEmpty(userId)) {
                if (this.vcallReportPullData != null) {
                    this.vcallReportPullData.role = (this.mIsHost ? 1 : 0);
                }
                this.setVcallReportDataBaseInfo();
                LiveReporter.reportPullStream(userId, this.vcallReportPullData, this.sdk_type);
                this.removeCacheForReport(userId);
            }
            this.pkUserIdList.remove(userId);
            this.mixStreamRequest(0L, true);
        }
    }

    /**
     * Logs into the room with a 150-second timeout and handles the result asynchronously, while
     * the rest of this method registers the host stream, records enterRoomCost, completes an
     * audience's callback at once and schedules the first QoS query after 1 second.
     */
    public void loginRoom(final LiveCallback mLoginRoomCallback, final long startTime, final long loginStartTime) {
        final StringDecoder decoder = StringCodec.decoder;
        liveLog(decoder.decode(new byte[]{}, new byte[]{}) + this.myUserId() + decoder.decode(new byte[]{}, new byte[]{}) + this.mIsHost + decoder.decode(new byte[]{}, new byte[]{}) + this.mIsViewer + decoder.decode(new byte[]{}, new byte[]{}) + this.mRoomType);
        this.mLoginRoomCallback = mLoginRoomCallback;
        final int pullFromServer = this.mPullStreamFromServer ? 1 : 0;
        if (this.vcallReportPullData != null) {
            this.vcallReportPullData.decodeType = (this.isIJKDecode ? 2 : pullFromServer);
        }
        this.setVcallReportDataBaseInfo();
        if (this.mQosQueryHandler != null) {
            this.mQosQueryHandler.removeCallbacks(this.mLoginRoomTOutRunnable);
            // Any earlier timeout is removed first, so only one is pending per login.
            this.mQosQueryHandler.postDelayed(this.mLoginRoomTOutRunnable, 150000L);
        }
        // The engine callback is attached before login so events raised during login reach this
        // object.
        this.setLiveRoomCallback();
        if (this.mLiveRoom == null) {
            return;
        }
        this.mLiveRoom.loginRoom(this.mRoomId, this.myUserId(), this.mIsHost, this.mIsAudioOnly, (result, users) -> {
            liveLog(decoder.decode(new byte[]{}, new byte[]{}) + result + decoder.decode(new byte[]{}, new byte[]{}) + mIsViewer);
            mQosQueryHandler.removeCallbacks(mLoginRoomTOutRunnable);
            // The timeout is cancelled before this check, so a result that arrives after the
            // session stopped neither times out nor is processed.
            if (!isWorking()) {
                return;
            }
            getVcallReportPullData().loginRoomCost = System.currentTimeMillis() - loginStartTime;
            if (result.intValue() == 0) {
                if (mIsHost) {
                    LiveReporter.reportHost(false, mRoomId, 2, sdk_type, false);
                }
                else {
                    LiveReporter.reportAudience(mIsHostCallMode, mRoomId, 2, sdk_type, mIsThird);
                }
                if (!mIsHost) {
                    handleAudienceLoginRoomSuccessMix(users);
                }
                // Publishers apply the stored minimum bitrate to the engine's current config
                // before publishing starts.
                if (!mIsViewer) {
                    liveLog(decoder.decode(new byte[]{}, new byte[]{}) + mMinVideoBitrate);
                    if (mLiveRoom != null) {
                        final LVAVConfig avConfig = mLiveRoom.getAVConfig();
                        if (avConfig != null) {
                            avConfig.setVideoMinBitrate(mMinVideoBitrate * 1000);
                            mLiveRoom.setAVConfig(avConfig);
                        }
                        mLiveRoom.startPublishing();
                    }
                }
                if (!mIsHost) {
                    // An audience that finds no users in the room fails entry immediately.
                    if (mListUsersOfRoom.size() == 0) {
                        enterRoomFailed(mLoginRoomCallback, ErrorCodes.ENTER_ROOM_FAILED);
                        return;
                    }
                    for (final LVUser lvUser : mListUsersOfRoom) {
                        final String userId = lvUser.userId;
                        final String[] pullUrls = lvUser.pullUrls;
                        String streamUrl;
                        if (pullUrls.length > 0) {
                            streamUrl = pullUrls[0];
                        }
                        else {
                            streamUrl = "";
                        }
                        final PlayData playData = new PlayData();
                        mVcallPlayData.put(userId, playData);
                        final PullReportData pullReportData = LVRTCLive.this.vcallReportPullData;
                        if (pullReportData != null && pullReportData.getPlayReport(userId) != null) {
                            LVRTCLive.this.vcallReportPullData.getPlayReport(userId).userId = userId;
                            LVRTCLive.this.vcallReportPullData.getPlayReport(userId).streamUrl = streamUrl;
                            LVRTCLive.this.vcallReportPullData.getPlayReport(userId).setStartTime(System.currentTimeMillis());
                        }
                        if (!mRemoteDataList.containsKey(userId)) {
                            final RemoteStreamData remoteStreamData = new RemoteStreamData();
                            remoteStreamData.streamUrl = streamUrl;
                            remoteStreamData.userId = userId;
                            remoteStreamData.videoStarted = false;
                            mRemoteDataList.put(userId, remoteStreamData);
                            byte[] bytes = {};
                            byte[] key = {117, -87};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 24) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                bytes[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            final StringBuilder builder = new StringBuilder().append(new String(bytes, charset)).append(userId);
                            byte[] bytes2 = {};
                            byte[] key2 = {31, 73};
                            int index2 = 0;
                            int keyIndex2 = 0;
                            while (index2 < 23) {
                                if (keyIndex2 >= 2) {
                                    keyIndex2 = 0;
                                }
                                bytes2[index2] ^= key2[keyIndex2];
                                index2++;
                                keyIndex2++;
                            }
                            Charset charset2 = StandardCharsets.UTF_8;
                            liveLog(builder.append(new String(bytes2, charset2)).append(remoteStreamData).toString());
                        }
                        else {
                            mRemoteDataList.get(userId).streamUrl = streamUrl;
                        }
                    }
                    // After 10 seconds resetReportAndPlayCount closes the frame-counting window
                    // and records how many streams really played.
                    mQosQueryHandler.postDelayed(() -> resetReportAndPlayCount(), 10000L);
                    LVRTCLive.this.vcallReportPullData.playCount = mVcallPlayData.size();
                }
                // The audio sampler starts after any successful login, and room type 7 also starts
                // volume monitoring every 100 units.
                mAudioSamplerProxy.start();
                if (mRoomType == 7) {
                    startSoundMonitor(100);
                }
            }
            else {
                enterRoomFailed(mLoginRoomCallback, result);
            }
            byte[] bytes = {};
            byte[] key = {-47, -60};
            int index = 0;
            int keyIndex = 0;
            while (index < 10) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            liveLog(new String(bytes, charset));
        });
        liveLog(decoder.decode(new byte[]{}, new byte[]{}) +this.hostStreamID + decoder.decode(new byte[]{}, new byte[]{}) +this.mRemoteDataList.size() + decoder.decode(new byte[]{}, new byte[]{}) + this.mLiveRoom);
        // When a host stream was set by startPlayOneStream it is registered right away; on the
        // player path its playback starts before the login result arrives.
        if (!ApiCaller.isEmpty(this.hostStreamID) && this.mLiveRoom != null) {
            if (this.isIJKDecode) {
                this.startRemoteStream(this.hostID, this.hostStreamID);
            }
            if (!ApiCaller.isEmpty(this.hostID) && this.mRemoteDataList != null && !this.mRemoteDataList.containsKey(this.hostID)) {
                final RemoteStreamData remoteStreamData2 = new RemoteStreamData();
                final String hostID = this.hostID;
                remoteStreamData2.streamUrl = hostID;
                remoteStreamData2.userId = hostID;
                remoteStreamData2.videoStarted = false;
                this.mRemoteDataList.put(hostID, remoteStreamData2);
                liveLog(decoder.decode(new byte[]{}, new byte[]{}) + this.hostID + decoder.decode(new byte[]{}, new byte[]{}) + remoteStreamData2 + decoder.decode(new byte[]{}, new byte[]{}) + this.mRemoteDataList.size());
            }
            // Only an existing entry for the host is replaced; the host is not added here when
            // missing.
            if (!ApiCaller.isEmpty(this.hostStreamID) && !ApiCaller.isEmpty(this.hostID) && this.mRemoteStreamIdMap != null && this.mRemoteStreamIdMap.containsKey(this.hostID)) {
                this.mRemoteStreamIdMap.put(this.hostID, this.hostStreamID);
            }
            if (this.vcallReportPullData != null && this.vcallReportPullData.getPlayReport(this.hostID) != null) {
                this.vcallReportPullData.getPlayReport(this.hostID).userId = this.hostID;
                this.vcallReportPullData.getPlayReport(this.hostID).streamUrl = this.hostStreamID;
                this.vcallReportPullData.getPlayReport(this.hostID).setStartTime(System.currentTimeMillis());
            }
        }
        if (this.vcallReportPullData != null) {
            this.vcallReportPullData.enterRoomCost = System.currentTimeMillis() - startTime;
        }
        // An audience is told of success before the asynchronous login result, which may still
        // fail later through roomDisconnect; a host gets no success call here.
        if (!this.mIsHost) {
            this.callActionCallback(mLoginRoomCallback, true, 0, null);
        }
        this.mQosQueryHandler.postDelayed(this.mQosQueryRunnable, 1000L);
    }

    /**
     * Each call installs a new callback object bound to this instance, replacing any earlier one.
     */
    private void setLiveRoomCallback() {
        if (this.mLiveRoom != null) {
            this.mLiveRoom.setLiveRoomCallback(new LVRTCLiveRoomCallback(this));
        }
    }

    @Override
    public void setCanSpeake(final boolean enable) {
        byte[] bytes = {};
        byte[] key = {96, 41};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset) + enable);
        if (this.mLiveRoom != null) {
            this.mLiveRoom.enableSpeakerphone(enable);
        }
    }

    /**
     * Returns the local user's level from the engine and posts a report of it to the command
     * thread; without an engine it returns 0 and posts nothing.
     */
    @Override
    public int getMicVolume() {
        if (this.mLiveRoom != null) {
            final int soundLevelByUserId = this.mLiveRoom.getSoundLevelByUserId(this.myUserId());
            this.postCommand(() -> sendMicVolumeReport(soundLevelByUserId));
            return soundLevelByUserId;
        }
        return 0;
    }

    /**
     * Describes the main frame and the small-window size and position from StreamSizeHolder, the
     * same values doMixStream uses outside room types 8, 9, 6 and 13.
     */
    @Override
    public MixturePictureParam getMixturePictureParam() {
        return new MixturePictureParam(StreamSizeHolder.width, StreamSizeHolder.height, StreamSizeHolder.smallX, StreamSizeHolder.smallY, StreamSizeHolder.smallWidth, StreamSizeHolder.smallHeight);
    }

    @Override
    public void setMuteOutput(final boolean mute, final boolean keepWhilePaused) {
        final StringDecoder decoder = StringCodec.decoder;
        liveLog(decoder.decode(new byte[]{}, new byte[]{}) + mute + decoder.decode(new byte[]{}, new byte[]{}) + keepWhilePaused + decoder.decode(new byte[]{}, new byte[]{}) + this.mIsPaused);
        // While paused with keepWhilePaused set, only the desired state is stored and the
        // microphone is left as it is.
        if (this.mIsPaused.get() && keepWhilePaused) {
            this.mMuteOutput.set(mute);
            return;
        }
        // When not paused and the state already matches, nothing is done.
        if (!this.mIsPaused.get() && this.mMuteOutput.get() == mute) {
            return;
        }
        if (this.mLiveRoom != null) {
            this.mLiveRoom.enableMic(!mute);
        }
        // The stored state changes only when not paused; for example, not paused with the stored
        // value false and mute true disables the microphone and stores true.
        if (!this.mIsPaused.get()) {
            this.mMuteOutput.set(mute);
        }
        decoder.decode(new byte[]{}, new byte[]{});
        this.mMuteOutput.get();
    }

    /**
     * Stores encode size and fps, derives the minimum bitrate and hands a new AV config to the
     * engine, fetching the engine first if needed; a host outside room type 6 then rebuilds the
     * mix.
     */
    @Override
    public void setEncodeParams(final int captureWidth, final int captureHeight, final int mEncodeWidth, final int mEncodeHeight, final int targetBitrate, final int mOutputFps, final int minBitrate) {
        final StringDecoder decoder = StringCodec.decoder;
        liveLog(decoder.decode(new byte[]{}, new byte[]{}) + captureWidth + decoder.decode(new byte[]{}, new byte[]{}) + captureHeight + decoder.decode(new byte[]{}, new byte[]{}) + mEncodeWidth + decoder.decode(new byte[]{}, new byte[]{}) + mEncodeHeight + decoder.decode(new byte[]{}, new byte[]{}) + targetBitrate + decoder.decode(new byte[]{}, new byte[]{}) + minBitrate);
        this.mOutputFps = mOutputFps;
        this.mEncodeWidth = mEncodeWidth;
        this.mEncodeHeight = mEncodeHeight;
        if (this.vcallReportPushData != null) {
            this.vcallReportPushData.minBitrateConfig = minBitrate;
        }
        if (this.mLiveRoom == null) {
            this.mLiveRoom = LVRTCEngine.getInstance(this.mContext);
        }
        // A positive minimum is used as given; otherwise it is half the target capped at 600 kbps,
        // so a target of 800 gives 400 and a target of 1500 gives 750, capped to 600.
        if (minBitrate > 0) {
            this.mMinVideoBitrate = minBitrate;
        }
        else {
            this.mMinVideoBitrate = targetBitrate / 2;
            if (this.mMinVideoBitrate > 600) {
                this.mMinVideoBitrate = 600;
            }
        }
        liveLog(decoder.decode(new byte[]{}, new byte[]{}) + this.mMinVideoBitrate);
        // Bitrates are in kbps here and are multiplied by 1000 for the engine.
        final LVAVConfig config = new LVAVConfig().setVideoEncodeWidth(mEncodeWidth).setVideoEncodeHeight(mEncodeHeight).setVideoCaptureWidth(captureWidth).setVideoCaptureHeight(captureHeight).setVideoFrameRate(mOutputFps).setVideoTargetBitrate(targetBitrate * 1000)
                .setVideoMinBitrate(this.mMinVideoBitrate * 1000)
                .setVideoDegradationPreference(0);
        this.mLiveRoom.setAVConfig(config);
        if (this.mIsHost && this.getRoomType() != 6) {
            this.mixStreamRequest(0L, true);
        }
    }

    @Override
    public void setMixBitrate(final int bitrate, final int width, final int height) {
        super.setMixBitrate(bitrate, width, height);
        final StringDecoder decoder = StringCodec.decoder;
        liveLog(decoder.decode(new byte[]{}, new byte[]{}) + bitrate + decoder.decode(new byte[]{}, new byte[]{}) + width + decoder.decode(new byte[]{}, new byte[]{}) + height);
        // The shared layout sizes are only updated by a host outside room types 8 and 9, which lay
        // out from mMixWidth and mMixHeight instead.
        if (this.mRoomType != 8 && this.mRoomType != 9 && this.mIsHost) {
            StreamSizeHolder.update(width, height);
            liveLog(StreamSizeHolder.dump());
        }
    }

    /**
     * Stored only; applied when a later login callback configures publishing, and setEncodeParams
     * overwrites it.
     */
    @Override
    public void setMinVideoBitrate(final int mMinVideoBitrate) {
        byte[] bytes = {};
        byte[] key = {-11, 32};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset) + mMinVideoBitrate);
        this.mMinVideoBitrate = mMinVideoBitrate;
    }

    /**
     * An empty user id is ignored; the player path sets mute state 1 or 0, and otherwise the
     * engine playback volume is set to 0 or 100.
     */
    @Override
    public void setPlayMute(final String userId, final boolean mute) {
        final StringDecoder decoder = StringCodec.decoder;
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        this.mRemoteDataList.size();
        decoder.decode(new byte[]{}, new byte[]{});
        this.toString();
        if (ApiCaller.isEmpty(userId)) {
            return;
        }
        if (this.mPlayerManager != null && this.isIJKDecode) {
            this.mPlayerManager.setMuteState(userId, mute ? 1 : 0);
        }
        else if (this.mLiveRoom != null) {
            this.mLiveRoom.setPlayVolume(userId, mute ? 0 : 100);
        }
    }

    /**
     * After the base class stores the index, a room-6 viewer sends the placeholder frame again so
     * the slot moves to the new index.
     */
    @Override
    public void setRemoteIndex(final String userId, final int index) {
        super.setRemoteIndex(userId, index);
        if (!this.mIsViewer || this.getRoomType() != 6) {
            return;
        }
        synchronized (this.mFrameLock) {
            if (this.mRemoteDataList.get(userId) == null) {
                return;
            }
            this.mRemoteVideoI420Frame.setWidth(160);
            final VideoFrameData mRemoteVideoI420Frame = this.mRemoteVideoI420Frame;
            final int size = 160;
            mRemoteVideoI420Frame.height = size;
            this.mRemoteVideoI420Frame.setData(new byte[this.mRemoteVideoI420Frame.width * size * 4]);
            this.mRemoteVideoI420Frame.mirror = false;
            this.mRemoteVideoI420Frame.rotation = 180;
            this.mRemoteVideoI420Frame.timestamp = 0L;
            this.mRemoteVideoI420Frame.index = this.mRemoteDataList.get(userId).index;
            this.mRemoteVideoI420Frame.userId = userId;
            this.mRemoteVideoI420Frame.roomType = this.mRoomType;
            this.mRemoteVideoI420Frame.format = 4;
            this.sendToCameraEncoder2RemoteVideo(this.mRemoteVideoI420Frame);
        }
    }

    /**
     * Reports event code 18 with the engine's message under mVid.
     */
    @Override
    public void onMixStreamFailed(final String message) {
        byte[] bytes = {};
        byte[] key = {73, 3};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset) + message);
        LiveReporter.reportHostInfo(false, this.mVid, 18, this.sdk_type, false, message);
    }

    /**
     * Reports event code 19 under mVid.
     */
    @Override
    public void onMixStreamSuccess() {
        byte[] bytes = {};
        byte[] key = {17, 40};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        liveLog(new String(bytes, charset));
        LiveReporter.reportHost(false, this.mVid, 19, this.sdk_type, false);
    }
}
