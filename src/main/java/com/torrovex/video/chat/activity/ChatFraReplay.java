/*
 * Drives the chat overlay for a played-back video: it inflates the replay layout, wires chat,
 * danmaku, gift, input and room controls, and keeps a seek bar and progress text in step with a
 * shared media controller. Position flows in through pauseIfPlaying, which maps the player
 * position onto the seek bar. A user drag records a target in pendingTotal, and releasing the
 * thumb turns that target back into a seek position. onCreateView must run before onViewCreated,
 * because the latter looks up every view inside rootLayout. The stateSaved flag links the
 * lifecycle callbacks to onRetry, which shows the recharge dialog only while the fragment can
 * still change its child fragments.
 */
package com.torrovex.video.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.LiveRoomController;

import DecoderHolder.AppServices;
import DecoderHolder.ConfigService;
import common.ConfigServiceImpl;
import com.app.util.LanguageUtil;
import com.torrovex.video.chat.DanmakuManager;
import helper.ActivityHelper;
import replay.ReplayPresenter;
import com.app.util.MyCountDownTimer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

public class ChatFraReplay extends ChatFraCommon {

    /**
     * Built in onViewCreated from the current activity, so it is null before that callback.
     */
    public ActivityHelper activityHelper;
    /**
     * Created and initialised in onViewCreated with the host activity, room context, handler and
     * video id.
     */
    public LiveRoomController roomController;
    public static final int INITIAL_STATE = 0;

    /**
     * Holds the last recharge dialog built by onRetry, and stays null until onRetry has shown one.
     * onResume and onActivityResult forward to it.
     */
    public RechargeBaseDialogFragment rechargeDialog = null;

    /**
     * Set once the instance state has been saved; no recharge dialog is shown
     * until the fragment starts, resumes or gets an activity result again.
     */
    public boolean stateSaved = false;

    /**
     * Created in onViewCreated and released and cleared in onDestroy, so it exists only between
     * those two callbacks.
     */
    public ReplayPresenter replayPresenter;

    @Override
    public void refreshHost() {
        // Refreshes the header only when both the video info and the host presenter exist;
        // otherwise the call does nothing.
        if (videoDataInfo != null && hostPresenter != null) {
            hostPresenter.refreshHeader();
        }
    }

    @Override
    public void onVideoInfoChanged(VideoDataInfo videoInfo) {
        // The header is rebuilt after the superclass has handled the new info, and is then forced
        // visible.
        super.onVideoInfoChanged(videoInfo);
        initHeader(rootLayout, false, this);
        if (this.headerView != null) {
            this.headerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pauseIfPlaying(int pos, int duration) {
        super.pauseIfPlaying(pos, duration);

        // Starts as full screen, so when the activity is gone or the host is not a
        // LiveVideoPlayerActivity the method returns without touching any view.
        boolean isFull = true;
        if (isActivityAlive()) {
            if (hostActivity instanceof LiveVideoPlayerActivity) {
                isFull = ((LiveVideoPlayerActivity) hostActivity).isFullScreen;
            }
        }

        // 全屏不修改view
        if (isFull) {
            return;
        }

        // A negative position or duration leaves the progress views unchanged.
        if (pos < 0 || duration < 0) {
            return;
        }

        if (titleView != null) {
            // XOR-decode the obfuscated format string
            byte[] data = {};
            byte[] key = {29, 90};
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < dataLength) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The position and the duration, each passed through MyCountDownTimer.formatTime, are
            // the format arguments, with the position first.
            String timeString = String.format(new String(data, charset), MyCountDownTimer.formatTime(pos), MyCountDownTimer.formatTime(duration));
            titleView.setAppText(timeString);
        }

        if (seekBar != null && videoDataInfo != null) {
            // Scales the position to the seek bar range with integer division. For pos 30000, max
            // 100 and duration 120000 the progress is 30000*100/120000 = 25, and a zero duration
            // gives 0.
            seekBar.setProgress(duration > 0 ? (pos * seekBar.getMax() / duration) : 0);
        }
    }

    @Override
    public void setShareIconVisible(boolean visible) {
        if (shareImageView != null) {
            shareImageView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }

        if (playbackImageView != null) {
            playbackImageView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }

        if (seekBar != null) {
            seekBar.setVisibility(visible ? View.GONE : View.VISIBLE);
        }

        if (titleView != null) {
            titleView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setPlayerPaused(boolean paused) {
        if (videoDataInfo == null || !enabled || mediaController == null) {
            return;
        }
        if (paused && !mediaController.isPlaying()) {
            mediaController.start();
        } else if (!paused && mediaController.isPlaying()) {
            if (mediaController.canPause()) {
                mediaController.pause();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears stateSaved, because the fragment can change its child fragments again, and then
        // hands the result on to any recharge dialog.
        stateSaved = false;
        if (this.rechargeDialog != null) {
            this.rechargeDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only once and kept in rootLayout, so a recreated view gets the
        // same hierarchy back without binding the close listener or the message layout a second
        // time.
        if (rootLayout == null) {
            rootLayout = (CustomConstraintLayout) inflater.inflate(R.layout.chat_fra_replay_revision, container, false);
            rootLayout.findViewById(R.id.img_close).setOnClickListener(this);
            chatMsgLayout = rootLayout.findViewById(R.id.chat_fra_scroll);
            // Under a right-to-left locale only the chat message list is mirrored.
            if (LanguageUtil.isRtlLocale()) {
                chatMsgLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            initChatMsgView();
            // The message controller is bound after initChatMsgView has set up the list.
            msgController.bindMsgLayout(chatMsgLayout);
        }
        return rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and then nulling the presenter keeps a second onDestroy from releasing it
        // again.
        if (replayPresenter != null) {
            replayPresenter.release();
            replayPresenter = null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Only user drags (b true) record a target. The setProgress calls from pauseIfPlaying
        // during playback therefore do not overwrite a pending seek.
        if (seekBar.equals(this.seekBar)) {
            if (b) {
                pendingTotal = i;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        stateSaved = false;
        // Any open anchor dialog is closed on every resume.
        if (anchorDialog != null) {
            anchorDialog.dismiss();
        }
        if (rechargeDialog != null) {
            rechargeDialog.onHostResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        stateSaved = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.equals(this.seekBar)) {
            // Seeks only when there is a recorded non-negative target, the fragment is enabled and
            // the duration is known and positive. The long product keeps the multiplication from
            // overflowing an int: duration 120000 ms, target 25 and max 100 give 120000*25/100 =
            // 30000 ms.
            if (pendingTotal >= 0 && enabled && mediaController != null && mediaController.getDuration() > 0) {
                long newTime = ((long) mediaController.getDuration() * pendingTotal) / (seekBar.getMax());
                mediaController.seekTo((int) newTime);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initCommonViews(view);
        initControlViews(view);
        initOverlayViews(view);
        // The progress views are looked up here, after onCreateView has filled rootLayout. This
        // fragment becomes their click and seek listener.
        playbackImageView = (BaseImageView) rootLayout.findViewById(R.id.video_playback_image_view);
        seekBar = (SeekBar) rootLayout.findViewById(R.id.seekbar_video_progress);
        titleView = (LMTextView) rootLayout.findViewById(R.id.video_playback_progress_txt);
        shareImageView = (BaseImageView) rootLayout.findViewById(R.id.chat_share_command);
        shareImageView.setOnClickListener(this);
        playbackImageView.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        activityHelper = new ActivityHelper(getActivity());
        initHeader(rootLayout, false, this);
        if (this.headerView != null) {
            this.headerView.setVisibility(View.VISIBLE);
        }
        // The danmaku manager is built only while the activity is alive, and initRows runs after
        // this fragment is set as its listener.
        if (isActivityAlive()) {
            danmakuContainer = (ViewGroup) rootLayout.findViewById(R.id.danmaku_container);
            DanmakuManager manager = new DanmakuManager(getActivity(), danmakuContainer, handler);
            danmakuManager = manager;
            manager.listener = this;
            manager.initRows();
        }
        initGiftViews();
        chestLayout = (FrameLayout) rootLayout.findViewById(R.id.chest_layout);
        roomController = new LiveRoomController(hostActivity, roomContext, handler, videoId, false);
        roomController.init();

        checkAnchorFriend();
        initInputViews(rootLayout, false);
        initEngineAnim((ViewGroup) rootLayout.findViewById(R.id.engine_anim_container));
        initExtraViews();
        initActivityViews();
        // The guard manager starts only when a guard presenter exists.
        if (guardPresenter != null) {
            guardPresenter.startGuardManager();
        }
        initRoomState();

        // Without video info the presenter gets an empty playback id.
        String playbackId = videoDataInfo != null ? videoDataInfo.playbackId : "";
        // ReplayMsgListener wraps this fragment, so callbacks from the presenter come back here.
        replayPresenter = new ReplayPresenter(videoId, hostUid, playbackId, new ReplayMsgListener(this));
        ArrayList<Object> li = new ArrayList<>();
        // XOR-decode the obfuscated message text
        byte[] data = {};
        byte[] key = {100, 105};
        int i = 0;
        int j = 0;
        while (i < 13) {
            if (j >= 2) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        li.add(new String(data, charset));
        replayPresenter.addMessages(li);
    }

    @Override
    public void onRetry() {
        // The work is posted to the handler, so the alive and stateSaved checks run when the task
        // executes, not when onRetry is called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isActivityAlive() && !stateSaved) {
                    // An open panel is hidden and the bottom bar is updated before the dialog
                    // appears.
                    if (isPanelShowing()) {
                        hidePanel();
                    }
                    updateBottomBar(false);
                    ConfigService configService = AppServices.getInstance().configService;
                    // XOR-decode the obfuscated source text
                    byte[] data = {};
                    byte[] key = {-34, 113};
                    int i = 0;
                    int j = 0;
                    while (i < 12) {
                        if (j >= 2) {
                            j = 0;
                        }
                        data[i] ^= key[j];
                        i++;
                        j++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String source = new String(data, charset);
                    // The cast throws ClassCastException if the config service is of another type,
                    // and requireNonNull throws if it is null. In either case no dialog is built.
                    Objects.requireNonNull((ConfigServiceImpl) configService);
                    RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(0, source, false, false);
                    // Storing the fragment lets onResume and onActivityResult forward to it. The
                    // null check skips showing when newInstance returns null.
                    rechargeDialog = fragment;
                    if (fragment != null) {
                        // The result listener holds this fragment, and the dialog is shown under
                        // the tag "ChatFraReplay" in the child fragment manager.
                        fragment.resultListener = new RechargeResultListener(ChatFraReplay.this);
                        fragment.showDialog(getChildFragmentManager(), "ChatFraReplay");
                    }
                }
            }
        });
    }
}
