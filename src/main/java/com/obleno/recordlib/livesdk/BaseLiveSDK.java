/*
 * Bridges the app's capture and playback pipeline to a concrete live-streaming SDK, which
 * subclasses supply through the abstract liveSDK* hooks. init starts the processor, runs
 * liveSDKInit and then liveSDKloginRoom, and only after a successful login creates the preview
 * handler that takes remote frames for a chosen user. Local video reaches onNewFrame, which keeps
 * only the latest copy under mLocalFrameLock; mLocalFrameFeeder later hands that copy to the frame
 * listeners. Remote participants are tracked in mRemoteDataList by SDK user ID, which the link,
 * play, begin, stop and unlink methods all read and write. Mix requests are debounced on mHandler
 * and retried once, and LiveSDKReportHandler collects timing and quality figures along the way.
 */
package com.obleno.recordlib.livesdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.app.beam.data.BeamInfo;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.LooperThread;
import com.app.common.util.StringUtils2;
import com.app.common.util.PriorityThread;
import com.app.letter.view.ui.StreamReportCallback;
import com.app.live.StringFogData;
import com.app.live.activity.LiveStringUtils;
import com.app.user.account.AccountManager2;
import com.app.vcall.dimensutils.LayoutDimensUtils;
import com.app.view.BaseImageView;
import com.obleno.recordlib.service.model.base.FrameProcessor;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Frame;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import com.lanvitor.rtc.internal.base.Processor$QosManager;
import com.obleno.recordlib.service.model.processor.BaseProcessor;
import com.obleno.recordlib.service.model.processor.HardwareInfo;
import app.AppContext;
import info.AudioMixerSource;
import app.crypto6.StringFogImpl;
import app.media.frame.AudioParamFrame;
import app.media.frame.SpectrumFrame;
import app.media.frame.VideoFrame2;
import mb.LiveRoomStats;
import mb.RecordSegment;
import mb.ReportRemoteStats;
import mb.StatsReporter;
import app.view.geometry.SettingsState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Base class holding shared state and control flow for every SDK adapter; subclasses implement the
 * liveSDK* hooks and report results back through callbacks such as onMixStreamResult and
 * remoteVideoBegin.
 */
public abstract class BaseLiveSDK extends BaseProcessor implements LiveSDKApi {
    /**
     * Step by which mLastFeededLocalFrameTimeStamp advances, in the same units as frame
     * timestamps; it sets how often the feeder can re-emit the latest local frame while it catches
     * up.
     */
    private static final long MIN_LOCAL_FRAME_INTERVAL = 25000000;
    /**
     * Upper limit on the minimum video bitrate that setEncodeParams derives when the caller passes
     * no positive minimum.
     */
    private static final int CONFIG_MIN_BITRATE = 600;
    /**
     * The mute state the caller asked for; while recording is paused, setMuteOutput may change the
     * SDK without changing this, so resumeRecord can restore it.
     */
    public AtomicBoolean mMuteOutput;
    /**
     * Maps an SDK user ID to the stream ID it plays; linkRoom, playOnStreamId and
     * startPlayOneStream fill it, and the stop and unlink paths remove entries.
     */
    public ConcurrentHashMap<String, String> mRemoteStreamIdMap;
    /**
     * Pull URLs passed to linkRoom; unlinkRoom calls liveSDKUnlinkRoom for each one and then
     * clears the list.
     */
    protected ArrayList<String> mLinkedVidList;
    /**
     * Pairs recorded by linkRoom and playOnStreamId; unlinkRoom and setRoomType walk it and use
     * each key as the user ID to stop or unlink.
     */
    protected HashMap<String, String> mLinkedStreamIDMap;
    /**
     * Set once a frame listener is added and cleared in onStop and release; the local feeder, the
     * remote frame path and the end-of-stream signal notify listeners only while it is true.
     */
    protected AtomicBoolean isSetCameraEncoder;
    /**
     * Failure limit for mixing; onMixStreamResult increments the counter before comparing, so a
     * value of 2 gives one retry: the first failure reaches 1 and retries, the second reaches 2
     * and reports failure.
     */
    private final int MIX_STREAM_RETRY_MAX_NUM;
    private final AtomicBoolean isMixingStream;
    public final Object mFrameLock;
    /**
     * Separate processor returned by asAudioSampler; onStop and a stop during login call
     * stopBefore and processorStop on it.
     */
    public FrameProcessor mAudioSamplerProxy;
    /**
     * Posted on mHandler by mixStreamRequest; running it asks the subclass to mix through
     * liveSDKDoMixStream.
     */
    private final Runnable mMixStreamRunnable;
    /**
     * Runs one feeding step per call, emitting the latest local frame at most once per call and
     * only while the processor is working and a listener is attached.
     */
    protected final Runnable mLocalFrameFeeder;
    /**
     * Guards mRenderOutputCopyFrame and both local timestamps, which onNewFrame writes and the
     * feeder reads and advances on other threads.
     */
    protected ReentrantReadWriteLock mLocalFrameLock;
    /**
     * True between parseRecord and resumeRecord; it changes how setMuteOutput treats the SDK and
     * mMuteOutput.
     */
    protected AtomicBoolean mIsPaused;
    /**
     * When true, every frame sent through sendFrameToSDK also reports the mic volume to the info
     * listener.
     */
    protected AtomicBoolean mNeedGetVol;
    /**
     * Per-remote state keyed by SDK user ID: title holds the user ID, subtitle the stream ID,
     * enabled whether video has begun, sortOrder the layout index, startTime the begin time in
     * seconds and endTime a count of received frames.
     */
    public ConcurrentHashMap<String, SettingsState> mRemoteDataList;
    public volatile VideoFrame2 mSendRenderVideoFrame;
    public AudioParamFrame mAudioPCMFrame;
    /**
     * 当前混流的fps
     */
    protected int mMixStreamFps;
    /**
     * 当前混流的码率
     */
    protected int mMixBitRate;
    /**
     * 当前混流的分辨率
     */
    protected int mMixWidth, mMixHeight;
    /**
     * 编码前数据的分辨率
     */
    protected int mEncodeWidth, mEncodeHeight;
    /**
     * Room type 6 suppresses mix requests, 8 and 9 skip layout sizing in setMixBitrate, and
     * leaving 13 stops the linked streams.
     */
    public int mRoomType = 0;
    protected Context mContext;
    protected String hostID;
    public String mRoomId;
    public String mVid;
    public boolean mIsHost;
    public boolean mIsViewer;
    protected IRoomInfoUpdateCallback iRoomInfoUpdateCallback;
    /**
     * 从服务器拉流，还是从版管拉流，默认是从服务器拉流
     */
    protected boolean mPullStreamFromServer = true;
    /**
     * A copy-on-write list, so delegates can be added or removed while notifications are in
     * progress; setLiveSDKDelegate appends without checking for duplicates.
     */
    protected List<LiveSDKDelegate> mDelegateList = new CopyOnWriteArrayList<>();
    /**
     * Returned by getStreamID and recorded as the track URL when a beam report starts.
     */
    public String mHostPullUrl;
    protected String mMixOutputUrl;
    public int mSdkType;
    private boolean isOBSPush;
    /**
     * Minimum video bitrate, either given to setEncodeParams or derived there; startBeamForReport
     * copies it into the report stats.
     */
    public int mMinVideoBitrate;
    /**
     * Present as fields; no method here reads or writes them after the constructor sets them to 0.
     */
    public int isMarkHostSoundLevel;
    public int isMarkAudienceSoundLevel;
    /**
     * When non-null, every remote frame goes to the preview handler instead of the listeners, and
     * remoteVideoBegin skips the mix request for this ID.
     */
    protected String mRemotePreviewId;
    public String mLastRemoteId;
    /**
     * Holds session, stream and quality statistics and the handlers that post timed reports; most
     * reporting paths check it for null first.
     */
    public LiveSDKReportHandler mLiveSDKReportHandler;
    public String hostStreamID;
    public LiveMusicCallback mLiveBackMusicCallBack;
    public VoiceAudioDataCallback changeVoiceAudioDataCallBack;
    protected boolean isIJKDecode;
    /**
     * Video source code; values 2 and 3 mark studio live, which changes SDK user ID prefixes.
     */
    protected int mVideoSource;
    protected boolean mRenderSupportTexture = true;
    protected BeamInfo dynamicSceneData;
    /**
     * Timestamp of the newest local frame stored by onNewFrame; read and written only under
     * mLocalFrameLock.
     */
    protected long mLastLocalFrameTimeStamp = 0;
    /**
     * Latest local frame, overwritten by onNewFrame and copied out by the feeder, both under the
     * write lock.
     */
    protected VideoFrame2 mRenderOutputCopyFrame = new VideoFrame2();
    VideoFrame2 mOutputSendToSDKFrame = new VideoFrame2();
    /**
     * Consecutive mix failures; a non-retry request resets it to 0, so each fresh request gets the
     * full retry budget.
     */
    private int mMixStreamErrorRetryNum = 0;
    long mFeedFrameLiveLogTimestamp = 0;
    /**
     * Created lazily on the first valid local frame and never recreated while non-null.
     */
    protected PriorityThread mFeedingThread = null;
    /**
     * Timestamp up to which the feeder has already emitted; it trails mLastLocalFrameTimeStamp by
     * at most one step after each run.
     */
    long mLastFeededLocalFrameTimeStamp = 0;
    protected boolean isRecordVoiceInfoToShare, isRecordVoiceInfoToUpload;
    protected ConcurrentHashMap<String, String> mRemoteStreamidList;
    /**
     * Handler on the looper passed to the constructor; postCommand, postCommandDelayed and
     * removeCommand all use it.
     */
    protected Handler mHandler;
    /**
     * Keeps startSoundMonitor and stopSoundMonitor from calling the SDK twice in a row.
     */
    private boolean isStartSoundMonitor;
    /**
     * Reused for every onTextureFrameCaptured call, so its contents change on each capture.
     */
    private SpectrumFrame mTextureFrame;
    /**
     * Number of frames the SDK accepted; reset on login success and in startBeamForReport, and
     * divided by elapsed seconds to get a frame rate.
     */
    private long mRenderToSDKFrameCount = 0;
    /**
     * Created after a successful login on its own looper thread; it takes messages 1 (preview ID),
     * 2 (preview view), 3 (remote frame copy) and, on release, 4.
     */
    private LiveSDKPreviewHandler mPreviewHandler;

    /**
     * The sdkType argument goes only to the report handler, and roomId also serves as the initial
     * mVid; the handler looper receives all posted commands, including mix requests.
     */
    public BaseLiveSDK(
            String roomId,
            String hostID,
            int sdkType,
            boolean isHost,
            boolean ijkDecode,
            int roomType,
            Looper looper,
            int videoSource
    ) {
        super(10);
        MIX_STREAM_RETRY_MAX_NUM = 2;
        isMixingStream = new AtomicBoolean(false);
        mFrameLock = new Object();
        mRemoteDataList = new ConcurrentHashMap<>();
        mSendRenderVideoFrame = new VideoFrame2();
        mFeedingThread = null;
        mLastFeededLocalFrameTimeStamp = 0;
        // Default encode settings of 15 fps, 800 bitrate and 368 by 640, used until
        // setEncodeParams and setMixBitrate replace them.
        mMixStreamFps = 15;
        mMixBitRate = 800;
        mMinVideoBitrate = 0;
        mEncodeWidth = 368;
        mEncodeHeight = 640;
        mAudioPCMFrame = new AudioParamFrame();
        isSetCameraEncoder = new AtomicBoolean(false);
        isStartSoundMonitor = false;
        isRecordVoiceInfoToShare = false;
        isRecordVoiceInfoToUpload = false;
        mAudioSamplerProxy = new BaseProcessor(10);
        mRemoteStreamidList = new ConcurrentHashMap<>();
        isMarkHostSoundLevel = 0;
        isMarkAudienceSoundLevel = 0;
        // 按最小间隔把本地渲染帧送给编码监听
        mLocalFrameFeeder = new Runnable() {

            @Override
            public void run() {
                if (!isWorking()) {
                    return;
                }
                if (mFrameListenerMgr == null) {
                    return;
                }
                if (!isSetCameraEncoder.get()) {
                    return;
                }
                // The frame emitted is the shared DEFAULT instance filled from the copy, and a
                // timestamp of -1 means nothing new was found.
                VideoFrame2 frame = VideoFrame2.DEFAULT;
                long timestamp = -1;
                mLocalFrameLock.writeLock().lock();
                // Catch-up in fixed steps: with fed at 0 and latest at 100,000,000, runs move fed
                // to 25M, 50M, 75M and 100M, emitting the same latest frame four times; the next
                // run finds fed equal to latest and emits nothing.
                if (mLastFeededLocalFrameTimeStamp < mLastLocalFrameTimeStamp) {
                    if (mLastLocalFrameTimeStamp - MIN_LOCAL_FRAME_INTERVAL >= mLastFeededLocalFrameTimeStamp) {
                        mLastFeededLocalFrameTimeStamp += MIN_LOCAL_FRAME_INTERVAL;
                    } else {
                        // Less than one step behind, so fed jumps straight to the latest timestamp
                        // instead of overshooting it.
                        mLastFeededLocalFrameTimeStamp = mLastLocalFrameTimeStamp;
                    }
                    frame.copyFrom(mRenderOutputCopyFrame);
                    timestamp = frame.timestamp;
                }
                // The lock is released before notifying listeners, so onNewFrame is not blocked by
                // listener work.
                mLocalFrameLock.writeLock().unlock();
                if (timestamp < 0) {
                    return;
                }
                // codec carries the owning user's ID on every frame sent to listeners; local
                // frames get the current user and keyInterval 4, while remote frames get their
                // sortOrder there.
                frame.codec = getMyUserId();
                frame.keyInterval = 4;
                // Checked again because stop or release may have cleared these flags while the
                // frame was being copied.
                if (isWorking() && isSetCameraEncoder.get()) {
                    mFrameListenerMgr.notifyListeners(frame);
                }
            }
        };
        // Assigned after the feeder is built; this works because the feeder reads the lock only
        // when it runs, not when it is created.
        mLocalFrameLock = new ReentrantReadWriteLock();
        mMuteOutput = new AtomicBoolean(false);
        mIsPaused = new AtomicBoolean(false);
        mLastLocalFrameTimeStamp = 0;
        mRemoteStreamIdMap = new ConcurrentHashMap<String, String>();
        mLinkedVidList = new ArrayList<>();
        mLinkedStreamIDMap = new HashMap<>();
        mNeedGetVol = new AtomicBoolean(false);
        mMixStreamRunnable = new Runnable() {

            @Override
            public void run() {
                liveSDKDoMixStream();
            }
        };
        mContext = AppContext.application;
        this.hostID = hostID;
        this.isIJKDecode = ijkDecode;
        this.mRoomId = roomId;
        this.mVid = roomId;
        this.mIsHost = isHost;
        this.mRoomType = roomType;
        // All commands, including the mix runnable, run on this looper rather than on the caller's
        // thread.
        mHandler = new Handler(looper);
        mVideoSource = videoSource;
        AccountManager2.instance.getUserId();
        // The report handler gets the QoS manager held by the base processor, which
        // stopBeamForReport later clears of listeners.
        mLiveSDKReportHandler = new LiveSDKReportHandler(roomId, sdkType, isHost, mQosMgr);
    }

    @Override
    public final FrameProcessor asAudioSampler() {
        return mAudioSamplerProxy;
    }

    @Override
    public void addFrameListener(Frame.Listener l) {
        // Any listener marks the encoder as attached, which enables the local feeder and the
        // remote frame forwarding.
        super.addFrameListener(l);
        isSetCameraEncoder.set(true);
    }

    /**
     * Ignores a null action, so SDK code can pass optional callbacks straight through.
     */
    public final void callActionCallback(IMLiveActionCallback action, boolean flag, int code, Object result) {
        if (action != null) {
            action.onActionResult(flag, code, result);
        }
    }

    @Override
    public void endRecordVoiceInfoToUpload() {
    }

    @Override
    public void finalize() throws Throwable {
        // Logs a fixed message when the instance is collected, after the parent's finalize has
        // run.
        super.finalize();
        liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
    }

    /**
     * 工作室直播时去掉SDK用户ID的前缀
     */
    public String fixSDKUserID(String userID) {
        // Null or empty IDs become an empty string, so callers never receive null.
        if (TextUtils.isEmpty(userID)) {
            return "";
        }
        // Only studio live strips the prefix; IDs without it come back unchanged.
        if (isStudioLive() && userID.startsWith(StringFogImpl.decrypt(StringFogData.decode("", ""),
                StringFogData.decode("", "")))) {
            userID = userID.substring(StringFogImpl.decrypt(StringFogData.decode("", ""),
                    StringFogData.decode("", "")).length());
        }
        return userID;
    }

    /**
     * Returns a snapshot, so notifyDelegates still works if a delegate removes itself during a
     * callback.
     */
    public List<LiveSDKDelegate> getDelegateListCopy() {
        if (mDelegateList == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(mDelegateList);
    }

    @Override
    public final String getHostID() {
        return hostID;
    }

    @Override
    public final int getLiveMusicVolume() {
        return liveSDKGetLiveMusicVolume();
    }

    public final int getMicVolume() {
        return liveSDKGetMicVolume();
    }

    public final int getMixBitRate() {
        return mMixBitRate;
    }

    public String getMyUserId() {
        return AccountManager2.instance.getUserId();
    }

    @Override
    public final long getNewFrameTotalCount() {
        return mRenderToSDKFrameCount;
    }

    @Override
    public final double getPushPushBit() {
        // Returns 0 when there is no report handler; otherwise it returns the handler's running
        // quality sum.
        return mLiveSDKReportHandler == null ? 0 : mLiveSDKReportHandler.sumQuality;
    }

    @Override
    public final int getSDKtype() {
        return mSdkType;
    }

    @Override
    public final int getSolutionId() {
        return liveSDKGetSolutionId();
    }

    @Override
    public final String getStreamID() {
        return mHostPullUrl;
    }

    public final int getVolumeBaseLine() {
        return liveSDKGetVolumeBaseLine();
    }

    @Override
    public void init() {
        // The processor must be started first because the init and login callbacks check mStopping
        // and later frame paths check isWorking.
        processorStart();
        liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        // Pull mode for the report: 1 pulls from the server and 0 does not, and IJK decode
        // overrides either value with 2; it is recorded only when a report handler exists.
        int pullMode = mPullStreamFromServer ? 1 : 0;
        if (mLiveSDKReportHandler != null) {
            if (isIJKDecode) {
                pullMode = 2;
            }
            RecordSegment record = mLiveSDKReportHandler.sessionStats;
            record.pullMode = pullMode;
            record.sdkType = mSdkType;
            // lastReportTime marks the start of this init so the callback can measure
            // initCostTime; firstInitTime keeps the first init across repeated calls.
            long now = mLiveSDKReportHandler.lastReportTime = System.currentTimeMillis();
            if (mLiveSDKReportHandler.firstInitTime <= 0) {
                mLiveSDKReportHandler.firstInitTime = now;
            }
        }
        liveSDKInit(new IMLiveActionCallback() {

            @Override
            public void onActionResult(boolean success, int status, Object obj) {
                String resultInfo = "";
                if (obj != null) {
                    resultInfo = obj.toString();
                }
                if (mLiveSDKReportHandler != null) {
                    long now = System.currentTimeMillis();
                    RecordSegment record = mLiveSDKReportHandler.sessionStats;
                    record.resultCode = status;
                    record.resultMessage = resultInfo;
                    record.initCostTime = now - mLiveSDKReportHandler.lastReportTime;
                }
                // A stop during SDK init is reported as failure code 0 before login is attempted.
                if (mStopping.get()) {
                    onStartFailed(0, StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
                    return;
                }
                if (!success) {
                    onStartFailed(status, StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
                    return;
                }
                liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
                if (mLiveSDKReportHandler != null) {
                    // startTime is the reference for loginCostTime measured in the login callback.
                    mLiveSDKReportHandler.startTime = System.currentTimeMillis();
                }
                liveSDKloginRoom(new IMLiveActionCallback() {

                    @Override
                    public void onActionResult(boolean success, int status, Object obj) {
                        String resultInfo = "";
                        if (obj != null) {
                            resultInfo = obj.toString();
                        }
                        if (mLiveSDKReportHandler != null) {
                            // Publishing follows the login outcome whether or not start continues.
                            mLiveSDKReportHandler.isPublishing = success;
                            long now = System.currentTimeMillis();
                            RecordSegment record = mLiveSDKReportHandler.sessionStats;
                            record.resultCode = status;
                            record.resultMessage = resultInfo;
                            record.loginCostTime = now - mLiveSDKReportHandler.startTime;
                            Handler workHandler = mLiveSDKReportHandler.mainHandler;
                            Runnable loginReport = mLiveSDKReportHandler.streamCountRunnable;
                            // Removing before posting leaves at most one pending stream-count
                            // report, due 1000 ms after the latest login.
                            workHandler.removeCallbacks(loginReport);
                            workHandler.postDelayed(loginReport, 1000);
                            LiveRoomStats stats = mLiveSDKReportHandler.totalStats;
                            String vid = stats.roomId;
                            int sdkType = stats.sdkType;
                            // Event code 2 marks login success and 12 login failure; the host and
                            // non-host paths use different reporter calls.
                            int eventType = success ? 2 : 12;
                            if (mLiveSDKReportHandler.isHost) {
                                StatsReporter.reportFlaggedSession(vid, eventType, sdkType, false, false);
                            } else {
                                StatsReporter.reportSession(vid, eventType, sdkType, true, false);
                            }
                        }
                        // A stop that lands while login is in progress tears down the same parts
                        // as onStop: SDK room, audio processor, remotes and beam report.
                        if (mStopping.get()) {
                            onStartFailed(0, StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
                            liveSDKLogoutAndReleaseRoom();
                            if (mAudioSamplerProxy != null) {
                                mAudioSamplerProxy.stopBefore();
                                mAudioSamplerProxy.processorStop();
                            }
                            remoteLeave(null);
                            mLiveBackMusicCallBack = null;
                            if (mIsHost || !mIsViewer) {
                                stopBeamForReport();
                            }
                        } else if (success) {
                            // A new looper thread is started for each successful login and backs
                            // the preview handler that takes remote frames when a preview ID is
                            // set.
                            LooperThread previewThread = new LooperThread(StringFogImpl.decrypt(
                                    StringFogData.decode("", ""), StringFogData.decode("", "")));
                            previewThread.start();
                            LiveSDKPreviewHandler previewHandler = new LiveSDKPreviewHandler(previewThread.getLooper());
                            StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", ""));
                            previewHandler.remoteView = null;
                            mPreviewHandler = previewHandler;
                            // The frame count restarts so frame-rate figures cover only this
                            // session.
                            mRenderToSDKFrameCount = 0;
                            if (mInfoListener != null) {
                                mInfoListener.onProgressInitSuccess();
                            }
                            StringBuilder builder = new StringBuilder();
                            LiveStringUtils.appendText("", "", StringFogData.decode("", ""), builder);
                            liveLog(builder.append(mVid)
                                    .append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")))
                                    .append(BaseLiveSDK.this)
                                    .append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")))
                                    .toString());
                        } else {
                            onStartFailed(status, StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
                        }
                    }
                });
            }
        });
    }

    public final boolean isOBSPush() {
        return isOBSPush;
    }

    public final boolean isRenderSupportTexture() {
        return mRenderSupportTexture;
    }

    public boolean isStudioLive() {
        // Video sources 2 and 3 count as studio live and switch on the ID prefix handling.
        return mVideoSource == 2 || mVideoSource == 3;
    }

    @Override
    public final boolean isTexture() {
        return liveSDKIsUserTexture();
    }

    /**
     * Return codes: 0 on success, -500 for a frame that is neither VideoFrame2 nor SpectrumFrame,
     * -100 when not working, and 600 minus the SDK's code on SDK failure, so SDK code 3 gives 597
     * and -2 gives 602.
     */
    public final int sendFrameToSDK(FrameData frame) {
        boolean isFrame1 = (frame instanceof VideoFrame2);
        boolean isFrame2 = (frame instanceof SpectrumFrame);
        if (!(isFrame1 || isFrame2)) {
            return -500;
        }
        if (!isWorking()) {
            return -100;
        }
        // Volume is reported once per frame sent; while output is muted the listener gets 0 and 0
        // instead of real levels.
        if (mNeedGetVol.get()) {
            if (mMuteOutput.get() == false) {
                if (mInfoListener != null) {
                    mInfoListener.onProgress(getMicVolume(), getVolumeBaseLine());
                }
            } else {
                if (mInfoListener != null) {
                    mInfoListener.onProgress(0, 0);
                }
            }
        }
        int ret;
        if (isFrame1) {
            VideoFrame2 videoFrame = (VideoFrame2) frame;
            ret = liveSDKSendVideI420FrameToSDK(videoFrame);
        } else if (isFrame2) {
            SpectrumFrame textureFrame = (SpectrumFrame) frame;
            ret = liveSDKSendVideoTextureFrameToSDK(textureFrame);
        } else {
            return 501;
        }
        // Failed sends are not counted, so frame rates reflect only frames the SDK accepted.
        if (ret != 0) {
            return 600 - ret;
        }
        if (mLiveSDKReportHandler != null) {
            mLiveSDKReportHandler.renderFrameCount++;
        }
        mRenderToSDKFrameCount++;
        return 0;
    }

    @Override
    public final void linkRoom(String pullurl, String sdkUserID, String sdkStreamID, String url) {
        StringBuilder sb = new StringBuilder();
        LiveStringUtils.appendTextValue("", "", StringFogData.decode("", ""), sb, sdkUserID);
        LiveStringUtils.appendTextValue("", "", StringFogData.decode("", ""), sb, sdkStreamID);
        liveLog(LiveStringUtils.appendTextValueString("", "", StringFogData.decode("", ""), sb, pullurl));
        // An existing entry is reused so a sortOrder set earlier by setRemoteIndex survives; a
        // sortOrder of -1 becomes 1.
        SettingsState item = mRemoteDataList.get(sdkUserID);
        if (item == null) {
            item = new SettingsState();
        }
        item.title = sdkUserID;
        item.subtitle = sdkStreamID;
        // Cleared so the next remoteVideoBegin for this user runs again, updating stats and
        // notifying delegates.
        item.enabled = false;
        if (item.sortOrder == -1) {
            item.sortOrder = 1;
        }
        mRemoteDataList.put(sdkUserID, item);
        mRemoteStreamIdMap.put(sdkUserID, sdkStreamID);
        liveSDKLinkRoomForUser(pullurl, sdkUserID, sdkStreamID, url);
        if (mLiveSDKReportHandler != null) {
            mLiveSDKReportHandler.addStream(sdkUserID, sdkStreamID);
        }
        // Recorded so unlinkRoom can later unlink every pull URL and user linked here.
        mLinkedVidList.add(pullurl);
        mLinkedStreamIDMap.put(sdkUserID, sdkStreamID);
        linkRoomSuccess();
    }

    /**
     * 说明：连线房间成功
     */
    public final void linkRoomSuccess() {
        notifyDelegates(new DelegateCallback() {

            @Override
            public void onDelegate(LiveSDKDelegate listener) {
                listener.onLinkRoomSuccess();
            }
        });
    }

    public final void liveLog(String text) {
        // Each line is tagged with the subclass's liveSDKTAG and ends with this instance's string
        // form, so logs from several SDK instances can be told apart.
        String logTag = liveSDKTAG();
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendTextValue("", "", StringFogData.decode("", ""), builder, text);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(logTag,
                builder.append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")))
                        .append(this).toString());
    }

    /**
     * Hooks each SDK adapter implements; the final methods above and below forward to them and add
     * logging, state and reporting around each call.
     */
    public abstract int liveSDKDoMixStream();

    public abstract int liveSDKGetLiveMusicVolume();

    public abstract int liveSDKGetMicVolume();

    public abstract int liveSDKGetSolutionId();

    public abstract int liveSDKGetVolumeBaseLine();

    public abstract void liveSDKInit(IMLiveActionCallback callback);

    public abstract boolean liveSDKIsUserTexture();

    public abstract void liveSDKLinkRoomForUser(String pullurl, String sdkUserID, String sdkStreamID, String url);

    public abstract void liveSDKLogoutAndReleaseRoom();

    public abstract int liveSDKPausePushLiveMusic();

    public abstract int liveSDKResumePushLiveMusic();

    public abstract void liveSDKSendAudioBufferList(byte[] out, int sizeMultiplier);

    /**
     * Must return 0 when the SDK accepts the frame; any other value makes sendFrameToSDK return
     * 600 minus it.
     */
    public abstract int liveSDKSendVideI420FrameToSDK(VideoFrame2 frame);

    public abstract int liveSDKSendVideoTextureFrameToSDK(SpectrumFrame frame);

    public abstract void liveSDKSetAudioMixingMode(int audioMixingMode);

    public abstract void liveSDKSetCanSpeake(boolean needCanSpeake);

    public abstract void liveSDKSetEncodeParams(int mixWidth, int mixHeight, int encodeWidth, int encodeHeight, int encodeBitRate, int encodeFps, int minVideoBitrate);

    public abstract int liveSDKSetLiveMusicVolume(int volume);

    public abstract void liveSDKSetMuteOutput(boolean muted, boolean pause);

    public abstract void liveSDKSetOpenAudioPlayer(boolean open);

    public abstract void liveSDKSetPlayerMute(String userid, boolean muted);

    public abstract int liveSDKSetPushLiveMusic(Uri uri);

    public abstract int liveSDKSetPushLiveMusic(String pathFile);

    public abstract int liveSDKSetPushLiveMusicCurTS(long timeStamp);

    public abstract void liveSDKSetRestartAudioDevice(int audioCapture, int audioPhoneMode);

    public abstract void liveSDKStartAudioCallBack();

    public abstract void liveSDKStartBeam();

    public abstract int liveSDKStartExternalAudioMixer();

    public abstract void liveSDKStartExternalAudioMixer(AudioMixerSource audioSource);

    public abstract void liveSDKStartOrStopVideoRecord(boolean isAudioRecord);

    public abstract void liveSDKStartPullStream(String userid, String resid);

    public abstract void liveSDKStartSoundMonitor(int interval);

    public abstract void liveSDKStopAudioCallBack();

    public abstract void liveSDKStopBeam();

    public abstract void liveSDKStopExternalAudioMixer();

    public abstract void liveSDKStopPullStream(String userid, String resid);

    public abstract int liveSDKStopPushLiveMusic();

    public abstract void liveSDKStopSoundMonitor();

    public abstract String liveSDKTAG();

    public abstract void liveSDKUnlinkRoom(String pullurl);

    public abstract void liveSDKUnlinkRoomByRoomAndUser(String pullurl, String sdkUserID);

    public abstract void liveSDKUnlinkUser(String sdkUserID, String sdkStreamID);

    public abstract void liveSDKloginRoom(IMLiveActionCallback callback);

    public final void mixStreamRequest() {
        mixStreamRequest(0, false);
    }

    @Override
    public final int setPushLiveMusic(Uri url) {
        return liveSDKSetPushLiveMusic(url);
    }

    @Override
    public final int setPushLiveMusic(String pathFile) {
        return liveSDKSetPushLiveMusic(pathFile);
    }

    @Override
    public final void startExternalAudioMixer(AudioMixerSource type) {
        liveSDKStartExternalAudioMixer(type);
    }

    @Override
    public final int startExternalAudioMixer() {
        return liveSDKStartExternalAudioMixer();
    }

    /**
     * Debounced: a pending mix is removed before posting, so a burst of calls runs only one mix,
     * after the delay of the last call; nothing is queued while not working.
     */
    public final void mixStreamRequest(long delayMillis, boolean isRetry) {
        if (!isWorking()) {
            return;
        }
        // Only retries keep the failure counter; any other request starts a fresh budget.
        if (!isRetry) {
            mMixStreamErrorRetryNum = 0;
        }
        removeCommand(mMixStreamRunnable);
        postCommandDelayed(mMixStreamRunnable, delayMillis);
    }

    public final void mixStreamSuccess() {
        liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        // Event 19 reports mix success with the room's vid and SDK type.
        StatsReporter.reportFlaggedSession(mVid, 19, mSdkType, false, false);
        notifyDelegates(new DelegateCallback() {

            @Override
            public void onDelegate(LiveSDKDelegate listener) {
                listener.onMixStreamSuccess();
            }
        });
    }

    @Override
    public final void needMicVolume(boolean needMicVol) {
        mNeedGetVol.set(needMicVol);
    }

    /**
     * Null delegates are skipped; the callback runs on the caller's thread.
     */
    public void notifyDelegates(DelegateCallback callback) {
        for (LiveSDKDelegate listener : getDelegateListCopy()) {
            if (listener != null) {
                callback.onDelegate(listener);
            }
        }
    }

    public void onMixStreamFailed(String msg) {
        StringBuilder sb = new StringBuilder();
        liveLog(LiveStringUtils.appendTextValueString("", "", StringFogData.decode("", ""), sb, msg));
        // Event 18 reports a mix failure together with the message, after the retries are used up.
        StatsReporter.reportSessionDetails(false, true, mVid, 18, mSdkType, false, msg);
    }

    public final void onMixStreamResult(boolean success, String msg) {
        if (success) {
            liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
            // Success resets the counter so a later failure gets its own retry.
            mMixStreamErrorRetryNum = 0;
            mixStreamSuccess();
        } else {
            StringBuilder sb = new StringBuilder();
            liveLog(LiveStringUtils.appendTextValueString("", "", StringFogData.decode("", ""), sb, msg));
            mMixStreamErrorRetryNum++;
            if (mMixStreamErrorRetryNum < MIX_STREAM_RETRY_MAX_NUM) {
                // Retries wait 1000 ms and pass isRetry so the failure counter keeps counting.
                mixStreamRequest(1000, true);
            } else {
                onMixStreamFailed(msg);
            }
        }
    }

    @Override
    public final void onNewFrame(FrameData frame2) {
        if (!isWorking()) {
            return;
        }
        // Only VideoFrame2 frames with a positive timestamp are kept; others are dropped silently.
        if (!(frame2 instanceof VideoFrame2)) {
            return;
        }
        long timeStamp = frame2.timestamp;
        if (timeStamp <= 0) {
            return;
        }
        // The feeding thread starts on the first valid frame rather than at init, so no feeding
        // happens before video arrives.
        if (mFeedingThread == null) {
            // 创建循环喂帧的thread
            mFeedingThread = new PriorityThread(new FeedingRunnable(this),
                    StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", ""))
            );
            mFeedingThread.setThreadPriority(0);
            mFeedingThread.start();
        }
        mLocalFrameLock.writeLock().lock();
        VideoFrame2 videoFrame = (VideoFrame2) frame2;
        // Only the newest frame is kept; if frames arrive faster than they are fed, the older ones
        // are overwritten.
        mRenderOutputCopyFrame.copyFrom(videoFrame);
        mLastLocalFrameTimeStamp = timeStamp;
        mLocalFrameLock.writeLock().unlock();
    }

    @Override
    public void onStartFailed(int error, String msg) {
        StringBuilder sb = new StringBuilder();
        LiveStringUtils.appendTextValue("", "", StringFogData.decode("", ""), sb, msg);
        sb.append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        sb.append(error);
        liveLog(sb.toString());
        // The error code is appended to the message before it goes to the parent, so listeners see
        // it in the text.
        super.onStartFailed(error, msg + StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")) + error);
    }

    @Override
    public final void onStop() {
        // The parent stop runs first, so isWorking is already false for frame paths while the SDK
        // is torn down below.
        super.onStop();
        mLiveSDKReportHandler.isPublishing = false;
        StringBuilder logbuilder = new StringBuilder();
        LiveStringUtils.appendText("", "", StringFogData.decode("", ""), logbuilder);
        logbuilder.append(mVid);
        logbuilder.append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        logbuilder.append(this);
        logbuilder.append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        liveLog(logbuilder.toString());
        // Clearing this stops the local feeder and remote forwarding from notifying listeners
        // during teardown.
        isSetCameraEncoder.set(false);
        removeCommand(mMixStreamRunnable);
        liveSDKLogoutAndReleaseRoom();
        if (mAudioSamplerProxy != null) {
            mAudioSamplerProxy.stopBefore();
            mAudioSamplerProxy.processorStop();
        }
        // A null ID reports quality for every remote to each delegate and then clears the remote
        // map.
        remoteLeave(null);
        mLiveBackMusicCallBack = null;
        // Only a host or a non-viewer (someone who was pushing) has an open beam report to close.
        if (mIsHost || !mIsViewer) {
            stopBeamForReport();
        }
        mLiveSDKReportHandler.finishReport();
    }

    @Override
    public final boolean onTextureFrameCaptured(int sampleSize, int channelCount, int bytesPerSample, float[] sampleBytes, long nanos) {
        if (mTextureFrame == null) {
            mTextureFrame = new SpectrumFrame();
        }
        // Arguments are stored crosswise: bytesPerSample goes to sampleRate, sampleSize to
        // channels and channelCount to frameCount; the return is true only when sendFrameToSDK
        // returns 0.
        mTextureFrame.sampleRate = bytesPerSample;
        mTextureFrame.channels = sampleSize;
        mTextureFrame.frameCount = channelCount;
        mTextureFrame.samples = sampleBytes;
        mTextureFrame.timestamp2 = nanos;
        return sendFrameToSDK(mTextureFrame) == 0;
    }

    @Override
    public final void parseRecord() {
        liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        // Setting paused before muting makes setMuteOutput mute the SDK while keeping mMuteOutput
        // false; resumeRecord then sees false and unmutes.
        mIsPaused.set(true);
        // Muting is skipped when the caller had already muted output, since the SDK is then muted
        // already.
        if (mMuteOutput.get() == false) {
            setMuteOutput(true, false);
        }
    }

    @Override
    public final int pausePushLiveMusic() {
        return liveSDKPausePushLiveMusic();
    }

    @Override
    public final void playOnStreamId(String id, String sdkStreamID) {
        if (!isWorking()) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        LiveStringUtils.appendTextValue("", "", StringFogData.decode("", ""), stringBuilder, sdkStreamID);
        liveLog(LiveStringUtils.appendTextValueString("", "", StringFogData.decode("", ""), stringBuilder, id));
        mLiveSDKReportHandler.addStream(id, sdkStreamID);
        // An existing entry, for example one made by linkRoom or setRemoteIndex, is left as it is;
        // a new entry starts disabled with sortOrder 1.
        SettingsState item = mRemoteDataList.get(id);
        if (item == null) {
            item = new SettingsState();
            item.subtitle = sdkStreamID;
            item.title = id;
            item.enabled = false;
            item.sortOrder = 1;
            mRemoteDataList.put(id, item);
        }
        mRemoteStreamIdMap.put(id, sdkStreamID);
        mLinkedStreamIDMap.put(sdkStreamID, id);
        mRemoteStreamidList.put(sdkStreamID, id);
        liveSDKStartPullStream(id, sdkStreamID);
    }

    public final void postCommand(Runnable command) {
        postCommandDelayed(command, 0);
    }

    /**
     * Commands always run on mHandler's looper, whatever thread posts them.
     */
    public final void postCommandDelayed(Runnable command, long delayMillis) {
        mHandler.postDelayed(command, delayMillis);
    }

    @Override
    public void release() {
        // Stopping the processor first makes isWorking false, so frame and mix paths stop before
        // the SDK is released.
        processorStop();
        mLiveSDKReportHandler.isPublishing = false;
        StringBuilder logbuilder = new StringBuilder();
        LiveStringUtils.appendText("", "", StringFogData.decode("", ""), logbuilder);
        logbuilder.append(mVid);
        logbuilder.append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        liveLog(logbuilder.toString());
        isSetCameraEncoder.set(false);
        removeCommand(mMixStreamRunnable);
        if (mPreviewHandler != null) {
            // Pending preview messages are discarded before message 4 is sent, and the reference
            // is dropped so later remote frames skip the preview path.
            mPreviewHandler.removeCallbacksAndMessages(null);
            mPreviewHandler.sendEmptyMessage(4);
            mPreviewHandler = null;
        }
        liveSDKLogoutAndReleaseRoom();
        mLiveSDKReportHandler.finishReport();
    }

    public final void remoteAdd(String id, int width, int height) {
        SettingsState remote = mRemoteDataList.get(id);
        if (remote == null) {
            return;
        }
        // startTime is stored in whole seconds, matching the "now" value remoteLeave passes to
        // delegates; IDs without an entry are ignored.
        remote.startTime = System.currentTimeMillis() / 1000;
        remote.width = width;
        remote.height = height;
    }

    public final void remoteLeave(String id) {
        if (mRemoteDataList == null) {
            return;
        }
        // A null or empty ID means every remote leaves.
        boolean isLeaveAll = TextUtils.isEmpty(id);
        for (int i = 0; i < mDelegateList.size(); i++) {
            LiveSDKDelegate listener = mDelegateList.get(i);
            if (listener == null) {
                continue;
            }
            // The end time is read once per delegate in seconds; endTime passed alongside is the
            // received-frame counter, not a time.
            long now = System.currentTimeMillis() / 1000;
            for (Map.Entry<String, SettingsState> remote : mRemoteDataList.entrySet()) {
                SettingsState value = remote.getValue();
                String key = remote.getKey();
                if (value == null) {
                    continue;
                }
                // Keys match case-insensitively for reporting; with leave-all, every entry is
                // reported.
                if (key.equalsIgnoreCase(id) == false && !isLeaveAll) {
                    continue;
                }
                long startTime = value.startTime;
                long endTime = value.endTime;
                listener.onRemoteQualityReport(mSdkType, mVid, key, startTime, now, endTime);
            }
        }
        // Removal happens after all delegates have been told, so each report sees the same
        // entries.
        if (isLeaveAll) {
            mRemoteDataList.clear();
        } else {
            mRemoteDataList.remove(id);
        }
    }

    public final void remoteStreamUrl(final String userid, final String url) {
        notifyDelegates(new StreamReportCallback(userid, url, 2));
    }

    public final void remoteVideoBegin(final String id, String remoteUrl, final int width, final int height) {
        // Runs once per entry: a missing entry or one already enabled returns early, so repeated
        // begin callbacks are ignored until linkRoom clears enabled.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        SettingsState item = mRemoteDataList.get(id);
        if (item == null) {
            return;
        }
        if (item.enabled) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        LiveStringUtils.appendTextValue("", "", StringFogData.decode("", ""), sb, id);
        LiveStringUtils.appendTextInt(width, "", "", StringFogData.decode("", ""), sb);
        LiveStringUtils.appendTextInt(height, "", "", StringFogData.decode("", ""), sb);
        liveLog(sb.append("").toString());
        item.enabled = true;
        item.visible = true;
        remoteAdd(id, width, height);
        // A new remote changes the mix layout, except for the preview user and in room type 6.
        if (!id.equals(mRemotePreviewId)) {
            if (mRoomType != 6) {
                mixStreamRequest();
            }
        }
        if (mRoomType != 6) {
            remoteStreamUrl(id, remoteUrl);
        }
        // Stats are updated only for other users' streams; firstTimestamp keeps the first begin
        // time.
        if (id.equalsIgnoreCase(AccountManager2.instance.getUserId()) == false) {
            LiveSDKReportHandler reportHandler = mLiveSDKReportHandler;
            ReportRemoteStats stats = reportHandler.streamStats.get(id);
            long now = System.currentTimeMillis();
            if (stats != null && stats.firstTimestamp == 0) {
                stats.firstTimestamp = now;
            }
            RecordSegment record = reportHandler.sessionStats;
            if (record != null) {
                record.remoteVideoStarted = true;
                long initTime = reportHandler.firstInitTime;
                // Cost times need a recorded first init; playerFirstVideoCostTime is measured from
                // playerInitTime, firstVideoCostTime from firstInitTime.
                if (initTime > 0) {
                    long cost = now - initTime;
                    record.playerFirstVideoCostTime = now - reportHandler.playerInitTime;
                    record.firstVideoCostTime = cost;
                    if (id.equalsIgnoreCase(null)) {
                        record.hostFirstVideoCostTime = cost;
                    }
                }
            }
        }
        // Delegates are notified on the main thread, after the stats above are updated on the
        // caller's thread.
        MainThreadHandler.post(new Runnable() {

            @Override
            public void run() {
                notifyDelegates(new DelegateCallback() {

                    @Override
                    public void onDelegate(LiveSDKDelegate listener) {
                        listener.onRemoteVideoBegin(id, width, height);
                        // An audience member who is co-hosting, neither host nor viewer, also gets
                        // a begin event for their own ID with the remote's dimensions.
                        if (!(mIsHost || mIsViewer)) {
                            // 如果作为观众连麦的时候，要加上自己的
                            listener.onRemoteVideoBegin(getMyUserId(), width, height);
                        }
                    }
                });
            }
        });
    }

    public final void remoteVideoEnd(final String id) {
        StringBuilder sb = new StringBuilder();
        liveLog(LiveStringUtils.appendTextValueString("", "", StringFogData.decode("", ""), sb, id));
        notifyDelegates(new DelegateCallback() {

            @Override
            public void onDelegate(LiveSDKDelegate listener) {
                listener.onRemoteVideoEnd(id);
            }
        });
    }

    public final void removeCommand(Runnable command) {
        mHandler.removeCallbacks(command);
    }

    @Override
    public void removeLiveSDKDelegate(LiveSDKDelegate delegate) {
        if (delegate == null) {
            return;
        }
        // Removes every copy, since setLiveSDKDelegate can add the same delegate more than once.
        while (true) {
            boolean remove = mDelegateList.remove(delegate);
            if (!remove) {
                break;
            }
        }
    }

    public void reportLoginEndInfo(String[] url) {
        if (mLiveSDKReportHandler != null) {
            mLiveSDKReportHandler.urls = url;
            // A null array is stored but leaves the URL count unchanged; the URL stats report runs
            // 10000 ms later.
            if (url != null) {
                int URL_Count = url.length;
                mLiveSDKReportHandler.sessionStats.urlCount = URL_Count;
            }
            mLiveSDKReportHandler.mainHandler.postDelayed(mLiveSDKReportHandler.urlStatsRunnable, 10000);
        }
    }

    /**
     * 工作室直播时给主播的SDK用户ID加回前缀
     */
    public String restoreSDKUserID(String userID) {
        if (TextUtils.isEmpty(userID)) {
            return "";
        }
        // Only the host's ID gets the prefix back; this reverses fixSDKUserID for studio live.
        if (isStudioLive() && TextUtils.equals(userID, hostID)) {
            StringBuilder sb = new StringBuilder();
            userID = LiveStringUtils.appendTextValueString("", "", StringFogData.decode("", ""), sb, userID);
        }
        return userID;
    }

    @Override
    public final int resumePushLiveMusic() {
        return liveSDKResumePushLiveMusic();
    }

    @Override
    public final void resumeRecord() {
        liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        // A caller-requested mute is left in place; otherwise output is unmuted while still
        // paused, which setMuteOutput allows, and the paused flag is cleared afterwards.
        if (mMuteOutput.get() == false) {
            setMuteOutput(false, false);
        }
        mIsPaused.set(false);
    }

    public final void roomDisconnect(final int status, final String reason) {
        notifyDelegates(new DelegateCallback() {

            @Override
            public void onDelegate(LiveSDKDelegate listener) {
                listener.onRoomDisconnect(status, reason);
            }
        });
    }

    @Override
    public final void sendAudioBufferList(byte[] out, int sizeMultiplier) {
        liveSDKSendAudioBufferList(out, sizeMultiplier);
    }

    @Override
    public final void sendMixStreamMessage() {
        liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        // Only a host or an OBS push asks for a mix, after 1000 ms and with a fresh retry budget.
        if (mIsHost || isOBSPush()) {
            mixStreamRequest(1000, false);
        }
    }

    public final void sendRemoteAudioVolume(final String userID, final int volume, final int vad) {
        notifyDelegates(new DelegateCallback() {

            @Override
            public void onDelegate(LiveSDKDelegate listener) {
                listener.onRemoteAudioVolume(userID, volume, vad);
            }
        });
    }

    public final void sendRemoteVideoEOS(String userID) {
        if (!isWorking()) {
            return;
        }
        if (mFrameListenerMgr == null) {
            return;
        }
        // Listeners get the shared DEFAULT frame tagged with the user ID and the current nanoTime,
        // which tells them that user's video has stopped.
        VideoFrame2 frame = VideoFrame2.DEFAULT;
        frame.codec = userID;
        frame.timestamp = System.nanoTime();
        if (isWorking() && isSetCameraEncoder.get()) {
            mFrameListenerMgr.notifyListeners(frame);
        }
    }

    /**
     * 上报质量信息
     */
    @Override
    public final void sendReport() {
        if (mLiveSDKReportHandler != null) {
            long frameCount = mRenderToSDKFrameCount;
            long now = System.currentTimeMillis();
            LiveRoomStats stats = mLiveSDKReportHandler.totalStats;
            stats.endTime = now;
            // Frame rate uses whole seconds since the window start: 450 frames over 30 seconds
            // gives 15, and under one second gives 0; the window then restarts at the current
            // time.
            int seconds = (int) ((now - stats.startTime) / 1000);
            if (seconds == 0) {
                stats.frameRate = 0;
            } else {
                stats.frameRate = (int) frameCount / seconds;
            }
            StatsReporter.reportRecordStats(stats);
            stats.startTime = System.currentTimeMillis();
        }
    }

    public final void sendToCameraEncoder2RemoteVideo(VideoFrame2 frame) {
        if (!isWorking()) {
            return;
        }
        if (!isSetCameraEncoder.get()) {
            return;
        }
        if (mFrameListenerMgr == null) {
            return;
        }
        // SDK type 10 never forwards remote frames through this path.
        if (mSdkType == 10) {
            return;
        }
        if (frame == null) {
            return;
        }
        // codec holds the remote user's ID; frames without one, or from users not in
        // mRemoteDataList, are dropped.
        String codec = frame.codec;
        if (TextUtils.isEmpty(codec)) {
            return;
        }
        SettingsState remote = mRemoteDataList.get(codec);
        if (remote == null) {
            return;
        }
        // 统计收帧数和收帧间隔
        remote.endTime++;
        if (mLiveSDKReportHandler != null) {
            ReportRemoteStats stats = mLiveSDKReportHandler.streamStats.get(codec);
            if (stats != null) {
                ConcurrentHashMap counts = mLiveSDKReportHandler.userStats;
                Integer count = (Integer) counts.get(codec);
                int value;
                if (count != null) {
                    value = count;
                } else {
                    value = 0;
                }
                value++;
                counts.put(codec, value);
                stats.videoFrameCount++;
                long now = System.currentTimeMillis();
                long lastFrameTime = stats.lastTimestamp;
                // Gaps between frames, in milliseconds, are counted in buckets: a frame 100 ms
                // after the previous one adds to under111Count and one 400 ms later to
                // over333Count; the first frame only sets the timestamp.
                if (lastFrameTime > 0) {
                    long interval = now - lastFrameTime;
                    if (interval < 83) {
                        stats.under83Count++;
                    } else if (interval < 111) {
                        stats.under111Count++;
                    } else if (interval < 166) {
                        stats.under166Count++;
                    } else if (interval < 333) {
                        stats.under333Count++;
                    } else {
                        stats.over333Count++;
                    }
                }
                stats.lastTimestamp = now;
            }
        }
        // While a preview ID is set, every remote frame goes to the preview thread; if the handler
        // does not exist yet, the frame is dropped.
        if (mRemotePreviewId != null) {
            if (mPreviewHandler == null) {
                return;
            }
            // The frame is copied before posting so the preview thread does not share the caller's
            // frame, which it handles later.
            VideoFrame2 copy = new VideoFrame2();
            copy.copyFrom(frame);
            Message m = mPreviewHandler.obtainMessage();
            m.what = 3;
            m.obj = copy;
            mPreviewHandler.sendMessage(m);
        } else {
            // Remote frames carry their layout index in keyInterval, as local frames carry 4.
            frame.keyInterval = remote.sortOrder;
            mFrameListenerMgr.notifyListeners(frame);
        }
    }

    @Override
    public final void setAllPlayerMute(boolean muted) {
        if (mRemoteDataList != null) {
            Set<String> keySet = mRemoteDataList.keySet();
            // Each known remote with a non-empty ID gets the same mute setting through
            // setPlayMute.
            for (String userid : keySet) {
                if (!TextUtils.isEmpty(userid)) {
                    setPlayMute(userid, muted);
                }
            }
        }
    }

    @Override
    public final void setAudioMixingMode(int audioMixingMode) {
        liveSDKSetAudioMixingMode(audioMixingMode);
    }

    @Override
    public final void setCanSpeake(boolean canSpeak) {
        liveSDKSetCanSpeake(canSpeak);
    }

    @Override
    public final void setDynamicLayoutData(BeamInfo data) {
        dynamicSceneData = data;
    }

    @Override
    public void setEncodeParams(int mixWidth, int mixHeight, int encodeWidth, int encodeHeight, int encodeBitRate, int encodeFps, int minVideoBitrate) {
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendTextInt(mixWidth, "", "", StringFogData.decode("", ""), builder);
        LiveStringUtils.appendTextInt(mixHeight, "", "", StringFogData.decode("", ""), builder);
        LiveStringUtils.appendTextInt(encodeWidth, "", "", StringFogData.decode("", ""), builder);
        LiveStringUtils.appendTextInt(encodeHeight, "", "", StringFogData.decode("", ""), builder);
        LiveStringUtils.appendTextInt(encodeBitRate, "", "", StringFogData.decode("", ""), builder);
        liveLog(builder.append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")))
                .append(minVideoBitrate).toString());
        // Encode size and fps are stored before the SDK call; the mix size comes separately
        // through setMixBitrate.
        mMixStreamFps = encodeFps;
        mEncodeWidth = encodeWidth;
        mEncodeHeight = encodeHeight;
        if (mLiveSDKReportHandler != null) {
            mLiveSDKReportHandler.totalStats.minVideoBitrate = minVideoBitrate;
        }
        // Without a positive minimum, half the encode bitrate is used, capped at 600: 1000 gives
        // 500, and 2000 gives 1000, which is capped to 600.
        if (minVideoBitrate > 0) {
            mMinVideoBitrate = minVideoBitrate;
        } else {
            mMinVideoBitrate = encodeBitRate / 2;
            if (mMinVideoBitrate > CONFIG_MIN_BITRATE) {
                mMinVideoBitrate = CONFIG_MIN_BITRATE;
            }
        }
        liveSDKSetEncodeParams(mixWidth, mixHeight, encodeWidth, encodeHeight, encodeBitRate, encodeFps, minVideoBitrate);
        // A host asks for a new mix after the encode change unless in room type 6.
        if (mIsHost) {
            if (mRoomType != 6) {
                mixStreamRequest();
            }
        }
    }

    @Override
    public void setIRoomInfoUpdateCallback(IRoomInfoUpdateCallback callback) {
        iRoomInfoUpdateCallback = callback;
    }

    @Override
    public final void setLiveBackMusicCallBack(LiveMusicCallback callback) {
        mLiveBackMusicCallBack = callback;
    }

    @Override
    public final int setLiveMusicVolume(int volume) {
        return liveSDKSetLiveMusicVolume(volume);
    }

    @Override
    public final void setLiveSDKDelegate(LiveSDKDelegate listener) {
        mDelegateList.add(listener);
    }

    @Override
    public void setMicrophoneParam(int param) {
        LiveRoomStats stats = mLiveSDKReportHandler.totalStats;
        if (stats != null) {
            stats.microphoneParam = param;
        }
    }

    @Override
    public final void setMixBitrate(int bitrate, int width, int height) {
        mMixBitRate = bitrate;
        mMixWidth = width;
        mMixHeight = height;
        // Mix size and bitrate are also copied into the report handler for the quality report.
        if (mLiveSDKReportHandler != null) {
            mLiveSDKReportHandler.mixWidth = width;
            mLiveSDKReportHandler.mixHeight = height;
            mLiveSDKReportHandler.mixBitrate = bitrate;
        }
        // Outside room types 8 and 9, a host sets the layout screen size from the mix size and
        // logs the design size and base offsets it produces.
        if (mRoomType != 8 && mRoomType != 9) {
            if (mIsHost) {
                LayoutDimensUtils.applyScreenSize(width, height);
                StringBuilder logBuilder = new StringBuilder();
                LiveStringUtils.appendText("", "", StringFogData.decode("", ""), logBuilder);
                logBuilder.append(LayoutDimensUtils.designWidth);
                LiveStringUtils.appendText("", "", StringFogData.decode("", ""), logBuilder);
                logBuilder.append(LayoutDimensUtils.designHeight);
                LiveStringUtils.appendText("", "", StringFogData.decode("", ""), logBuilder);
                logBuilder.append(LayoutDimensUtils.baseLeft);
                LiveStringUtils.appendText("", "", StringFogData.decode("", ""), logBuilder);
                logBuilder.append(LayoutDimensUtils.baseTop);
                logBuilder.append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
                liveLog(logBuilder.toString());
            }
        }
    }

    @Override
    public final void setMuteOutput(boolean muted, boolean pause) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        sb.append(muted);
        sb.append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        sb.append(pause);
        LiveStringUtils.appendText("", "", StringFogData.decode("", ""), sb);
        sb.append(mIsPaused);
        liveLog(sb.toString());
        // While paused, a call with pause set only records the wanted state and leaves the SDK as
        // it is.
        if (mIsPaused.get() && pause) {
            mMuteOutput.set(muted);
            return;
        }

        // While not paused, asking for the state already in place does nothing.
        if (mIsPaused.get() == false && mMuteOutput.get() == muted) {
            return;
        }

        liveSDKSetMuteOutput(muted, pause);
        // While paused, the SDK changes but mMuteOutput keeps the caller's choice for
        // resumeRecord.
        if (mIsPaused.get() == false) {
            mMuteOutput.set(muted);
        }
    }

    @Override
    public final void setOBSPush(boolean OBS) {
        isOBSPush = OBS;
    }

    public final void setOpenAudioPlayer(boolean flag) {
        liveSDKSetOpenAudioPlayer(flag);
    }

    @Override
    public final void setOuputMixStreamUrl(String sdkMixStreamID) {
        this.mMixOutputUrl = sdkMixStreamID;
    }

    @Override
    public final void setPlayMute(String userid, boolean muted) {
        liveSDKSetPlayerMute(userid, muted);
    }

    @Override
    public final void setPlayerInitTime(long timeDelay) {
        // Only the first positive value is kept; later calls cannot overwrite it.
        if (mLiveSDKReportHandler != null && mLiveSDKReportHandler.playerInitTime <= 0) {
            mLiveSDKReportHandler.playerInitTime = timeDelay;
        }
    }

    @Override
    public int setPlayerVoiceChangerConfig(float gear, int switchMode, int downUp, int voice) {
        return setVoiceChangerConfig(gear, switchMode, downUp, voice);
    }

    @Override
    public boolean setPlayerVoiceChangerState(boolean isOpen) {
        return setVoiceChangerState(isOpen);
    }

    @Override
    public final void setPullStreamFromServer(boolean pullStreamFromServer) {
        this.mPullStreamFromServer = pullStreamFromServer;
    }

    @Override
    public final int setPushLiveMusicCurTS(long audioCurTs) {
        return liveSDKSetPushLiveMusicCurTS(audioCurTs);
    }

    @Override
    public final void setRemoteIndex(String remoteVid, int index) {
        if (StringUtils2.isEmpty(remoteVid)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        LiveStringUtils.appendTextValue("", "", StringFogData.decode("", ""), sb, remoteVid);
        LiveStringUtils.appendTextInt(index, "", "", StringFogData.decode("", ""), sb);
        LiveStringUtils.appendText("", "", StringFogData.decode("", ""), sb);
        sb.append(mRemoteDataList.size());
        liveLog(sb.toString());
        // An unknown user gets an entry holding only the index and ID, so a later linkRoom or
        // playOnStreamId reuses that index.
        SettingsState remote = mRemoteDataList.get(remoteVid);
        if (remote == null) {
            remote = new SettingsState();
            remote.sortOrder = index;
            remote.title = remoteVid;
            mRemoteDataList.put(remoteVid, remote);
        } else {
            remote.sortOrder = index;
        }
    }

    @Override
    public final void setRemotePreviewId(String userid) {
        StringBuilder sb = new StringBuilder();
        liveLog(LiveStringUtils.appendTextValueString("", "", StringFogData.decode("", ""), sb, userid));
        // The ID is stored even before login; the preview handler hears about it only if it
        // already exists.
        this.mRemotePreviewId = userid;
        if (mPreviewHandler != null) {
            Message msg = mPreviewHandler.obtainMessage();
            msg.what = 1;
            msg.obj = userid;
            mPreviewHandler.sendMessage(msg);
        }
    }

    @Override
    public final void setRemoteView(BaseImageView previewView) {
        liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")) + previewView);
        // Before a successful login there is no preview handler and the view is not passed on.
        if (mPreviewHandler != null) {
            Message msg = mPreviewHandler.obtainMessage();
            msg.what = 2;
            msg.obj = previewView;
            mPreviewHandler.sendMessage(msg);
        }
    }

    @Override
    public final void setRenderSupportTexture(boolean supportTexture) {
        mRenderSupportTexture = supportTexture;
    }

    @Override
    public final void setRestartAudioDevice(int audioCapture, int audioPhoneMode) {
        liveSDKSetRestartAudioDevice(audioCapture, audioPhoneMode);
    }

    @Override
    public final void setRoomType(int roomType) {
        liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")) + roomType);
        // Leaving type 13 stops every linked stream except the host's and forgets all the links.
        if (mRoomType == 13 && roomType != 13) {
            for (Map.Entry<String, String> entry : mLinkedStreamIDMap.entrySet()) {
                if (!entry.getKey().equalsIgnoreCase(hostID)) {
                    stopOnStreamId(entry.getKey(), entry.getValue());
                }
            }
            mLinkedStreamIDMap.clear();
        }
        mRoomType = roomType;
        // A host asks for a new mix for the new room type, except type 6.
        if (mIsHost) {
            if (mRoomType != 6) {
                mixStreamRequest();
            }
        }
        if (mLiveSDKReportHandler != null) {
            mLiveSDKReportHandler.sessionStats.roomType = mRoomType;
        }
    }

    @Override
    public void setStreamTypeParam(int param) {
        LiveRoomStats stats = mLiveSDKReportHandler.totalStats;
        if (stats != null) {
            stats.streamTypeParam = param;
        }
    }

    @Override
    public final void setViewerMode(boolean viewerMode) {
        mIsViewer = viewerMode;
    }

    public abstract int setVoiceChangerConfig(float gear, int switchMode, int downUp, int voice);

    public abstract boolean setVoiceChangerState(boolean isOpen);

    @Override
    public final void shutdownRemoteVideo(String userId) {
        if (StringUtils2.isEmpty(userId)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        liveLog(LiveStringUtils.appendTextValueString("", "", StringFogData.decode("", ""), sb, userId));
        mRemoteDataList.remove(userId);
        sendRemoteVideoEOS(userId);
    }

    @Override
    public final void startAudioCallback() {
        liveSDKStartAudioCallBack();
    }

    @Override
    public void startBeam(boolean extend) {
        // Only a non-host who is a viewer can start a beam; afterwards they are no longer a
        // viewer, so stopBeam and onStop treat them as pushing.
        if (mIsHost) {
            return;
        }
        if (!mIsViewer) {
            return;
        }
        liveSDKStartBeam();
        startBeamForReport(mHostPullUrl, mRoomId);
        mIsViewer = false;
    }

    public final void startBeamForReport(String id, String streamId) {
        if (mLiveSDKReportHandler != null) {
            getMyUserId();
            // The report starts from the host pull URL and the session record; its frame count is
            // reset below so the beam's frame rate starts from zero.
            String pullUrl = mHostPullUrl;
            int minVideoBitrate = mMinVideoBitrate;
            LiveRoomStats stats = mLiveSDKReportHandler.totalStats;
            stats.trackUrl = pullUrl;
            RecordSegment record = mLiveSDKReportHandler.sessionStats;
            stats.sessionId = record.sessionId;
            stats.startTime = System.currentTimeMillis();
            stats.hostFlag = mLiveSDKReportHandler.isHost ? 1 : 0;
            stats.sdkType = record.sdkType;
            stats.roomId = record.sessionId;
            stats.liveMode = record.liveMode;
            stats.roomType = record.roomType;
            stats.minVideoBitrate = minVideoBitrate;
            // the push report window opens with the beam and has no end until stopBeamForReport closes it
            mLiveSDKReportHandler.endTime = Long.MAX_VALUE;
            // The first QoS report runs 1000 ms after the beam starts; stopBeamForReport removes
            // it.
            mLiveSDKReportHandler.mainHandler.postDelayed(mLiveSDKReportHandler.qosReportRunnable, 1000);
        }
        mRenderToSDKFrameCount = 0;
    }

    @Override
    public final void startOrStopVideoRecord(boolean isAudioRecord) {
        isRecordVoiceInfoToShare = isAudioRecord;
        liveSDKStartOrStopVideoRecord(isAudioRecord);
    }

    @Override
    public final void startPlayOneStream(String streamId, String id) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(streamId)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        LiveStringUtils.appendTextValue("", "", StringFogData.decode("", ""), sb, streamId);
        liveLog(LiveStringUtils.appendTextValueString("", "", StringFogData.decode("", ""), sb, id));
        // Registers the host's stream and entry without starting a pull; playOnStreamId is what
        // starts pulling.
        hostStreamID = streamId;
        hostID = id;
        SettingsState remote = mRemoteDataList.get(hostID);
        if (remote == null) {
            remote = new SettingsState();
            remote.subtitle = hostID;
            remote.title = hostID;
            remote.enabled = false;
            mRemoteDataList.put(hostID, remote);
        }
        mRemoteStreamIdMap.put(hostID, hostStreamID);
        mLiveSDKReportHandler.addStream(hostID, hostStreamID);
    }

    @Override
    public void startRecordVoiceChange(VoiceAudioDataCallback callback) {
        changeVoiceAudioDataCallBack = callback;
    }

    @Override
    public void startRecordVoiceInfoToUpload() {

    }

    @Override
    public final void startSoundMonitor(int interval) {
        // Intervals below 1 are ignored, and a second start is a no-op until stopSoundMonitor
        // runs.
        if (interval < 1) {
            return;
        }
        if (isStartSoundMonitor) {
            return;
        }
        liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        liveSDKStartSoundMonitor(interval);
        isStartSoundMonitor = true;
    }

    @Override
    public final void stopAudioCallback() {
        liveSDKStopAudioCallBack();
    }

    @Override
    public void stopBeam() {
        // Only a non-host who is not a viewer, someone who started a beam, can stop it; they
        // become a viewer again.
        if (mIsViewer) {
            return;
        }
        if (mIsHost) {
            return;
        }
        liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        // The report closes before the SDK stops the beam, so the counts cover the whole beam.
        stopBeamForReport();
        liveSDKStopBeam();
        if (!mIsHost) {
            mIsViewer = true;
        }
    }

    public final void stopBeamForReport() {
        if (mLiveSDKReportHandler != null) {
            getMyUserId();
            long frameCount = mRenderToSDKFrameCount;
            long now = System.currentTimeMillis();
            LiveRoomStats stats = mLiveSDKReportHandler.totalStats;
            stats.endTime = now;
            mLiveSDKReportHandler.endTime = now;
            // Frame rate is frames over whole elapsed seconds; 3000 frames over 120 seconds gives
            // 25, and a beam under one second gives 0.
            int seconds = (int) ((now - stats.startTime) / 1000);
            if (seconds == 0) {
                stats.frameRate = 0;
            } else {
                stats.frameRate = (int) frameCount / seconds;
            }
            // Sessions over 100 seconds also send event 33 with the render frame rate (for example
            // 3000 render frames over 120 seconds gives 25.0) and a line of device hardware
            // details.
            if (seconds > 100) {
                float renderFps = (float) mLiveSDKReportHandler.renderFrameCount / seconds;
                String sessionId = stats.sessionId;
                int sdkType = stats.sdkType;
                StringBuilder builder = new StringBuilder("").append(renderFps)
                        .append(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
                HardwareInfo info = HardwareInfo.getInstance();
                StringBuilder infoBuilder = new StringBuilder();
                String name = info.firstWord;
                infoBuilder.append(name == null ? "" : name);
                LiveStringUtils.appendText("", "", StringFogData.decode("", ""), infoBuilder);
                infoBuilder.append(info.reservedValue);
                LiveStringUtils.appendText("", "", StringFogData.decode("", ""), infoBuilder);
                String version = String.valueOf(info.reservedExtra);
                infoBuilder.append(version == null ? "" : version);
                LiveStringUtils.appendText("", "", StringFogData.decode("", ""), infoBuilder);
                String vendor = info.hardware;
                infoBuilder.append(vendor == null ? "" : vendor);
                LiveStringUtils.appendText("", "", StringFogData.decode("", ""), infoBuilder);
                infoBuilder.append(info.matchedLineCount);
                LiveStringUtils.appendText("", "", StringFogData.decode("", ""), infoBuilder);
                String detail = builder.append(infoBuilder.append(info.flags).toString()).toString();
                if (mLiveSDKReportHandler.isHost) {
                    StatsReporter.reportSessionDetails(false, true, sessionId, 33, sdkType, false, detail);
                } else {
                    StatsReporter.reportSessionDetails(false, false, sessionId, 33, sdkType, false, detail);
                }
            }
            StatsReporter.reportRecordStats(stats);
            // The periodic QoS report is cancelled and its listeners removed, so nothing keeps
            // reporting after the beam ends.
            mLiveSDKReportHandler.mainHandler.removeCallbacks(mLiveSDKReportHandler.qosReportRunnable);
            Processor$QosManager qosManager = mLiveSDKReportHandler.qosManager;
            if (qosManager != null) {
                qosManager.removeAllListeners();
            }
            // Clearing the track URL marks the stats as closed until startBeamForReport fills them
            // again.
            stats.trackUrl = "";
        }
    }

    @Override
    public final void stopExternalAudioMixer() {
        liveSDKStopExternalAudioMixer();
    }

    @Override
    public final void stopOnStreamId(String id, String streamId) {
        StringBuilder sb = new StringBuilder();
        LiveStringUtils.appendTextValue("", "", StringFogData.decode("", ""), sb, streamId);
        liveLog(LiveStringUtils.appendTextValueString("", "", StringFogData.decode("", ""), sb, id));
        // The SDK stops pulling first; then local state is dropped and listeners and delegates
        // hear the stream has ended.
        liveSDKStopPullStream(id, streamId);
        mRemoteDataList.remove(id);
        mRemoteStreamIdMap.remove(id);
        mRemoteStreamidList.remove(streamId);
        sendRemoteVideoEOS(id);
        remoteVideoEnd(id);
        if (!StringUtils2.isEmpty(id)) {
            if (mLiveSDKReportHandler != null) {
                mLiveSDKReportHandler.removeStream(id);
            }
        }
    }

    @Override
    public final int stopPushLiveMusic() {
        return liveSDKStopPushLiveMusic();
    }

    @Override
    public void stopRecordVoiceChange() {
        changeVoiceAudioDataCallBack = null;
    }

    @Override
    public final void stopSoundMonitor() {
        liveLog(StringFogImpl.decrypt(StringFogData.decode("", ""), StringFogData.decode("", "")));
        // A stop without an earlier start only logs.
        if (!isStartSoundMonitor) {
            return;
        }
        liveSDKStopSoundMonitor();
        isStartSoundMonitor = false;
    }

    @Override
    public final void unlinkRoom() {
        // Every pull URL is unlinked first, then every linked user is unlinked, ended and dropped
        // from stats.
        for (int i = 0; i < mLinkedVidList.size(); i++) {
            liveSDKUnlinkRoom(mLinkedVidList.get(i));
        }
        for (Map.Entry<String, String> entry : mLinkedStreamIDMap.entrySet()) {
            String userId = entry.getKey();
            liveSDKUnlinkUser(userId, entry.getValue());
            mRemoteDataList.remove(userId);
            sendRemoteVideoEOS(userId);
            remoteVideoEnd(userId);
            if (!StringUtils2.isEmpty(userId)) {
                if (mLiveSDKReportHandler != null) {
                    mLiveSDKReportHandler.removeStream(userId);
                }
            }
        }
        mLinkedVidList.clear();
        mLinkedStreamIDMap.clear();
        // A new mix is requested after everything is unlinked, whether or not this side is the
        // host.
        mixStreamRequest();
    }

    @Override
    public final void unlinkRoomForUser(String pullUrl, String sdkUserID) {
        StringBuilder sb = new StringBuilder();
        LiveStringUtils.appendTextValue("", "", StringFogData.decode("", ""), sb, pullUrl);
        liveLog(LiveStringUtils.appendTextValueString("", "", StringFogData.decode("", ""), sb, sdkUserID));
        // The SDK unlinks this user from that room; local records go next, and the layout is
        // re-mixed at the end.
        liveSDKUnlinkRoomByRoomAndUser(pullUrl, sdkUserID);
        mLinkedVidList.remove(pullUrl);
        mRemoteDataList.remove(sdkUserID);
        mRemoteStreamIdMap.remove(sdkUserID);
        sendRemoteVideoEOS(sdkUserID);
        remoteVideoEnd(sdkUserID);
        if (!StringUtils2.isEmpty(sdkUserID)) {
            if (mLiveSDKReportHandler != null) {
                mLiveSDKReportHandler.removeStream(sdkUserID);
            }
        }
        mLinkedStreamIDMap.remove(sdkUserID);
        mixStreamRequest();
    }
}
