/*
 * Drives a ghost overlay from messages posted to its Handler. Message 0 floats a "-1" label
 * through the first pending of six slots, lowers the progress bar and restarts a two-second timer
 * for message 1. Message 1 resets the face animations and restarts five- and ten-minute timers for
 * messages 3 and 4. Message 3 shows a tip that message 5 removes after five seconds. Message 4
 * hides the progress and shows the arrow (state 3), and message 2 closes the panel (state 0).
 */
package com.torrovex.cmvideo.chat;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.view.LowMemImageView;

import java.util.Locale;

public class GhostAnimator {
    /**
     * Receives messages 0 to 5 below and posts the timed steps to itself, so removing a message
     * code cancels that pending step.
     */
    public MyHandler handler;
    FrameLayout container;
    /**
     * Panel state: message 2 sets 0 and message 4 sets 3. Message 4 is skipped in state 2, and
     * message 0 leaves the progress alone in state 0.
     */
    private int state;
    private FrameLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private LowMemImageView arrowImage;
    private ImageView faceImage;
    private FrameLayout panelLayout;
    private ImageView backgroundImage;
    private View tipView;
    private boolean festivalMode;
    private AnimationDrawable faceAnimation;
    private AnimationDrawable shakeAnimation;
    private ObjectAnimator pulseAnimator;

    /**
     * Chooses the dead or the normal face when message 1 resets it; message 2 clears it.
     */
    private boolean isDead;
    private ValueAnimator countAnimator;
    /**
     * Message 0 indexes this array from 0 to 5, so it needs six slots, each holding an animator.
     */
    AnimationSlot[] slots;





    public final class MyHandler extends Handler {
        /**
         * Must be set before the first message arrives, since every case reaches the overlay
         * through it.
         */
        GhostAnimator owner;

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // float a "-1" label from the first free slot and lower the progress
                    int maxValue = msg.arg1;
                    // Cancelling message 1 here and reposting it at the end means the reset runs 2
                    // s after the last message 0 of a burst, not after the first.
                    owner.handler.removeMessages(1);
                    // Stops at the first pending slot, so each message floats at most one label;
                    // when no slot is pending no label appears, but the progress still updates.
                    for (int i = 0; i < 6; i++) {
                        if (owner.slots[i].pending) {
                            // Cleared before starting, so the next message in the same burst takes
                            // another slot.
                            owner.slots[i].pending = false;
                            ValueAnimator animator = owner.slots[i].animator;

                            final TextView view = new TextView(BloodEyeApplication.getContext());
                            view.setText("-" + String.valueOf(1));
                            view.setTextSize(20);
                            view.setTextColor(0xFF00F4FF);
                            // The same pixel value serves as the shadow radius and as both
                            // offsets.
                            int padding = DimenUtils.dpToPx(0.4f);
                            view.setShadowLayer(padding, padding, padding, 0x4D000000);  //0x4D000000
                            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            owner.container.addView(view);

                            animator.setTarget(view);
                            animator.setDuration(300);

                            animator.addUpdateListener(new FloatingTextUpdateListener(owner, view));

                            final int index = i;

                            animator.addListener(new FloatingTextAnimatorListener(owner, index, view));

                            owner.slots[i].animator.start();
                            break;
                        }
                    }
                    // The bar only moves down. With progress 50, arg1 42 gives 42 and text
                    // "42/max", arg1 60 changes nothing, and arg1 -3 clamps to 0.
                    if (!owner.isDead && owner.state != 0 && owner.progressBar != null) {
                        if (owner.progressBar.getProgress() > maxValue) {
                            owner.progressBar.setProgress(maxValue < 0 ? 0 : maxValue);
                            owner.updateProgressText();
                        }
                    }
                    // Needs pulseAnimator to be set; a pulse that is already running is not
                    // restarted.
                    if (!owner.pulseAnimator.isRunning()) {
                        owner.pulseAnimator.start();
                    }
                    owner.handler.sendEmptyMessageDelayed(1, 2000);
                    break;
                case 1:
                    if (owner.faceAnimation != null) {
                        owner.faceAnimation.stop();
                        owner.faceAnimation = null;
                    }
                    if (owner.shakeAnimation != null) {
                        owner.shakeAnimation.stop();
                        owner.shakeAnimation = null;
                    }

                    // After the animations stop, shows the still dead or normal face.
                    if (owner.faceImage != null) {
                        if (owner.isDead) {
                            owner.faceImage.setBackgroundResource(R.drawable.ghost_face_dead);
                        } else {
                            owner.faceImage.setBackgroundResource(R.drawable.ghost_face_normal);
                        }
                    }
                    if (owner.backgroundImage != null) {
                        owner.backgroundImage.setBackground(null);
                    }

                    // Removing first restarts both timers from this reset: message 3 fires 300000
                    // ms (5 min) later and message 4 fires 600000 ms (10 min) later, unless
                    // another message 1 comes first.
                    owner.handler.removeMessages(3);
                    owner.handler.removeMessages(4);
                    owner.handler.sendEmptyMessageDelayed(3, 300000L);
                    owner.handler.sendEmptyMessageDelayed(4, 600000L);
                    break;
                case 2:
                    owner.isDead = false;
                    owner.hideTip();

                    if (owner.panelLayout != null) {
                        owner.endCountAnimator();
                        owner.panelLayout.setVisibility(View.GONE);

                        if (owner.arrowImage != null) {
                            owner.arrowImage.setVisibility(View.GONE);
                        }
                        // State becomes 0 only when a panel exists.
                        owner.state = 0;
                    }
                    break;
                case 3:
                    // In festival mode no tip appears.
                    if (!owner.festivalMode) {
                        // Removes any earlier tip first, so only one tip view is attached to the
                        // container.
                        owner.hideTip();

                        Context context = BloodEyeApplication.getContext().getApplicationContext();
                        LayoutInflater inflater = LayoutInflater.from(context);
                        // Inflating with the container as root attaches the layout and returns the
                        // container, so the tip is then looked up by its id.
                        owner.tipView = inflater.inflate(
                                R.layout.ghost_audience_normal_tip, owner.container)
                                .findViewById(R.id.audience_normal_tip);
                        TextView tipTv = (TextView) owner.tipView.findViewById(R.id.tip_content);

                        tipTv.setText(R.string.ghost_audience_five_tip);
                        // Message 5 hides the tip after 5 s; hideTip cancels it if the tip goes
                        // earlier.
                        owner.handler.sendEmptyMessageDelayed(5, 5000L);
                        owner.tipView.setVisibility(View.VISIBLE);

                    }
                    break;
                case 4:
                    if (owner.state != 2) {
                        owner.hideTip();

                        if (owner.panelLayout != null) {
                            owner.endCountAnimator();
                            // Assumes the progress views exist whenever panelLayout does.
                            owner.progressLayout.setVisibility(View.GONE);
                            owner.progressBar.setVisibility(View.GONE);
                            // Called after the bar is hidden, so the text copies its GONE
                            // visibility.
                            owner.updateProgressText();
                            if (owner.arrowImage != null) {
                                // Festival mode shows the festival arrow; otherwise the ghost
                                // image is shown.
                                if (owner.festivalMode) {
                                    owner.arrowImage.setImageResource(R.drawable.festival_show_arrow);
                                    owner.arrowImage.setVisibility(View.VISIBLE);
                                } else {
                                    owner.arrowImage.setImageResource(R.drawable.festival_ghsot);
                                    owner.arrowImage.setVisibility(View.VISIBLE);
                                }
                            }
                            owner.state = 3;
                        }
                    }
                    break;
                case 5:
                    owner.hideTip();
                    break;
            }
        }
    }

    final class AnimationSlot {
        boolean pending;
        ValueAnimator animator;
    }

    public interface IGhostAnimatorDelegate {
    }



    /**
     * Returns true only when the tip was visible (0 is View.VISIBLE) before the call. It hides and
     * detaches the tip and cancels message 5 so a delayed hide does not run. tipView keeps its
     * reference, so later calls find it GONE and return false.
     */
    public final boolean hideTip() {
        boolean animated = false;

        if (this.tipView != null && this.tipView.getVisibility() == 0) {
            animated = true;
        }

        if (this.container != null && this.tipView != null) {
            this.tipView.setVisibility(View.GONE);
            this.container.removeView(this.tipView);
            this.handler.removeMessages(5);
        }
        return animated;
    }

    /**
     * Writes progress/max, such as "42/100", using Locale.US so the digits are not localized, and
     * gives the text the bar's visibility. Does nothing if either view is absent.
     */
    private void updateProgressText() {
        if (this.progressBar == null || this.progressText == null) {
            return;
        }
        this.progressText.setText(String.format(Locale.US, "%d/%d", this.progressBar.getProgress(), this.progressBar.getMax()));
        this.progressText.setVisibility(this.progressBar.getVisibility());
    }

    /**
     * end(), unlike cancel(), jumps the animator to its final value; an idle or absent animator is
     * left alone.
     */
    public final void endCountAnimator() {
        if (countAnimator != null && countAnimator.isRunning()) {
            countAnimator.end();
        }
    }


}
