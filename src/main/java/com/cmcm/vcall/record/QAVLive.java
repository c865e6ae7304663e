/*
 * Runs one live audio/video room session on the Tencent AV and IM SDKs as a CommonIMLive
 * implementation. It logs into IM with a token, starts an AVContext and enters an AV room under a
 * role picked from the host flag and room type. It then pushes externally captured video and feeds
 * remote audio and I420 video into the recording pipeline. Endpoint events keep mRemoteDataList in
 * step with remote publishers, and that list drives view requests, end-of-stream signals and the
 * mixing layout doMixStream sends through TIMIntManager. Most calls need the avContext that
 * doAVContextInit creates and doAVContextUninit destroys, and init callbacks are often parked and
 * completed later by room or frame events.
 */
package com.cmcm.vcall.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cm.common.util.BackgroundThread;
import com.cm.common.util.StringUtil;
import com.cm.crash.Commons;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.cmcm.live.utils.CommonConflict;
import com.cmcm.qavsdk.utils.EndPointEvent;
import com.cmcm.vcall.TencentTokenManager;
import com.cmcm.vcall.VCallContextHelper;
import com.cmcm.vcall.VCallReporter;
import com.cmcm.vcall.dimensutils.Beam9DimensUtils;
import com.cmcm.vcall.dimensutils.VcallDimensUtils;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.frame.AudioPCMFrame;
import com.ralviria.recordlib.service.model.frame.I420Frame;
import com.ralviria.recordlib.service.model.processor.BaseProcessor;
import com.ralviria.recordlib.service.model.processor.CommonIMLive;
import com.ralviria.recordlib.service.model.processor.CpuInfo;
import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.av.sdk.AVCallback;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVQualityStats;
import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.av.sdk.AVSDKLogSetting;
import com.tencent.av.sdk.AVVideoCtrl;
import com.tencent.av.sdk.AVView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.timint.TIMIntManager;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QAVLive
        extends CommonIMLive
        implements AVRoomMulti.EventListener
{
    /**
     * Process-wide flag, so TIMManager.init runs at most once. It runs only from a constructor
     * executing on the main looper; a constructor on another thread leaves the flag false and
     * skips IM init entirely.
     */
    private static boolean imSdkInited = false;
    private AVContext avContext;
    private Context context;
    /**
     * Set true only by a successful AVContext.start completion and cleared on failure or in
     * doAVContextUninit. doAVContextInit reads it to answer at once instead of starting twice, and
     * uninit reads it to decide whether stop() must come before destroy().
     */
    private AtomicBoolean avContextStarted = new AtomicBoolean(false);
    /**
     * 0 means the encoder type has not been learned yet. parseQosAndReport keeps parsing quality
     * tips while it is 0; once it becomes 1, 2 or 3 the value is reported once and parsing never
     * runs again.
     */
    private int hwEncodingType;
    private String roleName;
    /**
     * Main-looper handler used only to schedule and cancel mQosQueryRunnable; stopPushStream
     * removes the pending runnable from it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the callback given to doEnterAVRoom until the SDK answers in onEnterRoomComplete,
     * which completes and clears it. A second enter before the answer replaces the first callback.
     */
    private IMLiveActionCallback enterRoomCallback;
    /** 主播进房成功后在onEnterRoomComplete中切换到的角色 */
    private String initialRole;
    /**
     * Set by the delayed reconnect in onRoomDisconnect, so the next successful onEnterRoomComplete
     * re-enables external capture, mic and speaker. It is reset there after that one use.
     */
    private boolean needEnableCapture = false;
    private boolean isSetUp = false;
    /**
     * Becomes true once the host's first self-only CAMERA_VIDEO_ON has built the push URLs. No
     * shown code resets it, so that setup runs once per instance.
     */
    private AtomicBoolean remoteCleared = new AtomicBoolean(false);
    /**
     * Last dynamic mic volume, sampled on the command thread from sendVideoFrameToSDK while
     * mNeedGetVol is set; getMicVolume returns it.
     */
    private int micVolume = 0;
    /**
     * Play URLs of this host's own stream, keyed by format: 1 RTMP, 2 FLV, 3 HLS. They are filled
     * in onEndpointsUpdateInfo.
     */
    private SparseArray<String> streamUrls = new SparseArray<>();
    /**
     * Registered in doInitLive and startBeam for audio sources 2 and 5. For source 2 the format
     * fields are set first, then realloc sizes the buffer to dataLen. The data is copied from a
     * rewound buffer, which is rewound again so the SDK buffer is left at position zero. The frame
     * is then time-stamped and handed to audioSampler. Source 5 only calls remoteAVCount with the
     * frame identifier. Other values are ignored, and 0 is returned in every case.
     */
    private AVAudioCtrl.RegistAudioDataCompleteCallbackWithByteBuffer audioDataCallback = new AVAudioCtrl.RegistAudioDataCompleteCallbackWithByteBuffer()
    {
        public int onComplete(AVAudioCtrl.AudioFrameWithByteBuffer audioFrame, int eventValue)
        {
            if (eventValue == 2) {
                QAVLive.this.audioFrame.sampleRate(audioFrame.sampleRate);
                QAVLive.this.audioFrame.channelCount(audioFrame.channelNum);
                QAVLive.this.audioFrame.bitsPerSample(audioFrame.bits);
                QAVLive.this.audioFrame.realloc(audioFrame.dataLen);
                audioFrame.data.rewind();
                audioFrame.data.get(QAVLive.this.audioFrame.data(), 0, audioFrame.dataLen);
                audioFrame.data.rewind();
                QAVLive.this.audioFrame.dataSize(audioFrame.dataLen);
                QAVLive.this.audioFrame.timeStamp(Frame.currentTimeStampNanos());
                QAVLive.this.audioSampler.onNewFrame(QAVLive.this.audioFrame);
            } else if (eventValue == 5) {
                remoteAVCount(audioFrame.identifier, true);
            }
            return 0;
        }
    };
    /**
     * One PCM frame object reused for every source-2 callback, so the next callback overwrites its
     * contents.
     */
    private AudioPCMFrame audioFrame = new AudioPCMFrame();
    private Processor audioSampler = new BaseProcessor(10);
    /**
     * Reused for every remote video frame; sendRemoteVideo receives the same object each time.
     */
    private I420Frame remoteVideoFrame = new I420Frame();
    private long lastRemoteVideoLogTime = 0;
    /**
     * Receives decoded remote frames. Only videoFormat 0 frames from identifiers already in
     * mRemoteDataList pass; all others are dropped. The first frame after a registration, while
     * callBack is false, posts one-time setup and sets callBack to true. Every passing frame is
     * then wrapped in remoteVideoFrame and sent on.
     */
    private AVVideoCtrl.RemoteVideoPreviewCallbackWithByteBuffer remoteVideoCallback = new AVVideoCtrl.RemoteVideoPreviewCallbackWithByteBuffer() {
        @Override
        public void onFrameReceive(final AVVideoCtrl.VideoFrameWithByteBuffer frame)
        {
            if ((frame == null) || (frame.videoFormat != 0)) {
                return;
            }
            StringBuilder sb = new StringBuilder()
            .append("onFrameReceive: mRemoteViewEnabled:: ")
            .append(QAVLive.this.mRemoteDataList.size())
            .append("   identifier:  ")
            .append(frame.identifier);
            if (!QAVLive.this.mRemoteDataList.containsKey(frame.identifier)) {
                return;
            }
            // Marks that video has arrived for this remote. It is set on every frame, before the
            // one-time setup check.
            QAVLive.this.mRemoteDataList.get(frame.identifier).setGetVideoData(true);
            if (QAVLive.this.mRemoteDataList.containsKey(frame.identifier) && !QAVLive.this.mRemoteDataList.get(frame.identifier).isCallBack()) {
                // One-time setup per registration runs on the command thread. It calls
                // remoteVideoBegin and, outside room type 6, builds an FLV play URL from bizId and
                // buildStreamId. It then calls remoteAdd with this frame's size, and for a host
                // requests a mix unless the frame comes from mRemotePreviewId.
                QAVLive.this.postCommand(new Runnable()
                 {
                     public void run()
                     {
                         QAVLive.this.remoteVideoBegin(frame.identifier);
                         if (QAVLive.this.mRoomType != 6) {
                            VCallContextHelper.getInstance();
                            int cdnId = VCallContextHelper.getBizId();
                            String streamId = QAVLive.buildStreamId(frame.identifier, mRoomId);
                            String url = String.format(Locale.US, "http://%d.liveplay.myqcloud.com/live/%s.flv", new Object[] {
                                    Integer.valueOf(cdnId), streamId });
                            QAVLive.this.remoteStreamUrl(frame.identifier, url);
                         }
                         QAVLive.this.remoteAdd(frame.identifier, frame.width, frame.height);
                         if ((QAVLive.this.mIsHost) && (QAVLive.this.mRemotePreviewId == null || !QAVLive.this.mRemotePreviewId.equals(frame.identifier))) {
                             QAVLive.this.mixStreamRequest(1000L, true);
                         }
                     }
                 });
             // Set right after posting, so later frames of the same remote skip the setup until
             // onEndpointsUpdateInfo or linkRoom resets it to false.
             QAVLive.this.mRemoteDataList.get(frame.identifier).setCallBack(true);
            }
            // doInitLive parks its callback in mInitLiveCallback. For a guest, the first accepted
            // remote frame completes it with success and clears it, so it fires only once.
            if (!QAVLive.this.mIsHost && mInitLiveCallback != null) {
                QAVLive.this.callActionCallback(mInitLiveCallback, true, 0, null);
                mInitLiveCallback = null;
            }
            // Rewinds so update reads the frame data from its start.
            frame.data.rewind();
            long stamp = Frame.currentTimeStampNanos();
            QAVLive.this.remoteVideoFrame.update(frame.data);
            QAVLive.this.remoteVideoFrame.width(frame.width);
            QAVLive.this.remoteVideoFrame.height(frame.height);
            QAVLive.this.remoteVideoFrame.semiPlanar(false);
            QAVLive.this.remoteVideoFrame.index(QAVLive.this.mRemoteDataList.get(frame.identifier).getIndex());
            // Maps the SDK's quarter-turn count to degrees: rotate 0 gives 180, 1 gives 90, 2
            // gives 0 and 3 gives -90.
            QAVLive.this.remoteVideoFrame.rotationDegrees(-90 * frame.rotate + 180);
            QAVLive.this.remoteVideoFrame.timeStamp(stamp);
            QAVLive.this.remoteVideoFrame.id(frame.identifier);
            QAVLive.this.sendRemoteVideo(QAVLive.this.remoteVideoFrame);
            // Logs at most once per 5,000,000,000 stamp units. The first frame always logs because
            // lastRemoteVideoLogTime starts at 0.
            if (stamp > QAVLive.this.lastRemoteVideoLogTime + 5000000000L) {
                QAVLive.this.lastRemoteVideoLogTime = stamp;
                QAVLive.this.liveLog("remoteVideo uid=" + frame.identifier);
            }
        }
    };

    /**
     * Stores room identity and role flags for the later do* steps. sdk_type 1 is passed to every
     * VCallReporter call in this class.
     */
    public QAVLive(String inrole, Context context, String uid, int roomId, int roomType, String vid, boolean isHost, int supportLine, boolean isNeedReCon) {
        super(Looper.getMainLooper(), 10);
        this.mRoomId = roomId;
        this.mRoomType = roomType;
        this.mIsHost = isHost;
        this.mSupportLine = supportLine;
        this.mIsNeedReCon = isNeedReCon;
        this.mVid = vid;
        this.sdk_type = 1;
        this.myUid = uid;
        this.context = context;
        this.initialRole = inrole;

        /** 初始化IM SDK，只在主线程初始化一次 */
        if ((!imSdkInited)
                && (Looper.getMainLooper().equals(Looper.myLooper())))
        {
            // IM logs go at level 6 into an imsdklogs folder under Commons.getLogDir(). The flag
            // is set only after init returns.
            VCallContextHelper.getInstance();
            int accountid = VCallContextHelper.getSdkAppId();
            TIMSdkConfig config = new TIMSdkConfig(accountid)
                    .enableLogPrint(true).setLogLevel(6)
                    .setLogPath(Commons.getLogDir() + "imsdklogs");
            TIMManager.getInstance().init(context, config);
            imSdkInited = true;
        }
        liveLog("created. roomId = " + roomId + ", isHost = " + isHost);
     }

    /**
     * Logs into IM as myUid with the given token. The time from the call to either SDK answer is
     * stored as login time in vcallReportPullData when that object exists. On failure the SDK
     * error code is passed to the callback; success uses 0.
     */
    private void loginIM(String token, final IMLiveActionCallback callback)
    {
        liveLog("login. uid = " + myUserId());
        VCallContextHelper.getInstance();
        StringBuilder stringBuilder = new StringBuilder()
                .append("login appid ")
                .append(VCallContextHelper.getSdkAppId());
        final long startTime = System.currentTimeMillis();
        setVcallReportDataBaseInfo();
        TIMManager.getInstance().login(this.myUid, token, new TIMCallBack()
        {
            public void onError(int errCode, String errMsg)
            {
                StringBuilder message = new StringBuilder()
                        .append("login failed:").append(errCode).append(",")
                        .append(errMsg);

                if (vcallReportPullData != null)
                    vcallReportPullData.setLoginRoomTime(
                            System.currentTimeMillis() - startTime);
                QAVLive.this.callActionCallback(callback, false, errCode, null);
            }

            public void onSuccess()
            {
                if (vcallReportPullData != null)
                    vcallReportPullData.setLoginRoomTime(System.currentTimeMillis() - startTime);
                QAVLive.this.callActionCallback(callback, true, 0, null);
            }
        });
    }

    /**
     * Uses the cached token when TencentTokenManager reports it still valid; otherwise it requests
     * a new one and then calls loginIM. Token fetch time is stored as SDK init time. A failed
     * fetch completes the callback with -1 and never attempts the login.
     */
    public void doLogin(final IMLiveActionCallback callback) {
        final long startTime = System.currentTimeMillis();
        boolean valid = TencentTokenManager.getInstance(1).isTokenValid();
        if (!valid)
        {
            liveLog("request token.");
            TencentTokenManager.getInstance(1).requestToken(new TencentTokenManager.IRequestTokenCallback()
            {
                @Override
                public void onSuccess(String token)
                {
                    liveLog("request token success.");
                    if (vcallReportPullData != null)
                        vcallReportPullData.setSdkInitTime(System.currentTimeMillis() - startTime);
                    QAVLive.this.loginIM(token, callback);
                }

                @Override
                public void onFailed()
                {
                    liveLog("request token failed.");
                    if (vcallReportPullData != null)
                        vcallReportPullData.setSdkInitTime(System.currentTimeMillis() - startTime);
                    QAVLive.this.callActionCallback(callback, false, -1, null);
                }
            });
        }
        else
        {
            liveLog("use cached token.");
            VCallContextHelper.getInstance();
            loginIM(VCallContextHelper.getCachedToken(), callback);
        }
    }

    /**
     * Calls remoteLeave(null) before logging out, then reports success at once. It does not wait
     * for the logout, whose callback is null.
     */
    public void doLogout(final IMLiveActionCallback callback) {
        remoteLeave(null);
        TIMManager.getInstance().logout(null);
        callActionCallback(callback, true, 0, null);
    }

    /**
     * Creates the AVContext on first use. A creation failure is reported as event 11 and fails the
     * callback with -1. If the context is already started the callback succeeds at once, so a
     * repeated call never starts it twice. Otherwise the start result becomes the callback's error
     * code and sets avContextStarted to match.
     */
    public void doAVContextInit(final IMLiveActionCallback callback)  {
        if(this.avContext == null) {
            this.avContext = AVContext.createInstance(this.context, false);
            if(this.avContext == null) {
                if (this.mIsHost){
                    VCallReporter.reportHost(false, this.mVid, 11, this.sdk_type, false);
                }  else {
                    VCallReporter.reportGuest(this.mIsHostCallMode, this.mVid, 11, this.sdk_type, this.mIsThird);
                }
                callActionCallback(callback, false, -1, null);
                return;
            }
        }
        if(avContextStarted.get()) {
            callActionCallback(callback, true, 0, null);
            return;
        }
        VCallContextHelper.getInstance();
        String stringBuilder = "AVContextInit appid " + VCallContextHelper.getSdkAppId();
        AVContext.StartParam startParam = new AVContext.StartParam();
        VCallContextHelper.getInstance();
        // The same SDK app id serves as both the numeric id and, as a decimal string, appIdAt3rd.
        // SDK log printing is turned off.
        startParam.sdkAppId = VCallContextHelper.getSdkAppId();
        VCallContextHelper.getInstance();
        startParam.accountType = VCallContextHelper.getAccountType();
        VCallContextHelper.getInstance();
        startParam.appIdAt3rd = Integer.toString(VCallContextHelper.getSdkAppId());
        startParam.identifier = this.myUid;
        AVSDKLogSetting.Builder logSettingBuilder = new AVSDKLogSetting.Builder();
        logSettingBuilder.isEnablePrintLog(false);
        AVSDKLogSetting setting = logSettingBuilder.build();
        this.avContext.start(startParam, setting, new AVCallback(){
            public void onComplete(int result, String errMsg) {
                if (result == 0) {
                    avContextStarted.set(true);
                    callActionCallback(callback, true, 0, null);
                }  else {
                    avContextStarted.set(false);
                    callActionCallback(callback, false, result, null);
                }
            }
        });
     }


    /**
     * Stops mix requests first. With no context it just succeeds. Otherwise it stops the context
     * only if it was started, destroys it and nulls avContext so later calls see no context. It
     * also clears each buffer in mSoundAnimation and drops the array.
     */
    public void doAVContextUninit(final IMLiveActionCallback callback) {
        stopMixStreamRequest();
        if(this.avContext == null) {
            callActionCallback(callback, true, 0, null);
            return;
        }
        if(avContextStarted.get()) {
            this.avContext.stop();
            this.avContextStarted.set(false);
        }
        this.avContext.destroy();
        this.liveLog("AVContext Uninit ok");
        this.avContext = null;
        if(this.mSoundAnimation != null) {
            ByteBuffer[] buffers = this.mSoundAnimation;
            int count = buffers.length;
            for(int index = 0; index < count; ++index) {
                ByteBuffer b = buffers[index];
                b.clear();
            }
            this.mSoundAnimation = null;
        }
        this.liveLog("AVContext Uninit");
        callActionCallback(callback, true, 0, null);
    }

    /**
     * There is no IM room step in this implementation; both enter and exit succeed immediately.
     */
    public void doEnterIMRoom(IMLiveActionCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    public void doExitIMRoom(IMLiveActionCallback callback) {
        callActionCallback(callback, true, 0, null);
    }


    /**
     * Builds the enter parameters: the room is auto-created only by a host, and the role comes
     * from resolveRole. The callback is parked, and the SDK answers through onEnterRoomComplete on
     * this listener. Without a context it fails at once with error code 0 and clears the parked
     * callback.
     */
    public void doEnterAVRoom(IMLiveActionCallback callback) {
        this.liveLog("enter AV room. role = " + this.resolveRole());
        this.enterRoomCallback = callback;
        AVRoomMulti.EnterParam.Builder param = new AVRoomMulti.EnterParam.Builder(this.mRoomId).autoCreateRoom(this.mIsHost).audioCategory(0).avControlRole(this.resolveRole()).videoRecvMode(1).auth(-1L, (byte[])null);
        if(this.avContext == null) {
            this.callActionCallback(this.enterRoomCallback, false, 0, null);
            this.enterRoomCallback = null;
        } else {
            this.avContext.enterRoom(this, param.build());
        }
    }

    /**
     * Reports success without waiting for the SDK; the exit completion is only logged in
     * onExitRoomComplete.
     */
    public void doExitAVRoom(IMLiveActionCallback callback) {
        AVContext cxt = this.avContext;
        if(cxt != null) {
            cxt.exitRoom();
        }
        this.callActionCallback(callback, true, 0, null);
    }

    /**
     * Needs a non-null avContext from doAVContextInit. Publishers start the audio service,
     * register the source 2 and 5 audio callbacks, start audioSampler and enable external capture.
     * Viewers only enable the speaker, switch to audio category 2 and succeed at once.
     */
    public void doInitLive(final IMLiveActionCallback callback) {
        if(!this.mIsViewer) {
            avContext.getAudioCtrl().startTRAEService();
            avContext.getAudioCtrl().registAudioDataCallbackWithByteBuffer(2, audioDataCallback);
            avContext.getAudioCtrl().registAudioDataCallbackWithByteBuffer(5, audioDataCallback);
            audioSampler.start();
            this.mLastLocalFrameTimeStamp = 0L;
            // In the capture completion, mic and speaker are enabled, and each success is reported
            // as event 6 or 7. A zero errCode does not complete the callback here. It is parked in
            // mInitLiveCallback until a guest's first remote frame or the host's own
            // CAMERA_VIDEO_ON completes it.
            avContext.getVideoCtrl().enableExternalCapture(true, false, new AVVideoCtrl.EnableExternalCaptureCompleteCallback(){
                @Override
                public void onComplete(boolean result, int errCode) {
                    if (avContext.getAudioCtrl().enableMic(true)) {
                        if(mIsHost){
                            VCallReporter.reportHost(false, mVid, 6, sdk_type, false);
                        }else{
                            VCallReporter.reportGuest(mIsHostCallMode, mVid, 6, sdk_type, mIsThird);
                        }
                    }
                    if (avContext.getAudioCtrl().enableSpeaker(true)) {
                        if(mIsHost){
                            VCallReporter.reportHost(false, mVid, 7, sdk_type, false);
                        }else{
                            VCallReporter.reportGuest(mIsHostCallMode, mVid, 7, sdk_type, mIsThird);
                        }
                    }
                    if(errCode == 0) {
                       mInitLiveCallback = callback;
                    } else {
                        callActionCallback(callback, false, errCode, null);
                    }
                 }
            });
            // A host uses audio category 3 and a guest 1. onEndpointsUpdateInfo later toggles a
            // host between 3 and 1 as remotes come and go.
            if(this.mIsHost) {
                this.avContext.getAudioCtrl().changeAudioCategory(3);
            } else {
                this.avContext.getAudioCtrl().changeAudioCategory(1);
            }
            this.avContext.getVideoCtrl().setRemoteVideoPreviewCallbackWithByteBuffer(this.remoteVideoCallback);
        } else {
            if (avContext.getAudioCtrl().enableSpeaker(true)) {
                if(mIsHost){
                    VCallReporter.reportHost(false, mVid, 7, sdk_type, false);
                }else{
                    VCallReporter.reportGuest(mIsHostCallMode, mVid, 7, sdk_type, mIsThird);
                }
            }
            this.avContext.getAudioCtrl().changeAudioCategory(2);
            this.avContext.getVideoCtrl().setRemoteVideoPreviewCallbackWithByteBuffer(this.remoteVideoCallback);
            callActionCallback(callback, true, 0, null);
        }
    }

    /**
     * When mPublishTime exceeds 100, reports the average capture rate with CPU info as message 33.
     * The rate is the float division of mCaptureFrameNum by mPublishTime; for example, 3000 frames
     * over 200 gives 15.0.
     */
    public void doUninitLive(IMLiveActionCallback callback) {
        if(this.mPublishTime > 100L) {
             float v = (float) this.mCaptureFrameNum / this.mPublishTime;
            CpuInfo cpuinfo = CpuInfo.getInstance();
            if(this.mIsHost) {
                VCallReporter.reportHostMessage(this.mVid, 33, this.sdk_type, "" + v + ":" +cpuinfo.getInfomation());
            } else {
                VCallReporter.reportGuestMessage(false, this.mVid, 33, this.sdk_type, false, "" + v + ":" + cpuinfo.getInfomation());
             }
        }
        // Tear-down order: disable capture, cancel the QoS timer, detach the remote-video
        // callback, turn off speaker and mic, stop the sampler, then unregister audio callbacks
        // and stop the audio service. SDK calls are wrapped so an exception does not stop the
        // remaining steps. The callback then succeeds, pull data is reported and all report caches
        // are removed.
        if(this.avContext != null) {
            this.avContext.getVideoCtrl().enableExternalCapture(false, false, new AVVideoCtrl.EnableExternalCaptureCompleteCallback() {
                @Override
                public void onComplete(boolean result, int errCode) {}
            });
        }
        stopPushStream();
        try {
            if(this.avContext != null) {
                this.avContext.getVideoCtrl().setRemoteVideoPreviewCallbackWithByteBuffer(null);
                avContext.getAudioCtrl().enableSpeaker(false);
                avContext.getAudioCtrl().enableMic(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mRemotePreview = null;
        this.audioSampler.stop();
        try {
            if(this.avContext != null) {
                avContext.getAudioCtrl().unregistAudioDataCallbackAll();
                avContext.getAudioCtrl().stopTRAEService();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        this.callActionCallback(callback, true, 0, null);
        if(this.vcallReportPullData != null) {
            this.vcallReportPullData.setRole(this.mIsHost ? 1 : 0);
        }
        VCallReporter.reportPullData(this.vcallReportPullData, this.sdk_type, this.mIsHost);
        this.removeCacheForReport(null);
    }

    public String myUserId() {
        return this.myUid;
    }

    public Processor asAudioSampler() {
        return audioSampler;
    }

    /**
     * Removes every existing listener first, so only the newest one stays attached, and flags the
     * camera encoder as set.
     */
    public void addFrameListener(Frame.Listener listener) {
        this.mFrameListenerMgr.removeAllListeners();
        super.addFrameListener(listener);
        this.isSetCameraEncoder.set(true);
    }
    /**
     * Switches to "guanzhong" when viewer is true, otherwise to mRole. Failures are only logged.
     */
    public void switchRole(boolean viewer) {
        AVCallback callback = new AVCallback() {
            @Override
            public void onComplete(int result, String desc) {
                if (result != 0) {
                    QAVLive.this
                            .liveLog("change role error:" + result + " " + desc);
                }
            }
        };
        avContext.getRoom().changeAVControlRole( (viewer) ? "guanzhong": mRole, callback);
    }

    /**
     * For a host, a non-null mRole wins; otherwise room type 8 gives "7beamtest2", 9 gives "9beam"
     * and any other type "androidzhubo". For a guest, only a non-empty mRole wins; otherwise types
     * 1, 3, 8 and 9 give "guanzhongktv", "uniteguest", "7beamtest2" and "9beam", and the rest
     * "guanzhong". roleName is stored only when the role is derived, never when mRole is returned.
     */
    private String resolveRole() {
        String role = "9beam";
        if(this.mIsHost) {
            if(this.mRole != null) {
                return this.mRole;
            } else if (this.mRoomType == 8) {
                role = "7beamtest2";
            } else if (this.mRoomType == 9) {
                role = "9beam";
            } else {
                role = "androidzhubo";
            }
        } else if (!StringUtil.isEmpty(this.mRole)) {
            return this.mRole;
        } else {
            role = "guanzhong";
            if(this.mRoomType == 1){
                role = "guanzhongktv";
            } else if(this.mRoomType == 3){
                role = "uniteguest";
            } else if (this.mRoomType == 8) {
                role = "7beamtest2";
            } else if (this.mRoomType == 9) {
                role = "9beam";
            }
        }
        this.roleName = role;
        return role;
    }

    /**
     * The stream id is bizId, an underscore and the lowercase hex MD5 of roomId_uid_main. For
     * example, roomId 100 and uid "abc" hash "100_abc_main" into 32 hex digits after the prefix.
     * If MD5 cannot be obtained, the id is just bizId and the underscore. Host push URLs, remote
     * play URLs and every mix input use this id.
     */
    private static String buildStreamId(String uid, int roomId) {
        String selfStreamIdOrigin = roomId + "_" + uid + "_" + "main";
        VCallContextHelper.getInstance();
        StringBuilder selfStreamId = new StringBuilder().append(VCallContextHelper.getBizId()).append('_');
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes here uses the platform default charset.
            byte[] hash = digest.digest(selfStreamIdOrigin.getBytes());
            int count = hash.length;
            for(int index = 0; index < count; ++index) {
                byte b = hash[index];
                // Masks to 0..255 so negative bytes give two hex digits, and pads single digits;
                // for example, 10 becomes "0a".
                String tmp = Integer.toHexString(b & 255);
                if(tmp.length() == 1) {
                    selfStreamId.append('0');
                }
                selfStreamId.append(tmp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selfStreamId.toString();
    }

    public SparseArray<String> getStreamUrls() {
        return this.streamUrls;
    }

    /**
     * Room type 8 gives 524288, 9 gives 8388608, 3 gives 2048 and any other type 1024.
     */
    public int getSolutionId() {
        return (this.mRoomType == 8) ? 524288: (this.mRoomType == 9) ? 8388608: (this.mRoomType == 3) ? 2048: 1024;
    }

    public String getRoomId() {
        return "" + this.mRoomId;
    }

    public int getRoomType() {
        return this.mRoomType;
    }

    public int getSupportLine() {
        return this.mSupportLine;
    }

    public int getSDKtype() {
        return this.sdk_type;
    }

    public void setUpliveUrl(String url) {
        super.setUpliveUrl(url);
    }

    public MixturePictureParam getMixturePictureParam() {
        MixturePictureParam param = VcallDimensUtils.getMixturePictureParam();
        return param;
    }

    /**
     * Pushes nothing; it only cancels the pending QoS query on mainHandler.
     */
    private void stopPushStream() {
        this.liveLog("fake stop push stream.");
        this.mainHandler.removeCallbacks(this.mQosQueryRunnable);
    }

    /**
     * Returns early without a context or room. The encoder type is parsed only while
     * hwEncodingType is 0. QoS is reported only when both SDK ticks have moved past the previous
     * call's.
     */
    public void parseQosAndReport() {
        if(this.avContext == null) {
            return;
        }
        AVRoomMulti avRoomMulti = this.avContext.getRoom();
        if(avRoomMulti == null) {
            return;
        }
        if(this.hwEncodingType == 0 && this.avContext != null) {
             AVVideoCtrl videoCtrl = this.avContext.getVideoCtrl();
            if(videoCtrl != null) {
                String avQualityVideo = videoCtrl.getQualityTips();
                // 在“编码:”之后的“大画面[...]”一行里取宽度、帧率和硬编标志：1 未知，2 软编，3 硬编
                if(!TextUtils.isEmpty(avQualityVideo) && avQualityVideo.startsWith("视频部分")) {
                    boolean encodeTag = false;
                    String[] sep = avQualityVideo.split("[\\r\\n]+");
                    int lineCount = sep.length;
                    int lineIndex = 0;
                    String width;
                    while(lineIndex < lineCount) {
                        width = sep[lineIndex];
                        width = width.trim();
                        if(width.startsWith("编码:")) {
                            encodeTag = true;
                        } else if(encodeTag && width.length() > 10 && width.startsWith("大画面[") && width.endsWith("]")) {
                            // Strips the bracket wrapper and splits on commas into key=value
                            // pairs, with keys matched regardless of case. Pairs that do not split
                            // into exactly two parts are skipped.
                            width = width.substring("大画面[".length(), width.length() - "]".length());
                            String[] encodeLevel = width.split(",");
                            String hw = null;
                            width = null;
                            String fps = null;
                            String[] fields = encodeLevel;
                            int fieldCount = encodeLevel.length;

                            for(int fieldIndex = 0; fieldIndex < fieldCount; ++fieldIndex) {
                                String s = fields[fieldIndex];
                                s = s.trim();
                                String[] tmp = s.split("=");
                                if(tmp.length != 2) {
                                    continue;
                                }
                                String key = tmp[0].trim();
                                String value = tmp[1].trim();
                                if(key.equalsIgnoreCase("HW")) {
                                    hw = value;
                                } else if(key.equalsIgnoreCase("W")) {
                                    width = value;
                                } else if(key.equalsIgnoreCase("FPS")) {
                                    fps = value;
                                }
                            }
                            // Needs a non-empty, non-zero width and fps. For example,
                            // W=640,FPS=15,HW=1 gives 3, HW=0 gives 2 and no HW gives 1. W=0
                            // leaves the type at 0, so the next call parses again.
                            if(!(TextUtils.isEmpty(width) || width.equals("0"))) {
                                if(!(TextUtils.isEmpty(fps) || fps.equals("0"))) {
                                    this.hwEncodingType = 1;
                                    if(!TextUtils.isEmpty(hw)) {
                                        this.hwEncodingType = (hw.equals("0")) ? 2 : 3;
                                    }
                                }
                            }
                            // Stops at the first big-picture line after the encode marker, whether
                            // or not that line yielded a type.
                            break;
                        }
                        ++lineIndex;
                    }
                }
            }
            // Reached with a non-zero value once per instance, because the whole block is skipped
            // after the type is set.
            if(this.hwEncodingType != 0) {
                BaseTracer bt = new BaseTracerImpl("kewl_qavhw");
                bt.set("kid", this.hwEncodingType);
                bt.report();
                this.liveLog("HWEncoding = " + ((this.hwEncodingType == 2) ? "software" :((this.hwEncodingType == 3) ? "hardware" : "unknown")));
            }
        }
        // Null stats end the call before any tick bookkeeping.
        AVQualityStats stats = avRoomMulti.getAVQualityStats();
        if(stats == null) {
            return;
        }
        stats = avRoomMulti.getAVQualityStats();
        if(stats == null) {
            this.liveLog("AVQualityStats is null");
        } else {
            long ts_start = stats.tickCountBegin;
            long ts_end = stats.tickCountEnd;

            QAVQualityParam param = null;

            // Builds a report only when both tick begin and tick end exceed the previous call's.
            // The stored ticks are updated either way, so a repeated snapshot produces nothing.
            if(ts_start > this.mCurrentQosTickBegin && ts_end > this.mCurrentQosTickEnd) {
                param = new QAVQualityParam();
                param.server_ip = (stats.interfaceIp);
                param.tick_begin = ts_start;
                param.tick_end = ts_end;

                // Byte counts are kbps times seconds times 1024/8. For example, a 2000-tick span
                // is 2 s. audioSendBR 32 then gives 8192 audio bytes, and dwKbpsSend 500 gives
                // 128000 minus those 8192, so 119808 video bytes.
                long interval = ts_end - ts_start;
                double sec = (double)interval / 1000.0D;
                param.aas = Math.round((double)(long)stats.audioSendBR * sec * 1024.0D / 8.0D);
                param.aap = 1L;
                param.ass = param.aas;
                param.asp = param.aap;
                param.ads = 0L;
                param.adp = 0L;

                // The packet count is a delta against lastVsp, which then advances to the current
                // total.
                param.vsp = stats.videoSendPkt - this.lastVsp;
                this.lastVsp = stats.videoSendPkt;

                param.vss = Math.round((double)stats.dwKbpsSend * sec * 1024.0D / 8.0D);
                param.vss = param.vss - param.ass;
                param.vas = param.vss;
                param.vap = param.vsp;

                // The loss ratio is lost over delivered. wLossRateSendUdt 20 gives 0.2 and a ratio
                // of 0.25, so 119808 sent bytes give 29952 lost bytes. Near-total loss uses a
                // ratio of 0, so the division by 1 minus the rate never meets zero.
                float videoLossRate = (float)stats.wLossRateSendUdt / 100.0F;
                float videoLossRateRatio = (videoLossRate < 0.99999F) ?  (videoLossRate / (1.0F - videoLossRate)) : 0.0F;
                param.vds = Math.round(param.vss * videoLossRateRatio);
                param.loss_rate = stats.wLossRateSend;
                param.zego_net_qul = 0;
                // For example, 2 s and wLossRateSend 500 give 2*15*500/10000 = 1.5, truncated to
                // 1.
                param.vdp = (long)((double)sec * 15.0D * (double)stats.wLossRateSend / 10000.0D);
            }
            this.mCurrentQosTickBegin = ts_start;
            this.mCurrentQosTickEnd = ts_end;
            this.liveLog("AVQualityStats videoSendPkt:" + stats.videoSendPkt + " dwKbpsSend:" + stats.dwKbpsSend + " wLossRateSend:" + stats.wLossRateSend + " rtt:" + stats.dwRTT);
            if(param == null) {
                return;
            }
            // Handed to BackgroundThread so the reporting work runs off the calling thread.
            BackgroundThread.post((new QosAddRun(param)));
        }
    }

    /**
     * Completes the callback parked by doEnterAVRoom with the SDK result. On success after a
     * reconnect, it first restores capture, mic and speaker. It then reports event 2, and a host
     * without mRole switches to initialRole. Failures are reported as message 12 with the result
     * and its text.
     */
    public void onEnterRoomComplete(int result, String errMsg) {
        StringBuilder sb = new StringBuilder()
        .append("onEnterRoomComplete: ")
        .append(result)
        .append(", errMsg=")
        .append(errMsg);
        this.liveLog("onEnterRoomComplete: " + result + ", errMsg=" + errMsg);
        if(result == 0) {
            if(this.needEnableCapture) {
                if(avContext != null) {
                    avContext.getVideoCtrl().enableExternalCapture(true,false,  new AVVideoCtrl.EnableExternalCaptureCompleteCallback() {
                        @Override
                        public void onComplete(boolean result, int errCode) {}
                    });
                    avContext.getAudioCtrl().enableMic(true);
                    avContext.getAudioCtrl().enableSpeaker(true);
                }
                this.needEnableCapture = false;
            }
            StringBuilder s = new StringBuilder()
            .append("onEnterRoomComplete. roomId = ")
            .append(this.mRoomId)
            .append(", internalRoomId = ")
            .append(avContext.getRoom().getRoomId());
            if (this.mIsHost) {
                VCallReporter.reportHost(false, this.mVid, 2, this.sdk_type, false);
            } else {
                VCallReporter.reportGuest(this.mIsHostCallMode, this.mVid, 2, this.sdk_type, this.mIsThird);
            }
            final AVCallback cb;
            if(this.mIsHost && this.mRole == null) {
                cb = new AVCallback() {
                    @Override
                    public void onComplete(int result, String desc) {
                        if(result != 0) {
                            QAVLive.this.liveLog("change role error:" + result + " " + desc);
                        }
                    }
                };
                avContext.getRoom().changeAVControlRole(this.initialRole, cb);
            }
        }
        if(result != 0) {
            if (this.mIsHost) {
                VCallReporter.reportHostMessage(this.mVid, 12, this.sdk_type, result + "," + errMsg);
            } else {
                VCallReporter.reportGuestMessage(this.mIsHostCallMode, this.mVid, 12, this.sdk_type, this.mIsThird, result + "," + errMsg);
            }
        }
        this.callActionCallback(this.enterRoomCallback, result == 0, result, null);
        this.enterRoomCallback = null;
    }
    public void onExitRoomComplete() {
        this.liveLog("onExitRoomComplete");
    }
    /**
     * Reports the disconnect, lets roomDisconnect handle shared state and stops external capture.
     * After 3000 ms it re-enters the room with no callback and needEnableCapture set, so
     * onEnterRoomComplete restores capture.
     */
    public void onRoomDisconnect(int reason, String errorInfo) {
        StringBuilder sb = new StringBuilder()
        .append("onRoomDisconnect: ")
        .append(reason)
        .append(", errMsg=")
        .append(errorInfo);
        this.liveLog("onRoomDisconnect: " + reason + ", errMsg=" + errorInfo);
        if(this.mIsHost) {
            VCallReporter.reportDisconnect(this.mVid, this.getRoomId(), this.getSDKtype(), reason, errorInfo);
            VCallReporter.reportHost(false, this.mVid, 20, this.sdk_type, false);
        } else {
            VCallReporter.reportGuest(this.mIsHostCallMode, this.mVid, 20, this.sdk_type, this.mIsThird);
        }
        this.roomDisconnect(reason, errorInfo);
        if(this.avContext != null) {
            this.avContext.getVideoCtrl().enableExternalCapture(false, false, new AVVideoCtrl.EnableExternalCaptureCompleteCallback() {
                public void onComplete(boolean result, int error) {}
            });
        }
        postCommandDelayed(new Runnable(){
            @Override
            public void run() {
                QAVLive.this.needEnableCapture = true;
                QAVLive.this.doEnterAVRoom(null);
            }
        },3000L);
    }

    /**
     * CAMERA_VIDEO_ON from only this user marks local publishing; otherwise the other uids are
     * registered as remotes. CAMERA_VIDEO_OFF and EXIT_ROOM unregister remotes, send end-of-stream
     * and report pull data. Other events are only logged.
     */
    public void onEndpointsUpdateInfo(int code, final String[] uids) {
        EndPointEvent mask = EndPointEvent.fromCode(code);
        StringBuilder sb = new StringBuilder()
        .append("onEndpointsUpdateInfo: ")
        .append(mask)
        .append(", uids=[")
        .append(TextUtils.join(", ", uids))
        .append("]");
        liveLog("onEndpointsUpdateInfo: " + mask + ", uids=[" + TextUtils.join(", ", uids) + "]");
        if (mask == EndPointEvent.CAMERA_VIDEO_ON) {
            // A guest treats its own video as a remote begin and starts the QoS timer after 1000
            // ms. A host does one-time setup on the command thread: clear remotes, derive RTMP,
            // FLV and HLS play URLs into streamUrls, and complete the parked init callback. It
            // then requests a mix when mIsNeedReCon is set, starts the QoS timer and finally sets
            // remoteCleared.
            if ((uids.length == 1) && (myUserId().equals(uids[0]))) {
                if (!this.mIsHost) {
                    remoteVideoBegin(myUserId());
                    mainHandler.postDelayed(mQosQueryRunnable, 1000);
                } else {
                    if (!remoteCleared.get()) {
                        mRemoteDataList.clear();
                        postCommand(new Runnable()
                         {
                             public void run()
                             {
                                 QAVLive.this.liveLog("fake start push stream.");
                                 VCallContextHelper.getInstance();
                                 int cdnId = VCallContextHelper.getBizId();
                                 String streamId = QAVLive.buildStreamId(myUserId(), mRoomId);
                                 QAVLive.this.liveLog("streamId=" + streamId);
                                 String url = String.format(Locale.US, "http://%d.liveplay.myqcloud.com/live/%s.flv",
                                         new Object[]{
                                                 Integer.valueOf(cdnId),
                                                 streamId });
                                 String hlsUrl = String.format(Locale.US,
                                         "http://%d.liveplay.myqcloud.com/live/%s.m3u8", new Object[]{
                                                 Integer.valueOf(cdnId),
                                                 streamId });
                                 String rptmUrl = String.format(Locale.US,
                                         "rtmp://%d.liveplay.myqcloud.com/live/%s", new Object[]{
                                                 Integer.valueOf(cdnId),
                                                 streamId });

                                 QAVLive.this.liveLog("start push stream. encode=FLV. url = " + url);
                                 QAVLive.this.liveLog("start push stream. encode=HLS. url = " + hlsUrl);
                                 QAVLive.this.liveLog("start push stream. encode=RTMP. url = " + rptmUrl);

                                 streamUrls.clear();
                                 streamUrls.put(3, hlsUrl);
                                 streamUrls.put(2, url);
                                 streamUrls.put(1, rptmUrl);

                                 if (QAVLive.this.mInitLiveCallback != null) {
                                     QAVLive.this.callActionCallback(QAVLive.this.mInitLiveCallback, true, 0, null);
                                     QAVLive.this.mInitLiveCallback = null;
                                 }
                                 if (mIsNeedReCon) {
                                     mixStreamRequest(1000, true);
                                 }
                                 mainHandler.postDelayed(mQosQueryRunnable, 1000);
                                 remoteCleared.set(true);
                            }
                            });
                    }
                }
                return;
            }
            // Under the write lock, each other uid gets an entry, reusing one already present.
            // callBack is reset so its next frame reruns the setup in remoteVideoCallback.
            // mLastRemoteId ends as the last non-self uid in the array. A host with any remotes
            // switches audio to category 1.
            this.mRemoteViewEnabledLock.writeLock().lock();
            for (String uid : uids) {
                if (!myUserId().equals(uid)) {
                    if (!this.mRemoteDataList.containsKey(uid)) {
                        RemoteInfoData rid = new RemoteInfoData();
                        mRemoteDataList.put(uid, rid);
                    }
                    mRemoteDataList.get(uid).setUid(uid);
                    mRemoteDataList.get(uid).setCallBack(false);
                    mLastRemoteId = uid;
                }
            }
            if ((this.mIsHost) && (this.avContext != null)) {
                if (mRemoteDataList.size() != 0) {
                    avContext.getAudioCtrl().changeAudioCategory(1);
                }
            }
            mRemoteViewEnabledLock.writeLock().unlock();
            // Then, on the command thread, requests one camera view per registered remote. The uid
            // array and the count idx go to requestViewList, whose result is only logged.
            postCommand(new Runnable() {
                public void run() {
                    if (mRemoteDataList.size() == 0) {
                        return;
                    }
                    AVView[] views = new AVView[mRemoteDataList.size()];
                    String[] remoteUids = new String[10];
                    int idx = 0;
                    for (String key : mRemoteDataList.keySet()) {
                        remoteUids[idx] = key;
                        idx++;
                    }
                    for (int i = 0; i < views.length; i++) {
                        AVView view = new AVView();
                        view.videoSrcType = 1;
                        view.viewSizeType = 1;
                        views[i] = view;
                    }
                    AVRoomMulti.RequestViewListCompleteCallback callback = new AVRoomMulti.RequestViewListCompleteCallback() {
                        public void OnComplete(String[] identifierList, AVView[] viewList, int videoSrcType, int result,
                                               String errMsg) {
                            StringBuilder sb = new StringBuilder()
                                    .append("requestViewList.OnComplete: retCode=")
                                    .append(result).append(", errMsg=").append(errMsg);
                            QAVLive.this
                                    .liveLog("requestViewList.OnComplete: retCode="
                                            + result + ", errMsg=" + errMsg);
                        }
                    };
                    if ((avContext != null) && (avContext.getRoom() != null)) {
                        avContext.getRoom().requestViewList(remoteUids, views, idx,
                                callback);
                    }
                }
            });
            return;
        } else if (mask == EndPointEvent.CAMERA_VIDEO_OFF) {
            // Each other uid is removed and gets an end-of-stream. With several uids the EOS
            // offsets step by 100 per non-self uid, so three others give 0, 100 and 200; a single
            // uid uses 0.
            mRemoteViewEnabledLock.writeLock().lock();
            int index = 0;
            for (String uid : uids) {
                if (!myUserId().equals(uid)) {
                    remoteLeave(uid);
                    if (uids.length > 1) {
                        sendRemoteVideoEOS(uid, index * 100);
                        index++;
                    } else
                        sendRemoteVideoEOS(uid, 0);

                    remoteVideoEnd(uid);
                    if (vcallReportPullData != null)
                        vcallReportPullData.setRole(mIsHost ? 1 : 0);
                    VCallReporter.reportRemotePullData(uid, vcallReportPullData, sdk_type);
                    removeCacheForReport(uid);
                }
            }
            // A host remixes, except in room type 6, and a guest clears mIsThird. A host left with
            // no remotes returns to audio category 3.
            if (mIsHost) {
                if (mRoomType != 6)
                    mixStreamRequest(1000, true);
            } else if (this.mIsThird) {
                this.mIsThird = false;
            }
            if (this.mIsHost && this.avContext != null) {
                if (mRemoteDataList.size() == 0) {
                    this.avContext.getAudioCtrl().changeAudioCategory(3);
                }
            }
            mRemoteViewEnabledLock.writeLock().unlock();
            return;
        }else if (mask == EndPointEvent.EXIT_ROOM) {
            // Unlike the other branches, every uid in the event is cleaned up, this user included.
            mRemoteViewEnabledLock.writeLock().lock();
            for (String uid : uids) {
                remoteLeave(uid);
                sendRemoteVideoEOS(uid, 0);
                remoteVideoEnd(uid);
                if (vcallReportPullData != null)
                    vcallReportPullData.setRole(mIsHost ? 1 : 0);
                VCallReporter.reportRemotePullData(uid, vcallReportPullData, sdk_type);
                removeCacheForReport(uid);
            }
            mRemoteViewEnabledLock.writeLock().unlock();
        }
    }

    public void onDisableAudioIssue() {
    }

    public void onHwStateChangeNotify(boolean encodeHw, boolean decodeHw, boolean captureHw, String info) {
    }
    public void onPrivilegeDiffNotify(int privilege) {
        liveLog("onPrivilegeDiffNotify: " + privilege);
    }
    public void onRecvCustomData(AVRoomMulti.AVCustomData cdata, String identifierList) {
    }
    public void onSemiAutoRecvCameraVideo(String[] uids) {
        StringBuilder sb = new StringBuilder()
        .append("onSemiAutoRecvCameraVideo: uids=[")
        .append(TextUtils.join(", ", uids))
        .append("]");
        liveLog("onSemiAutoRecvCameraVideo: uids=[" + TextUtils.join(", ", uids) + "]");
    }

    public void onSemiAutoRecvMediaFileVideo(String[] uids) {
    }

    public void onSemiAutoRecvScreenVideo(String[] uids) {
    }
    public void onSwitchRoomComplete(int result, String errMsg) {
    }

    /**
     * The encode width is the shorter side and the height the longer, so 640x360 gives 360 and
     * 640. Once both are non-zero, doMixStream can run. Hosts outside types 8 and 9 also resize
     * the mix, passing height before width.
     */
    public void onCameraSettingNotify(int width, int height, int frameRate) {
        liveLog("qavdbg onCameraSettingNotify: " + width + ", " + height + ", " + frameRate);
        mEncodeWidth = Math.min(width, height);
        mEncodeHeight = Math.max(width, height);
        if (mOutputResolutionChangeListener != null) {
            mOutputResolutionChangeListener.OnOutputResolutionChange(width, height);
        }
        if ((mRoomType != 8) && (mRoomType != 9)) {
            if (mIsHost) {
                VcallDimensUtils.updateMixSize(height, width);
            }
        }
    }
    public void onRoomEvent(int reason, int result, Object args) {
        StringBuilder sb = new StringBuilder()
        .append("onRoomEvent: ")
        .append(reason)
        .append(", ")
        .append(result)
        .append(", ")
        .append(args);
        liveLog("onRoomEvent: " + reason + ", " + result + ", " + args);
    }
    /**
     * While paused, a recoverable call only records the wanted mute state. Otherwise the mic
     * changes when paused or when the state differs, and unmuting restarts the audio service
     * first. A paused, non-recoverable call leaves the stored flag untouched so the resume state
     * is kept. For example, setMuteOutput(true, true) while paused stores true and leaves the mic
     * alone.
     */
    public void setMuteOutput(boolean mute, boolean recoverable) {
        if ((this.mIsPaused.get()) && (recoverable)) {
            this.mMuteOutput.set(mute);
            return;
        }
        if (this.mIsPaused.get() || (this.mMuteOutput.get() != mute)) {
            if (this.avContext != null) {
                if (!mute) {
                    avContext.getAudioCtrl().startTRAEService();
                }
                avContext.getAudioCtrl().enableMic(!(mute));
            }
            if (!this.mIsPaused.get())
                this.mMuteOutput.set(mute);
            return;
        }
    }

    public void startPlayOneStream(String identifier, String streamUrl) {
    }

    /**
     * Divides the timestamp by 90, so 90000 becomes 1000. It accepts only rotate 1, sent as 0, and
     * rotate 3, sent as 1; any other rotation drops the frame before it reaches the SDK.
     */
    public void sendVideoFrameToSDK(byte[] data, int width, int height, int stride, int colorFmt, int timeStamp, int rotate, long cropSize) {
        timeStamp /= 90;
        int ar = -1;
        if (rotate == 1) {
            ar = 0;
        } else if (rotate == 3) {
            ar = 1;
        } else {
            return;
        }
        if ((avContext != null) ) {
            avContext.getVideoCtrl().fillExternalCaptureFrame(data, width,
            height, stride, colorFmt, timeStamp, ar, 1);
            // While mNeedGetVol is set, each frame posts a volume read to the command thread,
            // which updates micVolume.
            if(mNeedGetVol.get()) {
                postCommand(new Runnable(){
                    @Override
                    public void run() {
                        if(avContext != null && avContext.getAudioCtrl() != null) {
                            micVolume = avContext.getAudioCtrl().getDynamicVolume();
                        }
                    }
                });
            }
        }
    }

    public void startSoundMonitor(int period) {
    }

    public void stopSoundMonitor() {
    }

    /**
     * Returns -1 until onCameraSettingNotify has set both encode sizes, and also when building or
     * encoding the JSON fails. A return of 0 means the request was sent; the outcome arrives later
     * through processMixResult. There are three layouts: ordinary and room-3 rooms, room type 6
     * with a linked peer, and the nine-grid for types 8 and 9.
     */
    public int doMixStream() {
        int encodeWidth = mEncodeWidth;
        if ((encodeWidth == 0) || (mEncodeHeight == 0)){
            return -1;
        }
        String selfStreamId = QAVLive.buildStreamId(myUserId(), mRoomId);
        JSONObject mixJson = new JSONObject();
        if ((mRoomType != 8) && (mRoomType != 9)) {
            if (mIsHost) {
                VcallDimensUtils.updateMixSize(mMixWidth, mMixHeight);
            }
        }

        if ((mRoomType != 8) && (mRoomType != 9)) {
            // Type 6 takes this branch only while no remote is registered. Once one is, the PK
            // branch below crops both sides.
            if ((mRoomType != 6) || (mRemoteDataList.size() == 0)) {
                try {
                    VCallContextHelper.getInstance();
                    mixJson.put("appid", VCallContextHelper.getLiveAppId())
                            .put("interface",
                                    "mix_streamv2.start_mix_stream_advanced");
                    // Each request carries a fresh random event_id. The output stream is this
                    // user's own id, with the room id as the session.
                    mixJson.put("event_id", new Random().nextInt())
                            .put("domain", "").put("path", "")
                            .put("output_stream_id", selfStreamId)
                            .put("output_stream_type", 0)
                            .put("mix_stream_session_id", mRoomId);

                    JSONArray inputStreamList = new JSONArray();
                    JSONObject mixParams, inputStreamParams, interactStreamParams;
                    // For room type 3 with remotes, a background picture fills the canvas, then
                    // self and remotes sit side by side at divY. With one remote the cells are
                    // half the width, so a 720x1280 canvas gives 360x640 cells at x 0 and 360.
                    // With more remotes the cells are thirds, for example 240x426.
                    if ((mRoomType == 3) && (mRemoteDataList.size() != 0)) {
                        int drawPicId = CommonConflict.isAltTheme ? 35380 : 35382;
                        inputStreamParams = new JSONObject().put("image_layer", 1).put(
                                "image_width", VcallDimensUtils.mixWidth);
                        inputStreamParams = inputStreamParams.put("image_height",
                                VcallDimensUtils.mixHeight);
                        inputStreamParams = inputStreamParams.put("picture_id",
                                drawPicId);
                        inputStreamParams = inputStreamParams.put("input_type", 2);
                        mixParams = new JSONObject().put("input_stream_id",
                                "div_steam_id");
                        mixParams = mixParams.put("layout_params",
                                inputStreamParams);
                        inputStreamList.put(mixParams);

                        int div_y = VcallDimensUtils.divY;
                        int divWidth;
                        int divHeight;
                        if (mRemoteDataList.size() == 1) {
                            divWidth = VcallDimensUtils.mixWidth / 2;
                            divHeight = divWidth * VcallDimensUtils.mixHeight / VcallDimensUtils.mixWidth;
                        } else {
                            divWidth = VcallDimensUtils.mixWidth / 3;
                            divHeight = divWidth * VcallDimensUtils.mixHeight / VcallDimensUtils.mixWidth;
                        }

                        inputStreamParams = new JSONObject().put("image_layer", 2).put(
                                "image_width", divWidth);
                        inputStreamParams = inputStreamParams.put("image_height",
                                divHeight);
                        inputStreamParams = inputStreamParams
                                .put("location_x", 0).put("location_y", div_y);

                        mixParams = new JSONObject().put("input_stream_id",
                                selfStreamId);
                        mixParams = mixParams.put("layout_params",
                                inputStreamParams);
                        inputStreamList.put(mixParams);

                        if (mRemoteDataList.size() == 1) {
                            for (Object key : mRemoteDataList.keySet()) {
                                String streamId = buildStreamId((String) key, mRoomId);
                                inputStreamParams = new JSONObject().put("image_layer",
                                        3);
                                inputStreamParams = inputStreamParams.put(
                                        "image_width", divWidth);
                                inputStreamParams = inputStreamParams.put(
                                        "image_height", divHeight);
                                inputStreamParams = inputStreamParams.put(
                                        "location_x", divWidth).put("location_y",
                                        div_y);
                                mixParams = new JSONObject()
                                        .put("input_stream_id", streamId);
                                mixParams = mixParams.put("layout_params",
                                        inputStreamParams);
                                inputStreamList.put(mixParams);
                            }
                        } else if (mRemoteDataList.size() == 2) {
                            // With two remotes, mLastRemoteId takes the third cell, at twice
                            // divWidth on layer 4, and the other takes the middle cell on layer 3.
                            // More than two remotes add no cells here.
                            for (Object key : mRemoteDataList.keySet()) {
                                String streamId = buildStreamId((String) key, mRoomId);
                                if (!((String) key).equals(mLastRemoteId)) {
                                    inputStreamParams = new JSONObject().put(
                                            "image_layer", 3);
                                    inputStreamParams = inputStreamParams.put(
                                            "image_width", divWidth);
                                    inputStreamParams = inputStreamParams.put(
                                            "image_height", divHeight);
                                    inputStreamParams = inputStreamParams.put(
                                            "location_x", divWidth).put(
                                            "location_y", div_y);
                                } else {
                                    inputStreamParams = new JSONObject().put(
                                            "image_layer", 4);
                                    inputStreamParams = inputStreamParams.put(
                                            "image_width", divWidth);
                                    inputStreamParams = inputStreamParams.put(
                                            "image_height", divHeight);
                                    inputStreamParams = inputStreamParams.put(
                                            "location_x", divWidth * 2).put(
                                            "location_y", div_y);
                                }
                                interactStreamParams = new JSONObject()
                                        .put("input_stream_id", streamId);
                                interactStreamParams = interactStreamParams.put(
                                        "layout_params", inputStreamParams);
                                inputStreamList.put(interactStreamParams);
                            }
                        }
                    } else {
                        // Otherwise self fills the canvas at hostX/hostY. A single remote sits at
                        // the guest position on layer 2. With more, mLastRemoteId goes to
                        // secondGuestY on layer 3, and the others share layer 2 at guestY.
                        inputStreamParams = new JSONObject()
                                .put("image_layer", 1)
                                .put("image_width", VcallDimensUtils.mixWidth)
                                .put("image_height", VcallDimensUtils.mixHeight)
                                .put("location_x", VcallDimensUtils.hostX)
                                .put("location_y", VcallDimensUtils.hostY);

                        mixParams = new JSONObject().put("input_stream_id",
                                selfStreamId);
                        mixParams = mixParams.put("layout_params",
                                inputStreamParams);
                        inputStreamList.put(mixParams);

                        // The write lock is held only while iterating remotes in this layout.
                        mRemoteViewEnabledLock.writeLock().lock();
                        for (Object key : mRemoteDataList.keySet()) {
                            String streamId = buildStreamId((String) key, mRoomId);

                            if (mRemoteDataList.size() == 1) {
                                inputStreamParams = new JSONObject()
                                        .put("image_layer", 2)
                                        .put("image_width", VcallDimensUtils.guestWidth)
                                        .put("image_height", VcallDimensUtils.guestHeight)
                                        .put("location_x", VcallDimensUtils.guestX)
                                        .put("location_y", VcallDimensUtils.guestY);

                                interactStreamParams = new JSONObject().put(
                                        "input_stream_id", streamId);
                                interactStreamParams = interactStreamParams.put(
                                        "layout_params", inputStreamParams);
                                inputStreamList.put(interactStreamParams);
                            } else {
                                if (!((String) key).equals(mLastRemoteId)) {
                                    inputStreamParams = new JSONObject()
                                            .put("image_layer", 2)
                                            .put("image_width",
                                                    VcallDimensUtils.guestWidth)
                                            .put("image_height",
                                                    VcallDimensUtils.guestHeight)
                                            .put("location_x",
                                                    VcallDimensUtils.guestX)
                                            .put("location_y",
                                                    VcallDimensUtils.guestY);
                                    interactStreamParams = new JSONObject()
                                            .put("input_stream_id", streamId);
                                    interactStreamParams = interactStreamParams
                                            .put("layout_params",
                                                    inputStreamParams);
                                    inputStreamList.put(interactStreamParams);
                                    StringBuilder sb = new StringBuilder()
                                            .append("  ")
                                            .append(mRemoteDataList.size())
                                            .append("web.mix remote sid=")
                                            .append(streamId);

                                } else {
                                    inputStreamParams = new JSONObject()
                                            .put("image_layer", 3)
                                            .put("image_width",
                                                    VcallDimensUtils.guestWidth)
                                            .put("image_height",
                                                    VcallDimensUtils.guestHeight)
                                            .put("location_x",
                                                    VcallDimensUtils.guestX)
                                            .put("location_y",
                                                    VcallDimensUtils.secondGuestY);

                                    interactStreamParams = new JSONObject()
                                            .put("input_stream_id", streamId);
                                    interactStreamParams = interactStreamParams
                                            .put("layout_params",
                                                    inputStreamParams);
                                    inputStreamList.put(interactStreamParams);
                                }
                            }
                        }
                        mRemoteViewEnabledLock.writeLock().unlock();
                    }
                    mixJson.put("input_stream_list", inputStreamList);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return -1;
                }
            } else if (mRoomType == 6) {
                try {
                    VCallContextHelper.getInstance();
                    mixJson.put("appid", VCallContextHelper.getLiveAppId()).put(
                            "interface",
                            "mix_streamv2.start_mix_stream_advanced");
                    mixJson.put("event_id", new Random().nextInt())
                            .put("domain", "").put("path", "")
                            .put("output_stream_id", selfStreamId)
                            .put("output_stream_type", 0)
                            .put("mix_stream_session_id", mRoomId);

                    JSONArray inputStreamList = new JSONArray();
                    JSONObject inputStreamParams, crop, mixParams;

                    // This layout puts a background picture first, then self on the left half and
                    // the PK peer on the right. Each cell is divWidth wide and 4:3 tall, so a
                    // 720-wide canvas gives 360x480.
                    int drawPicId = CommonConflict.isAltTheme ? 35381 : 35383;

                    inputStreamParams = new JSONObject()
                            .put("image_layer", 1)
                            .put("image_width", VcallDimensUtils.mixWidth)
                            .put("image_height", VcallDimensUtils.mixHeight)
                            .put("location_x", 0).put("location_y", 0)
                            .put("picture_id", drawPicId).put("input_type", 2);

                    mixParams = new JSONObject()
                            .put("input_stream_id", "div_steam_id");
                    mixParams = mixParams.put("layout_params",
                            inputStreamParams);
                    inputStreamList.put(mixParams);

                    int divWidth = VcallDimensUtils.mixWidth / 2;
                    int divHeight = divWidth * 4 / 3;
                    int div_y = VcallDimensUtils.divY;
                    int div_x = 0;

                    inputStreamParams = new JSONObject()
                            .put("image_layer", 2)
                            .put("image_width", divWidth)
                            .put("image_height", divHeight);
                    inputStreamParams = inputStreamParams.put("location_x",
                            div_x).put("location_y", div_y);

                    // The self crop keeps the full encode width and a centred band three quarters
                    // as tall as the width: a 360x640 encode gives 360x480 starting at y 80.
                    crop = new JSONObject()
                            .put("crop_width", mEncodeWidth)
                            .put("crop_height", mEncodeWidth * 4 / 3);
                    crop = crop.put("crop_x", 0).put("crop_y",
                            (mEncodeHeight - mEncodeWidth * 4 / 3) / 2);

                    mixParams = new JSONObject().put("input_stream_id",
                            selfStreamId);
                    mixParams = mixParams.put("layout_params",
                            inputStreamParams);
                    mixParams = mixParams.put("crop_params", crop);
                    inputStreamList.put(mixParams);

                    inputStreamParams = new JSONObject()
                            .put("image_layer", 3)
                            .put("image_width", divWidth)
                            .put("image_height", divHeight);
                    inputStreamParams = inputStreamParams.put("location_x",
                            div_x + divWidth).put("location_y", div_y);

                    // The peer crop uses pkWidth and pkHeight the same way. Its stream id comes
                    // from pkUserId and pkRoomId, both set by linkRoom; a null pkRoomId uses room
                    // 0.
                    crop = new JSONObject().put("crop_width", pkWidth).put(
                            "crop_height", pkWidth * 4 / 3);
                    crop = crop.put("crop_x", 0).put("crop_y",
                            (pkHeight - pkWidth * 4 / 3) / 2);
                    int remoteRoomID = 0;
                    if (pkRoomId != null) {
                        remoteRoomID = Integer.parseInt(pkRoomId);
                    }
                    String remote_streamId = buildStreamId(pkUserId,
                            remoteRoomID);
                    mixParams = new JSONObject().put("input_stream_id",
                            remote_streamId);
                    mixParams = mixParams.put("layout_params",
                            inputStreamParams);
                    mixParams = mixParams.put("crop_params", crop);
                    inputStreamList.put(mixParams);

                    mixJson.put("input_stream_list", inputStreamList);

                } catch (JSONException e) {
                    e.printStackTrace();
                    return -1;
                }
            }
        } else {
            try {
                VCallContextHelper.getInstance();
                mixJson.put("appid", VCallContextHelper.getLiveAppId()).put("interface",
                        "mix_streamv2.start_mix_stream_advanced");
                mixJson.put("event_id", new Random().nextInt()).put("domain", "")
                        .put("path", "").put("output_stream_id", selfStreamId)
                        .put("output_stream_type", 0)
                        .put("mix_stream_session_id", mRoomId);

                JSONArray inputStreamList = new JSONArray();
                JSONObject inputStreamParams, crop, mixParams;

                // Types 8 and 9 put a background picture first, then a square cell for self at
                // Beam9DimensUtils.selfIndex and one for each usable remote at its own index.
                int drawPicId = CommonConflict.isAltTheme ? 33286 : 33287;
                inputStreamParams = new JSONObject().put("image_layer", 1)
                        .put("image_width", VcallDimensUtils.mixWidth)
                        .put("image_height", VcallDimensUtils.mixHeight)
                        .put("location_x", 0).put("location_y", 0)
                        .put("picture_id", drawPicId).put("input_type", 2);

                mixParams = new JSONObject().put("input_stream_id",
                        "div_steam_id");
                mixParams = mixParams.put("layout_params", inputStreamParams);
                inputStreamList.put(mixParams);
                // 九宫格：每格边长为画布宽度的三分之一，格间隔1像素，整体下移72像素
                int div_width = VcallDimensUtils.mixWidth / 3;
                // An index maps to a grid column and row. For example, with a 720-wide canvas the
                // cells are 240 with a step of 241, so index 4 is column 1, row 1, at (241, 313).
                int selfCol = Beam9DimensUtils.selfIndex % 3;
                int selfRow = Beam9DimensUtils.selfIndex / 3;
                inputStreamParams = new JSONObject().put("image_layer", 2)
                        .put("image_width", div_width)
                        .put("image_height", div_width);
                int cellStep = div_width + 1;
                inputStreamParams = inputStreamParams.put("location_x", selfCol * cellStep).put(
                        "location_y", selfRow * cellStep + 72);
                // Crops the centre square of the encoded frame; 360x640 gives 360x360 starting at
                // y 140.
                crop = new JSONObject().put("crop_width", mEncodeWidth)
                        .put("crop_height", mEncodeWidth);
                crop = crop.put("crop_x", 0).put("crop_y",
                        (mEncodeHeight - mEncodeWidth) / 2);
                mixParams = new JSONObject().put("input_stream_id",
                        selfStreamId);
                mixParams = mixParams.put("layout_params", inputStreamParams);
                mixParams = mixParams.put("crop_params", crop);
                inputStreamList.put(mixParams);

                for (Object key : mRemoteDataList.keySet()) {
                    String streamId = buildStreamId((String) key, mRoomId);
                    if (mRemoteDataList.containsKey(key)) {
                        // Only remotes marked usable are drawn. Each sits on layer index plus 3,
                        // so it stacks above self's layer 2, and the crop takes the centre square
                        // of the remote size stored in RemoteInfoData.
                        if (mRemoteDataList.get(key).isCanUse()) {
                            int i = mRemoteDataList.get(key).getIndex();
                            int col = i % 3;
                            int row = i / 3;
                            new StringBuilder()
                            .append("create9BeamDrawable2D:   QAV  rowNum:  ")
                            .append(row)
                            .append("  lineNum:  ")
                            .append(col)
                            .append(" index :  ")
                            .append(i);
                            inputStreamParams = new JSONObject().put("image_layer", i + 3)
                                               .put("image_width", div_width)
                                               .put("image_height", div_width);
                            inputStreamParams = inputStreamParams.put("location_x", cellStep * col).put(
                                "location_y", cellStep * row + 72);

                            RemoteInfoData dat = mRemoteDataList.get(key);
                            if (dat != null) {
                                crop = new JSONObject()
                                        .put("crop_width", dat.getWidth())
                                        .put("crop_height", dat.getWidth());

                                crop = crop.put("crop_x", 0).put(
                                        "crop_y",
                                        (dat.getHeight() - dat.getWidth()) / 2);
                            }
                            mixParams = new JSONObject().put("input_stream_id",
                                    streamId);
                            mixParams = mixParams.put("layout_params",
                                    inputStreamParams);
                            mixParams = mixParams.put("crop_params", crop);
                            inputStreamList.put(mixParams);
                        }
                    }
                }

                mixJson.put("input_stream_list", inputStreamList);
            } catch (JSONException e) {
                e.printStackTrace();
                return -1;
            }
        }

        // The JSON goes as UTF-8 bytes to the mix interface through TIMIntManager.
        byte[] mixData;
        try {
            liveLog("qavdbg mix json:" + mixJson.toString());
            mixData = mixJson.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return -1;
        }

        if (StringUtil.isEmpty(mixJson.toString())) {
            return -1;
        }

        TIMIntManager.getInstance().request("mix_streamv2.start_mix_stream_advanced", mixData,
                new TIMValueCallBack<byte[]>()
                {

                    @Override
                    public void onSuccess(byte[] data) {
                        JSONObject result;
                        String descr;
                        try {
                            String retStr = new String(data, "utf-8");
                            result = new JSONObject(retStr);
                            int respError = result.optInt("code", -1);
                            descr = result.optString("message", "");
                            // A code of 0, -30300 or -11 counts as success. A missing code reads
                            // as -1 and fails, and an unreadable or non-JSON reply fails with the
                            // exception name.
                            boolean mixStreamOk = (respError ==0
                                      || respError == -30300) ||(respError == -11);
                            processMixResult(mixStreamOk, respError + "," + descr);
                            liveLog("qavdbg start mix stream succ: " + result.toString());
                        } catch (UnsupportedEncodingException e) {
                            processMixResult(false, "UnsupportedEncodingException");
                            e.printStackTrace();
                            return;
                        } catch (JSONException e) {
                            processMixResult(false, "JSONException");
                            e.printStackTrace();
                            return;
                        }


                    }

                    // Transport errors fail the mix with the SDK code and text joined by a comma.
                    @Override
                    public void onError(int i, String s) {
                        StringBuilder message = new StringBuilder()
                                .append("qavdbg start mix stream failed, code: ").append(i).append("|descr: ")
                                .append(s);
                        liveLog("start mix stream failed, code: " + i + "|descr: " + s);
                        processMixResult(false, i + "," + s);
                        return;
                    }
                });
        return 0;
    }

    /**
     * Mix success and failure are reported as events 19 and 18.
     */
    public void onMixStreamSuccess() {
        VCallReporter.reportHost(false, this.mVid, 19, this.sdk_type, false);
    }

    public void onMixStreamFailed(String failReason) {
        VCallReporter.reportHostMessage(this.mVid, 18, this.sdk_type, failReason);
    }
    /**
     * Registers the peer at index 1 with its stream id and callBack reset, and stores the pk
     * fields used by the room type 6 mix. The SDK link runs only with an auth buffer and a room,
     * and room must be a decimal integer for Integer.parseInt. linkRoomSuccess runs in the
     * completion after logging.
     */
    public void linkRoom(String room, String peerIdentifier,
    String peerRoomID, String authBuffer) {
        if(avContext == null) {
            return;
        }
        if(!this.mRemoteDataList.containsKey(peerIdentifier)) {
            RemoteInfoData rid = new RemoteInfoData();
            mRemoteDataList.put(peerIdentifier, rid);
        }
        this.mRemoteDataList.get(peerIdentifier).setUid(peerIdentifier);
        this.mRemoteDataList.get(peerIdentifier).setStreamId(peerRoomID);
        this.mRemoteDataList.get(peerIdentifier).setCallBack(false);
        this.mRemoteDataList.get(peerIdentifier).setIndex(1);
        this.pkRoomId = room;
        this.pkUserId = peerIdentifier;
        this.pkStreamId = peerRoomID;
        if(!(authBuffer == null || avContext.getRoom() == null)) {
            avContext.getRoom().linkRoom(Integer.parseInt(room), peerIdentifier, authBuffer,  new AVCallback() {
                @Override
                public void onComplete(int result, String desc) {
                    QAVLive.this.liveLog("linkRoom onComplete " + result + " " + desc);
                    QAVLive.this.linkRoomSuccess();
                }
            });
        }
     }

    /**
     * Drops the peer, sends its end-of-stream and unlinks. It asks for a remix before clearing the
     * pk fields.
     */
    public void unlinkRoom() {
        if(this.avContext == null) {
            return;
        }
        this.mRemoteDataList.remove(this.pkUserId);
        sendRemoteVideoEOS(pkUserId, 0);
        remoteVideoEnd(pkUserId);

        if(this.avContext.getRoom() != null) {
            this.avContext.getRoom().unlinkRoom(new AVCallback() {
                @Override
                public void onComplete(int result, String desc) {
                    QAVLive.this.liveLog("UnlinkRoom onComplete " + result + " " + desc);
                }
            });
        }
        this.mixStreamRequest(1000L, true);
        this.pkRoomId = null;
        this.pkUserId = null;
        this.pkStreamId = null;
    }

    /**
     * This is the same id used for the host push URLs and the mix output.
     */
    public String getStreamID() {
        return QAVLive.buildStreamId(this.myUserId(), this.mRoomId);
    }

    public void setCanSpeake(boolean speaker) {
        if(this.avContext != null) {
            avContext.getAudioCtrl().enableSpeaker(speaker);
        }
    }

    public int getMicVolume() {
        return this.micVolume;
    }

    /**
     * A null role falls back to mRole, then to resolveRole. The result is only logged.
     */
    public void changeRole(String role) {
        if (this.avContext != null) {
            AVRoomMulti r = this.avContext.getRoom();
            if (r != null) {
                if (role == null) {
                    if (mRole != null) {
                        role = mRole;
                    } else {
                        role = resolveRole();
                    }
                }
                liveLog("change role " + role);
                AVCallback cb = new AVCallback() {
                    @Override
                    public void onComplete(int result, String desc) {
                        if (result != 0) {
                            QAVLive.this
                            .liveLog("change role error:" + result + " " + desc);
                        } else {
                            QAVLive.this
                            .liveLog("change role success");
                        }
                    }
                };
                avContext.getRoom().changeAVControlRole(role, cb);
            }
        }
    }
    /**
     * On a successful role change, replays the publisher setup of doInitLive: audio service,
     * source 2 and 5 callbacks, sampler, external capture, mic and speaker, and audio category by
     * host flag. It does this without reports or a completion callback, and needs a non-null
     * avContext and room.
     */
    public void startBeam(boolean z) {
        liveLog("change role " + resolveRole());
        AVCallback cb = new AVCallback() {
            @Override
            public void onComplete(int result, String desc) {
            if (result != 0) {
                QAVLive.this.liveLog("change role error:" + result + " " + desc);
            } else {
                avContext.getAudioCtrl().startTRAEService();
                avContext.getAudioCtrl().registAudioDataCallbackWithByteBuffer(2, audioDataCallback);
                avContext.getAudioCtrl().registAudioDataCallbackWithByteBuffer(5, audioDataCallback);
                audioSampler.start();
                QAVLive.this.mLastLocalFrameTimeStamp = 0L;
                avContext.getVideoCtrl().enableExternalCapture(true, false, new AVVideoCtrl.EnableExternalCaptureCompleteCallback(){
                    @Override
                    public void onComplete(boolean result, int errCode) {
                        if (avContext.getAudioCtrl().enableMic(true)) {
                            liveLog("enableMic ok");
                        }
                        if (avContext.getAudioCtrl().enableSpeaker(true)) {
                            liveLog("enableSpeaker ok");
                        }
                    }
                });
                if(mIsHost) {
                    avContext.getAudioCtrl().changeAudioCategory(3);
                } else {
                    avContext.getAudioCtrl().changeAudioCategory(1);
                }
                QAVLive.this.liveLog("change role success");
                }
            }
        };
        this.avContext.getRoom().changeAVControlRole(this.resolveRole(), cb);
    }

    /**
     * Switches to "viewer" and repeats doUninitLive's teardown, except that the speaker and the
     * remote-video callback stay. It then sets audio category 2, as a viewer gets in doInitLive.
     */
    public void stopBeam() {
        this.liveLog("change role viewer");
        if (avContext != null) {
            AVCallback cb = new AVCallback() {
                @Override
                public void onComplete(int result, String desc) {
                    if (result != 0) {
                        QAVLive.this.liveLog("change role error:" + result + " " + desc);
                    } else {
                        QAVLive.this.liveLog("change role success");
                    }
                }
            };
            this.avContext.getRoom().changeAVControlRole("viewer", cb);
        }
        if(this.avContext != null) {
            this.avContext.getVideoCtrl().enableExternalCapture(false, false, new AVVideoCtrl.EnableExternalCaptureCompleteCallback() {
                @Override
                public void onComplete(boolean result, int errCode) {}
            });
        }
        stopPushStream();
        try {
            if(this.avContext != null) {
                this.avContext.getAudioCtrl().enableMic(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mRemotePreview = null;
        this.audioSampler.stop();
        try {
            if(this.avContext != null) {
                avContext.getAudioCtrl().unregistAudioDataCallbackAll();
                avContext.getAudioCtrl().stopTRAEService();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        if(this.avContext != null) {
            avContext.getAudioCtrl().changeAudioCategory(2);
        }
    }

    /**
     * Hosts outside types 8 and 9 also pass the min and max bitrates to
     * VcallDimensUtils.updateMixSize.
     */
    public void setMixBitrate(int configBitrate, int minBitrate, int maxBitrate) {
        super.setMixBitrate(configBitrate, minBitrate, maxBitrate);
        if ((this.mRoomType != 8) && (this.mRoomType != 9)) {
            if (this.mIsHost) {
                VcallDimensUtils.updateMixSize(minBitrate, maxBitrate);
            }
        }
    }

    public int getAgentId(){
        return 9;
    }

    public String getSolutionName(){
        return "QAVLive_publish";
    }
}
