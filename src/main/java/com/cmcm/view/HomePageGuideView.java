/*
 * Home page guide overlay that removes itself when its close image or touch container is clicked.
 * dismiss marks the view as dismissed and drops any pending dismiss task from the main thread
 * handler. It then cancels whichever animations are still running, hides the view and detaches it
 * from its parent.
 */
package com.cmcm.view;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.app.common.run.MainThreadHandler;
import com.cmcm.live.R;

public class HomePageGuideView extends RelativeLayout implements View.OnClickListener {

    protected HomePageGuideView() {
        super(null);
    }

    public void setOnGuideListener(OnGuideListener guideListener) {
        this.guideListener = guideListener;
    }

    Runnable dismissTask;

    public interface OnGuideListener {
    }

    public static class HomeGuideInfo {
        public Rect bounds = new Rect();
    }

    private void dismiss() {
        dismissed = true;
        if (dismissTask != null) {
            MainThreadHandler.removeCallbacks(dismissTask);
            dismissTask = null;
        }
        // Each animation is cancelled only if it exists and is still running, so dismiss works
        // even before any animation was created.
        if (alphaAnimation != null && !alphaAnimation.hasEnded()) {
            alphaAnimation.cancel();
        }
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
        }
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
        }

        // Hiding first keeps the view invisible even when there is no ViewGroup parent to remove
        // it from.
        setVisibility(GONE);
        if (getParent() != null && (getParent() instanceof ViewGroup)) {
            ((ViewGroup) this.getParent()).removeView(this);
        }
    }

    private ValueAnimator fadeAnimator;
    private ValueAnimator pulseAnimator;
    private AlphaAnimation alphaAnimation;
    private OnGuideListener guideListener;
    private boolean dismissed;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_touch_close_img:
                dismiss();
                break;
            case R.id.home_touch_container:
                dismiss();
                if (guideListener != null) {

                }
                break;

        }
    }
}
