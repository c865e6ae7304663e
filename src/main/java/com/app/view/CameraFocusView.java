/*
 * Runs a camera focus indicator as a chain of ViewPropertyAnimator steps. animateToStep starts one
 * step with a fresh listener, and that listener's end callback starts the next step. Steps 0 to 8
 * pulse scale and alpha for 3000 ms in total (three 200 ms steps, four 500 ms steps, then two 200
 * ms steps) and finish shrunk to zero and fully transparent. Step 9 falls to the default branch,
 * which cancels and ends the chain. The constructor records the focus drawable's intrinsic size.
 */
package com.app.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;

/**
 * 相机对焦动画
 */
public class CameraFocusView extends BaseImageView {

    /**
     * Entry point for the chain: animateToStep(START_STEP) runs the whole sequence.
     */
    public static final int START_STEP = 0;

    /**
     * A new listener is created for each step and passed to setListener, so it replaces the
     * previous step's listener on the view's single animator.
     */
    public class SimpleAnimatorListener implements Animator.AnimatorListener {
        private int nextStep;
        private boolean isCanceled;

        public SimpleAnimatorListener(int thisStep) {
            nextStep = thisStep + 1;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Animator also calls onAnimationEnd after a cancel, so this flag is the only thing
            // that stops a cancelled step from starting the next one.
            isCanceled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!isCanceled) {
                animateToStep(nextStep);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationStart(Animator animation) {

        }
    }

    public final void animateToStep(int step) {
        SimpleAnimatorListener listener = new SimpleAnimatorListener(step);
        switch (step) {
            case 0:
                animate().scaleX(1.2f).scaleY(1.2f).alpha(0.5f).setDuration(200).setListener(listener).start();
                break;
            case 1:
                animate().scaleX(0.9f).scaleY(0.9f).alpha(0.9f).setDuration(200).setListener(listener).start();
                break;
            case 2:
                animate().scaleX(1.0f).scaleY(1.0f).alpha(0.9f).setDuration(200).setListener(listener).start();
                break;
            case 3:
                animate().alpha(0.5f).setDuration(500).setListener(listener).start();
                break;
            case 4:
                animate().alpha(1.0f).setDuration(500).setListener(listener).start();
                break;
            case 5:
                animate().alpha(0.5f).setDuration(500).setListener(listener).start();
                break;
            case 6:
                animate().alpha(1.0f).setDuration(500).setListener(listener).start();
                break;
            case 7:
                animate().scaleX(1.2f).scaleY(1.2f).alpha(0.7f).setDuration(200).setListener(listener).start();
                break;
            case 8:
                animate().scaleX(0.0f).scaleY(0.0f).alpha(0).setDuration(200).setListener(listener).start();
                break;
            default:
                // Any step outside 0 to 8, including a negative one, lands here, stops whatever is
                // running and starts nothing new, which ends the chain.
                ViewPropertyAnimator anim = animate();
                anim.cancel();
                break;
        }
    }

    public int focusX;
    public int focusY;
    public final int focusWidth;
    public final int focusHeight;

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable drawable = ResourceManager.getInstance().getDrawable(R.drawable.camera_auto_focus);
        // Intrinsic size in pixels of the focus drawable; it is read once and not updated if the
        // drawable's size changes later.
        focusWidth = drawable.getIntrinsicWidth();
        focusHeight = drawable.getIntrinsicHeight();
    }

}
