/*
 * A layout that shows concentric ripple circles centred in itself. The constructor reads the
 * ripple attributes, builds a shared paint and rippleCount hidden child views, and gives each
 * child three infinitely repeating animators. Their starts are staggered by duration divided by
 * the count, and one AnimatorSet plays them all. start shows the children and runs the set, while
 * stop ends the set and hides them; isAnimating keeps repeated calls from starting or ending the
 * set twice.
 */
package com.app.user.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livecommon.R;

import java.util.ArrayList;

import com.app.livesdk.StringDecoder;

public class MyRippleView extends RelativeLayout {
    public final Paint paint;
    public final float radius;
    public float strokeWidth;
    public final int rippleCount;
    public final int duration;
    public final int color;
    public final float scale;
    public final int delay;
    public final ArrayList<RippleView> ripples = new ArrayList<>();
    public final AnimatorSet animatorSet;
    public final ArrayList<Animator> animators;
    public final RelativeLayout.LayoutParams layoutParams;
    public boolean isAnimating = false;
    public final int type;


    public MyRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are required; creating the view without them throws.
        if (attrs == null) {
            throw new IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        color = typedArray.getColor(com.skyfishjy.library.R.styleable.RippleBackground_rb_color, ResourceManager.getInstance().getColor(com.skyfishjy.library.R.color.rippelColor));
        strokeWidth = typedArray.getDimension(com.skyfishjy.library.R.styleable.RippleBackground_rb_strokeWidth, ResourceManager.getInstance().getDimension(com.skyfishjy.library.R.dimen.rippleStrokeWidth));
        radius = typedArray.getDimension(com.skyfishjy.library.R.styleable.RippleBackground_rb_radius, ResourceManager.getInstance().getDimension(com.skyfishjy.library.R.dimen.rippleRadius));
        duration = typedArray.getInt(com.skyfishjy.library.R.styleable.RippleBackground_rb_duration, 3000);
        rippleCount = typedArray.getInt(com.skyfishjy.library.R.styleable.RippleBackground_rb_rippleAmount, 6);
        scale = typedArray.getFloat(com.skyfishjy.library.R.styleable.RippleBackground_rb_scale, 6.0f);
        type = typedArray.getInt(com.skyfishjy.library.R.styleable.RippleBackground_rb_type, 0); // 0填充，其它描边
        typedArray.recycle();

        // Stagger between ripples, for example 3000 / 6 = 500 ms; a ripple count of 0 throws
        // ArithmeticException here.
        delay = duration / rippleCount;
        paint = new Paint();
        paint.setAntiAlias(true);
        // Filled ripples need no stroke, so strokeWidth is zeroed and the child size and drawn
        // radius depend on radius alone.
        if (type == 0) {
            strokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        }
        paint.setColor(color);
        // The square child size covers the circle plus its stroke; radius 20 and stroke 2 give 44
        // px. All children share this one centred LayoutParams instance.
        layoutParams = new LayoutParams((int) (2 * (radius + strokeWidth)), (int) (2 * (radius + strokeWidth)));
        layoutParams.addRule(CENTER_IN_PARENT, TRUE);

        animatorSet = new AnimatorSet();
        // The set's duration and interpolator override those of every child animator it plays.
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animators = new ArrayList<>();

        for (int i = 0; i < rippleCount; i++) {
            final RippleView rippleView = new RippleView(getContext());
            addView(rippleView, layoutParams);
            ripples.add(rippleView);
            // Each ripple gets two animators that move their named properties from 1 to scale, and
            // a third that moves its property from 1 to 0. All three repeat from the start
            // forever.
            final ObjectAnimator toScaleAnimator = ObjectAnimator.ofFloat(rippleView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1.0f, scale);
            toScaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            toScaleAnimator.setRepeatMode(ObjectAnimator.RESTART);
            // Ripple i starts i * delay later; with the defaults the sixth starts at 2500 ms, so
            // the rings are spread across one cycle.
            toScaleAnimator.setStartDelay(i * delay);
            animators.add(toScaleAnimator);
            final ObjectAnimator toScaleAnimator2 = ObjectAnimator.ofFloat(rippleView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1.0f, scale);
            toScaleAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
            toScaleAnimator2.setRepeatMode(ObjectAnimator.RESTART);
            toScaleAnimator2.setStartDelay(i * delay);
            animators.add(toScaleAnimator2);
            final ObjectAnimator toZeroAnimator = ObjectAnimator.ofFloat(rippleView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1.0f, 0f);
            toZeroAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            toZeroAnimator.setRepeatMode(ObjectAnimator.RESTART);
            toZeroAnimator.setStartDelay(i * delay);
            animators.add(toZeroAnimator);
        }
        animatorSet.playTogether(animators);
    }

    public final void stop() {
        // The set is ended only if it is running, but the ripples are hidden either way.
        if (isAnimating) {
            animatorSet.end();
            isAnimating = false;
        }
        for (RippleView rippleView : ripples) {
            rippleView.setVisibility(INVISIBLE);
        }
    }

    public final void start() {
        // Children start out invisible, so they are shown before the set starts.
        if (!isAnimating) {
            for (RippleView rippleView : ripples) {
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            isAnimating = true;
        }
    }

    /**
     * Unlike stop, this leaves the ripples' visibility as it is.
     */
    public final void stopAnimators() {
        if (isAnimating) {
            animatorSet.end();
            isAnimating = false;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ending the set here stops the infinitely repeating animators once the view leaves the
        // window.
        if (animatorSet != null) {
            animatorSet.end();
        }
    }

    /**
     * An inner class, so it draws with the outer paint and strokeWidth.
     */
    public class RippleView extends View {

        public RippleView(Context context) {
            super(context);
            setVisibility(INVISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas) {
            final int radius = Math.min(getWidth(), getHeight()) / 2;
            // The centre and radius come from half the shorter side, and subtracting the stroke
            // keeps the circle in bounds. A 44 px child with stroke 2 draws radius 20 at (22, 22),
            // and its stroke spans 19 to 21.
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        }
    }
}
