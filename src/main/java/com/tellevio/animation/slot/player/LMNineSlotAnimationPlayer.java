/*
 * Player for nine-slot gifts, including gifts sent to everyone that fly across the screen. The
 * Builder copies the containers onto a new player and registers it on the lifecycle. It also
 * creates the SlotFlyAnimator that startAnimation hands to type-3 animations, and gives that
 * animator a host view inside the high-fly container. initSlots sets up the single slot this
 * player tracks. build also turns off clipping on nineGiftViewRoot so that animated children can
 * move past its bounds.
 */
package com.tellevio.animation.slot.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.tellevio.animation.business.R;
import com.tellevio.animation.slot.GiftSlotCallback;
import com.tellevio.animation.slot.LMSlotAnimationStatus;
import com.tellevio.animation.slot.SlotAnimationHolder;
import com.tellevio.animation.slot.SlotFlyAnimator;

import java.util.ArrayList;


public class LMNineSlotAnimationPlayer extends BaseSlotAnimationPlayer {
    /**
     * The high-fly container hosts the fly animator's gift layout, and build adds one to it when
     * none exists.
     */
    public ViewGroup heightFlyContainer;
    public ViewGroup lowFlyContainer;
    /**
     * Created in build. startAnimation assigns it to each LMNineAllSlotAnimation it creates as
     * flyAnimator.
     */
    public SlotFlyAnimator nineSlotController;
    public ViewGroup nineGiftViewRoot;

    /**
     * Replaces any earlier list with exactly one free slot, which has animationId 1 and status
     * NOT_USE.
     */
    public final void initSlots() {
        this.slotInfos = new ArrayList<>();
        SlotAnimationHolder info = new SlotAnimationHolder();
        info.animationId = 1;
        info.status = LMSlotAnimationStatus.NOT_USE;
        this.slotInfos.add(info);
    }

    public static class Builder {
        private Context context;
        public ViewGroup mParentView;
        private GiftSlotCallback outerSlotInterface;
        private View.OnClickListener giftClickListener;
        /**
         * Despite the different names, these two layouts become the base firstContainer and
         * secondContainer, which serve slot ids 1 and 2.
         */
        private LinearLayout nineFlyFirstContainer;
        private LinearLayout nineGiftSecondContainer;
        @Nullable
        private ViewGroup mLowFlyContainer;
        @Nullable
        private ViewGroup mHeightFlyContainer;
        private ViewGroup nineGiftViewRoot;
        /**
         * Required for build: it receives the new player as an observer, so a null value makes
         * build throw a NullPointerException.
         */
        public Lifecycle lifecycle;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        public Builder setParentView(ViewGroup parentView) {
            mParentView = parentView;
            return this;
        }

        public Builder setOuterSlotInterface(GiftSlotCallback outerSlotInterface) {
            this.outerSlotInterface = outerSlotInterface;
            return this;
        }

        public Builder setGiftClickListener(View.OnClickListener giftClickListener) {
            this.giftClickListener = giftClickListener;
            return this;
        }

        public Builder setNineFlyFirstContainer(LinearLayout nineFlyFirstContainer) {
            this.nineFlyFirstContainer = nineFlyFirstContainer;
            return this;
        }

        public Builder setNineFlySecondContainer(LinearLayout nineGiftSecondContainer) {
            this.nineGiftSecondContainer = nineGiftSecondContainer;
            return this;
        }

        public Builder setNineGiftViewRoot(ViewGroup nineGiftViewRoot) {
            this.nineGiftViewRoot = nineGiftViewRoot;
            return this;
        }

        /**
         * 设置低飞容器
         */
        public Builder setLowFlyContainer(@Nullable ViewGroup lowFlyContainer) {
            mLowFlyContainer = lowFlyContainer;
            return this;
        }

        /**
         * 设置高飞容器
         */
        public Builder setHeightFlyContainer(@Nullable ViewGroup heightFlyContainer) {
            mHeightFlyContainer = heightFlyContainer;
            return this;
        }

        /**
         * setLifecycle and setNineGiftViewRoot must be called before build, because build uses
         * both without a null check; the fly containers may stay null.
         */
        public LMNineSlotAnimationPlayer build() {
            LMNineSlotAnimationPlayer nineSlotAnimationPlayer = new LMNineSlotAnimationPlayer();
            nineSlotAnimationPlayer.context = context;
            nineSlotAnimationPlayer.lifecycle = lifecycle;
            nineSlotAnimationPlayer.parentView = mParentView;
            nineSlotAnimationPlayer.slotInterface = outerSlotInterface;
            nineSlotAnimationPlayer.giftClickListener = giftClickListener;
            nineSlotAnimationPlayer.nineGiftViewRoot = nineGiftViewRoot;
            nineSlotAnimationPlayer.firstContainer = nineFlyFirstContainer;
            nineSlotAnimationPlayer.secondContainer = nineGiftSecondContainer;
            // The two fly containers are optional; when the high-fly container is null, the fly
            // controller gets no container from build.
            nineSlotAnimationPlayer.lowFlyContainer = mLowFlyContainer;
            nineSlotAnimationPlayer.heightFlyContainer = mHeightFlyContainer;
            nineSlotAnimationPlayer.lifecycle.addObserver(nineSlotAnimationPlayer);
            // The item provider receives the player itself, so the fly controller reads views and
            // state through it; the player's fields are already set when the provider is created.
            nineSlotAnimationPlayer.nineSlotController = new SlotFlyAnimator(new NineSlotFlyItemProvider(nineSlotAnimationPlayer));
            if (nineSlotAnimationPlayer.heightFlyContainer != null) {
                // An existing send_to_all_def_gift_layout is reused as the fly host. If there is
                // none, a new FrameLayout is added with width and height of -1, that is
                // MATCH_PARENT, so it fills the high-fly container.
                ViewGroup realDefGiftLayout = nineSlotAnimationPlayer.heightFlyContainer.findViewById(R.id.send_to_all_def_gift_layout);
                nineSlotAnimationPlayer.nineSlotController.container = realDefGiftLayout;
                if (realDefGiftLayout == null) {
                    realDefGiftLayout = new FrameLayout(nineSlotAnimationPlayer.heightFlyContainer.getContext());
                    nineSlotAnimationPlayer.nineSlotController.container = realDefGiftLayout;
                    nineSlotAnimationPlayer.heightFlyContainer.addView(realDefGiftLayout, -1, -1);
                }
            }
            ViewGroup viewGroup = nineSlotAnimationPlayer.nineGiftViewRoot;
            // With clipping off on the root and its padding, a child animated beyond the root's
            // bounds still draws instead of being cut off.
            viewGroup.setClipChildren(false);
            viewGroup.setClipToPadding(false);
            return nineSlotAnimationPlayer;
        }
    }
}
