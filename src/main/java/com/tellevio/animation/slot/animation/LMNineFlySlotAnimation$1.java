/*
 * Listener attached to the slide-in set by playSlideIn. When the panel has finished sliding in, it
 * marks the slot as hitting and slides the gift icon in from the left while fading it up, together
 * with the discount label when one applies. The resulting 200 ms set is stored as revealAnimator,
 * and its end listener LMNineFlySlotAnimation$2 carries on to the first hit and the level panel.
 * slideInAnimator is cleared at the end because that set has finished.
 */
package com.tellevio.animation.slot.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.tellevio.animation.business.R;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.GiftSlotUtils;
import com.tellevio.animation.slot.LMSlotAnimationStatus;
import com.tellevio.animation.slot.SlotAnimationHolder;

class LMNineFlySlotAnimation$1 extends AnimatorListenerAdapter {
    final LMNineFlySlotAnimation this$0;

    public LMNineFlySlotAnimation$1(com.tellevio.animation.slot.animation.LMNineFlySlotAnimation this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        super.onAnimationEnd(animation);
        SlotAnimationHolder holder = this.this$0.slotState;
        GiftSlotInfo animationInfo = this.this$0.giftInfo;
        holder.status = LMSlotAnimationStatus.DO_HIT;
        View container = holder.container;
        View giftImage = container.findViewById(R.id.giftImage);
        final TextView offTv = container.findViewById(R.id.gift_off);
        // When isSlotUsed is set, the plain icon is hidden and the rl_offical_gift view is
        // animated instead, matching what bindView made visible.
        if (animationInfo.isSlotUsed) {
            giftImage.setVisibility(View.INVISIBLE);
            giftImage = container.findViewById(R.id.rl_offical_gift);
        }
        giftImage.setVisibility(View.VISIBLE);
        // This is the same 183 dp offset that playSlideIn uses, so the icon enters from where the
        // panel started.
        float dist = DisplayUtils.dipToPxRounded(183.0F);
        ObjectAnimator a1 = ObjectAnimator.ofFloat(giftImage, View.ALPHA, new float[]{0.2F, 1F});
        ObjectAnimator a2 = ObjectAnimator.ofFloat(giftImage, View.TRANSLATION_X, new float[]{-dist, 0.0F});
        final AnimatorSet set = BeamDataUtils.createDurationAnimatorSet(200L);
        set.addListener(new LMNineFlySlotAnimation$2(this.this$0, holder, animationInfo));
        this.this$0.revealAnimator = set;
        set.playTogether(new Animator[]{a1, a2});
        int progress = GiftSlotUtils.getComboProgressPercent(animationInfo);
        // A percentage of -1 means there is no discount to show, so the label is hidden; it is
        // skipped entirely when the layout has no gift_off view.
        if (progress == -1 || offTv == null) {
            if (offTv != null) {
                offTv.setVisibility(View.GONE);
            }
        } else {
            offTv.setVisibility(View.VISIBLE);
            offTv.setText(ResourceManager.getInstance().formatString(R.string.gift_off, new Object[]{progress}));
            ObjectAnimator offA1 = ObjectAnimator.ofFloat(offTv, View.ALPHA, new float[]{0.2F, 1F});
            ObjectAnimator offA2 = ObjectAnimator.ofFloat(offTv, View.TRANSLATION_X, new float[]{-dist, 0.0F});
            // playTogether adds these two to the same set, so the label moves in step with the
            // icon and shares its end listener.
            set.playTogether(new Animator[]{offA1, offA2});
        }
        set.start();
        this.this$0.slideInAnimator = null;
    }
}
