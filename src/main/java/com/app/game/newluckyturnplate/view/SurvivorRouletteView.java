/*
 * Wraps a RouletteDiscLayout with center, border and two light images, and runs a sequence of
 * spins whose targets come from stopIndices. spinTo animates the disc layout toward the gift at
 * stopIndices[index]. When a spin lands, wheel forwards the gift and posts a SurvivorSpinRunnable
 * that either spins to the next entry or resets after the last one. While the view is attached,
 * tickHandler alternates the two light images every 600 ms. A double tap, or onEnd, calls reset,
 * which stops the animation and clears the layout's listener so no further spins chain.
 */
package com.app.game.newluckyturnplate.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.game.newluckyturnplate.view.RouletteDiscLayout.OnLuckyTurntableListener;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;

import java.util.ArrayList;
import java.util.List;

public class SurvivorRouletteView extends FrameLayout implements OnLuckyTurntableListener {
    private static final int MSG_ACTION = 257;
    public static final int RESERVED;
    public final LMCommonImageView centerImage;
    public final RouletteDiscLayout discLayout;
    /**
     * Gift indices to land on, one per spin in order; must be set before spinTo, and a negative
     * entry makes the layout's listener get onEnd instead of a gift.
     */
    public int[] stopIndices;
    public final LMCommonImageView light2Image;
    public final LMCommonImageView light1Image;
    public final LMCommonImageView circleImage;
    /**
     * Position in stopIndices of the current spin; reset puts it back to 0.
     */
    public int spinIndex = 0;
    /**
     * Counts light ticks; its parity decides which light is visible.
     */
    public int tickCount = 0;
    public final GestureDetectorCompat gestureDetector;
    public final Handler tickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message.what == MSG_ACTION) {
                // Even ticks show light 1 and odd ticks show light 2.
                if (((Integer) message.obj).intValue() % 2 == 0) {
                    SurvivorRouletteView.this.light1Image.setVisibility(View.VISIBLE);
                    SurvivorRouletteView.this.light2Image.setVisibility(View.INVISIBLE);
                } else {
                    SurvivorRouletteView.this.light2Image.setVisibility(View.VISIBLE);
                    SurvivorRouletteView.this.light1Image.setVisibility(View.INVISIBLE);
                }
                Message obtain = Message.obtain(SurvivorRouletteView.this.tickHandler, MSG_ACTION);
                tickCount = tickCount + 1;
                obtain.obj = Integer.valueOf(tickCount);
                // Each message posts the next one, so blinking continues until
                // onDetachedFromWindow removes pending messages.
                SurvivorRouletteView.this.tickHandler.sendMessageDelayed(obtain, 600);
            }
        }
    };
    public OnLuckyTurntableListener listener;

    static {
        RESERVED = 0;
    }

    public SurvivorRouletteView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int reserved = SurvivorRouletteView.RESERVED;
                reset(true);
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        };
        inflate(context, R.layout.layout_roulette_view, this);
        this.discLayout = (RouletteDiscLayout) findViewById(R.id.roulette_view);
        this.centerImage = (LMCommonImageView) findViewById(R.id.iv_roulette_center);
        this.circleImage = (LMCommonImageView) findViewById(R.id.iv_roulette_circle);
        this.light1Image = (LMCommonImageView) findViewById(R.id.iv_roulette_light1);
        this.light2Image = (LMCommonImageView) findViewById(R.id.iv_roulette_light2);
        this.gestureDetector = new GestureDetectorCompat(getContext(), gestureListener);
    }

    public final void setLightImages(String lightImage1Url, String lightImage2Url) {
        // The views come from findViewById and are null if the inflated layout lacks them; in that
        // case nothing is loaded.
        if (this.light1Image == null || this.light2Image == null) {
            return;
        }
        this.light1Image.loadImage(R.drawable.icon_supreme_turntable_light1, lightImage1Url);
        this.light2Image.loadImage(R.drawable.icon_supreme_turntable_light2, lightImage2Url);
    }

    public final void setOuterBorder(String outerBorderUrl) {
        if (this.circleImage == null) {
            return;
        }
        int resPlaceholder = R.drawable.icon_supreme_lucky_truntable_outer_border;
        // An empty URL shows only the bundled drawable; otherwise the URL is loaded with that
        // drawable as the resource argument.
        if (TextUtils.isEmpty(outerBorderUrl)) {
            this.circleImage.showResource(resPlaceholder);
        } else {
            this.circleImage.loadImage(resPlaceholder, outerBorderUrl);
        }
    }

    public final void setCenterImage(String centerImageUrl) {
        if (this.centerImage == null) {
            return;
        }
        int resPlaceholder = R.drawable.icon_supreme_lucky_turntable_point;
        if (TextUtils.isEmpty(centerImageUrl)) {
            this.centerImage.showResource(resPlaceholder);
        } else {
            this.centerImage.loadImage(resPlaceholder, centerImageUrl);
        }
    }

    public final void spinTo(int index) {
        RouletteDiscLayout layout = this.discLayout;
        // index must lie within stopIndices.
        final int stopIndex = this.stopIndices[index];
        ArrayList gifts = layout.gifts;
        // No spin happens for an empty or single-gift disc, or while one is already running.
        if (!gifts.isEmpty() && gifts.size() != 1 && !layout.spinning) {
            layout.spinning = true;
            // Angle that brings stopIndex to the top: 8 gifts at 45 degrees with stopIndex 2 give
            // 270.
            float baseAngle = 360.0f - (layout.angleStep * stopIndex);
            // Start value of the animation: the current rotation reduced modulo 1800, which is
            // five full turns.
            float endAngle = layout.rotationAngle % 1800.0f;
            // Five extra turns plus the landing angle, e.g. 1800 + 270 = 2070, so a spin from 0
            // animates from 0 to 2070.
            float targetAngle = 1800.0f + baseAngle;
            if (endAngle != targetAngle) {
                baseAngle = targetAngle;
            } else {
                // If the start already equals the target, the target is multiplied by 5 so the
                // animation still moves.
                baseAngle = targetAngle * 5.0f;
            }
            layout.animator = new ValueAnimator();
            layout.animator.setFloatValues(new float[]{endAngle, baseAngle});
            // Two seconds, slowing toward the end.
            layout.animator.setDuration(2000);
            layout.animator.setInterpolator(new DecelerateInterpolator());
            final RouletteDiscLayout layoutFinal = layout;
            final int stopIndexFinal = stopIndex;
            // Each frame is passed to AnimatorUpdateHandler in mode 0 together with the layout.
            layout.animator.addUpdateListener(new AnimatorUpdateHandler(layoutFinal, 0));
            layout.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Cleared before the callbacks so that a spinTo started from wheel is not
                    // refused.
                    layoutFinal.spinning = false;
                    // A negative stop index ends the sequence when the layout has a listener;
                    // without one, nothing is reported.
                    if (stopIndexFinal < 0) {
                        OnLuckyTurntableListener listener1 = layoutFinal.listener;
                        if (listener1 != null) {
                            listener1.onEnd();
                            return;
                        }
                    }
                    // The landed gift is reported only when its index falls inside the gift list.
                    if (layoutFinal.listener != null && layoutFinal.gifts.size() > 0 && layoutFinal.gifts.size() > stopIndexFinal) {
                        layoutFinal.listener.wheel(layoutFinal.gifts.get(stopIndexFinal));
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    super.onAnimationCancel(animator);
                    layoutFinal.spinning = false;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    super.onAnimationRepeat(animator);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    layoutFinal.spinning = true;
                }
            });
            layout.animator.start();
        }
    }

    public final void reset(boolean z) {
        // Notifies the outer listener of the end, then detaches the layout and stops its
        // animation.
        this.spinIndex = 0;
        OnLuckyTurntableListener onLuckyTurntableListener = this.listener;
        if (onLuckyTurntableListener != null) {
            onLuckyTurntableListener.onEnd();
        }
        RouletteDiscLayout layout = this.discLayout;
        layout.spinning = false;
        // The layout listener is cleared before end() because ending the animator fires
        // onAnimationEnd, which would otherwise report a gift and chain another spin.
        layout.listener = null;
        ValueAnimator valueAnimator = layout.animator;
        if (valueAnimator != null) {
            valueAnimator.end();
        }
        layout.setOnLuckyTurntableListener(null);
        // With z true the gift items are rebuilt and laid out again; reset(false) after the last
        // spin skips this.
        if (z) {
            layout.clearAnimation();
            layout.rebuildGiftViews();
            layout.requestLayout();
        }
    }

    public RouletteDiscLayout getRouletteDiscLayout() {
        return this.discLayout;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the blink chain; each attach starts one, and detach removes every pending tick.
        Message obtain = Message.obtain(this.tickHandler, MSG_ACTION);
        int i = tickCount + 1;
        tickCount = i;
        obtain.obj = Integer.valueOf(i);
        this.tickHandler.sendMessageDelayed(obtain, 600);
    }

    public final void onDetachedFromWindow() {
        // Removing all messages and callbacks also drops any pending SurvivorSpinRunnable.
        this.tickHandler.removeCallbacksAndMessages((Object) null);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onEnd() {
        // Called as the disc layout's listener; the outer listener gets onEnd once from reset and
        // once more here.
        reset(true);
        OnLuckyTurntableListener onLuckyTurntableListener = this.listener;
        if (onLuckyTurntableListener != null) {
            onLuckyTurntableListener.onEnd();
        }
    }

    public final void onMeasure(int i, int i2) {
        // Square at the smaller side, like the disc layout.
        if (MeasureSpec.getSize(i) >= MeasureSpec.getSize(i2)) {
            i = i2;
        }
        super.onMeasure(i, i);
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Every touch goes to the gesture detector, whose only action is the double-tap reset.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    public void setData(List<GarriTiaGiftInfo> list) {
        // Null is ignored; an empty list is still passed on to setRouletteData.
        if (list == null) {
            return;
        }
        this.discLayout.setRouletteData(list);
    }

    public void setOnLuckyTurntableListener(OnLuckyTurntableListener onLuckyTurntableListener) {
        this.listener = onLuckyTurntableListener;
    }

    public final void wheel(GarriTiaGiftInfo garriTiaGiftInfo) {
        OnLuckyTurntableListener onLuckyTurntableListener = this.listener;
        if (onLuckyTurntableListener != null) {
            onLuckyTurntableListener.wheel(garriTiaGiftInfo);
        }
        // For example, with 3 stop indices, spins 0 and 1 queue the next spin and spin 2 queues
        // the reset, each after 300 ms.
        if (this.spinIndex + 1 < this.stopIndices.length) {
            this.tickHandler.postDelayed(new SurvivorSpinRunnable(this, 0), 300);
        } else {
            this.tickHandler.postDelayed(new SurvivorSpinRunnable(this, 1), 300);
        }
    }
}
