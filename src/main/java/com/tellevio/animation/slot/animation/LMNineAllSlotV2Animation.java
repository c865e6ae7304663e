/*
 * Shows a gift sent to every receiver by placing one image view over each receiver's on-screen
 * position in the player's nine-gift root. All of those views then play the same animated image,
 * taken from giftInfo.extra. executeCnt counts the images still playing; when the last one reaches
 * its final frame or fails to load, playHit runs. playHit goes straight to playDisappear, which
 * advances the shared SlotFlyAnimator queue and resets the slot. Unlike the single-slot variant,
 * there is no per-count hit loop.
 */
package com.tellevio.animation.slot.animation;

import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.app.common.util.DisplayUtils;
import com.app.view.FrescoImageWarpper;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.tellevio.animation.business.R;
import com.tellevio.animation.slot.LMSlotAnimationStatus;
import com.tellevio.animation.slot.SlotFlyAnimator;
import com.tellevio.animation.slot.SlotAnimationHolder;
import com.tellevio.animation.slot.player.BaseSlotAnimationPlayer;
import com.tellevio.animation.slot.player.LMNineSlotAnimationPlayer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class LMNineAllSlotV2Animation extends BaseSlotAnimation {


    /**
     * Assigned in createView, which requires the player to be an LMNineSlotAnimationPlayer or the
     * cast throws.
     */
    public LMNineSlotAnimationPlayer player2;

    public SlotFlyAnimator slotController;

    /**
     * Number of image views whose animation has not yet finished or failed; reaching zero triggers
     * playHit.
     */
    public AtomicInteger executeCnt;

    /**
     * Holds the receiver ids from the gift data, used as keys for findUserPosition.
     */
    public ArrayList imageUrlArr;
    public ArrayList<FrescoImageWarpper> imageViewArr;

    public LMNineAllSlotV2Animation(SlotAnimationHolder slotState, BaseSlotAnimationPlayer player) {
        super(slotState, R.layout.nine_gift_all_gift_item_layout, player);
    }

    @Override
    public final void createView(@LayoutRes int layoutRes) {

        player2 = (LMNineSlotAnimationPlayer) player;
        slotController = player2.nineSlotController;

        // This is read inside the superclass constructor, so getData must already be non-null when
        // the slot is built.
        imageUrlArr = giftInfo.getData().getReceiverIds();

        imageViewArr = new ArrayList<>();
        executeCnt = new AtomicInteger(0);

        ViewGroup nineGiftViewRoot = player2.nineGiftViewRoot;

        slotState.container = nineGiftViewRoot;
        // The shared root is cleared, so views left by any earlier all-receiver animation are
        // removed before new ones are added.
        nineGiftViewRoot.removeAllViews();

        for (int i = 0; i < imageUrlArr.size(); i++) {
            Rect rect = player.findUserPosition((String) imageUrlArr.get(i), false);
            // Receivers with no found position get no view, so imageViewArr can be shorter than
            // the receiver list, or even empty.
            if (rect == null) {
                continue;
            }
            RelativeLayout view = (RelativeLayout) inflater.inflate(layoutRes, null);
            FrescoImageWarpper imageView = (FrescoImageWarpper) view.findViewById(R.id.giftImage);
            imageViewArr.add(imageView);

            // Centres an 82dp square on the receiver's rect: at a density where 41dp is 41px, a
            // rect with left 100 and width 200 has its centre at 200, giving a left margin of 159
            // so the box spans 159 to 241.
            int leftMargin = rect.left + (rect.width() / 2) - DisplayUtils.dipToPxRounded(41);
            int topMargin = rect.top + (rect.height() / 2) - DisplayUtils.dipToPxRounded(41);
            int size = DisplayUtils.dipToPxRounded(82);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.setMargins(leftMargin, topMargin, 0, 0);
            nineGiftViewRoot.addView(view, params);
        }
    }

    @Override
    public final void bindView() {

    }

    @Override
    public final void playSlideIn() {
        // 飞到
        slotState.status = LMSlotAnimationStatus.SLID_IN;

        Object obj = giftInfo.extra;

        // With no usable image URL, no image is played and the slot goes directly to hit and
        // disappear.
        if (!(obj instanceof String)) {
            playHit();
            return;
        }
        String imageUrl = (String) obj;
        if (TextUtils.isEmpty(imageUrl)) {
            playHit();
            return;
        }

        // If imageViewArr is empty, no load starts and executeCnt never drops to zero, so nothing
        // here calls playHit.
        for (int i = 0; i < imageViewArr.size(); i++) {
            FrescoImageWarpper imageView = imageViewArr.get(i);
            imageView.setVisibility(View.VISIBLE);
            // The count is raised before the load starts, so a callback that arrives quickly finds
            // this view already counted.
            executeCnt.incrementAndGet();
            imageView.loadImageWithPlaceholder(imageUrl, -1, imageListener);
        }
    }


    @Override
    public final void playHit() {
        // There is no hit animation here: the status is marked and the slot disappears at once.
        slotState.status = LMSlotAnimationStatus.DO_HIT;
        playDisappear();
    }

    @Override
    public final void playDisappear() {
        slotController.playNext();
        resetSlot(slotState);
    }

    /**
     * This field initializer runs after the superclass constructor returns, so it is set by the
     * time playSlideIn passes it to the image loads.
     */
    public final ControllerListener imageListener = new ControllerListener() {
        @Override
        public void onSubmit(String id, Object callerContext) {
        }

        @Override
        public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
            // Only an AnimatedDrawable2 result registers the frame listener, so a final image
            // without one never lowers executeCnt.
            if (animatable != null && animatable instanceof AnimatedDrawable2) {

                AnimatedDrawable2 animatedDrawable = (AnimatedDrawable2) animatable;
                int frameCount = animatedDrawable.getFrameCount();

                animatedDrawable.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {

                    }

                    @Override
                    public void onAnimationStop(Drawable drawable) {

                    }

                    @Override
                    public void onAnimationReset(Drawable drawable) {

                    }

                    @Override
                    public void onAnimationRepeat(Drawable drawable) {

                    }

                    @Override
                    public void onAnimationFrame(Drawable drawable, int i) {
                        // Waits for the last frame index; with 24 frames, frames 0 to 22 return
                        // and frame 23 stops the drawable so it does not loop, then counts it as
                        // done.
                        if (i < frameCount - 1) {
                            return;
                        }
                        if (drawable instanceof Animatable) {
                            ((Animatable) drawable).stop();
                        }
                        executeCnt.decrementAndGet();
                        if (executeCnt.get() == 0) {
                            playHit();
                        }
                    }

                    @Override
                    public void onAnimationLoaded() {

                    }
                });
            }
        }

        @Override
        public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            // A failed load counts as finished, so one bad image does not keep the other
            // receivers' images from completing the slot.
            executeCnt.decrementAndGet();
            if (executeCnt.get() == 0) {
                playHit();
            }
        }

        @Override
        public void onRelease(String id) {
        }
    };
}
