/*
 * Player for ordinary gift slots. It adds no behaviour to BaseSlotAnimationPlayer and is
 * configured through a fluent Builder. build copies the settings onto a new player, then registers
 * that player on the given lifecycle so the base onDestroy clears pending dismissals. setLifecycle
 * must be called before build, because build calls addObserver on that lifecycle.
 */
package com.tellevio.animation.slot.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.tellevio.animation.slot.GiftSlotCallback;

public class LMCommonGiftSlotAnimationPlayer extends BaseSlotAnimationPlayer {

    /**
     * Each setter stores one value and returns the same builder, so the calls can be chained in
     * any order before build.
     */
    public static class Builder {
        private Context context;
        /**
         * The parent view is public, unlike most other builder fields, and build passes it to the
         * player unchanged.
         */
        public ViewGroup mParentView;
        private GiftSlotCallback outerSlotInterface;
        private View.OnClickListener giftClickListener;
        /**
         * Becomes the player's firstContainer, which hosts slots whose animationId is 1.
         */
        private LinearLayout firstContainer;
        private RelativeLayout nineGiftFirstContainer;
        private RelativeLayout nineGiftSecondContainer;
        /**
         * Becomes the player's secondContainer, which hosts slots whose animationId is 2.
         */
        private LinearLayout secondContainer;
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

        /**
         * Slot animations with animationId 1 remove every child of this layout before adding their
         * banner, so it should hold nothing else.
         */
        public Builder setFirstContainer(LinearLayout lLFirstContainer) {
            this.firstContainer = lLFirstContainer;
            return this;
        }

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

        /**
         * Slot animations with animationId 2 also clear this layout before adding their banner.
         */
        public Builder setSecondContainer(LinearLayout secondContainer) {
            this.secondContainer = secondContainer;
            return this;
        }

        public Builder setNineGiftFirstContainer(RelativeLayout nineGiftFirstContainer) {
            this.nineGiftFirstContainer = nineGiftFirstContainer;
            return this;
        }

        public Builder setNineGiftSecondContainer(RelativeLayout nineGiftSecondContainer) {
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
         * The fields are copied before the observer is added, so a lifecycle that is already past
         * creation and calls back at once still sees a configured player.
         */
        public LMCommonGiftSlotAnimationPlayer build() {
            LMCommonGiftSlotAnimationPlayer LMCommonGiftSlotAnimationPlayer = new LMCommonGiftSlotAnimationPlayer();
            LMCommonGiftSlotAnimationPlayer.context = context;
            LMCommonGiftSlotAnimationPlayer.lifecycle = lifecycle;
            LMCommonGiftSlotAnimationPlayer.parentView = mParentView;
            LMCommonGiftSlotAnimationPlayer.slotInterface = outerSlotInterface;
            LMCommonGiftSlotAnimationPlayer.giftClickListener = giftClickListener;
            LMCommonGiftSlotAnimationPlayer.firstContainer = firstContainer;
            LMCommonGiftSlotAnimationPlayer.secondContainer = secondContainer;
            // Registering the player is what delivers onDestroy to it, and that call removes any
            // pending disappear messages from the handler.
            LMCommonGiftSlotAnimationPlayer.lifecycle.addObserver(LMCommonGiftSlotAnimationPlayer);
            return LMCommonGiftSlotAnimationPlayer;
        }
    }
}
