/*
 * Base for slot players. It holds the containers, the outer callback and the lifecycle that
 * gift-slot animations play into. startAnimation chooses an animation class from
 * info.animationType and records it in animations under the slot's animationId. It wraps the
 * caller's callback so that the entry is removed when the animation ends, reports the start, and
 * begins the slide-in. The main-thread handler turns each message whose object is a
 * BaseSlotAnimation into a playDisappear call. The player is a lifecycle observer, and its
 * onDestroy drops any pending messages.
 */
package com.tellevio.animation.slot.player;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;
import com.app.live.StringDecryptor;
import com.tellevio.animation.business.R;
import com.tellevio.animation.slot.GiftSlotCallback;
import com.tellevio.animation.slot.SlotAnimationHolder;
import com.tellevio.animation.slot.animation.BaseSlotAnimation;
import com.tellevio.animation.slot.animation.LMCommonSlotAnimation;
import com.tellevio.animation.slot.animation.LMNineAllSlotAnimation;
import com.tellevio.animation.slot.animation.LMNineAllSlotV2Animation;
import com.tellevio.animation.slot.animation.LMNineFlySlotAnimation;
import com.tellevio.animation.slot.animation.LMNineSlotAnimation;
import com.tellevio.animation.slot.animation.LMOBSSlotAnimation;

import java.util.ArrayList;
import java.util.HashMap;

import strings.StringCombiner;

public abstract class BaseSlotAnimationPlayer implements DefaultLifecycleObserver {
    public Context context;
    public LinearLayout firstContainer;
    public GiftSlotCallback slotInterface;
    public Lifecycle lifecycle;
    public ViewGroup parentView;
    public View.OnClickListener giftClickListener;
    /**
     * Maps slot animationId to the animation now running in that slot. A new animation for the
     * same id replaces the entry, and the wrapped end callback removes it.
     */
    public final HashMap animations = new HashMap<>();
    /**
     * Because the handler is bound to the main looper, playDisappear always runs on the UI thread,
     * where the views and animators belong.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            Object obj = message.obj;
            if (obj instanceof BaseSlotAnimation) {
                ((BaseSlotAnimation) obj).playDisappear();
            }
        }
    };
    /**
     * Subclasses fill this list with their slots; LMNineSlotAnimationPlayer.initSlots creates a
     * single slot.
     */
    public ArrayList slotInfos;
    public LinearLayout secondContainer;

    public final Rect findUserPosition(String str, boolean z) {
        // Returns null when the uid is empty or no outer callback is set; otherwise it asks the
        // callback for that user's position on screen.
        if (!TextUtils.isEmpty(str) && this.slotInterface != null) {
            return this.slotInterface.getNineUserPositionByUid(str, z);
        }
        return null;
    }

    public final void startAnimation(SlotAnimationHolder slotAnimationHolder, SlotAnimationInfo slotAnimationInfo) {
        BaseSlotAnimation baseSlotAnimation;
        // The type sets the class: 1 common, 2 nine, 3 nine-all, 4 nine-fly, 5 OBS, 6 nine-all V2.
        // Any other value is logged and produces no animation.
        int i = slotAnimationHolder.info.animationType;

        final SlotAnimationHolder finalSlotAnimationHolder = slotAnimationHolder;
        final SlotAnimationInfo finalSlotAnimationInfo = slotAnimationInfo;

        if (i == 1) {
            baseSlotAnimation = new LMCommonSlotAnimation(slotAnimationHolder, R.layout.gift_item_layout, this);
        } else if (i == 2) {
            baseSlotAnimation = new LMNineSlotAnimation(slotAnimationHolder, R.layout.nine_gift_item_layout, this);
        } else {
            BaseSlotAnimation baseSlotAnimation2 = null;
            if (i == 3) {
                LMNineAllSlotAnimation lMNineAllSlotAnimation = new LMNineAllSlotAnimation(slotAnimationHolder, R.layout.nine_gift_item_layout, this);
                // Type 3 casts this player to LMNineSlotAnimationPlayer to borrow its fly
                // controller, so on any other player subclass that cast throws ClassCastException.
                lMNineAllSlotAnimation.flyAnimator = ((LMNineSlotAnimationPlayer) this).nineSlotController;
                baseSlotAnimation2 = lMNineAllSlotAnimation;
            } else if (i == 6) {
                baseSlotAnimation2 = new LMNineAllSlotV2Animation(slotAnimationHolder, this);
            } else if (i == 4) {
                baseSlotAnimation2 = new LMNineFlySlotAnimation(slotAnimationHolder, R.layout.gift_item_layout, this);
            } else if (i == 5) {
                baseSlotAnimation2 = new LMOBSSlotAnimation(slotAnimationHolder, R.layout.obs_item_layout, this);
            } else {
                StringBuilder message = androidx.work.impl.workers.a_2.o(i);
                message.append(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                AnimationLog.info(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), message.toString(), true);
            }
            baseSlotAnimation = baseSlotAnimation2;
        }
        if (baseSlotAnimation != null) {
            this.animations.put(Integer.valueOf(slotAnimationHolder.animationId), baseSlotAnimation);
            SlotAnimationInfo animationCallback = new SlotAnimationInfo() {
                @Override
                public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo2, AnimationResult animationResult) {
                    // The map entry is removed before the caller hears of the end, so the caller
                    // sees the slot as free when its callback runs.
                    BaseSlotAnimationPlayer.this.animations.remove(Integer.valueOf(finalSlotAnimationHolder.animationId));
                    finalSlotAnimationInfo.onAnimationEnd(animationInfo2, animationResult);
                }

                @Override
                public void onAnimationStart(@NonNull AnimationInfo2 animationInfo2, @NonNull AnimationResult animationResult) {
                    finalSlotAnimationInfo.onAnimationStart(animationInfo2, animationResult);
                }
            };
            // The animation must have its end listener before it plays, so that the end of the
            // disappear stage can reach the wrapper.
            baseSlotAnimation.animationEndListener = animationCallback;
            AnimationResult animationResult = new AnimationResult();
            // The start is reported with a fresh, empty AnimationResult before the slide-in
            // begins.
            animationCallback.onAnimationStart(baseSlotAnimation.giftInfo, animationResult);
            baseSlotAnimation.playSlideIn();
            return;
        }
        // An unsupported type still ends the caller's request at once, so callers get an end
        // callback for every startAnimation call.
        finalSlotAnimationInfo.onAnimationEnd(slotAnimationHolder.info, new AnimationResult());
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // A null token removes every pending message and callback, so no delayed playDisappear
        // fires after the owner is destroyed.
        this.handler.removeCallbacksAndMessages(null);
    }
}
