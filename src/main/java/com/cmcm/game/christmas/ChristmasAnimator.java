/*
 * Drives the holiday tree overlay: a lazily inflated tree view with a levelled progress bar,
 * flying gift icons, "+1" score labels, timed tips and auto-hiding. Visibility is kept in the int
 * state: 0 fresh or reset, 1 shown, 2 minimized by the user and persisted, 3 hidden without user
 * action. showTree, hideTree and canAnimateGift read and set that state. onGiftReceived stores the
 * counts and launches a gift from a pool of six prebuilt animators. An end listener then posts a
 * what=0 message to MyHandler, which plays the star hit and a score label and chains timers
 * through message codes 1 to 6.
 */
package com.cmcm.game.christmas;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.graphics.Rect;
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
import com.app.user.account.AccountManager2;
import com.cmcm.user.config.ConfigManager;
import com.app.view.LowMemImageView;
import com.app.user.task.BezierEvaluator;

import java.util.Locale;
import java.util.Random;

/**
 * Manage animation for chrismas tree/gifts
 */
public class ChristmasAnimator {
    public interface IChristmasAnimatorDelegate {
        /**
         * Return bounds of the christmas tree
         */
        Rect getTreeBounds();

        /**
         * Get the host activity
         */
        Activity getActivity();

        /**
         * Whether the tip is suppressed
         */
        boolean isTipSuppressed();
    }

    public FrameLayout container;
    public View tipView;
    /**
     * States 0 and 2 block gift animation in canAnimateGift, and state 0 also blocks
     * updateProgressIfNeeded.
     */
    int state = 0;
    /**
     * When true, updateProgressIfNeeded returns early; message 2 clears it.
     */
    public boolean locked = false;
    /**
     * Marks that the level-one image or transition has been applied, so it happens at most once
     * until message 2 resets it.
     */
    public boolean levelOneStarted = false;
    public boolean compact = false;

    private FrameLayout ghostContainer;
    private FrameLayout treeViewLayout;
    private ImageView snowImage;
    public ImageView treeImage;
    public ImageView starImage;
    public ProgressBar treeProgress;
    private TextView progressText;

    /**
     * Pools of six slots; the first slot whose ready flag is still set is picked, and when none
     * is, no animation starts for that event.
     */
    AnimatedItem[] giftItems;
    AnimatedItem[] scoreItems;

    public FrameLayout sideContainer;

    public TextView tipText;

    /**
     * Set by onGiftReceived from its first argument; gifts holds the running total and treeLevel
     * picks the tree images and progress ranges.
     */
    public int level;
    public int gifts;
    public int treeLevel;

    public AnimationDrawable levelAnimation;
    public AnimationDrawable hitAnimation;

    private Rect bounds;

    public MyHandler handler;

    private LowMemImageView minMaxIcon;

    public IChristmasAnimatorDelegate delegate;

    /**
     * The boolean named state sets compact, which places the paths near the left side instead of
     * the right screen edge.
     */
    public ChristmasAnimator(FrameLayout container, boolean state, IChristmasAnimatorDelegate delegate) {
        this.container = container;
        this.compact = state;
        this.delegate = delegate;
        // The no-argument Handler binds to the current thread's Looper, so this must be
        // constructed on the thread that owns the views.
        handler = new MyHandler();

        // State is loaded before any view setup so that a stored per-user minimize is already
        // known.
        loadState();

        if (null != this.container) {
            minMaxIcon = (LowMemImageView) this.container.findViewById(R.id.min_max_icon);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) minMaxIcon.getLayoutParams();
            if (compact) {
                // The margin counts from the screen height: on a 1920 px screen where dp2px(130)
                // is 390 and the icon is not yet laid out (height 0), it is 1920 - 390 - 0 = 1530
                // px.
                lp.bottomMargin = DimenUtils.getScreenHeight() - DimenUtils.dp2px(130) - minMaxIcon.getHeight();
            } else {
                lp.bottomMargin = DimenUtils.getScreenHeight() - DimenUtils.dp2px(160) - minMaxIcon.getHeight();

            }
            minMaxIcon.setLayoutParams(lp);

            if (compact) {
                minMaxIcon.setImageResource(R.drawable.christmas_collapse_arrow);
                // Only the compact icon gets a click listener; the non-compact one just shows
                // tree_min.
                minMaxIcon.setOnClickListener(new MinMaxClickListener(this));
            } else {
                minMaxIcon.setImageResource(R.drawable.tree_min);
            }
            minMaxIcon.setVisibility(View.GONE);
        }

        initGiftAnimations();
        initScoreAnimations();
    }

    /**
     * Only compact mode restores a minimize: the per-user config key set to true gives 2,
     * otherwise 0, and non-compact always starts at 0.
     */
    public final void loadState() {
        if(compact) {
            boolean min = ConfigManager.getInstance().getBoolean("config_christmas_min" + AccountManager2.getInstance().getUserId(), false);
            if(min) {
                this.state = 2;
            } else {
                this.state = 0;
            }
        } else {
            this.state = 0;
        }
    }

    /**
     * Animator slot, usable while ready is set
     */
    final class AnimatedItem {
        ValueAnimator animator;
        boolean ready = true;
    }

    /**
     * Initialize gift animations
     */
    private void initGiftAnimations(){
        // Start points form three columns by index, with 0 and 3, 1 and 4, 2 and 5 sharing one,
        // each jittered sideways and 0 to 7 dp below 80 dp. Compact columns span 0-45, 65-75 and
        // 95-105 dp from the left; otherwise they are measured back from the screen width.
        int numOfItems = 6;
        giftItems = new AnimatedItem[numOfItems];
        Random random = new Random();
        PointF[] starts = new PointF[numOfItems];
        if(compact) {
            for(int i = 0; i < numOfItems; i ++) {
                if(i==0 ||i==3) {
                    starts[i] = new PointF(random.nextInt(DimenUtils.dp2px(45)), DimenUtils.dp2px(80) + random.nextInt(DimenUtils.dp2px(7)));
                } else if(i==1 || i == 4) {
                    starts[i] = new PointF(DimenUtils.dp2px(65) + random.nextInt(DimenUtils.dp2px(10)), DimenUtils.dp2px(80) + random.nextInt(DimenUtils.dp2px(7)));
                } else {
                    starts[i] = new PointF(DimenUtils.dp2px(95) + random.nextInt(DimenUtils.dp2px(10)), DimenUtils.dp2px(80) + random.nextInt(DimenUtils.dp2px(7)));
                }
            }
        } else {
            for(int i=0; i < numOfItems; i ++) {
                if(i==0 ||i==3) {
                    starts[i] = new PointF(DimenUtils.getScreenWidth() - DimenUtils.dp2px(115) + random.nextInt(DimenUtils.dp2px(20)), DimenUtils.dp2px(80) + random.nextInt(DimenUtils.dp2px(7)));
                } else if(i==1 || i == 4) {
                    starts[i] = new PointF(DimenUtils.getScreenWidth() - DimenUtils.dp2px(85) + random.nextInt(DimenUtils.dp2px(20)), DimenUtils.dp2px(80) + random.nextInt(DimenUtils.dp2px(7)));
                } else {
                    starts[i] = new PointF(DimenUtils.getScreenWidth() - random.nextInt(DimenUtils.dp2px(45)), DimenUtils.dp2px(80)+ random.nextInt(DimenUtils.dp2px(7)));
                }
            }
        }

        // Every random value is drawn once here, so each slot replays the same path for the life
        // of this animator.
        for (int i = 0; i < giftItems.length; i ++) {
            AnimatedItem item = new AnimatedItem();
            PointF start = starts[i];
            random.nextInt(2);
            PointF end;
            if(compact) {
                // Ends land about 188 dp down: 35 to 70 dp from the left in compact mode,
                // otherwise 95 dp back from the right edge plus up to 50 dp.
                end = new PointF(DimenUtils.dp2px(35) + random.nextInt(DimenUtils.dp2px(35)), DimenUtils.dp2px(188) + random.nextInt(DimenUtils.dp2px(5)));
            } else {
                end = new PointF(DimenUtils.getScreenWidth() - DimenUtils.dp2px(95) + random.nextInt(DimenUtils.dp2px(50)), DimenUtils.dp2px(188) + random.nextInt(DimenUtils.dp2px(5)));
            }
            // ofObject animates a PointF from start to end through the evaluator; the update
            // listener reads it back as the view position.
            item.animator = ValueAnimator.ofObject(new BezierEvaluator(end), start, end);
            giftItems[i] = item;
        }
    }

    /**
     * Initialize "+1" score animations
     */
    private void initScoreAnimations() {
        // All six labels share one start point about 178 dp down; only the mid points differ, each
        // up to 35 dp right of and 16 dp above the start.
        int numOfItems = 6;
        scoreItems = new AnimatedItem[numOfItems];
        Random random = new Random();
        PointF start;
        if(compact) {
            start = new PointF(DimenUtils.dp2px(65), DimenUtils.dp2px(178) + random.nextInt(DimenUtils.dp2px(5)));
        } else {
            start = new PointF(DimenUtils.getScreenWidth() - DimenUtils.dp2px(57), DimenUtils.dp2px(178) + random.nextInt(DimenUtils.dp2px(5)));
        }
        for (int i = 0; i < scoreItems.length; i ++) {
            AnimatedItem item = new AnimatedItem();
            PointF midPoint;
            PointF endPoint;
            if(compact) {
                midPoint = new PointF(start.x + random.nextInt(DimenUtils.dp2px(35)), start.y - random.nextInt(DimenUtils.dp2px(16)));
                endPoint = new PointF(DimenUtils.dp2px(80), DimenUtils.dp2px(145));
            } else {
                midPoint = new PointF(start.x + random.nextInt(DimenUtils.dp2px(35)), start.y - random.nextInt(DimenUtils.dp2px(16)));
                // 57 dp back from the right edge plus 5 dp puts the end 52 dp from that edge, at a
                // height of 145 dp.
                endPoint = new PointF(DimenUtils.getScreenWidth() - DimenUtils.dp2px(57) + DimenUtils.dp2px(5), DimenUtils.dp2px(145));
            }
            // The mid point goes to BezierEvaluator while the value runs from start to endPoint.
            item.animator = ValueAnimator.ofObject(new BezierEvaluator(midPoint), start, endPoint);
            scoreItems[i] = item;
        }
    }

    public final class MyHandler extends Handler {
        MyHandler() {}

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    // arg1 is the count handed to updateProgressIfNeeded at the end of this case.
                    int level = msg.arg1;
                    // The first gift at level one plays the level 0-to-1 transition instead of a
                    // hit, and message 6 with arg1 1 swaps in the static image once all frames
                    // have played.
                    if (treeLevel == 1 && !levelOneStarted) {
                        levelOneStarted = true;
                        // Start level 1 animation
                        treeImage.setBackgroundResource(R.drawable.christmas_level_0_1);
                        levelAnimation = (AnimationDrawable)treeImage.getBackground();
                        scheduleLevelAnimation(levelAnimation, 1);
                        levelAnimation.start();
                    } else {
                        // Removing a pending 1 before rescheduling restarts the 300 ms window, so
                        // rapid hits keep the star animating instead of stopping it mid-burst.
                        handler.removeMessages(1);
                        // Only one hit animation runs at a time; a running one is left as is.
                        if (hitAnimation == null) {
                            starImage.setBackgroundResource(R.drawable.christmas_hit);
                            hitAnimation = (AnimationDrawable) starImage.getBackground();
                            hitAnimation.start();
                        }

                        // Takes the first free score slot; if all six are busy no label appears,
                        // but the hit timer is still rescheduled.
                        for (int index = 0; index < scoreItems.length; index ++) {
                            if (scoreItems[index].ready) {
                                scoreItems[index].ready = false;
                                ValueAnimator transAnimation = scoreItems[index].animator;
                                TextView scoreImage = new TextView(BloodEyeApplication.getInstance());
                                scoreImage.setText("+1");
                                scoreImage.setTextSize(20);
                                scoreImage.setTextColor(0xFF00F4FF);
                                int offset = DimenUtils.dp2px(0.4f);
                                scoreImage.setShadowLayer(offset, offset, offset, 0x4D000000);
                                scoreImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                container.addView(scoreImage);
                                transAnimation.setTarget(scoreImage);
                                // Matches the 300 ms delay of message 1 below.
                                transAnimation.setDuration(300);
                                transAnimation.addUpdateListener(new ScoreAnimUpdateListener(ChristmasAnimator.this, scoreImage));
                                transAnimation.addListener(new ScoreAnimEndListener(ChristmasAnimator.this, index, scoreImage));
                                scoreItems[index].animator.start();
                                break;
                            }
                        }
                        handler.sendEmptyMessageDelayed(1, 300);
                    }
                    updateProgressIfNeeded(level);
                    break;
                }
                case 1: {
                    if (null != hitAnimation) {
                        hitAnimation.stop();
                        hitAnimation = null;
                    }
                    if (null != starImage) {
                        starImage.setBackground(null);
                    }
                    // 5 * 60 * 1000 = 300000 ms until the tip and 600000 ms until the tree hides;
                    // onGiftReceived cancels both, so they fire only after five and ten quiet
                    // minutes.
                    handler.sendEmptyMessageDelayed(3, 5 * 60 * 1000);
                    handler.sendEmptyMessageDelayed(4, 10 * 60 * 1000);
                    break;
                }
                case 2: { // Reset tree state
                    locked = false;
                    dismissTip();
                    handler.removeMessages(3);
                    handler.removeMessages(4);
                    // State returns to 0 only if the tree was inflated; gifts and the level-one
                    // flag are cleared either way.
                    if (null != ghostContainer) {
                        ghostContainer.setVisibility(View.GONE);
                        if (null != minMaxIcon) {
                            minMaxIcon.setVisibility(View.GONE);
                        }
                        state = 0;
                    }
                    gifts = 0;
                    levelOneStarted = false;
                    break;
                }
                case 3: { // Show tip
                    boolean shown = false;
                    if (null != delegate) {
                        // shown holds the delegate's suppression answer; with no delegate it stays
                        // false and the tip may show.
                        shown = delegate.isTipSuppressed();
                    }
                    // Compact mode never shows this tip. Any older tip is dismissed first so only
                    // one is attached, and message 5 removes the new one after 5 s.
                    if (!compact && !shown) {
                        dismissTip();
                        tipView = inflateView(R.layout.christmas_audience_normal_tip, container, R.id.audience_normal_tip);
                        TextView textView = (TextView)tipView.findViewById(R.id.tip_content);
                        textView.setText(R.string.christmas_five_tip);
                        handler.sendEmptyMessageDelayed(5, 5 * 1000);
                        tipView.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 4: { // Hide tree
                    // A non-explicit hide, so a user-minimized tree in state 2 is left alone.
                    hideTree(false);
                    break;
                }
                case 5: { // Hide tip
                    dismissTip();
                    break;
                }
                case 6: {
                    // arg1 is the level whose transition just finished; level 1 also arms the tip
                    // and hide timers, as message 1 does after a hit.
                    switch (msg.arg1) {
                        case 1:
                            treeImage.setBackgroundResource(R.drawable.treelv1);
                            handler.sendEmptyMessageDelayed(3, 5 * 60 * 1000);
                            handler.sendEmptyMessageDelayed(4, 10 * 60 * 1000);
                            break;
                        case 2:
                            treeImage.setBackgroundResource(R.drawable.treelv2);
                            break;
                        case 3:
                            treeImage.setBackgroundResource(R.drawable.treelv3);
                            break;
                        default:
                            break;
                    }
                    updateProgress();
                    break;
                }
            }
        }
    }

    /**
     * Adds up every frame's duration for one full pass: ten 100 ms frames post message 6 after
     * 1000 ms.
     */
    public final void scheduleLevelAnimation(AnimationDrawable animation, int delayLevel) {
        int delay = 0;
        for (int index = 0; index < animation.getNumberOfFrames(); index ++) {
            delay += animation.getDuration(index);
        }
        Message msg = handler.obtainMessage(6);
        msg.arg1 = delayLevel;
        handler.sendMessageDelayed(msg, delay);
    }

    public static View inflateView(int layout, ViewGroup parent, int viewId) {
        LayoutInflater inflater = LayoutInflater.from(BloodEyeApplication.getInstance().getApplicationContext());
        // inflate with a non-null parent attaches the layout and returns the parent, so the lookup
        // searches the whole parent for viewId.
        View root = inflater.inflate(layout, parent);
        return root.findViewById(viewId);
    }

    /**
     * Dismiss currently shown tip
     * @return true if the tip was visible
     */
    public final boolean dismissTip() {
        // Visibility is read before hiding so the caller learns whether the tip was on screen;
        // removal and cancelling the pending message 5 happen even if it was already gone.
        boolean result = null != tipView && tipView.getVisibility() == View.VISIBLE;
        if (null != container && null != tipView) {
            tipView.setVisibility(View.GONE);
            container.removeView(tipView);
            handler.removeMessages(5);
        }
        return result;
    }

    /**
     * Expanding clears the stored minimize and forces showTree past state 2; collapsing calls it
     * non-explicitly, which reveals only from states 0 and 3.
     */
    final void setExpanded(boolean expand) {
        if(expand) {
            ConfigManager.getInstance().setChristmasMin(false);
        }
        showTree(expand);
    }

    /**
     * Show the expanded tree
     */
    public final boolean showTree(boolean explicity) {
        boolean result = false;
        // States 0 and 3 always reveal, state 2 needs an explicit request, and state 1 returns
        // false without change.
        if ((state == 2 && explicity) || state == 3 || state == 0) {
            result = true;
            // Inflation happens once: ghostContainer stays cached and later calls only toggle
            // visibility and images.
            if (null != container && null == ghostContainer) {
                ghostContainer = (FrameLayout) container.findViewById(R.id.ghost_container);
                View rootView = LayoutInflater.from(BloodEyeApplication.getInstance().getApplicationContext()).inflate(R.layout.christmas_anim_layout, null);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ghostContainer.getLayoutParams();
                // The margin is the screen height minus 100 dp minus the container's current
                // height, which is 0 before layout.
                layoutParams.bottomMargin = DimenUtils.getScreenHeight() - DimenUtils.dp2px(100) - ghostContainer.getHeight();
                ghostContainer.setLayoutParams(layoutParams);
                ghostContainer.addView(rootView);
                treeViewLayout = (FrameLayout) rootView.findViewById(R.id.tree_view_layout);
                treeViewLayout.setOnClickListener(new ChristmasAnimatorClickListener(this));
                snowImage = (ImageView) rootView.findViewById(R.id.snow_iv);
                treeImage = (ImageView) rootView.findViewById(R.id.tree_iv);
                starImage = (ImageView) rootView.findViewById(R.id.star_iv);
                treeProgress = (ProgressBar) rootView.findViewById(R.id.tree_progress);
                progressText = (TextView) rootView.findViewById(R.id.tree_progress_text);
            }
            if (null != ghostContainer) {
                ghostContainer.setVisibility(View.VISIBLE);
                treeViewLayout.setVisibility(View.VISIBLE);
                treeProgress.setVisibility(View.VISIBLE);
                snowImage.setBackgroundResource(R.drawable.christmas_snow);
                AnimationDrawable drawable = (AnimationDrawable) snowImage.getBackground();
                drawable.start();
                // At level one the bare tree (lv0) shows until the first gift arrives; unknown
                // levels also fall back to lv0.
                if (treeLevel == 1) {
                    if (gifts != 0) {
                        treeImage.setBackgroundResource(R.drawable.treelv1);
                    } else {
                        treeImage.setBackgroundResource(R.drawable.treelv0);
                    }

                } else if (treeLevel == 2) {
                    treeImage.setBackgroundResource(R.drawable.treelv2);
                } else if (treeLevel == 3) {
                    treeImage.setBackgroundResource(R.drawable.treelv3);
                } else {
                    treeImage.setBackgroundResource(R.drawable.treelv0);
                }

                starImage.setBackground(null);

                // From 350 gifts the bar is hidden at any level, and updateProgress then copies
                // that visibility to the text.
                if(gifts >= 350) {
                    treeProgress.setVisibility(View.INVISIBLE);
                }

                if(null != minMaxIcon) {
                    if(compact) {
                        minMaxIcon.setImageResource(R.drawable.christmas_collapse_arrow);
                        minMaxIcon.setVisibility(View.VISIBLE);
                    } else {
                        minMaxIcon.setVisibility(View.GONE);
                    }
                }

                updateProgress();
            }
            // State becomes 1 even when there was no container to inflate into.
            state = 1;
        } else if(state == 2) {
            if(null != minMaxIcon) {
                minMaxIcon.setImageResource(R.drawable.christmas_collapse_arrow);
                minMaxIcon.setVisibility(View.VISIBLE);
            }
        }
        return result;
    }

    /**
     * Maps the running total onto the current level's range: level 1 and unknown levels 0-200,
     * level 2 200-300, level 3 300-350. At level 2 with 250 gifts the bar reads 50/100 and the
     * text "Lv.2   50/100"; ProgressBar clamps values above max.
     */
    public final void updateProgress() {
        if (null != treeProgress && null != progressText) {
            if (treeLevel == 1) {
                treeProgress.setProgressDrawable(treeProgress.getResources().getDrawable(R.drawable.christmas_lv1_progress));
                treeProgress.setMax(200);
                if (gifts > 200) {
                    treeProgress.setProgress(200);
                } else {
                    treeProgress.setProgress(gifts);
                }

            } else if (treeLevel == 2) {
                treeProgress.setProgressDrawable(treeProgress.getResources().getDrawable(R.drawable.christmas_lv2_progress));
                treeProgress.setMax(100);
                if (gifts < 200) {
                    treeProgress.setProgress(0);
                } else {
                    treeProgress.setProgress(gifts - 200);
                }

            } else if (treeLevel == 3) {
                treeProgress.setProgressDrawable(treeProgress.getResources().getDrawable(R.drawable.christmas_lv3_progress));
                treeProgress.setMax(50);
                if (gifts < 300) {
                    treeProgress.setProgress(0);
                } else if (gifts >= 350) {
                    treeProgress.setProgress(gifts - 300);
                    treeProgress.setVisibility(View.INVISIBLE);
                } else {
                    treeProgress.setProgress(gifts - 300);
                }

            } else {
                treeProgress.setProgressDrawable(treeProgress.getResources().getDrawable(R.drawable.christmas_lv1_progress));
                treeProgress.setMax(200);
                if (gifts > 200) {
                    treeProgress.setProgress(200);
                } else {
                    treeProgress.setProgress(gifts);
                }
            }
            progressText.setText("Lv." + treeLevel + "   " + String.format(Locale.US, "%d/%d", treeProgress.getProgress(), treeProgress.getMax()));
            // The text copies the bar's visibility, so hiding the bar elsewhere also hides the
            // label on the next call.
            progressText.setVisibility(treeProgress.getVisibility());
        }
    }

    public final void hideTree(boolean explicity) {
        // Timer-driven hides do not override a user minimize.
        if (state == 2 && !explicity) {
            return;
        }
        dismissTip();
        if (null != ghostContainer) {
            treeViewLayout.setVisibility(View.GONE);
            treeProgress.setVisibility(View.GONE);
            // Called here to push the GONE visibility onto the progress text.
            updateProgress();

            if(null != minMaxIcon) {
                if(compact) {
                    minMaxIcon.setImageResource(R.drawable.christmas_show_arrow);
                    minMaxIcon.setVisibility(View.VISIBLE);
                } else {
                    minMaxIcon.setImageResource(R.drawable.tree_min);
                    minMaxIcon.setVisibility(View.VISIBLE);
                }
            }

            // Explicit hides store the minimize and enter 2; automatic ones enter 3, so the next
            // gift shows the tree again. State changes only if the tree was inflated.
            if(explicity) {
                ConfigManager.getInstance().setChristmasMin(true);
                state = 2;
            } else {
                state = 3;
            }
        }
    }

    /**
     * Stores the first argument in level, the total in gifts and the level in treeLevel, and
     * cancels the tip and hide timers so they restart only after the next hit finishes.
     */
    public final void onGiftReceived(int gifts, int totalGifts, int level) {
        this.level = gifts;
        this.gifts = totalGifts;
        this.treeLevel = level;
        handler.removeMessages(3);
        handler.removeMessages(4);

        // canAnimateGift may, as a side effect, reveal a tree that the timer had hidden.
        if (canAnimateGift() && null != container) {
            // Start animation
            for (int index = 0; index < giftItems.length; index ++) {
                // The first ready slot wins; if none is ready no gift flies, but progress is still
                // updated.
                if (!giftItems[index].ready) {
                    continue;
                }
                giftItems[index].ready = false;
                ValueAnimator transAnimation = giftItems[index].animator;
                final ImageView giftImage = new ImageView(BloodEyeApplication.getInstance());
                setGiftImage(giftImage, level);
                giftImage.setLayoutParams(new ViewGroup.LayoutParams(DimenUtils.dp2px(30), DimenUtils.dp2px(30)));
                container.addView(giftImage);
                transAnimation.setTarget(giftImage);
                transAnimation.setDuration(500);
                transAnimation.addUpdateListener(new ChristmasAnimatorUpdateListener(this, giftImage));
                // GiftAnimEndListener gets the slot index, the view and the total; each run adds
                // fresh listeners to the reused animator.
                transAnimation.addListener(new GiftAnimEndListener(this, index, giftImage, totalGifts));
                giftItems[index].animator.start();
                break;
            }
            updateProgressIfNeeded(totalGifts);
        } else {
            updateProgressIfNeeded(totalGifts);
        }
    }

    /**
     * Levels other than 2 and 3 use the level-one gift image.
     */
    public static void setGiftImage(final ImageView giftImage, final int level) {
        switch (level) {
            case 1:
                giftImage.setImageResource(R.drawable.christmas_gift_lv1);
                break;
            case 2:
                giftImage.setImageResource(R.drawable.christmas_gift_lv2);
                break;
            case 3:
                giftImage.setImageResource(R.drawable.christmas_gift_lv3);
                break;
            default:
                giftImage.setImageResource(R.drawable.christmas_gift_lv1);
                break;
        }
    }

    public final void updateProgressIfNeeded(int gift) {
        // Skips when locked, when the tree was never shown, when there is no bar, or when the bar
        // already reads at least gift; a level-one bar at 120 with gift 120 does nothing.
        if (locked || state == 0 || null == treeProgress || treeProgress.getProgress() >= gift) {
            return;
        }
        // Sets the static level-one image directly and marks it started, so message 0 will not run
        // the transition animation.
        if (treeLevel == 1 && !levelOneStarted) {
            levelOneStarted = true;
            if (null != treeImage) {
                treeImage.setBackgroundResource(R.drawable.treelv1);
            }
        }
        updateProgress();
    }

    /**
     * Returns true for states 1 and 3; state 3 first shows the tree again through
     * setExpanded(false), which moves it to 1. States 0, 2 and any other value give false.
     */
    public final boolean canAnimateGift() {
        boolean result = true;
        if (state == 2 || state == 0) {
            result = false;
        } else if (state == 3) {
            setExpanded(false);
        } else if (state == 1) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final Rect getBounds() {
        // Asks the delegate only until it returns a non-null Rect, then keeps that value.
        if (null == bounds && null != delegate) {
            bounds = delegate.getTreeBounds();
        }
        return bounds;
    }
}
