/*
 * Runs the chat overlay of a recorded-video replay room. It builds the replay layout, the share
 * panel, danmaku, chests, gifts and the screenshot-share prompt, and it lets the user play, pause
 * and seek through a MediaPlayerControl that the player passes in through setMediaPlayer. Most
 * player calls go through syncPlayback, which does nothing until videoDataInfo is bound and
 * setEnabled(true) has been called. While the share panel is open, the playback controls are
 * hidden, and the player delegate hears of each toggle. Recharge dialogs are posted to the main
 * thread and are held back after onSaveInstanceState until the next start, resume or activity
 * result. Many inherited room callbacks are left empty here or return fixed values.
 */
package com.torrovex.video.chat.activity;

import com.app.letter.util.LetterReceiveListener;
import com.torrovex.video.chat.util.CaptureShare$ScreenShotListener;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import app.chat.util.ChatMessageFormatter;
import app.vcall2.InviteTarget;

import com.app.beam.data.BeamDataUtils;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.immsg.msg.PKAutoReadyMsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.fragment.WatchShareFragment;
import com.app.live.livemusic.LiveMusicManager;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.GiftSelection;
import com.app.livesdk.ParsedLiveConfig;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.LevelUpDialogController;
import com.app.util.LanguageUtil;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.torrovex.money.util.TokenState;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.ChestManager;
import com.torrovex.video.chat.DanmakuManager;
import com.torrovex.video.chat.bulletin.BulletinInfo;
import com.torrovex.video.chat.manager.LiveDataManager;
import com.torrovex.video.chat.manager.LoadCallback;
import com.torrovex.video.chat.util.ScreenshotCapture;
import com.torrovex.video.chat.view.CaptureShareDialog$ShareCallback;
import com.torrovex.video.chat.view.ChatMsgRelativeLayout;
import com.torrovex.video.chat.view.PraiseView;
import com.torrovex.video.chat.view.ScreenShareDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The fragment is its own listener for clicks, seek bar drags, praise, screenshot-share results,
 * letters and danmaku clicks, and it registers itself on the views in onCreateView and
 * onViewCreated.
 */
public class ChatFraReplayLive extends ChatFraWatchLiveBase implements View.OnClickListener,
        CustomConstraintLayout.CustomRelativeInterface, SeekBar.OnSeekBarChangeListener,
        PraiseView.PraiseCallback, CaptureShareDialog$ShareCallback, LetterReceiveListener,
        com.torrovex.video.chat.DanmakuManager.DanmakuClickListener {
    /**
     * Opens the share panel, and is hidden while the panel is shown.
     */
    public BaseImageView shareCommandButton;
    /**
     * Toggles between pause and start on mediaController, and swaps its image to match.
     */
    public BaseImageView playButton;
    /**
     * Programmatic progress is set in onVideoSizeChanged, while user drags are stored in
     * seekProgress and applied only on release.
     */
    public SeekBar progressBar;
    public LMTextView progressText;
    /**
     * 回放不同于直播，支持按进度条切换当前播放进度（和进度显示）
     */
    public MediaController.MediaPlayerControl mediaController;
    /**
     * 是否启用
     */
    public boolean enabled;
    /**
     * 拖动进度条时选中的进度
     */
    public int seekProgress;
    /**
     * Touches on this view close an open share panel and let the event pass on; otherwise the
     * touch is consumed.
     */
    public View contentView3;
    /**
     * Flipped by toggleShareFragment; the back key and content touches close the panel when this
     * is true.
     */
    public boolean shareShown = false;
    /**
     * Becomes true on the first toggle that has both a share fragment and video data, so the share
     * callbacks are installed only once.
     */
    public boolean shareFragmentReady = false;
    /**
     * Tag under which the recharge dialog is added to the child FragmentManager.
     */
    public static final String RECHARGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Hosts shareFragment; its visibility follows shareShown.
     */
    public FrameLayout shareReplayContainer;
    public WatchShareFragment shareFragment;
    /**
     * Loads room config once the view is created; it is released and nulled in onDestroy.
     */
    public LiveDataManager dataLoader;
    /**
     * Fixed to true in the constructor and returned by canShowDialog.
     */
    public final boolean showDialogEnabled;
    /**
     * The recharge dialog currently shown, or null; its dismiss listener clears it, and it gets
     * activity results and a reset on resume.
     */
    public RechargeBaseDialogFragment rechargeDialog;
    /**
     * True between onSaveInstanceState and the next onStart, onResume or onActivityResult; while
     * true, showRechargeDialog returns without committing a dialog.
     */
    public boolean savedState;

    @Override
    public final void setVideoPlayerDelegate(ChatFraSdk.CMVideoPlayerFraDelegate delegate) {
        // The delegate is told by toggleShareFragment whether the share panel is showing.
        this.playerDelegate = delegate;
    }

    public ChatFraSdk.CMVideoPlayerFraDelegate playerDelegate;

    public ChatFraReplayLive() {
        this.showDialogEnabled = true;
        this.rechargeDialog = null;
        this.savedState = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the share manager, but the share fragment itself gets only those
        // whose upper 16 bits are zero: 100 >> 16 is 0 and is passed on, while 0x10064 >> 16 is 1
        // and is not.
        super.onActivityResult(requestCode, resultCode, data);

        if (this.shareFragment != null) {
            if (this.shareFragment.shareMgr != null) {
                this.shareFragment.shareMgr.onShareActivityResult(requestCode, resultCode, data);
            }
        }
        if (requestCode >> 16 == 0) {
            if (this.shareFragment != null) {
                this.shareFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        // The host is active again after a result, so showRechargeDialog may commit once more.
        savedState = false;

        // The recharge dialog gets the result too, for example after a payment screen returns.
        if (this.rechargeDialog != null) {
            this.rechargeDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        // While the player activity is paused, a controller that is still playing is paused.
        if (isActivityAlive() && activity instanceof LiveVideoPlayerActivity && ((LiveVideoPlayerActivity) this.activity).paused) {
            // 在暂停状态,不用去处理该事件
            if (mediaController != null && mediaController.isPlaying()) {
                syncPlayback(false);
            }
        }

        // The two arguments are read as current position and total length: both are formatted into
        // the progress text, and the bar is set in proportion.
        if (isActivityAlive() && activity instanceof LiveVideoPlayerActivity && !((LiveVideoPlayerActivity) activity).paused && width >= 0 && height >= 0) {
            if (progressText != null) {
                String msg = String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        ChatMessageFormatter.formatDuration(width), ChatMessageFormatter.formatDuration(height));
                progressText.setAppText(msg);
            }
            if (progressBar != null && videoDataInfo != null) {
                // With a max of 1000, width 30000 and height 120000, progress is 1000 * 30000 /
                // 120000 = 250; a height of 0 gives 0, which avoids dividing by zero.
                progressBar.setProgress(height > 0 ? progressBar.getMax() * width / height : 0);
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The screenshot observer holds the activity, so it is stopped once the fragment leaves
        // it.
        if (this.screenShotController != null) {
            this.screenShotController.stopObserving();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once; later calls return the same root, so the chat list is
        // not set up twice.
        if (rootView == null) {
            rootView = (CustomConstraintLayout) inflater.inflate(R.layout.chat_fra_replay_revision, container, false);
            rootView.findViewById(R.id.img_close).setOnClickListener(this);

            chatMsgLayout = (ChatMsgRelativeLayout) rootView.findViewById(R.id.chat_fra_scroll);

            if (LanguageUtil.isRtlLocale()) {
                chatMsgLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }

            // The replay views must exist before initChatList, which lays the message list into
            // chatMsgLayout.
            initReplayViews();

            // the room's chat list controller is made as the audio viewer room makes it (initChatList), then laid in the scroll
            initChatList();
            messageListController.initViews(chatMsgLayout);
        }
        return rootView;
    }

    /**
     * 设置相关 view enable的状态
     */
    @Override
    public final void setEnabled(boolean enabled) {
        // Gates syncPlayback, the play button and seeking: while this is false, none of them
        // touches mediaController.
        this.enabled = enabled;
    }

    @Override
    public final boolean canShowDialog() {
        return showDialogEnabled;
    }

    @Override
    public final void bindRoomInfo(VideoDataInfo dataInfo) {
        // The shop button is rebuilt once room info is known, and the bottom bar is made visible
        // for the replay.
        super.bindRoomInfo(dataInfo);
        initShopButton(rootView, this, false);
        if (bottomBar != null) {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void bindPresenter(GiftSelection giftSelection, ParsedLiveConfig config) {
        // do nothing
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the share fragment, presenters and chat views are built here before the
        // data loader asks for config.
        super.onViewCreated(view, savedInstanceState);
        this.contentView3 = this.rootView.findViewById(R.id.chat_fra_content);
        this.contentView3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch reach other views after the panel closes.
                if (shareShown) {
                    toggleShareFragment(null);
                    return false;
                }
                return true;
            }
        });

        chatRootLayout = (CustomConstraintLayout) rootView.findViewById(R.id.chat_fragment_layout);
        praiseView = (PraiseView) rootView.findViewById(R.id.chat_praise_layout);
        praiseView.setPraiseCallBack(this);
        shareReplayContainer = (FrameLayout) rootView.findViewById(R.id.share_for_replay_container);
        ((CustomConstraintLayout) rootView).setCustomRelativeLayoutInterface(this);
        shareFragment = new WatchShareFragment();
        // commitAllowingStateLoss keeps the commit from throwing if the host state has already
        // been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.share_for_replay_container, shareFragment).commitAllowingStateLoss();
        initShareViews();
        rootView.findViewById(R.id.img_close).setOnClickListener(this);
        refreshLiveUi();
        screenShotController = new ScreenshotCapture(getActivity());
        // Screenshots taken while the fragment is started open a share dialog; isStarted is
        // cleared once a dialog is shown, so only one dialog can be open until onDismiss or
        // onShowFailed sets it back.
        screenShotListener = new CaptureShare$ScreenShotListener() {
            @Override
            public void onGetScreenShot(String roomScreenShortPath) {
                if (!isStarted)
                    return;

                boolean isPaidDialogShowing = false;

                // The cast assumes the host is a LiveVideoPlayerActivity; no prompt appears while
                // the player's paid dialog is up.
                if (activity != null) {
                    if (((LiveVideoPlayerActivity) activity).playerFragment != null) {
                        if (((LiveVideoPlayerActivity) activity).playerFragment.isPaidDialogShowing())
                            isPaidDialogShowing = true;
                    }
                }

                if (!isPaidDialogShowing) {
                    roomViewHelper = new ScreenShareDialog(getActivity());
                    ScreenShareDialog dlg = roomViewHelper;
                    // The dialog reports back through onClickShare, onDismiss and onShowFailed.
                    dlg.shareCallback = ChatFraReplayLive.this;
                    dlg.loadScreenshot(roomScreenShortPath);
                    isStarted = false;
                }
            }
        };

        // Observing starts here and again in every onStart, and it stops in onStop, onDetach,
        // onLiveEnd and onDestroy.
        screenShotController.startObserving(screenShotListener);
        initPresenters(view);
        initLiveRecommend(view);
        initTreasurePresenters(view);

        progressText = (LMTextView) rootView.findViewById(R.id.video_playback_progress_txt);
        shareCommandButton = (BaseImageView) rootView.findViewById(R.id.chat_share_command);
        shareCommandButton.setOnClickListener(this);
        playButton = (BaseImageView) rootView.findViewById(R.id.video_playback_image_view);
        // The seek bar's changes come to onProgressChanged and onStopTrackingTouch.
        progressBar = (SeekBar) rootView.findViewById(R.id.seekbar_video_progress);
        playButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        dialogPresenter = new LevelUpDialogController(getAttachedActivity());
        initShopButton(rootView, this, false);
        if (bottomBar != null) {
            bottomBar.setVisibility(View.VISIBLE);
        }

        // Danmaku is set up only while the activity is alive; clicks on its items come to
        // onItemClick.
        if (isActivityAlive()) {
            bottomContainer = (ViewGroup) rootView.findViewById(R.id.danmaku_container);
            chatPresenter = new DanmakuManager(getActivity(), bottomContainer, mainHandler);
            chatPresenter.listener = this;
            chatPresenter.startHandler();
        }
        initJoinPresenter();

        bottomFrameLayout = (FrameLayout) rootView.findViewById(R.id.chest_layout);
        // the chest queue starts its handler as it is made
        bonusPanel = new ChestManager(activity, false, liveId, exclusiveDialogLockB);

        showPendingDialog();

        View v2 = rootView;
        // Marks this room as a viewer's room, not the host's, before the board and animation stubs
        // are found.
        setHostSide(false);
        bottomStubView = (ViewStub) v2.findViewById(R.id.board_countdown_layout);
        topStubView = (ViewStub) v2.findViewById(R.id.bg_anim_layout);
        setChestRainParent((ViewGroup) rootView.findViewById(R.id.engine_anim_container));
        initGiftViews();
        initThirdContainer();
        if (guardPresenter != null) {
            guardPresenter.startGuardManager();
        }
        initChestRain();

        // Falls back to an empty account id when no video data is bound yet.
        String targetAccountId = videoDataInfo != null ? videoDataInfo.getUserId() : "";
        dataLoader = new LiveDataManager(liveId, isAnchor, targetAccountId, new LoadCallback() {
            @Override
            public void onLoadActivityDataBack(HashMap<Integer, JSONObject> map, int requestCode) {

            }

            @Override
            public void onLoadDataBack(final HashMap<String, JSONObject> map, int requestCode) {
                // Moves the result onto the main handler and drops it if the activity is gone by
                // then.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isActivityAlive())
                            return;

                        if (map.containsKey(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            JSONObject item = map.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String sc = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                            // When the loaded value does not resolve as equal, FLAG_SECURE is set
                            // on the window, which keeps its content out of screenshots and screen
                            // recordings.
                            if (!BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), sc)) {
                                getAttachedActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                            }
                        }
                    }
                });
            }

            @Override
            public void onLoadDataFailed(boolean isActivityDataRequest) {

            }
        });
        ArrayList<String> keys = new ArrayList<String>();
        // Builds the key list that the single config request asks for.
        LiveStringUtils.addToList("", "", StringDecryptor.decrypt("", ""), keys);
        dataLoader.requestKnownKeys(keys);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (screenShotController != null) {
            // Also clears savedState, since a started fragment may commit dialogs again.
            screenShotController.startObserving(screenShotListener);
        }

        this.savedState = false;
    }

    @Override
    public final void toggleShareFragment(InviteTarget target) {
        // The first call with data binds the share fragment and installs callbacks that do
        // nothing.
        if (!shareFragmentReady && shareFragment != null && videoDataInfo != null) {
            shareFragment.setVideoData(videoDataInfo, 0);
            shareFragment.shareCallback = new WatchShareFragment.OnShareCallback() {
                @Override
                public void onWaterMarkProgress(int progress) {
                }

                @Override
                public void onShowShareProgressDialog(boolean show) {
                }

                @Override
                public void onShareINSFailed() {
                }

                @Override
                public void onShareSuccess(int share_type) {
                }
            };
            shareFragmentReady = true;
        }
        if (shareFragment != null && shareFragmentReady) {


            shareFragment.roomTitle = currentRoomTitle;
            // Sets share mode 2 on the share manager before every toggle.
            shareFragment.shareMgr.shareMode = 2;
            this.shareShown = !this.shareShown;
            // A capture share from the screenshot dialog always opens the panel, whatever its
            // state before.
            if (captureShareRequested) {
                shareShown = true;
            }

            // Both branches call syncPlayback(true), so a paused replay starts again whether the
            // panel opens or closes.
            if (shareShown) {
                syncPlayback(true);
                shareReplayContainer.setVisibility(View.VISIBLE);
            } else {
                syncPlayback(true);
                shareReplayContainer.setVisibility(View.GONE);
            }

            // The playback controls are hidden while the panel is shown and come back when it
            // closes.
            if (shareCommandButton != null)
                shareCommandButton.setVisibility(shareShown ? View.GONE : View.VISIBLE);

            if (playButton != null)
                playButton.setVisibility(shareShown ? View.GONE : View.VISIBLE);

            if (progressBar != null)
                progressBar.setVisibility(shareShown ? View.GONE : View.VISIBLE);

            if (progressText != null)
                progressText.setVisibility(shareShown ? View.GONE : View.VISIBLE);

            shareFragment.setPanelVisible(shareShown);
            // A capture share passes a cloned copy of videoDataInfo, set up with the chosen
            // language and value 2, in mode 1; a plain share passes the original in mode 0.
            if (captureShareRequested) {
                VideoDataInfo dataInfo = videoDataInfo.clone();
                dataInfo.videoDataInfoProxy.access_videocapture(currentLanguage, 2);
                dataInfo.build();
                shareFragment.setVideoData(dataInfo, 1);
            } else {
                shareFragment.setVideoData(videoDataInfo, 0);
            }
            // Cleared so that the next toggle is a plain flip.
            captureShareRequested = false;
        }

        // The delegate is called even when no toggle took place, and it gets the current value of
        // shareShown.
        if (this.playerDelegate != null) {
            this.playerDelegate.onShareFragmentShow(this.shareShown);
        }
    }

    @Override
    public final void onLiveEnd() {
        // Also stops screenshot observing, so no share prompt appears after the replay ends.
        dismiss();

        super.reconnect();
        if (screenShotController != null) {
            screenShotController.stopObserving();
        }
    }

    @Override
    public final void setMediaPlayerControl(MediaController.MediaPlayerControl mediaPlayerControl) {
        this.mediaController = mediaPlayerControl;
    }

    /**
     * The replay's player hands its playback control to the room, its media controller, through
     * IMediaController.setMediaPlayer (KewlPlayerVideoHolder.attachMediaController): the control the room's play
     * button, progress bar and pause/resume use.
     */
    @Override
    public final void setMediaPlayer(MediaController.MediaPlayerControl mediaPlayerControl) {
        setMediaPlayerControl(mediaPlayerControl);
    }

    @Override
    public final void onClickShare(String language) {
        // Sets up a capture share in the chosen language; toggleShareFragment then forces the
        // panel open and clears the flag again.
        if (shareFragment != null) {
            captureShareRequested = true;
            currentLanguage = language;
            toggleShareFragment(null);
            if (anchorDialog != null) {
                anchorDialog.dismiss();
            }
        }
    }

    @Override
    public final void onDismiss() {
        // Lets the next screenshot open a new dialog.
        roomViewHelper = null;
        isStarted = true;
    }

    @Override
    public final void onShowFailed() {
        roomViewHelper = null;
        isStarted = true;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags made by the user are stored; progress set from code is ignored.
        if (seekBar.equals(progressBar) && fromUser) {
            seekProgress = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.equals(progressBar)) {
            // Seeks only with a recorded drag, controls enabled and a known positive duration.
            if (seekProgress >= 0 && enabled && mediaController != null && mediaController.getDuration() > 0) {
                // The multiply is done in long: for a duration of 3,600,000 ms, progress 1000 and
                // max 1000, the product 3,600,000,000 would overflow an int, and the result is
                // 3,600,000 ms.
                long seekProgressMs = (long) mediaController.getDuration() * seekProgress / seekBar.getMax();
                mediaController.seekTo((int) seekProgressMs);
            }
        }
        // Analytics tracking for the seek; it runs even when no seek took place.
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    @Override
    public final void onClick(View view) {
        int i = view.getId();
        if (i == R.id.promotion_img) {
            onShopTipClick(view);
        } else if (i == R.id.chat_share_command || i == R.id.share_btn) {
            toggleShareFragment(null);
        } else if (i == R.id.img_close) {
            // The close button passes true to the host's closeClick.
            if (cmCallBack != null) {
                cmCallBack.closeClick(true);
            }
        } else if (i == R.id.video_playback_image_view) {
            if (enabled && mediaController != null) {
                if (mediaController.isPlaying()) {
                    // A playing video is paused only when the controller allows pausing; otherwise
                    // the image stays as it is.
                    if (mediaController.canPause()) {
                        mediaController.pause();
                        playButton.setImageResource(R.drawable.replay_pause);
                    }
                } else {
                    mediaController.start();
                    playButton.setImageResource(R.drawable.replay_start);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final boolean onBackKeyPressed() {
        // An open share panel is closed and the back press is consumed; otherwise the host handles
        // it.
        if (shareShown) {
            toggleShareFragment(null);
            return true;
        }
        return false;
    }

    @Override
    public final void initPlayer() {
        // do nothing
    }

    @Override
    public final void pauseVideo() {
        // do nothing
    }

    @Override
    public final void onDestroy() {
        // Stops the praise animation, pending chat list callbacks, danmaku messages, the
        // screenshot observer, the event bus and the data loader.
        super.onDestroy();
        if (praiseView != null) {
            praiseView.setActive(false);
        }
        if (messageListController != null) {
            messageListController.removeScrollCallback();
            messageListController.clearPendingCallbacks();
        }
        if (chatPresenter != null && chatPresenter.handler != null) {
            chatPresenter.handler.removeCallbacksAndMessages(null);
        }

        if (screenShotController != null) {
            screenShotController.stopObserving();
        }
        EventBus.getDefault().unregister(this);
        if (dataLoader != null) {
            dataLoader.release();
            dataLoader = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Calls the base reconnect each time the fragment pauses.
        super.reconnect();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (anchorDialog != null) {
            anchorDialog.dismiss();
        }
        // Resumes playback if it is enabled and bound, and lets recharge dialogs be shown again.
        syncPlayback(true);
        savedState = false;
        if (anchorDialog != null) {
            anchorDialog.dismiss();
        }
        if (rechargeDialog != null) {
            // An open recharge dialog resets its state after the host returns.
            rechargeDialog.onRechargeReset();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // From here on, showRechargeDialog refuses to commit until the fragment is started or
        // resumed again.
        savedState = true;
    }

    @Override
    public final void onStop() {
        super.onStop();

        if (screenShotController != null) {
            screenShotController.stopObserving();
        }

        // Pauses the replay while the fragment is not visible.
        this.syncPlayback(false);
    }

    @Override
    public final void onMoneyUpdate(TokenState tokenState) {
        if (tokenState != null) {
            this.moneyHelper = tokenState;
        }
        if (tokenState != null) {
            // Counts only grow: with a stored 120 and an incoming 100, the count stays 120, so a
            // late, smaller update cannot lower it.
            diamondCount = Math.max(tokenState.start, diamondCount);
            chatCardIndex = Math.max(tokenState.mode, chatCardIndex);
            giftCountDisplay = Math.max(tokenState.end, giftCountDisplay);
            goldRatio = tokenState.scale;
        } else {
            // A null state resets the counts to 0 and the ratio to 1.
            diamondCount = 0;
            chatCardIndex = 0;
            giftCountDisplay = 0;
            goldRatio = 1;
        }
        // 主要是通知要显示的昆豆数到布置页面
        if (cmCallBack != null) {
            cmCallBack.setKcoin(giftCountDisplay);
        }

        if (diamondPresenter != null) {
            diamondPresenter.updateKcoinNum(this.diamondCount, shouldShowTopFans());
        }
    }

    /** A clicked danmaku of the replay shows its sender's card. */
    @Override
    public final void onItemClick(com.app.immsg.msg.DanmakuMsgContent content) {
        // Items with no sender id are ignored.
        if (content != null && !TextUtils.isEmpty(content.getUserId())) {
            showUserCard(content.getUserId());
        }
    }

    @Override
    public final void onReceiveGreetResp(UserInfo userInfo, ImSessionRequest request) {

    }

    @Override
    public final void onReceive(BaseNotificationMsgContent notification) {

    }

    @Override
    public final void onReceive(GroupMsg msg) {

    }

    @Override
    public final void onReceive(LetterMsg msg) {

    }

    @Override
    public final void onReceive(NoteLetterMsg letter) {

    }

    @Override
    public final void onReceive(LetterSysMsgContent msg) {

    }

    @Override
    public final void onPKAutoReady(PKAutoReadyMsgContent content) {

    }

    @Override
    public final int onReceive(ChargePrizeMsgContent content) {
        // Both prize and reward messages get the same fixed result, 2.
        return 2;
    }

    @Override
    public final int onReceive(SittingRewardMsgContent content) {
        return 2;
    }

    @Override
    public final LiveMusicManager getLiveMusicManager() {
        return null;
    }

    @Override
    public final boolean isLive() {
        // The replay room reports itself as not live.
        return false;
    }

    @Override
    public final void refreshTopPanel() {
    }

    /** The player's recharge request (801: a paid replay's key, its buy button; ChatFraBase.onVcallReady) is the replay room's. */
    @Override
    public final void onRechargeRequest() {
        requestRecharge();
    }

    @Override
    public final void requestRecharge() {
        // Posted to the main handler, so the dialog is always built on the UI thread, with source
        // 0 and an empty extra.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showRechargeDialog(0, "");
            }
        });
    }

    @Override
    public final void showRechargeDialog(int source, String extra) {
        if (!isActivityAlive()) {
            return;
        }
        // 已保存状态后不能再提交对话框
        if (savedState) {
            return;
        }
        // Input is hidden and turned off while the dialog is up, and turned back on by its dismiss
        // listener.
        if (isInputPanelShown()) {
            hideInputPanel();
        }
        setInputEnabled(false);
        String from = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(source, from);
        rechargeDialog = fragment;
        // The field is set before the null check, so a failed newInstance leaves rechargeDialog
        // null.
        if (fragment == null) {
            return;
        }
        // Dismissing re-enables input and clears the field, so the next request builds a fresh
        // dialog.
        fragment.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setInputEnabled(true);
                rechargeDialog = null;
            }
        };
        rechargeDialog.showSafely(getChildFragmentManager(), RECHARGE_TAG);
    }

    @Override
    public final void refreshLiveUi() {
        if (hostPresenter != null) {
            hostPresenter.refreshHeader();
        }
        if (videoDataInfo != null) {
            if (hostPresenter != null) {
                hostPresenter.refreshHeader();
            }
        }
    }

    @Override
    public final boolean canShowGiftSound() {
        return true;
    }

    @Override
    public final void onPkScoreChanged(long first, long second, long third, int fourth, int fifth) {
    }

    @Override
    public final void handleRoomCommand(String command) {
        if (!TextUtils.isEmpty(command) && TextUtils.equals(command, "")) {
            super.handleCloseCommand();
        } else {
            super.handleRoomCommand(command);
        }
    }

    @Override
    public final Rect getNineUserPositionByUid(String uid, boolean z) {
        return null;
    }

    @Override
    public final void heartCount(long count) {
        if (diamondPresenter != null) {
            ChatMessageFormatter.showCount(count);
        }
    }

    @Override
    public final void handleCloseCommand() {
        throw null;
    }

    @Override
    public final boolean isGiftFragmentShow() {
        return false;
    }

    @Override
    public final void setDanmakuVisible(boolean visible) {
        // INVISIBLE keeps the danmaku layer's space in the layout, where GONE would not.
        if (bottomContainer != null) {
            bottomContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public final void refreshBulletin(BulletinInfo info) {
    }

    /**
     * Starts playback when asked to play and it is stopped, and pauses when asked to stop, it is
     * playing and the controller allows pausing; every other case does nothing.
     */
    public final void syncPlayback(boolean play) {
        if (videoDataInfo != null && enabled) {
            if (mediaController != null) {
                if (play && !mediaController.isPlaying()) {
                    mediaController.start();
                } else if (!play && mediaController.isPlaying() && mediaController.canPause()) {
                    mediaController.pause();
                }
            }
        }
    }

    @Override
    public final void onGiftSent(int type, String count, String total) {
        try {
            // A bad count leaves every value as it was; a bad total leaves both counts as they
            // were, since the exception comes before either is set.
            int parseInt = Integer.parseInt(count);
            if (TextUtils.isEmpty(total)) {
                // With no total, the count is scaled by goldRatio, so a ratio of 2 and a count of
                // "5" add 10; with a total, the larger of it and the stored count is kept.
                diamondCount += (long) (goldRatio * parseInt);
            } else {
                diamondCount = Math.max(Long.parseLong(total), diamondCount);
            }
            giftCountDisplay = parseInt * goldRatio + giftCountDisplay;
        } catch (Exception e) {
            // 数值格式不正确时保持原值
        }
        // The new display count goes to the host and the diamond presenter, as in onMoneyUpdate.
        if (cmCallBack != null) {
            cmCallBack.setKcoin(giftCountDisplay);
        }

        if (diamondPresenter != null) {
            diamondPresenter.updateKcoinNum(this.diamondCount, shouldShowTopFans());
        }
    }

    @Override
    public final void onGiftPanelHidden() {
    }
}
