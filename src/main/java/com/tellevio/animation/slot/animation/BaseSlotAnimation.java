/*
 * Drives one gift slot's animation on behalf of a BaseSlotAnimationPlayer. The constructor copies
 * the slot's gift info and the player's callback, click listener and inflater. It registers itself
 * on the player's lifecycle, then calls createView and bindView in that order. Because this runs
 * inside the superclass constructor, a subclass field that createView assigns must not also have
 * an initializer, or Java would overwrite it once super returns. Each subclass ends its sequence
 * through resetSlot, and may instead park a finished slot with scheduleDelayedMessage.
 */
package com.tellevio.animation.slot.animation;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.app.animation.common.AnimationResult;
import com.tellevio.animation.slot.GiftSlotCallback;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.LMSlotAnimationStatus;
import com.tellevio.animation.slot.SlotAnimationHolder;
import com.tellevio.animation.slot.player.BaseSlotAnimationPlayer;
import com.tellevio.animation.slot.player.SlotAnimationInfo;

public abstract class BaseSlotAnimation implements DefaultLifecycleObserver {

    public final SlotAnimationHolder slotState;
    public final GiftSlotInfo giftInfo;

    public final boolean isLiveHost;
    public final BaseSlotAnimationPlayer player;
    public final LayoutInflater inflater;
    public final View.OnClickListener clickListener;

    public ViewGroup parentView;

    public SlotAnimationInfo animationEndListener;

    public BaseSlotAnimation(SlotAnimationHolder slotState, @LayoutRes int layoutRes, BaseSlotAnimationPlayer player) {
        this.slotState = slotState;
        giftInfo = slotState.info;
        this.player = player;
        GiftSlotCallback slotCallback = player.slotInterface;
        // With no slot callback on the player, the slot is treated as not the live host.
        isLiveHost = slotCallback == null ? false : slotCallback.isLiveHost();
        clickListener = player.giftClickListener;
        inflater = LayoutInflater.from(player.context);
        player.lifecycle.addObserver(this);
        createView(layoutRes);
        bindView();
    }

    /**
     * 第一步、创建布局
     */
    abstract public void createView(int layoutRes);

    /**
     * 第二步、绑定数据
     */
    abstract public void bindView();

    /**
     * 播放进入动画
     */
    abstract public void playSlideIn();

    /**
     * 播放命中动画
     */
    abstract public void playHit();

    /**
     * 播放消失动画
     */
    abstract public void playDisappear();

    /**
     * Returns the holder to NOT_USE and drops its info and container so it can be reused, then
     * tells animationEndListener, if any, with a null animator and an empty AnimationResult.
     */
    public final void resetSlot(SlotAnimationHolder slot) {
        slot.info = null;
        slot.status = LMSlotAnimationStatus.NOT_USE;
        slot.container = null;
        if (animationEndListener != null) {
            AnimationResult result = new AnimationResult();
            animationEndListener.onAnimationEnd(null, result);
        }
    }

    /**
     * Listeners are removed before cancel because cancel also fires onAnimationEnd, which would
     * otherwise chain the slot into its next phase; animators that are not running are left
     * untouched.
     */
    public static void cancelAnimator(Animator animator) {
        if (animator != null) {
            if (animator.isRunning()) {
                animator.removeAllListeners();
                animator.cancel();
            }
        }
    }

    /******** 定时消息 **********/
    public final void scheduleDelayedMessage() {
        // The message carries this animation as obj and the slot's animationId as what, and is
        // delivered to the player's handler after 2000 ms.
        Handler handler = player.handler;
        Message message = handler.obtainMessage();
        message.obj = this;
        message.what = slotState.animationId;
        handler.sendMessageDelayed(message, 2000L);
    }
}
