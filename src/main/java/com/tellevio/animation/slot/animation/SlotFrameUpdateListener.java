/*
 * Drives two image views from a ValueAnimator's float value. In every mode other than 0, the value
 * is a 0..1 progress that slides shownView across and hides hiddenView. In mode 0, values up to 2
 * are halved into that same slide. Above 2, shownView is hidden and hiddenView pops in: it grows
 * in alpha and scale, then fades out while it keeps growing.
 */
package com.tellevio.animation.slot.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.view.LowMemImageView;

public final class SlotFrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View hiddenView;
    public final View shownView;
    public final int mode;

    /**
     * The first view is the one that slides; the second is the one that pops in during mode 0.
     */
    public SlotFrameUpdateListener(LowMemImageView view, LowMemImageView view2, int i) {
        this.mode = i;
        this.shownView = view;
        this.hiddenView = view2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                if (floatValue <= 2.0f) {
                    applyProgress(floatValue / 2.0f);
                    return;
                }
                // Above 2, the excess is doubled. For example, a value of 2.2 gives c = 0.4, so
                // alpha and scale are 0.5. A value of 2.45 gives c = 0.9, so alpha is 0.5 and
                // scale is 1.125. Values where c is above 1 leave the view unchanged.
                float c = (floatValue - 2.0f) * 2.0f;
                View view = this.shownView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                View view2 = this.hiddenView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    if (c >= 0.0f && c <= 0.8f) {
                        float f = c / 0.8f;
                        view2.setAlpha(f);
                        view2.setScaleX(f);
                        view2.setScaleY(f);
                        return;
                    } else if (c > 0.8f && c <= 1.0f) {
                        view2.setAlpha(1.0f - ((c - 0.8f) / 0.2f));
                        float f2 = c / 0.8f;
                        view2.setScaleX(f2);
                        view2.setScaleY(f2);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                applyProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }

    public final void applyProgress(float f) {
        View view = this.hiddenView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        View view2 = this.shownView;
        if (view2 != null) {
            // The view stays invisible for the first 30 percent of the progress and is fully
            // opaque after that, with no gradual fade.
            if (f < 0.3f) {
                view2.setAlpha(0.0f);
            } else {
                view2.setAlpha(1.0f);
            }
            view2.setVisibility(View.VISIBLE);
            // The translation is 205 dp times the progress minus 70 dp. Progress 0 puts the view
            // at -70 dp, 0.5 at 32.5 dp and 1 at 135 dp.
            view2.setTranslationX((DisplayUtils.dpToPx(205.0f) * f) - DisplayUtils.dpToPx(92.0f) + DisplayUtils.dpToPx(22.0f));
        }
    }
}
