/*
 * Runs one gift slot in the nine-seat layout. createView inflates a square item into the player's
 * nine-gift root, replacing any earlier child tagged with the same animationId. bindView fills in
 * the gift icon and sender name and keeps the item hidden. playSlideIn flies the item from the
 * sender's seat, or a screen-edge fallback, to the receiver's seat over 800 ms. playHit then
 * repeats a scale and alpha burst on the hit-count text until previousCount exceeds currentCount,
 * after which the slot is marked SHOW_ING and the delayed message is scheduled. playDisappear
 * fades the item out, removes it and resets the slot. Running animators are kept in fields so
 * onDestroy can cancel them.
 */
package com.tellevio.animation.slot.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.secure.CipherHelper;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.gift.StrokeTextView;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.tellevio.animation.business.R;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.GiftSlotManager;
import com.tellevio.animation.slot.GiftSlotUtils;
import com.tellevio.animation.slot.LMSlotAnimationStatus;
import com.tellevio.animation.slot.SlotAnimationHolder;
import com.tellevio.animation.slot.player.BaseSlotAnimationPlayer;
import com.tellevio.animation.slot.player.LMNineSlotAnimationPlayer;

public class LMNineSlotAnimation extends BaseSlotAnimation {

    public static final int slotSize = GiftSlotManager.ITEM_HEIGHT;

    /**
     * The player's root that holds every slot item, while slotState.container points at this
     * slot's own item.
     */
    public ViewGroup container;

    /**
     * Each field holds its phase's animator while it runs and is cleared in its end listener, so
     * onDestroy cancels only live ones.
     */
    public Animator slideInAnimator;
    public Animator hitAnimator;
    public Animator disappearAnimator;

    public LMNineSlotAnimation(SlotAnimationHolder slotState, @LayoutRes int layoutRes, BaseSlotAnimationPlayer player) {
        super(slotState, layoutRes, player);
    }

    @Override
    public final void createView(@LayoutRes int layoutRes) {

        LMNineSlotAnimationPlayer player2 = (LMNineSlotAnimationPlayer) player;
        container = player2.nineGiftViewRoot;

        parentView = (RelativeLayout) inflater.inflate(layoutRes, null);

        // 清除重复布局
        int animationId = slotState.animationId;
        int childCount = container.getChildCount();
        // Matches children by the Integer tag set below, removing only the first child with this
        // animationId so a slot never shows twice.
        for (int i = 0; i < childCount; i++) {
            View childView = container.getChildAt(i);
            if (childView == null
                    || childView.getTag() == null
                    || !(childView.getTag() instanceof Integer)
                    || ((Integer) childView.getTag()) != animationId
                    ) {
                continue;
            }
            container.removeView(childView);
            break;
        }

        container.addView(parentView);
        parentView.setTag(slotState.animationId);

        slotState.container = parentView;

        // The params come from the root's default params generated by addView, and the cast
        // assumes the root produces FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) parentView.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // The item is a square of ITEM_HEIGHT on both sides, pinned to the top-left corner.
        params.height = params.width = GiftSlotManager.ITEM_HEIGHT;
        parentView.setLayoutParams(params);
    }

    @Override
    public final void bindView() {
        // Kept hidden until playSlideIn makes it visible at the start of the flight.
        parentView.setVisibility(View.GONE);

        FrescoImageWarpper icon = (FrescoImageWarpper) parentView.findViewById(R.id.giftImage);
        TextView nickNameView = (LMTextView) parentView.findViewById(R.id.userName);

        // Falls back to the gift data's giftUrl when the slot has no gift icon.
        String img = TextUtils.isEmpty(giftInfo.getGiftIcon()) ? giftInfo.getData().giftUrl : giftInfo.getGiftIcon();

        icon.setVisibility(View.VISIBLE);
        icon.loadImageWithPlaceholder(img, R.drawable.chat_gift, null);

        nickNameView.setText(giftInfo.getSenderName());
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // cancelAnimator strips listeners first, so a destroyed host does not chain into hit or
        // disappear.
        cancelAnimator(slideInAnimator);
        cancelAnimator(hitAnimator);
        cancelAnimator(disappearAnimator);
    }

    @Override
    public final void playSlideIn() {
        // 飞到
        slotState.status = LMSlotAnimationStatus.SLID_IN;

        // The sender id gives the flight's start and the receiver id gives its end.
        String mTargetUserId = giftInfo.getSenderId();
        String mInitiatingUserId = giftInfo.getReceiverId();

        Rect start = null;
        Rect end = null;

        if (player instanceof LMNineSlotAnimationPlayer) {
            start = ((LMNineSlotAnimationPlayer) player).findUserPosition(mTargetUserId, true);
        }
        if (player instanceof LMNineSlotAnimationPlayer) {
            end = ((LMNineSlotAnimationPlayer) player).findUserPosition(mInitiatingUserId, false);
        }

        // Without a receiver seat there is nowhere to fly, so the slot goes straight to
        // disappearing.
        if (end == null) {
            playDisappear();
            return;
        }

		// If slotSize were 100 on a 1080px-wide screen, the current user as sender would start at
		// (490,-100,590,0), just above the top centre; any other sender starts at
		// (930,H-100,1030,H) near the bottom-right corner.
		if (start == null) {
            int offsetSize = (int)(slotSize / 2f);
            if (TextUtils.equals(AccountManager2.instance.getUserId(), mTargetUserId)) {
                start = new Rect(DisplayUtils.computeScreenWidth() / 2 - offsetSize, -slotSize,
                        DisplayUtils.computeScreenWidth() / 2 + offsetSize, 0);
            } else {
                start = new Rect(DisplayUtils.computeScreenWidth() - (slotSize + offsetSize), DisplayUtils.computeScreenHeight() - slotSize,
                        DisplayUtils.computeScreenWidth() - offsetSize, DisplayUtils.computeScreenHeight());
            }
        }

        slotState.container.setVisibility(View.VISIBLE);

        // Stored so playHit can tell whether the receiver's seat moved during the flight.
        giftInfo.slotRect = end;
        int anchor = (int) (slotSize / 2.0f);
        Animator flyAnimator = GiftSlotUtils.createFlyAnimatorSet(start, end, slotState.container, anchor, 800, true);
        flyAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cleared before playHit so onDestroy does not try to cancel a finished flight.
                slideInAnimator = null;
                playHit();
            }
        });
        flyAnimator.start();
        slideInAnimator = flyAnimator;
    }


    @Override
    public final void playHit() {
        slotState.status = LMSlotAnimationStatus.DO_HIT;

        ViewGroup giftShowContainer = slotState.container;
        StrokeTextView textView = (StrokeTextView) giftShowContainer.findViewById(R.id.hitView);
        giftShowContainer.findViewById(R.id.hit_star_view).setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);

        String mTargetUserId = giftInfo.getReceiverId();
        Rect newRect = null;
        if (player instanceof LMNineSlotAnimationPlayer) {
            newRect = ((LMNineSlotAnimationPlayer) player).findUserPosition(mTargetUserId, false);
        }
        if (newRect != null) {
            GiftSlotInfo info = giftInfo;
            Rect oldRect = info.slotRect;
            // The item is moved only when the receiver's seat rect differs by reference and by at
            // least one edge; it then flies from the old rect to the new one over 200 ms, and
            // slotRect is updated.
            if (oldRect != null && newRect != oldRect
                    && (newRect.right != oldRect.right
                    || newRect.left != oldRect.left
                    || newRect.top != oldRect.top
                    || newRect.bottom != oldRect.bottom
            )) {
                // 路径发生变化
                int anchor = (int) (slotSize / 2.0f);
                Animator fly2NewSlotAnimator = GiftSlotUtils.createFlyAnimatorSet(oldRect, newRect, giftShowContainer, anchor, 200, false);
                fly2NewSlotAnimator.start();
                info.slotRect = newRect;
            }
        }

        int previousCount = giftInfo.previousCount;

        // The label shows previousCount, with a count of 0 shown as 1.
        int boomCnt = previousCount == 0 ? 1 : previousCount;
        String str = CipherHelper.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + boomCnt + " ";
        textView.setAppText(str);

        int level = GiftSlotUtils.getSlotLevel(giftInfo);
        // The stored level is refreshed on the first hit, or whenever a positive computed level
        // differs from it.
        if (giftInfo.previousCount == 1 || level > 0 && level != giftInfo.level) {
            giftInfo.level = level;
        }

        // Four keyframes are spread evenly, so alpha reaches 1 a third of the way in, while scale
        // drops from 4x to 0.2x, overshoots to 1.5x and settles at 1x.
        ObjectAnimator boomAlphaAn = ObjectAnimator.ofFloat(textView, View.ALPHA, .2f, 1f, 1f, 1f);
        ObjectAnimator boomScaleXAn = ObjectAnimator.ofFloat(textView, View.SCALE_X, 4f, .2f, 1.5f, 1f);
        ObjectAnimator boomScaleYAn = ObjectAnimator.ofFloat(textView, View.SCALE_Y, 4f, .2f, 1.5f, 1f);

        AnimatorSet boomAnimatorSet = new AnimatorSet();
        long duration = GiftSlotUtils.getSlotDuration(giftInfo);
        boomAnimatorSet.setDuration(duration);
        boomAnimatorSet.setInterpolator(new DecelerateInterpolator());
        boomAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hitAnimator = null;

                SlotAnimationHolder slot = slotState;

                // With previousCount 1 and currentCount 3, successive ends raise it to 2 and 3
                // (replay) and then 4, which exceeds 3, so the slot parks as SHOW_ING.
                int num = ++giftInfo.previousCount;
                if (num > giftInfo.currentCount) {
                    slot.status = LMSlotAnimationStatus.SHOW_ING;
                    scheduleDelayedMessage();
                } else {
                    playHit();
                }
            }
        });
        boomAnimatorSet.playTogether(boomScaleXAn, boomScaleYAn, boomAlphaAn);
        boomAnimatorSet.start();
        hitAnimator = boomAnimatorSet;
    }


    @Override
    public final void playDisappear() {

        SlotAnimationHolder slotMgr = slotState;

        // A null container means the item was never created or was already reset; only a slot
        // caught mid-disappear is reset again.
        if (slotMgr.container == null) {
            if (slotMgr.status == LMSlotAnimationStatus.DISAPPEAR_ING) {
                resetSlot(slotState);
            }
            return;
        }

        slotMgr.status = LMSlotAnimationStatus.DISAPPEAR_ING;

        ObjectAnimator slotShowAnimator = ObjectAnimator.ofFloat(slotMgr.container, View.ALPHA, 1f, 0f);
        AnimatorSet disAppearAnimatorSet = BeamDataUtils.createDurationAnimatorSet(500L);
        disAppearAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    // The view must be removed before resetSlot clears slotState.container, and a
                    // failed removal is caught so the reset still happens.
                    container.removeView(slotState.container);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                resetSlot(slotState);
                disappearAnimator = null;
            }
        });
        disAppearAnimatorSet.setInterpolator(new LinearInterpolator());
        disAppearAnimatorSet.playTogether(slotShowAnimator);
        disAppearAnimatorSet.start();
        disappearAnimator = disAppearAnimatorSet;
    }

}
