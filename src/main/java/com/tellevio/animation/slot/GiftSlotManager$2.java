/*
 * Wraps one slot animation's SlotAnimationInfo callback so GiftSlotManager can act around it. On
 * start it logs the holder key and the manager's animationCount, forwards to the wrapped callback,
 * applies a face sticker for sticker-type gifts and then notifies the manager's animationCallback
 * if one is set. On end it logs in the same way and forwards to both, with the wrapped callback
 * always first.
 */
package com.tellevio.animation.slot;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.secure.CipherHelper;
import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;
import com.app.live.StringDecryptor;
import com.app.live.utils.CommonsSDK$GiftType;
import com.app.game.pk.rendabex.StringBuilderUtils;
import com.tellevio.animation.slot.player.SlotAnimationInfo;
import app.sticker.StickerUtils;

class GiftSlotManager$2
        implements SlotAnimationInfo {
    final GiftSlotManager manager;
    final SlotAnimationHolder slotInfo;
    final SlotAnimationInfo callback;

    public GiftSlotManager$2(GiftSlotManager manager, SlotAnimationHolder slotInfo, SlotAnimationInfo callback) {
        this.manager = manager;
        this.slotInfo = slotInfo;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(@NonNull AnimationInfo2 slotAnimationInfo, @NonNull AnimationResult result) {
        // 在开始前进行标注
        {
            final String tag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder msg = new StringBuilder();
            StringBuilderUtils.append("", "", StringDecryptor.decrypt("", ""), msg);
            msg.append(slotInfo.buildKey());
            StringBuilderUtils.append("", "", StringDecryptor.decrypt("", ""), msg);
            // The count is only read here; EnqueueSlotAnimationTask decrements it before dispatch
            // and increments it again when its end runnable runs.
            msg.append(manager.animationCount.get());
            AnimationLog.info(tag, msg.toString(), false);
        }
        callback.onAnimationStart(slotAnimationInfo, result);

        final GiftSlotInfo gift = slotInfo.info;

        // A null info skips sticker handling but still reaches animationCallback. A sticker-type
        // VCALL gift gets the sticker only when its sender id equals liveHostId, and with
        // TextUtils.equals two nulls also match. Every other sticker-type gift goes to
        // applyFaceSticker, which still checks enabled, outerInterface and the face model.
        if (gift != null && gift.sourceAnimationType == StickerUtils.stickerType) {
            // VCALL 礼物只在发送方与主播一致时应用人脸贴纸
            if (gift.getData().giftType == CommonsSDK$GiftType.VCALL) {
                if (TextUtils.equals(manager.liveHostId, gift.getSenderId())) {
                    manager.applyFaceSticker(gift);
                }
            } else {
                manager.applyFaceSticker(gift);
            }
        }
        // The field is read into a local once, so a change between the null check and the call
        // cannot cause a null dereference.
        AnimationEndListener animationCallback = manager.animationCallback;
        if (animationCallback != null) {
            animationCallback.onAnimationStart(slotAnimationInfo, result);
        }
    }

    @Override
    public void onAnimationEnd(AnimationInfo2 slotAnimationInfo, AnimationResult result) {
        // 在结束后进行标注
        {
            final String tag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder msg = new StringBuilder();
            StringBuilderUtils.append("", "", StringDecryptor.decrypt("", ""), msg);
            msg.append(slotInfo.buildKey());
            StringBuilderUtils.append("", "", StringDecryptor.decrypt("", ""), msg);
            msg.append(manager.animationCount.get());
            AnimationLog.info(tag, msg.toString(), false);
        }
        callback.onAnimationEnd(slotAnimationInfo, result);
        AnimationEndListener animationCallback = manager.animationCallback;
        if (animationCallback != null) {
            animationCallback.onAnimationEnd(slotAnimationInfo, result);
        }
    }
}
