/*
 * Background loop that animates a GiftFloatEmitter's floating gift items and hands each frame to
 * the view. The emitter's pendingCount is both the state and the lock. run claims state 1 by
 * moving it to 2 (start mode) or 3, then loops while the emitter is not stopped and the state
 * stays 2 or 3, and sets 5 on exit. Each pass throttles to the slotCount interval, advances the
 * emitter with tick, moves each live item along a curve, and posts a copy of the list to
 * LMOneGoldView for drawing.
 */
package com.torrovex.video.chat.gift_v2.onegold;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.SubscriptionPageManager;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

class LMOneGoldPlayer$1 implements Runnable {
    final GiftFloatEmitter this$0;
    /**
     * Picks the state to claim: true claims 2 and adds a bitmap at once, false claims 3.
     */
    final boolean val$isStartPlayingMode;

    public LMOneGoldPlayer$1(GiftFloatEmitter emitter, boolean isStartPlayingMode) {
        this.this$0 = emitter;
        this.val$isStartPlayingMode = isStartPlayingMode;
    }

    @Override
    public void run() {
        String tag = StringDecryptor.decrypt("", "");
        StringDecoder.decode(tag, StringDecryptor.decrypt("", ""));
        int initial = OneGoldConstants.initial;
        TextUtils.isEmpty((CharSequence) null);
        // Only a run that finds state 1 goes on; a run that finds any other state returns without
        // touching the emitter.
        synchronized (this.this$0.pendingCount) {
            if (this.val$isStartPlayingMode) {
                if (!this.this$0.pendingCount.compareAndSet(1, 2)) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                         StringDecryptor.decrypt("", ""));
                    this.this$0.pendingCount.get();
                    TextUtils.isEmpty((CharSequence) null);
                    return;
                }

                // Start mode stamps the activity time and adds a first bitmap before the loop
                // begins.
                this.this$0.lastActivityTime = SystemClock.elapsedRealtime();
                this.this$0.addBitmap(false);
            } else if (!this.this$0.pendingCount.compareAndSet(1, 3)) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                     StringDecryptor.decrypt("", ""));
                this.this$0.pendingCount.get();
                TextUtils.isEmpty((CharSequence) null);
                return;
            }
        }

        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                             StringDecryptor.decrypt("", ""));
        TextUtils.isEmpty((CharSequence) null);

        GiftFloatEmitter emitter = this.this$0;
        // Ends when the emitter stops, or when other code moves pendingCount off 2 and 3.
        while (!emitter.isStopped()) {
            int state = emitter.pendingCount.get();
            if (2 != state && 3 != state) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                     StringDecryptor.decrypt("", ""));
                int initialState = OneGoldConstants.initial;
                TextUtils.isEmpty((CharSequence) null);
                break;
            }

            long now = SystemClock.elapsedRealtime();
            // Expiry applies only when lastBatchTime is at least 3000 and lastAddTime lies between
            // it and 60000. It triggers when the show span exceeds lastAddTime, or when the time
            // since the last show exceeds lastBatchTime. For example, batch 3000, add 10000, first
            // show 0, last show 5000 and now 9000 give a 5000 span but 4000 idle, so it is
            // expired.
            if (emitter.showCount > 0L) {
                long batchTime = emitter.lastBatchTime;
                if (batchTime >= 3000L) {
                    long addTime = emitter.lastAddTime;
                    if (addTime <= 60000L && addTime >= batchTime) {
                        long showTime = emitter.lastShowTime;
                        boolean expired = showTime - emitter.firstShowTime > addTime;
                        if (!expired && now - showTime > batchTime) {
                            expired = true;
                        }

                        if (expired) {
                            Reference owner = emitter.ownerRef;
                            // Nothing sets ownerRef but to null (OneGoldPlayer.feedFrames and finalize):
                            // the expiry has no receiver to tell.
                            if (owner != null) {
                                owner.get();
                            }
                        }
                    }
                }
            }

            // Nothing left to draw: wait until new gifts arrive
            if (3 == state && emitter.items.isEmpty() && emitter.remainingCount.get() <= 0) {
                // Java requires holding pendingCount's monitor to wait on it. wait releases the
                // monitor and returns after 1000 ms or on an earlier notify.
                synchronized (emitter.pendingCount) {
                    try {
                        emitter.pendingCount.wait(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // If the state was switched to 2 during the wait, a bitmap is added right away, as
                // on a start-mode entry.
                if (2 == emitter.pendingCount.get()) {
                    emitter.addBitmap(false);
                }
                continue;
            }

            // Throttle updates to one frame per slotCount milliseconds
            long frameTime = SystemClock.elapsedRealtime();
            int interval = emitter.slotCount;
            boolean ready;
            // Only a positive slotCount lets a frame through. With 0 or less, ready stays false
            // and the loop repeats without waiting.
            if (interval > 0) {
                long elapsed = frameTime - emitter.startTime;
                long intervalMs = interval;
                // For example, with slotCount 16 and 10 ms since startTime, the loop waits 6 ms
                // and loops back to recheck. At 16 ms or more, startTime moves to now and the
                // frame runs.
                if (elapsed >= intervalMs) {
                    emitter.startTime = frameTime;
                    ready = true;
                } else {
                    long waitMs = intervalMs - elapsed;
                    AtomicInteger lock = emitter.pendingCount;
                    synchronized (lock) {
                        try {
                            emitter.pendingCount.wait(waitMs);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    ready = false;
                }
            } else {
                ready = false;
            }

            if (!ready) {
                continue;
            }

            // State 2 ticks with false on every frame; state 3 ticks with true only while
            // remainingCount is above zero.
            if (2 == state) {
                emitter.tick(SystemClock.elapsedRealtime(), false);
            } else if (emitter.remainingCount.get() > 0) {
                emitter.tick(SystemClock.elapsedRealtime(), true);
            }

            // Without a live listener the item updates are skipped for this frame, so items are
            // neither aged out nor posted.
            Reference target = emitter.targetRef;
            if (target == null) {
                continue;
            }

            OutsideGiftListener listener = (OutsideGiftListener) target.get();
            if (listener == null) {
                continue;
            }

            ArrayList items = emitter.items;
            if (!items.isEmpty()) {
                long updateTime = SystemClock.elapsedRealtime();
                // i is decremented after each removal so the element shifted into slot i is not
                // skipped.
                for (int i = 0; i < items.size(); i++) {
                    FloatingGift gift = (FloatingGift) items.get(i);
                    Bitmap bitmap = gift.bitmap;
                    if (bitmap == null || bitmap.isRecycled()) {
                        items.remove(i);
                        i--;
                    } else {
                        // Items live 1000 ms from their startTime. Older ones, and ones with a
                        // null or recycled bitmap, are dropped.
                        long age = updateTime - gift.startTime;
                        if (age > 1000L) {
                            items.remove(i);
                            i--;
                        } else {
                            // progressTime scales age to a 3000 range, so t ends up equal to age /
                            // 1000. An age of 500 gives progressTime 1500 and t 0.5.
                            long progressTime = age <= 0L ? 0L : (long) (age / 1000.0F * 3000.0F);
                            SubscriptionPageManager path = gift.bezierPath;
                            float t = progressTime / 3000.0F;
                            // Piecewise easing of the linear progress
                            float progress;
                            // The three pieces meet at (0.3, 0.5) and (0.5, 0.7) and end at (1,
                            // 1), so an item covers half the path in the first 30% of its life. t
                            // 0.15 gives 0.25, and t 0.5 gives 0.7.
                            if (t < 0.3F) {
                                progress = t * 0.5F / 0.3F;
                            } else if (t < 0.5F) {
                                progress = (t - 0.3F) * 0.2F / 0.2F + 0.5F;
                            } else {
                                progress = (t - 0.5F) * 0.3F / 0.5F + 0.7F;
                            }

                            // Quadratic Bezier between start, control and end point
                            float inverse = 1.0F - progress;
                            // The weights (1-p)^2, 2p(1-p) and p^2 sum to 1. At progress 0.5 they
                            // are 0.25, 0.5 and 0.25.
                            float startWeight = inverse * inverse;
                            // path.target, path.resolverQueue and path.backStack are cast to
                            // PointF and used as the start, control and end points.
                            PointF start = (PointF) path.target;
                            float startX = start.x * startWeight;
                            float controlWeight = 2.0F * progress * inverse;
                            PointF control = (PointF) path.resolverQueue;
                            float controlX = control.x * controlWeight + startX;
                            float endWeight = progress * progress;
                            PointF end = (PointF) path.backStack;
                            float x = end.x * endWeight + controlX;
                            float startY = startWeight * start.y;
                            float controlY = controlWeight * control.y + startY;
                            float y = endWeight * end.y + controlY;
                            // position is changed in place, so the shallow snapshot posted below
                            // shares these PointF objects with items.
                            PointF position = gift.position;
                            position.x = x;
                            position.y = y;
                            // Rotation starts past 40% progress and grows linearly to 180 degrees
                            // at 1; progress 0.7 gives 90.
                            if (progress > 0.4F) {
                                gift.angle = ((progress - 0.4F) / 0.6F * 1.0F + 0.0F) * 180.0F;
                            }

                            // The vertical scale shrinks from 1 over the last 20% of progress;
                            // progress 0.9 gives about 0.5.
                            if (progress > 0.8F) {
                                gift.scaleY = 1.0F - ((progress - 0.8F) / 0.19999999F * 1.0F + 0.0F);
                            }

                            Bitmap current = gift.bitmap;
                            // scaleX sizes the bitmap to 40 dp wide whatever its pixel width,
                            // independent of progress. At 2 px per dp, a 160 px bitmap gets 0.5.
                            // The zero-width check avoids dividing by zero.
                            if (current != null && current.getWidth() != 0) {
                                int width = current.getWidth();
                                gift.scaleX = DisplayUtils.dpToPx(40.0F) / (width * 1.0F);
                            }
                        }
                    }
                }

                // A copy is posted so the view's thread iterates its own list while this loop
                // keeps removing from items. The cast requires the listener to be an
                // LMOneGoldView.
                ArrayList snapshot = new ArrayList<>(items);
                LMOneGoldView view = (LMOneGoldView) listener;
                view.post(new LMOneGoldView$1(view, snapshot));
            }
        }

        // State 5 is neither 1 nor 2 or 3, so a later run returns at its compareAndSet, and a
        // running loop would break.
        synchronized (emitter.pendingCount) {
            emitter.pendingCount.set(5);
        }

        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                             StringDecryptor.decrypt("", ""));
        TextUtils.isEmpty((CharSequence) null);
    }
}
