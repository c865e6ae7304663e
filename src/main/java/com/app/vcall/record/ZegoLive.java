/*
 * Connects the shared live base class to the Zego live-room SDK. It logs into a room and publishes
 * the local stream unless the user is a viewer. Remote streams play through Zego or, when
 * isIJKDecode is set, through an IJK-based PlayerManager, and decoded remote video and recorded
 * PCM audio go into the shared encoder and audio sampler. SDK callbacks registered in initZegoLive
 * maintain two maps, mRemoteDataList keyed by user id and mRemoteStreamidList from stream id to
 * user id, which the render, mix, mute and sound-level paths read later. As host, doMixStream
 * builds mix layouts from room type and StreamSizeHolder geometry. Publish and play quality
 * samples are bucketed into push and pull report objects that ReportSender sends; the call order
 * is doLogin, then streaming, then onStop, which stops the players and calls dologout.
 */
package com.app.vcall.record;

import device.DeviceInfo;
import com.ralviria.recordlib.service.model.processor.CommonIMLive;
import live.PlayReportData;
import live.PullReportData;
import live.PushReportData;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.Processor;
import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.entities.VideoFrame;
import com.zego.zegoavkit2.enums.VideoExternalRenderType;
import com.zego.zegoavkit2.enums.VideoPixelFormat;
import com.zego.zegoavkit2.mediaside.ZegoMediaSideInfo;
import com.zego.zegoavkit2.mixstream.IZegoMixStreamExCallback;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamConfig;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamOutput;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamResultEx;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoavkit2.videorender.IZegoVideoRenderCallback;
import com.zego.zegoavkit2.videorender.VideoRenderType;
import com.zego.zegoavkit2.videorender.ZegoExternalVideoRender;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import com.app.util.AppConfig;
import config.AppConfig2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import core.ErrorCodes;
import core.ReportSender;
import core.SdkConfig;

import helper.ImageLoader;

import player.PlayQuality;
import player.PlayerManager;
import player.StreamPlayer;

import util.ApiCaller;

import session.Executors;
import session.SessionHolder;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import crypto.StringCipher;
import ui.ZegoCaptureDevice;
import ui.ZegoSdkManager;
import com.zego.zegoavkit2.ZegoVideoCaptureFactory;

import com.app.livesdk.StringDecoder;

import media.PcmFrame;
import media.VideoFrameData;

import text.ResponseMessageBuilder;
import format.ExceptionMessageBuilder;
import layout.StreamSizeHolder;
import scene.DynamicSceneData;
import v4.CipherHolder;
import app.logging3.LogHelper;

/**
 * Besides the CommonIMLive lifecycle, the class is the PlayerManager listener:
 * initMultiPlayManager registers this instance as player, QoS and callback listener, so
 * IJK-decoded frames arrive in playerVideoOutput and IJK quality samples in onPlayQuality.
 * Zego-decoded frames arrive through the render callback set in initZegoLive. Both paths end in
 * sendToCameraEncoder2RemoteVideo.
 */
public class ZegoLive extends CommonIMLive implements StreamPlayer.Listener, PlayerManager.Listener {
    /**
     * Set once by the static initializer and returned by getSolutionName.
     */
    private static final String TAG;
    /**
     * The latest publish metrics: onPublishQualityUpdate overwrites them on every SDK quality
     * callback, and parseQosAndReport reads them to build one QoS sample and to update the push
     * report's buckets, minimums, maximums and sums. They hold only the most recent callback's
     * values, not an average.
     */
    private double mAudioBitrate;
    private double mAudioBreakRate;
    private LiveBase.LiveCallback mEnterAVRoomCallback;
    private double mFps;
    private int mLossRate;
    /**
     * Built from the user id and the current time in milliseconds, in initZegoLive for non-viewers
     * and in startBeam when a viewer starts publishing. It stays null for a viewer who never
     * publishes. It is the local input in every mix layout and the value getStreamID returns.
     */
    private String mPublishStreamID;
    /**
     * Created on the first parseQosAndReport call and reused afterwards. Later calls replace only
     * its data field before submitting it again, so a run that has not started yet reports the
     * newest QoS data.
     */
    public QosRunnable mQosAddRun;
    /**
     * Non-null only between startSoundMonitor and stopSoundMonitor. stopSoundMonitor checks for
     * null, so dologout can call it even when monitoring never started.
     */
    public ZegoSoundLevelMonitor mSoundMonitor;
    private double mVideoBitrate;
    /**
     * Capture device that receives local frames in onTextureFrameCaptured and sendVideoFrameToSDK.
     * When it is null, both methods create it and drop that frame, so capture resumes from the
     * next frame.
     */
    public ZegoCaptureDevice mZegoDevice;
    /**
     * The room object shared through ZegoSdkManager. It is set in initZegoLive and cleared in
     * dologout. Most methods test it for null, so calls made before login or after logout do
     * nothing on the SDK.
     */
    private ZegoLiveRoom mZegoRoom;
    /**
     * Created lazily by initMultiPlayManager, and only when a stream is started on the IJK path.
     * Methods that reach it check for null first.
     */
    private PlayerManager mPlayerManager = null;
    public ZegoStreamMixer streamMixer = new ZegoStreamMixer();
    /**
     * Maps stream id to user id. The render callback drops frames from streams that are not in it,
     * doMixStream iterates it to choose mix inputs, and the sound-level callback uses it to turn a
     * stream id into a user. It is a plain HashMap, written from SDK callbacks and from public
     * methods.
     */
    private HashMap<String, String> mRemoteStreamidList = new HashMap<>();
    /**
     * Scratch list that doMixStream fills, copies into an array and clears before it sends the mix
     * request, so each request starts from an empty layout.
     */
    public List<ZegoMixStreamInfo> mMixStreamInfos = new ArrayList<>();
    /**
     * Default encode size of 368x640. setEncodeParams replaces it, and parseQosAndReport reports
     * it as the encode resolution.
     */
    private int mEncodeWidth = 368;
    private int mEncodeHeight = 640;
    /**
     * Read only inside initZegoLive, where it becomes a 1 or 0 config suffix and the pull type in
     * the report. Changing it after login has no effect on the current session.
     */
    private boolean mPullStreamFromServer = true;
    /**
     * Minimum video bitrate in kbps. It is multiplied by 1000 each time it is passed to
     * setMinVideoBitrateForTrafficControl. Example: 200 becomes 200000.
     */
    private int mMinVideoBitrate = 0;
    private ZegoMediaSideInfo zegoMediaSideInfo = new ZegoMediaSideInfo();
    /**
     * Handler on the main looper. It runs mQosQueryRunnable one second after init and the
     * ten-second report cutoff that audience members schedule after login.
     */
    private Handler mQosQueryHandler;
    /**
     * Three-state markers for the first audible level of local capture and of remote streams, used
     * only for logging. 0 means nothing heard yet, 1 means a level of at least 1 was seen, and 2
     * means a level of at least 5 was seen. Once a marker reaches 2 it stays there.
     */
    private int isMarkHostSoundLevel;
    private int isMarkAudienceSoundLevel;
    /**
     * One PCM frame object reused for every audio record callback. Each callback overwrites its
     * fields and bytes before passing it to mAudioSamplerProxy.
     */
    private PcmFrame mAudioPCMFrame;
    /**
     * Audio sampler shared by both decode paths. The Zego record callback feeds it directly, and
     * initMultiPlayManager hands it to PlayerManager. asAudioSampler exposes it, and doUninitLive
     * stops it.
     */
    private Processor mAudioSamplerProxy;
    /**
     * Streams reported at an audience member's login, appended by
     * handleAudienceLoginRoomSuccessMix and played once the login succeeds. Nothing in this class
     * removes entries.
     */
    public List<ZegoStreamInfo> mListStreamOfRoom;
    private ReentrantReadWriteLock mRemoteDisplayLock;
    private String mRoomId;
    private Context context;
    /**
     * AV settings created with preset 2, changed by setEncodeParams, and applied with setAVConfig
     * before every startPublishing call.
     */
    private ZegoAvConfig mZegoAvConfig;

    static {
        byte[] data = {};
        byte[] key = {-107, -61};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        TAG = new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Takes identity and role from the caller and stores them in the base-class fields that the
     * callbacks and reports read: room id as both mRoomId and mVid, uid as myUid, host flag, IJK
     * choice and view selection. It opens no SDK connection; that happens only in doLogin. The
     * super call passes the main looper and the value 10.
     */
    public ZegoLive(Context context, String uid, String roomId, int roomType, boolean isHost, boolean isIJKDecoder, int selectView) {
        super(Looper.getMainLooper(), 10);
        Looper mainLooper = Looper.getMainLooper();
        this.mQosQueryHandler = new Handler(mainLooper);
        this.isMarkHostSoundLevel = 0;
        this.isMarkAudienceSoundLevel = 0;
        this.mAudioPCMFrame = new PcmFrame();
        this.mAudioSamplerProxy = new com.obleno.recordlib.service.model.processor.d_2(10);
        this.mListStreamOfRoom = new ArrayList<>();
        this.mRemoteDisplayLock = new ReentrantReadWriteLock();
        this.mRoomId = roomId;
        this.mRoomType = roomType;
        this.mIsHost = isHost;
        // Every ReportSender call in this class passes sdk_type, so reports from this backend
        // carry the value 4.
        this.sdk_type = 4;
        this.mVid = roomId;
        this.myUid = uid;
        this.context = context;
        this.isIJKDecode = isIJKDecoder;
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {121, 88};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        StringBuilder builder1 = builder.append(new String(data, StandardCharsets.UTF_8)).append(roomId);
        byte[] data2 = {};
        byte[] key2 = {118, 8};
        int length2 = data2.length;
        int keyLength2 = key2.length;
        int pos2 = 0;
        int keyPos2 = 0;
        while (pos2 < length2) {
            if (keyPos2 >= keyLength2) {
                keyPos2 = 0;
            }
            data2[pos2] ^= key2[keyPos2];
            pos2++;
            keyPos2++;
        }
        liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).append(isHost).toString());
        // Starts from SDK preset 2. Until setEncodeParams is called, publishing uses whatever the
        // preset holds.
        this.mZegoAvConfig = new ZegoAvConfig(2);
        // In debug builds this sets the manager's testEnv flag, which imLogin later turns into
        // ZegoLiveRoom.setTestEnv(true). It must therefore be set before login.
        if (AppConfig2.debugMode) {
            ZegoSdkManager.getInstance().testEnv = true;
        }
        this.ispvt = selectView;
        LogHelper.setLevel(LogHelper.LEVEL_INFO);
    }

    /**
     * Tears down in a fixed order. A host first sends one more doMixStream; that request carries
     * an empty input list if isWorking() is already false. Every SDK callback is then detached
     * before logoutRoom, so no publisher, player, audio, room, render or mix callback reaches this
     * instance after it logs out. Publishing stops and mZegoRoom is cleared. A host or publishing
     * participant then sends its push report, and sound monitoring stops whether or not a room
     * existed.
     */
    private void dologout() {
        byte[] data = {};
        byte[] key = {76, 96};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        liveLog(new String(data, StandardCharsets.UTF_8));
        if (this.mZegoRoom != null) {
            // doMixStream reads mZegoRoom-related state and mRemoteStreamidList, so it runs before
            // the callbacks are removed and the room reference is cleared.
            if (this.mIsHost) {
                doMixStream();
            }
            this.mZegoRoom.enableAudioRecord(false);
            this.mZegoRoom.setZegoLivePublisherCallback(null);
            this.mZegoRoom.setZegoLivePlayerCallback(null);
            this.mZegoRoom.setZegoAudioRecordCallback((IZegoAudioRecordCallback2) null);
            this.mZegoRoom.setZegoRoomCallback(null);
            ZegoExternalVideoRender.setVideoRenderCallback(null);
            this.streamMixer.setMixStreamExCallback(null);
            this.mZegoRoom.logoutRoom();
            ZegoExternalVideoRender.enableVideoRender(false, "");
            this.mZegoRoom.stopPublishing();
            this.mZegoRoom = null;
        }
        // A non-host who never published keeps mIsViewer true, so only hosts and participants who
        // published send push data.
        if (this.mIsHost || !this.mIsViewer) {
            stopBeamForReport();
            ReportSender.reportPushData(this.vcallReportPushData);
        }
        stopSoundMonitor();
    }

    /**
     * Records the streams that already exist when an audience member logs in. A null or empty
     * array records nothing. Each stream goes into mListStreamOfRoom for playback after login and
     * into mRemoteStreamidList so its frames pass the render filter. A repeated stream id
     * overwrites its map entry but is appended to the list again.
     */
    private void handleAudienceLoginRoomSuccessMix(ZegoStreamInfo[] streams) {
        if (streams != null && streams.length > 0) {
            for (ZegoStreamInfo stream : streams) {
                StringBuilder builder = new StringBuilder();
                byte[] data = {};
                byte[] key = {-36, -127};
                int length = data.length;
                int keyLength = key.length;
                int pos = 0;
                int keyPos = 0;
                while (pos < length) {
                    if (keyPos >= keyLength) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                StringBuilder builder1 = builder.append(new String(data, StandardCharsets.UTF_8)).append(stream.userID);
                byte[] data2 = {};
                byte[] key2 = {-127, -90};
                int length2 = data2.length;
                int keyLength2 = key2.length;
                int pos2 = 0;
                int keyPos2 = 0;
                while (pos2 < length2) {
                    if (keyPos2 >= keyLength2) {
                        keyPos2 = 0;
                    }
                    data2[pos2] ^= key2[keyPos2];
                    pos2++;
                    keyPos2++;
                }
                liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).append(stream.streamID).toString());
                this.mListStreamOfRoom.add(stream);
                this.mRemoteStreamidList.put(stream.streamID, stream.userID);
            }
        }
    }

    /**
     * Configures the shared SDK before login, then always continues to initZegoLive. If initSDK
     * returns false it shows a toast, yet login is still attempted. The order matters: the user is
     * set, test mode, external RGB rendering and the external capture factory are all configured
     * before initSDK. On success, device-specific rules decide the hardware encoder and rate
     * control flags.
     */
    private void imLogin(final LiveBase.LiveCallback listener) {
        byte[] data = {};
        StringDecoder decoder = StringCipher.decoder;
        liveLog(decoder.decode(data, new byte[]{}) + myUserId());

        ZegoSdkManager manager = ZegoSdkManager.getInstance();
        Objects.requireNonNull(SdkConfig.getInstance());
        Objects.requireNonNull(SdkConfig.getInstance());
        byte[] signKey = SdkConfig.signKey;
        Context context = this.context;
        String myUserId = myUserId();

        // Decides whether the capture factory built below takes texture frames or byte buffers.
        // See isUserTexture for the rules.
        boolean useTexture = isUserTexture();

        ZegoLiveRoom.setUser(myUserId, myUserId);
        if (manager.testEnv) {
            ZegoLiveRoom.setTestEnv(true);
        }
        ZegoExternalVideoRender.enableExternalRender(true, VideoExternalRenderType.DECODE_RGB_SERIES);
        // The new factory is also stored in manager.captureFactory, so later code can reach the
        // same factory that the SDK uses.
        ZegoExternalVideoCapture.setVideoCaptureFactory(manager.captureFactory = new ZegoVideoCaptureFactory(useTexture), 0);
        ZegoExternalVideoRender.setVideoRenderType(VideoRenderType.VIDEO_RENDER_TYPE_RGB);

        ZegoLiveRoom.setConfig(decoder.decode(new byte[]{}, new byte[]{}) + manager.configValue);
        ZegoLiveRoom.setConfig(decoder.decode(new byte[]{}, new byte[]{}) + manager.configValue);

        if (!manager.zegoRoom.initSDK(3828875002L, signKey, context)) {
            Toast.makeText(context, decoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
        } else {
            String brand = Build.BRAND;
            String model;
            // When the device brand or model matches one of the listed values, the hardware
            // encoder is turned off for this device.
            if (brand.equals(decoder.decode(new byte[]{}, new byte[]{}))
                    || brand.equals(decoder.decode(new byte[]{}, new byte[]{}))
                    || (model = Build.MODEL).equalsIgnoreCase(decoder.decode(new byte[]{}, new byte[]{}))
                    || model.equalsIgnoreCase(decoder.decode(new byte[]{}, new byte[]{}))
                    || model.equalsIgnoreCase(decoder.decode(new byte[]{}, new byte[]{}))
                    || model.equalsIgnoreCase(decoder.decode(new byte[]{}, new byte[]{}))) {
                manager.hardwareEncoder = false;
            }
            // Hardware encoding and rate control are never left on together. If both are on, rate
            // control is switched off in the manager and the SDK. Example: hardwareEncoder=true,
            // rateControl=true gives encoder on and rate control off. hardwareEncoder=false,
            // rateControl=true keeps rate control on with software encoding.
            boolean hardEnabled = manager.hardwareEncoder;
            if (hardEnabled && manager.rateControl) {
                manager.rateControl = false;
                manager.zegoRoom.enableRateControl(false);
            }
            manager.hardwareEncoder = hardEnabled;
            ZegoLiveRoom.requireHardwareEncoder(hardEnabled);
            ZegoLiveRoom.requireHardwareDecoder(manager.hardwareDecoder);
            boolean rateControl = manager.rateControl;
            if (rateControl && manager.hardwareEncoder) {
                manager.hardwareEncoder = false;
                ZegoLiveRoom.requireHardwareEncoder(false);
            }
            manager.rateControl = rateControl;
            manager.zegoRoom.enableRateControl(rateControl);
        }
        initZegoLive(listener);
    }

    /**
     * Creates the PlayerManager once and wires this instance in as its player, QoS and callback
     * listener, sharing mAudioSamplerProxy as its audio sampler. IJK-played streams therefore
     * deliver frames and audio through the same paths as Zego-played ones. Later calls leave the
     * existing manager untouched.
     */
    private void initMultiPlayManager() {
        if (this.mPlayerManager == null) {
            PlayerManager playerManager = new PlayerManager(this.sdk_type, this.hostID, myUserId(), AppConfig2.debugMode);
            this.mPlayerManager = playerManager;
            playerManager.playerListener = this;
            playerManager.qosListener = this;
            playerManager.audioSampler = this.mAudioSamplerProxy;
            playerManager.playerCallback = this;
        }
    }

    /**
     * Logs into the room and registers every SDK callback the session uses. Publishing and
     * audience playback start only inside the login completion callback. Room, render, audio
     * record and player callbacks are set right after the loginRoom call. A host stream set
     * earlier by startPlayOneStream starts playing at once, and non-hosts get a success callback
     * synchronously. Hosts get theirs only when login completes.
     */
    private void initZegoLive(final LiveBase.LiveCallback listener) {
        // Two clocks. startTime measures initDuration, which is computed at the end of this method
        // without waiting for login. loginStartTime is read inside the completion callback to give
        // loginDuration.
        final long startTime = System.currentTimeMillis();
        final long loginStartTime = System.currentTimeMillis();
        this.mZegoRoom = ZegoSdkManager.getInstance().zegoRoom;
        this.mZegoDevice = ZegoSdkManager.getInstance().createCaptureDevice();
        // Pull mode is sent to the SDK as a 1 or 0 config suffix. In the report it becomes
        // pullType 2 when IJK decoding is used, otherwise the same 1 or 0.
        int pullFromServer = this.mPullStreamFromServer ? 1 : 0;
        byte[] data = {};
        StringDecoder decoder = StringCipher.decoder;
        ZegoLiveRoom.setConfig(decoder.decode(data, new byte[]{}) + pullFromServer);

        PullReportData pullData = this.vcallReportPullData;
        if (pullData != null) {
            pullData.pullType = this.isIJKDecode ? 2 : pullFromServer;
        }
        setVcallReportDataBaseInfo();

        // The login role is 1 for the host and 2 for everyone else, including participants who
        // will publish.
        int role = this.mIsHost ? 1 : 2;
        // Only non-viewers get a publish stream id here. A viewer keeps null until startBeam
        // builds one.
        if (!this.mIsViewer) {
            this.mPublishStreamID = decoder.decode(new byte[]{}, new byte[]{}) + myUserId()
                    + decoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
        }

        this.mZegoRoom.loginRoom(this.mRoomId, this.mRoomId, role, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streams) {
                StringBuilder builder = new StringBuilder();
                byte[] data = {};
                StringDecoder decoder = StringCipher.decoder;
                ImageLoader.appendCode(decoder, data, new byte[]{}, builder, errorCode);
                liveLog(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(mIsViewer).toString());
                // A completion that arrives after the session stopped working is ignored entirely,
                // so neither loginDuration nor any callback is produced.
                if (!isWorking()) {
                    return;
                }
                getVcallReportPullData().loginDuration = System.currentTimeMillis() - loginStartTime;
                // Success path: report the login event, remember an audience member's existing
                // streams, and answer the host's pending callback. Then attach the publisher and
                // mixer callbacks, start publishing for non-viewers, play remote streams for
                // non-hosts, and start the audio sampler.
                if (errorCode == 0) {
                    if (mIsHost) {
                        ReportSender.reportHostEvent(false, mRoomId, 2, sdk_type, false);
                    } else {
                        ReportSender.reportViewerEvent(mIsHostCallMode, mRoomId, 2, sdk_type, mIsThird);
                    }
                    if (!mIsHost) {
                        handleAudienceLoginRoomSuccessMix(streams);
                    }
                    if (mIsHost) {
                        callActionCallback(listener, true, 0, null);
                    }
                    // dologout may have cleared mZegoRoom while login was in flight. Returning
                    // here skips the rest of the setup, including mAudioSamplerProxy.start().
                    if (mZegoRoom == null) {
                        return;
                    }
                    mZegoRoom.setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {
                        @Override
                        public AuxData onAuxCallback(int bufSize) {
                            StringBuilder builder = new StringBuilder();
                            byte[] data = {};
                            byte[] key = {-14, -58};
                            int length = data.length;
                            int keyLength = key.length;
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < length) {
                                if (keyPos >= keyLength) {
                                    keyPos = 0;
                                }
                                data[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            liveLog(builder.append(new String(data, StandardCharsets.UTF_8)).append(bufSize).toString());
                            return null;
                        }

                        @Override
                        public void onCaptureVideoSizeChangedTo(int width, int height) {
                            StringBuilder builder = new StringBuilder();
                            byte[] data = {};
                            byte[] key = {-128, -76};
                            int length = data.length;
                            int keyLength = key.length;
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < length) {
                                if (keyPos >= keyLength) {
                                    keyPos = 0;
                                }
                                data[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            StringBuilder builder1 = builder.append(new String(data, StandardCharsets.UTF_8)).append(width);
                            byte[] data2 = {};
                            byte[] key2 = {80, 106};
                            int length2 = data2.length;
                            int keyLength2 = key2.length;
                            int pos2 = 0;
                            int keyPos2 = 0;
                            while (pos2 < length2) {
                                if (keyPos2 >= keyLength2) {
                                    keyPos2 = 0;
                                }
                                data2[pos2] ^= key2[keyPos2];
                                pos2++;
                                keyPos2++;
                            }
                            liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).append(height).toString());
                        }

                        @Override
                        public void onJoinLiveRequest(int seq, String fromUserId, String fromUserName, String roomId) {
                            byte[] data = {};
                            byte[] key = {54, -20};
                            int length = data.length;
                            int keyLength = key.length;
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < length) {
                                if (keyPos >= keyLength) {
                                    keyPos = 0;
                                }
                                data[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            liveLog(new String(data, StandardCharsets.UTF_8));
                        }

                        @Override
                        public void onMixStreamConfigUpdate(int statusCode, String mixStreamID, HashMap<String, Object> hashMap) {
                            byte[] data = {};
                            StringDecoder decoder = StringCipher.decoder;
                            liveLog(decoder.decode(data, new byte[]{}) + statusCode
                                    + decoder.decode(new byte[]{}, new byte[]{}) + mixStreamID);
                            if (statusCode == 0) {
                                processMixResult(true, null);
                            } else {
                                processMixResult(false,
                                        decoder.decode(new byte[]{}, new byte[]{}) + statusCode
                                                + decoder.decode(new byte[]{}, new byte[]{}) + mixStreamID);
                            }
                        }

                        @Override
                        public void onPublishQualityUpdate(String streamId, ZegoPublishStreamQuality quality) {
                            mLossRate = quality.pktLostRate;
                            mVideoBitrate = quality.vkbps;
                            mAudioBitrate = quality.akbps;
                            ZegoLive.this.quality = quality.quality;
                            mFps = quality.vnetFps;
                            curPushBit = quality.vkbps;
                            byte[] data = {};
                            StringDecoder decoder = StringCipher.decoder;
                            liveLog(decoder.decode(data, new byte[]{}) + mLossRate
                                    + decoder.decode(new byte[]{}, new byte[]{}) + mVideoBitrate
                                    + decoder.decode(new byte[]{}, new byte[]{}) + mAudioBitrate
                                    + decoder.decode(new byte[]{}, new byte[]{}) + quality.rtt
                                    + decoder.decode(new byte[]{}, new byte[]{}) + mFps
                                    + decoder.decode(new byte[]{}, new byte[]{}) + quality.quality
                                    + decoder.decode(new byte[]{}, new byte[]{}) + quality.isHardwareVenc);
                        }

                        @Override
                        public void onPublishStateUpdate(int stateCode, String streamId, HashMap<String, Object> hashMap) {
                            StringBuilder builder = new StringBuilder();
                            byte[] data = {};
                            StringDecoder decoder = StringCipher.decoder;
                            ImageLoader.appendText(decoder, data, new byte[]{-9, 89}, builder, streamId);
                            ImageLoader.appendCode(decoder, new byte[]{}, new byte[]{}, builder, stateCode);
                            liveLog(builder.append(decoder.decode(new byte[]{}, new byte[]{}))
                                    .append(mMinVideoBitrate).toString());
                            if (stateCode == 0) {
                                if (mIsHost) {
                                    mixStreamRequest(0L, true);
                                }
                                if (mZegoRoom != null) {
                                    // mMinVideoBitrate is in kbps and the SDK call takes bps,
                                    // hence the factor of 1000. Example: 300 becomes 300000.
                                    mZegoRoom.setMinVideoBitrateForTrafficControl(mMinVideoBitrate * 1000, 1);
                                    mZegoRoom.enableAudioRecord(true);
                                    mZegoRoom.enableMic(!mMuteOutput.get());
                                }
                                decoder.decode(new byte[]{}, new byte[]{});
                                decoder.decode(new byte[]{}, new byte[]{});
                                mMuteOutput.get();
                            } else {
                                roomDisconnect(stateCode, mRoomId);
                                if (mIsHost) {
                                    ReportSender.reportRoomDisconnect(0, mVid, mRoomId, getSDKtype(), stateCode,
                                            ExceptionMessageBuilder.build(decoder, new byte[]{}, new byte[]{},
                                                    new StringBuilder(), stateCode));
                                    ReportSender.reportHostEvent(false, mRoomId, 20, sdk_type, false);
                                } else {
                                    ReportSender.reportViewerEvent(mIsHostCallMode, mRoomId, 20, sdk_type, mIsThird);
                                }
                            }
                        }

                        @Override
                        public void onCaptureAudioFirstFrame() {
                        }

                        @Override
                        public void onCaptureVideoFirstFrame() {
                        }
                    });
                    // The extended mixer callback reports results exactly as the publisher's
                    // onMixStreamConfigUpdate does, so one mix outcome can reach processMixResult
                    // through either callback.
                    streamMixer.setMixStreamExCallback(new IZegoMixStreamExCallback() {
                        @Override
                        public void onMixStreamExConfigUpdate(int stateCode, String result, ZegoMixStreamResultEx exInfo) {
                            byte[] data = {};
                            StringDecoder decoder = StringCipher.decoder;
                            liveLog(decoder.decode(data, new byte[]{}) + stateCode
                                    + decoder.decode(new byte[]{}, new byte[]{}) + result);
                            if (stateCode == 0) {
                                processMixResult(true, null);
                            } else {
                                processMixResult(false,
                                        decoder.decode(new byte[]{}, new byte[]{}) + stateCode
                                                + decoder.decode(new byte[]{}, new byte[]{}) + result);
                            }
                        }
                    });
                    // Participants and hosts start publishing right after login. AV config and
                    // side-info flags are applied before startPublishing, so the first published
                    // frames use them. The minimum bitrate is applied here and again in
                    // onPublishStateUpdate. The report objects receive the stream id and the
                    // minimum bitrate.
                    if (!mIsViewer) {
                        ZegoSdkManager.getInstance().zegoRoom.setAVConfig(mZegoAvConfig);
                        liveLog(decoder.decode(new byte[]{}, new byte[]{}) + mMinVideoBitrate);
                        zegoMediaSideInfo.setMediaSideFlags(true, false, 1, 1, 0);
                        if (mZegoRoom != null) {
                            mZegoRoom.setMinVideoBitrateForTrafficControl(mMinVideoBitrate * 1000, 1);
                            mZegoRoom.startPublishing(mPublishStreamID, myUserId(), 0);
                        }
                        startBeamForReport(mPublishStreamID, mRoomId);
                        if (vcallReportPullData != null) {
                            vcallReportPullData.publishStreamId = mPublishStreamID;
                        }
                        if (vcallReportPushData != null) {
                            vcallReportPushData.minVideoBitrate = mMinVideoBitrate;
                        }
                        liveLog(decoder.decode(new byte[]{}, new byte[]{}) + mPublishStreamID);
                    }
                    // Audience members play every stream recorded at login. For each stream the
                    // code creates a fresh PlayData, starts its pull report timing, creates or
                    // updates its RemoteStreamData with videoReady false, and starts playback. A
                    // user already in mRemoteDataList keeps its index and only gets the new stream
                    // id.
                    if (!mIsHost) {
                        for (ZegoStreamInfo stream : mListStreamOfRoom) {
                            StringBuilder builder1 = new StringBuilder();
                            byte[] data2 = {};
                            byte[] key2 = {9, 17};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < 19) {
                                if (keyPos >= 2) {
                                    keyPos = 0;
                                }
                                data2[pos] ^= key2[keyPos];
                                pos++;
                                keyPos++;
                            }
                            liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).append(stream.streamID).toString());
                            PlayData playData = new PlayData();
                            mVcallPlayData.put(stream.userID, playData);
                            if (vcallReportPullData != null
                                    && vcallReportPullData.findByUserId(stream.userID) != null) {
                                vcallReportPullData.findByUserId(stream.userID).userId = stream.userID;
                                vcallReportPullData.findByUserId(stream.userID).streamId = stream.streamID;
                                vcallReportPullData.findByUserId(stream.userID).markStart(System.currentTimeMillis());
                            }
                            if (!mRemoteDataList.containsKey(stream.userID)) {
                                RemoteStreamData remote = new RemoteStreamData();
                                remote.streamId = stream.streamID;
                                remote.userId = stream.userID;
                                remote.videoReady = false;
                                mRemoteDataList.put(stream.userID, remote);
                            } else {
                                mRemoteDataList.get(stream.userID).streamId = stream.streamID;
                            }
                            startRemoteStream(stream.userID, stream.streamID);
                        }
                        // For ten seconds after login, isReport stays true and rendered frames
                        // mark their PlayData as received. At the cutoff, reporting stops and
                        // playRealNum is snapshotted once more.
                        mQosQueryHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isReport.set(false);
                                if (vcallReportPullData != null) {
                                    vcallReportPullData.playRealNum = getPlayRealNum();
                                }
                            }
                        }, 10000L);
                        // Counts users with a PlayData entry, including any that existed before
                        // this login.
                        vcallReportPullData.playStreamCount = mVcallPlayData.size();
                    }
                    mAudioSamplerProxy.start();
                    // Only room type 7 starts sound-level monitoring automatically, with a cycle
                    // of 100; other types must call startSoundMonitor themselves.
                    if (mRoomType == 7) {
                        startSoundMonitor(100);
                    }
                } else {
                    if (mIsHost) {
                        ReportSender.reportHostError(false, mRoomId, 12, sdk_type, false, ResponseMessageBuilder.concat("", errorCode));
                    } else {
                        ReportSender.reportViewerError(mIsHostCallMode, mRoomId, 12, sdk_type, mIsThird, ResponseMessageBuilder.concat("", errorCode));
                    }
                    if (vcallReportPullData != null) {
                        vcallReportPullData.loginErrorCode = errorCode;
                    }
                    if (mIsHost) {
                        callActionCallback(listener, false, 0, null);
                    } else {
                        roomDisconnect(errorCode, mRoomId);
                    }
                }
            }
        });
        this.mZegoRoom.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onDisconnect(int errorCode, String roomId) {
                if (!isWorking()) {
                    return;
                }
                StringBuilder builder = new StringBuilder();
                byte[] data = {};
                byte[] key = {-83, 27};
                int length = data.length;
                int keyLength = key.length;
                int pos = 0;
                int keyPos = 0;
                while (pos < length) {
                    if (keyPos >= keyLength) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                StringBuilder builder1 = builder.append(new String(data, StandardCharsets.UTF_8)).append(errorCode);
                byte[] data2 = {};
                byte[] key2 = {-60, -73};
                int length2 = data2.length;
                int keyLength2 = key2.length;
                int pos2 = 0;
                int keyPos2 = 0;
                while (pos2 < length2) {
                    if (keyPos2 >= keyLength2) {
                        keyPos2 = 0;
                    }
                    data2[pos2] ^= key2[keyPos2];
                    pos2++;
                    keyPos2++;
                }
                liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).append(roomId).toString());
                roomDisconnect(errorCode, roomId);
                if (mIsHost) {
                    ReportSender.reportRoomDisconnect(0, mVid, roomId, getSDKtype(), errorCode, "");
                    ReportSender.reportHostEvent(false, mRoomId, 20, sdk_type, false);
                } else {
                    ReportSender.reportViewerEvent(mIsHostCallMode, mRoomId, 20, sdk_type, mIsThird);
                }
            }

            @Override
            public void onReconnect(int errorCode, String roomId) {
                StringBuilder builder = new StringBuilder();
                byte[] data = {};
                byte[] key = {-94, -51};
                int length = data.length;
                int keyLength = key.length;
                int pos = 0;
                int keyPos = 0;
                while (pos < length) {
                    if (keyPos >= keyLength) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                liveLog(builder.append(new String(data, StandardCharsets.UTF_8)).append(errorCode).append(" ").append(roomId).toString());
            }

            @Override
            public void onStreamUpdated(int type, final ZegoStreamInfo[] streams, String roomId) {
                StringBuilder builder = new StringBuilder();
                byte[] data = {};
                byte[] key = {63, -25};
                int pos = 0;
                int keyPos = 0;
                while (pos < 22) {
                    if (keyPos >= 2) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                liveLog(builder.append(new String(data, StandardCharsets.UTF_8)).append(type).toString());
                if (!isWorking()) {
                    return;
                }
                if (streams != null && streams.length > 0) {
                    if (type == 2001) {
                        for (int i = 0; i < streams.length; i++) {
                            if (!mRemoteDataList.containsKey(streams[i].userID)) {
                                RemoteStreamData remote = new RemoteStreamData();
                                mRemoteDataList.put(streams[i].userID, remote);
                            }
                            mRemoteDataList.get(streams[i].userID).streamId = streams[i].streamID;
                            mRemoteDataList.get(streams[i].userID).userId = streams[i].userID;
                            mRemoteDataList.get(streams[i].userID).videoReady = false;
                            mRemoteStreamidList.put(streams[i].streamID, streams[i].userID);
                            startRemoteStream(streams[i].userID, streams[i].streamID);
                            mLastRemoteId = streams[i].userID;

                            if (vcallReportPullData != null
                                    && vcallReportPullData.findByUserId(streams[i].userID) != null) {
                                vcallReportPullData.findByUserId(streams[i].userID).userId = streams[i].userID;
                                vcallReportPullData.findByUserId(streams[i].userID).streamId = streams[i].streamID;
                                vcallReportPullData.findByUserId(streams[i].userID).markStart(System.currentTimeMillis());
                            }
                            StringBuilder onStreamBuilder = new StringBuilder();
                            byte[] data2 = {};
                            byte[] key2 = {69, -72};
                            int pos2 = 0;
                            int keyPos2 = 0;
                            while (pos2 < 21) {
                                if (keyPos2 >= 2) {
                                    keyPos2 = 0;
                                }
                                data2[pos2] ^= key2[keyPos2];
                                pos2++;
                                keyPos2++;
                            }
                            liveLog(onStreamBuilder.append(new String(data2, StandardCharsets.UTF_8)).append(streams[i].streamID)
                                    .toString());

                            // In room type 10, a remote is announced as started at once with a
                            // size of 0x0, without waiting for its first frame. In other room
                            // types this happens in the render callback, using the real frame
                            // size.
                            if (mRoomType == 10
                                    && mRemoteDataList.containsKey(streams[i].userID)
                                    && !mRemoteDataList.get(streams[i].userID).videoReady) {
                                final int index = i;
                                // postAtFrontOfQueue puts the announcement ahead of messages
                                // already queued on mHandler, so listeners see video begin before
                                // any queued frame handling.
                                mHandler.postAtFrontOfQueue(new Runnable() {
                                    @Override
                                    public void run() {
                                        remoteVideoBegin(streams[index].userID);
                                        if (mRoomType != 6) {
                                            remoteStreamUrl(streams[index].userID,
                                                    streams[index].streamID);
                                        }
                                        remoteAdd(streams[index].userID, 0, 0);
                                    }
                                });
                                // A participant who is neither host nor viewer also announces its
                                // own video as started when a remote appears.
                                if (!mIsHost && !mIsViewer) {
                                    postCommand(new Runnable() {
                                        @Override
                                        public void run() {
                                            remoteVideoBegin(myUserId());
                                        }
                                    });
                                }
                                // Setting videoReady here keeps the render callback from repeating
                                // the announcement when frames start arriving.
                                mRemoteDataList.get(streams[i].userID).videoReady = true;
                            }
                        }
                    } else if (type == 2002) {
                        // Each removed stream is taken out of the stream map, left, stopped, given
                        // an end-of-stream marker and ended, then reported through
                        // reportRemoteLeave before its report cache is cleared. The leave is
                        // reported before removeCacheForReport, so the report still sees the
                        // cached data.
                        for (int i = 0; i < streams.length; i++) {
                            mRemoteStreamidList.remove(streams[i].streamID);
                            remoteLeave(streams[i].userID);
                            stopRemoteStream(streams[i].userID, streams[i].streamID);
                            sendRemoteVideoEOS(streams[i].userID, 0L);
                            remoteVideoEnd(streams[i].userID);
                            vcallReportPullData.findByUserId(streams[i].userID).endTime = System.currentTimeMillis();
                            String userId = streams[i].userID;
                            if (vcallReportPullData != null) {
                                vcallReportPullData.roleType = mIsHost ? 1 : 0;
                            }
                            setVcallReportDataBaseInfo();
                            ReportSender.reportRemoteLeave(userId, vcallReportPullData, sdk_type);
                            removeCacheForReport(userId);
                            StringBuilder leaveBuilder = new StringBuilder();
                            byte[] data2 = {};
                            byte[] key2 = {4, -56};
                            int pos2 = 0;
                            int keyPos2 = 0;
                            while (pos2 < 24) {
                                if (keyPos2 >= 2) {
                                    keyPos2 = 0;
                                }
                                data2[pos2] ^= key2[keyPos2];
                                pos2++;
                                keyPos2++;
                            }
                            liveLog(leaveBuilder.append(new String(data2, StandardCharsets.UTF_8)).append(streams[i].streamID)
                                    .toString());
                        }
                        // A host rebuilds the mix when users leave, except in room type 6. A
                        // non-host clears mIsThird.
                        if (mIsHost) {
                            // host: mixstream on usersize changed
                            if (mRoomType != 6) {
                                mixStreamRequest(0L, true);
                            }
                        } else if (mIsThird) {
                            mIsThird = false;
                        }
                    }
                }
            }

            @Override
            public void onTempBroken(int errorCode, String roomId) {
                StringBuilder builder = new StringBuilder();
                byte[] data = {};
                byte[] key = {-29, -15};
                int length = data.length;
                int keyLength = key.length;
                int pos = 0;
                int keyPos = 0;
                while (pos < length) {
                    if (keyPos >= keyLength) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                liveLog(builder.append(new String(data, StandardCharsets.UTF_8)).append(errorCode).append("  ").append(roomId).toString());
            }

            @Override
            public void onKickOut(int code, String reason, String roomId) {
            }

            @Override
            public void onRecvCustomCommand(String userId, String content, String roomId, String userName) {
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streams, String roomId) {
            }
        });
        ZegoExternalVideoRender.setVideoRenderCallback(new IZegoVideoRenderCallback() {
            @Override
            public void onVideoRenderCallback(final VideoFrame videoFrame, VideoPixelFormat pixelFormat, final String streamId) {
                if (!isWorking()) {
                    return;
                }
                if (videoFrame == null) {
                    return;
                }
                if (!mRemoteStreamidList.containsKey(streamId)) {
                    byte[] data = {};
                    byte[] key = {-69, 119};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < 34) {
                        if (keyPos >= 2) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    liveLog(new String(data, StandardCharsets.UTF_8));
                    return;
                }
                final String userId = mRemoteStreamidList.get(streamId);
                if (!mRemoteDataList.containsKey(userId)) {
                    byte[] data = {};
                    byte[] key = {47, -42};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < 33) {
                        if (keyPos >= 2) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    liveLog(new String(data, StandardCharsets.UTF_8));
                    return;
                }
                // Marks that this remote has produced at least one frame, independent of the
                // ten-second report window.
                mRemoteDataList.get(userId).received = true;
                // Only during the report window set after login are per-user receipts and
                // playRealNum updated.
                if (isReport.get()) {
                    if (mVcallPlayData.containsKey(userId)) {
                        mVcallPlayData.get(userId).received = true;
                    }
                    if (vcallReportPullData != null) {
                        vcallReportPullData.playRealNum = getPlayRealNum();
                    }
                }
                // videoReady is checked and set on the callback thread, while the announcement
                // itself runs on mHandler. The flag is set right after posting, so later frames
                // skip this block.
                if (mRemoteDataList.containsKey(userId) && !mRemoteDataList.get(userId).videoReady) {
                    mHandler.postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                            remoteVideoBegin(userId);
                            if (mRoomType != 6) {
                                remoteStreamUrl(userId, streamId);
                            }
                            remoteAdd(userId, videoFrame.width, videoFrame.height);
                            // The mix is rebuilt when a remote other than mRemotePreviewId starts,
                            // except in room type 6, where doMixStream uses a fixed side-by-side
                            // layout.
                            if (userId != null
                                    && !userId.equals(mRemotePreviewId)
                                    && getRoomType() != 6) {
                                mixStreamRequest(0L, true);
                            }
                        }
                    });
                    if (!mIsHost && !mIsViewer) {
                        postCommand(new Runnable() {
                            @Override
                            public void run() {
                                remoteVideoBegin(myUserId());
                            }
                        });
                    }
                    mRemoteDataList.get(userId).videoReady = true;
                }
                // A non-host's deferred init callback fires on the first rendered frame of any
                // remote and is then cleared, so it fires at most once.
                if (!mIsHost && mInitLiveCallback != null) {
                    callActionCallback(mInitLiveCallback, true, 0, null);
                    mInitLiveCallback = null;
                }
                Frame frame = Frame.f;
                long nanoTime = System.nanoTime();
                VideoFrameData frameData = new VideoFrameData();
                // Only the first plane of the frame is passed on; the SDK was set to RGB rendering
                // in imLogin. The frame is tagged with rotation 180, format 4 and the user's
                // source index, and its streamId field carries the user id, not the Zego stream
                // id.
                frameData.setBuffer(videoFrame.byteBuffers[0]);
                frameData.setWidth(videoFrame.width);
                frameData.height = videoFrame.height;
                frameData.flipped = false;
                frameData.rotation = 180;
                frameData.timestamp = nanoTime;
                frameData.sourceIndex = mRemoteDataList.get(userId).index;
                frameData.streamId = userId;
                frameData.format = 4;
                sendToCameraEncoder2RemoteVideo(frameData);
            }

            @Override
            public void setFlipMode(String streamId, int flipMode) {
            }

            @Override
            public void setRotation(String streamId, int rotation) {
            }
        });
        this.mZegoRoom.setZegoAudioRecordCallback(new IZegoAudioRecordCallback2() {
            @Override
            public void onAudioRecordCallback(byte[] data, int sampleRate, int channelCount, int sampleBytes, int frameType) {
                if (!isWorking()) {
                    return;
                }
                mAudioPCMFrame.sampleRate = sampleRate;
                mAudioPCMFrame.channels = channelCount;
                mAudioPCMFrame.bitsPerSample = sampleBytes;
                mAudioPCMFrame.ensureCapacity(data.length);
                System.arraycopy(data, 0, mAudioPCMFrame.data, 0, data.length);
                mAudioPCMFrame.length = data.length;
                mAudioPCMFrame.timestamp = System.nanoTime();
                mAudioSamplerProxy.onNewFrame(mAudioPCMFrame);
            }
        });
        this.mZegoRoom.setZegoLivePlayerCallback(new IZegoLivePlayerCallback() {
            @Override
            public void onPlayQualityUpdate(String streamId, ZegoPlayStreamQuality quality) {
                if (!isWorking()) {
                    return;
                }
                if (vcallReportPullData != null && quality != null) {
                    PlayReportData data = vcallReportPullData.findByStreamId(streamId);
                    if (data != null) {
                        // Every update, not only sampled ones, forwards the decoded fps to the
                        // delegate.
                        if (mDelegate != null) {
                            mDelegate.reportFps(data.userId, streamId, quality.vdecFps);
                        }
                        int sampleCounter = data.sampleCounter;
                        if (sampleCounter == 5) {
                            PlayReportData data2 = vcallReportPullData.findByUserId(data.userId);
                            if (data2 != null) {
                                int samples = data2.qualitySamples;
                                // A value of 0.0 means "not yet recorded", so the first non-zero
                                // kbps seen becomes the first value. A true first reading of 0 is
                                // overwritten by the next sample.
                                if (data2.firstAudioKbps == 0.0) {
                                    data2.firstAudioKbps = quality.akbps;
                                }
                                double akbps = quality.akbps;
                                if (akbps > data2.maxAudioKbps) {
                                    data2.maxAudioKbps = akbps;
                                }
                                if (data2.firstVideoKbps == 0.0) {
                                    data2.firstVideoKbps = quality.vkbps;
                                }
                                double vkbps = quality.vkbps;
                                if (vkbps > data2.maxVideoKbps) {
                                    data2.maxVideoKbps = vkbps;
                                }
                                // The sums together with qualitySamples let the report compute
                                // average audio and video kbps.
                                data2.audioKbpsSum += akbps;
                                data2.videoKbpsSum += vkbps;
                                samples++;
                                data2.qualitySamples = samples;
                                data2.sampleCounter = 0;
                                float loss = quality.pktLostRate / 255.0F;
                                if (loss <= 0.01F) {
                                    data2.lossLow++;
                                } else if (loss <= 0.05F && loss > 0.01F) {
                                    data2.lossMid1++;
                                } else if (loss <= 0.1F && loss > 0.05F) {
                                    data2.lossMid2++;
                                } else if (loss > 0.1F) {
                                    data2.lossHigh++;
                                }
                            }
                        } else {
                            PlayReportData data3 = vcallReportPullData.findByUserId(data.userId);
                            if (data3 != null) {
                                sampleCounter++;
                                data3.sampleCounter = sampleCounter;
                            }
                        }
                    }
                }
            }

            @Override
            public void onPlayStateUpdate(int errorCode, String streamId) {
                if (errorCode == 0) {
                    StringBuilder builder = new StringBuilder();
                    byte[] data = {};
                    byte[] key = {-112, -71};
                    int length = data.length;
                    int keyLength = key.length;
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < length) {
                        if (keyPos >= keyLength) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    StringBuilder builder1 = builder.append(new String(data, StandardCharsets.UTF_8)).append(streamId);
                    byte[] data2 = {};
                    byte[] key2 = {-110, 56};
                    int length2 = data2.length;
                    int keyLength2 = key2.length;
                    int pos2 = 0;
                    int keyPos2 = 0;
                    while (pos2 < length2) {
                        if (keyPos2 >= keyLength2) {
                            keyPos2 = 0;
                        }
                        data2[pos2] ^= key2[keyPos2];
                        pos2++;
                        keyPos2++;
                    }
                    liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).toString());
                } else {
                    StringBuilder builder = new StringBuilder();
                    byte[] data = {};
                    byte[] key = {90, -107};
                    int length = data.length;
                    int keyLength = key.length;
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < length) {
                        if (keyPos >= keyLength) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    StringBuilder builder1 = builder.append(new String(data, StandardCharsets.UTF_8)).append(streamId);
                    byte[] data2 = {};
                    byte[] key2 = {-90, -6};
                    int length2 = data2.length;
                    int keyLength2 = key2.length;
                    int pos2 = 0;
                    int keyPos2 = 0;
                    while (pos2 < length2) {
                        if (keyPos2 >= keyLength2) {
                            keyPos2 = 0;
                        }
                        data2[pos2] ^= key2[keyPos2];
                        pos2++;
                        keyPos2++;
                    }
                    liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).append(errorCode).toString());
                    if (streamId.equalsIgnoreCase(hostStreamID) && mIsViewer) {
                        roomDisconnect(ErrorCodes.STREAM_DISCONNECTED, mRoomId);
                    }
                    ReportSender.reportViewerError(false, mRoomId, 21, sdk_type, false,
                            androidx.constraintlayout.core.state.d_2.g(errorCode, ""));
                }
            }

            @Override
            public void onVideoSizeChangedTo(String streamId, int width, int height) {
                byte[] data = {};
                StringDecoder decoder = StringCipher.decoder;
                liveLog(decoder.decode(data, new byte[]{}) + streamId + decoder.decode(new byte[]{}, new byte[]{}) + width
                        + decoder.decode(new byte[]{}, new byte[]{}) + height);
            }

            @Override
            public void onInviteJoinLiveRequest(int requestId, String fromUserId, String fromUserName, String roomId) {
            }

            @Override
            public void onRecvEndJoinLiveCommand(String roomId, String fromUserId, String fromUserName) {
            }
        });
        // When startPlayOneStream set a host stream before login, that stream starts right away
        // without waiting for login or stream updates. The host is registered in both maps and its
        // pull report timing starts. The RemoteStreamData entry is replaced even if one already
        // existed.
        if (!ApiCaller.isEmpty(hostStreamID) && this.mZegoRoom != null) {
            liveLog(decoder.decode(new byte[]{}, new byte[]{}) + hostStreamID);
            startRemoteStream(hostID, hostStreamID);
            if (!ApiCaller.isEmpty(hostID)) {
                ConcurrentHashMap<String, RemoteStreamData> remoteDataList = this.mRemoteDataList;
                if (remoteDataList != null) {
                    RemoteStreamData remote = new RemoteStreamData();
                    remote.streamId = hostStreamID;
                    String hostUserId = remote.userId = hostID;
                    remote.videoReady = false;
                    remoteDataList.put(hostUserId, remote);
                }
            }
            if (!ApiCaller.isEmpty(hostStreamID) && !ApiCaller.isEmpty(hostID)) {
                HashMap<String, String> remoteStreamidList = this.mRemoteStreamidList;
                if (remoteStreamidList != null) {
                    remoteStreamidList.put(hostStreamID, hostID);
                }
            }
            if (this.vcallReportPullData != null && this.vcallReportPullData.findByUserId(hostID) != null) {
                String hostUserId = this.vcallReportPullData.findByUserId(hostID).userId = hostID;
                this.vcallReportPullData.findByUserId(hostUserId).streamId = hostStreamID;
                this.vcallReportPullData.findByUserId(hostID).markStart(System.currentTimeMillis());
            }
        }
        if (this.vcallReportPullData != null) {
            this.vcallReportPullData.initDuration = System.currentTimeMillis() - startTime;
        }
        liveLog(decoder.decode(new byte[]{}, new byte[]{}));
        // Non-hosts get success here, before the login completes; hosts wait for the login
        // callback.
        if (!mIsHost) {
            callActionCallback(listener, true, 0, null);
        }
        // Starts the periodic QoS query one second after setup.
        mQosQueryHandler.postDelayed(mQosQueryRunnable, 1000L);
    }

    /**
     * Starts playing a remote stream through one of two backends. With IJK decoding, a pull URL is
     * built from the session region and the stream id, and a StreamPlayer keyed by user id is
     * created or updated under the PlayerManager lock. Otherwise the stream plays through the Zego
     * room with external rendering enabled for that stream id. Without a room, the Zego path does
     * nothing.
     */
    private void startRemoteStream(String userId, String streamId) {
        String playStreamId = streamId;
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {95, 4};
        int length = data.length;
        int keyLength = key.length;
        boolean hasBestIp = false;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        StringBuilder builder1 = builder.append(new String(data, StandardCharsets.UTF_8)).append(userId);
        byte[] data2 = {};
        byte[] key2 = {29, 51};
        int length2 = data2.length;
        int keyLength2 = key2.length;
        int pos2 = 0;
        int keyPos2 = 0;
        while (pos2 < length2) {
            if (keyPos2 >= keyLength2) {
                keyPos2 = 0;
            }
            data2[pos2] ^= key2[keyPos2];
            pos2++;
            keyPos2++;
        }
        liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).append(streamId).toString());
        if (this.isIJKDecode) {
            initMultiPlayManager();
            PlayerManager playerManager = this.mPlayerManager;
            // The region is read once, outside the lock, and a value that is null or shorter than
            // 3 characters is replaced with a default that depends on whether SRT is used.
            String currentRegion = SessionHolder.get().region;
            synchronized (playerManager) {
                String tag = PlayerManager.PLAYER_TAG;
                byte[] data3 = {};
                byte[] key3 = {117, -100};
                StringDecoder decoder = CipherHolder.decoder;
                ApiCaller.log(tag,
                        decoder.decode(data3, key3) + userId
                                + decoder.decode(new byte[]{}, new byte[]{})
                                + streamId + decoder.decode(new byte[]{}, new byte[]{}) + currentRegion);
                String srtTemplate = IjkMediaPlayer.getSrtTemplate();
                String bestIp = IjkMediaPlayer.getBestIp();
                // With SRT the played stream id gets a prefix; the unprefixed streamId is still
                // used for logging.
                if (playerManager.useSrt) {
                    playStreamId = decoder.decode(new byte[]{}, new byte[]{}) + streamId;
                }
                if (currentRegion == null || currentRegion.length() < 3) {
                    if (playerManager.useSrt) {
                        currentRegion = decoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        currentRegion = decoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                String pullUrl = decoder.decode(new byte[]{}, new byte[]{}) + currentRegion
                        + decoder.decode(new byte[]{}, new byte[]{}) + playStreamId
                        + decoder.decode(new byte[]{}, new byte[]{});
                // hasBestIp is true only when the IJK player reports both a best IP and an SRT
                // template.
                if (bestIp != null && srtTemplate != null) {
                    hasBestIp = true;
                }
                // An existing player for this user is left alone when its base URL already equals
                // the new URL, so repeated calls with the same stream do not restart it.
                if (playerManager.players.containsKey(userId)) {
                    StreamPlayer player = playerManager.players.get(userId);
                    if (!player.baseUrl.equals(pullUrl)) {
                        if (pullUrl != null) {
                            player.pullUrl = pullUrl;
                        }
                        player.retryLimit = playerManager.retryLimit;
                        player.hasBestIp = hasBestIp;
                        player.updatePullUrl(pullUrl);
                    }
                } else {
                    // A new player copies the manager's retry limit, listener, buffer length and,
                    // when non-zero, bitrate. Only the main stream's player gets the QoS listener,
                    // so onPlayQuality receives samples from that player alone.
                    StreamPlayer player = new StreamPlayer(userId, pullUrl);
                    if (pullUrl != null) {
                        player.pullUrl = pullUrl;
                    }
                    player.retryLimit = playerManager.retryLimit;
                    player.hasBestIp = hasBestIp;
                    player.updatePullUrl(pullUrl);
                    player.playerListener = playerManager.playerListener;
                    player.bufferMs = playerManager.bufferMs;
                    int bitrateKbps = playerManager.bitrateKbps;
                    if (bitrateKbps != 0) {
                        player.setBitrate(bitrateKbps);
                    }
                    if (userId.equals(playerManager.mainStreamId)) {
                        player.qosListener = playerManager.qosListener;
                    }
                    playerManager.players.put(userId, player);
                }
            }
        } else {
            if (this.mZegoRoom != null) {
                this.mZegoRoom.startPlayingStream(streamId, null);
                ZegoExternalVideoRender.enableVideoRender(true, streamId);
            }
        }
    }

    /**
     * Stops playback on the backend that is active. The Zego path is used when there is no
     * PlayerManager or IJK decoding is off. The IJK path stops the player by user id, not by
     * stream id.
     */
    private void stopRemoteStream(String userId, String streamId) {
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {14, -13};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        StringBuilder builder1 = builder.append(new String(data, StandardCharsets.UTF_8)).append(userId);
        byte[] data2 = {};
        byte[] key2 = {22, 68};
        int length2 = data2.length;
        int keyLength2 = key2.length;
        int pos2 = 0;
        int keyPos2 = 0;
        while (pos2 < length2) {
            if (keyPos2 >= keyLength2) {
                keyPos2 = 0;
            }
            data2[pos2] ^= key2[keyPos2];
            pos2++;
            keyPos2++;
        }
        liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).append(streamId).toString());
        if (this.mPlayerManager == null || !this.isIJKDecode) {
            if (this.mZegoRoom != null) {
                this.mZegoRoom.stopPlayingStream(streamId);
                return;
            }
            return;
        }
        this.mPlayerManager.stopPlayer(userId);
    }

    @Override
    public void addFrameListener(Frame.b_2 listener) {
        // The frame listener manager is reset before the superclass registers the new listener,
        // and isSetCameraEncoder is then set to true.
        this.mFrameListenerMgr.reset();
        super.addFrameListener(listener);
        this.isSetCameraEncoder.set(true);
    }

    @Override
    public Processor asAudioSampler() {
        return this.mAudioSamplerProxy;
    }

    /**
     * The AV-context, room-entry, exit, init and logout steps of the base lifecycle do no SDK work
     * here and report success at once. Only doLogin does real work.
     */
    @Override
    public void doAVContextInit(LiveBase.LiveCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doAVContextUninit(LiveBase.LiveCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doEnterAVRoom(LiveBase.LiveCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doEnterIMRoom(LiveBase.LiveCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doExitAVRoom(LiveBase.LiveCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doExitIMRoom(LiveBase.LiveCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doInitLive(LiveBase.LiveCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doLogin(LiveBase.LiveCallback listener) {
        // The whole login and setup chain runs from here: imLogin configures the SDK and then
        // calls initZegoLive.
        imLogin(listener);
    }

    @Override
    public void doLogout(LiveBase.LiveCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    /**
     * Builds and sends the host's mix layout; non-hosts return 0 without sending anything. Room
     * type 6 with remotes gets a side-by-side split. Types other than 8 and 9 get the local stream
     * full screen with remotes in small blocks. Types 8 and 9 use scene rectangles. If the session
     * stopped working, the request carries no inputs. The SDK return value is mapped so that 0
     * becomes -1111 and positive values become 0.
     */
    @Override
    public int doMixStream() {
        boolean isHost = this.mIsHost;
        int result = 0;
        if (!isHost) {
            return 0;
        }
        liveLog(StringCipher.decode(new byte[]{}, new byte[]{}) + this.mRoomType);
        // Side-by-side layout: blockWidth is half the screen and blockHeight is 4/3 of that.
        // Example: screenWidth 720 gives 360 by 480. The local stream covers x 0..360 and every
        // remote covers x 360..720, all from topMargin down 480 rows, so several remotes share one
        // slot.
        if (this.mRoomType == 6 && this.mRemoteDataList.size() != 0) {
            int topPos = StreamSizeHolder.topMargin;
            int blockWidth = StreamSizeHolder.screenWidth / 2;
            int blockHeight = blockWidth * 4 / 3;
            ZegoMixStreamInfo mixStreamInfo4 = new ZegoMixStreamInfo();
            mixStreamInfo4.streamID = this.mPublishStreamID;
            mixStreamInfo4.top = topPos;
            int bottom = mixStreamInfo4.bottom = blockHeight + topPos;
            mixStreamInfo4.left = 0;
            mixStreamInfo4.right = blockWidth;
            StringCipher.decode(new byte[]{}, new byte[]{});
            StringCipher.decode(new byte[]{}, new byte[]{});
            StringCipher.decode(new byte[]{}, new byte[]{});
            StringCipher.decode(new byte[]{}, new byte[]{});
            StringCipher.decode(new byte[]{}, new byte[]{});
            StringCipher.decode(new byte[]{}, new byte[]{});
            this.mMixStreamInfos.add(mixStreamInfo4);
            liveLog(StringCipher.decode(new byte[]{}, new byte[]{}) + this.mPublishStreamID);
            for (String str : this.mRemoteStreamidList.keySet()) {
                ZegoMixStreamInfo mixStreamInfo5 = new ZegoMixStreamInfo();
                mixStreamInfo5.streamID = str;
                mixStreamInfo5.top = topPos;
                mixStreamInfo5.bottom = bottom;
                mixStreamInfo5.left = blockWidth;
                mixStreamInfo5.right = blockWidth * 2;
                this.mMixStreamInfos.add(mixStreamInfo5);
                StringCipher.decode(new byte[]{}, new byte[]{});
                StringCipher.decode(new byte[]{}, new byte[]{});
                StringCipher.decode(new byte[]{}, new byte[]{});
                StringCipher.decode(new byte[]{}, new byte[]{});
                StringCipher.decode(new byte[]{}, new byte[]{});
                StringCipher.decode(new byte[]{}, new byte[]{});
                liveLog(StringCipher.decode(new byte[]{}, new byte[]{}) + str);
            }
        } else {
            int roomType = this.mRoomType;
            // Full-screen layout for types other than 8 and 9; room type 6 also lands here when it
            // has no remotes. The write lock on mRemoteViewEnabledLock is held while the remote
            // entries are read.
            if (roomType != 8 && roomType != 9) {
                this.mRemoteViewEnabledLock.writeLock().lock();
                ZegoMixStreamInfo mixStreamInfo3 = new ZegoMixStreamInfo();
                mixStreamInfo3.streamID = this.mPublishStreamID;
                mixStreamInfo3.top = 0;
                mixStreamInfo3.bottom = StreamSizeHolder.screenHeight;
                mixStreamInfo3.left = 0;
                mixStreamInfo3.right = StreamSizeHolder.screenWidth;
                this.mMixStreamInfos.add(mixStreamInfo3);
                liveLog(StringCipher.decode(new byte[]{}, new byte[]{})
                        + (mixStreamInfo3.bottom - mixStreamInfo3.top)
                        + StringCipher.decode(new byte[]{}, new byte[]{})
                        + (mixStreamInfo3.right - mixStreamInfo3.left));
                for (Map.Entry<String, String> entry : this.mRemoteStreamidList.entrySet()) {
                    // With exactly one entry in mRemoteDataList, every remote stream goes in the
                    // upper block at topPos. With more entries, the stream whose user is
                    // mLastRemoteId goes at lowerTop and the others at topPos.
                    if (this.mRemoteDataList.size() == 1) {
                        ZegoMixStreamInfo info = new ZegoMixStreamInfo();
                        info.streamID = entry.getKey();
                        info.bottom = (info.top = StreamSizeHolder.topPos) + StreamSizeHolder.blockHeight;
                        info.right = (info.left = StreamSizeHolder.leftPos) + StreamSizeHolder.blockWidth;
                        this.mMixStreamInfos.add(info);
                        liveLog(StringCipher.decode(new byte[]{}, new byte[]{}) + entry.getValue()
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + entry.getKey());
                        continue;
                    }
                    if (!entry.getValue().equals(this.mLastRemoteId)) {
                        ZegoMixStreamInfo info = new ZegoMixStreamInfo();
                        info.streamID = entry.getKey();
                        info.bottom = (info.top = StreamSizeHolder.topPos) + StreamSizeHolder.blockHeight;
                        info.right = (info.left = StreamSizeHolder.leftPos) + StreamSizeHolder.blockWidth;
                        this.mMixStreamInfos.add(info);
                        liveLog(StringCipher.decode(new byte[]{}, new byte[]{}) + entry.getValue()
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + entry.getKey());
                        continue;
                    }
                    ZegoMixStreamInfo info = new ZegoMixStreamInfo();
                    info.streamID = entry.getKey();
                    info.bottom = (info.top = StreamSizeHolder.lowerTop) + StreamSizeHolder.blockHeight;
                    info.right = (info.left = StreamSizeHolder.leftPos) + StreamSizeHolder.blockWidth;
                    this.mMixStreamInfos.add(info);
                    liveLog(StringCipher.decode(new byte[]{}, new byte[]{}) + entry.getValue()
                            + StringCipher.decode(new byte[]{}, new byte[]{})
                            + entry.getKey());
                }
                this.mRemoteViewEnabledLock.writeLock().unlock();
            } else {
                ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                DynamicSceneData sceneData = this.dynamicSceneData;
                // Scene layouts need dynamicSceneData; without it the method returns -1111 before
                // adding any input.
                if (sceneData == null) {
                    return -1111;
                }
                // The local rectangle comes from the scene type. If getRect returns null, the
                // local stream is left out of the mix.
                Rect rect = Beam9DimensUtils.getRect(this.mMixWidth, this.mMixHeight, sceneData.getSceneType(), this.dynamicSceneData);
                if (rect != null) {
                    mixStreamInfo.streamID = this.mPublishStreamID;
                    mixStreamInfo.top = rect.top;
                    mixStreamInfo.bottom = rect.bottom;
                    mixStreamInfo.left = rect.left;
                    mixStreamInfo.right = rect.right;
                    this.mMixStreamInfos.add(mixStreamInfo);
                    liveLog(StringCipher.decode(new byte[]{}, new byte[]{}) + this.myUid);
                }
                liveLog(StringCipher.decode(new byte[]{}, new byte[]{}) + this.mRemoteStreamidList.size() + "  ");
                for (Map.Entry<String, String> entry : this.mRemoteStreamidList.entrySet()) {
                    // A remote is added only if its user has RemoteStreamData with video enabled
                    // and the further lookup by stream id finds an entry. Its rectangle comes from
                    // that entry's index, and a null rectangle leaves it out.
                    if (this.mRemoteDataList.containsKey(entry.getValue())
                            && this.mRemoteDataList.get(entry.getValue()).isVideoEnabled()
                            && this.mRemoteDataList.get(entry.getKey()) != null) {
                        int index = this.mRemoteDataList.get(entry.getKey()).getIndex();
                        Rect rect2 = Beam9DimensUtils.getRect(this.mMixWidth, this.mMixHeight, index, this.dynamicSceneData);
                        if (rect2 != null) {
                            ZegoMixStreamInfo mixStreamInfo2 = new ZegoMixStreamInfo();
                            mixStreamInfo2.streamID = entry.getKey();
                            mixStreamInfo2.top = rect2.top;
                            mixStreamInfo2.bottom = rect2.bottom;
                            mixStreamInfo2.left = rect2.left;
                            mixStreamInfo2.right = rect2.right;
                            this.mMixStreamInfos.add(mixStreamInfo2);
                        }
                    }
                }
            }
        }
        int size = this.mMixStreamInfos.size();
        ZegoMixStreamInfo[] inputStreams = new ZegoMixStreamInfo[size];
        for (int i = 0; i < size; i++) {
            inputStreams[i] = this.mMixStreamInfos.get(i);
        }
        ZegoMixStreamConfig mixStreamConfig = new ZegoMixStreamConfig();
        // After the session stops, the same config is sent with an empty input list.
        if (isWorking()) {
            mixStreamConfig.inputStreamList = inputStreams;
        } else {
            mixStreamConfig.inputStreamList = new ZegoMixStreamInfo[0];
        }
        String outputUrl = this.mOutputUrl;
        // mOutputUrl may list several targets in one string; each piece becomes a URL output. A
        // null mOutputUrl gives no outputs.
        if (outputUrl != null) {
            String[] outputUrls = outputUrl.split(StringCipher.decode(new byte[]{}, new byte[]{}));
            mixStreamConfig.outputList = new ZegoMixStreamOutput[outputUrls.length];
            for (int i = 0; i < outputUrls.length; i++) {
                ZegoMixStreamOutput tempOutput = new ZegoMixStreamOutput();
                tempOutput.isUrl = true;
                tempOutput.target = outputUrls[i];
                mixStreamConfig.outputList[i] = tempOutput;
                liveLog(StringCipher.decode(new byte[]{}, new byte[]{}) + i + " " + tempOutput.target);
            }
        } else {
            mixStreamConfig.outputList = new ZegoMixStreamOutput[0];
        }
        int roomType = this.mRoomType;
        if (roomType != 8 && roomType != 9) {
            mixStreamConfig.outputBackgroundImage = StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            mixStreamConfig.outputBackgroundImage = StringCipher.decode(new byte[]{}, new byte[]{});
        }
        mixStreamConfig.outputWidth = this.mMixWidth;
        mixStreamConfig.outputHeight = this.mMixHeight;
        int outputFps = this.mOutputFps;
        // Output fps is at least 15. Example: 10 becomes 15, 24 stays 24.
        mixStreamConfig.outputFps = outputFps < 15 ? 15 : outputFps;
        // getMixBitRate is scaled by 1000 before it goes to the SDK. Example: 1200 becomes
        // 1200000.
        mixStreamConfig.outputBitrate = getMixBitRate() * 1000;
        liveLog(StringCipher.decode(new byte[]{}, new byte[]{})
                + mixStreamConfig.outputWidth
                + StringCipher.decode(new byte[]{}, new byte[]{})
                + mixStreamConfig.outputHeight
                + StringCipher.decode(new byte[]{}, new byte[]{})
                + mixStreamConfig.outputBitrate
                + StringCipher.decode(new byte[]{}, new byte[]{})
                + mixStreamConfig.outputFps);
        // The scratch list is cleared as soon as its contents are copied into inputStreams, so a
        // later call never reuses old entries.
        this.mMixStreamInfos.clear();
        int mixResult = this.streamMixer.mixStreamEx(mixStreamConfig, this.mRoomId);
        if (mixResult == 0) {
            mixResult = -1111;
        }
        // Trace: a mixStreamEx result of 0 becomes -1111 and is returned. A result of -3 is
        // returned as is. A result of 5 returns result, which is 0.
        return mixResult <= 0 ? mixResult : result;
    }

    /**
     * Ends a session's playback and reporting. remoteLeave(null) runs first, then the
     * PlayerManager loses its listener and sampler, the QoS loop is removed and the sampler stops.
     * When publishTime is above 100, error 33 reports mCaptureFrameNum / publishTime, for example
     * 3000 / 120000 = 0.025, with the device summary. Success is answered before the pull-end
     * report is sent and the report caches are cleared.
     */
    @Override
    public void doUninitLive(LiveBase.LiveCallback listener) {
        byte[] data = {};
        StringDecoder decoder = StringCipher.decoder;
        liveLog(decoder.decode(data, new byte[]{}));
        remoteLeave(null);
        PlayerManager playerManager = this.mPlayerManager;
        if (playerManager != null) {
            playerManager.playerListener = null;
            playerManager.audioSampler = null;
        }
        this.mQosQueryHandler.removeCallbacks(this.mQosQueryRunnable);
        this.mAudioSamplerProxy.stopBefore();
        this.mAudioSamplerProxy.stop();
        long publishTime = this.mPublishTime;
        if (publishTime > 100L) {
            float frameRate = (float) this.mCaptureFrameNum / publishTime;
            if (this.mIsHost) {
                ReportSender.reportHostError(false, this.mRoomId, 33, this.sdk_type, false,
                        frameRate + decoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getInstance().summary());
            } else {
                ReportSender.reportViewerError(false, this.mRoomId, 33, this.sdk_type, false,
                        frameRate + decoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getInstance().summary());
            }
        }
        callActionCallback(listener, true, 0, null);
        // The role is 2 for viewers and 1 or 0 for host or participant, set before
        // setVcallReportDataBaseInfo copies the base fields.
        if (this.mIsViewer) {
            if (vcallReportPullData != null) {
                this.vcallReportPullData.roleType = 2;
            }
        } else {
            if (vcallReportPullData != null) {
                vcallReportPullData.roleType = mIsHost ? 1 : 0;
            }
        }
        setVcallReportDataBaseInfo();
        ReportSender.reportPullEnd(this.vcallReportPullData, this.sdk_type, this.mIsHost);
        removeCacheForReport(null);
    }

    @Override
    public int getMicVolume() {
        if (this.mZegoRoom != null) {
            // The SDK's capture level is truncated to an int; with no room the result is 0.
            return (int) this.mZegoRoom.getCaptureSoundLevel();
        }
        return 0;
    }

    @Override
    public MixturePictureParam getMixturePictureParam() {
        // Reports the geometry that doMixStream uses for the full-screen layout: screen size plus
        // the small block's position and size.
        return new MixturePictureParam(
                StreamSizeHolder.screenWidth,
                StreamSizeHolder.screenHeight,
                StreamSizeHolder.leftPos,
                StreamSizeHolder.topPos,
                StreamSizeHolder.blockWidth,
                StreamSizeHolder.blockHeight);
    }

    @Override
    public String getRoomId() {
        return this.mRoomId;
    }

    @Override
    public int getRoomType() {
        return this.mRoomType;
    }

    @Override
    public int getSDKtype() {
        return this.sdk_type;
    }

    @Override
    public void getSEIInfo(String str) {
        super.getSEIInfo(str);
    }

    @Override
    public int getSolutionId() {
        // Room type 8 maps to 1<<21, type 9 to 1<<22, and every other type to 1<<16.
        if (this.mRoomType == 8) {
            return 2097152;
        }
        if (this.mRoomType == 9) {
            return 4194304;
        }
        return 65536;
    }

    @Override
    public String getSolutionName() {
        return TAG;
    }

    @Override
    public String getStreamID() {
        return this.mPublishStreamID;
    }

    @Override
    public int getVolumeBaseLine() {
        return 5;
    }

    /**
     * Texture input is used only when rendering supports it. Hosts then follow the session setting
     * and everyone else follows the viewer setting in AppConfig.
     */
    @Override
    public boolean isUserTexture() {
        if (!isRenderSupportTexture()) {
            return false;
        }
        if (this.mIsHost) {
            return SessionHolder.get().isTextureEnabled();
        }
        return AppConfig.isViewerTextureEnabled();
    }

    /**
     * Registers a linked room's user as a remote at index 1 and plays the stream through the Zego
     * room, even when IJK decoding is on. The pk fields kept here are what unlinkRoom and
     * stopOnStreamId later use to remove it. The report timing starts only if a report entry
     * already exists for that user.
     */
    @Override
    public void linkRoom(final String pkRoomId, String pkUserId, String pkStreamId, String linkType) {
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {-47, 19};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        StringBuilder builder1 = builder.append(new String(data, StandardCharsets.UTF_8)).append(pkUserId);
        byte[] data2 = {};
        byte[] key2 = {34, -19};
        int length2 = data2.length;
        int keyLength2 = key2.length;
        int pos2 = 0;
        int keyPos2 = 0;
        while (pos2 < length2) {
            if (keyPos2 >= keyLength2) {
                keyPos2 = 0;
            }
            data2[pos2] ^= key2[keyPos2];
            pos2++;
            keyPos2++;
        }
        liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).append(pkStreamId).toString());
        if (!this.mRemoteDataList.containsKey(pkUserId)) {
            RemoteStreamData remote = new RemoteStreamData();
            this.mRemoteDataList.put(pkUserId, remote);
        }
        this.mRemoteDataList.get(pkUserId).userId = pkUserId;
        this.mRemoteDataList.get(pkUserId).streamId = pkStreamId;
        this.mRemoteDataList.get(pkUserId).videoReady = false;
        this.mRemoteDataList.get(pkUserId).index = 1;
        this.mRemoteStreamidList.put(pkStreamId, pkUserId);
        if (this.mZegoRoom != null) {
            this.mZegoRoom.startPlayingStream(pkStreamId, null);
            ZegoExternalVideoRender.enableVideoRender(true, pkStreamId);
        }
        if (this.vcallReportPullData != null && this.vcallReportPullData.findByUserId(pkUserId) != null) {
            this.vcallReportPullData.findByUserId(pkUserId).markStart(System.currentTimeMillis());
        }
        this.pkRoomId = pkRoomId;
        this.pkUserId = pkUserId;
        this.pkStreamId = pkStreamId;
    }

    @Override
    public String myUserId() {
        return this.myUid;
    }

    /**
     * A mix failure is reported as host error 18 with the message, keyed by mVid.
     */
    @Override
    public void onMixStreamFailed(String errMsg) {
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {-110, -6};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        liveLog(builder.append(new String(data, StandardCharsets.UTF_8)).append(errMsg).toString());
        ReportSender.reportHostError(false, this.mVid, 18, this.sdk_type, false, errMsg);
    }

    /**
     * A successful mix is reported as host event 19.
     */
    @Override
    public void onMixStreamSuccess() {
        byte[] data = {};
        byte[] key = {-54, 15};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        liveLog(new String(data, StandardCharsets.UTF_8));
        ReportSender.reportHostEvent(false, this.mVid, 19, this.sdk_type, false);
    }

    @Override
    public void onPlayQuality(String streamId, final PlayQuality playQuality) {
        // Sampling for IJK-played streams follows the same one-in-six pattern as
        // onPlayQualityUpdate, but records only video bitrate and loss. The fps report is posted
        // through postCommand instead of being sent on the calling thread. Ignored after the
        // session stops or when no report entry is found.
        if (!isWorking()) {
            return;
        }
        PullReportData pullData = this.vcallReportPullData;
        if (pullData != null && playQuality != null) {
            final PlayReportData playReportData = pullData.findByUserId(streamId);
            if (playReportData != null) {
                postCommand(new Runnable() {
                    @Override
                    public void run() {
                        if (mDelegate != null) {
                            LiveBase.LiveDelegate delegate = mDelegate;
                            PlayReportData reportData = playReportData;
                            delegate.reportFps(reportData.userId, reportData.streamId, playQuality.fps);
                        }
                    }
                });
                int sampleCounter = playReportData.sampleCounter;
                byte[] data = {};
                StringDecoder decoder = StringCipher.decoder;
                liveLog(decoder.decode(data, new byte[]{}) + sampleCounter
                        + decoder.decode(new byte[]{}, new byte[]{})
                        + playReportData.streamId + decoder.decode(new byte[]{}, new byte[]{}) + "0"
                        + decoder.decode(new byte[]{}, new byte[]{}) + playQuality.rtt
                        + decoder.decode(new byte[]{}, new byte[]{}) + playQuality.bitrate
                        + decoder.decode(new byte[]{}, new byte[]{})
                        + Thread.currentThread());
                if (sampleCounter == 5) {
                    PlayReportData userReport = this.vcallReportPullData.findByUserId(playReportData.userId);
                    if (userReport != null) {
                        int samples = userReport.qualitySamples;
                        if (userReport.firstAudioKbps == 0.0) {
                            userReport.firstAudioKbps = 0.0;
                        }
                        if (0.0 > userReport.maxAudioKbps) {
                            userReport.maxAudioKbps = 0.0;
                        }
                        if (userReport.firstVideoKbps == 0.0) {
                            userReport.firstVideoKbps = playQuality.bitrate;
                        }
                        long bitrate = playQuality.bitrate;
                        if (bitrate > userReport.maxVideoKbps) {
                            userReport.maxVideoKbps = bitrate;
                        }
                        userReport.audioKbpsSum += 0.0;
                        userReport.videoKbpsSum += (double) bitrate;
                        samples++;
                        userReport.qualitySamples = samples;
                        userReport.sampleCounter = 0;
                        // Loss is scaled by 255 before bucketing. Example: lossRate 20 gives
                        // 0.078, which counts in lossMid2.
                        float loss = playQuality.lossRate / 255.0F;
                        if (loss <= 0.01F) {
                            userReport.lossLow++;
                        } else if (loss <= 0.05F && loss > 0.01F) {
                            userReport.lossMid1++;
                        } else if (loss <= 0.1F && loss > 0.05F) {
                            userReport.lossMid2++;
                        } else if (loss > 0.1F) {
                            userReport.lossHigh++;
                        }
                    }
                } else {
                    PlayReportData userReport = this.vcallReportPullData.findByUserId(playReportData.userId);
                    if (userReport != null) {
                        sampleCounter++;
                        userReport.sampleCounter = sampleCounter;
                    }
                }
            }
        }
    }

    /**
     * IJK players stop first, then the superclass stop runs, then dologout detaches SDK callbacks
     * and logs out.
     */
    @Override
    public void onStop() {
        if (this.mPlayerManager != null) {
            byte[] data = {};
            byte[] key = {-109, 107};
            int length = data.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            liveLog(new String(data, StandardCharsets.UTF_8));
            this.mPlayerManager.stopAll();
        }
        super.onStop();
        dologout();
    }

    /**
     * A frame is sent to the SDK only if the superclass accepts it and the session is working.
     * Side info goes out first so it accompanies the frame. The timestamp is converted from
     * nanoseconds to milliseconds, for example 1500000000 to 1500. Without a device, one is
     * created and the frame is dropped. The method still returns true.
     */
    @Override
    public boolean onTextureFrameCaptured(int width, int height, int rotation, float[] matrix, long timestamp) {
        if (!super.onTextureFrameCaptured(width, height, rotation, matrix, timestamp)) {
            return false;
        }
        if (isWorking()) {
            if (this.mZegoDevice != null) {
                sendMediaSideInfo(0);
                ZegoCaptureDevice device = this.mZegoDevice;
                long timestampMs = timestamp / 1000000L;
                ZegoVideoCaptureDevice.Client client = device.client;
                if (client != null) {
                    client.onTextureCaptured(rotation, width, height, timestampMs);
                }
            } else {
                this.mZegoDevice = ZegoSdkManager.getInstance().createCaptureDevice();
            }
        }
        return true;
    }

    /**
     * Turns the latest publish metrics into one QoS record and updates the push report. Example
     * with lossRate 51, 800 kbps video and 15 fps: lossLevel is 51*30/255 = 6 and lossRate10000 is
     * 2000, which falls in lossOver10. The video value is 800*2*1024/8 = 204800 and fpsCopy is 30,
     * and the fps counts in fps12to18. The record is then submitted to Executors by reusing
     * mQosAddRun.
     */
    @Override
    public void parseQosAndReport() {
        QosData qosData = new QosData();
        int lossRate = this.mLossRate;
        qosData.lossLevel = lossRate * 30 / 255;
        double fps = this.mFps;
        long fpsValue = qosData.fpsCopy = (int) (fps * 2.0);
        double videoBitrate = this.mVideoBitrate;
        long videoBytes = (int) (videoBitrate * 2.0 * 1024.0 / 8.0);
        qosData.videoKbpsHalf = videoBytes;
        double audioBitrate = this.mAudioBitrate;
        long audioBytes = qosData.audioKbpsHalf = (int) (2.0 * audioBitrate * 1024.0 / 8.0);
        qosData.videoKbpsCopy = videoBytes;
        qosData.fpsCopy2 = fpsValue;
        long lossRate10000 = lossRate * 10000 / 255;
        qosData.lossRate10000 = lossRate10000;
        qosData.quality = this.quality;
        qosData.streamId = this.mPublishStreamID;
        qosData.audioKbps = (int) audioBitrate;
        qosData.videoKbps = (int) videoBitrate;
        qosData.fps = (int) fps;
        qosData.encodeWidth = this.mEncodeWidth;
        qosData.encodeHeight = this.mEncodeHeight;
        PushReportData pushData = this.vcallReportPushData;
        if (pushData != null) {
            // Loss is bucketed in units of 1/10000: 0-100 is up to 1%, then up to 5%, up to 10%,
            // and above.
            if (lossRate10000 >= 0L && lossRate10000 <= 100L) {
                pushData.lossUnder1++;
            } else {
                double loss = lossRate10000;
                if (loss > 100 && loss <= 500) {
                    pushData.lossMid1++;
                } else if (loss > 500 && loss <= 1000) {
                    pushData.lossMid2++;
                } else if (loss > 1000) {
                    pushData.lossOver10++;
                }
            }
            // An fps of exactly 0 counts in no bucket.
            if (fps > 0.0 && fps <= 6.0) {
                pushData.fpsUnder6++;
            } else if (fps > 6.0 && fps <= 12.0) {
                pushData.fps6to12++;
            } else if (fps > 12.0 && fps <= 18.0) {
                pushData.fps12to18++;
            } else if (fps > 18.0 && fps <= 24.0) {
                pushData.fps18to24++;
            } else if (fps > 24.0) {
                pushData.fpsOver24++;
            }
            if (videoBitrate > pushData.maxVideoKbps) {
                pushData.maxVideoKbps = (long) videoBitrate;
            }
            long minVideoKbps = pushData.minVideoKbps;
            // A minimum of 0 means "unset", so the first sample always becomes the minimum. A
            // later sample of 0 kbps also resets it.
            if (minVideoKbps == 0L || minVideoKbps > (long) videoBitrate) {
                pushData.minVideoKbps = (long) videoBitrate;
            }
            if (audioBitrate > pushData.maxAudioKbps) {
                pushData.maxAudioKbps = (long) audioBitrate;
            }
            long minAudioKbps = pushData.minAudioKbps;
            if (minAudioKbps == 0L || minAudioKbps > (long) audioBitrate) {
                pushData.minAudioKbps = (long) audioBitrate;
            }
            pushData.mixBitrate = getMixBitRate();
            PushReportData pushData1 = this.vcallReportPushData;
            StringBuilder builder = ResponseMessageBuilder.start("").append(this.mMixWidth);
            byte[] data = {-62};
            byte[] key = {-70, -66};
            int pos = 0;
            int keyPos = 0;
            while (pos < 1) {
                if (keyPos >= 2) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            pushData1.mixResolution = builder.append(new String(data, StandardCharsets.UTF_8)).append(this.mMixHeight).toString();
            PushReportData pushData2 = this.vcallReportPushData;
            StringBuilder builder1 = ResponseMessageBuilder.start("").append(this.mEncodeWidth);
            byte[] data2 = {-91};
            byte[] key2 = {-35, -35};
            int pos2 = 0;
            int keyPos2 = 0;
            while (pos2 < 1) {
                if (keyPos2 >= 2) {
                    keyPos2 = 0;
                }
                data2[pos2] ^= key2[keyPos2];
                pos2++;
                keyPos2++;
            }
            pushData2.encodeResolution = builder1.append(new String(data2, StandardCharsets.UTF_8)).append(this.mEncodeHeight).toString();
            PushReportData pushData3 = this.vcallReportPushData;
            long audioKbpsSum = pushData3.audioKbpsSum;
            long videoKbpsSum = pushData3.videoKbpsSum;
            int sampleCount = pushData3.sampleCount;
            // The sums and sampleCount together allow average push kbps to be computed over the
            // session.
            pushData3.videoKbpsSum = videoKbpsSum + (long) this.mVideoBitrate;
            pushData3.audioKbpsSum = audioKbpsSum + (long) this.mAudioBitrate;
            pushData3.sampleCount = sampleCount + 1;
        }
        QosRunnable qosAddRun = this.mQosAddRun;
        if (qosAddRun == null) {
            this.mQosAddRun = new QosRunnable(qosData);
        } else {
            qosAddRun.data = qosData;
        }
        Executors.submit(this.mQosAddRun);
    }

    /**
     * Starts playing one user's stream after the superclass handles the request; ignored when not
     * working or when userId is empty. New users get RemoteStreamData with index 1 and videoReady
     * false, existing users keep their index. A viewer in room type 6 then gets a zero-filled
     * 160x160 placeholder frame of 160*160*4 = 102400 bytes in that user's slot until real video
     * arrives.
     */
    @Override
    public void playOnStreamId(final String userId, String streamId) {
        super.playOnStreamId(userId, streamId);
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {25, 20};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        StringBuilder builder1 = builder.append(new String(data, StandardCharsets.UTF_8)).append(streamId);
        byte[] data2 = {};
        byte[] key2 = {-37, -108};
        int length2 = data2.length;
        int keyLength2 = key2.length;
        int pos2 = 0;
        int keyPos2 = 0;
        while (pos2 < length2) {
            if (keyPos2 >= keyLength2) {
                keyPos2 = 0;
            }
            data2[pos2] ^= key2[keyPos2];
            pos2++;
            keyPos2++;
        }
        liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).append(userId).toString());
        if (!isWorking() || ApiCaller.isEmpty(userId)) {
            return;
        }
        PlayData playData = new PlayData();
        this.mVcallPlayData.put(userId, playData);
        if (this.vcallReportPullData != null
                && this.vcallReportPullData.findByUserId(userId) != null) {
            this.vcallReportPullData.findByUserId(userId).userId = userId;
            this.vcallReportPullData.findByUserId(userId).streamId = streamId;
            this.vcallReportPullData.findByUserId(userId).markStart(System.currentTimeMillis());
        }
        if (!this.mRemoteDataList.containsKey(userId)) {
            RemoteStreamData remoteStreamData = new RemoteStreamData();
            remoteStreamData.index = 1;
            this.mRemoteDataList.put(userId, remoteStreamData);
            remoteStreamData.videoReady = false;
        }
        this.mRemoteDataList.get(userId).streamId = streamId;
        this.mRemoteDataList.get(userId).userId = userId;
        this.mRemoteStreamidList.put(streamId, userId);
        startRemoteStream(userId, streamId);
        if (this.mIsViewer && getRoomType() == 6) {
            VideoFrameData frameData = new VideoFrameData();
            frameData.setWidth(160);
            frameData.height = 160;
            frameData.setFrameBytes(new byte[frameData.width * 160 * 4]);
            frameData.flipped = false;
            frameData.rotation = 180;
            frameData.timestamp = 0L;
            frameData.sourceIndex = this.mRemoteDataList.get(userId).index;
            frameData.streamId = userId;
            frameData.format = 4;
            sendToCameraEncoder2RemoteVideo(frameData);
        }
    }

    /**
     * Handles IJK-decoded frames the same way the Zego render callback handles its frames. Frames
     * for unknown users are dropped. The first frame announces video begin and may trigger a mix
     * request, but only when a delegate is present. The frame is forwarded unchanged; its streamId
     * field already holds the user id.
     */
    @Override
    public void playerVideoOutput(final VideoFrameData frame) {
        if (!isWorking()) {
            return;
        }
        final String userId = frame.streamId;
        if (!this.mRemoteDataList.containsKey(userId)) {
            byte[] data = {};
            byte[] key = {-81, -18};
            int length = data.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            liveLog(new String(data, StandardCharsets.UTF_8));
            return;
        }
        if (this.isReport.get()) {
            if (this.mVcallPlayData.containsKey(userId)) {
                this.mVcallPlayData.get(userId).received = true;
            }
            if (this.vcallReportPullData != null) {
                this.vcallReportPullData.playRealNum = getPlayRealNum();
            }
        }
        // Without a delegate, videoReady stays false, so each later frame checks again until a
        // delegate is set.
        if (this.mDelegate != null && this.mRemoteDataList.get(userId) != null && !this.mRemoteDataList.get(userId).videoReady) {
            this.mHandler.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    byte[] data = {};
                    byte[] key = {-10, -108};
                    int length = data.length;
                    int keyLength = key.length;
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < length) {
                        if (keyPos >= keyLength) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    liveLog(builder.append(new String(data, StandardCharsets.UTF_8)).append(userId).toString());
                    remoteVideoBegin(userId);
                    remoteAdd(userId, frame.width, frame.height);
                    if (userId != null
                            && !userId.equals(mRemotePreviewId)
                            && getRoomType() != 6) {
                        mixStreamRequest(0L, true);
                    }
                }
            });
            if (!this.mIsHost && !this.mIsViewer) {
                postCommand(new Runnable() {
                    @Override
                    public void run() {
                        remoteVideoBegin(myUserId());
                    }
                });
            }
            this.mRemoteDataList.get(userId).videoReady = true;
        }
        if (!this.mIsHost && this.mInitLiveCallback != null) {
            callActionCallback(this.mInitLiveCallback, true, 0, null);
            this.mInitLiveCallback = null;
        }
        sendToCameraEncoder2RemoteVideo(frame);
    }

    /**
     * Sends getSendMediaInfo as media side info unless it exceeds 1000 bytes, in which case
     * nothing is sent. The bytes go into a direct buffer, and flip() resets position to 0 with the
     * limit at the data length so the SDK reads exactly those bytes.
     */
    @Override
    public void sendMediaSideInfo(int size) {
        String mediaSideInfo = getSendMediaInfo();
        int length = mediaSideInfo.getBytes().length;
        if (length > 1000) {
            return;
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(mediaSideInfo.getBytes().length);
        buffer.put(mediaSideInfo.getBytes(), 0, mediaSideInfo.getBytes().length);
        ((Buffer) buffer).flip();
        this.zegoMediaSideInfo.sendMediaSideInfo(buffer, length, false, size);
    }

    /**
     * Passes a raw planar frame to the capture client. Plane strides are width, width/2 and
     * width/2; for example 720 gives 720, 360, 360. Only pixel formats 1 and 3 are forwarded,
     * others are dropped. Without a device, one is created and the frame is dropped. The last
     * argument gives the timestamp scale of 1000000000.
     */
    @Override
    public void sendVideoFrameToSDK(byte[] data, int size, int reserved, int width, int height, int rotation, int pixelFormat, long timestamp) {
        if (this.mZegoDevice != null) {
            sendMediaSideInfo(0);
            ZegoCaptureDevice device = this.mZegoDevice;
            ZegoVideoCaptureDevice.VideoCaptureFormat captureFormat = new ZegoVideoCaptureDevice.VideoCaptureFormat();
            captureFormat.width = width;
            captureFormat.height = height;
            int[] strides = captureFormat.strides;
            strides[0] = width;
            strides[2] = strides[1] = width / 2;
            captureFormat.rotation = rotation;
            if (pixelFormat == 1) {
                captureFormat.pixel_format = 1;
            } else {
                if (pixelFormat != 3) {
                    return;
                }
                captureFormat.pixel_format = 3;
            }
            ZegoVideoCaptureDevice.Client client = device.client;
            if (client != null) {
                client.onByteBufferFrameCaptured(data, size, captureFormat, timestamp, 1000000000);
            }
        } else {
            this.mZegoDevice = ZegoSdkManager.getInstance().createCaptureDevice();
        }
    }

    @Override
    public void setCanSpeake(final boolean enable) {
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {108, 79};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        liveLog(builder.append(new String(data, StandardCharsets.UTF_8)).append(enable).toString());
        // Speaker output is switched through the room; without a room the flag is only logged.
        if (this.mZegoRoom != null) {
            this.mZegoRoom.enableSpeaker(enable);
        }
    }

    /**
     * Updates the publish settings in one step. Video bitrate is converted from kbps to bps, and
     * fps is also stored as mOutputFps, the mix output rate. The config is pushed to the SDK at
     * once. A non-negative minimum bitrate is applied to traffic control right away, and a host
     * outside room type 6 requests a new mix sized for the new settings.
     */
    @Override
    public void setEncodeParams(int captureWidth, int captureHeight, int encodeWidth, int encodeHeight, int videoBitrate, int fps, int minVideoBitrate) {
        byte[] data = {};
        StringDecoder decoder = StringCipher.decoder;
        liveLog(decoder.decode(data, new byte[]{})
                + captureWidth
                + decoder.decode(new byte[]{}, new byte[]{})
                + captureHeight
                + decoder.decode(new byte[]{}, new byte[]{})
                + encodeWidth
                + decoder.decode(new byte[]{}, new byte[]{})
                + encodeHeight
                + decoder.decode(new byte[]{}, new byte[]{})
                + videoBitrate
                + decoder.decode(new byte[]{}, new byte[]{})
                + minVideoBitrate);
        this.mZegoAvConfig.setVideoBitrate(videoBitrate * 1000);
        this.mZegoAvConfig.setVideoEncodeResolution(encodeWidth, encodeHeight);
        this.mZegoAvConfig.setVideoCaptureResolution(captureWidth, captureHeight);
        this.mZegoAvConfig.setVideoFPS(fps);
        this.mOutputFps = fps;
        ZegoSdkManager.getInstance().zegoRoom.setAVConfig(this.mZegoAvConfig);
        this.mEncodeWidth = encodeWidth;
        this.mEncodeHeight = encodeHeight;
        this.mMinVideoBitrate = minVideoBitrate;
        if (this.vcallReportPushData != null) {
            this.vcallReportPushData.minVideoBitrate = minVideoBitrate;
        }
        if (minVideoBitrate >= 0 && this.mZegoRoom != null) {
            this.mZegoRoom.setMinVideoBitrateForTrafficControl(minVideoBitrate * 1000, 1);
        }
        if (this.mIsHost && this.mZegoRoom != null && getRoomType() != 6) {
            mixStreamRequest(0L, true);
        }
    }

    /**
     * Only stores the value; it takes effect at the next publish start or successful publish state
     * update.
     */
    @Override
    public void setMinVideoBitrate(int rate) {
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {13, -100};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        liveLog(builder.append(new String(data, StandardCharsets.UTF_8)).append(rate).toString());
        this.mMinVideoBitrate = rate;
    }

    /**
     * Room types 8 and 9 keep the superclass sizing only. For other types, a host also updates the
     * shared StreamSizeHolder geometry that doMixStream and getMixturePictureParam read.
     */
    @Override
    public void setMixBitrate(int width, int height, int bitrate) {
        super.setMixBitrate(width, height, bitrate);
        if (this.mRoomType == 8 || this.mRoomType == 9) {
            return;
        }
        if (this.mIsHost) {
            StreamSizeHolder.setSize(height, bitrate);
            liveLog(StreamSizeHolder.describe());
        }
    }

    /**
     * While paused, a forced call only records the wanted mute state without touching the mic.
     * When not paused and the state is unchanged, nothing happens. Otherwise the mic is switched,
     * and the state is recorded only when not paused. Example: paused, mute=true, force=false
     * disables the mic but leaves mMuteOutput as it was.
     */
    @Override
    public void setMuteOutput(boolean mute, boolean force) {
        byte[] data = {};
        StringDecoder decoder = StringCipher.decoder;
        liveLog(decoder.decode(data, new byte[]{})
                + mute
                + decoder.decode(new byte[]{}, new byte[]{})
                + force
                + decoder.decode(new byte[]{}, new byte[]{})
                + mIsPaused);
        if (mIsPaused.get() && force) {
            mMuteOutput.set(mute);
            return;
        }
        if (!mIsPaused.get() && mMuteOutput.get() == mute) {
            return;
        }
        if (this.mZegoRoom != null) {
            this.mZegoRoom.enableMic(!mute);
        }
        if (!mIsPaused.get()) {
            mMuteOutput.set(mute);
        }
        decoder.decode(new byte[]{}, new byte[]{});
        mMuteOutput.get();
    }

    /**
     * Mutes one remote locally, not for others in the room. The IJK path uses setMute with 1 or 0.
     * The Zego path sets that user's stream volume to 0 or 100 and does nothing for users without
     * RemoteStreamData. An empty userId is ignored.
     */
    @Override
    public void setPlayMute(String userId, final boolean muteLocal) {
        byte[] data = {};
        StringDecoder decoder = StringCipher.decoder;
        decoder.decode(data, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        this.mRemoteDataList.size();
        decoder.decode(new byte[]{}, new byte[]{});
        toString();
        if (ApiCaller.isEmpty(userId)) {
            return;
        }
        if (this.mPlayerManager != null && this.isIJKDecode) {
            this.mPlayerManager.setMute(userId, muteLocal ? 1 : 0);
        } else if (this.mZegoRoom != null && this.mRemoteDataList.get(userId) != null) {
            this.mZegoRoom.setPlayVolume(muteLocal ? 0 : 100, this.mRemoteDataList.get(userId).streamId);
        }
    }

    @Override
    public void setPullStreamFromServer(boolean fromServer) {
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {35, 45};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        liveLog(builder.append(new String(data, StandardCharsets.UTF_8)).append(fromServer).toString());
        // Takes effect only if set before initZegoLive reads it during login.
        this.mPullStreamFromServer = fromServer;
    }

    /**
     * After the superclass stores the new index, a non-host in room type 6 gets a placeholder
     * frame at that index so the slot shows something before real video arrives.
     */
    @Override
    public void setRemoteIndex(String userId, int index) {
        super.setRemoteIndex(userId, index);
        if (!this.mIsHost && getRoomType() == 6 && this.mRemoteDataList.get(userId) != null) {
            VideoFrameData frameData = new VideoFrameData();
            frameData.setWidth(160);
            frameData.height = 160;
            frameData.setFrameBytes(new byte[frameData.width * 160 * 4]);
            frameData.flipped = false;
            frameData.rotation = 180;
            frameData.timestamp = 0L;
            frameData.sourceIndex = this.mRemoteDataList.get(userId).index;
            frameData.streamId = userId;
            frameData.format = 4;
            sendToCameraEncoder2RemoteVideo(frameData);
        }
    }

    @Override
    public void setUpliveUrl(String s) {
        super.setUpliveUrl(s);
    }

    @Override
    public void startAudioCallback() {
        if (this.mPlayerManager != null) {
            this.mPlayerManager.startCallback();
        }
    }

    /**
     * Switches a viewer to publishing; for anyone already publishing it only logs. The IJK players
     * are stopped and a new publish stream id is built. The AV config and side-info flags are
     * applied before startPublishing. IJK decoding is then turned off and every known remote is
     * restarted through the Zego room. Finally push reporting starts.
     */
    @Override
    public void startBeam(boolean hasVideo) {
        byte[] data = {};
        StringDecoder decoder = StringCipher.decoder;
        liveLog(decoder.decode(data, new byte[]{}));
        if (this.mIsViewer) {
            if (this.mPlayerManager != null) {
                this.mPlayerManager.stopAll();
            }
            this.mPublishStreamID = decoder.decode(new byte[]{}, new byte[]{}) + myUserId()
                    + decoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
            this.mIsViewer = false;
            ZegoSdkManager.getInstance().zegoRoom.setAVConfig(this.mZegoAvConfig);
            if (this.mZegoRoom != null) {
                this.zegoMediaSideInfo.setMediaSideFlags(true, false, 1, 1, 0);
                this.mZegoRoom.startPublishing(this.mPublishStreamID, myUserId(), 0);
            }
            // startRemoteStream checks isIJKDecode, so the flag is cleared before the loop to
            // route every remote through the Zego room.
            if (this.isIJKDecode) {
                this.isIJKDecode = false;
                for (Map.Entry<String, RemoteStreamData> entry : this.mRemoteDataList.entrySet()) {
                    RemoteStreamData remote = entry.getValue();
                    startRemoteStream(remote.userId, remote.streamId);
                }
            }
            startBeamForReport(this.mPublishStreamID, this.mRoomId);
            if (this.vcallReportPullData != null) {
                this.vcallReportPullData.publishStreamId = this.mPublishStreamID;
            }
            StringBuilder builder = new StringBuilder();
            byte[] data2 = {};
            byte[] key2 = {23, -127};
            int pos = 0;
            int keyPos = 0;
            while (pos < 42) {
                if (keyPos >= 2) {
                    keyPos = 0;
                }
                data2[pos] ^= key2[keyPos];
                pos++;
                keyPos++;
            }
            liveLog(builder.append(new String(data2, StandardCharsets.UTF_8)).append(this.mPublishStreamID).toString());
        }
    }

    @Override
    public void startOrStopVideoRecord(boolean start) {
        // Selects stereo 44100 Hz recording. The mask is 4 to start and 0 to stop. Ignored without
        // a room or after the session stops.
        if (this.mZegoRoom != null && isWorking()) {
            ZegoAudioRecordConfig config = new ZegoAudioRecordConfig();
            config.channels = 2;
            config.mask = start ? 4 : 0;
            config.sampleRate = 44100;
            this.mZegoRoom.enableSelectedAudioRecord(config);
        }
    }

    /**
     * Only stores the host stream. initZegoLive reads it during login, so a call made after login
     * does not start playback by itself.
     */
    @Override
    public void startPlayOneStream(String streamId, String userId) {
        this.hostStreamID = streamId;
        this.hostID = userId;
    }

    /**
     * Cycles below 1 are ignored. With IJK decoding, player volumes are forwarded through
     * postCommand. The Zego monitor reports the local capture level under the user's own id and
     * remote levels under the user mapped from each stream id. Levels from streams with no mapped
     * user are not forwarded. The markers advance as in this example: levels 3 then 7 move the
     * marker from 0 to 1 to 2, after which nothing more is logged.
     */
    @Override
    public void startSoundMonitor(int cycle) {
        if (cycle < 1) {
            return;
        }
        if (this.isIJKDecode) {
            if (this.mPlayerManager != null) {
                this.mPlayerManager.setVolumeCallback(new StreamPlayer.VolumeCallback() {
                    @Override
                    public void onVolumeUpdate(final String userId, final int volume) {
                        postCommand(new Runnable() {
                            @Override
                            public void run() {
                                sendRemoteAudioVolume(userId, volume, getVolumeBaseLine());
                            }
                        });
                    }
                });
            }
        }
        this.mSoundMonitor = ZegoSoundLevelMonitor.getInstance();
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {117, 67};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        liveLog(builder.append(new String(data, StandardCharsets.UTF_8)).append(String.valueOf(this.mSoundMonitor == null))
                .toString());
        if (this.mSoundMonitor == null) {
            return;
        }
        this.mSoundMonitor.setCycle(cycle);
        this.mSoundMonitor.setCallback(new IZegoSoundLevelCallback() {
            @Override
            public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo info) {
                int soundLevel = (int) info.soundLevel;
                sendRemoteAudioVolume(myUserId(), soundLevel, getVolumeBaseLine());
                if (isMarkHostSoundLevel == 0 && soundLevel >= 5) {
                    byte[] data = {};
                    byte[] key = {112, 126};
                    int length = data.length;
                    int keyLength = key.length;
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < length) {
                        if (keyPos >= keyLength) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    liveLog(new String(data, StandardCharsets.UTF_8));
                    isMarkHostSoundLevel = 2;
                } else if (isMarkHostSoundLevel == 0 && soundLevel >= 1) {
                    byte[] data = {};
                    byte[] key = {-28, -100};
                    int length = data.length;
                    int keyLength = key.length;
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < length) {
                        if (keyPos >= keyLength) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    liveLog(new String(data, StandardCharsets.UTF_8));
                    isMarkHostSoundLevel = 1;
                } else if (isMarkHostSoundLevel == 1 && soundLevel >= 5) {
                    byte[] data = {};
                    byte[] key = {-105, 121};
                    int length = data.length;
                    int keyLength = key.length;
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < length) {
                        if (keyPos >= keyLength) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    liveLog(new String(data, StandardCharsets.UTF_8));
                    isMarkHostSoundLevel = 2;
                }
            }

            @Override
            public void onSoundLevelUpdate(ZegoSoundLevelInfo[] soundLevelInfos) {
                for (ZegoSoundLevelInfo info : soundLevelInfos) {
                    String userId = mRemoteStreamidList.get(info.streamID);
                    int soundLevel = (int) info.soundLevel;
                    if (userId != null) {
                        sendRemoteAudioVolume(userId, soundLevel, getVolumeBaseLine());
                    }
                    if (isMarkAudienceSoundLevel == 0 && soundLevel >= 5) {
                        byte[] data = {};
                        byte[] key = {-39, 95};
                        int length = data.length;
                        int keyLength = key.length;
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < length) {
                            if (keyPos >= keyLength) {
                                keyPos = 0;
                            }
                            data[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        liveLog(new String(data, StandardCharsets.UTF_8));
                        isMarkAudienceSoundLevel = 2;
                    } else if (isMarkAudienceSoundLevel == 0 && soundLevel >= 1) {
                        byte[] data = {};
                        byte[] key = {85, -31};
                        int length = data.length;
                        int keyLength = key.length;
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < length) {
                            if (keyPos >= keyLength) {
                                keyPos = 0;
                            }
                            data[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        liveLog(new String(data, StandardCharsets.UTF_8));
                        isMarkAudienceSoundLevel = 1;
                    } else if (isMarkAudienceSoundLevel == 1 && soundLevel >= 5) {
                        byte[] data = {};
                        byte[] key = {-95, -120};
                        int length = data.length;
                        int keyLength = key.length;
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < length) {
                            if (keyPos >= keyLength) {
                                keyPos = 0;
                            }
                            data[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        liveLog(new String(data, StandardCharsets.UTF_8));
                        isMarkAudienceSoundLevel = 2;
                    }
                }
            }
        });
        this.mSoundMonitor.start();
    }

    @Override
    public void stopAudioCallback() {
        if (this.mPlayerManager != null) {
            this.mPlayerManager.stopCallback();
        }
    }

    /**
     * Ends publishing and turns the user back into a viewer. Nothing happens for a viewer or
     * without a room. Publishing stops, push reporting ends, listeners are removed and mIsViewer
     * is set, then the push report is sent.
     */
    @Override
    public void stopBeam() {
        byte[] data = {};
        byte[] key = {35, -65};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        liveLog(new String(data, StandardCharsets.UTF_8));
        if (this.mIsViewer || this.mZegoRoom == null) {
            return;
        }
        this.mZegoRoom.stopPublishing();
        stopBeamForReport();
        removeAllListener();
        byte[] data2 = {};
        byte[] key2 = {118, -46};
        int length2 = data2.length;
        int keyLength2 = key2.length;
        int pos2 = 0;
        int keyPos2 = 0;
        while (pos2 < length2) {
            if (keyPos2 >= keyLength2) {
                keyPos2 = 0;
            }
            data2[pos2] ^= key2[keyPos2];
            pos2++;
            keyPos2++;
        }
        liveLog(new String(data2, StandardCharsets.UTF_8));
        this.mIsViewer = true;
        if (this.vcallReportPullData != null) {
            this.vcallReportPullData.roleType = mIsHost ? 1 : 0;
        }
        ReportSender.reportPushData(this.vcallReportPushData);
    }

    /**
     * Removes one remote while the session is working. With a room, its stream stops, both map
     * entries go, the video is ended and a leave report is sent for a non-empty user. When the
     * stream is the linked room's stream, the pk fields are cleared even without a room.
     */
    @Override
    public void stopOnStreamId(String userId, String streamId) {
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {8, 55};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        StringBuilder builder1 = builder.append(new String(data, StandardCharsets.UTF_8)).append(streamId);
        byte[] data2 = {};
        byte[] key2 = {42, -38};
        int length2 = data2.length;
        int keyLength2 = key2.length;
        int pos2 = 0;
        int keyPos2 = 0;
        while (pos2 < length2) {
            if (keyPos2 >= keyLength2) {
                keyPos2 = 0;
            }
            data2[pos2] ^= key2[keyPos2];
            pos2++;
            keyPos2++;
        }
        liveLog(builder1.append(new String(data2, StandardCharsets.UTF_8)).append(userId).toString());
        if (isWorking()) {
            if (this.mZegoRoom != null) {
                stopRemoteStream(userId, streamId);
                this.mRemoteDataList.remove(userId);
                this.mRemoteStreamidList.remove(streamId);
                sendRemoteVideoEOS(userId, 0L);
                remoteVideoEnd(userId);
                if (!ApiCaller.isEmpty(userId)) {
                    if (vcallReportPullData != null) {
                        vcallReportPullData.roleType = mIsHost ? 1 : 0;
                    }
                    setVcallReportDataBaseInfo();
                    ReportSender.reportRemoteLeave(userId, vcallReportPullData, sdk_type);
                    removeCacheForReport(userId);
                }
            }
            if (streamId != null && streamId.equals(this.pkStreamId)) {
                this.pkRoomId = "";
                this.pkUserId = "";
                this.pkStreamId = "";
            }
        }
    }

    /**
     * Stops the monitor and detaches its callback before dropping the reference, so no level
     * update arrives afterwards.
     */
    @Override
    public void stopSoundMonitor() {
        if (this.mSoundMonitor != null) {
            this.mSoundMonitor.stop();
            this.mSoundMonitor.setCallback(null);
            this.mSoundMonitor = null;
        }
    }

    /**
     * Removes the linked room's remote using the ids stored by linkRoom. A mix request follows
     * even without a room, and the pk fields are reset to empty strings so a later stopOnStreamId
     * no longer matches them.
     */
    @Override
    public void unlinkRoom() {
        byte[] data = {};
        byte[] key = {-55, 86};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        liveLog(new String(data, StandardCharsets.UTF_8));
        if (this.mZegoRoom != null) {
            this.mZegoRoom.stopPlayingStream(this.pkStreamId);
            this.mRemoteDataList.remove(this.pkUserId);
            this.mRemoteStreamidList.remove(this.pkStreamId);
            sendRemoteVideoEOS(this.pkUserId, 0L);
            remoteVideoEnd(this.pkUserId);
            if (!ApiCaller.isEmpty(this.pkUserId)) {
                if (vcallReportPullData != null) {
                    vcallReportPullData.roleType = mIsHost ? 1 : 0;
                }
                setVcallReportDataBaseInfo();
                ReportSender.reportRemoteLeave(this.pkUserId, vcallReportPullData, sdk_type);
                removeCacheForReport(this.pkUserId);
            }
            this.mZegoRoom.stopPlayingStream(this.pkStreamId);
        }
        mixStreamRequest(0L, true);
        this.pkRoomId = "";
        this.pkUserId = "";
        this.pkStreamId = "";
    }

    public static byte[] intToBytesBig(int value) {
        return new byte[]{};
    }

    @Override
    public void unlinkRoomForUser(String roomId, String userId) {
    }
}
