/*
 * Maps each frame's value of the looping panel animator onto the panel views: the end view is
 * hidden, and the sweep view is made visible, kept transparent while the value is below 0.3 and
 * opaque after, and moved to value times 180dp minus 68dp. At value 0 it sits at -68dp, at 0.5 at
 * 22dp and at 1 at 112dp, so in each 400 ms cycle the first 30% shows nothing.
 */
package com.torrovex.video.chat.giftitem3;

import android.animation.ValueAnimator;
import android.view.View;

import com.app.common.util.DisplayUtils;

class ThirdItemAnimationController$UpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    private View panelAnimView;
    private View panelAnimEnd;

    public void doPanelTransAnim(float value)
    {
        if (this.panelAnimEnd != null)
        {
            this.panelAnimEnd.setVisibility(View.GONE);
        }
        if (this.panelAnimView != null)
        {
            if (value < 0.3F)
            {
                this.panelAnimView.setAlpha(0F);
            }
            else
            {
                this.panelAnimView.setAlpha(1.0F);
            }
            this.panelAnimView.setVisibility(View.VISIBLE);
	        int panelMaxX = DisplayUtils.dipToPxRounded(180.0F);
	        int panelStartX = DisplayUtils.dipToPxRounded(68.0F);
            this.panelAnimView.setTranslationX(value * panelMaxX - panelStartX);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        float value = (Float) animation.getAnimatedValue();
        doPanelTransAnim(value);
    }

    public ThirdItemAnimationController$UpdateListener(View panelAnimView, View panelAnimEnd)
    {
        this.panelAnimView = panelAnimView;
        this.panelAnimEnd = panelAnimEnd;
    }
}
