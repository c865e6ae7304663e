/*
 * Runs two gift effects inside one container view. playNext takes the oldest bean from pending and
 * clears the container. For each receiver with a usable rect, it adds an item from
 * positionProvider and flies it from the sender's rect to that receiver's rect. playHit pops a
 * combo count on the hit view of each child already in the container. Each effect reports
 * completion once through the bean's listener, or at once when nothing can be animated; running is
 * cleared when playNext finds pending empty.
 */
package com.tellevio.animation.slot;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.secure.CipherHelper;

import com.app.common.util.DisplayUtils;
import com.app.gift.StrokeTextView;
import com.app.live.StringDecryptor;
import com.tellevio.animation.business.R$id;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;


public final class SlotFlyAnimator {
    public ViewGroup container;
    /**
     * Only ever set to false in this class, by playNext when pending is empty.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final ArrayList pending = new ArrayList<>();
    public final IGiftSlotExecute$SendALLUserDefGiftListener positionProvider;

    public SlotFlyAnimator(IGiftSlotExecute$SendALLUserDefGiftListener positionProvider) {
        this.positionProvider = positionProvider;
    }

    /**
     * Without a container the listener is called directly if present; with an empty container it
     * is called at once.
     */
    public final void playHit(IGiftSlotExecute$SendToAllUserGiftBean bean) {
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            if (viewGroup.getChildCount() <= 0) {
                bean.listener.onAnimationEnd(null);
                return;
            }
            GiftSlotInfo giftSlotInfo = bean.slotInfo.info;
            for (int i = 0; i < this.container.getChildCount(); i++) {
                View childAt = this.container.getChildAt(i);
                StrokeTextView hitView = (StrokeTextView) childAt.findViewById(R$id.hitView);
                childAt.findViewById(R$id.hit_star_view).setVisibility(View.GONE);
                hitView.setVisibility(View.VISIBLE);
                // A previousCount of 0 is shown as 1.
                int hitCount = giftSlotInfo.previousCount;
                if (hitCount == 0) {
                    hitCount = 1;
                }
                hitView.setAppText(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + hitCount + " ");
                int hitLevel = GiftSlotUtils.getSlotLevel(giftSlotInfo);
                // Restyles on the first hit, or when the computed level is positive and differs
                // from the stored one; storing it means later hits at the same level skip
                // restyling.
                if (giftSlotInfo.previousCount == 1 || hitLevel > 0 && hitLevel != giftSlotInfo.level) {
                    giftSlotInfo.level = hitLevel;
                    GiftSlotUtils.applyLevelStyle(null, hitView, giftSlotInfo);
                }
                // Four keyframes: the text starts at four times its size, shrinks to 0.2,
                // overshoots to 1.5 and settles at 1.0, while alpha reaches full within the first
                // third.
                ObjectAnimator alpha = ObjectAnimator.ofFloat(hitView, View.ALPHA, 0.2f, 1.0f, 1.0f, 1.0f);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(hitView, View.SCALE_X, 4.0f, 0.2f, 1.5f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(hitView, View.SCALE_Y, 4.0f, 0.2f, 1.5f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(GiftSlotUtils.getSlotDuration(giftSlotInfo));
                animatorSet.setInterpolator(new DecelerateInterpolator());
                // Only the last child's set gets the completion listener, so the bean finishes
                // once rather than once per child.
                if (i == this.container.getChildCount() - 1) {
                    animatorSet.addListener(new SendToAllUserAnimation$1(this, bean));
                }
                animatorSet.playTogether(scaleX, scaleY, alpha);
                animatorSet.start();
            }
            return;
        }
        AnimatorListenerAdapter listener = bean.listener;
        if (listener != null) {
            listener.onAnimationEnd(null);
        }
    }

    public final void playNext() {
        ViewGroup viewGroup;
        if (this.container == null || (viewGroup = this.container) == null) {
            return;
        }
        // Each call clears the previous flight items before starting the next bean.
        viewGroup.removeAllViews();
        ArrayList arrayList = this.pending;
        // An empty queue ends the run: running goes false and no listener is called.
        if (arrayList.size() == 0) {
            this.running.set(false);
            return;
        }
        IGiftSlotExecute$SendToAllUserGiftBean iGiftSlotExecute$SendToAllUserGiftBean = (IGiftSlotExecute$SendToAllUserGiftBean) arrayList.remove(0);
        GiftSlotInfo giftSlotInfo = iGiftSlotExecute$SendToAllUserGiftBean.slotInfo.info;
        String senderId = giftSlotInfo.getSenderId();
        IGiftSlotExecute$SendALLUserDefGiftListener provider = this.positionProvider;
        Rect fromRect = provider.getFromRect(senderId);
        ArrayList receiverIds = giftSlotInfo.getData().getReceiverIds();
        // Local to each call; set by the first receiver that gets an animation.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // Half the item height, subtracted so the item centres on the rect centre; the int cast
        // truncates, e.g. ITEM_HEIGHT 75 gives 37, and a fromRect centerX of 300 then starts
        // translationX at 263.
        int i = (int) (GiftSlotManager.ITEM_HEIGHT / 2.0f);
        for (String str2 : (ArrayList<String>) receiverIds) {
            Rect toRect = provider.getToRect(str2);
            // Receivers with no rect, or a zero width or height, get no item.
            if (toRect != null && toRect.width() > 0 && toRect.height() > 0) {
                View newItem = provider.getNewItem(this.container, iGiftSlotExecute$SendToAllUserGiftBean);
                newItem.setTag(str2);
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(newItem, View.TRANSLATION_X, fromRect.centerX() - i, toRect.centerX() - i);
                // The end Y is the receiver rect's vertical centre minus 24dp, e.g. top 200 and
                // height 100 end at 250 px minus 24dp in pixels.
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(newItem, View.TRANSLATION_Y, fromRect.centerY() - i, toRect.height() / 2.0f - DisplayUtils.dipToPxRounded(24.0f) + toRect.top);
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(newItem, View.ALPHA, 0.2f, 1.0f, 1.0f, 1.0f, 1.0f);
                // Five keyframes over 800 ms, about 200 ms apart: the item grows from 0.2 to 1.7,
                // then drops back to 1.0 in the last 200 ms.
                ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(newItem, View.SCALE_X, 0.2f, 0.7f, 1.2f, 1.7f, 1.0f);
                ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(newItem, View.SCALE_Y, 0.2f, 0.7f, 1.2f, 1.7f, 1.0f);
                animatorSet.setDuration(800L);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3, ofFloat4, ofFloat5);
                // Only the first started animation reports completion
                if (atomicBoolean.compareAndSet(false, true)) {
                    animatorSet.addListener(iGiftSlotExecute$SendToAllUserGiftBean.listener);
                }
                animatorSet.start();
            }
        }
        // No receiver could be animated, which includes an empty receiver list, so completion is
        // reported here instead.
        if (!atomicBoolean.get()) {
            iGiftSlotExecute$SendToAllUserGiftBean.listener.onAnimationEnd(null);
        }
    }
}
