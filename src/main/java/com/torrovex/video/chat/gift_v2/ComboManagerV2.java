/*
 * Drives the combo button of the gift panel. Each showCombo call hides the send button, restarts a
 * countdown of comboWindowMs on a round progress bar, replays a pulse, and counts back-to-back
 * sends of the same gift, matched by mergeId. A tap on the bar resends lastGift through the
 * fragment and shows the combo again. When a send fails or the countdown ends, hideCombo hides the
 * view, reapplies the panel's selection and empties the combo session id. lastGift and comboCount
 * are the shared state that ties these steps together.
 */
package com.torrovex.video.chat.gift_v2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import core.app.util.TimeFormatter;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable;
import core.live.chat.gift.panel.model.GiftMergeData;
import core.live.chat.gift.panel.model.GiftV2;
import core.live.chat.gift.panel.listener.ComboGiftListener;

import com.app.livesdk.R;
import com.app.view.RoundProgressBar;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;

public class ComboManagerV2 {
    public View rootView;
    public ComboListener listener;
    public ChatGiftFragmentV2 fragment;
    public AnimatorSet pulseAnimator;
    public RoundProgressBar progressBar;

    public GiftDisplayObservable.GiftDisplayData lastGift;

    public int comboWindowMs = 5000;
    public int comboCount;

    public TimeFormatter countdown;

    /**
     * The listener must be a ComboGiftListener, because every use casts it and reaches its
     * fragment field. It is stored only at the end of the constructor, after the click handler is
     * attached.
     */
    public ComboManagerV2(View ctl, ComboListener listener, ChatGiftFragmentV2 giftFragment) {
        rootView = ctl;
        fragment = giftFragment;
        progressBar = ctl.findViewById(R.id.combo_rpb);

        progressBar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ComboManagerV2.this.listener != null) {
                    ComboGiftListener li = (ComboGiftListener) ComboManagerV2.this.listener;
                    li.fragment.onComboClick();
                    if (TextUtils.isEmpty(li.fragment.comboSessionId)) {
                        li.fragment.comboSessionId = String.valueOf(System.currentTimeMillis());
                    }
                }

                // With nothing to resend, the count is dropped and the session id set above stays.
                if (null == fragment || null == lastGift) {
                    comboCount = 0;
                    return;
                }

                // This runs before the send. Because lastGift is passed back in, a non-empty
                // mergeId matches itself and comboCount rises by one: for example, 0 after the
                // first showCombo becomes 1 on the first tap.
                showCombo(lastGift);

                boolean canSendOnce = false;

                // A gift of neither type leaves canSendOnce false, so the combo is hidden after
                // the count is reported.
                if (lastGift instanceof GiftV2) {
                    canSendOnce = fragment.sendGift((GiftV2) lastGift);
                } else if (lastGift instanceof GiftMergeData) {
                    canSendOnce = fragment.sendBagGift((GiftMergeData) lastGift);
                }

                if (ComboManagerV2.this.listener != null) {
                    ((ComboGiftListener) ComboManagerV2.this.listener).onComboCountChanged(comboCount);
                }

                if (!canSendOnce) {
                    hideCombo();
                }
            }
        });

        this.listener = listener;
        // init animator
        pulseAnimator = new AnimatorSet();
        // The whole combo view scales 1.0, 1.2, 0.8 and back to 1.0 over 200 ms at a linear rate.
        ObjectAnimator oaX = ObjectAnimator.ofFloat(ctl, View.SCALE_X, 1.0f, 1.2f, 0.8f, 1.0f);
        ObjectAnimator oaY = ObjectAnimator.ofFloat(ctl, View.SCALE_Y, 1.0f, 1.2f, 0.8f, 1.0f);
        pulseAnimator.playTogether(oaX, oaY);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.setDuration(200);
    }

    public void showCombo(GiftDisplayObservable.GiftDisplayData gift) {
        if (gift == null)
            return;

        if (listener != null) {
            ComboGiftListener li = (ComboGiftListener) listener;
            ChatGiftFragmentV2.setSendButtonState(li.fragment, ChatGiftFragmentV2.SendButtonState.GONE);
        }

        // A GiftMergeData without an inner gift gives a null id. Null or empty ids never count as
        // a repeat.
        String newId = null;
        if (gift instanceof GiftV2) {
            newId = ((GiftV2) gift).mergeId;
        } else if (gift instanceof GiftMergeData) {
            GiftV2 gif = ((GiftMergeData) gift).gift;
            if (gif != null) {
                newId = gif.mergeId;
            }
        }

        String oldId = null;
        if (lastGift instanceof GiftV2) {
            oldId = ((GiftV2) lastGift).mergeId;
        } else if (lastGift instanceof GiftMergeData) {
            GiftMergeData gif = (GiftMergeData) lastGift;
            if (gif.gift != null) {
                oldId = gif.gift.mergeId;
            }
        }

        // the combo only grows while the same gift is sent again
        if (lastGift != null && !TextUtils.isEmpty(newId) && TextUtils.equals(newId, oldId)) {
            comboCount++;
        } else {
            comboCount = 0;
        }

        lastGift = gift;

        rootView.setVisibility(View.VISIBLE);

        progressBar.setProgress(progressBar.getMax());
        // Whole seconds by integer division: 5000 shows 5, and 5500 would too.
        progressBar.setTextStr((comboWindowMs / 1000) + "");
        progressBar.setCircle1ProgressColor(0xFFFF9C17);

        if (pulseAnimator != null) {
            // Cancelling first makes the pulse replay from its start on every send.
            pulseAnimator.cancel();
            pulseAnimator.start();
        }

        // A running countdown is restarted rather than replaced. It was built with the
        // comboWindowMs of that moment, so a later change to the field alters the label and the
        // tick maths but not this countdown's length.
        if (countdown != null) {
            countdown.cancel();
            countdown.start();
        } else {
            countdown = new TimeFormatter(comboWindowMs, 50);
            countdown.listener = tickListener;
            countdown.start();
        }
    }

    public void hideCombo() {
        if (null != rootView)
            rootView.setVisibility(View.GONE);

        if (countdown != null) {
            countdown.cancel();
        }

        // Clearing lastGift makes the next showCombo start again from 0, whatever gift it gets.
        lastGift = null;

        if (pulseAnimator != null)
            pulseAnimator.cancel();

        if (listener != null) {
            ComboGiftListener li = (ComboGiftListener) listener;

            // Reapplies the fragment's selected item and refreshes the panel. The empty session id
            // lets the next tap start a new one.
            li.fragment.applySelection(li.fragment.selectedItem);

            li.fragment.refreshGiftPanel();

            ChatGiftFragmentV2.setComboSessionId(li.fragment, "");
        }

        comboCount = 0;
    }

    public TimeFormatter.TickListener tickListener = new TimeFormatter.TickListener() {

        @Override
        public void onTick(long mis) {
            if (progressBar != null) {
                // Scales the tick value to the window: with 5000 ms, a tick of 2500 gives 50.
                progressBar.setProgress((int) (mis * 100f / comboWindowMs));
            }
        }

        @Override
        public void onFinish() {
            // When the window runs out with no further send, the combo closes the same way as
            // after a failed send.
            hideCombo();
        }
    };

    public interface ComboListener {

    }
}
