/*
 * Inflates one layout, keeps its parts and drives them from the caller: score and clock text,
 * timed animations, image loads and delayed posts. Two main-looper handlers split the timers:
 * taskHandler carries only the H2H task runnables, so startTask and resetTasks can wipe them.
 * mainHandler carries the diamond, again button, snackbar and rank posts, which those two methods
 * leave alone. Each image load hands this view, plus any values it needs, to a RendaBexUIControl
 * callback given to the loader. The gift guard needs all three of its bitmaps set before
 * showGiftGuard shows anything, and the rank flippers exist only after their stubs are inflated.
 */
package com.app.game.pk.rendabex;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.app.game.pk.bountygame.view.H2HBountySnackbarView;
import com.app.game.pk.bountygame.view.H2HEastWestSnackbarView;
import com.app.game.pk.rendabex.ui.TeamRendaBexAgainButton;
import com.app.immsg.bean.RoomInfo;
import com.app.immsg.msg.H2hInteractiveCheckMsgContent;
import com.app.immsg.msg.H2hInteractiveDoingMsgContent;
import com.app.immsg.msg.RendaBexHostRankContent;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.R;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.util.MyCountDownTimer;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

import java.util.Locale;

/**
 * The PK game panel over the two hosts' streams (layout rendabex_game_view): the score bars, the PK
 * clock, the 3-2-1 start, both results and the win streak, the H2H gift task, the diamond reward, the
 * strike countdown, both hosts' rank flippers, the gift guard, the bounty and east-west snackbars and
 * the "again" button. RendaBexUIControl$N are its callbacks.
 */
public class RendaBexView extends FrameLayout {

    /** A task state that came before the task's doing/check messages: the goals and what is done. */
    public static final class TaskStatus {
        public int giverCnt;
        public int giverDone;
        public int giftCnt;
        public int giftDone;
    }

    public final Context context;
    /**
     * Carries the diamond, again button, snackbar and rank posts; resetTasks never clears it, so
     * these outlive a task reset.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Also on the main looper, but kept apart so that removeCallbacksAndMessages(null) on it
     * cancels only the task runnables.
     */
    public final Handler taskHandler = new Handler(Looper.getMainLooper());

    public final View progressLayout;
    public final LMTextView selfScoreBar;
    public final LMTextView opponentScoreBar;
    /**
     * Full width of the progress row in px; at 0 or below, layoutScoreBars hands its scores to a
     * layout listener instead of sizing the bars.
     */
    public int progressWidth;

    public final LMTextView pkTimeBg;
    public final ImageView countDownImage;
    /**
     * The number the 3-2-1 is on; startCountDownAnim sets it to 3 to match the first image.
     */
    public int countdownValue;
    public final ImageView selfResultImage;
    public final ImageView yResultImage;
    public final LMTextView winCountText;

    public final View h2hTaskLayout;
    public final TextView h2hTaskTimeText;
    public final TextView h2hTaskDescText;
    public final LowMemImageView h2hTaskImage;
    public final View h2hTargetBgView;
    public final View h2hTaskDoubleLayout;
    public final TextView h2hTaskDoubleTimeText;
    /**
     * Set when startTask or startTaskDouble begins its timer; resetTasks clears both.
     */
    public boolean taskReached;
    public boolean taskDoubleReached;
    public int taskState;
    public int taskDelay;
    public int taskDoubleDelay;
    /**
     * startTask sets it back to true for each new task.
     */
    public boolean isFirstRun = true;
    /**
     * Cleared by resetTasks together with the doing and check messages, so a new task starts with
     * no leftover data.
     */
    public TaskStatus pendingStatusMsg;
    public H2hInteractiveDoingMsgContent doingMsgContent;
    public H2hInteractiveCheckMsgContent checkMsgContent;
    /**
     * Made once and reposted, so the same instances are what taskHandler runs and what clearing it
     * removes.
     */
    public final Runnable taskTimeRunnable = new RendaBexUIControl$6(this);
    public final Runnable taskDoubleTimeRunnable = new RendaBexUIControl$5(this);
    public final Runnable taskDescRunnable = new RendaBexUIControl$7(this);

    public final View diamondLayout;
    public final TextView diamondText;
    /**
     * Set to true as a diamond reward starts to show.
     */
    public boolean countdownRunning;

    public final TextView strikeText;
    /**
     * At most one runs, because startStrikeCountdown cancels the old timer before it makes a new
     * one.
     */
    public MyCountDownTimer strikeTimer;

    public final View sendGiftLayout;
    public final ProgressBar sendGiftProgress;
    public final LMTextView sendGiftText;
    public final ImageView giftIcon;

    public final TeamRendaBexAgainButton againButton;
    public final View yUserInviteButton;
    public final View nonscreenImage;
    public final View hostAnimRoot;
    public final H2HBountySnackbarView bountySnackbar;
    public final H2HEastWestSnackbarView eastWestSnackbar;

    public final View guardContributionLayout;
    /**
     * showGiftGuard does nothing until all three of these are non-null.
     */
    public Bitmap topBitmap;
    public Bitmap midBitmap;
    public Bitmap bottomBitmap;

    /**
     * Null until inflateLeftRank or inflateRightRank inflates its stub; showHostRank returns when
     * it is given a null flipper or root.
     */
    public View leftRankRoot;
    public View rightRankRoot;
    public ViewFlipper leftRankFlipper;
    public ViewFlipper rightRankFlipper;

    public RendaBexView(Context context) {
        this(context, null);
    }

    public RendaBexView(Context context, AttributeSet attrs) {
        // Each id below must exist in rendabex_game_view with the type it is cast to, or the
        // constructor throws.
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.rendabex_game_view, this, true);
        progressLayout = findViewById(R.id.layout_pk_progress);
        selfScoreBar = (LMTextView) findViewById(R.id.pk_snum);
        opponentScoreBar = (LMTextView) findViewById(R.id.pk_ynum);
        pkTimeBg = (LMTextView) findViewById(R.id.pk_time_bg);
        countDownImage = (ImageView) findViewById(R.id.pk_img);
        selfResultImage = (ImageView) findViewById(R.id.pk_winnumber_my_img);
        yResultImage = (ImageView) findViewById(R.id.pk_winnumber_other_img);
        winCountText = (LMTextView) findViewById(R.id.pk_winnumber_my_tv);
        h2hTaskLayout = findViewById(R.id.h2h_task_layout);
        h2hTaskTimeText = (TextView) findViewById(R.id.h2h_task_time);
        h2hTaskDescText = (TextView) findViewById(R.id.h2h_task_desc);
        h2hTaskImage = (LowMemImageView) findViewById(R.id.h2h_task_img);
        h2hTargetBgView = findViewById(R.id.h2h_target_bg_view);
        h2hTaskDoubleLayout = findViewById(R.id.h2h_task_double_layout);
        h2hTaskDoubleTimeText = (TextView) findViewById(R.id.h2h_task_double_time);
        diamondLayout = findViewById(R.id.diamond_layout);
        diamondText = (TextView) findViewById(R.id.diamond_tv);
        strikeText = (TextView) findViewById(R.id.strike_content);
        sendGiftLayout = findViewById(R.id.pk_sendgift_fra);
        sendGiftProgress = (ProgressBar) findViewById(R.id.pk_progress);
        sendGiftText = (LMTextView) findViewById(R.id.tv_send_gift);
        giftIcon = (ImageView) findViewById(R.id.iv_send_gift_icon);
        againButton = (TeamRendaBexAgainButton) findViewById(R.id.pk_again_btn);
        yUserInviteButton = findViewById(R.id.pk_yuserinfo_invite);
        nonscreenImage = findViewById(R.id.pk_nonscreen_img);
        hostAnimRoot = findViewById(R.id.pk_start_anim_layout);
        bountySnackbar = (H2HBountySnackbarView) findViewById(R.id.bounty_snackbar);
        eastWestSnackbar = (H2HEastWestSnackbarView) findViewById(R.id.rootview_eastwest_snackbar);
        guardContributionLayout = findViewById(R.id.pkgmae_guard_contribution_layout);
    }

    /** Both scores: each bar takes its share of the progress width (a fifth at least), with its number. */
    public void layoutScoreBars(int sNum, int yNum) {
        // The numbers are written even when the sizing below is deferred.
        selfScoreBar.setText(String.valueOf(sNum));
        opponentScoreBar.setText(String.valueOf(yNum));
        // The row's width is not known yet, so the same scores go to a layout-change listener
        // instead of being laid out now.
        if (progressWidth <= 0) {
            progressLayout.addOnLayoutChangeListener(new RendaBexUIControl$4(this, sNum, yNum));
            return;
        }
        // Each bar keeps at least a fifth. For example, with a width of 500 and scores 90 and 10:
        // min is 100 and self is 500*90/100 = 450, clamped to 400, so the opponent gets 100. With
        // both scores 0 the bars split evenly. The long cast keeps width times score from
        // overflowing int.
        int min = progressWidth / 5;
        int selfWidth = sNum + yNum <= 0 ? progressWidth / 2 : (int) ((long) progressWidth * sNum / (sNum + yNum));
        selfWidth = Math.max(min, Math.min(progressWidth - min, selfWidth));
        ViewGroup.LayoutParams selfParams = selfScoreBar.getLayoutParams();
        selfParams.width = selfWidth;
        selfScoreBar.setLayoutParams(selfParams);
        ViewGroup.LayoutParams opponentParams = opponentScoreBar.getLayoutParams();
        opponentParams.width = progressWidth - selfWidth;
        opponentScoreBar.setLayoutParams(opponentParams);
    }

    /** The 3-2-1 before a PK: each repeat shows the next number, shrinking it. */
    public void startCountDownAnim() {
        // A repeat count of 2 gives three one-second runs, one per number, 3 seconds in all; the
        // image is set to 3 first so it shows at once.
        countdownValue = 3;
        countDownImage.setImageResource(R.drawable.icon_uplive_count_3);
        countDownImage.setVisibility(VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setRepeatCount(2);
        animator.setDuration(1000L);
        animator.addUpdateListener(new RendaBexUIControl$11(this));
        animator.addListener(new RendaBexUIControl$10(this));
        animator.start();
    }

    /** The PK clock, mm:ss (strike: the clock of the strike window, shown in its own text too). */
    public void updateCountdown(long millisLeft, boolean strike) {
        // Integer division drops the part second: 65999 ms left shows as 01:05.
        String time = formatSeconds((int) (millisLeft / 1000L));
        // Strike time goes to the PK clock instead when there is no strike text.
        if (strike && strikeText != null) {
            strikeText.setText(time);
        } else {
            pkTimeBg.setText(time);
        }
    }

    public void startStrikeCountdown(long millis) {
        // Stopped first, so a restart never leaves two timers writing into the same text.
        stopStrikeCountdown();
        strikeText.setVisibility(VISIBLE);
        strikeTimer = new MyCountDownTimer(millis, 1000L);
        strikeTimer.setCountDownListener(new RendaBexUIControl$19(this));
        strikeTimer.start();
    }

    public void stopStrikeCountdown() {
        if (strikeTimer != null) {
            strikeTimer.cancel();
            strikeTimer = null;
        }
        // Hidden even when no timer was running.
        strikeText.setVisibility(GONE);
    }

    public void loadPkTimeBackground(String url) {
        ImageLoadUtils.loadImageOrCache(url, new RendaBexUIControl$28(this));
    }

    /** The PK background image, or the default one when it does not load. */
    public void loadBackground(String url, RendaBexUIControl$IPKBackgroundLoadCallback callback) {
        ImageLoadUtils.loadImageOrCache(url, new RendaBexUIControl$27(this, callback));
    }

    /** Both results pop in; a winner on a streak gets its win count after them. */
    public void showResult(boolean selfWin, boolean opponentWin, int winCount) {
        // Each image follows its own flag, so both sides can show win, or both lose.
        selfResultImage.setImageResource(selfWin ? R.drawable.rendabex_win : R.drawable.rendabex_lose);
        yResultImage.setImageResource(opponentWin ? R.drawable.rendabex_win : R.drawable.rendabex_lose);
        // Hidden first, so an old count never shows while the results pop in; the end listener
        // receives winCount and selfWin.
        winCountText.setVisibility(GONE);
        // The value runs from 3 down to 1 over half a second; the update listener applies it to
        // the results.
        ValueAnimator animator = ValueAnimator.ofFloat(3.0F, 1.0F);
        animator.addUpdateListener(new RendaBexUIControl$8(this));
        animator.addListener(new RendaBexUIControl$9(this, winCount, selfWin));
        animator.setDuration(500L);
        animator.start();
    }

    /** A diamond reward: shown after delayMillis, faded in, then flown off to the top. */
    public void postDiamondCount(int diamond, long delayMillis) {
        // Posted on mainHandler, so resetTasks does not cancel a pending reward.
        mainHandler.postDelayed(new RendaBexUIControl$13(this, diamond), delayMillis);
    }

    public void showDiamondCount(int diamond) {
        countdownRunning = true;
        diamondText.setText(String.valueOf(diamond));
        // Scale, offset and alpha are reset because an earlier reward's animation may have left
        // the layout moved or faded. Alpha 0 is set before VISIBLE, so the layout never flashes at
        // full opacity.
        diamondLayout.setScaleX(1.0F);
        diamondLayout.setScaleY(1.0F);
        diamondLayout.setTranslationX(0.0F);
        diamondLayout.setTranslationY(0.0F);
        diamondLayout.setAlpha(0.0F);
        diamondLayout.setVisibility(VISIBLE);
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0F, 1.0F);
        fadeIn.addUpdateListener(new RendaBexUIControl$14(this));
        fadeIn.addListener(new RendaBexUIControl$15(this));
        fadeIn.setDuration(500L);
        fadeIn.start();
    }

    /** The punish gift's progress, shown once its icon loads. */
    public void showSendGift(String iconUrl, int max, int cur) {
        ImageLoadUtils.loadImageOrCache(iconUrl, new RendaBexUIControl$20(this, max, cur));
    }

    /** The H2H task: reached with delaySeconds to go; its text alternates between givers and gifts. */
    public void startTask(int state, int delaySeconds) {
        // Drops any earlier task's pending ticks, including a running double-score timer, so only
        // this task's runnables run.
        taskHandler.removeCallbacksAndMessages(null);
        taskState = state;
        taskDelay = delaySeconds;
        taskReached = true;
        isFirstRun = true;
        h2hTaskLayout.setVisibility(VISIBLE);
        // The time is written now, so it shows before the first tick a second later; the text
        // runnable runs straight away.
        updateTaskTime();
        taskHandler.postDelayed(taskTimeRunnable, 1000L);
        taskHandler.post(taskDescRunnable);
    }

    /** The task was done: its double-score time runs for delaySeconds. */
    public void startTaskDouble(int delaySeconds) {
        // Leaves the handler as it is, so the task timer and this timer tick side by side.
        taskDoubleDelay = delaySeconds;
        taskDoubleReached = true;
        h2hTaskDoubleLayout.setVisibility(VISIBLE);
        updateTaskDoubleTime();
        taskHandler.postDelayed(taskDoubleTimeRunnable, 1000L);
    }

    public void updateTaskTime() {
        h2hTaskTimeText.setText(formatSeconds(taskDelay));
    }

    public void updateTaskDoubleTime() {
        h2hTaskDoubleTimeText.setText(formatSeconds(taskDoubleDelay));
    }

    public void resetTasks() {
        // Only taskHandler is cleared; posts on mainHandler still run.
        taskHandler.removeCallbacksAndMessages(null);
        taskReached = false;
        taskDoubleReached = false;
        taskState = 0;
        taskDelay = 0;
        taskDoubleDelay = 0;
        pendingStatusMsg = null;
        doingMsgContent = null;
        checkMsgContent = null;
        h2hTaskLayout.setVisibility(GONE);
        h2hTaskDoubleLayout.setVisibility(GONE);
    }

    /** Shows the invite button for the opponent host unless the two are friends already. */
    public void queryOpponentFriend(String opponentUid) {
        new AnchorFriendHelper().queryUserInfo(opponentUid, new RendaBexUIControl$1(this), 1);
    }

    public void setAgainButtonVisible(boolean visible) {
        againButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The again button comes back, enabled, after delayMillis. */
    public void showAgainButtonLater(long delayMillis) {
        // Disabled now, so presses during the wait do nothing; the posted runnable brings the
        // button back.
        againButton.setButtonEnable(false);
        mainHandler.postDelayed(new RendaBexUIControl$21(this), delayMillis);
    }

    public void playNonscreenAnim(ValueAnimator scaleAnimator) {
        nonscreenImage.setVisibility(VISIBLE);
        // The caller builds and times the animator; this only adds its own update listener and
        // starts it, so any listeners the caller added stay.
        scaleAnimator.addUpdateListener(new RendaBexUIControl$22(this));
        scaleAnimator.start();
    }

    public void playHostAnim(ValueAnimator animator) {
        animator.addListener(new RendaBexUIControl$30(this));
        animator.start();
    }

    /** The bounty snackbar gives way to the east-west one after delayMillis. */
    public void hideBountyLater(boolean isShowEast, long delayMillis) {
        // On mainHandler, so a task reset does not cancel the swap.
        mainHandler.postDelayed(new RendaBexUIControl$29(this, isShowEast), delayMillis);
    }

    public void postEastWestSnackbar(RoomInfo bean) {
        // Posted to the main thread, so it can be called from any thread.
        mainHandler.post(new RendaBexUIControl$2(this, bean));
    }

    public void showEastWestSnackbar(RoomInfo bean) {
        // With a null bean or no snackbar in the layout, nothing changes.
        if (eastWestSnackbar == null || bean == null) {
            return;
        }
        eastWestSnackbar.leftOneText.setText(bean.title);
        eastWestSnackbar.leftTwoText.setText(bean.subtitle);
        eastWestSnackbar.rightOneText.setText(bean.subTitle);
        eastWestSnackbar.rightTwoText.setText(bean.subDescription);
        eastWestSnackbar.setVisibility(VISIBLE);
    }

    /** The three gift guard images load one by one; the guard shows once all three are there. */
    public void loadGiftGuard(String topUrl, String midUrl, String bottomUrl) {
        ImageLoadUtils.loadImageOrCache(topUrl, new RendaBexUIControl$23(this));
        ImageLoadUtils.loadImageOrCache(midUrl, new RendaBexUIControl$24(this));
        ImageLoadUtils.loadImageOrCache(bottomUrl, new RendaBexUIControl$25(this));
    }

    public static void showGiftGuard(RendaBexView gameView, View layout) {
        // Returns until every bitmap is set, so it can be called after each load and shows the
        // guard only once the last one is in.
        if (layout == null || gameView.topBitmap == null || gameView.midBitmap == null || gameView.bottomBitmap == null) {
            return;
        }
        ((ImageView) layout.findViewById(R.id.pk_game_gift_guard_top)).setImageBitmap(gameView.topBitmap);
        ((ImageView) layout.findViewById(R.id.pk_game_gift_guard_mid)).setImageBitmap(gameView.midBitmap);
        ((ImageView) layout.findViewById(R.id.pk_game_gift_guard_bottom)).setImageBitmap(gameView.bottomBitmap);
        layout.setVisibility(VISIBLE);
        // The pk_game_pk_image animation runs on the guard layout; its listener gets both the game
        // view and the layout.
        android.view.animation.Animation animation = AnimationUtils.loadAnimation(gameView.context, R.anim.pk_game_pk_image);
        animation.setAnimationListener(new RendaBexUIControl$26(gameView, layout));
        layout.startAnimation(animation);
    }

    /** Both hosts' ranks from a rank message; hostId is this room's host, shown on the left. */
    public void showHostRanks(RendaBexHostRankContent msgContent, String hostId) {
        // Hands the work to the main thread; the posted runnable gets the message and the host id.
        mainHandler.post(new RendaBexUIControl$18(this, msgContent, hostId));
    }

    public static void inflateLeftRank(RendaBexView gameView) {
        // A ViewStub inflates only once and then leaves the tree, so each of these two methods
        // must run only once per view.
        gameView.leftRankRoot = ((ViewStub) gameView.findViewById(R.id.pk_rank_left_viewstub)).inflate();
        gameView.leftRankFlipper = (ViewFlipper) gameView.leftRankRoot.findViewById(R.id.pk_rank_vf);
    }

    public static void inflateRightRank(RendaBexView gameView) {
        gameView.rightRankRoot = ((ViewStub) gameView.findViewById(R.id.pk_rank_right_viewstub)).inflate();
        gameView.rightRankFlipper = (ViewFlipper) gameView.rightRankRoot.findViewById(R.id.pk_rank_vf);
    }

    /** A host's rank: its badge and its place flip in turn. */
    public static void showHostRank(RendaBexView gameView, RendaBexHostRankContent.Info host, ViewFlipper flipper, View root) {
        if (host == null || flipper == null || root == null) {
            return;
        }
        // Stopped and emptied first, so a new rank message replaces the two children instead of
        // adding more.
        flipper.stopFlipping();
        flipper.removeAllViews();
        LMCommonImageView badge = new LMCommonImageView(gameView.context, null);
        badge.displayImage(R.drawable.default_icon, host.url);
        flipper.addView(badge);
        TextView place = new TextView(gameView.context);
        place.setText(String.valueOf(host.rate));
        flipper.addView(place);
        // The badge and the place take turns every three seconds.
        flipper.setFlipInterval(3000);
        flipper.startFlipping();
        root.setVisibility(VISIBLE);
    }

    public static String formatSeconds(int seconds) {
        // Negative input shows 00:00. Minutes are not capped, so 3725 seconds gives 62:05.
        // Locale.US keeps the digits ASCII whatever the device locale.
        int s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
