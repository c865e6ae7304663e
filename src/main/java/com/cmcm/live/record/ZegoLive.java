/*
 * Adapts the Zego live-room SDK to the CommonIMLive call model for hosts, co-hosts and viewers.
 * doLogin sets the SDK's static options, initializes it, logs into the room and registers the
 * callbacks that drive everything else: remote video goes through a four-slot direct-buffer ring
 * into sendRemoteVideo, captured PCM is copied into one reused frame and fed to the audio sampler,
 * and publish and play quality values are folded into the push and pull report objects. The map
 * streamIdToUserId and the base's mRemoteDataList are shared by the render callback, the stream
 * add and remove paths, linkRoom/playOnStreamId and doMixStream, which builds the host's mix
 * layout per room type. The order is doLogin, then frames and mix requests, then onStop to detach
 * callbacks and leave, then doUninitLive to send the final reports.
 */
package com.cmcm.live.record;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cm.common.util.BackgroundThread;
import com.cm.common.util.LiveConfig;
import com.cm.common.util.NetTimeHelper;
import com.cm.common.util.StringUtil;
import com.app.BloodEyeApplication;
import com.cmcm.live.utils.CommonConflict;
import com.cmcm.user.TencentTokenManager;
import com.app.user.account.AccountManager2;
import com.cmcm.zegosdk.ZegoApiManager;
import com.cmcm.zegosdk.ZegoVideoCaptureFactory;
import com.cmcm.zegosdk.ZegoVideoDevice;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.frame.AudioPCMFrame;
import com.ralviria.recordlib.service.model.frame.I420Frame;
import com.ralviria.recordlib.service.model.processor.BaseProcessor;
import com.ralviria.recordlib.service.model.processor.CommonIMLive;
import com.ralviria.recordlib.service.model.processor.CpuInfo;
import com.ralviria.recordlib.service.model.processor.VcallReportDataForOther;
import com.ralviria.recordlib.service.model.processor.VcallReportPullData;
import com.torrovex.cmvideo.chat.vcall.AudienceVcallPlayer;
import com.torrovex.cmvideo.chat.vcall.VCallContextHelper;
import com.torrovex.cmvideo.chat.vcall.VCallReporter;
import com.torrovex.cmvideo.chat.vcall.VcallDimensUtils;
import com.torrovex.cmvideo.chat.vcall.sevencontrol.SevenVcallHostControl;
import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.mediaside.ZegoMediaSideInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamConfig;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamOutput;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoExternalRenderCallback;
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

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Most base lifecycle hooks here only report success through callActionCallback. The real setup
 * and teardown happen in doLogin, onStop and doUninitLive.
 */
public class ZegoLive extends CommonIMLive {
    // Zego application id
    private static final long ZEGO_APP_ID = 0L;

    /**
     * Null until doLogin copies it from ZegoApiManager. Most public methods check it for null
     * before use, so calls made before login are skipped.
     */
    ZegoLiveRoom liveRoom;
    /**
     * Created in the constructor with a preset, then filled by setEncodeParams. It is pushed to
     * ZegoApiManager before each startPublishing, in doLogin and in startBeam.
     */
    ZegoAvConfig avConfig;
    /**
     * Holds the vid passed to the constructor. loginRoom uses it as both room id and room name,
     * and mixStreamEx uses it as the mix target room.
     */
    String roomId;

    /**
     * Packet loss from the last publish quality callback, on a 0..255 scale; parseQosAndReport
     * divides it by 255.
     */
    int lossRate;
    /**
     * The next three fields are snapshots written by onPublishQualityUpdate and read by
     * parseQosAndReport on the QoS timer.
     */
    double videoBitrateKbps;
    double audioBitrateKbps;
    double videoFps;

    /**
     * Routes stream ids to user ids. It is filled at login, on stream add, in linkRoom, in
     * playOnStreamId and for a preset host stream, and emptied on delete, unlink and stop. The
     * render callback drops frames whose stream is not in it, and doMixStream lists its keys as
     * mix inputs.
     */
    HashMap<String, String> streamIdToUserId = new HashMap<>();

    /**
     * Scratch list that doMixStream fills, copies into an array and then clears. It is empty
     * between calls.
     */
    protected List<ZegoMixStreamInfo> mixStreamList = new ArrayList<ZegoMixStreamInfo>();

    /**
     * Encode size reported as the push resolution. It keeps 368x640 until setEncodeParams
     * overwrites it.
     */
    private int outputWidth = 368;
    private int outputHeight = 640;
    /**
     * Held in kbps and multiplied by 1000 each time it is handed to
     * setMinVideoBitrateForTrafficControl.
     */
    int minVideoBitrate = 0;

    /**
     * Runs the delayed QoS query and the 10-second report cut-off on the main looper. doUninitLive
     * removes the QoS runnable from it.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    // cyclic buffers for remote video frames delivered by external render
    ArrayList<FrameBuffer> frameBuffers = new ArrayList<>();
    /**
     * Slot last handed to sendRemoteVideo. It is reset to -1 when buffers are reallocated, so the
     * next dequeue returns slot 0.
     */
    int bufferWriteIndex = 0;
    /**
     * Set to 4 whenever the ring is allocated.
     */
    int bufferCount = 0;
    private final Object bufferLock = new Object();
    /**
     * Bytes per ring buffer, width * height * 4. It is 0 until the first dequeue and never
     * decreases.
     */
    int bufferSize = 0;

    private ConcurrentLinkedQueue<FrameBuffer> pendingFrames = null;
    private int pendingFlag = 1;

    /**
     * One PCM frame reused for every audio record callback. realloc sizes it to each incoming
     * chunk before the copy.
     */
    AudioPCMFrame audioFrame = new AudioPCMFrame();
    /**
     * Receives every captured PCM frame. start() is called after a successful login, stop() in
     * doUninitLive, and asAudioSampler exposes it to consumers.
     */
    Processor audioSampler = new BaseProcessor(10);
    /**
     * One frame object reused for every remote frame and every placeholder frame. Each
     * sendRemoteVideo call receives this same instance with new fields.
     */
    I420Frame videoFrame = new I420Frame();

    /**
     * Streams already in the room when a non-host logs in. After login each one is played and
     * registered in mRemoteDataList and mVcallPlayData.
     */
    protected List<ZegoStreamInfo> remoteStreams = new ArrayList<>();

    /**
     * Non-null only between startSoundMonitor and stopSoundMonitor; stopSoundMonitor uses the null
     * check to return early.
     */
    ZegoSoundLevelMonitor soundMonitor;

    /**
     * Copies the room settings into base fields and passes the main looper to the base. The value
     * 4 in sdk_type goes into every VCallReporter call from this class. The test-environment flag
     * is copied to ZegoApiManager here so that doLogin later calls setTestEnv.
     */
    public ZegoLive(String vid, int roomType, boolean isHost, int supportLine) {
        super(Looper.getMainLooper(), 10);

        this.roomId = vid;
        mRoomType = roomType;
        mIsHost = isHost;
        mSupportLine = supportLine;
        sdk_type = 4;
        mVid = vid;

        liveLog("created. roomId = " + vid + ", isHost = " + isHost);
        // Starts from SDK preset 2. setEncodeParams later overwrites the bitrate, both resolutions
        // and the fps.
        avConfig = new ZegoAvConfig(2);

        // live room
        ZegoLiveRoom.setBusinessType(0);
        if (CommonConflict.testEnvironment) {
            ZegoApiManager.getInstance().useTestEnv = true;
        }
    }

    @Override
    public void setRemoteIndex(String uid, int pos) {
        super.setRemoteIndex(uid, pos);

        if (mIsViewer && (getRoomType() == 6 || getRoomType() == 3)) {
            videoFrame.width(160);
            videoFrame.height(160);
            videoFrame.update(new byte[videoFrame.width() * videoFrame.height() * 4]);
            videoFrame.semiPlanar(false);
            videoFrame.rotationDegrees(180);
            videoFrame.timeStamp(0L);
            videoFrame.index(mRemoteDataList.get(uid).getIndex());
            videoFrame.id(uid);
            videoFrame.format(4);
            sendRemoteVideo(videoFrame);
        }
    }

    @Override
    public void doLogin(final IMLiveActionCallback callback) {
        VCallContextHelper.getInstance();
        // The token is only logged, and then only as null or a mask. It is not passed to the SDK
        // in this method.
        final String token = TencentTokenManager.getInstance(1).getToken();
        liveLog("login. uid = " + myUserId() + ", token =   " + (token == null ? "null" : "***"));

        ZegoApiManager apiManager = ZegoApiManager.getInstance();
        VCallContextHelper.getInstance();
        VCallContextHelper.getInstance();
        byte[] appSign = VCallContextHelper.getAppSign();
        VCallContextHelper.getInstance();
        Context applicationContext = BloodEyeApplication.getInstance().getApplicationContext();
        VCallContextHelper.getInstance();
        String userId = AccountManager2.getInstance().getUserId();
        // Texture capture is requested only for a host when LiveConfig enables it. The same test
        // sets isTexture at the end of the method.
        boolean textureCapture = mIsHost && LiveConfig.getInstance().useTextureCapture();
        apiManager.appId = ZEGO_APP_ID;
        apiManager.appSign = appSign;
        // The account user id is used as both the SDK user id and the display name.
        ZegoLiveRoom.setUser(userId, userId);
        if (apiManager.useTestEnv) {
            ZegoLiveRoom.setTestEnv(true);
        }
        if (apiManager.useExternalRender) {
            ZegoLiveRoom.enableExternalRender(true);
        }
        if (apiManager.useExternalCapture) {
            apiManager.videoCaptureFactory = new ZegoVideoCaptureFactory(textureCapture);
            ZegoLiveRoom.setVideoCaptureFactory(apiManager.videoCaptureFactory);
        }
        // If initSDK fails, only a toast is shown. The login steps below still run.
        if (!apiManager.liveRoom.initSDK(ZEGO_APP_ID, appSign, applicationContext)) {
            Toast.makeText(applicationContext, "Zego SDK\u521d\u59cb\u5316\u5931\u8d25!", Toast.LENGTH_LONG).show();
        } else {
            // hardware encoding is disabled on these devices
            if (Build.BRAND.equals("HUAWEI") || Build.BRAND.equals("HONOR") || Build.MODEL.equalsIgnoreCase("XT1079")
                    || Build.MODEL.equalsIgnoreCase("SM-G9250") || Build.MODEL.equalsIgnoreCase("ZTE BV0720")
                    || Build.MODEL.equalsIgnoreCase("MI 9")) {
                apiManager.useHardwareEncoder = false;
            }
            // Hardware encoding and rate control are kept mutually exclusive. With both on, rate
            // control is turned off and hardware stays on. With hardware off (for example on the
            // listed devices) and rate control on, rate control stays on. Both choices are written
            // back to the manager and to the SDK.
            boolean hardwareEncoder = apiManager.useHardwareEncoder;
            if (hardwareEncoder && apiManager.useRateControl) {
                apiManager.useRateControl = false;
                apiManager.liveRoom.enableRateControl(false);
            }
            apiManager.useHardwareEncoder = hardwareEncoder;
            ZegoLiveRoom.requireHardwareEncoder(hardwareEncoder);
            ZegoLiveRoom.requireHardwareDecoder(apiManager.useHardwareDecoder);
            boolean rateControl = apiManager.useRateControl;
            if (rateControl && apiManager.useHardwareEncoder) {
                apiManager.useHardwareEncoder = false;
                ZegoLiveRoom.requireHardwareEncoder(false);
            }
            apiManager.useRateControl = rateControl;
            apiManager.liveRoom.enableRateControl(rateControl);
        }

        // Two start times are taken: this one measures the whole method for setSdkInitTime at the
        // end, and loginStart measures the time until onLoginCompletion for setLoginRoomTime.
        final long currentTimeMillis = System.currentTimeMillis();
        final long loginStart = System.currentTimeMillis();

        liveRoom = ZegoApiManager.getInstance().liveRoom;
        // This may still be null here. sendVideoFrameToSDK and onTextureFrameCaptured fetch it
        // again when they find it null.
        videoDevice = ZegoApiManager.getInstance().getVideoDevice();

        // 1 when pulling from the server (the field's default), else 0. The value goes to the pull
        // report and into the prefer_play_ultra_source config string.
        int streamSource = pullStreamFromServer ? 1 : 0;
        if (vcallReportPullData != null)
            vcallReportPullData.setStreamSource(streamSource);

        setVcallReportDataBaseInfo();
        ZegoLiveRoom.setConfig("prefer_play_ultra_source=" + streamSource);

        // Host logs in with role 1, everyone else with role 2.
        final int role = mIsHost ? 1 : 2;
        // Publishers get a fresh stream id "s-<userId>-<millis>", for example "s-42-1000". Viewers
        // keep the id they have until startBeam creates one.
        if (!mIsViewer) {
            VCallContextHelper.getInstance();
            publishStreamId = "s-" + AccountManager2.getInstance().getUserId() + "-" + System.currentTimeMillis();
        }
        liveRoom.loginRoom(roomId, roomId, role, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamInfos) {
                liveLog("onLoginCompletion errorCode:" + errorCode + " isViewer:" + mIsViewer);

                // A completion that arrives after the session stopped working is ignored, so no
                // reports or publishing start late.
                if (!isWorking()) {
                    return;
                }

                VcallReportPullData reportTemp = getVcallReportPullData();
                reportTemp.setLoginRoomTime(System.currentTimeMillis() - loginStart);
                if (errorCode == 0) {
                    if (mIsHost) {
                        VCallReporter.reportBroadcasterStatistics(false, roomId, 2, sdk_type, false);
                    } else {
                        VCallReporter.reportAudienceStatistics(mIsHostCallMode, roomId, 2, sdk_type, mIsThird);
                    }

                    // Only non-hosts record the streams already in the room. They are played
                    // further down, after the publisher setup.
                    if (!mIsHost) {
                        if (streamInfos != null && streamInfos.length > 0) {
                            for (int i = 0; i < streamInfos.length; i++) {
                                liveLog("remote uid:" + streamInfos[i].userID + " streamID:" + streamInfos[i].streamID);
                                remoteStreams.add(streamInfos[i]);
                                streamIdToUserId.put(streamInfos[i].streamID, streamInfos[i].userID);
                            }
                        }
                    }

                    if (mIsHost)
                        callActionCallback(callback, true, 0, null);

                    // Publisher callbacks are set only after a successful login, so publish and
                    // mix state updates before that point are not handled here.
                    liveRoom.setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {
                        @Override
                        public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> info) {
                            liveLog("onPublishStateUpdate " + streamID + " stateCode:" + stateCode + "  mMinVideoBitrate:  " + minVideoBitrate);

                            // Publish succeeded. A host requests a mix, then the minimum bitrate
                            // is applied again, audio recording is enabled, and the mic follows
                            // the current mute flag.
                            if (stateCode == 0) {
                                if (mIsHost) {
                                    mixStreamRequest(0, true);
                                }

                                liveRoom.setMinVideoBitrateForTrafficControl(minVideoBitrate * 1000, 1);
                                liveRoom.enableAudioRecord(true);
                                boolean mute = mMuteOutput.get();
                                liveRoom.enableMic(!mute);

                                StringBuilder builder = new StringBuilder();
                                builder.append("onPublishStateUpdate:   ").append(!mMuteOutput.get());

                                // Publishers switch recording to stereo 44100 Hz with mask 0x0004
                                // once publishing starts. Viewers set mask 0x0002 in the login
                                // completion instead.
                                if (!mIsViewer) {
                                    ZegoAudioRecordConfig audioRecordConfig = new ZegoAudioRecordConfig();
                                    audioRecordConfig.channels = 2;
                                    audioRecordConfig.mask = 0x0004;
                                    audioRecordConfig.sampleRate = 44100;
                                    liveRoom.enableSelectedAudioRecord(audioRecordConfig);
                                }

                            } else {
                                // Any nonzero publish state tears the room down through
                                // roomDisconnect and reports code 20 for host or audience.
                                roomDisconnect(stateCode, roomId);
                                if (mIsHost) {
                                    VCallReporter.reportStreamDisconnect(mVid, roomId, getSDKtype(), stateCode, "onPublishStateUpdate " + String.valueOf(stateCode));
                                    VCallReporter.reportBroadcasterStatistics(false, roomId, 20, sdk_type, false);
                                } else {
                                    VCallReporter.reportAudienceStatistics(mIsHostCallMode, roomId, 20, sdk_type, mIsThird);
                                }
                            }
                        }

                        @Override
                        public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
                            liveLog("onJoinLiveRequest");
                        }

                        @Override
                        public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {

                            // Copies the publish quality into fields for the next
                            // parseQosAndReport run. The quality level goes into the base field,
                            // which the nested class reaches through ZegoLive.this.
                            lossRate = quality.pktLostRate;
                            videoBitrateKbps = quality.vkbps;
                            audioBitrateKbps = quality.akbps;
                            ZegoLive.this.quality = quality.quality;
                            videoFps = quality.vnetFps;

                            liveLog("Quality lossrate:" + lossRate + " v: " + videoBitrateKbps + " a: " + audioBitrateKbps + " rtt " + quality.rtt + " fps:" + videoFps + " quality" + quality.quality + " isHardwareVenc:" + quality.isHardwareVenc);

                        }

                        @Override
                        public AuxData onAuxCallback(int i) {
                            liveLog("onAuxCallback" + i);
                            // Returning null supplies no aux audio data to the SDK.
                            return null;
                        }

                        @Override
                        public void onCaptureVideoSizeChangedTo(int w, int h) {
                            liveLog("onCaptureVideoSizeChangedTo w:" + w + " h:" + h);
                        }

                        @Override
                        public void onMixStreamConfigUpdate(int stateCode, String streamID, HashMap<String, Object> info) {
                            liveLog("onMixStreamConfigUpdate code:" + stateCode + " id: " + streamID);
                            // State code 0 counts as mix success; any other code is passed on with
                            // the code and stream id as the failure text.
                            if (stateCode == 0) {
                                processMixResult(true, null);
                            } else {
                                processMixResult(false, "code:" + stateCode + " streamID:" + streamID);
                            }
                        }


                        @Override
                        public void onCaptureVideoFirstFrame() {
                        }
                    });

                    if (!mIsViewer) {
                        // The encode config and minimum bitrate are applied before
                        // startPublishing. Media side info is enabled here too, so sendSideInfo
                        // can attach a timestamp to each outgoing frame.
                        ZegoApiManager.getInstance().setAvConfig(avConfig);

                        liveLog("setEncodeParams  mMinVideoBitrate:" + minVideoBitrate);
                        liveRoom.setMinVideoBitrateForTrafficControl(minVideoBitrate * 1000, 1);

                        mediaSideInfo.setMediaSideFlags(true, false, 1, 1, 0);
                        VCallContextHelper.getInstance();
                        liveRoom.startPublishing(publishStreamId, AccountManager2.getInstance().getUserId(), 0);

                        // Starts push reporting for this stream id. onStop and stopBeam end it
                        // with stopBeamForReport.
                        startBeamForReport(publishStreamId, roomId);

                        if (vcallReportPullData != null) {
                            vcallReportPullData.setStreamID(publishStreamId);
                        }

                        if (vcallReportPushData != null) {
                            vcallReportPushData.setPush_min_bitrate(minVideoBitrate);
                        }

                        liveLog("startPublishing mPublishStreamID" + publishStreamId);
                    } else {
                        // Viewers do not publish. They only set the recording config, with mask
                        // 0x0002.
                        ZegoAudioRecordConfig audioRecordConfig = new ZegoAudioRecordConfig();
                        audioRecordConfig.channels = 2;
                        audioRecordConfig.mask = 0x0002;
                        audioRecordConfig.sampleRate = 44100;
                        liveRoom.enableSelectedAudioRecord(audioRecordConfig);
                    }

                    if (!mIsHost) {
                        // For each stream collected at login, adds a play-data entry, sets report
                        // start values and a remote entry with callBack false. That flag makes the
                        // first rendered frame of the stream run the begin and add steps in
                        // queueInputBuffer.
                        for (ZegoStreamInfo streamInfo : remoteStreams) {
                            liveLog("startPlayingStream " + streamInfo.streamID);
                            VcallPlayData playData = new VcallPlayData();
                            playData.uid = streamInfo.userID;
                            playData.streamId = streamInfo.streamID;
                            mVcallPlayData.put(streamInfo.userID, playData);
                            if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(streamInfo.userID) != null) {
                                vcallReportPullData.getOtherInfoForKey(streamInfo.userID).setBeamUserID(streamInfo.userID);
                                vcallReportPullData.getOtherInfoForKey(streamInfo.userID).setStreamID(streamInfo.streamID);
                                vcallReportPullData.getOtherInfoForKey(streamInfo.userID).setStartTS(System.currentTimeMillis());
                            }

                            if (!mRemoteDataList.containsKey(streamInfo.userID)) {
                                RemoteInfoData remote = new RemoteInfoData();
                                remote.setStreamId(streamInfo.streamID);
                                remote.setUid(streamInfo.userID);
                                remote.setCallBack(false);
                                mRemoteDataList.put(streamInfo.userID, remote);
                            }
                            liveRoom.startPlayingStream(streamInfo.streamID, null);
                        }

                        // After 10 seconds, isReport is cleared so queueInputBuffer stops
                        // first-frame bookkeeping, and the number of streams actually playing is
                        // recorded.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isReport.set(false);
                                if (vcallReportPullData != null)
                                    vcallReportPullData.setPulledStreamCount(getPlayRealNum());
                            }
                        }, 10000L);

                        // Records how many streams were listed for play at login, before any of
                        // them has delivered frames.
                        vcallReportPullData.setRoomStreamCount(mVcallPlayData.size());
                    }

                    // Audio capture flows into the sampler from here on. Room type 7 also starts
                    // the sound-level monitor with a cycle of 100.
                    audioSampler.start();
                    if (mRoomType == 7) {
                        startSoundMonitor(100);
                    }
                } else {
                    // Login failed with errorCode: code 12 is reported, and the code is stored as
                    // the enter type. The host receives the failure callback; a non-host, which
                    // got success at the end of doLogin, is disconnected instead.
                    if (mIsHost) {
                        VCallReporter.reportStatistics(roomId, 12, sdk_type, String.valueOf(errorCode));
                    } else {
                        VCallReporter.reportStatisticsWithError(mIsHostCallMode, roomId, 12, sdk_type, mIsThird, String.valueOf(errorCode));
                    }
                    if (vcallReportPullData != null) {
                        vcallReportPullData.setEnterType(errorCode);
                    }
                    if (mIsHost) {
                        callActionCallback(callback, false, 0, null);
                    } else {
                        roomDisconnect(errorCode, roomId);
                    }
                }
            }
        });

        liveRoom.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int i, String s) {
                liveLog("onKickOut " + s);
            }

            @Override
            public void onDisconnect(int errorCode, String streamID) {
                if (!isWorking()) {
                    return;
                }
                liveLog("onDisconnect errorCode:" + errorCode + " id: " + streamID);

                roomDisconnect(errorCode, streamID);
                if (mIsHost) {
                    VCallReporter.reportStreamDisconnect(mVid, streamID, getSDKtype(), errorCode, "");
                    VCallReporter.reportBroadcasterStatistics(false, roomId, 20, sdk_type, false);
                } else {
                    VCallReporter.reportAudienceStatistics(mIsHostCallMode, roomId, 20, sdk_type, mIsThird);
                }
            }

            @Override
            public void onReconnect(int i, String s) {
                liveLog("onReconnect error:" + i + " " + s);
            }

            @Override
            public void onTempBroken(int i, String s) {
                liveLog("onTempBroken error:" + i + "  " + s);
            }

            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streamInfos, String roomID) {
                liveLog("onStreamUpdated type +" + type);
                if (!isWorking()) {
                    return;
                }

                if (streamInfos != null && streamInfos.length > 0) {
                    // 2001: streams added, 2002: streams deleted
                    if (type == 2001) {
                        for (int i = 0; i < streamInfos.length; i++) {
                            // A new or returning user gets an entry with callBack set to false, so
                            // its next first frame runs the begin and add steps again.
                            // mLastRemoteId ends as the last stream's user, and doMixStream places
                            // that user differently.
                            if (!mRemoteDataList.containsKey(streamInfos[i].userID)) {
                                RemoteInfoData info = new RemoteInfoData();
                                mRemoteDataList.put(streamInfos[i].userID, info);
                            }

                            mRemoteDataList.get(streamInfos[i].userID).setStreamId(streamInfos[i].streamID);
                            mRemoteDataList.get(streamInfos[i].userID).setUid(streamInfos[i].userID);
                            mRemoteDataList.get(streamInfos[i].userID).setCallBack(false);

                            streamIdToUserId.put(streamInfos[i].streamID, streamInfos[i].userID);

                            liveRoom.startPlayingStream(streamInfos[i].streamID, null);
                            mLastRemoteId = streamInfos[i].userID;

                            if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(streamInfos[i].userID) != null) {
                                vcallReportPullData.getOtherInfoForKey(streamInfos[i].userID).setBeamUserID(streamInfos[i].userID);
                                vcallReportPullData.getOtherInfoForKey(streamInfos[i].userID).setStreamID(streamInfos[i].streamID);
                                vcallReportPullData.getOtherInfoForKey(streamInfos[i].userID).setStartTS(System.currentTimeMillis());
                            }
                            liveLog("onStreamUpdated add +" + streamInfos[i].streamID);
                        }

                    } else if (type == 2002) {
                        for (int i = 0; i < streamInfos.length; i++) {
                            // The mapping is removed first, so queueInputBuffer drops any frame
                            // still arriving for this stream. Playback then stops, an EOS and
                            // video end are sent, and the downline report is sent and its cache
                            // cleared.
                            streamIdToUserId.remove(streamInfos[i].streamID);
                            remoteLeave(streamInfos[i].userID);

                            liveRoom.stopPlayingStream(streamInfos[i].streamID);
                            sendRemoteVideoEOS(streamInfos[i].userID, 0);
                            remoteVideoEnd(streamInfos[i].userID);

                            if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(streamInfos[i].userID) != null) {
                                vcallReportPullData.getOtherInfoForKey(streamInfos[i].userID).setEndFreamTS(System.currentTimeMillis());
                            }

                            String videoChatRemoteId = streamInfos[i].userID;
                            if (vcallReportPullData != null) {
                                vcallReportPullData.setRole(mIsHost ? 1 : 0);
                            }

                            setVcallReportDataBaseInfo();
                            VCallReporter.reportDownline(videoChatRemoteId, vcallReportPullData, sdk_type);
                            removeCacheForReport(videoChatRemoteId);

                            liveLog("onStreamUpdated delete +" + streamInfos[i].streamID);
                        }

                        // After removals a host asks for a new mix, except in room type 6. A
                        // non-host only clears mIsThird.
                        if (mIsHost) {
                            if (mRoomType != 6) {
                                mixStreamRequest(0, true);
                            }
                        } else {
                            if (mIsThird) {
                                mIsThird = false;
                            }
                        }
                    }
                }
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamInfos, String s) {
                liveLog("onStreamExtraInfoUpdated ");
            }

            @Override
            public void onRecvCustomCommand(String customID, String command, String s, String s1) {
                liveLog("onRecvCustomCommand ");

            }
        });

        liveRoom.setZegoExternalRenderCallback(new IZegoExternalRenderCallback() {
            @Override
            public int dequeueInputBuffer(int requestedSize, int width, int height) {
                // Each buffer holds width*height*4 bytes; requestedSize is not used to size it.
                int w = width;
                int h = height;

                int newBufferSize = w * h * 4;

                // Buffers only ever grow. A frame smaller than bufferSize reuses the larger
                // buffers, and a larger one replaces all four. The size is width * height * 4 bytes,
                // so 368x640 gives 942080 bytes per buffer.
                if (newBufferSize > bufferSize) {
                    // reallocate the buffers when a larger size is needed
                    if (bufferSize != 0) {
                        // The old buffers are dropped before four new ones of the larger size are
                        // added, so the ring never holds more than four buffers.
                        frameBuffers.clear();
                    }

                    bufferSize = newBufferSize;
                    for (int i = 0; i < 4; i++) {
                        FrameBuffer fb = new FrameBuffer();
                        // Direct buffers are allocated so the SDK can write into them through
                        // getInputBuffer.
                        fb.buffer = ByteBuffer.allocateDirect(bufferSize);
                        frameBuffers.add(fb);
                    }

                    bufferCount = 4;
                    bufferWriteIndex = -1; // Reset start index and write index
                }

                // cyclic buffer. Note, we don't maintain buffer status
                // it's assumed that consumer is always faster than producer
                int buffIndex = (bufferWriteIndex + 1) % frameBuffers.size();

                // The returned slot follows the last one sent, for example write index 3 gives
                // (3+1)%4 = 0, and -1 after a reallocation also gives 0. No lock or busy flag
                // protects a slot still in use.
                return buffIndex;
            }

            @Override
            public ByteBuffer getInputBuffer(final int index) {
                // Before the first dequeue the ring is empty, so there is no buffer to return.
                if (frameBuffers.isEmpty()) {
                    return null;
                }
                final ByteBuffer ret = frameBuffers.get(index).buffer;
                return ret;
            }

            @Override
            public void queueInputBuffer(final int index, final String streamID, final int width, final int height, final int requestedSize) {
                if (!isWorking()) {
                    return;
                }

                if (index == -1) {
                    return;
                }
                // Streams already removed by onStreamUpdated, unlinkRoom or stopOnStreamId stop
                // here, so late frames never reach sendRemoteVideo.
                if (!streamIdToUserId.containsKey(streamID)) {
                    liveLog("mRemoteStreamidList no containsKey");
                    return;
                }
                final String userID = streamIdToUserId.get(streamID);

                if (!mRemoteDataList.containsKey(userID)) {
                    liveLog("mRemoteViewEnabled no containsKey");
                    return;
                }

                mRemoteDataList.get(userID).setGetVideoData(true);
                // Only during the first 10 seconds after login (until the delayed task clears
                // isReport) does a frame mark its play entry as having a first frame and refresh
                // the pulled-stream count.
                if (isReport.get()) {
                    if (mVcallPlayData.containsKey(userID)) {
                        mVcallPlayData.get(userID).isFirstFrame = true;
                    }
                    if (vcallReportPullData != null)
                        vcallReportPullData.setPulledStreamCount(getPlayRealNum());
                }

                // On the first frame of a user whose callBack flag is false, begin, URL, add and
                // optional mix steps are posted to the command thread. Setting the flag afterwards
                // makes this run once per user until a stream update or link resets the flag.
                if (mRemoteDataList.containsKey(userID) && !mRemoteDataList.get(userID).isCallBack()) {
                    liveLog("all ready");
                    postCommand(new Runnable() {
                        @Override
                        public void run() {
                            liveLog("ready  start :  " + userID);
                            remoteVideoBegin(userID);
                            if (mRoomType != 6) {
                                remoteStreamUrl(userID, streamID);
                            }
                            remoteAdd(userID, width, height);
                            // A remix is requested unless this user is the remote preview or the
                            // room is type 6.
                            if ((mRemotePreviewId == null || !mRemotePreviewId.equals(userID)) && getRoomType() != 6) {
                                mixStreamRequest(0, true);
                            }
                        }
                    });

                    // Non-hosts also signal the start of their own video when the first remote
                    // frame shows up.
                    if (!mIsHost) {
                        postCommand(new Runnable() {
                            @Override
                            public void run() {
                                remoteVideoBegin(myUserId());
                            }
                        });
                    }

                    mRemoteDataList.get(userID).setCallBack(true);
                }

                // A pending init callback for a non-host is answered on the first delivered frame
                // and then cleared, so it fires only once.
                if (!mIsHost && mInitLiveCallback != null) {
                    callActionCallback(mInitLiveCallback, true, 0, null);
                    mInitLiveCallback = null;
                }

                long timestamp = Frame.currentTimeStampNanos();
                ((Buffer) frameBuffers.get(index).buffer).rewind();

                videoFrame.update(frameBuffers.get(index).buffer);
                videoFrame.width(width);
                videoFrame.height(height);
                videoFrame.semiPlanar(false);
                videoFrame.rotationDegrees(180);
                videoFrame.timeStamp(timestamp);
                videoFrame.index(mRemoteDataList.get(userID).getIndex());
                videoFrame.id(userID);
                videoFrame.format(4);

                sendRemoteVideo(videoFrame);
                // The write index advances only after the frame is sent, so the next dequeue
                // returns the slot after this one.
                bufferWriteIndex = (bufferWriteIndex + 1) % frameBuffers.size();
            }
        });

        // Each callback resizes the reused frame to the chunk length, copies the bytes, stamps the
        // current time in nanoseconds and hands the frame to the sampler. Nothing is delivered
        // once the session stops working.
        liveRoom.setZegoAudioRecordCallback(new IZegoAudioRecordCallback2() {
            @Override
            public void onAudioRecordCallback(byte[] data, int sampleRate, int channelCount, int bitsPerSample, int type) {
                if (!isWorking()) {
                    return;
                }

                audioFrame.sampleRate(sampleRate);
                audioFrame.channelCount(channelCount);
                audioFrame.bitsPerSample(bitsPerSample);

                audioFrame.realloc(data.length);
                System.arraycopy(data, 0, audioFrame.data(), 0, data.length);
                audioFrame.dataSize(data.length);
                audioFrame.timeStamp(Frame.currentTimeStampNanos());

                audioSampler.onNewFrame(audioFrame);
            }
        });

        liveRoom.setZegoLivePlayerCallback(new IZegoLivePlayerCallback() {
            @Override
            public void onPlayStateUpdate(int stateCode, String streamID) {
                if (stateCode == 0) {
                    liveLog("onPlayStateUpdate streamID:" + streamID + " start");
                } else {
                    liveLog("onPlayStateUpdate streamID:" + streamID + " stop   stateCode  : " + stateCode);
                    // A failed play of the preset host stream while watching as a viewer triggers
                    // roomDisconnect with the reconnect error. Every failed play is also reported
                    // as code 21.
                    if (streamID.equalsIgnoreCase(hostStreamID) && mIsViewer) {
                        roomDisconnect(AudienceVcallPlayer.errorRoomReconnect, roomId);
                    }
                    VCallReporter.reportStatisticsWithError(false, roomId, 21, sdk_type, false, String.valueOf(stateCode));
                }
            }

            @Override
            public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality playStreamQuality) {
                if (!isWorking()) {
                    return;
                }

                if (vcallReportPullData != null && playStreamQuality != null) {
                    VcallReportDataForOther dataForOther = vcallReportPullData.getOtherInfoForStreamID(streamID);
                    if (dataForOther != null) {
                        if (mDelegate != null)
                            mDelegate.onPlayerPlayingTick(dataForOther.getBeamUserID(), streamID, playStreamQuality.vdecFps);
                        int num = dataForOther.getStatisticsNum();
                        liveLog("onPlayQualityUpdate staNum: " + num + "   streamID:" + streamID + " quality:" + playStreamQuality.quality + " videoFPS:" + playStreamQuality.vdecFps + "videoBitrate" + playStreamQuality.vkbps + "  Thread:  " + Thread.currentThread());
                        if (num == 5) {
                            VcallReportDataForOther otherInfo = vcallReportPullData.getOtherInfoForKey(dataForOther.getBeamUserID());
                            if (otherInfo != null) {
                                int temp = otherInfo.getTotalNum();

                                // Each minimum is written only while it is still 0, so it holds
                                // the first nonzero sampled value and later samples never lower
                                // it.
                                if (otherInfo.getPullAudioBitrateMin() == 0) {
                                    otherInfo.setPullAudioBitrateMin(playStreamQuality.akbps);
                                }

                                if (playStreamQuality.akbps > otherInfo.getPullAudioBitrateMax()) {
                                    otherInfo.setPullAudioBitrateMax(playStreamQuality.akbps);
                                }

                                if (otherInfo.getPullVideoBitrateMin() == 0) {
                                    otherInfo.setPullVideoBitrateMin(playStreamQuality.vkbps);
                                }

                                if (playStreamQuality.vkbps > otherInfo.getPullVideoBitrateMax()) {
                                    otherInfo.setPullVideoBitrateMax(playStreamQuality.vkbps);
                                }

                                otherInfo.setPullAudiobitrateTotal(otherInfo.getPullAudiobitrateTotal() + playStreamQuality.akbps);
                                otherInfo.setPullVideobitrateTotal(otherInfo.getPullVideobitrateTotal() + playStreamQuality.vkbps);

                                // totalNum counts the samples added to the bitrate totals, so
                                // total / totalNum gives the mean per stream.
                                otherInfo.setTotalNum(++temp);

                                otherInfo.setStatisticsNum(0);
                                // packet loss buckets
                                float rate = playStreamQuality.pktLostRate / 255f;
                                if (rate <= 0.01f) {
                                    otherInfo.setPullPktLostRate0(otherInfo.getPullPktLostRate0() + 1);
                                } else if (rate <= 0.05f && rate > 0.01f) {
                                    otherInfo.setPullPktLostRate1(otherInfo.getPullPktLostRate1() + 1);
                                } else if (rate <= 0.1f && rate > 0.05f) {
                                    otherInfo.setPullPktLostRate2(otherInfo.getPullPktLostRate2() + 1);
                                } else if (rate > 0.1f) {
                                    otherInfo.setPullPktLostRate3(otherInfo.getPullPktLostRate3() + 1);
                                }
                            }
                        } else {
                            VcallReportDataForOther otherInfo = vcallReportPullData.getOtherInfoForKey(dataForOther.getBeamUserID());
                            if (otherInfo != null) {
                                otherInfo.setStatisticsNum(++num);
                            }
                        }
                    }
                }
            }

            @Override
            public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {
            }

            @Override
            public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {
            }

            @Override
            public void onVideoSizeChangedTo(String streamID, int width, int height) {
                liveLog("onVideoSizeChangedTo streamID:" + streamID + " w:" + width + " h:" + height);
            }
        });

        // A host stream set through startPlayOneStream before doLogin is played right after the
        // callbacks are registered, and it is mapped in both remote maps so its frames get through
        // queueInputBuffer.
        if (!StringUtil.isEmpty(hostStreamID) && liveRoom != null) {
            liveLog("init startPlayingStream hostStreamID" + hostStreamID);
            liveRoom.startPlayingStream(hostStreamID, null);
            if (!StringUtil.isEmpty(hostID) && mRemoteDataList != null) {
                CommonIMLive.RemoteInfoData remote = new CommonIMLive.RemoteInfoData();
                remote.setStreamId(hostStreamID);
                remote.setUid(hostID);
                remote.setCallBack(false);
                mRemoteDataList.put(hostID, remote);
            }

            if (!StringUtil.isEmpty(hostStreamID) &&  !StringUtil.isEmpty(hostID) && streamIdToUserId != null) {
                streamIdToUserId.put(hostStreamID, hostID);
            }

            if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(hostID)!=null) {
                vcallReportPullData.getOtherInfoForKey(hostID).setBeamUserID(hostID);
                vcallReportPullData.getOtherInfoForKey(hostID).setStreamID(hostStreamID);
                vcallReportPullData.getOtherInfoForKey(hostID).setStartTS(System.currentTimeMillis());
            }
        }

        if (vcallReportPullData != null)
            vcallReportPullData.setSdkInitTime(System.currentTimeMillis() - currentTimeMillis);
        liveLog("login. end");

        if (!mIsHost)
            callActionCallback(callback, true, 0, null);

        // The first QoS query runs one second after login setup. doUninitLive cancels it.
        mainHandler.postDelayed(mQosQueryRunnable, 1000L);

        isTexture = mIsHost && LiveConfig.getInstance().useTextureCapture() ? true : false;
    }

    @Override
    public void doLogout(IMLiveActionCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void onStop() {
        super.onStop();
        liveLog("dologout Real");
        if (liveRoom != null) {
            if (mIsHost) {
                doMixStream();
            }
            liveRoom.enableAudioRecord(false);
            liveRoom.setZegoLivePublisherCallback(null);
            liveRoom.setZegoLivePlayerCallback(null);
            liveRoom.setZegoExternalRenderCallback(null);
            liveRoom.setZegoAudioRecordCallback((IZegoAudioRecordCallback2)null);
            liveRoom.setZegoRoomCallback(null);
            liveRoom.logoutRoom();
            liveRoom.stopPublishing();
            liveRoom.logoutChatRoom();
            if (mIsHost || !mIsViewer) {
                stopBeamForReport();
                VCallReporter.reportPushData(vcallReportPushData);
            }
        }
        stopSoundMonitor();
    }

    @Override
    public void doUninitLive(IMLiveActionCallback callback) {
        liveLog("doLogout");
        remoteLeave(null);
        mainHandler.removeCallbacks(mQosQueryRunnable);
        audioSampler.stop();

        if (mPublishTime > 100) {
            float sample = (float)mCaptureFrameNum / mPublishTime;
            if (mIsHost) {
                VCallReporter.reportStatistics(roomId, 33, sdk_type,  sample + ":" + CpuInfo.getInstance().getInfomation());
            } else {
                VCallReporter.reportStatisticsWithError(false, roomId, 33, sdk_type, false, sample + ":" + CpuInfo.getInstance().getInfomation());
            }
        }
        callActionCallback(callback, true, 0, null);

        if (mIsViewer) {
            if (vcallReportPullData != null)
                vcallReportPullData.setRole(2);
        } else {
            if (vcallReportPullData != null)
                vcallReportPullData.setRole(mIsHost ? 1 : 0);
        }

        setVcallReportDataBaseInfo();

        VCallReporter.reportPullData(vcallReportPullData, sdk_type, mIsHost);

        removeCacheForReport(null);
    }

    @Override
    public void doAVContextInit(IMLiveActionCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doAVContextUninit(IMLiveActionCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doEnterIMRoom(IMLiveActionCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doExitIMRoom(IMLiveActionCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doEnterAVRoom(IMLiveActionCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doExitAVRoom(IMLiveActionCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public void doInitLive(IMLiveActionCallback callback) {
        callActionCallback(callback, true, 0, null);
    }

    @Override
    public String myUserId() {
        VCallContextHelper.getInstance();
        return AccountManager2.getInstance().getUserId();
    }

    @Override
    public Processor asAudioSampler() {
        return audioSampler;
    }

    /**
     * Each state moves only upward: 0 means no sound seen, 1 means a level above 0, 2 means a
     * level of 5 or more. Each change is logged once. The remote state is shared by all remote
     * streams.
     */
    private int captureSoundLevelState = 0;
    private int remoteSoundLevelState = 0;

    @Override
    public void startSoundMonitor(int cycle) {
        if (cycle <= 0) {
            return;
        }
        soundMonitor = ZegoSoundLevelMonitor.getInstance();
        liveLog("startSoundMonitor " + String.valueOf(soundMonitor == null));
        if (soundMonitor == null) {
            return;
        }
        soundMonitor.setCycle(cycle);
        soundMonitor.setCallback(new IZegoSoundLevelCallback() {
            @Override
            public void onSoundLevelUpdate(ZegoSoundLevelInfo[] soundLevelInfos) {

                // A level for a stream not in streamIdToUserId sends no volume, but it still
                // advances remoteSoundLevelState.
                for (ZegoSoundLevelInfo info : soundLevelInfos) {
                    String uid = streamIdToUserId.get(info.streamID);
                    int level = (int)info.soundLevel;
                    if (uid != null) {
                        sendRemoteAudioVolume(uid, level);
                    }

                    if (remoteSoundLevelState == 0 && level >= 5) {
                        liveLog("onSoundLevelUpdate 2");
                        remoteSoundLevelState = 2;
                    } else if(remoteSoundLevelState == 0 && level > 0) {
                        liveLog("onSoundLevelUpdate 1");
                        remoteSoundLevelState = 1;
                    } else if (remoteSoundLevelState == 1 && level >= 5) {
                        liveLog("onSoundLevelUpdate 2");
                        remoteSoundLevelState = 2;
                    }
                }
            }

            @Override
            public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo info) {
                // Local capture levels are always sent under the local user id.
                int level = (int)info.soundLevel;

                String uid = myUserId();
                sendRemoteAudioVolume(uid, level);

                if (captureSoundLevelState == 0 && level >= 5) {
                    liveLog("onCaptureSoundLevelUpdate 2");
                    captureSoundLevelState = 2;
                } else if(captureSoundLevelState == 0 && level > 0) {
                    liveLog("onCaptureSoundLevelUpdate 1");
                    captureSoundLevelState = 1;
                } else if (captureSoundLevelState == 1 && level >= 5) {
                    liveLog("onCaptureSoundLevelUpdate 2");
                    captureSoundLevelState = 2;
                }
            }
        });
        soundMonitor.start();
    }

    @Override
    public void stopSoundMonitor() {
        liveLog("stopSoundMonitor " + String.valueOf(soundMonitor == null));
        if (soundMonitor == null) {
            return;
        }
        soundMonitor.stop();
        soundMonitor.setCallback(null);
        soundMonitor = null;
    }

    @Override
    public void addFrameListener(Frame.Listener l) {
        mFrameListenerMgr.removeAllListeners();
        super.addFrameListener(l);
    }

    @Override
    public void onMixStreamSuccess() {
        liveLog("mix stream success!");
        VCallReporter.reportBroadcasterStatistics(false, mVid, 19, sdk_type, false);
    }

    @Override
    public void onMixStreamFailed(String s) {
        liveLog("mix stream failed ! code:" + s);
        VCallReporter.reportStatistics(mVid, 18, sdk_type, s);
    }

    @Override
    public int doMixStream() {
        if (!mIsHost) {
            return 0;
        }
        liveLog(" mix RoomType: " + mRoomType);
        // Room type 6 with remotes puts the host in the left half and every remote stream in the
        // right half, each height = width*4/3. For example canvasWidth 720 gives left 360, height
        // 480, host x 0..360 and remotes x 360..720.
        if (mRoomType == 6 && mRemoteDataList.size() != 0) {
            int top = VcallDimensUtils.multiVideoTop;
            int left = VcallDimensUtils.canvasWidth / 2;
            int height = left * 4 / 3;
            int bottom = top + height;
            ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
            mixStreamInfo.streamID = publishStreamId;
            mixStreamInfo.top = top;
            mixStreamInfo.bottom = bottom;
            mixStreamInfo.left = 0;
            mixStreamInfo.right = left;
            new StringBuilder(" { top : ").append(mixStreamInfo.top).append("  bottom: ")
                    .append(mixStreamInfo.bottom).append("  left:  ")
                    .append(mixStreamInfo.left).append(" right:  ")
                    .append(mixStreamInfo.right).append("  }");
            mixStreamList.add(mixStreamInfo);
            liveLog("mix host stream id" + publishStreamId);
            for (String streamID : streamIdToUserId.keySet()) {
                ZegoMixStreamInfo mixStreamInfo2 = new ZegoMixStreamInfo();
                mixStreamInfo2.streamID = streamID;
                mixStreamInfo2.top = top;
                mixStreamInfo2.bottom = bottom;
                mixStreamInfo2.left = left;
                mixStreamInfo2.right = 2 * left;
                mixStreamList.add(mixStreamInfo2);
                new StringBuilder("mixStreamInfo2: { top : ").append(mixStreamInfo2.top).append("  bottom: ")
                        .append(mixStreamInfo2.bottom).append("  left:  ").append(mixStreamInfo2.left)
                        .append(" right:  ").append(mixStreamInfo2.right).append("  }");
                liveLog("mix remote stream id" + streamID);
            }
        } else if (mRoomType != 8 && mRoomType != 9) {
            // Room type 3 with one remote uses halves, otherwise thirds, and height keeps the
            // canvas aspect ratio, for example a 720x1280 canvas in thirds gives left 240 and
            // height 1280*240/720 = 426. With two remotes the last-added user goes in the third
            // column and the other in the second. With more than two, only the host is placed.
            if (mRoomType == 3 && mRemoteDataList.size() != 0) {
                int top = VcallDimensUtils.multiVideoTop;
                int left;
                int height;
                if (mRemoteDataList.size() == 1) {
                    left = VcallDimensUtils.canvasWidth / 2;
                    height = VcallDimensUtils.canvasHeight * left / VcallDimensUtils.canvasWidth;
                } else {
                    left = VcallDimensUtils.canvasWidth / 3;
                    height = VcallDimensUtils.canvasHeight * left / VcallDimensUtils.canvasWidth;
                }
                int bottom = top + height;
                ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                mixStreamInfo.streamID = publishStreamId;
                mixStreamInfo.top = top;
                mixStreamInfo.bottom = bottom;
                mixStreamInfo.left = 0;
                mixStreamInfo.right = left;
                mixStreamList.add(mixStreamInfo);
                liveLog("mix mPublishStreamID:" + publishStreamId + " remote size:" + mRemoteDataList.size());
                if (mRemoteDataList.size() == 1) {
                    for (String streamID : streamIdToUserId.keySet()) {
                        ZegoMixStreamInfo streamInfo = new ZegoMixStreamInfo();
                        streamInfo.streamID = streamID;
                        streamInfo.top = top;
                        streamInfo.bottom = bottom;
                        streamInfo.left = left;
                        streamInfo.right = 2 * left;
                        mixStreamList.add(streamInfo);
                    }
                } else if (mRemoteDataList.size() == 2) {
                    for (Map.Entry<String, String> map : streamIdToUserId.entrySet()) {
                        if (!map.getValue().equals(mLastRemoteId)) {
                            ZegoMixStreamInfo mixStreamInfo2 = new ZegoMixStreamInfo();
                            mixStreamInfo2.streamID = map.getKey();
                            mixStreamInfo2.top = top;
                            mixStreamInfo2.bottom = bottom;
                            mixStreamInfo2.left = left;
                            mixStreamInfo2.right = 2 * left;
                            mixStreamList.add(mixStreamInfo2);
                            liveLog("mix second remote id:" + map.getValue() + " stream id:" + map.getKey());
                        } else {
                            ZegoMixStreamInfo mixStreamInfo2 = new ZegoMixStreamInfo();
                            mixStreamInfo2.streamID = map.getKey();
                            mixStreamInfo2.top = top;
                            mixStreamInfo2.bottom = bottom;
                            mixStreamInfo2.left = 2 * left;
                            mixStreamInfo2.right = 3 * left;
                            mixStreamList.add(mixStreamInfo2);
                            liveLog("mix first remote id:" + map.getValue() + " stream id:" + map.getKey());
                        }
                    }
                }
            } else {
                // The write lock on the remote view state is held while the default layout is
                // built.
                mRemoteViewEnabledLock.writeLock().lock();

                int left;
                int top;
                int width;
                int height;
                ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
                // In the default layout the host fills the whole canvas and remotes are small
                // windows at smallLeft. A single remote sits at remoteTop. With more remotes, the
                // last-added user sits at lastRemoteTop and every other one at remoteTop.
                mixStreamInfo.streamID = publishStreamId;
                mixStreamInfo.top = 0;
                mixStreamInfo.bottom = VcallDimensUtils.canvasHeight;
                mixStreamInfo.left = 0;
                mixStreamInfo.right = VcallDimensUtils.canvasWidth;
                mixStreamList.add(mixStreamInfo);
                liveLog("setEncodeBitrate: one: height:" + (mixStreamInfo.bottom - mixStreamInfo.top) + " w:  " + (mixStreamInfo.right - mixStreamInfo.left));
                for (Map.Entry<String, String> entry : streamIdToUserId.entrySet()) {
                    if (mRemoteDataList.size() == 1) {
                        ZegoMixStreamInfo streamInfo = new ZegoMixStreamInfo();
                        streamInfo.streamID = entry.getKey();
                        top = VcallDimensUtils.remoteTop;
                        width = VcallDimensUtils.smallWidth;
                        height = VcallDimensUtils.smallHeight;
                        left = VcallDimensUtils.smallLeft;
                        streamInfo.top = top;
                        streamInfo.bottom = top + height;
                        streamInfo.left = left;
                        streamInfo.right = left + width;
                        mixStreamList.add(streamInfo);
                        liveLog("mix remote id:" + entry.getValue() + " stream id:" + entry.getKey());
                    } else {
                        if (!entry.getValue().equals(mLastRemoteId)) {
                            ZegoMixStreamInfo streamInfo = new ZegoMixStreamInfo();
                            streamInfo.streamID = entry.getKey();
                            top = VcallDimensUtils.remoteTop;
                            width = VcallDimensUtils.smallWidth;
                            height = VcallDimensUtils.smallHeight;
                            left = VcallDimensUtils.smallLeft;
                            streamInfo.top = top;
                            streamInfo.bottom = top + height;
                            streamInfo.left = left;
                            streamInfo.right = left + width;
                            mixStreamList.add(streamInfo);
                            liveLog("mix 2nd remote id:" + entry.getValue() + " stream id:" + entry.getKey());
                        } else {
                            ZegoMixStreamInfo streamInfo = new ZegoMixStreamInfo();
                            streamInfo.streamID = entry.getKey();
                            top = VcallDimensUtils.lastRemoteTop;
                            width = VcallDimensUtils.smallWidth;
                            height = VcallDimensUtils.smallHeight;
                            left = VcallDimensUtils.smallLeft;
                            streamInfo.top = top;
                            streamInfo.bottom = top + height;
                            streamInfo.left = left;
                            streamInfo.right = left + width;
                            mixStreamList.add(streamInfo);
                            liveLog("mix 1st remote id:" + entry.getValue() + " stream id:" + entry.getKey());
                        }
                    }
                }
                mRemoteViewEnabledLock.writeLock().unlock();
            }
        } else {
            // 3x3 grid layout below a fixed top padding
            int mixSlaveWidth = mMixWidth / 3;
            // Tiles are mMixWidth/3 pixels square with a 1-pixel gap. For example mMixWidth 720
            // gives 240, and hostIndex 4 (row 1, column 1) gives top 72+241 = 313, bottom 552,
            // left 241, right 480.
            int mixTopPadding = 72;

            int host_row = SevenVcallHostControl.hostIndex / 3;
            int host_column = SevenVcallHostControl.hostIndex % 3;

            ZegoMixStreamInfo mixStreamInfo = new ZegoMixStreamInfo();
            mixStreamInfo.streamID = publishStreamId;
            mixStreamInfo.top = mixTopPadding + host_row * (mixSlaveWidth + 1);
            mixStreamInfo.bottom = mixStreamInfo.top + mixSlaveWidth - 1;
            mixStreamInfo.left = host_column * (mixSlaveWidth + 1);
            mixStreamInfo.right = mixStreamInfo.left + mixSlaveWidth - 1;
            mixStreamList.add(mixStreamInfo);

            liveLog("doMixStream: mRemoteStreamidList.size:  " + streamIdToUserId.size() + "  ");
            for (String streamId : streamIdToUserId.keySet()) {
                // Only streams whose user is in mRemoteDataList and reports isCanUse are placed,
                // each at the tile given by its index.
                if (mRemoteDataList.containsKey(streamIdToUserId.get(streamId)) && mRemoteDataList.get(streamIdToUserId.get(streamId)).isCanUse()) {
                    int index = mRemoteDataList.get(streamIdToUserId.get(streamId)).getIndex();
                    int row = index / 3;
                    int column = index % 3;

                    ZegoMixStreamInfo viewerStreamInfo = new ZegoMixStreamInfo();
                    viewerStreamInfo.streamID = streamId;
                    viewerStreamInfo.top = mixTopPadding + row * (mixSlaveWidth + 1);
                    viewerStreamInfo.bottom = viewerStreamInfo.top + mixSlaveWidth - 1;
                    viewerStreamInfo.left = column * (mixSlaveWidth + 1);
                    viewerStreamInfo.right = viewerStreamInfo.left + mixSlaveWidth - 1;
                    mixStreamList.add(viewerStreamInfo);

                    liveLog("doMixStream: userInfo.: " + streamId + " index:" + index + "  mixStreamInfo bottom:  " + viewerStreamInfo.bottom + "  left: " + viewerStreamInfo.left + "  right: " + viewerStreamInfo.right + "  top: " + viewerStreamInfo.top);
                }
            }
        }
        int length = mixStreamList.size();
        ZegoMixStreamInfo[] list = new ZegoMixStreamInfo[length];
        for (int i = 0; i < length; i++) {
            list[i] = mixStreamList.get(i);
        }

        ZegoMixStreamConfig config = new ZegoMixStreamConfig();
        // When the session is no longer working, an empty input list is sent, so the mix holds no
        // streams.
        if (isWorking()) {
            config.inputStreamList = list;
        } else {
            config.inputStreamList = new ZegoMixStreamInfo[0];
        }

        if (mOutputUrl != null) {
            // Several output URLs are joined with ";;;", for example "a;;;b" gives two URL
            // outputs. Without mOutputUrl the output list is empty.
            String[] strings = mOutputUrl.split(";;;");
            config.outputList = new ZegoMixStreamOutput[strings.length];
            for (int i = 0; i < strings.length; i++) {
                ZegoMixStreamOutput streamOutput = new ZegoMixStreamOutput();
                streamOutput.isUrl = true;
                streamOutput.target = strings[i];
                config.outputList[i] = streamOutput;

                liveLog("mix StreamOutput " + i + " " + streamOutput.target);
            }
        } else {
            config.outputList = new ZegoMixStreamOutput[0];
        }
        // Room type 3 also gets a background color. Types 8 and 9 use the second preset background
        // image and all others the first.
        if (mRoomType == 3) {
            config.outputBackgroundColor = 0x1E1E1E;
        }
        if (mRoomType != 8 && mRoomType != 9) {
            config.outputBackgroundImage = "preset-id://calvatra-bg";
        } else {
            config.outputBackgroundImage = "preset-id://calvatra-bg3";
        }
        config.outputWidth = mMixWidth;
        config.outputHeight = mMixHeight;
        // The fps has a floor of 15, so 10 becomes 15 and 24 stays 24. The mix bitrate is
        // converted from kbps to bps.
        config.outputFps = mOutputFps >= 15? mOutputFps:15;
        config.outputBitrate = getMixBitRate() * 1000;
        liveLog("setEncodeBitrate: mix width:" + config.outputWidth + " height:" + config.outputHeight + " bitrate:" + config.outputBitrate + " fps:" + config.outputFps);

        // Cleared so that the next call starts from an empty list.
        mixStreamList.clear();

        int result = new ZegoStreamMixer().mixStreamEx(config, roomId);
        // A mixStreamEx result of 0 becomes -1111, a positive result becomes 0, and a negative
        // result is returned as is.
        if(result == 0)result = -1111;
        if (result > 0) {
            return 0;
        }
        return result;
    }

    @Override
    public void parseQosAndReport() {
        QAVQualityParam param = new QAVQualityParam();
        param.vdp = lossRate * 30 / 255;
        param.vsp = (int) (videoFps * 2);
        param.vss = (int) (videoBitrateKbps * 2 * 1024 / 8);
        param.ass = (int) (audioBitrateKbps * 2 * 1024 / 8);
        param.vas = param.vss;
        param.vap = param.vsp;
        param.loss_rate = lossRate * 10000 / 255;
        param.zego_net_qul = quality;
        param.server_ip = publishStreamId;

        if (vcallReportPushData != null) {
            // Loss buckets are 0-1%, 1-5%, 5-10% and above 10% of the 255 scale, the same bounds
            // as the pull buckets.
            if ((lossRate / 255f >= 0) && (lossRate / 255f <= 0.01)) {
                int temp = vcallReportPushData.getPushPktLostRate0();
                vcallReportPushData.setPushPktLostRate0(++temp);
            } else if (lossRate / 255f > 0.01 && lossRate / 255f <= 0.05) {
                int temp = vcallReportPushData.getPushPktLostRate1();
                vcallReportPushData.setPushPktLostRate1(++temp);
            } else if (lossRate / 255f > 0.05 && lossRate / 255f <= 0.1) {
                int temp = vcallReportPushData.getPushPktLostRate2();
                vcallReportPushData.setPushPktLostRate2(++temp);
            } else if (lossRate / 255f > 0.1) {
                int temp = vcallReportPushData.getPushPktLostRate3();
                vcallReportPushData.setPushPktLostRate3(++temp);
            }

            //记录帧率
            if ((videoFps > 0) && (videoFps <= 6)) {
                int temp = vcallReportPushData.getPushFrameRate0();
                vcallReportPushData.setPushFrameRate0(++temp);
            } else if (videoFps > 6 && videoFps <= 12) {
                int temp = vcallReportPushData.getPushFrameRate1();
                vcallReportPushData.setPushFrameRate1(++temp);
            } else if (videoFps > 12 && videoFps <= 18) {
                int temp = vcallReportPushData.getPushFrameRate2();
                vcallReportPushData.setPushFrameRate2(++temp);
            } else if (videoFps > 18 && videoFps <= 24) {
                int temp = vcallReportPushData.getPushFrameRate3();
                vcallReportPushData.setPushFrameRate3(++temp);
            } else if (videoFps > 24) {
                int temp = vcallReportPushData.getPushFrameRate4();
                vcallReportPushData.setPushFrameRate4(++temp);
            }

            //码率
            if (videoBitrateKbps > vcallReportPushData.getPush_video_bitrate_max()) {
                vcallReportPushData.setPush_video_bitrate_max((long) videoBitrateKbps);
            }

            // A minimum of 0 is treated as unset, so the first sample always sets it; after that
            // it only moves down.
            if ((vcallReportPushData.getPush_video_bitrate_min() == 0) || (vcallReportPushData.getPush_video_bitrate_min()) > (long) videoBitrateKbps) {
                vcallReportPushData.setPush_video_bitrate_min((long) videoBitrateKbps);
            }

            if (audioBitrateKbps > vcallReportPushData.getPush_audio_bitrate_max()) {
                vcallReportPushData.setPush_audio_bitrate_max((long) audioBitrateKbps);
            }
            if ((vcallReportPushData.getPush_audio_bitrate_min() == 0) || (vcallReportPushData.getPush_audio_bitrate_min()) > (long) audioBitrateKbps) {
                vcallReportPushData.setPush_audio_bitrate_min((long) audioBitrateKbps);
            }

            //最后混流码率
            vcallReportPushData.setPush_video_mix_bitrate(getMixBitRate());
            //混合分辨率
            vcallReportPushData.setPush_video_mix_resolution(mMixWidth + "x" + mMixHeight);
            //推流分辨率
            vcallReportPushData.setPush_video_resolution(outputWidth + "x" + outputHeight);

            //统计总码率
            long audioBitrateTemp = vcallReportPushData.getPush_audio_bitrate_total();
            long videoBitrateTemp = vcallReportPushData.getPush_video_bitrate_total();
            int timeCount = vcallReportPushData.getTimeCount();

            // timeCount counts the samples added to the totals, so total / timeCount gives the
            // average bitrate.
            vcallReportPushData.setPush_video_bitrate_total(videoBitrateTemp + (long) videoBitrateKbps);
            vcallReportPushData.setPush_audio_bitrate_total(audioBitrateTemp + (long) audioBitrateKbps);
            vcallReportPushData.setTimeCount(++timeCount);


        }
        //qos统计
        BackgroundThread.post(new QosAddRun(param));
    }


    @Override
    public int getSolutionId() {
        if (mRoomType == 8) {
            return 2097152;
        } else if (mRoomType == 3) {
            return 131072;
        } else if (mRoomType == 9) {
            return 4194304;
        }
        return 65536;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public int getRoomType() {
        return mRoomType;
    }

    @Override
    public int getSupportLine() {
        return mSupportLine;
    }

    @Override
    public int getSDKtype() {
        return sdk_type;
    }

    @Override
    public void setUpliveUrl(String url) {
        super.setUpliveUrl(url);
    }

    @Override
    public MixturePictureParam getMixturePictureParam() {
        // The mix picture parameters come from VcallDimensUtils, the same class that supplies the
        // canvas sizes used in doMixStream.
        return VcallDimensUtils.createMixturePictureParam();
    }

    /**
     * Flags are set on it before each startPublishing; sendSideInfo then uses it for every
     * outgoing frame.
     */
    ZegoMediaSideInfo mediaSideInfo = new ZegoMediaSideInfo();

    /**
     * Payloads over 1000 bytes are dropped. The JSON bytes are copied into a direct buffer, and
     * flip sets position 0 and the limit to the payload length before sending.
     */
    private void sendSideInfo(String json) {
        if (json.getBytes().length > 1000) {
            return;
        }

        ByteBuffer buffer = ByteBuffer.allocateDirect(json.getBytes().length);
        buffer.put(json.getBytes(), 0, json.getBytes().length);
        ((Buffer) buffer).flip();
        mediaSideInfo.sendMediaSideInfo(buffer, json.getBytes().length, false, 0);
    }

    @Override
    public void sendVideoFrameToSDK(byte[] data, int dataLength, int len, int width, int height, int rotation, int colorFormat, long timeStamp) {
        if (videoDevice == null) {
            videoDevice = ZegoApiManager.getInstance().getVideoDevice();
            return;
        }

        // Each frame carries the current network time as side info, sent before the frame itself.
        String json = "{\"et\":\"" + NetTimeHelper.currentNetTime() + "\"}";
        sendSideInfo(json);

        ZegoVideoCaptureDevice.VideoCaptureFormat videoCaptureFormat = new ZegoVideoCaptureDevice.VideoCaptureFormat();

        videoCaptureFormat.width = width;
        videoCaptureFormat.height = height;
        videoCaptureFormat.strides[0] = width;
        videoCaptureFormat.strides[1] = width / 2;
        videoCaptureFormat.strides[2] = width / 2;
        videoCaptureFormat.rotation = rotation;

        if (colorFormat == 1) {
            videoCaptureFormat.pixel_format = 1;
        } else if (colorFormat == 3) {
            videoCaptureFormat.pixel_format = 3;
        } else {
            return;
        }

        if (videoDevice.client != null) {
            videoDevice.client.onByteBufferFrameCaptured(data, dataLength, videoCaptureFormat, timeStamp, 1000000000);
        }
    }

    @Override
    public void setMuteOutput(boolean isMute, boolean isFromBackGround) {

        liveLog("setMuteOutput mute:" + isMute + " neadChangeStatus:" + isFromBackGround + " mIsPaused:" + mIsPaused);

        if (mIsPaused.get() && isFromBackGround) {
            mMuteOutput.set(isMute);
            return;
        }

        if (!mIsPaused.get() && mMuteOutput.get() == isMute) {
            return;
        }

        if (liveRoom != null) {
            liveRoom.enableMic(!isMute);
        }

        if (!mIsPaused.get()) {
            mMuteOutput.set(isMute);
        }

        StringBuilder builder = new StringBuilder();
        builder.append("setMuteOutput:   ").append(mMuteOutput.get());
    }

    @Override
    public void linkRoom(String roomId, String peerUserId, String streamID, String url) {
        liveLog("linkRoom userid:"+peerUserId+" streamID:" + streamID);

        if (!mRemoteDataList.containsKey(peerUserId)) {
            RemoteInfoData data = new RemoteInfoData();
            mRemoteDataList.put(peerUserId, data);
        }

        mRemoteDataList.get(peerUserId).setUid(peerUserId);
        mRemoteDataList.get(peerUserId).setStreamId(streamID);
        mRemoteDataList.get(peerUserId).setCallBack(false);
        mRemoteDataList.get(peerUserId).setIndex(1);

        streamIdToUserId.put(streamID, peerUserId);

        if (liveRoom != null) {
            liveRoom.startPlayingStream(streamID, null);
        }

        if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(peerUserId) != null) {
            vcallReportPullData.getOtherInfoForKey(peerUserId).setStartTS(System.currentTimeMillis());
        }

        pkRoomId = roomId;
        pkUserId = peerUserId;
        pkStreamId = streamID;
    }

    @Override
    public void unlinkRoom() {
        liveLog("unlinkRoom");
        if (liveRoom != null) {
            liveRoom.stopPlayingStream(pkStreamId);

            mRemoteDataList.remove(pkUserId);
            streamIdToUserId.remove(pkStreamId);

            sendRemoteVideoEOS(pkUserId, 0);
            remoteVideoEnd(pkUserId);

            if (!StringUtil.isEmpty(pkUserId)) {
                if (vcallReportPullData != null) {
                    vcallReportPullData.setRole(mIsHost ? 1 : 0);
                }

                setVcallReportDataBaseInfo();
                VCallReporter.reportDownline(pkUserId, vcallReportPullData, sdk_type);
                removeCacheForReport(pkUserId);
            }

            liveRoom.stopPlayingStream(pkStreamId);
        }

        mixStreamRequest(0, true);

        pkRoomId = null;
        pkUserId = null;
        pkStreamId = null;
    }

    @Override
    public String getStreamID() {
        return publishStreamId;
    }

    String publishStreamId;

    @Override
    public void startPlayOneStream(final String streamID, final String uid) {
        hostStreamID = streamID;
        hostID = uid;
    }

    @Override
    public void setCanSpeake(boolean speake) {
        liveLog("setCanSpeake " + String.valueOf(speake));
        if (liveRoom != null) {
            liveRoom.enableSpeaker(speake);
        }
    }

    @Override
    public int getMicVolume() {
        return (int) liveRoom.getCaptureSoundLevel();
    }

    @Override
    public void startBeam(boolean isNormal) {
        liveLog("startBeam");
        if (mIsViewer) {
            VCallContextHelper.getInstance();
            publishStreamId = "s-" + AccountManager2.getInstance().getUserId() + "-" + System.currentTimeMillis();
            mIsViewer = false;
            ZegoApiManager.getInstance().setAvConfig(avConfig);
            if (liveRoom != null) {
                mediaSideInfo.setMediaSideFlags(true, false, 1, 1, 0);
                VCallContextHelper.getInstance();
                liveRoom.startPublishing(publishStreamId, AccountManager2.getInstance().getUserId(), 0);
            }
            startBeamForReport(publishStreamId, roomId);

            if (vcallReportPullData != null) {
                vcallReportPullData.setStreamID(publishStreamId);
            }
            liveLog("startBeam startPublishing mPublishStreamID" + publishStreamId);
        }
    }

    @Override
    public void stopBeam() {
        liveLog("stopBeam");
        if (!mIsViewer) {
            if (liveRoom != null) {
                liveRoom.stopPublishing();
                stopBeamForReport();

                removeAllListener();

                liveLog("stopPublishing");
            } else {
                return;
            }
            mIsViewer = true;

            if (vcallReportPullData != null) {
                vcallReportPullData.setRole(mIsHost ? 1 : 0);
            }

            VCallReporter.reportPushData(vcallReportPushData);
        }
    }

    @Override
    public void switchRole(boolean isHost) {
    }

    @Override
    public void setEncodeParams(int dataWidth, int dataHeight, int outputWidth, int outputHeight, int bitrate,int outputFps, int minVideoBitrate) {
        liveLog("setEncodeParams dataWidth:" + dataWidth + " dataHeight:" + dataHeight + " outputWidth:" + outputWidth + " outputHeight:" + outputHeight
                + " bitrate:" + bitrate + " minVideoBitrate:" + minVideoBitrate);
        avConfig.setVideoBitrate(bitrate * 1000);
        avConfig.setVideoEncodeResolution(outputWidth, outputHeight);
        avConfig.setVideoCaptureResolution(dataWidth, dataHeight);
        avConfig.setVideoFPS(outputFps);
        mOutputFps = outputFps;

        ZegoApiManager.getInstance().setAvConfig(avConfig);

        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;

        this.minVideoBitrate = minVideoBitrate;
        if (vcallReportPushData != null) {
            vcallReportPushData.setPush_min_bitrate(minVideoBitrate);
        }

        // A negative minimum is stored but not sent to the SDK.
        if (minVideoBitrate >= 0 && liveRoom != null) {
            liveRoom.setMinVideoBitrateForTrafficControl(this.minVideoBitrate * 1000, 1);
        }

        if (mIsHost && liveRoom != null && getRoomType() != 6) {
            mixStreamRequest(0, true);
        }
    }

    @Override
    public void setMinVideoBitrate(int min) {
        liveLog("setMinVideoBitrate " + String.valueOf(min));
        minVideoBitrate = min;
    }

    @Override
    public void setMixBitrate(int fps, int bitRate, int mediaServerVer) {
        super.setMixBitrate(fps, bitRate, mediaServerVer);

        if (mRoomType == 8 || mRoomType == 9 || !mIsHost) {
            return;
        }

        VcallDimensUtils.setImageSize(bitRate, mediaServerVer);

        liveLog(VcallDimensUtils.describeMixSize());
    }

    /**
     * Also reached from sendVideoFrameToSDK. Both capture paths fetch it lazily because it can be
     * null right after login.
     */
    ZegoVideoDevice videoDevice;
    @Override
    public boolean onTextureFrameCaptured(int width, int height, int textureID, float[] mtx, long timestamp) {
        if (!super.onTextureFrameCaptured(width, height, textureID, mtx, timestamp)) {
            return false;
        }

        if (!isWorking()) {
            return true;
        }

        if (videoDevice == null) {
            videoDevice = ZegoApiManager.getInstance().getVideoDevice();
            return true;
        }

        String json = "{\"et\":\"" + NetTimeHelper.currentNetTime() + "\"}";

        sendSideInfo(json);

        if (videoDevice.client != null) {
            videoDevice.client.onTextureCaptured(textureID, width, height, timestamp);
        }
        return true;
    }

    /**
     * Read once in doLogin to set the stream source, so it must be set before login to change that
     * value.
     */
    private boolean pullStreamFromServer = true;
    @Override
    public void setPullStreamFromServer(boolean servers) {
        liveLog("setPullStreamFromServer " + String.valueOf(servers));
        pullStreamFromServer = servers;
    }

    @Override
    public void playOnStreamId(String uid, String streamId) {
        super.playOnStreamId(uid, streamId);
        liveLog("playOnStreamId " + streamId + " uid : " + uid);

        if (!isWorking()) {
            return;
        }

        VcallPlayData playData = new VcallPlayData();
        playData.uid = uid;
        playData.streamId = streamId;
        mVcallPlayData.put(uid, playData);
        if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(uid) != null) {
            vcallReportPullData.getOtherInfoForKey(uid).setBeamUserID(uid);
            vcallReportPullData.getOtherInfoForKey(uid).setStreamID(streamId);
            vcallReportPullData.getOtherInfoForKey(uid).setStartTS(System.currentTimeMillis());
        }

        if (!mRemoteDataList.containsKey(uid)) {
            RemoteInfoData info = new RemoteInfoData();
            info.setStreamId(streamId);
            info.setUid(uid);
            info.setCallBack(false);
            info.setIndex(1);
            mRemoteDataList.put(uid, info);
        }
        streamIdToUserId.put(streamId, uid);

        if (liveRoom != null) {
            liveRoom.startPlayingStream(streamId, null);
        }

        // a viewer gets a blank placeholder frame for the remote user
        if (mIsViewer && (getRoomType() == 6 || getRoomType() == 3)) {
            videoFrame.width(160);
            videoFrame.height(160);
            videoFrame.update(new byte[videoFrame.width() * videoFrame.height() * 4]);
            videoFrame.semiPlanar(false);
            videoFrame.rotationDegrees(180);
            videoFrame.timeStamp(0L);
            videoFrame.index(mRemoteDataList.get(uid).getIndex());
            videoFrame.id(uid);
            videoFrame.format(4);
            sendRemoteVideo(videoFrame);
        }
    }

    @Override
    public void stopOnStreamId(String uid, String streamId) {
        super.stopOnStreamId(uid, streamId);
        liveLog("stopOnStreamId " + streamId + " uid : " + uid);

        if (!isWorking()) {
            return;
        }

        if (liveRoom != null) {
            liveRoom.stopPlayingStream(streamId);

            mRemoteDataList.remove(uid);
            streamIdToUserId.remove(streamId);

            sendRemoteVideoEOS(uid, 0);
            remoteVideoEnd(uid);

            if (!StringUtil.isEmpty(uid)) {
                if (vcallReportPullData != null) {
                    vcallReportPullData.setRole(mIsHost ? 1 : 0);
                }

                setVcallReportDataBaseInfo();
                VCallReporter.reportDownline(uid, vcallReportPullData, sdk_type);
                removeCacheForReport(uid);
            }

            liveRoom.stopPlayingStream(streamId);
        }

        if (streamId != null && streamId.equals(pkStreamId)) {
            pkRoomId = null;
            pkUserId = null;
            pkStreamId = null;
        }
    }

    @Override
    public int getAgentId() {
        return 0;
    }

    @Override
    public String getSolutionName() {
        return "ZegoLive_publish";
    }

    /**
     * One ring slot. Its buffer is a direct buffer of bufferSize bytes that the SDK writes into
     * and queueInputBuffer reads from.
     */
    static final class FrameBuffer {
        public ByteBuffer buffer;
    }
}
