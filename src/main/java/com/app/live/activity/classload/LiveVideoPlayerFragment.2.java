package com.app.live.activity.classload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.presenter.LiveRefreshHelper;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.CloudPlayerConfig;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.fra.BaseFra;
import com.app.util.DecimalBuilder;
import com.app.util.MonitorRegistry;
import com.app.util.SubscriptionPageManager;
import com.app.util.base.DeviceUtils;
import com.app.vcall.AudienceVcallPlayer;
import com.app.vcall.AudienceVcallPlayer$IHostVideoCallback;
import com.app.vcall.VCall$IVCallDelegate;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.torrovex.cmvideo.chat.marquee.ExtraAnchorData;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.FollowManager;
import com.torrovex.video.chat.manager.WatchLiveEndManager$WatchLiveEndCallBack;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveWatcherController;

import app.AppGlobals;

import org.json.JSONArray;

public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener, FollowManager, ChatFraSdk.ChatFraCMCallBack,
		VCall$IVCallDelegate, ChatFraSdk.ChatRoomMsgListener, ChatFraSdk.ChatFraBaseCallBack,
		ChatFraSdk.ChatFraForYouCallback, WatchLiveEndManager$WatchLiveEndCallBack,
		AudienceVcallPlayer$IHostVideoCallback {
	public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	public static final CloudPlayerConfig playerCallback = new CloudPlayerConfig();

	public AccountInfo accountInfo;
	public WatchVideoEndFragment watchVideoEndFragment;
	public AnchorFriendHelper anchorFriendHelper;
	public ViewGroup coverView;
	public ViewGroup fullscreenContainer;
	public PrivatePayLiveWatcherController privatePayWatcher;
	public LiveRefreshHelper liveRefreshHelper;
	public AudienceVcallPlayer vcallPlayer;
	public ChatFraWatchLiveBase chatFragment;
	public KewlPlayerVideoHolder playerHolder;
	public VideoDataInfo videoInfo;
	public boolean hasVcall;
	public boolean started = false;
	public boolean hasVideoSrc = false;

	public long bufferStartTime = 0L;
	public long lastActionTime = 0L;

	public boolean isClosing = false;
	public boolean finishOnStop = false;

	public final MultiBeamInit multiBeam = new MultiBeamInit();

	public boolean hasEnded = false;

	public final boolean isEndScreenShowing() {
		return (watchVideoEndFragment != null && watchVideoEndFragment.getVisible());
	}

	public final boolean isVideoUnavailable() {
		if (videoInfo == null || TextUtils.isEmpty(videoInfo.getVideoId())) {
			StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			return true;
		}
		if (videoInfo.isDelete()) {
			StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			return true;
		}

		return false;
	}

	// True while no buffering has started yet or the configured wait time has not passed.
	public final boolean isWithinTimeout() {
		boolean z = false;
		if (this.hasEnded) {
			return false;
		}
		if (this.bufferStartTime == 0L) {
			return true;
		}
		long li = CrashPrefs.getInstance(AppGlobals.application).getLong(15000L, CrashPrefs.watchTimeoutKey);
		if (this.videoInfo != null && !this.videoInfo.isOnline()) {
			li = 60000L;
		}
		if (System.currentTimeMillis() - this.bufferStartTime <= li) {
			z = true;
		}
		return z;
	}

	public final void resetPlayerState() {
		this.hasVideoSrc = false;
		if (this.chatFragment != null) {
			this.chatFragment.stopLiveStatePoll();
			this.chatFragment.dismiss();
		}
		this.isClosing = true;
		this.handleResume();
		this.releasePlayer();
		this.onPlaybackStateChanged(false);
		this.playerHolder = null;
		this.vcallPlayer = null;
		this.hasEnded = false;
		this.hasVcall = false;
		if (this.fullscreenContainer != null) {
			this.fullscreenContainer.removeAllViews();
		}
		if (this.coverView != null) {
			this.coverView.removeAllViews();
		}
		this.multiBeam.restore();
		if (this.privatePayWatcher != null) {
			this.privatePayWatcher.destroy();
			this.privatePayWatcher = null;
		}
	}

	public final void notifyLiveStop(int type, int mode) {
		onLiveStop(type, "", mode, "", "", "");
	}

	@Override
	public final void onChatEvent(String text, boolean flag) {
		if (this.chatFragment != null) {
			this.chatFragment.handleChatEvent(text, flag);
		}
	}

	@Override
	public final boolean isVideoGirl() {
		return true;
	}

	@Override
	public final JSONArray getMsgArray() {
		if (this.videoInfo == null) {
			return null;
		}
		return this.videoInfo.getAccompanyPrivilegeList();
	}

	public static String getUriHost(String url) {
		String host = "";
		try {
			host = Uri.parse(url).getHost();
		} catch (NullPointerException e) {
		}
		return host;
	}

	public static void putPlayerExtras(Intent intent, String type, int source, boolean withCheckin) {
		if (intent != null) {
			MonitorRegistry.getInstance().notifyMonitors(1, type);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), withCheckin);
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
		}
	}

	public static Intent attachPlayerIntent(Context context, Intent intent, VideoDataInfo info, int checkinSource) {
		MonitorRegistry.getInstance().notifyMonitors(1, info.getVideoId());
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), checkinSource);
		LiveVideoPlayerFragment.prepareVideoHolder(context, info, intent);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (!(context instanceof Activity)) {
			intent.addFlags(268435456);
		}
		return intent;
	}

	public static void startPlayerWithMedia(Context context, VideoDataInfo videoinfo, VideoListRepository repository,
                                            Bitmap bitmap, int checkInSource,
                                            String fromPage, byte type, byte fromType, int ClickPosition) {
		LiveVideoPlayerFragment.startPlayer(context, videoinfo, repository, bitmap, checkInSource, -1, "", 0, 0, fromPage, type, fromType, 0, null, null, ClickPosition);
	}

	public static void startPlayerWithCheckIn(Context context, VideoDataInfo videoinfo, VideoListRepository repository, CheckInResult checkInResult) {
		LiveVideoPlayerFragment.startPlayer(context, videoinfo, repository, null, 111, -1, "", 0, 0, "", 0, 111, 0, null, checkInResult, -1);
	}

	public static void startPlayer(Context context, VideoDataInfo videoinfo, VideoListRepository videoListRepository,
                                    Bitmap exportPic, int checkInSource,
                                    int index, String tag, int mPageIndex, int tabIndex, String fromPage, int type, int fromType, int landingSource,
                                    ExtraAnchorData marquee,
                                    CheckInResult checkInResult,
                                    int clickPosition) {
		if (videoinfo == null)
			return;
		if (!LiveVideoPlayerFragment.checkRoomVersion(videoinfo, context, true))
			return;

		if (!KewlPlayerVideoHolder.debugLogging) {
			ToastUtils.showToastResId(context, R$string.init_error_player_try_toast, 0);
			return;
		}

		//video call
		if (SubscriptionPageManager.getInstance().getTopActivity() instanceof LiveVideoPlayerActivity) {
			LiveVideoPlayerFragment fragment = ((LiveVideoPlayerActivity) SubscriptionPageManager.getInstance().getTopActivity()).playerFragment;
			if (fragment != null) {
				AudienceVcallPlayer player = fragment.vcallPlayer;
				if (player != null) {
					AudienceVcallPlayer.vcallActive = false;
					KsyRecordClient recordClient = player.recordClient;
					if (recordClient != null) {
						recordClient.stop();
					}
				}
			}
		}

		PlayerFloatingManager.getInstance().close(true);

		String logTag = AudienceVcallPlayer.logTag;
		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		MonitorRegistry.getInstance().notifyMonitors(1, videoinfo.getVideoId());

		Intent intent = new Intent(context, LiveVideoPlayerActivity.class);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), clickPosition);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoinfo);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), checkInSource);
		intent.putExtra(DeviceUtils.EXTRA_TYPE, type);
		intent.putExtra(DeviceUtils.EXTRA_FROM_TYPE, fromType);
		intent.putExtra(DeviceUtils.EXTRA_LANDING_SOURCE, landingSource);
		LiveVideoPlayerFragment.prepareVideoHolder(context, videoinfo, intent);

		if (!TextUtils.isEmpty(videoinfo.getVideosrc())) {
			StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			videoinfo.getVideosrc();
		}

		if (videoListRepository != null) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoListRepository.generateRequestId());
		}
		if (marquee != null) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marquee);
		}
		if (checkInResult != null) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), checkInResult);
		}
		if (!TextUtils.isEmpty(tag)) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tag);
		}
		if (mPageIndex != 0) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mPageIndex);
		}
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tabIndex);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), fromPage);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoinfo.previousVId);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoinfo.previousIcon);
		if (exportPic != null) {
			intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), DecimalBuilder.getInstance().storeObject(exportPic));
		}

		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), index);

		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		context.startActivity(intent);
	}

	public static void prepareVideoHolder(Context context, VideoDataInfo videoinfo, Intent intent) {
		if (videoinfo != null && videoinfo.isPaidOrPrivateLive()) {
			return;
		}

		if (!KewlPlayerVideoHolder.debugLogging) {
			return;
		}

		if (!shouldPlayVideo(videoinfo)) {
			KewlPlayerVideoHolder.releaseAll();
			String key = null;
			KewlPlayerVideoHolder tempPlayHolder = null;
			if (videoinfo != null && !TextUtils.isEmpty(videoinfo.getVideosrc()) && videoinfo.getIspvt() == 0 && !shouldPlayVideo(videoinfo)) {
				tempPlayHolder = new KewlPlayerVideoHolder(context, playerCallback, false);
				if (videoinfo.getIsUseSrt()) {
					BeamDataUtils.record("", "", StringDecryptor.decrypt("", ""), LOG_TAG);
					String accountUid = AccountManager2.instance.getUserId();
					tempPlayHolder.useSrt = true;
					tempPlayHolder.srtUserId = accountUid;
				}

				String videoUri = videoinfo.getVideosrc();
				String videosrc;
				if (BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), videoUri)) {
					StringBuilder builder = new StringBuilder();
					builder.append(videoinfo.getVideosrc());
					KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
					videosrc = builder.append(AccountManager2.instance.getUserId()).toString();
				} else {
					videosrc = videoinfo.getVideosrc();
				}
				tempPlayHolder.setVideoPath(videosrc);
				RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videosrc);
			}

			if (tempPlayHolder != null) {
				if (tempPlayHolder.playerCallback == null) {
					if (tempPlayHolder.videoUri != null) {
						key = "" + tempPlayHolder.videoUri.toString();
					} else {
						key = String.valueOf(tempPlayHolder.hashCode());
					}
					KewlPlayerVideoHolder.sInstances.put(key, tempPlayHolder);
				}
				intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videoinfo.getVideoId(), key);
			}
		} else {
			if (!AudienceVcallPlayer.vcallActive) {
				AudienceVcallPlayer vcallPlayer = new AudienceVcallPlayer(videoinfo.getUserId());
				int liveType = 0;
				if (videoinfo.isNineVideo()) {
					liveType = 8;
				} else if (videoinfo.isAudioLive() || videoinfo.isGoldGameVideo()) {
					liveType = 10;
				}

				int tcLine = videoinfo.getisTCLine();
				boolean oy = (videoinfo.isGoldGameVideo() || videoinfo.isNineBeamAudio());
				boolean ng = (videoinfo.getIsVcallPlayIJKDeCode());
				int ispvt = (videoinfo.getIspvt());
				String tcRoomId = videoinfo.getTCRoomId();
				boolean isVcallPlayServer = (videoinfo.getIsVcallPlayServer());
				String hostStreamId = videoinfo.getHostStreamId();
				String userId = (videoinfo.getUserId());
				int source = 0;
				try {
					source = (Integer.parseInt(videoinfo.getVideoSource()));
				} catch (Exception e) {
					e.printStackTrace();
				}
				vcallPlayer.compatibleMode = oy;
				vcallPlayer.startVcall(tcLine, liveType, ng, ispvt, tcRoomId, isVcallPlayServer, userId, hostStreamId, source);
				String vcallSession = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videoinfo.getVideoId();
				AudienceVcallPlayer.sessionCache.put(vcallSession, vcallPlayer);
				intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videoinfo.getVideoId(),
						StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + videoinfo.getVideoId());
				RecordLog.logInfoFilePrefix(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + vcallPlayer);
			}
		}
	}

}
