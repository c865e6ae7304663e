/*
 * Feeds ValueAnimator frames into a RadarView and then calls invalidate so the next draw uses the
 * new value. Mode 0 marks the animation as started and stores the animated value as progress. Any
 * other mode stores it as the highlight scale.
 */
package com.app.live.activity.uplivend.widget;

import android.animation.ValueAnimator;

public final class RadarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final RadarView radarView;

    public RadarAnimatorListener(RadarView radarView, int mode) {
        type = mode;
        this.radarView = radarView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RadarView radarView2;

        switch (type) {
            case 0:
            {
                radarView2 = this.radarView;
                if (null == valueAnimator) {
                    return;
                }
                radarView2.animationStarted = true;
                // The animator must produce Float values, because any other boxed type makes this
                // unboxing cast throw.
                radarView2.animationProgress = (float)valueAnimator.getAnimatedValue();
                radarView2.invalidate();
            }
            break;

            default:
            {
                radarView2 = this.radarView;
                radarView2.highlightScale = (Float)valueAnimator.getAnimatedValue();
                radarView2.invalidate();
            }
            break;
        }
    }
}
