/*
 * Drives the on-screen game widgets from messages handled on one handler: a hit animation, a level
 * animation, a progress bar with its text, and a pop-up tip. MyHandler reads and writes the
 * enclosing animator's fields through its animator reference. A hit plays a short hit animation
 * and may raise progress. It also restarts a timer that shows the tip five minutes after the hit
 * animation ends. A level change swaps the level animation and rescales the bar, and a reset
 * clears progress and the hit flag and hides the tip and level views.
 */
package com.cmcm.game.christmas;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import java.util.Locale;

public class TempletGameAnimator {

    /** 检查间隔（毫秒） */
    static final long HIT_TIME = 600000;

    /**
     * 提示显示前的外部判断
     */
    public interface IChristmasAnimatorDelegate {
        /**
         * 为 true 时不显示提示
         */
        boolean shouldSuppressTip();
    }

    /**
     * 动画消息处理器
     */
    public final class MyHandler extends Handler {

        /** 受击并更新进度 */
        public static final int MSG_TYPE_HIT = 0;
        /** 停止受击动画 */
        public static final int MSG_TYPE_CANCEL_HIT = 1;
        /** 重置 */
        public static final int MSG_TYPE_RESET = 2;
        /** 显示提示 */
        public static final int MSG_TYPE_SHOW_TIP = 3;
        /** 定时检查（无处理） */
        public static final int MSG_TYPE_CHECK_HITTABLE = 4;
        /** 延时关闭提示 */
        public static final int MSG_TYPE_HIDE_TIP_DELAY = 5;
        /** 显示新的等级 */
        public static final int MSG_TYPE_NEW_LEVEL = 6;

        /**
         * This is the enclosing animator whose state each case reads and changes. It is
         * dereferenced without a null check, so it must be assigned before the first message
         * arrives.
         */
        TempletGameAnimator animator;

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_TYPE_HIT:
                    int delta = msg.arg1;
                    // At level 1 the first hit only sets hitPending and skips the hit animation;
                    // each later hit, and any hit at another level, plays the hit animation.
                    boolean justKillLevelOne = false;

                    if (animator.level == 1) {
                        if (!animator.hitPending) {
                            justKillLevelOne = true;
                        }
                    }

                    if (justKillLevelOne) {
                        animator.hitPending = true;
                    } else {
                        // Removing the queued cancel and tip messages first means a burst of hits
                        // keeps one hit animation running until 300 ms after the last hit, and
                        // pushes the tip back each time.
                        animator.handler.removeMessages(MSG_TYPE_CANCEL_HIT);
                        animator.handler.removeMessages(MSG_TYPE_SHOW_TIP);
                        // hitAnimation is non-null while the animation runs, and the cancel case
                        // clears it, so only the first hit of a burst starts a fresh animation.
                        if (animator.hitAnimation == null) {
                            animator.hitImage.setBackgroundResource(R.drawable.templet_hit);

                            animator.hitAnimation = (AnimationDrawable) animator.hitImage.getBackground();
                            animator.hitAnimation.start();
                        }
                        // 300 毫秒后停止受击动画
                        animator.handler.sendEmptyMessageDelayed(MSG_TYPE_CANCEL_HIT, 300);
                    }
                    // Progress only moves forward here. It is set to delta only when not busy,
                    // once stage is non-zero, and only when delta is greater than the bar's shown
                    // value. Example: with the bar at 300, delta 280 leaves it unchanged, while
                    // delta 320 stores 320 and redraws.
                    if (!animator.busy) {
                        if (animator.stage == 0) { // 未开始时不更新进度
                            break;
                        }
                        if (animator.progressBar != null) {
                            if (animator.progressBar.getProgress() < delta) {
                                // On the first level-1 hit that raises progress, the level-1
                                // animation is replayed from the start, after any running one is
                                // stopped.
                                if (justKillLevelOne) {
                                    animator.hitPending = true;
                                    if (animator.levelImage != null) {
                                        animator.levelImage.setBackgroundResource(R.drawable.templet_level1);
                                        // 先停止之前的，不一定打完上一次的
                                        if (animator.levelAnimation != null && animator.levelAnimation.isRunning()) {
                                            animator.levelAnimation.stop();
                                        }

                                        animator.levelAnimation = (AnimationDrawable) animator.levelImage.getBackground();
                                        animator.levelAnimation.start();
                                    }
                                }
                                animator.progress = delta;
                                animator.updateProgress();
                            }
                        }
                    }
                    break;

                case MSG_TYPE_CANCEL_HIT:
                    // Clearing hitAnimation lets the next hit start a new animation instead of
                    // reusing a stopped one.
                    if (animator.hitAnimation != null) {
                        animator.hitAnimation.stop();
                        animator.hitAnimation = null;
                    }
                    if (animator.hitImage != null) {
                        animator.hitImage.setBackground(null);
                    }
                    // 5 分钟后显示提示，10 分钟后检查
                    animator.handler.sendEmptyMessageDelayed(MSG_TYPE_SHOW_TIP, HIT_TIME / 2);
                    animator.handler.sendEmptyMessageDelayed(MSG_TYPE_CHECK_HITTABLE, HIT_TIME);
                    break;

                case MSG_TYPE_RESET:
                    // Reset returns progress and hitPending to their start values and drops queued
                    // tip and check messages, but leaves level unchanged. Stage returns to 0 only
                    // when levelContainer exists.
                    animator.busy = false;
                    animator.hideTip();
                    animator.handler.removeMessages(MSG_TYPE_SHOW_TIP);
                    animator.handler.removeMessages(MSG_TYPE_CHECK_HITTABLE);

                    if (animator.levelContainer != null) {
                        animator.levelContainer.setVisibility(View.GONE);
                        if (animator.levelBadge != null) {
                            animator.levelBadge.setVisibility(View.GONE);
                        }
                        animator.stage = 0;
                    }
                    animator.progress = 0;
                    animator.hitPending = false;
                    break;

                case MSG_TYPE_SHOW_TIP:
                    // needBreak holds the delegate's veto; with no delegate, the tip is not
                    // vetoed.
                    boolean needBreak = false;
                    if (animator.delegate != null) {
                        needBreak = animator.delegate.shouldSuppressTip();
                    }

                    // Any earlier tip is removed first, which also releases the dialog lock that
                    // tip held.
                    animator.hideTip();
                    // The short-circuit order matters: tryLock is attempted only after the flag
                    // and delegate checks pass, so a suppressed tip never takes the lock. A null
                    // lock also stops the tip.
                    if (animator.tipDisabled || needBreak
                            || !(animator.dialogLock != null && animator.dialogLock.tryLock(animator))) {
                        break;
                    }
                    FrameLayout frameLayout = animator.container;
                    // Inflating with the container as parent attaches the layout to it and returns
                    // the container itself, so findViewById searches the container for the tip.
                    animator.tipView = LayoutInflater.from(BloodEyeApplication.getInstance().getApplicationContext())
                            .inflate(R.layout.templet_audience_normal_tip, frameLayout)
                            .findViewById(R.id.audience_normal_tip);
                    TextView contentText = (TextView) animator.tipView.findViewById(R.id.tip_content);
                    contentText.setText(R.string.guide_five_tip);
                    // The tip hides itself after 5000 ms unless hideTip runs first and removes
                    // this message.
                    animator.handler.sendEmptyMessageDelayed(MSG_TYPE_HIDE_TIP_DELAY, 5 * 1000);

                    animator.tipView.setVisibility(View.VISIBLE);
                    break;

                case MSG_TYPE_HIDE_TIP_DELAY:
                    animator.hideTip();
                    break;

                case MSG_TYPE_CHECK_HITTABLE:
                    // This message is scheduled alongside the tip but is handled as a no-op.
                    break;

                case MSG_TYPE_NEW_LEVEL:
                    int newLevel = msg.arg1;
                    // level is updated before the switch so that updateProgress below rescales the
                    // bar for the new level.
                    animator.level = newLevel;

                    if (animator.levelAnimation != null && animator.levelAnimation.isRunning()) {
                        animator.levelAnimation.stop();
                    }
                    // Levels 1 to 3 each start their own animation, and only level 1 also
                    // schedules the tip at 300000 ms and the check at 600000 ms. Any other value
                    // leaves the previous level animation stopped but still assigned.
                    switch (newLevel) {
                        case 1:
                            animator.levelImage.setBackgroundResource(R.drawable.templet_level1);
                            // 等级提升，立即更新
                            animator.levelAnimation = (AnimationDrawable) animator.levelImage.getBackground();
                            animator.levelAnimation.start();
                            animator.handler.sendEmptyMessageDelayed(MSG_TYPE_SHOW_TIP, HIT_TIME / 2);
                            animator.handler.sendEmptyMessageDelayed(MSG_TYPE_CHECK_HITTABLE, HIT_TIME);
                            break;

                        case 2:
                            animator.levelImage.setBackgroundResource(R.drawable.templet_level2);

                            animator.levelAnimation = (AnimationDrawable) animator.levelImage.getBackground();
                            animator.levelAnimation.start();
                            break;

                        case 3:
                            animator.levelImage.setBackgroundResource(R.drawable.templet_level3);
                            animator.levelAnimation = (AnimationDrawable) animator.levelImage.getBackground();
                            animator.levelAnimation.start();
                            break;

                        default:
                    }
                    animator.updateProgress();
                    break;
                default:
            }
        }
    }

    private int progress;

    private FrameLayout container;
    private FrameLayout levelContainer;
    private ImageView levelImage;

    private LowMemImageView levelBadge;

    private ProgressBar progressBar;
    private TextView progressText;

    private AnimationDrawable levelAnimation;
    private AnimationDrawable hitAnimation;
    private ImageView hitImage;

    private View tipView;

    /** 等级 */
    private int level;
    /** 阶段，0 表示未开始 */
    private int stage;

    /** 为 true 时不更新进度 */
    private boolean busy;
    /** 1 级首次受击标记 */
    private boolean hitPending;

    /** 提示显示的互斥锁 */
    private ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock;
    /** 是否屏蔽提示 */
    private boolean tipDisabled;

    public MyHandler handler;

    /** 提示显示前的外部判断 */
    private IChristmasAnimatorDelegate delegate;

    /**
     * Returns whether the tip was visible before the call. Cleanup runs only when both container
     * and tipView exist: it releases the lock held for this animator, hides and detaches the view,
     * and cancels the pending auto-hide.
     */
    public final boolean hideTip() {

        boolean showing = tipView != null && tipView.getVisibility() == View.VISIBLE;

        if (this.container != null && tipView != null) {
            if (dialogLock != null) {
                dialogLock.unLock(this);
            }
            tipView.setVisibility(View.GONE);
            this.container.removeView(tipView);
            this.handler.removeMessages(MyHandler.MSG_TYPE_HIDE_TIP_DELAY);
        }
        return showing;
    }

    /**
     * Maps the cumulative progress onto a per-level bar. Level 1 covers 0 to 500, level 2 the next
     * 2000 (500 to 2500), and level 3 the next 20000 from 2500; any other level is drawn like
     * level 1. The bar widens with level.
     */
    private void updateProgress() {
        // Without both views there is nothing to draw, and progress stays stored for the next
        // call.
        if (progressBar == null || progressText == null) {
            return;
        }

        ViewGroup.LayoutParams params = progressBar.getLayoutParams();

        if (level == 1) {
            params.width = DimenUtils.dpToPx(67f);
            progressBar.setLayoutParams(params);
            progressBar.setProgressDrawable(progressBar.getResources().getDrawable(R.drawable.templet_lv1_progress));
            progressBar.setMax(10 * 50);

            // Progress is clamped to the level-1 max, so progress 620 shows 500/500.
            if (progress > 10 * 50) {
                progressBar.setProgress(10 * 50);
            } else {
                progressBar.setProgress(progress);
            }

        } else if (level == 2) {
            params.width = DimenUtils.dpToPx(83f);
            progressBar.setLayoutParams(params);
            progressBar.setProgressDrawable(progressBar.getResources().getDrawable(R.drawable.templet_lv1_progress));
            progressBar.setMax(40 * 50);
            // Progress is offset by the 500 covered at level 1: progress 1200 shows 700/2000, and
            // anything below 500 shows 0. ProgressBar holds values above 2500 at 2000.
            if (progress < 10 * 50) {
                progressBar.setProgress(0);
            } else {
                progressBar.setProgress(progress - (10 * 50));
            }

        } else if (level == 3) {
            params.width = DimenUtils.dpToPx(94f);
            progressBar.setLayoutParams(params);
            progressBar.setProgressDrawable(progressBar.getResources().getDrawable(R.drawable.templet_lv1_progress));
            progressBar.setMax(40 * 50 * 10);
            // Progress is offset by 2500, so progress 5000 shows 2500/20000.
            if (progress < 50 * 50) {
                progressBar.setProgress(0);
            } else {
                // At exactly 22500 the bar shows 0 and is hidden; any other value above 2500 is
                // shown offset.
                if (progress != 50 * 50 * 9) { // 进度满时归零并隐藏进度条
                    progressBar.setProgress(progress - (50 * 50));
                } else {
                    progressBar.setProgress(progress - (50 * 50 * 9));
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            params.width = DimenUtils.dpToPx(67f);
            progressBar.setLayoutParams(params);
            progressBar.setProgressDrawable(progressBar.getResources().getDrawable(R.drawable.templet_lv1_progress));
            progressBar.setMax(10 * 50);

            if (progress > 10 * 50) {
                progressBar.setProgress(10 * 50);
            } else {
                progressBar.setProgress(progress);
            }
        }
        // The text reads, for example, "Lv.2   700/2000", using the bar's clamped value, and
        // Locale.US fixes the digit format. The text follows the bar's visibility, so both hide
        // together at the level-3 end.
        progressText.setText("Lv." + level + "   "
                + String.format(Locale.US, "%d/%d", progressBar.getProgress(), progressBar.getMax()));
        progressText.setVisibility(progressBar.getVisibility());
    }
}
