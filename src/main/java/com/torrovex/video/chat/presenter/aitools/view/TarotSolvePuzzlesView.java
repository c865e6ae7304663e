/*
 * Shows three cards that the user flips one at a time. Each flip turns the card's frame around the
 * Y axis, shrinks and regrows it, and reveals the card name midway. setPuzzlesData fills each
 * card's back image and name text from a TripleInfo. In small mode, clicks go to
 * OnSmallModeClickListener instead of flipping, and setSmallMode also sets the middle card's side
 * margins. A shared counter rises after each finished flip, and the listener hears onAllCardsOpen
 * when it reaches three.
 */
package com.torrovex.video.chat.presenter.aitools.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.JsonInfoBean;
import com.app.immsg.bean.TripleInfo;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class TarotSolvePuzzlesView extends FrameLayout implements View.OnClickListener {
    /**
     * Starting value of the flip counter.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Incremented at the end of each flip; compared with 3 to detect that all cards are open.
     */
    public final AtomicInteger openedCardCount = new AtomicInteger(DEFAULT_INDEX);
    public final View cardOneFrame;
    public final View cardTwoFrame;
    public final View cardThreeFrame;
    public final LMCommonImageView frontOne;
    public final LMCommonImageView backOne;
    public final LMCommonImageView frontTwo;
    public final LMCommonImageView backTwo;
    public final LMCommonImageView frontThree;
    public final LMCommonImageView backThree;
    public final LMAppCompatTextView cardOneName;
    public final LMAppCompatTextView cardTwoName;
    public final LMAppCompatTextView cardThreeName;
    /**
     * When true, card clicks are forwarded to smallModeClickListener instead of flipping.
     */
    public boolean smallMode;
    public OnSmallModeClickListener smallModeClickListener;

    /**
     * Every card starts with its front shown and its back gone, and only the fronts take clicks,
     * so a first flip always starts from -180.
     */
    public TarotSolvePuzzlesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tarot_card_solve_puzzles, this);

        cardOneFrame = findViewById(R.id.fl_tarot_one);
        cardTwoFrame = findViewById(R.id.fl_tarot_two);
        cardThreeFrame = findViewById(R.id.fl_tarot_three);

        frontOne = findViewById(R.id.iv_tarot_front_one);
        backOne = findViewById(R.id.iv_tarot_back_one);

        frontTwo = findViewById(R.id.iv_tarot_front_two);
        backTwo = findViewById(R.id.iv_tarot_back_two);

        frontThree = findViewById(R.id.iv_tarot_front_three);
        backThree = findViewById(R.id.iv_tarot_back_three);

        frontOne.setVisibility(VISIBLE);
        frontTwo.setVisibility(VISIBLE);
        frontThree.setVisibility(VISIBLE);
        backOne.setVisibility(GONE);
        backTwo.setVisibility(GONE);
        backThree.setVisibility(GONE);

        cardOneName = findViewById(R.id.tv_one_card_name);
        cardTwoName = findViewById(R.id.tv_two_card_name);
        cardThreeName = findViewById(R.id.tv_three_card_name);

        frontOne.setOnClickListener(this);
        frontTwo.setOnClickListener(this);
        frontThree.setOnClickListener(this);
    }

    public final void flipCard(final View cardContainer, View front, View back) {
        // Read once, before any frame runs, to fix the direction of the whole flip.
        int visibility = front.getVisibility();

        // rotate 0 -> -180 when the front is invisible, otherwise back from -180 to 0
        float startRotation = visibility == View.INVISIBLE ? 0f : -180f;
        // From the starting state the animator runs -180 to 0. Below -90 the front stays shown and
        // the rotation is angle + 180 (0 to 90). From -90 on, the back is shown and the rotation
        // runs -90 to 0, so the card ends showing its back image.
        ValueAnimator firstAnimator = ValueAnimator.ofFloat(startRotation, startRotation != 0f ? 0f : -180f);
        // Turns the card: up to -90 degrees the back shows and the card turns as the value runs; past it the
        // front shows, turned the other half of the way round.
        firstAnimator.addUpdateListener(animation -> {
            float angle = (Float) animation.getAnimatedValue();
            if (angle >= -90.0f) {
                if (front.getVisibility() != View.INVISIBLE) {
                    front.setVisibility(View.INVISIBLE);
                    back.setVisibility(View.VISIBLE);
                }
                cardContainer.setRotationY(angle);
                return;
            }
            if (front.getVisibility() != View.VISIBLE) {
                front.setVisibility(View.VISIBLE);
                back.setVisibility(View.INVISIBLE);
            }
            // Adding 180 puts the front edge-on at 90 degrees just as the switch to the back
            // happens, hiding the swap.
            cardContainer.setRotationY(angle + 180.0f);
        });

        // 先缩小，再放大
        ValueAnimator zoomInAnimator = ValueAnimator.ofFloat(1.0f, 0.6f, 1.0f);
        // Keyframes 1.0, 0.6, 1.0 share the set's 600 ms, so the card is smallest when it is
        // edge-on.
        zoomInAnimator.addUpdateListener(new TarotCardAnimatorListener(cardContainer, 0));

        // A fresh flag for each flip, so each flip can reveal its name once.
        final boolean[] cardNameZoomInToShow = {false};
        ValueAnimator cardNameZoomInToShowAnimator = ValueAnimator.ofInt(1, 100);
        // Values 1..100 over 600 ms put the 50..60 reveal window near the midpoint, when the back
        // becomes visible. Passing back lets the listener match it against backOne, backTwo or
        // backThree to choose the name view.
        cardNameZoomInToShowAnimator.addUpdateListener(new CardRevealUpdateListener(this, cardNameZoomInToShow, cardNameZoomInToShowAnimator, back));

        AnimatorSet animatorSet = new AnimatorSet();
        // Applies to all three child animators, keeping rotation, scale and reveal in step.
        animatorSet.setDuration(600);
        animatorSet.playTogether(firstAnimator, zoomInAnimator, cardNameZoomInToShowAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                // 开始前使用硬件加速
                cardContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // 停止使用硬件加速
                cardContainer.setLayerType(View.LAYER_TYPE_NONE, null);
                // Counts finished flips, not distinct cards.
                openedCardCount.incrementAndGet();
                // Equality makes onAllCardsOpen fire only on the third completion; later
                // completions push the count past 3 and do not call it again.
                if (openedCardCount.get() == 3) {
                    if (smallModeClickListener != null) smallModeClickListener.onAllCardsOpen();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Callbacks for a click while in small mode and for the third finished flip.
     */
    public interface OnSmallModeClickListener {
        void onSmallModeClick();

        void onAllCardsOpen();
    }

    @Override
    public final void onClick(View v) {
        if (smallMode) {
            if (smallModeClickListener != null) smallModeClickListener.onSmallModeClick();
        } else {
            // Only the three front images have this view as their click listener, so only they
            // reach here.
            if (v == frontOne) flipCard(cardOneFrame, frontOne, backOne);
            else if (v == frontTwo) flipCard(cardTwoFrame, frontTwo, backTwo);
            else if (v == frontThree) flipCard(cardThreeFrame, frontThree, backThree);
        }
        // Tracks every click, whether it flipped a card or was forwarded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each non-null entry loads its label into the matching back image and its value into the name
     * text; a null TripleInfo or entry leaves that card as it was.
     */
    public void setPuzzlesData(TripleInfo puzzlesData) {
        if (puzzlesData != null) {
            JsonInfoBean first = puzzlesData.first;
            JsonInfoBean second = puzzlesData.second;
            JsonInfoBean third = puzzlesData.third;
            if (first != null) {
                backOne.loadImage(-1, first.label);
                cardOneName.setAppText(first.value);
            }
            if (second != null) {
                backTwo.loadImage(-1, second.label);
                cardTwoName.setAppText(second.value);
            }
            if (third != null) {
                backThree.loadImage(-1, third.label);
                cardThreeName.setAppText(third.value);
            }
        }
    }

    public void setSmallMode(boolean smallMode) {
        this.smallMode = smallMode;
        // The cast assumes the parent gives the middle frame MarginLayoutParams.
        ViewGroup.MarginLayoutParams cardTwoLayoutParams = (ViewGroup.MarginLayoutParams) cardTwoFrame.getLayoutParams();
        if (smallMode) {
            // 8 dp on both sides of the middle card in small mode; zero otherwise.
            cardTwoLayoutParams.setMargins(DisplayUtils.dipToPxRounded(8.f), 0, DisplayUtils.dipToPxRounded(8.f), 0);
        } else {
            cardTwoLayoutParams.setMargins(0, 0, 0, 0);
        }
        // Reassigning the params makes the margin change take effect in layout.
        cardTwoFrame.setLayoutParams(cardTwoLayoutParams);
    }
}
