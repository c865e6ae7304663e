package com.app.live.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.common.resource.LMBitmapHelper;
import com.app.homepage.presenter.HomePresenter;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.PlayerViewRoot;
import com.app.live.utils.CommonsSDK;
import com.app.live.utils.ImageUtils;
import com.app.livesdk.ChatFraSdk;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.BugReportUtil;
import com.app.util.VideoUtil;
import com.app.view.CircleRotateLoadingView;
import com.app.view.LowMemImageView;
import com.app.view.ScrollFrameLayout;
import com.cmcm.live.R;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.torrovex.video.chat.activity.LiveRoomCallback;
import java.util.Objects;
import app.AppContext;
import debug.DebugFlags;
import display.DensityUtils;
import display.ProcessUtils;
import events.TrackerManager;
import floatwindow.FloatingWindowManager;
import heartbeat.HeartbeatReporter;
import imageloader.FailReason;
import liveroom.FloatSwitch;
import liveroom.ProgressTracker;
import liveroom.VcallController;
import logging.LogUtils;
import net.TaskExecutor;
import paidlive.PaidLiveController;
import permission.FloatWindowState;
import player.PlayerErrorListener;
import player.PlayerFactory;
import player.PlayerInfoListener;
import player.PlayerListener;
import player.PlayerStats;
import playerimpl.DefaultPlayerFactory;
import prefs.PreferenceHelper;
import session.VcallSession;
import stats.PageEvents;
import timer.CountdownTimer;
import tracking.IdleTimer;
import tracking.RetryScheduler;
import vcall.FloatingWindow;
import vcall.VcallChannel;
import vcall.VcallListener;
import watch.WatchState;

public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, PlayerInfoListener, LiveRoomCallback,
		ChatFraSdk.HostCallback, VcallListener, ChatFraSdk.PlayerCallback, VideoUtil.Callback, ChatFraSdk.ShareCallback,
		PlayerErrorListener, ChatFraSdk.StateCallback, IdleTimer.Callback {
	public static PlayerFactory defaultPlayerFactory = new DefaultPlayerFactory(0);
	public CircleRotateLoadingView loadingView;
	public PaidLiveController paidLiveController;
	public HomePresenter homePresenter;
	public ScrollFrameLayout scrollLayout;
	public HeartbeatReporter heartbeatRequest;
	public FloatingWindow vcallPlayer;
	public View closeButton;
	public long activityCreatedTime;
	public RetryScheduler bufferingStats;
	public boolean stateFlag;
	public ChatFraSdk chatFragment;
	public IMStateMachine imStateMachine;
	public ViewGroup playerContainer;
	public VcallSession channelLoader;
	public ViewGroup bottomPanel;
	public KewlPlayerVideoHolder playerHolder;
	public VideoDataInfo videoInfo;
	public String accountId;
	public boolean isHostMuted;
	public AccountInfo accountInfo;
	public VcallController vcallController;
	public long elapsedStart;
	public DirectionalViewPager viewPager = null;
	public ViewGroup overlayContainer = null;
	public LowMemImageView coverImage = null;
	public boolean chatInitialized = false;
	public boolean isBackgrounded = false;
	public boolean closeGuideShown = false;
	public boolean isDismissed = true;
	public String statusText = "";
	public boolean isFirstLoad = true;
	public QualitySwitchTask hideRunnableHolder = new QualitySwitchTask();
	public boolean stateChanged = false;
	public boolean deferEnd = false;
	public ViewGroup endRoot = null;
	public PlayerViewRoot playerViewRoot = null;
	public boolean hasPendingError = false;
	public Bundle pendingArgs = null;
	public boolean exitRequested = false;
	public boolean isLiveStream = false;
	public boolean finishOnStop = false;
	public boolean allowPlay = true;
	public PlayRetryState progressTracker = new PlayRetryState();
	public String currentQuality = "";
	public boolean endShown = false;
	public PhoneStateListener phoneStateListener = null;

	/**
	 * Sets the cover shown while the video loads. After a captured frame is used or a remote load
	 * has started, allowPlay turns false, so later calls do nothing. The default-drawable fallback
	 * at the end leaves allowPlay true, so a later call can still replace it.
	 */
	public final void showCoverImage() {
		if (!allowPlay) {
			return;
		}
		if (!isDismissed) {
			Intent intent = hostActivity.getIntent();
			String intentFlag = intent.getStringExtra("extra_video_capture");
			if (!TextUtils.isEmpty(intentFlag)) {
				System.currentTimeMillis();
				ProgressTracker tracker = ProgressTracker.getInstance();
				Object cached;
				// The captured frame is taken out of the shared cache so it is used only once.
				synchronized (tracker) {
					cached = null;
					if (tracker.bitmapCache.containsKey(intentFlag)) {
						cached = tracker.bitmapCache.remove(intentFlag);
					}
				}
				// The cached frame is used only if processing it gives a bitmap. Otherwise the
				// method falls through to the remote or default cover.
				Bitmap bitmap = (Bitmap) cached;
				if (bitmap != null) {
					Bitmap bitmap2 = LMBitmapHelper.process(bitmap);
					if (bitmap2 != null) {
						setCoverBitmap(bitmap2);
						allowPlay = false;
						return;
					}
				}
			}
		}
		if (videoInfo != null) {
			String avatarUrl = null;
			// The video's cover URL comes first, then the account avatar. If both are empty, the
			// default drawable is used.
			if (!TextUtils.isEmpty(videoInfo.coverUrl)) {
				avatarUrl = videoInfo.coverUrl;
			} else if (accountInfo != null) {
				avatarUrl = accountInfo.avatarUrl;
			}
			if (!TextUtils.isEmpty(avatarUrl)) {
				CommonsSDK.loadImage(avatarUrl, new ImageUtils.ImageLoadCallback() {
					@Override
					public void onFailed(String str, View view, FailReason failReason) {
						// Any failed load still leaves a cover on screen: the processed default
						// drawable.
						setCoverBitmap(LMBitmapHelper.process(LMBitmapHelper.decodeResource(R.drawable.video_shot_default)));
					}

					@Override
					public void onLoaded(String str, View view, Bitmap bitmap) {
						if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
							// This quarter-size check rejects images too small to scale down. For
							// example, a 3x800 bitmap gives a width of 0, so it is reported and no
							// cover is set.
							int width = bitmap.getWidth() / 4;
							int height = bitmap.getHeight() / 4;
							if (width <= 0 || height <= 0) {
								StringBuilder report = new StringBuilder();
								report.append("url : ");
								report.append(str);
								report.append(", vid : ");
								report.append(videoInfo != null ? videoInfo.vid : "");
								BugReportUtil.reportBug(2011, 1, report.toString());
								return;
							}
							setCoverBitmap(LMBitmapHelper.process(bitmap));
						}
					}
				});
				// This is cleared as soon as the load is requested, before any callback runs, so a
				// second call cannot start another load.
				allowPlay = false;
				return;
			}
		}
		setCoverBitmap(LMBitmapHelper.decodeResource(R.drawable.video_shot_default));
	}

	/**
	 * Each call replaces channelLoader with a new session. A live stream that already has a
	 * floating window restarts that window. Otherwise initVcallPlayer runs first and the window is
	 * started with the live flag off.
	 */
	public void startChannelPlayback(boolean mode, VcallChannel channel) {

		VcallSession session = this.channelLoader = new VcallSession();

		if (this.isLiveStream) {
			FloatingWindow window = this.vcallPlayer;
			if (window != null) {
				window.start(channel, true, mode, session.config);
				channelLoader.setListener(new VcallSession.StatsListener() {
					@Override
					public void onProgress(long currentBufferCount, long index, long newBytes,
										   long curBufTimeMilliseconds, long curStreamTimeMilliseconds) {
					}

					@Override
					public void onBufferStats(long bytesBeforeBuffer, long time,
											  final long index, long time3,
											  final long endIndex, long totalBytesDownloadInLastSample,
											  long av_durationBeforeSeek,
											  long bufedBytesBeforeSeek, long bufedByteBets,
											  long byteRate) {
					}
				});

				return;
			}
		}

		initVcallPlayer(this.videoInfo);
		FloatingWindow window2 = this.vcallPlayer;
		if (window2 != null) {
			window2.start(channel, false, mode, this.channelLoader.config);
			channelLoader.setListener(new VcallSession.StatsListener() {

				@Override
				public void onProgress(long currentBufferCount, long index, long newBytes,
									   long curBufTimeMilliseconds, long curStreamTimeMilliseconds) {

				}

				@Override
				public void onBufferStats(long bytesBeforeBuffer, long time, final long index, long time3,
										  final long endIndex, long totalBytesDownloadInLastSample,
										  long av_durationBeforeSeek, long bufedBytesBeforeSeek, long bufedByteBets,
										  long byteRate) {

				}
			});
		}
	}

	public final boolean isLiveVideo() {
		// groupType counts only for group lives. A non-group video is treated as type 0, so it is
		// never a live video here.
		return videoInfo != null && (!videoInfo.isGroupLive() ? 0 : videoInfo.groupType) == 1;
	}

	public final boolean isNotAttached() {
		return !isAdded() || isHostFinishing();
	}

	public final boolean isReplayVideo() {
		if (videoInfo == null) {
			return false;
		}
		return videoInfo.isReplay();
	}

	public final boolean isTrailerVideo() {
		return this.videoInfo != null && this.videoInfo.isTrailer();
	}

	public final boolean isChildPlaying() {
		return (this.chatFragment != null && this.chatFragment.isAdded()) && this.chatFragment.isPlayingMedia();
	}

	/**
	 * Live streams are checked through the multi-guest window state. Everything else needs a
	 * prepared single player.
	 */
	public boolean isPlayerReadyToResume() {
		if (isLiveStream) {
			// States -1, 0 and 1 mean the multi-guest player has nothing to resume.
			return vcallPlayer != null
					&& vcallPlayer.player != null
					&& vcallPlayer.state != -1
					&& vcallPlayer.state != 0
					&& vcallPlayer.state != 1;
		}
		return playerHolder != null && playerHolder.isPrepared();
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		// The timestamp is taken before super runs, so it includes the parent's setup time.
		activityCreatedTime = System.currentTimeMillis();
		super.onActivityCreated(bundle);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (this.chatFragment != null) {
			this.chatFragment.onActivityResult(requestCode, resultCode, intent);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		if (endRoot != null) {
			// 2 is Configuration.ORIENTATION_LANDSCAPE.
			boolean landscape = configuration.orientation == 2;
			if (scrollLayout != null) {
				scrollLayout.setLandScreen(landscape);
			}
			final Configuration configuration2 = configuration;

			// Sizes are read after the next layout, once the new orientation has been applied. The
			// listener removes itself, so it runs once per configuration change.
			endRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
										   int oldTop, int oldRight, int oldBottom) {
					endRoot.removeOnLayoutChangeListener(this);

					DensityUtils.setScreenHeight(bottom - top);
					DensityUtils.setScreenWidth(right - left);

					if (isReplayVideo()) {
						if (playerContainer != null && playerHolder != null) {
							Configuration configuration = configuration2;
							int orientation = configuration.orientation;
							if (orientation == 2) {
								float videoWidth = (float) playerHolder.getmVideoWidth();
								float videoHeight = (float) playerHolder.getmVideoHeight();
								// In landscape the replay is fitted to the screen height and
								// centred. For example, a 1280x720 video on a 1080-pixel-high
								// screen becomes 1920 wide, and the left margin is (screen width -
								// 1920) / 2.
								float ratio = videoWidth * 1.0f / videoHeight;
								int newVideoHeight = DensityUtils.getScreenHeight();
								int newVideoWidth = (int) (ratio * (float) newVideoHeight);

								FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerContainer.getLayoutParams();
								params.height = newVideoHeight;
								params.width = newVideoWidth;

								params.topMargin = 0;
								params.leftMargin = (DensityUtils.getScreenWidth() - newVideoWidth) / 2;
								playerContainer.setLayoutParams(params);
							} else {
								resizeVideoView(
										playerHolder.getmVideoWidth(), playerHolder.getmVideoHeight());
							}
						}
					}
					if (bottomPanel != null && bottomPanel.getLayoutParams() != null) {
						DensityUtils.getScreenHeight();
						DensityUtils.getScreenWidth();
						DensityUtils.dpToPx(configuration2.screenHeightDp);
						DensityUtils.dpToPx(configuration2.screenWidthDp);
						bottomPanel.getLayoutParams().height = DensityUtils.getScreenHeight();
						bottomPanel.getLayoutParams().width = DensityUtils.getScreenWidth();
					}

					if (isLiveStream && vcallPlayer != null) {
						vcallPlayer.relayout();
					}
				}
			});
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DebugFlags.log("CMVideoPlayerFragment", "------onCreate ");

		homePresenter = new HomePresenter(new HomePresenter.Callback() {
		});

		PageEvents.record(PageEvents.ENTER);
		PageEvents.record(PageEvents.WATCH);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		super.onCreateView(layoutInflater, viewGroup, bundle);

		// The root is inflated only once and reused on later onCreateView calls, so initPage and
		// the click listeners are set up only once.
		if (endRoot == null) {
			endRoot = (ViewGroup) layoutInflater.inflate(R.layout.activity_player, viewGroup, false);

			endRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
										   int oldTop, int oldRight, int oldBottom) {
					// Records the real root size after the first layout. The listener then removes
					// itself.
					DensityUtils.setScreenHeight(bottom - top);
					DensityUtils.setScreenWidth(right - left);
					endRoot.removeOnLayoutChangeListener(this);

					if (bottomPanel != null && bottomPanel.getLayoutParams() != null) {
						bottomPanel.getLayoutParams().height = DensityUtils.getScreenHeight();
						bottomPanel.getLayoutParams().width = DensityUtils.getScreenWidth();
					}
				}
			});
			coverImage = (LowMemImageView) endRoot.findViewById(R.id.img_watch_loading_preview);
			playerViewRoot = (PlayerViewRoot) endRoot.findViewById(R.id.play_view_root_container);
			loadingView = (CircleRotateLoadingView) endRoot.findViewById(R.id.loading_watch);
			closeButton = endRoot.findViewById(R.id.img_close);
			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					handleCloseRequest(true);
				}
			});
			initPage();
		}
		return endRoot;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		DebugFlags.log("CMVideoPlayerFragment", "onDestroy, mDimissState = " + isDismissed);
		if (coverImage != null) {
			coverImage.setImageDrawable(null);
		}

		// A dismissed fragment only clears its cover. The chat host and player resources are
		// released only when it was not dismissed.
		if (isDismissed) {
			return;
		}
		if (chatFragment != null) {
			chatFragment.setHost(null);
		}
		releaseResources();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (paidLiveController != null) {
			// The countdown is cancelled before the controller is dropped, so it cannot fire after
			// the view is gone.
			CountdownTimer timer = paidLiveController.timer;
			if (timer != null) {
				timer.cancel();
				paidLiveController.timer = null;
			}
			paidLiveController = null;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();

		DebugFlags.log("CMVideoPlayerFragment", "------onPause ");
		if (isDismissed) {
			return;
		}
		// This applies only when the user asked to leave a multi-guest live. The buffering stats
		// are handed to the floating window manager before the player is released.
		if (exitRequested && isLiveStream && vcallPlayer != null) {
			PlayerStats stats = vcallPlayer.stats;
			if (bufferingStats != null) {
				bufferingStats.stats = stats;
			}

			FloatingWindowManager.getInstance().retryScheduler = bufferingStats;
			// The floating window is shown on exit only if every condition holds: it is enabled in
			// settings and by the switch, the app went to the background, and nothing else is
			// playing or being shown.
			FloatingWindowManager.getInstance().showOnExit = (PreferenceHelper.getInstance(AppContext.getContext())
					.isFloatWindowEnabled(AccountManager2.INSTANCE.getUid())
					&& FloatSwitch.isEnabled()
					&& !isChildPlaying()
					&& !closeGuideShown
					&& !isReplayVideo()
					&& !isTrailerVideo()
					&& !isPremiereVideo()
					&& !finishOnStop
					&& !FloatWindowState.hidden
					&& isBackgrounded
					&& !endShown);

			// The release happens after the stats have been handed over, so the manager keeps
			// them.
			releasePlayer();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (this.chatFragment != null) {
			this.chatFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onResume() {
		DebugFlags.log("CMVideoPlayerFragment", "------onResume");
		deferEnd = false;
		// isHostMuted is set by pausePlaybackIfNeeded. It means playback was paused on stop and
		// must restart here.
		if (isHostMuted) {
			if (playerHolder != null) {
				playerHolder.setIsOnLive(true);
				playerHolder.start();
			}

			isHostMuted = false;
		}
		if (videoInfo != null && isPopupShowing()) {
			reportWatchStart();
		}

		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		// This marks the state as saved. onStart and onResume clear it.
		deferEnd = true;
	}

	@Override
	public void onStart() {
		super.onStart();
		this.toString();
		Objects.toString(videoInfo);
		// videoInfo is read without a null check, so it must be set before onStart.
		String roomTitle = videoInfo.roomTitle;
		Log.getStackTraceString(new Throwable());
		DebugFlags.log("CMVideoPlayerFragment", "------onStart: this ==" + this + " mDimissState = " + isDismissed);
		if (isDismissed) {
			return;
		}
		deferEnd = false;
		// An error event kept while the fragment was stopped is replayed once, then dropped.
		if (pendingArgs != null) {
			notifyVCallEvent(pendingArgs.getInt("error"), 11);
			pendingArgs = null;
		}
		// Registering only when not already registered keeps a single registration across repeated
		// starts.
		if (imStateMachine != null && !TrackerManager.getInstance().isRegistered(imStateMachine)) {
			TrackerManager.getInstance().register(imStateMachine);
		}
		if (bufferingStats != null) {
			bufferingStats.start();
		}

	}

	@Override
	public void onStop() {
		super.onStop();

		DebugFlags.log("CMVideoPlayerFragment", "onStop, mUserStop = " + exitRequested);
		if (isDismissed) {
			return;
		}
		if (bufferingStats != null) {
			bufferingStats.stop();
		}

		pausePlaybackIfNeeded();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle bundle) {
		super.onViewCreated(view, bundle);
		WatchState.getInstance().active = false;
	}

	public final boolean isPremiereVideo() {
		return videoInfo != null && videoInfo.isPremiere();
	}

	public final boolean isNonPlayable() {
		return videoInfo != null && (videoInfo.isPremiere() || videoInfo.isTrailer());
	}

	/**
	 * Missing info or an empty vid counts as playable. Only a known video can be unplayable.
	 */
	public final boolean hasPlayableSource() {
		return videoInfo == null || TextUtils.isEmpty(videoInfo.vid) || videoInfo.isPlayable();
	}

	/**
	 * Starts or resumes playback of source str. While a switch is in progress (switchState is not
	 * 0), only VOD requests go through.
	 */
	public final void loadVideoSource(String str, boolean resetPath, boolean isVod) {
		if (videoInfo != null && videoInfo.switchState != 0 && !isVod) {
			return;
		}
		currentQuality = str;
		// Schedule the check that retries when nothing is played within the timeout.
		if ((isLiveStream || (playerHolder != null && !playerHolder.isPlaying())) && !videoInfo.isPremiere() && !videoInfo.isTrailer()) {
			boolean liveStream = isLiveStream;
			long timeout;
			if ((!liveStream || (vcallPlayer != null && !vcallPlayer.isPlaying()))) {
				if (isLiveStream) {
					if (PreferenceHelper.getInstance(AppContext.context).getInt("set_multivcallplay_emptytimeout", 10) > 0) {
						timeout = ((long) PreferenceHelper.getInstance(AppContext.context).getInt("set_multivcallplay_emptytimeout", 10)) * 1000;
						mainHandler.removeCallbacks(playCheckTask);
						mainHandler.postDelayed(playCheckTask, timeout);
					}
				} else {
					if (videoInfo != null && !videoInfo.isLiveShow()) {
						timeout = 10000;
					} else {
						timeout = PreferenceHelper.getInstance(AppContext.context).getLong("check_singleRetryTimeout", 5000L);
					}
					mainHandler.removeCallbacks(playCheckTask);
					mainHandler.postDelayed(playCheckTask, timeout);
				}
			}
		}
		String fallback = "";
		if (!isLiveStream) {
			if (!TextUtils.isEmpty(str) && str.startsWith("calvatra")) {
				StringBuilder uidText = new StringBuilder();
				uidText.append("");
				uidText.append(AccountManager2.INSTANCE.getUid());
				if (!str.contains(uidText.toString())) {
					StringBuilder withUid = new StringBuilder();
					withUid.append(str);
					withUid.append("&uid=");
					withUid.append(AccountManager2.INSTANCE.getUid());
					str = withUid.toString();
				}
			}
			if (playerHolder != null) {
				String account = AccountManager2.INSTANCE.getUid();
				playerHolder.uidReported = false;
				playerHolder.userId = account;
				// The player reloads only when the path changed. The path is rebuilt from
				// currentQuality, the argument as it was passed in, so the uid is added to it
				// again here.
				if (resetPath && !playerHolder.isSamePath(str)) {
					if (!TextUtils.isEmpty(currentQuality) && currentQuality.startsWith("calvatra:")) {
						StringBuilder liveUrl = new StringBuilder();
						liveUrl.append(currentQuality);
						liveUrl.append("&uid=");
						liveUrl.append(AccountManager2.INSTANCE.getUid());
						str = liveUrl.toString();
					} else {
						str = currentQuality;
					}
					playerHolder.setVideoPath(str);
					attachPlayerView();
					setLoading(true);
					LogUtils.appendAndLog(new StringBuilder().append("startPlayer :  uri:  "), str, "kewl-LogNoTag");
				}
				playerHolder.liveMode = videoInfo != null && videoInfo.isLiveShow();
				if (videoInfo != null && !videoInfo.isLiveShow()) {
					playerHolder.setMediaController(chatFragment);
				}
			}
		}
		FloatingWindow multiVcallPlayer = vcallPlayer;
		// The single player is used whenever there is no multi-guest window or the stream is not
		// live.
		if (multiVcallPlayer == null || !isLiveStream) {
			if (playerHolder != null) {
				playerHolder.setIsOnLive(true);
				playerHolder.start();
			}
		} else if (chatFragment != null) {
			multiVcallPlayer.setLayoutMode(videoInfo.layoutMode);
			if (videoInfo.isGroupLive()) {
				chatFragment.playGroupVideo();
			} else {
				vcallPlayer.play(videoInfo.groupId, 0);
			}
		}
		// The heartbeat reporter is built once per fragment. The task is re-posted on every call,
		// with removeCallbacks keeping only one pending, 30 seconds ahead.
		if (videoInfo.isLiveShow()) {
			if (heartbeatRequest == null) {
				String signedKey = getSignedKey(accountId + videoInfo.vid);
				int processId = ProcessUtils.processId;
				Objects.requireNonNull(AppContext.config);
				String userText = !TextUtils.isEmpty(accountId) ? accountId : fallback;
				String vid = videoInfo.vid;
				String streamId = getStreamId();
				String resolvedHost = TaskExecutor.getInstance().resolve(getHostFromUrl(getStreamId()));
				PlayerStats stats = playerHolder != null ? playerHolder.getStats() : null;
				heartbeatRequest = new HeartbeatReporter("4.5.30", userText, vid, streamId, resolvedHost, stats, signedKey);
			}
			mainHandler.removeCallbacks(heartbeatTask);
			mainHandler.postDelayed(heartbeatTask, 30000L);
		}
	}

	@Override
	public void onChatEventSent(String action, int type, String message, int count, boolean showTip, String extra) {
		// A play request is sent only when the chat fragment reports that it handled the event.
		if (chatFragment != null && chatFragment.handleEvent(action, type, message, count, showTip, extra)) {
			PlayRetryState.sendPlayRequest(progressTracker);
		}
	}

	public boolean isLiveInfoValid(VideoDataInfo videoDataInfo) {
		return videoDataInfo != null && videoDataInfo.isValid();
	}

	/**
	 * Stops the player when the user is leaving or background play is off. Otherwise, if there is
	 * something to resume, it flags the restart. Note that && binds tighter than || in the second
	 * condition.
	 */
	public final void pausePlaybackIfNeeded() {
		mainHandler.removeCallbacks(hideRunnableHolder);

		if (exitRequested || (playerHolder != null && !playerHolder.backgroundPlay)) {
			stopPlayer();
		} else if (playerHolder != null && !chatInitialized && isPlayerReadyToResume()
				&& !playerHolder.isPlaying() || ((playerHolder != null) && chatInitialized
				&& isPlayerReadyToResume())) {
			// Remember to restart playback in onResume.
			isHostMuted = true;
		}
	}

	@Override
	public void onPlayerVisibilityChanged(boolean changed) {
		// Only a true value sets the flag. false leaves it as it was.
		if (changed) {
			hasPendingError = true;
		}
	}
}
