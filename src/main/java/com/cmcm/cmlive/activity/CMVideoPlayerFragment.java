/*
 * Runs one video-watching page for either a live stream or a replay. The static launch helpers
 * pack the video info, the key of a pre-built player holder and the key of a preview bitmap into
 * an intent. initViews reads them back, builds the player view and starts playback after a short
 * delay. Player callbacks (first frame, progress, buffering, error, completion) drive the loading
 * overlay, replay chat history and live QoS samples, and on failure or end they call showPlayEnd,
 * which puts in the end-screen fragment, releases the IM state machine and reports watch time.
 * During a video call the normal player is torn down in onVcallStart and rebuilt in onVcallEnd
 * according to flags set beforehand, while releaseResources skips its watch-time report when the
 * end screen from showPlayEnd is already showing.
 */
package com.cmcm.cmlive.activity;

import com.torrovex.video.chat.stats.IMStats;
import com.torrovex.video.chat.stats.IMStats$IMType;
import com.torrovex.video.chat.stats.IMStats$StatsItem;

import com.torrovex.video.chat.request.result.ChatHistorySegmentResult$ChatHistorySegment;

import com.app.vcall.VCall$StopReason;
import com.torrovex.video.chat.ChestManager$OnMoreActionListener;
import com.app.live.activity.VideoDataInfo;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import androidx.fragment.app.FragmentTransaction;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cm.common.common.BaseUtils;
import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.cm.common.util.DnsCache;
import com.app.user.view.RoundImageView;
import com.cm.imageloader.AsyncImageView;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import com.cmcm.cmim.logic.IMClient;
import com.cmcm.cmlive.activity.CMVideoPlayerActivity;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.PlayerViewRoot;
import com.app.live.activity.fragment.TopContributionFragment;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.cmcm.game.voice.util.LiveThroughDialogHelper;
import com.cmcm.kewlplayer.IKewlPlayerCallback;
import com.app.live.activity.CloudPlayerConfig;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.cmcm.kewlplayer.KewlPlayerVideoPlayStats;
import com.cmcm.live.R;
import com.app.common.resource.BitmapUtils;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.live.utils.LivePlayQosMsg;
import com.app.notification.ActivityAct;
import com.cmcm.orion.picks.api.BrandVideoCardAd;
import com.cmcm.orion.picks.impl.VideoCardController;
import com.cmcm.test.ChatroomTestCase;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.ad.presenter.OrionAdPresenter;
import com.cmcm.user.ad.presenter.UnityAdPresenter;
import com.cmcm.user.ad.presenter.util.AdDispatcherUtil;
import com.cmcm.user.ad.presenter.util.AdUtil;
import com.cmcm.user.config.ConfigManager;
import com.cmcm.user.config.GradeManager;
import com.cmcm.user.dialog.AnchorDialogCacheManager;
import com.app.user.fra.BaseFra;
import com.cmcm.user.shop.ProductImageFragment;
import com.cmcm.user.shop.ShopFragment;
import com.app.util.AppsFlyerHelper;
import com.cmcm.util.BackgroundThread;
import com.cmcm.util.GlobalParamsUtil;
import com.app.util.MonitorRegistry;
import com.app.util.VideoUtil;
import com.app.view.ScrollFrameLayout;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.ralviria.ksyrecordsdk.SpecialGiftSurfaceView;
import com.torrovex.video.chat.ChestManager;
import com.torrovex.video.chat.activity.BonusUserListFragment;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraReplay;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.torrovex.cmvideo.chat.cmim.IMWrapper;
import com.torrovex.video.chat.request.result.ChatHistoryListResult;
import com.torrovex.cmvideo.chat.translate.TranslateController;
import com.torrovex.cmvideo.chat.translate.TranslateManager;
import com.torrovex.video.chat.util.ChatMsgSegmentManager;
import com.torrovex.cmvideo.chat.util.ChatMsgSegmentRecordData;
import com.torrovex.video.chat.util.ChatRecordManager;
import com.torrovex.video.chat.util.DelayManager;
import com.torrovex.cmvideo.chat.util.WatchSource;
import com.torrovex.cmvideo.chat.vcall.Constants;
import com.torrovex.cmvideo.chat.vcall.IVCallDelegate;
import com.torrovex.cmvideo.chat.vcall.VCallAudienceView;
import com.torrovex.money.util.FestivalInfoManager;
import com.torrovex.money.util.KCoinInfo;
import com.torrovex.push.notification.NotifiShowManager;
import com.torrovex.tasksystem.TaskManager;
import com.torrovex.tasksystem.TaskRequestManager;
import com.unity3d.ads.UnityAds;

import de.greenrobot.event.EventBus;

import io.rong.imlib.RongIMClient;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.example.services.MediaPlayerService;

/**
 * Receives callbacks from the player holder (first frame, progress, info, error, completion,
 * loading), from the chat fragment and IM state machine (live end, interaction, reconnect) and
 * from the video-call layer (state, invite, audience layout, connect and disconnect). It also
 * answers VideoUtil commands such as screenshots. Most state lives in the fields below and is read
 * across these callbacks, so the order in which they arrive decides what each one does.
 */
public class CMVideoPlayerFragment extends BaseFra implements IKewlPlayerCallback,
		LoadingListener, VideoUtil.CommandDelegate, ChatFraBase.ChatFraCMCallBack,
		IMStateMachine.IConnectInterface, IVCallDelegate {

	public static String TAG = "CMVideoPlayerFragment";
	/**
	 * One static config handed to every KewlPlayerVideoHolder this class creates, both in the
	 * launch helpers before the activity starts and in initPlayerHolder when no cached holder is
	 * found.
	 */
	private static CloudPlayerConfig playerConfig = new CloudPlayerConfig();

	public AlertDialog2 alertDialog;
	public long createTime;
	/**
	 * Latch for onPlaybackStop: once true, further stop calls return at once, so stats are closed
	 * and reported a single time per session. playVideo and the restart path of onVcallEnd set it
	 * back to false.
	 */
	public boolean stopHandled;
	public ImageView vcallCloseButton;
	/**
	 * Last arguments given to showPlayEnd. They are stored before any of its early returns, so
	 * they hold the most recent end request even when the end screen was not shown.
	 */
	public boolean isLive;
	public int errorCode;
	private ViewGroup playerView;
	private ViewGroup landPlayerView;
	ViewGroup vcallContainer;
	ViewGroup vcallSmallMask;
	AsyncImageView vcallSmallMaskImg;
	View vcallSmallMaskCover;
	ImageView vcallSmallMaskProgress;
	/**
	 * Spinner for the small video-call mask, built in initVcallViews and started or cleared by
	 * showVcallLoading.
	 */
	RotateAnimation rotateAnimation;
	ViewGroup vcallAudience;
	ImageView vcallAudienceLevel;
	TextView vcallAudienceNick;
	/**
	 * Whether the call-audience overlay is on screen; showVcallAudience only touches views when
	 * the wanted state differs from this value.
	 */
	private boolean audienceShown;
	OrionAdPresenter orionAdPresenter;
	/**
	 * Set by pausePlayback when a rendered frame is frozen on screen instead of stopping playback;
	 * onResume then restarts the holder and clears it.
	 */
	private boolean resumeAfterAd;
	private UnityAdPresenter.UnityAdInterface unityAdInterface;
	/**
	 * Latest call-audience layout built by updateFanBeamInfo; it stays null until a layout arrives
	 * after a frame has been rendered.
	 */
	private FanBeamInfo fanBeamInfo;
	String userId;
	private String anchorName;
	private String anchorAvatar;
	private AccountInfo selfAccount;
	View watchLoadingLayout;
	private RoundImageView watchLoadingAvatar;
	/**
	 * Wall-clock time when watching first left the loading state. The end reports use now minus
	 * this value as length.
	 */
	private long startTime;
	/**
	 * Stamped by startPlayback; onPlayStarted and onError report the time elapsed since then as
	 * wtime.
	 */
	private long loadStartTime;
	private long firstFrameTime;
	/**
	 * reportGradeTime adds now minus this value to the watch time, only for live videos and only
	 * when it is non-zero.
	 */
	long gradeStartTime;
	private TextView playerInfoText;
	ScrollFrameLayout inputViewContainer;
	/**
	 * Built by playVideo for live streams only, then filled and sent from onProgress, so replays
	 * never send QoS data.
	 */
	private LivePlayQosMsg qosMsg;
	ChatroomTestCase chatroomTestCase;
	private long waitTime;
	/**
	 * Set by registerCallStateListener and cleared in releaseResources; it keeps the listener from
	 * being registered twice.
	 */
	boolean phoneListenerRegistered;
	public boolean isVisible;
	/**
	 * Pager scroll ability saved by onVcallStart and restored by onVcallEnd.
	 */
	private boolean canScrollBefore;
	AlertDialog2 exitConfirmDialog;
	/**
	 * Frame captured by showLastFrame(true); the call layer reads it through getLastFrameBitmap.
	 */
	Bitmap lastFrame;
	public ChatFraBase chatFragment;
	public IMStateMachine imStateMachine;
	public KewlPlayerVideoHolder playerHolder;
	public ImageView frameImage;
	public VideoDataInfo videoInfo;
	public AccountInfo anchorInfo;
	public WatchVideoEndFragment watchEndFragment;
	public FrameLayout topContributionContainer;
	public TopContributionFragment topContributionFragment;
	public ShopFragment shopFragment;
	//点击道具item后show出来
	public ProductImageFragment productImageFragment;
	public BonusUserListFragment bonusUserListFragment;
	/**
	 * Becomes true on the first switch out of loading and guards the one-time start of the watch
	 * clocks and the task report.
	 */
	public boolean hasStartedWatch;
	public AnchorDialogCacheManager anchorDialogCache;
	public int viewState;
	public SpecialGiftSurfaceView giftSurfaceView;
	public DirectionalViewPager viewPager = null;
	ViewGroup playViewRoot = null;
	ImageView previewImage = null;
	/**
	 * Read from the extra_stem_from intent extra in initViews. Reports send 11 in place of 13, and
	 * playVideo allows a local ad only when it is 2.
	 */
	int stemFrom = 0;
	private boolean hasStarted = false;
	public boolean isBackgrounded = false;
	boolean needsMonitorReport = false;
	/**
	 * Counts retries of error -110 in onError. Retries stop at 3, and onPlayStarted resets the
	 * count to 0.
	 */
	private int retryCount = 0;
	/**
	 * True until a QoS sample has been timed, so onProgress samples on every tick until then.
	 */
	private boolean firstQosSent = true;
	/**
	 * elapsedRealtime of the last QoS send. onProgress compares it with the sample time and sends
	 * again only after more than 60 s.
	 */
	private long lastQosTime = 0L;
	/**
	 * Keeps initViews from starting playback more than once per fragment.
	 */
	public boolean hasLoaded = false;
	boolean hasNotified = false;
	/**
	 * Separate handler used only to post pollRunnable for live videos.
	 */
	Handler delayHandler = new Handler();
	/**
	 * Written both by onWatchStateChanged and directly by showWatchLoading. setCanScroll refuses
	 * to enable paging while it is true.
	 */
	public boolean isWatchLoading = false;
	public long loadingStartTime = 0L;
	/**
	 * Starts true. While true, initViews shows only the cover and avatar, and onPause, onStart,
	 * onStop, onDestroy, onError and onProgress return early.
	 */
	public boolean isDismissed = true;
	/**
	 * True only while CallStateListener calls showPlayEnd, so the end screen is committed even
	 * when instance state is saved.
	 */
	private boolean isCallStateSwitching = false;
	private Runnable pollRunnable = new PollRunnable(this);
	/**
	 * Last position seen by onProgress, as replay start in ms plus the current position. History
	 * dispatch is skipped when it has not changed.
	 */
	public long lastProgressMs = 0L;
	/**
	 * Handed to the player holder by onError for retries. pausePlayback removes it from the
	 * main-thread queue, and onPlaybackStop and releaseResources clear it from the holder.
	 */
	private Runnable retryRunnable = new RetryRunnable(this);
	public boolean anchorInfoLoaded = false;
	/**
	 * Set only when loadAvatar finds a non-empty URL, so later calls keep trying until anchor data
	 * supplies one.
	 */
	public boolean avatarLoaded = false;
	private boolean isSaveState = false;
	/**
	 * Written by ad code and read in onResume and pausePlayback; volatile makes a write on one
	 * thread visible to reads on another.
	 */
	volatile boolean adLoaded = false;
	/**
	 * Pager position plus one, set at the end of initViews and reported as k_top.
	 */
	int topRank = 0;
	/**
	 * Set when playVideo decides to show an ad. onPlayStarted pauses a replay only if this is
	 * true.
	 */
	private boolean hasAdShown = false;
	boolean adFinished = false;
	/**
	 * Set by onPlayStarted for replays, so any later playVideo call in this fragment shows no
	 * second ad.
	 */
	private boolean adSkipped = false;
	/**
	 * True between pauseForAd and resumeFromAd.
	 */
	public boolean isCommentPaused = false;
	/**
	 * Sent as fans when no chat fragment exists; otherwise the chat fragment's follow state gives
	 * 1 or 2.
	 */
	String fansCount = "0";
	//统计观看时长
	public long playStartTime = 0L;
	/**
	 * Banked play time in ms. pausePlayback, releaseResources and showPlayEnd add now minus
	 * playStartTime, and a playStartTime of 0 means the clock is not running. Example: started at
	 * 10000 and paused at 25000 adds 15000.
	 */
	public long totalPlayTime = 0L;
	/**
	 * Inflated once in onCreateView and returned again on later calls.
	 */
	ViewGroup rootView = null;
	private PlayerViewRoot playerViewRoot = null;
	int retryScrollCount = 0;
	/**
	 * Makes reportLeaveVideo send at most one leave report per fragment.
	 */
	private boolean hasReportedLeave = false;
	/**
	 * Set by onUserInteract when the user sends something, and reported with the leave event.
	 */
	private boolean hasInteracted = false;
	private KCoinInfo kcoinInfo = null;
	/**
	 * End-screen request saved by showPlayEnd while instance state is saved; onStart replays it
	 * and clears it.
	 */
	private Bundle pendingBundle = null;
	/**
	 * Chooses which stats time onPlaybackStop closes: userStopTime when true, playEndTime when
	 * false. It also makes pausePlayback stop playback rather than keep it going in the
	 * background.
	 */
	public boolean isUserStop = false;
	PopupWindow popupWindow = null;
	/**
	 * Main handler used for the delayed playback steps, the scroll retries and the progress
	 * messages 201 and 301.
	 */
	Handler handler = new PlayerHandler(this);
	public ChestManager$OnMoreActionListener moreActionListener = new ChestMoreActionListener(this);
	/**
	 * These three flags are read and cleared together by onVcallEnd to decide what follows a call.
	 * Finishing the activity takes priority over showing the end screen, which takes priority over
	 * restarting normal playback.
	 */
	public boolean isEndBackRequested = false;
	public boolean isRestartNeeded = false;
	public boolean isBackRequested = false;
	/**
	 * Error code kept by showPlayEnd when it must first end a call; onVcallEnd passes it to
	 * showPlayEnd afterwards.
	 */
	private int errorCode2 = 0;
	/**
	 * Cleared by showPlayEnd. While it is false, releaseResources does not cancel a pending call
	 * application, and afterwards it sets it back to true.
	 */
	public boolean canCloseVcall = true;
	Runnable delayRunnable = new DelayRunnable(this);
	View.OnClickListener vcallCloseListener = new VcallCloseClickListener(this);
	/**
	 * Posted ten minutes (600000 ms) after a live watch start is reported, and removed in
	 * releaseResources.
	 */
	Runnable longWatchRunnable = new LongWatchRunnable(this);
	public boolean playEndRequested = false;
	PhoneStateListener phoneStateListener = null;

	/**
	 * Restarts through startPlayback with reset true, so playVideo compares the source with the
	 * holder's current URI before setting it again.
	 */
	static void restartPlayback(CMVideoPlayerFragment fragment) {
		fragment.startPlayback(true);
	}

	/**
	 * Registers for call-state changes only on API 21 and above, and only once, reusing an
	 * existing listener object. releaseResources undoes this with LISTEN_NONE.
	 */
	static void registerCallStateListener(CMVideoPlayerFragment fragment) {
		if (Build.VERSION.SDK_INT >= 21 && !fragment.phoneListenerRegistered) {
			if (fragment.phoneStateListener == null) {
				fragment.phoneStateListener = new CallStateListener(fragment);
			}
			fragment.phoneListenerRegistered = true;
			TelephonyManager telephonyManager = (TelephonyManager) BloodEyeApplication.getInstance()
					.getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(fragment.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		}
	}

	/**
	 * These small static helpers set one field and return the value written, so callers can use
	 * them inside expressions.
	 */
	static boolean markUserStop(CMVideoPlayerFragment fragment) {
		fragment.isUserStop = true;
		return true;
	}

	static void onAdStarted() {}

	static void onAdError() {}

	static boolean markBackgrounded(CMVideoPlayerFragment fragment) {
		fragment.isBackgrounded = true;
		return true;
	}

	/**
	 * Replaces any existing IM state machine with a new one for this video, so two machines never
	 * stay joined at once. The Init time recorded first is the base from which reportImStatus
	 * measures the connect cost.
	 */
	static void initImStateMachine(CMVideoPlayerFragment fragment) {
		IMStats.getInstance().reset();
		IMStats.getInstance().record(IMStats$IMType.Unknown, "", IMStats$StatsItem.Init, SystemClock.elapsedRealtime());
		if (fragment.imStateMachine != null) {
			fragment.imStateMachine.release();
			fragment.imStateMachine = null;
		}
		fragment.imStateMachine = new IMStateMachine(fragment.hostActivity, fragment.chatFragment, fragment,
				fragment.videoInfo.isLive(), fragment.videoInfo.imChannel, false, fragment.videoInfo.useCmIm());
		fragment.imStateMachine.start();
		fragment.imStateMachine.setUserInfo(AccountManager2.getInstance().getCurrentAccount().uid,
				fragment.videoInfo.videoId, AccountManager2.getInstance().getCurrentAccount().nickName,
				AccountManager2.getInstance().getCurrentAccount().faceUrl, fragment.videoInfo.userId,
				AccountManager2.getInstance().getCurrentAccount().level, fragment.videoInfo.useCmIm());
		// For live videos, when the connection is already up, the room is joined at once by
		// copying user and room data onto the machine. Otherwise connect is started, and
		// onConnectionRestored calls joinRoom for live videos when the connection returns.
		fragment.imStateMachine.requestJoin(fragment.videoInfo.userId, fragment.videoInfo.videoId, true);
		IMStateMachine.setCurrentRoom(fragment.videoInfo.videoId);
		if (fragment.videoInfo.isLive()) {
			if (fragment.imStateMachine.getConnectState().isConnected()) {
				IMStats.getInstance().setConnectedAtEntrance(
						fragment.videoInfo.useCmIm() ? IMStats$IMType.CMIM : IMStats$IMType.Rongyun,
						fragment.videoInfo.videoId, true);
				IMStateMachine stateMachine = fragment.imStateMachine;
				String uid = AccountManager2.getInstance().getCurrentAccount().uid;
				String roomId = fragment.videoInfo.videoId;
				String nickName = AccountManager2.getInstance().getCurrentAccount().nickName;
				String faceUrl = AccountManager2.getInstance().getCurrentAccount().faceUrl;
				int level = AccountManager2.getInstance().getCurrentAccount().level;
				boolean useCmIm = fragment.videoInfo.useCmIm();
				stateMachine.uid = uid;
				stateMachine.roomId = roomId;
				IMStateMachine.currentRoomId = stateMachine.roomId;
				IMStateMachine.useCmIm = useCmIm;
				stateMachine.nickName = nickName;
				stateMachine.faceUrl = faceUrl;
				stateMachine.level = level;
				stateMachine.joinTime = System.currentTimeMillis();
				stateMachine.joinRoom();
			} else {
				IMStats.getInstance().setConnectedAtEntrance(
						fragment.videoInfo.useCmIm() ? IMStats$IMType.CMIM : IMStats$IMType.Rongyun,
						fragment.videoInfo.videoId, false);
				fragment.imStateMachine.connect();
			}
		}
		// Registers this fragment with VideoUtil for the video, which is how onCommand receives
		// requests; releaseImStateMachine unregisters it.
		VideoUtil.getInstance().register(fragment.videoInfo.videoId, fragment.videoInfo.userId,
				fragment.videoInfo.isLive(), fragment);
	}

	/**
	 * Looks up the call views inside playViewRoot, so the player layout must already be inflated.
	 * The spinner turns from 0 to 360 degrees around its own centre (pivot type 1,
	 * Animation.RELATIVE_TO_SELF, at 0.5) every 2000 ms and repeats forever (-1) by restarting
	 * (mode 1).
	 */
	static void initVcallViews(CMVideoPlayerFragment fragment) {
		fragment.vcallContainer = (ViewGroup) fragment.playViewRoot.findViewById(R.id.vcall_container);
		fragment.vcallSmallMask = (ViewGroup) fragment.playViewRoot.findViewById(R.id.vcall_small_mask);
		fragment.vcallSmallMaskImg = (AsyncImageView) fragment.vcallSmallMask.findViewById(R.id.vcall_small_mask_img);
		fragment.vcallSmallMaskCover = fragment.vcallSmallMask.findViewById(R.id.vcall_small_mask_cover);
		fragment.vcallSmallMaskProgress = (ImageView) fragment.vcallSmallMask.findViewById(R.id.vcall_small_mask_progress);
		fragment.vcallCloseButton = (ImageView) fragment.vcallSmallMask.findViewById(R.id.vcall_small_mask_close);
		fragment.vcallCloseButton.setOnClickListener(fragment.vcallCloseListener);
		fragment.rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
		fragment.rotateAnimation.setDuration(2000L);
		fragment.rotateAnimation.setRepeatCount(-1);
		fragment.rotateAnimation.setRepeatMode(1);
		fragment.rotateAnimation.setInterpolator(new RotateInterpolator(fragment));
		fragment.vcallAudience = (ViewGroup) fragment.playViewRoot.findViewById(R.id.vcall_audience);
		fragment.vcallAudienceLevel = (ImageView) fragment.vcallAudience.findViewById(R.id.vcall_audience_level);
		fragment.vcallAudienceNick = (TextView) fragment.vcallAudience.findViewById(R.id.vcall_audience_nick);
	}

	static void refreshChat(CMVideoPlayerFragment fragment) {
		if (fragment.chatFragment != null) {
			fragment.chatFragment.refresh();
		}
	}

	/**
	 * Reports a live watch start only while the activity is alive. source keeps fromSource when it
	 * is 4 and otherwise uses stemFrom with 13 replaced by 11. For example, fromSource 2 with
	 * stemFrom 13 gives source 11 and source2 11.
	 */
	static void reportStartWatch(CMVideoPlayerFragment fragment) {
		int areaSource = 11;
		if (fragment.videoInfo.isLive()) {
			CMVideoPlayerActivity activity = (CMVideoPlayerActivity) fragment.getActivity();
			if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
				new BaseTracerImpl("kewl_70002").put("kid", "2").put("liveid2", fragment.videoInfo.videoId)
						.put("beauty", ConfigManager.getInstance().getInt("cfg_filter_type", 0))
						.put("userid2", fragment.userId)
						.put("source", activity.fromSource == 4 ? activity.fromSource
								: fragment.stemFrom != 13 ? fragment.stemFrom : 11)
						.put("source2", fragment.stemFrom != 13 ? fragment.stemFrom : areaSource)
						.put("k_top", fragment.topRank)
						.put("fans", fragment.fansCount).put("is_verified", fragment.videoInfo.verified)
						.put("isgame", fragment.videoInfo.liveType == 2 ? 2 : 1)
						.report();
				AppsFlyerHelper.getInstance();
				AppsFlyerHelper.trackWatchLive();
				MainThreadHandler.postDelayed(fragment.longWatchRunnable, 600000L);
			}
		}
	}

	/**
	 * Only modes 1 and 2 are passed on, and mode 2 also runs the chat fragment's full-screen
	 * handling.
	 */
	static void updateChatScreenMode(CMVideoPlayerFragment fragment, int mode) {
		if ((mode == 1 || mode == 2) && fragment.chatFragment != null) {
			fragment.chatFragment.setScreenMode(mode);
			if (mode == 2) {
				fragment.chatFragment.onFullScreenMode();
			}
		}
	}

	static void startVideo(CMVideoPlayerFragment fragment, String videosrc, boolean reset) {
		fragment.playVideo(videosrc, reset);
	}

	/**
	 * Marks the loading end as pending before notifying, so a later showWatchLoading(false, ...)
	 * calls onLoadingEnd again when the overlay is hidden. The chat fragment is assumed to be a
	 * ChatFraWatchLive.
	 */
	static void notifyLoadingEnd(CMVideoPlayerFragment fragment) {
		if (fragment.chatFragment != null && fragment.chatFragment.isAdded()) {
			fragment.chatFragment.pendingLoadingEnd = true;
			((ChatFraWatchLive) fragment.chatFragment).onLoadingEnd();
		}
	}

	static boolean markAdLoaded(CMVideoPlayerFragment fragment) {
		fragment.adLoaded = true;
		return true;
	}

	static boolean markAdFinished(CMVideoPlayerFragment fragment) {
		fragment.adFinished = true;
		return true;
	}

	static OrionAdPresenter clearOrionAdPresenter(CMVideoPlayerFragment fragment) {
		fragment.orionAdPresenter = null;
		return null;
	}

	static void hideWatchLoading(CMVideoPlayerFragment fragment) {
		fragment.showWatchLoading(false, false);
	}

	static AlertDialog2 clearAlertDialog(CMVideoPlayerFragment fragment) {
		fragment.alertDialog = null;
		return null;
	}

	static void hideVcallLoading(CMVideoPlayerFragment fragment) {
		fragment.showVcallLoading(false);
	}

	static AlertDialog2 clearExitConfirmDialog(CMVideoPlayerFragment fragment) {
		fragment.exitConfirmDialog = null;
		return null;
	}

	static void quitVcall(CMVideoPlayerFragment fragment) {
		fragment.stopVcall(VCall$StopReason.USER_QUIT);
	}

	static boolean clearEndBackRequest(CMVideoPlayerFragment fragment) {
		fragment.isEndBackRequested = false;
		return false;
	}

	static void openActivityPage(CMVideoPlayerFragment fragment, String url) {
		if (url != null) {
			ActivityAct.startWithFullScreen(fragment.getActivity(), url, false);
		}
	}

	static boolean markAnchorInfoLoaded(CMVideoPlayerFragment fragment) {
		fragment.anchorInfoLoaded = true;
		return true;
	}

	/**
	 * Runs only the first time anchor info is present. It then loads the loading-screen avatar,
	 * because loadAvatar falls back to anchorInfo URLs.
	 */
	static void onAnchorInfoLoaded(CMVideoPlayerFragment fragment) {
		if (!fragment.anchorInfoLoaded && fragment.anchorInfo != null) {
			fragment.anchorInfoLoaded = true;
			if (!fragment.hostActivity.destroyed) {
				fragment.loadAvatar();
			}
		}
	}

	static boolean markNotified(CMVideoPlayerFragment fragment) {
		fragment.hasNotified = true;
		return true;
	}

	/**
	 * The field is cleared only when the popup was showing; a popup that exists but is hidden is
	 * kept.
	 */
	static void dismissPopupWindow(CMVideoPlayerFragment fragment) {
		if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
			fragment.popupWindow.dismiss();
			fragment.popupWindow = null;
		}
	}

	/**
	 * Builds the hang-up dialog only when none is held, so repeated requests do not stack dialogs.
	 * Touching outside cancels it.
	 */
	static void showHangupConfirmDialog(CMVideoPlayerFragment fragment) {
		if (fragment.exitConfirmDialog == null) {
			MyAlertDialog$Builder builder = new MyAlertDialog$Builder(fragment.hostActivity);
			builder.setMessage(R.string.vcall_hangup_confirm);
			builder.setPositiveButton(R.string.yes, new CMVideoPlayerFragment$30(fragment));
			builder.setNegativeButton(R.string.no, new CMVideoPlayerFragment$31(fragment));
			fragment.exitConfirmDialog = builder.create();
			fragment.exitConfirmDialog.setOnDismissListener(new CMVideoPlayerFragment$32(fragment));
			fragment.exitConfirmDialog.setCanceledOnTouchOutside(true);
			fragment.exitConfirmDialog.show();
		}
	}

	static boolean markMonitorReport(CMVideoPlayerFragment fragment) {
		fragment.needsMonitorReport = true;
		return true;
	}

	static boolean markLoaded(CMVideoPlayerFragment fragment) {
		fragment.hasLoaded = true;
		return true;
	}

	/**
	 * Shared by the topic and search launchers; returns null for null info, otherwise fills the
	 * given intent. When the video has a source, a player holder is created and cached now, and
	 * only its key travels in the extra named after the video id, which initPlayerHolder looks up.
	 * A preview bitmap is likewise stored in GlobalParamsUtil and passed by key.
	 */
	private static Intent buildPlayerIntent(Context context, Intent intent, VideoDataInfo info, Bitmap bitmap, int from) {
		Intent result = null;
		if (info != null) {
			KewlPlayerVideoHolder holder;
			if (!TextUtils.isEmpty(info.videoSource)) {
				holder = new KewlPlayerVideoHolder(context, playerConfig, info.orientation == 1);
				holder.setVideoPath(info.videoSource);
			} else {
				holder = null;
			}
			MonitorRegistry.getInstance().notifyMonitors(MonitorRegistry.TYPE_PLAYER_START, info.videoId);
			intent.putExtra("extra_maybe_online", false);
			intent.putExtra("extra_video_info", info);
			intent.putExtra("extra_stem_from", from);
			if (holder != null) {
				String holderKey = holder.cacheSelf();
				intent.putExtra("extra_player_video_holder_" + info.videoId, holderKey);
			}
			if (bitmap != null) {
				intent.putExtra("extra_video_capture", GlobalParamsUtil.getInstance().putParam(bitmap));
			}
			// With CLEAR_TOP, an existing player activity in the task is brought forward and the
			// activities above it are closed, instead of another copy being stacked.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			result = intent;
		}
		return result;
	}

	public static void launch(Context context, VideoDataInfo info, Bitmap bitmap, int from) {
		launch(context, info, null, bitmap, from);
	}

	/**
	 * Full launcher. It does the same preparation as buildPlayerIntent and adds a download request
	 * id from the repository and the sex extra, which the shorter overloads set to -1. It does
	 * nothing when info is null.
	 */
	public static void launch(Context context, VideoDataInfo info, VideoListRepository wrapper, Bitmap bitmap,
			int from, int sex) {
		if (info != null) {
			KewlPlayerVideoHolder holder;
			if (!TextUtils.isEmpty(info.videoSource)) {
				holder = new KewlPlayerVideoHolder(context, playerConfig, info.orientation == 1);
				holder.setVideoPath(info.videoSource);
			} else {
				holder = null;
			}
			MonitorRegistry.getInstance().notifyMonitors(MonitorRegistry.TYPE_PLAYER_START, info.videoId);
			Intent intent = new Intent(context, CMVideoPlayerActivity.class);
			intent.putExtra("extra_maybe_online", false);
			intent.putExtra("extra_video_info", info);
			intent.putExtra("extra_stem_from", from);
			if (holder != null) {
				String holderKey = holder.cacheSelf();
				intent.putExtra("extra_player_video_holder_" + info.videoId, holderKey);
			}
			if (wrapper != null) {
				intent.putExtra("extra_player_video_download", wrapper.generateRequestId());
			}
			if (bitmap != null) {
				intent.putExtra("extra_video_capture", GlobalParamsUtil.getInstance().putParam(bitmap));
			}
			intent.putExtra("extra_stem_sex", sex);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		}
	}

	/**
	 * Passes the fixed stem value 7 to buildPlayerIntent, then adds the topic id and an optional
	 * download request id before starting the activity.
	 */
	public static void launchFromTopic(Context context, VideoDataInfo info, VideoListRepository wrapper,
			Bitmap bitmap, int topicId) {
		Intent intent = buildPlayerIntent(context, new Intent(), info, bitmap, 7);
		if (intent != null) {
			intent.setClass(context, CMVideoPlayerActivity.class);
			intent.putExtra("extra_topic_id", topicId);
			if (wrapper != null) {
				intent.putExtra("extra_player_video_download", wrapper.generateRequestId());
			}
			context.startActivity(intent);
		}
	}

	/**
	 * Works like launchFromTopic with stem value 6 and the search keyword extra.
	 */
	public static void launchFromSearch(Context context, VideoDataInfo info, VideoListRepository wrapper,
			Bitmap bitmap, String keyWord) {
		Intent intent = buildPlayerIntent(context, new Intent(), info, bitmap, 6);
		if (intent != null) {
			intent.setClass(context, CMVideoPlayerActivity.class);
			intent.putExtra("extra_key_word", keyWord);
			if (wrapper != null) {
				intent.putExtra("extra_player_video_download", wrapper.generateRequestId());
			}
			context.startActivity(intent);
		}
	}

	public static void launch(Context context, VideoDataInfo info, VideoListRepository wrapper, Bitmap bitmap,
			int from) {
		launch(context, info, wrapper, bitmap, from, -1);
	}

	/**
	 * Repeats the full preparation with a fixed stem value of 16 and adds the country extra.
	 */
	public static void launchFromCountry(Context context, VideoDataInfo info, VideoListRepository wrapper,
			Bitmap bitmap, String country) {
		if (info != null) {
			KewlPlayerVideoHolder holder;
			if (!TextUtils.isEmpty(info.videoSource)) {
				holder = new KewlPlayerVideoHolder(context, playerConfig, info.orientation == 1);
				holder.setVideoPath(info.videoSource);
			} else {
				holder = null;
			}
			MonitorRegistry.getInstance().notifyMonitors(MonitorRegistry.TYPE_PLAYER_START, info.videoId);
			Intent intent = new Intent(context, CMVideoPlayerActivity.class);
			intent.putExtra("extra_maybe_online", false);
			intent.putExtra("extra_video_info", info);
			intent.putExtra("extra_stem_from", 16);
			if (holder != null) {
				String holderKey = holder.cacheSelf();
				intent.putExtra("extra_player_video_holder_" + info.videoId, holderKey);
			}
			if (wrapper != null) {
				intent.putExtra("extra_player_video_download", wrapper.generateRequestId());
			}
			if (bitmap != null) {
				intent.putExtra("extra_video_capture", GlobalParamsUtil.getInstance().putParam(bitmap));
			}
			intent.putExtra("extra_start_country", country);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		}
	}

	/**
	 * Returns a null input unchanged. Otherwise it adds the replay id, the stem value and the
	 * maybe-online flag, and notifies monitors that a player is starting.
	 */
	public static Intent buildReplayIntent(Intent intent, String videoId, int from, boolean maybeOnline) {
		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("extra_maybe_online", maybeOnline);
			intent.putExtra("extra_replay_video_id", videoId);
			intent.putExtra("extra_stem_from", from);
			MonitorRegistry.getInstance().notifyMonitors(MonitorRegistry.TYPE_PLAYER_START, videoId);
		}
		return intent;
	}

	/**
	 * Keeps WatchSource's shared sourceTag in step with the current video; null info sets it to an
	 * empty string.
	 */
	public final void setVideoInfo(VideoDataInfo info) {
		videoInfo = info;
		if (videoInfo != null) {
			WatchSource.getInstance().sourceTag = videoInfo.sourceTag;
		} else {
			WatchSource.getInstance().sourceTag = "";
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Base time for waitTime in onPlayStarted, and for the watch-length fallback in
		// reportLeaveVideo when player stats give none.
		createTime = System.currentTimeMillis();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		isVisible = true;
		// The root is inflated and initViews runs only when no root exists yet, so a recreated
		// view gets the same tree back.
		if (rootView == null) {
			rootView = (ViewGroup) inflater.inflate(R.layout.activity_player, container, false);
			previewImage = (ImageView) rootView.findViewById(R.id.img_watch_loading_preview);

			playerViewRoot = (PlayerViewRoot) rootView.findViewById(R.id.play_view_root_container);
			watchLoadingLayout = rootView.findViewById(R.id.id_layout_watch_loading);
			watchLoadingAvatar = (RoundImageView) watchLoadingLayout.findViewById(R.id.user_img_watch_loading);

			initViews();

			playerViewRoot.setOnTouchListener(new PlayerRootTouchListener(this));
		}
		return rootView;
	}

	/**
	 * Showing makes the player root visible and starts the loading overlay with the avatar. Hiding
	 * removes the player root from its container, stops any fade of the overlay, shows the overlay
	 * again and passes the chat and end fragments to child transactions. chatFragment is then
	 * null, so chat calls behind null checks do nothing afterwards.
	 */
	public final void setPlayerVisible(boolean b) {
		if (b) {
			playViewRoot.setVisibility(View.VISIBLE);

			loadAvatar();
			showWatchLoading(true, true);

		} else {
			playerViewRoot.removeView(playViewRoot);
			watchLoadingLayout.animate().cancel();

			loadAvatar();
			showWatchLoading(true, true);

			if (chatFragment != null) {
				chatFragment.isRemoved = true;
				getChildFragmentManager().beginTransaction().a(chatFragment).c();
				chatFragment = null;
			}

			if (watchEndFragment != null) {
				getChildFragmentManager().beginTransaction().a(watchEndFragment).c();
			}

			getChildFragmentManager().a(R.id.input_view_container_layout);
		}
	}

	public final void initViews() {
		// isDismissed chooses between a light page that only shows the cover and avatar, and the
		// full player. The full path returns early when there is no account, when neither a source
		// nor an id exists, or after it starts a detail query. topRank is set only on paths that
		// reach the end.
		playerViewRoot.dismissState = isDismissed;
		if (isDismissed) {
			// The cover comes from the video, falling back to the anchor's cover.
			String imgURL = videoInfo.coverUrl;
			if (TextUtils.isEmpty(imgURL) && anchorInfo != null) {
				imgURL = anchorInfo.coverUrl;
			}
			if (!TextUtils.isEmpty(imgURL)) {
				Commons.loadBitmap(imgURL, true, new PreviewImageLoadHandler(this));
			}
			loadAvatar();
			showWatchLoading(false, false);
		} else {
			//start of player view
			playViewRoot = (ViewGroup) hostActivity.getLayoutInflater().inflate(R.layout.play_view_root, playerViewRoot, false);
			// The inflated root is attached only if inflation did not already give it a parent.
			if (playViewRoot.getParent() == null) {
				playerViewRoot.addView(playViewRoot);
			}

			playerView = (ViewGroup) playViewRoot.findViewById(R.id.player_view);
			landPlayerView = (ViewGroup) playViewRoot.findViewById(R.id.land_player_view);
			setPlayerVisible(true);

			initPlayerHolder();

			frameImage = (ImageView) playViewRoot.findViewById(R.id.player_frame);
			topContributionContainer = (FrameLayout) playViewRoot.findViewById(R.id.layout_top_contribution);

			playerInfoText = (TextView) playViewRoot.findViewById(R.id.player_info);
			playerInfoText.setVisibility(View.GONE);

			//礼物特效View
			giftSurfaceView = (SpecialGiftSurfaceView) playViewRoot.findViewById(R.id.gift_surfaceview);
			//end of player view

			inputViewContainer = (ScrollFrameLayout) playViewRoot.findViewById(R.id.input_view_container_layout);
			setCanScroll(false);
			inputViewContainer.setViewScrollListener(new InputViewScrollListener(this));

			//检查用户登陆状态
			selfAccount = AccountManager2.getInstance().getCurrentAccount();
			// Without an account the activity handles the case and the player is not set up
			// further.
			if (selfAccount == null) {
				if (hostActivity != null) {
					hostActivity.handleNoAccount();
				}
				return;
			}
			anchorName = selfAccount.faceUrl;
			anchorAvatar = selfAccount.nickName;
			userId = selfAccount.uid;

			anchorDialogCache = new AnchorDialogCacheManager();
			anchorDialogCache.videoId = videoInfo.videoId;

			// realFrom keeps fromSource when it is 4 and otherwise uses stemFrom.
			stemFrom = hostActivity.getIntent().getIntExtra("extra_stem_from", 0);
			WatchSource.getInstance().stemFrom = stemFrom;
			if (isActivityAlive()) {
				int realFrom = ((CMVideoPlayerActivity) hostActivity).fromSource;
				WatchSource.getInstance().realFrom = realFrom != 4 ? stemFrom : realFrom;
			}

			if (videoInfo != null) {
				NotifiShowManager.getInstance();
				NotifiShowManager.cancelNotification(videoInfo.videoId);
			}

			// Without a stream source, the video id is used to query details before anything
			// plays, and the preview shows a blurred default image in the meantime.
			if (TextUtils.isEmpty(videoInfo.videoSource)) {
				// imgUrl holds the video id here; that id is what queryVideoDetail receives.
				final String imgUrl = videoInfo.videoId;
				if (TextUtils.isEmpty(imgUrl)) {
					hostActivity.finish();
					return;
				}

				Drawable drawable = previewImage.getDrawable();
				if (drawable == null) {
					Drawable drawable1 = getResources().getDrawable(R.drawable.video_shot_default);
					Bitmap bitmap = ((BitmapDrawable) drawable1).getBitmap();
					if (bitmap != null) {
						if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
							Bitmap tBitmap;
							// Shrinks the image by 0.25 on each side before a blur of radius 8, so
							// a 400x800 image becomes 100x200 and the blur works on far fewer
							// pixels.
							tBitmap = BitmapUtils.scale(bitmap, 0.25F, 0.25F);
							BitmapUtils.fastBlur(8, tBitmap);
							bitmap = tBitmap;
						}
					}
					setPreviewBitmap(bitmap);
				}

				NetVideoStatUtils.queryVideoDetail(imgUrl, new VideoDetailLoadHandler(this));
				return;
			} else {
				final String capturePath = hostActivity.getIntent().getStringExtra("extra_video_capture");

				if (videoInfo != null) {

					Bitmap bmFrame = null;
					Bitmap bmCapture = null;

					Drawable drawable = previewImage.getDrawable();
					// The capture bitmap handed over by the launcher is used only when no preview
					// is set yet and the bitmap is valid and not recycled. It is scaled and
					// blurred the same way.
					if (drawable == null && !TextUtils.isEmpty(capturePath)) {
						long starttime = System.currentTimeMillis();
						bmFrame = (Bitmap) GlobalParamsUtil.getInstance().getParam(capturePath);
						if (bmFrame != null && !bmFrame.isRecycled()) {
							if (bmFrame.getWidth() > 0 && bmFrame.getHeight() > 0) {
								bmCapture = BitmapUtils.scale(bmFrame, 0.25F, 0.25F);
								BitmapUtils.fastBlur(8, bmCapture);
							}
						}
						long waitTime = System.currentTimeMillis() - starttime;
						new StringBuilder("  wastetime = ").append(waitTime);
					}
					// When no capture was usable, the default shot is blurred and used as the
					// preview instead.
					if (drawable == null && bmCapture == null) {
						Drawable drawable1 = getResources().getDrawable(R.drawable.video_shot_default);
						Bitmap bitmap = ((BitmapDrawable) drawable1).getBitmap();
						if (bitmap != null) {
							if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
								Bitmap tBitmap;
								tBitmap = BitmapUtils.scale(bitmap, 0.25F, 0.25F);
								BitmapUtils.fastBlur(8, tBitmap);
								bitmap = tBitmap;
							}
						}
						bmCapture = bitmap;
					}
					initAnchorDialogCache();
					if (bmCapture != null) {
						setPreviewBitmap(bmCapture);
					}
				} else {
					hostActivity.finish();
					return;
				}

				// 验证当前直播页，libid是否存在
				NetVideoStatUtils.queryVideoDetail(videoInfo.videoId, new VideoDetailCheckHandler(this));
				// hasLoaded makes this start happen at most once per fragment.
				if (!TextUtils.isEmpty(videoInfo.videoSource) && !hasLoaded) {
					hasLoaded = true;
					startPlayback(false);
				}
			}
		}

		// The pager position is zero-based, so the first item reports k_top 1.
		topRank = ((CMVideoPlayerActivity) hostActivity).position + 1;
	}

	/**
	 * Prefers the holder cached by the launcher under the video-specific key, so preparation done
	 * before the activity started is reused. Otherwise it builds a new holder with the current
	 * source. Landscape videos render into landPlayerView with a fixed background colour, all
	 * others into playerView.
	 */
	private void initPlayerHolder() {
		final String cachedPlayerKey = hostActivity.getIntent().getStringExtra("extra_player_video_holder_" + videoInfo.videoId);
		if (cachedPlayerKey != null) {
			playerHolder = KewlPlayerVideoHolder.fromCache(cachedPlayerKey);
		}

		if (playerHolder == null) {
			playerHolder = new KewlPlayerVideoHolder(hostActivity, playerConfig, isLandscape());
			if (videoInfo != null && videoInfo.videoSource != null) {
				playerHolder.setVideoPath(videoInfo.videoSource);
			}
		}
		if (isLandscape()) {
			playerHolder.setParentView(landPlayerView);
			playViewRoot.setBackgroundColor(0xff23094f);
		} else {
			playerHolder.setParentView(playerView);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Only landscape videos react to rotation. In landscape configuration the player fills the
		// screen with no margin; in portrait it becomes a 204 dp band 71 dp below the top. The
		// input container is told which mode is active.
		if (isLandscape()) {
			if (landPlayerView != null) {
				if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
					FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) landPlayerView.getLayoutParams();
					lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
					lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
					lp.topMargin = 0;
					landPlayerView.setLayoutParams(lp);
					setLandscapeLayout(true);

				} else {
					FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) landPlayerView.getLayoutParams();
					lp.height = DimenUtils.dp2px(204.0F);
					lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
					lp.topMargin = DimenUtils.dp2px(71f);
					landPlayerView.setLayoutParams(lp);
					setLandscapeLayout(false);
				}
			}
		}
	}

	private void setLandscapeLayout(boolean isLandscape) {
		if (inputViewContainer != null) {
			inputViewContainer.setLandScreen(isLandscape);
		}
	}

	/**
	 * A video counts as landscape when its orientation value is 1; null video info counts as
	 * portrait.
	 */
	final boolean isLandscape() {
		return videoInfo != null && videoInfo.orientation == 1;
	}

	/**
	 * True when the fragment is not attached or the host reports destroyed; showPlayEnd stops
	 * there.
	 */
	final boolean isFinishingOrDetached() {
		return !isAdded() || hostActivity.destroyed || hostActivity.destroyed;
	}

	final void updateChatInfo() {
		if (chatFragment != null) {
			chatFragment.setVideoInfo(videoInfo);
		}
	}

	private void pauseChat() {
		if (chatFragment != null) {
			chatFragment.pause();
		}
	}

	private void stopChat() {
		if (chatFragment != null) {
			chatFragment.stop();
		}
	}

	private void destroyChat() {
		if (chatFragment != null) {
			chatFragment.destroy();
		}
	}

	/**
	 * Returns at once when the host is destroyed or finishing. Chat is made visible again even
	 * when no top-contribution fragment exists.
	 */
	public final void hideTopContribution() {
		if (hostActivity.destroyed || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
			return;
		}
		setChatVisible(true);
		if (topContributionFragment != null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.a(topContributionFragment);
			transaction.c();
			topContributionFragment = null;
			topContributionContainer.setVisibility(View.GONE);
		}
	}

	public final void setChatVisible(boolean isShow) {
		if (chatFragment != null) {
			chatFragment.showChat(isShow);
		}
	}

	public final void setInputCanClear(boolean b) {
		if (inputViewContainer != null) {
			inputViewContainer.setCanClear(b);
		}
	}

	/**
	 * Action type 2 also hides chat, stops paging and blocks clearing of the input area while the
	 * product image is shown.
	 */
	public final void showProductImage(ProductImageFragment f, int actionType) {
		productImageFragment = f;
		getChildFragmentManager().beginTransaction().b(R.id.layout_shop_product_img, productImageFragment).c();

		if (actionType == 2) {
			setChatVisible(false);
			setCanScroll(false);
			setInputCanClear(false);
		}
	}

	/**
	 * Disabling always applies at once. Enabling is applied only when not watch-loading. While the
	 * activity reports that scrolling cannot be enabled yet, an enable request is posted again
	 * after 50 ms through ScrollRetryRunnable. At a retry count of 200 or more the count resets to
	 * 0 and the request is dropped.
	 */
	public final void setCanScroll(boolean bCanScroll) {
		CMVideoPlayerActivity cm = (CMVideoPlayerActivity) getActivity();
		if (cm == null) return;
		new StringBuilder(" can = ").append(bCanScroll).append(" cm.canEnableScroll() = ").append(cm.canEnableScroll());
		new StringBuilder(" setIsCanScroll   ").append(Log.getStackTraceString(new Throwable()));
		if (!cm.canEnableScroll() && bCanScroll) {
			if (retryScrollCount >= 200) {
				retryScrollCount = 0;
			} else {
				handler.postDelayed(new ScrollRetryRunnable(this, bCanScroll), 50L);
			}
		} else if ((!isWatchLoading || !bCanScroll) && viewPager != null) {
			viewPager.setIsCanScroll(bCanScroll);
		}
	}

	/**
	 * Returns the first non-empty value among anchorInfo.faceUrl, anchorInfo.bigFaceUrl,
	 * videoInfo.getUface() and videoInfo.anchorBigFace, or null if all are empty. bindChatFragment
	 * passes it as the second argument of setAnchorInfo.
	 */
	public final String getDisplayName() {
		if (anchorInfo != null) {
			if (!TextUtils.isEmpty(anchorInfo.faceUrl)) {
				return anchorInfo.faceUrl;
			} else if (!TextUtils.isEmpty(anchorInfo.bigFaceUrl)) {
				return anchorInfo.bigFaceUrl;
			}
		}
		if (videoInfo != null) {
			if (!TextUtils.isEmpty(videoInfo.getUface())) {
				return videoInfo.getUface();
			}
			if (!TextUtils.isEmpty(videoInfo.anchorBigFace)) {
				return videoInfo.anchorBigFace;
			}
		}
		return null;
	}

	/**
	 * Creates the cache lazily when initViews has not, then loads anchor data, with
	 * AnchorDialogInitHandler receiving the result. Replays also send a kewl_90001 view event.
	 */
	final void initAnchorDialogCache() {
		if (anchorDialogCache == null) {
			anchorDialogCache = new AnchorDialogCacheManager();
			anchorDialogCache.videoId = videoInfo.videoId;
		}
		anchorDialogCache.init(videoInfo.userId, new AnchorDialogInitHandler(this));
		if (!videoInfo.isLive()) {
			new BaseTracerImpl("kewl_90001").put("liveid2", videoInfo.videoId).report();
		}
	}

	/**
	 * Runs in two delayed steps: StartPlaybackRunnable after 450 ms and PlaybackCheckRunnable
	 * after 850 ms. loadStartTime is stamped here, so the wtime of onPlayStarted and onError
	 * includes this delay.
	 */
	final void startPlayback(boolean reset) {
		playerHolder.setLoadingCallback(this);
		loadStartTime = System.currentTimeMillis();
		handler.postDelayed(new StartPlaybackRunnable(this, reset), 450L);
		handler.postDelayed(new PlaybackCheckRunnable(this), 850L);
	}

	/**
	 * Ignores null or zero-sized bitmaps, so a missing capture never replaces a preview with
	 * nothing.
	 */
	private void setPreviewBitmap(Bitmap bitmap) {
		if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
			previewImage.setImageBitmap(bitmap);
		}
	}

	/**
	 * The nickname comes from videoInfo whenever videoInfo is non-null. The sixth argument of
	 * setAnchorInfo is true when the current viewer is the video's own anchor.
	 */
	final void bindChatFragment() {
		chatFragment.setVideoInfo(videoInfo);
		chatFragment.setAnchorInfo(videoInfo != null ? videoInfo.anchorNick : anchorInfo != null ? anchorInfo.nickName : null,
				getDisplayName(), videoInfo.videoId, videoInfo.isLive(), videoInfo.userId,
				TextUtils.equals(videoInfo.userId, AccountManager2.getInstance().getCurrentUid()),
				videoInfo.verified, videoInfo.tagId, videoInfo.tagName);
	}

	/**
	 * Refreshes on the UI thread, and only while an ad presenter is held.
	 */
	public final void refreshAd() {
		if (orionAdPresenter != null) {
			MainThreadHandler.runOnUiThread(new RefreshAdRunnable(this));
		}
	}

	/**
	 * Marks comments as paused for the ad. For replays whose intent carries
	 * extra_dynamic_comment_like 2, the like guide is set to state 0 during the ad.
	 */
	private void pauseForAd() {
		isCommentPaused = true;
		if (!videoInfo.isLive() && isActivityAlive()) {
			ChatFraReplay chatFraReplay = (ChatFraReplay) chatFragment;
			if (chatFraReplay != null && chatFraReplay.likeGuideView != null &&
					hostActivity.getIntent().getIntExtra("extra_dynamic_comment_like", 0) == 2) {
				chatFraReplay.likeGuideView.setState(0);
			}
		}
	}

	/**
	 * Reverses pauseForAd; the like guide goes to state 2 only when the like button is visible.
	 */
	final void resumeFromAd() {
		isCommentPaused = false;
		if (!videoInfo.isLive() && isActivityAlive()) {
			ChatFraReplay chatFraReplay = (ChatFraReplay) chatFragment;
			if (chatFraReplay != null &&
					hostActivity.getIntent().getIntExtra("extra_dynamic_comment_like", 0) == 2) {
				if (chatFraReplay.likeGuideView != null) {
					if (chatFraReplay.likeButton != null && chatFraReplay.likeButton.getVisibility() == View.VISIBLE) {
						chatFraReplay.likeGuideView.setState(2);
					}
				}
			}
		}
	}

	/**
	 * A dismissed page has nothing to pause. Otherwise any running chatroom test is stopped and
	 * dropped, and a brand video ad pauses its controller.
	 */
	@Override
	public void onPause() {
		super.onPause();

		if (isDismissed) return;

		if (chatroomTestCase != null) {
			chatroomTestCase.stop();
			chatroomTestCase = null;
		}

		if (orionAdPresenter != null && orionAdPresenter.brandAd != null) {
			BrandVideoCardAd brandAd = orionAdPresenter.brandAd;
			if (brandAd.videoController != null) {
				brandAd.videoController.pause();
			}
		}
	}

	/**
	 * Covers the player with its last decoded frame, for example during a call or while the page
	 * is in the background. When no frame is available, the cover is hidden instead.
	 */
	public final void showLastFrame(boolean isShow) {
		if (frameImage == null) return;
		if (isShow) {
			lastFrame = getLastFrame();
			if (lastFrame != null) {
				frameImage.setImageBitmap(lastFrame);
				frameImage.setVisibility(View.VISIBLE);
			} else {
				frameImage.setImageBitmap(null);
				frameImage.setVisibility(View.GONE);
				if (lastFrame != null && !lastFrame.isRecycled()) {
					lastFrame = null;
				}
			}
		} else {
			frameImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Only records that state was saved. While this is set, showPlayEnd stores its request in
	 * pendingBundle instead of running a fragment transaction.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		new StringBuilder(" onSaveInstanceState = ").append(outState);
		isSaveState = true;
	}

	/**
	 * isVisible is cleared even for a dismissed page; only a real player is paused.
	 */
	@Override
	public void onStop() {
		super.onStop();

		isVisible = false;

		if (isDismissed) {
			return;
		}

		pausePlayback();
	}

	/**
	 * First banks watch time and moves playStartTime to now, so the next bank counts only later
	 * time. Example: playStartTime 10000 and now 25000 add 15000 to totalPlayTime.
	 */
	public final void pausePlayback() {
		MainThreadHandler.removeCallbacks(retryRunnable);
		if (playStartTime != 0) {
			totalPlayTime += System.currentTimeMillis() - playStartTime;
			playStartTime = System.currentTimeMillis();
		}
		// A user stop, or a holder without background play, ends the session through
		// onPlaybackStop. Otherwise playback is kept.
		if (isUserStop || (playerHolder != null && !playerHolder.backgroundPlay)) {
			onPlaybackStop();
		} else {
			// With background play on, a rendered frame is frozen on screen either when the page
			// is not backgrounded and playback is not running, or when it is backgrounded.
			// resumeAfterAd then makes onResume restart the holder.
			if (playerHolder != null && !isBackgrounded && playerHolder.hasRenderedFrame() && !playerHolder.isPlaying()) {
				resumeAfterAd = true;
				showLastFrame(true);
			} else if (playerHolder != null && isBackgrounded && playerHolder.hasRenderedFrame()) {
				resumeAfterAd = true;
				showLastFrame(true);
			}

			if (playerHolder != null) {
				// The holder's media player is handed to MediaPlayerService instead of being
				// stopped.
				MediaPlayerService.setMediaPlayer(playerHolder.mediaPlayer);
			}
		}

		// The ad is released only when one was loaded.
		if (orionAdPresenter == null || !adLoaded) return;
		MainThreadHandler.runOnUiThread(new ReleaseAdRunnable(this));
	}

	@Override
	public void onStart() {
		super.onStart();

		new StringBuilder(" onStart mVideoInfo = this == ").append(this)
				.append(" mVideoInfo == ").append(videoInfo)
				.append(" mDimissState = ").append(isDismissed);
		new StringBuilder("  mVideoInfo.videosrc = ").append(videoInfo.videoSource);
		new StringBuilder(" ").append(Log.getStackTraceString(new Throwable()));
		isVisible = true;

		if (isDismissed) {
			return;
		}

		// A saved end request is replayed here, now that transactions are allowed again.
		isSaveState = false;
		if (pendingBundle != null) {
			showPlayEnd(pendingBundle.getBoolean("bLive"), pendingBundle.getInt("error"));
			pendingBundle = null;
		}
		// The IM machine is put back on EventBus if it was taken off.
		if (imStateMachine != null) {
			if (!EventBus.getDefault().isRegistered(imStateMachine)) {
				EventBus.getDefault().register(imStateMachine);
			}
		}

		// A running watch clock restarts from now, so the time spent stopped, which pausePlayback
		// already banked up to the stop, is not counted.
		if (playStartTime != 0) {
			playStartTime = System.currentTimeMillis();
		}
	}

	/**
	 * Unregisters from EventBus before release so no event reaches a released machine. It also
	 * unregisters from VideoUtil, so onCommand stops receiving commands.
	 */
	private void releaseImStateMachine() {
		IMStats.getInstance().reset();
		if (imStateMachine != null) {
			if (EventBus.getDefault().isRegistered(imStateMachine)) {
				EventBus.getDefault().unregister(imStateMachine);
			}
		}

		if (imStateMachine != null) {
			imStateMachine.release();
		}
		imStateMachine = null;

		if (videoInfo != null) {
			VideoUtil.getInstance().unregister(videoInfo.videoId);
		}
	}

	private void reportLeaveVideo(boolean delay) {
		if (!hasReportedLeave && videoInfo != null) {
			hasReportedLeave = true;

			long playduration = -1;
			long watchSecond = -1;
			boolean hasFirstFrame = false;
			String streamip = "";

			if (playerHolder != null) {
				KewlPlayerVideoPlayStats stats = playerHolder.getStats();
				if (stats != null) {
					// The play length prefers the user stop time, then the play end time, each
					// measured from the stats creation time and used only when later than it. A
					// first frame counts only when its time is after creation.
					long createtime = stats.createTime;
					if (createtime > 0) {
						if (stats.userStopTime > createtime) {
							playduration = stats.userStopTime - createtime;
						} else if (stats.playEndTime > createtime) {
							playduration = stats.playEndTime - createtime;
						}

						if (stats.firstFrameTime > createtime) {
							hasFirstFrame = true;
						}
					}

					streamip = stats.serverIp;
				}
			}

			// Falls back to wall time since onActivityCreated, then rounds to the nearest second:
			// 1499 ms gives 1 and 1500 ms gives 2.
			if (playduration < 0) {
				playduration = System.currentTimeMillis() - createTime;
			}

			//就近四舍五入
			watchSecond = (playduration + 500) / 1000;

			boolean interacted = hasInteracted;
			boolean live = videoInfo.isLive();
			// Sends at once when delay is false. Otherwise the report is posted on the background
			// thread after a random 0 to 179999 ms, so leave reports are spread over up to three
			// minutes.
			if (!delay) {
				NetVideoStatUtils.reportLeave(videoInfo.userId, videoInfo.videoId, watchSecond, interacted, hasFirstFrame, live, streamip);
			} else {
				Random r = new Random();
				long tDelay = r.nextInt(180000);
				String anchorUid = videoInfo.userId;
				String videoId = videoInfo.videoId;
				new StringBuilder("reportLeaveVideoWatch: scheduled at ").append(tDelay).append(" ms later.");
				BackgroundThread.getHandler().postDelayed(new ReportWatchDurationRunnable(this, anchorUid, videoId,
						watchSecond, interacted, hasFirstFrame, live, streamip), tDelay);
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The preview is cleared even for a dismissed page; the rest of the teardown is in
		// releaseResources.
		previewImage.setImageDrawable(null);

		if (isDismissed) {
			return;
		}
		releaseResources();
	}

	/**
	 * Teardown order: call listener, call state, retry hook, shared chat record files, segment
	 * state, dialogs, IM machine, leave and watch reports, monitors, anchor cache, posted
	 * runnables, chat, and translation.
	 */
	public final void releaseResources() {
		if (phoneListenerRegistered && phoneStateListener != null) {
			phoneListenerRegistered = false;
			TelephonyManager telephonyManager = (TelephonyManager) BloodEyeApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
			phoneStateListener = null;
		}

		// An active call is ended with USER_QUIT and no restart. Otherwise a pending call
		// application is cancelled, unless showPlayEnd has cleared canCloseVcall, and the flag is
		// then reset to true.
		if (isInVcall()) {
			isRestartNeeded = false;
			stopVcall(VCall$StopReason.USER_QUIT);
		} else {
			if (canCloseVcall && videoInfo != null
					&& videoInfo.isLive() && chatFragment != null && chatFragment instanceof ChatFraWatchLive) {
				ChatFraWatchLive chatFraWatchLive = (ChatFraWatchLive) chatFragment;
				if (chatFraWatchLive.vcallEnabled && chatFraWatchLive.vcallState == ChatFraWatchLive.VCallState.APPLYING) {
					ChatFraWatchLive.cancelApplication(false);
				}
			}
			canCloseVcall = true;
		}

		if (playerHolder != null) {
			playerHolder.setRetryRunnable((Runnable) null);
		}

		// Chat record files held by the shared managers are closed, and their handles are nulled
		// even when close throws, so the next video starts with no open files.
		ChatRecordManager recordManager = ChatRecordManager.getInstance();
		recordManager.lastSaveTime = 0L;
		if (recordManager.writer != null) {
			try {
				recordManager.writer.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				recordManager.writer = null;
			}
		}
		if (recordManager.reader != null) {
			try {
				recordManager.reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				recordManager.reader = null;
			}
		}

		// Segment state belongs to one room, so records, the worker thread, the queues, the scene
		// and the room id are all reset. Pending messages are removed before quitSafely stops the
		// worker's looper.
		ChatMsgSegmentManager segmentManager = ChatMsgSegmentManager.getInstance();
		if (segmentManager.recordMap != null && segmentManager.recordMap.size() != 0) {
			for (Map.Entry<Long, ChatMsgSegmentRecordData> entry : segmentManager.recordMap.entrySet()) {
				ChatMsgSegmentRecordData recordData = entry.getValue();
				recordData.lastReadTime = 0L;
				if (recordData.writer != null) {
					try {
						recordData.writer.close();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						recordData.writer = null;
					}
				}
				if (recordData.reader != null) {
					try {
						recordData.reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						recordData.reader = null;
					}
				}
			}
			segmentManager.recordMap.clear();
		}
		if (segmentManager.workerThread != null) {
			segmentManager.workerHandler.removeCallbacksAndMessages(null);
			segmentManager.workerThread.quitSafely();
		}
		segmentManager.workerThread = null;
		segmentManager.workerHandler = null;
		if (segmentManager.pendingSegments != null) {
			segmentManager.pendingSegments.clear();
			segmentManager.pendingSegments = null;
		}
		if (segmentManager.segments != null) {
			segmentManager.segments.clear();
			segmentManager.segments = null;
		}
		segmentManager.scene = 0;
		segmentManager.roomId = "";

		dismissAlertDialog();

		releaseImStateMachine();

		if (videoInfo != null && !TextUtils.isEmpty(videoInfo.userId) && !TextUtils.isEmpty(videoInfo.videoId)) {
			// This leave report is sent at once, unlike the random delay that showPlayEnd uses.
			reportLeaveVideo(false);
		}

		// Skipped when the end screen is showing, because showPlayEnd already sent these reports
		// and zeroed playStartTime. length is wall time since watching started and length2 is
		// banked play time; for example, 30 s played plus 10 s in the background give about 40000
		// and 30000.
		if (!isWatchEndShowing() && videoInfo != null) {
			long videolength = System.currentTimeMillis() - startTime;

			if (playStartTime != 0) {
				totalPlayTime += System.currentTimeMillis() - playStartTime;
			}
			playStartTime = 0;

			if (videoInfo.isLive()) {
				CMVideoPlayerActivity cm = (CMVideoPlayerActivity) getActivity();
				if (cm == null) {
					// When the activity is already gone, this return also skips the remaining
					// steps of the method.
					return;
				}
				new BaseTracerImpl("kewl_70001").put("kid", 2)
						.put("liveid2", videoInfo.videoId)
						.putLong("length", videolength)
						.put("source", cm.fromSource == 4 ? cm.fromSource : stemFrom != 13 ? stemFrom : 11)
						.put("source2", stemFrom != 13 ? stemFrom : 11)
						.put("userid2", AccountManager2.getInstance().getCurrentUid())
						.putLong("length2", totalPlayTime)
						.put("k_top", topRank)
						.put("fans", chatFragment != null ? chatFragment.isFollowed ? "1" : "2" : fansCount)
						.put("is_verified", videoInfo.verified)
						.put("isgame", videoInfo.liveType == 2 ? 2 : 1)
						.report();
			} else if (videoInfo.isReplay()) {
				new BaseTracerImpl("kewl_90002").put("liveid2", videoInfo.videoId)
						.putLong("length", videolength)
						.report();
			}
		}

		if (needsMonitorReport) {
			MonitorRegistry.getInstance().notifyMonitors(MonitorRegistry.TYPE_LIVE_END, (Object) null);
		}

		if (anchorDialogCache != null) {
			anchorDialogCache.release();
			anchorDialogCache = null;
		}

		// Pending delayed runnables are removed so they cannot run against a page that has been
		// torn down.
		MainThreadHandler.removeCallbacks(delayRunnable);
		destroyChat();
		pauseChat();
		stopChat();
		LiveThroughDialogHelper.dismissDialog();
		MainThreadHandler.removeCallbacks(longWatchRunnable);
		releaseTranslate();

		// 设置数据，给上页看reflash
		if (chatFragment instanceof ChatFraReplay) {
			// For replays, the extra_dynamic_comment_like extra on the activity intent is reset to
			// 0.
			if (isActivityAlive()) {
				Intent intentParams = getActivity().getIntent();
				if (intentParams != null) {
					intentParams.putExtra("extra_dynamic_comment_like", 0);
				}
			}
		}
	}

	/**
	 * getAndSet(false) runs the controller teardown only for a controller still marked running.
	 * The manager reference and the dialog are cleared either way.
	 */
	private static void releaseTranslate() {
		TranslateManager translateManager = TranslateManager.getInstance();
		if (translateManager.controller != null) {
			TranslateController controller = translateManager.controller;
			if (controller.running.getAndSet(false)) {
				controller.cancelAll();
				if (controller.workerThread != null) {
					controller.workerHandler.removeCallbacksAndMessages(null);
					controller.workerThread.quitSafely();
				}
				controller.workerThread = null;
				if (controller.resultHandler != null) {
					controller.resultHandler.removeMessages(1);
					controller.resultHandler = null;
				}
			}
			translateManager.controller = null;
		}
		if (translateManager.dialog != null) {
			translateManager.dialog.dismiss();
			translateManager.dialog = null;
		}
	}

	private void playVideo(String videosrc, boolean reset) {
		// Clears the stop latch so that this session's stats can be closed again later.
		stopHandled = false;
		if (reset) {
			KewlPlayerVideoHolder playerVideoHolder = playerHolder;
			boolean isSame = playerVideoHolder.mediaPlayer != null && playerVideoHolder.videoUri != null
					&& playerVideoHolder.videoUri.toString().equals(videosrc);
			// 如果播放器存在，获取之前的播放器视频,判断是否是同一个视频
			// 如果不是同一个视频，则需要重新设置一次播放源地址，否则直接播放
			if (!isSame) {
				playerHolder.setVideoPath(videosrc);
			}
		}

		// For replays, the replay chat fragment is handed to the holder as its media controller.
		playerHolder.isLive = videoInfo != null && videoInfo.isLive();
		if (videoInfo != null && !videoInfo.isLive()) {
			playerHolder.setMediaController((ChatFraReplay) chatFragment);
		}

		// 判断本地广告
		boolean adFlag = !TextUtils.equals(videoInfo.userId, userId) && stemFrom == 2
				&& !videoInfo.isLive() && AdDispatcherUtil.getAdType() != 400;
		// An ad is shown only when the viewer is not the anchor, stemFrom is 2, the video is a
		// replay, the ad type is not 400, and onPlayStarted has not yet set adSkipped. Type 0 uses
		// the presenter's ready ad view and type 1 the Unity ad presenter, each behind its two
		// enable switches.
		if (adFlag && !adSkipped) {
			hasAdShown = true;

			int type = AdDispatcherUtil.getAdType();
			if (type == 0) {
				new StringBuilder("mAdvertidement = ").append(orionAdPresenter);

				if (AdUtil.isEnabled("type_loacal_", true) && AdUtil.isEnabled("type_orion_", true)) {
					pauseForAd();

					orionAdPresenter = OrionAdPresenter.getInstance().isAdReady()
							? OrionAdPresenter.InstanceHolder.instance() : null;
					if (orionAdPresenter != null) {
						orionAdPresenter.adClickCallback = new OrionAdCallback(this);
						rootView.addView(orionAdPresenter.adView);
					}
				}
			} else if (1 == type && AdUtil.isEnabled("type_loacal_", true) && AdUtil.isEnabled("type_unity_", true)) {
				pauseForAd();
				unityAdInterface = new UnityAdCallback(this);
				UnityAdPresenter.getInstance().setListener(unityAdInterface);
				UnityAdPresenter.getInstance();
				Context context = getContext();
				if (UnityAdPresenter.isReady()) {
					UnityAds.show((Activity) context, "video");
				}
			}
		}

		// The holder starts even when an ad is shown; onPlayStarted then pauses the replay until
		// the ad is finished.
		playerHolder.start();

		if (videoInfo != null && videoInfo.isLive()) {
			// Live videos start polling 1 ms later on the separate delay handler.
			delayHandler.postDelayed(pollRunnable, 1);
		}

		NetVideoStatUtils.reportEnter(videoInfo.userId, videoInfo.videoId);
		NetVideoStatUtils.reportWatch(videoInfo.userId, AccountManager2.getInstance().getCurrentUid());

		// A new QoS message is created for each live start. firstQosSent set to true makes the
		// next onProgress take a sample at once.
		if (videoInfo.isLive()) {
			qosMsg = new LivePlayQosMsg(BaseUtils.getVersionName(hostActivity), TextUtils.isEmpty(userId) ? "" : userId,
					videoInfo.videoId, videoInfo.videoSource,
					DnsCache.getInstance().getIp(getHostFromUrl(videoInfo.videoSource)), playerHolder.getStats());
			firstQosSent = true;
			lastQosTime = 0;
		}
	}

	/**
	 * Only live videos with a started grade timer add watch time, measured from gradeStartTime.
	 */
	public final void reportGradeTime() {
		if (videoInfo != null && videoInfo.isLive() && gradeStartTime != 0) {
			GradeManager.getInstance();
			GradeManager.stopTiming();
			GradeManager.getInstance();
			GradeManager.addWatchTime(System.currentTimeMillis() - gradeStartTime);
		}
	}

	/**
	 * Returns when the state is unchanged, unless force is set. Nothing visual changes while the
	 * chat fragment refuses loading changes, the page is dismissed or the end screen shows, but
	 * isWatchLoading is still updated.
	 */
	public final void onWatchStateChanged(boolean isWatchLoading, boolean force, boolean noLoading) {
		if (!force && this.isWatchLoading == isWatchLoading) {
			return;
		}
		this.isWatchLoading = isWatchLoading;
		if ((chatFragment == null || chatFragment.canChangeLoading()) && !isDismissed && !isWatchEndShowing()) {
			if (!hasStartedWatch && !isWatchLoading) {
				hasStartedWatch = true;

				//统计观看时间
				startTime = System.currentTimeMillis();
				// The first exit from loading starts both watch clocks once.
				playStartTime = System.currentTimeMillis();

				if (videoInfo.isLive()) {
					//开始观看
					TaskManager.getInstance();
					// For live videos, a pending task 4 is reported and the account is refreshed.
					if (TaskManager.isTaskPending(4)) {
						TaskRequestManager.getInstance().reportTask(AccountManager2.getInstance().getCurrentUid(), "4", hashCode());
						AccountManager2.getInstance().refreshAccount(new AccountRefreshCallback(this));
					}
				}
			}
			if (isWatchLoading) {
				setCanScroll(false);
			} else {
				setCanScroll(true);
			}
			// Entering loading shows the connecting overlay only when no frame has been rendered,
			// so a stall after the first frame keeps the picture on screen.
			if (this.isWatchLoading) {
				loadingStartTime = System.currentTimeMillis();
				if (playerHolder != null && !playerHolder.hasRenderedFrame()) { //如果当前没显示出画面, 显示连接中
					loadAvatar();
					showWatchLoading(true, true);
				}
			} else {
				// Leaving loading fades the overlay out when it is on screen, and
				// LoadingFadeOutListener handles the end of the fade. When the overlay is not on
				// screen it is hidden at once and the chat fragment is told directly. noLoading
				// skips the fade.
				if (!noLoading) {
					if (watchLoadingLayout.isShown()) {
						watchLoadingLayout.setAlpha(1.0f);
						watchLoadingLayout.animate().setListener(null);
						watchLoadingLayout.animate().cancel();

						watchLoadingLayout.animate().setListener(new LoadingFadeOutListener(this));
						watchLoadingLayout.animate().alpha(0f).start();
					} else {
						if (chatFragment != null) {
							chatFragment.onLoadingHidden();
						}
						showWatchLoading(false, false);
					}
				} else {
					showWatchLoading(false, false);
				}

				// Loading cost: loading that began at 5000 and ended at 6200 gives 1200 ms, sent
				// as kewl_90013 for replays and kewl_70028 for live videos.
				long cost = System.currentTimeMillis() - loadingStartTime;
				if (videoInfo != null) {
					if (!videoInfo.isLive()) {
						new BaseTracerImpl("kewl_90013").putLong("length", cost).report();
					} else {
						new BaseTracerImpl("kewl_70028").put("liveid2", videoInfo.videoId)
								.putLong("length", cost).report();
					}
				}
			}

			setChatVisible(!isWatchLoading);
		}
	}

	/**
	 * Writes isWatchLoading itself, bypassing the change check in onWatchStateChanged. The spinner
	 * and avatar show only when isLoading is true, and any running fade is stopped with alpha
	 * reset to 1.
	 */
	private void showWatchLoading(boolean isShow, boolean isLoading) {
		this.isWatchLoading = isShow;
		new StringBuilder(" showWatchLoading isShow = ").append(isShow)
				.append(" showLoading = ").append(isLoading);
		new StringBuilder(" showWatchLoading = ").append(Log.getStackTraceString(new Throwable()));
		this.watchLoadingLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
		if (isShow) {
			watchLoadingLayout.findViewById(R.id.progress_loading).setVisibility(isLoading ? View.VISIBLE : View.GONE);
			watchLoadingAvatar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
			if (watchLoadingLayout.getAlpha() != 1.0f) {
				watchLoadingLayout.setAlpha(1.0f);
				watchLoadingLayout.animate().setListener(null);
				watchLoadingLayout.animate().cancel();
			}
		}

		// Hiding the overlay delivers a loading end left pending by notifyLoadingEnd.
		if (!isShow && (chatFragment != null && chatFragment.pendingLoadingEnd)) {
			((ChatFraWatchLive) chatFragment).onLoadingEnd();
		}
	}

	/**
	 * Tries the video's avatar URLs first, then the anchor's. The default icon stays when none is
	 * found, and avatarLoaded stays false so a later call can try again.
	 */
	final void loadAvatar() {
		if (!avatarLoaded) {
			watchLoadingAvatar.setImageResource(R.drawable.default_icon);
			String imgUrl = null;
			if (videoInfo != null) {
				if (!TextUtils.isEmpty(videoInfo.getUface())) {
					imgUrl = videoInfo.getUface();
				} else if (!TextUtils.isEmpty(videoInfo.anchorBigFace)) {
					imgUrl = videoInfo.anchorBigFace;
				}
			}

			if (imgUrl == null) {
				if (anchorInfo != null) {
					if (!TextUtils.isEmpty(anchorInfo.faceUrl)) {
						imgUrl = anchorInfo.faceUrl;
					} else if (!TextUtils.isEmpty(anchorInfo.bigFaceUrl)) {
						imgUrl = anchorInfo.bigFaceUrl;
					}
				}
			}

			if (!TextUtils.isEmpty(imgUrl)) {
				avatarLoaded = true;
				watchLoadingAvatar.displayImage(imgUrl, R.drawable.default_icon);
			}
		}
	}

	/**
	 * Rejoins the room after the IM connection comes back, for live videos only.
	 */
	@Override
	public final void onConnectionRestored() {
		if (videoInfo.isLive()) {
			imStateMachine.joinRoom();
		}
	}

	@Override
	public final void onUserInteract(boolean isSend) { // 互动，包括发弹幕，送礼，收礼
		if (isSend) {
			hasInteracted = true;
		}
	}

	/**
	 * Leaves the IM room (requestJoin with false), flags a live-end monitor report for
	 * releaseResources, then shows the end screen with the stop reason.
	 */
	@Override
	public final void onLiveEnd(int stopReason) {
		if (videoInfo != null && videoInfo.isLive() && !isWatchEndShowing()) {
			if (imStateMachine != null) {
				imStateMachine.requestJoin(videoInfo.userId, videoInfo.videoId, false);
			}
			if (playerHolder != null) {
				playerHolder.getLastFrame();
			}
			needsMonitorReport = true;
			showPlayEnd(true, stopReason);
		}
	}

	/**
	 * Kept on the fragment too, because the end fragment may not exist yet; showPlayEnd hands it
	 * over when it creates one.
	 */
	@Override
	public final void setKCoinInfo(KCoinInfo info) {
		if (watchEndFragment != null) {
			watchEndFragment.kcoinInfo = info;
		}
		kcoinInfo = info;
	}

	public final Bitmap getLastFrame() {
		return playerHolder == null ? null : playerHolder.getLastFrame();
	}

	public final void showPlayEnd(boolean isLive, int errorCode) {
		playEndRequested = true;
		this.isLive = isLive;
		this.errorCode = errorCode;

		// A chat fragment can refuse the end screen; isLive and errorCode are already stored at
		// that point.
		if (chatFragment != null && !chatFragment.canShowEnd()) {
			return;
		}

		if (isDismissed || isFinishingOrDetached()) {
			return;
		}

		// During a call, the call is stopped first. onVcallEnd sees isBackRequested and calls
		// showPlayEnd(true, errorCode2) once the call ends.
		if (isInVcall()) {
			isBackRequested = true;
			errorCode2 = errorCode;
			stopVcall(VCall$StopReason.USER_QUIT);

		} else {
			canCloseVcall = false;
			pauseChat();
			destroyChat();
			stopChat();
			releaseTranslate();

			CMVideoPlayerActivity cm = (CMVideoPlayerActivity) getActivity();
			if (cm == null || cm.isFinishing() || cm.isDestroyed()) {
				return;
			}

			//竖屏
			cm.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

			// isCallStateSwitching lets the phone-call handler commit the end screen even while
			// state is saved; otherwise the request waits in pendingBundle for onStart.
			if (isSaveState && !isCallStateSwitching) {//如果activity已经在后台了, 就不要做fragmentTransaction切换
				pendingBundle = new Bundle();
				pendingBundle.putBoolean("bLive", isLive);
				pendingBundle.putInt("error", errorCode);
			} else {
				// Commits the end screen: delayed work is removed, playback stats are closed, and
				// the chat is quieted. Then WatchVideoEndFragment fills frag_watch_end with the
				// audience count and any K-coin info received earlier.
				MainThreadHandler.removeCallbacks(delayRunnable);
				isBackgrounded = false;
				dismissAlertDialog();
				onPlaybackStop();

				if (chatFragment != null) {
					chatFragment.hideKeyboard();
					chatFragment.showChat(false);
					chatFragment.dismissAllDialogs();
					chatFragment.onPlayStopped();
					chatFragment.releaseGiftViews();
				}

				watchEndFragment = new WatchVideoEndFragment();
				watchEndFragment.kcoinInfo = kcoinInfo;
				watchEndFragment.setData(errorCode, chatFragment != null ? chatFragment.getAudienceCount() : 0,
						videoInfo, anchorInfo);

				getChildFragmentManager().beginTransaction().b(R.id.frag_watch_end, watchEndFragment).c();

				showWatchLoading(false, false);
				if (chatFragment != null && videoInfo != null) {
					chatFragment.onPlayEnd();
				}

				// These reports mirror those in releaseResources. Zeroing playStartTime keeps the
				// same time from being banked again there.
				if (videoInfo != null) {
					long videolength = System.currentTimeMillis() - startTime;

					if (playStartTime != 0) {
						totalPlayTime += System.currentTimeMillis() - playStartTime;
					}
					playStartTime = 0;
					if (videoInfo.isLive()) {
						new BaseTracerImpl("kewl_70001").put("kid", 2)
								.put("liveid2", videoInfo.videoId)
								.putLong("length", videolength)
								.put("source", cm.fromSource == 4 ? cm.fromSource : stemFrom)
								.put("source2", stemFrom)
								.put("userid2", AccountManager2.getInstance().getCurrentUid())
								.putLong("length2", totalPlayTime)
								.put("k_top", topRank)
								.put("fans", chatFragment != null ? chatFragment.isFollowed ? "1" : "2" : fansCount)
								.put("is_verified", videoInfo.verified)
								.put("isgame", videoInfo.liveType == 2 ? 2 : 1)
								.report();
					} else if (videoInfo.isReplay()) {
						new BaseTracerImpl("kewl_90002").put("liveid2", videoInfo.videoId)
								.putLong("length", videolength)
								.report();
					}
				}

				releaseImStateMachine();

				DelayManager.getInstance().reset();

				// Error code 3 sends the leave report at once; any other code uses the random
				// delay.
				reportLeaveVideo(errorCode != 3);
				setCanScroll(false);

				// PlayEndRunnable follows 500 ms later.
				handler.postDelayed(new PlayEndRunnable(this), 500);
			}
		}
	}

	private void dismissAlertDialog() {
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	/**
	 * During a call, back clicks the call close button and sets isEndBackRequested, which
	 * onVcallEnd reads to finish the activity. Otherwise IM status is reported and the exit is
	 * recorded as end 2 from the end screen or end 1 from the player.
	 */
	@Override
	public final void onBackExit() {
		if (isInVcall() && !isWatchEndShowing()) {
			isEndBackRequested = true;
			vcallCloseButton.performClick();
		} else {
			reportImStatus();
			isUserStop = true;
			if (videoInfo != null) {
				if (isWatchEndShowing()) {
					new BaseTracerImpl("kewl_90012").put("liveid2", videoInfo.videoId).put("end", 2).report();
				} else {
					new BaseTracerImpl("kewl_90012").put("liveid2", videoInfo.videoId).put("end", 1).report();
				}
			}
			hostActivity.finish();
		}
	}

	@Override
	public final void onViewStateChanged(int state) {
		viewState = state;
	}

	/**
	 * Resets the retry count and reports success. wtime runs from startPlayback, so a load started
	 * at 1000 with the first frame at 2800 reports 1800, including the 450 ms start delay.
	 */
	@Override
	public final void onPlayStarted() {
		retryCount = 0;
		firstFrameTime = System.currentTimeMillis();
		long wtime = System.currentTimeMillis() - loadStartTime;

		if (chatFragment != null) {
			chatFragment.onFirstFrame();
		}

		waitTime = System.currentTimeMillis() - createTime;

		new BaseTracerImpl("kewl_140002").put("kid", videoInfo.isLive() ? "1" : "2")
				.put("status", "1")
				.putLong("wtime", wtime)
				.put("errno", 0)
				.put("errmsg", "")
				.put("liveid2", videoInfo.videoId)
				.put("streamname", getHostFromUrl(videoInfo.videoSource))
				.put("serverip", DnsCache.getInstance().getIp(getHostFromUrl(videoInfo.videoSource)))
				.report();

		if (ChatroomTestCase.isEnabled() && videoInfo.isLive()) {
			new Thread(new ChatroomTestRunnable(this)).start();
		}

		// Live videos ask the server for call users. Replays set adSkipped so later playVideo
		// calls show no ad, and pause the video while an ad shown in this session has not
		// finished.
		if (videoInfo.isLive()) {
			VCallUserQueryMessage query = new VCallUserQueryMessage(videoInfo.videoId, new VCallUserQueryCallback(this));
			HttpManager.getInstance().send(query);
		} else {
			adSkipped = true;
			if (playerHolder != null && playerHolder.canPause() && hasAdShown) {
				new StringBuilder("Pause Video function....the mHaveAdFinished is: ").append(adFinished);
				if (!adFinished) {
					playerHolder.pause();
				}
			}
		}
	}

	/**
	 * Grade time is banked first. A replay that reaches the end shows the end screen with code 0.
	 * A live stream arms delayRunnable after 10 to 30 s instead of ending at once.
	 */
	@Override
	public final void onCompletion() {
		reportGradeTime();

		if (videoInfo != null && !videoInfo.isLive() && !isWatchEndShowing()) {
			showPlayEnd(false, 0);
		}

		if (videoInfo != null && videoInfo.isLive()) {
			MainThreadHandler.postDelayed(delayRunnable, randomRetryDelay());
		}
	}

	final boolean isWatchEndShowing() {
		return watchEndFragment != null && watchEndFragment.endView != null
				&& watchEndFragment.endView.getVisibility() == View.VISIBLE;
	}

	/**
	 * Error -110 is retried while the end screen is hidden, fewer than 3 retries were made and IM
	 * is connected: the loading overlay shows and the holder gets retryRunnable. Any other error
	 * ends the page with code 1.
	 */
	@Override
	public final void onError(int what, int extra) {
		if (isDismissed) {
			return;
		}
		if (what == -110 && !isWatchEndShowing() && retryCount < 3 && imStateMachine != null
				&& imStateMachine.getConnectState().isConnected()) {
			onWatchStateChanged(true, false, false);
			if (playerHolder != null) {
				playerHolder.setRetryRunnable(retryRunnable);
			}
			retryCount++;
		} else {
			reportGradeTime();
			if (!isWatchEndShowing()) {
				showPlayEnd(false, 1);
			}
		}

		// The failure report is sent on every error, retries included, with what and extra joined
		// by a comma.
		long wtime = System.currentTimeMillis() - loadStartTime;
		new BaseTracerImpl("kewl_140002").put("kid", videoInfo.isLive() ? "1" : "2")
				.put("status", "2")
				.putLong("wtime", wtime)
				.put("errno", what)
				.put("errmsg", what + "," + extra)
				.put("liveid2", videoInfo.videoId)
				.put("streamname", getHostFromUrl(videoInfo.videoSource))
				.put("serverip", DnsCache.getInstance().getIp(getHostFromUrl(videoInfo.videoSource)))
				.report();
	}

	@Override
	public final void onInfo(int what) {

		if (chatFragment == null) return;

		// 701 marks the start of buffering and arms delayRunnable after 10 to 30 s. 702 marks the
		// end and disarms it, so delayRunnable runs only for buffering that lasts longer than the
		// delay.
		if (what == 701) {
			if (chatFragment != null && videoInfo != null) {
				chatFragment.onPlayerEvent("buffering_begin", videoInfo.userId);
			}
			MainThreadHandler.postDelayed(delayRunnable, randomRetryDelay());
		} else if (what == 702) {
			MainThreadHandler.removeCallbacks(delayRunnable);
			if (chatFragment != null && videoInfo != null) {
				chatFragment.onPlayerEvent("buffering_end", videoInfo.userId);
			}
		}
	}

	// 10秒到30秒之间的随机延时
	private static long randomRetryDelay() {
		// Interpolates linearly between 30000 and 10000 ms: a random value of 0 gives 30000, 0.5
		// gives 20000, and values near 1 approach 10000.
		Random r = new Random();
		double randomValue = r.nextDouble();
		return (long) ((1.0 - randomValue) * 30000.0 + 10000.0 * randomValue);
	}

	@Override
	public final void onProgress(long current, long duration) {
		if (isDismissed) {
			return;
		}

		if (viewPager != null && viewPager.isScrolling) {
			return;
		}

		// Maps player position to absolute chat time: replayStartTime 100 (seconds) and a position
		// of 5000 ms give 105000.
		long timestamp = videoInfo.replayStartTime * 1000L + current;
		if (lastProgressMs != timestamp && imStateMachine != null) {
			boolean needColorful;
			IMStateMachine stateMachine = imStateMachine;
			ArrayList<ChatHistoryListResult.ChatData> dataList = stateMachine.historyMessages;
			int[] outputTemp = stateMachine.cursor;
			// The main history list is dispatched first with the machine's cursor, and the new
			// cursor index comes back in slot 2 of the output array.
			if (stateMachine.dispatchHistory(timestamp, dataList, outputTemp, stateMachine.cursorIndex, null)) {
				stateMachine.cursorIndex = outputTemp[2];
				needColorful = true;
			} else {
				needColorful = false;
			}

			// Cached segments are searched only when nothing was dispatched and the segment scene
			// is not 1.
			if (!needColorful && stateMachine.historyMessages != null
					&& ChatMsgSegmentManager.getInstance().scene != 1) {
				ChatMsgSegmentManager chatMsgSegmentManager = ChatMsgSegmentManager.getInstance();
				ChatHistorySegmentResult$ChatHistorySegment chatHistorySegment = null;

				// The loop keeps the last segment that starts before the position and stops at the
				// first one after it, which assumes segments are in start order. Example: starts
				// 0, 60000 and 120000 with timestamp 70000 select the segment at 60000.
				if (chatMsgSegmentManager.segments != null && chatMsgSegmentManager.segments.size() != 0) {
					for (ChatHistorySegmentResult$ChatHistorySegment newChatHistorySegment : chatMsgSegmentManager.segments) {
						long segmentTime = newChatHistorySegment.startTime;
						if (timestamp > segmentTime) {
							chatHistorySegment = newChatHistorySegment;
							continue;
						}
						if (chatHistorySegment != null && timestamp < segmentTime) {
							break;
						}
					}
				}

				if (chatHistorySegment != null) {
					ChatRecordManager.getInstance();
					if (!ChatRecordManager.getRecordFile(stateMachine.roomId, "" + chatHistorySegment.startTime).exists()) {
						// 本地没有该段记录时，优先拉取该段
						ArrayList<ChatHistorySegmentResult$ChatHistorySegment> pendingSegments =
								ChatMsgSegmentManager.getInstance().pendingSegments;
						pendingSegments.remove(chatHistorySegment);
						pendingSegments.add(0, chatHistorySegment);
					} else {
						// With a local file present, the segment's record is created lazily in
						// recordMap, keyed by start time. Messages already in memory are
						// dispatched from the saved lastIndex; otherwise the file is read and
						// parsed once, kept on the record, and then dispatched.
						ChatMsgSegmentManager chatMsgSegmentManager2 = ChatMsgSegmentManager.getInstance();
						long segmentTime = chatHistorySegment.startTime;
						ChatMsgSegmentRecordData recordData;
						if (chatMsgSegmentManager2.recordMap == null) {
							chatMsgSegmentManager2.recordMap = new HashMap<>();
							recordData = new ChatMsgSegmentRecordData();
							chatMsgSegmentManager2.recordMap.put(segmentTime, recordData);
						} else {
							recordData = chatMsgSegmentManager2.recordMap.get(segmentTime);
							if (recordData == null) {
								recordData = new ChatMsgSegmentRecordData();
								chatMsgSegmentManager2.recordMap.put(segmentTime, recordData);
							}
						}

						if (recordData.messages != null && recordData.messages.size() > 0) {
							int[] outputTempTwo = recordData.indexes;
							stateMachine.dispatchHistory(timestamp, recordData.messages, outputTempTwo, recordData.lastIndex, recordData);
							recordData.lastIndex = outputTempTwo[2];
						} else {
							recordData.open(stateMachine.roomId, chatHistorySegment.startTime);
							ArrayList<String> segmentCacheData = recordData.readAll();
							if (segmentCacheData != null) {
								ChatHistoryListResult historyResult = ChatHistoryListResult.parse(segmentCacheData);
								if (historyResult != null && historyResult.isSuccess()) {
									recordData.messages = historyResult.arrayList;
									int[] tempArray = recordData.indexes;
									stateMachine.dispatchHistory(timestamp, recordData.messages, tempArray, recordData.lastIndex, recordData);
									recordData.lastIndex = tempArray[2];
								}
							}
						}
					}
				}
			}
		}
		// Stored even when no dispatch ran, so the same position is not dispatched twice.
		lastProgressMs = timestamp;
		if (playerHolder.isPlaying() && current >= 0 && duration > 0) {
			// Progress goes to the handler in whole seconds: 65400 ms of 120900 becomes 65 and
			// 120.
			int progressTime = (int) (current / 1000);
			int durationTime = (int) (duration / 1000);
			handler.sendMessage(handler.obtainMessage(201, progressTime, durationTime));
		}

		// Message 301 is sent on every tick, whether or not the video is playing.
		handler.sendMessage(handler.obtainMessage(301));

		if (qosMsg != null && playerHolder.isPlaying()) {
			long currentTime = SystemClock.elapsedRealtime();
			// A new sample is taken on the first tick, when no sample has been timed yet, or when
			// more than 60 s have passed since the last send, all on elapsedRealtime.
			if (firstQosSent || qosMsg.lastSampleTime <= 0 || (currentTime - lastQosTime) > 60000L) {
				//从底层获取最新的数据生成qos消息对象
				playerHolder.updateStats();
				LivePlayQosMsg msg = qosMsg;
				msg.ready = false;
				// The two sample objects are swapped, so the old current sample becomes the
				// previous one and the old previous object is reused for the new sample.
				LivePlayQosMsg.RawSampleData previousSample = msg.previousSample;
				msg.previousSample = msg.currentSample;
				msg.currentSample = previousSample;
				if (msg.stats != null) {
					long statsCreateTime = msg.stats.createTime;
					if (statsCreateTime > 0L) {
						msg.currentSample.dnsTime = msg.stats.dnsEndTime - msg.stats.dnsStartTime;
						msg.currentSample.connectTime = msg.stats.connectTime - msg.stats.dnsEndTime;
						msg.currentSample.firstScreenTime = msg.stats.firstFrameTime - statsCreateTime;
						msg.currentSample.delayTime = (long) msg.stats.avgDelay;
						msg.currentSample.delayCount = msg.stats.delaySampleCount;
						msg.currentSample.blockCount = msg.stats.blockCount;
						msg.currentSample.blockTime = msg.stats.getBlockTime();
						msg.currentSample.videoRecvPackets = msg.stats.videoRecvPackets;
						msg.currentSample.videoRecvSize = msg.stats.videoRecvSize;
						msg.currentSample.audioRecvPackets = msg.stats.audioRecvPackets;
						msg.currentSample.audioRecvSize = msg.stats.audioRecvSize;
						KewlPlayerVideoPlayStats stats = msg.stats;
						msg.currentSample.buffering = !stats.isEnded() && stats.isStarted()
								&& stats.blockCount > 0L && stats.bufferingStartTime > 0L;
						msg.currentSample.startTime = statsCreateTime;
						long videoCache = stats.videoCacheDuration;
						// When the player gives no cache duration, one is estimated from cached
						// frames: 50 frames at 25 fps give 2000 ms.
						msg.currentSample.videoCache = videoCache <= 0L && stats.videoCacheFrames > 0L
								&& stats.videoCacheBytes > 0L && stats.frameRate > 0.0F
								? Math.round(1000.0 * stats.videoCacheFrames / stats.frameRate) : videoCache;
						msg.currentSample.audioCache = msg.stats.audioCacheDuration;
						// A sample time is set only after a first frame, so nothing is reported
						// before playback has started.
						if (msg.currentSample.firstScreenTime > 0L) {
							msg.currentSample.sampleTime = SystemClock.elapsedRealtime();
						}
					}
				}
				// A report needs two timed samples with time moving forward, and most of its
				// fields are differences between them.
				if (msg.currentSample.sampleTime > msg.previousSample.sampleTime && msg.previousSample.sampleTime > 0L) {
					msg.lastSampleTime = msg.currentSample.sampleTime;
					String json = null;
					try {
						JSONObject object = new JSONObject();
						JSONArray array = new JSONArray();
						JSONObject sample = new JSONObject();
						sample.put("dnstime", msg.currentSample.dnsTime);
						sample.put("connectime", msg.currentSample.connectTime);
						sample.put("fstime", msg.currentSample.firstScreenTime);
						long countDelta = msg.currentSample.delayCount - msg.previousSample.delayCount;
						long delaySum = msg.currentSample.delayCount * msg.currentSample.delayTime
								- msg.previousSample.delayCount * msg.previousSample.delayTime;
						// delaytime is the average over the new delay samples only. Example: 10
						// samples averaging 100 before and 15 averaging 120 now give (1800 - 1000)
						// / 5 = 160.
						sample.put("delaytime", countDelta > 0L && delaySum > 0L ? delaySum / countDelta : msg.currentSample.delayTime);
						sample.put("vrp", msg.currentSample.videoRecvPackets - msg.previousSample.videoRecvPackets);
						sample.put("arp", msg.currentSample.audioRecvPackets - msg.previousSample.audioRecvPackets);
						sample.put("vrs", msg.currentSample.videoRecvSize - msg.previousSample.videoRecvSize);
						sample.put("ars", msg.currentSample.audioRecvSize - msg.previousSample.audioRecvSize);
						// blockcnt adds one when the previous sample was mid-buffering, so a stall
						// that spans the two samples is counted.
						sample.put("blocktime", msg.currentSample.blockTime - msg.previousSample.blockTime);
						sample.put("blockcnt", msg.currentSample.blockCount - msg.previousSample.blockCount
								+ (msg.previousSample.buffering ? 1 : 0));
						sample.put("sblocktime", msg.currentSample.blockTime);
						sample.put("sblockcnt", msg.currentSample.blockCount);
						// t is the sample's age since stats creation, never negative.
						sample.put("t", Math.max(msg.currentSample.sampleTime - msg.currentSample.startTime, 0L));
						sample.put("vcache", msg.currentSample.videoCache);
						sample.put("acache", msg.currentSample.audioCache);
						array.put(sample);
						object.put("ver", msg.version);
						object.put("os", "android");
						object.put("uid", msg.uid);
						object.put("vid", msg.vid);
						object.put("stat", array);
						if (!TextUtils.isEmpty(msg.playUrl)) {
							object.put("playurl", msg.playUrl);
						}
						if (!TextUtils.isEmpty(msg.serverIp)) {
							object.put("serverip", msg.serverIp);
						}
						json = object.toString();
					} catch (JSONException e) {}
					// 压缩后 Base64 编码作为上报内容
					String postData;
					// The JSON is deflated into a buffer twice its byte length, and only the bytes
					// written are copied out. The result is Base64 encoded with flag 0 (DEFAULT),
					// URL-encoded and sent as the data form field.
					if (!TextUtils.isEmpty(json)) {
						postData = null;
						try {
							byte[] bytes = json.getBytes("utf-8");
							byte[] buffer = new byte[bytes.length * 2];
							Deflater deflater = new Deflater();
							deflater.setInput(bytes);
							deflater.finish();
							int length = deflater.deflate(buffer);
							deflater.end();
							byte[] compressed = new byte[length];
							System.arraycopy(buffer, 0, compressed, 0, length);
							postData = "data=" + URLEncoder.encode(Base64.encodeToString(compressed, 0), "utf-8");
						} catch (Exception e) {}
					} else {
						postData = null;
					}
					// ready is set only when encoding produced text; a JSON or encoding failure
					// leaves the message not ready.
					if (!TextUtils.isEmpty(postData)) {
						msg.params = postData;
						msg.ready = true;
					}
				}
				// firstQosSent stays true until a sample has actually been timed.
				if (firstQosSent && qosMsg.lastSampleTime > 0) {
					firstQosSent = false;
				}
			}
			// Sending needs a ready message, more than 60 s between this sample and the last send,
			// and more than 30 s of stats. With 45 s of stats it is sent; with 20 s it is not.
			if (qosMsg.ready && qosMsg.lastSampleTime - lastQosTime > 60000L) {
				lastQosTime = currentTime;
				new StringBuilder("qosmsg.getStatsDuration:").append(qosMsg.getStatsDuration());
				if (qosMsg.getStatsDuration() > 30000L) {
					HttpManager.getInstance().send(qosMsg);
				}
			}
		}
	}

	@Override
	public final void onPlayerLoadingShouldShow(boolean outside) {
		onWatchStateChanged(outside, false, false);
	}

	/**
	 * Closes the session's stats once. An open buffering interval is closed at the stop time:
	 * buffering that started at 5000 and stopped at 8000 sets the last duration to 3000 and adds
	 * 3000 to the total.
	 */
	public final void onPlaybackStop() {
		if (stopHandled) {
			return;
		}
		stopHandled = true;

		if (isUserStop) {
			KewlPlayerVideoPlayStats stats = playerHolder.getStats();
			if (!stats.isEnded() && stats.isStarted()) {
				stats.userStopTime = SystemClock.elapsedRealtime();
				new StringBuilder("user stop. t:").append(stats.userStopTime).append(", since_start:")
						.append(stats.userStopTime - stats.createTime);

				if (stats.bufferingStartTime > 0) {
					long diff = stats.userStopTime - stats.bufferingStartTime;
					stats.lastBufferingDuration = diff;
					stats.totalBufferingTime += diff;
					stats.bufferingStartTime = 0;
					new StringBuilder("buffering end. duration:").append(diff).append(", total buffering time:").append(stats.totalBufferingTime);
				}
			}
		} else {
			KewlPlayerVideoPlayStats stats = playerHolder.getStats();
			if (!stats.isEnded() && stats.isStarted()) {
				stats.playEndTime = SystemClock.elapsedRealtime();

				if (stats.bufferingStartTime > 0) {
					long diff = stats.playEndTime - stats.bufferingStartTime;
					stats.lastBufferingDuration = diff;
					stats.totalBufferingTime += diff;
					stats.bufferingStartTime = 0;
					new StringBuilder("buffering end. duration:").append(diff).append(", total buffering time:").append(stats.totalBufferingTime);
				}
			}
		}

		// Stats are refreshed from the player before they are read.
		playerHolder.updateStats();
		if (videoInfo != null && videoInfo.isLive() && playerHolder != null) {
			KewlPlayerVideoPlayStats stats = playerHolder.getStats();
			long startTime = stats.createTime;
			// Each stage time is an offset from stats creation, and 0 when the event did not
			// happen after it.
			long firstVideoPkgDeltaMS = stats.firstVideoPacketTime > startTime ? stats.firstVideoPacketTime - startTime : 0;
			long firstAudioPkgDeltaMS = stats.firstAudioPacketTime > startTime ? stats.firstAudioPacketTime - startTime : 0;
			// When both first packets arrived, the earlier one counts; otherwise the one present
			// does. Video 300 with audio 250 gives 250, and video 300 with audio 0 gives 300.
			long firstPkgDeltaMS = firstVideoPkgDeltaMS > 0 && firstAudioPkgDeltaMS > 0
					? Math.min(firstVideoPkgDeltaMS, firstAudioPkgDeltaMS)
					: Math.max(firstVideoPkgDeltaMS, firstAudioPkgDeltaMS);
			long firstRtmpPkgTimeMS = stats.firstRtmpPacketTime > startTime ? stats.firstRtmpPacketTime - startTime : 0;
			long rtmpPacketTimeoutTimeMS = stats.rtmpTimeoutTime > startTime ? stats.rtmpTimeoutTime - startTime : 0;
			long rtmpFirstAckDeltaMS = firstRtmpPkgTimeMS > 0 && rtmpPacketTimeoutTimeMS > 0
					? Math.min(firstRtmpPkgTimeMS, rtmpPacketTimeoutTimeMS)
					: Math.max(firstRtmpPkgTimeMS, rtmpPacketTimeoutTimeMS);
			long totalSendTimes = stats.sendTimes;
			// The EAGAIN rate is in units of 1/10000: 3 out of 1200 sends gives round(25.0) = 25.
			// No sends give 0.
			long rate = totalSendTimes > 0 ? Math.round(stats.eagainCount * 10000.0 / totalSendTimes) : 0;

			long firstFrameTimeDeltaMS = stats.firstFrameTime > startTime ? stats.firstFrameTime - startTime : 0;
			long stopTimeTimeDeltaMS = stats.userStopTime > startTime ? stats.userStopTime - startTime : 0;
			long stopEndTimeTimeDeltaMS = stats.playEndTime > startTime ? stats.playEndTime - startTime : 0;
			new BaseTracerImpl("kewl_140004")
					.put("liveid2", videoInfo.videoId)
					.putLong("playtime", stats.playDuration / 1000)
					.putLong("firsttime", firstFrameTimeDeltaMS)
					.putLong("quittime", stopTimeTimeDeltaMS)
					.putLong("playendtime", stopEndTimeTimeDeltaMS)
					.put("serverip", stats.serverIp)
					.putLong("vrecvsize", stats.videoRecvSize)
					.putLong("arecvsize", stats.audioRecvSize)
					.putLong("vrecvpack", stats.videoRecvPackets)
					.putLong("arecvpack", stats.audioRecvPackets)
					.putLong("blockcnt", stats.blockCount)
					.putLong("blocktime", stats.getBlockTime())
					.put("streamname", stats.streamName)
					.putLong("dnstime", stats.dnsEndTime > startTime ? stats.dnsEndTime - startTime : 0)
					.putLong("connecttime", stats.connectTime > startTime ? stats.connectTime - startTime : 0)
					.putLong("firstpkgtime", firstPkgDeltaMS)
					.putLong("blockquittime", stats.lastBufferingDuration)
					.putLong("rtmpfirstpkg", rtmpFirstAckDeltaMS)
					.putLong("eagain", rate)
					.report();

			// The delay event is reported only when both an event id and an average delay are
			// non-zero.
			if (stats.eventId != 0 && stats.avgDelay != 0) {
				new BaseTracerImpl("kewl_140003")
						.put("keid", stats.eventId + "," + Math.round(stats.avgDelay))
						.put("liveid2", videoInfo.videoId)
						.put("userid2", userId != null ? userId : "")
						.put("streamname", stats.streamName)
						.report();
			}
		}

		// The holder stops retrying, and StopStatsRunnable finishes the work on the main thread.
		playerHolder.setRetryRunnable((Runnable) null);

		MainThreadHandler.post(new StopStatsRunnable(this));
	}

	/**
	 * Returns an empty string when parsing throws on a null URL. For a URL without a host,
	 * Uri.getHost gives null.
	 */
	private static String getHostFromUrl(String url) {
		String host = "";
		try {
			Uri uri = Uri.parse(url);
			host = uri.getHost();
		} catch (NullPointerException e) {}
		return host;
	}

	/**
	 * Resume polling runs 100 ms later on the main thread.
	 */
	@Override
	public final void onResumePlay() {
		MainThreadHandler.postDelayed(new ResumePollRunnable(this), 100L);
	}

	/**
	 * Only raises the shown level, and only for the user currently in the beam.
	 */
	@Override
	public final void onAudienceLevelChanged(String uid, int level) {
		if (vcallAudienceLevel != null && fanBeamInfo != null && fanBeamInfo.userId.equals(uid) && fanBeamInfo.level < level) {
			fanBeamInfo.level = level;
			vcallAudienceLevel.setImageResource(Commons.getLevelIcon(fanBeamInfo.level));
		}
	}

	/**
	 * Only live videos with a watch-live chat fragment react.
	 */
	@Override
	public final void onVcallStateChanged(final int n) {
		if (videoInfo == null || !videoInfo.isLive() || !(chatFragment instanceof ChatFraWatchLive)) {
			return;
		}

		final ChatFraWatchLive chat = (ChatFraWatchLive) chatFragment;
		if (n == chat.vcallStatus) {
			// notification already processed
			return;
		}

		// Unknown statuses are ignored. A valid status updates the chat state, and status 0 means
		// calls are disabled.
		if (!Constants.isValidStatus(n)) {
			return;
		}

		chat.vcallStatus = n;
		chat.vcallEnabled = n != 0;
		chat.alertShown = false;
		chat.refreshVcallButton();

		// The call entry stays visible during connecting or an active call, whatever the new
		// status.
		if (chat.vcallState == ChatFraWatchLive.VCallState.CONNECTING || chat.vcallState == ChatFraWatchLive.VCallState.IN_CALL) {
			chat.showVcallEntry(true);
		} else {
			chat.showVcallEntry(chat.vcallEnabled);
		}

		// When the host disables calls, a pending application returns to idle with an alert. An
		// idle viewer who had applied also sees the alert.
		if (!chat.vcallEnabled) {
			if (chat.vcallState == ChatFraWatchLive.VCallState.APPLYING) {
				chat.setVcallState(ChatFraWatchLive.VCallState.IDLE);
				chat.showVcallAlert(ChatFraWatchLive.VCallAlertType.HOST_CLOSED, false);
			} else if (chat.vcallState == ChatFraWatchLive.VCallState.IDLE && chat.vcallConfig.applied) {
				chat.showVcallAlert(ChatFraWatchLive.VCallAlertType.HOST_CLOSED, false);
			}
		}
	}

	/**
	 * A free update only reports whether the call slot is full; other updates pass the invite
	 * fields to the chat fragment.
	 */
	@Override
	public final void onVcallInviteUpdate(int sticker, boolean isfree, boolean isFull,
			long coin, int freetime, String nick, String msg, String object, int progress) {
		if (videoInfo == null || !videoInfo.isLive() || !(chatFragment instanceof ChatFraWatchLive)) {
			return;
		}

		ChatFraWatchLive chat = (ChatFraWatchLive) chatFragment;
		if (isfree) {
			chat.onVcallFull(isFull);
		} else {
			chat.updateVcallInvite(sticker, coin, freetime, nick, msg, object, progress);
		}
	}

	@Override
	public final void onVcallAudienceLayout(int beamTop, int beamLeft, int beamWidth, int beamHeight, int videoWidth,
			int videoHeight, String uid, String nickName, int level) {
		// Computes the layout before showing it, because showVcallAudience reads fanBeamInfo.
		updateFanBeamInfo(beamTop, beamLeft, beamWidth, beamHeight, videoWidth, videoHeight, uid, nickName, level);
		showVcallAudience(true);
	}

	@Override
	public final void onVcallAudienceLeft() {
		// Reports the slot as free and full through onVcallInviteUpdate, which then only calls
		// onVcallFull(true); the other arguments are ignored in that branch.
		if (videoInfo != null) {
			onVcallInviteUpdate(0, true, true, 0L, 0, videoInfo.userId, videoInfo.anchorNick, videoInfo.getUface(),
					(int) videoInfo.anchorLevel);
		}
		showVcallAudience(false);
	}

	@Override
	public final void onHostQuitVcall() { //主播退出
		// Only acts for a live video during a call. The hang-up dialog is closed too, since the
		// call has already ended.
		if (videoInfo == null || !videoInfo.isLive() || !isInVcall() || !(chatFragment instanceof ChatFraWatchLive)) {
			return;
		}

		stopVcall(VCall$StopReason.HOST_QUIT);
		if (exitConfirmDialog != null && exitConfirmDialog.isShowing()) {
			exitConfirmDialog.dismiss();
			exitConfirmDialog = null;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (chatFragment != null) {
			chatFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public final ViewGroup getVcallContainer() {
		return vcallContainer;
	}

	/**
	 * Frame captured by the last showLastFrame(true).
	 */
	@Override
	public final Bitmap getLastFrameBitmap() {
		return lastFrame;
	}

	@Override
	public final boolean isVideoRendering() {
		return playerHolder != null && playerHolder.hasRenderedFrame();
	}

	/**
	 * Saves and blocks paging, freezes the last frame and removes the player views. It marks a
	 * user stop so onPlaybackStop closes stats with userStopTime, then shows the call mask with
	 * the spinner. isRestartNeeded asks onVcallEnd to resume normal playback.
	 */
	@Override
	public final void onVcallStart() {
		if (viewPager != null) {
			canScrollBefore = viewPager.canScroll;
			viewPager.setIsCanScroll(false);
		}
		showLastFrame(true);
		if (playerView != null) {
			playerView.setVisibility(View.GONE);
			playerView.removeAllViews();
		}
		isUserStop = true;
		onPlaybackStop();
		vcallContainer.setVisibility(View.VISIBLE);
		vcallSmallMask.setVisibility(View.VISIBLE);
		showVcallLoading(true);
		playerInfoText.setVisibility(View.GONE);
		isRestartNeeded = true;
	}

	@Override
	public final void onVcallConnected() {
		// Connect and disconnect handling run 100 ms later on the main thread.
		MainThreadHandler.postDelayed(new VcallConnectedRunnable(this), 100L);
	}

	@Override
	public final void onVcallDisconnected() {
		MainThreadHandler.postDelayed(new VcallDisconnectedRunnable(this), 100L);
	}

	/**
	 * Restores paging and hides the call views before deciding what comes next.
	 */
	@Override
	public final void onVcallEnd() {
		if (viewPager != null) {
			viewPager.setIsCanScroll(canScrollBefore);
		}
		showLastFrame(false);
		if (vcallContainer != null) {
			vcallContainer.setVisibility(View.GONE);
			vcallContainer.removeAllViews();
			vcallSmallMask.setVisibility(View.GONE);
		}
		if (playerView != null) {
			playerView.setVisibility(View.VISIBLE);
		}
		// The flags are copied and cleared before acting, so a showPlayEnd or restart started here
		// does not see them again.
		boolean endBackRequested = isEndBackRequested;
		boolean backRequested = isBackRequested;
		boolean restartNeeded = isRestartNeeded;
		isEndBackRequested = false;
		isBackRequested = false;
		isRestartNeeded = false;
		if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.destroyed) {
			if (endBackRequested) {
				reportImStatus();
				hostActivity.setResult(-1);
				hostActivity.finish();
			} else if (backRequested) {
				showPlayEnd(true, errorCode2);
			} else if (restartNeeded) {
				// The restart path resets the stop flags, gives the preview a blurred capture or
				// default image if none is set, rebuilds the player holder and plays the source
				// again with reset true.
				isEndBackRequested = false;
				isUserStop = false;
				stopHandled = false;
				if (previewImage.getDrawable() == null) {
					Bitmap bitmap = null;
					String capturePath = hostActivity.getIntent().getStringExtra("extra_video_capture");
					if (!TextUtils.isEmpty(capturePath)) {
						bitmap = (Bitmap) GlobalParamsUtil.getInstance().getParam(capturePath);
					}
					if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
						bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.video_shot_default)).getBitmap();
					}
					if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
						Bitmap blurred = BitmapUtils.scale(bitmap, 0.25F, 0.25F);
						BitmapUtils.fastBlur(8, blurred);
						setPreviewBitmap(blurred);
					}
				}
				setPlayerVisible(true);
				initPlayerHolder();
				playerHolder.setLoadingCallback(this);
				playVideo(videoInfo.videoSource, true);
				playerInfoText.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The close button stays visible in both states; only the image, cover and spinner toggle.
	 * Showing loads the viewer's own avatar into the mask.
	 */
	final void showVcallLoading(boolean isShow) {
		if (vcallSmallMask != null) {
			if (isShow) {
				vcallSmallMaskImg.setVisibility(View.VISIBLE);
				vcallSmallMaskCover.setVisibility(View.VISIBLE);
				vcallSmallMaskProgress.setVisibility(View.VISIBLE);
				vcallSmallMaskProgress.startAnimation(rotateAnimation);
				vcallCloseButton.setVisibility(View.VISIBLE);
				vcallSmallMaskImg.displayImage(selfAccount.faceUrl, R.drawable.default_icon);
			} else {
				vcallSmallMaskImg.setVisibility(View.GONE);
				vcallSmallMaskCover.setVisibility(View.GONE);
				vcallSmallMaskProgress.clearAnimation();
				vcallSmallMaskProgress.setVisibility(View.GONE);
				vcallCloseButton.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * True only when a ChatFraWatchLive is attached and reports a call in progress.
	 */
	public final boolean isInVcall() {
		return chatFragment != null && chatFragment instanceof ChatFraWatchLive && chatFragment.isAdded()
				? ((ChatFraWatchLive) chatFragment).isInVcall() : false;
	}

	/**
	 * A call still connecting is cancelled through its connector; an established session is
	 * stopped with the given reason. Call dialogs are hidden in every case.
	 */
	public final void stopVcall(VCall$StopReason reason) {
		if (chatFragment != null && chatFragment instanceof ChatFraWatchLive) {
			ChatFraWatchLive chat = (ChatFraWatchLive) chatFragment;
			chat.hideVcallDialogs();
			if (chat.isInVcall()) {
				if (chat.vcallConnector != null) {
					chat.vcallConnector.cancel();
					chat.vcallConnector = null;
				} else if (chat.vcallSession != null) {
					chat.vcallSession.stop(reason);
				}
			}
		}
	}

	/**
	 * Reports IM health for live videos. The connect cost is the earlier non-zero connect time
	 * minus the Init time, and the join time comes from the same IM type.
	 */
	public final void reportImStatus() {
		if (videoInfo != null && videoInfo.isLive() && !TextUtils.isEmpty(videoInfo.videoId)) {
			String videoId = videoInfo.videoId;
			boolean cmImActive = IMStateMachine.isUsingCmIm();
			boolean rongConnected = RongIMClient.getInstance().getCurrentConnectionStatus()
					== RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
			IMStats.getInstance().setConnected(IMStats$IMType.Rongyun, videoId, rongConnected);
			IMStats.getInstance().setConnected(IMStats$IMType.CMIM, videoId,
					IMWrapper.getInstance().client.connectionStatus == IMClient.ConnectionStatus.CS_CONNECTED);
			long initTime = IMStats.getInstance().getTime(IMStats$IMType.Unknown, "", IMStats$StatsItem.Init);
			long connectCost = 0L;
			long joinTime = 0L;
			if (initTime > 0L) {
				long cmImConnectTime = IMStats.getInstance().getConnectTime(IMStats$IMType.CMIM, videoId);
				long rongConnectTime = IMStats.getInstance().getConnectTime(IMStats$IMType.Rongyun, videoId);
				long min = Math.min(cmImConnectTime, rongConnectTime);
				long max = Math.max(cmImConnectTime, rongConnectTime);
				// Example: Init 1000, CMIM connect 1400 and the other IM 0 give min 0, so min
				// becomes 1400 and the cost is 400, with the join time taken from CMIM. Equal
				// times also choose CMIM.
				if (min <= 0L) {
					min = max;
				}
				joinTime = IMStats.getInstance().getTime(min == cmImConnectTime ? IMStats$IMType.CMIM : IMStats$IMType.Rongyun,
						videoId, IMStats$StatsItem.JoinSuccTime);
				if (joinTime < 0L) {
					joinTime = 0L;
				}
				if (min > initTime) {
					connectCost = min - initTime;
				} else {
					connectCost = 0L;
				}
			}
			// Each flag is reported as 2 for yes and 1 for no. connect_status is 1 when a
			// connection was counted at entrance.
			new BaseTracerImpl("kewl_im_status").put("liveid2", videoId)
					.put("conn", IMStats.getInstance().isConnected(IMStats$IMType.CMIM, videoId) ? 2 : 1)
					.put("join2", IMStats.getInstance().isJoined(IMStats$IMType.CMIM, videoId) ? 2 : 1)
					.put("rcconn", IMStats.getInstance().isConnected(IMStats$IMType.Rongyun, videoId) ? 2 : 1)
					.put("rcjoin", IMStats.getInstance().isJoined(IMStats$IMType.Rongyun, videoId) ? 2 : 1)
					.putLong("length", connectCost).putLong("length_join", joinTime)
					.put("connect_status", IMStats.getInstance().getCount(IMStats$IMType.Rongyun, videoId,
							IMStats$StatsItem.ConnectedAtEntrance) != 0 ? 1 : 2)
					.report();
			// Send counts come from the IM type that was active when this method started; rc is 1
			// for CMIM and 2 for Rongyun.
			if (cmImActive) {
				new BaseTracerImpl("kewl_im_send").put("liveid2", videoId).put("rc", 1)
						.put("total", IMStats.getInstance().getSendTotal(IMStats$IMType.CMIM, videoId))
						.put("succ", IMStats.getInstance().getSendCount(IMStats$IMType.CMIM, videoId, true))
						.put("fail", IMStats.getInstance().getSendCount(IMStats$IMType.CMIM, videoId, false)).report();
			} else {
				new BaseTracerImpl("kewl_im_send").put("liveid2", videoId).put("rc", 2)
						.put("total", IMStats.getInstance().getSendTotal(IMStats$IMType.Rongyun, videoId))
						.put("succ", IMStats.getInstance().getSendCount(IMStats$IMType.Rongyun, videoId, true))
						.put("fail", IMStats.getInstance().getSendCount(IMStats$IMType.Rongyun, videoId, false)).report();
			}
		}
	}

	/**
	 * Only live videos show the overlay, and never while the viewer is in a call. Views change
	 * only when the wanted state differs, and showing places the overlay at the screen rectangle
	 * from updateFanBeamInfo and logs a view event.
	 */
	public final void showVcallAudience(boolean isShow) {
		if (videoInfo != null && videoInfo.isLive()) {
			boolean show;
			if (isShow && fanBeamInfo != null && !isInVcall()) {
				show = true;
			} else {
				show = false;
			}
			if (show != audienceShown && vcallAudience != null) {
				audienceShown = show;
				VCallAudienceView.getInstance().isShowing = show;
				if (!show) {
					vcallAudience.setVisibility(View.GONE);
				} else {
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(fanBeamInfo.viewWidth, fanBeamInfo.viewHeight);
					params.leftMargin = fanBeamInfo.leftMargin;
					params.topMargin = fanBeamInfo.topMargin;
					vcallAudience.setLayoutParams(params);
					vcallAudienceNick.setText("" + fanBeamInfo.nickName);
					vcallAudienceLevel.setImageResource(Commons.getLevelIcon(fanBeamInfo.level));
					vcallAudience.setVisibility(View.VISIBLE);
					new BaseTracerImpl("kewl_beam_fanclick").put("fanclick", 1).put("liveid2", videoInfo.videoId)
							.put("sdk_type", 2).report();
				}
			}
		}
	}

	/**
	 * Opens the beam user's card only while the chat fragment is visible, and logs a click event.
	 */
	public final void onVcallAudienceClick() {
		if (chatFragment != null && chatFragment.isVisible() && fanBeamInfo != null) {
			chatFragment.showUserCard(fanBeamInfo.userId, fanBeamInfo.nickName);
			new BaseTracerImpl("kewl_beam_fanclick").put("fanclick", 2).put("liveid2", videoInfo.videoId)
					.put("sdk_type", 2).report();
		}
	}

	// 将视频坐标系下的连麦区域换算为屏幕坐标
	public final void updateFanBeamInfo(int beamTop, int beamLeft, int beamWidth, int beamHeight, int videoWidth,
			int videoHeight, String uid, String nickName, int level) {
		// Runs only after a frame has been rendered and with a positive view size. When the fit
		// test exceeds the view by more than 1 percent, the scale follows the other axis. Example:
		// view 1080x1920 and video 720x1080 give a scaled width of 1280 > 1090, so the scale is
		// 1920/1080 = 1.78, and beamLeft 360 becomes 640 - 100 = 540 after centring.
		if (playerHolder != null && playerHolder.hasRenderedFrame()) {
			int width = playerHolder.getWidth();
			int height = playerHolder.getHeight();
			if (width > 0 && height > 0) {
				VCallAudienceView audienceView = VCallAudienceView.getInstance();
				if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
					Rect rect = new Rect();
					float scale = 1.0F;
					int fitMode = 0;
					float ratio = (float) videoHeight / videoWidth;
					int scaledHeight = Math.round(width * ratio);
					int scaledWidth = Math.round(height / ratio);
					// Video 720x1600 in a 1080x1920 view gives a scaled height of 2400 > 1939, so
					// the scale is 1.5 from the width with no horizontal offset. When the aspect
					// ratios match, the scale stays 1.0.
					if (scaledHeight > (int) (height * 1.01)) {
						scale = (float) width / videoWidth;
						fitMode = 1;
					} else if (scaledWidth > (int) (width * 1.01)) {
						scale = (float) height / videoHeight;
						fitMode = 0;
					}
					rect.top = Math.round(beamTop * scale);
					rect.left = Math.round(beamLeft * scale);
					rect.bottom = Math.round((beamTop + beamHeight) * scale);
					rect.right = Math.round((beamLeft + beamWidth) * scale);
					if (scale > 1.01 && fitMode == 0) {
						int offset = (scaledWidth - width) / 2;
						rect.left -= offset;
						rect.right -= offset;
					}
					audienceView.beamRect = rect;
				}
				// Reads the shared rectangle, which keeps an earlier value when the video size was
				// not positive. Margins and size fall back to 0 when no rectangle exists.
				Rect beamRect = VCallAudienceView.getInstance().beamRect;
				FanBeamInfo info = new FanBeamInfo();
				info.videoWidth = videoWidth;
				info.videoHeight = videoHeight;
				info.beamLeft = beamLeft;
				info.beamTop = beamTop;
				info.beamWidth = beamWidth;
				info.beamHeight = beamHeight;
				info.userId = uid;
				info.nickName = nickName;
				info.level = level;
				info.leftMargin = beamRect != null ? beamRect.left : 0;
				info.topMargin = beamRect != null ? beamRect.top : 0;
				info.viewWidth = beamRect != null ? beamRect.width() : 0;
				info.viewHeight = beamRect != null ? beamRect.height() : 0;
				fanBeamInfo = info;
			}
		}
	}

	/**
	 * Ignores a null callback.
	 */
	static void invokeCallback(VideoUtil.CommandDelegate.Callback callback, boolean isSucc, Object response) {
		if (callback != null) {
			callback.onResult(isSucc, response);
		}
	}

	/**
	 * Only screenshots are supported, and only after a frame has been rendered; every other case
	 * reports failure at once.
	 */
	@Override
	public final void onCommand(VideoUtil.Command command, VideoUtil.CommandDelegate.Callback callback) {
		if (playerHolder != null && playerHolder.hasRenderedFrame()) {
			if (command == VideoUtil.Command.CMD_SCREENSHOT) {
				MainThreadHandler.runOnUiThread(new ScreenshotRunnable(this, callback));
			} else {
				invokeCallback(callback, false, null);
			}
		} else {
			invokeCallback(callback, false, null);
		}
	}

	/**
	 * Restarts the holder after an ad or a frozen background frame. adLoaded is cleared in both
	 * cases, but resumeFromAd runs only when an ad was loaded. A brand video ad player is resumed,
	 * and super.onResume runs last.
	 */
	@Override
	public void onResume() {
		isSaveState = false;

		if (adLoaded || resumeAfterAd) {
			onResumePlay();
			if (playerHolder != null) {
				playerHolder.start();
			}
			boolean wasAdLoaded = adLoaded;
			adLoaded = false; //不管广告是否播完, 都要做一下置false处理
			resumeAfterAd = false;
			if (wasAdLoaded) { //已经播放就要告知fragment
				resumeFromAd();
			}
		}

		if (orionAdPresenter != null && orionAdPresenter.brandAd != null) {
			BrandVideoCardAd brandAd = orionAdPresenter.brandAd;
			if (brandAd.videoController != null) {
				VideoCardController videoController = brandAd.videoController;
				if (videoController.player != null) {
					videoController.player.resume();
				}
			}
		}

		super.onResume();
	}

	/**
	 * Requests festival data for the current user with the watch type.
	 */
	public static void requestFestivalInfo() {
		FestivalInfoManager.getInstance().request(AccountManager2.getInstance().getCurrentUid(), FestivalInfoManager.TYPE_WATCH);
	}

	/**
	 * Holds the fragment through a WeakReference, so the listener registered with TelephonyManager
	 * does not keep the fragment from being collected.
	 */
	private static final class CallStateListener extends PhoneStateListener {
		WeakReference<CMVideoPlayerFragment> fragmentRef;

		private CallStateListener(CMVideoPlayerFragment fragment) {
			this.fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public final void onCallStateChanged(int state, String incomingNumber) {
			CMVideoPlayerFragment activity = fragmentRef.get();
			if (activity != null) {
				switch (state) {
				case TelephonyManager.CALL_STATE_OFFHOOK:
					// 电话的模式, 无论来电还是, 去电, 都会进入这个通话模式
					boolean bPlaying = activity.playerHolder != null && activity.playerHolder.isPlaying();
					boolean bInVcall = activity.isInVcall();
					if (bPlaying || bInVcall) {
						activity.isCallStateSwitching = true;
						activity.showPlayEnd(activity.isBackgrounded, 0);
						activity.isCallStateSwitching = false;
					}
					break;
				default:
					break;
				}
				super.onCallStateChanged(state, incomingNumber);
			}
		}
	}

	/**
	 * Call-audience layout: the beam rectangle in video pixels from the call layer, plus the
	 * screen margins and size derived from it by updateFanBeamInfo.
	 */
	private static final class FanBeamInfo {
		String userId;
		String nickName;
		int level;
		int videoWidth;
		int videoHeight;
		int beamWidth;
		int beamHeight;
		int beamLeft;
		int beamTop;
		int viewWidth;
		int viewHeight;
		int leftMargin;
		int topMargin;
	}
}
