/*
 * Drives a two-sided badge inside a live room. The front holds a head image, crown, rank number,
 * countdown and activity image. The back is inflated from a ViewStub and holds an anchor-level row
 * and gap texts. applyPrepareInfo sets the image and the click target, and can start a loop in
 * which the handler swaps sides every 5 seconds using a Y-axis rotation of the container plus
 * cross-fades; stopFlipping ends that loop. applyRankInfo, showCountdown and showNoRank fill in
 * the texts, and a click forwards rankTag, redirectUrl and activityId to the listener.
 */
package com.cmcm.game.diamond.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.game.diamond.DiamondGamePrepareInfo;
import com.cmcm.game.diamond.DiamondGameRankInfo;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.user.view.RoundImageView;
import com.app.util.MyCountDownTimer;
import com.cmcm.util.YRotationAnimator;
import com.app.view.FrescoImageWarpper;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiamondGameView implements View.OnClickListener {

    // Flips between the front side and the back side every 5 seconds.
    private Handler handler = new Handler() {
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Front showing (back GONE), so flip to the back. The two 250 ms fades played
                    // in sequence span the same 500 ms as the rotation.
                    if (secondRoot != null && secondRoot.getVisibility() == View.GONE) {
                        if (secondRoot != null) {
                            // Both animators and their listeners are built on the first flip in
                            // each direction and reused on every later flip.
                            if (flipOutAnimator == null) {
                                flipOutAnimator = new YRotationAnimator();
                                flipOutAnimator.setDuration(500);
                                flipOutAnimator.setInterpolator(new LinearInterpolator());
                                flipOutAnimator.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public final void onAnimationStart(Animation animation) {
                                        ObjectAnimator objectAnimator0 = ObjectAnimator.ofFloat(firstRoot, View.ALPHA, 1.0f, 0.0f);
                                        objectAnimator0.setDuration(250);
                                        objectAnimator0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                            @Override
                                            public final void onAnimationUpdate(ValueAnimator animation) {
                                                float f = (float) animation.getAnimatedValue();
                                                // The sides swap on the frame where the front's
                                                // alpha reaches exactly 0.0, its end value. The back
                                                // therefore becomes visible only after the front has
                                                // fully faded, and then fades in from 0 to 1.
                                                if ((double) f == 0.0D && firstRoot != null && secondRoot != null) {
                                                    firstRoot.setVisibility(View.GONE);
                                                    secondRoot.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        });
                                        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(secondRoot, View.ALPHA, 0.0f, 1.0f);
                                        objectAnimator1.setDuration(250);
                                        AnimatorSet animatorSet = new AnimatorSet();
                                        animatorSet.playSequentially(new Animator[]{objectAnimator0, objectAnimator1});
                                        animatorSet.start();
                                    }

                                    @Override
                                    public final void onAnimationEnd(Animation animation) {
                                    }

                                    @Override
                                    public final void onAnimationRepeat(Animation animation) {
                                    }
                                });
                            }

                            rootContainer.startAnimation(flipOutAnimator);
                        }

                        // The message reschedules itself, so flipping continues until stopFlipping
                        // removes the pending message.
                        handler.sendEmptyMessageDelayed(1, 5000);
                    } else if (firstRoot != null && firstRoot.getVisibility() == View.GONE) {
                        if (flipInAnimator == null) {
                            flipInAnimator = new YRotationAnimator();
                            flipInAnimator.setDuration(500);
                            flipInAnimator.setInterpolator(new LinearInterpolator());
                            flipInAnimator.setAnimationListener(new Animation.AnimationListener() {
                                public final void onAnimationRepeat(Animation animation) {

                                }

                                public final void onAnimationStart(Animation animation) {
                                    ObjectAnimator objectAnimator0 = ObjectAnimator.ofFloat((View) firstRoot, View.ALPHA, 0.0F, 1.0F);
                                    objectAnimator0.setDuration(250L);
                                    objectAnimator0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        public final void onAnimationUpdate(ValueAnimator animation) {
                                            float f = ((Float) animation.getAnimatedValue()).floatValue();
                                        }
                                    });
                                    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat((View) secondRoot, View.ALPHA, 1.0F, 0.0F);
                                    objectAnimator1.setDuration(250L);
                                    // Here the visibility swap waits for the back's fade-out to
                                    // end, and only then does the front fade in from 0.
                                    objectAnimator1.addListener(new AnimatorListenerAdapter() {
                                        public final void onAnimationEnd(Animator animator) {
                                            if (firstRoot != null && secondRoot != null) {
                                                firstRoot.setVisibility(View.VISIBLE);
                                                secondRoot.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                    AnimatorSet animatorSet = new AnimatorSet();
                                    animatorSet.playSequentially(new Animator[]{objectAnimator1, objectAnimator0});
                                    animatorSet.start();
                                }

                                public final void onAnimationEnd(Animation animation) {

                                }
                            });
                        }

                        rootContainer.startAnimation(flipInAnimator);
                        handler.sendEmptyMessageDelayed(1, 5000);
                    }
            }
        }
    };

    /**
     * This is the container passed to the constructor. Every view is looked up inside it, and it
     * is the view the flip animations rotate.
     */
    private ViewGroup rootContainer;
    private ViewStub backSideStub;
    // The rootLayout of the whole view.
    private View rootLayout;
    private RoundImageView headImage;
    private ImageView crownImage;
    private FrescoImageWarpper diamondImage;
    private TextView rankNumberText;
    private TextView countdownText;
    private ImageView anchorLevelImage;
    private TextView anchorNameText;
    private TextView gapText;
    private TextView gapOnlyText;
    private YRotationAnimator flipInAnimator;
    private YRotationAnimator flipOutAnimator;
    /**
     * firstRoot is the front and secondRoot is the back; the handler picks the flip direction from
     * whichever of the two is GONE.
     */
    View firstRoot;
    View secondRoot;
    private View anchorLevelLayout;
    private View gapLayout;

    private String anchorId;
    private String userId;

    /**
     * Stored by applyRankInfo and passed to the click listener, so it is null in clicks that come
     * before the first rank update.
     */
    private String rankTag;
    // The redirect url when user clicks the diamond view.
    public String redirectUrl;
    /**
     * Set by applyPrepareInfo, together with redirectUrl; both are null in clicks that happen
     * before it.
     */
    private String activityId;

    private OnDiamondViewClickListener clickListener;

    public DiamondGameView(ViewGroup rootLayout, String anchorId, String userId, OnDiamondViewClickListener listener) {
        rootContainer = rootLayout;
        this.anchorId = anchorId;
        this.userId = userId;
        clickListener = listener;

        // With a null container no views are looked up, and the apply and show methods then
        // dereference null fields. Callers must pass a container that holds this layout.
        if (rootContainer != null) {
            this.rootLayout = rootContainer.findViewById(R.id.diamond_game_root_layout);
            this.rootLayout.setOnClickListener(this);

            headImage = (RoundImageView) rootContainer.findViewById(R.id.iv_head);
            crownImage = (ImageView) rootContainer.findViewById(R.id.iv_crown);
            diamondImage = (FrescoImageWarpper) rootContainer.findViewById(R.id.iv_diamond);
            rankNumberText = (TextView) rootContainer.findViewById(R.id.tv_no);
            countdownText = (TextView) rootContainer.findViewById(R.id.tv_countdown);

            firstRoot = rootContainer.findViewById(R.id.first_root);
            backSideStub = (ViewStub) rootContainer.findViewById(R.id.back_side);

            // ViewStub.inflate works only once, because the stub is replaced by the inflated
            // layout. Without the stub, secondRoot stays null, and the handler's null checks allow
            // for that.
            if (backSideStub != null) {
                View backSideRoot = backSideStub.inflate();
                secondRoot = backSideRoot.findViewById(R.id.second_root);
                // The back starts hidden so that the front shows first and the first flip goes
                // from front to back.
                secondRoot.setVisibility(View.GONE);

                anchorLevelLayout = backSideRoot.findViewById(R.id.ll_anchor_level);
                anchorLevelImage = (ImageView) backSideRoot.findViewById(R.id.iv_anchor_level);
                anchorNameText = (TextView) backSideRoot.findViewById(R.id.tv_anchor_name);
                gapLayout = backSideRoot.findViewById(R.id.rl_gap);
                gapText = (TextView) backSideRoot.findViewById(R.id.tv_gap);
                gapOnlyText = (TextView) backSideRoot.findViewById(R.id.tv_gap_only);
                secondRoot.setVisibility(View.GONE);
            }
        }
    }

    public final void applyPrepareInfo(DiamondGamePrepareInfo prepareInfo) {
        redirectUrl = Commons.buildActivityUrl(prepareInfo.targetUrl, anchorId, userId);
        activityId = prepareInfo.activityId;

        String diamondImageUrl = prepareInfo.imageUrl;
        diamondImage.loadImage(Uri.parse(diamondImageUrl), null);

        // The first flip comes 5 seconds after this call. Each call with flipEnabled queues its
        // own self-rescheduling message, and stopFlipping removes all of them.
        if (prepareInfo.flipEnabled) {
            handler.sendEmptyMessageDelayed(1, 5000L);
        }

        // INVISIBLE keeps the countdown's space in the layout, and nothing in this class makes the
        // countdown visible again.
        if (!prepareInfo.showCountdown) {
            countdownText.setVisibility(View.INVISIBLE);
        }
    }

    public final void applyRankInfo(DiamondGameRankInfo rankInfo, boolean needReSetAnchorLevel) {
        String headUrl = rankInfo.face;
        rankTag = rankInfo.rankTag;
        int rank = rankInfo.rank;

        // The crown follows the head image: both are shown when a face URL exists, and both are
        // removed when it does not.
        if (!TextUtils.isEmpty(headUrl)) {
            headImage.displayImage(headUrl, R.drawable.default_icon);
            headImage.setVisibility(View.VISIBLE);
            crownImage.setVisibility(View.VISIBLE);
        } else {
            headImage.setVisibility(View.GONE);
            crownImage.setVisibility(View.GONE);
        }

        // Ranks above 99 and the value -1 both read NO.99+. For example, 150 gives NO.99+ and 7
        // gives NO.7, while 0 or other negative values pass through as numbers.
        if (rank == -1 || rank > 99) {
            rankNumberText.setText("NO." + "99+");
        } else {
            rankNumberText.setText("NO." + String.valueOf(rank));
        }

        // With true, resetRankText changes nothing; its placeholders are written only through
        // showNoRank.
        resetRankText(true);

        int anchorLevel = rankInfo.anchorLevel;
        // Rank 1 takes priority, so a first-placed entry gets the no1 text even when gap is -1.
        // Otherwise gap -1 selects the no-rank text, and any other gap is formatted into
        // gift_rank_gap; for example, gap 300 fills its placeholder with 300.
        if (rankInfo.rank == 1) {
            gapText.setText(R.string.gift_rank_no1);
            gapOnlyText.setText(R.string.gift_rank_no1);
        } else if (rankInfo.gap == -1) {
            gapText.setText(R.string.gift_rank_no_rank);
            gapOnlyText.setText(R.string.gift_rank_no_rank);
        } else {
            // Both gap texts get the same string because only one of them is shown, and which one
            // is chosen by the anchor-level branch below.
            gapText.setText(BloodEyeApplication.getContext().getString(R.string.gift_rank_gap, rankInfo.gap));
            gapOnlyText.setText(BloodEyeApplication.getContext().getString(R.string.gift_rank_gap, rankInfo.gap));
        }

        // When needReSetAnchorLevel is true, the level row and gap visibility stay as they were.
        // When false, a level above 0 shows the level row with gapText inside gapLayout, and 0 or
        // less hides both and shows gapOnlyText instead.
        if (!needReSetAnchorLevel) {
            if (anchorLevel > 0) {
                anchorNameText.setText(Commons.getAnchorLevelName(anchorLevel));
                anchorLevelImage.setImageResource(Commons.getAnchorLevelIcon(anchorLevel));
                anchorLevelLayout.setVisibility(View.VISIBLE);
                gapLayout.setVisibility(View.VISIBLE);
                gapOnlyText.setVisibility(View.GONE);
            } else {
                anchorLevelLayout.setVisibility(View.GONE);
                gapLayout.setVisibility(View.GONE);
                gapOnlyText.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The seconds value is formatted by MyCountDownTimer.formatTime. This method only writes text
     * and does not run a timer.
     */
    public final void showCountdown(int second) {
        countdownText.setText(MyCountDownTimer.formatTime(second));
    }

    /**
     * Writes the placeholders NO.?? and --:-- plus the no-rank gap text. The head image, crown and
     * level row are left as they were.
     */
    public final void showNoRank() {
        resetRankText(false);
        gapText.setText(R.string.gift_rank_no_rank);
        gapOnlyText.setText(R.string.gift_rank_no_rank);
    }

    private void resetRankText(boolean hasRank) {
        if (!hasRank) {
            rankNumberText.setText("NO." + "??");
            countdownText.setText("--:--");
        }
    }

    @Override
    public void onClick(View v) {
        // The listener call sits in try/finally so that the click is reported to the
        // ViewOnClickListenerAspectj aspect even when the listener throws. Any throwable is then
        // rethrown unchecked through sneakyThrow.
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            try {
                // Without a listener, a click does nothing beyond the aspect report.
                if (clickListener != null) {
                    clickListener.onDiamondClick(rankTag, redirectUrl, activityId);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged,
        // whether checked or not.
        throw (T) thrown;
    }

    public interface OnDiamondViewClickListener {
        void onDiamondClick(String rankTag, String jumpUrl, String activityId);
    }

    /**
     * Static description of onClick from which each click's join point is built.
     */
    private static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("DiamondGameView.java", DiamondGameView.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.game.diamond.view.DiamondGameView", "android.view.View", "v", "", "void"), 219);
    }

    /**
     * Removes only queued flip messages. A rotation or fade already running still finishes, and a
     * later applyPrepareInfo with flipEnabled starts the loop again.
     */
    public final void stopFlipping() {
        handler.removeCallbacksAndMessages(null);
    }
}
