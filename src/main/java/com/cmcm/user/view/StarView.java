/*
 * A frame layout holding five star images inflated from one layout. animateStar plays a 400 ms
 * accelerating animation whose values run 0, 1.2, 1.0, passing each update to a
 * StarScaleUpdateListener with the chosen star and attaching a StarAnimationListener for the view.
 * Each of the StarView$1 to StarView$5 runnables calls animateStar for one star.
 */
package com.cmcm.user.view;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cmcm.live.R;

public class StarView extends FrameLayout {

    /**
     * These are package-private fields read by the StarView$n runnables, and every constructor
     * fills them through initViews.
     */
    ImageView light1, light2, light3, light4, light5;

    static void animateStar(StarView view, ImageView star) {
        // The values overshoot to 1.2 before settling at 1.0, and the accelerating interpolator
        // makes the change speed up toward the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat("", "", new float[]{0.0F, 1.2F, 1.0F}).setDuration(400L);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new StarScaleUpdateListener(view, star));
        animator.addListener(new StarAnimationListener(view));
        animator.start();
    }

    public StarView(Context context) {
        super(context);
        initViews(context);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @TargetApi(21)
    public StarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with a null parent drops the layout root's layout_ attributes, and addView
        // then gives the root FrameLayout's default params.
        View v = LayoutInflater.from(context).inflate(R.layout.star_images, null);
        light1 = (ImageView) v.findViewById(R.id.star_light_01);
        light2 = (ImageView) v.findViewById(R.id.star_light_02);
        light3 = (ImageView) v.findViewById(R.id.star_light_03);
        light4 = (ImageView) v.findViewById(R.id.star_light_04);
        light5 = (ImageView) v.findViewById(R.id.star_light_05);
        addView(v);
    }
}
