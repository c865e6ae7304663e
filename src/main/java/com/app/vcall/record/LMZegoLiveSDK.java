/*
 * Adapts the Zego live-room SDK to the BaseLiveSDK contract. It initialises the shared
 * ZegoLiveRoom kept in LiveRoomHolder, logs into a room, publishes a local stream built from
 * externally captured texture or I420 frames, and plays remote streams either through Zego or,
 * while isIJKDecode is set, through a MultiPlayer. State is shared through inherited maps:
 * mRemoteDataList holds a SettingsState per user id (title is the user id, subtitle the stream
 * id), and mRemoteStreamidList maps stream id to user id; the host's mix layout is rebuilt from
 * these maps. The expected order is liveSDKInit, then liveSDKloginRoom, which caches zegoLiveRoom
 * and captureDevice, then publishing and mixing, and finally liveSDKLogoutAndReleaseRoom.
 * Background music runs through a lazily created ZegoMediaPlayer, and voice upload runs through an
 * AudioUploader worker; both are host-only.
 */
package com.app.vcall.record;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import info.AudioMixerSource;

import com.app.common.util.LivePushConfigManager;
import com.app.common.util.NetTimeHelper;
import com.app.common.util.StringUtils2;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.follow.manager.DelegatingCallback;
import com.app.util.AppConfig;
import com.app.vcall.KeyProvider;
import com.app.vcall.record.record.MultiPlayManager$playQualityListener;
import com.app.vcall.record.record.MultiPlayer$PlayerVideoOutputListener;
import com.app.vcall.record.record.MultiPlayer;
import com.app.vcall.record.record.PlaybackStats;
import com.component.livecore.zego.LMZegoSDKContext;
import com.obleno.recordlib.livesdk.BaseLiveSDK;
import com.obleno.recordlib.livesdk.DelegateCallback;
import com.obleno.recordlib.livesdk.IMLiveActionCallback;
import com.obleno.recordlib.livesdk.IRoomInfoUpdateCallback;
import com.obleno.recordlib.livesdk.LiveMusicCallback;
import com.obleno.recordlib.livesdk.LiveSDKDelegate;
import com.obleno.recordlib.livesdk.LiveSDKReportHandler;
import com.obleno.recordlib.service.model.base.FrameProcessor;
import com.obleno.recordlib.service.util.DebugLog;
import com.torrovex.video.chat.presenter.treasurependant.MultiTaskRunnable;
import com.torrovex.video.upload.AudioUploader;
import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.mediaside.ZegoMediaSideInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamConfig;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamOutput;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoavkit2.videorender.VideoRenderType;
import com.zego.zegoavkit2.videorender.ZegoExternalVideoRender;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.ZegoLiveRoomExtraInfo;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import com.app.livesdk.StringDecoder;
import app.AppGlobals;
import app.view.geometry.SettingsState;
import app.view.geometry.ViewItem;
import app.media.frame.AudioParamFrame;
import app.media.frame.SpectrumFrame;
import app.media.frame.VideoFrame2;
import app.layout.RectLayoutUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.live.zego.CaptureDevice;
import app.live.zego.LiveRoomHolder;
import app.live.zego.StringFogDecryptor;
import app.live.zego.VideoCaptureFactory;

/**
 * Also receives decoded frames and quality reports from MultiPlayer through the two listener
 * interfaces, since startPlayingStream registers this instance on every player it creates.
 */
public final class LMZegoLiveSDK extends BaseLiveSDK implements MultiPlayer$PlayerVideoOutputListener, MultiPlayManager$playQualityListener {
    /**
     * Log tag returned by liveSDKTAG.
     */
    public static final String TAG = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Set by liveSDKStartSoundMonitor and cleared by liveSDKStopSoundMonitor; null means no
     * monitor is running.
     */
    public ZegoSoundLevelMonitor soundLevelMonitor;
    /**
     * Capture device taken from the VideoCaptureFactory registered in liveSDKInit. Both
     * frame-sending methods refuse to send frames while this is null.
     */
    public CaptureDevice captureDevice;

    /**
     * Non-null only after startPlayingStream has run in the isIJKDecode path;
     * liveSDKLogoutAndReleaseRoom detaches its listeners and data source and then drops it.
     */
    public MultiPlayer playManager = null;
    /**
     * Mixer used by liveSDKDoMixStream to start a mix and by liveSDKLogoutAndReleaseRoom to send
     * the empty mix that ends it; its callback is cleared on logout.
     */
    public final ZegoStreamMixer streamMixer = new ZegoStreamMixer();
    /**
     * Cleared before each mix request so that it starts out empty for every new mix.
     */
    public final ArrayList mixStreamList = new ArrayList();
    /**
     * Carries the per-frame side data built in sendMediaSideInfo; liveSDKStartBeam sets its flags
     * before publishing starts.
     */
    public final ZegoMediaSideInfo mediaSideInfo = new ZegoMediaSideInfo();
    /**
     * Stream infos are appended here by addStreamInfos; nothing in this class removes them.
     */
    public final ArrayList audienceStreamInfos = new ArrayList();
    /**
     * Created on demand by ensureMediaPlayer. It is torn down on logout, or when the host turns
     * the audio player off.
     */
    public ZegoMediaPlayer mediaPlayer = null;
    /**
     * Encoder settings that liveSDKSetEncodeParams fills in and that liveSDKStartBeam applies
     * again before each publish, so values set before publishing still take effect.
     */
    public final ZegoAvConfig avConfig;
    /**
     * Exists only while a host is uploading recorded voice; it is cancelled and nulled by
     * endRecordVoiceInfoToUpload and by logout.
     */
    public AudioUploader recordUploader = null;
    /**
     * Copied from LiveRoomHolder at login and nulled at logout. Null-checks on this field make
     * most room operations do nothing outside a login session.
     */
    public ZegoLiveRoom zegoLiveRoom;

    /**
     * Passes the main looper to the base class, so base-class work is tied to the UI thread. Sets
     * the SDK type to 4 and creates the encoder config from preset 2.
     */
    public LMZegoLiveSDK(String uid, int roomType, boolean isHost, String roomId, boolean isViewer, int sceneType, int flags) {
        super(uid, roomId, sceneType, isHost, isViewer, roomType, Looper.getMainLooper(), flags);
        mSdkType = 4;
        avConfig = new ZegoAvConfig(2);
        // Resets the shared previewing flag, so liveSDKInit turns on the test environment only if
        // something sets the flag again after construction.
        LiveRoomHolder.getInstance().previewing = false;
        FireBaseCrashUtil.reportLoadedLibraries(FireBaseCrashUtil.activityKeyNames);
        liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + uid + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + isHost);
    }

    /**
     * Static accessors that read or write inherited fields on a given instance. Several numbered
     * variants return the same field; for example every getRoomIdN returns mRoomId, and every
     * getIsHostN returns mIsHost.
     */
    public static AudioParamFrame getAudioPCMFrame(LMZegoLiveSDK sdk) {
        return sdk.mAudioPCMFrame;
    }

    public static String getHostPullUrl(LMZegoLiveSDK sdk) {
        return sdk.mHostPullUrl;
    }

    public static AudioParamFrame getAudioPCMFrame2(LMZegoLiveSDK sdk) {
        return sdk.mAudioPCMFrame;
    }

    public static String getHostPullUrl2(LMZegoLiveSDK sdk) {
        return sdk.mHostPullUrl;
    }

    public static AudioParamFrame getAudioPCMFrame3(LMZegoLiveSDK sdk) {
        return sdk.mAudioPCMFrame;
    }

    public static String getRoomId(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static AudioParamFrame getAudioPCMFrame4(LMZegoLiveSDK sdk) {
        return sdk.mAudioPCMFrame;
    }

    public static String getHostPullUrl3(LMZegoLiveSDK sdk) {
        return sdk.mHostPullUrl;
    }

    public static AudioParamFrame getAudioPCMFrame5(LMZegoLiveSDK sdk) {
        return sdk.mAudioPCMFrame;
    }

    public static boolean getIsHost(LMZegoLiveSDK sdk) {
        return sdk.mIsHost;
    }

    public static AudioParamFrame getAudioPCMFrame6(LMZegoLiveSDK sdk) {
        return sdk.mAudioPCMFrame;
    }

    public static boolean getIsHost2(LMZegoLiveSDK sdk) {
        return sdk.mIsHost;
    }

    public static int getMinVideoBitrate(LMZegoLiveSDK sdk) {
        return sdk.mMinVideoBitrate;
    }

    public static LiveSDKReportHandler getReportHandler(LMZegoLiveSDK sdk) {
        return sdk.mLiveSDKReportHandler;
    }

    public static FrameProcessor getAudioSamplerProxy(LMZegoLiveSDK sdk) {
        return sdk.mAudioSamplerProxy;
    }

    public static ConcurrentHashMap getRemoteDataList(LMZegoLiveSDK sdk) {
        return sdk.mRemoteDataList;
    }

    public static boolean getIsHost3(LMZegoLiveSDK sdk) {
        return sdk.mIsHost;
    }

    public static ConcurrentHashMap getRemoteDataList2(LMZegoLiveSDK sdk) {
        return sdk.mRemoteDataList;
    }

    public static boolean getRecordVoiceInfoToUpload(LMZegoLiveSDK sdk) {
        return sdk.isRecordVoiceInfoToUpload;
    }

    public static ConcurrentHashMap getRemoteDataList3(LMZegoLiveSDK sdk) {
        return sdk.mRemoteDataList;
    }

    public static String getHostStreamID(LMZegoLiveSDK sdk) {
        return sdk.hostStreamID;
    }

    public static FrameProcessor getAudioSamplerProxy2(LMZegoLiveSDK sdk) {
        return sdk.mAudioSamplerProxy;
    }

    public static boolean getIsViewer(LMZegoLiveSDK sdk) {
        return sdk.mIsViewer;
    }

    public static int getRoomType(LMZegoLiveSDK sdk) {
        return sdk.mRoomType;
    }

    public static String getRoomId2(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static boolean getIsHost4(LMZegoLiveSDK sdk) {
        return sdk.mIsHost;
    }

    public static AtomicBoolean getMuteOutput(LMZegoLiveSDK sdk) {
        return sdk.mMuteOutput;
    }

    public static String getRoomId3(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static String getRoomId4(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static int getSdkType(LMZegoLiveSDK sdk) {
        return sdk.mSdkType;
    }

    public static int getSdkType2(LMZegoLiveSDK sdk) {
        return sdk.mSdkType;
    }

    public static ConcurrentHashMap getRemoteStreamidList(LMZegoLiveSDK sdk) {
        return sdk.mRemoteStreamidList;
    }

    public static String getRoomId5(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static LiveSDKReportHandler getReportHandler2(LMZegoLiveSDK sdk) {
        return sdk.mLiveSDKReportHandler;
    }

    public static int getSdkType3(LMZegoLiveSDK sdk) {
        return sdk.mSdkType;
    }

    public static LiveSDKReportHandler getReportHandler3(LMZegoLiveSDK sdk) {
        return sdk.mLiveSDKReportHandler;
    }

    public static boolean getIsHost5(LMZegoLiveSDK sdk) {
        return sdk.mIsHost;
    }

    public static ConcurrentHashMap getRemoteStreamidList2(LMZegoLiveSDK sdk) {
        return sdk.mRemoteStreamidList;
    }

    public static String getRoomId6(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static int getMarkAudienceSoundLevel(LMZegoLiveSDK sdk) {
        return sdk.isMarkAudienceSoundLevel;
    }

    public static boolean getIsHost6(LMZegoLiveSDK sdk) {
        return sdk.mIsHost;
    }

    public static AtomicBoolean getMuteOutput2(LMZegoLiveSDK sdk) {
        return sdk.mMuteOutput;
    }

    public static String getVid(LMZegoLiveSDK sdk) {
        return sdk.mVid;
    }

    /**
     * The sound-level mark setters only ever store 1 or 2 into the audience and host mark fields.
     */
    public static void setMarkAudienceSoundLevelTwo(LMZegoLiveSDK sdk) {
        sdk.isMarkAudienceSoundLevel = 2;
    }

    public static int getSdkType4(LMZegoLiveSDK sdk) {
        return sdk.mSdkType;
    }

    public static int getMarkAudienceSoundLevel2(LMZegoLiveSDK sdk) {
        return sdk.isMarkAudienceSoundLevel;
    }

    public static String getRoomId7(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static void setMarkAudienceSoundLevelOne(LMZegoLiveSDK sdk) {
        sdk.isMarkAudienceSoundLevel = 1;
    }

    public static int getSdkType5(LMZegoLiveSDK sdk) {
        return sdk.mSdkType;
    }

    public static int getMarkAudienceSoundLevel3(LMZegoLiveSDK sdk) {
        return sdk.isMarkAudienceSoundLevel;
    }

    public static String getRoomId8(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static void setMarkAudienceSoundLevelTwo2(LMZegoLiveSDK sdk) {
        sdk.isMarkAudienceSoundLevel = 2;
    }

    public static int getSdkType6(LMZegoLiveSDK sdk) {
        return sdk.mSdkType;
    }

    public static String getRoomId9(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static ConcurrentHashMap getRemoteDataList4(LMZegoLiveSDK sdk) {
        return sdk.mRemoteDataList;
    }

    public static int getMarkHostSoundLevel(LMZegoLiveSDK sdk) {
        return sdk.isMarkHostSoundLevel;
    }

    public static int getMinVideoBitrate2(LMZegoLiveSDK sdk) {
        return sdk.mMinVideoBitrate;
    }

    public static void setMarkHostSoundLevelTwo(LMZegoLiveSDK sdk) {
        sdk.isMarkHostSoundLevel = 2;
    }

    public static ConcurrentHashMap getRemoteDataList5(LMZegoLiveSDK sdk) {
        return sdk.mRemoteDataList;
    }

    public static int getMarkHostSoundLevel2(LMZegoLiveSDK sdk) {
        return sdk.isMarkHostSoundLevel;
    }

    public static ConcurrentHashMap getRemoteDataList6(LMZegoLiveSDK sdk) {
        return sdk.mRemoteDataList;
    }

    public static void setMarkHostSoundLevelOne(LMZegoLiveSDK sdk) {
        sdk.isMarkHostSoundLevel = 1;
    }

    public static ConcurrentHashMap getRemoteDataList7(LMZegoLiveSDK sdk) {
        return sdk.mRemoteDataList;
    }

    public static int getMarkHostSoundLevel3(LMZegoLiveSDK sdk) {
        return sdk.isMarkHostSoundLevel;
    }

    public static ConcurrentHashMap getRemoteDataList8(LMZegoLiveSDK sdk) {
        return sdk.mRemoteDataList;
    }

    public static void setMarkHostSoundLevelTwo2(LMZegoLiveSDK sdk) {
        sdk.isMarkHostSoundLevel = 2;
    }

    public static ConcurrentHashMap getRemoteStreamidList3(LMZegoLiveSDK sdk) {
        return sdk.mRemoteStreamidList;
    }

    public static LiveMusicCallback getLiveBackMusicCallBack(LMZegoLiveSDK sdk) {
        return sdk.mLiveBackMusicCallBack;
    }

    public static ConcurrentHashMap getRemoteStreamIdMap(LMZegoLiveSDK sdk) {
        return sdk.mRemoteStreamIdMap;
    }

    public static LiveMusicCallback getLiveBackMusicCallBack2(LMZegoLiveSDK sdk) {
        return sdk.mLiveBackMusicCallBack;
    }

    public static void setLastRemoteId(LMZegoLiveSDK sdk, String lastRemoteId) {
        sdk.mLastRemoteId = lastRemoteId;
    }

    public static LiveMusicCallback getLiveBackMusicCallBack3(LMZegoLiveSDK sdk) {
        return sdk.mLiveBackMusicCallBack;
    }

    public static LiveSDKReportHandler getReportHandler4(LMZegoLiveSDK sdk) {
        return sdk.mLiveSDKReportHandler;
    }

    public static IRoomInfoUpdateCallback getRoomInfoUpdateCallback(LMZegoLiveSDK sdk) {
        return sdk.iRoomInfoUpdateCallback;
    }

    public static LiveMusicCallback getLiveBackMusicCallBack4(LMZegoLiveSDK sdk) {
        return sdk.mLiveBackMusicCallBack;
    }

    public static int getRoomType2(LMZegoLiveSDK sdk) {
        return sdk.mRoomType;
    }

    public static boolean getIsHost7(LMZegoLiveSDK sdk) {
        return sdk.mIsHost;
    }

    public static ConcurrentHashMap getRemoteStreamidList4(LMZegoLiveSDK sdk) {
        return sdk.mRemoteStreamidList;
    }

    public static String getVid2(LMZegoLiveSDK sdk) {
        return sdk.mVid;
    }

    public static ConcurrentHashMap getRemoteStreamIdMap2(LMZegoLiveSDK sdk) {
        return sdk.mRemoteStreamIdMap;
    }

    public static IRoomInfoUpdateCallback getRoomInfoUpdateCallback2(LMZegoLiveSDK sdk) {
        return sdk.iRoomInfoUpdateCallback;
    }

    public static String getRoomId10(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static LiveSDKReportHandler getReportHandler5(LMZegoLiveSDK sdk) {
        return sdk.mLiveSDKReportHandler;
    }

    public static boolean getIsViewer2(LMZegoLiveSDK sdk) {
        return sdk.mIsViewer;
    }

    public static LiveSDKReportHandler getReportHandler6(LMZegoLiveSDK sdk) {
        return sdk.mLiveSDKReportHandler;
    }

    public static boolean getIsHost8(LMZegoLiveSDK sdk) {
        return sdk.mIsHost;
    }

    public static int getSdkType7(LMZegoLiveSDK sdk) {
        return sdk.mSdkType;
    }

    public static boolean getIsHost9(LMZegoLiveSDK sdk) {
        return sdk.mIsHost;
    }

    public static String getRoomId11(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static int getRoomType3(LMZegoLiveSDK sdk) {
        return sdk.mRoomType;
    }

    public static int getSdkType8(LMZegoLiveSDK sdk) {
        return sdk.mSdkType;
    }

    public static ConcurrentHashMap getRemoteStreamidList5(LMZegoLiveSDK sdk) {
        return sdk.mRemoteStreamidList;
    }

    public static String getRoomId12(LMZegoLiveSDK sdk) {
        return sdk.mRoomId;
    }

    public static ConcurrentHashMap getRemoteStreamidList6(LMZegoLiveSDK sdk) {
        return sdk.mRemoteStreamidList;
    }

    public static int getSdkType9(LMZegoLiveSDK sdk) {
        return sdk.mSdkType;
    }

    public static ConcurrentHashMap getRemoteDataList9(LMZegoLiveSDK sdk) {
        return sdk.mRemoteDataList;
    }

    public static LiveSDKReportHandler getReportHandler7(LMZegoLiveSDK sdk) {
        return sdk.mLiveSDKReportHandler;
    }

    public static ConcurrentHashMap getRemoteDataList10(LMZegoLiveSDK sdk) {
        return sdk.mRemoteDataList;
    }

    public static LiveSDKReportHandler getReportHandler8(LMZegoLiveSDK sdk) {
        return sdk.mLiveSDKReportHandler;
    }

    public static boolean getRecordVoiceInfoToShare(LMZegoLiveSDK sdk) {
        return sdk.isRecordVoiceInfoToShare;
    }

    public static boolean getIsViewer3(LMZegoLiveSDK sdk) {
        return sdk.mIsViewer;
    }

    public static AudioParamFrame getAudioPCMFrame7(LMZegoLiveSDK sdk) {
        return sdk.mAudioPCMFrame;
    }

    public static int getMinVideoBitrate3(LMZegoLiveSDK sdk) {
        return sdk.mMinVideoBitrate;
    }

    public static AudioParamFrame getAudioPCMFrame8(LMZegoLiveSDK sdk) {
        return sdk.mAudioPCMFrame;
    }

    public static int getMinVideoBitrate4(LMZegoLiveSDK sdk) {
        return sdk.mMinVideoBitrate;
    }

    @Override
    public final void liveSDKInit(final IMLiveActionCallback callback) {
        liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getMyUserId());
        LiveRoomHolder instance = LiveRoomHolder.getInstance();
        KeyProvider.getInstance();
        long signature = KeyProvider.getSignature();
        KeyProvider.getInstance();
        byte[] keyBytes = KeyProvider.getKeyBytes();
        Context context = this.mContext;
        String myUserId = getMyUserId();
        liveSDKIsUserTexture();
        Boolean mirrorMode = Boolean.valueOf(false);
        instance.getClass();
        // The user id is passed as both the id and the display name.
        ZegoLiveRoom.setUser(myUserId, myUserId);
        if (instance.previewing) {
            ZegoLiveRoom.setTestEnv(true);
        }
        // The factory starts without a device; loginRoomInternal and the frame-sending methods
        // read its device field later, once the SDK has set it.
        VideoCaptureFactory videoCaptureFactory = new VideoCaptureFactory();
        videoCaptureFactory.device = null;
        videoCaptureFactory.mirrorMode = mirrorMode;
        instance.captureFactory = videoCaptureFactory;
        ZegoExternalVideoCapture.setVideoCaptureFactory(videoCaptureFactory, 0);
        ZegoExternalVideoRender.setVideoRenderType(VideoRenderType.VIDEO_RENDER_TYPE_RGB);
        StringBuilder sb = new StringBuilder();
        FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb);
        ZegoLiveRoom.setConfig(sb.append(instance.appTag).toString());
        ZegoLiveRoom.setConfig(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + instance.appTag);
        ZegoLiveRoom.setConfig(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ZegoLiveRoom.setAudioDeviceMode(2);
        ZegoLiveRoom.setSDKContext(new LMZegoSDKContext(AppGlobals.application));
        // Codec choices are applied only if initialisation succeeds. On failure, no hardware or
        // rate-control setting is touched.
        boolean initSDK = instance.liveRoom.initSDK(signature, keyBytes);
        boolean success = true;
        if (initSDK) {
            String brand = Build.BRAND;
            String model = Build.MODEL;
            // These devices fall back to software encoding
            if (brand.equals(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    || brand.equals(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    || model.equalsIgnoreCase(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    || model.equalsIgnoreCase(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    || model.equalsIgnoreCase(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    || model.equalsIgnoreCase(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                // The shared frontCamera field holds the hardware-encoder choice here; matching
                // devices have it cleared before the encoder is requested.
                instance.frontCamera = false;
            }
            boolean hardwareEncode = instance.frontCamera;
            // Hardware encoding and rate control are kept mutually exclusive, and the encoder
            // wins: with frontCamera and autoRecord both true, autoRecord becomes false, rate
            // control is disabled, and requireHardwareEncoder(true) follows.
            if (hardwareEncode && instance.autoRecord) {
                instance.autoRecord = false;
                instance.liveRoom.enableRateControl(false);
            }
            instance.frontCamera = hardwareEncode;
            ZegoLiveRoom.requireHardwareEncoder(hardwareEncode);
            // The shared muted field holds the hardware-decoder choice; it is passed on unchanged.
            boolean hardwareDecode = instance.muted;
            instance.muted = hardwareDecode;
            ZegoLiveRoom.requireHardwareDecoder(hardwareDecode);
            boolean rateControl = instance.autoRecord;
            // This can only be true if the first exclusivity check left both flags set. It repeats
            // the rule from the other side by dropping the hardware encoder.
            if (rateControl && instance.frontCamera) {
                instance.frontCamera = false;
                ZegoLiveRoom.requireHardwareEncoder(false);
            }
            instance.autoRecord = rateControl;
            instance.liveRoom.enableRateControl(rateControl);
        } else {
            Toast.makeText(context, StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Toast.LENGTH_LONG).show();
            success = false;
        }
        callback.onActionResult(success, 0, "");
    }

    @Override
    public final void liveSDKStopBeam() {
        if (this.zegoLiveRoom != null) {
            this.zegoLiveRoom.stopPublishing();
        }
    }

    @Override
    public final void liveSDKSetMuteOutput(boolean isMute, boolean flag) {
        if (this.zegoLiveRoom != null) {
            this.zegoLiveRoom.enableMic(!isMute);
        }
    }

    @Override
    public final void liveSDKSetPlayerMute(String userId, boolean muteModel) {
        StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.mRemoteDataList.size();
        StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (!StringUtils2.isEmpty(userId)) {
            if (this.playManager != null && this.isIJKDecode) {
                this.playManager.setMute(muteModel ? 1 : 0, userId);
            } else if (this.zegoLiveRoom != null && this.mRemoteDataList.get(userId) != null) {
                this.zegoLiveRoom.setPlayVolume(muteModel ? 0 : 100, this.mRemoteDataList.get(userId).subtitle);
            }
        }
    }

    @Override
    public final void liveSDKStartPullStream(String userId, String streamId) {
        startPlayingStream(userId, streamId);
    }

    @Override
    public final void liveSDKStopPullStream(String userId, String streamId) {
        stopPlayingStream(userId, streamId);
    }

    @Override
    public final void liveSDKUnlinkUser(String userId, String streamId) {
        liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamId + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId);
        this.mRemoteStreamidList.remove(streamId);
        this.mRemoteStreamIdMap.remove(userId);
        remoteLeave(userId);
        stopPlayingStream(userId, streamId);
        sendRemoteVideoEOS(userId);
        remoteVideoEnd(userId);
        LiveSDKReportHandler liveSDKReportHandler = this.mLiveSDKReportHandler;
        if (liveSDKReportHandler != null) {
            liveSDKReportHandler.removeStream(userId);
        }
        if (this.zegoLiveRoom != null) {
            this.zegoLiveRoom.stopPlayingStream(streamId);
        }
    }

    @Override
    public final void liveSDKSetCanSpeake(boolean isSpeacker) {
        liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + isSpeacker);
        if (this.zegoLiveRoom != null) {
            this.zegoLiveRoom.enableSpeaker(isSpeacker);
        }
    }

    @Override
    public final void liveSDKSetEncodeParams(int captureWidth, int captureHeight, int encodeWidth, int encodeHeight, int bitrate, int fps, int minVideoBitrate) {
        ZegoAvConfig config = this.avConfig;
        config.setVideoBitrate(bitrate * 1000);
        config.setVideoEncodeResolution(encodeWidth, encodeHeight);
        config.setVideoCaptureResolution(captureWidth, captureHeight);
        config.setVideoFPS(fps);
        LiveRoomHolder.getInstance().liveRoom.setAVConfig(config);
        // When minVideoBitrate is zero or more, the traffic-control floor is set from the
        // mMinVideoBitrate field times 1000, with mode 1.
        if (minVideoBitrate >= 0) {
            if (this.zegoLiveRoom != null) {
                this.zegoLiveRoom.setMinVideoBitrateForTrafficControl(this.mMinVideoBitrate * 1000, 1);
            }
        }
    }

    @Override
    public final boolean setVoiceChangerState(boolean enabled) {
        return false;
    }

    /**
     * Creates the media player only once. Every music method calls this first, so the first music
     * call also installs the event callback and a process interval of 1000.
     */
    public final void ensureMediaPlayer() {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new ZegoMediaPlayer();
            this.mediaPlayer.init(1, 0);
            this.mediaPlayer.setProcessInterval(1000);
            this.mediaPlayer.setEventWithIndexCallback(new LMZegoLiveSDK$10(this));
        }
    }

    @Override
    public final int liveSDKSendVideoTextureFrameToSDK(SpectrumFrame spectrumFrame) {
        // If the device is missing, it is fetched from the factory for the next call, but the
        // current frame is still dropped with -1.
        if (this.captureDevice == null) {
            VideoCaptureFactory videoCaptureFactory = LiveRoomHolder.getInstance().captureFactory;
            this.captureDevice = videoCaptureFactory == null ? null : videoCaptureFactory.device;
            DebugLog.reportError(-1, StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return -1;
        }
        // In this frame type, the channels and frameCount fields carry width and height, and
        // sampleRate carries the texture id.
        int width = spectrumFrame.channels;
        int height = spectrumFrame.frameCount;
        if (width != 0 && height != 0) {
            int textureId = spectrumFrame.sampleRate;
            if (textureId < 0) {
                DebugLog.reportError(-3, StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + textureId);
                return -3;
            }
            long timestampNs = spectrumFrame.timestamp2;
            if (timestampNs <= 0) {
                String action = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String reason = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb = new StringBuilder();
                FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb);
                DebugLog.reportError(-4, action, reason, sb.append(timestampNs).toString());
                return -4;
            }
            // Side info is sent with every accepted frame, before the frame itself, so each frame
            // carries the current network time.
            sendMediaSideInfo();
            CaptureDevice device = this.captureDevice;
            // The client takes milliseconds, so a timestamp of 2500000000 ns is passed as 2500 ms.
            long timestampMs = timestampNs / 1000000;
            ZegoVideoCaptureDevice.Client client = device.client;
            if (client != null) {
                client.onTextureCaptured(textureId, width, height, timestampMs);
            }
            DebugLog.log(String.format(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Integer.valueOf(textureId), Integer.valueOf(width), Integer.valueOf(height), Long.valueOf(timestampNs)));
            return 0;
        }
        DebugLog.reportError(-2, StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + width + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + height);
        return -2;
    }

    @Override
    public final void liveSDKStartSoundMonitor(int cycle) {
        if (this.isIJKDecode) {
            if (this.playManager != null) {
                this.playManager.setAudioVolumeListener(new DelegatingCallback(this, 2));
            }
        }
        this.soundLevelMonitor = ZegoSoundLevelMonitor.getInstance();
        StringBuilder sb = new StringBuilder();
        FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb);
        liveLog(sb.append(String.valueOf(this.soundLevelMonitor == null)).toString());
        if (this.soundLevelMonitor != null) {
            this.soundLevelMonitor.setCycle(cycle);
            this.soundLevelMonitor.setCallback(new LMZegoLiveSDK$7(this));
            this.soundLevelMonitor.start();
        }
    }

    @Override
    public final void liveSDKStopSoundMonitor() {
        // Stops the monitor and unhooks its callback before dropping it, so a stopped monitor no
        // longer reports into this instance.
        if (this.soundLevelMonitor != null) {
            this.soundLevelMonitor.stop();
            this.soundLevelMonitor.setCallback(null);
            this.soundLevelMonitor = null;
        }
    }

    @Override
    public final void liveSDKloginRoom(IMLiveActionCallback callback) {
        loginRoomInternal(callback);
    }

    @Override
    public final void setRoomInfo(String key, String value) {
        if (this.zegoLiveRoom != null && this.mIsHost) {
            ZegoLiveRoomExtraInfo.getInstance().setRoomExtraInfo(key, value, this.mRoomId, new LMZegoLiveSDK$8(this));
        }
    }

    @Override
    public final void liveSDKStartOrStopVideoRecord(boolean record) {
        if (this.zegoLiveRoom != null && isWorking()) {
            ZegoAudioRecordConfig zegoAudioRecordConfig = new ZegoAudioRecordConfig();
            zegoAudioRecordConfig.channels = 2;
            zegoAudioRecordConfig.mask = record || this.isRecordVoiceInfoToUpload ? 4 : 0;
            zegoAudioRecordConfig.sampleRate = 44100;
            this.zegoLiveRoom.enableSelectedAudioRecord(zegoAudioRecordConfig);
        }
    }

    @Override
    public final void liveSDKLogoutAndReleaseRoom() {
        if (this.playManager != null) {
            this.playManager.release();
            this.playManager.setAudioVolumeListener(null);
            MultiPlayer player = this.playManager;
            player.playQualityListener = null;
            player.videoOutputListener = null;
            player.dataSource = null;
            this.playManager = null;
        }
        if (this.zegoLiveRoom != null) {
            if (this.mIsHost && this.mIsHost) {
                // Send an empty mix configuration to stop the running mix
                ZegoMixStreamConfig config = new ZegoMixStreamConfig();
                config.inputStreamList = new ZegoMixStreamInfo[0];
                if (this.mMixOutputUrl != null) {
                    // mMixOutputUrl may hold several targets joined by a separator, and each piece
                    // becomes one URL output.
                    String[] outputUrls = this.mMixOutputUrl.split(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    config.outputList = new ZegoMixStreamOutput[outputUrls.length];
                    for (int i = 0; i < outputUrls.length; i++) {
                        ZegoMixStreamOutput output = new ZegoMixStreamOutput();
                        output.isUrl = true;
                        output.target = outputUrls[i];
                        config.outputList[i] = output;
                        liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i + " " + output.target);
                    }
                } else {
                    config.outputList = new ZegoMixStreamOutput[0];
                }
                // Room types 8 and 9 get one background image, and every other room type gets the
                // other.
                if (this.mRoomType != 8 && this.mRoomType != 9) {
                    config.outputBackgroundImage = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                } else {
                    config.outputBackgroundImage = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                config.outputWidth = this.mMixWidth;
                config.outputHeight = this.mMixHeight;
                // The frame rate is never below 15, so an mMixStreamFps of 10 is sent as 15 and 24
                // stays 24.
                config.outputFps = this.mMixStreamFps < 15 ? 15 : this.mMixStreamFps;
                config.outputBitrate = getMixBitRate() * 1000;
                StringBuilder sb = new StringBuilder();
                FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(config.outputWidth);
                FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(config.outputHeight);
                FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(config.outputBitrate);
                FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb);
                liveLog(sb.append(config.outputFps).toString());
                this.mixStreamList.clear();
                this.streamMixer.mixStreamEx(config, this.mRoomId);
            }
            this.zegoLiveRoom.setZegoLivePublisherCallback(null);
            this.zegoLiveRoom.setZegoLivePlayerCallback(null);
            this.zegoLiveRoom.setZegoAudioRecordCallback((IZegoAudioRecordCallback2) null);
            this.zegoLiveRoom.setZegoRoomCallback(null);
            ZegoExternalVideoRender.setVideoRenderCallback(null);
            this.streamMixer.setMixStreamExCallback(null);
            this.zegoLiveRoom.logoutRoom();
            ZegoExternalVideoRender.enableVideoRender(false, "");
            this.zegoLiveRoom.stopPublishing();
            this.zegoLiveRoom = null;
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.uninit();
            this.mediaPlayer = null;
        }
        if (this.mIsHost && this.isRecordVoiceInfoToUpload && this.recordUploader != null) {
            this.recordUploader.cancel();
            this.recordUploader = null;
        }
    }

    @Override
    public final void liveSDKStartAudioCallBack() {
        if (this.playManager != null) {
            this.playManager.resume();
        }
    }

    @Override
    public final void liveSDKStopAudioCallBack() {
        if (this.playManager != null) {
            this.playManager.pause();
        }
    }

    @Override
    public final int liveSDKDoMixStream() {
        int fps;
        if (!this.mIsHost) {
            return 0;
        }
        if (!isWorking()) {
            return -100;
        }
        StringBuilder sb = new StringBuilder();
        FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb);
        liveLog(sb.append(this.mRoomType).toString());
        // The layout is computed from the mix size, the room type, whether the push comes from
        // OBS, the last linked user, the dynamic scene data, and both remote maps.
        ArrayList buildRects = RectLayoutUtil.buildRects(getMyUserId(), this.mHostPullUrl, this.mMixWidth, this.mMixHeight, this.mRoomType, isOBSPush(), this.mLastRemoteId, this.dynamicSceneData, this.mRemoteDataList, this.mRemoteStreamIdMap);
        if (buildRects == null) {
            return -200;
        }
        for (int i = 0; i < buildRects.size(); i++) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb2.append(i);
            FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb2);
            sb2.append(((ViewItem) buildRects.get(i)).label);
            FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb2);
            liveLog(sb2.append(((ViewItem) buildRects.get(i)).viewId).toString());
        }
        // Drop duplicate layout items while keeping their order
        ArrayList uniqueRects = new ArrayList(new LinkedHashSet(buildRects));
        int size = uniqueRects.size();
        ZegoMixStreamInfo[] mixStreamInfos = new ZegoMixStreamInfo[size];
        for (int i = 0; i < uniqueRects.size(); i++) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb3.append(i);
            FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb3);
            sb3.append(((ViewItem) uniqueRects.get(i)).label);
            FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb3);
            liveLog(sb3.append(((ViewItem) uniqueRects.get(i)).viewId).toString());
        }
        // The output canvas grows to fit the largest item. With a 720x1280 mix and an item whose
        // right edge is 760, the output becomes 760 wide.
        int mixWidth = this.mMixWidth;
        int mixHeight = this.mMixHeight;
        for (int i = 0; i < uniqueRects.size(); i++) {
            ZegoMixStreamInfo zegoMixStreamInfo = new ZegoMixStreamInfo();
            ViewItem viewItem = (ViewItem) uniqueRects.get(i);
            // The layout's stream id is copied into the mix input, together with the item's
            // bounds.
            if (!(viewItem == null || viewItem.bounds == null)) {
                int right = viewItem.bounds.right;
                zegoMixStreamInfo.right = right;
                int bottom = viewItem.bounds.bottom;
                zegoMixStreamInfo.bottom = bottom;
                zegoMixStreamInfo.top = viewItem.bounds.top;
                zegoMixStreamInfo.left = viewItem.bounds.left;
                zegoMixStreamInfo.streamID = viewItem.viewId;
                mixStreamInfos[i] = zegoMixStreamInfo;
                if (right > mixWidth) {
                    mixWidth = right;
                }
                if (bottom > mixHeight) {
                    mixHeight = bottom;
                }
            }
        }
        // Checked after the loop; with no items, nothing is sent and the mix list stays as it was.
        if (size == 0) {
            return -1;
        }
        ZegoMixStreamConfig zegoMixStreamConfig = new ZegoMixStreamConfig();
        zegoMixStreamConfig.inputStreamList = mixStreamInfos;
        if (this.mMixOutputUrl != null) {
            String[] outputUrls = this.mMixOutputUrl.split(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            zegoMixStreamConfig.outputList = new ZegoMixStreamOutput[outputUrls.length];
            for (int i = 0; i < outputUrls.length; i++) {
                ZegoMixStreamOutput zegoMixStreamOutput = new ZegoMixStreamOutput();
                zegoMixStreamOutput.isUrl = true;
                zegoMixStreamOutput.target = outputUrls[i];
                zegoMixStreamConfig.outputList[i] = zegoMixStreamOutput;
                liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i + " " + zegoMixStreamOutput.target);
            }
        } else {
            zegoMixStreamConfig.outputList = new ZegoMixStreamOutput[0];
        }
        if (this.mRoomType == 8 || this.mRoomType == 9) {
            zegoMixStreamConfig.outputBackgroundImage = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            zegoMixStreamConfig.outputBackgroundImage = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        zegoMixStreamConfig.outputWidth = mixWidth;
        zegoMixStreamConfig.outputHeight = mixHeight;
        if (this.mMixStreamFps < 15) {
            fps = 15;
        } else {
            fps = this.mMixStreamFps;
        }
        zegoMixStreamConfig.outputFps = fps;
        zegoMixStreamConfig.outputBitrate = getMixBitRate() * 1000;
        StringBuilder sb4 = new StringBuilder();
        FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb4);
        sb4.append(zegoMixStreamConfig.outputWidth);
        FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb4);
        sb4.append(zegoMixStreamConfig.outputHeight);
        FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb4);
        sb4.append(zegoMixStreamConfig.outputBitrate);
        FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb4);
        liveLog(sb4.append(zegoMixStreamConfig.outputFps).toString());
        this.mixStreamList.clear();
        int mixStreamEx = this.streamMixer.mixStreamEx(zegoMixStreamConfig, this.mRoomId);
        // A mixer result of 0 is reported as -1111, a positive result is reported as 0, and a
        // negative one is passed through. For example, 5 becomes 0 and -3 stays -3.
        if (mixStreamEx == 0) {
            mixStreamEx = -1111;
        }
        return mixStreamEx <= 0 ? mixStreamEx : 0;
    }

    @Override
    public final void liveSDKStopExternalAudioMixer() {
        if (this.mIsHost) {
            ensureMediaPlayer();
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setPlayerType(0);
            }
            liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final int liveSDKStartExternalAudioMixer() {
        int result = -1;
        if (this.mIsHost) {
            ensureMediaPlayer();
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setPlayerType(1);
                result = 0;
            }
            liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        return result;
    }

    @Override
    public final void liveSDKStartExternalAudioMixer(AudioMixerSource audioMixerSource) {
    }

    @Override
    public final int liveSDKSetPushLiveMusic(String path) {
        if (this.mIsHost) {
            ensureMediaPlayer();
            if (this.mediaPlayer == null) {
                return -1;
            }
            if (this.zegoLiveRoom != null) {
                this.zegoLiveRoom.setAudioBitrate(64000);
            }
            this.mediaPlayer.stop();
            this.mediaPlayer.start(path, 0);
            liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + path + "-1");
            return 0;
        }
        return -1;
    }

    @Override
    public final int liveSDKSetPushLiveMusicCurTS(long position) {
        if (this.mIsHost) {
            ensureMediaPlayer();
            if (this.mediaPlayer == null) {
                return -1;
            }
            this.mediaPlayer.seekTo(position);
            liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat("-1"));
            return 0;
        }
        return -1;
    }

    @Override
    public final int liveSDKSetPushLiveMusic(Uri uri) {
        if (this.mIsHost) {
            ensureMediaPlayer();
            if (this.mediaPlayer == null) {
                return -1;
            }
            if (this.zegoLiveRoom != null) {
                this.zegoLiveRoom.setAudioBitrate(64000);
            }
            this.mediaPlayer.stop();
            this.mediaPlayer.start(uri, 0);
            liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + uri + "0");
            return 0;
        }
        return -1;
    }

    @Override
    public final int liveSDKPausePushLiveMusic() {
        if (this.mIsHost) {
            ensureMediaPlayer();
            if (this.mediaPlayer == null) {
                return -1;
            }
            this.mediaPlayer.pause();
            liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat("-1"));
            return 0;
        }
        return -1;
    }

    @Override
    public final int liveSDKResumePushLiveMusic() {
        if (this.mIsHost) {
            ensureMediaPlayer();
            if (this.mediaPlayer == null) {
                return -1;
            }
            this.mediaPlayer.resume();
            liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat("-1"));
            return 0;
        }
        return -1;
    }

    @Override
    public final int liveSDKStopPushLiveMusic() {
        if (this.mIsHost) {
            ensureMediaPlayer();
            if (this.mediaPlayer == null) {
                return -1;
            }
            if (this.zegoLiveRoom != null) {
                this.zegoLiveRoom.setAudioBitrate(48000);
            }
            this.mediaPlayer.stop();
            liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat("-1"));
            return 0;
        }
        return -1;
    }

    @Override
    public final int liveSDKSetLiveMusicVolume(int volume) {
        if (this.mIsHost) {
            ensureMediaPlayer();
            if (this.mediaPlayer == null) {
                return -1;
            }
            this.mediaPlayer.setPlayVolume(volume);
            liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat("-1"));
            return 0;
        }
        return -1;
    }

    @Override
    public final int liveSDKGetLiveMusicVolume() {
        if (this.mIsHost) {
            ensureMediaPlayer();
            if (this.mediaPlayer == null) {
                return -1;
            }
            int playVolume = this.mediaPlayer.getPlayVolume();
            liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + playVolume);
            return playVolume;
        }
        return -1;
    }

    @Override
    public final void liveSDKUnlinkRoom(String roomId) {
    }

    @Override
    public final void liveSDKUnlinkRoomByRoomAndUser(String roomId, String userId) {
    }

    @Override
    public final void liveSDKSendAudioBufferList(byte[] buffer, int length) {
    }

    @Override
    public final void liveSDKSetOpenAudioPlayer(boolean open) {
        if (this.mIsHost) {
            if (open) {
                ensureMediaPlayer();
                if (!(this.mediaPlayer == null || this.zegoLiveRoom == null)) {
                    this.zegoLiveRoom.setAudioBitrate(480000);
                }
            } else if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.uninit();
                this.mediaPlayer = null;
            }
            liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final void liveSDKStartBeam() {
        if (this.zegoLiveRoom != null && this.mediaSideInfo != null) {
            if (this.playManager != null) {
                this.playManager.release();
            }
            this.mHostPullUrl = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getMyUserId() + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.currentTimeMillis();
            LiveRoomHolder.getInstance().liveRoom.setAVConfig(this.avConfig);
            setMuteOutput(false, true);
            this.mediaSideInfo.setMediaSideFlags(true, false, 1, 1, 0);
            this.zegoLiveRoom.startPublishing(this.mHostPullUrl, getMyUserId(), 0);
            // Switches remote playback from the IJK player to Zego. The flag is cleared before the
            // loop so that startPlayingStream takes the Zego branch for every known remote user.
            if (this.isIJKDecode) {
                this.isIJKDecode = false;
                for (Map.Entry entry : this.mRemoteDataList.entrySet()) {
                    SettingsState settingsState = (SettingsState) entry.getValue();
                    startPlayingStream(settingsState.title, settingsState.subtitle);
                }
            }
        }
    }

    @Override
    public final void startRecordVoiceInfoToUpload() {
        super.startRecordVoiceInfoToUpload();
        if (this.mIsHost) {
            this.isRecordVoiceInfoToUpload = true;
            liveSDKStartOrStopVideoRecord(this.isRecordVoiceInfoToShare);
            if (this.recordUploader == null) {
                this.recordUploader = new AudioUploader(this.mVid, this.hostID);
            }
            this.recordUploader.callback = new LMZegoLiveSDK$9(this);
            AudioUploader audioUploader = this.recordUploader;
            audioUploader.getClass();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The worker thread starts only if the uploader is not already running, and the
            // pending queue is emptied first, so calling this twice does not start a second
            // thread.
            if (!audioUploader.running) {
                audioUploader.running = true;
                audioUploader.pendingQueue.clear();
                audioUploader.worker = new Thread(new MultiTaskRunnable(audioUploader, 3));
                audioUploader.worker.start();
            }
        }
    }

    @Override
    public final void endRecordVoiceInfoToUpload() {
        super.endRecordVoiceInfoToUpload();
        if (this.mIsHost) {
            if (this.recordUploader != null) {
                this.recordUploader.cancel();
                this.recordUploader = null;
            }
            this.isRecordVoiceInfoToUpload = false;
            liveSDKStartOrStopVideoRecord(this.isRecordVoiceInfoToShare);
        }
    }

    @Override
    public final void liveSDKSetRestartAudioDevice(int type, int delay) {
    }

    @Override
    public final void liveSDKSetAudioMixingMode(int mode) {
    }

    @Override
    public final int liveSDKGetMicVolume() {
        return this.zegoLiveRoom != null ? (int) this.zegoLiveRoom.getCaptureSoundLevel() : 0;
    }

    @Override
    public final int setVoiceChangerConfig(float pitch, int type, int param1, int param2) {
        return 0;
    }

    @Override
    public final int liveSDKSendVideI420FrameToSDK(VideoFrame2 videoFrame2) {
        if (this.captureDevice == null) {
            VideoCaptureFactory videoCaptureFactory = LiveRoomHolder.getInstance().captureFactory;
            this.captureDevice = videoCaptureFactory == null ? null : videoCaptureFactory.device;
            return -10;
        }
        sendMediaSideInfo();
        byte[] data = videoFrame2.data;
        int dataLength = videoFrame2.length;
        // In this frame type, the bitrate and frameRate fields carry width and height, and layers
        // carries the pixel format.
        int width = videoFrame2.bitrate;
        int height = videoFrame2.frameRate;
        int rotation = videoFrame2.rotation;
        int pixelFormat = videoFrame2.layers;
        long timestamp = videoFrame2.timestamp;
        CaptureDevice device = this.captureDevice;
        device.getClass();
        ZegoVideoCaptureDevice.VideoCaptureFormat videoCaptureFormat = new ZegoVideoCaptureDevice.VideoCaptureFormat();
        videoCaptureFormat.width = width;
        videoCaptureFormat.height = height;
        int[] strides = videoCaptureFormat.strides;
        // The luma stride is the full width and both chroma strides are half of it, so a width of
        // 720 gives strides of 720, 360 and 360.
        strides[0] = width;
        strides[2] = width / 2;
        strides[1] = strides[2];
        videoCaptureFormat.rotation = rotation;
        // Only formats 1 and 3 are forwarded; any other value returns 0 without sending the frame.
        if (pixelFormat == 1) {
            videoCaptureFormat.pixel_format = 1;
        } else if (pixelFormat != 3) {
            return 0;
        } else {
            videoCaptureFormat.pixel_format = 3;
        }
        if (device.client != null) {
            // The scale of 1000000000 tells the client that the timestamp counts nanoseconds.
            device.client.onByteBufferFrameCaptured(data, dataLength, videoCaptureFormat, timestamp, 1000000000);
        }
        return 0;
    }

    @Override
    public final int liveSDKGetSolutionId() {
        if (this.mRoomType == 8) {
            return 2097152;
        }
        if (this.mRoomType == 9) {
            return 4194304;
        }
        return 65536;
    }

    @Override
    public final int liveSDKGetVolumeBaseLine() {
        return 5;
    }

    @Override
    public final boolean liveSDKIsUserTexture() {
        if (!isRenderSupportTexture()) {
            return false;
        }
        if (this.mIsHost) {
            LivePushConfigManager instance = LivePushConfigManager.getInstance();
            instance.getClass();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return false;
        }
        if (AppConfig.isBiometricOn()) {
            LivePushConfigManager instance2 = LivePushConfigManager.getInstance();
            instance2.getClass();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        return false;
    }

    @Override
    public final void liveSDKLinkRoomForUser(String linkRoomId, String userId, String streamId, String linkInfo) {
        liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamId);
        if (!this.mRemoteDataList.containsKey(userId)) {
            SettingsState settingsState = new SettingsState();
            this.mRemoteDataList.put(userId, settingsState);
        }
        this.mRemoteDataList.get(userId).subtitle = streamId;
        this.mRemoteDataList.get(userId).title = userId;
        this.mRemoteDataList.get(userId).enabled = false;
        this.mRemoteStreamidList.put(streamId, userId);
        startPlayingStream(userId, streamId);
        this.mLastRemoteId = userId;
        // The report handler must be set here, because it is used without a null check.
        this.mLiveSDKReportHandler.addStream(userId, streamId);
        // Besides the startPlayingStream call, Zego playback and external rendering are started
        // directly on the stream whenever a room is active.
        if (this.zegoLiveRoom != null) {
            this.zegoLiveRoom.startPlayingStream(streamId, null);
            ZegoExternalVideoRender.enableVideoRender(true, streamId);
        }
    }

    @Override
    public final String liveSDKTAG() {
        return TAG;
    }

    /**
     * Does nothing for a null or empty array. Otherwise, for each stream it keeps the info in
     * audienceStreamInfos and maps its stream id to its user id; entries already in the map are
     * overwritten.
     */
    public static void addStreamInfos(LMZegoLiveSDK sdk, ZegoStreamInfo[] streamInfos) {
        sdk.getClass();
        if (streamInfos != null && streamInfos.length > 0) {
            for (ZegoStreamInfo zegoStreamInfo : streamInfos) {
                StringBuilder sb = new StringBuilder();
                FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(zegoStreamInfo.userID);
                FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb);
                sdk.liveLog(sb.append(zegoStreamInfo.streamID).toString());
                sdk.audienceStreamInfos.add(zegoStreamInfo);
                sdk.mRemoteStreamidList.put(zegoStreamInfo.streamID, zegoStreamInfo.userID);
            }
        }
    }

    /**
     * While isIJKDecode is set, it plays through a MultiPlayer, created on first use with this
     * instance as its listeners and mAudioSamplerProxy as its data source, from the CDN host in
     * LivePushConfigManager. Otherwise it starts Zego playback and external rendering for the
     * stream, provided logged in.
     */
    public final void startPlayingStream(String userId, String streamId) {
        liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamId);
        if (this.isIJKDecode) {
            if (this.playManager == null) {
                MultiPlayer player = new MultiPlayer(this.hostID, getMyUserId());
                this.playManager = player;
                player.videoOutputListener = this;
                player.dataSource = this.mAudioSamplerProxy;
                player.playQualityListener = this;
            }
            this.playManager.play(2, userId, streamId, LivePushConfigManager.getInstance().mCdnHost);
        } else if (this.zegoLiveRoom != null) {
            this.zegoLiveRoom.startPlayingStream(streamId, null);
            ZegoExternalVideoRender.enableVideoRender(true, streamId);
        }
    }

    /**
     * Mirrors startPlayingStream: the IJK path removes the user's player by user id, and the Zego
     * path stops the stream by stream id.
     */
    public final void stopPlayingStream(String userId, String streamId) {
        liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamId);
        if (this.playManager != null && this.isIJKDecode) {
            this.playManager.removePlayer(userId);
        } else if (this.zegoLiveRoom != null) {
            this.zegoLiveRoom.stopPlayingStream(streamId);
        }
    }

    /**
     * The room and capture device are cached before login, so frames and room calls work once this
     * returns. The host logs in with role 1 and everyone else with role 2, using the room id for
     * both the room id and the room name.
     */
    public final void loginRoomInternal(IMLiveActionCallback callback) {
        int role;
        this.zegoLiveRoom = LiveRoomHolder.getInstance().liveRoom;
        VideoCaptureFactory videoCaptureFactory = LiveRoomHolder.getInstance().captureFactory;
        this.captureDevice = videoCaptureFactory == null ? null : videoCaptureFactory.device;
        int pullStreamFromServer = this.mPullStreamFromServer ? 1 : 0;
        ZegoLiveRoom.setConfig(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + pullStreamFromServer);
        if (this.mIsHost) {
            role = 1;
        } else {
            role = 2;
        }
        // Anyone who is not a viewer gets a time-based publish stream id ahead of publishing.
        if (!this.mIsViewer) {
            this.mHostPullUrl = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getMyUserId() + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.currentTimeMillis();
        }
        // Room, render, record and player callbacks are registered right after the loginRoom call.
        ZegoLiveRoomExtraInfo.getInstance().setRoomExtraInfoCallback(new LMZegoLiveSDK$1(this));
        this.zegoLiveRoom.loginRoom(this.mRoomId, this.mRoomId, role, new LMZegoLiveSDK$2(this, callback));
        this.zegoLiveRoom.setZegoRoomCallback(new LMZegoLiveSDK$3(this));
        ZegoExternalVideoRender.setVideoRenderCallback(new LMZegoLiveSDK$4(this));
        this.zegoLiveRoom.setZegoAudioRecordCallback(new LMZegoLiveSDK$5(this));
        this.zegoLiveRoom.setZegoLivePlayerCallback(new LMZegoLiveSDK$6(this));
        // When a host stream id is already known, playback of it starts now and the host is seeded
        // into both remote maps and the report handler, as if the host had been linked.
        if (!StringUtils2.isEmpty(this.hostStreamID) && this.zegoLiveRoom != null) {
            StringBuilder sb = new StringBuilder();
            FaceCameraHelper.appendEncoded("", "", StringDecryptor.decrypt("", ""), sb);
            liveLog(sb.append(this.hostStreamID).toString());
            startPlayingStream(this.hostID, this.hostStreamID);
            if (!StringUtils2.isEmpty(this.hostID) && this.mRemoteDataList != null) {
                SettingsState settingsState = new SettingsState();
                settingsState.subtitle = this.hostStreamID;
                settingsState.title = this.hostID;
                settingsState.enabled = false;
                this.mRemoteDataList.put(this.hostID, settingsState);
            }
            if (!(StringUtils2.isEmpty(this.hostStreamID) || StringUtils2.isEmpty(this.hostID) || this.mRemoteStreamidList == null)) {
                this.mRemoteStreamidList.put(this.hostStreamID, this.hostID);
            }
            this.mLiveSDKReportHandler.addStream(this.hostID, this.hostStreamID);
        }
        liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // For a non-host, the callback succeeds immediately. For a host, this method does not call
        // it; the callback is passed only to the login listener.
        if (!this.mIsHost) {
            callActionCallback(callback, true, 0, null);
        }
    }

    /**
     * Sends a small JSON object with the network time and the room type as strings, alongside the
     * video. If building the JSON fails, info stays empty and a zero-length buffer is sent.
     */
    public final void sendMediaSideInfo() {
        long networkTime = NetTimeHelper.getNetworkTime();
        String info = "";
        try {
            JSONObject json = new JSONObject();
            json.put(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + networkTime);
            json.put(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.mRoomType);
            info = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int length = info.getBytes().length;
        // Payloads over 1000 bytes are skipped rather than cut short.
        if (length <= 1000) {
            ByteBuffer buffer = ByteBuffer.allocateDirect(info.getBytes().length);
            buffer.put(info.getBytes(), 0, info.getBytes().length);
            // flip moves the buffer position back to zero so that the SDK reads from the start.
            buffer.flip();
            this.mediaSideInfo.sendMediaSideInfo(buffer, length, false, 0);
        }
    }

    @Override
    public final void onPlayQuality(final String userId, PlaybackStats playbackStats) {
        if (isWorking() && playbackStats != null) {
            if (!TextUtils.isEmpty(userId)) {
                final String streamId = mRemoteStreamIdMap.get(userId);
                final double playTime = playbackStats.playTime;
                notifyDelegates(new DelegateCallback() {
                    @Override
                    public void onDelegate(LiveSDKDelegate listener) {
                        listener.onPlayerPlayingTick(userId, streamId, playTime);
                    }
                });
                LiveSDKReportHandler liveSDKReportHandler = this.mLiveSDKReportHandler;
                if (liveSDKReportHandler != null) {
                    liveSDKReportHandler.updateStats(userId, 0.0d, playbackStats.frameRate, 255, (int) playbackStats.bitrate);
                }
            }
        }
    }

    @Override
    public final void playerVideoOutput(VideoFrame2 videoFrame2) {
        if (isWorking()) {
            String userId = videoFrame2.codec;
            SettingsState settingsState = this.mRemoteDataList.get(userId);
            if (settingsState == null) {
                liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
            // The frame is forwarded first, and the base class is then told that the user's video
            // has begun, with the frame's size from its bitrate and frameRate fields.
            sendToCameraEncoder2RemoteVideo(videoFrame2);
            remoteVideoBegin(userId, settingsState.subtitle, videoFrame2.bitrate, videoFrame2.frameRate);
        }
    }
}
