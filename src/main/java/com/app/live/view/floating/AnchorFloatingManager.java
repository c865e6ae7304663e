/*
 * Keeps one shared controller that puts a small video window into rootContainer, owns the
 * KewlPlayerVideoHolder that plays videoPath, and moves that player between containers.
 * showFloatingWindow only builds the window while activityRef still holds an activity and
 * rootContainer is set, and dismiss clears both again, along with the player and the saved state.
 * Player and loading callbacks come in through the listener interfaces and become tasks posted on
 * mainHandler, and seek-bar drags end in seekTo. Moving the player pauses it, calls setParentView,
 * then posts a DelayedPlayTask 300 ms later; if the move throws, preparePlayer builds a new holder
 * instead. Whenever PlayerFloatingManager reports isShowing, this window dismisses itself, so only
 * one of the two floating players stays up.
 */
package com.app.live.view.floating;

import com.app.view.floating.MagnetViewListener;

import android.app.Activity;
import android.content.Intent;

import com.cmcm.user.AnchorActivity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.AppContext;
import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.http.check.DispatchRunnable;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.VisibilityFrameLayout;
import com.app.view.floating.FloatingViewManager;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

/**
 * Anchor浮动窗口管理器 - 使用独立的浮动View和KewlPlayerVideoHolder
 */
public final class AnchorFloatingManager implements PlayerListener, LoadingListener, SeekBar.OnSeekBarChangeListener {
    public final String tag = AnchorFloatingManager.class.getSimpleName();
    /**
     * Written once under the class lock in getInstance; volatile makes sure other threads see a
     * fully built instance and not a half-built one.
     */
    public volatile static AnchorFloatingManager instance;

    /**
     * Held weakly so this process-wide singleton does not keep a finished Activity alive; every
     * use checks get() for null first.
     */
    public WeakReference<Activity> activityRef = null;
    /**
     * Bound to the main looper, so every task posted here runs on the UI thread; dismiss drops all
     * of its pending tasks at once.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable delayedTask;

    // 浮动窗口相关
    public FloatingViewManager floatingController;
    public KewlPlayerVideoHolder videoHolder;
    /**
     * Set to the current time in milliseconds when a window is shown, and reset to 0 by dismiss.
     */
    public long startTime = 0;

    // 状态标识
    public boolean floatingShown = false;
    public boolean muted = true; // 记录静音状态，true表示静音，false表示非静音
    public String videoPath;
    public ViewGroup parentView; // Anchor播放器容器
    public ViewGroup rootContainer; // 用于管理浮动窗口的容器
    // 活动模式浮动View（用于在原Activity中直接显示）
    public View overlayView;
    public LMCommonImageView coverImage;
    public ProgressBar progressBar;
    public VisibilityFrameLayout controlsContainer;
    public BaseImageView playPauseIcon;
    public SeekBar seekBar;
    public LMTextView timeText;
    public boolean activityMode = false;

    // 状态保存
    public int lastPosition = 0;
    public boolean wasPlaying = false;
    public boolean savedMute = false;
    /**
     * Start position in milliseconds for the next prepare; -1 means there is nothing to restore,
     * and dismiss puts it back to -1.
     */
    public int savedPosition = -1;

    // autoPlay 用于在下次 prepare 后是否自动播放，重建播放器时使用
    public boolean autoPlay = false;

    // 播放暂停标志
    public boolean suspended = false;

    // 预设窗口尺寸 (dp)
    public static final int[] windowSizeDp = {96, 136};

    /**
     * Double-checked locking: the unsynchronized null test keeps the common path lock-free, and
     * the second test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static AnchorFloatingManager getInstance() {
        if (instance == null) {
            synchronized (AnchorFloatingManager.class) {
                if (instance == null) {
                    instance = new AnchorFloatingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Takes a duration in whole seconds and splits it by 60 twice: 3725 gives seconds 5, then v =
     * 62, minutes 2, hours 1. A negative input returns a fixed decoded string and is never
     * formatted.
     */
    public static String formatTime(int v) {
        if (v < 0) {
            return StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        }
        int seconds = v % 60;
        v = v / 60;
        int minutes = v % 60;
        int hours = v / 60;
        return String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), hours, minutes, seconds);
    }

    /**
     * 当所有条件就绪时显示浮动窗口
     */
    public final void showFloatingWindow() {
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""), "",
                ""), StringDecryptor.decrypt("", ""));

        if (activityRef != null) {
            Activity activity = activityRef.get();
        }

        // All three are needed: the activity must still be alive and rootContainer must exist to
        // receive the window; otherwise the method only runs the else branch and leaves state
        // untouched.
        if (activityRef != null && activityRef.get() != null && rootContainer != null) {
            // 检查是否已经有浮动窗口显示
            if (PlayerFloatingManager.getInstance().isShowing) {
                // Two floating players must not be up together, so if the other manager is
                // showing, this one tears itself down entirely rather than add a window.
                dismiss();
                return;
            }

            if (floatingController == null) {
                floatingController = new FloatingViewManager();
            }

            // 创建浮动窗口视图使用rootContainer
            AnchorFloatingWindowViewGroup windowView = new AnchorFloatingWindowViewGroup(AppContext.context.getApplicationContext(), surfaceCallback);
            // Width and height come from windowSizeDp (96 by 136 dp), converted to pixels. The
            // params are built as CoordinatorLayout params, so they assume rootContainer is a
            // CoordinatorLayout.
            ViewGroup.MarginLayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                    DisplayUtils.dipToPxRounded(windowSizeDp[0]),
                    DisplayUtils.dipToPxRounded(windowSizeDp[1])
            );

            ((CoordinatorLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM | Gravity.END;

            ((CoordinatorLayout.LayoutParams) layoutParams).setMargins(
                    0,
                    0,
                    DisplayUtils.dipToPxRounded(20.0F),
                    DisplayUtils.dipToPxRounded(60.0F)
            );

            windowView.setClickable(true);
            windowView.setFocusable(true);
            // The window group is its own touch listener, so it handles its own touches instead of
            // passing them to views below.
            windowView.setOnTouchListener(windowView);

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            if (windowView.floatingView != null) {
                // 设置初始音频状态：true=静音，false=非静音
                windowView.floatingView.setInitialMuteState(muted);

                // 重新关联新的播放器
                if (videoHolder != null) {
                    // Volume failures are caught here so that a broken holder cannot stop the
                    // window from being added.
                    try {
                        // 应用音频状态：muted=true时设置为0(静音)，muted=false时设置为1(非静音)
                        float volume = muted ? 0.0f : 1.0f;
                        videoHolder.setVolume(volume, volume);

                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    } catch (Exception e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                }
            }
            // Fills a tracer with two appended parameters and one put entry and reports it; this
            // runs each time a window is added.
            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                    StringDecryptor.decrypt("", ""));
            String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            RendaBexUtils.appendParam("", "",
                    StringDecryptor.decrypt("", ""), tracer, firstValue);
            String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            RendaBexUtils.appendParam("", "",
                    StringDecryptor.decrypt("", ""), tracer, secondValue);
            tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            tracer.report();

            // The window group and the controller each get their own listener object bound to this
            // manager; dismiss sets both back to null before releasing the window.
            windowView.setMagnetViewListener(new AnchorFloatingManager$1(this));

            rootContainer.addView(windowView, layoutParams);

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            // 设置浮动控制器监听器
            if (floatingController != null)
                floatingController.setMagnetViewListener(new AnchorFloatingManager$2(this));

            // startTime and floatingShown are set only after addView succeeds, so they describe a
            // window that is really attached.
            startTime = System.currentTimeMillis();
            floatingShown = true;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    public final void restoreToActivity() {
        // Runs only while activity mode is on and the host activity is alive; otherwise nothing is
        // touched, including the overlay.
        if (!activityMode) return;
        if (activityRef == null || activityRef.get() == null) return;

        // 记录恢复后是否需要继续播放
        boolean wasCurrentlyPlaying = wasPlaying || (videoHolder != null && videoHolder.isPlaying());

        // 保存当前播放位置
        int currentPosition = lastPosition;
        // Prefers the live position only when it is further along: with lastPosition 4000 and the
        // holder at 4500, playback resumes from 4500; a smaller live value is ignored.
        if (videoHolder != null && videoHolder.isPlaying()) {
            int holderPosition = videoHolder.getCurrentPosition();
            if (holderPosition > lastPosition) {
                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                currentPosition = holderPosition;
            }
        }

        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                "", ""), "", ""), StringDecryptor.decrypt("", ""));

        if (parentView != null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        // 移除overlay并在原Activity中恢复
        Activity host = activityRef.get();
        // The overlay was added to the activity's content frame, so it is removed from there;
        // overlayView is nulled so a second restore does not remove it again.
        ViewGroup contentParent = (ViewGroup) host.findViewById(android.R.id.content);
        if (overlayView != null) {
            contentParent.removeView(overlayView);
            overlayView = null;
        }
        // Cleared before the search below, so tick callbacks from here on take the floating-window
        // branch in onPlayerPlayingTick.
        activityMode = false;
        // 从浮动窗口中取得播放器容器
        if (rootContainer != null) {
            // The first window group that has a floating view supplies the new parentView, its
            // player container; if none is found, the old parentView is kept.
            for (int i = 0; i < rootContainer.getChildCount(); i++) {
                View child = rootContainer.getChildAt(i);
                if (child instanceof AnchorFloatingWindowViewGroup) {
                    AnchorFloatingWindowViewGroup windowView = (AnchorFloatingWindowViewGroup) child;
                    if (windowView.floatingView != null) {
                        AnchorFloatingView anchorFloatingView = windowView.floatingView;
                        parentView = anchorFloatingView.playerContainer;
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        break;
                    }
                }
            }
        }


        // 恢复静音状态：true=静音，false=非静音
        muted = savedMute;

        final ViewGroup message;

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // 验证parentView是否有效，然后使用VideoHolder恢复视图
        if (parentView != null && videoHolder != null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            message = parentView;
            if (videoHolder == null || message == null) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));

                videoHolder.isPlaying();
                videoHolder.getCurrentPosition();

                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
                videoHolder.getDuration();
                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));

                try {
                    videoHolder.getDuration();
                    videoHolder.isPlaying();

                    // 播放中则先暂停，再切换父容器
                    if (videoHolder.isPlaying()) {
                        videoHolder.pause();
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }


                    videoHolder.setParentView(message);

                    // The 300 ms delay gives the new container time to attach before playback
                    // resumes; dismiss removes this task if it has not run yet.
                    mainHandler.postDelayed(new DelayedPlayTask(this, currentPosition, wasCurrentlyPlaying, message), 300L);
                } catch (Exception e) {
                    StringDecoder.decode(KeyedValueHelpers.concat("", "",
                            StringDecryptor.decrypt("", ""),
                            "",
                            ""), StringDecryptor.decrypt("", ""));
                    // If the move throws, the holder is thrown away and rebuilt in the same
                    // container, keeping the intended position and play state.
                    this.preparePlayer(message, wasCurrentlyPlaying, currentPosition);
                }

            }

            if (videoHolder != null) {
                // 应用音频状态：muted=true时设置为0(静音)，muted=false时设置为1(非静音)
                float volume = muted ? 0.0f : 1.0f;
                videoHolder.setVolume(volume, volume);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        } else {
            StringDecoder.decode(KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
        }

        // 同步浮动窗口的静音图标
        if (rootContainer != null) {
            // Only the first window group with a floating view is synced, then the method returns,
            // so any later window groups keep their old mute icon.
            for (int i = 0; i < rootContainer.getChildCount(); i++) {
                View child = rootContainer.getChildAt(i);
                if (child instanceof AnchorFloatingWindowViewGroup) {
                    AnchorFloatingWindowViewGroup windowView = (AnchorFloatingWindowViewGroup) child;
                    if (windowView.floatingView != null) {
                        AnchorFloatingView anchorFloatingView = windowView.floatingView;
                        anchorFloatingView.muteOn = muted;

                        LowMemImageView muteImg = (LowMemImageView) anchorFloatingView.findViewById(R.id.mute_img);
                        if (muteImg != null) {
                            muteImg.showResource(anchorFloatingView.muteOn ? R.drawable.float_window_unmute_icon : R.drawable.float_window_mute_icon);
                        }
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the player from scratch in the given container. It needs a live activity and a
     * non-null videoPath, and returns early without touching the old holder if either is missing.
     */
    public final void preparePlayer(ViewGroup Message, boolean playing, int position) {
        if (activityRef == null || activityRef.get() == null || videoPath == null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        // Release is wrapped so that a failing release still ends with videoHolder set to null,
        // and the old instance is never reused.
        if (videoHolder != null) {
            try {
                videoHolder.releaseResources();
            } catch (Exception e) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } finally {
                videoHolder = null;
            }
        }

        try {
            boolean debugLogging = KewlPlayerVideoHolder.debugEnabled;
            boolean isOnlineVideo = videoPath.startsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            // 使用Activity的Context创建VideoHolder
            videoHolder = new KewlPlayerVideoHolder(activityRef.get(), null, true);
            videoHolder.setLoadingCallback(this);
            videoHolder.setCallback(this);
            try {
                // Looping failures are logged and ignored; the holder still gets volume, path and
                // parent.
                videoHolder.setLooping(true);
            } catch (Exception e) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }

            float volume = muted ? 0.0f : 1.0f;
            videoHolder.setVolume(volume, volume);
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            // 设置视频路径并附加到容器
            videoHolder.setVideoPath(videoPath);
            videoHolder.setParentView(Message);

            // Saved so the start position and play state can be applied after prepare; autoPlay
            // stays true except when playback was stopped and activity mode is on.
            this.savedPosition = position;
            this.autoPlay = true;

            if (!playing) {
                if (activityMode) {
                    autoPlay = false;
                }
            }
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * 隐藏浮动窗口并清理状态
     */
    public final void dismiss() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        if (startTime > 0) {
            startTime = 0;
        }

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Restoring first matters: restoreToActivity needs activityRef, rootContainer and
        // videoHolder, which are all cleared further down.
        if (activityMode) {
            restoreToActivity();
        }

        // 移除浮动窗口视图
        if (rootContainer != null) {
            // Walks backwards and stops after the first match, so only the window group nearest
            // the end of the child list is detached, released and removed.
            for (int i = rootContainer.getChildCount() - 1; i >= 0; i--) {
                View child = rootContainer.getChildAt(i);
                if (child instanceof AnchorFloatingWindowViewGroup) {
                    AnchorFloatingWindowViewGroup windowView = (AnchorFloatingWindowViewGroup) child;
                    // The listener is detached before release so that the window being torn down
                    // cannot call back into this manager.
                    windowView.setMagnetViewListener(null);
                    windowView.release();
                    rootContainer.removeView(child);
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
                }
            }
        }

        // 清理浮动控制器
        if (floatingController != null) {
            floatingController.setMagnetViewListener(null);
        }

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (videoHolder != null) {
            // Unlike preparePlayer, this release is not wrapped, so an exception here stops
            // dismiss before the remaining state is reset.
            videoHolder.releaseResources();
            videoHolder = null;
        }

        // 清理引用
        parentView = null;

        this.savedPosition = -1;
        this.autoPlay = false;
        // Later windows start muted again until a caller changes muted.
        muted = true; // 重置为默认静音状态

        // 清理延迟任务
        mainHandler.removeCallbacksAndMessages(null);

        startTime = 0;
        floatingShown = false;

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // 清理Activity引用
        if (activityRef != null) {
            // clear() empties the weak reference before it is dropped, so any other holder of the
            // same reference object also sees no activity.
            activityRef.clear();
            activityRef = null;
        }

        rootContainer = null;
        videoPath = null;
    }

    /**
     * Handed to each window group built in showFloatingWindow; only surfaceCreated does any work.
     */
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {

            // 显示浮动窗口
            mainHandler.postDelayed(() -> {
                showFloatingWindow();
            }, 500);

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    /**
     * Moves the current player into another container without rebuilding it; a null holder or
     * container makes it a no-op.
     */
    public final void attachPlayerTo(ViewGroup containerToUse) {
        if (videoHolder == null || containerToUse == null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        videoHolder.isPlaying();

        // Play state, position and duration are read before pausing, so the delayed task resumes
        // from the point the move began.
        boolean wasPlaying = videoHolder.isPlaying();
        int currentPosition = videoHolder.getCurrentPosition();
        int duration = videoHolder.getDuration();

        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));

        try {
            // 确保播放器没有在播放
            if (wasPlaying && videoHolder.isPlaying()) {
                videoHolder.pause();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            videoHolder.setParentView(containerToUse);

            mainHandler.postDelayed(new DelayedPlayTask(
                    this,
                    wasPlaying,
                    currentPosition,
                    containerToUse
            ), 300);
        } catch (Exception e) {
            StringDecoder.decode(KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            // Same fallback as in restoreToActivity: a failed move rebuilds the holder in the
            // target container with the saved state.
            this.preparePlayer(containerToUse, wasPlaying, currentPosition);
        }
    }


    /**
     * Refreshes the activity-mode controls from the holder; it does nothing in floating mode or
     * when there is no holder.
     */
    public final void updateProgress() {
        if (!activityMode) return;
        KewlPlayerVideoHolder holder = videoHolder;
        if (holder == null) return;
        try {
            boolean playing = holder.isPlaying();
            int current = videoHolder.getCurrentPosition();
            int total = videoHolder.getDuration();

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            if (playPauseIcon != null) {
                playPauseIcon.setImageResource(playing ? R.drawable.replay_start : R.drawable.replay_pause);
            }
            // Positions come in milliseconds and are shown in whole seconds: 65400 of 120000 gives
            // 65 of 120. A zero or unknown duration resets the time text and sets the seek bar to
            // 0.
            if (total > 0) {
                final int currentSec = current / 1000;
                final int totalSec = total / 1000;
                // Posted through mainHandler, so the text and seek bar are changed on the UI
                // thread even if this method runs elsewhere.
                mainHandler.post(new DispatchRunnable(this, currentSec, totalSec, 1));
            } else {
                if (timeText != null) {
                    timeText.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
                if (seekBar != null) {
                    seekBar.setProgress(0);
                }
            }
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public void onPlayerPrepared() {
        // Each player event becomes a FloatingStateTask posted on mainHandler; the int picks the
        // state, and its meaning lives in FloatingStateTask.
        mainHandler.post(new FloatingStateTask(this, 0));
    }

    @Override
    public void onPlayerInfo(int what, int msg) {
        // Checked on every info event, so a player that opens in the other floating manager closes
        // this window as soon as this player reports anything.
        if (PlayerFloatingManager.getInstance().isShowing) {
            dismiss();
            return;
        }

        // MEDIA_INFO_VIDEO_RENDERING_START: what == 3
        if (what == 3) {
            mainHandler.post(new FloatingStateTask(this, 4));
        }
    }

    @Override
    public void onPlayingEveryMinuteCalled(long millisecond, String type) {

    }

    @Override
    public void onPlayerLoadingShouldShow(boolean needShow) {
        // The loading flag goes to a PlayOrShowTask on the main thread instead of being handled
        // here.
        mainHandler.post(new PlayOrShowTask(this, needShow, 1));
    }

    @Override
    public void onPlayerPlayingTick(long current, long total) {

        // 活动模式下播放时同步进度
        if (activityMode && videoHolder != null && videoHolder.isPlaying()) {
            // Clamps the position into 0..total before storing it in lastPosition: current 5300
            // with total 5000 stores 5000, and 65400 of 120000 posts 65 and 120 seconds.
            if (current >= 0 && total > 0) {
                // 保护性写入，避免越界
                long safeCurrent = Math.max(0, Math.min(current, total));
                lastPosition = (int) safeCurrent;
                final int currentSec = (int) (safeCurrent / 1000L);
                final int totalSec = (int) (total / 1000L);
                mainHandler.post(new DispatchRunnable(this, currentSec, totalSec, 1));
            }
            // In activity mode the tick ends here, even when it was skipped, so floating windows
            // never get activity-mode ticks.
            return;
        }
        if (!activityMode && rootContainer != null) {
            if (PlayerFloatingManager.getInstance().isShowing) {
                dismiss();
                return;
            }

            // dispatch
            for (int i = 0; i < rootContainer.getChildCount(); i++) {
                View child = rootContainer.getChildAt(i);
                if (child instanceof AnchorFloatingWindowViewGroup) {
                    AnchorFloatingWindowViewGroup windowView = (AnchorFloatingWindowViewGroup) child;
                    windowView.updateProgress((int) current, (int) total);
                }
            }
        }
    }

    @Override
    public void onPlayerEnd() {
        mainHandler.post(new FloatingStateTask(this, 5));
    }

    @Override
    public void onPlayerError(int what, int extra) {
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        mainHandler.post(new FloatingStateTask(this, 1));
    }

    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user on this manager's own seek bar are recorded; changes made in code
        // (fromUser false) and other seek bars are ignored.
        if (seekBar.equals(this.seekBar) && fromUser) {
            pendingSeekProgress = progress;
        }
    }

    /**
     * Last user-chosen progress in seek-bar units; it starts at 0 and keeps its value between
     * drags.
     */
    public int pendingSeekProgress;

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
        if (seekBar.equals(this.seekBar)) {
            // Seeks only when the player reports a positive duration; otherwise the release
            // changes nothing in the player.
            if (pendingSeekProgress >= 0 && videoHolder != null) {
                int duration = videoHolder.getDuration();
                if (duration > 0) {
                    // Scales the stored progress to milliseconds in long math so the product
                    // cannot overflow an int: duration 120000 with progress 25 of max 100 seeks to
                    // 30000.
                    long target = (long) videoHolder.getDuration() * pendingSeekProgress / seekBar.getMax();
                    videoHolder.seekTo((int) target);
                }
            }
        }
        // Reports every release to the auto-track helper, whichever seek bar sent it.
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }
}
