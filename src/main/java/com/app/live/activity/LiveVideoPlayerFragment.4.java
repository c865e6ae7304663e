package com.app.live.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.common.http.HttpManager;
import com.app.common.http.HttpMsg;
import com.app.common.resource.LMBitmapHelper;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.fragment.LiveVideoPlayerActivity;
import com.app.livesdk.ChatFraSdk;
import com.app.security.util.SecurityDialog;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.CallbackHolder;
import com.app.util.VideoUtil;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.torrovex.video.chat.activity.ChatFraAudioWatchLive;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraGoldGameWatchLive;
import com.torrovex.video.chat.activity.ChatFraReplay;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatFragmentBase;
import com.torrovex.video.chat.activity.ChatPlayerCallback;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.torrovex.video.chat.bulletin.BulletinController;
import com.torrovex.video.chat.stats.IMStats;
import com.live.imutil.IMManager;

import application.AppContext;

import download.DownloadManager;
import download.DownloadTask;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import liveutil.EventCenter;
import liveutil.EventLogger;
import liveutil.RoomTypeChecker;
import liveutil.VcallController;

import logging.DebugFlags;

import login.LoginState;

import logreader.ReaderEntry;
import logreader.ReaderHolder;
import logreader.ReaderRegistry;

import notice.NoticeController;
import notice.ViewListener;

import outline.StringOutline;

import overlay.PlayerOverlayController;

import playback.VcallSession;
import playback.VisibilityChecker;

import playerapi.BufferListener;
import playerapi.PlayerCallback;
import playerapi.PlayerFactory;
import playerapi.PlayerInfoListener;

import playerhelper.ChatBinder;
import playerhelper.ChatStartAdapter;
import playerhelper.DefaultPlayerFactory;

import records.LogParser;

import request.HeartbeatMessage;

import statemachine.MachineGroup;

import timing.IdleTimer;
import timing.PlayStatsTracker;
import timing.RetryScheduler;
import timing.StatsTracker;

/**
 * Player page for one live or replayed video. It owns the player holder, the chat child fragment,
 * the IM state machine and the heartbeat, and it receives their callbacks through the interfaces
 * it implements.
 */
public class LiveVideoPlayerFragment extends BaseFra implements
	PlayerCallback, PlayerInfoListener, ChatPlayerCallback, ChatFraSdk.HostCallback,
	ViewListener, ChatFraSdk.EventListener, VideoUtil.CommandListener,
	ChatFraSdk.DataListener, BufferListener, ChatFraSdk.ScrollListener, IdleTimer.Listener {
	public static PlayerFactory playerFactory = new DefaultPlayerFactory(0);
	public BaseFra linkedFragment;
	public int bufferCount;
	public boolean enterReported;
	public boolean hasStarted;
	public PlayerOverlayController liveInfo;
	public boolean isPaused;
	public long lastPlayTime;
	public long sourceStartTime;
	public HeartbeatMessage heartbeatRequest;
	public NoticeController noticeController;
	public SecurityDialog closeDialog;
	public IdleTimer heartbeatTask;
	public long enterTime;
	public boolean isChatStarted;
	public RetryScheduler bufferingStats;
	public int playCount;
	public boolean sourceOpened;
	public String chatRoomKey;
	public String chatRoomSecret;
	public ChatFraSdk chatFragment;
	public ViewGroup chatContainer;
	public IMStateMachine imStateMachine;
	public VcallSession channelLoader;
	public MachineGroup machineGroup;
	public ViewGroup bottomPanel;
	public KewlPlayerVideoHolder playerHolder;
	public VideoDataInfo videoInfo;
	public boolean chatEnabled;
	public VcallController bottomPanel2;
	public long createTime;
	public int pageIndex = 0;
	public DirectionalViewPager viewPager = null;
	public ViewGroup playerContainer = null;
	public LowMemImageView coverImage = null;
	public int defaultType = 0;
	public boolean liveStarted = false;
	public boolean goldGameActive = false;
	public boolean chatViewShown = false;
	public boolean playerPrepared = false;
	public boolean isDismissed = true;
	public int displayMode = 1;
	public boolean autoPlay = true;
	public int savedPosition = -1;
	public int lastErrorCode = -1;
	public ViewGroup endRoot = null;
	public boolean audienceReady = false;
	public boolean allowPlay = true;
	public PlayRetryState progressTracker = new PlayRetryState();
	public LowMemImageView anchorLeaveImage = null;
	public Runnable audienceReportTask = new Runnable() {
		@Override
		public void run() {
			EventLogger.report(1, "Audience", null, null);
		}
	};
	public boolean endShown = false;
	public boolean released = false;
	public PhoneStateListener phoneStateListener = null;

	/**
	 * Only a screenshot is handled, and only while a holder exists and the player is ready. Any
	 * other command, or a player that is not ready, is answered with false at once.
	 */
	@Override
	public void onCommand(VideoUtil.Command command, VideoUtil.CommandListener.ResultCallback resultCallback) {
		if (playerHolder != null && isPlayerReady()) {
			if (command == VideoUtil.Command.CMD_SCREENSHOT) {
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
						try {
							// The holder is read again inside the posted task because it may have
							// been released between posting and running.
							KewlPlayerVideoHolder holder = LiveVideoPlayerFragment.this.playerHolder;
							Bitmap frame = holder == null ? null : holder.getLastFrame();
							if (frame == null || frame.getWidth() <= 0 || frame.getHeight() <= 0) {
								if (resultCallback != null) {
									resultCallback.onResult(false, null);
								}
								return;
							}
							// The result is scaled to a width of 360. For example, a 1080-wide
							// cover gives a factor of 360 / 1080 = 0.333.
							float width = 360.0F;
							// The drawing-cache setting is saved so that every exit after enabling
							// it restores the view's own setting.
							boolean oldCache = endRoot.isDrawingCacheEnabled();
							endRoot.setDrawingCacheEnabled(true);
							Bitmap cover = endRoot.getDrawingCache();
							if (cover == null || cover.getWidth() <= 0 || cover.getHeight() <= 0) {
								endRoot.setDrawingCacheEnabled(oldCache);
								if (resultCallback != null) {
									resultCallback.onResult(false, null);
								}
								return;
							}
							Bitmap snap = LMBitmapHelper.scale(frame, cover, false,
								width / cover.getWidth());
							endRoot.setDrawingCacheEnabled(oldCache);
							if (snap == null) {
								if (resultCallback != null) {
									resultCallback.onResult(false, null);
								}
								return;
							}
							if (resultCallback != null) {
								resultCallback.onResult(true, snap);
							}
						} catch (Throwable throwable) {
							PlayerFactory factory = LiveVideoPlayerFragment.playerFactory;
							if (resultCallback != null) {
								resultCallback.onResult(false, null);
							}
						}
					}
				});
			} else {
				((CallbackHolder) resultCallback).onResult(false, null);
			}
		} else {
			((CallbackHolder) resultCallback).onResult(false, null);
		}
	}

	/**
	 * Binds the player callbacks and reports the entry once. It then posts the chat, IM and
	 * playback setup, and 850 ms later flushes the tasks queued on the VcallController. Both tasks
	 * check again that the fragment is still added, the activity is alive and the page is neither
	 * ended nor dismissed.
	 */
	public final void delayStartPlayerAndChatRoom(final boolean startMuted) {
		DebugFlags.log("CMVideoPlayerFragment",
			StringOutline.newBuilder(" delayStartPlayerAndChatRoom act.isFinish2() ").append(isActivityGone())
				.append("  act.isFinishing() =").append(hostActivity.isFinishing()).toString());
		bindPlayerCallbacks();
		// The entry event is sent at most once per fragment, even if this method is called again.
		if (!enterReported) {
			enterReported = true;
			VideoDataInfo videoInfo = this.videoInfo;
			// Without video info, an empty id and source type 0 are reported.
			VisibilityChecker.report(1, videoInfo != null ? videoInfo.videoId : "", videoInfo != null ? videoInfo.sourceType : 0, 0);
		}
		lastPlayTime = System.currentTimeMillis();

		// A fresh queue is made on each call. Tasks added to it wait until the delayed flush below
		// marks it ready.
		bottomPanel2 = new VcallController(this.uiHandler);
		this.messageHandler.post(new Runnable() {
			@Override
			public void run() {
				// 生成下面的聊天室
				if (isAdded() && !isActivityGone() && !hostActivity.isFinishing()) {
					LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
					if (!fragment.endShown && !fragment.isDismissed) {
						fragment.chatViewShown = true;
						DebugFlags.log("CMVideoPlayerFragment",
							StringOutline.newBuilder(" initChatView mVideoInfo = ").append(fragment.videoInfo)
								.append("  mVideoInfo.captureUrl ").append(fragment.videoInfo.captureUrl).toString());
						if (fragment.getActivity() != null && fragment.isAdded()) {
							// 128 is the window keep-screen-on flag, so the screen stays on while
							// watching.
							fragment.getActivity().getWindow().addFlags(128);
						}
						if (LoginState.getInstance().user != null) {
							VideoDataInfo info = fragment.videoInfo;
							if (info.isLive()) {
								// Live rooms pick audio, then gold-game, then the normal watch
								// chat, in that priority. Anything not live gets the replay chat.
								fragment.chatFragment = info.isAudioOnly() ? new ChatFraAudioWatchLive() : info.isGoldGame() ? new ChatFraGoldGameWatchLive() : new ChatFraWatchLive();
							} else {
								fragment.chatFragment = new ChatFraReplay();
							}
						}

						if (fragment.videoInfo.isLive()) {
							fragment.chatFragment.attachHost(fragment);
						}

						if (fragment.videoInfo.isLive()) {
							fragment.chatFragment.setVideoEnabled(fragment.chatEnabled);
							fragment.chatFragment.setCompact(fragment.defaultType == 24);
							fragment.chatFragment.setRoomListener(new ChatBinder(fragment));
							fragment.chatFragment.setFlag(fragment.videoInfo.chatFlag == 1);
						}
						Activity activity = fragment.hostActivity;
						boolean isPremiereReady;
						if (activity instanceof LiveVideoPlayerActivity) {
							LiveVideoPlayerActivity videoActivity = (LiveVideoPlayerActivity) activity;
							VideoDataInfo info = fragment.videoInfo;
							// The premiere lock applies only once per activity. The first
							// qualifying page sets premiereMarked, so later pages in the same
							// activity are not locked.
							if (videoActivity.entryType == 81 && info != null && info.isPremiere() && !videoActivity.premiereMarked) {
								isPremiereReady = true;
							} else {
								isPremiereReady = false;
							}
							if (isPremiereReady) {
								videoActivity.premiereMarked = true;
							}
						} else {
							isPremiereReady = false;
						}
						fragment.chatFragment.setLocked(isPremiereReady);
						fragment.syncChatSize(false);
						fragment.chatFragment.attachStateListener(fragment);
						fragment.chatFragment.attachListener(fragment);
						fragment.chatFragment.attachDataListener(fragment);
						fragment.chatFragment.attachScrollListener(fragment);
						ChatFraSdk chat = fragment.chatFragment;
						chat.roomKey = fragment.chatRoomKey;
						chat.roomSecret = fragment.chatRoomSecret;
						fragment.initChatFragment();
						fragment.chatFragment.bindOverlay(fragment.liveInfo);
						fragment.chatFragment.setScrollListener(new ChatStartAdapter(fragment));
						if (fragment.hostActivity != null && !fragment.isDismissed && !fragment.isNotAttached()) {
							DebugFlags.log("CMVideoPlayerFragment", "chatFragmentCommit: replace start");
							// This runs from a posted task that may come after state was saved, so
							// the commit allows state loss. Message 102 is sent only when the
							// replace was queued.
							fragment.getChildFragmentManager().beginTransaction()
								.replace(R.id.input_view_container_layout, fragment.chatFragment).commitAllowingStateLoss();
							DebugFlags.log("CMVideoPlayerFragment", "chatFragmentCommit: replace end");
							Message message = fragment.messageHandler.obtainMessage();
							message.what = 102;
							fragment.messageHandler.sendMessage(message);
						}
						// 初始化公告，引导，挂件view的回调
						if (fragment.chatFragment instanceof ChatFraBase) {
							new BulletinController((ChatFraBase) fragment.chatFragment, fragment.uiHandler);
						}

						if (fragment.chatFragment instanceof ChatFraBase) {
							((ChatFraBase) fragment.chatFragment).setVideoInfo(fragment.videoInfo);
						}

						LiveVideoPlayerFragment fragment1 = LiveVideoPlayerFragment.this;
						DebugFlags.log("CMVideoPlayerFragment",
							"  imStateMachine = " + fragment1.imStateMachine + " mVideoInfo = " + fragment1.videoInfo);
						// Stats are reset before the Init time is recorded, so this room's IM
						// timings start here.
						IMStats.getInstance().reset();
						IMStats stats = IMStats.getInstance();
						byte[] encoded = {110, -92, 80, -79, 92, -91, 65, -77, 71, -117};
						byte[] mask = {53, -42};
						int index = 0;
						int maskIndex = 0;
						while (index < 10) {
							if (maskIndex >= 2) {
								maskIndex = 0;
							}
							encoded[index] ^= mask[maskIndex];
							index++;
							maskIndex++;
						}
						Charset charset = StandardCharsets.UTF_8;
						new String(encoded, charset);
						stats.record(IMStats.IMType.Unknown, "", IMStats.StatsItem.Init, SystemClock.elapsedRealtime());
						fragment1.machineGroup = new MachineGroup();
						// Any earlier machine is released and cleared before the new one is
						// created. A repeated call therefore does not leave two machines running.
						IMStateMachine oldMachine = fragment1.imStateMachine;
						StatsTracker statsTracker = null;
						if (oldMachine != null) {
							oldMachine.release(false);
							fragment1.imStateMachine = null;
						}
						IMStateMachine machine = fragment1.imStateMachine = new IMStateMachine(fragment1.videoInfo.isLive(), false,
							fragment1.isCmImEnabled());
						fragment1.machineGroup.add(machine);
						fragment1.machineGroup.add(fragment1.heartbeatTask);
						fragment1.machineGroup.start();
						IMStateMachine currentMachine = fragment1.imStateMachine;
						// Listener, chat host and message receiver are set after the group starts
						// and before init() is called.
						currentMachine.listener = fragment1;
						ChatFragmentBase chatHost = fragment1.chatFragment;
						currentMachine.chatHost = chatHost;
						if (chatHost != null) {
							currentMachine.receiver = chatHost.getMessageReceiver();
						}
						fragment1.imStateMachine.init();
						DebugFlags.log("CMVideoPlayerFragment", "  imStateMachine.init() isRegistered finish ");
						if (fragment1.isLiveVideo() || fragment1.isChatScrollLocked()) {
							fragment1.setScrollCanClear(false);
						}
						IMStateMachine userMachine = fragment1.imStateMachine;
						String uid = AccountManager2.holder.getAccount().uid;
						String videoId = fragment1.videoInfo.videoId;
						String nickname = AccountManager2.holder.getAccount().nickname;
						String avatar = AccountManager2.holder.getAccount().avatar;
						VideoDataInfo userInfo = fragment1.videoInfo;
						userMachine.setUserInfo(uid, videoId, nickname, avatar, userInfo.roomId, userInfo.ownerId,
							AccountManager2.holder.getAccount().level, fragment1.isCmImEnabled(), fragment1.videoInfo.chatMode);
						IMStateMachine roomMachine = fragment1.imStateMachine;
						VideoDataInfo roomInfo = fragment1.videoInfo;
						roomMachine.setRoom(roomInfo.roomId, roomInfo.videoId);
						// roomFlag is 1 when the room type check passes and 0 otherwise.
						fragment1.imStateMachine.roomFlag = RoomTypeChecker.Holder.INSTANCE.check(fragment1.videoInfo) ? 1 : 0;
						fragment1.imStateMachine.videoType = fragment1.getVideoType();
						fragment1.getRoomType();
						IMStateMachine validMachine = fragment1.imStateMachine;
						if (validMachine != null) {
							VideoDataInfo validInfo = fragment1.videoInfo;
							if (validInfo != null) {
								validMachine.liveInfoValid = fragment1.isLiveInfoValid(validInfo);
							}
						}
						// The room is joined only for live video with IM already connected.
						// Otherwise only the failed connect is recorded.
						if (fragment1.videoInfo.isLive()) {
							if (IMManager.getInstance().isConnected()) {
								IMStats.getInstance()
									.recordConnect(fragment1.isCmImEnabled() ? IMStats.IMType.CMIM : IMStats.IMType.Rongyun,
										fragment1.videoInfo.videoId, true);
								IMStateMachine joinMachine = fragment1.imStateMachine;
								String joinUid = AccountManager2.holder.getAccount().uid;
								String joinVideoId = fragment1.videoInfo.videoId;
								String joinNickname = AccountManager2.holder.getAccount().nickname;
								String joinAvatar = AccountManager2.holder.getAccount().avatar;
								int level = AccountManager2.holder.getAccount().level;
								boolean useCmIm = fragment1.isCmImEnabled();
								joinMachine.uid = joinUid;
								joinMachine.videoId = joinVideoId;
								// currentVideoId and useCmIm are static, so the most recently
								// joined room overwrites them for every machine.
								IMStateMachine.currentVideoId = joinVideoId;
								IMStateMachine.useCmIm = useCmIm;
								joinMachine.nickname = joinNickname;
								joinMachine.avatar = joinAvatar;
								joinMachine.level = level;
								joinMachine.joinTime = System.currentTimeMillis();
								joinMachine.join();
							} else {
								IMStats.getInstance()
									.recordConnect(fragment1.isCmImEnabled() ? IMStats.IMType.CMIM : IMStats.IMType.Rongyun,
										fragment1.videoInfo.videoId, false);
							}
						}
						VideoUtil util = VideoUtil.getInstance();
						VideoDataInfo utilInfo = fragment1.videoInfo;
						util.register(utilInfo.videoId, utilInfo.roomId, utilInfo.isLive(), fragment1);
						DebugFlags.log("CMVideoPlayerFragment", "  initChatRoom() end");
						// Retry tracking begins before the source is opened.
						PlayRetryState tracker = LiveVideoPlayerFragment.this.progressTracker;
						if (tracker != null) {
							PlayRetryState.begin(tracker);
						}
						// With an empty play URL, nothing is loaded and the stats tracker is not
						// updated.
						if (!TextUtils.isEmpty(LiveVideoPlayerFragment.this.videoInfo.playUrl)) {
							LiveVideoPlayerFragment fragment2 = LiveVideoPlayerFragment.this;
							boolean muted = startMuted;
							VideoDataInfo sourceInfo = fragment2.videoInfo;
							String url = sourceInfo.playUrl;
							// sourceOpened ensures the URL is opened at most once per fragment. A
							// dismissed page never opens it.
							if (!fragment2.sourceOpened && !fragment2.isDismissed) {
								fragment2.sourceOpened = true;
								sourceInfo.sourceReporter.access_videosource(url, 2);
								fragment2.videoInfo.onSourceAccessed();
								fragment2.sourceStartTime = System.currentTimeMillis();
								fragment2.loadVideoSource(url, muted, false);
								int playMode = fragment2.videoInfo.playMode;
								// A contribution is sent for every play mode except 1 and 2.
								if (playMode != 1 && playMode != 2) {
									fragment2.sendContribution();
								}
							}
							ChatFraSdk trackerChat = LiveVideoPlayerFragment.this.chatFragment;
							if (trackerChat != null) {
								statsTracker = trackerChat.statsTracker;
							}
							if (statsTracker != null) {
								PlayStatsTracker playStats = (PlayStatsTracker) statsTracker;
								playStats.state = 2;
								playStats.update(1);
							}
						}
						if (LiveVideoPlayerFragment.this.videoInfo.isLive()) {
							LiveVideoPlayerFragment.this.liveStarted = true;
						}
					}
				}
			}
		});
		this.messageHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// When the page is gone by now, the queue is not flushed. releaseResources also
				// removes this task and clears the queue.
				if (isAdded() && !isActivityGone() && !hostActivity.isFinishing()) {
					LiveVideoPlayerFragment fragment = LiveVideoPlayerFragment.this;
					if (!fragment.endShown && !fragment.isDismissed) {
						VcallController queue = fragment.bottomPanel2;
						if (queue != null) {
							// run the tasks queued until now and let later ones go straight to the handler
							queue.ready = true;
							queue.pending.size();
							for (int i = 0; i < queue.pending.size(); i++) {
								queue.handler.post(queue.pending.get(i));
							}
							queue.pending.clear();
						}
					}
				}
			}
		}, 850L);
	}

	/**
	 * Does nothing when there is no heartbeat request. The session name is refreshed before each
	 * send.
	 */
	public void reportStatus(int resultCode) {
		HttpMsg msg = heartbeatRequest;
		if (msg != null) {
			msg.name = getSessionName();
			heartbeatRequest.setResultCode(resultCode);
			HttpManager.getInstance().sendFiltered(heartbeatRequest);
		}
	}

	/**
	 * 701 and 702 are the platform's buffering start and end info codes. They are passed to the
	 * chat as events and dropped while there is no chat fragment or video info.
	 */
	@Override
	public void onPlayerInfo(int what, int status) {
		DebugFlags.log("CMVideoPlayerFragment", " onPlayerInfo = what " + what + " extra == " + status);
		if (chatFragment == null) {
			return;
		}
		if (what == 701) {
			if (chatFragment != null && videoInfo != null) {
				chatFragment.sendEvent("buffering_begin", videoInfo.roomId);
			}
		} else if (what == 702) {
			if (chatFragment != null && videoInfo != null) {
				chatFragment.sendEvent("buffering_end", videoInfo.roomId);
			}
		}
	}

	/**
	 * Tears down the player, chat, IM, readers and timers, and resets the state, so the fragment
	 * can be started again.
	 */
	public final void releaseResources() {
		// The chat position is read first because the play stats below report it after the player
		// is released.
		int position = 0;
		if (chatFragment != null) {
			position = chatFragment.getPosition();
		}
		// The heartbeat is stopped and status 403 is sent only while the end screen is not shown.
		if (!endShown) {
			uiHandler.removeCallbacks(heartbeatTask2);
			reportStatus(403);
		}
		if (progressTracker != null) {
			progressTracker.reset();
		}
		// The phone listener is unregistered only once, together with clearing isChatStarted.
		if (isChatStarted && phoneStateListener != null) {
			isChatStarted = false;
			TelephonyManager tm = (TelephonyManager) AppContext.context
				.getSystemService(Context.TELEPHONY_SERVICE);
			tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
			phoneStateListener = null;
		}

		releasePlayer();
		if (playerHolder != null) {
			playerHolder.release();
		}
		if (channelLoader != null) {
			channelLoader.close();
			channelLoader = null;
		}
		if (!endShown && videoInfo != null) {
			reportPlayStats(false, position);
		}
		ReaderHolder readerHolder = ReaderHolder.getInstance();
		readerHolder.closed = true;
		Context appContext = DownloadManager.appContext;
		DownloadManager downloadManager = DownloadManager.Holder.INSTANCE;
		String downloadKey = readerHolder.downloadKey;
		if (!TextUtils.isEmpty(downloadKey)) {
			// The task's listener is detached so the download no longer calls back into the
			// reader.
			DownloadTask task = DownloadManager.registry.tasks.get(downloadKey);
			if (task != null) {
				task.listener = null;
			}
		}
		readerHolder.downloadKey = null;
		FileReader fileReader = readerHolder.fileReader;
		if (fileReader != null) {
			try {
				fileReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The reference is cleared in finally, so a reader whose close failed is still
				// dropped.
				readerHolder.fileReader = null;
			}
		}
		BufferedReader bufferedReader = readerHolder.bufferedReader;
		if (bufferedReader != null) {
			try {
				bufferedReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				readerHolder.bufferedReader = null;
			}
		}
		ReaderRegistry registry = ReaderRegistry.Holder.INSTANCE;
		HashMap<Long, ReaderEntry> entries = registry.entries;
		if (entries != null && entries.size() != 0) {
			for (Map.Entry<Long, ReaderEntry> entry : registry.entries.entrySet()) {
				ReaderEntry value = entry.getValue();
				FileReader entryFileReader = value.fileReader;
				if (entryFileReader != null) {
					try {
						entryFileReader.close();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						value.fileReader = null;
					}
				}
				BufferedReader entryBufferedReader = value.bufferedReader;
				if (entryBufferedReader != null) {
					try {
						entryBufferedReader.close();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						value.bufferedReader = null;
					}
				}
			}
			// Entries are cleared only after each one's readers were closed.
			registry.entries.clear();
		}
		Handler registryHandler = registry.handler;
		if (registryHandler != null) {
			registryHandler.removeCallbacks(null);
		}
		ArrayList<LogParser.Line> pendingLines = registry.pendingLines;
		if (pendingLines != null) {
			pendingLines.clear();
			registry.pendingLines = null;
		}
		ArrayList<LogParser.Line> parsedLines = registry.parsedLines;
		if (parsedLines != null) {
			parsedLines.clear();
			registry.parsedLines = null;
		}
		registry.count = 0;
		Dialog dialog = closeDialog;
		if (dialog != null) {
			dialog.cancel();
			closeDialog = null;
		}
		setupIMSession();
		if (goldGameActive) {
			EventCenter eventCenter = EventCenter.getInstance();
			int type = EventCenter.defaultType;
			eventCenter.dispatch(0, 103, null);
		}

		if (null != liveInfo) {
			liveInfo = null;
		}
		setChatEnabled(false);

		if (heartbeatTask != null) {
			heartbeatTask.stop();
			heartbeatTask = null;
		}
		this.uiHandler.removeCallbacks(audienceReportTask);
		// This also drops the delayed queue flush and message 102 if they have not run yet.
		messageHandler.removeCallbacksAndMessages(null);
		if (bottomPanel2 != null) {
			// Pending tasks are cleared so nothing queued before release runs later.
			bottomPanel2.pending.clear();
			bottomPanel2 = null;
		}
		if (playerHolder != null) {
			playerHolder.setCallback(null);
		}
		if (autoPlay) {
			reportClickAction(0);
		}
		if (null != playerHolder) {
			playerHolder.setBufferingCallback(null);
		}
		if (bottomPanel != null) {
			bottomPanel.removeAllViews();
		}
		// Counters return to their initial values so the next start begins fresh.
		bufferCount = 0;
		hasStarted = false;
		isPaused = false;
		savedPosition = -1;
		lastErrorCode = -1;
	}

	/**
	 * Shows the cover in the anchor-leave image only when that image is still empty, so an image
	 * it already holds is kept. anchorLeaveImage must be non-null here.
	 */
	public void copyCoverImage() {
		if (anchorLeaveImage.getDrawable() == null) {
			ImageView coverImage = this.coverImage;
			if (coverImage != null) {
				anchorLeaveImage.setImageDrawable(coverImage.getDrawable());
			}
		}
	}
}
