/*
 * Drives one live video room on the CMLiveRoom engine for a host, a publishing guest or a viewer,
 * fitted to the CommonIMLive life cycle. doLogin initializes the engine once per process, then
 * logs into the room with a role and a 150-second timeout. The room callback installed before
 * login feeds remote video, audio, membership, publish and play state into maps keyed by user id.
 * In IJK decode mode, remote streams come instead from a lazily built MultiPlayManager through the
 * two listener interfaces. Hosts rebuild the server mix whenever members, links or encode settings
 * change; push and pull statistics are sampled into report objects.
 */
package com.cmcm.rtcsdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cm.common.util.BackgroundThread;
import com.cm.common.util.LiveConfig;
import com.cm.common.util.NetTimeHelper;
import com.cm.common.util.StringUtil;
import com.cmcm.cmrtc.CMBeamConstants;
import com.cmcm.cmrtc.CMLiveRoom;
import com.cmcm.cmrtc.entity.CMAudioFrame;
import com.cmcm.cmrtc.entity.CMAudioVolume;
import com.cmcm.cmrtc.entity.CMBeamVideoMixerRole;
import com.cmcm.cmrtc.entity.CMBeamVideoStatistic;
import com.cmcm.cmrtc.entity.CMUser;
import com.cmcm.cmrtc.listener.ICMLiveRoomCallback;
import com.cmcm.cmrtc.network.CMBeamNetHelper;
import com.cmcm.live.utils.CommonConflict;
import com.app.user.account.AccountManager2;
import com.cmcm.vcall.AudienceVcallPlayer;
import com.cmcm.vcall.VCallContextHelper;
import com.cmcm.vcall.VCallReporter;
import com.cmcm.vcall.dimensutils.Beam9DimensUtils;
import com.cmcm.vcall.dimensutils.VcallDimensUtils;
import com.cmcm.vcall.record.record.MultiPlayManager;
import com.cmcm.vcall.record.record.MultiPlayer;
import com.cmcm.vcall.record.record.PlayStreamQuality;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.frame.AudioPCMFrame;
import com.ralviria.recordlib.service.model.frame.I420Frame;
import com.ralviria.recordlib.service.model.processor.BaseProcessor;
import com.ralviria.recordlib.service.model.processor.CommonIMLive;
import com.ralviria.recordlib.service.model.processor.CpuInfo;
import com.ralviria.recordlib.service.model.processor.VcallReportDataForOther;
import com.ralviria.recordlib.service.util.KewlLiveLogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Beam直播业务
 */
public class CMBeamLive extends CommonIMLive
		implements MultiPlayManager.playQualityListener, MultiPlayer.PlayerVideoOutputListener {

	private final static int BITRATE_MIN_DEFAULT = 300;    //默认视频最小码率，单位kbps
	/**
	 * Caps only the derived minimum in setEncodeParams: half of a 1600 kbps target is 800, which
	 * is lowered to 600, while an explicit minimum passes through uncapped.
	 */
	private final static int CONFIG_MIN_BITRATE = 600;	//视频最小码率不能超过的值   单位kbps
	private static final String TAG = "CMBeanLive_publish";

	/**
	 * Used as the room to log into, as the room reported with each event and as the room for every
	 * disconnect call.
	 */
	private String mRoomId;
	/**
	 * Obtained from CMLiveRoom.getInstance in initCMBeamLive or setEncodeParams; engine calls
	 * below are guarded by a non-null engine and, for most, a non-empty sessionId.
	 */
	private CMLiveRoom mLiveRoom;

	//stream ID的映射
	private HashMap<String, String> mRemoteStreamIdMap = new HashMap<>();

	/**
	 * Defaults to 368x640 until setEncodeParams replaces them; parseQosAndReport reports them as
	 * the push resolution.
	 */
	private int mEncodeWidth = 368;      //上行视频流宽
	private int mEncodeHeight = 640;    //上行视频流的高

	/**
	 * Filled from onPublishQualityUpdate and read each time parseQosAndReport runs, in the units
	 * CMBeamVideoStatistic delivers.
	 */
	private double mVideoBitrate;       //推流时视频码率
	private double mAudioBitrate;       //推流时音频码率

	private double mFps;                //视频帧率

	/**
	 * Computed as lost/sent scaled to 255, e.g. 10 lost of 200 sent gives 12; it is 0 when nothing
	 * was sent.
	 */
	private int mLossRate;              //推流丢包率（0-255）

	/**
	 * Only chooses the reported stream-source code, 1 when true and 0 when false; loginRoom, which
	 * runs after initCMBeamLive, writes the source again from this flag alone.
	 */
	private boolean mPullStreamFromServer = true;	//是否从服务器拉取视频流数据
	/**
	 * In kbps and multiplied by 1000 before it reaches the engine; stays 0 until setEncodeParams
	 * or setMinVideoBitrate sets it.
	 */
	private int mMinVideoBitrate = 0;    //视频最小码率设置，单位kbps
	private boolean mIsAudioOnly = false; //是否为纯语音模式
	private Context mContext;

	/**
	 * Main-looper handler carrying the login timeout, the 10-second report cutoff and the QoS
	 * query runnable; dologout and doUninitLive remove the timeout and the QoS runnable.
	 */
	private Handler mQosQueryHandler = new Handler(Looper.getMainLooper());

	/**
	 * Level markers for local and remote audio: 0 no sound seen yet, 1 sound above zero but below
	 * getVolumeBaseLine, 2 at or above it; onAudioVolume only moves them upward.
	 */
	private int isMarkHostSoundLevel = 0;
	private int isMarkAudienceSoundLevel = 0;

	// 媒体相关
	private Object mFrameLock = new Object();
	/**
	 * Created by initMultiPlayManager on the first IJK-mode stream start; stays null in engine
	 * mode, so every use checks it.
	 */
	private MultiPlayManager mPlayerManager = null;
	/**
	 * One reusable PCM frame: each engine audio callback overwrites it before handing it to
	 * mAudioSamplerProxy.
	 */
	private AudioPCMFrame mAudioPCMFrame = new AudioPCMFrame();
	/**
	 * Returned by asAudioSampler; it receives engine PCM frames and IJK player audio, is started
	 * after a successful login and is stopped in dologout (host only) and doUninitLive.
	 */
	private Processor mAudioSamplerProxy = new BaseProcessor(10);
	/**
	 * Single reusable remote video frame shared by onDisplayFrame, setRemoteIndex and
	 * playOnStreamId; every write to it holds mFrameLock.
	 */
	private I420Frame mRemoteVideoI420Frame = new I420Frame();      //远端视频帧
	/**
	 * Users returned by an audience login; the completion callback builds play and report entries
	 * from it and fails the entry when it is empty.
	 */
	private List<CMUser> mListUsersOfRoom = new ArrayList<>();      //房间内用户集合
	/**
	 * mLoginRoomCallback is held until the host's own member appears, the timeout fires, or
	 * enterRoomFailed clears it.
	 */
	private IMLiveActionCallback mLoginRoomCallback, mEnterAVRoomCallback;
	/**
	 * Static, so one successful engine initialization serves every instance in the process; it is
	 * set only by the initialize callback, true only on result 0.
	 */
	private static volatile boolean isInited = false;		//CMBeam是否已经初始化, 初始化过程为异步过程

	/**
	 * Posted 150 seconds out by loginRoom and removed by the login completion, stopBeam, dologout
	 * and doUninitLive; when it fires while the session is still started, entry fails with
	 * ERROR_ENTER_ROOM_FAILED.
	 */
	private Runnable mLoginRoomTOutRunnable = new Runnable() {

		@Override
		public void run() {

			if (mStarted.get() && mQosQueryHandler != null) {
				liveLog("mLoginRoomCallback 加入房间失败");
				enterRoomFailed(mLoginRoomCallback, AudienceVcallPlayer.ERROR_ENTER_ROOM_FAILED);
			}
		}
	};

	/**
	 * First pull URL of this user's own member, learned in onAddMember; also returned by
	 * getStreamID and sent as server_ip in the QoS record.
	 */
	private String mHostPullUrl;

	/**
	 * Stores identity and mode flags only; the engine is not touched until doLogin or
	 * setEncodeParams, and the room id doubles as mVid for reporting.
	 */
	public CMBeamLive(Context context, String roomId, String userId, int nRoomType, boolean isHost, int nSupportLine,
					  boolean isKsyOpenl, boolean isAudioOnly) {
		super(Looper.getMainLooper(), 10);
		mContext = context;

		// A non-Application context is swapped for its application context before
		// CMLiveRoom.getInstance receives it.
		if (null != context && !(context instanceof Application)) {
			mContext = context.getApplicationContext();
		}

		mRoomId = roomId;
		mRoomType = nRoomType;
		mIsHost = isHost;
		myUid = userId;
		mSupportLine = nSupportLine;
		sdk_type = 3;
		isIJKDecode = isKsyOpenl;
		mVid = roomId;
		mIsAudioOnly = isAudioOnly;

		// Engine network logging follows the test-environment flag.
		boolean isTestEnv = CommonConflict.isTestEnv;
		CMLiveRoom.setNetLogEnabled(isTestEnv);
		liveLog("created. roomId = " + roomId + ", isHost = " + isHost + ", testEnv = " + isTestEnv);
	}

	private void imLogin(IMLiveActionCallback callback) {
		liveLog("login. uid = " + myUserId());

		initCMBeamLive(callback);
		// Texture capture is chosen only for hosts and only when LiveConfig enables it; audience
		// members always use buffer frames.
		isTexture = mIsHost ? LiveConfig.getInstance().isTextureEnabled() : false;
	}

	/**
	 * @Description: 每次重新创建直播前，初始化SDK
	 */
	private void initCMBeamLive(final IMLiveActionCallback callback) {
		// Both start times are taken before initialization, so the SDK init time and login time
		// reported later include the asynchronous initialize wait when it happens.
		long initStartTime = System.currentTimeMillis();
		final long loginStartTime= System.currentTimeMillis();

		mLiveRoom = CMLiveRoom.getInstance(mContext);

		if (vcallReportPullData != null) {
			//IJK播放器为2
			vcallReportPullData.setStreamSource(isIJKDecode ? 2 : (mPullStreamFromServer ? 1 : 0));
		}

		// The first instance initializes the engine with app id, sign and uid, and login waits for
		// its callback; later instances go straight to loginRoom because isInited is static.
		if (!isInited) {
			mLiveRoom.isoCountryCode = AccountManager2.getInstance().getAccount().countryCode;       //国家ISO编码
			mLiveRoom.initialize(VCallContextHelper.getInstance().getAppId(), VCallContextHelper.getInstance().getAppSign(),
					myUid, result -> {
						liveLog(" onInitResult   result = " + result);
						// On failure isInited stays false, so the next login retries
						// initialization, and the raw result code goes to the caller.
						boolean success = (result == 0);
						isInited = success;
						if (success) {
							loginRoom(callback, initStartTime, loginStartTime);
						} else {
							callback.onActionResult(false, result, null);
						}
					});
		} else {
			loginRoom(callback, initStartTime, loginStartTime);
		}
	}

	/**
	 * Requests the room login and returns without waiting: the completion lambda runs later, while
	 * the code after the request runs now, so an audience caller is told of success before the
	 * login result is known; a host's callback fires instead from onAddMember.
	 */
	public void loginRoom(final IMLiveActionCallback callback,final long initStartTime ,final long loginStartTime){

		liveLog("loginRoom.  uid = " + myUserId() + ", mIsHost=" + mIsHost + ", mIsViewer" + mIsViewer + ", mRoomType=" + mRoomType);
		mLoginRoomCallback = callback;

		// 拉流来源上报
		if (vcallReportPullData != null) {
			vcallReportPullData.setStreamSource(mPullStreamFromServer ? 1 : 0);
		}

		setVcallReportDataBaseInfo();

		// 登录房间超时处理
		if (mQosQueryHandler != null) {
			// Removing before posting keeps a single pending timeout when loginRoom is entered
			// again.
			mQosQueryHandler.removeCallbacks(mLoginRoomTOutRunnable);
			mQosQueryHandler.postDelayed(mLoginRoomTOutRunnable, 150 * 1000);
		}

		// 房间信息回调
		setLiveRoomCallback();

		// 进入房间
		int roleType = 1;
		// Role codes sent to the engine: 0 for a host, 2 for an audience member in IJK decode
		// mode, 1 for any other audience member.
		if (mIsHost) {
			roleType = 0;
		} else {

			if(isIJKDecode){
				roleType = 2;	//IJK 播放器角色
			}
		}

		final int roleCode = roleType;
		// Completion always cancels the timeout first, then drops the result if the session
		// stopped meanwhile.
		mLiveRoom.loginRoom(mRoomId, myUserId(), roleType, mIsHost, mIsAudioOnly, (errorCode, usersOfRoom) -> {
				liveLog("onLoginCompletion errorCode:" + errorCode + " isViewer:" + mIsViewer + ", role: " + roleCode);
				mQosQueryHandler.removeCallbacks(mLoginRoomTOutRunnable);
				if (!isWorking()) {
					return;
				}
				long loginCostTime = System.currentTimeMillis() - loginStartTime;
				getVcallReportPullData().setLoginRoomTime(loginCostTime);

				if (errorCode == 0) {
					if (mIsHost) {
						VCallReporter.reportHostEvent(false, mRoomId, 2, sdk_type, false);
					} else {
						VCallReporter.reportAudienceEvent(mIsHostCallMode, mRoomId, 2, sdk_type, mIsThird);
					}
					// The audience first records every member's first pull URL in
					// mRemoteStreamIdMap and mListUsersOfRoom, which the play-data loop below
					// reads.
					if (!mIsHost) {
						handleAudienceLoginRoomSuccessMix(usersOfRoom);
					}

					// Anyone who is not a pure viewer publishes, with the minimum bitrate
					// converted from kbps to bps, e.g. 600 becomes 600000.
					if (!mIsViewer) {
						liveLog("onEnterRoomComplete  mMinVideoBitrate:" + mMinVideoBitrate);
						mLiveRoom.setVideoPublishBitrate(mMinVideoBitrate * 1000);
						mLiveRoom.startPublishing();
					}

					// 观众端针对房间内主播进行拉流
					if (!mIsHost) {
						String uid;
						String url;
						int roomUserSize = mListUsersOfRoom.size();
						// An audience login that finds nobody in the room counts as a failed
						// entry.
						if (roomUserSize == 0) {
							enterRoomFailed(callback, AudienceVcallPlayer.ERROR_ENTER_ROOM_FAILED);
							return;
						}

						for (CMUser user : mListUsersOfRoom) {
							uid = user.userId;
							// Only the first pull URL is used; a member with no URLs gets an empty
							// string.
							url = user.pullUrls.length > 0 ? user.pullUrls[0] : "";

							VcallPlayData vcallPlayData = new VcallPlayData();
							vcallPlayData.uid = uid;
							vcallPlayData.streamId = url;

							mVcallPlayData.put(uid, vcallPlayData);
							if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(uid) != null) {
								vcallReportPullData.getOtherInfoForKey(uid).setBeamUserID(uid);
								vcallReportPullData.getOtherInfoForKey(uid).setStreamID(url);
								vcallReportPullData.getOtherInfoForKey(uid).setStartTS(System.currentTimeMillis());
							}
							// An existing remote entry keeps its index and callback flag; only its
							// stream id is refreshed.
							if (!mRemoteDataList.containsKey(uid)) {
								RemoteInfoData remoteInfoData = new RemoteInfoData();
								remoteInfoData.setStreamId(url);
								remoteInfoData.setUid(uid);
								remoteInfoData.setCallBack(false);
								mRemoteDataList.put(uid, remoteInfoData);
								liveLog("onEnterRoomComplete uid:" + uid + ", put() remoteInfoData=" + remoteInfoData);
							} else {
								mRemoteDataList.get(uid).setStreamId(url);
							}
						}

						// Ten seconds after login, first-frame marking stops and the number of
						// streams actually pulled is recorded.
						mQosQueryHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								isReport.set(false);
								if (vcallReportPullData != null) {
									vcallReportPullData.setPulledStreamCount(getPlayRealNum());
								}
							}
						}, (10 * 1000));

						// 从业务层设置房间内主播个数，用于播放端数据上报
						vcallReportPullData.setRoomStreamCount(mVcallPlayData.size());
					}

					// The sampler starts on every successful login, host or audience.
					mAudioSamplerProxy.start();

					// Room type 7 turns on engine volume callbacks every 100 ms.
					if (mRoomType == 7) {
						startSoundMonitor(100);
					}
				} else {
					enterRoomFailed(callback, errorCode);
				}

				liveLog("login. end");
		});

		// Runs right after the login request, using hostID and hostStreamID such as
		// startPlayOneStream stores; in IJK mode the host stream starts playing without waiting
		// for login to finish.
		liveLog("init loginRoom hostStreamID: " + hostStreamID + ", size= " + mRemoteDataList.size() + ", mLiveRoom=" + mLiveRoom);
		if(!StringUtil.isEmpty(hostStreamID) && mLiveRoom != null){
			if (isIJKDecode) {
				startRemoteStream(hostID, hostStreamID);
			}

			if (!StringUtil.isEmpty(hostID) && mRemoteDataList != null && !mRemoteDataList.containsKey(hostID)) {
				//初始化  主播 信息。
				RemoteInfoData remoteInfoData = new RemoteInfoData();
				remoteInfoData.setStreamId(hostID);
				remoteInfoData.setUid(hostID);
				remoteInfoData.setCallBack(false);
				mRemoteDataList.put(hostID, remoteInfoData);
				liveLog("loginRoom  uid:" + hostID + ", put() remoteInfoData=" + remoteInfoData + ",  size="
						+ mRemoteDataList.size());
			}

			if(!StringUtil.isEmpty(hostStreamID) && !StringUtil.isEmpty(hostID)){
				// Only a host already present in mRemoteStreamIdMap has its stream id refreshed;
				// this branch adds no key.
				if (mRemoteStreamIdMap != null && mRemoteStreamIdMap.containsKey(hostID)) {
					mRemoteStreamIdMap.put(hostID, hostStreamID);
				}
			}

			if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(hostID) != null) {
				vcallReportPullData.getOtherInfoForKey(hostID).setBeamUserID(hostID);
				vcallReportPullData.getOtherInfoForKey(hostID).setStreamID(hostStreamID);
				vcallReportPullData.getOtherInfoForKey(hostID).setStartTS(System.currentTimeMillis());
			}
		}

		final long initCostTime = System.currentTimeMillis() - initStartTime;
		if (vcallReportPullData != null) {
			vcallReportPullData.setSdkInitTime(initCostTime);
		}

		// Audience entry is reported as successful here; a failure found later reaches the
		// audience through roomDisconnect instead of this callback.
		if (!mIsHost) {
			callActionCallback(callback, true, 0, null);
		}

		// The periodic QoS query starts one second after the login request.
		mQosQueryHandler.postDelayed(mQosQueryRunnable, 1000);
	}

	/**
	 * Reports event 12 with the status; a host then gets a failed action callback and an audience
	 * member is disconnected with that status. The timeout passes mLoginRoomCallback, which this
	 * method clears, so a later failure for the same attempt returns at the null check.
	 */
	private void enterRoomFailed(IMLiveActionCallback callback, int resultStatus) {
		if(null == callback){
			return ;
		}

		liveLog("onEnterRoomComplete  failed result = " + resultStatus);
		if (mIsHost) {
			VCallReporter.reportHostEventWithInfo(mRoomId, 12, sdk_type, String.valueOf(resultStatus));
		} else {
			VCallReporter.reportAudienceEventWithInfo(mIsHostCallMode, mRoomId, 12, sdk_type, mIsThird, String.valueOf(resultStatus));
		}

		if (vcallReportPullData != null) {
			vcallReportPullData.setEnterType(resultStatus);
		}
		if (mIsHost) {
			callActionCallback(callback, false, 0, null);
		} else {
			roomDisconnect(resultStatus, mRoomId);
		}
		mLoginRoomCallback = null;
	}

	/**
	 * Replaces the room's single callback object; every handler below reads and writes this
	 * instance's maps, and most return early once isWorking() is false.
	 */
	private void setLiveRoomCallback() {
		if (mLiveRoom != null) {
			mLiveRoom.roomCallback = new ICMLiveRoomCallback() {
				// Handles one decoded remote frame and returns the one-way delay in ms between the
				// sender's et stamp in extraInfo and local network time, or 0 for empty data, an
				// unknown user, unparseable info or a negative delay.
				@Override
				public long onDisplayFrame(ByteBuffer data, int width, int height, int stride, String userid, String extraInfo) {

					if (!isWorking()) {
						return 0L;
					}

					if (data != null && data.capacity() > 0) {
						// A frame is used only for users in both mRemoteStreamIdMap and
						// mRemoteDataList; frames arriving before onAddMember or after removal are
						// dropped.
						if (!mRemoteStreamIdMap.containsKey(userid)) {
							liveLog("onDisplayFrame  mRemoteStreamIdMap no containsKey  userid= " + userid);
							return 0L;
						}

						if (!mRemoteDataList.containsKey(userid)) {
							liveLog("mRemoteViewEnabled no containsKey");
							return 0L;
						}

						RemoteInfoData remoteInfoData = mRemoteDataList.get(userid);
						if (remoteInfoData == null) {
							return 0L;
						}
						remoteInfoData.setGetVideoData(true);

						// While the 10-second report window is open, a frame marks that user's
						// first frame and refreshes the pulled-stream count.
						if (isReport.get()) {
							if (mVcallPlayData.containsKey(userid)) {
								mVcallPlayData.get(userid).isFirstFrame = true;
							}
							if (vcallReportPullData != null) {
								vcallReportPullData.setPulledStreamCount(getPlayRealNum());
							}
						}

						// On a user's first frame the UI begin, add and mix steps are posted once;
						// setting the flag afterwards stops them repeating until an entry is reset
						// to false.
						if (!remoteInfoData.isCallBack()) {
							liveLog("all ready");
							// 业务层此处页面接收到数据 显示页面
							postCommand(() -> {
								liveLog("ready  start :  " + userid);
							remoteVideoBegin(userid);
							// Room type 6 skips both the stream-url notice and the mix request
							// below.
							if (mRoomType != 6) {
								remoteStreamUrl(userid, userid);
							}
							remoteAdd(userid, width, height);
							// A mix is requested for any user other than the preview user.
							if (userid != null
									&& !userid.equals(mRemotePreviewId) && getRoomType() != 6) {
								mixStreamRequest(0L, true);
							}
							});
							if (!mIsHost) {
								postCommand(() -> {
								remoteVideoBegin(myUserId());
								});
							}

							remoteInfoData.setCallBack(true);
						}

						// An audience member's pending init callback succeeds on the first remote
						// frame and is then cleared.
						if (!mIsHost && mInitLiveCallback != null) {
							callActionCallback(mInitLiveCallback, true, 0, null);
							mInitLiveCallback = null;
						}

						long timeStampNanos = Frame.currentTimeStampNanos();
						// 直接在接口的数据上填
						((Buffer)data).rewind();
						synchronized (mFrameLock) {
							mRemoteVideoI420Frame.update(data);
							mRemoteVideoI420Frame.width(width);
							// A zero stride keeps the frame's earlier strides; otherwise chroma
							// strides are half the luma stride, e.g. 384 gives 192.
							if (stride != 0) {
								mRemoteVideoI420Frame.yStride(stride);
								mRemoteVideoI420Frame.uStride(stride / 2);
								mRemoteVideoI420Frame.vStride(stride / 2);
							}
							mRemoteVideoI420Frame.height(height);
							mRemoteVideoI420Frame.semiPlanar(false);
							mRemoteVideoI420Frame.rotationDegrees(180);
							mRemoteVideoI420Frame.timeStamp(timeStampNanos);
							mRemoteVideoI420Frame.index(remoteInfoData.getIndex());
							mRemoteVideoI420Frame.id(userid);
							mRemoteVideoI420Frame.format(1);

							// The frame is forwarded only when the buffer is no larger than one of
							// two I420 sizes: 368x640 gives 353280 bytes from the width, and
							// stride 384 gives 368640 from the stride.
							if (data.capacity() <= width * height * 3 / 2 || data.capacity() <= stride * height * 3 / 2) {
								sendToCameraEncoder2RemoteVideo(mRemoteVideoI420Frame);
							}
						}

						long sendTimeStamp;
						long recvTimeStamp;
						try {
							// The send time is the et field; optLong also reads the quoted number
							// the senders write, and gives 0 when the field is absent.
							recvTimeStamp = NetTimeHelper.getNetTime();
							JSONObject json = new JSONObject(extraInfo);
							sendTimeStamp = json.optLong("et");
						} catch (JSONException e1) {
							return 0L;
						}
						// E.g. a network time of 1000500 and et 1000320 yield 180.
						long value = recvTimeStamp - sendTimeStamp;

						if (value < 0) {
							return 0L;
						} else {
							return value;
						}
					} else {
						return 0L;
					}
				}

				// For the own user: stores the pull URL, succeeds a host's pending login callback
				// and starts push reporting; a self entry without URLs is ignored. For anyone
				// else: starts pulling, resets their entry so their first frame runs UI setup
				// again, and records them as the latest remote.
				@Override
				public void onAddMember(CMUser user) {
					String uid = user.userId;

					liveLog("onAddMember userId = " + uid);

					if (!isWorking()) {
						return;
					}

					if (TextUtils.isEmpty(uid)) {
						return;
					}

					if (uid.equals(myUserId())) {
						if (user.pullUrls.length == 0) {
							return;
						}

						mHostPullUrl = user.pullUrls[0];
						if (mIsHost) {
							callActionCallback(mLoginRoomCallback, true, 0, null);
						}

						startBeamForReport(mHostPullUrl, mRoomId);

						if (vcallReportPullData != null) {
							vcallReportPullData.setStreamID(mHostPullUrl);
						}
						if (vcallReportPushData != null) {
							vcallReportPushData.setPush_min_bitrate(mMinVideoBitrate);
						}

						liveLog("onAddMember mHostPullUrl" + mHostPullUrl);
					} else {
						startRemoteStream(user);

						String streamId;
						if(!mRemoteDataList.containsKey(uid)){
							RemoteInfoData remoteInfoData = new RemoteInfoData();
							mRemoteDataList.put(uid, remoteInfoData);
							liveLog("onAddMember  uid:" + uid + ", put()  remoteInfoData=" + remoteInfoData);
						}
						// The entry's stream id is set to the uid, the key engine-mode playback
						// uses, while the actual pull URL goes into mRemoteStreamIdMap.
						mRemoteDataList.get(uid).setStreamId(uid);
						mRemoteDataList.get(uid).setUid(uid);
						mRemoteDataList.get(uid).setCallBack(false);
						liveLog("onAddMember uid:" + uid + ", containsKey remoteInfoData=" + mRemoteDataList.get(uid));
						streamId = user.pullUrls.length > 0 ? user.pullUrls[0] : null;
						mRemoteStreamIdMap.put(uid, streamId);
						// mLastRemoteId decides which remote takes the second slot in the room
						// type 3 and default mix layouts.
						mLastRemoteId = uid;
						if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(uid) != null) {
							vcallReportPullData.getOtherInfoForKey(uid).setBeamUserID(uid);
							vcallReportPullData.getOtherInfoForKey(uid).setStreamID(uid);
							vcallReportPullData.getOtherInfoForKey(uid).setStartTS(System.currentTimeMillis());
						}
					}
				}

				// Tears down in order: forget the stream, leave the UI slot, stop playback, end
				// the video with EOS, then report and drop that user's pull statistics; a host
				// rebuilds the mix without them except in room type 6.
				@Override
				public void onRemoveMember(String userid) {
					liveLog("onRemoveMember userid +" + userid);
					if (!isWorking()) {
						return;
					}
					if (!TextUtils.isEmpty(userid)) {
						mRemoteStreamIdMap.remove(userid);
						remoteLeave(userid);
						stopRemoteStream(userid);
						sendRemoteVideoEOS(userid, 0);
						postCommand(()->{remoteVideoEnd(userid);});
						if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(userid) != null) {
							vcallReportPullData.getOtherInfoForKey(userid).setEndFreamTS(System.currentTimeMillis());
						}
						if (vcallReportPullData != null) {
							vcallReportPullData.setRole(mIsHost ? 1 : 0);
						}
						setVcallReportDataBaseInfo();
						VCallReporter.reportRemotePullData(userid, vcallReportPullData, sdk_type);
						removeCacheForReport(userid);

						liveLog("onStreamUpdated delete +" + userid);

						// 只有主播需要混屏
						if (mIsHost) {
							if (mRoomType != 6) {
								mixStreamRequest(0L, true);
							}
						} else {
							// An audience member clears mIsThird on any member removal.
							if (mIsThird) {
								mIsThird = false;
							}
						}
					}
				}

				// Passes the engine reason to roomDisconnect and reports event 20, with a
				// disconnect report added for hosts.
				@Override
				public void onRoomDisconnect(int reason) {
					if (!isWorking()) {
						return;
					}
					liveLog("onRoomDisconnect errorCode:" + reason + "  mRoomId:" + mRoomId);
					roomDisconnect(reason, mRoomId);
					if (mIsHost) {
						VCallReporter.reportDisconnect(mVid, mRoomId, getSDKtype(), reason, "");
						VCallReporter.reportHostEvent(false, mRoomId, 20, sdk_type, false);
					} else {
						VCallReporter.reportAudienceEvent(mIsHostCallMode, mRoomId, 20, sdk_type, mIsThird);
					}
				}

				// Success maps to processMixResult(true, null) and failure to an empty error
				// string.
				@Override
				public void onMixStreamResult(boolean success) {
					liveLog("onMixStreamResult success:" + success);
					if (success) {
						processMixResult(true, null);
					} else {
						processMixResult(false, "");
					}
				}

				// Recorded audio frames are only logged.
				@Override
				public void onRecordAudioFrame(CMAudioFrame audio) {
					liveLog("onRecordAudioFrame   audio=" + audio
							+", audio.data=" + ((null == audio) ? "null" : audio.data)
							+  ",  size= " + (((null == audio) || (null == audio.data)) ? "null" : audio.data));
				}

				// State 0 means publishing started: a host requests a mix, the minimum bitrate is
				// applied again, the microphone becomes the recorded source and the stored mute
				// state is reapplied; any other state disconnects the room on the command thread.
				@Override
				public void onPublishStateUpdate(String url, int state) {
					liveLog("onPublishStateUpdate  stateCode:" + state + "  mMinVideoBitrate:  " + mMinVideoBitrate);
					if (state == 0) {

						if (mIsHost) {
							mixStreamRequest(0L, true);
						}

						mLiveRoom.setVideoPublishBitrate(mMinVideoBitrate * 1000);

						mLiveRoom.setAudioRecordEnable(new CMBeamConstants.AudioRecordType[]{CMBeamConstants.AudioRecordType.MICPHONE});

						mLiveRoom.setOutputMute(mMuteOutput.get());
					} else {
						postCommand(()->{roomDisconnect(state, mRoomId);});
						if (mIsHost) {
							VCallReporter.reportDisconnect(mVid, mRoomId, getSDKtype(), state, "onPublishStateUpdate " + state);
							VCallReporter.reportHostEvent(false, mRoomId, 20, sdk_type, false);
						} else {
							VCallReporter.reportAudienceEvent(mIsHostCallMode, mRoomId, 20, sdk_type, mIsThird);
						}

					}

				}

				@Override
				public void onPublishQualityUpdate(CMBeamVideoStatistic statistic) {
					if (!isWorking()) {
						return;
					}
					// Zero sent packets count as no loss rather than a division by zero.
					if (statistic.videoSentPackets != 0) {
						mLossRate = (int)((1.0 * statistic.videoLostPackets / statistic.videoSentPackets) * 255);
					} else {
						mLossRate = 0;
					}

					mVideoBitrate = statistic.videobitratebps;
					mAudioBitrate = statistic.audiobitratebps;
					curPushBit = statistic.videobitratebps;
					mFps = statistic.videoInputFps;

					liveLog("onPublishQualityUpdate  lossrate:" + mLossRate + ",  vb:" + mVideoBitrate + ", ab: "
							+ mAudioBitrate + ", fps:" + mFps);
				}

				@Override
				public void onPlayStateUpdate(String userId, int state) {
					liveLog("onPlayStateUpdate  userid:" + userId + ", state" + state);
					// 状态码为0 标识拉流成功
					if (state == 0) {
						// A working pull switches the recorded audio source to playback.
						mLiveRoom.setAudioRecordEnable(new CMBeamConstants.AudioRecordType[]{CMBeamConstants.AudioRecordType.PLAYBACK});
						return;
					}

					// 监听主播异常
					if (!TextUtils.isEmpty(userId) && userId.equalsIgnoreCase(hostID) && mIsViewer) {
						// Only a viewer disconnects, and only when the failing stream is the
						// host's; every failure is reported as event 21.
						postCommand(() ->  {roomDisconnect(AudienceVcallPlayer.ERROR_ENTER_ROOM_FAILED, mRoomId);});
					}

					// 此处的错误为拉流失败错误
					VCallReporter.reportAudienceEventWithInfo(false, mRoomId, 21, sdk_type, false, String.valueOf(state));
				}

				// Copies each engine PCM buffer into the reusable frame, growing it with realloc,
				// stamps it with the current time and hands it to the sampler; e.g. 10 ms of 48
				// kHz stereo 16-bit audio is 1920 bytes.
				@Override
				public void onAudioRecordMixStream(byte[] bytes, int nSampleRate, int nChannels, int nSample,
												   int bPerSample, CMBeamConstants.AudioRecordType type) {

					if (!isWorking()) {
						return;
					}

					mAudioPCMFrame.sampleRate(nSampleRate);
					mAudioPCMFrame.channelCount(nChannels);
					mAudioPCMFrame.bitsPerSample(bPerSample);
					mAudioPCMFrame.realloc(bytes.length);
					System.arraycopy(bytes, 0, mAudioPCMFrame.data(), 0, bytes.length);
					mAudioPCMFrame.dataSize(bytes.length);
					mAudioPCMFrame.timeStamp(Frame.currentTimeStampNanos());
					mAudioSamplerProxy.onNewFrame(mAudioPCMFrame);
				}

				// Forwards each named user's volume to the UI on the command thread and advances a
				// level marker; with a base line of 1, a volume of 3 moves a marker from 0
				// straight to 2.
				@Override
				public void onAudioVolume(ArrayList<CMAudioVolume> audios) {

					if (!isWorking()) {
						return;
					}

					if (audios != null && audios.size() != 0) {
						for (CMAudioVolume audioVolume : audios) {
							String userID = audioVolume.userID;
							int nVolume = audioVolume.nVolume;
							if (!TextUtils.isEmpty(userID)) {
								postCommand(() ->  {sendRemoteAudioVolume(userID, nVolume, getVolumeBaseLine());});
							}

							// Entries for this user drive the host marker; all others, including
							// empty ids, drive the audience marker.
							if (!TextUtils.isEmpty(myUserId()) && myUserId().equals(userID)) {
								if (isMarkHostSoundLevel == 0 && nVolume >= getVolumeBaseLine()) {
									liveLog("onCaptureSoundLevelUpdate 2");
									isMarkHostSoundLevel = 2;
								} else if (isMarkHostSoundLevel == 0 && nVolume > 0) {
									liveLog("onCaptureSoundLevelUpdate 1");
									isMarkHostSoundLevel = 1;
								} else if (isMarkHostSoundLevel == 1 && nVolume >= getVolumeBaseLine()) {
									liveLog("onCaptureSoundLevelUpdate 2");
									isMarkHostSoundLevel = 2;
								}
							} else {
								// 观众端
								if (isMarkAudienceSoundLevel == 0 && nVolume >= getVolumeBaseLine()) {
									liveLog("onAudioVolume 2");
									isMarkAudienceSoundLevel = 2;
								} else if (isMarkAudienceSoundLevel == 0 && nVolume > 0) {
									liveLog("onAudioVolume 1");
									isMarkAudienceSoundLevel = 1;
								} else if (isMarkAudienceSoundLevel == 1 && nVolume >= getVolumeBaseLine()) {
									liveLog("onAudioVolume 2");
									isMarkAudienceSoundLevel = 2;
								}
							}
						}
					}
				}

				// Per-user audio data is ignored.
				@Override
				public void onAudioData(String userID, String userInfo, ByteBuffer data, int numFrames, int bitsPerSample, int channel, int sampleRate) {

				}

				public void onExitRoomComplete() {
					liveLog("onExitRoomComplete ");
				}

				// Looks report data up by stream id, sends a bitrate tick to the delegate, then
				// folds a sample into the per-user totals once every six callbacks: the counter
				// climbs from 0 to 5, and the callback that sees 5 aggregates and resets it.
				@Override
				public void onPlayQualityUpdate(CMBeamVideoStatistic statistic, String userId) {
					if (!isWorking()) {
						return;
					}

                    //直播流量上报
					if (vcallReportPullData != null && statistic != null) {
						VcallReportDataForOther vcallReportDataForOther =
								vcallReportPullData.getOtherInfoForStreamID(userId);
						if (vcallReportDataForOther != null) {
							postCommand(() ->  {
								if (mDelegate != null) {
									mDelegate.onPlayerPlayingTick(vcallReportDataForOther.getBeamUserID(), userId,
											((double) statistic.videobitratebps));
								}
							});

							int staNum = vcallReportDataForOther.getStatisticsNum();
							liveLog("onPlayQualityUpdate  staNum:" + staNum + "\n" + " userId:" + userId
									+ "\n" + " videoBitrate=" + statistic.videobitratebps
									+ "\n" + " audiobitratebps=" + statistic.audiobitratebps
									+ "\n" + " videoLostPackets=" + statistic.videoLostPackets
									+ "\n" + " videoSentPackets=" + statistic.videoSentPackets
									+ "\n" + " losrate=" + (statistic.videoLostPackets * 1.0f / statistic.videoSentPackets)
									+ ",  Thread:" + Thread.currentThread());
							if (staNum == 5) {
								VcallReportDataForOther pullDataForOther =
										vcallReportPullData.getOtherInfoForKey(vcallReportDataForOther.getBeamUserID());
								if (pullDataForOther != null) {
									int totalNum = pullDataForOther.getTotalNum();

									// A stored minimum of 0 means unset, so the first aggregated
									// sample fills it; maxima grow whenever a sample is larger.
									if (pullDataForOther.getPullAudioBitrateMin() == 0) {
										pullDataForOther.setPullAudioBitrateMin(statistic.audiobitratebps);
									}
									if (statistic.audiobitratebps > pullDataForOther.getPullAudioBitrateMax()) {
										pullDataForOther.setPullAudioBitrateMax(statistic.audiobitratebps);
									}
									if (pullDataForOther.getPullVideoBitrateMin() == 0) {
										pullDataForOther.setPullVideoBitrateMin(statistic.videobitratebps);
									}
									if (statistic.videobitratebps > pullDataForOther.getPullVideoBitrateMax()) {
										pullDataForOther.setPullVideoBitrateMax(statistic.videobitratebps);
									}
									pullDataForOther.setPullAudiobitrateTotal(pullDataForOther.getPullAudiobitrateTotal()
											+ statistic.audiobitratebps);
									pullDataForOther.setPullVideobitrateTotal(pullDataForOther.getPullVideobitrateTotal()
											+ statistic.videobitratebps);
									pullDataForOther.setTotalNum(++totalNum);
									pullDataForOther.setStatisticsNum(0);
									// Loss buckets: up to 1%, above 1% to 5%, above 5% to 10%,
									// above 10%; e.g. 6 lost of 100 sent is 0.06 and lands in
									// bucket 2, and no sent packets count as 0.
									float losRate = 0;
									if(statistic.videoSentPackets != 0){
										losRate = statistic.videoLostPackets * 1.0f / statistic.videoSentPackets;
									}
									if (losRate <= 0.01f) {
										pullDataForOther.setPullPktLostRate0(
												pullDataForOther.getPullPktLostRate0() + 1);
									} else if (losRate <= 0.05f && losRate > 0.01f) {
										pullDataForOther.setPullPktLostRate1(
												pullDataForOther.getPullPktLostRate1() + 1);
									} else if (losRate <= 0.1f && losRate > 0.05f) {
										pullDataForOther.setPullPktLostRate2(
												pullDataForOther.getPullPktLostRate2() + 1);
									} else if (losRate > 0.1f) {
										pullDataForOther.setPullPktLostRate3(
												pullDataForOther.getPullPktLostRate3() + 1);
									}
								}
							} else {
								VcallReportDataForOther pullDataForOther =
										vcallReportPullData.getOtherInfoForKey(vcallReportDataForOther.getBeamUserID());
								if (pullDataForOther != null) {
									pullDataForOther.setStatisticsNum(++staNum);
								}
							}
						}
					}
				}

				// Nothing is done on reconnection.
				@Override
				public void onRoomReconnected() {

				}
			};

		}
	}


	/**
	 * After the base class stores the index, a viewer in room type 6 or 3 sends a blank
	 * placeholder frame carrying that index, so the slot receives a frame before real video
	 * arrives.
	 */
	@Override
	public void setRemoteIndex(String userid, int index) {
		super.setRemoteIndex(userid, index);

		if (mIsViewer){
			if (getRoomType() == 6 || getRoomType() == 3) {
				synchronized (mFrameLock) {
					mRemoteVideoI420Frame.width(160);
					mRemoteVideoI420Frame.height(160);
					// The buffer holds 160*160*4 = 102400 zeroed bytes; format 4 and timestamp 0
					// set it apart from real frames, which use format 1.
					mRemoteVideoI420Frame.update(new byte[mRemoteVideoI420Frame.width() * mRemoteVideoI420Frame.height() * 4]);
					mRemoteVideoI420Frame.semiPlanar(false);
					mRemoteVideoI420Frame.rotationDegrees(180);
					mRemoteVideoI420Frame.timeStamp(0);
					mRemoteVideoI420Frame.index(mRemoteDataList.get(userid).getIndex());
					mRemoteVideoI420Frame.id(userid);
					mRemoteVideoI420Frame.format(4);

					sendToCameraEncoder2RemoteVideo(mRemoteVideoI420Frame);
				}
			}
		}
	}

	/**
	 * The only step of the life cycle that does real work; it starts initialization and room
	 * login.
	 */
	@Override
	public void doLogin(IMLiveActionCallback callback) {

		imLogin(callback);
	}

	/**
	 * Logout, context and room hooks all succeed at once; leaving the room happens in onStop.
	 */
	@Override
	public void doLogout(IMLiveActionCallback callback) {

		callActionCallback(callback, true, 0, null);
	}

	// 初始化音视频SDK
	@Override
	public void doAVContextInit(IMLiveActionCallback callback) {

		callActionCallback(callback, true, 0, null);
	}

	// 反初始化音视频SDK
	@Override
	public void doAVContextUninit(IMLiveActionCallback callback) {

		callActionCallback(callback, true, 0, null);
	}

	// 进入IM房间
	@Override
	public void doEnterIMRoom(IMLiveActionCallback callback) {

		callActionCallback(callback, true, 0, null);
	}

	// 退出IM房间
	@Override
	public void doExitIMRoom(IMLiveActionCallback callback) {

		callActionCallback(callback, true, 0, null);
	}

	// 进入音视频房间
	@Override
	public void doEnterAVRoom(IMLiveActionCallback callback) {

		callActionCallback(callback, true, 0, null);
	}

	@Override
	public void doExitAVRoom(IMLiveActionCallback callback) {

		callActionCallback(callback, true, 0, null);
	}

	// 初始化 Live参数
	@Override
	public void doInitLive(IMLiveActionCallback callback) {

		callActionCallback(callback, true, 0, null);
	}

	/**
	 * IJK players stop before the base class stops, then dologout leaves the room.
	 */
	@Override
	public void onStop() {
		if (mPlayerManager != null) {
			liveLog("multiPlayer stopAll");
			mPlayerManager.stopAll();
		}
		super.onStop();
		dologout();
	}

	/**
	 * @Description: 停止推流并退出房间
	 */
	private void dologout(){

        liveLog("dologout Real");

		// Volume callbacks stop before the room is left.
		stopSoundMonitor();

		if (mLiveRoom != null) {

			// Only a host owns a mix, so only a host stops one.
			if (mIsHost) {
				CMLiveRoom.log("stopMixStream");
				if (mLiveRoom.engine != null) {
					mLiveRoom.engine.stopMixStream();
				}
			}

			// Audio recording is disabled and every remote view removed before the engine logs
			// out.
			mLiveRoom.setAudioRecordEnable(new CMBeamConstants.AudioRecordType[]{CMBeamConstants.AudioRecordType.NONE});
			remoteLeave(null);
			mLiveRoom.logoutRoom();

			if (mIsHost) {
				mAudioSamplerProxy.stop();
			}

			// Both pending runnables are cancelled so neither fires after logout.
			mQosQueryHandler.removeCallbacks(mQosQueryRunnable);
			mQosQueryHandler.removeCallbacks(mLoginRoomTOutRunnable);

			// Push reporting ends for anyone who was publishing.
			if (mIsHost || mIsViewer == false) {
				stopBeamForReport();
				VCallReporter.reportPushData(vcallReportPushData);
			}
		}
	}

	/**
	 * Detaches the player listeners, cancels the runnables, stops the sampler, reports the average
	 * capture frame rate and finally sends and clears the pull report.
	 */
	@Override
	public void doUninitLive(IMLiveActionCallback callback) {

		liveLog("doLogout");

		remoteLeave(null);

		if (mPlayerManager != null) {
			mPlayerManager.videoOutputListener = null;
			mPlayerManager.audioProcessor = null;
		}
		mQosQueryHandler.removeCallbacks(mQosQueryRunnable);
		mQosQueryHandler.removeCallbacks(mLoginRoomTOutRunnable);

		mAudioSamplerProxy.stop();

		// The rate is mCaptureFrameNum divided by mPublishTime, computed only when that exceeds
		// 100; e.g. 3000 frames over 200 gives 15.0.
		if(mPublishTime > 100){
			float ifps = (float)mCaptureFrameNum / mPublishTime;
			if (mIsHost) {
				VCallReporter.reportHostEventWithInfo(mRoomId, 33, sdk_type, ifps + ":" + CpuInfo.getInstance().getInfomation());
			} else {
				VCallReporter.reportAudienceEventWithInfo(false, mRoomId, 33, sdk_type, false, ifps + ":" + CpuInfo.getInstance().getInfomation());
			}
		}

		callActionCallback(callback, true, 0, null);
		// Pull report role: 2 for a viewer, otherwise 1 for a host and 0 for a non-host publisher.
		if (mIsViewer) {
			vcallReportPullData.setRole(2);
		} else {
			if (vcallReportPullData != null) {
				vcallReportPullData.setRole(mIsHost ? 1 : 0);
			}
		}
		setVcallReportDataBaseInfo();
		VCallReporter.reportPullData(vcallReportPullData, sdk_type, mIsHost);
		removeCacheForReport(null);
	}

	/**
	 * 获取全局userId
	 */
	@Override
	public String myUserId() {
		return myUid;
	}

	@Override
	public Processor asAudioSampler() {
		return mAudioSamplerProxy;
	}

	/**
	 * Non-positive intervals are ignored. In IJK mode player volumes are forwarded through the
	 * player manager, which must already exist to get the listener; engine volume callbacks are
	 * enabled in both modes.
	 */
	@Override
	public void startSoundMonitor(int intervalMs) {
		liveLog("startSoundMonitor");

		if(intervalMs <= 0){
			return ;
		}

		if (isIJKDecode) {
			if (null != mPlayerManager) {
				mPlayerManager.setAudioVolumeListener(new MultiPlayer.audioVolumeListener() {
					@Override
					public void audioVolume(String uid, int audioVolume) {
						postCommand(new Runnable() {
							@Override
							public void run() {
								sendRemoteAudioVolume(uid, audioVolume, getVolumeBaseLine());
							}
						});
					}
				});
			}
		}

		if (null != mLiveRoom) {
			mLiveRoom.setAudioVolumeCallback(true, intervalMs);
		}
	}

	@Override
	public void stopSoundMonitor() {
		liveLog("stopSoundMonitor ");

		// Disabling callbacks still passes an interval of 100.
		if (null != mLiveRoom) {
			mLiveRoom.setAudioVolumeCallback(false, 100);
		}
	}

	/**
	 * Keeps at most one frame listener: earlier ones are removed before the new one is added, and
	 * the camera encoder is marked as set.
	 */
	@Override
	public void addFrameListener(Frame.Listener listener) {
		mFrameListenerMgr.removeAllListeners();

		super.addFrameListener(listener);
		isSetCameraEncoder.set(true);
	}

	/**
	 * Reports event 19 against mVid; the failure path below reports event 18 with the code.
	 */
	@Override
	public void onMixStreamSuccess() {
		liveLog("mix stream success!");
		VCallReporter.reportHostEvent(false, mVid, 19, sdk_type, false);
	}

	@Override
	public void onMixStreamFailed(String code) {
		liveLog("mix stream failed ! code:" + code);
		VCallReporter.reportHostEventWithInfo(mVid, 18, sdk_type, code);
	}

	/**
	 * Builds one mixer role per video plus a background role and sends them with the output URLs
	 * to the engine; non-hosts return 0 at once. Room type picks the layout: 6 side by side, 8 and
	 * 9 a three-by-three grid, 3 a row of up to three, any other the host full screen with small
	 * overlays.
	 */
	@Override
	public int doMixStream() {
		if (!mIsHost) {
			return 0;
		}

		ArrayList<CMBeamVideoMixerRole> roles = new ArrayList<>();
		ArrayList<String> targetURLs = new ArrayList<>();

		liveLog(" mix RoomType: " + mRoomType);
		if (mRoomType == 6 && mRemoteDataList.size() != 0) {
			int marginTop = VcallDimensUtils.marginTop;
			int mixWidth = VcallDimensUtils.mixWidth;

			// E.g. mixWidth 720 gives 360x480 tiles, the host at x 0 and each remote at x 360, all
			// at marginTop.
			int width = mixWidth / 2;
			int height = width * 4 / 3;

			// 主播
			String hostId = myUid;
			liveLog("mix host user id: " + hostId);
			CMBeamVideoMixerRole role = new CMBeamVideoMixerRole();
			role.width = width;
			role.height = height;
			role.xPosition = 0;
			role.yPosition = marginTop;
			role.userid = hostId;
			role.level = 0;
			roles.add(role);

			// 远端用户
			int layoutIndex = 0;
			// Each mapped remote gets the same right-hand tile with a rising level, in the
			// HashMap's iteration order.
			for (String key : mRemoteStreamIdMap.keySet()) {
				role = new CMBeamVideoMixerRole();
				role.width = width;
				role.height = height;
				role.xPosition = width;
				role.yPosition = marginTop;
				role.userid = key;
				layoutIndex++;
				role.level = layoutIndex;

				roles.add(role);

				liveLog("mix remote user id: " + key);
			}
		} else if (mRoomType == 8 || mRoomType == 9) {
			// Square tiles of gap-1 pixels with one-pixel spacing, starting 72 pixels down;
			// position p maps to row p/3 and column p%3, so mMixWidth 720 gives gap 240 and
			// position 4 puts a 239x239 tile at x 241, y 313.
			int gap = mMixWidth / 3;
			int x, y;
			int remoteX, remoteY;
			int remoteUid;

			x = Beam9DimensUtils.hostPosition / 3;
			y = Beam9DimensUtils.hostPosition % 3;
			String hostId = myUid;

			liveLog("mix host user id: " + hostId);
			CMBeamVideoMixerRole role = new CMBeamVideoMixerRole();
			role.width = gap - 1;
			role.height = gap - 1;
			role.xPosition = y * (gap + 1);
			role.yPosition = 72 + x * (gap + 1);
			role.userid = hostId;
			role.level = 0;
			roles.add(role);

			liveLog("doMixStream: mRemoteStreamIdMap.size:  " + mRemoteStreamIdMap.size() + "  ");
			int layoutIndex = 0;
			// Only remotes present in mRemoteDataList and marked usable get a tile; their index is
			// mapped through Beam9DimensUtils.getPosition for the current nineBeammode.
			for (String key : mRemoteStreamIdMap.keySet()) {
				if (mRemoteDataList.containsKey(key) && mRemoteDataList.get(key).isCanUse()) {
					remoteUid = mRemoteDataList.get(key).getIndex();

					remoteUid = Beam9DimensUtils.getPosition(nineBeammode, remoteUid);
					remoteX = remoteUid / 3;
					remoteY = remoteUid % 3;

					role = new CMBeamVideoMixerRole();
					role.width = gap - 1;
					role.height = gap - 1;
					role.xPosition = remoteY * (gap + 1);
					role.yPosition = 72 + remoteX * (gap + 1);
					role.userid = key;
					layoutIndex++;
					role.level = layoutIndex;
					roles.add(role);

					liveLog("mix remote user id: " + key);
				}
			}
		} else {
			if (mRoomType == 3 && mRemoteDataList.size() != 0) {
				int marginTop = VcallDimensUtils.marginTop;
				int mixWidth = VcallDimensUtils.mixWidth;
				int mixHeight = VcallDimensUtils.mixHeight;

				// One remote: half-width tiles keeping the canvas ratio, e.g. 720x1280 gives
				// 360x640; two or more: third-width tiles, e.g. 240x426.
				int width = mixWidth / 2;
				int height = mixHeight * width / mixWidth;

				if (mRemoteDataList.size() != 1) {
					width = mixWidth / 3;
					height = mixHeight * width / mixWidth;
				}

				String hostId = myUid;
				liveLog("mix host user id: " + hostId);
				CMBeamVideoMixerRole role = new CMBeamVideoMixerRole();
				role.width = width;
				role.height = height;
				role.xPosition = 0;
				role.yPosition = marginTop;
				role.userid = hostId;
				role.level = 0;
				roles.add(role);

				liveLog("mix mHostPullUrl:" + mHostPullUrl + " remote size:" + mRemoteDataList.size());
				int layoutIndex = 0;
				// With one remote it sits at x width; with two, mLastRemoteId takes x 2*width and
				// the other x width; with more than two entries only the host role is added.
				if(mRemoteDataList.size() == 1){
					for (String key : mRemoteStreamIdMap.keySet()) {
						role = new CMBeamVideoMixerRole();
						role.width = width;
						role.height = height;
						role.xPosition = width;
						role.yPosition = marginTop;
						role.userid = key;
						role.level = 1;
						roles.add(role);
					}
				} else if (mRemoteDataList.size() == 2){
					for (Map.Entry<String, String> entry : mRemoteStreamIdMap.entrySet()) {
						if (!entry.getKey().equals(mLastRemoteId)) {
							role = new CMBeamVideoMixerRole();
							role.width = width;
							role.height = height;
							role.xPosition = width;
							role.yPosition = marginTop;
							role.userid = entry.getKey();
							layoutIndex++;
							role.level = layoutIndex;
							roles.add(role);
							liveLog("mix second remote user id: " + entry.getKey() + ", stream id:" + entry.getValue());
						} else {
							role = new CMBeamVideoMixerRole();
							role.width = width;
							role.height = height;
							role.xPosition = width * 2;
							role.yPosition = marginTop;
							role.userid = entry.getKey();
							layoutIndex++;
							role.level = layoutIndex;
							roles.add(role);
							liveLog("mix first remote user id: " + entry.getKey() + ", stream id:" + entry.getValue());
						}
					}
				}
			} else {
				// The default layout holds the write lock while reading the maps.
				mRemoteViewEnabledLock.writeLock().lock();

				String hostId = myUid;

				liveLog("mix host user id: " + hostId);
				CMBeamVideoMixerRole role = new CMBeamVideoMixerRole();
				role.width = VcallDimensUtils.mixWidth;
				role.height = VcallDimensUtils.mixHeight;
				role.xPosition = 0;
				role.yPosition = 0;
				role.userid = hostId;
				role.level = 0;
				roles.add(role);

				int layoutIndex = 0;
				for (Map.Entry<String, String> entry : mRemoteStreamIdMap.entrySet()) {
					// A single remote takes the smallViewY slot; with several, mLastRemoteId takes
					// smallViewY2 and the rest smallViewY.
					if (mRemoteDataList.size() == 1) {
						role = new CMBeamVideoMixerRole();
						role.width = VcallDimensUtils.smallViewWidth;
						role.height = VcallDimensUtils.smallViewHeight;
						role.xPosition = VcallDimensUtils.smallViewX;
						role.yPosition = VcallDimensUtils.smallViewY;
						role.userid = entry.getKey();
						layoutIndex++;
						role.level = layoutIndex;
						roles.add(role);

						liveLog("mix remote user id:" + entry.getKey() + ", stream id:" + entry.getValue());
						continue;
					} else {
						if (!entry.getKey().equals(mLastRemoteId)) {
							role = new CMBeamVideoMixerRole();
							role.width = VcallDimensUtils.smallViewWidth;
							role.height = VcallDimensUtils.smallViewHeight;
							role.xPosition = VcallDimensUtils.smallViewX;
							role.yPosition = VcallDimensUtils.smallViewY;
							role.userid = entry.getKey();
							layoutIndex++;
							role.level = layoutIndex;
							roles.add(role);

							liveLog("mix 2nd remote user id:" + entry.getKey() + ", stream id:" + entry.getValue());
						} else {
							role = new CMBeamVideoMixerRole();
							role.width = VcallDimensUtils.smallViewWidth;
							role.height = VcallDimensUtils.smallViewHeight;
							role.xPosition = VcallDimensUtils.smallViewX;
							role.yPosition = VcallDimensUtils.smallViewY2;
							role.userid = entry.getKey();
							layoutIndex++;
							role.level = layoutIndex;
							roles.add(role);

							liveLog("mix 1st remote user id:" + entry.getKey() + ", stream id:" + entry.getValue());
						}
					}
				}
				mRemoteViewEnabledLock.writeLock().unlock();
			}
		}

		// Targets come from mOutputUrl split on ;;;, e.g. a;;;b gives two URLs; an empty value
		// leaves the list empty.
		if (!TextUtils.isEmpty(mOutputUrl)) {
			String[] urls = mOutputUrl.split(";;;");
			targetURLs.addAll(Arrays.asList(urls));
			liveLog("doMixStream mOutPutUrl: " + Arrays.toString(urls));
		} else {
			liveLog("doMixStream mOutPutUrl = null");
		}

		//背景图片信息
		CMBeamVideoMixerRole backgroundRole = new CMBeamVideoMixerRole();
		// The background role, level -1, spans the whole mMixWidth x mMixHeight canvas and carries
		// the canvas color, image, bitrate and fps for the mix.
		backgroundRole.level = -1;
		backgroundRole.width = mMixWidth;
		backgroundRole.height = mMixHeight;
		backgroundRole.mixurl = "";

		roles.add(backgroundRole);

		if (mRoomType == 3) {
			backgroundRole.canvas_cloor = "0x1E1E1E";
		}
		if (mRoomType == 8 || mRoomType == 9) {
			backgroundRole.canvas_img = CMBeamNetHelper.baseUrl + "/static/images/9beam.jpg";
		} else {
			backgroundRole.canvas_img = CMBeamNetHelper.baseUrl + "/static/images/pk.jpg";
		}

		// Mix fps is at least 15: 10 becomes 15, 20 stays 20.
		int mixFps = (mOutputFps >= 15 ? mOutputFps : 15);
		backgroundRole.bitrate = getMixBitRate();
		backgroundRole.fps = mixFps;

		liveLog("doMixStream  mixWidth=" + backgroundRole.width + ", mixHeight=" + backgroundRole.height
				+ ", fps=" + backgroundRole.fps + ", bitrate=" + backgroundRole.bitrate);

		CMLiveRoom.log("MixStream  roles=" + roles.toString() + ", urls=" + targetURLs.toString());
		// The request is sent only with an engine and a non-empty session; otherwise the roles are
		// built and dropped, and 0 is returned either way.
		if (mLiveRoom.engine != null && !TextUtils.isEmpty(mLiveRoom.sessionId)) {
			mLiveRoom.engine.CMBeamMixerStreamer(roles, targetURLs, mLiveRoom);
		}

		return 0;
	}


	// 上报qos
	@Override
	public void parseQosAndReport() {
		// Turns the latest publish statistics into a QoS record and, when push report data exists,
		// adds one sample to its buckets, min/max and totals; with mLossRate 12, vdp = 12*30/255 =
		// 1 and loss_rate = 12*10000/255 = 470.
		CommonIMLive.QAVQualityParam qual = new CommonIMLive.QAVQualityParam();
		qual.vdp = mLossRate * 30 / 255;
		qual.vsp = (int)(mFps * 2);
		// vss and ass scale the bitrates by 2*1024/8; vas and vap reuse the video values.
		qual.vss = (int)(mVideoBitrate * 2 * 1024 / 8);
		qual.ass = (int)(mAudioBitrate * 2 * 1024 / 8);
		qual.vas = qual.vss;
		qual.vap = qual.vsp;
		qual.loss_rate = mLossRate * 10000 / 255;
		qual.zego_net_qul = quality;
		qual.server_ip = mHostPullUrl;
		qual.video_bitrate = (int)mVideoBitrate;
		qual.video_fps = (int)mFps;
		qual.video_width = mEncodeWidth;
		qual.video_height = mEncodeHeight;
		if (vcallReportPushData != null) {
			// loss_rate is in hundredths of a percent, so the buckets are up to 1%, up to 5%, up
			// to 10% and above; 470 counts in the second.
			if (qual.loss_rate >= 0 && qual.loss_rate <= 100) {
				vcallReportPushData.setPushPktLostRate0(vcallReportPushData.getPushPktLostRate0() + 1);
			} else if (qual.loss_rate > 100 && qual.loss_rate <= 500) {
				vcallReportPushData.setPushPktLostRate1(vcallReportPushData.getPushPktLostRate1() + 1);
			} else if (qual.loss_rate > 500 && qual.loss_rate <= 1000) {
				vcallReportPushData.setPushPktLostRate2(vcallReportPushData.getPushPktLostRate2() + 1);
			} else if (qual.loss_rate > 1000) {
				vcallReportPushData.setPushPktLostRate3(vcallReportPushData.getPushPktLostRate3() + 1);
			}

			// Fps buckets: (0,6], (6,12], (12,18], (18,24], above 24; an fps of 0 counts in none.
			if (mFps > 0 && mFps <= 6) {
				vcallReportPushData.setPushFrameRate0(vcallReportPushData.getPushFrameRate0() + 1);
			} else if (mFps > 6 && mFps <= 12) {
				vcallReportPushData.setPushFrameRate1(vcallReportPushData.getPushFrameRate1() + 1);
			} else if (mFps > 12 && mFps <= 18) {
				vcallReportPushData.setPushFrameRate2(vcallReportPushData.getPushFrameRate2() + 1);
			} else if (mFps > 18 && mFps <= 24) {
				vcallReportPushData.setPushFrameRate3(vcallReportPushData.getPushFrameRate3() + 1);
			} else if (mFps > 24) {
				vcallReportPushData.setPushFrameRate4(vcallReportPushData.getPushFrameRate4() + 1);
			}

			if (mVideoBitrate > vcallReportPushData.getPush_video_bitrate_max()) {
				vcallReportPushData.setPush_video_bitrate_max((long)mVideoBitrate);
			}
			// A stored minimum of 0 is treated as unset, so the first sample sets it; a zero
			// sample leaves it 0 and the next nonzero sample replaces it.
			if (vcallReportPushData.getPush_video_bitrate_min() == 0
					|| vcallReportPushData.getPush_video_bitrate_min() > (long)mVideoBitrate) {
				vcallReportPushData.setPush_video_bitrate_min((long)mVideoBitrate);
			}
			if (mAudioBitrate > vcallReportPushData.getPush_audio_bitrate_max()) {
				vcallReportPushData.setPush_audio_bitrate_max((long)mAudioBitrate);
			}
			if (vcallReportPushData.getPush_audio_bitrate_min() == 0
					|| vcallReportPushData.getPush_audio_bitrate_min() > (long)mAudioBitrate) {
				vcallReportPushData.setPush_audio_bitrate_min((long)mAudioBitrate);
			}

			vcallReportPushData.setPush_video_mix_bitrate(getMixBitRate());

			vcallReportPushData.setPush_video_mix_resolution(mMixWidth + "x" + mMixHeight);
			vcallReportPushData.setPush_video_resolution(mEncodeWidth + "x" + mEncodeHeight);

			long audiotoatl = vcallReportPushData.getPush_audio_bitrate_total();
			long videototal = vcallReportPushData.getPush_video_bitrate_total();
			int timeCount = vcallReportPushData.getTimeCount();
			// Each call adds the current bitrates to the totals and one to timeCount.
			vcallReportPushData.setPush_video_bitrate_total(videototal + (long)mVideoBitrate);
			vcallReportPushData.setPush_audio_bitrate_total(audiotoatl + (long)mAudioBitrate);
			vcallReportPushData.setTimeCount(timeCount + 1);
		}

		// The quality record is queued on BackgroundThread.
		BackgroundThread.post(new CommonIMLive.QosAddRun(qual));
	}

	/**
	 * Fixed id per room type: 8, 3 and 9 have their own, every other type returns 4.
	 */
	@Override
	public int getSolutionId() {
		if (mRoomType == 8) {
			return 536870912;
		}else if (mRoomType == 3){
			return 8;
		} else if(mRoomType == 9) {
			return 1073741824;
		} else {
			return 4;
		}
	}

	@Override
	public String getRoomId() {
		return mRoomId;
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
	public void setUpliveUrl(String upLiveUrl) {
		super.setUpliveUrl(upLiveUrl);
	}

	@Override
	public MixturePictureParam getMixturePictureParam() {
		MixturePictureParam pictureParam = VcallDimensUtils.getMixturePictureParam();
		return pictureParam;
	}

	@Override
	public int getAgentId() {
		return 0;
	}

	@Override
	public String getSolutionName() {
		return "CMBeanLive_publish";
	}

	/**
	 * Null or empty lists change nothing; otherwise each user's first pull URL, or an empty
	 * string, is mapped by uid and the whole list is appended to mListUsersOfRoom.
	 */
	private void handleAudienceLoginRoomSuccessMix(List<CMUser> usersOfRoom) {
		if (usersOfRoom != null && usersOfRoom.size() > 0) {
			String uid;
			String streamId;
			for (CMUser user : usersOfRoom) {
				uid = user.userId;
				liveLog("remote uid:" + uid);
				streamId = user.pullUrls.length > 0 ? user.pullUrls[0] : "";

				mRemoteStreamIdMap.put(uid, streamId);
			}

			mListUsersOfRoom.addAll(usersOfRoom);
		}
	}

	/**
	 * Buffer path for captured frames: format 1 becomes engine type 0 and format 3 type 1, any
	 * other is dropped. Each frame carries {"et":"<net time>"}, the stamp onDisplayFrame reads on
	 * the receiving side; engine exceptions are printed and swallowed so capture goes on.
	 */
	@Override
	public void sendVideoFrameToSDK(byte[] buffer, int dataWidth, int dataHeight, int width, int height, int rotation, int format, long timeStamp) {

		if (mLiveRoom != null) {
			int videoFrameType;

			// 转换为SDK的帧类型
			if (format == 1) {
				videoFrameType = 0;
			} else if (format == 3) {
				videoFrameType = 1;
			} else {
				return ;
			}

			String json = "{\"et\":\"" + NetTimeHelper.getNetTime() + "\"}";
			if (!TextUtils.isEmpty(mLiveRoom.sessionId) && CMBeamConstants.VideoFrameType.isValid(videoFrameType)
					&& mLiveRoom.engine != null) {
				try {
					mLiveRoom.engine.onCaptureFrame(buffer, width, height, timeStamp, rotation, videoFrameType, json);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Paused with a status change: only the stored flag changes, which onPublishStateUpdate
	 * applies. Unpaused with the same value: nothing happens. Otherwise the engine is muted or
	 * unmuted and the stored flag follows only when unpaused; paused with neadChangeStatus false
	 * mutes the engine but keeps the flag.
	 */
	@Override
	public void setMuteOutput(boolean mute, boolean neadChangeStatus) {
		liveLog("setMuteOutput mute:" + mute + " neadChangeStatus:" + neadChangeStatus + " mIsPaused:" + mIsPaused);
		if (mIsPaused.get() && neadChangeStatus) {
			mMuteOutput.set(mute);
			return;
		}

		// 无意义的操作
		if (!mIsPaused.get() && mMuteOutput.get() == mute) {
			return;
		}

		if (mLiveRoom != null) {
			mLiveRoom.setOutputMute(mute);
		}

		if (!mIsPaused.get()) {
			mMuteOutput.set(mute);
		}
	}

	/**
	 * Registers the linked room's host as a remote at index 1, maps its stream, asks the engine to
	 * link when a session exists, and keeps the pk fields that unlinkRoom and stopOnStreamId read.
	 */
	@Override
	public void linkRoom(String pkRoomId, String hostId, String streamId, String userInfo) {
		liveLog("linkRoom userid:" + hostId + " streamID:" + streamId + ", roomId:" + pkRoomId);

		if(!mRemoteDataList.containsKey(hostId)){
			RemoteInfoData remoteInfoData = new RemoteInfoData();
			mRemoteDataList.put(hostId, remoteInfoData);
		}
		mRemoteDataList.get(hostId).setUid(hostId);
		mRemoteDataList.get(hostId).setStreamId(streamId);
		mRemoteDataList.get(hostId).setCallBack(false);
		mRemoteDataList.get(hostId).setIndex(1);
		mRemoteStreamIdMap.put(hostId, streamId);

        if(null != mLiveRoom) {
        	CMLiveRoom.log("linkRoom  roomID=" + pkRoomId);
        	if (!TextUtils.isEmpty(pkRoomId) && !TextUtils.isEmpty(mLiveRoom.sessionId) && mLiveRoom.engine != null) {
        		mLiveRoom.engine.linkRoom(pkRoomId);
        	}
        }

		if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(hostId) != null) {
			vcallReportPullData.getOtherInfoForKey(hostId).setStartTS(System.currentTimeMillis());
		}

		this.pkRoomId = pkRoomId;
		this.pkUserId = hostId;
		this.pkStreamId = streamId;
	}

	/**
	 * Undoes linkRoom: unlinks, forgets the pk user's entry and stream, ends their video and
	 * reports their pull data.
	 */
	@Override
	public void unlinkRoom() {
		liveLog("unlinkRoom   pkRoomId:" + pkRoomId);
		if(null != mLiveRoom) {
			CMLiveRoom.log("unLinkRoom  roomID=" + pkRoomId);
			if (!TextUtils.isEmpty(pkRoomId) && mLiveRoom.engine != null) {
				mLiveRoom.engine.unLinkRoom(pkRoomId);
			}

			mRemoteDataList.remove(pkUserId);
			mRemoteStreamIdMap.remove(pkUserId);

			sendRemoteVideoEOS(pkUserId, 0);
			remoteVideoEnd(pkUserId);
			if(!StringUtil.isEmpty(pkUserId)){
				if (vcallReportPullData != null){
					vcallReportPullData.setRole(mIsHost ? 1 : 0);
				}
				setVcallReportDataBaseInfo();
				VCallReporter.reportRemotePullData(pkUserId, vcallReportPullData, sdk_type);
				removeCacheForReport(pkUserId);
			}
		}

		// A mix request follows even when mLiveRoom is null, then the pk fields are cleared.
		mixStreamRequest(0L, true);

		pkRoomId = null;
		pkUserId = null;
		pkStreamId = null;
	}

	@Override
	public String getStreamID() {
		return mHostPullUrl;
	}

	/**
	 * Only stores the host stream and id; loginRoom acts on them when it runs.
	 */
	@Override
	public void startPlayOneStream(String hostStreamID, String hostID) {
		liveLog("startPlayOneStream   streamId= " + hostStreamID +"，"
				+"  mHostid="+hostID);
		this.hostStreamID = hostStreamID;
		this.hostID = hostID;
	}
	@Override
	public void setCanSpeake(boolean canSpeake) {
		liveLog("setCanSpeake " + canSpeake);
		if(null != mLiveRoom) {
			CMLiveRoom.log("setSpeakerphoneOn  enable=" + canSpeake);
			if (mLiveRoom.engine != null) {
				mLiveRoom.engine.setSpeakerphoneOn(canSpeake);
			}
		}
	}
	/**
	 * Returns 0 when there is no room or engine.
	 */
	@Override
	public int getMicVolume() {
		if(null != mLiveRoom) {
			String myUserId = myUserId();
			if (mLiveRoom.engine != null) {
				return mLiveRoom.engine.getSoundLevelByUserId(myUserId);
			}
		}

		return 0;
	}

	/**
	 * A base line of 1 counts any positive volume as at or above the line.
	 */
	@Override
	public int getVolumeBaseLine() {
		return 1;
	}

	/**
	 * Turns a viewer into a publisher: IJK playback stops, publishing starts, and in IJK mode
	 * every known remote is replayed through the engine; a non-viewer call does nothing, and
	 * hostCall is not read.
	 */
	@Override
	public void startBeam(boolean hostCall) {
		liveLog("startBeam");

		if (mIsViewer) {
			if (mPlayerManager != null) {
				mPlayerManager.stopAll();
			}

			mIsViewer = false;

			if(null != mLiveRoom) {
				mLiveRoom.startPublishing();
			}

			if (isIJKDecode) {
				// isIJKDecode must be false before startRemoteStream runs, or the streams would go
				// back to IJK players.
				isIJKDecode = false;
				RemoteInfoData remoteInfoData;
				for (Map.Entry<String, RemoteInfoData> entry : mRemoteDataList.entrySet()) {
					remoteInfoData = entry.getValue();
					startRemoteStream(remoteInfoData.getUid(), remoteInfoData.getStreamId());
				}
			}

			startBeamForReport(mHostPullUrl, mRoomId);
			if (vcallReportPullData != null) {
				vcallReportPullData.setStreamID(mHostPullUrl);
			}

			liveLog("startBeam startPublishing");
		}
	}

	/**
	 * Uses the member's first pull URL, or null when there is none.
	 */
	private void startRemoteStream(CMUser user) {
		String streamId = user.pullUrls.length > 0 ? user.pullUrls[0] : null;
		startRemoteStream(user.userId, streamId);
	}

	/**
	 * IJK mode plays the pull URL in a per-uid MultiPlayer; engine mode asks the engine to play by
	 * uid and ignores streamId. An empty URL in IJK mode only makes sure the manager exists.
	 */
	private void startRemoteStream(String uid, String streamId) {
		liveLog("startRemoteStream uid: " + uid + ", pullUrl: " + streamId + ", isIJKDecode: " + isIJKDecode);

		if(isIJKDecode) {
			initMultiPlayManager();

			if (!TextUtils.isEmpty(streamId)) {
				MultiPlayManager playerManager = mPlayerManager;
				KewlLiveLogger.log(MultiPlayManager.TAG, " startPlayStream ： uid:" + uid + "   url: " + streamId);
				String srtTemplate = IjkMediaPlayer.getSrtTemplate();
				String bestIp = IjkMediaPlayer.getBestIp();
				// 有最优IP和SRT模板时启用SRT
				boolean useSrt = false;
				if (bestIp != null && srtTemplate != null) {
					useSrt = true;
				}

				// A uid that already has a player reuses it and is told to play again only when
				// the URL differs.
				if (playerManager.players.containsKey(uid)) {
					MultiPlayer player = playerManager.players.get(uid);
					if (!player.playUrl.equals(streamId)) {
						player.play(streamId);
					}
					return;
				}

				MultiPlayer player = new MultiPlayer(uid, streamId);
				if (streamId != null) {
					player.originUrl = streamId;
				}
				player.init(playerManager.context, useSrt);
				player.play(streamId);
				player.videoOutputListener = playerManager.videoOutputListener;
				player.audioListener = playerManager.audioListener;
				// New players take the manager's listeners, and its volume when that is nonzero; 0
				// leaves the player's own volume.
				if (playerManager.volume != 0) {
					player.setVolume(playerManager.volume);
				}
				playerManager.players.put(uid, player);
			}
		} else {
			if(null != mLiveRoom) {
				CMLiveRoom.log("startPlayingStream  uid=" + uid);
				if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(mLiveRoom.sessionId) && mLiveRoom.engine != null) {
					mLiveRoom.engine.startPlayingStream(uid);
				}
			}
		}
	}

	/**
	 * Stops through the player manager in IJK mode when one exists, otherwise through the engine
	 * by uid.
	 */
	private void stopRemoteStream(String uid) {
		liveLog("stopRemoteStream uid:" + uid);
		if(mPlayerManager != null && isIJKDecode){
			mPlayerManager.stopPlayStream(uid);
		} else {
			if (null != mLiveRoom) {
				CMLiveRoom.log("stopPlayingStream  uid=" + uid);
				if (!TextUtils.isEmpty(uid) && mLiveRoom.engine != null) {
					mLiveRoom.engine.stopPlayingStream(uid);
				}
			}
		}
	}

	/**
	 * Turns a publisher back into a viewer: stops publishing, cancels the login timeout, ends push
	 * reporting and removes listeners; nothing happens for a viewer or without a room.
	 */
	@Override
	public void stopBeam() {
		liveLog("stopBeam");
		if (mIsViewer == false) {
			if(null != mLiveRoom) {
				CMLiveRoom.log("stopPublishing");
				if (mLiveRoom.engine != null) {
					mLiveRoom.engine.stopPublishing();
				}

				mQosQueryHandler.removeCallbacks(mLoginRoomTOutRunnable);

				stopBeamForReport();

				removeAllListener();

				liveLog("stopPublishing");

				mIsViewer = true;

				if (vcallReportPullData != null) {
					vcallReportPullData.setRole(mIsHost ? 1 : 0);
				}

				VCallReporter.reportPushData(vcallReportPushData);
			}
		}
	}

	/**
	 * Encode size and fps update both this object and the engine's avConfig; the config reaches
	 * the engine only with a live session, and a host outside room type 6 also asks for a new mix.
	 */
	@Override
	public void setEncodeParams(int dataWidth, int dataHeight, int outputWidth, int outputHeight, int setBitrate,
								int fps, int minVideoBitrate) {

		liveLog("setEncodeParams-setAVConfig  dataWidth:" + dataWidth + " dataHeight:" + dataHeight
				+ " outputWidth:" + outputWidth + " outputHeight:" + outputHeight
				+ " bitrate:" + setBitrate + " minVideoBitrate:" + minVideoBitrate);

		mOutputFps = fps;
		mEncodeWidth = outputWidth;
		mEncodeHeight = outputHeight;

		if (vcallReportPushData != null) {
			vcallReportPushData.setPush_min_bitrate(minVideoBitrate);
		}

		if(null == mLiveRoom) {
			mLiveRoom = CMLiveRoom.getInstance(mContext);
		}

		// An explicit minimum wins; otherwise half the target, capped at CONFIG_MIN_BITRATE: 1000
		// gives 500, 1600 gives 600.
		if(minVideoBitrate > 0) {
			mMinVideoBitrate = minVideoBitrate;
		} else {
			mMinVideoBitrate = setBitrate/2;

			if (mMinVideoBitrate > CONFIG_MIN_BITRATE) {
				mMinVideoBitrate = CONFIG_MIN_BITRATE;
			}
		}
		liveLog("setEncodeParams  mMinVideoBitrate:" + mMinVideoBitrate);

		// Bitrates are kbps here and bps in avConfig, hence the factor 1000.
		int minBitrate = mMinVideoBitrate * 1000;
		mLiveRoom.avConfig.setEncodeWidth(outputWidth);
		mLiveRoom.avConfig.setEncodeHeight(outputHeight);
		mLiveRoom.avConfig.setCaptureWidth(dataWidth);
		mLiveRoom.avConfig.setCaptureHeight(dataHeight);
		mLiveRoom.avConfig.setFps(fps);
		mLiveRoom.avConfig.setPushBitrate(setBitrate * 1000);
		mLiveRoom.avConfig.setMinBitrate(minBitrate);
		CMLiveRoom.log("setAVConfig  " + mLiveRoom.avConfig.toString());
		if (mLiveRoom.engine != null && !TextUtils.isEmpty(mLiveRoom.sessionId)) {
			mLiveRoom.engine.setAVConfig(mLiveRoom.avConfig);
		}
		if (mIsHost && getRoomType() != 6) {
			mixStreamRequest(0L, true);
		}
	}

	/**
	 * Stores the value only; it reaches the engine on the next login completion or publish start.
	 */
	@Override
	public void setMinVideoBitrate(int nBitrate) {
		liveLog("setMinVideoBitrate " + nBitrate);

		mMinVideoBitrate = nBitrate;
	}

	/**
	 * Outside room types 8 and 9, a host also resizes VcallDimensUtils, whose sizes drive the
	 * side-by-side, room type 3 and default mix layouts.
	 */
	@Override
	public void setMixBitrate(int nBitrate, int mixW, int mixH) {
		super.setMixBitrate(nBitrate, mixW, mixH);
		liveLog("setMixBitrate " + nBitrate + ", mMixW=" + mixW + ", mMixH=" + mixH);

		if (mRoomType != 8 && mRoomType != 9
				&& mIsHost) {
			VcallDimensUtils.setMixSize(mixW, mixH);
			liveLog(VcallDimensUtils.dumpInfo());
		}
	}

	/**
	 * Texture path: returns false only when the base class rejects the frame; otherwise the
	 * texture is sent with the same et stamp as the buffer path, and true comes back even when
	 * nothing was sent.
	 */
	@Override
	public boolean onTextureFrameCaptured(int textureId, int textureWidth, int textureHeight, float[] transformMatrix,
										  long timeStamp) {
		if (!super.onTextureFrameCaptured(textureId, textureWidth, textureHeight, transformMatrix, timeStamp)) {
			return false;
		}

		if (!isWorking() || null == mLiveRoom) {
			return true;
		}

		String json = "{\"et\":\"" + NetTimeHelper.getNetTime() + "\"}";

		if (!TextUtils.isEmpty(mLiveRoom.sessionId) && mLiveRoom.engine != null) {
			try {
				mLiveRoom.engine.OnTextureFrameCaptured(textureId, textureWidth, textureHeight, transformMatrix, timeStamp, json);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return true;
	}

	@Override
	public void setPullStreamFromServer(boolean fromServer) {
		liveLog("setPullStreamFromServer " + fromServer);

		mPullStreamFromServer = fromServer;
	}

	/**
	 * Starts one remote stream: creates play and report data, adds a remote entry at index 1 if
	 * missing, maps the stream and starts playback; a viewer in room type 6 or 3 also gets the
	 * blank placeholder frame that setRemoteIndex sends.
	 */
	@Override
	public void playOnStreamId(String uid, String streamId) {
		super.playOnStreamId(uid, streamId);
		liveLog("playOnStreamId " + streamId + " uid : " + uid);

		if (!isWorking()) {
			return;
		}

		VcallPlayData vcallPlayData = new VcallPlayData();
		vcallPlayData.uid = uid;
		vcallPlayData.streamId = streamId;
		mVcallPlayData.put(uid, vcallPlayData);
		if (vcallReportPullData != null && vcallReportPullData.getOtherInfoForKey(uid) != null) {
			vcallReportPullData.getOtherInfoForKey(uid).setBeamUserID(uid);
			vcallReportPullData.getOtherInfoForKey(uid).setStreamID(streamId);
			vcallReportPullData.getOtherInfoForKey(uid).setStartTS(System.currentTimeMillis());
		}
		if (!mRemoteDataList.containsKey(uid)) {
			RemoteInfoData remoteInfoData = new RemoteInfoData();
			remoteInfoData.setStreamId(streamId);
			remoteInfoData.setUid(uid);
			remoteInfoData.setCallBack(false);
			remoteInfoData.setIndex(1);
			mRemoteDataList.put(uid, remoteInfoData);
		}

		mRemoteStreamIdMap.put(uid, streamId);

		// Playback starts after the maps hold the user, so the first frame passes the membership
		// checks.
		startRemoteStream(uid, streamId);

		if (mIsViewer) {
			if (getRoomType() == 6 || getRoomType() == 3) {
				if (mRemoteDataList.get(uid) != null) {
					synchronized (mFrameLock) {
						mRemoteVideoI420Frame.width(160);
						mRemoteVideoI420Frame.height(160);
						mRemoteVideoI420Frame.update(new byte[mRemoteVideoI420Frame.width() * mRemoteVideoI420Frame.height() * 4]);
						mRemoteVideoI420Frame.semiPlanar(false);
						mRemoteVideoI420Frame.rotationDegrees(180);
						mRemoteVideoI420Frame.timeStamp(0);
						mRemoteVideoI420Frame.index(mRemoteDataList.get(uid).getIndex());
						mRemoteVideoI420Frame.id(uid);
						mRemoteVideoI420Frame.format(4);

						sendToCameraEncoder2RemoteVideo(mRemoteVideoI420Frame);
					}
				}
			}
		}
	}

	/**
	 * Stops one stream, forgets its entry and mapping, ends its video and reports its pull data;
	 * after a working stop the pk fields are cleared too.
	 */
	@Override
	public void stopOnStreamId(String uid, String streamId) {
		super.stopOnStreamId(uid, streamId);
		liveLog("stopOnStreamId " + streamId + " uid : " + uid + ",  pkRoomId:" + pkRoomId);

		if (!isWorking()) {
			return;
		}

		if (mLiveRoom != null) {
			stopRemoteStream(uid);
			mRemoteDataList.remove(uid);
			mRemoteStreamIdMap.remove(uid);

			sendRemoteVideoEOS(uid, 0);
			remoteVideoEnd(uid);

			if (!StringUtil.isEmpty(uid)) {
				if (vcallReportPullData != null) {
					vcallReportPullData.setRole(mIsHost ? 1 : 0);
				}
				setVcallReportDataBaseInfo();
				VCallReporter.reportRemotePullData(uid, vcallReportPullData, sdk_type);
				removeCacheForReport(uid);

			}
		}

		pkRoomId = null;
		pkUserId = null;
		pkStreamId = null;
	}

	@Override
	public void startAudioCallback() {
		if(null != mPlayerManager) {
			mPlayerManager.startAudioCallback();
		}
	}

	@Override
	public void stopAudioCallback() {
		if(null != mPlayerManager) {
			mPlayerManager.stopAudioCallback();
		}
	}

	/**
	 * IJK counterpart of onDisplayFrame: frames for unknown users are dropped, the first frame per
	 * user posts UI setup once, and each frame goes straight to the encoder without the shared
	 * frame or mFrameLock.
	 */
	@Override
	public void playerVideoOutput(final I420Frame frame) {

		if (!isWorking()) {
			return;
		}

		String userId = frame.id();
		if (!mRemoteDataList.containsKey(userId)) {
			liveLog("mRemoteViewEnabled no containsKey");
			return;
		}

		if (isReport.get()) {
			if (mVcallPlayData.containsKey(userId)) {
				mVcallPlayData.get(userId).isFirstFrame = true;
			}
			if (vcallReportPullData != null) {
				vcallReportPullData.setPulledStreamCount(getPlayRealNum());
			}
		}

		// UI setup needs a delegate; without one the user's flag stays false and setup is tried
		// again on the next frame.
		if (mDelegate != null && mRemoteDataList.get(userId) != null) {
			if (!mRemoteDataList.get(userId).isCallBack()) {
				// 业务层此处页面接收到数据 显示页面
				postCommand(new Runnable() {
					@Override
					public void run() {
						liveLog("ready  start :  " + userId);
						remoteVideoBegin(userId);
						if (mRoomType != 6) {
							remoteAdd(userId, frame.width(), frame.height());
							if (userId != null
									&& (!userId.equals(mRemotePreviewId)) && getRoomType() != 6) {
								mixStreamRequest(0L, true);
							}
						} else {
							remoteAdd(userId, frame.width(), frame.height());
						}
					}
				});
				if (!mIsHost) {
					postCommand(new Runnable() {
						@Override
						public void run() {
							remoteVideoBegin(myUserId());
						}
					});
				}

				mRemoteDataList.get(userId).setCallBack(true);
			}
		}

		if (!mIsHost && mInitLiveCallback != null) {
			callActionCallback(mInitLiveCallback, true, 0, null);
			mInitLiveCallback = null;
		}

		sendToCameraEncoder2RemoteVideo(frame);
	}

	/**
	 * Same once-in-six sampling as onPlayQualityUpdate, but looked up by uid and fed from IJK
	 * quality data.
	 */
	@Override
	public void onPlayQuality(String userId, final PlayStreamQuality playQuality) {

		if (!isWorking()) {
			return;
		}

		//直播流量上报
		if (vcallReportPullData != null && playQuality != null) {
			final VcallReportDataForOther vcallReportDataForOther = vcallReportPullData.getOtherInfoForKey(userId);
			if (vcallReportDataForOther != null) {
				postCommand(new Runnable() {
					@Override
					public void run() {
						if (mDelegate != null) {
							mDelegate.onPlayerPlayingTick(vcallReportDataForOther.getBeamUserID(), vcallReportDataForOther.getStreamID(),
									playQuality.playBitrate);
						}
					}
				});

				int staNum = vcallReportDataForOther.getStatisticsNum();
				liveLog("onPlayQuality staNum: " + staNum + "   streamID:" + vcallReportDataForOther.getStreamID() + " quality:" + playQuality.quality
						+ " videoFPS:" + playQuality.videoFps
						+ " videoBitrate:" + playQuality.videoBitrate + "  Thread:  " + Thread.currentThread());

				if (staNum == 5) {
					VcallReportDataForOther pullDataForOther =
							vcallReportPullData.getOtherInfoForKey(vcallReportDataForOther.getBeamUserID());
					if (pullDataForOther != null) {
						int totalNum = pullDataForOther.getTotalNum();

						if (pullDataForOther.getPullAudioBitrateMin() == 0) {
							pullDataForOther.setPullAudioBitrateMin(playQuality.audioBitrate);
						}
						if (playQuality.audioBitrate > pullDataForOther.getPullAudioBitrateMax()) {
							pullDataForOther.setPullAudioBitrateMax(playQuality.audioBitrate);
						}
						if (pullDataForOther.getPullVideoBitrateMin() == 0) {
							pullDataForOther.setPullVideoBitrateMin(playQuality.videoBitrate);
						}
						if (playQuality.videoBitrate > pullDataForOther.getPullVideoBitrateMax()) {
							pullDataForOther.setPullVideoBitrateMax(playQuality.videoBitrate);
						}
						pullDataForOther.setPullAudiobitrateTotal(pullDataForOther.getPullAudiobitrateTotal()
								+ playQuality.audioBitrate);
						pullDataForOther.setPullVideobitrateTotal(pullDataForOther.getPullVideobitrateTotal()
								+ playQuality.videoBitrate);
						pullDataForOther.setTotalNum(++totalNum);
						pullDataForOther.setStatisticsNum(0);
						// packetLoss is on a 0-255 scale, e.g. 20 gives 0.078 and counts in the 5%
						// to 10% bucket.
						float losRate = playQuality.packetLoss / 255.0f;
						if (losRate <= 0.01f) {
							pullDataForOther.setPullPktLostRate0(
									pullDataForOther.getPullPktLostRate0() + 1);
						} else if (losRate <= 0.05f && losRate > 0.01f) {
							pullDataForOther.setPullPktLostRate1(
									pullDataForOther.getPullPktLostRate1() + 1);
						} else if (losRate <= 0.1f && losRate > 0.05f) {
							pullDataForOther.setPullPktLostRate2(
									pullDataForOther.getPullPktLostRate2() + 1);
						} else if (losRate > 0.1f) {
							pullDataForOther.setPullPktLostRate3(
									pullDataForOther.getPullPktLostRate3() + 1);
						}
					}
				} else {
					VcallReportDataForOther pullDataForOther =
							vcallReportPullData.getOtherInfoForKey(vcallReportDataForOther.getBeamUserID());
					if (pullDataForOther != null) {
						pullDataForOther.setStatisticsNum(++staNum);
					}
				}
			}
		}
	}

	/**
	 * Empty when there is no room; otherwise room id, user id and auth time in ms.
	 */
	public String getDebugInfo() {
		if (mLiveRoom != null) {
			return  "                   roomId:" + mLiveRoom.roomId + "\n"
					+ "                   userId:" + mLiveRoom.userId + "\n"
					+ "                   init:" + mLiveRoom.authTime + " ms" + "\n";
		}

		return "";
	}

	/**
	 * Built once, on the first IJK stream start; this object receives its video and quality
	 * callbacks and its audio goes to mAudioSamplerProxy, the same sampler the engine path feeds.
	 */
	private void initMultiPlayManager() {
		if (mPlayerManager == null) {
			mPlayerManager = new MultiPlayManager(sdk_type, hostID, myUserId(), CommonConflict.isTestEnv);
			mPlayerManager.videoOutputListener = this;
			mPlayerManager.audioProcessor = mAudioSamplerProxy;
			mPlayerManager.qualityListener = this;
		}
	}

	/**
	 * Role switching does nothing here.
	 */
	@Override
	public void switchRole(boolean isAnchor) {

	}
}
