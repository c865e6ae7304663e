/*
 * Shows a gift banner for one slot in three stages. createView inflates the layout into one of the
 * player's two containers. bindView fills it with the sender, the gift and the combo count, and
 * leaves it hidden. playSlideIn slides the banner in from the left, then slides the gift image in,
 * then calls playHit, which marks the slot as showing and calls scheduleDelayedMessage. The
 * player's handler calls playDisappear for any message carrying a BaseSlotAnimation, and
 * playDisappear fades the gift layout out, then empties the container and resets the slot. Each
 * running animator is kept in a field so onDestroy can cancel it.
 */
package com.tellevio.animation.slot.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.app.animation.common.AnimationData;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.gift.StrokeTextView;
import com.app.live.StringDecryptor;
import com.app.user.view.UserAvartView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.tellevio.animation.business.R;
import com.tellevio.animation.slot.LMSlotAnimationStatus;
import com.tellevio.animation.slot.SlotAnimationHolder;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.player.BaseSlotAnimationPlayer;

import strings.StringCombiner;

public class LMOBSSlotAnimation extends BaseSlotAnimation {
    /**
     * Each of these three fields holds its stage's AnimatorSet only while that stage runs, and the
     * set's end listener clears it again, so onDestroy cancels only the stages that are still in
     * flight.
     */
    public Animator dismissAnimator;
    public Animator hitAnimator;
    public Animator slideInAnimator;

    /**
     * The int is a layout resource id, which createView later inflates; startAnimation passes
     * R.layout.obs_item_layout for animation type 5.
     */
    public LMOBSSlotAnimation(SlotAnimationHolder slotAnimationInfo, int i, BaseSlotAnimationPlayer baseSlotAnimationPlayer) {
        super(slotAnimationInfo, i, baseSlotAnimationPlayer);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // The base cleanup runs first, and then the three stage animators are cancelled so none of
        // their end listeners goes on to touch a destroyed slot.
        super.onDestroy(lifecycleOwner);
        BaseSlotAnimation.cancelAnimator(this.slideInAnimator);
        BaseSlotAnimation.cancelAnimator(this.hitAnimator);
        BaseSlotAnimation.cancelAnimator(this.dismissAnimator);
    }

    @Override
    public final void createView(int i) {
        ViewGroup viewGroup;
        // The slot's animationId picks the host container: 1 maps to firstContainer and 2 maps to
        // secondContainer. The chosen container is also stored on the slot, because the later
        // stages look views up through slotState.container.
        int animationId = this.slotState.animationId;
        BaseSlotAnimationPlayer baseSlotAnimationPlayer = this.player;
        if (animationId == 1) {
            viewGroup = baseSlotAnimationPlayer.firstContainer;
        } else {
            viewGroup = animationId == 2 ? baseSlotAnimationPlayer.secondContainer : null;
        }
        this.slotState.container = viewGroup;
        // The layout is inflated with no parent, so it is not attached to anything until the
        // addView below.
        this.parentView = (ViewGroup) this.inflater.inflate(i, null);
        // Any earlier banner in this container is removed first, so the container only ever holds
        // the banner of the current slot.
        viewGroup.removeAllViews();
        viewGroup.addView(this.parentView);
    }

    @Override
    public final void playSlideIn() {
        // The status becomes SLID_IN before the 200 ms animation starts, and the first end
        // listener moves it on to DO_HIT.
        this.slotState.status = LMSlotAnimationStatus.SLID_IN;
        // The banner starts 183 dp to the left of its resting place and at alpha 0.2, then moves
        // to translation 0 and alpha 1 within 200 ms.
        float c2 = DisplayUtils.dpToPx(183.0f);
        this.parentView.setVisibility(View.VISIBLE);
        ViewGroup viewGroup = this.parentView;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(viewGroup, View.TRANSLATION_X, new float[]{-c2, 0.0f});
        ViewGroup viewGroup2 = this.parentView;
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(viewGroup2, View.ALPHA, new float[]{0.2f, 1.0f});
        AnimatorSet d2 = BeamDataUtils.createDurationAnimatorSet(200L);
        d2.playTogether(new Animator[]{ofFloat, ofFloat2});
        d2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                LMOBSSlotAnimation.this.slotState.status = LMSlotAnimationStatus.DO_HIT;
                // The gift image is looked up through the container, not through parentView; it
                // has to exist in the inflated layout, because the next call makes it visible.
                View findViewById = LMOBSSlotAnimation.this.slotState.container.findViewById(R.id.giftImage);
                findViewById.setVisibility(View.VISIBLE);
                float c = DisplayUtils.dpToPx(183.0f);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(findViewById, View.ALPHA, new float[]{0.2f, 1.0f});
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(findViewById, View.TRANSLATION_X, new float[]{-c, 0.0f});
                AnimatorSet d = BeamDataUtils.createDurationAnimatorSet(200L);
                d.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // Only after the gift image has slid in, with the same 183 dp offset and
                        // alpha 0.2 to 1 over 200 ms, does the chain go on to playHit.
                        LMOBSSlotAnimation.this.playHit();
                        LMOBSSlotAnimation.this.hitAnimator = null;
                    }
                });
                d.playTogether(new Animator[]{ofFloat2, ofFloat3});
                d.start();
                LMOBSSlotAnimation.this.hitAnimator = d;
                // The slide-in set has ended by this point, so only the gift-image stage is left
                // for onDestroy to cancel.
                LMOBSSlotAnimation.this.slideInAnimator = null;
            }
        });
        d2.start();
        this.slideInAnimator = d2;
    }

    @Override
    public final void playHit() {
        this.slotState.status = LMSlotAnimationStatus.DO_HIT;
        // The status ends as SHOW_ING. The call below then hands the timing of the dismissal to
        // scheduleDelayedMessage in the base class.
        this.slotState.status = LMSlotAnimationStatus.SHOW_ING;
        scheduleDelayedMessage();
    }

    @Override
    public final void playDisappear() {
        SlotAnimationHolder slotAnimationHolder = this.slotState;
        ViewGroup viewGroup = (ViewGroup) slotAnimationHolder.container.findViewById(R.id.giftLayout);
        // With no giftLayout there is nothing to animate. The slot is cleared and reset only if a
        // disappear is already under way; in any other state nothing happens.
        if (viewGroup == null) {
            if (this.slotState.status == LMSlotAnimationStatus.DISAPPEAR_ING) {
                this.slotState.container.removeAllViews();
                resetSlot(this.slotState);
                return;
            }
            return;
        }
        this.slotState.status = LMSlotAnimationStatus.DISAPPEAR_ING;
        // The gift layout fades from alpha 1 to 0.5 to 0 while it moves 250 dp to the left, both
        // within 200 ms.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(viewGroup, View.ALPHA, new float[]{1.0f, 0.5f, 0.0f});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(viewGroup, View.TRANSLATION_X, new float[]{0.0f, -DisplayUtils.dpToPx(250.0f)});
        AnimatorSet d2 = BeamDataUtils.createDurationAnimatorSet(200L);
        d2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // The container is emptied before resetSlot, so the reset slot does not leave this
                // banner's views behind.
                LMOBSSlotAnimation.this.slotState.container.removeAllViews();
                BaseSlotAnimation baseSlotAnimation = LMOBSSlotAnimation.this;
                baseSlotAnimation.resetSlot(baseSlotAnimation.slotState);
                LMOBSSlotAnimation.this.dismissAnimator = null;
            }
        });
        d2.playTogether(new Animator[]{ofFloat, ofFloat2});
        d2.start();
        this.dismissAnimator = d2;
    }

    @Override
    public final void bindView() {
        View view = this.parentView;
        // The banner stays GONE until playSlideIn makes it visible, so binding data never shows a
        // half-filled view.
        view.setVisibility(View.GONE);
        UserAvartView userAvartView = (UserAvartView) view.findViewById(R.id.iv_send_user_head);
        TextView textView = (TextView) view.findViewById(R.id.tv_send_user_name);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_send_action_name);
        LowMemImageView lowMemImageView = (LMCommonImageView) view.findViewById(R.id.giftImage);
        StrokeTextView strokeTextView = (StrokeTextView) view.findViewById(R.id.hitView);
        GiftSlotInfo s = this.giftInfo;
        int h = s.getComboCount();
        // The hit label is only made visible when the combo count is above zero. Its text is a
        // fixed prefix followed by the count and a space; for a count of 3, that is the prefix
        // then "3 ".
        if (h > 0) {
            strokeTextView.setVisibility(View.VISIBLE);
            strokeTextView.setText(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + h + " ");
        }
        // Each view is null-checked because findViewById returns null when the inflated layout
        // does not contain that id.
        if (userAvartView != null) {
            userAvartView.displayAvatar(R.drawable.default_icon, s.getSenderAvatar());
        }
        if (textView != null) {
            textView.setText(s.getSenderName());
        }
        if (textView2 != null) {
            AnimationData animationData = s.animationData;
            // When the gift has no animationData, the action label is set to an empty string.
            textView2.setText(animationData == null ? "" : animationData.giftName);
        }
        if (lowMemImageView != null) {
            // The gift's own icon is used when it is not empty; otherwise the image falls back to
            // animationData.giftUrl, with chat_gift as the placeholder drawable.
            lowMemImageView.loadImage(R.drawable.chat_gift, TextUtils.isEmpty(s.getGiftIcon()) ? s.animationData.giftUrl : s.getGiftIcon());
        }
    }
}
