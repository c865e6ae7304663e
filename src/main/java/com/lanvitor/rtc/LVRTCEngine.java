/*
 * Runs a process-wide engine for real-time audio/video rooms: joining and leaving rooms,
 * publishing and playing streams, mixing audio, and rendering local and remote video. It hands
 * this work to a native LVJNIBridge, a CaptureRenderProxy and the audio helpers. The expected
 * order of calls is getInstance, then auth (which creates the bridge and the audio helpers on
 * first use), then loginRoom, then publishing or playing, then logoutRoom, and finally unInitSDK,
 * which clears the singleton. Many room and media calls are ignored until auth has stored a zero
 * result. Bridge events come in through the inner LVEventListenerImpl, which either posts them to
 * the main-thread Handler or calls the app's LVRTCCallback directly on the thread that delivered
 * the event.
 */
package com.lanvitor.rtc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.torrovex.video.chat.presenter.treasurependant.MultiTaskRunnable;
import com.lanvitor.rtc.callback.LVRTCCallback;
import com.lanvitor.rtc.callback.LVRTCProbeNetworkCallback;
import com.lanvitor.rtc.callback.LVResultCallback1;
import com.lanvitor.rtc.callback.LVResultCallback2;
import com.lanvitor.rtc.entity.LVAVConfig;
import com.lanvitor.rtc.entity.LVAudioRecordConfig;
import com.lanvitor.rtc.entity.LVAudioVolume;
import com.lanvitor.rtc.entity.LVExternalAudioConfig;
import com.lanvitor.rtc.entity.LVMixStreamConfig;
import com.lanvitor.rtc.entity.LVNetworkProbeContent;
import com.lanvitor.rtc.entity.LVSDKBridge;
import com.lanvitor.rtc.entity.LVUser;
import com.lanvitor.rtc.entity.LVVideoStatistic;
import com.lanvitor.rtc.internal.audiomixing.IAudioDecoder;
import com.lanvitor.rtc.internal.audiomixing.IAudioDecoderCallback;
import com.lanvitor.rtc.internal.audiomixing.IAudioFrameSource;
import com.lanvitor.rtc.internal.audiomixing.LVAudioDecoder;
import com.lanvitor.rtc.internal.audiomixing.LVExternalAudioDevice;
import com.lanvitor.rtc.internal.audiomixing.LVExternalAudioMixer;
import com.lanvitor.rtc.internal.base.BaseFrame;
import com.lanvitor.rtc.internal.base.FrameProcessor;
import com.lanvitor.rtc.internal.base.VideoFrame2;
import com.lanvitor.rtc.internal.capture.CameraCaptureBase;
import com.lanvitor.rtc.internal.capture.CaptureRenderProxy;
import com.lanvitor.rtc.internal.capture.CaptureSurface;
import com.lanvitor.rtc.internal.entity.ExternalAudioInfo;
import com.lanvitor.rtc.internal.entity.LVAndroidDeviceInfo;
import com.lanvitor.rtc.internal.jnibridge.LVJNIBridge;
import com.lanvitor.rtc.internal.listener.LVEventListener;
import com.lanvitor.rtc.internal.listener.LVVideoFrameCaptureCallback;
import com.lanvitor.rtc.internal.network.LVNetHelper;
import com.lanvitor.rtc.internal.receiver.LVHeadsetReceiver;
import com.lanvitor.rtc.internal.render.LVDisplaySurfaceView;
import com.lanvitor.rtc.internal.render.LVDisplayViewInfo;
import com.lanvitor.rtc.internal.render.LVVideoRenderer;
import org.webrtc.Logging;
import org.webrtc.voiceengine.WebRtcAudioRecord;
import com.lanvitor.rtc.internal.utils.FileCacheUtils;
import com.lanvitor.rtc.internal.utils.RtcConnectionManager;
import com.lanvitor.rtc.render.LVDisplayView;

import app.filter.TextureRenderer;
import beauty.LVBeautyManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as an IAudioDecoder only by forwarding the audio-mixing calls to mAudioDecoder. As
 * IAudioDecoderCallback it receives progress and finish events from that decoder and relays them
 * to the room callback.
 */
public class LVRTCEngine implements IAudioDecoder, IAudioDecoderCallback {
	private static final String TAG = StringDecryptor.decrypt("","");
	/**
	 * Singleton slot. It is volatile so the double-checked locking in getInstance publishes a
	 * fully built engine, and unInitSDK sets it back to null so that the next getInstance creates
	 * a new engine.
	 */
	private static volatile LVRTCEngine g_instance = null;
	/**
	 * Read only when initLiveRoom creates the bridge, so setLogLevel has no effect on a bridge
	 * that already exists.
	 */
	private static int sLogLevel = 1;

	private Context mAppContext;
	private String mAppRoomId;
	private String mUserId;
	private boolean mIsHost;
	/**
	 * Native bridge. It is null until auth calls initLiveRoom and again after unInitSDK, which is
	 * why almost every public method checks it for null first.
	 */
	private volatile LVJNIBridge mRtcContext;
	private LVRTCCallback mLiveRoomCallback;
	private LVResultCallback2<Integer, ArrayList<LVUser>> mLoginCallback;
	private CaptureRenderProxy mCaptureRenderProxy;
	private IAudioDecoder mAudioDecoder;
	private IAudioDecoder mExternalAudioMixer;
	/**
	 * These four settings start at -1 and are only read by doEnterRoom. Changing them after
	 * loginRoom has no effect until the next login.
	 */
	private int mUseSoftwareVideoEncoder = -1;
	private int mUseSoftwareVideoDecoder = -1;
	private int mTimeoutSignalSecExternal = -1;
	private int mTimeoutMediaSecExternal = -1;
	private int mAudioModel = -1;
	private boolean mIsOutPutMute;
	private boolean mTextureInput;
	private boolean mMuteLocalVideo;
	/**
	 * Authorization state. It starts at -1 and is overwritten by the bridge's auth result, and
	 * needAuth treats anything other than 0 as not authorized.
	 */
	private int mAuthResult = -1;
	private String mIsoCC;
	private LVHeadsetReceiver mHeadsetReceiver;
	private final TextureRenderer mBeautyFilterManager;
	private LVBeautyManager mLVBeautyManager;


	/**
	 * Current audio/video settings. doEnterRoom and setAVConfig push them to the bridge, and only
	 * when authorized.
	 */
	private LVAVConfig mAVConfig = new LVAVConfig();

	/**
	 * Handler bound to the main looper. Every posted callback and the hourly IP refresh run on it,
	 * and unInitSDK clears its whole queue.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Last IP info received from LVNetHelper. It is kept so that a bridge created later in
	 * initLiveRoom can be given it straight away.
	 */
	private JSONObject mIpInfo = null;
	private final Object mUrlsListLock = new Object();
	private LVRTCProbeNetworkCallback mProbeNetworkCallback = null;

	/**
	 * Read by doEnterRoom to decide whether mAudioRecordConfig goes into the enter-room request.
	 * resetAudioConfig turns it off again on logout.
	 */
	private boolean mExternalAudioInputEnabled;
	private LVExternalAudioConfig mAudioRecordConfig = new LVExternalAudioConfig();
	/**
	 * Tracks which room ids have already produced a first video frame. It is guarded by the
	 * engine's own monitor because onDisplayFrame runs on bridge threads. loginRoom clears it, and
	 * startPlayingStream and onRemoveMember each delete one key.
	 */
	private final Map<String, Boolean> firstFrameNotifyMap = new HashMap<>();
	/**
	 * roomLog goes through this method reference, so every engine log line is written with
	 * Logging.d under TAG.
	 */
	private final LVResultCallback2<String, String> mRtcLogCallback = LVRTCEngine::logDebug;
	/**
	 * Created once on first use in setAudioSampleCallbackEnable, so the same callback object is
	 * handed to WebRtcAudioRecord on every later call.
	 */
	private WebRtcAudioRecord.WebRtcAudioRecordCallback mAudioCallback;
	private LVExternalAudioDevice mExternalAudioDevice;
	/**
	 * Kept as a field so mixStream passes the same callback instance on every call. Its result
	 * arrives in onStreamMixResult.
	 */
	private final LVResultCallback1<Boolean> mStreamMixCallback = this::onStreamMixResult;

	/**
	 * Links with no token. The two-argument overload turns null tokens into empty ones and does
	 * the checks.
	 */
	public boolean linkRoom(String linkerAppRoomId) {
		return linkRoom(linkerAppRoomId,"");
	}

	/**
	 * Removes the first registered view whose layout container is the same object as the given
	 * view's container, or whose uid equals the given view's uid. The work is done under the
	 * proxy's surfaceLock so it cannot race with frame delivery. Later matches are kept because of
	 * the break below.
	 */
	public void removeDisplayView(LVDisplayView displayView) {
	    if (displayView == null) {
	        return;
        }
		// The cached render frame for this uid is dropped first, so a view added later with the
		// same uid gets a fresh buffer in onDisplayFrame.
		CaptureRenderProxy captureRenderProxy = mCaptureRenderProxy;
		synchronized (captureRenderProxy.surfaceLock) {
			if (displayView.getUid() != null) {
				captureRenderProxy.renderViews.remove(displayView.getUid());
			}
			ConcurrentHashMap displayViews = captureRenderProxy.displayViews;
			if (displayViews == null || displayViews.isEmpty()) {
				return;
			}
			// The raw iterator is used because an entry has to be removed while walking the map;
			// iterator.remove does this in place.
			Iterator iterator = displayViews.values().iterator();
			while (iterator.hasNext()) {
				LVDisplayViewInfo info = (LVDisplayViewInfo) iterator.next();
				if (info == null) {
					continue;
				}
				// match by layout container or by uid
				if (info.getLayoutContainer() != displayView.getLayoutContainer()
						&& (displayView.getUid() == null || !displayView.getUid().equals(info.getUid()))) {
					continue;
				}
				// The surface is detached from its container only when both exist. Info entries
				// with one of them missing are still removed from the map.
				LVDisplaySurfaceView displaySurfaceView = info.getDisplaySurfaceView();
				ViewGroup layoutContainer = info.getLayoutContainer();
				LVVideoRenderer displayRender = info.getDisplayRender();
				if (displaySurfaceView != null && layoutContainer != null) {
					layoutContainer.removeView(displaySurfaceView);
				}
				// The local preview renderer is not released here. It belongs to the capture
				// pipeline, so this overload only releases the renderers of remote views.
				if (displayRender != null && !info.isLocalPreviewView()) {
					displayRender.release();
				}
				iterator.remove();
				break;
			}
		}
	}

	/**
	 * Pushes one captured frame held in a ByteBuffer to the bridge. The frame is dropped silently
	 * before auth succeeds and while local video is muted, and it is dropped with a log line when
	 * checkType is not a frame type that LVConstants accepts. Exceptions thrown by the bridge are
	 * logged and not rethrown, so capture loops keep running.
	 */
	public void sendVideoFrame(ByteBuffer captureBuffer, int width, int height, int degree, int checkType, long
			timeStamp, String userId){
		if(needAuth()){
			return;
		}
		if(mMuteLocalVideo){
			return;
		}

		if(!LVConstants.VideoFrameType.isRightFrameType(checkType)){
			roomLog(StringDecryptor.decrypt("",""));
			return;
		}

		if(mRtcContext!=null){
			try{
				mRtcContext.onCaptureFrame(captureBuffer,width,height,timeStamp,degree,checkType,userId);
			}catch(Exception e){
				String msg=KeyedValueHelpers.printStackAndNewBuilder(e).append(StringDecryptor.decrypt("","")).append(e.getMessage()).toString();
				roomLog(msg);
			}

		}
	}

	/**
	 * An empty or null room id is ignored. The int-only overload below passes an empty id to the
	 * bridge instead.
	 */
	public void setPlayVolume(String roomId, int volume) {
		if (mRtcContext != null) {
			if (!TextUtils.isEmpty(roomId))
				mRtcContext.setPlayVolume(roomId, volume);
		}
	}

	/**
	 * Maps the old boolean to a mixing mode: true gives REPLACE_MIC and false gives
	 * SEND_AND_PLAYOUT. Like every mixing delegate, it needs auth to have created mAudioDecoder
	 * first, or it throws a NullPointerException.
	 */
	@Deprecated
	public int startAudioMixing(String audioFilePath, boolean replace, int cycle) {
		return mAudioDecoder.startAudioMixing(audioFilePath, replace ?
						LVConstants.LVAudioMixingMode.REPLACE_MIC : LVConstants.LVAudioMixingMode.SEND_AND_PLAYOUT,
				cycle);
	}

	public boolean unlinkRoom(String appLinkerRoomId) {
		return unlinkRoom(appLinkerRoomId,"");
	}

	/**
	 * Returns false for an empty room id or before authorization. A null token is sent as an empty
	 * string. The result is true even when the bridge is missing, so true only means the request
	 * was accepted here.
	 */
	public boolean linkRoom(String linkerAppRoomId, String token) {
		roomLog(com.vk.sdk.api.model.b.i("","",linkerAppRoomId,new StringBuilder()));

		if (TextUtils.isEmpty(linkerAppRoomId)) {
			return false;
		}

		if(needAuth()){
			return false;
		}
		if(token==null){
			token="";
		}
		if (mRtcContext != null) {
			mRtcContext.linkRoom(linkerAppRoomId, token);
		}

		return true;
	}

	/**
	 * Unlike linkRoom, unlinking does not check authorization, so a room can be unlinked after
	 * auth has failed.
	 */
	public boolean unlinkRoom(String appLinkerRoomId, String token) {
		roomLog(com.vk.sdk.api.model.b.i("","", appLinkerRoomId,new StringBuilder()));

		if(TextUtils.isEmpty(appLinkerRoomId)){
			return false;
		}

		if(token==null){
			token="";
		}
		if (mRtcContext != null) {
			mRtcContext.unLinkRoom(appLinkerRoomId,token);
		}

		return true;
	}

	public void setPlayVolume(int volume) {
		if (mRtcContext != null)
			mRtcContext.setPlayVolume("",volume);
	}

	@Deprecated
	public int startAudioMixing(Uri audioFilePath, boolean replace, int cycle) {
		return mAudioDecoder.startAudioMixing(audioFilePath, replace ?
						LVConstants.LVAudioMixingMode.REPLACE_MIC : LVConstants.LVAudioMixingMode.SEND_AND_PLAYOUT,
				cycle);
	}

	@Override
	public int startAudioMixing(String audioFilePath, LVConstants.LVAudioMixingMode mode, int cycle) {
		return mAudioDecoder.startAudioMixing(audioFilePath, mode, cycle);
	}

	@Override
	public int startAudioMixing(Uri audioFilePath, LVConstants.LVAudioMixingMode mode, int cycle) {
		return mAudioDecoder.startAudioMixing(audioFilePath, mode, cycle);
	}

	/**
	 * Texture frames from this overload are sent with isFinished set to false.
	 */
	public void sendVideoFrame(int texture_id, int width, int height, float[] videoMatrix, long timestamp, String
			userId ){
		sendVideoFrame(texture_id, width, height, videoMatrix, timestamp, userId,false);
	}

	/**
	 * Texture-input variant of sendVideoFrame. It is gated by auth and local mute in the same way,
	 * but does no frame-type check, and exceptions are only printed.
	 */
	public void sendVideoFrame(int texture_id, int width, int height, float[] videoMatrix, long timestamp, String
			userId,boolean isFinished){
		if(needAuth()){
			return;
		}
		if(mMuteLocalVideo){
			return;
		}

		if(mRtcContext!=null){
			try{
				mRtcContext.OnTextureFrameCaptured(texture_id,width,height,videoMatrix,timestamp,userId,isFinished);
			}catch(Exception e){
				e.printStackTrace();
			}

		}
	}

	/**
	 * Removes the view for one uid and always releases its renderer. If that view was the local
	 * preview, the proxy's localRenderer is cleared as well. Nothing is removed from displayViews
	 * when the entry has no container or no surface view.
	 */
	public void removeDisplayView(String uid) {
		CaptureRenderProxy captureRenderProxy = mCaptureRenderProxy;
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		synchronized (captureRenderProxy.surfaceLock) {
			captureRenderProxy.renderViews.remove(uid);
			ConcurrentHashMap displayViews = captureRenderProxy.displayViews;
			if (displayViews != null && displayViews.containsKey(uid)) {
				LVDisplayViewInfo info = (LVDisplayViewInfo) displayViews.get(uid);
				if (info != null && info.getLayoutContainer() != null && info.getDisplaySurfaceView() != null) {
					LVDisplaySurfaceView displaySurfaceView = info.getDisplaySurfaceView();
					ViewGroup layoutContainer = info.getLayoutContainer();
					if (displaySurfaceView != null && layoutContainer != null) {
						layoutContainer.removeView(displaySurfaceView);
					}
					LVVideoRenderer displayRender = info.getDisplayRender();
					if (displaySurfaceView != null && layoutContainer != null) {
						layoutContainer.removeView(displaySurfaceView);
					}
					if (displayRender != null) {
						displayRender.release();
					}
					// Clearing the reference here stops rotation, camera-switch and
					// capture-callback setters from reaching a renderer that has already been
					// released.
					if (info.isLocalPreviewView()) {
						captureRenderProxy.localRenderer = null;
					}
					displayViews.remove(uid);
				}
			}
		}
	}

	/**
	 * Private so that instances come only from getInstance.
	 */
	private LVRTCEngine(Context context){
		roomLog(StringDecryptor.decrypt("","")+context);
		// Keeps the application context when there is one, so the singleton does not hold an
		// Activity. If the context is null or has no application context, the given context is
		// used as is.
		mAppContext=context==null||context.getApplicationContext()==null?context:context.getApplicationContext();
		mCaptureRenderProxy = new CaptureRenderProxy(context);
		mCaptureRenderProxy.rtcEngine = this;
		mCaptureRenderProxy.updateConfig(mAVConfig);
		LVSDKBridge.setContext(mAppContext);
		LVAndroidDeviceInfo.setContext(mAppContext);
		mBeautyFilterManager = new TextureRenderer();
		mLVBeautyManager = new LVBeautyManager();
		// The beauty texture renderer becomes the proxy's render callback, and it is also attached
		// to a local renderer if one already exists.
		mCaptureRenderProxy.renderCallback = mBeautyFilterManager;
		LVVideoRenderer localRenderer = mCaptureRenderProxy.localRenderer;
		if (localRenderer != null) {
			localRenderer.sendRenderCallback(mBeautyFilterManager);
		}
		if (mLiveRoomCallback != null) {
			mCaptureRenderProxy.rtcCallback = mLiveRoomCallback;
			CaptureSurface encoderOutput = mCaptureRenderProxy.encoderOutput;
			if (encoderOutput != null) {
				encoderOutput.callback = mLiveRoomCallback;
			}
		}
		// Replaces the field-initialised config with LVAVConfig(2) and resets the external audio
		// settings to their defaults.
		resetAVConfig();
		resetAudioConfig();
	}

	public static String buildVersion() {
		return LVJNIBridge.getBuildVersion();
	}

	/**
	 * Builds the enter-room request from the state that loginRoom has just stored plus the
	 * pre-login settings. It returns false without a bridge. Otherwise it returns the bridge's
	 * immediate answer; the final room result arrives later in onEnterRoomComplete.
	 */
	private boolean doEnterRoom(boolean autoPlayAll) {
		if (mRtcContext == null)
			return false;
		// The room id, host flag, user id and autoPlayAll are packed into ExternalAudioInfo
		// together with the four -1-defaulted settings.
		ExternalAudioInfo extInfo = new ExternalAudioInfo();
		extInfo.sourceTag = mAppRoomId;
		extInfo.stereo = mIsHost;
		extInfo.sourceName = mUserId;
		extInfo.enableAec = autoPlayAll;
		extInfo.sampleRate = mUseSoftwareVideoEncoder;
		extInfo.channels = mUseSoftwareVideoDecoder;
		extInfo.bitDepth = mTimeoutSignalSecExternal;
		extInfo.frameSize = mTimeoutMediaSecExternal;
		// The external audio config is attached only when enableExternalAudioInput(true) was
		// called before login.
		if (mExternalAudioInputEnabled)
			extInfo.config = mAudioRecordConfig;
		else
			extInfo.config = null;
		roomLog(StringDecryptor.decrypt("","")+extInfo.toString());
		// The audio model is applied before entering, so a value set through setAudioModel before
		// login takes effect for this room.
		mRtcContext.setAudioModel(mAudioModel);
		roomLog(StringDecryptor.decrypt("","")+mAudioModel);
		boolean ret = mRtcContext.enterRoom(extInfo);
		// The AV config is pushed after enterRoom. That call is a no-op unless authorized.
		setEngineAVConfigMayModify();
		roomLog(StringDecryptor.decrypt("","")+mAVConfig.toString());
		return ret;
	}

	/**
	 * Shared teardown for logoutRoom and for auth failure. Mixing and the bridge are stopped, the
	 * headset receiver is unregistered, and the room state and callbacks are cleared. The given
	 * callback is then called with 0 synchronously, on the caller's thread, not posted.
	 */
	private void doLogoutRoom(LVResultCallback1<Integer> callback){
		roomLog(StringDecryptor.decrypt("","")+callback);
		if (mAudioDecoder != null) {
			mAudioDecoder.stopAudioMixing();
		}
		if (mRtcContext != null) {
			mRtcContext.stop();
		}
		// Unregistering here pairs with the registerReceiver call made after a successful login
		// result.
		unRegisterReceiver();
		resetData();
		// Because resetData has already nulled mLiveRoomCallback, events that the bridge delivers
		// after logout no longer reach the app.
		if(callback!=null)
			callback.onResult(0);
	}

	/**
	 * Each of these doOn helpers returns early on a null callback and otherwise posts the call to
	 * the main thread. App callbacks therefore run on the UI thread, in the order they were
	 * posted.
	 */
	private void doOnAddMember(LVRTCCallback callback, LVUser newMember) {
	    if (callback == null) {
	        return;
        }
		mHandler.post(() -> notifyAddMember(callback, newMember));
	}

	/**
	 * Delivers the login result on the main thread. The headset receiver is registered only after
	 * a zero result, and only after the app callback has run.
	 */
	private void doOnEnterRoomResult(LVResultCallback2<Integer, ArrayList<LVUser>> callback, int resultCode, ArrayList<LVUser> items) {
	    if (callback == null) {
	        return;
        }
		mHandler.post(() -> {
			callback.onResult(resultCode, items);
			if (resultCode == 0) {
				registerReceiver();
			}
		});
	}

	private void doOnExitRoomComplete(LVResultCallback1<Integer> callback) {
	    if (callback == null) {
	        return;
        }

		mHandler.post(() -> callback.onResult(0));
	}

	private void doOnInitResult(LVResultCallback1<Integer> callback, int resultCode) {
	    if (callback == null) {
	        return;
        }
		mHandler.post(() -> callback.onResult(resultCode));
	}

	private void doOnKickOff(LVRTCCallback callback, int reason, String msg) {
	    if (callback == null) {
	        return;
        }
		mHandler.post(() -> callback.onKickOff(reason, msg));
	}

	private void doOnMixerResult(LVRTCCallback callback, boolean result) {
	    if (callback == null) {
	        return;
        }
		mHandler.post(() -> callback.onMixComplete(result));
	}

	private void doOnPlayStateUpdate(LVRTCCallback callback, String playUrl, String userId, int status) {
	    if (callback == null) {
	        return;
        }
		mHandler.post(() -> callback.onPlayStateUpdate(status, userId));
	}

	private void doOnPublishStateUpdate(LVRTCCallback callback, String publishUrl, int status) {
	    if (callback == null) {
	        return;
        }
		mHandler.post(() -> callback.onPublishStateUpdate(status));
	}

	private void doOnRemoveMember(LVRTCCallback callback, String memberId) {
	    if (callback == null) {
	        return;
        }
		mHandler.post(() -> callback.onDeleteRemoter(memberId));
	}

	private void doOnRoomDisconnect(LVRTCCallback callback, int status) {
	    if (callback == null) {
	        return;
        }
		mHandler.post(() -> notifyRoomDisconnected(callback, status));
	}

	private void doOnRoomReconnected(LVRTCCallback callback) {
		if (callback == null) {
			return;
		}
		mHandler.post(new MultiTaskRunnable(callback, 5));
	}

	/**
	 * Static helpers so the posted lambdas above call the callback without capturing the engine.
	 */
	private static void notifyRoomDisconnected(LVRTCCallback callback, int status) {
		callback.onRoomDisconnected(status);
	}

	private static void notifyAddMember(LVRTCCallback callback, LVUser newMember) {
		callback.onAddRemoter(newMember);
	}

	/**
	 * Double-checked lazy singleton. The context matters only on the first call, or on the first
	 * call after unInitSDK; later calls return the existing engine and ignore their argument.
	 */
	public static LVRTCEngine getInstance(Context context){
		if(g_instance==null){
			synchronized(LVRTCEngine.class){
				if(g_instance==null){
					g_instance=new LVRTCEngine(context);
				}
			}
		}

		return g_instance;
	}

	/**
	 * Creates the bridge and the objects that depend on it. auth calls it only when mRtcContext is
	 * null, so these audio helpers are rebuilt only after unInitSDK.
	 */
	private void initLiveRoom() {
		String appLocalPath = null;
		// The absolute path of the cache directory is given to the bridge. If no directory is
		// available, the bridge gets a null path.
		File file = FileCacheUtils.getCacheDir(mAppContext, FileCacheUtils.DEFAULT_DIR);
		if(file != null){
			appLocalPath = file.getAbsolutePath();
		}

		roomLog(com.vk.sdk.api.model.b.i("","", appLocalPath,new StringBuilder()));
		// The log level is fixed here from sLogLevel. The bridge's events are routed to a new
		// LVEventListenerImpl.
		mRtcContext = new LVJNIBridge(mAppContext, sLogLevel, appLocalPath);
		mRtcContext.setListener(new LVEventListenerImpl());
		if (mIpInfo != null) {
			mRtcContext.setIpInfo(mIpInfo);
		}
		// The decoder reports progress and completion back to this engine, which forwards them in
		// audioMixerCurrentPlayingTime and audioMixerPlayerDidFinished.
		LVAudioDecoder decoder = new LVAudioDecoder(mAppContext, mRtcContext);
		mAudioDecoder = decoder;
		decoder.setDecoderCallback(this);
		mExternalAudioMixer = new LVExternalAudioMixer(mAppContext, mRtcContext);
		mExternalAudioDevice = new LVExternalAudioDevice(mAppContext, mRtcContext);
		// Gives the capture proxy the same bridge so that captured and encoded frames reach it.
		mCaptureRenderProxy.jniBridge = mRtcContext;
	}

	private static void logDebug(String tag, String info) {
		Logging.d(tag, info);
	}

	/**
	 * Called by the bridge when mixStream completes. The boolean result is posted to the app's
	 * onMixComplete on the main thread.
	 */
	private void onStreamMixResult(Boolean succ) {
		roomLog(StringDecryptor.decrypt("","")+succ);
		doOnMixerResult(mLiveRoomCallback, succ);
	}

	/**
	 * Stores each non-null IP lookup. The result is pushed to the bridge only when it is a
	 * different object from the one already stored. A null result, for example from a failed
	 * request, keeps the previous value.
	 */
	private void onIpInfoResult(JSONObject obj, Exception e) {
		roomLog(new StringBuilder().append(StringDecryptor.decrypt("","")).append(obj==null?"":obj.toString()).toString());

		if (obj != null) {
			boolean b = obj != mIpInfo;
			mIpInfo = obj;
			if (mRtcContext != null && b)
				mRtcContext.setIpInfo(mIpInfo);
		}
	}

	/**
	 * Hook for WebRtcAudioRecord samples. It returns 0 when no room callback is set, and otherwise
	 * returns whatever the app's onAudioSampleCallack returns.
	 */
	private int onAudioSampleCallback(ByteBuffer buffer, int sampleRate, int channel, int bytesPerSample) {
		LVRTCCallback callback = mLiveRoomCallback;
		if (callback == null) {
			return 0;
		}
		return callback.onAudioSampleCallack(buffer, sampleRate, channel, bytesPerSample);
	}

	/**
	 * True until the bridge has reported auth result 0. Any other stored value, including the
	 * initial -1, blocks the gated calls.
	 */
	private boolean needAuth() {
		return mAuthResult != 0;
	}

	/**
	 * Registers the headset receiver once. A second call while it is registered does nothing. If
	 * registration throws, the field is reset to null so a later login can try again.
	 */
	private void registerReceiver(){
        if(mHeadsetReceiver == null){
            mHeadsetReceiver = new LVHeadsetReceiver();
            IntentFilter filter = new IntentFilter();
			filter.addAction(StringDecryptor.decrypt("",""));
			filter.addAction(StringDecryptor.decrypt("",""));
            try{
                mAppContext.registerReceiver(mHeadsetReceiver, filter);
            }catch(Exception e){
                Logging.e(TAG, e.getMessage());
                mHeadsetReceiver = null;
            }
        }
	}

	/**
	 * Authenticates with the bridge. Empty credentials give result 1000 and an existing successful
	 * auth gives 0, both without contacting the bridge. Otherwise the bridge result is stored in
	 * mAuthResult and posted to the callback when uiCallback is true. The bridge must already
	 * exist, because it is dereferenced without a check.
	 */
	private void requestAuth(String appId, String appKey, final boolean uiCallback, final LVResultCallback1<Integer> callback) {
		StringBuilder builder = new StringBuilder();
		com.vk.sdk.api.model.b.v("","",builder,appId);
		com.vk.sdk.api.model.b.v("","",builder,appKey);
		roomLog(builder.append(StringDecryptor.decrypt("","")).append(callback).toString());

		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
			doOnInitResult(callback, 1000);
			return;
		}

		if (!needAuth()) {
			doOnInitResult(callback, 0);
			return;
		}

		// The country code from setISOCountryCode and the user id are sent as extra JSON fields. A
		// JSONException only skips a field and does not abort auth.
		JSONObject extra = new JSONObject();
		try {
			extra.put(StringDecryptor.decrypt("",""), mIsoCC);
			extra.put(StringDecryptor.decrypt("",""), mUserId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mRtcContext.auth(appId, appKey, extra, new LVResultCallback1<Integer>() {
			@Override
			public void onResult(Integer result) {

				// The result is stored before the callback runs, so needAuth already reflects it
				// inside the callback.
				mAuthResult = result;
				roomLog(StringDecryptor.decrypt("","")+result);
				if (result == 0) {

					if (uiCallback) {
						doOnInitResult(callback, 0);
					}
				} else {

					if (uiCallback){
						doOnInitResult(callback, result);
					}
				}
			}
		});
	}

	/**
	 * Requests IP info and reschedules itself on the main handler every 3,600,000 ms, which is one
	 * hour. The loop runs until unInitSDK clears the handler queue. Calling initSDK more than once
	 * starts more than one loop.
	 */
	private void requestIpInfo() {
		roomLog(StringDecryptor.decrypt("",""));

		LVNetHelper.requestIpInfo(this::onIpInfoResult);
		// Only the removeCallbacksAndMessages(null) call in unInitSDK stops this repeating post.
		mHandler.postDelayed(this::requestIpInfo, 3600_000);
	}

	private void resetAVConfig() {
		mAVConfig = new LVAVConfig(2);
	}

	private void resetAudioConfig() {
		mExternalAudioInputEnabled = false;
		mAudioRecordConfig = new LVExternalAudioConfig();
	}

	/**
	 * Clears the per-room state after logout, including both app callbacks. Later bridge events
	 * are then dropped until setLiveRoomCallback and loginRoom are called again.
	 */
	private void resetData() {
		mLiveRoomCallback = null;
		mLoginCallback = null;
		mAppRoomId = null;
		mUserId = null;
		mIsHost = false;
		resetAudioConfig();
	}

	private void roomLog(String log){
		mRtcLogCallback.onResult(TAG,log);
	}

	public static void setDebugServerIp(String serverIp) {
		LVJNIBridge.setDebugServerIp(serverIp);
	}

	/**
	 * Pushes mAVConfig to the bridge only when the bridge exists and auth succeeded. Otherwise the
	 * config stays local until doEnterRoom or a later setAVConfig.
	 */
	@SuppressLint("WrongConstant")
	private void setEngineAVConfigMayModify() {
		if (mRtcContext == null) {
			return;
		}
		if (!needAuth()) {
			mRtcContext.setAVConfig(mAVConfig);
		}
	}

	/**
	 * Values that LVConstants.LogLevel rejects are ignored and the previous level is kept.
	 */
	public static void setLogLevel(int level) {
		if(!LVConstants.LogLevel.isRightLevel(level)){
			return;
		}

		sLogLevel = level;
	}

	@Deprecated
	public static void setUseInternationalEnv(boolean flag) {
		LVJNIBridge.setUseInternationalEnv(flag);
	}

	/**
	 * Sets the test-environment flag in both the native bridge and the HTTP helper used for IP
	 * lookups.
	 */
	public static void setUseTestEnv(boolean flag) {
		LVJNIBridge.setUseTestEnv(flag);

		LVNetHelper.setUseTestEnv(flag);
	}

	/**
	 * Does nothing when the receiver was never registered or is already removed, so repeated
	 * logouts do not call unregisterReceiver twice.
	 */
	private void unRegisterReceiver() {
	    if (mHeadsetReceiver != null) {
            mAppContext.unregisterReceiver(mHeadsetReceiver);
			mHeadsetReceiver = null;
        }
	}

	public static String versionName() {
		return LVJNIBridge.getVersionName();
	}

	public static int versionNumber() {
		return LVJNIBridge.getVersionNumber();
	}

	public void addDisplayView(Context context, LVDisplayView displayView) {
	    mCaptureRenderProxy.addDisplayView(context, displayView);
	}

	@Override
	public int adjustAudioMixingVolume(int dstVolume) {
		return mAudioDecoder.adjustAudioMixingVolume(dstVolume);
	}

	public int adjustRecordingSignalVolume(int volume) {
		roomLog(androidx.work.impl.workers.a_2.k("","",new StringBuilder(),volume));
		if (mRtcContext != null) {
			return mRtcContext.adjustRecordingSignalVolume(volume);
		}
		return -1;
	}

	@Override
	public void audioMixerCurrentPlayingTime(int playMs) {
		LVRTCCallback callback = mLiveRoomCallback;
		if (callback != null) {
			callback.onAudioMixerPlayerProgress(playMs);
		}
	}

	@Override
	public void audioMixerPlayerDidFinished() {
		LVRTCCallback callback = mLiveRoomCallback;
		if (callback != null) {
			callback.onAudioMixerPlayerFinish();
		}
	}

	/**
	 * Synchronized, so concurrent auth calls cannot create two bridges. The user id is stored
	 * before auth because requestAuth sends it in the extra JSON. Any non-zero result runs
	 * doLogoutRoom(null).
	 */
	public synchronized void auth(String liveAppId, String liveAppKey, final String userId, final LVResultCallback1<Integer> callback) {
		if (mRtcContext == null)
			initLiveRoom();
		mUserId = userId;
		// The wrapper callback is itself posted to the main thread by requestAuth, and it then
		// posts again to the app callback, so the app sees the result two main-loop turns later.
		requestAuth(liveAppId, liveAppKey, true, new LVResultCallback1<Integer>() {
			@Override
			public void onResult(Integer integer) {
				doOnInitResult(callback, integer);
				// A failed auth clears the stored user id and any room state through the logout
				// teardown.
				if(integer!=0){
					roomLog(StringDecryptor.decrypt("","")+integer);
					doLogoutRoom(null);
				}

			}
		});
	}

	public int autoSyncMicrophoneState(boolean enable) {
		roomLog(StringDecryptor.decrypt("","")+enable);
		if (mRtcContext != null)
			return mRtcContext.autoSyncMicrophoneState(enable);
		return -1;
	}

	public void enableAutoPushAVStream(boolean enable) {
		roomLog(StringDecryptor.decrypt("","")+enable);
		if (mRtcContext != null)
			mRtcContext.enableAutoPushAVStream(enable);
	}

	/**
	 * Only takes effect at the next doEnterRoom, and logout resets it to false.
	 */
	public void enableExternalAudioInput(boolean enable) {
		mExternalAudioInputEnabled = enable;
	}

	/**
	 * Stores the inverted flag as the output mute state. Disabling the mic mutes what is sent, and
	 * enable(true) unmutes it.
	 */
	public void enableMic(boolean enable) {
		roomLog(StringDecryptor.decrypt("","")+enable);
		mIsOutPutMute = !enable;
		if (mRtcContext != null)
			mRtcContext.setOutPutMute(mIsOutPutMute);
	}

	@Deprecated
	public void enableSoftwareAec(boolean enable) {
		setAecMode(enable ? LVConstants.Audio3AMode.SOFTWARE : LVConstants.Audio3AMode.HARDWARE);
	}

	@Deprecated
	public void enableSoftwareNS(boolean enable) {
		setNsMode(enable ? LVConstants.Audio3AMode.SOFTWARE : LVConstants.Audio3AMode.HARDWARE);
	}

	/**
	 * The request and whether a bridge exists are both logged. The speakerphone call is made only
	 * with a bridge.
	 */
	public void enableSpeakerphone(boolean enable) {
		boolean res=mRtcContext != null;
		StringBuilder builder=new StringBuilder();
		LiveStringUtils.appendBoolean("","",builder,enable);
		builder.append(StringDecryptor.decrypt("",""))
				.append(res);
		roomLog(builder.toString());
		if (res){
			mRtcContext.setSpeakerphoneOn(enable);
		}
	}

	/**
	 * The flag is saved on the proxy for renderers created later and is also sent to the current
	 * local renderer.
	 */
	public void enableVideoAutoRotation(boolean enable) {
		mCaptureRenderProxy.autoRotate = enable;
		LVVideoRenderer localRenderer = mCaptureRenderProxy.localRenderer;
		if (localRenderer != null) {
			localRenderer.sendEnableAutoRotate(enable);
		}
	}

	/**
	 * True when either the frame-source device or the buffer-fed mixer is running. Both are
	 * created only by initLiveRoom, so calling this before auth throws.
	 */
	public boolean externalAudioMixingIsRunning() {
		return mExternalAudioDevice.externalAudioMixingIsRunning() || ((LVExternalAudioMixer)mExternalAudioMixer).externalAudioMixingIsRunning();
	}

	public LVAVConfig getAVConfig() {
		return mAVConfig;
	}

	@Override
	public long getAudioMixingCurrentPosition() {
		return mAudioDecoder.getAudioMixingCurrentPosition();
	}

	@Override
	public long getAudioMixingTotalLength() {
		return mAudioDecoder.getAudioMixingTotalLength();
	}

	@Override
	public int getAudioMixingVolume() {
		return mAudioDecoder.getAudioMixingVolume();
	}

	public LVExternalAudioConfig getExternalAudioConfig() {
		return mAudioRecordConfig;
	}

	public LVBeautyManager getLVBeautyManager(){
		return mLVBeautyManager;
	}

	/**
	 * Returns 0 when there is no bridge.
	 */
	public int getSoundLevelByUserId(String strUserId) {
		if (mRtcContext != null)
			return mRtcContext.getSoundLevelByUserId(strUserId);
		return 0;
	}

	public void initSDK() {
		requestIpInfo();
	}

	public boolean isSpeakerphoneOn() {
		return RtcConnectionManager.getInstance(mAppContext).speakerphoneOn;
	}

	public boolean isTextureInput() {
		return mTextureInput;
	}

	/**
	 * Validates the arguments, then stores the room state and starts entering the room. Immediate
	 * failures are posted to the callback with these codes: 1000 for an empty room or user id,
	 * 1001 when auth never created a bridge, 1002 when not authorized, 1003 when the bridge
	 * refuses to enter, and 2001 when entering throws. On success the callback is kept and fired
	 * later from onEnterRoomComplete.
	 */
	public void loginRoom(String appRoomId, String userId, boolean isHost, boolean autoPlayAll, final LVResultCallback2<Integer, ArrayList<LVUser>> callback) {
		StringBuilder builder = new StringBuilder();
		com.vk.sdk.api.model.b.v("","",builder,appRoomId);
		com.vk.sdk.api.model.b.v("","",builder,userId);
		roomLog(builder.append(StringDecryptor.decrypt("","")).append(autoPlayAll).toString());
		// First-frame tracking restarts for each login, so every room id reports its first video
		// frame again.
		synchronized (this){
			firstFrameNotifyMap.clear();
		}
		if (TextUtils.isEmpty(appRoomId) || TextUtils.isEmpty(userId)) {
			doOnEnterRoomResult(callback, 1000, null);
			return;
		}
		if (mRtcContext == null) {
			doOnEnterRoomResult(callback, 1001, null);
			return;
		}
		if (needAuth()) {
			doOnEnterRoomResult(callback, 1002, null);
			return;
		}
		mAppRoomId = appRoomId;
		mLoginCallback = callback;
		mUserId = userId;
		mIsHost = isHost;

		// When entering throws, the bridge is stopped so no half-started session is left running.
		// The stored room state and callback remain until logout.
		try{
			if (!doEnterRoom(autoPlayAll)) {
				doOnEnterRoomResult(callback, 1003, null);
				return;
			}
		}catch(Exception e){
			if (mRtcContext != null)
				mRtcContext.stop();
			doOnEnterRoomResult(callback, 2001, null);
		}

	}

	/**
	 * Performs the shared teardown and then deletes the audio files cached by the decoder. The
	 * callback receives 0 before the files are removed.
	 */
	public void logoutRoom(LVResultCallback1<Integer> callback) {
		roomLog(StringDecryptor.decrypt("","")+callback);
		doLogoutRoom(callback);
		if (mAudioDecoder != null)
			((LVAudioDecoder)mAudioDecoder).removeAllAudioFile(mAppContext);
	}

	/**
	 * A null config is logged and ignored. Mixing also requires a bridge and a successful auth,
	 * and the result arrives through mStreamMixCallback.
	 */
	public void mixStream(LVMixStreamConfig config) {
		roomLog(new StringBuilder().append(StringDecryptor.decrypt("","")).append(config!=null?config.toString():StringDecryptor.decrypt("","")).toString());
		if (config == null)
			return;
		if (mRtcContext != null && !needAuth()) {
			mRtcContext.mixStream(config, mStreamMixCallback);
		}
	}

	/**
	 * Only gates the two sendVideoFrame paths. Frames are dropped while the flag is true, and
	 * nothing is sent to the bridge.
	 */
	public void muteLocalVideo(boolean mute) {
		mMuteLocalVideo = mute;
	}

	public int muteRemoteAudioStream(String strUserId, boolean muter) {
		StringBuilder builder=new StringBuilder();
		com.vk.sdk.api.model.b.v("","",builder,strUserId);
		roomLog(builder.append(StringDecryptor.decrypt("","")).append(muter).toString());
		if (mRtcContext != null) {
			return mRtcContext.muteRemoteAudioStream(strUserId, muter);
		}
		return -1;
	}

	public int muteRemoteVideoStream(String strUserId, boolean muter) {
		StringBuilder builder=new StringBuilder();
		com.vk.sdk.api.model.b.v("","",builder,strUserId);
		roomLog(builder.append(StringDecryptor.decrypt("","")).append(muter).toString());
		if (mRtcContext != null) {
			return mRtcContext.muteRemoteVideoStream(strUserId, muter);
		}
		return -1;
	}

	@Override
	public int pauseAudioMixing() {
		return mAudioDecoder.pauseAudioMixing();
	}

	/**
	 * Returns 0 once the bridge has been asked to restart the audio device, and -1 when there is
	 * no bridge.
	 */
	public int restartAudioDevice(int mode, int type) {
		if (mRtcContext != null) {
			mRtcContext.RestartAudioDevice(mode, type);
			return 0;
		}
		return -1;
	}

	@Override
	public int resumeAudioMixing() {
		return mAudioDecoder.resumeAudioMixing();
	}

	/**
	 * Feeds raw audio to the external mixer. The field is cast to LVExternalAudioMixer, so it
	 * needs the mixer created by initLiveRoom.
	 */
	public void sendAudioBufferList(byte[] audio_data, int timestamp) {
		((LVExternalAudioMixer)mExternalAudioMixer).SendAudioBufferList(audio_data, timestamp);
	}

	/**
	 * Returns 0 when there is no bridge; otherwise it returns the bridge's result.
	 */
	public int sendAudioFrame(byte[] audioFrame) {
		if (mRtcContext != null) {
			return mRtcContext.pushExternalAudioBuffer(audioFrame);
		}
		return 0;
	}

	public int sendRoomMessage(String message) {
		if (mRtcContext == null) {
			return -1;
		}
		return mRtcContext.sendRoomMessage(message);
	}

	/**
	 * Stores the config and updates the capture proxy even before auth. The bridge receives it
	 * only when authorized.
	 */
	public void setAVConfig(LVAVConfig config) {
		mAVConfig = config;
		roomLog(StringDecryptor.decrypt("","")+mAVConfig.toString());
		setEngineAVConfigMayModify();
		mCaptureRenderProxy.updateConfig(mAVConfig);
	}

	public void setAecMode(LVConstants.Audio3AMode mode) {
		if (mRtcContext != null) {
			mRtcContext.setAecMode(mode);
		}
	}

	@Override
	public void setAudioMixingMode(LVConstants.LVAudioMixingMode mode) {
		mAudioDecoder.setAudioMixingMode(mode);
	}

	@Override
	public int setAudioMixingPosition(int pos) {
		return mAudioDecoder.setAudioMixingPosition(pos);
	}

	/**
	 * Stored so that doEnterRoom applies it at the next login, and also applied at once when a
	 * bridge exists.
	 */
	public void setAudioModel(int model) {
		mAudioModel = model;
		roomLog(androidx.work.impl.workers.a_2.k("","",new StringBuilder(),model));
		if (mRtcContext != null) {
			mRtcContext.setAudioModel(mAudioModel);
		}
	}

	public void setAudioRecordConfig(LVAudioRecordConfig config) {
		roomLog(StringDecryptor.decrypt("","")+config);
		if (mRtcContext != null && !needAuth())
			mRtcContext.setAudioRecordConfig(config);
	}

	/**
	 * The varargs array is passed to the bridge unchanged, and only when authorized.
	 */
	public void setAudioRecordFlag(LVConstants.AudioRecordType ...type) {
		roomLog(StringDecryptor.decrypt("","")+type);
		if (mRtcContext != null && !needAuth())
			mRtcContext.setAudioRecordEnable(type);
	}

	/**
	 * Enables or disables sample delivery to onAudioSampleCallback and returns the ByteBuffer that
	 * WebRtcAudioRecord provides for the call.
	 */
	public ByteBuffer setAudioSampleCallbackEnable(boolean val) {
		if(mAudioCallback==null){
			mAudioCallback=this::onAudioSampleCallback;
		}
		return WebRtcAudioRecord.setAudioSampleCallback(val,mAudioCallback);
	}

	public void setExternalAudioConfig(LVExternalAudioConfig config) {
		mAudioRecordConfig = config;
	}

	/**
	 * Applies the same volume to both external audio paths, so the two stay at the same level.
	 */
	public void setExternalAudioMixerVolume(int volume) {
		((LVExternalAudioMixer)mExternalAudioMixer).adjustAudioMixingVolume(volume);
		mExternalAudioDevice.adjustAudioMixingVolume(volume);
	}

	public void setISOCountryCode(String isoCountryCode) {
		mIsoCC = isoCountryCode;
	}

	/**
	 * Setting the callback also wires it into the capture proxy and its current encoder output, so
	 * capture and encode events reach the same listener. Passing null detaches all three.
	 */
	public void setLiveRoomCallback(LVRTCCallback callback) {
		mLiveRoomCallback = callback;
		CaptureRenderProxy captureRenderProxy = mCaptureRenderProxy;
		if (captureRenderProxy != null) {
			captureRenderProxy.rtcCallback = callback;
			CaptureSurface encoderOutput = captureRenderProxy.encoderOutput;
			if (encoderOutput != null) {
				encoderOutput.callback = callback;
			}
		}
	}

	/**
	 * Stores 360 minus the enum's rotation. For a rotation() of 90 the proxy and the live renderer
	 * receive 270.
	 */
	public void setLocalVideoRotation(LVConstants.LVVideoRotation rotation) {
		int rotate = 360 - rotation.rotation();
		mCaptureRenderProxy.localVideoRotation = rotate;
		LVVideoRenderer localRenderer = mCaptureRenderProxy.localRenderer;
		if (localRenderer != null) {
			localRenderer.sendLocalVideoRotate(rotate);
		}
	}

	/**
	 * The callback is kept in a field, and the bridge is told to start delivering network probe
	 * results. Those results arrive in onNetworkProbeContent.
	 */
	public void setNetworkProbeCallback(LVRTCProbeNetworkCallback callback){
		mProbeNetworkCallback=callback;
		if(mRtcContext!=null){
			mRtcContext.setEdgeControllerCallback();
		}
	}

	public void setNsMode(LVConstants.Audio3AMode mode) {
		if (mRtcContext != null) {
			mRtcContext.setNsMode(mode);
		}
	}

	public void setOpenAudioPlayer(boolean open) {
		if (mRtcContext != null && !needAuth()) {
			mRtcContext.setOpenAudioPlayer(open);
		}
	}

	/**
	 * Same inversion as the local rotation: a rotation() of 270 is stored and sent as 90.
	 */
	public void setOutputVideoRotation(LVConstants.LVVideoRotation rotation) {
		int rotate = 360 - rotation.rotation();
		mCaptureRenderProxy.outputRotation = rotate;
		LVVideoRenderer localRenderer = mCaptureRenderProxy.localRenderer;
		if (localRenderer != null) {
			localRenderer.sendOutputVideoRotate(rotate);
		}
	}

	public void setPlayQualityMonitorCycle(int cycleMs) {
		roomLog(androidx.work.impl.workers.a_2.k("","", new StringBuilder(),cycleMs));
		if (mRtcContext != null && !needAuth()) {
			mRtcContext.setPlayQualityMonitorCycle(cycleMs);
		}
	}

	public void setPublishQualityMonitorCycle(int cycleMs) {
		roomLog(androidx.work.impl.workers.a_2.k("","", new StringBuilder(),cycleMs));
		if (mRtcContext != null && !needAuth()) {
			mRtcContext.setPublishQualityMonitorCycle(cycleMs);
		}
	}

	/**
	 * Accepts only 0 or 1 and ignores other values, keeping the previous setting, which starts at
	 * -1. The value is read only at the next loginRoom.
	 */
	public void setVideoDecoderMode(int mode) {
		roomLog(androidx.work.impl.workers.a_2.k("","", new StringBuilder(),mode));
		if (mode == 0 || mode == 1) {
			mUseSoftwareVideoDecoder = mode;
		}
	}

	public void setVideoEncoderMode(int mode) {
		roomLog(androidx.work.impl.workers.a_2.k("","", new StringBuilder(),mode));
		if (mode == 0 || mode == 1) {
			mUseSoftwareVideoEncoder = mode;
		}
	}

	/**
	 * Saved on the proxy for renderers created later and also sent to the current local renderer.
	 */
	public void setVideoFrameCaptureCallback(LVVideoFrameCaptureCallback callback){
		CaptureRenderProxy captureRenderProxy = mCaptureRenderProxy;
		if (captureRenderProxy != null) {
			captureRenderProxy.frameCaptureCallback = callback;
			LVVideoRenderer localRenderer = captureRenderProxy.localRenderer;
			if (localRenderer != null) {
				localRenderer.sendFrameCaptureCallback(callback);
			}
		}
	}

	/**
	 * 开启本地音视频采集
	 */
	public void startCapture() {
		mCaptureRenderProxy.startCapture();
	}

	/**
	 * Starts buffer-fed external mixing with one channel at 48000 Hz in SEND_ONLY mode. Data is
	 * then supplied through sendAudioBufferList.
	 */
	public int startExternalAudioMixer() {
		return startExternalAudioMixing(1, 48000, LVConstants.LVAudioMixingMode.SEND_ONLY, null);
	}

	/**
	 * When a frame source is given, the device pulls audio from it. Without one, the buffer-fed
	 * mixer is started and expects sendAudioBufferList calls.
	 */
	@Override
	public int startExternalAudioMixing(int channelCount, int sampleRate, LVConstants.LVAudioMixingMode mode, IAudioFrameSource audioFrameSource) {
		if (audioFrameSource != null) {
			return mExternalAudioDevice.startExternalAudioMixing(channelCount, sampleRate, mode, audioFrameSource);
		}
		return ((LVExternalAudioMixer)mExternalAudioMixer).startExternalAudioMixing(channelCount, sampleRate, mode, null);
	}

	/**
	 * Returns false for an empty url or before auth. Removing the url's entry from the first-frame
	 * map lets a restarted stream report its first frame again.
	 */
	public boolean startPlayingStream(String playUrl) {
		roomLog(com.vk.sdk.api.model.b.i("", "", playUrl,new StringBuilder()));

		if (TextUtils.isEmpty(playUrl)) {
			return false;
		}

		if (needAuth()) {
			return false;
		}

		synchronized (this){
			firstFrameNotifyMap.remove(playUrl);
		}
		if (mRtcContext != null) {
			mRtcContext.startPlayingStream(playUrl);
		}
		return true;
	}

	/**
	 * 开启推流
	 */
	public void startPublishing() {
		// Publishing starts only with a bridge and a successful auth; otherwise the call is just
		// logged.
		roomLog(StringDecryptor.decrypt("",""));
		if (mRtcContext != null && !needAuth()) {
			mRtcContext.startPublishing();
		}
	}

	/**
	 * 开始服务器录制
	 */
	public int startRecorder(String appId, String streamId, LVConstants.LVRecordType type) {
		// Returns -1 when there is no bridge. The record type is sent as its enum ordinal, so
		// reordering LVRecordType changes the values the bridge receives.
		if (mRtcContext == null) {
			return -1;
		}
		return mRtcContext.startRecorder(appId, streamId, type.ordinal());
	}

	/**
	 * 开启会话音量回调
	 */
	public void startSoundLevelMonitor(int interval) {
		// The interval is passed to the bridge unchanged. Volume updates arrive through
		// onAudioVolume, on the bridge's thread.
		roomLog(androidx.work.impl.workers.a_2.k("","", new StringBuilder(),interval));
		if (mRtcContext != null && !needAuth()) {
			mRtcContext.setAudioVolumeCallback(true, interval);
		}
	}

	@Override
	public int stopAudioMixing() {
		return mAudioDecoder.stopAudioMixing();
	}

	/**
	 * 结束本地音视频采集
	 */
	public void stopCapture() {
		// Tears capture down in order: detach the camera's parameter callback, stop the local
		// renderer, stop the preview, stop the encoder output, release the camera, and reset the
		// cached frame size. The whole sequence is skipped when no camera is active, which makes a
		// second stopCapture harmless.
		CaptureRenderProxy captureRenderProxy = mCaptureRenderProxy;
		CaptureRenderProxy.log(StringDecryptor.decrypt("",""));
		CameraCaptureBase cameraCapture = captureRenderProxy.cameraCapture;
		if (cameraCapture != null) {
			cameraCapture.paramsUpdateCallback = null;
			LVVideoRenderer localRenderer = captureRenderProxy.localRenderer;
			if (localRenderer != null) {
				localRenderer.stopWorking();
			}
			captureRenderProxy.stopPreview();
			// stopRequested is set before stop() so the encoder output is stopped only once, even
			// when stop is requested from elsewhere as well.
			FrameProcessor encoderOutput = captureRenderProxy.encoderOutput;
			if (encoderOutput != null) {
				if (encoderOutput.running.get()) {
					AtomicBoolean stopped = encoderOutput.stopRequested;
					if (!stopped.get()) {
						stopped.set(true);
						encoderOutput.stop();
					}
				}
				captureRenderProxy.encoderOutput = null;
			}
			captureRenderProxy.cameraCapture.release();
			captureRenderProxy.cameraCapture = null;
			// The cached dimensions return to -1 together with the released camera.
			captureRenderProxy.lastWidth = -1;
			captureRenderProxy.lastHeight = -1;
			CaptureRenderProxy.log(StringDecryptor.decrypt("",""));
		}
	}

	/**
	 * Stops both external audio paths whichever one was started. The cast needs the mixer created
	 * by initLiveRoom.
	 */
	public void stopExternalAudioMixer() {
		((LVExternalAudioMixer)mExternalAudioMixer).stopAudioMixing();
		mExternalAudioDevice.stopAudioMixing();
	}

	/**
	 * 停止混流推流
	 */
	public void stopMixStream() {
		roomLog(StringDecryptor.decrypt("",""));
		if (mRtcContext != null) {
			mRtcContext.stopMixStream();
		}
	}

	/**
	 * Returns false only for an empty url. Unlike startPlayingStream, stopping is allowed without
	 * auth.
	 */
	public boolean stopPlayingStream(String playUrl) {
		roomLog(com.vk.sdk.api.model.b.i("","",playUrl,new StringBuilder()));
		if (TextUtils.isEmpty(playUrl)) {
			return false;
		}

		if (mRtcContext != null) {
			mRtcContext.stopPlayingStream(playUrl);
		}
		return true;
	}

	/**
	 * 停止推流
	 */
	public void stopPublishing() {
		roomLog(StringDecryptor.decrypt("",""));
		if (mRtcContext != null) {
			mRtcContext.stopPublishing();
		}
	}

	/**
	 * 结束服务器录制
	 */
	public int stopRecorder(String streamId) {
		if (mRtcContext == null) {
			return -1;
		}
		return mRtcContext.stopRecorder(streamId);
	}

	/**
	 * 停止会话音量回调
	 */
	public void stopSoundLevelMonitor() {
		roomLog(StringDecryptor.decrypt("",""));
		// Turns volume callbacks off with a 100 ms interval argument; only the false flag matters
		// here. Nothing happens before auth.
		if (mRtcContext != null && !needAuth()) {
			mRtcContext.setAudioVolumeCallback(false, 100);
		}
	}

	/**
	 * Switches only when the requested position differs from the current one and is BACK, FRONT or
	 * EXTERNAL. Any other value is logged and ignored.
	 */
	public void switchCamera(LVConstants.LVRTCCameraPosition position) {
		CaptureRenderProxy captureRenderProxy = mCaptureRenderProxy;
		int value = position.value();
		CaptureRenderProxy.log(StringDecryptor.decrypt("","") + value);
		if (captureRenderProxy.cameraPosition != value && (value == LVConstants.LVRTCCameraPosition.BACK.value()
				|| value == LVConstants.LVRTCCameraPosition.FRONT.value()
				|| value == LVConstants.LVRTCCameraPosition.EXTERNAL.value())) {
			LVVideoRenderer localRenderer = captureRenderProxy.localRenderer;
			if (localRenderer != null) {
				// The renderer is marked as switching and told whether the new camera faces front
				// before the camera is reconfigured, so it is ready for frames from the new
				// camera.
				localRenderer.setCameraSwitching(true);
				captureRenderProxy.localRenderer.sendCameraFacing(value == LVConstants.LVRTCCameraPosition.FRONT.value());
			}
			CameraCaptureBase cameraCapture = captureRenderProxy.cameraCapture;
			if (cameraCapture != null) {
				cameraCapture.configure(value, true);
			}
			captureRenderProxy.cameraPosition = value;
		}
	}

	/**
	 * Full shutdown. Removing every handler message stops the hourly IP refresh and drops pending
	 * callbacks. The bridge and capture proxy are released, and the singleton is cleared. Returns
	 * false if any step throws, and the steps after the failing one do not run.
	 */
	public boolean unInitSDK() {
		try {
			unRegisterReceiver();
			mHandler.removeCallbacksAndMessages(null);
			if (mRtcContext != null) {
				mRtcContext.release();
				mRtcContext = null;
			}
			mCaptureRenderProxy.release();
			// Once the slot is cleared, the next getInstance builds a new engine and this instance
			// should not be used again.
			g_instance = null;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Receives every bridge event. Room, membership and state events are posted to the main
	 * thread. Audio frames, volumes, display frames, quality statistics and first-audio-frame
	 * events are delivered directly on the bridge's thread, so app code for those must be
	 * thread-aware.
	 */
	public final class LVEventListenerImpl implements LVEventListener {
		private LVEventListenerImpl() {
		}

		/**
		 * Reached on the main thread from onAudioModeChange. The mode is then applied on the
		 * connection manager's executor, not on the main thread.
		 */
		private void handleAudioModeChange(final int mode) {
			RtcConnectionManager manager = RtcConnectionManager.getInstance(mAppContext);
			String msg = androidx.work.impl.workers.a_2.k("","", new StringBuilder(), mode);
			Logging.d(RtcConnectionManager.TAG, msg);
			manager.executor.execute(() -> manager.applyAudioMode(mode));
		}

		/**
		 * Called from a main-thread post in onError. The callback field is read when that post
		 * runs, not when the error arrived.
		 */
		private void handleError(int errCode) {
			if (mLiveRoomCallback != null) {
				mLiveRoomCallback.onError(errCode);
			}
		}

		private void handleNetworkProbeContent(LVNetworkProbeContent content){
			LVRTCProbeNetworkCallback probeNetworkCallback = mProbeNetworkCallback;
			if(probeNetworkCallback!=null){
				probeNetworkCallback.onNetworkProbeContent(content);
			}
		}

		@Override
		public void onAddMember(LVUser user) {
			roomLog(StringDecryptor.decrypt("","")+user.userId);
			doOnAddMember(mLiveRoomCallback, user);
		}

		/**
		 * The mode change is posted instead of run inline, so it leaves the bridge's thread before
		 * audio routing is applied.
		 */
		@Override
		public void onAudioModeChange(final int mode) {
			roomLog(StringDecryptor.decrypt("","")+mode);
			if (mHandler != null) {
				mHandler.post(() -> handleAudioModeChange(mode));
			}
		}

		/**
		 * Forwards recorded or mixed audio frames straight to the app on the bridge's thread, but
		 * only while a room callback is set.
		 */
		@Override
		public void onAudioRecordFrame(ByteBuffer captureBuffer, int waveLength, int sampleRate, int numberOfChannels,
									   int samplePerChannel, LVConstants.AudioRecordType type) {
			LVRTCCallback callback=mLiveRoomCallback;
			if(callback!=null)
				callback.onAudioMixStream(captureBuffer,waveLength,sampleRate,numberOfChannels,samplePerChannel,type);
		}

		/**
		 * A null speakers list is dropped, so the app never receives a null update.
		 */
		@Override
		public void onAudioVolume(ArrayList<LVAudioVolume> speakers) {
			LVRTCCallback callback=mLiveRoomCallback;
			if(callback!=null&&speakers!=null)
				callback.onAudioVolumeUpdate(speakers);
		}

		/**
		 * Called for each decoded remote frame. It reports the first frame per room id once,
		 * copies the frame into a cached VideoFrame2 and hands it to the room's registered
		 * renderer, and returns the app's onDrawFrame result, or 0 without a callback.
		 */
		@Override
		public long onDisplayFrame(ByteBuffer frame, int width, int height, int format, String roomId, String sdpKey) {
			LVRTCCallback callback=mLiveRoomCallback;
			// The engine monitor is the same lock used by loginRoom, startPlayingStream and
			// onRemoveMember, so checking and setting the flag happens as one step.
			synchronized(LVRTCEngine.this){
				Boolean notified=firstFrameNotifyMap.get(roomId);

				if(notified==null){
					firstFrameNotifyMap.put(roomId,true);
					if(callback!=null){
						callback.onReceivedFirstVideoFrame(roomId,"");
					}
				}
			}

			// Rendering happens only for a non-empty frame whose room id has a display view with a
			// renderer and a surface.
			CaptureRenderProxy captureRenderProxy = mCaptureRenderProxy;
			if (frame != null && frame.capacity() > 0) {
				if (!captureRenderProxy.displayViews.isEmpty() && captureRenderProxy.displayViews.containsKey(roomId)) {
					LVDisplayViewInfo info = captureRenderProxy.displayViews.get(roomId);
					if (info != null && (info.getDisplaySurfaceView() != null || info.getSurfaceView() != null)
							&& (info.getDisplayRender() != null)) {
						LVVideoRenderer renderer = info.getDisplayRender();
						frame.rewind();
						// One VideoFrame2 is cached per room id and reused for every frame.
						// removeDisplayView drops it.
						if (!captureRenderProxy.renderViews.containsKey(roomId)) {
							captureRenderProxy.renderViews.put(roomId,new VideoFrame2().id(roomId));
						}
						VideoFrame2 videoFrame = captureRenderProxy.renderViews.get(roomId);
						Objects.requireNonNull(videoFrame);
						// The cached frame is resized whenever its size differs from the incoming
						// buffer's capacity, for example after the remote resolution changes.
						if (videoFrame.size() != frame.capacity()) {
							Logging.d(CaptureRenderProxy.TAG,StringDecryptor.decrypt("",""));
							videoFrame.resize(width, height, format);
						}
						// Every remote frame is stamped with a 180-degree rotation and the current
						// time before it is copied.
						videoFrame.rotationDegrees(180).timeStamp(BaseFrame.currentTimeStampNanos());
						videoFrame.data().rewind();
						videoFrame.data().put(frame).rewind();
						// The frame is rendered only if its capacity is at most width*height*3/2
						// or format*height*3/2. For 640x480 the first limit is 460800 bytes; a
						// larger buffer is copied but not rendered.
						if (frame.capacity() <= width * height * 3 / 2 || frame.capacity() <= format * height * 3 / 2) {
							renderer.onNewFrame(videoFrame);
						}
					}
				}
			}

			// The app callback still receives the original buffer after the copy, even when no
			// view is registered.
			if(callback!=null){
				return callback.onDrawFrame(frame,width,height,format,roomId,sdpKey);
			}
			return 0;
		}

		@Override
		public void onEnterRoomComplete(int errCode, ArrayList<LVUser> members) {
			StringBuilder builder=new StringBuilder();
			androidx.work.impl.workers.a_2.x("","",builder,errCode);
			roomLog(builder.append(StringDecryptor.decrypt("","")).append(members!=null?members.toString():StringDecryptor.decrypt("","")).toString());
			// Any non-zero bridge code reaches the login callback as 2002. The result is posted
			// before the member events below, so the app sees it first.
			doOnEnterRoomResult(mLoginCallback, errCode == 0 ? 0 : 2002, members);
			// On success each member already in the room is reported through onAddRemoter, as its
			// own main-thread post.
			if (mLiveRoomCallback != null && errCode == 0 && members != null) {
				for (int i = 0; i < members.size(); i++) {
					doOnAddMember(mLiveRoomCallback, members.get(i));
				}
			}
		}

		/**
		 * Only logs here. handleError reads the room callback when the post runs on the main
		 * thread.
		 */
		@Override
		public void onError(final int errCode) {
			roomLog(StringDecryptor.decrypt("","")+errCode);
			mHandler.post(() -> handleError(errCode));
		}

		@Override
		public void onExitRoomComplete() {
			roomLog(StringDecryptor.decrypt("",""));
			doOnExitRoomComplete(null);
		}

		@Override
		public void onKickOff(int reason, String roomId) {
			StringBuilder builder=new StringBuilder();
			androidx.work.impl.workers.a_2.x("","",builder,reason);
			roomLog(builder.append(StringDecryptor.decrypt("","")).append(roomId).toString());
			doOnKickOff(mLiveRoomCallback, reason, roomId);
		}

		/**
		 * The callback field is read inside the posted Runnable, so a callback cleared by logout
		 * before the post runs suppresses the event.
		 */
		@Override
		public void onMicphoneEnabled(final String userId, final boolean enable) {
			StringBuilder builder=new StringBuilder();
			com.vk.sdk.api.model.b.v("","",builder,userId);
			roomLog(builder.append(StringDecryptor.decrypt("","")).append(enable).toString());
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					LVRTCCallback callback = mLiveRoomCallback;
					if (callback != null) {
						callback.onMicphoneEnabled(userId, enable);
					}
				}
			});
		}

		@Override
		public void onNetworkProbeContent(LVNetworkProbeContent content) {
			roomLog(StringDecryptor.decrypt("","")+content.rtt);
			mHandler.post(() -> handleNetworkProbeContent(content));
		}

		/**
		 * Statistics go to the app directly on the bridge's thread. Nothing is posted and nothing
		 * is logged.
		 */
		@Override
		public void onPlayQualityUpdate(LVVideoStatistic stats, String appRoomid) {
			LVRTCCallback callback = mLiveRoomCallback;
			if (callback != null) {
				callback.onPlayQualityUpdate(stats, appRoomid);
			}
		}

		/**
		 * The state update is logged and passed on with the room id as playUrl and the sdpKey as
		 * userId. The app receives the state and the sdpKey.
		 */
		@Override
		public void onPlayStateUpdate(String appRoomId, String sdpKey, int state) {
			StringBuilder builder=new StringBuilder();
			com.vk.sdk.api.model.b.v("","",builder,sdpKey);
			builder.append(StringDecryptor.decrypt("","")).append(state);
			roomLog(builder.toString());
			doOnPlayStateUpdate(mLiveRoomCallback, appRoomId, sdpKey, state);
		}

		@Override
		public void onPublishQualityUpdate(LVVideoStatistic stats) {
			if (mLiveRoomCallback != null) {
				mLiveRoomCallback.onPublishQualityUpdate(stats);
			}
		}

		@Override
		public void onPublishStateUpdate(String publishUrl, int state) {
			StringBuilder builder=new StringBuilder();
			com.vk.sdk.api.model.b.v("","",builder,publishUrl);
			builder.append(StringDecryptor.decrypt("","")).append(state);
			roomLog(builder.toString());
			doOnPublishStateUpdate(mLiveRoomCallback, publishUrl, state);
		}

		/**
		 * Room messages are posted to the main thread without being logged here.
		 */
		@Override
		public void onReceiveRoomMessage(final String userId, final String message) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					LVRTCCallback callback = mLiveRoomCallback;
					if (callback != null) {
						callback.onReceiveRoomMessage(userId, message);
					}
				}
			});
		}

		/**
		 * Unlike first video frames, first audio frames are not de-duplicated here. Each bridge
		 * call reaches the app.
		 */
		@Override
		public void onReceivedFirstAudioFrame(String roomId) {
			LVRTCCallback callback = mLiveRoomCallback;
			if (callback != null) {
				callback.onReceivedFirstAudioFrame(roomId,"");
			}
		}

		/**
		 * The member's entry in the first-frame map is removed, so if the user rejoins, their
		 * first frame is reported again.
		 */
		@Override
		public void onRemoveMember(String userId) {
			roomLog(StringDecryptor.decrypt("","")+userId);
			doOnRemoveMember(mLiveRoomCallback, userId);
			synchronized (LVRTCEngine.this){
				firstFrameNotifyMap.remove(userId);
			}
		}

		/**
		 * Translates the bridge's disconnect type into the code given to the app. 1 becomes 3001,
		 * 2 becomes 3000, and 0 or any other value becomes 10000.
		 */
		@Override
		public void onRoomDisconnect(int connectType) {
			roomLog(StringDecryptor.decrypt("","")+connectType);
			int state=10000;
			switch(connectType){
				case 0:state=10000;break;
				case 1:state=3001;break;
				case 2:state=3000;break;
			}

			doOnRoomDisconnect(mLiveRoomCallback, state);
		}

		/**
		 * The reconnect event is logged and then posted to the main thread through
		 * doOnRoomReconnected, which skips a null callback.
		 */
		@Override
		public void onRoomReconnected() {
			roomLog(StringDecryptor.decrypt("",""));
			doOnRoomReconnected(mLiveRoomCallback);
		}
	}
}
