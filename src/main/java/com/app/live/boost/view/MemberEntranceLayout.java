/*
 * A two-icon entrance view that loops a swap animation, sliding iconView and goldIconView past
 * each other and then back. onLayout records start positions once and builds twenty animators.
 * cycleRunnable, run on the main-thread handler, starts either the phase 0 set or the phase 1 set
 * and then flips phase. Attach, visibility and focus callbacks start or stop that loop. Detaching
 * or hiding also resets both icons to their rest transform. The phase value is kept across state
 * save and restore in a Bundle.
 */
package com.app.live.boost.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.LanguageUtil;

public class MemberEntranceLayout extends FrameLayout {

    /**
     * inflate with a non-null root attaches the layout to this view and returns that root, so
     * rootView is this layout itself.
     */
    public final View rootView;
    /**
     * Start coordinates in parent pixels. They are read from getLeft/getTop on the first layout,
     * and only if they are still 0 at that moment.
     */
    public float iconStartX;
    public float iconStartY;
    public float goldStartX;
    public float goldStartY;
    public final ImageView iconView;
    public final ImageView goldIconView;
    public final TextView titleView;
    public final TextView descView;
    public final Context context;
    /**
     * Both the looping runnable and the animator starts run through this main-looper handler, so
     * phase and the animators are only touched on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int phase = 0; // 0 or 1
    /**
     * Set on the first onLayout and never cleared, so positions and animators are built once per
     * instance and later layout passes do not rebuild them.
     */
    public boolean positionsInitialized = false;

    /**
     * Phase 0 animators, built in onLayout. They are null until the first layout, so a tick that
     * fires earlier starts nothing but still flips phase.
     */
    public ObjectAnimator iconTranslateXAnimator;
    public ObjectAnimator iconTranslateYAnimator;
    public ObjectAnimator iconScaleXAnimator;
    public ObjectAnimator iconScaleYAnimator;
    public ObjectAnimator iconAlphaAnimator;

    public ObjectAnimator goldTranslateXAnimator;
    public ObjectAnimator goldTranslateYAnimator;
    public ObjectAnimator goldScaleXAnimator;
    public ObjectAnimator goldScaleYAnimator;
    public ObjectAnimator goldAlphaAnimator;

    public ObjectAnimator iconTranslateXAltAnimator;
    public ObjectAnimator iconTranslateYAltAnimator;
    public ObjectAnimator iconScaleXAltAnimator;
    public ObjectAnimator iconScaleYAltAnimator;
    public ObjectAnimator iconAlphaAltAnimator;

    public ObjectAnimator goldTranslateXAltAnimator;
    public ObjectAnimator goldTranslateYAltAnimator;
    public ObjectAnimator goldScaleXAltAnimator;
    public ObjectAnimator goldScaleYAltAnimator;
    public ObjectAnimator goldAlphaAltAnimator;
    /**
     * Bundle keys for the saved phase and the superclass state. onSaveInstanceState and
     * onRestoreInstanceState read them from the same instance fields, so they match within one
     * instance.
     */
    public final String phaseKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final String childStateKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public MemberEntranceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        rootView = LayoutInflater.from(context).inflate(R.layout.view_member_entrance, this);
        iconView = rootView.findViewById(R.id.iv_icon_me);
        goldIconView = rootView.findViewById(R.id.iv_icon_gold);
        titleView = rootView.findViewById(R.id.tv_title);
        descView = rootView.findViewById(R.id.tv_desc);


    }

    /**
     * Cancels queued cycleRunnable posts, returns both icons to scale 1, alpha 1 and zero
     * translation, and sets phase 0, so the next start begins with the phase 0 set.
     */
    public final void resetAnimations() {
        handler.removeCallbacks(cycleRunnable);
        if (iconView != null) {
            iconView.setScaleX(1.0f);
            iconView.setScaleY(1.0f);
            iconView.setAlpha(1.0f);
            iconView.setTranslationX(0f);
            iconView.setTranslationY(0f);
        }
        if (goldIconView != null) {
            goldIconView.setScaleX(1.0f);
            goldIconView.setScaleY(1.0f);
            goldIconView.setAlpha(1.0f);
            goldIconView.setTranslationX(0f);
            goldIconView.setTranslationY(0f);
        }
        phase = 0;
    }

    /**
     * One tick of the loop: it posts the animator starts as a separate handler message, then
     * reschedules itself 3500 ms later. Each set lasts 1300 ms. For example, phase 0 runs from 0
     * to 1300 ms, the icons rest until 3500 ms, and phase 1 runs until 4800 ms, so the full
     * pattern repeats every 7000 ms.
     */
    public final Runnable cycleRunnable = new Runnable() {
        @Override
        public void run() {
            // Toggle between two animation phases
            handler.post(() -> {
                // Only 0 and 1 start anything. A restored value above 1 starts nothing and is
                // reset to 0 by the toggle below. A negative one climbs by one each tick until it
                // reaches 0.
                if (phase == 0) {
                    // Play first set of animation
                    if (iconTranslateXAnimator != null) iconTranslateXAnimator.start();
                    if (iconTranslateYAnimator != null) iconTranslateYAnimator.start();
                    if (iconScaleXAnimator != null) iconScaleXAnimator.start();
                    if (iconScaleYAnimator != null) iconScaleYAnimator.start();
                    if (iconAlphaAnimator != null) iconAlphaAnimator.start();

                    if (goldTranslateXAnimator != null) goldTranslateXAnimator.start();
                    if (goldTranslateYAnimator != null) goldTranslateYAnimator.start();
                    if (goldScaleXAnimator != null) goldScaleXAnimator.start();
                    if (goldScaleYAnimator != null) goldScaleYAnimator.start();
                    if (goldAlphaAnimator != null) goldAlphaAnimator.start();
                } else if (phase == 1) {
                    // Play second set of animation
                    if (iconTranslateXAltAnimator != null) iconTranslateXAltAnimator.start();
                    if (iconTranslateYAltAnimator != null) iconTranslateYAltAnimator.start();
                    if (iconScaleXAltAnimator != null) iconScaleXAltAnimator.start();
                    if (iconScaleYAltAnimator != null) iconScaleYAltAnimator.start();
                    if (iconAlphaAltAnimator != null) iconAlphaAltAnimator.start();

                    if (goldTranslateXAltAnimator != null) goldTranslateXAltAnimator.start();
                    if (goldTranslateYAltAnimator != null) goldTranslateYAltAnimator.start();
                    if (goldScaleXAltAnimator != null) goldScaleXAltAnimator.start();
                    if (goldScaleYAltAnimator != null) goldScaleYAltAnimator.start();
                    if (goldAlphaAltAnimator != null) goldAlphaAltAnimator.start();
                }
                // Toggle phase for next run (0 -> 1, 1 -> 0)
                phase++;
                if (phase > 1) {
                    phase = 0;
                }
            });

            // Run the next cycle after a fixed delay
            handler.postDelayed(this, 3500);
        }
    };

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing pending posts first keeps a single chain of ticks; posting twice would run two
        // chains and shorten the gap between swaps.
        handler.removeCallbacks(cycleRunnable);
        handler.post(cycleRunnable);  // Start the animation cycle
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A full reset on detach means a reattached view starts again from rest at phase 0.
        resetAnimations();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Becoming visible restarts the loop after clearing pending posts, so repeated visibility
        // events still leave one chain. Any other visibility stops it and resets the icons.
        if (visibility == VISIBLE) {
            handler.removeCallbacks(cycleRunnable);
            handler.post(cycleRunnable);
        } else {
            resetAnimations();
        }
    }

    @Override
    public final void onVisibilityChanged(@androidx.annotation.NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            handler.removeCallbacks(cycleRunnable);
            handler.post(cycleRunnable);
        } else {
            resetAnimations();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Runnable cycle = cycleRunnable;
        Handler h = handler;
        // Losing focus only stops scheduling. Transforms and phase are kept, so regaining focus
        // continues with whichever set was next.
        if (hasFocus) {
            h.removeCallbacks(cycle);
            h.post(cycle);
        } else {
            h.removeCallbacks(cycle);
        }
    }    @Override
    public final Parcelable onSaveInstanceState() {
        // Wraps the superclass state and the current phase in a Bundle; onRestoreInstanceState
        // expects exactly this shape.
        final Bundle results = new Bundle();
        final Parcelable savedState = super.onSaveInstanceState();
        results.putParcelable(this.childStateKey, savedState);
        results.putInt(this.phaseKey, this.phase);
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        return results;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final View iconViewHoist = this.iconView;
        final View goldIconViewHoist = this.goldIconView;
        super.onLayout(changed, left, top, right, bottom);
        if (positionsInitialized) return;
        positionsInitialized = true;
        // Each start coordinate is taken from the layout position only while it is still 0. For
        // example, iconView at left 20, top 30 gives iconStartX 20 and iconStartY 30.
        if (iconStartX == 0) iconStartX = iconViewHoist.getLeft();
        if (goldStartX == 0) goldStartX = goldIconViewHoist.getLeft();
        if (iconStartY == 0) iconStartY = iconViewHoist.getTop();
        if (goldStartY == 0) goldStartY = goldIconViewHoist.getTop();
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        boolean isRtl = LanguageUtil.isRtlLocale();
        // distance is the horizontal gap between the icons. With iconStartX 20 and goldStartX 100
        // it is 80: in a left-to-right locale iconView moves +80 and goldIconView moves -80, and
        // the signs swap under RTL.
        float distance = Math.abs(goldStartX - iconStartX);
        // Normal phase
        iconTranslateXAnimator = ObjectAnimator.ofFloat(iconViewHoist, View.TRANSLATION_X, 0f, isRtl ? -distance : distance);
        // iconView rises by iconStartY and goldIconView drops by the same amount, since both use
        // iconStartY. With iconStartY 30 the moves are -30 and +30.
        iconTranslateYAnimator = ObjectAnimator.ofFloat(iconViewHoist, View.TRANSLATION_Y, 0f, -iconStartY);
        // iconView shrinks to nothing and grows back while its alpha runs 0.2, 0, 1, so it
        // vanishes mid-move and reappears at its new spot.
        iconScaleXAnimator = ObjectAnimator.ofFloat(iconViewHoist, View.SCALE_X, 1f, 0f, 1f);
        iconScaleYAnimator = ObjectAnimator.ofFloat(iconViewHoist, View.SCALE_Y, 1f, 0f, 1f);
        iconAlphaAnimator = ObjectAnimator.ofFloat(iconViewHoist, View.ALPHA, 0.2f, 0f, 1f);
        goldTranslateXAnimator = ObjectAnimator.ofFloat(goldIconViewHoist, View.TRANSLATION_X, 0f, isRtl ? distance : -distance);
        goldTranslateYAnimator = ObjectAnimator.ofFloat(goldIconViewHoist, View.TRANSLATION_Y, 0f, iconStartY);
        // With a single value, ObjectAnimator starts from the property's current value. These
        // therefore hold goldIconView at full scale and alpha, or bring it back there.
        goldScaleXAnimator = ObjectAnimator.ofFloat(goldIconViewHoist, View.SCALE_X, 1f);
        goldScaleYAnimator = ObjectAnimator.ofFloat(goldIconViewHoist, View.SCALE_Y, 1f);
        goldAlphaAnimator = ObjectAnimator.ofFloat(goldIconViewHoist, View.ALPHA, 1f);

// Alt phase
        iconTranslateXAltAnimator = ObjectAnimator.ofFloat(iconViewHoist, View.TRANSLATION_X, isRtl ? -distance : distance, 0f);
        // Phase 1 mirrors phase 0. Both translations run back to 0, and the shrink-and-fade moves
        // to goldIconView while iconView is held at full scale and alpha.
        iconTranslateYAltAnimator = ObjectAnimator.ofFloat(iconViewHoist, View.TRANSLATION_Y, -iconStartY, 0f);
        iconScaleXAltAnimator = ObjectAnimator.ofFloat(iconViewHoist, View.SCALE_X, 1f);
        iconScaleYAltAnimator = ObjectAnimator.ofFloat(iconViewHoist, View.SCALE_Y, 1f);
        iconAlphaAltAnimator = ObjectAnimator.ofFloat(iconViewHoist, View.ALPHA, 1f);
        goldTranslateXAltAnimator = ObjectAnimator.ofFloat(goldIconViewHoist, View.TRANSLATION_X, isRtl ? distance : -distance, 0f);
        goldTranslateYAltAnimator = ObjectAnimator.ofFloat(goldIconViewHoist, View.TRANSLATION_Y, iconStartY, 0f);
        goldScaleXAltAnimator = ObjectAnimator.ofFloat(goldIconViewHoist, View.SCALE_X, 1f, 0f, 1f);
        goldScaleYAltAnimator = ObjectAnimator.ofFloat(goldIconViewHoist, View.SCALE_Y, 1f, 0f, 1f);
        goldAlphaAltAnimator = ObjectAnimator.ofFloat(goldIconViewHoist, View.ALPHA, 0.2f, 0f, 1f);
        // All twenty animators share 1300 ms, which is well under the 3500 ms tick, so a set
        // finishes before the next one starts.
        long duration = 1300;
// Set duration and listeners
        iconTranslateXAnimator.setDuration(duration);
        iconTranslateYAnimator.setDuration(duration);
        iconScaleXAnimator.setDuration(duration);
        iconScaleYAnimator.setDuration(duration);
        iconAlphaAnimator.setDuration(duration);
        goldTranslateXAnimator.setDuration(duration);
        goldTranslateYAnimator.setDuration(duration);
        goldScaleXAnimator.setDuration(duration);
        goldScaleYAnimator.setDuration(duration);
        goldAlphaAnimator.setDuration(duration);
        iconTranslateXAltAnimator.setDuration(duration);
        iconTranslateYAltAnimator.setDuration(duration);
        iconScaleXAltAnimator.setDuration(duration);
        iconScaleYAltAnimator.setDuration(duration);
        iconAlphaAltAnimator.setDuration(duration);
        goldTranslateXAltAnimator.setDuration(duration);
        goldTranslateYAltAnimator.setDuration(duration);
        goldScaleXAltAnimator.setDuration(duration);
        goldScaleYAltAnimator.setDuration(duration);
        goldAlphaAltAnimator.setDuration(duration);
        iconAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // iconView's alpha starts at 0.2 and dips to 0, so it passes 0.3 only after the midpoint.
        // From then on, every frame raises goldIconView above the other children.
        iconAlphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@androidx.annotation.NonNull ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                if (alpha > 0.3f) {
                    goldIconView.bringToFront(); // Dynamically change z-order
                }
            }
        });
        // Mirror for phase 1: once goldIconView's alpha climbs back past 0.3 after its dip,
        // iconView is raised to the front.
        goldAlphaAltAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        goldAlphaAltAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@androidx.annotation.NonNull ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                if (alpha > 0.3f) {
                    iconView.bringToFront(); // Dynamically change z-order
                }
            }
        });

    }

    // Save & Restore State
    @Override
    public final void onRestoreInstanceState(Parcelable savedState) {
        // The state is cast straight to Bundle, so it must come from onSaveInstanceState above;
        // any other Parcelable throws ClassCastException. A missing phase key yields 0, the getInt
        // default.
        Bundle bundle = (Bundle) savedState;
        Parcelable childState = bundle.getParcelable(this.childStateKey);
        phase = bundle.getInt(this.phaseKey);
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // The unwrapped superclass state is passed on so FrameLayout restores its own part.
        super.onRestoreInstanceState(childState);
    }
}
