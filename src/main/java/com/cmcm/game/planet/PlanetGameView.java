/*
 * Runs the planet game's on-screen tip and level badge through numbered messages handled by
 * MyHandler. Message 1 schedules the five- and ten-minute messages and message 2 resets all view
 * state. Message 3 shows a five-minute tip if the view is not disabled, the delegate allows it and
 * the exclusive dialog lock can be taken, then schedules message 5 to remove it. Message 6 swaps
 * the level animation. hideTip is shared by the reset, auto-hide and re-show paths, and it
 * releases the lock taken when a tip is shown.
 */
package com.cmcm.game.planet;

import android.animation.AnimatorSet;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

public class PlanetGameView {
    public interface IPlanetGameViewDelegate {
        boolean canShowTip();
    }

    public IPlanetGameViewDelegate delegate;
    private int lifeCount;
    private boolean shown;
    private int progress;
    public MyHandler handler;
    public AnimatorSet animatorSet;
    private ViewGroup container;
    private boolean animating;
    private boolean disabled;
    private ImageView levelImage;
    private LowMemImageView tipImage;
    private FrameLayout levelFrame;
    private AnimationDrawable levelAnimation;
    private ExclusiveDialogBaseManager$ExclusiveDialogLock lock;
    private View tipView;

    /**
     * The return value reports whether a tip was visible before this call; the cleanup itself runs
     * whenever a container and a tip view exist, even if the tip was already hidden.
     */
    public final boolean hideTip() {
        boolean r = (tipView != null && tipView.getVisibility() == View.VISIBLE);
        if (container != null && tipView != null) {
            if (this.lock != null) {
                this.lock.unLock(this);
            }
            tipView.setVisibility(View.GONE);
            container.removeView(tipView);

            // Cancels any pending auto-hide so that an old timer cannot close a tip shown later.
            handler.removeMessages(5);
        }

        return r;
    }

    public final class MyHandler extends Handler {
        PlanetGameView view;

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// schedule the 5 and 10 minute messages
                    // 300000 ms is 5 minutes and 600000 ms is 10 minutes, counted from when
                    // message 1 is handled.
                    view.handler.sendEmptyMessageDelayed(3, 300000L);
                    view.handler.sendEmptyMessageDelayed(4, 600000L);
                    break;
                case 2:// clear
                    view.animating = false;
                    view.hideTip();
                    // Dropping the queued 3 and 4 messages stops a reset game from showing its
                    // timed tips later.
                    view.handler.removeMessages(3);
                    view.handler.removeMessages(4);
                    if (view.levelFrame != null) {
                        view.levelFrame.setVisibility(View.GONE);
                        if (view.tipImage != null) {
                            view.tipImage.setVisibility(View.GONE);
                        }
                        view.progress = 0;
                    }
                    view.lifeCount = 0;
                    view.shown = false;
                    break;
                case 3://5 minutes
                    boolean b = true;
                    if (view.delegate != null) {
                        b = view.delegate.canShowTip();
                    }

                    // Any old tip is removed first, which also releases its lock, before the lock
                    // is requested again for the new tip.
                    if (!view.disabled && b && view.lock != null) {
                        view.hideTip();
                    }
                    if (!view.disabled && b && (view.lock != null && view.lock.tryLock(view))) {
                        ViewGroup container = view.container;
                        // Inflating with the container as root attaches the layout to the
                        // container and returns the container, so findViewById then finds the tip
                        // inside it.
                        view.tipView = LayoutInflater.from(BloodEyeApplication.getInstance().getApplicationContext()).inflate(R.layout.templet_broadcaster_normal_tip, container).findViewById(R.id.broadcaster_normal_tip);
                        TextView tipTextView = (TextView) view.tipView.findViewById(R.id.tip_content);
                        tipTextView.setText(R.string.planet_five_tip);
                        // Message 5 calls hideTip, so the tip stays on screen for 5 seconds.
                        view.handler.sendEmptyMessageDelayed(5, 5000L);
                        view.tipView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4://10 minutes
                    break;
                case 5:
                    view.hideTip();
                    break;
                case 6:
                    // The running animation is stopped before its background is replaced so the
                    // old frames do not keep playing.
                    if (view.levelAnimation != null && view.levelAnimation.isRunning()) {
                        view.levelAnimation.stop();
                    }

                    // Any arg1 other than 1, 2 or 3 keeps the current background, and that
                    // background is then restarted.
                    switch (msg.arg1) {
                        case 1:
                            view.levelImage.setBackgroundResource(R.drawable.templet_level1);
                            break;
                        case 2:
                            view.levelImage.setBackgroundResource(R.drawable.templet_level2);
                            break;
                        case 3:
                            view.levelImage.setBackgroundResource(R.drawable.templet_level3);
                            break;
                    }

                    // The cast works only because each level drawable is an animation-list; any
                    // other background type would throw ClassCastException.
                    view.levelAnimation = (AnimationDrawable) view.levelImage.getBackground();
                    view.levelAnimation.start();
                    break;
            }
        }
    }
}
