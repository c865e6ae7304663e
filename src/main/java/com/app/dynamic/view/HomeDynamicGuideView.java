/*
 * Inflates the guide layout into itself and animates its outer container in on the first layout
 * and out on request. The entrance waits for a global layout so the container's size is known when
 * setting the pivot. The pivot sits at the right edge and the vertical middle, so the bubble grows
 * out of its right side. Both directions run scale and alpha together over 300 ms. The class is
 * abstract, so a subclass supplies placement and touch handling, using getGuideView to reach the
 * container.
 */
package com.app.dynamic.view;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.beam.data.BeamDataUtils;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;

public abstract class HomeDynamicGuideView extends FrameLayout {
    /**
     * inflate with a non-null root attaches the layout and returns that root, so this field is
     * this view itself.
     */
    private View mGuideView;

    private ConstraintLayout mOuterContainer;
    private LMCommonImageView mDynamicArrow;

    public HomeDynamicGuideView(Context context) {
        super(context);

        mGuideView = LayoutInflater.from(context).inflate(R.layout.layout_home_dynamic_guide, this);
        mOuterContainer = mGuideView.findViewById(R.id.cl_outer_container);
        mDynamicArrow = mGuideView.findViewById(R.id.iv_dynamic_arrow);

        mOuterContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the entrance play only once; otherwise every
                // later layout pass would replay it.
                mOuterContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For example, a 200 by 80 container pivots at (200, 40).
                mOuterContainer.setPivotX(mOuterContainer.getWidth());
                mOuterContainer.setPivotY(mOuterContainer.getHeight() / 2.0f);

                // Going 0 to 1.15 to 1 overshoots before settling, while alpha stays faint (0.1)
                // through most of the growth.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(mOuterContainer, View.SCALE_X, 0f, 1.15f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(mOuterContainer, View.SCALE_Y, 0f, 1.15f, 1f);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(mOuterContainer, View.ALPHA, 0f, 0.1f, 1f);
                AnimatorSet set = BeamDataUtils.createDurationAnimatorSet(300L);
                set.playTogether(scaleX, scaleY, alpha);
                set.start();
            }
        });
    }

    /**
     * Returns the inner container rather than the inflated root, so callers position the bubble
     * itself.
     */
    public View getGuideView() {
        return mOuterContainer;
    }

    /**
     * The caller's listener is added before start, so it is told when the exit finishes, for
     * example to remove the view.
     */
    public void showEndAnimation(AnimatorListenerAdapter l) {
        if (mOuterContainer == null) {
            return;
        }

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mOuterContainer, View.SCALE_X, 1f, 0.5f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mOuterContainer, View.SCALE_Y, 1f, 0.5f, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mOuterContainer, View.ALPHA, 1f, 0.1f, 0f);

        AnimatorSet set = new AnimatorSet();
        set.addListener(l);
        set.setDuration(300L);
        set.playTogether(scaleX, scaleY, alpha);
        set.start();
    }

}
