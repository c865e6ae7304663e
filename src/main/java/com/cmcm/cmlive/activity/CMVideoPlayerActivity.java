/*
 * Plays a live stream or a replay full screen, with a chat fragment, a loading overlay and an
 * end-of-watch screen layered over the video. onCreate reads the extras written by launchPlayer,
 * putReplayExtras or attachVideoExtras, reuses or creates a KewlPlayerVideoHolder, and then either
 * queries replay info or sets up the loading view and posts a startup task; onStart then builds
 * the chat fragment, starts playback and connects the IMStateMachine. Player callbacks for
 * prepared, info, progress, error and completion drive the loading overlay, the buffering timeout,
 * the replay chat dispatch and the periodic QoS uploads, and every end condition leads to
 * showEndScreen. Playback statistics are flushed once per playback under playerStopped, and the
 * leave report is sent once under leaveReported; onDestroy closes the chat recording streams,
 * disconnects chat and unregisters the monitor.
 */
package com.cmcm.cmlive.activity;

import com.app.util.MonitorManager$IMonitor;

import com.torrovex.video.chat.ChestManager$OnMoreActionListener;
import com.app.live.activity.VideoDataInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cm.common.common.BaseUtils;
import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.app.user.view.RoundImageView;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.fragment.TopContributionFragment;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.live.activity.fragment.WatchVideoEndFragment$2;
import com.app.live.activity.fragment.WatchVideoEndFragment$5;
import com.cmcm.kewlplayer.IKewlPlayerCallback;
import com.app.live.activity.CloudPlayerConfig;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.cmcm.kewlplayer.KewlPlayerVideoPlayStats;
import com.cmcm.live.R;
import com.app.common.resource.BitmapUtils;
import com.cmcm.live.utils.LivePlayQosMsg;
import com.app.live.utils.ShareMgr;
import app.config.remote.RemoteConfig;
import com.cmcm.test.ChatroomTestCase;
import com.cmcm.user.account.AccountActionUtil;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.config.GradeManager;
import com.cmcm.user.dialog.AnchorDialogCacheManager;
import com.cmcm.user.shop.ShopFragment;
import com.cmcm.user.shop.ShopInfoC;
import com.cmcm.util.BackgroundThread;
import com.cmcm.util.GlobalParamsUtil;
import com.app.util.MonitorRegistry;
import com.app.common.util.NetworkUtil;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.ralviria.ksyrecordsdk.SpecialGiftSurfaceView;
import com.torrovex.video.chat.ChestManager;
import com.torrovex.video.chat.activity.BonusUserListFragment;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraReplay;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.torrovex.video.chat.msgcontent.ChatMsgContent;
import com.torrovex.video.chat.msgcontent.ChatMultiMediaMsgContent;
import com.torrovex.video.chat.msgcontent.ForbidSpeakMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.JoinChatroomMsgContent;
import com.torrovex.video.chat.msgcontent.LeaveChatroomMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.NotifyMsgContent;
import com.torrovex.video.chat.msgcontent.PraiseCountMsgContent;
import com.torrovex.video.chat.msgcontent.PraiseMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.ReplayMsgContent;
import com.torrovex.video.chat.request.result.ChatHistoryListResult;
import com.torrovex.video.chat.util.ChatRecordManager;
import com.torrovex.video.chat.util.ChatRoomClient;
import com.torrovex.video.chat.util.DelayManager;
import com.torrovex.money.util.KCoinInfo;
import com.torrovex.tasksystem.TaskBaseActivity;
import com.torrovex.tasksystem.TaskManager;
import com.torrovex.tasksystem.TaskRequestManager;

import de.greenrobot.event.EventBus;

import io.rong.imlib.model.MessageContent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Random;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.example.services.MediaPlayerService;

/**
 * Acts as the player callback, the monitor for other players starting, the chat fragment's
 * callback and the chat connection listener, so most of its behaviour is reached through those
 * interface methods rather than called directly.
 */
public class CMVideoPlayerActivity extends TaskBaseActivity implements IKewlPlayerCallback, MonitorManager$IMonitor, ChatFraBase.ChatFraCMCallBack, IMStateMachine.IConnectInterface {
	private static String logTag = CMVideoPlayerActivity.class.getSimpleName();
	/**
	 * Intent extra keys written by launchPlayer, putReplayExtras and attachVideoExtras and read
	 * back in onCreate; a change on one side must be matched on the other.
	 */
	private static final String EXTRA_STEM_FROM = "extra_stem_from";
	private static final String EXTRA_VIDEO_INFO = "extra_video_info";
	public static final String EXTRA_PLAYER_VIDEO_HOLDER = "extra_player_video_holder";
	private static final String EXTRA_REPLAY_VIDEO_ID = "extra_replay_video_id";
	private static final String EXTRA_MUST_REPLAY = "extra_must_replay";
	private static final String EXTRA_VIDEO_CAPTURE = "extra_video_capture";
	/**
	 * Shared by every holder this class creates when no existing holder is handed over by key.
	 */
	private static CloudPlayerConfig defaultPlayerConfig = new CloudPlayerConfig();

	/**
	 * Either looked up by the key passed in the intent or created fresh in onCreate; the lifecycle
	 * methods after onCreate use it without checking for null.
	 */
	public KewlPlayerVideoHolder playerHolder;
	public AccountInfo userInfo; // 主播信息
	private ImageView previewFrame;
	private View loadingView;
	private TextView loadingText;
	private RoundImageView loadingAvatar;

	public VideoDataInfo videoInfo; // 视频信息
	public TopContributionFragment topContributionFragment;
	WatchVideoEndFragment watchEndFragment;
	private ShopFragment shopFragment;
	BonusUserListFragment bonusUserListFragment;

	/**
	 * Set on the first hide of the loading overlay, so the six-second first-load task, the watch
	 * timer and the task report happen only once.
	 */
	private boolean loadTimeoutScheduled;
	/**
	 * Wall-clock start of watching, taken on the first hide of the loading overlay; showEndScreen
	 * and onDestroy subtract it to report the watch length.
	 */
	private long watchStartTime;// 离开时计算时常

	public IMStateMachine chatStateMachine;
	/**
	 * True once this viewer has joined the live chat room, set either directly in connectChat or
	 * by onChatroomJoined, so the join is not repeated.
	 */
	private boolean imConnected;

	/**
	 * True between onStart and onStop; initChatFragment does nothing while it is false.
	 */
	private boolean isStarted;

	/**
	 * Wall-clock time the live chat was entered; recordGradeWatchTime resets it to 0 so the watch
	 * time is added once.
	 */
	private long liveEnterTime;
	/**
	 * Time startPlayback ran; onPlayerPrepared and onPlayerError report the time since then as
	 * wtime.
	 */
	private long playStartTime;
	private long playReadyTime;
	int fromSource = 0;// 从哪个入口进来
	private boolean isReplay = false;
	public FrameLayout topContributionContainer;

	/**
	 * True while a live stream is running; it makes onBackPressed ask for confirmation and keeps
	 * onStop from showing a paused preview frame. showEndScreen clears it.
	 */
	boolean liveSessionActive = false;
	private long loadDuration;
	private long createTime;
	/**
	 * Set by onLiveEnded so that onDestroy notifies monitors with TYPE_LIVE_END.
	 */
	boolean monitorStopPending = false;
	/**
	 * Counts retries after error -110; onPlayerError stops retrying at 3, and onPlayerPrepared
	 * resets it to 0.
	 */
	private int retryCount = 0;

	/**
	 * After the first sample, onPlayerProgress resamples QoS only when more than a minute has
	 * passed since the last report, and sends only when the stats cover more than 30 seconds.
	 */
	private static final long QOS_REPORT_INTERVAL_MS = 1 * 60 * 1000; // in millisecond
	private static final long QOS_SHOULD_REPORT_INTERVAL_MS = 30 * 1000; // in millisecond
	private LivePlayQosMsg qosMsg;
	/**
	 * Forces a QoS sample on every progress tick until a sample has produced a payload time
	 * (qosMsg.lastSampleTime > 0).
	 */
	private boolean firstQosSample = true;
	private long lastQosReportTime = 0;

	private TextView playerInfoView;
	/**
	 * Guards initChatFragment in onStart so that only the first start of a non-replay session
	 * builds chat and starts playback.
	 */
	boolean liveStarted = false;
	boolean initialized = false;
	boolean chatReady = false;
	Handler uiHandler = new Handler();
	/**
	 * Posted by startPlayback for live streams only.
	 */
	private Runnable positionTicker = new PositionTicker(this);

	/**
	 * The last state requested of the loading overlay; updateLoadingState ignores a request that
	 * repeats it.
	 */
	private boolean loadingShown = false;
	private long loadingShownTime = 0;

	/**
	 * Set once an avatar URL is found, so the loading avatar image is requested only once.
	 */
	private boolean avatarLoaded = false;
	private String myUserId;
	private String myNickname;
	private String myAvatarUrl;
	/**
	 * Tells a user exit apart from leaving the screen: reportPlaybackStats records quitTime
	 * instead of playEndTime when it is set, and onStop skips background playback.
	 */
	boolean finishing = false;
	PopupWindow popupWindow = null;
	ChatFraBase chatFragment;
	public SpecialGiftSurfaceView giftSurfaceView;
	public ChestManager$OnMoreActionListener moreActionListener = new MoreActionListener(this);

	@Override
	public final void scheduleDelayedCheck() {
		// Runs DelayedCheckRunnable on the main thread 100 ms later.
		MainThreadHandler.postDelayed(new DelayedCheckRunnable(this), 100);
	}

	/**
	 * Reads the private FRAGMENTS_TAG constant of FragmentActivity by reflection on a throwaway
	 * instance and falls back to an empty string when the field is missing or cannot be read.
	 */
	private static String getFragmentsTag() {
		String FRAGMENTS_TAG = "";
		try {
			FragmentActivity a = new FragmentActivity();
			Class fa = a.getClass();
			Field field = fa.getDeclaredField("FRAGMENTS_TAG");

			field.setAccessible(true);
			FRAGMENTS_TAG = (String) field.get(a);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return FRAGMENTS_TAG;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// super must save first; the null below then overwrites the entry it wrote under the
		// fragments key, so the fragment state saved under that key is dropped and not restored
		// when the activity is recreated.
		super.onSaveInstanceState(outState);
		// When reflection failed, the tag is empty and the saved state is left as it is.
		String tag = getFragmentsTag();
		if (!TextUtils.isEmpty(tag)) {
			outState.putParcelable(tag, null);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Taken before super.onCreate so that loadDuration and the fallback leave length in
		// reportLeaveWatch include the whole startup.
		createTime = System.currentTimeMillis();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);
		videoInfo = getIntent().getParcelableExtra(EXTRA_VIDEO_INFO);
		String playHolderStr = getIntent().getStringExtra(EXTRA_PLAYER_VIDEO_HOLDER);
		if (playHolderStr != null) {
			// The key is the one launchPlayer or attachVideoExtras got from getHolderKey, so the
			// player they began preparing is reused; a key that cannot be resolved leaves the
			// field null.
			playerHolder = KewlPlayerVideoHolder.fromHolderKey(playHolderStr);
		}
		if (null == playerHolder) {
			// Fallback when no holder was handed over or the lookup failed; it needs a video path
			// before startPlayback runs.
			playerHolder = new KewlPlayerVideoHolder(this, defaultPlayerConfig, false);
			if (videoInfo != null && videoInfo.getVideosrc() != null) {
				playerHolder.setVideoPath(videoInfo.getVideosrc());
			}
		}
		playerHolder.setParentView((ViewGroup) findViewById(R.id.player_view));
		previewFrame = (ImageView) findViewById(R.id.player_frame);
		watchEndFragment = (WatchVideoEndFragment) getSupportFragmentManager().findFragmentById(
				R.id.frag_watch_end);

		topContributionContainer = (FrameLayout) findViewById(R.id.layout_top_contribution);

		playerInfoView = (TextView) findViewById(R.id.player_info);
		playerInfoView.setVisibility(View.GONE);
		giftSurfaceView = (SpecialGiftSurfaceView) findViewById(R.id.gift_surfaceview);

		// Cached so that onStart can tell when the signed-in account has changed while this screen
		// was stopped.
		myAccount = AccountManager2.getInstance().currentAccount;
		myAvatarUrl = myAccount.avatarUrl;
		myNickname = myAccount.nickname;
		myUserId = myAccount.userId;

		// A later launchPlayer or attachVideoExtras notifies TYPE_PLAYER_START, and monitorNotify
		// then finishes this instance, so only one player stays open.
		MonitorRegistry.getInstance().registerMonitor(this, MonitorRegistry.TYPE_PLAYER_START);
		anchorDialogCache = new AnchorDialogCacheManager();

		// user come from.
		fromSource = getIntent().getIntExtra(EXTRA_STEM_FROM, 0);

		// Request param check.
		isReplay = getIntent().getBooleanExtra(EXTRA_MUST_REPLAY, false);
		// The replay entry carries only an id, so the video info is fetched by ReplayInfoCallback,
		// and the loading view and chat are not set up on this path; an empty id ends the activity
		// at once.
		if (isReplay) {
			String videoId = getIntent().getStringExtra(EXTRA_REPLAY_VIDEO_ID);
			if (TextUtils.isEmpty(videoId)) {
				finish();
			} else {
				NetVideoStatUtils.queryVideo(videoId, new ReplayInfoCallback(this));
			}
		} else {
			String extraCaptureUrl = getIntent().getStringExtra(EXTRA_VIDEO_CAPTURE);
			// A non-replay launch without VideoDataInfo cannot play and finishes at once.
			if (null == videoInfo) {
				finish();
			} else {
				new StringBuilder(" mVideoInfo.captureUrl == ").append(videoInfo.captureUrl);
				new StringBuilder(" mVideoInfo.userId == ").append(videoInfo.userId);
				// The capture is passed through GlobalParamsUtil under the key that launchPlayer
				// stored, instead of being put into the intent as a bitmap.
				if (!TextUtils.isEmpty(extraCaptureUrl)) {
					captureBitmap = (Bitmap) GlobalParamsUtil.getInstance().getParam(extraCaptureUrl);
				}
				setupLoadingView();
				bindChatInfo();

				NetVideoStatUtils.queryVideo(videoInfo.videoId, new VideoInfoCallback(this));

				// Posted so that StartupRunnable runs after onCreate returns; eventHandler is
				// already set because field initialisers run before the body of onCreate.
				eventHandler.post(new StartupRunnable(this));
			}
		}

	}

	/**
	 * Does nothing when called from onCreate on a fresh start, because the chat fragment is
	 * created later in initChatFragment, which calls this again.
	 */
	final void bindChatInfo(){
		if(chatFragment!=null){
			chatFragment.setVideoInfo(videoInfo);
		}
	}

	/**
	 * The chat panel is shown again even when no contribution list is open; clearing the field
	 * makes onBackPressed stop treating the list as open.
	 */
	public final void hideTopContribution() {
		setChatFragmentVisible(true);
		if (topContributionFragment != null) {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.a(topContributionFragment);
			ft.c();
			topContributionFragment = null;

			topContributionContainer.setVisibility(View.GONE);
		}
	}

	public final void setChatFragmentVisible(boolean visible) {
		if (chatFragment != null) {
			chatFragment.setPanelVisible(visible);
		}
	}

	/**
	 * Creates a ShopFragment for the given dialog, target user, gift and count, commits a
	 * transaction with it and the shop container id, and hides the chat panel; onBackPressed later
	 * reports how long the shop was open and closes it.
	 */
	public final void showShop(String dialogId, String source, String aimUserId, boolean isUserIncetive2AnchorInSelf, int giftId, int itemCount) {
		shopFragment = ShopFragment.newInstance(this, dialogId, source, aimUserId, isUserIncetive2AnchorInSelf, giftId, itemCount);
		getSupportFragmentManager().beginTransaction().b(R.id.layout_shop, shopFragment).c();
		setChatFragmentVisible(false);
	}

	/**
	 * videoInfo wins whenever it exists, even when its avatarUrl is null; userInfo is used only
	 * without videoInfo, and null comes back when neither exists.
	 */
	private String getAvatarUrl() {
		if (videoInfo != null) {
			return videoInfo.avatarUrl;
		}
		if (userInfo != null) {
			return userInfo.avatarUrl;
		}
		return null;
	}

	/**
	 * Same precedence as getAvatarUrl: videoInfo first, then userInfo, else null.
	 */
	private String getNickname() {
		if (videoInfo != null) {
			return videoInfo.nickname;
		}
		if (userInfo != null) {
			return userInfo.nickname;
		}
		return null;
	}

	/**
	 * Needs videoInfo to be non-null; onCreate calls it only on the non-replay path after checking
	 * that.
	 */
	final void setupLoadingView() {
		// The anchor's profile arrives asynchronously through AnchorInfoCallback, so the names
		// used for the overlay may come from videoInfo first.
		AccountActionUtil.queryUserInfo(videoInfo.userId, new AnchorInfoCallback(this));
		loadingView = findViewById(R.id.id_layout_watch_loading);
		loadingText = ((TextView) loadingView.findViewById(R.id.txt_watch_live_loading));
		loadingAvatar = ((RoundImageView) loadingView
				.findViewById(R.id.user_img_watch_loading));
		// The overlay starts hidden; updateLoadingState shows it when buffering begins and the
		// first frame has not been drawn yet.
		setLoadingViewVisible(false);

		if (null != captureBitmap && captureBitmap.getWidth() > 0
				&& captureBitmap.getHeight() > 0) {
			// Shrinks the capture to a quarter on each axis before blurring, e.g. 720x1280 becomes
			// 180x320, and replaces captureBitmap with it, so the chat fragment later gets the
			// small version.
			Bitmap bitmap = BitmapUtils.scale(captureBitmap, 0.25F,
					0.25F);
			BitmapUtils.fastBlur(8, bitmap);
			captureBitmap = bitmap;
			((ImageView) findViewById(R.id.img_watch_loading_preview))
					.setImageBitmap(captureBitmap);
		}
		findViewById(R.id.img_loading_bg).setOnClickListener(new LoadingBgClickListener(this));

		// This event is reported only for non-live videos.
		if (!videoInfo.isLive()) {
			new BaseTracerImpl("kewl_90001")
					.putString("liveid2", videoInfo.videoId).report();
		}
	}

	/**
	 * A previous machine is unregistered from EventBus and released first, so repeated calls, such
	 * as on an account switch, never leave two machines subscribed; the new machine is registered
	 * by onStart.
	 */
	private void connectChat() {
		if (chatStateMachine != null) {
			if (de.greenrobot.event.EventBus.getDefault().isRegistered(chatStateMachine)) {
				de.greenrobot.event.EventBus.getDefault().unregister(chatStateMachine);
			}
			chatStateMachine.release();
			chatStateMachine = null;
		}
		// Setup order matters: start, then user info, then live state, then prepareRoom, and only
		// then connect.
		chatStateMachine = new IMStateMachine(this, this.chatFragment, this, videoInfo.isLive() , videoInfo.roomMode , false);
		chatStateMachine.start();
		chatStateMachine.setUserInfo(AccountManager2.getInstance().currentAccount.userId, videoInfo.videoId,
				AccountManager2.getInstance().currentAccount.nickname, AccountManager2.getInstance().currentAccount.avatarUrl, videoInfo.userId , AccountManager2.getInstance().currentAccount.userLevel);
		chatStateMachine.setLiveState(videoInfo.userId, videoInfo.videoId, true);
		IMStateMachine.prepareRoom(videoInfo.videoId);
		// Replays never connect to the chat server; their chat comes from replayMessages
		// dispatched in onPlayerProgress.
		if (videoInfo.isLive()) {
			chatStateMachine.connect();
			// When the connection is already up and the room not yet joined, the room fields are
			// filled in here and the join is made directly; imConnected then keeps
			// onChatroomJoined and later calls from joining again.
			if (chatStateMachine.isConnected && !imConnected) {
				// join the chat room with the current account
				IMStateMachine machine = chatStateMachine;
				String userId = AccountManager2.getInstance().currentAccount.userId;
				String roomId = videoInfo.videoId;
				String nickname = AccountManager2.getInstance().currentAccount.nickname;
				String avatarUrl = AccountManager2.getInstance().currentAccount.avatarUrl;
				int userLevel = AccountManager2.getInstance().currentAccount.userLevel;
				machine.userId = userId;
				machine.roomId = roomId;
				IMStateMachine.currentRoomId = machine.roomId;
				machine.nickname = nickname;
				machine.avatarUrl = avatarUrl;
				machine.userLevel = userLevel;
				machine.joinTime = System.currentTimeMillis();
				ChatRoomClient.getInstance().joinChatRoom(roomId, machine.nickname, machine.avatarUrl, machine.userId,
						"0", machine.userLevel, machine.joinSource, machine.joinListener);
				imConnected = true;
			}
		}
	}

	/**
	 * Returns without action when the activity is destroyed, stopped or finishing, so onStart
	 * being reached during teardown builds nothing.
	 */
	final void initChatFragment() {
		if (destroyed || !isStarted || isFinishing()) {
			return;
		}

		// The fragment type decides how startPlayback treats the player: a ChatFraReplay becomes
		// the media controller, so it has to exist before playback starts.
		if (videoInfo.isLive()) {
			chatFragment = new ChatFraWatchLive();
		} else {
			chatFragment = new ChatFraReplay();
		}
		bindChatInfo();
		this.chatFragment.setCallBack(this);
		this.chatFragment.setVideoCapture(videoInfo, captureBitmap);
		this.chatFragment.setAnchorInfo(getNickname(), getAvatarUrl(),
				videoInfo.videoId, videoInfo.isLive(), videoInfo.userId, TextUtils.equals(videoInfo.userId, AccountManager2.getInstance().getUserId()), videoInfo.hostFlag);
		this.chatFragment.setDialogCache(this.anchorDialogCache);

		// inflate fagment
		getSupportFragmentManager().beginTransaction().b(R.id.input_view_container_layout, this.chatFragment)
				.c();

		// Message 102 goes to PlayerEventHandler after the fragment transaction has been
		// committed.
		eventHandler.sendMessage(eventHandler.obtainMessage(102));

		// 如果要去观看直播，调用startPlayback开始播放
		startPlayback(videoInfo.getVideosrc());

		// Starts the interval that recordGradeWatchTime hands to GradeManager.
		liveEnterTime = System.currentTimeMillis();

		if (videoInfo.isLive()) {
			liveSessionActive = true;
		}

		// connect to chatroom server
		connectChat();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Any running chatroom test started in onPlayerPrepared is stopped and dropped when the screen
	 * leaves the foreground.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (null != chatroomTestCase) {
			chatroomTestCase.stop();
			chatroomTestCase = null;
		}
	}

	/**
	 * Shows the player's last frame over the video surface while playback is paused in the
	 * background; with no frame available the view is hidden.
	 */
	public final void showPreviewFrame(boolean show) {
		if (previewFrame != null) {
			if (show) {
				lastFrame = playerHolder.getLastFrame();
				if (lastFrame != null) {
					previewFrame.setImageBitmap(lastFrame);
					previewFrame.setVisibility(View.VISIBLE);
				} else {
					previewFrame.setImageBitmap(null);
					previewFrame.setVisibility(View.GONE);
					if (lastFrame != null && !lastFrame.isRecycled()) {
						lastFrame.recycle();
					}
				}
			} else {
				previewFrame.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		MainThreadHandler.removeCallbacks(retryPlayRunnable);

		isStarted = false;
		// When the user is not leaving and the holder allows background play, the player keeps
		// running through MediaPlayerService; a replay that is rendered but paused gets its last
		// frame shown so the screen is not blank on return.
		if (!finishing && playerHolder.playInBackground) {
			if (playerHolder != null) {
				if (!liveSessionActive && playerHolder.isRenderStarted() && !playerHolder.isPlaying()) {
					showPreviewFrame(true);
				}
			}
			MediaPlayerService.setMediaPlayer(playerHolder.mediaPlayer);
		} else {
			// In every other case the playback statistics are flushed now.
			reportPlaybackStats();
		}
	}

	/**
	 * Receives the codes 102, 201 and 301 that this class posts from initChatFragment and
	 * onPlayerProgress, plus StartupRunnable from onCreate.
	 */
	Handler eventHandler = new PlayerEventHandler(this);

	@Override
	public void onStart() {
		super.onStart();
		isStarted = true;

		// 聊天房间如果正在创建, 就不再初始化
		if (!isReplay && !liveStarted) {
			liveStarted = true;
			initChatFragment();
		}
		// An account switched while the screen was stopped is detected by comparing ids; the
		// cached identity is refreshed and chat reconnects as the new user.
		if (!myAccount.userId.equals(AccountManager2.getInstance().getUserId())) {
			AccountInfo myInfo = AccountManager2.getInstance().currentAccount;
			myAccount = AccountManager2.getInstance().currentAccount;

			myAvatarUrl = myInfo.avatarUrl;
			myNickname = myInfo.nickname;
			myUserId = myInfo.userId;
			connectChat();
		}

		// The machine is registered with EventBus on every start if it is not already, which
		// covers machines created just above or in initChatFragment.
		if (chatStateMachine != null
				&& !de.greenrobot.event.EventBus.getDefault().isRegistered(chatStateMachine)) {
			de.greenrobot.event.EventBus.getDefault().register(chatStateMachine);
		}
	}

	/**
	 * With no machine it only leaves the field null, so calling it twice, as showEndScreen and
	 * onDestroy do, has no further effect.
	 */
	private void disconnectChat() {
		if (chatStateMachine != null
				&& de.greenrobot.event.EventBus.getDefault().isRegistered(chatStateMachine)) {
			de.greenrobot.event.EventBus.getDefault().unregister(chatStateMachine);
		}
		if (chatStateMachine != null) {
			chatStateMachine.release();
		}
		chatStateMachine = null;
	}

	/**
	 * Both showEndScreen (delayed upload) and onDestroy (immediate upload) call reportLeaveWatch;
	 * whichever runs first sends the report.
	 */
	private boolean leaveReported = false;
	/**
	 * Once set to true it stays true; onUserInteracted never sets it back to false.
	 */
	private boolean userInteracted = false;

	/**
	 * The length is taken in milliseconds from the player stats as quit minus start, else playEnd
	 * minus start, else now minus createTime, and then rounded to whole seconds.
	 */
	private void reportLeaveWatch(boolean replayWatchReport) {
		if (leaveReported || videoInfo == null) {
			return;
		}
		leaveReported = true;

		boolean firstFrame = false;
		long length = -1;
		if (playerHolder != null) {
			KewlPlayerVideoPlayStats stats = playerHolder.getStats();
			if (stats != null) {
				final long start = stats.startTime;
				final long quit = stats.quitTime;
				final long playEnd = stats.playEndTime;

				// Stats without a positive start time leave length at -1, so the creation-time
				// fallback below is used.
				if (start > 0) {
					// 如果quit有效，用quit - start
					// 如果quit无效，如果playEnd有效，用playEnd - start
					// 如果quit和playEnd都无效，直接用当前时间 - mCreateTime)/1000;
					if (quit > start) {
						length = quit - start;
					} else if (playEnd > start) {
						length = playEnd - start;
					}
					firstFrame = stats.firstFrameTime > start;
				}
			}
		}
		if (length < 0) {
			length = System.currentTimeMillis() - createTime;
		}
		// Rounds half up: 12,499 ms becomes 12,999 and then 12 s, while 12,500 ms becomes 13,000
		// and then 13 s.
		length += 500;
		length /= 1000;
		if (!replayWatchReport) {
			NetVideoStatUtils.reportLeave(videoInfo.userId, videoInfo.videoId, length, userInteracted,
					firstFrame, videoInfo.isLive());
		} else {
			// The end-screen path spreads its upload over a random delay from 0 to 179,999 ms on
			// the background thread; the values are copied into finals first so the task sends
			// what was true at this moment.
			Random rand = new Random();
			long delay = rand.nextInt(180000);
			final String uid = videoInfo.userId;
			final String liveId = videoInfo.videoId;
			final long finalLength = length;
			final boolean finalFirstFrame = firstFrame;
			final boolean finalIsLive = videoInfo.isLive();
			new StringBuilder("reportLeaveVideoWatch: scheduled at ").append(delay).append(
					" ms later.");
			BackgroundThread.getHandler().postDelayed(new LeaveReportRunnable(this, uid, liveId, finalLength,
					userInteracted, finalFirstFrame, finalIsLive), delay);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		playerHolder.setRetryTask((Runnable) null);

		// Resets the shared ChatRecordManager: start time to 0, then each open stream is closed,
		// and the finally block nulls the field even when close throws.
		ChatRecordManager recordManager = ChatRecordManager.getInstance();
		recordManager.recordStartTime = 0L;
		if (recordManager.recordStream != null) {
			try {
				recordManager.recordStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				recordManager.recordStream = null;
			}
		}
		if (recordManager.indexStream != null) {
			try {
				recordManager.indexStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				recordManager.indexStream = null;
			}
		}

		dismissExitDialog();

		disconnectChat();

		// The immediate leave report needs both the anchor id and the video id; if showEndScreen
		// already sent it, leaveReported makes this call do nothing.
		if (videoInfo != null && !TextUtils.isEmpty(videoInfo.userId)
				&& !TextUtils.isEmpty(videoInfo.videoId)) {
			reportLeaveWatch(false);
		}

		// When the end screen never appeared, showEndScreen has not reported the watch length, so
		// it is reported here for live or replay.
		if (watchEndFragment != null && !watchEndFragment.getVisible()) {
			long length;
			length = System.currentTimeMillis() - watchStartTime;

			if (videoInfo != null) {
				if (videoInfo.isLive()) {
					new BaseTracerImpl("kewl_70001").putInt("kid", 2)
							.putString("liveid2", videoInfo.videoId).putLong("length", length).report();
				} else if (videoInfo.isReplay()) {
					new BaseTracerImpl("kewl_90002")
							.putString("liveid2", videoInfo.videoId).putLong("length", length).report();
				}
			}

		}

		// Monitors hear TYPE_LIVE_END only when the live stream ended while this screen was open.
		if (monitorStopPending) {
			MonitorRegistry.getInstance().notifyMonitors(MonitorRegistry.TYPE_LIVE_END, (Object) null);
		}
		MonitorRegistry.getInstance().unregisterMonitor(this, MonitorRegistry.TYPE_PLAYER_START);
		if (null != anchorDialogCache) {
			anchorDialogCache.release();
			anchorDialogCache = null;
		}
		// Cancels a buffering or completion timeout that is still pending.
		MainThreadHandler.removeCallbacks(bufferTimeoutRunnable);
	}

	/**
	 * Resetting playerStopped allows reportPlaybackStats to run once more for this playback.
	 */
	private void startPlayback(String videoUrl) {
		playerStopped = false;
		// set up media controller for replay
		playerHolder.setCallback(this);
		boolean videoNeedReset = true;
		// A holder that already has a player on the same URL, such as one pre-created by
		// launchPlayer, is started without setting the path again, so its buffered data is kept.
		if (playerHolder.mediaPlayer != null && playerHolder.videoUri != null
				&& playerHolder.videoUri.toString().equals(videoUrl)) {
			videoNeedReset = false;
		}

		if (videoNeedReset) {
			playerHolder.setVideoPath(videoUrl);
		}
		// 把直播状态通知给playerholder
		playerHolder.isLive = videoInfo != null && videoInfo.isLive() ? true : false;
		// Replays use the ChatFraReplay fragment as the media controller; the cast holds because
		// initChatFragment creates that type for every non-live video.
		if (videoInfo != null && !videoInfo.isLive()) {
			playerHolder.setMediaController((ChatFraReplay) chatFragment);
		}
		playerHolder.start();

		if (null != videoInfo && videoInfo.isLive()) {
			// The position ticker starts 1 ms later, for live streams only.
			uiHandler.postDelayed(positionTicker, 1);
		}

		playStartTime = System.currentTimeMillis();

		// 报告进入视频观众数
		NetVideoStatUtils.reportEnterWatch(videoInfo.userId, videoInfo.videoId);

		// 报告用户在某人直播间状态
		NetVideoStatUtils.reportUserInRoom(videoInfo.userId, AccountManager2.getInstance().getUserId());

		// Each live playback gets a fresh QoS message bound to the holder's stats, and the
		// sampling state is reset so the first progress tick samples again.
		if (videoInfo.isLive()) {
			qosMsg = new LivePlayQosMsg(BaseUtils.getVersionName(this),
					TextUtils.isEmpty(myUserId) ? "" : myUserId, videoInfo.videoId,
					playerHolder.getStats());
			firstQosSample = true;
			lastQosReportTime = 0;
		}
	}

	/**
	 * Reports the live watching time to GradeManager.
	 */
	private void recordGradeWatchTime() {
		// The check of liveEnterTime against 0 makes finish, completion and error paths add the
		// live time at most once per entry.
		if (videoInfo != null && videoInfo.isLive() && liveEnterTime != 0) {
			GradeManager.getInstance();
			GradeManager.prepare();
			GradeManager.getInstance();
			GradeManager.addWatchTime(System.currentTimeMillis() - liveEnterTime);
			liveEnterTime = 0;
		}
	}

	@Override
	public void finish() {
		// The watch time is recorded and finishing is set before the stats flush, so
		// reportPlaybackStats records a user quit instead of a play end.
		recordGradeWatchTime();
		finishing = true;
		reportPlaybackStats();
		super.finish();
	}

	/**
	 * Changes nothing once the end screen is visible or when the requested state repeats the
	 * current one; since loadingShown starts false, the first real call is always a show.
	 */
	final void updateLoadingState(boolean show) {
		if (watchEndFragment != null && watchEndFragment.getVisible()) {
			return;
		}
		if(loadingShown == show){
			return;
		}
		// The first hide after a show schedules FirstLoadDelayRunnable six seconds later, starts
		// the watch timer and, for live streams, reports task 4 when it is still unfinished.
		if(!loadTimeoutScheduled && !show){
			MainThreadHandler.postDelayed(new FirstLoadDelayRunnable(this), 6000);
			loadTimeoutScheduled = true;
			// 开始计算停留时间
			watchStartTime = System.currentTimeMillis();
			if (videoInfo.isLive()) {
				TaskManager.getInstance();
				if(TaskManager.isTaskUnfinished(4)){
					TaskRequestManager.getInstance().reportTask(AccountManager2.getInstance().getUserId(), "4", hashCode());
				}
			}
		}
		loadingShown = show;
		if (loadingShown) {
			loadingShownTime = System.currentTimeMillis();
			// The overlay covers only a player that has not drawn a frame yet; buffering during
			// playback still updates the state and timestamp without hiding the video.
			if (!playerHolder.isRenderStarted()) {
				updateLoadingInfo();
				setLoadingViewVisible(true);
				// Any fade still running is cancelled and alpha is restored, so a show during a
				// hide animation ends fully visible.
				loadingView.setAlpha(1);
				loadingView.animate().setListener(null);
				loadingView.animate().cancel();
			}
		} else {
			// A visible overlay fades out and LoadingFadeListener takes over from there; when the
			// overlay is not on screen the chat fragment is told directly.
			if (loadingView.isShown()) {
				loadingView.setAlpha(1);
				loadingView.animate().setListener(null);
				loadingView.animate().cancel();
				loadingView.animate().setListener(new LoadingFadeListener(this));
				loadingView.animate().alpha(0).start();
			} else {
				chatFragment.onLoadingHidden();
			}
			// The time the overlay was up is reported under separate event ids for replay and
			// live.
			long loadingDuration = System.currentTimeMillis() - loadingShownTime;
			if (null != videoInfo) {
				if (!videoInfo.isLive()) {
					new BaseTracerImpl("kewl_90013")
							.putLong("length", loadingDuration).report();
				} else {
					new BaseTracerImpl("kewl_70028")
							.putLong("length", loadingDuration).report();
				}
			}
		}
	}

	final void setLoadingViewVisible(boolean visible) {
		loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Needs videoInfo to be non-null; the text is filled only when a nickname is known, using the
	 * live or replay template.
	 */
	final void updateLoadingInfo() {
		String nickname = getNickname();
		if (!TextUtils.isEmpty(nickname)) {
			String template;
			if (videoInfo.isLive()) {
				template = getString(R.string.live_is_entering, nickname);
			} else {
				template = getString(R.string.replay_is_entering, nickname);
			}
			loadingText.setText(template);
		}
		// The default icon is set before the URL is requested, so it shows until the image
		// arrives.
		if (!avatarLoaded) {
			String avatarUrl = getAvatarUrl();
			if (!TextUtils.isEmpty(avatarUrl)) {
				avatarLoaded = true;
				loadingAvatar.setImageResource(R.drawable.default_icon);
				loadingAvatar.displayImage(avatarUrl, R.drawable.default_icon);
			}
		}
	}

	/**
	 * Given to the holder on error -110 and cleared in onStop, onDestroy and reportPlaybackStats.
	 */
	private Runnable retryPlayRunnable = new RetryPlayRunnable(this);
	private long lastStatsTime = 0;
	/**
	 * Position in milliseconds including the replay start offset; replay chat is dispatched only
	 * when it changes.
	 */
	private long lastPlayPosition = 0;
	/**
	 * True once reportPlaybackStats has run for the current playback; startPlayback sets it back
	 * to false.
	 */
	private boolean playerStopped;

	@Override
	public final void onChatroomJoined(boolean isLogin) {
		// Only live sessions record the join; a replay never sets imConnected.
		if (isLogin && !imConnected && videoInfo.isLive()) {
			imConnected = true;
		}
	}

	@Override
	public final void onUserInteracted(boolean userInteracted) {
		if (userInteracted) {
			this.userInteracted = true;
		}
	}

	@Override
	public final void onLiveEnded() {
		if (videoInfo != null && videoInfo.isLive()) {
			if (watchEndFragment != null && !watchEndFragment.getVisible()) {
				if (chatStateMachine != null) {
					chatStateMachine.setLiveState(videoInfo.userId, videoInfo.videoId, false);
				}
				playerHolder.getLastFrame();
				monitorStopPending = true;
				showEndScreen(TYPE_ERROR_NORMAL_STOP);
			}
		}
	}

	public static void noOp() {
	}

	/**
	 * showEndScreen tests the first two values as the literals 0 and 1, so their numbers must stay
	 * as they are.
	 */
	final static int TYPE_ERROR_NORMAL_STOP = 0;
	final static int TYPE_ERROR_NETWORK_ERROR = 1;
	final static int TYPE_ERROR_VIDEO_DELETED = 2;
	final static int TYPE_ERROR_CROWEDED = 3;

	@Override
	public final void onCoinInfoUpdated(KCoinInfo info) {
		if(null != watchEndFragment){
			WatchVideoEndFragment fragment = watchEndFragment;
			if(info.coinCount > fragment.playerActivity.chestCount){
				fragment.coinText.setText(""+info.coinCount);
			}
		}
	}

	/**
	 * Reached from live end, replay completion and errors; every caller checks first that the end
	 * screen is not visible yet.
	 */
	private void showEndScreen(final int errorType) {
		// Stops the buffering timeout and the live session, closes any exit dialog and flushes the
		// stats before the screen changes.
		MainThreadHandler.removeCallbacks(bufferTimeoutRunnable);
		liveSessionActive = false;

		dismissExitDialog();

		reportPlaybackStats();
		if (chatFragment != null) {
			chatFragment.closeInput();
			chatFragment.setPanelVisible(false);
		}
		WatchVideoEndFragment frag = watchEndFragment;
		int onlineUser = 0;
		if (chatFragment != null) {
			onlineUser = chatFragment.getOnlineCount();
		}
		final VideoDataInfo info = videoInfo;
		// The fragment is bound back to this activity so that it can read videoInfo and, when chat
		// exists, the room stats.
		final FragmentActivity activity = frag.getActivity();
		if (activity != null) {
			frag.playerActivity = (CMVideoPlayerActivity) activity;
			frag.videoInfo = frag.playerActivity.videoInfo;
			if (frag.playerActivity.chatStateMachine != null) {
				frag.roomStats = frag.playerActivity.chatStateMachine.roomStats;
			}
		}
		if (frag.videoInfo != null) {
			frag.isLive = frag.videoInfo.isLive();
			// The share manager is made once per fragment, with flag 515 for live and 516 for
			// replay; its icon array has at least three entries, and a fourth button is shown only
			// when there are four.
			if (frag.shareMgr == null) {
				int shareFlag = frag.isLive ? 515 : 516;
				frag.shareMgr = new ShareMgr(frag, shareFlag);
			}

			int[] iconIds = frag.shareMgr.iconIds;
			frag.shareButton1.setImageResource(iconIds[0]);
			frag.shareButton2.setImageResource(iconIds[1]);
			frag.shareButton3.setImageResource(iconIds[2]);
			// 注意顺序
			if (iconIds.length == 4) {
				frag.shareButton4.setImageResource(iconIds[3]);
				frag.shareButton4.setOnClickListener(frag);
			}

			frag.shareButton1.setOnClickListener(frag);

			frag.shareButton2.setOnClickListener(frag);

			frag.shareButton3.setOnClickListener(frag);

			if (frag.shareMgr.iconIds.length == 4) {
				frag.shareButton4.setVisibility(View.VISIBLE);
				frag.shareButton4.setOnClickListener(frag);
			}

			frag.shareButton1.getViewTreeObserver().addOnGlobalLayoutListener(frag.layoutListener);

			frag.replayButton.setVisibility(frag.isLive ? View.INVISIBLE : View.VISIBLE);
			frag.followButton.setVisibility(View.VISIBLE);
			// Normal stop keeps follow and shows the live or replay end text, with the replay
			// button only for replays; network error, deleted and crowded all hide the replay
			// button and use 18 dip text, and network error also hides follow.
			if (errorType == 0) {
				frag.followButton.setVisibility(View.VISIBLE);
				frag.descText.setText(frag.isLive ? R.string.live_end_desc : R.string.replay_end_desc);
			} else if (errorType == 1) {
				frag.followButton.setVisibility(View.INVISIBLE);
				frag.descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
				frag.replayButton.setVisibility(View.INVISIBLE);
				frag.descText.setText(R.string.tips_connection_error);
			} else if (errorType == TYPE_ERROR_VIDEO_DELETED) {
				frag.descText.setText(R.string.watch_end_desc_error_deleted);
				frag.descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
				frag.replayButton.setVisibility(View.INVISIBLE);
				frag.followButton.setVisibility(View.VISIBLE);
			} else if (errorType == TYPE_ERROR_CROWEDED) {
				frag.descText.setText(R.string.watch_end_desc_error_crowded);
				frag.followButton.setVisibility(View.VISIBLE);
				frag.descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
				frag.replayButton.setVisibility(View.INVISIBLE);
			}

			// With fewer viewers than the remote minimum, recommendations are shown and fetched by
			// video id; otherwise they are hidden and WatchVideoEndFragment$2 is posted with the
			// video info.
			if(onlineUser < RemoteConfig.getMinOnlineCount()){
				frag.recommendLayout.setVisibility(View.VISIBLE);
				final String uid = frag.videoInfo.videoId;
				if (!TextUtils.isEmpty(uid)) {
					LiveQueryMessage msg = new LiveQueryMessage(AccountManager2.getInstance().getUserId(), uid, new WatchVideoEndFragment$5(frag));
					HttpManager.getInstance().send(msg);
				}

			}else{
				frag.recommendLayout.setVisibility(View.INVISIBLE);
				if(info!=null){
					MainThreadHandler.post(new WatchVideoEndFragment$2(frag, info));
				}
			}

			// An anchor watching their own video never sees the follow button.
			if(AccountManager2.getInstance().getUserId().equals(frag.videoInfo.userId)){
				frag.followButton.setVisibility(View.INVISIBLE);
			}

			if (!frag.videoInfo.isLive()) {
				new BaseTracerImpl("kewl_100001").report();
			} else {
				new BaseTracerImpl("kewl_80001")
						.putInt("kid", 2)
						.putString("liveid2", frag.videoInfo.videoId).report();
			}
		}
		frag.updateViews();
		WatchVideoEndFragment fragment = watchEndFragment;
		if (fragment.rootLayout != null) {
			fragment.rootLayout.setVisibility(View.VISIBLE);
		}
		fragment.showEndView();
		setLoadingViewVisible(false);

		// The background is the last frame scaled and blurred, or plain black when there is none,
		// faded in from alpha 0 to 1 over 200 ms.
		if (frag.playerActivity != null) {
			Bitmap bmp = frag.playerActivity.playerHolder.getLastFrame();
			if (bmp != null) {
				bmp = WatchVideoEndFragment.scaleBitmap(bmp);
				bmp = BitmapUtils.fastBlur(3, bmp);
				frag.backgroundImage.setVisibility(View.VISIBLE);
				frag.backgroundImage.setImageBitmap(bmp);
				frag.backgroundImage.setAlpha(0f);
				frag.backgroundImage.animate()
						.alpha(1f).setDuration(200).start();
			} else {
				frag.backgroundImage.setVisibility(View.VISIBLE);

				frag.backgroundImage.setBackgroundColor(0xFF000000);
				frag.backgroundImage.setAlpha(0f);
				frag.backgroundImage.animate()
						.alpha(1f).setDuration(200).start();
			}

		}


		// 隐藏 full loading
		setLoadingViewVisible(false);

		// Live chat is marked as ended, disabled and made non-interactive; replay chat is only
		// disabled.
		if(this.chatFragment != null && this.videoInfo != null){
			if(this.chatFragment instanceof ChatFraWatchLive){
				ChatFraWatchLive liveChatFrag = (ChatFraWatchLive) this.chatFragment;
				liveChatFrag.liveEnded = true;
				liveChatFrag.disableChat();
				liveChatFrag.setInteractive(false);
			}else if(this.chatFragment instanceof ChatFraReplay){
				ChatFraReplay replayFrag = (ChatFraReplay) this.chatFragment;
				replayFrag.disableChat();
			}
		}

		// Reports the time since loading first hid; if this runs, onDestroy skips its own copy
		// because the end screen is then visible.
		if (videoInfo != null) {
			long length;
			// 直播或回放结束时，报告直播或回放时长
			length = System.currentTimeMillis() - watchStartTime;
			if (videoInfo.isLive()) {
				new BaseTracerImpl("kewl_70001").putInt("kid", 2)
						.putString("liveid2", videoInfo.videoId).putLong("length", length).report();
			} else if (videoInfo.isReplay()) {
				new BaseTracerImpl("kewl_90002")
						.putString("liveid2", videoInfo.videoId).putLong("length", length).report();
			}
		}
		// disable chat panel
		if (chatFragment != null) {
			chatFragment.disableChat();
		}

		// disconnect chat room
		disconnectChat();

		DelayManager.getInstance().reset();
		reportLeaveWatch(true);
	}

	public void onShareBtnClick(View paramView) {
	}

	@Override
	public void onBackPressed() {
		if (topContributionFragment != null && topContributionFragment.isListShown) {
			hideTopContribution();
		} else if (shopFragment != null && shopFragment.isShopShown) {
			//在充值二级页面按返回键,需要报统计
			int m = shopFragment.entryType;
			long endTime = System.currentTimeMillis() - shopFragment.openTime;
			NetworkUtil.getNetworkType(CMVideoPlayerActivity.this);
			ShopInfoC.report(m,endTime, 2, shopFragment.shopSource);
			if (shopFragment != null) {
				shopFragment.closeShop();
				shopFragment = null;
			}
		} else if (bonusUserListFragment !=null && bonusUserListFragment.isBonusListShown) {
			if (bonusUserListFragment != null) {
				bonusUserListFragment.closeBonusList();
				bonusUserListFragment = null;
				setChatFragmentVisible(true);
			}
		} else if (videoInfo != null
				&& videoInfo.isLive() && liveSessionActive) {
			// The dialog is built only while none exists; it stays in exitDialog until
			// dismissExitDialog or its dismiss listener clears it, so repeated back presses do not
			// stack dialogs.
			if (exitDialog == null) {
				MyAlertDialog$Builder builder = new MyAlertDialog$Builder(this);
				builder.setMessage(R.string.watch_stop_confirm_msg);
				builder.setPositiveButton(R.string.yes, new ExitConfirmListener(this));
				builder.setNegativeButton(R.string.no, new ExitCancelListener(this));
				exitDialog = builder.create();
				exitDialog.setOnDismissListener(new ExitDialogDismissListener(this));
				exitDialog.setCanceledOnTouchOutside(true);
				exitDialog.show();
			}
		} else {
			finishing = true;
			setResult(RESULT_OK);
			super.onBackPressed();
		}
	}

	private void dismissExitDialog() {
		if (null != exitDialog) {
			exitDialog.cancel();
			exitDialog = null;
		}
	}

	@Override
	public final int monitorNotify(int msg, Object param, Object extra) {
		if(msg == MonitorRegistry.TYPE_PLAYER_START){
			finish();
		}
		return 0;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public final void onExitRequested() {
		finishing = true;
		if (videoInfo != null) {
			if(watchEndFragment != null && watchEndFragment.getVisible()){
				new BaseTracerImpl("kewl_90012")
						.putString("liveid2", videoInfo.videoId).putInt("end", 2)
						.report();
			}else{
				new BaseTracerImpl("kewl_90012")
						.putString("liveid2", videoInfo.videoId).putInt("end", 1)
						.report();
			}
		}
		finish();
	}

	@Override
	public final void setChestCount(int num) {
		chestCount = num;
	}


	@Override
	public final void onPlayerPrepared() {
		retryCount = 0;
		playReadyTime = System.currentTimeMillis();
		long waitTime = System.currentTimeMillis() - playStartTime;
		if (chatFragment != null) {
			chatFragment.playerReady = true;
			chatFragment.onPlayerReady();
		}
		// Measured from onCreate, unlike the wait time, which is measured from startPlayback.
		loadDuration = System.currentTimeMillis() - createTime;
		//player打点：点击直播/回放-播放器成功
		new BaseTracerImpl("kewl_140002")
				.putString("kid", videoInfo.isLive() ? "1" : "2").putString("status", "1")
				.putLong("wtime", waitTime).putInt("errno", 0).putString("errmsg", "")
				.putString("liveid2", videoInfo.videoId)
				.putString("streamname", parseHost(videoInfo.getVideosrc())).report();

		// Runs the chatroom test on a separate thread for live streams when it is enabled; onPause
		// stops it.
		if(ChatroomTestCase.isEnabled()){
			if(videoInfo.isLive()){
				new Thread(new ChatroomTestRunnable(this)).start();
			}
		}
	}

	@Override
	public final void onPlayerCompletion() {
		recordGradeWatchTime();
		if (videoInfo != null && !videoInfo.isLive()) {
			if (watchEndFragment != null && !watchEndFragment.getVisible()) {
				showEndScreen(TYPE_ERROR_NORMAL_STOP);
			}
		}
		if (videoInfo != null && videoInfo.isLive()) {
			MainThreadHandler.postDelayed(bufferTimeoutRunnable, 10 * 1000);
		}
	}

	@Override
	public final void onPlayerError(int what, int extra) {
		if (what == -110 && (watchEndFragment != null && !watchEndFragment.getVisible())&& retryCount < 3) {
			if (chatStateMachine != null && chatStateMachine.isConnected) {
				updateLoadingState(true);
				playerHolder.setRetryTask(retryPlayRunnable);
				retryCount++;
			} else {
				recordGradeWatchTime();
				if (watchEndFragment != null && !watchEndFragment.getVisible()) {
					showEndScreen(TYPE_ERROR_NETWORK_ERROR);
				}
			}
		} else {
			recordGradeWatchTime();
			if (watchEndFragment != null && !watchEndFragment.getVisible()) {
				showEndScreen(TYPE_ERROR_NETWORK_ERROR);
			}
		}
		// Every error, retried or not, is reported with errno set to what and errmsg set to what
		// and extra.
		long tempTime = System.currentTimeMillis() - playStartTime;
		// player打点：点击直播/回放-播放器失败
		new BaseTracerImpl("kewl_140002")
				.putString("kid", videoInfo.isLive() ? "1" : "2").putString("status", "2")
				.putLong("wtime", tempTime).putInt("errno", what)
				.putString("errmsg", "" + what + "," + extra)
				.putString("liveid2", videoInfo.videoId)
				.putString("streamname", parseHost(videoInfo.getVideosrc())).report();
	}

	Runnable bufferTimeoutRunnable = new BufferTimeoutRunnable(this);

	@Override
	public final void onPlayerInfo(int what) {
		if (what == 701) {
			if (chatFragment != null && videoInfo != null) {
				//缓冲开始
				chatFragment.sendSystemEvent("buffering_begin", videoInfo.userId);
			}
			MainThreadHandler.postDelayed(bufferTimeoutRunnable, 10 * 1000);
		} else if (what == 702) {
			MainThreadHandler.removeCallbacks(bufferTimeoutRunnable);
			if (chatFragment != null && videoInfo != null) {
				//缓冲结束
				chatFragment.sendSystemEvent("buffering_end", videoInfo.userId);
			}
		}
	}

	@Override
	public final void onPlayerProgress(long currentPos, long duration) {
		long fixedCurrentPos = videoInfo.startOffset * 1000L + currentPos;
		if (lastPlayPosition != fixedCurrentPos) {
			if (chatStateMachine != null) {
				if (chatStateMachine.replayMessages != null) {
					long currentPosInSec = fixedCurrentPos / 1000;
					// dispatch the replay chat messages up to the current position
					ChatHistoryListResult.getPosInArray(chatStateMachine.posRange,
							chatStateMachine.replayMessages, currentPosInSec);
					if (!(chatStateMachine.posRange[0] == 0 && chatStateMachine.posRange[0] == chatStateMachine.posRange[1])) {
						// Only indices above lastDispatchedIndex are sent, so messages already
						// shown are not repeated when progress reports the same range again.
						for (int i = chatStateMachine.posRange[0]; i <= chatStateMachine.posRange[1]; i++) {
							if (i > chatStateMachine.lastDispatchedIndex) {
								MessageContent msgContent = ReplayMsgContent.toMessageContent(chatStateMachine.replayMessages.get(i));
								if (msgContent instanceof PraiseMsgContent) {
									int count = ((PraiseMsgContent) msgContent).getCount();
									chatStateMachine.chatView.addPraise(count, ((PraiseMsgContent) msgContent).getColor());
								} else if (msgContent instanceof JoinChatroomMsgContent) {
									chatStateMachine.chatView.onMemberJoin((JoinChatroomMsgContent) msgContent);
								} else if (msgContent instanceof LeaveChatroomMsgContent) {
									LeaveChatroomMsgContent leaveContent =
											(LeaveChatroomMsgContent) msgContent;
									chatStateMachine.chatView.onMemberLeave(leaveContent.getUid());
								} else if (msgContent instanceof ChatMsgContent) {
									chatStateMachine.chatView.addMessage(msgContent);
								} else if (msgContent instanceof PraiseCountMsgContent) {
									PraiseCountMsgContent countMsg = (PraiseCountMsgContent) msgContent;

									// Praise counts that are multiples of ten get the milestone
									// effect, e.g. 40, while others such as 41 only update the
									// counter.
									if (countMsg.getCount() % 10 == 0) {
										if (chatStateMachine.chatView != null) {
											chatStateMachine.chatView.onPraiseMilestone(countMsg);
										}
									} else {
										chatStateMachine.chatView.updatePraiseCount(countMsg.getCount());
									}

								} else if (msgContent instanceof ForbidSpeakMsgContent) {
									chatStateMachine.chatView.addMessage(msgContent);
								} else if (msgContent instanceof ChatMultiMediaMsgContent) {
									chatStateMachine.chatView.addMessage(msgContent);
								} else if (msgContent instanceof NotifyMsgContent) {
									chatStateMachine.chatView.addMessage(msgContent);
									// Notify messages of type 1 also trigger the notify effect
									// after being added to the chat.
									if(((NotifyMsgContent) msgContent).getType() == 1){
										chatStateMachine.chatView.showNotifyEffect((NotifyMsgContent)msgContent);
									}
								}
							}
						}

						// The next dispatch starts after posRange[2].
						chatStateMachine.lastDispatchedIndex = chatStateMachine.posRange[2];
					}
				}
			}
		}
		lastPlayPosition = fixedCurrentPos;

		if (playerHolder.isPlaying()) {
			if (currentPos >= 0 && duration > 0) {
				// Position and duration go to the handler as whole seconds, e.g. 65,400 ms becomes
				// 65; this happens only while playing and with a positive duration.
				Message msg = eventHandler.obtainMessage(201,
						(int) (currentPos / 1000), (int) (duration / 1000));
				eventHandler.sendMessage(msg);
			}
		}

		// Message 301 is sent on every progress tick, whether or not the player is playing.
		eventHandler.sendMessage(eventHandler.obtainMessage(301));

		if (null != qosMsg) {
			if (playerHolder.isPlaying()) {

				final long now = SystemClock.elapsedRealtime();

				// Samples on the first ticks, when no sample has produced a payload yet, or once
				// more than a minute has passed since the last report.
				if (firstQosSample || qosMsg.lastSampleTime <= 0
						|| now - this.lastQosReportTime > QOS_REPORT_INTERVAL_MS) {
					// collect play stats and prepare qos msg

					playerHolder.updateStats();
					qosMsg.ready = false;

					// The previous and current sample objects are swapped, so the old current
					// sample becomes the baseline and its object is reused for the new sample.
					LivePlayQosMsg.RawSampleData dat = qosMsg.previousSample;
					qosMsg.previousSample = qosMsg.currentSample;
					qosMsg.currentSample = dat;

					if (null != qosMsg.stats) {
						final long start = qosMsg.stats.createTime;
						// The fields are read only once the stats have a creation time; the
						// durations are measured from it or between the stats' own timestamps.
						if (start > 0) {
							qosMsg.currentSample.dnsTime = qosMsg.stats.dnsEndTime
									- qosMsg.stats.dnsStartTime;
							qosMsg.currentSample.connectTime = qosMsg.stats.connectTime
									- qosMsg.stats.dnsEndTime;
							qosMsg.currentSample.firstScreenTime = qosMsg.stats.firstFrameTime - start;
							qosMsg.currentSample.delayTime = (long) qosMsg.stats.avgDelay;
							qosMsg.currentSample.delayCount = qosMsg.stats.delaySampleCount;
							qosMsg.currentSample.blockCount = qosMsg.stats.blockCount;
							qosMsg.currentSample.blockTime = qosMsg.stats.getBlockTime();
							qosMsg.currentSample.videoRecvPackets = qosMsg.stats.videoRecvPackets;
							qosMsg.currentSample.videoRecvSize = qosMsg.stats.videoRecvSize;
							qosMsg.currentSample.audioRecvPackets = qosMsg.stats.audioRecvPackets;
							qosMsg.currentSample.audioRecvSize = qosMsg.stats.audioRecvSize;
							qosMsg.currentSample.buffering = !qosMsg.stats.isEnded()
									&& qosMsg.stats.isStarted()
									&& qosMsg.stats.blockCount > 0
									&& qosMsg.stats.bufferingStartTime > 0;
							qosMsg.currentSample.startTime = start;
							qosMsg.currentSample.videoCache = qosMsg.stats.videoCacheDuration;
							// Without a reported cache duration, it is estimated from frames and
							// frame rate, e.g. 50 frames at 25 fps gives 1000 * 50 / 25 = 2000 ms.
							if (qosMsg.currentSample.videoCache <= 0) {
								if (qosMsg.stats.videoCacheFrames > 0
										&& qosMsg.stats.videoCacheBytes > 0
										&& qosMsg.stats.frameRate > 0) {
									qosMsg.currentSample.videoCache = Math
											.round(1000.0
													* qosMsg.stats.videoCacheFrames
													/ qosMsg.stats.frameRate);
								}
							}
							qosMsg.currentSample.audioCache = qosMsg.stats.audioCacheDuration;

							// A sample is timestamped only after the first frame has appeared, so
							// samples from before the first frame never produce a payload.
							if (qosMsg.currentSample.firstScreenTime > 0) {
								qosMsg.currentSample.sampleTime = SystemClock.elapsedRealtime();
							}
						}
					}

					// A payload needs two timestamped samples with the current one newer, so the
					// first sample only sets the baseline.
					if (qosMsg.currentSample.sampleTime > qosMsg.previousSample.sampleTime
							&& qosMsg.previousSample.sampleTime > 0) {
						qosMsg.lastSampleTime = qosMsg.currentSample.sampleTime;
						String json = null;
						try {
							JSONObject root = new JSONObject();
							JSONArray arr = new JSONArray();
							JSONObject entry = new JSONObject();
							entry.put("dnstime",
									qosMsg.currentSample.dnsTime);
							entry.put("connectime", qosMsg.currentSample.connectTime);
							entry.put("fstime", qosMsg.currentSample.firstScreenTime);

							// Delay is the weighted average over the interval: 100 samples at 40
							// and then 150 at 50 give (7500 - 4000) / 50 = 70; without new samples
							// the current average is used.
							long dframes = qosMsg.currentSample.delayCount
									- qosMsg.previousSample.delayCount;
							long dt = qosMsg.currentSample.delayCount
									* qosMsg.currentSample.delayTime
									- qosMsg.previousSample.delayCount
									* qosMsg.previousSample.delayTime;
							entry.put(
									"delaytime",
									dframes > 0 && dt > 0 ? dt
											/ dframes
											: qosMsg.currentSample.delayTime);

							entry.put("vrp", qosMsg.currentSample.videoRecvPackets
									- qosMsg.previousSample.videoRecvPackets);
							entry.put("arp", qosMsg.currentSample.audioRecvPackets
									- qosMsg.previousSample.audioRecvPackets);
							entry.put("vrs", qosMsg.currentSample.videoRecvSize
									- qosMsg.previousSample.videoRecvSize);
							entry.put("ars", qosMsg.currentSample.audioRecvSize
									- qosMsg.previousSample.audioRecvSize);

							entry.put(
									"blocktime",
									qosMsg.currentSample.blockTime
											- qosMsg.previousSample.blockTime);
							// A stall that was still going at the previous sample counts once more
							// in this interval.
							entry.put(
									"blockcnt",
									qosMsg.currentSample.blockCount
											- qosMsg.previousSample.blockCount
											+ (qosMsg.previousSample.buffering ? 1
													: 0));
							entry.put("sblocktime",
									qosMsg.currentSample.blockTime);
							entry.put("sblockcnt",
									qosMsg.currentSample.blockCount);
							// Milliseconds from stream start to this sample, never below 0.
							entry.put(
									"t",
									Math.max(qosMsg.currentSample.sampleTime
											- qosMsg.currentSample.startTime, 0L));
							entry.put("vcache",
									qosMsg.currentSample.videoCache);
							entry.put("acache",
									qosMsg.currentSample.audioCache);
							arr.put(entry);
							root.put("ver", qosMsg.version);
							root.put("os", "android");
							root.put("uid", qosMsg.uid);
							root.put("vid", qosMsg.vid);
							root.put("stat", arr);
							json = root.toString();
						} catch (JSONException e) {
						}
						String encodedData = null;
						if (!TextUtils.isEmpty(json)) {
							try {
								byte[] input = json.getBytes("utf-8");
								// Must be big enough to hold the dict + the
								// data
								byte[] tmpbuffer = new byte[input.length * 2];

								Deflater compresser = new Deflater();
								compresser.setInput(input);
								compresser.finish();
								int sz = compresser
										.deflate(tmpbuffer);
								compresser.end();

								byte[] buf = new byte[sz];
								System.arraycopy(tmpbuffer, 0, buf, 0, sz);
								// The compressed bytes are Base64-encoded with default flags and
								// then URL-encoded, because the result is sent as the form value
								// data=.
								String data = Base64.encodeToString(buf, 0);
								data = URLEncoder.encode(data, "utf-8");
								encodedData = "data=" + data;
							} catch (Exception e) {
							}
						}
						// Any JSON, compression or encoding failure leaves encodedData empty, so
						// ready stays false and nothing is sent.
						if (!TextUtils.isEmpty(encodedData)) {
							qosMsg.params = encodedData;
							qosMsg.ready = true;
						}
					}

					if (firstQosSample && qosMsg.lastSampleTime > 0) {
						firstQosSample = false;
					}
				}

				if (qosMsg.ready) {
					// The report waits until the latest sample is more than a minute past the last
					// report, and it is sent only when the stats cover more than 30 seconds.
					if (qosMsg.lastSampleTime - lastQosReportTime > QOS_REPORT_INTERVAL_MS) {
						lastQosReportTime = now;

						new StringBuilder("qosmsg.getStatsDuration:").append(
								qosMsg.getStatsDuration());
						if (qosMsg.getStatsDuration() > QOS_SHOULD_REPORT_INTERVAL_MS) {
							HttpManager.getInstance().send(qosMsg);
						}
					}
				}
			}
		}

	}

	@Override
	public final void onBufferingChanged(boolean buffering) {
		updateLoadingState(buffering);
	}

	/**
	 * Runs once per playback: finish, onStop and showEndScreen can all call it, and only the first
	 * call after startPlayback does the work.
	 */
	private void reportPlaybackStats() {

		if (!playerStopped) {
			playerStopped = true;
			// A user exit stamps quitTime and a stop for any other reason stamps playEndTime,
			// which is the order reportLeaveWatch reads them in; stats that are finished or never
			// started are not stamped.
			if (finishing) {
				KewlPlayerVideoPlayStats stats = playerHolder.getStats();
				if (!stats.isFinished() && stats.isStarted()) {
					stats.quitTime = SystemClock.elapsedRealtime();
					new StringBuilder("user stop. t:").append(stats.quitTime).append(
							", since_start:")
							.append(stats.quitTime - stats.startTime);
					// A stall still open is closed at the stop time, e.g. buffering from 10,000 to
					// 13,500 adds 3,500 ms to the total and to blockQuitTime.
					if (stats.bufferingStartTime > 0) {
						long blockDuration = stats.quitTime
								- stats.bufferingStartTime;
						stats.blockQuitTime = blockDuration;
						stats.totalBufferingTime += blockDuration;
						stats.bufferingStartTime = 0;
						new StringBuilder("buffering end. duration:").append(
								blockDuration).append(
								", total buffering time:"
										+ stats.totalBufferingTime);
					}
				}
			} else {
				KewlPlayerVideoPlayStats stats = playerHolder.getStats();
				if (!stats.isFinished() && stats.isStarted()) {
					stats.playEndTime = SystemClock.elapsedRealtime();
					if (stats.bufferingStartTime > 0) {
						long blockDuration = stats.playEndTime
								- stats.bufferingStartTime;
						stats.blockQuitTime = blockDuration;
						stats.totalBufferingTime += blockDuration;
						stats.bufferingStartTime = 0;
						new StringBuilder("buffering end. duration:").append(
								blockDuration).append(
								", total buffering time:"
										+ stats.totalBufferingTime);
					}

				}
			}
			playerHolder.updateStats();
			if (videoInfo != null
					&& videoInfo.isLive()) {
				KewlPlayerVideoPlayStats stats = playerHolder.getStats();

				long start = stats.startTime;

				// Times before the start are clamped to 0; the first-packet time is the earlier of
				// video and audio when both are positive, otherwise whichever is positive, e.g.
				// 300 and 0 give 300, 300 and 250 give 250.
				long vfp = stats.videoFirstPacketTime - start;
				if (vfp < 0) {
					vfp = 0;
				}
				long afp = stats.audioFirstPacketTime - start;
				if (afp < 0) {
					afp = 0;
				}

				long firstPackageTime;
				if (vfp <= 0 || afp <= 0) {
					firstPackageTime = Math.max(vfp, afp);
				} else {
					firstPackageTime = Math.min(vfp, afp);
				}

				long vrfp = stats.rtmpVideoFirstPacketTime - start;
				if (vrfp < 0) {
					vrfp = 0;
				}
				long arfp = stats.rtmpAudioFirstPacketTime - start;
				if (arfp < 0) {
					arfp = 0;
				}

				long rtmpFirstPackageTime;
				if (vrfp <= 0 || arfp <= 0) {
					rtmpFirstPackageTime = Math.max(vrfp, arfp);
				} else {
					rtmpFirstPackageTime = Math.min(vrfp, arfp);
				}

				long eagainTimes = stats.eagainTimes;
				long rcvTimes = stats.recvTimes;
				long rate = 0;
				if (rcvTimes > 0) {
					// The EAGAIN rate is per ten thousand receives, e.g. 25 of 1,000 gives 250.
					rate = Math.round((double) eagainTimes * 10000 / rcvTimes);
				}

				new BaseTracerImpl("kewl_140004")
						.putString("liveid2", videoInfo.videoId)
						.putLong("playtime", stats.playDuration / 1000)
						.putLong("firsttime", Math.max(stats.firstFrameTime - start, 0))
						.putLong("quittime", Math.max(stats.quitTime - start, 0))
						.putLong("playendtime", Math.max(stats.playEndTime - start, 0))
						.putString("serverip", stats.serverIp)
						.putLong("vrecvsize", stats.videoRecvSize)
						.putLong("arecvsize", stats.audioRecvSize)
						.putLong("vrecvpack", stats.videoRecvPackets)
						.putLong("arecvpack", stats.audioRecvPackets)
						.putLong("blockcnt", stats.blockCount)
						.putLong("blocktime", stats.getBlockTime())
						.putString("streamname", stats.streamName)
						.putLong("dnstime", Math.max(stats.dnsEndTime - start, 0))
						.putLong("connecttime", Math.max(stats.connectedTime - start, 0))
						.putLong("firstpkgtime", firstPackageTime)
						.putLong("blockquittime", stats.blockQuitTime)
						.putLong("rtmpfirstpkg", rtmpFirstPackageTime)
						.putLong("eagain", rate).report();

				// The delay event is sent only when both the key event id and the average delay
				// are non-zero.
				if (stats.keyEventId != 0 && stats.avgDelay != 0) {
					new BaseTracerImpl("kewl_140003")
							.putString("keid",
									stats.keyEventId + "," + Math.round(stats.avgDelay))
							.putString("liveid2", videoInfo.videoId)
							.putString("userid2", myUserId != null ? myUserId : "")
							.putString("streamname", stats.streamName).report();
				}
			}

			// Ends any pending retry, since this playback's statistics are now closed.
			playerHolder.setRetryTask((Runnable) null);
		}
	}

	/**
	 * Uri.parse throws NullPointerException for a null url, so that case returns an empty string;
	 * getHost can still return null for a URI without a host.
	 */
	private static String parseHost(String url) {
		String host = "";
		try {
			Uri uri = Uri.parse(url);
			host = uri.getHost();
		} catch (NullPointerException e) {
		}
		return host;
	}

	AlertDialog2 exitDialog;

	private AccountInfo myAccount;
	ChatroomTestCase chatroomTestCase;
	/**
	 * Written by showPreviewFrame with the player's last frame.
	 */
	Bitmap lastFrame;
	/**
	 * The capture passed by the launcher, replaced in setupLoadingView by its scaled, blurred
	 * copy.
	 */
	private Bitmap captureBitmap;

	public AnchorDialogCacheManager anchorDialogCache;
	/**
	 * Set through setChestCount and compared in onCoinInfoUpdated.
	 */
	public int chestCount;

	/**
	 * Does nothing without video info; with a source URL it creates and starts preparing a holder
	 * before the activity exists and passes only its key in the intent.
	 */
	public static void launchPlayer(Context context, VideoDataInfo videoInfo, Bitmap lastFrame,
	                                int fromSource) {
		boolean validInputs = videoInfo != null;
		if (!validInputs) {
			return;
		}
		KewlPlayerVideoHolder playerHolder = null;
		if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideosrc())) {
			playerHolder = new KewlPlayerVideoHolder(context,
					defaultPlayerConfig, false);
			playerHolder.setVideoPath(videoInfo.getVideosrc());
		}
		// Notified before startActivity, so any player already open finishes itself through
		// monitorNotify before the new one registers.
		MonitorRegistry.getInstance().notifyMonitors(MonitorRegistry.TYPE_PLAYER_START, videoInfo.videoId);

		final Intent i = new Intent(context, CMVideoPlayerActivity.class);
		i.putExtra(EXTRA_MUST_REPLAY, false);
		i.putExtra(EXTRA_VIDEO_INFO, videoInfo);
		i.putExtra(EXTRA_STEM_FROM, fromSource);
		if (playerHolder != null) {
			i.putExtra(EXTRA_PLAYER_VIDEO_HOLDER, playerHolder.getHolderKey());
		}

		// The bitmap is stored in GlobalParamsUtil and only its key goes in the intent, where
		// onCreate reads it back.
		if (lastFrame != null) {
			String capture = GlobalParamsUtil.getInstance().putParam(lastFrame);
			i.putExtra(EXTRA_VIDEO_CAPTURE, capture);
		}
		context.startActivity(i);
	}

	/**
	 * The replay intent carries only the id, so onCreate fetches the video info;
	 * FLAG_ACTIVITY_CLEAR_TOP is added to whatever flags the caller set.
	 */
	public static Intent putReplayExtras(Intent intent, String replayId, int fromSource) {
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		intent.putExtra(EXTRA_MUST_REPLAY, true);
		intent.putExtra(EXTRA_REPLAY_VIDEO_ID, replayId);
		intent.putExtra(EXTRA_STEM_FROM, fromSource);
		return intent;
	}

	/**
	 * Fills the caller's intent like launchPlayer, but always sets source 3, adds no capture and
	 * leaves starting the activity to the caller; with null video info it returns null.
	 */
	public static Intent attachVideoExtras(Context context, Intent intent, VideoDataInfo videoInfo) {
		boolean validInputs = videoInfo != null;
		if (!validInputs) {
			return null;
		}

		KewlPlayerVideoHolder playerHolder = null;
		if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideosrc())) {
			playerHolder = new KewlPlayerVideoHolder(context,
					defaultPlayerConfig, false);
			playerHolder.setVideoPath(videoInfo.getVideosrc());
		}
		MonitorRegistry.getInstance().notifyMonitors(MonitorRegistry.TYPE_PLAYER_START, videoInfo.videoId);

		intent.putExtra(EXTRA_MUST_REPLAY, false);
		intent.putExtra(EXTRA_VIDEO_INFO, videoInfo);
		intent.putExtra(EXTRA_STEM_FROM, 3);
		if (playerHolder != null) {
			intent.putExtra(EXTRA_PLAYER_VIDEO_HOLDER, playerHolder.getHolderKey());
		}
		return intent;
	}
}
