/*
 * A slot gift animation task that, when played, first tries to fold its combo count into a
 * matching animation rather than queue a new one. execute plays with the default end listener.
 * play first checks the holders kept by the slot manager's nineSlotPlayer. If none of them takes
 * the gift, it checks the dispatcher's lowQueue under the dispatcher lock. Only when neither pass
 * merges does it wrap itself with the listener and enqueue on the dispatcher; both passes match on
 * animationKey and only ever raise currentCount.
 */
package com.tellevio.animation.slot;

import android.text.TextUtils;

import app.secure.CipherHelper;

import com.app.animation.AnimationClient;
import com.app.animation.AnimationLog;
import com.app.animation.AnimationState;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.animation.dispatcher.AnimationDispatcher;
import com.app.live.StringDecryptor;
import com.tellevio.animation.slot.animation.BaseSlotAnimation;
import com.tellevio.animation.slot.player.BaseSlotAnimationPlayer;
import com.tellevio.animation.slot.player.LMSlotAnimationPlayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class SlotAnimation extends AnimationTask {
    /**
     * Always 0, the same value SlotAnimationFactory.getAnimationType returns.
     */
    public static final int TYPE;
    /**
     * Set to BravaTorDownloadListener.EMPTY by SlotAnimationFactory.create; nothing in this class
     * reads or changes it.
     */
    public AnimationState state;

    static {
        TYPE = 0;
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public SlotAnimation(AnimationClient animationClient, IAnimationPlayAdapter iAnimationPlayAdapter, AnimationInfo2 animationInfo2) {
        super(animationClient, iAnimationPlayAdapter, animationInfo2);
    }

    @Override // com.app.animation.common.AnimationTask
    public final void execute() {
        // Callers without a listener go through the same merge-or-enqueue path as play.
        play(AnimationEndListener.DEFAULT);
    }

    @Override // com.app.animation.common.AnimationTask
    public final void play(AnimationEndListener animationEndListener) {
        // Both casts assume the task came from SlotAnimationFactory, which passes an
        // LMSlotAnimationPlayAdapter and a GiftSlotInfo; any other pair throws ClassCastException
        // here.
        LMSlotAnimationPlayAdapter adapter = (LMSlotAnimationPlayAdapter) this.playAdapter;
        GiftSlotInfo info = (GiftSlotInfo) this.resource;
        GiftSlotManager slotManager = adapter.slotManager;
        int sendMode = info.sendMode;
        // Set when an on-screen holder absorbed this gift; it makes play return before the queue
        // pass and before enqueueing.
        boolean isHasPlay2 = false;
        // sendMode 1 skips the on-screen merge but can still merge into a queued task below.
        if (sendMode != 1) {
            int giftType = info.sourceAnimationType;
            // Only source animation types 0 and 9200 are ever merged; any other type goes straight
            // to enqueue.
            if (giftType == 0 || giftType == 9200) {
                // Merge into a slot with the same id that is already on screen
                for (SlotAnimationHolder holder : (ArrayList<SlotAnimationHolder>) slotManager.nineSlotPlayer.slotInfos) {
                    GiftSlotInfo holderInfo = holder.info;
                    LMSlotAnimationStatus holderStatus = holder.status;
                    if (holderInfo != null && holderStatus != null) {
                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String holderId = holderInfo.animationKey;
                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String id = info.animationKey;
                        String tag = GiftSlotManager.TAG;
                        int level = AnimationLog.level;
                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        Objects.toString(holder.status);
                        if (TextUtils.equals(holderId, id)) {
                            int value = holder.status.getValue();
                            LMSlotAnimationStatus status = LMSlotAnimationStatus.SLID_IN;
                            // A holder qualifies only while its status value lies between SLID_IN
                            // and SHOW_ING inclusive; otherwise the loop moves on to the next
                            // holder.
                            if (value >= status.getValue()) {
                                LMSlotAnimationStatus status1 = LMSlotAnimationStatus.SHOW_ING;
                                if (value <= status1.getValue()) {
                                    // Between SLID_IN and DO_HIT the holder just takes the higher
                                    // count and counts as merged even if the count did not grow;
                                    // otherwise it must be exactly SHOW_ING with a strictly higher
                                    // incoming count, or the scan continues.
                                    if (holderStatus.getValue() >= status.getValue()
                                            && holderStatus.getValue() <= LMSlotAnimationStatus.DO_HIT.getValue()) {
                                        int comboCount = info.currentCount;
                                        // Example: holder at 4 and incoming 6 leaves the holder at
                                        // 6; incoming 3 leaves it at 4.
                                        if (comboCount > holderInfo.currentCount) {
                                            holderInfo.currentCount = comboCount;
                                        }
                                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    } else {
                                        if (holderStatus.getValue() != status1.getValue()) {
                                            continue;
                                        }
                                        int comboCount = info.currentCount;
                                        if (comboCount <= holderInfo.currentCount) {
                                            continue;
                                        }
                                        holderInfo.currentCount = comboCount;
                                        // Handler.removeMessages drops pending messages whose what
                                        // equals this holder's animationId before the hit is
                                        // replayed on the running animation.
                                        slotManager.nineSlotPlayer.handler.removeMessages(holder.animationId);
                                        BaseSlotAnimationPlayer player = slotManager.nineSlotPlayer;
                                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        int animationId = holder.animationId;
                                        HashMap animations = player.animations;
                                        // playHit runs only if the player still maps this
                                        // animationId to an animation; either way the gift counts
                                        // as merged.
                                        if (animations.containsKey(animationId)) {
                                            BaseSlotAnimation animation = (BaseSlotAnimation) animations.get(holder.animationId);
                                            if (animation != null) {
                                                animation.playHit();
                                            }
                                        } else {
                                            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        }
                                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    }
                                    // Reached only after a merge; break stops at the first
                                    // matching holder.
                                    isHasPlay2 = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int i = AnimationLog.level;
        if (isHasPlay2) {
            return;
        }
        GiftSlotInfo giftSlotInfo = (GiftSlotInfo) this.resource;
        int i2 = giftSlotInfo.sourceAnimationType;
        if (i2 == 0 || i2 == 9200) {
            AnimationDispatcher animationDispatcher = this.manager.dispatcher;
            // Holding the dispatcher's lock keeps lowQueue from changing while it is iterated and
            // its entries' counts are updated.
            synchronized (animationDispatcher.lock) {
                // Merge into a queued task with the same id
                Iterator it = animationDispatcher.lowQueue.iterator();
                while (it.hasNext()) {
                    AnimationInfo2 queuedInfo = ((LMAnimationTask$EnqueueAnimationTask) it.next()).getRealTask().resource;
                    boolean isHasPlay = false;
                    if (queuedInfo instanceof GiftSlotInfo) {
                        GiftSlotInfo queued = (GiftSlotInfo) queuedInfo;
                        // Unlike the on-screen pass, a null or empty key never matches here.
                        if (!TextUtils.isEmpty(giftSlotInfo.animationKey) && TextUtils.equals(giftSlotInfo.animationKey, queued.animationKey)) {
                            // A queued task absorbs the gift only if the new currentCount is
                            // higher, and then its count grows by the gift's count. Example:
                            // queued currentCount 3 and count 2, incoming currentCount 5 and count
                            // 1, give currentCount 5 and count 3. A match with a lower or equal
                            // count does not stop the scan.
                            if (queued.currentCount < giftSlotInfo.currentCount) {
                                queued.currentCount = giftSlotInfo.currentCount;
                                queued.count += giftSlotInfo.count;
                                isHasPlay = true;
                            }
                        }
                    }
                    if (isHasPlay) {
                        // Returning inside synchronized releases the lock, and the merged gift is
                        // not enqueued.
                        return;
                    }
                }
            }
        }
        // No merge happened, so the task is queued, wrapped with the caller's listener.
        this.manager.dispatcher.enqueue(new LMSlotAnimationTask$EnqueueSlotAnimationTask(this, animationEndListener));
    }
}
