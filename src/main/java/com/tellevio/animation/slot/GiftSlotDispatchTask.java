/*
 * Runs one gift through the nine-slot player by taking the first holder in
 * nineSlotPlayer.slotInfos whose status is NOT_USE. If none is free, it logs the current animation
 * count and ends the gift at once. For a free holder it picks an animation type from the room
 * mode, receiver and gift, stores the info on the holder, marks it START and starts it with a
 * GiftSlotManager$2 callback.
 */
package com.tellevio.animation.slot;

import android.text.TextUtils;

import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationResult;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.tellevio.animation.slot.player.SlotAnimationInfo;
import com.tellevio.animation.video.common.GiftInfo;

import java.util.Iterator;

import app.sticker.StickerUtils;

/**
 * 礼物槽位动画分发任务
 */
public final class GiftSlotDispatchTask implements Runnable {
    public final SlotAnimationInfo player;
    public final GiftSlotInfo info;
    public final GiftSlotManager slotManager;

    public GiftSlotDispatchTask(GiftSlotManager slotManager, SlotAnimationInfo player, GiftSlotInfo info) {
        this.slotManager = slotManager;
        this.player = player;
        this.info = info;
    }

    @Override
    public void run() {
        SlotAnimationHolder freePlayer = null;
        Iterator<SlotAnimationHolder> iterator = slotManager.nineSlotPlayer.slotInfos.iterator();

        // 遍历找到空闲的播放器
        while (iterator.hasNext()) {
            SlotAnimationHolder holder = iterator.next();
            if (holder.status == LMSlotAnimationStatus.NOT_USE) {
                freePlayer = holder;
                break;
            }
        }

        if (freePlayer == null) {
            // 没有空闲播放器
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
            String message = builder.append(slotManager.animationCount.get()).toString();
            AnimationLog.info(GiftSlotManager.TAG, message, true);
            // The gift is dropped rather than queued; ending it here with a new AnimationResult
            // lets the caller's flow go on.
            player.onAnimationEnd(info, new AnimationResult());
        } else {
            // 设置信息和状态
            int animId;
            String uid = info.getReceiverId();

            // && binds tighter than ||: the first branch runs when the room is neither nine-beam
            // nor a normal video call for this receiver, or whenever the receiver is the live
            // host.
            if (!slotManager.outerInterface.isNineBeam() && !slotManager.outerInterface.isNormalVcall(uid)
                    || TextUtils.equals(slotManager.liveHostId, uid)) {
                if (info.getData().giftStyleType == 1) {
                    animId = 5;
                } else {
                    animId = 1;
                }
            } else {
                // type is -1 without animation data, so it cannot match 58.
                int type = info.animationData == null ? -1 : info.sourceAnimationType;
                int stickerType = StickerUtils.stickerType;
                if (type == 58) {
                    animId = 6;
                } else {
                    GiftInfo gift = info.getData();
                    // Checks run in order: source type 58, then a non-empty receiver list, then
                    // gift id 9200, else 2.
                    if (gift != null && gift.getReceiverIds().size() > 0) {
                        animId = 3;
                    } else if (TextUtils.equals(info.getGiftId(), "9200")) {
                        animId = 4;
                    } else {
                        animId = 2;
                    }
                }
            }
            // Marking the holder START before starting it keeps a later run of this task from
            // choosing the same holder.
            info.animationType = animId;
            freePlayer.info = info;
            freePlayer.status = LMSlotAnimationStatus.START;

            // 启动动画
            slotManager.nineSlotPlayer.startAnimation(freePlayer, new GiftSlotManager$2(slotManager, freePlayer, player));
        }
    }
}
